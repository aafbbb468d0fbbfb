package com.bravelio.sprk.ui.editors

/**
 * No-op callback for the download program popup.
 */
object ShowPopupDownloadProgramNoOp : () -> Unit {

    /**
     * Does nothing. Being an object, one instance serves every caller.
     */
    override fun invoke() {
    }
}
