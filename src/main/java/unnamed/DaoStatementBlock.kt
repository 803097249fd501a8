package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * One statement of the supplement and voice diagnostics DAOs, chosen by kind: 12 reads the
 * supplement items whose ids are listed (first the SQL, second the ids), 13 inserts a supplement
 * item (first the DAO, second the item), any other kind inserts a voice diagnostics row.
 */
class DaoStatementBlock(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        12 -> connection.prepare(first as String).use { statement ->
            (second as List<*>).forEachIndexed { index, id -> statement.bindText(index + 1, id as String) }
            val id = getColumnIndexOrThrow(statement, "id")
            val babyId = getColumnIndexOrThrow(statement, "babyId")
            val name = getColumnIndexOrThrow(statement, "name")
            val enabled = getColumnIndexOrThrow(statement, "enabled")
            val builtIn = getColumnIndexOrThrow(statement, "builtIn")
            val createdAt = getColumnIndexOrThrow(statement, "createdAt")
            val updatedAt = getColumnIndexOrThrow(statement, "updatedAt")
            val deletedAt = getColumnIndexOrThrow(statement, "deletedAt")
            buildList {
                while (statement.step()) {
                    add(
                        SupplementItemEntity(
                            statement.getText(id),
                            statement.getText(babyId),
                            statement.getText(name),
                            statement.getLong(enabled) != 0L,
                            statement.getLong(builtIn) != 0L,
                            statement.getLong(createdAt),
                            statement.getLong(updatedAt),
                            if (statement.isNull(deletedAt)) null else statement.getLong(deletedAt),
                        )
                    )
                }
            }
        }
        13 -> (first as SupplementItemDao).insertAdapter.insert(connection, second)
        else -> (first as VoiceDiagnosticsDao).insertAdapter.insert(connection, second)
    }
}
