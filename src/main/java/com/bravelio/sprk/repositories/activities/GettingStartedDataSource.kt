/*
 * Pages getting-started entries out of the local GETTING_STARTED table, and fills that table from
 * the activity API's getting-started endpoint when it is empty or a refresh is asked for.
 * loadInitial and loadRange read through loadFromDatabase, while requestAndSaveData fetches and
 * upserts. All three share the request flag, page counter and network state of PagingDataSource.
 */
package com.bravelio.sprk.repositories.activities

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.PagingDataSource
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.asGettingStartedEntity
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.isDataAvailable
import androidx.sqlite.db.SimpleSQLiteQuery
import timber.log.Timber

/**
 * Data source for getting started programs
 */
class GettingStartedDataSource(
        private val dataQuery: DataQuery?,
        private val gettingStartedDAO: GettingStartedDAO,
        private val activityApi: ActivityApi
) : PagingDataSource<GettingStartedEntity>(UPDATE_KEY, PAGING_KEY) {

    companion object {
        private const val PAGING_KEY = "PROGRAM_PAGING_KEY_GETTING_STARTED"

        private val UPDATE_KEY = "${GettingStartedDataSource::class.java.name}-last-server-update"
    }

    /**
     * Reads one page by LIMIT and OFFSET, with no filtering and no ORDER BY clause.
     */
    override fun loadFromDatabase(startPosition: Int, loadSize: Int): List<GettingStartedEntity> {
        val query = SimpleSQLiteQuery("SELECT * FROM GETTING_STARTED LIMIT $loadSize OFFSET $startPosition")
        return gettingStartedDAO.find(query)
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<GettingStartedEntity>) {
        val loadSize = params.requestedLoadSize
        Timber.d("GettingStartedDataSource loadInitial $loadSize")

        // A null DataQuery counts as no refresh. Cached rows are used, and the server is asked
        // only when the first page is empty.
        if (dataQuery != null && dataQuery.clearExisting) {
            requestAndSaveData(true)
            callback.onResult(loadFromDatabase(0, loadSize), 0)
        } else {
            val lessons = loadFromDatabase(0, loadSize)
            if (lessons.isNotEmpty()) {
                callback.onResult(lessons, 0)
            } else {
                requestAndSaveData(false)
                callback.onResult(loadFromDatabase(0, loadSize), 0)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<GettingStartedEntity>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize

        var items = loadFromDatabase(startPosition, loadSize)
        // A short read, such as 5 rows for a loadSize of 10, hands the partial list to
        // getNextPage, whose result is returned instead.
        if (items.size < loadSize) {
            items = getNextPage(items, params)
        }
        Timber.d("GettingStartedDataSource loadRange startPosition: $startPosition loadSize: $loadSize returned: ${items.size}")
        callback.onResult(items)
    }

    override fun requestAndSaveData(clearExisting: Boolean) {
        // Skips without posting state while another request runs. The flag is reset in the finally
        // block.
        if (isRequestInProgress) return

        isRequestInProgress = true
        Timber.d("GettingStartedDataSource requestAndSaveData lastRequestedPage: $lastRequestedPage")

        // Stays LOADING if building the error state itself fails
        var status = NetworkState.LOADING
        try {
            status = if (SprkApplication.instance.isDataAvailable()) {
                networkStateLiveData.postValue(NetworkState.LOADING)

                // Only the getting-started and public-type arguments are sent, plus the page
                // number once it is above 1. No filters or sort from DataQuery are used here.
                val args = HashMap<String, String>().apply {
                    this["getting_started"] = "1"
                    this["types"] = "public"
                }

                if (lastRequestedPage > 1) {
                    args["page"] = lastRequestedPage.toString()
                }

                // The synchronous execute() blocks loadInitial until the response and the upsert
                // finish.
                val response = activityApi.gettingStartedActivities(args).execute()

                if (response.isSuccessful) {
                    // The body's next link is passed to updatePagingToken. A missing body leaves
                    // an empty results list, which is upserted with clearExisting.
                    updatePagingToken(response.body()?.next)
                    val activityEntities = response.body()?.results.orEmpty().toList().asGettingStartedEntity()
                    gettingStartedDAO.upsert(activityEntities.toMutableList(), clearExisting)
                    NetworkState.LOADED
                } else {
                    NetworkState.error("Error code: ${response.code()} error: ${response.errorBody()?.string()}")
                }
            } else {
                NetworkState.error("No data available")
            }
        } catch (t: Throwable) {
            // Any throwable is logged and becomes an error state with its message, which the
            // finally block then posts.
            Timber.e(t, "Error getting data for getting started")
            status = NetworkState.error(t.message)
        } finally {
            isRequestInProgress = false
            networkStateLiveData.postValue(status)
        }
    }
}
