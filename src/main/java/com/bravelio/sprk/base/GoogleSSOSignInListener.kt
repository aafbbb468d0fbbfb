/*
 * Callback contract through which GoogleSSOActivity reports sign-in success with profile and
 * token, cancellation, or failure.
 */
package com.bravelio.sprk.base

interface GoogleSSOSignInListener {

    fun onGoogleSSOSignedInSuccessfully(
        email: String,
        displayName: String?,
        givenName: String?,
        familyName: String?,
        idToken: String
    )

    fun onGoogleSSOSignInCancelled()
    fun onGoogleSSOSignInFailed(errorMessage: String?)
}
