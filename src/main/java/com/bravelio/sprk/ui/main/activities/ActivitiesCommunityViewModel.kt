/*
 * Backs the community lessons tab. A DataQuery posted by getLessons flows through map into
 * CommunityLessonsRepository, and switchMap re-targets activities and networkState at the newest
 * LessonSearchResult. The repository is built lazily from the shared database and API client.
 */
package com.bravelio.sprk.ui.main.activities

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.dataaccess.activities.LessonEntity
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.LessonSearchResult
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.activities.CommunityLessonsRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.datamanipulation.DataQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivitiesCommunityViewModel(application: Application) : DataManipulationViewModel(application) {

    /**
     * Not built until the first query is mapped, so creating the view model stays light.
     */
    private val repository: CommunityLessonsRepository by lazy {

        val networkService = ActivityApi.create()
        val database = SprkAppDatabase.getInstance(getApplication())

        CommunityLessonsRepository(database.lessonDao, networkService)
    }

    private val queryLiveData = MutableLiveData<DataQuery>()
    /**
     * One repository call per posted query; nothing runs until activities or networkState is
     * observed.
     */
    private val repositoryResult: LiveData<LessonSearchResult> = queryLiveData.map {
        repository.getLessons(dataQuery = it)
    }

    /**
     * Switching to the new result detaches the old paged list, so stale pages stop reaching the
     * grid.
     */
    val activities: LiveData<PagedList<LessonEntity>> = repositoryResult.switchMap { it.data as LiveData<PagedList<LessonEntity>> }
    val networkState: LiveData<NetworkState> = repositoryResult.switchMap { it.networkState }

    override val dataManipulationType: DataManipulationType get() = DataManipulationType.COMMUNITY_LESSONS

    /**
     * Distinct per class, so the community tab's update time never overwrites another tab's.
     */
    override val lastServerUpdateKey: String get() = ActivitiesCommunityViewModel::class.java.name + "-last-server-update"

    fun getLessons(refresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            // Works off the main thread, hence postValue. Both operands of or are evaluated, so
            // shouldRefreshFromServer runs even when refresh is true.
            queryLiveData.postValue(DataQuery(dataManipulation, emptyList(), refresh or shouldRefreshFromServer()))
        }
    }
}
