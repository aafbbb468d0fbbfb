package com.bravelio.sprk.account

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Registers a student account with Google SSO and, when the registration succeeds, logs in
 * with the same token. A failed registration response is returned as it is.
 *
 * @param firstName First name.
 * @param birthdate Birth Date.
 * @param username Username.
 * @param emailAddress Email Address.
 * @param guardianAddress Parent's/Guardian's Email Address, only sent when not null.
 * @param googleSSOOauthToken GoogleSSO Auth Token.
 * @param context Context used for the server requests.
 */

internal suspend fun registerStudentGoogleSSO(
    firstName: String, birthdate: DateTime,
    username: String, emailAddress: String, guardianAddress: String?,
    googleSSOOauthToken: String,
    context: Context?
): ServerResponse<out Any> {

    // The guardian email key is left out of the body entirely when no guardian address is given.
    val requestJson = JSONObject()
    try {
        requestJson.put("first_name", firstName)
        requestJson.put("birthdate", AccountManager.getFormattedDateString(birthdate.toDate()))
        requestJson.put("screen_name", username)
        requestJson.put("email", emailAddress)
        if (guardianAddress != null) {
            requestJson.put("email_guardian", guardianAddress)
        }
        requestJson.put("oauth_channel", "google")
        requestJson.put("oauth_token", googleSSOOauthToken)
    } catch (e: JSONException) {
        Timber.e(e, "Error generating registration json")
    }

    // Only the success of this response matters; its body is never read.
    val registerResponse = ServerManager.INSTANCE.post<Unit>(context!!,
            SprkApplication.baseUrl + "/api/v1/registration/student/vpc/",
            null, requestJson.toString(),
            object : TypeToken<Unit>() {}.type)

    // A failed registration is returned unchanged and no login is attempted.
    if (!registerResponse.isSuccessful) {
        return registerResponse
    }

    // Login reuses the same Google token, and the login response, success or failure, becomes the
    // result.
    return AccountManager.INSTANCE.loginGoogleSSO(context!!, googleSSOOauthToken, true)
}
