/*
 * Logs a user in with a Clever token, and registers a fast class with it. login looks up the
 * Clever user under the account manager's login lock. handleLoginResponse then creates the profile
 * type that lookup names, posts the token and Clever id to the backend login endpoint, saves the
 * auth token, loads the profile and records the user id. register sends registration data through
 * the clever service under the registration lock and maps backend error codes to app errors. In
 * login, a failing ApiResult from any step is returned unchanged.
 */
package unnamed

import android.content.Context
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.FastClassRegistration
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import com.bravelio.sprk.account.AccountManager

class CleverLoginAction(
    private val repository: AccountManager,
    private val token: String,
    private val allowCreate: Boolean,
    private val context: Context,
    private val registrationName: String? = null,
    private val registrationUrl: String? = null,
) {

    suspend fun login(): ApiResult<*> {
        repository.acquireLoginLock()
        val userResponse = userFromCleverToken()
        // The lock is released once the Clever lookup returns and again when the login finishes.
        repository.releaseLock()
        try {
            return handleLoginResponse(userResponse)
        } finally {
            repository.releaseLock()
        }
    }

    /**
     * Returns early with the response as is when the lookup failed or named no model class;
     * otherwise the profile created here decides which branch below builds the result.
     */
    private suspend fun handleLoginResponse(response: ApiResult<Any?>): ApiResult<*> {
        if (!response.isSuccessful()) {
            return response
        }
        val linkData = response.body() as UserLinkHolder
        val modelType = linkData.modelClass() ?: return response
        val profile = try {
            // Needs an accessible no-argument constructor; an access or instantiation failure is
            // logged and mapped to an ApiResult with code -1.
            modelType.getDeclaredConstructor().newInstance() as UserModel
        } catch (e: IllegalAccessException) {
            Timber.e(e, "Error logging in")
            return ApiResult(
                context as SprkApplication,
                -1,
                HttpErrorResponse(0)
            )
        } catch (e: InstantiationException) {
            Timber.e(e, "Error logging in")
            return ApiResult(
                context as SprkApplication,
                -1,
                HttpErrorResponse(0)
            )
        }

        val prefixUrl = "${SprkApplication.baseUrl}/api/v1/clever/login/"
        val registrationBody = response.body() as UserLinkHolder
        // If building the JSON fails, the error is only logged and the request still goes out with
        // an empty body.
        var loginBody = ""

        try {
            loginBody = JSONObject().apply {
                put("clever_token", token)
                put("clever_id", registrationBody.cleverId())
            }.toString()
        } catch (ex: JSONException) {
            Timber.e(ex, "Error generating login credentials")
        }

        val loginResponse = HttpRequestHelper.post(
            context as SprkApplication,
            prefixUrl,
            null,
            loginBody,
            LoginResponseTypeToken().type
        )
        if (!loginResponse.isSuccessful()) {
            return loginResponse
        }

        val loginData = loginResponse.body() as UserAccount
        loginData.token()?.let {
            // The last flag is true only when the lookup named the Instructor class.
            PrefsManager.saveAuthToken(
                context as SprkApplication,
                it,
                Date(0),
                modelType == Instructor::class.java
            )
        }

        // A failure here returns before the user is marked logged in.
        val accountResponse = repository.loadUserProfile(
            context as SprkApplication,
            true,
            allowCreate,
            profile,
            true,
            null
        )
        if (!accountResponse.isSuccessful()) {
            return accountResponse
        }

        LoginState.onLoggedIn()
        // Any profile that is not a CurrentStudent is treated as an Instructor below.
        if (profile is CurrentStudent) {
            val studentProfile = accountResponse.body() as CurrentStudent
            // The id is saved only if it is not stored yet; a missing id is checked and saved as
            // an empty string.
            if (!PrefsManager.hasUserId(
                    context,
                    studentProfile.userId() ?: ""
                )
            ) {
                PrefsManager.saveUserId(
                    context,
                    studentProfile.userId() ?: ""
                )
            }
            PrefsManager.markLoggedIn(context)

            // The result pairs the login call's HTTP code and payload with the profile returned by
            // loadUserProfile.
            return ApiResult(
                loginResponse.code(),
                ApiResponse(
                    studentProfile,
                    (loginResponse.body() as UserAccount).payload(),
                    false
                )
            )
        }

        val instructor = accountResponse.body() as Instructor
        if (!PrefsManager.hasUserId(
                context,
                instructor.userId() ?: ""
            )
        ) {
            PrefsManager.saveUserId(
                context,
                instructor.userId() ?: ""
            )
        }
        PrefsManager.markLoggedIn(context)

        return ApiResult(
            loginResponse.code(),
            ApiResponse(
                instructor,
                (loginResponse.body() as UserAccount).payload(),
                false
            )
        )
    }

    /**
     * Calls the Clever me endpoint directly with the token as Bearer credentials and the app's
     * language code, parsing into the Clever user type.
     */
    private fun userFromCleverToken(): ApiResult<Any?> {
        val url = "https://api.clever.com/v2.0/me"
        val responseType = CleverUserTypeToken().type
        val appContext = context as SprkApplication
        val httpRequest = BuilderHttpRequest(10.toByte())
        httpRequest.url(url)
        httpRequest.header("Authorization", "Bearer $token")
        httpRequest.header(
            "Accept-Language",
            appContext.resources.getString(R.string.language_code)
        )

        return HttpRequestHelper.execute<Any?>(appContext, httpRequest.build(), null, responseType)
    }

    suspend fun register(): ApiResult<*> {
        repository.acquireRegistrationLock()
        // The finally block releases the lock on success, on mapped errors and on rethrown
        // exceptions alike.
        return try {
            val cleverApiService = repository.cleverService
            val fastClassRegistration =
                FastClassRegistration(registrationName, registrationUrl, allowCreate)
            val dataResponse =
                cleverApiService.registerFastClass(token, fastClassRegistration)
            // On success the raw HTTP code and body are returned; otherwise the error body is
            // parsed as an error list and only its first error's code is checked.
            if (dataResponse.raw.isSuccessful()) {
                ApiResult(
                    dataResponse.raw.code,
                    dataResponse.body
                )
            } else {
                (JsonFactory.create(null, false)
                    .fromJson(
                        dataResponse.errorBody?.string(),
                        ErrorListTypeToken().type
                    ) as ApiErrorList).run {
                        // First code 45 maps to 400 with 1115, 1801 to 400 with 1116; any other
                        // code, or an empty list, maps to 500 with 31.
                        if (errors().firstOrNull()?.code() == 45) {
                            return ApiResult(400, HttpErrorResponse(1115))
                        }

                        if (errors().firstOrNull()?.code() == 1801) {
                            return ApiResult(400, HttpErrorResponse(1116))
                        }

                        return ApiResult(500, HttpErrorResponse(31))
                    }
            }
        } catch (e: Throwable) {
            Timber.d("Retrofit Error: ${e.message}")
            // Any throwable, including one from parsing the error body, is rethrown as
            // IllegalStateException with only its message, or "general error" when it has none.
            throw IllegalStateException(e.message ?: "general error")
        } finally {
            repository.releaseLock()
        }
    }
}
