/*
 * Sends an HTTP DELETE with an empty body to the v2 user endpoint under baseUrl and returns the
 * server response unchanged.
 */
package com.bravelio.sprk.account

import android.content.Context
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager

suspend fun deleteAccount(c: Context): ServerResponse<Any> {
    val url = SprkApplication.baseUrl + "/api/v2/user/"
    return ServerManager.INSTANCE.delete(c, url, "")
}
