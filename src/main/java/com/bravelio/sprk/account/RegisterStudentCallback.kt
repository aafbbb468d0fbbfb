/*
 * Registers a student through a separate student endpoint and reports success or failure on the UI
 * thread. The email goes under a different key depending on whether the student is of the age of
 * consent. AccountManager formats the birthdate before it is sent.
 */
package com.bravelio.sprk.account

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.executeOnUiThread

import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

internal class RegisterStudentCallback (
    private val firstName: String,
    private val birthdate: DateTime,
    private val username: String,
    private val isAgeOfConsent: Boolean,
    private val emailAddress: String,
    private val password: String,
    private val registerForNewsletter: Boolean,
    private val context: Context,
    private val successCallback: () -> Unit,
    private val errorCallback: ((ServerResponse<*>) -> Unit)?) : Function0<Unit>{
    override fun invoke() {
        val json = JSONObject()
        try {
            json.put("first_name", firstName)
            // The Joda DateTime is turned into a java.util.Date, since getFormattedDateString is
            // called with a Date.
            json.put("birthdate", AccountManager.getFormattedDateString(birthdate.toDate()))
            json.put("screen_name", username)
            json.put("toc", true)
            json.put("privacy_policy", true)

            // Below the age of consent the address is sent as email_guardian instead of email, so
            // exactly one of the two keys is present.
            if (!isAgeOfConsent) {
                json.put("email_guardian", emailAddress)
            } else {
                json.put("email", emailAddress)
            }

            json.put("password", password)
            json.put("send_digest_email", registerForNewsletter)
        } catch (e: JSONException) {
            Timber.e(e, "Error generating registration json")
        }

        // The response is parsed as StudentProfileResponse, unlike the instructor and parent
        // flows, which use InstructorProfileResponse.
        val response = ServerManager.INSTANCE.post<StudentProfileResponse>(
            context,
            SprkApplication.baseUrl + "/api/v1/registration/student/vpc/",
            null,
            json.toString(),
            object : TypeToken<StudentProfileResponse>() {}.type)

        if (response.isSuccessful) {
            successCallback.executeOnUiThread()
        } else {
            errorCallback.executeOnUiThread(response)
        }
    }
}
