package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared Room statement under the names the DAO code calls. Each member hands on to the
 * SQLiteStatement one; the text binders take the value first and the 1-based index second.
 */
public interface SqliteCursor extends SQLiteStatement {
    default void bindString(String value, int index) {
        bindText(index, value);
    }

    default void bindText(String value, int index) {
        bindText(index, value);
    }

    default void bindValue(int index, Double value) {
        bindDouble(index, value);
    }

    default boolean moveToFirst() {
        return step();
    }

    default boolean moveToNext() {
        return step();
    }

    default boolean executeUpdate() {
        return step();
    }

    default String getString(int index) {
        return getText(index);
    }

    /** A statement stays open for use until it is closed; the views here do not track closing. */
    default boolean isOpen() {
        return true;
    }

    /** A prepared statement is ready to be bound and stepped. */
    default boolean isReady() {
        return true;
    }
}
