/*
 * Sends a request that records acceptance of the terms on the user's own profile, then reports the
 * outcome through one of two optional callbacks. The instance is built with its inputs and runs
 * when invoked as a Function0. It reads the post result directly, then hands success or the error
 * response to executeOnUiThread.
 */
package com.bravelio.sprk.account

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.executeOnUiThread

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * isStudent picks both the profile endpoint and the response type that Gson parses into. Both
 * callbacks are nullable.
 */
internal class AcceptPrivacyPolicyCallback (val isStudent: Boolean, val context: Context, val successCallback: (() -> Unit)?, val errorCallback: ((ServerResponse<*>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        val json = JSONObject()
        try {
            // If this put throws, the error is only logged and the request still goes out with an
            // empty JSON body.
            json.put("accept_terms", true)
        } catch (e: JSONException) {
            Timber.e(e, "Error accepting privacy policy")
        }
        var response: ServerResponse<Any>
        if (isStudent) {
            response = ServerManager.INSTANCE.post(
                context,
                SprkApplication.baseUrl + "/api/v1/students/me/",
                null,
                json.toString(),
                object : TypeToken<StudentProfileResponse>() {}.type)
        } else {
            response = ServerManager.INSTANCE.post(
                context,
                SprkApplication.baseUrl + "/api/v1/instructors/me/",
                null,
                json.toString(),
                object : TypeToken<InstructorProfileResponse>() {}.type)
        }

        if (response.isSuccessful) {
            successCallback.executeOnUiThread()
        } else {
            errorCallback.executeOnUiThread(response)
        }
    }
}
