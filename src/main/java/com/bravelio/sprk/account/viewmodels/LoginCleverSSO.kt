/*
 * Logs in with a Clever access token, supplying the application instance as context so callers
 * need none.
 */
package com.bravelio.sprk.account.viewmodels

import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication

suspend fun loginCleverSSO(
    cleverAccessToken: String,
    showToast: Boolean
) = AccountManager.INSTANCE.loginCleverSSO(SprkApplication.instance, cleverAccessToken, showToast)
