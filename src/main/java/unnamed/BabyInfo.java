package unnamed;

/** The Mine tab's baby card: name, ISO birthday and avatar, each possibly missing. */
public final class BabyInfo {
    public final String name;
    public final String birthday;
    public final String avatarUri;

    public BabyInfo(String name, String birthday, String avatarUri) {
        this.name = name;
        this.birthday = birthday;
        this.avatarUri = avatarUri;
    }
}
