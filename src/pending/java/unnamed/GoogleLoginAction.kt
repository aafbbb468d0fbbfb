/*
 * Signs a user in with a Google token: posts it to the OAuth login endpoint, saves the returned
 * auth token, stores an account entity chosen by role, and returns the result.
 * loginRepository.onStart is called first, and onEnd runs from a finally that covers everything
 * after the request.
 */
package unnamed

import com.bravelio.sprk.base.SprkApplication
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class GoogleLoginAction(
    @JvmField val loginRepository: AccountDeleter,
    @JvmField val application: SprkApplication,
    @JvmField val token: String,
    @JvmField val persist: Boolean,
) {

    suspend fun invoke(): ApiResult<*> {
        loginRepository.onStart()

        val json = JSONObject()
        // A JSONException is only logged, so the request still goes out with whatever fields were
        // added.
        try {
            json.put("channel", "google")
            json.put("token", token)
        } catch (ex: JSONException) {
            Timber.e(ex, "Error generating login credentials")
        }

        val apiResult: ApiResult<*>
        apiResult = ApiClient.post(
            application,
            ServerConfig.baseUrl() + "/api/v1/oauth/login/",
            null,
            json.toString(),
            LoginResponseType().getType()
        )

        try {
            if (!apiResult.isSuccessful) {
                // A failed request is returned unchanged, with no prefs or account changes.
                return apiResult
            }

            val authResponse = apiResult.data as AuthResponse
            val isInstructor = authResponse.getUserRole() == User.Role.INSTRUCTOR
            val token = authResponse.getToken()

            if (token != null) {
                PrefsManager.saveAuthToken(application, token, Date(0L), isInstructor)
            }

            // The role decides the entity: instructors get Instructor, everyone else
            // CurrentStudent.
            val resultEntity: ApiEntity = if (isInstructor) {
                Instructor()
            } else {
                CurrentStudent()
            }

            val saved = loginRepository.saveAccount(
                application, true, persist, resultEntity, true, null
            )

            // On a successful save the program repository is cleared and the entity is wrapped
            // with the auth details; otherwise the save's own result is returned.
            val resultObj = if (saved.isSuccessful) {
                ProgramRepository2.clear()
                ApiResult(
                    saved.response,
                    ApiEntityAnswer(resultEntity, authResponse.getDetails(), true)
                )
            } else {
                saved
            }
            PrefsManager.clearGuestPrefs(application)
            return resultObj
        } finally {
            loginRepository.onEnd()
        }
    }
}
