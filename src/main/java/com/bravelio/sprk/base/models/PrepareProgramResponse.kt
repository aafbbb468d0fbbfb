/*
 * Result of preparing a program: its id, optional message and error code.
 */
package com.bravelio.sprk.base.models

data class PrepareProgramResponse(
    val success: Boolean, val programId: Long,
    val message: String = "",
    val errorCode: Int = 0
)
