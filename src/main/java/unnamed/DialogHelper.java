package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * The app's confirm dialog: a title and message, a secondary button that only closes it, a primary
 * button that runs onPrimary and an optional top action (neutral button) that runs onTopAction. The
 * tag names the dialog; mask is the callers' default-argument mask and changes nothing here.
 */
public final class DialogHelper {
    public static AlertDialog showDialog(Context context, String tag, String title, String message, String secondaryText,
            String primaryText, String topActionText, Function0 onPrimary, Function0 onTopAction, int mask) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(secondaryText, null)
                .setPositiveButton(primaryText, (dialog, which) -> {
                    if (onPrimary != null) onPrimary.invoke();
                });
        if (topActionText != null) {
            builder.setNeutralButton(topActionText, (dialog, which) -> {
                if (onTopAction != null) onTopAction.invoke();
            });
        }
        return builder.show();
    }

    public static AlertDialog showConfirmDialog(Context context, String tag, String title, String message, String secondaryText,
            String primaryText, String topActionText, Function0 onPrimary, Function0 onTopAction, int mask) {
        return showDialog(context, tag, title, message, secondaryText, primaryText, topActionText, onPrimary, onTopAction, mask);
    }
}
