/*
 * Builds ChallengeDataSource instances for the paging library and exposes the network state of the
 * one it handed out last. create() reuses the current source until that source is invalidated,
 * then builds a new one. Each source it returns is posted to sourceLiveData, which networkLiveData
 * switches on.
 */
package com.bravelio.sprk.repositories.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource

import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

class ChallengeDataSourceFactory(private val dataQuery: DataQuery,
                                 private val challengeDAO: ChallengeDAO,
                                 private val activityApi: ActivityApi) : DataSource.Factory<Int, Challenge>() {
    /**
     * Stays empty until the first create() call, so networkLiveData emits nothing before the paged
     * list asks for a source.
     */
    private val sourceLiveData = MutableLiveData<ChallengeDataSource>()
    /**
     * One source is built up front and replaced by create() once invalidated, so networkLiveData
     * always follows the source that the paged list uses.
     */
    private var latestSource: ChallengeDataSource = ChallengeDataSource(dataQuery, challengeDAO, activityApi)
    val networkLiveData: LiveData<NetworkState> = sourceLiveData.switchMap { it.networkState }

    override fun create(): DataSource<Int, Challenge> {
        if (latestSource.isInvalid) {
            latestSource = ChallengeDataSource(dataQuery, challengeDAO, activityApi)
        }
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
