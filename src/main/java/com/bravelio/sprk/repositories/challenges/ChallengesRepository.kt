/*
 * Gives callers challenge data: a live paged list with its network state, single-row lookups and
 * deletes through the DAO, and a one-off server refresh.
 */
package com.bravelio.sprk.repositories.challenges

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import androidx.paging.Config

import com.bravelio.sprk.dataaccess.challenge.ChallengeDAO
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeSearchResult
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataManipulation
import com.bravelio.sprk.util.datamanipulation.DataQuery

class ChallengesRepository(private val challengeDAO: ChallengeDAO, private val activityApi: ActivityApi) : PagingRepository() {

    fun getChallenges(dataQuery: DataQuery) : ChallengeSearchResult {
        val sourceFactory = ChallengeDataSourceFactory(dataQuery, challengeDAO, activityApi)

        // Initial load and prefetch are both twice pageSize: for example, a pageSize of 20 loads
        // 40 rows first and prefetches 40 rows from the end. With placeholders off, the list grows
        // only as rows load.
        val pagedListConfig = Config(pageSize = pageSize, initialLoadSizeHint = pageSize * 2, prefetchDistance = pageSize * 2, enablePlaceholders = false)
        // The cast widens the element type to the form that ChallengeSearchResult takes.
        @Suppress("UNCHECKED_CAST")
        val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig).build() as LiveData<PagedList<*>>
        return ChallengeSearchResult(livePagedList, sourceFactory.networkLiveData)
    }

    fun getCurrentChallenge(cwistId: String) : Challenge? {
        return challengeDAO.getCurrentChallenge(cwistId)
    }

    fun deleteChallengeById(id: Long): Int {
        return challengeDAO.deleteChallengeById(id)
    }

    /**
     * Builds a source that no paged list uses and runs its fetch on the calling thread; refresh
     * goes into the DataQuery and also decides whether stored rows are replaced.
     */
    fun updateChallenges(dataManipulation: DataManipulation, refresh: Boolean) {
        val dataQuery = DataQuery(dataManipulation, emptyList(), refresh)
        ChallengeDataSource(dataQuery, challengeDAO, activityApi)
                .requestAndSaveData(refresh)
    }
}
