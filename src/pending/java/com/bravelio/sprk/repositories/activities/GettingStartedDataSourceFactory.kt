package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.j_2
import androidx.paging.m_2

import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class GettingStartedDataSourceFactory(
    dataQuery: DataQuery, gettingStartedDAO: GettingStartedDAO, activityApi: ActivityApi
) : j_2<String, Activity>() {

    private val sourceLiveData = MutableLiveData<GettingStartedDataSource>()

    /**
     * Created once with the factory. create() returns this same object every time, keeping
     * networkLiveData tied to the source that is paged.
     */
    private val latestSource = GettingStartedDataSource(dataQuery, gettingStartedDAO, activityApi)

    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): m_2<String, Activity> {
        sourceLiveData.postValue(latestSource)

        return latestSource
    }
}
