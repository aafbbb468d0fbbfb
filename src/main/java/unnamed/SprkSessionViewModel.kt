/*
 * Runs account logins and reports their progress and outcome through LiveData fields. Each launch
 * method starts a coroutine on the IO dispatcher, marks the message field busy, calls
 * AccountManager, stores the response in loginResult and then fires a one-shot event. Observers
 * therefore read loginResult when that event arrives. The constructor builds a SettingsRepository
 * from both databases and the FastClass API.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.account.model.LoginCompleteResponse
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.util.SingleLiveEvent
import kotlinx.coroutines.sync.Mutex
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.MutableDateTime
import kotlinx.coroutines.withContext
import com.bravelio.sprk.account.AccountManager

class SprkSessionViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SettingsRepository
    private val scopeHolder: LiveData<String?>
    private val statusLiveData = MutableLiveData<Any?>()
    private val errorLiveData = MutableLiveData<Any?>()
    private val navigationLiveData = MutableLiveData<Any?>()
    private val messageLiveData = MutableLiveData<Any?>()
    private val eventLiveData = SingleLiveEvent<Any?>()
    private val syncEvent = SingleLiveEvent<Any?>()
    private val refreshEvent = SingleLiveEvent<Any?>()
    private val progressLiveData = MutableLiveData<Any?>()
    private val dismissEvent = SingleLiveEvent<Any?>()
    private val resultLiveData = MutableLiveData<Any?>()
    var loginResult: ServerResponse<*>? = null
    var uiState: MutableDateTime? = null
    var ssoToken: String? = null
    var email: String? = null
    var displayName: String? = null
    var givenName: String? = null
    var familyName: String? = null
    /**
     * Each public field refers to the same object as its private counterpart, so a value posted to
     * the private field reaches observers of the public one.
     */
    @JvmField val status: MutableLiveData<Any?> = statusLiveData
    @JvmField val error: MutableLiveData<Any?> = errorLiveData
    @JvmField val navigation: MutableLiveData<Any?> = navigationLiveData
    @JvmField val message: MutableLiveData<Any?> = messageLiveData
    @JvmField val event: SingleLiveEvent<Any?> = eventLiveData
    @JvmField val sync: SingleLiveEvent<Any?> = syncEvent
    @JvmField val refresh: SingleLiveEvent<Any?> = refreshEvent
    @JvmField val progress: MutableLiveData<Any?> = progressLiveData
    val stateFlow: Mutex
    @JvmField val dismiss: SingleLiveEvent<Any?> = dismissEvent
    @JvmField val result: MutableLiveData<Any?> = resultLiveData
    /** True while a stored credential is being restored (MainLandingActivity records it). */
    @JvmField val restoreCredentialAttempt = MutableLiveData<Any?>()

    init {
        val database = AppDatabase.getInstance(application)
        val sprkDatabase = SprkAppDatabase.getInstance(application)
        val api = FastClassApi.create()
        // Both database singletons and the API client go into one repository held for the view
        // model's lifetime.
        repository = SettingsRepository(database, sprkDatabase, api)
        // The runner works on a main-thread scope that has its own supervisor job
        scopeHolder = liveData(Dispatchers.Main.immediate + SupervisorJob()) {
            // The block emits the user name once per run, and it starts running when the LiveData
            // gains an active observer.
            emit(AccountManager.INSTANCE.getUserName())
        }
        stateFlow = Mutex()
    }

    /**
     * Logs in with an id and an optional value. A null value is sent as an empty string, both to
     * the login call and in the completion event.
     */
    fun launchRequest(id: String, value: String?, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. Posting true before the
            // call and false after it marks the busy period.
            messageLiveData.postValue(true)
            val response = AccountManager.INSTANCE.login(getApplication(), id, value ?: "", enabled)
            messageLiveData.postValue(false)
            // loginResult is assigned before the event is posted, so an observer reacting to the
            // event sees this response.
            loginResult = response
            eventLiveData.postValue(LoginCompleteResponse(response.isSuccessful, id, value ?: "", enabled))
        }
    }

    fun launchUpload(id: String, enabled: Boolean, firstValue: String?, secondValue: String?, thirdValue: String?, fourthValue: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The profile values are stored before the login call, so they stay set even when the
            // login fails.
            ssoToken = id
            email = firstValue
            displayName = secondValue
            givenName = thirdValue
            familyName = fourthValue
            messageLiveData.postValue(true)
            val response = AccountManager.INSTANCE.loginGoogleSSO(getApplication(), id, enabled)
            messageLiveData.postValue(false)
            loginResult = response
            // The sync event carries only true, and the outcome itself is read from loginResult.
            syncEvent.postValue(true)
        }
    }
}
