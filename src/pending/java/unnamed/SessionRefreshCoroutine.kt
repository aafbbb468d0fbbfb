package unnamed

/**
 * Runs [PairedRecordSyncCoroutine] in a database transaction and, only if that returns true,
 * the staged import of the source session.
 */
class SessionRefreshCoroutine(
    val repository: SensorMlRepository,
    val sourceSessionId: String,
    val targetSessionId: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // && short-circuits: the staged import runs only after runInDatabase returns true, and its
        // result then decides the return value.
        return ListUtils.runInDatabase(
            repository.database,
            PairedRecordSyncCoroutine(
                repository = repository,
                sourceSessionId = sourceSessionId,
                targetSessionId = targetSessionId,
            ),
        ) && repository.runStagedImport(sourceSessionId, emitProgress = false)
    }
}

/**
 * Checks the stored session's reference against the session's data. Returns false when no
 * session is stored under [sessionId].
 */
class SessionDataCheckCoroutine(
    val repository: SensorMlRepository,
    val sessionId: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // A missing session returns false before any session data is read.
        val session = repository.database.sessionDao().findById(sessionId) ?: return false
        val reference = session.reference
        val data = repository.database.sessionDataDao().findBySessionId(sessionId)
        return SessionDataChecks.isConsistent(reference, data)
    }
}

/**
 * Stores a copy of the session [sessionId] carrying [replacement]. Returns true only if exactly
 * one row was updated, false when no session is stored under [sessionId].
 */
class SessionUpdateCoroutine(
    val repository: SensorMlRepository,
    val sessionId: String,
    val replacement: String,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val database = repository.database
        // An absent session returns false without calling update.
        val session = database.sessionDao().findById(sessionId) ?: return false
        val dao = database.sessionDao()
        val updated = SessionEntity.copyWith(session, replacement)
        // Zero rows updated gives false, and so does any count other than one.
        return dao.update(updated) == 1
    }
}
