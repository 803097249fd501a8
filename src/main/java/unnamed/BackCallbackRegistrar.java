package unnamed;

import android.view.View;

/** Registers a sheet's back handler with the platform's back dispatcher. */
public interface BackCallbackRegistrar {
    void startListening(SheetBackHandler handler, View view, boolean priority);

    void stopListening(View view);
}
