/*
 * Thin static wrappers that call newer Android platform APIs directly: the app's own package
 * lookup with PackageInfoFlags, a typed Bundle parcelable read, an accessibility node's unique id
 * and text selectability, and registering or unregistering back callbacks on a dispatcher. Each
 * method forwards to the platform call with no API-level check of its own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class AndroidCompatHelper {

    /**
     * Looks up the calling app's own package with no extra flags and throws NameNotFoundException
     * if that name is not found.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    /**
     * Uses the typed getParcelable, which returns null when the key is absent or the stored value
     * is not a ParcelableResult.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        return bundle.getParcelable(key, ParcelableResult.class);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    /**
     * Fails fast with NullPointerException when the host has no dispatcher, so the register and
     * unregister calls always get a non-null value.
     */
    public static OnBackInvokedDispatcher getBackDispatcher(FragmentHost host) {
        return Objects.requireNonNull(host.getOnBackInvokedDispatcher());
    }

    // Registers the callback at the default priority (0)
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) Objects.requireNonNull(dispatcher)).registerOnBackInvokedCallback(
                0, (OnBackInvokedCallback) Objects.requireNonNull(callback));
    }

    /**
     * Both parameters are plain Object, so a null argument throws NullPointerException and a wrong
     * type throws ClassCastException before the platform call.
     */
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) Objects.requireNonNull(dispatcher)).unregisterOnBackInvokedCallback(
                (OnBackInvokedCallback) Objects.requireNonNull(callback));
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }
}
