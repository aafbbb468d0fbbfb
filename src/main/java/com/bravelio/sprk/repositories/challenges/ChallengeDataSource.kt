/*
 * Feeds a positional paged list of challenges from the local CHALLENGE table, and calls the
 * activity API when the table has too few rows. Each page is read with one raw SQL query. Its
 * ORDER BY, and when signed out its name and description search, come from the optional DataQuery.
 * Server results are upserted through the DAO and the table is then read again, so every row
 * passed to the paging callbacks comes from the database. Fetch progress is posted to
 * networkStateLiveData, and isRequestInProgress stops one instance from running two fetches at
 * once.
 */
package com.bravelio.sprk.repositories.challenges



import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.PagingDataSource
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.asEntity
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.util.isDataAvailable

import androidx.sqlite.db.SimpleSQLiteQuery

import timber.log.Timber

/**
 * dataQuery may be null; then every page uses the fixed order on the no-manipulation path and the
 * fetch sends no query options.
 */
class ChallengeDataSource(private val dataQuery: DataQuery?,
                          private val challengeDAO: ChallengeDAO,
                          private val activityApi: ActivityApi) : PagingDataSource<Challenge>(UPDATE_KEY, PAGING_KEY) {

    companion object {
        private const val PAGING_KEY = "PROGRAM_PAGING_KEY_CHALLENGE"
        /**
         * UPDATE_KEY comes from the class name, so every instance shares it; both keys are handed
         * to the PagingDataSource constructor.
         */
        private val UPDATE_KEY = ChallengeDataSource::class.java.name + "-last-server-update"
    }

    /**
     * startPosition is a row offset, not a page number: for example, (40, 20) returns rows 41 to
     * 60 of the chosen order.
     */
    override fun loadFromDatabase(startPosition: Int, loadSize: Int): List<Challenge> {
        // Default order: challenges still in progress come first
        var query =
                "ORDER BY CASE" +
                        " WHEN PROGRESSION < 100 THEN 1" +
                        "   ELSE CASE          WHEN IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2" +
                        "          ELSE 3        END END ASC, PROGRESSION ASC, MODIFIED DESC"

        val dataManipulation = dataQuery?.dataManipulation
        // Only the signed-out branch applies the search text. Only the signed-in branch handles
        // LESSON_IN_REVIEW; signed out, that sort falls to the else order.
        val sqliteQuery = if (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
            val tempQuery = if (dataManipulation == null) {
                "SELECT * FROM CHALLENGE ORDER BY (PROGRESSION & 100) ASC, MODIFIED DESC LIMIT $loadSize OFFSET $startPosition"
            } else {
                when (dataManipulation.orderBy) {
                    SortByType.LESSON_IN_PROGRESS -> {
                        // keeps the default order
                    }
                    // Finished challenges awaiting approval come first, then those in progress,
                    // then the rest.
                    SortByType.LESSON_IN_REVIEW -> query =
                            "ORDER BY CASE" +
                                    "    WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 1" +
                                    "    ELSE CASE           WHEN PROGRESSION < 100 THEN 2           ELSE 3         END  END, PROGRESSION ASC, MODIFIED DESC"
                    // Finished and self-assigned or approved come first, then finished and
                    // awaiting approval, then unfinished; higher PROGRESSION comes first within
                    // each group.
                    SortByType.LESSON_COMPLETE -> query =
                            "ORDER BY CASE" +
                                    "    WHEN PROGRESSION >= 100 AND (IFNULL(SELF_ASSIGNED, 0) == 1 OR APPROVED IS NOT NULL) THEN 1" +
                                    "    ELSE CASE           WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2" +
                                    "           ELSE 3         END  END, PROGRESSION DESC, MODIFIED DESC"
                    else -> query = "ORDER BY PROGRESSION DESC, MODIFIED DESC"
                }
                "SELECT * FROM CHALLENGE $query LIMIT $loadSize OFFSET $startPosition"
            }
            SimpleSQLiteQuery(tempQuery)
        } else {
            val tempQuery = if (dataManipulation == null) {
                "SELECT * FROM CHALLENGE ORDER BY (PROGRESSION & 100) ASC, MODIFIED DESC LIMIT $loadSize OFFSET $startPosition"
            } else {
                // Single quotes are doubled so the search text stays inside the SQL string literal
                val searchFilter = if ((dataManipulation.activeSearchQuery?.length ?: 0) > 0) {
                    "WHERE (NAME LIKE '%${dataManipulation.activeSearchQuery?.replace("'", "''")}%' OR DESCRIPTION LIKE '%${dataManipulation.activeSearchQuery?.replace("'", "''")}%') "
                } else {
                    ""
                }

                when (dataManipulation.orderBy) {
                    SortByType.LESSON_IN_PROGRESS -> {
                        // keeps the default order
                    }
                    SortByType.LESSON_COMPLETE -> query =
                            "ORDER BY CASE" +
                                    "    WHEN PROGRESSION >= 100 AND (IFNULL(SELF_ASSIGNED, 0) == 1 OR APPROVED IS NOT NULL) THEN 1" +
                                    "    ELSE CASE           WHEN PROGRESSION >= 100 AND IFNULL(SELF_ASSIGNED, 0) != 1 AND APPROVED IS NULL THEN 2" +
                                    "           ELSE 3         END  END, PROGRESSION DESC, MODIFIED DESC"
                    else -> query = "ORDER BY (PROGRESSION < 100 OR PROGRESSION >= 100), PROGRESSION ASC, MODIFIED DESC"
                }
                "SELECT * FROM CHALLENGE $searchFilter $query LIMIT $loadSize OFFSET $startPosition"
            }
            SimpleSQLiteQuery(tempQuery)
        }
        // The DAO returns rows in the query's order; an empty list means the table has nothing at
        // this offset.
        return challengeDAO.findChallenges(sqliteQuery)
    }

    /**
     * Always answers with position 0 and with rows read from the database after any fetch, so the
     * page shows what was saved, not the raw response.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Challenge>) {
        Timber.d("ChallengeDataSource loadInitial ${params.requestedLoadSize}")

        // clearExisting true forces a server fetch that may replace stored rows before the first
        // read, even when the table already has data.
        if (dataQuery?.clearExisting == true) {
            requestAndSaveData(dataQuery.clearExisting)
            callback.onResult(loadFromDatabase(0, params.requestedLoadSize), 0)
        } else {
            val items = loadFromDatabase(0, params.requestedLoadSize)
            // Only an empty first page triggers a fetch. If that fetch fails, the second read is
            // still empty and the callback gets an empty list.
            if (items.isNotEmpty()) {
                callback.onResult(items, 0)
            } else {
                requestAndSaveData(false)
                callback.onResult(loadFromDatabase(0, params.requestedLoadSize), 0)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Challenge>) {
        var items = loadFromDatabase(params.startPosition, params.loadSize)

        // A short read means the table ran out at this offset; getNextPage receives the partial
        // list and the params, and its result replaces items.
        if (items.size < params.loadSize) {
            items = getNextPage(items, params)
        }
        Timber.d("ChallengeDataSource loadRange startPosition: ${params.startPosition} loadSize: ${params.loadSize} returned: ${items.size}")
        callback.onResult(items)
    }

    override fun requestAndSaveData(clearExisting: Boolean) {
        // This early return posts no network state, so a second caller sees no change until the
        // first fetch ends.
        if (isRequestInProgress) return
        isRequestInProgress = true

        Timber.d("ChallengeDataSource requestAndSaveData lastRequestedPage: $lastRequestedPage")

        var requestState: NetworkState = NetworkState.LOADING
        try {
            // With no data connection LOADING is never posted; only the error in finally is.
            if (SprkApplication.instance.isDataAvailable()) {
                networkStateLiveData.postValue(requestState)

                val options = HashMap<String, String>()
                dataQuery?.dataManipulation?.let {
                    options.putAll(it.toServerMap())
                }
                // Page 1 or lower sends no page option, so the server decides which page comes
                // back.
                if (lastRequestedPage > 1) {
                    options["page"] = lastRequestedPage.toString()
                }

                // execute() is Retrofit's synchronous call, so this blocks the calling thread
                // until the response arrives.
                val response = activityApi.challenges(options).execute()
                if (response.isSuccessful) {
                    // The next link is stored before the rows are saved; a null body passes null.
                    updatePagingToken(response.body()?.next)

                    // A null body or null results becomes an empty list, which is still passed to
                    // upsert together with clearExisting.
                    challengeDAO.upsert(response.body()?.results.orEmpty().toList().asEntity().toMutableList(), clearExisting)
                    requestState = NetworkState.LOADED
                } else {
                    requestState = NetworkState.error("Error code: ${response.code()} error: ${response.errorBody()?.string()}")
                }
            } else {
                requestState = NetworkState.error("No data available")
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error getting challenges")
            requestState = NetworkState.error(e.message)
        } finally {
            // Clears the guard and posts the final state on every path through the try, so
            // observers see LOADED or an error after LOADING.
            isRequestInProgress = false
            networkStateLiveData.postValue(requestState)
        }
    }
}
