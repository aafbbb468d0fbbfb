/*
 * Pages community lessons out of the local LESSON table, and fills that table from the activity
 * API when it is empty or a refresh is asked for. The paging framework calls loadInitial and then
 * loadRange. Both read rows through loadFromDatabase. loadInitial calls requestAndSaveData, which
 * sends the DataQuery's filters, sort and search to the server and upserts the results. The
 * request flag, page counter and network state live data come from PagingDataSource and are shared
 * by these methods.
 */
package com.bravelio.sprk.repositories.activities

import android.net.Uri
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.PagingDataSource
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.activity.asLessonEntity
import com.bravelio.sprk.util.datamanipulation.DataQuery
import com.bravelio.sprk.util.datamanipulation.SortByType
import com.bravelio.sprk.util.isDataAvailable
import androidx.sqlite.db.SimpleSQLiteQuery
import timber.log.Timber

/**
 * The DataQuery drives both the SQL ordering for local reads and the arguments for server
 * requests.
 */
class CommunityLessonsDataSource(
        private val dataQuery: DataQuery,
        private val lessonDAO: LessonDAO,
        private val activityApi: ActivityApi
) : PagingDataSource<LessonEntity>(UPDATE_KEY, PAGING_KEY) {
    companion object {
        private const val PAGING_KEY = "PROGRAM_PAGING_KEY_COMMUNITY_LESSONS"

        private val UPDATE_KEY = "${CommunityLessonsDataSource::class.java.name}-last-server-update"
    }

    /**
     * Returns one page of non-featured lessons with no CSF tag, using loadSize as LIMIT and
     * startPosition as OFFSET. For example, startPosition 40 and loadSize 20 give rows 41 to 60 of
     * the sorted result.
     */
    override fun loadFromDatabase(startPosition: Int, loadSize: Int): List<LessonEntity> {
        val orderBy = dataQuery.dataManipulation?.orderBy

        val sql = if (dataQuery.dataManipulation == null) {
            "SELECT * FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL " +
                "ORDER BY LESSON_ID ASC LIMIT ${loadSize} OFFSET $startPosition"
        } else {
            StringBuilder().apply {
                append("SELECT * FROM LESSON WHERE FEATURED = 0 AND CSF_TAG IS NULL ")
                // Every ordering ends with LESSON_ID ASC, so rows with equal MODIFIED or
                // LIKE_COUNT keep a fixed order between calls. Without it, OFFSET paging could
                // repeat or skip lessons across pages.
                append(
                        when (orderBy) {
                            SortByType.LESSON_DATE_RECENT -> "ORDER BY MODIFIED DESC, LESSON_ID ASC"
                            SortByType.LESSON_DATE_OLDEST -> "ORDER BY MODIFIED ASC, LESSON_ID ASC"
                            SortByType.FAVOURITE -> "ORDER BY LIKE_COUNT DESC, LESSON_ID ASC"
                            else -> "ORDER BY LESSON_ID ASC"
                        }
                )
                append(" LIMIT ").append(loadSize).append(" OFFSET ").append(startPosition)
            }.toString()
        }

        val query = SimpleSQLiteQuery(sql)
        return lessonDAO.findLessons(query)
    }

    /**
     * With clearExisting, the server is asked first and the result is read back from the database.
     * Otherwise cached rows are served, and the server is asked only when the first page comes
     * back empty. The initial page always reports position 0.
     */
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<LessonEntity>) {
        val loadSize = params.requestedLoadSize
        Timber.d("CommunityLessonsDataSource loadInitial $loadSize")
        if (dataQuery.clearExisting) {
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

    /**
     * When the table holds fewer rows than requested, such as 12 rows for a loadSize of 20, the
     * partial list goes to getNextPage and its result is returned instead.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<LessonEntity>) {
        val startPosition = params.startPosition
        val loadSize = params.loadSize

        var items = loadFromDatabase(startPosition, loadSize)
        if (items.size < loadSize) {
            items = getNextPage(items, params)
        }
        Timber.d("CommunityLessonsDataSource loadRange startPosition: $startPosition loadSize: $loadSize returned: ${items.size}")
        callback.onResult(items)
    }

    override fun requestAndSaveData(clearExisting: Boolean) {
        // Returns without posting any state while a request is running. The flag is cleared in the
        // finally block, so a failed request does not block later ones.
        if (isRequestInProgress) return

        isRequestInProgress = true
        Timber.d("CommunityLessonsDataSource requestAndSaveData lastRequestedPage: $lastRequestedPage")

        // Stays LOADING if building the error state itself fails
        var status = NetworkState.LOADING
        try {
            // LOADING is posted only when data is available. The outcome chosen here is posted
            // once, from the finally block.
            status = if (SprkApplication.instance.isDataAvailable()) {
                networkStateLiveData.postValue(NetworkState.LOADING)

                val args = HashMap<String, String>().apply {
                    this["community_content"] = "1"
                    this["types"] = "public"
                }

                val numFilters = dataQuery.dataManipulation?.numberOfFilters

                // Filter arguments are sent only when numberOfFilters is above zero, so filter
                // fields set with a zero count send nothing.
                if (numFilters != null && numFilters > 0) {
                    if (dataQuery.dataManipulation?.isLikes == true) {
                        args["my_favorites"] = "1"
                    }

                    dataQuery.dataManipulation?.robotType?.robotId?.let {
                        args["products"] = it.toString()
                    }

                    dataQuery.dataManipulation?.eduLanguage?.let { eduLanguage ->
                        args["language_id"] = eduLanguage.id.toString()
                    }

                    dataQuery.dataManipulation?.eduStandard?.let { eduStandard ->
                        args["edu_standard_jurisdiction"] = eduStandard.id.toString()
                    }

                    dataQuery.dataManipulation?.eduThemeTag?.let { eduTheme ->
                        args["tags"] = eduTheme.slug
                    }

                    dataQuery.dataManipulation?.eduGradeLevel?.let { eduGradeLevel ->
                        args["minimum_grade"] = eduGradeLevel.id.toString()
                        // Both grade bounds take the same id, which limits results to that one
                        // grade level.
                        args["maximum_grade"] = eduGradeLevel.id.toString()
                    }
                }

                // A sort is always sent. A null orderBy or any other value sends modified_desc.
                args["order_by"] = when (dataQuery.dataManipulation?.orderBy) {
                    SortByType.LESSON_DATE_RECENT -> "modified_desc"
                    SortByType.LESSON_DATE_OLDEST -> "modified_asc"
                    SortByType.FAVOURITE -> "favorite"
                    else -> "modified_desc"
                }

                val searchQuery = dataQuery.dataManipulation?.activeSearchQuery ?: ""

                // A blank or missing search string sends no search argument.
                if (!searchQuery.isBlank()) {
                    val encodedSearchQuery = Uri.encode(searchQuery)
                    args["search"] = encodedSearchQuery
                }

                if (lastRequestedPage > 1) {
                    args["page"] = lastRequestedPage.toString()
                }

                // execute() runs synchronously on the calling thread, so loadInitial waits for the
                // request and upsert before reading the database again.
                val response = activityApi.bravelioActivities(args).execute()

                if (response.isSuccessful) {
                    // The body's next link goes to updatePagingToken. A missing body passes null,
                    // and an empty results list is still upserted.
                    updatePagingToken(response.body()?.next)

                    val activityEntities = response.body()?.results.orEmpty().toList().asLessonEntity()
                    lessonDAO.upsertCommunityLessons(activityEntities.toMutableList(), clearExisting)
                    NetworkState.LOADED
                } else {
                    NetworkState.error("Error code: ${response.code()} error: ${response.errorBody()?.string()}")
                }
            } else {
                NetworkState.error("No data available")
            }
        } catch (t: Throwable) {
            Timber.e(t, "Error getting lessons")
            status = NetworkState.error(t.message)
        } finally {
            isRequestInProgress = false
            networkStateLiveData.postValue(status)
        }
    }
}
