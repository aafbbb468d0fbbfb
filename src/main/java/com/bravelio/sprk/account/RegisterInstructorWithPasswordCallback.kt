/*
 * Registers an instructor with a password through the shared registration endpoint and reports the
 * result on the UI thread. All form values are captured in the constructor, so invoke takes no
 * arguments and can run later wherever the Function0 is executed. The server response is parsed as
 * an InstructorProfileResponse, and its success flag alone picks the callback.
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

internal class RegisterInstructorWithPasswordCallback (private val username: String, private val emailAddress: String, private val password: String, private val registerForNewsletter: Boolean, private val firstName: String, private val lastName: String, private val signature: String, private val school: String,
                                                      val context: Context, val successCallback: () -> Unit, val errorCallback: ((ServerResponse<*>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        val json = JSONObject()
        try {
            json.put("screen_name", username)
            json.put("email", emailAddress)
            json.put("password", password)
            json.put("send_digest_emails", registerForNewsletter)
            json.put("first_name", firstName)
            json.put("last_name", lastName)
            json.put("signature", signature)
            json.put("school", school)
            // The three consent flags are always sent as true, and nothing in this class lets the
            // caller send false.
            json.put("toc", true)
            json.put("privacy_policy", true)
            json.put("edu_consent", true)
            json.put("guardian", false)
        } catch (e: JSONException) {
            Timber.e(e, "Error generating registration json")
        }

        val response = ServerManager.INSTANCE.post<InstructorProfileResponse>(context, SprkApplication.baseUrl + "/api/v1/registration/", null, json.toString(),
            object : TypeToken<InstructorProfileResponse>() {}.type
        )

        // Only the failure path receives the response, so successCallback never gets the created
        // profile from here.
        if (response.isSuccessful) {
            successCallback.executeOnUiThread()
        } else {
            errorCallback.executeOnUiThread(response)
        }
    }
}
