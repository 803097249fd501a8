package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Presents a Room connection as a [SqliteDatabase]; its statements come back as [SqliteCursor]s. */
class SqliteConnectionView(private val connection: SQLiteConnection) : SqliteDatabase {
    override fun prepare(sql: String): SqliteCursor = SqliteStatementView(connection.prepare(sql))

    override fun close() = connection.close()
}

/** Presents a Room statement as a [SqliteCursor]. */
class SqliteStatementView(statement: SQLiteStatement) : SqliteCursor, SQLiteStatement by statement
