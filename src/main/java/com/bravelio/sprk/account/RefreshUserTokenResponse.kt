/*
 * POSTs to the v1 token endpoint with null for the two middle arguments and parses the reply as a
 * TokenResponse through TokenResponseType.
 */
package com.bravelio.sprk.account

import android.content.Context
import com.bravelio.sprk.account.serverresponses.TokenResponse
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.util.ServerManager

suspend fun AccountManager.refreshUserTokenResponse( context: Context): ServerResponse<TokenResponse> =
        ServerManager.INSTANCE.post(context, "${SprkApplication.baseUrl}/api/v1/token/", null, null, TokenResponseType().type)
