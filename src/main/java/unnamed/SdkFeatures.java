package unnamed;

import android.os.Build;

public abstract class SdkFeatures {
  /**
   * Always 0, because nothing is derived from the extension queries below.
   */
  public static final int BASE_FLAGS;

  // Extension versions are queried on API 30 and above, but the results are not kept.
  static {
    BASE_FLAGS = 0;
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt >= 30) {
      Api30Impl.getExtensionVersion(30);
    }
    if (sdkInt >= 30) {
      Api30Impl.getExtensionVersion(31);
    }
    if (sdkInt >= 30) {
      Api30Impl.getExtensionVersion(33);
    }
    if (sdkInt >= 30) {
      Api30Impl.getExtensionVersion(1000000);
    }
  }
}
