/*
 * Supplies a paged list of classmates' programs for the class code saved in preferences, along
 * with the state of the latest server refresh. programs follows programRequest: map turns each
 * request into the repository's LiveData, and switchMap passes on pages from the newest one. A
 * server refresh runs when the view model is created if more than five minutes have passed since
 * the last recorded update, and again each time refresh is called.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.app.Application
import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.program.FastClassProgramRepository
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.PrefsManager

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch


class StudentsProgramsViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * For example
         * "com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel-last-server-update".
         */
        val UPDATE_KEY = StudentsProgramsViewModel::class.java.name + "-last-server-update"
    }

    private val repository: FastClassProgramRepository by lazy {
        val programApi = ProgramApi.create()
        val programDao = SprkAppDatabase.getInstance(getApplication()).programDao
        FastClassProgramRepository(
            programDao,
            programApi,
            viewModelScope
        )
    }

    /**
     * This is declared above repositoryResult because building that forces programRequest, which
     * may call shouldPerformNetworkUpdate and refresh, so these fields must already be set.
     */
    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    private val updateInterval = TimeUnit.MINUTES.toMillis(5)
    private var lastNetworkUpdate = PrefsManager.getLastServerUpdate(UPDATE_KEY)
    private val classCode: String by lazy {
        PrefsManager.getClassCode(getApplication())
    }
    private val programRequest: MutableLiveData<ProgramRequest> by lazy {
        MutableLiveData<ProgramRequest>().apply {
            value =
                ProgramRequest(classCode, ProgramRequestType.CLASSMATES)
            if (shouldPerformNetworkUpdate()) {
                refresh()
            }
        }
    }

    private fun shouldPerformNetworkUpdate(): Boolean {
        val now = System.currentTimeMillis()
        // With updateInterval at 300000 ms, a last update 360000 ms ago triggers a refresh, but
        // one 240000 ms ago does not.
        if (now - lastNetworkUpdate > updateInterval) {
            // The time is saved before the refresh runs, so a failed refresh still counts as an
            // update for the next five minutes.
            lastNetworkUpdate = System.currentTimeMillis()
            PrefsManager.setLastServerUpdate(UPDATE_KEY, lastNetworkUpdate)
            return true
        }
        return false
    }

    private val repositoryResult: LiveData<LiveData<PagedList<Program>>> =
        programRequest.map { request ->
            repository.getPrograms(request)
        }

    val programs: LiveData<PagedList<Program>> = repositoryResult.switchMap { it }

    fun refresh() {
        val request = programRequest.value
        request?.let {
            // LOADING is set with setValue on the calling thread, and the result comes back from
            // the IO dispatcher through postValue.
            _networkState.value = NetworkState.LOADING
            viewModelScope.launch(Dispatchers.IO) {
                val result = repository.refresh(it)
                _networkState.postValue(result)
            }
        }
    }
}
