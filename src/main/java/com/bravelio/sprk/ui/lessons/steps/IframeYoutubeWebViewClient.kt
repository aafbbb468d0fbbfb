/*
 * Steers the WebView that hosts a step's embedded video player. Navigation to four fixed URL
 * prefixes is cancelled, and if such a page still starts loading, the player is paused after 200
 * ms. A load error hides the progress bar, thumbnail and overlay, and 5 seconds later asks the
 * page for its player error. When a page finishes loading while offline, the row shows either a
 * retry message or the thumbnail, depending on whether the video's current time is past zero.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.graphics.Bitmap
import com.bravelio.sprk.util.isDataAvailable
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravelio.sprk.R
import com.bravelio.sprk.model.lesson.Step
import timber.log.Timber

class IframeYoutubeWebViewClient
(private val holder: StepVideoDetailBinder.ViewHolder, private val video: Step.Video, private val binder: StepVideoDetailBinder) : WebViewClient() {
    // Returning true claims every key event, so none is handled by the WebView itself.
    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or url becomes the string "null", which matches no prefix and falls
        // through to the default handling.
        val message = request?.url.toString()
        // these pages are blocked
        return if (message.startsWith("https://m.youtube.com/") ||
                message.startsWith("https://m.facebook.com/") ||
                message.startsWith("https://twitter.com/") ||
                message.startsWith("https://support.google.com/")) {
            // Returning true cancels the navigation, so the WebView stays on the page it has.
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        super.onReceivedError(view, request, error)
        holder.progressbar.visibility = View.GONE
        holder.image.visibility = View.GONE
        holder.playOverlay.visibility = View.GONE
        Timber.d("WebView Error (" + error + ")")
        // After 5000 ms, asks the page for its player error; if the view is null, the posted call
        // does nothing.
        binder.mainThreadHandler.postDelayed({ showPlayerError(view) }, 5000)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Each prefix test carries its own null check because && binds tighter than ||, so a null
        // url goes to the else branch.
        if (url != null && url.startsWith("https://m.youtube.com/")
                || url != null && url.startsWith("https://m.facebook.com/")
                || url != null && url.startsWith("https://twitter.com/")
                || url != null && url.startsWith("https://support.google.com/")) {
            // the player is paused shortly after one of these pages starts loading
            binder.mainThreadHandler.postDelayed({ pauseVideoOnPageStart(holder) }, 200)
        } else {
            super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        Timber.d("WebView page loaded (" + url + ")")
        // While online, this method changes no views.
        if (!holder.itemView.context.isDataAvailable()) {
            // Example: offline with currentTime 12, the retry message shows and the progress bar
            // hides; offline with currentTime 0, the message hides and the thumbnail and play
            // overlay show.
            if (video.currentTime > 0) {
                holder.tvMessage.text = holder.itemView.context.getString(R.string.error_no_network_try_again)
                holder.errorMessage.visibility = View.VISIBLE
                holder.progressbar.visibility = View.GONE
            } else {
                holder.errorMessage.visibility = View.GONE
                holder.image.visibility = View.VISIBLE
                holder.playOverlay.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private fun pauseVideoOnPageStart(holder: StepVideoDetailBinder.ViewHolder) {
            holder.mainWebView.loadUrl("javascript:pauseVideo()")
        }

        private fun showPlayerError(view: WebView?) {
            view?.loadUrl("javascript:getPlayerError()")
        }
    }


}
