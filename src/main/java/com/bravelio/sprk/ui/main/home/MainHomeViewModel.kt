/*
 * Loads the home feed on a background coroutine and exposes each section of the result as its own
 * LiveData. getFeed posts LOADING, asks the repository for the feed, then posts the response.
 * After a one-second pause it posts LOADED. Each section LiveData follows whichever response was
 * posted last. A preference listener, registered on creation and removed in onCleared, updates
 * showGettingStarted when its key changes.
 */
package com.bravelio.sprk.ui.main.home

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.HomeFeedResponse
import com.bravelio.sprk.repositories.NetworkState
import com.bravelio.sprk.repositories.home.HomeRepository
import com.bravelio.sprk.services.activity.ActivityApi
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.ui.EduViewModel
import com.bravelio.sprk.util.PrefsManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainHomeViewModel(application: Application) : EduViewModel(application) {

    /**
     * Built on first use, so the database and API clients are created only when getFeed first
     * runs.
     */
    private val repository: HomeRepository by lazy {
        HomeRepository(SprkAppDatabase.getInstance(getApplication()).lessonDao,
            SprkAppDatabase.getInstance(getApplication()).programDao,
            SprkAppDatabase.getInstance(getApplication()).challengeDao,
            SprkAppDatabase.getInstance(getApplication()).gettingStartedDao,
            ProgramApi.create(), ActivityApi.create())
    }

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    private val _showGettingStarted = MutableLiveData<Boolean>()
    val showGettingStarted: LiveData<Boolean> = _showGettingStarted

    private val _homeFeedResponse = MutableLiveData<HomeFeedResponse>()

    /**
     * Each new response moves observers over to that response's LiveData for the section, so they
     * stop getting values from the previous response.
     */
    val gettingStarted = _homeFeedResponse.switchMap {
        it.gettingStarted
    }

    val featuredPrograms = _homeFeedResponse.switchMap {
        it.featuredPrograms
    }

    val featuredActivities = _homeFeedResponse.switchMap {
        it.featuredActivities
    }

    val recentPrograms = _homeFeedResponse.switchMap {
        it.recentPrograms
    }

    val recentActivities = _homeFeedResponse.switchMap {
        it.recentActivities
    }

    companion object {
        const val FEATURED_LIMIT = 9
        const val USER_LIMIT = 5
    }

    /**
     * Kept in a field so that onCleared unregisters the same instance that init registered. It
     * reacts only to the getting-started key and ignores every other change.
     */
    private var listener =
        SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                "key-show-getting-started" -> {
                    // Holds no value until that preference changes after this view model is
                    // created.
                    _showGettingStarted.value=PrefsManager.getShowGettingStarted()
                }
            }
        }

    init {
        PrefsManager.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Sets LOADING at once, before the coroutine starts, and passes refresh straight on to the
     * repository.
     */
    fun getFeed(refresh: Boolean) {
        // get content
        _networkState.value = NetworkState.LOADING
        viewModelScope.launch(Dispatchers.Default) {
            // Requests 6 user items and 9 featured items.
            val result = repository.getHomeFeed(
                USER_LIMIT + 1,
                FEATURED_LIMIT,
                refresh
            )
            // postValue is used because this runs on a Default dispatcher thread.
            _homeFeedResponse.postValue(result)
            // Keeps the LOADING state for one more second after the response is posted, and only
            // then reports LOADED.
            delay(1000)
            _networkState.postValue(NetworkState.LOADED)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        PrefsManager.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
