/*
 * Carries the login outcome, the credentials and whether a toast should show.
 */
package com.bravelio.sprk.account.model

data class LoginCompleteResponse(
    val success: Boolean,
    val username: String,
    val password: String,
    val showToast: Boolean
)
