package com.bravelio.sprk.repositories.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class ChallengeDataSourceFactory(dataQuery: DataQuery,
                                 challengeDAO: ChallengeDAO,
                                 activityApi: ActivityApi) : DataSource.Factory<Int, Challenge>() {
    private val sourceLiveData = MutableLiveData<DataSource<Int, Challenge>>()
    /**
     * One source is built up front and returned by every create(), so networkLiveData always
     * follows the source that the paged list uses.
     */
    private val latestSource: ChallengeDataSource = ChallengeDataSource(dataQuery, challengeDAO, activityApi)
    val networkLiveData: LiveData<NetworkState> = latestSource.networkState

    override fun create(): DataSource<Int, Challenge> {
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
