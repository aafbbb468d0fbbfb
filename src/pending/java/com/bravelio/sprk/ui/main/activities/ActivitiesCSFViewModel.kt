package com.bravelio.sprk.ui.main.activities

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.T_2
import androidx.lifecycle.l0
import androidx.paging.v_2

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.config.ConfigResponse
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.activities.CSFLessonsRepository
import com.bravelio.sprk.repositories.configuration.ConfigurationRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.ui.main.DataManipulationViewModel
import com.bravelio.sprk.util.datamanipulation.DataQuery

import v8.F_2
import v8.x_2

class ActivitiesCSFViewModel(application: Application) : DataManipulationViewModel(application) {

    /**
     * Lazy, so the API and DAO are only created when this property is first read.
     */
    private val repository: CSFLessonsRepository by lazy {
        val api = ActivityApi.create()
        val lessonDAO = SprkAppDatabase.getInstance(getApplication()).lessonDAO
        CSFLessonsRepository(
            lessonDAO,
            api
        )
    }

    private val queryLiveData = T_2<DataQuery>()
    private val repositoryResult = l0.i(queryLiveData) {
        repository.getLessons(it)
    }
    val activities: LiveData<v_2> = l0.k(repositoryResult) { it.data }
    val networkState: LiveData<NetworkState> = l0.k(repositoryResult) { it.networkState }
    val configurationResponse: LiveData<ConfigResponse> = ConfigurationRepository.getConfigurationResponse()

    override fun getDataManipulationType(): DataManipulationType {
        return DataManipulationType.CSF_LESSONS
    }

    override fun getLastServerUpdateKey(): String {
        // Scoped by class name, so the key is
        // "com.bravelio.sprk.ui.main.activities.ActivitiesCSFViewModel-last-server-update".
        return ActivitiesCSFViewModel::class.java.name + "-last-server-update"
    }

    fun getLessons(refresh: Boolean = false) {
        x_2.o(l0.h(this), F_2.b) {
            // postValue can be called from any thread. If the configuration has not loaded yet,
            // the query carries an empty slug list.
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
