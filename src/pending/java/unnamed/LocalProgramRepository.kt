/*
 * Keeps programs, their code blocks and challenge records in the app's local database, and hands
 * sync, upload and lab import to helpers that are created lazily. Read methods load program rows
 * and then attach each row's code block by parsing its stored code id, so callers get programs
 * with code already filled in. Writes that touch code take RobotLockRegistry's lock, and the
 * result of touchCode decides whether a program is marked PENDING_UPLOAD before it is stored.
 * Database work blocks the calling thread; only runSyncTask, uploadProgram and importSavedLab
 * suspend.
 */
package unnamed

import android.database.sqlite.SQLiteConstraintException
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ProgramCode
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.SampleProgram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID
import kotlin.coroutines.coroutineContext
import timber.log.Timber

object LocalProgramRepository {

    /**
     * One database instance, fetched when the object is first used and shared by every method
     * here.
     */
    val database: SprkAppDatabase = SprkAppDatabase.getInstance(SprkApplication.getInstance())
    val ioContext = ProgramUtil.DEFAULT
    /**
     * These three providers are only created on first access to value; runSyncTask and
     * importSavedLab cast them to the types they need at that point.
     */
    val uploadService = lazy(ServiceProvider(13))
    val syncLazy = lazy(ServiceProvider(14))
    val labImporter = lazy(ServiceProvider(15))
    /**
     * UPLOADING is in this set, so isPendingSync treats an upload that is in progress as pending,
     * even though getPendingSyncPrograms does not return such rows.
     */
    val pendingSyncStates = setOf(SyncState.PENDING_UPLOAD, SyncState.PENDING_DELETE, SyncState.UPLOADING)

    /**
     * Finds the stored copy of a program by its id when the id is positive. Otherwise it looks the
     * program up by filter ordinal and identifier and takes the first match. It returns null when
     * the program has no positive id and no identifier.
     */
    fun findProgram(program: SampleProgram): SampleProgram? {
        val id = program.id
        return if (id > 0L) {
            database.programLocalStore().getProgram(program.id)
        } else {
            val identifier = program.identifier
            if (identifier != null) {
                database.programLocalStore().getPrograms(program.filter.ordinal, identifier).firstOrNull()
            } else null
        }
    }

    /**
     * Encodes a new ProgramCode built from the argument, not the argument itself, and blocks the
     * caller until encoding on the IO dispatcher has finished.
     */
    fun encodeToJson(code: ProgramCode): String {
        val copy = ProgramCode(code)
        return runBlocking(Dispatchers.IO) { ProgramCodeJson.encode(copy) }
    }

    /**
     * Returns the stored row, not the argument, whenever one exists for a positive id. A stored
     * row without code gets its code looked up by identifier. A missing or blank identifier leaves
     * code null.
     */
    fun fillLinkedContent(program: SampleProgram): SampleProgram {
        if (program.id > 0L) {
            val stored = getProgramById(program.id)
            if (stored != null) {
                if (stored.code == null) {
                    val identifier: String? = stored.identifier
                    var code: ProgramCode? = null
                    if (identifier != null && !identifier.isBlank()) {
                        code = getProgramBlockByKey(identifier)
                    }
                    stored.code = code
                }
                return stored
            }
        }
        return program
    }

    /**
     * The result of the blocking call is cast to Number, so the returned Long is whatever value
     * the call yields.
     */
    fun saveChallengeAnswer(challenge: Challenge): Long {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return (DbCalls.performBlocking(dao.database, false, true, ChallengeRecordCall(dao, challenge, 0)) as Number).toLong()
    }

    /**
     * On a foreign-key failure, the fallback below only runs when programId is given; without it,
     * the original exception is rethrown.
     */
    fun saveChallengeAnswers(list: List<ChallengeAnswer>, programId: Long?) {
        try {
            val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
            DbCalls.performBlocking(dao.database, false, true, ChallengeAnswerCall(dao, list, 1))
            return
        } catch (caught: SQLiteConstraintException) {
            Timber.e(caught, "Error saving ChallengeAnswer's")
            if (programId != null) {
                // Retry once with the answers pointed at the challenge stored for this program
                val challenge = database.challengeRecordDao()
                    .getChallengesByIdentifiers(listOf(programId.toString()))
                    .firstOrNull()
                // The program id, as a string, is used as a challenge identifier to find the local
                // challenge that the answers should belong to.
                val challengeId = challenge?.localId
                if (challengeId != null) {
                    val firstChallengeId = list.first().challengeId
                    // A retry only makes sense if it would change the answers. If they already
                    // point at this challenge, retrying would fail the same way. A failure on the
                    // retry itself is not caught here.
                    if (firstChallengeId == null || challengeId != firstChallengeId) {
                        val it = list.iterator()
                        while (it.hasNext()) {
                            it.next().challengeId = challengeId
                        }
                        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
                        DbCalls.performBlocking(dao.database, false, true, ChallengeAnswerCall(dao, list, 1))
                        return
                    }
                }
                // Reached when no challenge was found or the answers already use its id, so the
                // rewrite cannot help.
                throw SQLiteConstraintException("Unable to save challenge answers - FOREIGN KEY constraint failed")
            }
            throw caught
        }
    }

    fun replaceChallengeAnswers(list: List<ChallengeAnswer>) {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        DbCalls.performBlocking(dao.database, false, true, BatchReplaceCall(1, dao, list, false))
    }

    fun removeUploadRecord(lesson: LessonEntity) {
        val dao = database.lessonDao()
        DbCalls.performBlocking(dao.database, false, true, LessonDaoCall(dao, lesson, 0))
    }

    /**
     * touchCode runs under the registry lock before the row is written, so a PENDING_UPLOAD state
     * it triggers is saved together with the program.
     */
    fun saveProgram(program: SampleProgram): Long {
        val lock = RobotLockRegistry.lock
        lock.lock()
        try {
            val code = program.code
            if (code != null) {
                if (RobotLockRegistry.touchCode(code)) {
                    program.syncState = SyncState.PENDING_UPLOAD
                }
            }
            return database.programLocalStore().saveProgram(program)
        } finally {
            lock.unlock()
        }
    }

    /**
     * modelId decides the write: any value other than ModelIdUnknown is taken to mean an existing
     * row and is updated; otherwise a new row is inserted. The store's result is returned
     * unchanged.
     */
    fun saveCodeBlock(codeBlock: ProgramCode): Long {
        val lock = RobotLockRegistry.lock
        lock.lock()
        try {
            RobotLockRegistry.touchCode(codeBlock)
            return if (codeBlock.modelId != ModelIdUnknown) {
                database.programLocalStore().updateCode(codeBlock)
            } else {
                database.programLocalStore().insertCode(codeBlock)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Like saveProgram, but the code block and the program are written in one database
     * transaction, under the same lock.
     */
    fun saveProgramWithCode(program: SampleProgram, codeBlock: ProgramCode) {
        val lock = RobotLockRegistry.lock
        lock.lock()
        try {
            if (RobotLockRegistry.touchCode(codeBlock)) {
                program.syncState = SyncState.PENDING_UPLOAD
            }
            database.runInTransaction(SaveProgramWithCodeTask(codeBlock, program, 1))
        } finally {
            lock.unlock()
        }
    }

    /**
     * The work is done by ProgramSaveTask inside RobotLockRegistry.runLocked, so it is serialized
     * with the other locked writes.
     */
    fun updateProgramsStatus(list: List<SampleProgram>, filter: ProgramFilter, force: Boolean) {
        RobotLockRegistry.runLocked(ProgramSaveTask(1, list, filter, force))
    }

    /**
     * The result of runLocked is cast to SampleProgram, so the task must return the program it
     * wrote.
     */
    fun upsertProgram(id: Long, program: SampleProgram, code: ProgramCode?, force: Boolean): SampleProgram {
        return RobotLockRegistry.runLocked(ProgramUpsertTask(id, program, code, force)) as SampleProgram
    }

    suspend fun runSyncTask(): Any? {
        return (syncLazy.value as SyncCoordinator).sync()
    }

    /**
     * Same summary as buildProgramSummary, but computed under the registry lock so it cannot
     * interleave with locked writes.
     */
    fun resolveProgramLink(program: SampleProgram): ProgramLinkSummary {
        val lock = RobotLockRegistry.lock
        lock.lock()
        try {
            return buildProgramSummary(program)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Runs the upload on the IO dispatcher, which suspends the caller rather than blocking its
     * thread.
     */
    suspend fun uploadProgram(
        program: SampleProgram,
        codeBlock: ProgramCode,
        state: SyncContext,
        summary: ProgramLinkSummary,
    ): Any? {
        return withContext(Dispatchers.IO) {
            ProgramUploader.upload(state, program, codeBlock, summary)
        }
    }

    /**
     * This count and the one below are read through the challenge DAO; the result is cast to
     * Number and narrowed to Int.
     */
    fun pendingProgramCount(): Int {
        val dao = database.challengeDao()
        return (DbCalls.performBlocking(dao.database, true, false, ChallengeDaoCall(12)) as Number).toInt()
    }

    fun countUnsyncedPrograms(): Int {
        val dao = database.challengeDao()
        return (DbCalls.performBlocking(dao.database, true, false, ChallengeDaoCall(14)) as Number).toInt()
    }

    /**
     * Collects the program identifier, the stored program id and the linked code's local id and
     * server id into one summary. A missing identifier is replaced by a blank string, so the
     * identifier lookup further down is skipped.
     */
    fun buildProgramSummary(program: SampleProgram): ProgramLinkSummary {
        val identifier: String = program.identifier ?: ""
        val stored = findProgram(program)
        // The code id is held as a string. If it does not parse as a Long (for example "abc") or
        // no row matches it, code stays null and the identifier lookup is tried next.
        var code: ProgramCode? = stored?.codeId
            ?.toLongOrNull()
            ?.let { database.programLocalStore().getCodeById(it) }
        if (code == null) {
            code = if (!identifier.isBlank()) {
                database.programLocalStore().getCodeByIdentifier(identifier)
            } else null
        }
        // storedId is null when no stored program was found; codeId and serverId are null when
        // neither lookup found a code block.
        val storedId: Long? = stored?.id
        var serverId: Long? = null
        var codeId: Long? = null
        if (code != null) {
            codeId = code.id
            serverId = code.serverId
        }
        return ProgramLinkSummary(identifier, storedId, codeId, serverId)
    }

    fun deleteAllPrograms() {
        val store = database.programLocalStore() as ProgramLocalStoreImpl
        DbCalls.performBlocking(store.database, false, true, ProgramLocalStoreCall(store, 1))
    }

    fun countChallengeAnswers(challenge: Challenge): Int {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return (DbCalls.performBlocking(dao.database, false, true, ChallengeRecordCall(dao, challenge, 2)) as Number).toInt()
    }

    fun deleteChallenge(download: FileDownload) {
        val dao = database.challengeDao()
        DbCalls.performBlocking(dao.database, false, true, ChallengeDaoDelete(dao, download, 1))
    }

    /**
     * Acts only when both programs exist, the previous one has been saved (id > 0) and the ids
     * differ. The previous program's code block is deleted unless it is the orphaned block.
     * Example: previous.codeId "7" with orphanedCodeBlockId 7 keeps block 7; with 8 or null, block
     * 7 is deleted.
     */
    fun updateAttachedProgram(previous: SampleProgram?, replaced: SampleProgram?, orphanedCodeBlockId: Long?) {
        if (previous != null && replaced != null && previous.id > 0L && previous.id != replaced.id) {
            val codeId: Long? = previous.codeId?.toLongOrNull()
            if (codeId != null) {
                if (orphanedCodeBlockId == null || codeId != orphanedCodeBlockId) {
                    val code = database.programLocalStore().getCodeById(codeId)
                    if (code != null) {
                        val store = database.programLocalStore() as ProgramLocalStoreImpl
                        DbCalls.performBlocking(store.database, false, true, ProgramCodeDelete(store, code, 4))
                    }
                }
            }
            // The link is cleared and the previous program written back whether or not a block was
            // deleted, so it no longer refers to the code.
            previous.code = null
            val store = database.programLocalStore() as ProgramLocalStoreImpl
            DbCalls.performBlocking(store.database, false, true, ProgramLocalStoreUpdate(store, previous, 0))
        }
    }

    /**
     * Each program's code is loaded with a separate query. A null or non-numeric codeId becomes -1
     * and is skipped, while 0 and above are looked up.
     */
    fun getProgramsByOwner(filter: ProgramFilter, identifier: String): List<SampleProgram> {
        val programs = database.programLocalStore().getPrograms(filter.ordinal, identifier)
        val it = programs.iterator()
        while (it.hasNext()) {
            val program = it.next()
            val codeId = program.codeId?.toLongOrNull() ?: -1L
            if (codeId >= 0L) {
                program.code = getCodeBlockById(codeId)
            }
        }
        return programs
    }

    fun findAnswersByKey(key: String): List<ChallengeAnswer> {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return DbCalls.performBlocking(dao.database, true, false, KeyedChallengeQuery(6, dao, key)) as List<ChallengeAnswer>
    }

    fun getChallengesForProgram(id: Long): List<Challenge> {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return DbCalls.performBlocking(dao.database, true, false, SampleProgramCall(id, dao, 0)) as List<Challenge>
    }

    fun getChallengesByIdentifier(identifier: String): List<Challenge> {
        // Wraps the single identifier in a list because the DAO query takes several identifiers.
        return database.challengeRecordDao().getChallengesByIdentifiers(arrayListOf(identifier))
    }

    fun getProgramChallenges(id: Long): List<Challenge> {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return DbCalls.performBlocking(dao.database, true, false, SampleProgramCall(id, dao, 1)) as List<Challenge>
    }

    fun getChallengesByCwist(id: Long): List<Challenge> {
        val dao = database.challengeRecordDao() as ChallengeRecordDaoImpl
        return DbCalls.performBlocking(dao.database, true, false, SampleProgramCall(id, dao, 3)) as List<Challenge>
    }

    /**
     * The identifier is passed to the query separately in list, next to the SQL text, rather than
     * being concatenated into it.
     */
    fun getChallengesByAttachedProgram(attachedProgramIdentifier: String): List<Challenge> {
        val challengeDao = database.challengeRecordDao()
        val list = arrayListOf(attachedProgramIdentifier)
        val dao = challengeDao as ChallengeRecordDaoImpl
        val builder = StringBuilder()
        builder.append("SELECT * FROM CHALLENGE WHERE ATTACHED_PROGRAM_IDENTIFIER IN (")
        SqlUtil.appendPlaceholders(list.size, builder)
        val query = builder.append(")").toString()
        return DbCalls.performBlocking(dao.database, true, false, InClauseQuery(query, list, dao, 0)) as List<Challenge>
    }

    /**
     * Returns null when no row has this id; otherwise code is filled the same way as in the list
     * readers.
     */
    fun getProgramById(id: Long): SampleProgram? {
        val program = database.programLocalStore().getProgram(id)
        val codeId = program?.codeId?.toLongOrNull() ?: -1L
        if (codeId >= 0L && program != null) {
            program.code = getCodeBlockById(codeId)
        }
        return program
    }

    fun getProgramBlockByKey(key: String): ProgramCode? {
        return database.programLocalStore().getCodeByIdentifier(key)
    }

    fun getCodeBlockById(codeBlockId: Long): ProgramCode? {
        return database.programLocalStore().getCodeById(codeBlockId)
    }

    fun getProgramsByCwist(cwistId: String): List<SampleProgram> {
        val programStore = database.programLocalStore()
        val list = arrayListOf(cwistId)
        val store = programStore as ProgramLocalStoreImpl
        val builder = StringBuilder()
        builder.append("SELECT * FROM PROGRAM WHERE CWIST_ID IN (")
        SqlUtil.appendPlaceholders(list.size, builder)
        // Programs flagged as sample programs are excluded here, unlike the other readers.
        val query = builder.append(") AND IS_SAMPLE_PROGRAM = 0").toString()
        val programs = DbCalls.performBlocking(store.database, true, false, InClauseQuery(query, list, store, 3)) as List<SampleProgram>
        val it = programs.iterator()
        while (it.hasNext()) {
            val program = it.next()
            val codeId = program.codeId?.toLongOrNull() ?: -1L
            if (codeId >= 0L) {
                program.code = getCodeBlockById(codeId)
            }
        }
        return programs
    }

    /**
     * Picks rows waiting for upload or delete. Rows already UPLOADING are left out, which sets
     * this apart from pendingSyncStates.
     */
    fun getPendingSyncPrograms(): List<SampleProgram> {
        val store = database.programLocalStore()
        val programs = store.getProgramsBySyncStates(
            arrayListOf(SyncState.PENDING_DELETE.toString(), SyncState.PENDING_UPLOAD.toString())
        )
        val it = programs.iterator()
        while (it.hasNext()) {
            val program = it.next()
            val codeId = program.codeId?.toLongOrNull() ?: -1L
            if (codeId >= 0L) {
                program.code = getCodeBlockById(codeId)
            }
        }
        return programs
    }

    fun getPendingDeletePrograms(): List<SampleProgram> {
        val store = database.programLocalStore()
        val programs = store.getProgramsBySyncStates(arrayListOf(SyncState.PENDING_DELETE.toString()))
        val it = programs.iterator()
        while (it.hasNext()) {
            val program = it.next()
            val codeId = program.codeId?.toLongOrNull() ?: -1L
            if (codeId >= 0L) {
                program.code = getCodeBlockById(codeId)
            }
        }
        return programs
    }

    /**
     * Returns rows whose upload has started, with their code attached in the same way as the other
     * readers.
     */
    fun getUploadingPrograms(): List<SampleProgram> {
        val store = database.programLocalStore()
        val programs = store.getProgramsBySyncStates(arrayListOf(SyncState.UPLOADING.toString()))
        val it = programs.iterator()
        while (it.hasNext()) {
            val program = it.next()
            val codeId = program.codeId?.toLongOrNull() ?: -1L
            if (codeId >= 0L) {
                program.code = getCodeBlockById(codeId)
            }
        }
        return programs
    }

    fun loadTutorialProgram(type: ProgramRobot.RobotType): SampleProgram? {
        val json: String
        try {
            // readLine drops line terminators, so the asset's lines are joined with nothing
            // between them before parsing.
            json = SprkApplication.getInstance().resources.assets.open("Tutorial.lab").use { stream ->
                InputStreamReader(stream).use { reader ->
                    BufferedReader(reader).use { bufferedReader ->
                        val sb = StringBuilder()
                        while (true) {
                            val readLine = bufferedReader.readLine() ?: break
                            sb.append(readLine)
                        }
                        sb.toString()
                    }
                }
            }
        } catch (caught: IOException) {
            // A missing or unreadable asset ends the load with null, before anything is written.
            Timber.e(caught, "Error loading saved programs")
            return null
        }
        return try {
            // NONE falls back to BRAVELIO, so the tutorial always has exactly one robot.
            val robotType = if (type == ProgramRobot.RobotType.NONE) ProgramRobot.RobotType.BRAVELIO else type
            val robot = robotType.toProgramRobot()
            val robots = ArrayList<ProgramRobot>()
            robots.add(robot)
            val store = database.programLocalStore() as ProgramLocalStoreImpl
            // An existing tutorial row is reused if the store returns one; only when there is none
            // is a new local, already-synced MY program with a random local UUID created.
            var program = (DbCalls.performBlocking(store.database, true, false, ProgramDbTask(store, 4)) as List<SampleProgram>)
                .firstOrNull()
            if (program == null) {
                program = SampleProgram()
                program.filter = ProgramFilter.MY
                program.isTutorial = true
                program.sortOrder = 0
                program.isLocal = true
                program.syncState = SyncState.SYNCED
                program.localUuid = UUID.randomUUID().toString()
                program.name = SprkApplication.getInstance().getString(
                    R.string.copy_of_program,
                    SprkApplication.getInstance().getString(R.string.tutorial_program_title)
                )
                program.originalName = SprkApplication.getInstance().getString(R.string.tutorial_program_title)
            }
            // The robot list replaces whatever robots an existing row had, and the same list goes
            // on the parsed code.
            program.robots = robots
            val code = JsonFactory.create(null, false).fromJson(json, ModelTypeToken(ProgramCode::class.java)) as ProgramCode
            code.robots = robots
            // Code is saved before the program so that the code id returned by the store is
            // already set when the program is saved with it.
            code.id = database.programLocalStore().saveCode(code)
            program.code = code
            program.id = database.programLocalStore().saveProgram(program)
            program
        } catch (caught: pe2) {
            Timber.e(caught, "Error parsing saved program")
            null
        }
    }

    /**
     * A null program gives a null state, which the set does not contain, so the result is false.
     */
    fun isPendingSync(program: SampleProgram?): Boolean {
        val state: SyncState? = program?.syncState
        return pendingSyncStates.contains(state)
    }

    /**
     * Returns false without importing when the code has no ML payload, or when the stored code id
     * for the requested program does not match request.expectedCodeId.
     */
    suspend fun importSavedLab(code: ProgramCode, state: SyncContext, request: LabImportRequest): Boolean {
        if (code.mlPayload == null) {
            return false
        }
        val lock = RobotLockRegistry.lock
        lock.lock()
        val storedCodeId: Long?
        try {
            val store = database.programLocalStore() as ProgramLocalStoreImpl
            // Only the lookup of the stored code id runs under the lock; the lock is released
            // before the import suspends.
            storedCodeId = DbCalls.performBlocking(
                store.database, true, false, ProgramSyncQuery(request.programId, request.identifier, 12)
            ) as Long?
        } finally {
            lock.unlock()
        }
        if (storedCodeId == null || storedCodeId != request.expectedCodeId) {
            return false
        }
        var importKey: String? = null
        var committed = false
        var imported = false
        var failure: Throwable? = null
        try {
            // The importer reports its staging key through the callback, so cleanup is possible
            // even if importLab fails afterwards. An invalid payload or a null result returns
            // false, and the finally block still discards any key that was staged.
            val result = try {
                (labImporter.value as LabImporter).importLab(code, state, onStagingKey = { key -> importKey = key })
            } catch (caught: InvalidMlPayloadException) {
                Timber.w(caught, "Ignoring invalid Sensor ML payload in downloaded .lab")
                return false
            } ?: return false
            val session = MlServices.sessionFactory().openSession(state)
            try {
                // Cancellation is checked one last time before the commit. Once the commit starts
                // it runs NonCancellable, so it is not cut off halfway; committed is set by the
                // commit callback.
                coroutineContext.ensureActive()
                val saved = withContext(NonCancellable) {
                    result.commit(request) { committed = true }
                }
                if (!saved) {
                    return false
                }
                imported = true
                return true
            } finally {
                CloseUtil.close(session)
            }
        } catch (caught: Throwable) {
            // Any failure is recorded so that a cleanup error can be attached to it as suppressed
            // rather than hiding it.
            failure = caught
            throw caught
        } finally {
            // Discard the staged import unless it was saved or handed off
            val key = importKey
            if (key != null) {
                // A staged import that was neither saved nor committed is discarded and released.
                // After success or a commit, its key is only removed from activeImports.
                if (!imported && !committed) {
                    var cleanupError: Throwable? = null
                    try {
                        withContext(NonCancellable) { MlImportCleaner.discard(key) }
                    } catch (caught: Throwable) {
                        cleanupError = caught
                    }
                    RobotLockRegistry.releaseImport(key)
                    if (cleanupError != null) {
                        // With no earlier failure, a cleanup error is thrown, even if the method
                        // was about to return false.
                        val primary = failure ?: throw cleanupError
                        primary.addSuppressed(cleanupError)
                    }
                } else {
                    RobotLockRegistry.activeImports.remove(key)
                }
            }
        }
    }
}
