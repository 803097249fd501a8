/*
 * Packs one of three deferred operations behind a single Callback, and kind picks which one invoke
 * runs. Kind 0 updates the height and weight of a growth_details row and returns the changed-row
 * count. Kind 1 loads a baby's undeleted care records up to a date as CareRecordEntity objects,
 * newest first. Any other kind treats invoke's argument as a failure cause, reports it, closes a
 * receive buffer and drains its leftover elements. The three argument fields are cast per kind, so
 * their meaning depends on which constructor and kind built the unit.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class DatabaseWorkUnit implements Callback {
    // Selects which operation invoke performs.
    public final int kind;
    /**
     * Argument slots whose types are fixed per kind; an object of the wrong type fails with
     * ClassCastException in invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds a kind-1 query: thirdArg holds the babyId and firstArg the upper recordDate bound,
     * matching how case 1 reads them.
     */
    public DatabaseWorkUnit(String thirdArg, String firstArg, CareRecordDao secondArg) {
        kind = 1;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public DatabaseWorkUnit(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object database) {
        try {
            switch (kind) {
            case 0: {
                Double height = (Double) firstArg;
                Double weight = (Double) secondArg;
                String recordId = (String) thirdArg;
                SqliteDatabase db = (SqliteDatabase) database;
                // Called only for its side effect, which is a NullPointerException when no
                // database was passed.
                db.getClass();
                String sql = "\n        UPDATE growth_details\n        SET heightCm = ?,\n            weightKg = ?\n        WHERE recordId = ?\n        ";
                SqliteCursor statement = db.prepare(sql);
                try {
                    // A null height or weight binds SQL NULL, clearing the column rather than
                    // leaving it unchanged.
                    if (height == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindValue(1, height);
                    }
                    if (weight == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindValue(2, weight);
                    }
                    statement.bindString(recordId, 3);
                    statement.step();
                    // Read only after step has executed the UPDATE.
                    return SQLiteConnectionUtil.getTotalChangedRows(db);
                } finally {
                    // Closed in finally so a failing bind or step still releases the statement.
                    statement.close();
                }
            }
            case 1: {
                String babyId = (String) thirdArg;
                String beforeDate = (String) firstArg;
                CareRecordDao buffer = (CareRecordDao) secondArg;
                SqliteDatabase db = (SqliteDatabase) database;
                db.getClass();
                String sql = "\n        SELECT * FROM care_records\n        WHERE babyId = ?\n          AND recordDate <= ?\n          AND deletedAt IS NULL\n        ORDER BY recordDate DESC, occurredAt DESC\n        ";
                SqliteCursor statement = db.prepare(sql);
                try {
                    statement.bindString(babyId, 1);
                    statement.bindString(beforeDate, 2);
                    // Column positions are looked up once by name before stepping, so each row is
                    // read by index.
                    int idIdx = PickerDialogs.columnIndex(statement, "id");
                    int babyIdIdx = PickerDialogs.columnIndex(statement, "babyId");
                    int typeIdx = PickerDialogs.columnIndex(statement, "type");
                    int occurredAtIdx = PickerDialogs.columnIndex(statement, "occurredAt");
                    int recordDateIdx = PickerDialogs.columnIndex(statement, "recordDate");
                    int noteIdx = PickerDialogs.columnIndex(statement, "note");
                    int sourceIdx = PickerDialogs.columnIndex(statement, "source");
                    int createdAtIdx = PickerDialogs.columnIndex(statement, "createdAt");
                    int updatedAtIdx = PickerDialogs.columnIndex(statement, "updatedAt");
                    int deletedAtIdx = PickerDialogs.columnIndex(statement, "deletedAt");
                    int syncStatusIdx = PickerDialogs.columnIndex(statement, "syncStatus");
                    int deviceIdx = PickerDialogs.columnIndex(statement, "createdByDeviceId");
                    List result = new ArrayList();
                    // step returns true for each row; with no matching rows the list comes back
                    // empty.
                    while (statement.step()) {
                        String id;
                        String babyRecordId;
                        String typeStr;
                        CareRecordType type;
                        long occurredAt;
                        String recordDate;
                        String note;
                        String sourceStr;
                        Author source;
                        long createdAt;
                        long updatedAt;
                        Long deletedAt;
                        String syncStatusStr;
                        SyncStatus syncStatus;
                        String createdByDeviceId;
                        id = statement.getString(idIdx);
                        babyRecordId = statement.getString(babyIdIdx);
                        typeStr = statement.getString(typeIdx);
                        // Stored text is turned into typed values by the CoroutineContexts parsers
                        // before the entity is built.
                        type = CoroutineContexts.parseCareRecordType(typeStr);
                        occurredAt = statement.getLong(occurredAtIdx);
                        recordDate = statement.getString(recordDateIdx);
                        // Only note, deletedAt and createdByDeviceId are checked with isNull; the
                        // other columns are read directly.
                        note = statement.isNull(noteIdx) ? null : statement.getString(noteIdx);
                        sourceStr = statement.getString(sourceIdx);
                        source = CoroutineContexts.parseAuthor(sourceStr);
                        createdAt = statement.getLong(createdAtIdx);
                        updatedAt = statement.getLong(updatedAtIdx);
                        deletedAt = statement.isNull(deletedAtIdx) ? null : statement.getLong(deletedAtIdx);
                        syncStatusStr = statement.getString(syncStatusIdx);
                        syncStatus = CoroutineContexts.parseSyncStatus(syncStatusStr);
                        createdByDeviceId = statement.isNull(deviceIdx) ? null : statement.getString(deviceIdx);
                        result.add(new CareRecordEntity(id, babyRecordId, type, occurredAt, recordDate, note, source, createdAt, updatedAt, deletedAt, syncStatus, createdByDeviceId));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            default: {
                // Here the arguments are a callback, a holder of the channel and a per-element
                // consumer; invoke's own argument is the cause.
                CompositeCallback onUndeliveredElement = (CompositeCallback) firstArg;
                RecordsCallbacks state = (RecordsCallbacks) secondArg;
                AmountAction consumer = (AmountAction) thirdArg;
                Throwable cause = (Throwable) database;
                // The callback sees the cause before the buffer is closed and drained.
                onUndeliveredElement.invoke(cause);
                ReceiveBuffer buffer = (ReceiveBuffer) state.channel;
                buffer.closeWithCause(cause, false);
                // Drain what is left, handing each element to the consumer.
                while (true) {
                    Object bufferItem = buffer.pollNext();
                    // A closed marker ends the drain just as null does. Example: with A, B and
                    // then the marker queued, the consumer gets A and B, each paired with the
                    // cause.
                    if (bufferItem instanceof ClosedMarker) bufferItem = null;
                    if (bufferItem == null) break;
                    consumer.apply(bufferItem, cause);
                }
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable t) {
            // Every Throwable, checked ones too, leaves unchanged rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to the type variable T is erased at runtime, which lets a checked
     * exception escape without a throws clause; the RuntimeException return type lets callers
     * write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
