package com.bravelio.sprk.repositories.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.T_2
import androidx.paging.j_2
import androidx.paging.m_2

import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class ChallengeDataSourceFactory(dataQuery: DataQuery,
                                 challengeDAO: ChallengeDAO,
                                 activityApi: ActivityApi) : j_2() {
    private val sourceLiveData = T_2<m_2>()
    /**
     * One source is built up front and returned by every create(), so networkLiveData always
     * follows the source that the paged list uses.
     */
    private val latestSource: ChallengeDataSource = ChallengeDataSource(dataQuery, challengeDAO, activityApi)
    val networkLiveData: LiveData<NetworkState> = latestSource.getNetworkState()

    override fun create(): m_2 {
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
