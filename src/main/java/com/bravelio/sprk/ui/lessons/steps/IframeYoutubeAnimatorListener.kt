/*
 * Implements every animator callback as an empty method, so attaching this listener leaves start,
 * end, cancel and repeat without any effect.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.animation.Animator

class IframeYoutubeAnimatorListener() : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
