/*
 * Asks the server to resend an activation email for a login name and reports the outcome through a
 * ResultReceiver. resendActivationEmail sends the name as "email" when it is a valid address and
 * as "username" otherwise, and posts it as JSON. It then sends SUCCESS, or ERROR with the server's
 * error message, to the listener. The listener's onReceiveResult turns that code into onSuccess or
 * onError.
 */
package com.bravelio.sprk.repositories.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.ServerManager
import com.bravelio.sprk.util.StringUtils

import org.json.JSONException
import org.json.JSONObject

object ResendActivationEmailRepository {

	/**
	 * The receiver's Handler is bound to the main looper, so onSuccess and onError run on the main
	 * thread; result codes other than SUCCESS and ERROR are ignored.
	 */
	abstract class ResendActivationEmailListener : ResultReceiver(Handler(Looper.getMainLooper())) {

		override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
			super.onReceiveResult(resultCode, resultData)
			if (resultCode == SUCCESS) {
				onSuccess()
			} else if (resultCode == ERROR) {
				onError(resultData.getString(KEY_ERROR))
			}
		}

		abstract fun onSuccess()
		abstract fun onError(message: String?)

		companion object {
			const val SUCCESS = 0
			const val ERROR = 1
			const val KEY_ERROR = "key-error"
		}
	}

	fun resendActivationEmail(loginName: String, listener: ResendActivationEmailListener?) {

		// An empty name, like a JSONException below, returns at once without calling the listener.
		if (TextUtils.isEmpty(loginName)) {
			return
		}

		val email = if (StringUtils.isValidEmailAddress(loginName)) loginName else ""

		//resend
		val requestData = JSONObject()
		try {
			if (email.isNotEmpty()) {
				requestData.put("email", loginName)
			} else if (loginName.isNotEmpty()) {
				requestData.put("username", loginName)
			} else {
				return
			}
		} catch (e: JSONException) {
			// ignore
			return
		}

		val response = ServerManager.INSTANCE.post<Any>(
				SprkApplication.instance,
				SprkApplication.baseUrl + "/api/v1/resend_activation/",
				null,
				requestData.toString(),
				object : TypeToken<Any>() {}.type
		)

		if (listener != null) {
			if (response.isSuccessful) {
				// send success
				val bundle = Bundle()
				listener.send(ResendActivationEmailListener.SUCCESS, bundle)
			} else {
				val bundle = Bundle()
				bundle.putString(ResendActivationEmailListener.KEY_ERROR, response.errorMessage)
				listener.send(ResendActivationEmailListener.ERROR, bundle)
			}
		}
	}
}
