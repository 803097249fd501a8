package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility action added in API 36.1 (id 16908383). The compile SDK (35) has no constant
 * for it, so it is built from its id.
 */
public final class Api36Actions {
    private Api36Actions() {
    }

    public static AccessibilityNodeInfo.AccessibilityAction create() {
        return new AccessibilityNodeInfo.AccessibilityAction(16908383, null);
    }
}
