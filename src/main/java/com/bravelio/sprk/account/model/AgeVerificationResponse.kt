/*
 * Holds an age check result, where message and code may be null.
 */
package com.bravelio.sprk.account.model

data class AgeVerificationResponse (
    val success: Boolean,
    val isAgeOfConsent: Boolean,
    val message: String?,
    val code: Int?
)
