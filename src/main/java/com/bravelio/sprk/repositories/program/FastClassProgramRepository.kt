/*
 * Serves paged program lists for the MY, CLASSMATES and TEACHERS request types. Pages are read
 * from the local DAO, and a boundary callback loads more from the API. refresh fetches page 1,
 * saves the next page number under a per-type preferences key, then merges the results into local
 * storage. The merge first clears that type's existing records. It then inserts unknown programs,
 * replaces local ones when the server copy is newer, and ends by syncing local changes. Failures
 * come back as an error NetworkState instead of being thrown.
 */
package com.bravelio.sprk.repositories.program

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.asEntity
import com.bravelio.sprk.ui.classcode.programs.ProgramRequest
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType.CLASSMATES
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType.MY
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType.TEACHERS
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class FastClassProgramRepository(
    private val programDAO: ProgramDAO,
    private val programApi: ProgramApi,
    private val scope: CoroutineScope
) : PagingRepository() {
    /**
     * Filled with the request type's ordinal so each type keeps its own paging token, e.g. ordinal
     * 1 gives "PROGRAM_PAGING_KEY_1".
     */
    private val pagingKey = "PROGRAM_PAGING_KEY_%d"

    fun getPrograms(programRequest: ProgramRequest): LiveData<PagedList<Program>> {
        val boundaryCallback = ProgramBoundaryCallback(programRequest, programApi, programDAO, scope)
        // Rows are selected by the type's ordinal, matching the programRequestType that refresh
        // stamps on each saved program.
        val dataSourceFactory = programDAO.getByRequestType(programRequest.programType.ordinal)
        return dataSourceFactory.toLiveData(pageSize, boundaryCallback = boundaryCallback)
    }

    fun getProgram(id: Long): Program? {
        val program = programDAO.getById(id)
        // mProgramFileId is a string; the file is attached only when it parses as a Long,
        // otherwise programFile stays as loaded. A missing program returns null.
        program?.mProgramFileId?.toLongOrNull()?.let {
            program.programFile = programDAO.getProgramFileById(it)
        }
        return program
    }

    /**
     * Always restarts from page 1. Failures and exceptions other than cancellation come back as an
     * error NetworkState, never thrown.
     */
    suspend fun refresh(programRequest: ProgramRequest): NetworkState {
        return try {
            val response = when (programRequest.programType) {
                MY -> programApi.myProgramsAsync(page = 1)
                CLASSMATES -> programApi.classmatesProgramsAsync(classCode = programRequest.classCode, page = 1)
                TEACHERS -> programApi.teachersProgramsAsync(classCode = programRequest.classCode, page = 1)
            }
            // Same per-type key format as pagingKey, so each type's next-page position is stored
            // separately.
            val pagingTokenKey = String.format(pagingKey, programRequest.programType.ordinal)
            if (response.isSuccessful) {
                val next = response.body()?.next
                if (next != null && next.isNotBlank()) {
                    val uri = Uri.parse(next)
                    // For a next link ending "?page=2" this stores 2; a link with no numeric page
                    // parameter stores 1.
                    val pageNumber = uri.getQueryParameter("page")?.toIntOrNull() ?: 1
                    PrefsManager.setPagingToken(pagingTokenKey, pageNumber)
                } else {
                    PrefsManager.clearPagingToken(pagingTokenKey)
                }
                response.body()?.results?.let {
                    val programs = it.asEntity()
                    // Stamping the type before saving lets getByRequestType find these rows.
                    programs.forEach { it.programRequestType = programRequest.programType }
                    // Passing true clears this type's records before merging, since refresh always
                    // restarts from page 1.
                    updateServerPrograms(programs, true, programRequest.programType)
                }
                NetworkState.LOADED
            } else {
                val errorBody = response.errorBody()
                NetworkState.error("Error code: ${response.code()} error: $errorBody")
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops; every other failure
            // becomes an error state.
            if (t is CancellationException) throw t
            Timber.e(t, "Error getting Fast Class Programs ${programRequest.programType.name}")
            NetworkState.error(t.message)
        }
    }

    /**
     * Merges server programs into local storage. nukeCleanPrograms chooses whether existing
     * records of the given type are cleared first. When no type is passed, it defaults to MY.
     */
    private fun updateServerPrograms(programs: List<Program>, nukeCleanPrograms: Boolean, programRequestType: ProgramRequestType = MY) {
        for (program in programs) {
            // Titles are trimmed before any comparison or save, so stored titles always pass
            // through getTrimmedContentTitle.
            program.title = StringUtils.getTrimmedContentTitle(program.title, SprkApplication.instance)
        }
        if (nukeCleanPrograms) {
            if (programRequestType == MY) {
                // For MY, only synced user programs are cleared; records not yet synced stay for
                // syncProgramChanges below.
                ContentManager.INSTANCE.clearAllUserProgramsSync(true, true)
            } else {
                SprkRepository.deleteAllProgramsByRequestType(programRequestType)
            }
        }
        // The snapshot is taken after the clear, so cleared records count as new below and get
        // reinserted.
        val currentLocalPrograms = SprkRepository.getAllPrograms()
        val localContentIds = currentLocalPrograms.map { it.cwistId }
        for (program in programs) {
            if (!localContentIds.contains(program.cwistId)) {
                // This is a new content, so we'll insert it
                ProgramRepository.saveNewServerProgramSync(program)
            } else {
                val localContent = currentLocalPrograms.firstOrNull { it.cwistId == program.cwistId }
                val cloudDate = program.modifiedDate
                // A replacement happens only when the server date is strictly later. An equal or
                // older date, or a null server date, leaves the local copy untouched.
                if (localContent != null && cloudDate != null && cloudDate.after(localContent.modifiedDate)) {
                    // Carries the local id and program file onto the server copy before saving it.
                    program.id = localContent.id
                    if (localContent.programFile != null) {
                        program.programFile = localContent.programFile
                    } else {
                        // With no local file, a fresh ProgramFile is built using the server
                        // program's canvas type.
                        val programFile = ProgramFile()
                        programFile.canvasType = program.canvasType
                        program.programFile = programFile
                    }
                    program.syncState = SyncState.SYNCED

                    //Save the new/replacement content to the DB.
                    val updatedProgram = ContentManager.INSTANCE.saveToDbSync(program)

                    // The program file is downloaded only when the saved program's program field
                    // is non-empty.
                    if (!TextUtils.isEmpty(updatedProgram.program)) {
                        ProgramRepository.downloadProgramFileSync(updatedProgram)
                    }
                } else if (localContent == null) {
                    // No matching local program was found, so insert it as a new one.
                    ProgramRepository.saveNewServerProgramSync(program)
                }
            }
        }
        // Runs after every merge, including when the server returned no programs.
        ProgramRepository.syncProgramChanges()
    }
}
