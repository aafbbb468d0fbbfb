/*
 * Bundles a replace flag with an optional saved program and media Uri.
 */
package com.bravelio.sprk.model

import android.net.Uri

data class UploadProgramMediaResponse(
    val replace: Boolean,
    val savedProgram: Program?,
    val mediaUri: Uri?
)
