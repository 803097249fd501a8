package unnamed;

import android.os.Build;

/**
 * The platform's full version, major * 100000 + minor (Build.VERSION.SDK_INT_FULL from API 36,
 * read by name since the compile SDK is 35; SDK_INT * 100000 before it).
 */
public final class FullSdkVersion {
    private FullSdkVersion() {
    }

    public static int getVersion() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }
}
