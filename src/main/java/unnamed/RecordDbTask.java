/*
 * Runs one of three database operations as a Callback on the SqliteDatabase passed to invoke,
 * chosen by kind. Kind 0 updates a feeding_details row's type, amount and duration, and any kind
 * other than 0 or 1 updates a solid_food_details row's name, amount text and acceptance. Both
 * updates match by recordId and return the changed-row count that SQLiteConnectionUtil reports.
 * Kind 1 lists one baby's care records of one type dated on or before a given date, newest first.
 * The four generic fields mean different things for each kind, and every statement is closed in a
 * finally block.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

import java.util.ArrayList;

public final class RecordDbTask implements Callback {
    /**
     * 0 selects the feeding update, which the four-argument constructor always sets; 1 selects the
     * care-record query, and any other value selects the solid-food update.
     */
    public final int kind;
    public final String primaryText;
    /**
     * Typed Object because its meaning depends on kind: the feeding amount in ml for kind 0, a
     * CareRecordDao for kind 1, and the acceptance text otherwise.
     */
    public final Object firstValue;
    /**
     * The feeding duration in minutes for kind 0, a CareRecordType for kind 1, and the target
     * recordId otherwise.
     */
    public final Object secondValue;
    public final String secondaryText;

    /**
     * Builds a kind-0 feeding update: str is the feeding type, num the amount in ml, otherNum the
     * duration in minutes and otherStr the recordId; either number may be null.
     */
    public RecordDbTask(String str, Integer num, Integer otherNum, String otherStr) {
        this.kind = 0;
        this.primaryText = str;
        this.firstValue = num;
        this.secondValue = otherNum;
        this.secondaryText = otherStr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String feedingType = this.primaryText;
                Integer amountMl = (Integer) this.firstValue;
                Integer durationMinutes = (Integer) this.secondValue;
                String recordId = this.secondaryText;
                SqliteDatabase db = (SqliteDatabase) obj;
                db.getClass();
                SqliteCursor statement = db.prepare("\n        UPDATE feeding_details\n        SET feedingType = ?,\n            amountMl = ?,\n            durationMinutes = ?\n        WHERE recordId = ?\n        ");
                try {
                    // bindText takes the value before the 1-based parameter index, while bindInt
                    // and bindNull take the index first.
                    statement.bindText(feedingType, 1);
                    // A null amount or duration is bound as SQL NULL, so the update clears that
                    // column instead of leaving it unchanged.
                    if (amountMl == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindInt(2, amountMl.intValue());
                    }
                    if (durationMinutes == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindInt(3, durationMinutes.intValue());
                    }
                    statement.bindText(recordId, 4);
                    statement.step();
                    // The result of step is not inspected; the returned count is whatever
                    // SQLiteConnectionUtil.getTotalChangedRows reports for the connection after
                    // the update.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(db));
                } finally {
                    statement.close();
                }
            }
            case 1: {
                // Kind 1 expects firstValue to be a CareRecordDao and secondValue a CareRecordType.
                // Other types throw ClassCastException.
                CareRecordDao recordStore = (CareRecordDao) this.firstValue;
                CareRecordType recordType = (CareRecordType) this.secondValue;
                String babyId = this.primaryText;
                String recordDate = this.secondaryText;
                SqliteDatabase db = (SqliteDatabase) obj;
                db.getClass();
                // The date filter is inclusive, and rows with the same recordDate are ordered by
                // occurredAt, latest first.
                SqliteCursor statement = db.prepare("\n        SELECT * FROM care_records\n        WHERE babyId = ?\n          AND recordDate <= ?\n          AND type = ?\n          AND deletedAt IS NULL\n        ORDER BY recordDate DESC, occurredAt DESC\n        ");
                try {
                    statement.bindText(babyId, 1);
                    statement.bindText(recordDate, 2);
                    // A null type throws NullPointerException here, before its storageName is
                    // bound.
                    recordType.getClass();
                    statement.bindText(recordType.storageName, 3);
                    int idColumn = PickerDialogs.columnIndex(statement, "id");
                    int babyIdColumn = PickerDialogs.columnIndex(statement, "babyId");
                    int typeColumn = PickerDialogs.columnIndex(statement, "type");
                    int occurredAtColumn = PickerDialogs.columnIndex(statement, "occurredAt");
                    int recordDateColumn = PickerDialogs.columnIndex(statement, "recordDate");
                    int noteColumn = PickerDialogs.columnIndex(statement, "note");
                    int sourceColumn = PickerDialogs.columnIndex(statement, "source");
                    int createdAtColumn = PickerDialogs.columnIndex(statement, "createdAt");
                    int updatedAtColumn = PickerDialogs.columnIndex(statement, "updatedAt");
                    int deletedAtColumn = PickerDialogs.columnIndex(statement, "deletedAt");
                    int syncStatusColumn = PickerDialogs.columnIndex(statement, "syncStatus");
                    int deviceIdColumn = PickerDialogs.columnIndex(statement, "createdByDeviceId");
                    // Collects every matching row; when nothing matches, the result is an empty
                    // list, not null.
                    ArrayList records = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getString(idColumn);
                        String recordBabyId = statement.getString(babyIdColumn);
                        CareRecordType parseRecordType = CoroutineContexts.parseCareRecordType(statement.getString(typeColumn));
                        long occurredAt = statement.getLong(occurredAtColumn);
                        String date = statement.getString(recordDateColumn);
                        // note, deletedAt and createdByDeviceId are nullable, so each is checked
                        // with isNull before it is read.
                        String note = statement.isNull(noteColumn) ? null : statement.getString(noteColumn);
                        // The stored type, source and syncStatus texts are converted through the
                        // CoroutineContexts parsers before the entity is built.
                        Author parseAuthor = CoroutineContexts.parseAuthor(statement.getString(sourceColumn));
                        long createdAt = statement.getLong(createdAtColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        Long deletedAt = statement.isNull(deletedAtColumn) ? null : Long.valueOf(statement.getLong(deletedAtColumn));
                        String syncStatus = statement.getString(syncStatusColumn);
                        records.add(new CareRecordEntity(id, recordBabyId, parseRecordType, occurredAt, date, note, parseAuthor, createdAt, updatedAt, deletedAt, CoroutineContexts.parseSyncStatus(syncStatus), statement.isNull(deviceIdColumn) ? null : statement.getString(deviceIdColumn)));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            default: {
                // For the solid-food update, firstValue carries the acceptance text and
                // secondValue the recordId, so both are cast to String; values of any other type
                // throw ClassCastException.
                String acceptance = (String) this.firstValue;
                String foodName = this.primaryText;
                String recordId = (String) this.secondValue;
                String amountText = this.secondaryText;
                SqliteDatabase db = (SqliteDatabase) obj;
                db.getClass();
                SqliteCursor statement = db.prepare("\n        UPDATE solid_food_details\n        SET foodName = ?,\n            amountText = ?,\n            acceptance = ?\n        WHERE recordId = ?\n        ");
                try {
                    statement.bindText(foodName, 1);
                    // A null amount text or acceptance is bound as SQL NULL, clearing that column.
                    if (amountText == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(amountText, 2);
                    }
                    if (acceptance == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(acceptance, 3);
                    }
                    statement.bindText(recordId, 4);
                    statement.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(db));
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * Sets kind directly. For kind 1, str is the babyId and otherStr the record date; for the
     * solid-food update, str is the food name and otherStr the amount text.
     */
    public RecordDbTask(String str, String otherStr, Object obj, Object otherObj, int i) {
        this.kind = i;
        this.primaryText = str;
        this.secondaryText = otherStr;
        this.firstValue = obj;
        this.secondValue = otherObj;
    }
}
