/*
 * Holds a DataStore together with three Preferences keys named legal_agreed, legal_version and
 * legal_agreed_at. The class only keeps the store; it does not read or write any values itself.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public final class LegalPreferences {
    public static final Preferences.Key AGREED_KEY = new Preferences.Key("legal_agreed");
    public static final Preferences.Key VERSION_KEY = new Preferences.Key("legal_version");
    public static final Preferences.Key AGREED_AT_KEY = new Preferences.Key("legal_agreed_at");
    public final DataStore dataStore;

    public LegalPreferences(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}
