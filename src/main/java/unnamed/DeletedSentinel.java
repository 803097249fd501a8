package unnamed;

/** INSTANCE marks a deleted entry of DrawableManager's drawable cache. */
public final class DeletedSentinel {
    public static final Object INSTANCE = new Object();
}
