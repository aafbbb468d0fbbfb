/*
 * Pages CSF-tagged lessons out of the local LESSON table and refills that table from the activity
 * API. Both load methods read pages through loadFromDatabase. loadInitial fetches from the server
 * first when the query asks to clear existing rows, or when the first page is empty.
 * requestAndSaveData sends one request per CSF tag in parallel, labels each lesson with its tag,
 * upserts them all and reports progress through networkStateLiveData.
 */
package com.bravelio.sprk.repositories.activities


import android.net.Uri

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.model.datastores.PageableModel
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.PagingDataSource
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.LessonDTO
import com.bravelio.sprk.services.activity.asLessonEntity
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.util.isDataAvailable

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import retrofit2.Response

import androidx.sqlite.db.SimpleSQLiteQuery

import timber.log.Timber

/**
 * This is to load CSF lessons
 */
class CSFLessonsDataSource(
    // data filter
    val dataQuery: DataQuery,
    val lessonDAO: LessonDAO,
    val activityApi: ActivityApi
) : PagingDataSource<LessonEntity>(UPDATE_KEY, PAGING_KEY) {

    companion object {
        private const val PAGING_KEY = "PROGRAM_PAGING_KEY_CSF_LESSONS"
        /**
         * Gives "com.bravelio.sprk.repositories.activities.CSFLessonsDataSource-last-server-update".
         */
        private val UPDATE_KEY: String = CSFLessonsDataSource::class.java.name + "-last-server-update"
    }

    /**
     * Sorts by the query's option with LESSON_ID as tie-breaker, so rows keep a fixed order across
     * pages. For example, loadSize 20 and startPosition 40 give LIMIT 20 OFFSET 40, which is rows
     * 41 to 60.
     */
    override fun loadFromDatabase(startPosition: Int, loadSize: Int): List<LessonEntity> {
        val dataManipulation = dataQuery.dataManipulation
        val statement: String
        if (dataManipulation == null) {
            statement = ("SELECT * FROM LESSON WHERE CSF_TAG IS NOT NULL"
                    + " ORDER BY LESSON_ID"
                    + " ASC LIMIT "
                    + loadSize
                    + " OFFSET " + startPosition)
        } else {
            var sb = StringBuilder("SELECT * FROM LESSON WHERE CSF_TAG IS NOT NULL")
            val orderByOption = when (dataManipulation.orderBy) {
                SortByType.LESSON_DATE_RECENT -> " ORDER BY MODIFIED DESC, LESSON_ID ASC"
                SortByType.LESSON_DATE_OLDEST -> " ORDER BY MODIFIED ASC, LESSON_ID ASC"
                SortByType.FAVOURITE -> " ORDER BY LIKE_COUNT DESC, LESSON_ID ASC"
                else -> " ORDER BY LESSON_ID ASC"
            }
            sb = sb.append(orderByOption)
            sb = sb.append(" LIMIT ").append(loadSize).append(" OFFSET ").append(startPosition)
            statement = sb.toString()
        }

        return lessonDAO.findLessons(SimpleSQLiteQuery(statement))
    }

    /**
     * After a fetch the database is read again, so the callback gets the rows that were just
     * saved; a non-empty first page is returned without any request.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<LessonEntity>) {
        Timber.d("CSFLessonsDataSource loadInitial " + params.requestedLoadSize)
        if (dataQuery.clearExisting) {
            requestAndSaveData(true)
            callback.onResult(loadFromDatabase(0, params.requestedLoadSize), 0)
        } else {
            val dbResult = loadFromDatabase(0, params.requestedLoadSize)
            if (dbResult.isNotEmpty()) {
                // hit
                callback.onResult(dbResult, 0)
            } else {
                // miss
                requestAndSaveData(false)
                callback.onResult(loadFromDatabase(0, params.requestedLoadSize), 0)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LessonEntity>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize
        var result = loadFromDatabase(startPosition, loadSize)
        // A short page, for instance 7 rows when 20 were asked for, is handed with the params to
        // getNextPage, and its result goes to the callback.
        if (result.size < loadSize) {
            result = getNextPage(result, params)
        }
        Timber.d("CSFLessonsDataSource loadRange startPosition: " + startPosition +
                " loadSize: " + loadSize + " returned: " + result.size)
        callback.onResult(result)
    }

    /**
     * Takes the CSF tags of the data query and loads the lessons of each tag with a
     * request of its own, waits for all of them and then saves the lessons in the db.
     *
     * @param clearExisting passed on when the lessons are saved
     */
    override fun requestAndSaveData(clearExisting: Boolean) {
        // A call made while another fetch runs returns at once and posts no state.
        if (isRequestInProgress) return
        isRequestInProgress = true

        Timber.d("CSFLessonsDataSource requestAndSaveData lastRequestedPage: $lastRequestedPage")

        var networkState: NetworkState = NetworkState.LOADING

        try {
            val isDataAvailable = SprkApplication.instance.isDataAvailable()

            if (isDataAvailable) {
                networkStateLiveData.postValue(networkState)

                val csfTags = dataQuery.csfTags

                // runBlocking holds the calling thread until every tag request is done and the
                // lessons are saved, while the requests themselves run on the IO dispatcher.
                runBlocking(Dispatchers.IO) {

                    // sending the request for each lesson group of CSF tag
                    val queryMaps = mutableListOf<Pair<String, Deferred<Response<PageableModel<LessonDTO>>>>>()
                    for (tag in csfTags) {
                        val maps = HashMap<String, String>()
                        maps.put("tags", tag)
                        maps.put("types", "public")

                        // A null manipulation counts as 0 filters. Otherwise the likes flag
                        // selects my_favorites, else featured, and a robot id adds products.
                        if (dataQuery.dataManipulation?.numberOfFilters ?: 0 > 0) {
                            if (dataQuery.dataManipulation?.isLikes == true) {
                                maps.put("my_favorites", "1")
                            } else {
                                maps.put("featured", "1")
                            }

                            val robotId = dataQuery.dataManipulation?.robotType?.robotId
                            if (robotId != null) {
                                maps.put("products", robotId.toString())
                            }
                        }

                        // Order by
                        when (dataQuery.dataManipulation?.orderBy) {
                            SortByType.LESSON_DATE_RECENT -> maps.put("order_by", "modified_desc")
                            SortByType.LESSON_DATE_OLDEST -> maps.put("order_by", "modified_asc")
                            SortByType.FAVOURITE -> maps.put("order_by", "favorite")
                            else -> maps.put("order_by", "alphabetize")
                        }

                        // Search
                        val search = dataQuery.dataManipulation?.activeSearchQuery ?: ""
                        if (!search.isBlank()) {
                            maps.put("search", Uri.encode(search))
                        }

                        // paging
                        if (lastRequestedPage > 1) {
                            maps.put("page", "" + lastRequestedPage)
                        }
                        queryMaps.add(tag to async { activityApi.bravelioActivitiesAsync(maps) })
                    }

                    // waiting for each tag request to complete
                    queryMaps.forEach {
                        it.second.await()
                    }

                    val lessonEntities = mutableListOf<LessonEntity>()
                    queryMaps.forEach {
                        val response = it.second.getCompleted()
                        if (response.isSuccessful) {
                            val responseModel = response.body()
                            // This is called for each successful response in tag order; failed
                            // responses are skipped without an error.
                            updatePagingToken(responseModel?.next)
                            val model = response.body()?.results ?: emptyList()
                            val l = model.toList().asLessonEntity()
                            // Loaded rows rely on this label, because loadFromDatabase only
                            // returns rows whose CSF_TAG is not null.
                            l.forEach { lesson -> lesson.csfTag = it.first }
                            lessonEntities.addAll(l)
                        }
                    }
                    lessonDAO.upsertCSFLessons(lessonEntities, clearExisting)
                    networkState = NetworkState.LOADED
                    networkStateLiveData.postValue(networkState)
                }
            } else {
                networkState = NetworkState.error("No data available")
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error getting lessons")
            networkState = NetworkState.error(e.message)
        } finally {
            // The flag is reset even after an exception, so later fetches are not blocked. On
            // success, LOADED is posted a second time here.
            isRequestInProgress = false
            networkStateLiveData.postValue(networkState)
        }
    }
}
