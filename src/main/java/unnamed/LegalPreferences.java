package unnamed;

/**
 * Holds the preference keys for the legal agreement and the DataStore they are read from and
 * written to.
 */
public final class LegalPreferences {
    public static final PreferenceKey AGREED_KEY = new PreferenceKey("legal_agreed");
    public static final PreferenceKey VERSION_KEY = new PreferenceKey("legal_version");
    public static final PreferenceKey AGREED_AT_KEY = new PreferenceKey("legal_agreed_at");
    public final DataStore dataStore;

    public LegalPreferences(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
