/*
 * Hides the fragment's loading view when its animation ends, posting the change to the UI thread,
 * while start, cancel and repeat do nothing.
 */
package com.bravelio.sprk.ui.editors

import android.animation.Animator
import android.view.View

class HideLoadingAnimationListener(private val fragment: EditorFragment) :
    Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // If the fragment has no activity, the view stays as it is.
        fragment.activity?.runOnUiThread {
            fragment.loadingView.visibility = View.GONE
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        fragment.activity?.runOnUiThread {
            fragment.loadingView.visibility = View.GONE
        }
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
