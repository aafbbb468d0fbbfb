/*
 * Backs the account screens by running each action off the main thread, calling the shared
 * AccountManager or a repository, and handing results to the UI through LiveData fields. Most
 * actions post true to a progress flag, wait for the server call, post false, then post a result
 * object; one-off results go through SingleLiveEvent fields. Deleting the account and verifying
 * the password answer with a local broadcast instead. The SSO registration methods and the Clever
 * login are suspend functions whose result the caller receives directly. Google login also keeps
 * its token and profile values on this view model for the caller to read after logonGoogleComplete
 * fires.
 */
package com.bravelio.sprk.account.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.account.model.AgeOfConsentResponse
import com.bravelio.sprk.account.model.AgeVerificationResponse
import com.bravelio.sprk.account.model.LoginCompleteResponse
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.SignedInResponse
import com.bravelio.sprk.base.GoogleSSOActivity
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.dataaccess.AppDatabase
import com.bravelio.sprk.dataaccess.SprkAppDatabase
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.repositories.account.ResendActivationEmailRepository
import com.bravelio.sprk.repositories.fastclass.FastClassRepository
import com.bravelio.sprk.services.fastclass.FastClassApi
import com.bravelio.sprk.util.Quadruple
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.SingleLiveEvent
import com.bravelio.sprk.util.isDataAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AccountViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Built from both databases and a FastClassApi; in this class only logout uses it, to clear
     * stored fast class info.
     */
    private val fastClassRepository: FastClassRepository =
        FastClassRepository(
            AppDatabase.getInstance(application),
            SprkAppDatabase.getInstance(application),
            FastClassApi.create()
        )

    var learnerEnteredDate: DateTime? = null
    /**
     * Set by login and loginGoogleSSO to the raw server response, on the line after the matching
     * completion event has been posted.
     */
    var loginResponse: ServerResponse<*>? = null

    /**
     * The liveData builder runs loadUsername inside its block once this LiveData gains an active
     * observer.
     */
    val username: LiveData<String> = liveData {
        loadUsername()
    }

    private val _isSignedIn = MutableLiveData<SignedInResponse>()
    val isSignedIn: LiveData<SignedInResponse> = _isSignedIn

    /**
     * Internal, not private, so module code holding this view model can post to it.
     */
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Internal, like _loading, so module code holding this view model can post to it; nothing in
     * this class posts to it.
     */
    internal val _updateServerComplete = MutableLiveData<UpdateServerResponse>()
    val updateServerComplete: LiveData<UpdateServerResponse> = _updateServerComplete

    private val _logonInProgress = MutableLiveData<Boolean>()
    val logonInProgress: LiveData<Boolean> = _logonInProgress

    private val _logonComplete = SingleLiveEvent<LoginCompleteResponse>()
    val logonComplete: LiveData<LoginCompleteResponse> = _logonComplete

    private val _logonGoogleComplete = SingleLiveEvent<Boolean>()
    val logonGoogleComplete: LiveData<Boolean> = _logonGoogleComplete

    private val _logoutComplete = SingleLiveEvent<Boolean>()
    val logoutComplete: LiveData<Boolean> = _logoutComplete

    private val _isUpdatingAgeOfConsent = MutableLiveData<Boolean>()
    val isUpdatingAgeOfConsent: LiveData<Boolean> = _isUpdatingAgeOfConsent

    private val _isAgeOfConsent = SingleLiveEvent<AgeVerificationResponse>()
    val isAgeOfConsent: LiveData<AgeVerificationResponse> = _isAgeOfConsent

    /**
     * Receives one posted response per completed refreshUserToken call.
     */
    private val refreshResponseData = MutableLiveData<ServerResponse<*>>()
    val refreshResponse: LiveData<ServerResponse<*>> = refreshResponseData

    // Serializes token refreshes so only one runs at a time
    private val mutext = Mutex()

    /**
     * Sets isUpdatingAgeOfConsent while the private overload runs on the IO dispatcher, clears it,
     * then posts the four results as an AgeVerificationResponse in the same order.
     */
    fun determineAgeOfConsent(birthday: DateTime) {
        viewModelScope.launch(Dispatchers.IO) {
            _isUpdatingAgeOfConsent.postValue(true)

            val response = determineAgeOfConsent(birthday.millis)

            _isUpdatingAgeOfConsent.postValue(false)
            _isAgeOfConsent.postValue(
                AgeVerificationResponse(
                    response.first,
                    response.second,
                    response.third,
                    response.fourth
                )
            )
        }
    }

    /**
     * Launches no coroutine; the callback posts with postValue, so it may run off the main thread.
     */
    fun checkSignedIn() {
        _logonInProgress.postValue(true)
        AccountManager.INSTANCE.isSignedIn { signedIn: Boolean, hasCanvasToken: Boolean, hasCleverToken: Boolean ->
            _logonInProgress.postValue(false)
            _isSignedIn.postValue(SignedInResponse(signedIn, hasCanvasToken, hasCleverToken))
        }
    }

    /**
     * Returns (request succeeded, is of age, error message, status code). With no network it
     * returns false, false, the no-network text and 111 without calling the server. On success the
     * second value inverts isNotAgeOfConsent, so a reply with isNotAgeOfConsent false gives (true,
     * true, null, 200); on failure it carries the server's error message and HTTP code.
     */
    private fun determineAgeOfConsent(birthday: Long): Quadruple<Boolean, Boolean, String?, Int> {
        if (!SprkApplication.instance.isDataAvailable()) {
            return Quadruple(false, false, SprkApplication.instance.getString(
                R.string.error_no_network_try_again),
                111
            )
        }

        val url = formatUrl(birthday)
        // The response comes back as a return value, not a callback, which is why the public
        // overload runs this on Dispatchers.IO.
        val response = ServerManager.INSTANCE.get<AgeOfConsentResponse>(SprkApplication.instance, url, null,
            object : TypeToken<AgeOfConsentResponse>() {}.type)

        return if (response.isSuccessful) {
            Quadruple(
                first = true,
                second = !(response.data as AgeOfConsentResponse).isNotAgeOfConsent,
                third = null,
                fourth = 200
            )
        } else {
            Quadruple(
                first = false,
                second = false,
                third = response.errorMessage,
                fourth = response.httpCode
            )
        }
    }

    /**
     * Formats the epoch-millisecond birthday as yyyy-MM-dd in the device's default time zone, so
     * 0L gives birthdate=1970-01-01 in zones at or east of UTC but 1969-12-31 west of it;
     * Locale.US keeps the digits ASCII.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatUrl(birthday: Long): String {
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        return SprkApplication.baseUrl +  "/api/v1/registration/age/?birthdate=" + df.format(
            Date(birthday)
        )
    }

    /**
     * Answers with a local broadcast carrying delete-account-status, plus delete-account-message
     * on failure. It shares its action string with verifyPassword, so the extra keys are what set
     * the two results apart.
     */
    fun deleteAccount(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _logonInProgress.postValue(true)

            val response = AccountManager.INSTANCE.deleteAccount(SprkApplication.instance)

            _logonInProgress.postValue(false)

            val localIntent = Intent("com.bravelio.sprk.INTENT_VERIFY_PASSWORD")

            // A null response counts as failure, and the message falls back to the generic
            // delete-account string when the response has none.
            if (response != null && response.isSuccessful) {
                localIntent.putExtra("delete-account-status", true)
            } else {
                localIntent.putExtra("delete-account-status", false)
                localIntent.putExtra("delete-account-message",
                    response?.errorMessage ?: context.getString(
                    R.string.error_delete_account)
                )

            }

            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }
    }


    /**
     * logonComplete carries the entered username, password and showToast back together with the
     * success flag.
     */
    fun login(username: String, password: String, showToast: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _logonInProgress.postValue(true)

            val response = AccountManager.INSTANCE.login(SprkApplication.instance, username, password, showToast)

            _logonInProgress.postValue(false)
            _logonComplete.postValue(LoginCompleteResponse(response.isSuccessful, username, password, showToast))
            loginResponse = response
        }
    }

    /**
     * Suspends the caller while AccountManager logs in on the IO dispatcher; cleverAccessToken
     * must be non-null or the !! throws.
     */
    suspend fun loginCleverSSO(cleverAccessToken: String?, showToast: Boolean) = withContext(Dispatchers.IO) {
        AccountManager.INSTANCE.loginCleverSSO(SprkApplication.instance, cleverAccessToken!!, showToast)
    }

    /**
     * Filled by loginGoogleSSO before the request starts and left as they are afterwards, whatever
     * the outcome.
     */
    var idToken: String? = null
    var email: String? = null
    var displayName: String? = null
    var givenName: String? = null
    var familyName: String? = null

    fun loginGoogleSSO(
        googleIdToken: String,
        showToast: Boolean,
        email: String? = null,
        displayName: String? = null,
        givenName: String? = null,
        familyName: String? = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // temporarily save these values for use in caller, since the login process doesn't actually
            // retain these
            this@AccountViewModel.idToken = googleIdToken
            this@AccountViewModel.email = email
            this@AccountViewModel.displayName = displayName
            this@AccountViewModel.givenName = givenName
            this@AccountViewModel.familyName = familyName

            _logonInProgress.postValue(true)

            val response = AccountManager.INSTANCE.loginGoogleSSO(
                SprkApplication.instance,
                googleIdToken,
                showToast
            )

            _logonInProgress.postValue(false)
            // Posts true whatever the outcome; the outcome itself is in loginResponse, assigned on
            // the next line.
            _logonGoogleComplete.postValue(true)
            loginResponse = response
        }
    }

    /**
     * Clears fast class data before signing out, then posts logoutComplete. With a null activity,
     * signOutSync gets the application instance instead.
     */
    fun logout(googleSsoActivity: GoogleSSOActivity?) {
        viewModelScope.launch(Dispatchers.IO) {
            _logonInProgress.postValue(true)

            // Now clear all fast class info from the database
            fastClassRepository.clearFastClassInfo()

            AccountManager.INSTANCE.signOutSync(googleSsoActivity ?: SprkApplication.instance)

            _logonInProgress.postValue(false)
            _logoutComplete.postValue(true)
        }
    }

    /**
     * Each call launches its own coroutine, but holding mutext makes the AccountManager refreshes
     * run one at a time; each finished refresh then posts its response to refreshResponse.
     */
    fun refreshUserToken(
        isInitialLogin: Boolean,
        showToast: Boolean,
        profile: Profile,
        syncProgramsAfterwards: Boolean
    ) {
        Timber.d("refreshUserToken")

        viewModelScope.launch(Dispatchers.IO) {
            mutext.withLock {
                val response = AccountManager.INSTANCE.refreshUserToken(
                    SprkApplication.instance,
                    isInitialLogin,
                    showToast,
                    profile,
                    syncProgramsAfterwards
                )

                refreshResponseData.postValue(response)
            }
        }
    }

    /**
     * Every argument goes through !!, so any null throws NullPointerException inside withContext,
     * and the exception reaches the suspended caller.
     */
    suspend fun registerInstructorGoogleSSO(
        firstName: String?,
        lastName: String?,
        username: String?,
        emailAddress: String?,
        googleSSOOauthToken: String?
    ) = withContext(Dispatchers.IO) {
        AccountManager.registerInstructorGoogleSSO(
            SprkApplication.instance,
            firstName!!,
            lastName!!,
            username!!,
            emailAddress!!,
            googleSSOOauthToken!!
        )
    }

    /**
     * Same rule as the instructor variant: all three values must be non-null.
     */
    suspend fun registerParentGoogleSSO(
        username: String?,
        emailAddress: String?,
        googleSSOOauthToken: String?
    ) = withContext(Dispatchers.IO) {
        AccountManager.registerParentGoogleSSO(SprkApplication.instance, username!!, emailAddress!!, googleSSOOauthToken!!)
    }

    /**
     * Here birthday and guardianAddress must be non-null as well, along with the other four
     * values.
     */
    suspend fun registerStudentGoogleSSO(
        firstName: String?,
        username: String?,
        emailAddress: String?,
        googleSSOOauthToken: String?,
        birthday: DateTime?,
        guardianAddress: String?
    ) = withContext(Dispatchers.IO) {
        AccountManager.registerStudentGoogleSSO(
            SprkApplication.instance,
            firstName!!,
            username!!,
            emailAddress!!,
            googleSSOOauthToken!!,
            birthday!!,
            guardianAddress!!
        )
    }

    /**
     * Sets only loading, not logonInProgress, and passes this view model to the listener so it can
     * report the outcome.
     */
    fun resendActivationEmail(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)

            // Loading stays true until the repository reports to the listener.
            ResendActivationEmailRepository.resendActivationEmail(username, AccountViewModelResendActivationEmailListener(this@AccountViewModel))
        }
    }

    /**
     * Answers with the same broadcast shape as deleteAccount, using verify-password keys. A null
     * response, or one without an error message, falls back to the invalid-credentials string.
     */
    fun verifyPassword(context: Context, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _logonInProgress.postValue(true)

            val response = AccountManager.INSTANCE.verifyPassword(SprkApplication.instance, password)

            _logonInProgress.postValue(false)

            val localIntent = Intent("com.bravelio.sprk.INTENT_VERIFY_PASSWORD")

            if (response != null && response.isSuccessful) {
                localIntent.putExtra("verify-password-status", true)
            } else {
                localIntent.putExtra("verify-password-status", false)
                localIntent.putExtra("verify-password-message",
                    response?.errorMessage ?: context.getString(
                    R.string.error_invalid_credentials)
                )

            }

            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
        }
    }
}
