package com.bravelio.sprk.ui.landing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.FastClassInfo
import com.bravelio.sprk.model.FastClassInfoResponse
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.repositories.fastclass.FastClassRepository
import com.bravelio.sprk.repositories.program.FastClassProgramRepository
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.services.program.ProgramApi
import com.bravelio.sprk.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class StudentClassCodeViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Created eagerly and declared first, because the LiveData properties below call it in their
     * initializers, which run in declaration order.
     */
    private val fastClassRepository: FastClassRepository = FastClassRepository(
        AppDatabase.getInstance(getApplication()),
        SprkAppDatabase.getInstance(getApplication()),
        FastClassApi.create()
    )

    /**
     * Created only on first access. It is given viewModelScope, which is cancelled when this
     * ViewModel is cleared.
     */
    private val fastClassProgramRepository: FastClassProgramRepository by lazy {
        FastClassProgramRepository(
            programDAO = SprkAppDatabase.getInstance(getApplication()).programDao,
            programApi = ProgramApi.create(),
            scope = viewModelScope
        )
    }

    /**
     * Stores the FastClassInfo that has been retrieved from the DB.
     */
    val fastClassInfo: LiveData<FastClassInfo?>? =
        fastClassRepository.fastClassInfoWithLearners

    // Status of the fast class progress
    val fastClassProgress: LiveData<Boolean> =
        fastClassRepository.fastClassProgress

    // Logon in progress
    private val _logonInProgress = MutableLiveData<Boolean>()
    val logonInProgress: LiveData<Boolean>
        get() = _logonInProgress

    // Login
    private val _loginResponse = MutableLiveData<ServerResponse<*>>()
    val loginResponse: LiveData<ServerResponse<*>>
        get() = _loginResponse

    // Register learner
    private val _fastClassRegisterResponse = SingleLiveEvent<ServerResponse<*>>()
    val fastClassRegisterResponse: LiveData<ServerResponse<*>> = _fastClassRegisterResponse

    // Callback for FastClass refresh
    val getFastClassInfo: LiveData<FastClassInfoResponse?> = fastClassRepository.getFastClassInfoResponse

    /**
     * Method to login Fast Class users to the server.
     * @param firstName, lastName
     * @param classCode used for the login
     */
    fun loginFastClass(
        firstName: String,
        lastName: String,
        classCode: String,
        showToast: Boolean
    ) {
        // The work runs on the IO dispatcher, so LiveData values are set with postValue; setValue
        // is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _logonInProgress.postValue(true)
            try {
                val loginResponse = AccountManager.INSTANCE.loginFastClass(
                    getApplication(),
                    classCode,
                    firstName,
                    lastName,
                    showToast
                )
                _loginResponse.postValue(loginResponse)
            } catch (e: Exception) {
                Timber.e(e, "Error logging in")
            } finally {
                // The finally block clears the flag on success, on error and on cancellation
                // alike.
                _logonInProgress.postValue(false)
            }
        }
    }

    /**
     * Method to refresh the fast class info.
     * @param classCode of the class to refresh
     */
    fun refreshFastClassInfo(classCode: String) {
        viewModelScope.launch {
            fastClassRepository.refreshFastClassInfo(classCode)
        }
    }

    /**
     * Method to register Fast Class users.
     * @param firstName, lastName.
     * @param classCode used for registration.
     * @param collision collision flag passed on to the registration request.
     * @param showToast passed on to the registration request.
     */
    fun registerUserFastClass(
        firstName: String,
        lastName: String,
        classCode: String,
        collision: Boolean,
        showToast: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Shares the logonInProgress flag with login, so one progress indicator covers both
            // requests.
            _logonInProgress.postValue(true)
            try {
                _fastClassRegisterResponse.postValue(
                    AccountManager.INSTANCE.registerUserFastClass(
                        getApplication(),
                        classCode,
                        firstName,
                        lastName,
                        collision,
                        showToast
                    )
                )
            } catch (e: Exception) {
                // As with login, a failure posts no register response; it is only logged.
                Timber.e(e, "Error in fast class user registration")
            } finally {
                _logonInProgress.postValue(false)
            }
        }
    }
}
