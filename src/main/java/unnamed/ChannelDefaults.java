package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    // Default channel buffer size, overridable through a system property within bounds.
    public static final int CHANNEL_DEFAULT_CAPACITY;

    static {
        // The upper bound stays one below Integer.MAX_VALUE, and the default is 64.
        CHANNEL_DEFAULT_CAPACITY = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
