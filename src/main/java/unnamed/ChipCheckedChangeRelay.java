/*
 * Forwards checked-state changes to the listener stored in the chip's
 * onCheckedChangeListenerInternal. The field is read on every event, so a listener assigned later
 * takes effect, and a null listener means nothing happens.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ChipCheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeRelay(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = this.chip.onCheckedChangeListenerInternal;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
