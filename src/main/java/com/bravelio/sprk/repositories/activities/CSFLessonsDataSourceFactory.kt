package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class CSFLessonsDataSourceFactory(
    dataQuery: DataQuery, lessonDAO: LessonDAO, activityApi: ActivityApi
) : DataSource.Factory<Int, LessonEntity>() {

    private val sourceLiveData = MutableLiveData<CSFLessonsDataSource>()

    /**
     * Built once per factory. create() always returns this same instance, so networkLiveData stays
     * bound to the source the list reads.
     */
    private val latestSource = CSFLessonsDataSource(dataQuery, lessonDAO, activityApi)

    val networkLiveData: LiveData<NetworkState>  = latestSource.networkState

    override fun create(): DataSource<Int, LessonEntity> {
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
