package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class GettingStartedDataSourceFactory(
    dataQuery: DataQuery, gettingStartedDAO: GettingStartedDAO, activityApi: ActivityApi
) : DataSource.Factory<Int, GettingStartedEntity>() {

    private val sourceLiveData = MutableLiveData<GettingStartedDataSource>()

    /**
     * Created once with the factory. create() returns this same object every time, keeping
     * networkLiveData tied to the source that is paged.
     */
    private val latestSource = GettingStartedDataSource(dataQuery, gettingStartedDAO, activityApi)

    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): DataSource<Int, GettingStartedEntity> {
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
