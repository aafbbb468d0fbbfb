/*
 * Loads paged CSF lessons. getLessons builds a DataQuery on the IO dispatcher and posts it to
 * queryLiveData. Each posted query is mapped to one repository call, and activities and
 * networkState switch to that call's paged data and network-state streams. The query selects
 * lessons by the slugs of the CS foundations in the current configuration response.
 */
package com.bravelio.sprk.ui.main.activities

import android.app.Application
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.bravelio.sprk.dataaccess.activities.LessonEntity

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.activities.CSFLessonsRepository
import com.bravelio.sprk.repositories.configuration.ConfigurationRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.datamanipulation.DataQuery


class ActivitiesCSFViewModel(application: Application) : DataManipulationViewModel(application) {

    /**
     * The API client and the lesson DAO are created only when the first query is mapped.
     */
    private val repository: CSFLessonsRepository by lazy {
        val api = ActivityApi.create()
        val lessonDAO = SprkAppDatabase.getInstance(getApplication()).lessonDao
        CSFLessonsRepository(
            lessonDAO,
            api
        )
    }

    private val queryLiveData = MutableLiveData<DataQuery>()
    /**
     * Both activities and networkState derive from this single result, so they always describe the
     * same query.
     */
    private val repositoryResult = queryLiveData.map {
        repository.getLessons(it)
    }
    /**
     * The result's data is cast to paged lessons before it is switched to.
     */
    val activities: LiveData<PagedList<LessonEntity>> = repositoryResult.switchMap { it.data as LiveData<PagedList<LessonEntity>> }
    val networkState: LiveData<NetworkState> = repositoryResult.switchMap { it.networkState }
    val configurationResponse: LiveData<ConfigResponse?> = ConfigurationRepository.configurationResponse

    /**
     * This tells the base class which data manipulation kind this view model handles.
     */
    override val dataManipulationType: DataManipulationType get() {
        return DataManipulationType.CSF_LESSONS
    }

    override val lastServerUpdateKey: String get() {
        // Scoped by class name, so the key is
        // "com.bravelio.sprk.ui.main.activities.ActivitiesCSFViewModel-last-server-update".
        return ActivitiesCSFViewModel::class.java.name + "-last-server-update"
    }

    /**
     * When refresh is true, the data is always reloaded from the server; otherwise
     * shouldRefreshFromServer decides. If the configuration is not loaded yet, the slug list is
     * empty. postValue hands the query from the IO thread to the main thread.
     */
    fun getLessons(refresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            queryLiveData.postValue(
                DataQuery(
                    dataManipulation,
                    configurationResponse.value?.csFoundations?.map { it.slug } ?: emptyList(),
                    // Non-short-circuit so the server check always runs
                    refresh or shouldRefreshFromServer()
                )
            )
        }
    }
}
