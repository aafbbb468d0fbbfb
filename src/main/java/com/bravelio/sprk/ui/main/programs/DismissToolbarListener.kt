/*
 * Animator listener that hides the fragment's multi-select toolbar container when an animation
 * ends; the hide step is also callable statically.
 */
package com.bravelio.sprk.ui.main.programs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class DismissToolbarListener constructor(private val fragment: ProgramsMineFragment) :
    AnimatorListenerAdapter() {

    companion object {
        fun hideMultiSelectToolbar(fragment: ProgramsMineFragment) {
            fragment.multiSelectToolbarContainer.visibility = View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Posted to the UI thread; with no activity attached, nothing is hidden.
        fragment.activity?.runOnUiThread { hideMultiSelectToolbar(fragment) }
    }

}
