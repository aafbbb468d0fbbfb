/*
 * Applies a collapsed flag as the live sensor card's reveal state, with no software-button guard,
 * unlike the driving variant.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.widget.RevealLayout

internal class SoftwareButtonLiveSensorCardStateListener(private val fragment: EditorFragment) :
    (Boolean) -> Unit {

    override fun invoke(collapsed: Boolean) {
        val state =
            if (collapsed) RevealLayout.State.COLLAPSED else RevealLayout.State.EXPANDED

        if (fragment.liveSensorCardContainer?.state != state) {
            // The pager adapter is dropped before each state change.
            fragment.liveSensorPager?.adapter = null
            fragment.setLiveSensorCardContainerState(state)
        }
    }
}
