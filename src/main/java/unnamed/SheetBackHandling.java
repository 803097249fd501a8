package unnamed;

import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The record sheet's back handling: its view, and the back callback registrar when the platform has one (none here). */
public final class SheetBackHandling {
    public final Object view;
    public final Object backHandler;
    public final Object callbackDelegate;

    public SheetBackHandling(BottomSheetBehavior behavior, FrameLayout sheet) {
        this.view = sheet;
        this.backHandler = behavior;
        this.callbackDelegate = null;
    }
}
