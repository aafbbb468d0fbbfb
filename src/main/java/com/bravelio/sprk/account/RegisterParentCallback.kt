/*
 * Registers a parent account with a password on the same registration endpoint the instructor flow
 * uses. It differs only in the fields it sends and in guardian being true. The response is parsed
 * as an InstructorProfileResponse, and its success flag alone decides which callback runs on the
 * UI thread.
 */
package com.bravelio.sprk.account

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.executeOnUiThread

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

internal class RegisterParentCallback (private val username: String, private val emailAddress: String, private val firstName: String, private val lastName: String,
                                      private val password: String, private val registerForNewsletter: Boolean, private val signature: String, private val context: Context,
                                      private val successCallback: () -> Unit, private val errorCallback: ((ServerResponse<*>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        val json = JSONObject()
        try {
            json.put("screen_name", username)
            json.put("email", emailAddress)
            json.put("first_name", firstName)
            json.put("last_name", lastName)
            json.put("password", password)
            json.put("send_digest_emails", registerForNewsletter)
            json.put("signature", signature)
            json.put("toc", true)
            json.put("privacy_policy", true)
            json.put("edu_consent", true)
            // true marks this account as a guardian, while the instructor registrations send false
            // to the same endpoint.
            json.put("guardian", true)
        } catch (e: JSONException) {
            // This is only logged, and the post below still runs with the fields added so far.
            Timber.e(e, "Error generating registration json")
        }

        val response = ServerManager.INSTANCE.post<InstructorProfileResponse>(context, SprkApplication.baseUrl + "/api/v1/registration/", null, json.toString(),
                object : TypeToken<InstructorProfileResponse>() {}.type)

        if (response.isSuccessful) {
            successCallback.executeOnUiThread()
        } else {
            // errorCallback is nullable and gets the full response, so the caller can inspect the
            // server's error.
            errorCallback.executeOnUiThread(response)
        }
    }
}
