/*
 * Handles a tap on a video row. Offline, it only reveals the thumbnail and play overlay. Online,
 * it pauses the embedded player through a JavaScript call and then reveals both.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.view.View
import com.bravelio.sprk.util.isDataAvailable

class IframeYoutubeClickCallback
(private val holder: StepVideoDetailBinder.ViewHolder, private val binder: StepVideoDetailBinder) : (View) -> Unit {
    override fun invoke(view: View) {
        // without network, only the thumbnail and the play overlay are shown
        if (!holder.itemView.context.isDataAvailable()) {
            holder.image.visibility = View.VISIBLE
            holder.playOverlay.visibility = View.VISIBLE
        } else {
            // Posting with zero delay runs the pause on the binder's main-thread handler once the
            // current click handling has returned.
            binder.mainThreadHandler.postDelayed({ pauseVideoAndShowOverlay(holder) }, 0)
        }

    }

    companion object {
        private fun pauseVideoAndShowOverlay(holder: StepVideoDetailBinder.ViewHolder) {
            // Calls a pauseVideo function that the page loaded in the WebView is expected to
            // define.
            holder.mainWebView.loadUrl("javascript:pauseVideo()")
            holder.image.visibility = View.VISIBLE
            holder.playOverlay.visibility = View.VISIBLE
        }
    }
}
