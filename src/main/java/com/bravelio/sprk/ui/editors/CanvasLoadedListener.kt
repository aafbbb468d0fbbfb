/*
 * Marks the program as loaded, records the canvas session start time and hides the loading
 * animation once the canvas reports it has loaded.
 */
package com.bravelio.sprk.ui.editors

import java.util.Calendar

class CanvasLoadedListener(private val fragment: EditorFragment) : (Boolean?) -> Unit {

    /**
     * The success flag is never read.
     */
    override fun invoke(success: Boolean?) {
        fragment.editorProgramViewModel.hasLoadedProgram = true

        fragment.canvasSessionTimeStamp = Calendar.getInstance().timeInMillis

        fragment.hideLoadingAnimation()

        if (fragment.isTutorialProgramLoaded()) {
            fragment.requireActivity().runOnUiThread { fragment.showDragBlocksOverlay() }
        }
    }
}
