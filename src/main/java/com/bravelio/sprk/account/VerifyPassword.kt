/*
 * Checks a password with the server by POSTing the JSON body {"password": password} to the v2
 * password endpoint. The reply is parsed as a nested ServerResponse via
 * VerifyPasswordResponseType.
 */
package com.bravelio.sprk.account

import android.content.Context
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager
import org.json.JSONObject

suspend fun AccountManager.verifyPassword(context: Context, password: String): ServerResponse<ServerResponse<*>> =
        ServerManager.INSTANCE.post(context, "${SprkApplication.baseUrl}/api/v2/users/password", "", JSONObject().put("password", password).toString(), VerifyPasswordResponseType().type)
