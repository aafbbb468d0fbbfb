/*
 * Serves the user's own programs to a positional paged list. It reads them from the local
 * database, filtered and sorted by the optional DataQuery, and fills the table from the server
 * when local rows run out. loadInitial and loadRange read through loadFromDatabase. When the read
 * comes up short, they call requestAndSaveData, which blocks on the server call and upserts the
 * results, and then they read the database again. Progress is posted to networkState as LOADING,
 * followed by LOADED or an error. Page tracking follows the same scheme as
 * ProgramBoundaryCallback: PrefsManager holds the next page under pagingKey, and lastRequestedPage
 * is the page that gets sent.
 */
package com.bravelio.sprk.repositories.program

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.asEntity
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.util.isDataAvailable
import timber.log.Timber

class ProgramDataSource(
        private val dataQuery: DataQuery?,
        private val programDAO: ProgramDAO, private val programApi: ProgramApi) : PositionalDataSource<Program>() {

    /**
     * The key is built from the enum name, giving "PROGRAM_PAGING_KEY_MY".
     */
    private val pagingKey = "PROGRAM_PAGING_KEY_${ProgramRequestType.MY.name}"
    /**
     * If requestAndSaveData is called while this is set, it returns at once without posting any
     * network state.
     */
    private var isRequestInProgress = false
    private var lastRequestedPage = 1

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState

    /**
     * Builds raw SQL that always leaves out sample programs and rows pending delete, and pages
     * with LIMIT and OFFSET. Example: startPosition 40 and loadSize 20 end the query with "LIMIT
     * 20 OFFSET 40".
     */
    private fun loadFromDatabase(startPosition: Int, loadSize: Int): List<Program> {
        val dataManipulation = dataQuery?.dataManipulation
        // With no dataManipulation, featured programs come first, then by rank, then the most
        // recently modified.
        val queryString = if (dataManipulation == null) {
            ("SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC " +
                    "LIMIT " + loadSize + " OFFSET " + startPosition)
        } else {
            val selections = StringBuilder()

            // Add robot type filter
            val programFilter = dataManipulation.robotType
            if (programFilter != null && programFilter != ProgramRobot.RobotType.NONE) {
                // This keeps rows whose mask shares any bit with the robot's bitmask. Example: a
                // ROBOTS_MASK of 6 (binary 110) and a bitmask of 2 (binary 010) give 2, which is
                // not 0, so the row matches.
                selections.append(" AND ROBOTS_MASK & ${programFilter.bitmask} <> 0")
            }

            // Any other canvas type, or null, adds no canvas filter.
            when (dataManipulation.canvasType) {
                CanvasType.DRAW -> selections.append(" AND CANVAS_TYPE = 'DRAW'")
                CanvasType.BLOCK -> selections.append(" AND CANVAS_TYPE = 'BLOCK'")
                CanvasType.TEXT -> selections.append(" AND CANVAS_TYPE = 'TEXT'")
                else -> {}
            }

            if (dataManipulation.isLikes) {
                selections.append(" AND IS_FAVORITE = 1")
            }

            // A missing SEARCH_RANK counts as 0.0. Only DATE_OLDEST sorts dates ascending; every
            // other orderBy, including null, puts the newest first.
            val sort: String = when (dataManipulation.orderBy) {
                SortByType.DATE_OLDEST -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, MODIFIED_DATE ASC"
                else -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, MODIFIED_DATE DESC"
            }
            StringBuilder("SELECT * FROM ")
                    .append("PROGRAM")
                    .append(" WHERE IS_SAMPLE_PROGRAM = 0 AND SYNC_STATE != \"PENDING_DELETE\" ")
                    .append(selections)
                    .append(" ").append(sort)
                    .append(" LIMIT ").append(loadSize).append(" OFFSET ")
                    .append(startPosition).toString()
        }
        val programs = programDAO.findPrograms(SimpleSQLiteQuery(queryString))
        // Each returned row triggers one more DAO query to attach its program file.
        programs.forEach { program ->
            program.programFile = programDAO.getProgramFileByCwistId(program.cwistId)
        }

        return programs
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Program>) {
        val loadSize = params.requestedLoadSize
        Timber.d("ProgramDataSource loadInitial $loadSize")

        // With clearExisting, page 1 is fetched and written with the clear flag before the first
        // read. If a request is already running, the read returns whatever is stored.
        if (dataQuery?.clearExisting == true) {
            lastRequestedPage = 1
            requestAndSaveData(true)
            val programs = loadFromDatabase(0, loadSize)
            callback.onResult(programs, 0)
        } else {
            val programs = loadFromDatabase(0, loadSize)
            // The server is called only when the local table has nothing for the first page.
            if (programs.isNotEmpty()) {
                callback.onResult(programs, 0)
            } else {
                requestAndSaveData(false)
                val programsRefresh = loadFromDatabase(0, loadSize)
                callback.onResult(programsRefresh, 0)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Program>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize
        var programs = loadFromDatabase(startPosition, loadSize)
        // A short read means the local rows are used up. The server is asked only when the stored
        // token has moved past the last requested page. Only a successful response moves the
        // token, so a page whose request failed goes back to unrequested and is asked again.
        if (programs.size < loadSize) {
            val pagingToken = PrefsManager.getPagingToken(pagingKey)
            if (pagingToken > lastRequestedPage) {
                // Example: lastRequestedPage is 2 and the token is 3, so page 3 is requested. If
                // the request succeeds and stores 4, lastRequestedPage stays at 3. If the token is
                // still 3 afterwards, lastRequestedPage goes back to 2, and the next short read
                // asks for page 3 again.
                val previousPage = lastRequestedPage
                lastRequestedPage = pagingToken
                requestAndSaveData(false)
                if (PrefsManager.getPagingToken(pagingKey) == pagingToken) lastRequestedPage = previousPage
                programs = loadFromDatabase(startPosition, loadSize)
            }
        }
        Timber.d("ProgramDataSource loadRange startPosition: $startPosition loadSize: $loadSize returned: ${programs.size}")

        callback.onResult(programs)
    }

    /**
     * The server call uses execute(), so this blocks the calling thread until the response or
     * failure arrives.
     */
    fun requestAndSaveData(clearExisting: Boolean) {
        if (isRequestInProgress) return

        isRequestInProgress = true

        var networkState: NetworkState = NetworkState.LOADING
        try {
            // When no data is available, the error is posted only by the finally block; LOADING is
            // not posted and nothing is written.
            when (!SprkApplication.instance.isDataAvailable()) {
                true -> {
                    networkState = NetworkState.error("No data available")
                }
                false -> {
                    _networkState.postValue(networkState)
                    // A signed-out user gets LOADED, and an empty list is passed to upsert with
                    // the same clear flag.
                    when (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
                        true -> {
                            if (clearExisting) {
                                // Call the synchronize function in an attempt to grab current program changes from the backend. This will
                                // update our local copy of the backend data so that when we call to it next it will be up to date.
                                ProgramRepository.syncProgramChanges()
                            }

                            // The query holds the dataManipulation's server parameters. "page" is
                            // added only after page 1, so the first request never sends a page.
                            val programQueryMap = HashMap<String, String>()

                            // Add the program query from the supplied arguments
                            dataQuery?.dataManipulation?.let { dataManip ->
                                programQueryMap.putAll(dataManip.toServerMap())
                            }

                            if (lastRequestedPage > 1) {
                                programQueryMap["page"] = lastRequestedPage.toString()
                            }
                            val response = programApi.queryMyPrograms(programQueryMap).execute()
                            if (response.isSuccessful) {

                                response.body()?.let {
                                    if (it.next.isNullOrBlank()){
                                        PrefsManager.clearPagingToken(pagingKey)
                                    } else {
                                        val uri = Uri.parse(it.next)
                                        val pageString = uri.getQueryParameter("page")
                                        val page: Int = pageString?.toIntOrNull() ?: 0
                                        if (page > 0) {
                                            PrefsManager.setPagingToken(pagingKey, page)
                                        } else {
                                            PrefsManager.clearPagingToken(pagingKey)
                                        }
                                    }
                                } ?: PrefsManager.clearPagingToken(pagingKey)

                                // A null body or null results becomes an empty list, which is
                                // still upserted with the clear flag.
                                val programs = response.body()?.results?.asEntity()?.toMutableList() ?: mutableListOf<Program>()

                                // Marking each program as not a sample makes it pass the
                                // IS_SAMPLE_PROGRAM = 0 filter in loadFromDatabase.
                                programs.forEach { program ->
                                    program.sampleProgram = false
                                }

                                // Replace the current data set only if we have a clear condition. Otherwise
                                // it just adds on to the end of the data.
                                programDAO.upsert(programs, ProgramRequestType.MY.ordinal, clearExisting)

                                networkState = NetworkState.LOADED
                            } else {
                                networkState = NetworkState.error("Error code: ${response.code()} error: ${response.errorBody()?.string()}")
                            }
                        }
                        else -> {
                            networkState = NetworkState.LOADED
                            programDAO.upsert(emptyList<Program>(), ProgramRequestType.MY.ordinal, clearExisting)
                        }
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Exceptions are logged and turned into an error state; they are not rethrown to the
            // paging caller.
            Timber.e(throwable, "Error getting my programs")
            networkState = NetworkState.error(throwable.message)
        } finally {
            isRequestInProgress = false
            // Every path that passes the in-progress check ends by posting its final state here,
            // so LOADING is always followed by LOADED or an error.
            _networkState.postValue(networkState)
        }
    }

}
