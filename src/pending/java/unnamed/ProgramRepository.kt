/*
 * Fetches the first page of programs for one of three filters, stores the next-page number per
 * filter in preferences, and reconciles the results with the local program database.
 * createPagingFlow ties a database query for the filter's ordinal to a paging source built from
 * the same request, API client and DAO. fetchPage calls the filter's endpoint and tags each result
 * with its filter before handing the list to syncPrograms. syncPrograms shortens titles, clears or
 * resyncs the filter's local rows, writes programs not yet stored locally, merges newer server
 * copies into existing local ones, and then triggers pending sync.
 */
package unnamed

import android.net.Uri
import android.text.TextUtils
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.SampleProgram
import com.bravelio.sprk.services.program.PageableProgramsDTO
import com.bravelio.sprk.util.TextHelpers
import java.util.ArrayList
import timber.log.Timber

public class ProgramRepository(database: InstructorDao, api: RepositoryApi, scope: PagingScope) :
    CollectionUtils2() {
    /**
     * Used only for the paged query in createPagingFlow; syncPrograms reads and writes through
     * ProgramStore.database instead.
     */
    private val programDao: InstructorDao
    private val apiClient: RepositoryApi

    private val scope: PagingScope

    init {
        this.programDao = database
        this.apiClient = api
        this.scope = scope
    }

    /**
     * The loader reads rows from the database query keyed by the filter's ordinal, while the
     * paging source built from the same request loads pages for it; the caller gets the loader's
     * pagedList.
     */
    public fun createPagingFlow(request: ProgramPageRequest): CacheClearAction {
        val bucket: ProgramPagingSource = ProgramPagingSource(request, apiClient, programDao, scope)
        return DataSourceLoader<Int, SampleProgram>(
            programDao.programsByRequestTypePaging(request.filter.ordinal),
            RangeSpec(20, 20, 20 * 3, true),
            bucket
        ).pagedList
    }

    /**
     * Always asks for page 1 and returns NetworkState.SUCCESS or a NetworkState.Error with the
     * HTTP code or exception message, so callers must check the type of the Any result.
     */
    public suspend fun fetchPage(request: ProgramPageRequest): Any {
        val loadedState = NetworkState.SUCCESS
        try {
            // FEATURED ignores request.id; MY and EXAMPLE pass it to their endpoints.
            val response = when (request.filter) {
                ProgramFilter.FEATURED -> apiClient.getFeaturedPrograms(1)
                ProgramFilter.MY -> apiClient.getMyPrograms(request.id, 1)

                ProgramFilter.EXAMPLE -> apiClient.getExamplePrograms(request.id, 1)
            }
            if (response.isSuccessful) {
                val programFilter = request.filter
                // One key per filter ordinal, so ordinal 2 gives PROGRAM_PAGING_KEY_2 and each
                // filter keeps its own next-page number.
                val nextPageKey = String.format("PROGRAM_PAGING_KEY_%d", programFilter.ordinal)
                val body: PageableProgramsDTO? = response.body()
                val next = body?.next
                if (!next.isNullOrBlank()) {
                    val nextPage: Uri = Uri.parse(next)
                    // A next link whose query has page=3 stores 3; a missing or non-numeric page
                    // parameter stores 1.
                    val page: Int = nextPage.getQueryParameter("page")?.toIntOrNull()
                        ?: 1
                    PrefsManager.putIntPref(page, nextPageKey)
                } else {
                    // A null or blank next link removes the stored key for this filter.
                    PrefsManager.removePref(nextPageKey)
                }

                // A successful response with a null body still returns SUCCESS without touching
                // the database.
                if (body != null) {
                    val programsResult = ProgramMapper.toArrayList(body.results)

                    for (sampleProgram: SampleProgram in programsResult) {
                        // Tagging must happen before syncPrograms, which passes each program's
                        // request type when writing its status.
                        sampleProgram.setProgramRequestType(programFilter)
                    }

                    syncPrograms(programsResult, programFilter)
                }
                return loadedState
            }
            return NetworkState.Error("Error code: ${response.code()} error: ${response.errorBody()?.toString()}")
        } catch (e: Throwable) {
            Timber.e(
                e,
                "Error getting Fast Class Programs ${request.filter.name}"
            )
            return NetworkState.Error(e.message)
        }
    }

    public companion object {
        private fun syncPrograms(programs: ArrayList<SampleProgram>, programFilter: ProgramFilter) {
            for (sampleProgram: SampleProgram in programs) {
                var creator: String? = sampleProgram.getTitle()
                // Titles are shortened before any program is written, so every stored copy carries
                // the limited title.
                creator = TextHelpers.limitTitle(SprkApplication.context, creator)
                sampleProgram.setTitle(creator)
            }

            // MY starts a user-program sync with both flags true; other filters delete their
            // stored rows for that ordinal before the fresh page is written.
            if (programFilter == ProgramFilter.MY) {
                ProgramSyncManager.INSTANCE.syncUserPrograms(true, true)
            } else {
                ProgramStore.database
                    .instructorDao().deleteProgramsByRequestType(programFilter.ordinal)
            }

            // Read after the sync or delete above, so it reflects that step.
            val localModifiedPrograms: List<SampleProgram> =
                ProgramStore.database.instructorDao().getAllProgramsModifiedDates()

            val localProgramUDIDs: ArrayList<String> = ArrayList<String>()
            for (program: SampleProgram in localModifiedPrograms) {
                localProgramUDIDs.add(program.uuid)
            }

            for (sampleProgram: SampleProgram in programs) {
                // A UUID with no local row is marked SYNCED and written with its request type; the
                // false flag is passed as is.
                if (!localProgramUDIDs.contains(sampleProgram.getUuid())) {
                    sampleProgram.setSyncState(SyncState.SYNCED)
                    ProgramStore.updateProgramsStatus(
                        listOf(sampleProgram),
                        sampleProgram.getProgramRequestType(),
                        false
                    )
                } else {
                    val currentLocalProgram: SampleProgram? =
                        ContinuationHelper.findMatchingProgram(localModifiedPrograms, sampleProgram)
                    // The server copy is newer: it takes over the local id and program file.
                    if (currentLocalProgram != null && sampleProgram.getModifiedDate() != null && sampleProgram
                            .getModifiedDate().after(currentLocalProgram.getModifiedDate())
                    ) {
                        // Keeping the local id stores the server copy under the existing program.
                        sampleProgram.setId(currentLocalProgram.getId())
                        if (currentLocalProgram.getProgramFile() != null) {
                            sampleProgram.setProgramFile(currentLocalProgram.getProgramFile())
                        } else {
                            // With no local file, a new Program2 carrying the server's canvas type
                            // is attached.
                            val program: Program2 = Program2()
                            program.setCanvasType(sampleProgram.getCanvasType())
                            sampleProgram.setProgramFile(program)
                        }
                        sampleProgram.setSyncState(SyncState.SYNCED)
                        ProgramStore.updateProgramCopy(sampleProgram)

                        // Re-read by id so the check below sees the stored row, falling back to
                        // the server object when the lookup returns null.
                        val updatedProgram: SampleProgram? =
                            ProgramStore.getProgramById(sampleProgram.getId())
                        val programToCheck: SampleProgram =
                            if (updatedProgram != null) updatedProgram else sampleProgram

                        // Only programs whose sample field is non-empty are synced and reported.
                        if (!TextUtils.isEmpty(programToCheck.getSampleField())) {
                            ProgramSynchronizer.syncAndReport(programToCheck)
                        }
                    } else if (currentLocalProgram == null) {
                        sampleProgram.setSyncState(SyncState.SYNCED)
                        ProgramStore.updateProgramsStatus(
                            listOf(sampleProgram),
                            sampleProgram.getProgramRequestType(),
                            false
                        )
                    }
                }
            }

            // Runs after all writes above, once per call.
            ProgramSynchronizer.syncPendingPrograms()
        }
    }
}
