/*
 * Adapts Room's connection-based open delegate for subclasses written against SqliteDatabase. Each
 * final override wraps the SQLiteConnection with SqliteDatabase.of and calls the abstract method
 * of the same name. The nested info classes wrap Room's TableInfo parts, so an expected table
 * built from them and one read from the database compare by Room's equality. onValidateSchema
 * turns the local ValidationResult back into Room's.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's open delegate as the schema code is written against it: each step gets the connection
 * as a SqliteDatabase, and the validation result, table, column, key and index types below hand
 * on to Room's own (androidx.room.util.TableInfo), which compares the expected and found shapes.
 */
public abstract class RoomOpenDelegate extends androidx.room.RoomOpenDelegate {
    /**
     * Version and both hashes go to Room unchanged.
     */
    protected RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    /**
     * These overload rather than override: Java picks the method by argument type. A subclass
     * implements the SqliteDatabase forms, and Room calls the SQLiteConnection forms, which
     * forward to them.
     */
    public abstract void createAllTables(SqliteDatabase db);

    public abstract void dropAllTables(SqliteDatabase db);

    public abstract void onCreate(SqliteDatabase db);

    public abstract void onOpen(SqliteDatabase db);

    public abstract void onPostMigrate(SqliteDatabase db);

    public abstract void onPreMigrate(SqliteDatabase db);

    public abstract ValidationResult onValidateSchema(SqliteDatabase db);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(SqliteDatabase.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(SqliteDatabase.of(connection));
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(SqliteDatabase.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SqliteDatabase.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(SqliteDatabase.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(SqliteDatabase.of(connection));
    }

    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Room's ValidationResult takes validity first and the message second, the reverse of the
        // local constructor, so the fields are passed by name in Room's order.
        ValidationResult result = onValidateSchema(SqliteDatabase.of(connection));
        return new androidx.room.RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }

    /** Whether the schema is as expected; if not, the message shows the expected and found shapes. */
    public static final class ValidationResult {
        public final String expectedFoundMsg;
        public final boolean isValid;

        /**
         * The parameter order is message then validity, unlike Room's own class.
         */
        public ValidationResult(String expectedFoundMsg, boolean isValid) {
            this.expectedFoundMsg = expectedFoundMsg;
            this.isValid = isValid;
        }
    }

    /** A table's shape: columns, foreign keys and indexes; equal when Room's TableInfo is equal. */
    public static final class TableInfo {
        public final androidx.room.util.TableInfo info;

        /**
         * Each wrapper's Room object is copied into insertion-ordered collections, and the column
         * map keys are kept as given.
         */
        public TableInfo(String name, Map<String, ColumnInfo> columns, Set<ForeignKeyInfo> foreignKeys, Set<IndexInfo> indices) {
            Map<String, androidx.room.util.TableInfo.Column> roomColumns = new LinkedHashMap<>();
            for (Map.Entry<String, ColumnInfo> column : columns.entrySet()) {
                roomColumns.put(column.getKey(), column.getValue().column);
            }
            Set<androidx.room.util.TableInfo.ForeignKey> roomForeignKeys = new LinkedHashSet<>();
            for (ForeignKeyInfo foreignKey : foreignKeys) {
                roomForeignKeys.add(foreignKey.foreignKey);
            }
            Set<androidx.room.util.TableInfo.Index> roomIndices = new LinkedHashSet<>();
            for (IndexInfo index : indices) {
                roomIndices.add(index.index);
            }
            this.info = new androidx.room.util.TableInfo(name, roomColumns, roomForeignKeys, roomIndices);
        }

        /**
         * TableInfoReader uses this to wrap a table that Room read from the database.
         */
        TableInfo(androidx.room.util.TableInfo info) {
            this.info = info;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is Room's TableInfo equality, so a table built from the public constructor
            // equals one read by TableInfoReader when Room judges the shapes equal. Any other
            // argument type gives false.
            return other instanceof TableInfo && info.equals(((TableInfo) other).info);
        }

        @Override
        public int hashCode() {
            return info.hashCode();
        }

        @Override
        public String toString() {
            // Room's text of the table, which an expected/found message can print.
            return info.toString();
        }
    }

    public static final class ColumnInfo {
        public final androidx.room.util.TableInfo.Column column;

        /**
         * primaryKeyPosition 0 marks a column outside the primary key; 1 and up give its place in
         * the key.
         */
        public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKeyInfo {
        public final androidx.room.util.TableInfo.ForeignKey foreignKey;

        public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            // columnNames and referenceColumnNames are paired by position.
            this.foreignKey = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class IndexInfo {
        public final androidx.room.util.TableInfo.Index index;

        /**
         * orders gives each column's sort order, matched to columns by position.
         */
        public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
        }
    }

    /** Reads a table's shape as it is in the database. */
    public static final class TableInfoReader {
        public static TableInfo read(SqliteDatabase db, String tableName) {
            // The live table is read through Room and wrapped, so it compares directly with an
            // expected TableInfo.
            return new TableInfo(androidx.room.util.TableInfo.read(db, tableName));
        }
    }
}
