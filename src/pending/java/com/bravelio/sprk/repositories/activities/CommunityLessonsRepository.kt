package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.i
import androidx.paging.o_2
import androidx.paging.u

import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.model.LessonSearchResult
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

import paging.PagedListConfigFactory

class CommunityLessonsRepository(
    private val lessonDAO: LessonDAO,
    private val activityApi: ActivityApi
) : PagingRepository() {

    /**
     * Each call gets its own factory and source, and the returned network state belongs to that
     * source alone.
     */
    fun getLessons(dataQuery: DataQuery): LessonSearchResult {
        val sourceFactory = CommunityLessonsDataSourceFactory(dataQuery, lessonDAO, activityApi)

        // Uses the inherited pageSize. If it were 100, this would pass 100, 200 and 100.
        val pagedListConfig: u = PagedListConfigFactory.create(pageSize, pageSize * 2, pageSize)
        val livePagedListBuilder: i = o_2(sourceFactory, pagedListConfig, null).a

        return LessonSearchResult(livePagedListBuilder, sourceFactory.networkLiveData)
    }
}
