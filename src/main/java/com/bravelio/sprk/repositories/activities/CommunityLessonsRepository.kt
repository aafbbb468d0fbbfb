/*
 * Creates a paged LiveData list of community lessons from a query. The list is paired with the
 * live network state of its data source.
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

class CommunityLessonsRepository(
    private val lessonDAO: LessonDAO,
    private val activityApi: ActivityApi
) : PagingRepository() {

    fun getLessons(dataQuery: DataQuery): LessonSearchResult {
        val sourceFactory = CommunityLessonsDataSourceFactory(dataQuery, lessonDAO, activityApi)

        // pageSize is inherited. A value of 20, for instance, gives a first load of 40 and a
        // prefetch trigger 20 items from the end, without placeholders.
        val pagedListConfig: PagedList.Config = Config(pageSize = pageSize, initialLoadSizeHint = pageSize * 2, prefetchDistance = pageSize, enablePlaceholders = false)
        // LiveData is invariant, so the unchecked cast is needed to hand a star-projected list to
        // LessonSearchResult.
        @Suppress("UNCHECKED_CAST")
        val livePagedListBuilder = LivePagedListBuilder(sourceFactory, pagedListConfig).build() as LiveData<PagedList<*>>

        return LessonSearchResult(livePagedListBuilder, sourceFactory.networkLiveData)
    }
}
