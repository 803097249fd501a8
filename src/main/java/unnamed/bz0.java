package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter, with the statement bound under the names RecordInsertAdapter calls
 * (see SqliteCursor).
 */
public abstract class bz0 extends EntityInsertAdapter<Object> {
    /** kotlin.ResultKt.throwOnFailure: a failed result rethrows its exception. */
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public abstract void bind(SqliteCursor statement, Object entity);

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        bind(new SqliteStatementView(statement), entity);
    }

    /** kotlinx's system property read, within bounds, with its default (cd's channel buffer size). */
    public static long U(String name, long defaultValue, long minValue, long maxValue) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, minValue, maxValue);
    }
}
