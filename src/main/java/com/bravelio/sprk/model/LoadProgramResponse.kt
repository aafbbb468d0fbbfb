/*
 * Carries a success flag, a nullable program and a nullable error message.
 */
package com.bravelio.sprk.model

data class LoadProgramResponse(val success: Boolean,
                               val program: Program?,
                               val errorMessage: String?)
