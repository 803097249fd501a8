package unnamed;

/** InsetsHelper's conversion of androidx.core inset type bits to the platform's (InsetTypeMapper). */
public final class DensityUtils {
    public static int toPx(int typeMask) {
        return InsetTypeMapper.toPlatformType(typeMask);
    }
}
