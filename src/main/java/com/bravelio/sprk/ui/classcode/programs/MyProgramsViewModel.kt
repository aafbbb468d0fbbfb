/*
 * Exposes the user's programs to the UI and triggers page loads through MyProgramRepository, which
 * is backed by the program API and the app database's programDao. programsFlow mirrors
 * repository.observePrograms() as a StateFlow that starts with an empty list. loadInitial and
 * loadMore run repository calls on the IO dispatcher and report LOADING and then LOADED through
 * networkState. While either load is running, a new call to either one returns at once.
 */
package com.bravelio.sprk.ui.classcode.programs

import android.app.Application
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.program.MyProgramRepository
import com.bravelio.sprk.services.program.ProgramApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MyProgramsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Volatile because it is reset inside IO coroutines and read by whichever thread calls
     * loadInitial or loadMore.
     */
    @Volatile
    private var isLoading = false

    private val repository: MyProgramRepository by lazy {
        MyProgramRepository(ProgramApi.create(),
            SprkAppDatabase.getInstance(getApplication()).programDao)
    }

    /**
     * Reading repository here creates the lazy repository as soon as the view model is built.
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * is cancelled.
     */
    val programsFlow = repository.observePrograms().stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    fun loadInitial(forceRefresh: Boolean) {
        if (isLoading) {
            return
        }
        isLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this runs off the main thread.
                _networkState.postValue(NetworkState.LOADING)

                repository.loadInitialItems(forceRefresh)
            } finally {
                isLoading = false
                _networkState.postValue(NetworkState.LOADED)
            }
        }
    }

    fun loadMore() {
        // Uses the same flag as loadInitial, so a call made while either load is running is
        // ignored.
        if (isLoading) {
            return
        }
        isLoading = true

        viewModelScope.launch(Dispatchers.IO) {
            try {
                _networkState.postValue(NetworkState.LOADING)

                repository.loadNextItems()
            } finally {
                isLoading = false
                _networkState.postValue(NetworkState.LOADED)
            }
        }
    }
}
