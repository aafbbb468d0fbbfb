/*
 * Runs one of five repository jobs for the stored key, chosen by kind. Kinds 0 and 3 run a
 * RepositoryTransactionTask inside TransactionRunner.inTransaction with that kind, and kind 1
 * imports the recording. Kind 2 reports whether a recording row exists. Any other value reports
 * whether a state row exists with syncedAt equal to 0L.
 */
package unnamed

class DatabaseTaskContinuation(
    val repository: SensorMlRepository,
    val key: String,
    val kind: Byte
) {


    suspend fun invoke(): Any? {

        val sessionKey = key
        val repo = repository
        return when (kind) {
            0.toByte() -> {
                TransactionRunner.inTransaction(repo.database, RepositoryTransactionTask(repo, sessionKey, null, 0))
            }

            1.toByte() -> {
                repo.importRecording(sessionKey, true)
            }

            2.toByte() -> {
                val dao = repo.database.recordingDao()
                val recording = dao.findByKey(sessionKey)
                recording != null
            }

            3.toByte() -> {
                TransactionRunner.inTransaction(repo.database, RepositoryTransactionTask(repo, sessionKey, null, 3))
                // Kind 3 discards the transaction's result and returns Unit, unlike kind 0.
                Unit
            }

            else -> {
                val dao = repo.database.recordingStateDao()
                val state = dao.findByKey(sessionKey)
                state != null && state.syncedAt == 0L
            }
        }
    }
}
