package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * androidx.core's AccessibilityNodeInfoCompat under the name the time picker delegates use.
 */
public class NodeInfoCompat extends AccessibilityNodeInfoCompat {
    @SuppressWarnings("deprecation")
    public NodeInfoCompat(Object info) {
        super(info);
    }
}
