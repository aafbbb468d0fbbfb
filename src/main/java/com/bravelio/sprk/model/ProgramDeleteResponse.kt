/*
 * Holds the result of deleting programs: a success flag and a count.
 */
package com.bravelio.sprk.model

data class ProgramDeleteResponse(
    val success: Boolean,
    val count: Int,
)
