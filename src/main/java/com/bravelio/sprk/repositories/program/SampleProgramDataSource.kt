/*
 * Serves pages of sample programs to the Paging library from the local database, and fetches from
 * the program API when the stored rows run out. loadInitial and loadRange both read through
 * loadFromDatabase; when rows are missing they call requestAndSaveData and then read the database
 * again. requestAndSaveData queries the API synchronously, stores the results as sample programs,
 * keeps the next page number in PrefsManager under pagingKey, and reports progress through
 * networkState. A tutorial program from SprkRepository is cached and, on clearing refreshes,
 * stored first or last depending on the sort order.
 */
package com.bravelio.sprk.repositories.program

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import androidx.sqlite.db.SimpleSQLiteQuery

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.program.ProgramDAO
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.SprkRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.services.program.asEntity
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.util.isDataAvailable

import java.util.Locale

import timber.log.Timber

/**
 * A null dataQuery means the default filter and order, and no extra server parameters.
 */
class SampleProgramDataSource(
    private val dataQuery: DataQuery?,
    private val programDAO: ProgramDAO,
    private val programApi: ProgramApi
) : PositionalDataSource<Program>() {

    /**
     * Loaded lazily by getTutorialProgram; while it stays null, every call tries the disk again.
     */
    private var _tutorialProgram: Program? = null

    // protection from starting another request simultaneously
    private var isRequestInProgress = false

    // key under which the paging token is stored
    private val pagingKey: String = "PROGRAM_PAGING_KEY_BRAVELIO"

    // keeps track of the last page requested from the API
    private var lastRequestedPage = 1

    /**
     * Only this class posts to it; SampleProgramDataSourceFactory exposes it through switchMap on
     * the source it last created.
     */
    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    /**
     * Returns the cached tutorial only when there is no search query, the query is blank, or the
     * query and title contain one another ignoring case; for example, the query "robot" matches
     * the title "My Robot Tutorial", while a blank title never matches a non-blank query.
     */
    private fun getTutorialProgram(): Program? {
        if (_tutorialProgram == null) {
            _tutorialProgram = SprkRepository.getTutorialProgram(ProgramRobot.RobotType.NONE)
            if (_tutorialProgram == null) {
                Timber.e("Could not load tutorial program from disk")
            }
        }

        // Starts true, so a missing dataQuery or search query keeps the tutorial.
        var searchQueryRelevant = true
        dataQuery?.dataManipulation?.activeSearchQuery?.let {
            searchQueryRelevant = it.isBlank()
                    || (_tutorialProgram?.title?.isNotBlank() ?: false
                    && (it.lowercase(Locale.ROOT).contains(_tutorialProgram?.title?.lowercase(Locale.ROOT) ?: "")
                    || _tutorialProgram?.title?.lowercase(Locale.ROOT)?.contains(it.lowercase(Locale.ROOT)) ?: false))
        }

        return if (searchQueryRelevant) _tutorialProgram else null
    }

    /**
     * Builds raw SQL for one page; for example, startPosition 40 and loadSize 20 end the query
     * with "LIMIT 20 OFFSET 40".
     */
    private fun loadFromDatabase(startPosition: Int, loadSize: Int): List<Program> {

        val query = if (dataQuery?.dataManipulation == null) {
            "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 ORDER BY IS_FEATURED DESC, RANK, MODIFIED_DATE DESC LIMIT $loadSize OFFSET $startPosition"
        } else {
            // Each filter adds its own " AND ..." clause after the IS_SAMPLE_PROGRAM condition, so
            // the filters can be combined in any order.
            val dataQueryBuilder = StringBuilder()

            //filters
            dataQuery.dataManipulation?.let { dataManipulation ->
                dataManipulation.robotType?.let { robotType ->
                    if (robotType != ProgramRobot.RobotType.NONE) {
                        //robots_mask & 1 <> 0
                        dataQueryBuilder.append(" AND ROBOTS_MASK & " + robotType.bitmask + " <> 0")
                    }
                }

                // Canvas types other than the three listed add no condition.
                dataManipulation.canvasType?.let { canvasType ->
                    when (canvasType) {
                        CanvasType.DRAW -> dataQueryBuilder.append(" AND CANVAS_TYPE = 'DRAW'")
                        CanvasType.BLOCK -> dataQueryBuilder.append(" AND CANVAS_TYPE = 'BLOCK'")
                        CanvasType.TEXT -> dataQueryBuilder.append(" AND CANVAS_TYPE = 'TEXT'")
                        else -> {}
                    }
                }

                // Restricts the result to programs the user has marked as favourite.
                if (dataManipulation.isLikes) {
                    dataQueryBuilder.append(" AND IS_FAVORITE = 1")
                }
            }

            var query = "SELECT * FROM PROGRAM WHERE IS_SAMPLE_PROGRAM = 1 $dataQueryBuilder "

            //with sorting
            dataQuery.dataManipulation?.let { dataManipulation ->
                query += when (dataManipulation.orderBy) {
                    // Every sort starts with SEARCH_RANK descending, with a missing rank counted
                    // as 0.0, so ranked search matches come before the chosen order.
                    SortByType.DATE_OLDEST -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL ASC, MODIFIED_DATE ASC"
                    SortByType.FAVOURITE -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, LIKE_COUNT DESC, MODIFIED_DATE DESC"
                    SortByType.BRAVELIO_PROGRAM_FEATURED -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL DESC, IS_FEATURED DESC, RANK, MODIFIED_DATE DESC"
                    else -> "ORDER BY IFNULL(SEARCH_RANK, 0.0) DESC, IS_TUTORIAL DESC, MODIFIED_DATE DESC"
                }
            }

            // pagination
            query + " LIMIT $loadSize OFFSET $startPosition"
        }

        // The values are written into the SQL text itself, so the query binds no arguments.
        return programDAO.findPrograms(SimpleSQLiteQuery(query))
    }

    /**
     * Called when the API cannot be used, so the cached tutorial program is still loaded from
     * disk.
     */
    private fun saveTutorialProgram() {
        getTutorialProgram()?.let {
            tutorialProgramFirst()
        }
    }

    /**
     * True unless the sort is FAVOURITE or DATE_OLDEST; a null dataQuery or null orderBy also
     * gives true.
     */
    private fun tutorialProgramFirst(): Boolean =
        (dataQuery?.dataManipulation?.orderBy != SortByType.FAVOURITE
                && dataQuery?.dataManipulation?.orderBy != SortByType.DATE_OLDEST)

    /**
     * The first page always starts at position 0, and no total count is passed to the callback.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Program>) {
        val loadSize = params.requestedLoadSize
        Timber.d("SampleProgramDataSource loadInitial $loadSize")

        // A clearing query resets paging to page 1 and refreshes from the server before reading,
        // so the first page reflects the new results.
        if (dataQuery != null && dataQuery.clearExisting) {
            lastRequestedPage = 1
            requestAndSaveData(true)
            val initialList = loadFromDatabase(0, loadSize)
            callback.onResult(initialList, 0)
        } else {
            val initialList = loadFromDatabase(0, loadSize)

            // Stored rows are used as they are; the server is asked only when the database has
            // nothing.
            if (initialList.isNotEmpty()) {
                callback.onResult(initialList, 0)
            } else {
                requestAndSaveData(false)
                // After a failed fetch this second read can still be empty, and that empty list is
                // delivered.
                val secondInitialList = loadFromDatabase(0, loadSize)
                callback.onResult(secondInitialList, 0)
            }
        }
    }


    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Program>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize

        // The server is asked only when the database returns fewer rows than asked for, that is,
        // at the end of the stored data.
        var retrievedItems = loadFromDatabase(startPosition, loadSize)

        // paging token only returned when data returned from the server is paginated
        if (retrievedItems.size < loadSize) {
            // check for newer paging token than the most recently requested page to avoid duplicate API requests
            // (only a successful response moves the token, so a failed page is asked again)
            val lastRequestedPage = PrefsManager.getPagingToken(pagingKey)
            // The stored token is the next page named by the last successful response; for
            // example, with this.lastRequestedPage 1 and a token of 2, page 2 is requested.
            if (lastRequestedPage > this.lastRequestedPage) {
                val previousPage = this.lastRequestedPage
                this.lastRequestedPage = lastRequestedPage
                requestAndSaveData(false)
                // If the token is still 2 after the request, the page did not advance it, so the
                // counter drops back to 1 and a later call asks for page 2 again.
                if (PrefsManager.getPagingToken(pagingKey) == lastRequestedPage) this.lastRequestedPage = previousPage
                retrievedItems = loadFromDatabase(startPosition, loadSize)
            }
        }

        Timber.d("SampleProgramDataSource loadRange startPosition: $startPosition loadSize: $loadSize returned: ${retrievedItems.size}")

        callback.onResult(retrievedItems)
    }

    /**
     * Blocks the calling thread for the network call, and uses postValue so it can run off the
     * main thread.
     */
    fun requestAndSaveData(clearExisting: Boolean) {
        // A call made while another is running returns at once and posts no state.
        if (isRequestInProgress) {
            return
        }
        isRequestInProgress = true
        var state = NetworkState.LOADING

        try {
            // Without a connection no request is sent, the stored rows stay as they are, and an
            // error state is posted.
            val isDataAvailable = SprkApplication.instance.isDataAvailable()
            val nextKey: String?
            if (isDataAvailable) {
                // alert the UI that actively loading data
                _networkState.postValue(state)
                // The server map is added after these two keys, so it replaces them if it uses the
                // same keys.
                val params = mutableMapOf<String, String>()
                params["by_partner"] = "true"
                params["featured"] = "true"
                dataQuery?.let {
                    dataQuery.dataManipulation?.let {
                        params.putAll(it.toServerMap())
                    }
                }

                // request a specific page beyond the first
                if (lastRequestedPage > 1) {
                    // Page 1 is requested without a page parameter.
                    val pageKey = "page"
                    val pageValue = lastRequestedPage.toString()
                    params[pageKey] = pageValue
                }

                val courseResponse = programApi.queryPrograms(params).execute()

                if (courseResponse.isSuccessful) {
                    val pageResultsDTO = courseResponse.body()
                    // A next URL ending in "?page=3" stores 3; a missing next URL, or a page value
                    // that is not a number or is not greater than 0, clears the token and ends
                    // further fetches from loadRange.
                    nextKey = pageResultsDTO?.next
                    if (nextKey.isNullOrBlank()) {
                        PrefsManager.clearPagingToken(pagingKey)
                    } else {
                        val pageToken = Uri.parse(nextKey).getQueryParameter("page")
                        val pageInt = pageToken?.toIntOrNull() ?: 0
                        when (pageInt > 0) {
                            true -> PrefsManager.setPagingToken(pagingKey, pageInt)
                            else -> PrefsManager.clearPagingToken(pagingKey)
                        }
                    }

                    val programsDTO = courseResponse.body()?.results ?: emptyList()

                    // convert the API response to Bravelio program entities
                    val programs = programsDTO.asEntity().toMutableList()

                    // The tutorial is added only on a clearing refresh, so later pages do not
                    // write it again.
                    if (clearExisting) {
                        getTutorialProgram()?.let {
                            //tutorial program should be added in the beginning of list unless sorted by Favourites or oldest first
                            if (tutorialProgramFirst()) {
                                programs.add(0, it)
                            } else {
                                programs.add(it)
                            }
                        }
                    }

                    with(programs) {
                        forEach {
                            // Every fetched program and the tutorial are marked as sample programs
                            // before they are stored.
                            it.sampleProgram = true
                        }
                    }

                    programDAO.upsertSamplePrograms(programs, clearExisting)

                    state = NetworkState.LOADED
                } else {
                    saveTutorialProgram()

                    // The error message joins the HTTP status code and the error body text.
                    val message = StringBuilder()
                    message.append("Error code: ").append(courseResponse.code()).append(" error: ")
                        .append(courseResponse.errorBody()?.string())
                    state = NetworkState.error(message.toString())
                }
            } else {
                saveTutorialProgram()
                state = NetworkState.error("No data available")
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error getting Bravelio programs")
            state = NetworkState.error(e.message)
        } finally {
            isRequestInProgress = false
            _networkState.postValue(state)
        }
    }

}
