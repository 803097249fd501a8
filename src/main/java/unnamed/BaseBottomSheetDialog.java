package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's bottom sheet dialog for a subclass that builds its own sheet frame: content goes to
 * the window as given, not into a second sheet.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public BaseBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        onBackPressedDispatcher = getOnBackPressedDispatcher();
    }

    @Override
    public void setContentView(View view) {
        initializeViewTreeOwners();
        getDelegate().setContentView(view);
    }
}
