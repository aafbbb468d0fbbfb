package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class BravelioLessonsDataSourceFactory(
    dataQuery: DataQuery, lessonDAO: LessonDAO, activityApi: ActivityApi
) : DataSource.Factory<Int, LessonEntity>() {

    private val sourceLiveData = MutableLiveData<BravelioLessonsDataSource>()

    /**
     * Constructed once. create() always returns this instance, so networkLiveData follows the
     * source backing the list.
     */
    private val latestSource = BravelioLessonsDataSource(dataQuery, lessonDAO, activityApi)

    val networkLiveData: LiveData<NetworkState>  = latestSource.networkState

    override fun create(): DataSource<Int, LessonEntity> {
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
