package unnamed;

/**
 * The emoji initializer's flag that EmojiInitTask reads before it traces.
 */
public final class cq0 {
    public static int a;
}
