/*
 * Bundles a success flag, a program, four boolean flags and a nullable error response.
 */
package com.bravelio.sprk.model

data class ProgramFileResponse(
    val success: Boolean,
    val program: Program,
    val isNonUserProgram: Boolean,
    val attachedProgramIsValid: Boolean,
    val isStartActivity: Boolean,
    val isCreateProgram: Boolean,
    val errorResponse: ErrorResponse?
)
