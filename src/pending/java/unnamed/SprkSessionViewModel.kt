package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bravelio.sprk.account.AccountManager

/**
 * Builds its repository from both app databases and the API service during construction.
 */
class SprkSessionViewModel(application: Application) : BaseViewModel(application) {
    private val repository: SettingsRepository
    private val scopeHolder: MaybeRunController
    private val statusLiveData = BooleanSubject()
    private val errorLiveData = BooleanSubject()
    private val navigationLiveData = BooleanSubject()
    private val messageLiveData = BooleanSubject()
    private val eventLiveData = EventChannel2(1)
    private val syncEvent = EventChannel2(1)
    private val refreshEvent = EventChannel2(1)
    private val progressLiveData = BooleanSubject()
    private val dismissEvent = EventChannel2(1)
    private val resultLiveData = BooleanSubject()
    var sessionState: ApiResult? = null
    var uiState: MutableDateTime? = null
    var userId: String? = null
    var userName: String? = null
    var authToken: String? = null
    var deviceId: String? = null
    var appVersion: String? = null
    /**
     * These public properties expose the same instances as the private fields, so observers see
     * every value set here.
     */
    val status: BooleanSubject = statusLiveData
    val error: BooleanSubject = errorLiveData
    val navigation: BooleanSubject = navigationLiveData
    val message: BooleanSubject = messageLiveData
    val event: EventChannel2 = eventLiveData
    val sync: EventChannel2 = syncEvent
    val refresh: EventChannel2 = refreshEvent
    val progress: BooleanSubject = progressLiveData
    private val stateFlow: Disposable
    val dismiss: EventChannel2 = dismissEvent
    val result: BooleanSubject = resultLiveData
    val controller: Binarizer

    init {
        val database = AppDatabase.getInstance(application)
        val sprkDatabase = SprkAppDatabase.getInstance(application)
        val api = ServiceLocator2.getService(FastClassApi::class.java)
        repository = SettingsRepository(database, sprkDatabase, api)
        scopeHolder = MaybeRunController(0)
        // The runner works on a main-thread scope that has its own supervisor job
        scopeHolder.runner = ControllerRunner(
            scopeHolder,
            RunnerAction(2, null),
            CoroutineScope(Dispatchers.Main.immediate + ControllerContext.DEFAULT + SupervisorJob()),
            RunnerCallback(scopeHolder, 13)
        )
        stateFlow = DisposableFactory.create()
        controller = Binarizer()
        controller.firstStep = ControllerStep(2, null, 0)
        controller.secondStep = ControllerStep(2, null, 1)
        controller.disposable = DisposableFactory.create()
    }

    fun launchRequest(id: String, value: String?, enabled: Boolean) {
        // Runs on IO in viewModelScope, so the work is cancelled when the view model is cleared
        // and no result reaches the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchRequest(id, value, enabled)
        }
    }

    fun launchUpload(id: String, enabled: Boolean, firstValue: String?, secondValue: String?, thirdValue: String?, fourthValue: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.uploadRequest(id, enabled, firstValue, secondValue, thirdValue, fourthValue)
        }
    }

    fun handleEvent(progressController: ProgressController?) {
        viewModelScope.launch(Dispatchers.IO) {
            handleProgress(progressController)
        }
    }

    suspend fun requestPermission(activity: Activity) {
        // The message flag stays true for the whole request.
        messageLiveData.set(true)
        try {
            // The request runs on IO, and this call suspends until it returns.
            val result = withContext(Dispatchers.IO) {
                requestPermissionAsync(activity)
            }
            // Caches are cleared only when the request reports false.
            if (!result) {
                controller.clearCaches(activity)
            }
        } finally {
            // Reset in finally so the flag drops even when the request throws; the lines below
            // then run only on normal completion.
            messageLiveData.set(false)
        }
        messageLiveData.set(true)
        AccountManager.send(AnalyticsEvent(this, 0))
    }
}
