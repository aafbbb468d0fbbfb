/*
 * Builds a paged LiveData list of CSF lessons with a fixed page size. It returns that list
 * together with the factory's network state.
 */
package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.model.LessonSearchResult
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

import androidx.paging.Config

class CSFLessonsRepository(
    private val lessonDAO: LessonDAO, private val activityApi: ActivityApi
) : PagingRepository() {

    /**
     * Fixed at 100, so the config below loads 200 items first and prefetches when within 100 items
     * of the end.
     */
    override val pageSize: Int
        get() = 100

    fun getLessons(dataQuery: DataQuery): LessonSearchResult {
        val sourceFactory = CSFLessonsDataSourceFactory(dataQuery, lessonDAO, activityApi)

        val pagedListConfig: PagedList.Config = Config(pageSize = pageSize, initialLoadSizeHint = pageSize * 2, prefetchDistance = pageSize, enablePlaceholders = false)
        // The unchecked cast only widens the element type to a star projection so the invariant
        // LiveData fits LessonSearchResult.
        @Suppress("UNCHECKED_CAST")
        val livePagedListBuilder = LivePagedListBuilder(sourceFactory, pagedListConfig).build() as LiveData<PagedList<*>>

        return LessonSearchResult(livePagedListBuilder, sourceFactory.networkLiveData)
    }
}
