/*
 * Loads the signed-in user's profile and message list and exposes them, with derived counts and a
 * greeting, as LiveData for the profile screen. Loading runs once when the view model is created
 * and again on each refreshDataFromRepository call. In both cases refreshProfile runs first on an
 * IO coroutine, then the repository refreshes messages. Values are set with postValue because that
 * work runs off the main thread. All coroutines share one SupervisorJob, and onCleared cancels it.
 */
package com.bravelio.sprk.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.Student
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.messaging.models.Message
import com.bravelio.sprk.repositories.message.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val alertDialogResultReceiver: AlertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))
    private val messageRepository = MessageRepository(AppDatabase.getInstance(application))
    val messages: LiveData<List<Message>> = messageRepository.messages
    val loadingMessages: LiveData<Boolean> = messageRepository.loadingMessages

    /**
     * Recomputed each time messages emits, so with three messages the screen gets the text "3".
     */
    val messageCount: LiveData<String> = messages.map {
        it.size.toString()
    }

    /**
     * Counts only messages with isViewed false. For example, one viewed and two unviewed messages
     * gives 2.
     */
    val messageCountUnread: LiveData<Int> = messages.map {
        it.count { message ->
            !message.isViewed
        }
    }

    private val _userProfile = MutableLiveData<Profile>()
    val userProfile: LiveData<Profile> = _userProfile
    private val _userGreeting = MutableLiveData<String>()
    val userGreeting: LiveData<String> = _userGreeting
    private val _isSignedIn = MutableLiveData<Boolean>()
    val isSignedIn: LiveData<Boolean> = _isSignedIn

    /**
     * With a SupervisorJob, one failed child coroutine does not cancel its siblings or the scope.
     * The job is cancelled in onCleared.
     */
    private val viewModelJob = SupervisorJob()
    /**
     * Main is only the default here. The refresh and mark-viewed calls switch to IO.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /** The edit-name submit runs in this scope and posts the update result to state. */
    @JvmField
    val scope: CoroutineScope = viewModelScope

    @JvmField
    val state = MutableLiveData<Any?>()

    /**
     * Runs the same sequence as refreshDataFromRepository so data is present as soon as the view
     * model exists. Because both steps share one try block, an exception from the profile lookup
     * skips the message refresh.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                refreshProfile()
                messageRepository.refreshMessages()
            } catch (e: Exception) {
                Timber.e(e, "ProfileViewModel.refreshDataFromRepository error")
            }
        }
    }

    /**
     * Uses a blocking account lookup, so callers run it on IO. A null profile means signed out and
     * clears the profile. Any profile type other than Instructor or Student leaves the greeting
     * unchanged.
     */
    private fun refreshProfile() {
        val profile = AccountManager.INSTANCE.getUserProfileSync()
        val signedIn = profile != null
        _isSignedIn.postValue(signedIn)
        if (signedIn) {
            _userProfile.postValue(profile)
        } else {
            _userProfile.postValue(null)
        }

        // An instructor falls back to "first last" only when mUsername is null, so a blank
        // username is posted as is. A student falls back to mFirstName when the username is null
        // or blank, and a null result becomes "".
        if (profile is Instructor) {
            val instructorGreetingName: String? = profile.mUsername
                    ?: String.format(Locale.getDefault(), "%s %s", profile.mFirstName, profile.mLastName)
            _userGreeting.postValue(instructorGreetingName)
        } else {
            if (profile is Student) {
                var studentGreetingName: String? = ""

                var displayName = profile.mUsername
                if (displayName.isNullOrBlank()) {
                    displayName = profile.mFirstName
                }

                studentGreetingName = displayName
                _userGreeting.postValue(studentGreetingName ?: "")
            }
        }
    }


    /**
     * Cancelling the job stops refreshes that are still running after the screen's owner is gone.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }


    fun refreshDataFromRepository() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                refreshProfile()
                messageRepository.refreshMessages()
            } catch (e: Exception) {
                Timber.e(e, "ProfileViewModel.refreshDataFromRepository error")
            }
        }
    }

    /**
     * Unlike the other calls, this stays on the scope's Main dispatcher.
     */
    fun removeMessages() {
        viewModelScope.launch {
            try {
                messageRepository.removeMessages()
            } catch (e: Exception) {
                Timber.e(e, "ProfileViewModel.refreshDataFromRepository error")
            }
        }
    }

    fun setMessageShown(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.markMessageViewed(message)
        }
    }

    /**
     * Returns a ProfileViewModel for any requested class assignable from it. Any other class
     * throws IllegalArgumentException.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
                return ProfileViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct ViewModel")
        }
    }
}
