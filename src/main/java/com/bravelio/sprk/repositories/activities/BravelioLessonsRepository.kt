/*
 * Wires Bravelio lessons into a LiveData-backed paged list and pairs it with the network state of
 * the current data source in a LessonSearchResult. updateLessons triggers a fetch outside any
 * paged list.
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

class BravelioLessonsRepository(
    private val lessonDAO: LessonDAO, private val activityApi: ActivityApi
) : PagingRepository() {

    fun getLessons(dataQuery: DataQuery): LessonSearchResult {
        val sourceFactory = BravelioLessonsDataSourceFactory(dataQuery, lessonDAO, activityApi)

        // Page size comes from PagingRepository. For example, a pageSize of 20 loads 40 items
        // first and prefetches once the user is within 20 of the end; placeholders are off.
        val pagedListConfig: PagedList.Config = Config(pageSize = pageSize, initialLoadSizeHint = pageSize * 2, prefetchDistance = pageSize, enablePlaceholders = false)
        // LiveData is invariant, so the typed list is cast to a star-projected PagedList to fit
        // the result type; the cast is unchecked but changes nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        val livePagedListBuilder = LivePagedListBuilder(sourceFactory, pagedListConfig).build() as LiveData<PagedList<*>>

        return LessonSearchResult(livePagedListBuilder, sourceFactory.networkLiveData)
    }

    fun updateLessons(dataQuery: DataQuery) {
        // A one-off source is built only to run requestAndSaveData. It is never attached to a
        // paged list, so its networkState reaches no observer returned here.
        BravelioLessonsDataSource(dataQuery, lessonDAO, activityApi).requestAndSaveData(dataQuery.clearExisting)
    }
}
