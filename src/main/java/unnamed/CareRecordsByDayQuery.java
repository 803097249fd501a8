/*
 * Loads one day's care records for a baby from SQLite as a list of CareRecordEntity, newest first.
 * invoke takes the database, prepares the query, binds baby id, date and row limit, and reads each
 * row's columns by name. The type, source and sync status strings are converted through
 * CoroutineContexts parsers. The cursor is closed in finally, whether mapping succeeds or throws.
 */
package unnamed;

import java.util.ArrayList;

public final class CareRecordsByDayQuery implements Callback {
    public final String babyId;
    public final String recordDate;
    /**
     * Bound as the SQL LIMIT, so at most this many rows come back.
     */
    public final int limit;
    public final CareRecordDao converter;

    public CareRecordsByDayQuery(String str, String str2, int i, CareRecordDao careDetailValidator) {
        this.babyId = str;
        this.recordDate = str2;
        this.limit = i;
        this.converter = careDetailValidator;
    }

    @Override
    public final Object invoke(Object obj) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) obj;
        // The argument must be a SqliteDatabase; getClass() throws NullPointerException when it is
        // null.
        sqliteDatabase.getClass();
        // Only feeding, poop, solid food, supplement and growth rows qualify, and soft-deleted
        // rows (non-null deletedAt) are excluded.
        SqliteCursor query = sqliteDatabase.query("\n        SELECT * FROM care_records\n        WHERE babyId = ?\n          AND recordDate = ?\n          AND type IN ('feeding', 'poop', 'solid_food', 'supplement', 'growth')\n          AND deletedAt IS NULL\n        ORDER BY occurredAt DESC\n        LIMIT ?\n        ");
        try {
            // Placeholders are 1-based in ? order: baby id, date, limit. bindString takes the
            // value then the index, while bindLong takes the index then the value.
            query.bindString(this.babyId, 1);
            query.bindString(this.recordDate, 2);
            query.bindLong(3, this.limit);
            // Column positions are resolved by name once, before the loop, so the mapping does not
            // depend on the column order of SELECT *.
            int columnIndex = PickerDialogs.getColumnIndex(query, "id");
            int columnIndex2 = PickerDialogs.getColumnIndex(query, "babyId");
            int columnIndex3 = PickerDialogs.getColumnIndex(query, "type");
            int columnIndex4 = PickerDialogs.getColumnIndex(query, "occurredAt");
            int columnIndex5 = PickerDialogs.getColumnIndex(query, "recordDate");
            int columnIndex6 = PickerDialogs.getColumnIndex(query, "note");
            int columnIndex7 = PickerDialogs.getColumnIndex(query, "source");
            int columnIndex8 = PickerDialogs.getColumnIndex(query, "createdAt");
            int columnIndex9 = PickerDialogs.getColumnIndex(query, "updatedAt");
            int columnIndex10 = PickerDialogs.getColumnIndex(query, "deletedAt");
            int columnIndex11 = PickerDialogs.getColumnIndex(query, "syncStatus");
            int columnIndex12 = PickerDialogs.getColumnIndex(query, "createdByDeviceId");
            ArrayList arrayList = new ArrayList();
            while (query.moveToNext()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                CareRecordType careRecordType = CoroutineContexts.parseCareRecordType(string3);
                long j = query.getLong(columnIndex4);
                String string4 = query.getString(columnIndex5);
                // note, deletedAt and createdByDeviceId are the only columns checked for NULL; all
                // other columns are read as non-null values.
                String string5 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                Author parseAuthor = CoroutineContexts.parseAuthor(query.getString(columnIndex7));
                long j2 = query.getLong(columnIndex8);
                long j3 = query.getLong(columnIndex9);
                Long valueOf = query.isNull(columnIndex10) ? null : Long.valueOf(query.getLong(columnIndex10));
                SyncStatus parseSyncStatus = CoroutineContexts.parseSyncStatus(query.getString(columnIndex11));
                arrayList.add(new CareRecordEntity(string, string2, careRecordType, j, string4, string5, parseAuthor, j2, j3, valueOf, parseSyncStatus, query.isNull(columnIndex12) ? null : query.getString(columnIndex12)));
            }
            // No matching rows gives an empty list, not null.
            return arrayList;
        } finally {
            query.close();
        }
    }
}
