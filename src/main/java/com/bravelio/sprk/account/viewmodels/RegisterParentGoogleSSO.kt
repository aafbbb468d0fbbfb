/*
 * Registers a parent through AccountManager with a Google OAuth token, supplying the application
 * instance so callers need no context.
 */
package com.bravelio.sprk.account.viewmodels

import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication

suspend fun registerParentGoogleSSO(
    username: String,
    emailAddress: String,
    googleSSOOauthToken: String
) = AccountManager.registerParentGoogleSSO(
    SprkApplication.instance,
    username,
    emailAddress,
    googleSSOOauthToken
)
