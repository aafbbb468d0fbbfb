package com.bravelio.sprk.repositories

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.LiveData
import com.google.gson.JsonSyntaxException
import com.bravelio.sprk.R
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeAnswer
import com.bravelio.sprk.model.FileDownload
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.Util
import java.io.IOException
import java.util.UUID
import androidx.sqlite.db.SimpleSQLiteQuery
import timber.log.Timber

/**
 * This provides an API around fetching data from the data
 * access platform.
 */
object SprkRepository {

    /**
     * Initialized when the object is first accessed, which requires the application instance to
     * already exist.
     */
    private val sprkAppDatabase: SprkAppDatabase = SprkAppDatabase.getInstance(SprkApplication.instance)

    /**
     * Synchronous data operations
     *
     *
     * Note: Use with caution, as these block the current thread until finished.
     */

    /**
     * Counts the number of challenges synchronously
     *
     * @return Number of challenges
     */
    fun countChallengesSync(): Int = sprkAppDatabase.challengeDao.countChallenges()

    /**
     * Counts the number of instructors synchronously
     *
     * @return Number of instructors
     */
    fun countInstructorsSync(): Int = sprkAppDatabase.instructorDao.countInstructors()

    /**
     * Counts the number of students synchronously
     *
     * @return Number of students
     */
    fun countStudentsSync(): Int = sprkAppDatabase.instructorDao.countStudents()

    /**
     * Counts the number of user programs by Cwist Id synchronously
     *
     * @return Number of programs
     */
    fun countUserProgramsByCwistIdSync(cwistId: String): Int =
        sprkAppDatabase.programDao.countProgramsByCwistId(cwistId)

    /**
     * Counts the number of user programs synchronously
     *
     * @return Number of programs
     */
    fun countUserProgramsSync(): Int = sprkAppDatabase.programDao.countUserPrograms()

    /**
     * Delete all the challenges in challenge table, along with all challenge answers.
     *
     * @return the number of rows deleted from the challenge table
     */
    fun deleteAllChallenges(): Int {
        // Only rows removed from the challenge table are counted. The answers deleted next are not
        // included in the returned number.
        val numRowsDeleted = sprkAppDatabase.challengeDao.deleteAllChallenges()
        // Clears all answers, not only those linked to the deleted challenges, so no answer
        // outlives its challenge.
        sprkAppDatabase.challengeDao.deleteAllChallengeAnswers()
        return numRowsDeleted
    }

    /**
     * Deletes all community programs.
     */
    fun deleteAllCommunityPrograms() {
        sprkAppDatabase.programDao.deleteAllCommunityPrograms()
    }

    /**
     * Deletes all instructors from local storage.
     *
     * @return number of rows deleted.
     */
    fun deleteAllInstructor(): Int = sprkAppDatabase.instructorDao.deleteAllInstructor()

    /**
     * Deletes all programs from local storage.
     */
    fun deleteAllPrograms() {
        sprkAppDatabase.programDao.deleteAllPrograms()
    }

    /**
     * Deletes all programs by the request type given.
     *
     * @param programRequestType The request type to base deletion upon
     * @return number of rows deleted.
     */
    fun deleteAllProgramsByRequestType(programRequestType: ProgramRequestType): Int = sprkAppDatabase.programDao.deleteAllProgramsByRequestType(programRequestType.ordinal)

    /**
     * Deletes all sample programs from local storage.
     */
    fun deleteAllSamplePrograms() {
        sprkAppDatabase.programDao.deleteAllSamplePrograms()
    }

    /**
     * Deletes all students from local storage.
     *
     * @return number of rows deleted.
     */
    fun deleteAllStudent(): Int = sprkAppDatabase.instructorDao.deleteAllStudent()

    /**
     * Delete a specific challenge from the table. The challenge to delete
     * is specified with a `Challenge` object specifying this action.
     *
     * @param challenge the `Challenge` object identifying the row to delete
     * @return the number of rows deleted from the table
     */
    fun deleteChallenge(challenge: Challenge): Int = sprkAppDatabase.challengeDao.delete(challenge)

    /**
     * Delete a specific `ChallengeAnswer` object from the table. The object to delete
     * is specified with a `ChallengeAnswer` object specifying this action.
     *
     * @param challengeAnswer the `ChallengeAnswer` object identifying the row to delete.
     * @return the number of rows deleted from the table.
     */
    fun deleteChallengeAnswers(challengeAnswer: ChallengeAnswer): Int = sprkAppDatabase.challengeDao.deleteChallengeAnswers(challengeAnswer.id)

    /**
     * Deletes the requested file download.
     *
     * @param fileDownload The download to delete.
     *
     * @return The number of rows deleted.
     */
    fun deleteFileDownload(fileDownload: FileDownload): Int = sprkAppDatabase.fileDownloadDao.deleteFileDownload(fileDownload)

    /**
     * Returns the number of rows removed, which is 0 when the program was not stored.
     */
    fun deleteProgram(program: Program): Int = sprkAppDatabase.programDao.delete(program)

    fun deleteProgramFile(programFile: ProgramFile): Int = sprkAppDatabase.programDao.delete(programFile)

    fun deleteProgramFiles(programFiles: List<ProgramFile>) {
        sprkAppDatabase.programDao.deleteProgramFiles(programFiles)
    }

    fun deletePrograms(programs: List<Program>) {
        sprkAppDatabase.programDao.deletePrograms(programs)
    }

    /**
     * Deletes all programs from sample programs where the given [stringIds] match.
     */
    fun deleteSamplePrograms(stringIds: List<String>) {
        sprkAppDatabase.programDao.deleteSamplePrograms(stringIds)
    }

    /**
     * The request type is matched by its enum ordinal, so reordering ProgramRequestType constants
     * changes which stored rows match.
     */
    fun deleteSyncedByRequestType(programRequestType: ProgramRequestType): Int = sprkAppDatabase.programDao.deleteSyncedByRequestType(programRequestType.ordinal)

    fun findChallenges(query: SimpleSQLiteQuery): List<Challenge> = sprkAppDatabase.challengeDao.findChallenges(query)

    fun findPrograms(query: SimpleSQLiteQuery): List<Program> {
        return sprkAppDatabase.programDao.findPrograms(query).onEach { program ->
            val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
            if (fileId >= 0) {
                program.programFile = getProgramFileById(fileId)
            }
        }
    }

    fun findSamplePrograms(query: SimpleSQLiteQuery): List<Program> {
        return sprkAppDatabase.programDao.findSamplePrograms(query).onEach { program ->
            val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
            if (fileId >= 0) {
                program.programFile = getProgramFileById(fileId)
            }
        }
    }

    fun getAllPrograms(): List<Program> = sprkAppDatabase.programDao.getAllPrograms()

    fun getAllSamplePrograms(): List<Program> = sprkAppDatabase.programDao.getAllSamplePrograms()

    /**
     * Get all the user `Program`'s from the database
     */
    fun getAllUserPrograms(): List<Program> = sprkAppDatabase.programDao.getAllUserPrograms()

    /**
     * Get all programs from the database that match the desired request type and cwist id
     *
     * @return a `List` of `Program`
     */
    fun getByRequestTypeAndCwistId(programRequestType: ProgramRequestType, cwistId: String): List<Program> {
        // Uses the ordinal, like the other request type queries. The file for each program is
        // attached the same way as in findPrograms.
        return sprkAppDatabase.programDao.getByRequestTypeAndCwistId(programRequestType.ordinal, cwistId).onEach { program ->
            val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
            if (fileId >= 0) {
                program.programFile = getProgramFileById(fileId)
            }
        }
    }

    /**
     * Get the [ChallengeAnswer]s for the input `id`.
     *
     * @param id the id associated with the `ChallengeAnswer` to get
     * @return the [ChallengeAnswer]s
     */
    fun getChallengeAnswersForChallenge(id: String): List<ChallengeAnswer> = sprkAppDatabase.challengeDao.getChallengeAnswersForChallenge(id)

    /**
     * Get the challenge(s) associated with the original activity id.  There could
     * be more than one.
     *
     * @param originalActivityId the id associated with activity.
     *
     * @return the list of Challenges
     */
    fun getChallengeByOriginalActivityId(originalActivityId: Long): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesByOriginalActivityId(originalActivityId).orEmpty()

    /**
     * Gets a list of previous [ChallengeAnswer]s for the given id and sort order.
     *
     * Note that this method is expected to be called while on a background
     * thread because it has to read from the database.
     *
     * @param id The id of the answers to look up
     * @param sortOrder The sort order to look up previous answers for
     * @return A list of `ChallengeAnswer` objects.
     */
    fun getChallengePreviousAnswer(id: String, sortOrder: Int): List<ChallengeAnswer> = sprkAppDatabase.challengeDao.getChallengePreviousAnswer(id, sortOrder)

    /**
     * Get the list of `Challenge`s from the database whose `attachedProgramIdentifier`
     * match.
     *
     * @param attachedProgramIdentifier Identifier associated to the `Challenge`s to get.
     * @return a `List` of `Challenge`s
     */
    fun getChallengesByAttachedProgramIdentifier(attachedProgramIdentifier: String): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesByAttachedProgramIdentifier(attachedProgramIdentifier).orEmpty()

    /**
     * Get the challenges with the given cwist Id
     *
     * @param cwistId the cwist id associated with the `Challenge`s to get
     * @return the challenges with the given id
     */
    fun getChallengesByCwistId(cwistId: String): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesByCwistId(mutableListOf(cwistId)).orEmpty()

    fun getChallengesById(id: Long): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesById(id).orEmpty()

    fun getChallengesByLatestActivityId(latestActivityId: Long): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesByLatestActivityId(latestActivityId).orEmpty()

    /**
     * Get the challenges associated with the ProgramFile of the given cwist Id
     *
     * @param programCwistId the cwist id associated with the `ProgramFile`s to get `Challenge`s
     * @return the challenges with the given id
     */
    fun getChallengesByProgramCwistId(programCwistId: String): List<Challenge> = sprkAppDatabase.challengeDao.getChallengesByProgramCwistId(mutableListOf(programCwistId)).orEmpty()

    /**
     * Get a list of file downloads based upon their url.
     *
     * @param url The url of files to download
     *
     * @return Returns a list of file downloads, if any
     */
    fun getFileDownloadByUrl(url: String): List<FileDownload> = sprkAppDatabase.fileDownloadDao.getFileDownloadByUrl(url)

    fun getInstructors(): List<Instructor> = sprkAppDatabase.instructorDao.getInstructors()

    fun getLesson(lessonId: Long): LessonEntity? = sprkAppDatabase.lessonDao.getLesson(lessonId)

    /**
     * Get LiveData for the program with the given id
     *
     * @param id the program id
     * @return LiveData for the program
     */
    fun getProgram(id: Long): LiveData<Program> = sprkAppDatabase.programDao.getProgram(id)

    /**
     * Get a [Program] for the cwist id value provided.
     *
     * @param cwistId The cwist id of the [Program] to retrieve.
     *
     * @return the program associated with the given cwist ID
     */
    fun getProgramByCwistId(cwistId: String) = sprkAppDatabase.programDao.getProgramByCwistIds(cwistId)

    /**
     * Get a [Program] for the id value provided.
     *
     * @param id The database id of the [Program] to retrieve.
     *
     * @return the program associated with the given ID
     */
    fun getProgramById(id: Long): Program? {
        // A missing program stays null, and the file lookup runs only when a row was found.
        return sprkAppDatabase.programDao.getProgramById(id)?.let { program: Program ->
            val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
            if (fileId >= 0) {
                program.programFile = getProgramFileById(fileId)
            }
            program
        }
    }

    /**
     * Get a single program with a given identifier
     * @param identifier The identifier associated to the program to get
     * @return Program to get
     */
    fun getProgramByIdentifier(identifier: String): Program? = sprkAppDatabase.programDao.getProgramByIdentifier(identifier)

    /**
     * Get a ProgramFile with a given cwist id
     * @param cwistId The cwist id associated to the ProgramFile to get
     * @return ProgramFile
     */
    fun getProgramFileByCwistId(cwistId: String): ProgramFile? = sprkAppDatabase.programDao.getProgramFileByCwistId(cwistId)

    /**
     * Get a ProgramFile with a given id
     * @param id The id associated to the ProgramFile to get
     * @return the program file associated with the given ID
     */
    fun getProgramFileById(id: Long): ProgramFile? = sprkAppDatabase.programDao.getProgramFileById(id)

    /**
     * Get a ProgramFile with the given localChallengeId
     *
     * @param idChallengeLocal the local challenge id
     * @return the programFile
     */
    fun getProgramFileByLocalChallengeId(idChallengeLocal: Long) = sprkAppDatabase.programDao.getProgramFileByIdChallengeLocal(idChallengeLocal)

    /**
     * Get the Programs with the given Cwist Id
     *
     * @param cwistId the program Cwist Id
     * @return the programs
     */
    fun getProgramsByCwistId(cwistId: String): List<Program> = sprkAppDatabase.programDao.getProgramsByCwistIds(mutableListOf(cwistId)).onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * Gets all programs pending delete whose cwist ids are in the list of [cwistIds].
     */
    fun getProgramsByCwistIdsPendingDelete(cwistIds: List<String>): List<Program> = sprkAppDatabase.programDao.getProgramsByCwistIdsPendingDelete(cwistIds).onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * Same file attachment as findPrograms. Callers that sync receive programs with their file
     * loaded when the stored file id is numeric.
     */
    fun getProgramsNeedingSync(): List<Program> = sprkAppDatabase.programDao.getProgramsNeedingSync().onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * Programs pending delete also carry their file, so both can be removed together.
     */
    fun getProgramsPendingDelete(): List<Program> = sprkAppDatabase.programDao.getProgramsPendingDelete().onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * Gets all programs that have a state of synced.
     */
    fun getProgramsSynced(): List<Program> = sprkAppDatabase.programDao.getProgramsSynced().onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    fun getProgramsUploading(): List<Program> = sprkAppDatabase.programDao.getProgramsUploading().onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * The single cwist id is wrapped in a list because the query takes a collection of ids.
     */
    fun getSampleProgramsByCwistId(cwistId: String): List<Program> = sprkAppDatabase.programDao.getSampleProgramsByCwistIds(mutableListOf(cwistId)).onEach { program ->
        val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
        if (fileId >= 0) {
            program.programFile = getProgramFileById(fileId)
        }
    }

    /**
     * Returns null when no sample program has this id. Otherwise the file is attached as for user
     * programs.
     */
    fun getSampleProgramsById(id: Long): Program? {
        return sprkAppDatabase.programDao.getSampleProgramById(id)?.let { program ->
            val fileId = program.mProgramFileId?.toLongOrNull() ?: -1
            if (fileId >= 0) {
                program.programFile = getProgramFileById(fileId)
            }
            program
        }
    }

    fun getStudents(): List<Student> = sprkAppDatabase.instructorDao.getStudents()

    /**
     * Gets the first program where the isTutorial value is true, or creates one if there is none.
     * The tutorial program file is loaded from the assets, saved together with the robot type,
     * and attached to the program, which is then saved.
     *
     * @param connectedRobotType The type of robot that is currently connected to the device.
     * @return The tutorial Program, or null if the tutorial file could not be loaded or parsed.
     */
    fun getTutorialProgram(connectedRobotType: ProgramRobot.RobotType): Program? {
        val tutorialFileName = "Tutorial.lab"

        val tutorialProgramJson = try {
            val inputStream = SprkApplication.instance.resources.assets.open(tutorialFileName)
            // Lines are joined with no separator, which drops line breaks. This is harmless for
            // JSON outside string values. `use` closes the reader and the asset stream even if
            // reading throws.
            inputStream.bufferedReader().use { it.readLines().joinToString("") }
        } catch (exception: IOException) {
            Timber.e(exception, "Error loading saved programs")
            // A missing or unreadable asset returns null before any database change is made.
            return null
        }

        // Only JSON parse errors are caught here. Database exceptions from the upserts below
        // propagate to the caller.
        try {
            val targetRobot = when (connectedRobotType) {
                // With no robot connected, the tutorial is set up for BRAVELIO, so the program and
                // its file always get a concrete robot type.
                ProgramRobot.RobotType.NONE -> ProgramRobot.RobotType.BRAVELIO
                else -> connectedRobotType
            }.toProgramRobot()
            val targetRobots = arrayListOf(targetRobot)

            // Get the tutorial program or create it.
            var program = sprkAppDatabase.programDao.getTutorialPrograms().firstOrNull()
            if (program == null) {
                program = Program().apply {
                    programRequestType = ProgramRequestType.MY
                    sampleProgram = true
                    rank = 0
                    isTutorial = true
                    syncState = SyncState.SYNCED
                    // A random cwist id gives the locally created tutorial a unique value where no
                    // server id exists.
                    cwistId = UUID.randomUUID().toString()
                    val application = SprkApplication.instance
                    // The title is built from two string resources, so it follows the device
                    // locale at creation time and does not change later.
                    title = application.getString(R.string.copy_of_program, application.getString(R.string.tutorial_program_title))
                    description = application.getString(R.string.tutorial_program_title)
                }
            }
            // Robots are set on every call, so a later connection with a different robot retargets
            // the existing tutorial.
            program.robots = targetRobots

            // Update tutorial program file
            val programFile = Util.buildGson().fromJson(tutorialProgramJson, ProgramFile::class.java).apply {
                robotTypes = targetRobots
                id = sprkAppDatabase.programDao.upsert(this)
            }
            program.programFile = programFile
            // The upsert result is written back so that a newly created tutorial returned to the
            // caller carries its row id.
            program.id = sprkAppDatabase.programDao.upsert(program)
            return program
        } catch (jsonSyntaxException: JsonSyntaxException) {
            // Parse failures fall through to return null. Only the asset read result was used, so
            // no row has been written before parsing.
            Timber.e(jsonSyntaxException, "Error parsing saved program")
        }
        return null
    }

    /**
     * The query returns a count, and any positive number means the file is still referenced by at
     * least one program.
     */
    fun isProgramFileAssociatedToProgram(cwistId: String): Boolean = sprkAppDatabase.programDao.isProgramFileAssociatedToProgram(cwistId) > 0

    /* *************************
     * CRUD
     ***************************/

    /**
     * Saves or updates the given challenge.
     *
     * @param challenge the Challenge to update or save
     * @return the id of the challenge, or if the id is already set in the challenge, then the same id
     * was returned.
     */
    fun saveChallenge(challenge: Challenge): Long = sprkAppDatabase.challengeDao.upsert(challenge)

    /**
     * Saves a `ChallengeAnswer` to the challenge answer table.
     *
     * @param challengeAnswer the object to save.
     * @return the row id of the saved challenge answer.
     */
    fun saveChallengeAnswer(challengeAnswer: ChallengeAnswer): Long = sprkAppDatabase.challengeDao.insert(challengeAnswer)

    /**
     * Saves a list of ChallengeAnswer.
     *
     * Note that this may throw a foreign key constraint failure.  This can happen
     * when a new set of challenges are downloaded, and the ids of the challenges
     * used by the challenge answers have been invalidated.
     *
     * @param challengeAnswers The list of answers to save.
     * @param challengeCwistId The Cwist ID for the challenge to resave.
     *
     * @throws SQLiteConstraintException Thrown if there is a foreign key constraint
     *              issue and the provided challenge cwist ID is not found in the local
     *              storage.
     */
    fun saveChallengeAnswers(challengeAnswers: List<ChallengeAnswer>, challengeCwistId: Long?) {
        // Insert failures are only expected from a foreign key constraint. When challengeCwistId
        // is null the exception is logged and rethrown, since no local challenge can be looked up.
        try {
            sprkAppDatabase.challengeDao.insertChallengeAnswers(challengeAnswers.toMutableList())
        } catch (exception: SQLiteConstraintException) {
            Timber.e(exception, "Error saving ChallengeAnswer's")
            if (challengeCwistId != null) {
                // Looks up the challenge by its cwist id so that answers pointing at an
                // invalidated local challenge id can be moved to the current row.
                val localChallenge = sprkAppDatabase.challengeDao.getChallengesByCwistId(listOf(challengeCwistId.toString()))?.firstOrNull()
                val localChallengeId = localChallenge?.id
                // Only the first answer's challenge id is compared, so every answer in the list is
                // expected to belong to the same challenge. Retrying with an id that already
                // failed would fail again, so the exception is rethrown instead.
                if (localChallengeId == null || localChallengeId == challengeAnswers.first().challengeId) {
                    // Due to the challenge id not being set or it matching the failed challenge id, we can't fix this.
                    throw SQLiteConstraintException("Unable to save challenge answers - FOREIGN KEY constraint failed")
                }
                // Applies the local challenge id to the answers before reattempting to save.
                challengeAnswers.forEach { challengeAnswer ->
                    challengeAnswer.challengeId = localChallengeId
                }
                // Second and last attempt. Any constraint failure here propagates to the caller
                // without another retry.
                sprkAppDatabase.challengeDao.insertChallengeAnswers(challengeAnswers.toMutableList())
            } else {
                throw exception
            }
        }
    }

    /**
     * Save or update a list of challenges to the database.
     *
     * @param challenges the Challenges to update or save
     */
    fun saveChallenges(challenges: MutableList<Challenge>) {
        sprkAppDatabase.challengeDao.upsert(challenges)
    }

    /**
     * Save a file download.
     *
     * @param fileDownload The file download to add to local storage.
     *
     * @return Returns a row ID for the object.
     */
    fun saveFileDownload(fileDownload: FileDownload): Long = sprkAppDatabase.fileDownloadDao.insert(fileDownload)

    fun saveLesson(lesson: LessonEntity): Long = sprkAppDatabase.lessonDao.upsert(lesson)

    /**
     * Replaces the stored profile: all students and instructors are deleted, then the
     * given [Profile] is saved if it is a [Student] or an [Instructor].
     *
     * @param profile The inputted [Profile]
     *
     * @return Will return the row number of the saved [Profile], or -1 if nothing was saved
     */
    fun saveProfile(profile: Profile): Long {
        // Deleting both tables first means at most one profile is stored at a time. A profile that
        // is neither a Student nor an Instructor still clears both tables and then returns -1.
        sprkAppDatabase.instructorDao.run { deleteAllStudent(); deleteAllInstructor(); }
        return when (profile) {
            is Student -> sprkAppDatabase.instructorDao.insert(profile)
            is Instructor -> sprkAppDatabase.instructorDao.insert(profile)
            else -> -1
        }
    }

    /**
     * Upsert returns the row id, whether the program was newly inserted or updated.
     */
    fun saveProgram(program: Program): Long = sprkAppDatabase.programDao.upsert(program)

    /**
     * Plain insert, unlike saveProgram, which upserts.
     */
    fun saveProgramFile(programFile: ProgramFile): Long = sprkAppDatabase.programDao.insert(programFile)

    /**
     * Saves or updates the given list of programs.
     */
    fun savePrograms(programs: List<Program>) {
        sprkAppDatabase.programDao.upsert(programs)
    }

    fun updateFromServer(program: Program) {
        sprkAppDatabase.programDao.updateFromServer(program)
    }
}
