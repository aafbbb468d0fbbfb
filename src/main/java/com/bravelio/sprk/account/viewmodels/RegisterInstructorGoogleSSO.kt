/*
 * Suspending wrapper that registers an instructor through AccountManager with a Google OAuth
 * token, supplying the application instance as context.
 */
package com.bravelio.sprk.account.viewmodels

import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication

suspend fun registerInstructorGoogleSSO(
    firstName: String,
    lastName: String,
    username: String,
    emailAddress: String,
    googleSSOOauthToken: String
) = AccountManager.registerInstructorGoogleSSO(
    SprkApplication.instance,
    firstName,
    lastName,
    username,
    emailAddress,
    googleSSOOauthToken
)
