/*
 * Registers a parent from Google sign-in details. It sends only the screen name, the email,
 * guardian set to true and the OAuth channel and token, with no name or password. On success it
 * returns the result of logging in with the same token; otherwise it returns the failed
 * registration response.
 */
package com.bravelio.sprk.account

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

internal suspend fun registerParentGoogleSSO(username: String, emailAddress: String, googleSSOOauthToken: String, context: Context): ServerResponse<*> {
    val json = JSONObject()
    try {
        json.put("screen_name", username)
        json.put("email", emailAddress)
        json.put("guardian", true)
        json.put("oauth_channel", "google")
        json.put("oauth_token", googleSSOOauthToken)
    } catch (e: JSONException) {
        Timber.e(e, "Error generating registration json")
    }

    // The body is sent even if a put failed, because the catch above only logs the error.
    val response = ServerManager.INSTANCE.post<InstructorProfileResponse>(context, SprkApplication.baseUrl + "/api/v1/registration/", null, json.toString(),
            object : TypeToken<InstructorProfileResponse>() {}.type)

    // After a successful registration, log in with the same Google token
    return if (!response.isSuccessful) {
        response
    } else AccountManager.INSTANCE.loginGoogleSSO(context, googleSSOOauthToken, true)
}
