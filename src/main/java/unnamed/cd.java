package unnamed;

public final class cd {
    public static final cd a = new cd();
    // Default channel buffer size, overridable through a system property within bounds.
    public static final int b;

    static {
        // The upper bound stays one below Integer.MAX_VALUE, and the default is 64.
        b = (int) bz0.U("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
