/*
 * Turns a collapsed flag into a reveal state for the live sensor card and applies it.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.widget.RevealLayout

internal class DriveLiveSensorCardStateListener(private val fragment: EditorFragment) :
    (Boolean) -> Unit {

    override fun invoke(collapsed: Boolean) {
        val state =
            if (collapsed) RevealLayout.State.COLLAPSED else RevealLayout.State.EXPANDED

        // Acts only on an actual state change made outside a software-button update, and a null
        // container counts as a change.
        if (fragment.liveSensorCardContainer?.state != state && !fragment.isUpdatingSoftwareButton) {
            fragment.liveSensorPager?.adapter = null
            fragment.setLiveSensorCardContainerState(state)
        }
    }
}
