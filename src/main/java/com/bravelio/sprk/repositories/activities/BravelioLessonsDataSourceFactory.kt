/*
 * Supplies BravelioLessonsDataSource instances to the paging library and republishes each one
 * through sourceLiveData. That way networkLiveData follows the network state of whichever source
 * create() last returned.
 */
package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.dataaccess.lesson.LessonDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class BravelioLessonsDataSourceFactory(
    private val dataQuery: DataQuery, private val lessonDAO: LessonDAO, private val activityApi: ActivityApi
) : DataSource.Factory<Int, LessonEntity>() {

    private val sourceLiveData = MutableLiveData<BravelioLessonsDataSource>()

    /**
     * Constructed once and replaced by create() once invalidated, so networkLiveData follows the
     * source backing the list.
     */
    private var latestSource = BravelioLessonsDataSource(dataQuery, lessonDAO, activityApi)

    /**
     * switchMap stops observing the previous source's networkState and starts on the new one each
     * time sourceLiveData changes.
     */
    val networkLiveData: LiveData<NetworkState>  = sourceLiveData.switchMap { it.networkState }

    override fun create(): DataSource<Int, LessonEntity> {
        // A source that is still valid is handed out again; an invalidated one cannot serve loads,
        // so a new one is built with the same query, DAO and API.
        if (latestSource.isInvalid) {
            latestSource = BravelioLessonsDataSource(dataQuery, lessonDAO, activityApi)
        }
        // postValue is used because the paging library may call create() off the main thread,
        // where setValue is not allowed.
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
