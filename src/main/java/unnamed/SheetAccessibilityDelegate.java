/*
 * Exposes the record dialog's cancel as the accessibility dismiss action. The node info offers
 * dismiss only while dialog.cancelable is true, and a dismiss request then calls dialog.cancel.
 * Both methods read cancelable each time they run, so a change takes effect at the next node
 * refresh or action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Kind 0: the record sheet offers "dismiss" to accessibility services while it may be cancelled. */
public final class SheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecordBottomSheetDialog dialog;
    public final int kind;

    public SheetAccessibilityDelegate(RecordBottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.cancelable) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        }
        // Set for both values, so the node never reports itself dismissable while cancelling is
        // blocked.
        info.setDismissable(dialog.cancelable);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        // Other actions, and dismiss while the dialog cannot be cancelled, go to the default
        // handling, whose result is returned.
        return super.performAccessibilityAction(host, action, args);
    }
}
