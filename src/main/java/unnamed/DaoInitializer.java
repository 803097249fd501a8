package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use, chosen by kind: 0 profiles, 1 care records,
 * 2 supplement items, any other kind voice diagnostics.
 */
public final class DaoInitializer implements Function0<Object> {
    public final RoomDatabase database;
    public final int kind;

    public DaoInitializer(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new BabyProfileDao(database);
            case 1:
                return new CareRecordDao(database);
            case 2:
                return new SupplementItemDao(database);
            default:
                return new VoiceDiagnosticsDao(database);
        }
    }
}
