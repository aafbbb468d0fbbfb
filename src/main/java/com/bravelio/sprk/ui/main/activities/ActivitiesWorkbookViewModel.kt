/*
 * Supplies paged workbook challenges and their network state. getChallenges sets a DataQuery, map
 * asks ChallengesRepository for a ChallengeSearchResult, and switchMap exposes that result's data
 * and network state. The repository is created lazily on first use.
 */
package com.bravelio.sprk.ui.main.activities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeSearchResult
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.challenges.ChallengesRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.datamanipulation.DataQuery

class ActivitiesWorkbookViewModel(application: Application) : DataManipulationViewModel(application) {

    /**
     * Deferred until map first runs, after a query is set and an observer is attached.
     */
    private val challengesRepository: ChallengesRepository by lazy {

        val chsApi = ActivityApi.create()
        val db = SprkAppDatabase.getInstance(getApplication())

        ChallengesRepository(db.challengeDao, chsApi)
    }

    override val dataManipulationType: DataManipulationType get() = DataManipulationType.WORKBOOK

    override val lastServerUpdateKey: String get() = ActivitiesWorkbookViewModel::class.java.name + "-last-server-update"

    private val challengesDataQuery = MutableLiveData<DataQuery>()
    /**
     * Each new query replaces the result; the old one is dropped.
     */
    private val challengesRepositoryResult: LiveData<ChallengeSearchResult> = challengesDataQuery.map { query ->
        challengesRepository.getChallenges(query)
    }

    /**
     * Follows only the latest result, so a refresh swaps the whole paged list.
     */
    val challenges: LiveData<PagedList<Challenge>> = challengesRepositoryResult.switchMap { it.data as LiveData<PagedList<Challenge>> }
    val networkState: LiveData<NetworkState> = challengesRepositoryResult.switchMap { it.networkState }

    /**
     * Retrieves the challenges from cache or forces a refresh from the server if [refresh] is true.
     */
    fun getChallenges(refresh: Boolean = false) {
        // Setting value directly requires the main thread. The short-circuit || skips
        // shouldRefreshFromServer when refresh is true; with refresh=false, a stale cache still
        // forces a server load.
        challengesDataQuery.value = DataQuery(dataManipulation, emptyList(), refresh || shouldRefreshFromServer())
    }

}
