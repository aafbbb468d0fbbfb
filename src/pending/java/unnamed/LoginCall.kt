/*
 * Logs a user in from a coroutine by posting the email and password as JSON to the login endpoint,
 * then building an Instructor or CurrentStudent profile from the returned role. If the account
 * carries a token, it is saved before the user info. The saveUserInfo result decides what is
 * returned. A successful save deletes all stored programs and returns the new profile with the
 * save's HTTP code, while a failed login or save returns that failing result. Guest prefs are
 * cleared after every save attempt, but not when the login request itself fails.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import com.bravelio.sprk.account.AccountManager

class LoginCall(
    private val analytics: AccountManager,
    private val email: String,
    private val password: String,
    private val application: SprkApplication,
    binding: Boolean
) : suspend (CoroutineScope) -> ApiResult2<*> {

    private val binding: Boolean

    init {
        this.binding = binding
    }

    override suspend fun invoke(scope: CoroutineScope): ApiResult2<*> {
        analytics.prepare()

        val loginCredentials = JSONObject()
        try {
            loginCredentials.put("email", email)
            loginCredentials.put("password", password)
        } catch (exc: JSONException) {
            Timber.e(exc, "Error generating login credentials")
        }

        val serverBase = SprkApplication.serverBaseUrl

        // Login request
        val result = HttpRequestHelper.post(
            application,
            "$serverBase/api/v1/login/",
            null,
            loginCredentials.toString(),
            object : TypeToken<UserAccount2>() {}.type
        ) as ApiResult2<UserAccount2>

        // Returning here skips storing any profile or token, and leaves guest prefs untouched.
        if (!result.isSuccessful) {
            return result
        }

        val userAccount = result.data

        // Build the profile model matching the role and extract the token
        val userObj : Any?
        val accessToken: String?

        val saveRet : ApiResult2<*>
        // Every role other than INSTRUCTOR takes the student branch. The two branches differ in
        // the profile type and in the last argument to saveAuthToken.
        if (userAccount.role == UserAccount2.Role.INSTRUCTOR) {
            val instructor = Instructor()
            userObj = instructor
            accessToken = userAccount.token
            saveRet = if (accessToken != null) {
                PrefsManager.saveAuthToken(application, accessToken, Date(0), true)
                analytics.saveUserInfo(application, true, this.binding, instructor, true)
            } else {
                analytics.saveUserInfo(application, true, this.binding, instructor, true)
            }
        } else {
            val student = CurrentStudent()
            userObj = student
            accessToken = userAccount.token
            saveRet = if (accessToken != null) {
                PrefsManager.saveAuthToken(application, accessToken, Date(0), false)
                analytics.saveUserInfo(application, true, this.binding, student, true)
            } else {
                analytics.saveUserInfo(application, true, this.binding, student, true)
            }
        }

        // In both branches saveRet comes from saveUserInfo, so the return value of saveAuthToken
        // plays no part in success.
        val returnVal = when (saveRet.isSuccessful) {
            true -> {
                // Programs are wiped only after the new user has been stored, so a failed save
                // keeps them.
                ProgramRepository2.deleteAllPrograms()
                ApiResult2(saveRet.httpCode, userObj)
            }

            false -> saveRet
        }

        PrefsManager.clearGuestPrefs(application)
        return returnVal
    }
}
