/*
 * Registers a student through AccountManager with a Google OAuth token, birthday and guardian
 * address, supplying the application instance as context.
 */
package com.bravelio.sprk.account.viewmodels

import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import org.joda.time.DateTime

/**
 * The return type is inferred from the AccountManager call.
 */
suspend fun registerStudentGoogleSSO(
    firstName: String,
    username: String,
    emailAddress: String,
    googleSSOOauthToken: String,
    birthday: DateTime,
    guardianAddress: String
) = AccountManager.registerStudentGoogleSSO(
    SprkApplication.instance,
    firstName,
    username,
    emailAddress,
    googleSSOOauthToken,
    birthday,
    guardianAddress
)
