/*
 * Runs delete and load for the owner's record id, returning thrown exceptions as failed Results.
 */
package unnamed

class RecordDetailQueries(private val owner: RecordDetailViewModel) {

    suspend fun deleteRecord(): Result<Unit> = runCatching {
        owner.repo.delete(owner.recordId)
    }

    suspend fun loadRecord(): Result<RecordBundle?> = runCatching {
        owner.repo.load(owner.recordId)
    }
}
