package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A Room connection under the name the DAO statement code uses. Room hands the code a plain
 * SQLiteConnection; {@link #of} presents it with the statement names that code calls.
 */
public interface SqliteDatabase extends SQLiteConnection {
    @Override
    SqliteCursor prepare(String sql);

    default SqliteCursor query(String sql) {
        return prepare(sql);
    }

    static SqliteDatabase of(SQLiteConnection connection) {
        return connection instanceof SqliteDatabase ? (SqliteDatabase) connection : new SqliteConnectionView(connection);
    }
}
