/*
 * Pairs a success flag with class info that may be null.
 */
package com.bravelio.sprk.model

data class FastClassInfoResponse(val success: Boolean, val fastClassInfo: FastClassInfo?)
