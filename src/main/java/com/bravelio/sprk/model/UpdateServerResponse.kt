/*
 * Holds a success flag plus a message and an id, either of which may be null.
 */
package com.bravelio.sprk.model

data class UpdateServerResponse(
    val success: Boolean,
    val message: String?,
    val id: Long?
)
