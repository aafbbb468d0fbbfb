/*
 * Builds a paged LiveData list of getting-started entries and returns it with the network state in
 * a GettingStartedResult. updateLessons refreshes the stored entries separately.
 */
package com.bravelio.sprk.repositories.activities

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.bravelio.sprk.dataaccess.activities.GettingStartedEntity
import com.bravelio.sprk.dataaccess.lesson.GettingStartedDAO
import com.bravelio.sprk.model.GettingStartedResult
import com.bravelio.sprk.repositories.PagingRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.util.datamanipulation.DataQuery

import androidx.paging.Config

class GettingStartedRepository(
    private val gettingStartedDAO: GettingStartedDAO,
    private val activityApi: ActivityApi
) : PagingRepository() {

    fun getLessons(dataQuery: DataQuery): GettingStartedResult {
        val sourceFactory = GettingStartedDataSourceFactory(dataQuery, gettingStartedDAO, activityApi)

        // With an inherited pageSize of 20, for example, the first load asks for 40 items and the
        // next page is fetched 20 items before the end.
        val pagedListConfig: PagedList.Config = Config(pageSize = pageSize, initialLoadSizeHint = pageSize * 2, prefetchDistance = pageSize, enablePlaceholders = false)
        // The unchecked cast widens the element type to a star projection, since LiveData is
        // invariant and the result type takes PagedList<*>.
        @Suppress("UNCHECKED_CAST")
        val livePagedListBuilder = LivePagedListBuilder(sourceFactory, pagedListConfig).build() as LiveData<PagedList<*>>

        return GettingStartedResult(livePagedListBuilder, sourceFactory.networkLiveData)
    }

    fun updateLessons(refresh: Boolean) {
        // A standalone source with no query runs the fetch, passing refresh as its clearExisting
        // flag. Its network state is never observed.
        GettingStartedDataSource(null, gettingStartedDAO, activityApi).requestAndSaveData(refresh)
    }
}
