/*
 * Backs a main screen with app-wide state: the message list and unread count from a message
 * repository, reaction to network loss and return, an SSO portal login, and results of lesson and
 * program preparation. On creation it starts a message refresh and registers a network callback,
 * which onCleared unregisters. Slow work runs in viewModelScope, mostly on Dispatchers.IO, and
 * results reach observers through LiveData set with postValue, which delivers on the main thread.
 * Lesson and program results go through SingleLiveEvent fields, while login progress and updating
 * flags are plain MutableLiveData.
 */
package com.bravelio.sprk.base.viewmodels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.base.dialogs.AlertDialogResultReceiver
import com.bravelio.sprk.base.models.PrepareLessonResponse
import com.bravelio.sprk.base.models.PrepareProgramResponse
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.lessons.LessonDetailsPrepareListener
import com.bravelio.sprk.messaging.models.Message
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.DataManipulationType
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.repositories.lessons.LessonDetailRepository
import com.bravelio.sprk.repositories.message.MessageRepository
import com.bravelio.sprk.repositories.program.ProgramRepository
import com.bravelio.sprk.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel(
    application: Application
) : AndroidViewModel(application) {

    companion object {
        /**
         * Action of the app-local broadcast sent from onAvailable when the network comes back
         * after a loss.
         */
        const val INTENT_CONNECTION_RESTORED = "INTENT_CONNECTION_RESTORED"
    }

    var isServiceBound = false
    /**
     * Starts true, so the onAvailable that follows registration on a connected device does not
     * broadcast or refresh programs. Only a false-to-true change does: onLost sets false, then the
     * next onAvailable broadcasts and refreshes once.
     */
    private var _isNetworkAvailable = true

    /**
     * Kept so onCleared can unregister the same callback instance it registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val _updating = MutableLiveData<Boolean>()
    val updating: LiveData<Boolean> = _updating

    private val _prepareLessonComplete = SingleLiveEvent<PrepareLessonResponse>()
    val prepareLessonComplete: LiveData<PrepareLessonResponse> = _prepareLessonComplete

    private val _prepareProgramComplete = SingleLiveEvent<PrepareProgramResponse>()
    val prepareProgramComplete: LiveData<PrepareProgramResponse> = _prepareProgramComplete

    private val _cleverPortalLogin = MutableLiveData<Boolean>()
    val cleverPortalLogin: LiveData<Boolean> = _cleverPortalLogin

    private val _cleverPortalLoginResponse = MutableLiveData<ServerResponse<*>>()
    val cleverPortalLoginResponse: LiveData<ServerResponse<*>> = _cleverPortalLoginResponse

    private val messageRepository: MessageRepository =
        MessageRepository(AppDatabase.getInstance(SprkApplication.instance))

    /**
     * Built with a main-looper Handler, so results sent to this receiver are delivered on the main
     * thread.
     */
    val alertDialogResultReceiver = AlertDialogResultReceiver(Handler(Looper.getMainLooper()))
    val showMessage: LiveData<Message> = messageRepository.showMessage

    val messages: LiveData<List<Message>> =
        messageRepository.messages
    /**
     * Recounted on each emission of messages; for example, 5 messages of which 2 are viewed gives
     * 3.
     */
    val messageCountUnread: LiveData<Int> = messages.map { result ->
        result.count { !it.isViewed }
    }

    init {
        // Both calls return at once: the message refresh runs in a coroutine while the network
        // callback is registered.
        checkForNewMessages()
        monitorForNetworkChanges()
    }

    private fun checkForNewMessages() {
        viewModelScope.launch {
            // refreshMessages runs before checkForNewMessage; if it throws, the check is skipped
            // and the error is only logged, so a failed refresh does not crash the view model.
            try {
                messageRepository.refreshMessages()
                messageRepository.checkForNewMessage()
            } catch (ex: Exception) {
                Timber.e(ex, "MainViewModel.checkForNewMessage error")
            }
        }
    }

    @Suppress("deprecation")
    private fun monitorForNetworkChanges() {
        val connectivityManager =
            SprkApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Matches networks that have internet capability and use either cellular or Wi-Fi
        // transport.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                /**
                 * Called when the framework connects and has declared a new network ready for use.
                 * This callback may be called more than once if the [Network] that is
                 * satisfying the request changes.
                 *
                 * @param network The [Network] of the satisfying network.
                 */
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Timber.d("MainViewModel Network Available")
                    // Acts only on a return from a lost or unavailable state, not on every
                    // onAvailable, which can fire more than once while the satisfying network
                    // changes.
                    if (!_isNetworkAvailable) {
                        //notify that the connection has been restored.
                        val intent = Intent(INTENT_CONNECTION_RESTORED)
                        // LocalBroadcastManager keeps the intent inside this app's process;
                        // receivers register for INTENT_CONNECTION_RESTORED.
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)

                        //also start an update of the programs list
                        val dataManipulation = ContentManager.INSTANCE.getDataManipulations(
                            DataManipulationType.MY_PROGRAMS
                        )
                        // Runs the program refresh off the callback's thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            val dataStr = dataManipulation?.toServerString()
                            val activeSearchQuery = dataManipulation?.activeSearchQuery
                            ProgramRepository.start(dataStr, false, activeSearchQuery)
                        }
                    }
                    // Set after the check so the check sees the previous state.
                    _isNetworkAvailable = true
                }

                /**
                 * Called when the framework has a hard loss of the network or when the
                 * graceful failure ends.
                 *
                 * @param network The [Network] lost.
                 */
                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Marks the network as gone so the next onAvailable is treated as a restored
                    // connection.
                    _isNetworkAvailable = false
                    Timber.d("MainViewModel Network Lost")
                }

                /**
                 * Called if no network is found in the given timeout time. If no timeout was
                 * specified in the request then this callback is not used.
                 */
                override fun onUnavailable() {
                    super.onUnavailable()
                    // Same as onLost: a later onAvailable will broadcast and refresh.
                    _isNetworkAvailable = false
                    Timber.d("MainViewModel Network Unavailable")
                }
            }.also { networkCallback = it })
    }

    fun loginCleverSSOPortal(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Observers see true while the login call runs; the finally block resets it to
                // false whether the call returns or throws.
                _cleverPortalLogin.postValue(true)
                val r = AccountManager.INSTANCE.loginCleverSSOPortal(accessToken, true)
                // Posted before the flag turns false, so a response is set by the time observers
                // see loading end on success.
                _cleverPortalLoginResponse.postValue(r)
            } finally {
                _cleverPortalLogin.postValue(false)
            }
        }
    }

    fun prepareLessonDetails(lessonId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Cleared by whichever listener callback runs, onComplete or onError, so updating
            // stays true until the repository reports back.
            _updating.postValue(true)
            LessonDetailRepository.startWithLessonId(
                lessonId,
                null,
                false, null,
                object : LessonDetailsPrepareListener() {
                    override fun onComplete(originalLessonId: Long, latestLessonId: Long, challengeId: Long) {
                        // Both the original and the latest lesson id are passed on, since they can
                        // differ.
                        _prepareLessonComplete.postValue(
                            PrepareLessonResponse(
                                success = true,
                                originalLessonId = originalLessonId,
                                latestLessonId = latestLessonId,
                                challengeId = challengeId
                            )
                        )
                        _updating.postValue(false)
                    }

                    override fun onError(message: String?, errorCode: Int) {
                        // A null error message becomes an empty string so the response always
                        // holds a non-null message.
                        _prepareLessonComplete.postValue(
                            PrepareLessonResponse(
                                success = false,
                                message = message ?: "",
                                errorCode = errorCode
                            )
                        )
                        _updating.postValue(false)
                    }
                })
        }
    }

    fun prepareProgramDetails(id: Long) {
        // Nothing is loaded here: a success response holding the given id is posted at once, with
        // no updating flag.
        _prepareProgramComplete.postValue(
            PrepareProgramResponse(success = true, programId = id)
        )
    }

    override fun onCleared() {
        // Unregistering stops the callback, which refers to this view model and its
        // viewModelScope, from firing after the view model is cleared.
        networkCallback?.let {
            val connectivityManager =
                SprkApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(it)
        }
        // Dropped so a repeated onCleared does not unregister the same callback twice.
        networkCallback = null
        super.onCleared()
    }

    fun setMessageShown(message: Message) {
        // Marking a message viewed runs on IO so the repository write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.markMessageViewed(message)
        }
    }
}
