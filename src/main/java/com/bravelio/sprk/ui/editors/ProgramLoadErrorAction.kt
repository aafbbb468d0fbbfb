/*
 * Clears the stored error dialog and, unless the fragment is a lesson steps screen, triggers a
 * back press on its activity.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment

internal class ProgramLoadErrorAction(private val fragment: EditorFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.errorDialog = null
        if (fragment !is LessonStepsFragment) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
