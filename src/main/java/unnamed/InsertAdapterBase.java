package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter, with the statement bound under the names RecordInsertAdapter calls
 * (see SqliteCursor).
 */
public abstract class InsertAdapterBase extends EntityInsertAdapter<Object> {
    public abstract void bind(SqliteCursor statement, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind(new SqliteStatementView(statement), entity);
    }
}
