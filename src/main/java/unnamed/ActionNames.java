package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The symbolic names of accessibility action ids, as androidx.core's AccessibilityActionCompat
 * prints them ("ACTION_UNKNOWN" for an id it does not know).
 */
public final class ActionNames {
    private ActionNames() {
    }

    public static String toName(int actionId) {
        String printed = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null).toString();
        return printed.substring(printed.indexOf(": ") + 2);
    }
}
