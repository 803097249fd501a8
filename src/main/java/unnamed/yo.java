package unnamed;

/**
 * The emoji support that EmojiInitTask loads: its instance (k, null until configured), the
 * getter (a) and the load (c).
 */
public abstract class yo {
    public static volatile yo k;

    public static yo a() {
        return k;
    }

    public abstract void c();
}
