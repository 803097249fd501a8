package unnamed

import kotlin.jvm.internal.Ref

class SyncSessionCoroutine(
    private val repository: DataStoreCore,
    private val result: SyncResult,
) {
    suspend operator fun invoke(): SyncResult {
        val lock: SessionLock = SessionLockImpl()
        val finished = Ref.BooleanRef()
        val token = Ref.ObjectRef<Any?>()

        val response = repository.sync(true)
        // Batches receive the token through the scope, so the value returned below may differ from
        // this sync response value.
        token.element = response.value
        val scope = SyncSessionScope(lock, finished, token, repository)

        // Every pending batch runs against the shared session scope once, then the list is cleared.
        val remaining = result.batches
        if (remaining != null) {
            for (batch in remaining) {
                batch(scope)
            }
        }
        // Clearing the list keeps a later invoke from running the same batches again.
        result.batches = null

        // Marks the session finished while holding the lock.
        lock.lock()
        try {
            finished.element = true
        } finally {
            lock.unlock(null)
        }

        val value = token.element
        // A null token yields result code 0.
        val resultCode = value?.hashCode() ?: 0
        val count = repository.counter().count()
        return SyncResult(resultCode, count, value)
    }
}
