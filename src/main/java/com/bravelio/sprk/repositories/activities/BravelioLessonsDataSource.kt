/*
 * Pages featured lessons that have no CSF tag out of the local lesson table, and fetches more from
 * the activity API when the cache has too few rows. loadInitial serves the first page from the
 * database, but calls requestAndSaveData first when the query asks to clear existing rows or when
 * the cache is empty. loadRange hands short pages to getNextPage. requestAndSaveData builds its
 * parameters from dataQuery through getActivityQuery, stores results through lessonDAO and posts
 * the outcome to networkStateLiveData. The inherited isRequestInProgress flag drops overlapping
 * requests.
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

import androidx.sqlite.db.SimpleSQLiteQuery

import timber.log.Timber

class BravelioLessonsDataSource(private val dataQuery: DataQuery?,
                              private val lessonDAO : LessonDAO,
                              private val activityApi: ActivityApi) : PagingDataSource<LessonEntity>(UPDATE_KEY, PAGING_KEY) {

    /**
     * The filter is fixed and only the sort and the LIMIT/OFFSET window vary. For example, with no
     * dataManipulation, loadSize 20 and startPosition 40 produce "... ORDER BY LESSON_ID ASC LIMIT
     * 20 OFFSET 40", which is rows 41 to 60.
     */
    override fun loadFromDatabase(startPosition: Int, loadSize: Int): List<LessonEntity> {
        var sql = ""

        if (dataQuery?.dataManipulation == null) {
            sql = "SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ORDER BY LESSON_ID ASC LIMIT " + loadSize + " OFFSET " + startPosition
        } else {
            // LESSON_ID breaks ties in the primary sort, so the row order is deterministic and
            // offset windows neither repeat nor skip rows. Any other sort type adds no ORDER BY
            // clause.
            val sortByType = when (dataQuery.dataManipulation!!.orderBy) {
                SortByType.LESSON_DATE_RECENT -> "ORDER BY MODIFIED DESC, LESSON_ID ASC"
                SortByType.LESSON_DATE_OLDEST -> "ORDER BY MODIFIED ASC, LESSON_ID ASC"
                SortByType.FAVOURITE -> "ORDER BY LIKE_COUNT DESC, LESSON_ID ASC"
                else -> ""
            }


            sql = (StringBuilder()).append("SELECT * FROM LESSON WHERE FEATURED = 1 AND CSF_TAG IS NULL ").append(sortByType).append(" LIMIT ").append(loadSize).append(" OFFSET ").append(startPosition).toString()
        }
        val sqlQuery = SimpleSQLiteQuery(sql)
        var lessonList = lessonDAO.findLessons(sqlQuery)

        return lessonList
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LessonEntity>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize

        var lessonList = loadFromDatabase(startPosition, loadSize)

        // Fewer rows than requested means the cache ran out inside this range, so the list goes to
        // the inherited getNextPage.
        if (lessonList.size < loadSize) {
            lessonList = getNextPage(lessonList, params)
        }
        Timber.d("BravelioLessonsDataSource loadRange startPosition: $startPosition loadSize: $loadSize returned: ${lessonList.size}")

        callback.onResult(lessonList)
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<LessonEntity>) {

        val pageSize = params.requestedLoadSize

        Timber.d("BravelioLessonsDataSource loadInitial ${pageSize}")

        // When clearExisting is set, the fetch runs before the read, so the first page comes from
        // the fresh response instead of cached rows. The flag is also passed through to the
        // upsert.
        if (dataQuery !=null && dataQuery!!.clearExisting ) {
                requestAndSaveData(true)
                callback.onResult(loadFromDatabase(0, pageSize), 0)

        } else {
            val lessonList = loadFromDatabase(0,pageSize)

            if (lessonList.isNotEmpty()) {
                //
                // load 1st page from local cache first.
                //
                callback.onResult(lessonList, 0)
            } else {
                // With an empty cache, the fetch blocks and then the table is read again. If the
                // fetch failed, the callback receives whatever the table still holds, which may be
                // nothing.
                requestAndSaveData(false)

                callback.onResult(loadFromDatabase(0, pageSize), 0)
            }
        }

    }

    override fun requestAndSaveData(clearExisting: Boolean) {

        // This guard drops a call while another fetch is running, so two pages are never requested
        // at once.
        if (isRequestInProgress) return

        isRequestInProgress = true

        Timber.d("BravelioLessonsDataSource requestAndSaveData lastRequestedPage: $lastRequestedPage")

        // Every branch below reassigns state before finally posts it, so observers see LOADING and
        // then exactly one outcome.
        var state: NetworkState = NetworkState.LOADING
        try {
            if (SprkApplication.instance.isDataAvailable()) {
                networkStateLiveData.postValue(NetworkState.LOADING)
                val response = activityApi.bravelioActivities(getActivityQuery(clearExisting)).execute()

                if (response.isSuccessful) {
                    // The next-page token is recorded before the results are saved.
                    // getActivityQuery later reads lastRequestedPage.
                    updatePagingToken(response?.body()?.next)

                    // A missing body becomes an empty list, so the upsert still runs and can apply
                    // clearExisting.
                    val results = (response?.body()?.results ?: emptyList()).toList().asLessonEntity()
                    lessonDAO.upsertBravelioLessons(results.toMutableList(), clearExisting)
                    state = NetworkState.LOADED

                } else {
                    state = NetworkState.error("Error code: " + response.code() + " error: " + response.errorBody()?.string())
                }
            } else {
                state = NetworkState.error("No data available")
            }
        } catch (e: Throwable) {
            Timber.e(e, "Error getting lessons")
            state = NetworkState.error(e.message)
        } finally {
            // Resetting the flag in finally keeps an exception from blocking every later request.
            isRequestInProgress = false
            networkStateLiveData.postValue(state)
        }
    }

    private fun getActivityQuery(clearExisting: Boolean): HashMap<String, String> {
        val activitiesQuery = HashMap<String, String>()

        activitiesQuery["featured"] = "1"
        activitiesQuery["types"] = "public"

        // Filters are sent only when numberOfFilters is positive. Ordering and search, below, are
        // sent regardless.
        if ((dataQuery?.dataManipulation?.numberOfFilters ?: 0) > 0) {

            if (dataQuery?.dataManipulation?.isLikes == true) {
                activitiesQuery["my_favorites"] = "1"
            }

            dataQuery?.dataManipulation?.robotType?.robotId?.let {
                activitiesQuery["products"] = it.toString()
            }

            dataQuery?.dataManipulation?.eduLanguage?.let {
                activitiesQuery["language_id"] = it.id.toString()
            }

            dataQuery?.dataManipulation?.eduStandard?.let {
                activitiesQuery["edu_standard_jurisdiction"] = it.id.toString()
            }

            dataQuery?.dataManipulation?.eduThemeTag?.let {
                activitiesQuery["tags"] = it.slug
            }

            // The same grade id is sent as both minimum and maximum, which limits results to that
            // single grade.
            dataQuery?.dataManipulation?.eduGradeLevel?.let {
                activitiesQuery["minimum_grade"] = it.id.toString()
                activitiesQuery["maximum_grade"] = it.id.toString()
            }

        }

        when( dataQuery?.dataManipulation?.orderBy) {
            SortByType.LESSON_DATE_RECENT -> activitiesQuery["order_by"] = "modified_desc"
            SortByType.LESSON_DATE_OLDEST -> activitiesQuery["order_by"] = "modified_asc"
            SortByType.FAVOURITE -> activitiesQuery["order_by"] = "favorite"
            else -> {
            }
        }

        val searchQuery = dataQuery?.dataManipulation?.activeSearchQuery ?:""
        if (!searchQuery.isBlank()) {
            // Uri.encode percent-encodes the search text. Blank text sends no search parameter at
            // all.
            activitiesQuery["search"] = Uri.encode(searchQuery)
        }

        // The page parameter is omitted for page 1 and below, so the first request relies on the
        // server's default page.
        if (lastRequestedPage > 1) {
            activitiesQuery["page"] = lastRequestedPage.toString()
        }

        return activitiesQuery
    }

    companion object {
        /**
         * Both keys are passed to the PagingDataSource constructor. UPDATE_KEY is derived from the
         * class name, which keeps it unique to this class.
         */
        private val UPDATE_KEY = BravelioLessonsDataSource::class.java.name + "-last-server-update"
        private const val PAGING_KEY = "PROGRAM_PAGING_KEY_BRAVELIO_LESSONS"
    }
}
