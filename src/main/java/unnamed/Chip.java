package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Material's Chip with the checked-change listener the app sets kept in onCheckedChangeListenerInternal, where
 * ChipCheckedChangeRelay reads it.
 */
public class Chip extends com.google.android.material.chip.Chip {
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        onCheckedChangeListenerInternal = listener;
    }
}
