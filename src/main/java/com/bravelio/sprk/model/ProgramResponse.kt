/*
 * Holds a program result where only success and program must be given, since every other field has
 * a default.
 */
package com.bravelio.sprk.model

import android.net.Uri

data class ProgramResponse(
    val success: Boolean,
    val program: Program,
    val mediaUri: Uri? = null,
    val mediaIsVideo: Boolean = false,
    val isNew: Boolean = false,
    val isFirstTimeTextProgram: Boolean = false,
    val errorResponse: ErrorResponse? = null
)
