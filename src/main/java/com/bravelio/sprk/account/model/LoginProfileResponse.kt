/*
 * Bundles the loaded Profile with privacy-policy acceptance and Google sign-on flags.
 */
package com.bravelio.sprk.account.model

data class LoginProfileResponse(
    val profile: Profile,
    val privacyPolicyAccepted: Boolean,
    val isGoogleSso: Boolean
)
