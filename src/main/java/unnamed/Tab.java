package unnamed;

/** The main screen's tabs, in the order of their fragments and tab views. */
public enum Tab {
    HOME,
    RECORDS,
    MINE;

    public static final EnumValueList entries = new EnumValueList(values());
}
