/*
 * Supplies GettingStartedDataSource instances to the paging library and republishes each one
 * through sourceLiveData. networkLiveData thus reflects the network state of the source now being
 * paged.
 */
package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class GettingStartedDataSourceFactory(
    private val dataQuery: DataQuery, private val gettingStartedDAO: GettingStartedDAO, private val activityApi: ActivityApi
) : DataSource.Factory<Int, GettingStartedEntity>() {

    private val sourceLiveData = MutableLiveData<GettingStartedDataSource>()

    /**
     * Created with the factory and replaced by create() once invalidated, keeping
     * networkLiveData tied to the source that is paged.
     */
    private var latestSource = GettingStartedDataSource(dataQuery, gettingStartedDAO, activityApi)

    /**
     * switchMap re-subscribes to the newest source's networkState each time sourceLiveData
     * receives a value.
     */
    val networkLiveData: LiveData<NetworkState> = sourceLiveData.switchMap { it.networkState }

    override fun create(): DataSource<Int, GettingStartedEntity> {
        // The existing source is reused while valid; after invalidation it can no longer load, so
        // a new one is made from the same query, DAO and API.
        if (latestSource.isInvalid) {
            latestSource = GettingStartedDataSource(dataQuery, gettingStartedDAO, activityApi)
        }
        // postValue is required because the paging library may invoke create() on a worker thread.
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
