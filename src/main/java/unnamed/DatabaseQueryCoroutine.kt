package unnamed

class DatabaseQueryCoroutine(private val owner: RecordDetailViewModel) {

    /**
     * Repository failures come back inside the Result and are never thrown to the caller.
     */
    suspend fun clearProfiles(): Result<Unit> = runCatching {
        owner.repo.delete(owner.name)
    }

    suspend fun loadProfiles(): Result<RecordBundle?> = runCatching {
        owner.repo.load(owner.name)
    }
}
