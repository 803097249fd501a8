package unnamed;

import android.widget.Checkable;

/**
 * A time picker field whose chip TimeInputKeyListener checks when the field is selected.
 */
public interface ChipTextInputComboView extends Checkable {
}
