/*
 * Supplies the teacher programs for the stored class code through FastClassProgramRepository and
 * limits server refreshes to one per five minutes, using a timestamp kept in PrefsManager.
 * Building repositoryResult during construction reads programRequest, and its lazy initializer may
 * start a forced refresh. Each request posted to programRequest produces a new repository
 * LiveData, and programs switches to it.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.app.Application
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.program.FastClassProgramRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.PrefsManager

import java.util.concurrent.TimeUnit


class TeachersProgramsViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Prefixed with the class name so the stored timestamp belongs only to this ViewModel.
         */
        val UPDATE_KEY = "${TeachersProgramsViewModel::class.java.name}-last-server-update"
    }

    private val updateInterval = TimeUnit.MINUTES.toMillis(5)
    private val repository by lazy {
        val programApi = ProgramApi.create()
        val programDAO = SprkAppDatabase.getInstance(application).programDao

        FastClassProgramRepository(
                programDAO,
                programApi,
                viewModelScope)
    }

    private val _networkState = MutableLiveData<NetworkState>()

    val networkState: LiveData<NetworkState> = _networkState

    /**
     * Must be declared before repositoryResult, because that initializer reaches
     * shouldPerformNetworkUpdate, which reads this value during construction.
     */
    private var lastNetworkUpdate: Long = PrefsManager.getLastServerUpdate(UPDATE_KEY)

    private val classCode: String by lazy { PrefsManager.getClassCode(application) }

    private val programRequest: MutableLiveData<ProgramRequest> by lazy {
        MutableLiveData<ProgramRequest>().apply {
            value = ProgramRequest(classCode, ProgramRequestType.TEACHERS)
            if (shouldPerformNetworkUpdate()) {
                refresh(forceRefresh = true)
            }
        }
    }

    /**
     * Each request value yields a LiveData from the repository, so this is a LiveData of LiveData.
     */
    private val repositoryResult = programRequest.map {
        repository.getPrograms(it)
    }

    /**
     * switchMap observes only the most recent repository LiveData and drops the earlier one.
     */
    val programs = repositoryResult.switchMap { it }

    private fun shouldPerformNetworkUpdate(): Boolean {
        // The time is recorded before any refresh runs, so a refresh that fails still blocks the
        // next one for five minutes. Example: lastNetworkUpdate is 1,000,000 ms. A call at
        // 1,240,000 gives a difference of 240,000, which is not above 300,000, so the result is
        // false. A call at 1,360,000 gives 360,000, so the result is true and 1,360,000 is stored.
        return if (System.currentTimeMillis() - lastNetworkUpdate > updateInterval) {
            lastNetworkUpdate = System.currentTimeMillis()
            PrefsManager.setLastServerUpdate(UPDATE_KEY, lastNetworkUpdate)
            true
        } else {
            false
        }
    }

    fun refresh(forceRefresh: Boolean = false) {
        // postValue is used because this runs on the IO dispatcher, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _networkState.postValue(NetworkState.LOADING)
            val networkState: NetworkState
            val request = ProgramRequest(classCode, ProgramRequestType.TEACHERS)
            // Without forceRefresh there is no network call, and the state goes straight to
            // LOADED.
            networkState = if (forceRefresh) {
                repository.refresh(request)
            } else {
                NetworkState.LOADED
            }
            // Posting a new request makes the map above call getPrograms again, so programs
            // re-reads the repository after a refresh.
            programRequest.postValue(request)
            _networkState.postValue(networkState)
        }
    }
}
