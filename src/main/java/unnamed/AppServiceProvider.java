/*
 * A ValueSupplier that builds one service on each call to getValue, chosen by the kind fixed at
 * construction. Kind 0 opens the Room database. Kinds 1 to 4 build the profile repository, record
 * repository, legal preferences and voice repository. Any other value builds the diagnostics
 * repository. The database-backed repositories take their database from app.database.getValue()
 * instead of opening one, and the record repository also reads app.recordEventBus. The two
 * preference-backed kinds get a DataStore from a delegate keyed by the application context. Every
 * branch constructs a new object, so any caching is left to the caller.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.room.Room;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.core.database.LorvoRiaDatabase;


public final class AppServiceProvider implements ValueSupplier {
    public final LorvoRiaApp app;
    public final int kind;

    public AppServiceProvider(LorvoRiaApp app, int kind) { this.kind = kind; this.app = app; }

    @Override
    public Object getValue() {
        // Negative kinds and kinds above 4 do not raise an error; they fall through to the default
        // branch and get the diagnostics repository.
        int serviceKind = kind;
        switch (serviceKind) {
            case 0:
                return provideDatabase();
            case 1:
                return provideProfileRepository();
            case 2:
                return provideRecordRepository();
            case 3:
                return provideLegalPreferences();
            case 4:
                return provideVoiceRepository();
            default:
                return provideEventRepository();
        }
    }

    /**
     * Opens the Room database file "baby_easy_record.db" with the builder's defaults: the framework
     * SQLite open helper, write-ahead logging unless the device is low on RAM, and no migrations.
     */
    private final Object provideDatabase() {
        Context applicationContext = this.app.getApplicationContext();
        return Room.databaseBuilder(applicationContext, LorvoRiaDatabase.class, "baby_easy_record.db").build();
    }

    /**
     * Reads the shared database from app.database, so every repository uses the same instance.
     */
    private final Object provideProfileRepository() {
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.database.getValue();
        return new BabyProfileRepository(raw);
    }

    private final Object provideRecordRepository() {
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.database.getValue();
        unnamed.RecordEventBus raw2 = (unnamed.RecordEventBus) this.app.recordEventBus.getValue();
        return new RecordRepository(raw, raw2);
    }

    private final Object provideLegalPreferences() {
        android.content.Context raw = this.app.getApplicationContext();
        // The delegate resolves the DataStore from the application context together with its first
        // delegated property entry, and the preferences object wraps that store.
        DataStore store = LegalPreferencesDelegate.dataStore.getValue(raw, LegalPreferencesDelegate.delegatedProperties[0]);
        return new LegalPreferences(store);
    }

    private final Object provideVoiceRepository() {
        android.content.Context raw = this.app.getApplicationContext();
        DataStore store = VoiceAsrDelegate.dataStore.getValue(raw, VoiceAsrDelegate.delegatedProperties[0]);
        return new VoiceAsrRepository(store);
    }

    private final Object provideEventRepository() {
        LorvoRiaDatabase raw = (LorvoRiaDatabase) this.app.database.getValue();
        return new VoiceDiagnosticsRepository(raw);
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased, so a checked exception
     * escapes unchanged. The RuntimeException return type only lets a caller write "throw" in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
