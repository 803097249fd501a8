package unnamed;

import java.util.WeakHashMap;

/** Maps the screens read once and never use (left from ViewCompat's set-up). */
public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();
    public static final WeakHashMap viewPropertyMap = new WeakHashMap();

    public static void setViewDelegate(android.view.View view, androidx.core.view.AccessibilityDelegateCompat delegate) {
        androidx.core.view.ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
