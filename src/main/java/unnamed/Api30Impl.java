package unnamed;

import android.os.ext.SdkExtensions;

/**
 * API 30 calls of SdkFeatures: hands on to the platform's SdkExtensions.
 */
public final class Api30Impl {
    private Api30Impl() {
    }

    public static int getExtensionVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
