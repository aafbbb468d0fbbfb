/*
 * Room access to PROGRAM, PROGRAM_FILE and COMMUNITY_PROGRAM rows. Files link to programs only by
 * text: PROGRAM_FILE.IDENTIFIER matches a CWIST_ID. The combined deletes therefore remove files
 * either by those ids before the programs or by an orphan sweep after them. Upserts insert first
 * and treat a returned -1 as an existing row to update. Rows split by IS_SAMPLE_PROGRAM,
 * PROGRAM_REQUEST_TYPE and SYNC_STATE.
 */
package com.bravelio.sprk.dataaccess.program

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import com.bravelio.sprk.model.CommunityProgram
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramStatus
import com.bravelio.sprk.model.SyncState
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@Dao
abstract class ProgramDAO {

    /**
     * The Program insert is declared IGNORE, so a stored primary key makes it return -1; the row
     * is then updated by key. Example: id 42 already stored gives -1, update writes it, and the
     * result is 42.
     */
    @Transaction
    open fun upsert(program: Program): Long {
        var id = insert(program)
        if (id == -1L) {
            update(program)
            id = program.id
        }
        return id
    }

    /**
     * Same pattern, but the ProgramFile insert is REPLACE, which on a conflict swaps the row and
     * returns its id; the update branch runs only if insert reports -1.
     */
    @Transaction
    open fun upsert(programFile: ProgramFile): Long {
        var id = insert(programFile)
        if (id == -1L) {
            update(programFile)
            id = programFile.id
        }
        return id
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(programFile: ProgramFile): Long

    /**
     * IGNORE makes a conflicting insert return -1 and leaves the stored row untouched, which the
     * upserts use to spot existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(program: Program): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertCommunityProgram(program: CommunityProgram): Long

    /**
     * Returns one id per input, in input order, with -1 for each row skipped on conflict; the list
     * upserts pair these ids with the inputs by index.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPrograms(programs: List<Program>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertCommunityPrograms(programs: List<CommunityProgram>): List<Long>

    @Update
    abstract fun update(programFile: ProgramFile): Int

    @Update
    abstract fun update(program: Program): Int

    @Update
    abstract fun update(program: List<Program>): Int

    @Update
    abstract fun updateCommunityProgram(program: CommunityProgram): Int

    @Update
    abstract fun updateCommunityProgram(program: List<CommunityProgram>): Int

    /**
     * User programs only, newest modification first, at most limit rows; the LiveData re-queries
     * whenever the table changes.
     */
    @Query("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 ORDER BY MODIFIED_DATE DESC LIMIT :limit")
    abstract fun getRecentPrograms(limit: Int): LiveData<List<Program>>

    @Query("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 AND IS_TUTORIAL = 0 ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT :limit")
    abstract fun getTopSamplePrograms(limit: Int): LiveData<List<Program>>

    @Query("SELECT ID, SYNC_STATE, MODIFIED_DATE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0")
    abstract fun getProgramStatus(): LiveData<List<ProgramStatus>>

    /**
     * Removes only SYNCED user programs of one request type, so rows in any other sync state
     * survive; returns the count removed.
     */
    @Query("DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = :programRequestType AND SYNC_STATE = \"SYNCED\" AND IS_SAMPLE_PROGRAM = 0")
    abstract fun deleteSyncedByRequestType(programRequestType: Int): Int

    @Delete
    abstract fun delete(programFile: ProgramFile): Int

    /**
     * Deletes PROGRAM_FILE rows matching each program's cwistId, then the programs, in one
     * transaction. The result counts only program rows, and an empty list returns 0.
     */
    @Transaction
    open fun deletePrograms(programs: List<Program>): Int {

        var tempProjectFileIdentifiers = ArrayList<String>(programs.size)
        for (program: Program in programs) {
            tempProjectFileIdentifiers.add(program.cwistId)
        }
        deleteProgramFilesInternal(tempProjectFileIdentifiers)
        return deleteProgramsInternal(programs)
    }

    @Delete
    abstract fun deleteProgramsInternal(programs: List<Program>): Int

    @Transaction
    @RawQuery
    abstract fun findPrograms(query: SupportSQLiteQuery): List<Program>

    @Transaction
    @RawQuery
    abstract fun findSamplePrograms(query: SupportSQLiteQuery): List<Program>

    @Query("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0")
    abstract fun getAllUserPrograms(): List<Program>

    @Query("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1")
    abstract fun getAllSamplePrograms(): List<Program>

    @Query("SELECT * FROM PROGRAM")
    abstract fun getAllPrograms(): List<Program>

    @Query("SELECT * FROM PROGRAM WHERE IS_TUTORIAL = 1 AND IS_SAMPLE_PROGRAM = 1")
    abstract fun getTutorialPrograms(): List<Program>

    /**
     * Paged source of one request type's user programs, newest first, hiding rows in
     * PENDING_DELETE.
     */
    @Query("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = :programRequestType AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC")
    abstract fun getByRequestType(programRequestType: Int): DataSource.Factory<Int, Program>

    @Query("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = :programRequestType AND IS_SAMPLE_PROGRAM = 0 AND CWIST_ID = :cwistId")
    abstract fun getByRequestTypeAndCwistId(programRequestType: Int, cwistId: String): List<Program>

    @Query("DELETE FROM PROGRAM_FILE WHERE IDENTIFIER IN (:stringIds)")
    abstract fun deleteProgramFilesInternal(stringIds: List<String>): Int

    @Delete
    abstract fun deleteProgramFiles(programFiles: List<ProgramFile>)

    @Query("SELECT * FROM PROGRAM WHERE ID = :id")
    abstract fun getById(id: Long): Program

    @Query("SELECT * FROM PROGRAM WHERE ID = :id")
    abstract fun getProgramById(id: Long): Program

    @Query("SELECT * FROM PROGRAM WHERE CWIST_ID = :identifier")
    abstract fun getProgramByIdentifier(identifier: String): Program

    @Query("SELECT * FROM PROGRAM WHERE CWIST_ID = :identifier")
    abstract fun getProgramByCwistIds(identifier: String): Program?

    @Query("SELECT * FROM PROGRAM WHERE CWIST_ID IN (:cwistIds) AND IS_SAMPLE_PROGRAM = 0")
    abstract fun getProgramsByCwistIds(cwistIds: List<String>): List<Program>

    @Query("SELECT COUNT(ID) FROM PROGRAM WHERE CWIST_ID = :cwistId")
    abstract fun countProgramsByCwistId(cwistId: String): Int

    @Query("SELECT COUNT(ID) FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0")
    abstract fun countUserPrograms(): Int

    @Query("SELECT * FROM PROGRAM WHERE ID = :id")
    abstract fun getProgram(id: Long): LiveData<Program>

    @Query("SELECT * FROM PROGRAM_FILE WHERE ID = :id")
    abstract fun getProgramFileById(id: Long): ProgramFile?

    @Query("SELECT * FROM PROGRAM_FILE WHERE LOCAL_CHALLENGE_ID = :idChallenge")
    abstract fun getProgramFileByIdChallengeLocal(idChallenge: Long): ProgramFile?

    @Query("SELECT * FROM PROGRAM_FILE WHERE IDENTIFIER = :cwistId")
    abstract fun getProgramFileByCwistId(cwistId: String): ProgramFile?

    @Query("SELECT * FROM PROGRAM WHERE ID = :id")
    abstract fun getSampleProgramById(id: Long): Program

    @Query("SELECT * FROM PROGRAM WHERE CWIST_ID IN (:cwistIds) AND IS_SAMPLE_PROGRAM = 1")
    abstract fun getSampleProgramsByCwistIds(cwistIds: List<String>): List<Program>

    /**
     * Adds the CWIST_ID matches in PROGRAM and COMMUNITY_PROGRAM; any nonzero result means a
     * program still names that file. Example: one user program and no community program give 1.
     */
    @Query("SELECT (SELECT COUNT(*) FROM PROGRAM WHERE CWIST_ID = :cwistId) + (SELECT COUNT(*) FROM COMMUNITY_PROGRAM WHERE CWIST_ID = :cwistId) AS ProgramCount")
    abstract fun isProgramFileAssociatedToProgram(cwistId: String): Int

    @Delete
    abstract fun deleteInternal(program: Program): Int

    /**
     * Deletes the attached file first, when there is one, then the program, in one transaction.
     * The result counts only the program row.
     */
    @Transaction
    open fun delete(program: Program): Int {

        program.programFile?.let {
            delete(it)
        }
        return deleteInternal(program)
    }

    /**
     * The subqueries drop NULL ids because in SQL a NOT IN against a set holding NULL is never
     * true, which would make the sweep delete nothing.
     */
    @Query("DELETE FROM PROGRAM_FILE WHERE IDENTIFIER NOT IN (SELECT CWIST_ID FROM PROGRAM WHERE CWIST_ID IS NOT NULL) AND IDENTIFIER NOT IN (SELECT CWIST_ID FROM COMMUNITY_PROGRAM WHERE CWIST_ID IS NOT NULL)")
    abstract fun deleteOrphanedProgramFiles(): Int

    @Query("DELETE FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = :programRequestType")
    abstract fun deleteAllProgramsByRequestType(programRequestType: Int): Int

    @Query("DELETE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0")
    abstract fun deleteAllProgramsInternal(): Int

    /**
     * Removes all user programs, then sweeps unreferenced files. The sweep must run second, or the
     * files of the just-deleted programs would still count as referenced.
     */
    @Transaction
    open fun deleteAllPrograms() {
        Timber.d("deleteAllProgramsInternal: ${deleteAllProgramsInternal()}")
        Timber.d("deleteOrphanedProgramFiles: ${deleteOrphanedProgramFiles()}")
    }

    @Query("DELETE FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1")
    abstract fun deleteAllSampleProgramsInternal(): Int

    @Transaction
    open fun deleteAllSamplePrograms() {
        Timber.d("deleteAllSamplePrograms: ${deleteAllSampleProgramsInternal()}")
        Timber.d("deleteOrphanedProgramFiles: ${deleteOrphanedProgramFiles()}")
    }

    @Query("DELETE FROM COMMUNITY_PROGRAM")
    abstract fun deleteCommunityPrograms(): Int

    @Query("DELETE FROM COMMUNITY_PROGRAM")
    abstract fun deleteAllCommunityProgramsInternal(): Int

    @Transaction
    open fun deleteAllCommunityPrograms() {
        Timber.d("deleteAllCommunityProgramsInternal: ${deleteAllCommunityProgramsInternal()}")
        Timber.d("deleteOrphanedProgramFiles: ${deleteOrphanedProgramFiles()}")
    }

    @Query("DELETE FROM PROGRAM WHERE CWIST_ID IN (:stringIds)")
    abstract fun deleteSampleProgramsInternal(stringIds: List<String>): Int

    /**
     * Deletes files by identifier, then programs by CWIST_ID. The program delete does not check
     * IS_SAMPLE_PROGRAM, so a user program with a listed id is removed too.
     */
    @Transaction
    open fun deleteSamplePrograms(cwistIds: List<String>) {
        Timber.d("deleteProgramFilesInternal: ${deleteProgramFilesInternal(cwistIds)}")
        Timber.d("deleteSampleProgramsInternal: ${deleteSampleProgramsInternal(cwistIds)}")
    }

    @Query("SELECT * FROM PROGRAM WHERE CWIST_ID IN (:cwistIds) AND SYNC_STATE IN (:syncStates)")
    abstract fun getProgramsByCwistIdsSyncState(cwistIds: List<String>, syncStates: List<SyncState>): List<Program>

    /**
     * States arrive as toString() text, and only user programs of request type 0 are returned.
     */
    @Query("SELECT * FROM PROGRAM WHERE SYNC_STATE IN (:syncStates) AND IS_SAMPLE_PROGRAM = 0 AND PROGRAM_REQUEST_TYPE = 0")
    abstract fun getProgramsByStateSync(syncStates: List<String>): List<Program>

    @Transaction
    fun getProgramsSynced() = getProgramsByStateSync(listOf(SyncState.SYNCED.toString()))

    @Transaction
    fun getProgramsUploading() = getProgramsByStateSync(listOf(SyncState.UPLOADING.toString()))

    @Transaction
    fun getProgramsNeedingSync() = getProgramsByStateSync(listOf(SyncState.PENDING_DELETE.toString(), SyncState.PENDING_UPLOAD.toString()))

    @Transaction
    fun getProgramsPendingDelete() = getProgramsByStateSync(listOf(SyncState.PENDING_DELETE.toString()))

    @Transaction
    fun getProgramsByCwistIdsPendingDelete(cwistIds: List<String>) = getProgramsByCwistIdsSyncState(cwistIds, listOf(SyncState.PENDING_DELETE))

    /**
     * Sets both sharing flags on every row with that CWIST_ID and returns how many rows changed; 0
     * means no program has the id.
     */
    @Query(
        "UPDATE PROGRAM SET SHARED_WITH_CLASSMATES = :sharedWithClassmates, SHARED_WITH_TEACHER = :sharedWithTeacher WHERE CWIST_ID = :cwistId")
    abstract fun updateProgramSharing(cwistId: String, sharedWithClassmates: Boolean, sharedWithTeacher: Boolean): Int

    /**
     * With clearExisting, all sample programs are dropped and orphaned files swept first. Then the
     * rows are inserted, ignoring conflicts, and only those whose insert returned -1 are
     * batch-updated. Example: ids 10, -1, 11 for A, B, C update only B.
     */
    open fun upsertSamplePrograms(programs: List<Program>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteAllSamplePrograms()
        }

        insertPrograms(programs).let {
            val updates: ArrayList<Program> = arrayListOf()
            for (index in 0 until it.size) {
                if (it[index] == -1L) {
                    updates.add(programs[index])
                }
            }
            if (updates.isNotEmpty()) {
                Timber.d("Updated sample programs: {${update(updates)}}")
            }
        }
    }

    /**
     * Same flow as the sample upsert, but clearExisting calls deleteCommunityPrograms, which
     * sweeps no orphaned files.
     */
    open fun upsertCommunityPrograms(programs: List<CommunityProgram>, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteCommunityPrograms()
        }

        insertCommunityPrograms(programs).let {
            val updates: ArrayList<CommunityProgram> = arrayListOf()
            for (index in it.indices) {
                if (it[index] == -1L) {
                    updates.add(programs[index])
                }
            }
            if (updates.isNotEmpty()) {
                Timber.d("Updated community programs: {${updateCommunityProgram(updates)}}")
            }
        }
    }

    /**
     * clearExisting removes only SYNCED rows of programRequestOrdinal, so rows in other states
     * stay and are updated rather than inserted. The default 0 matches the request type the
     * user-program queries filter on.
     */
    open fun upsert(programs: List<Program>, programRequestOrdinal: Int = 0, clearExisting: Boolean = false) {
        if (clearExisting) {
            deleteSyncedByRequestType(programRequestOrdinal)
        }

        insertPrograms(programs).let {
            val updates: ArrayList<Program> = arrayListOf()
            for (index in it.indices) {
                if (it[index] == -1L) {
                    updates.add(programs[index])
                }
            }
            if (updates.isNotEmpty()) {
                Timber.d("Updated programs: {${update(updates)}}")
            }
        }
    }

    /**
     * Copies cwistId into the file's identifier so that PROGRAM_FILE.IDENTIFIER stays equal to
     * PROGRAM.CWIST_ID, which the file deletes and the sweep match on. Both writes are updates by
     * key, so rows that are not yet stored are not inserted.
     */
    open fun updateFromServer(program: Program) {
        program.programFile?.let {
            it.identifier = program.cwistId
            update(it)
        }
        update(program)
    }

    /**
     * Same filter and order as getByRequestType, but as a Flow that emits the whole list again on
     * each table change.
     */
    @Query("SELECT * FROM PROGRAM WHERE PROGRAM_REQUEST_TYPE = :programRequestType AND IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY MODIFIED_DATE DESC")
    abstract fun observePrograms(programRequestType: Int): Flow<List<Program>>
}
