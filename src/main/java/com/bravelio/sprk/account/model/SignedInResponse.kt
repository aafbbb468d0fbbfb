/*
 * Carries three sign-in state flags as one immutable value.
 */
package com.bravelio.sprk.account.model

data class SignedInResponse(val isSignedIn: Boolean, val isInstructor: Boolean, val isTokenExpired: Boolean)
