/*
 * Binds RecyclerView rows that each show a video preview image over a web view running an embedded
 * player page, loaded from a raw HTML template with the video id and origin filled in. Each bind
 * registers a JavascriptAdapter under the name "android", through which the page reports state
 * changes and times, and the binder drives the page by loading javascript: URLs posted to the main
 * thread. Tap handlers and page callbacks switch the preview image, play overlay, spinner and
 * error panel between them. Playback state lives on each Step.Video (currentTime, isRePlaying,
 * isFullScreen), so it carries across rebinds and across the full-screen hand-off to
 * PlayVideoHandler.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.PointerIcon
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.adapters.DataBindAdapter
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.util.isDataAvailable
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.readHTMLFromUTF8File
import com.bravelio.sprk.util.setSafeOnClickListener

import timber.log.Timber

/**
 * When isUpdateWidthHolderVideo is set, each bound row's video overlay is constrained to the
 * parent. The holderPlayVideo callback receives the row that started playing, or null when a play
 * is only requested or has ended; every call in this class passes false as the second argument.
 */
class StepVideoDetailBinder(adapter: DataBindAdapter,
                            private val playVideoListener: PlayVideoHandler,
                            private val isUpdateWidthHolderVideo: Boolean,
                            private var holderPlayVideo: (viewHolder: ViewHolder?, isPlaying: Boolean) -> Unit) : DataBinder<StepVideoDetailBinder.ViewHolder>(adapter) {

    /**
     * Replaced as a whole by setItems; bind positions index straight into this list.
     */
    private var videos: List<Step.Video> = emptyList()
    /**
     * Holds the newest JavascriptAdapter for each holder; a rebind overwrites the entry, which
     * lets an older adapter's delayed restart in START_ERROR see that it is stale and do nothing.
     */
    private val boundAdapters = HashMap<ViewHolder, JavascriptAdapter>()
    /**
     * JavascriptInterface methods run on a web view background thread, so every view change they
     * make is posted through this handler to the UI thread.
     */
    val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Receives a video once full-screen was requested and the page has reported its current time.
     */
    interface PlayVideoHandler {
        fun onPlayVideo(youtube: Step.Video)
    }

    override fun newViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.step_row_video, parent, false)
        return ViewHolder(view)
    }

    // Loads the player page template and fills in the video id and origin placeholders
    private fun htmlString(holder: ViewHolder, videoId: String?): String {
        // The template is read again on each call, and String.replace swaps every occurrence of a
        // placeholder; a null id becomes an empty string.
        val inputString = holder.itemView.context.resources.openRawResource(R.raw.youtube_player_detail_bravelio).readHTMLFromUTF8File()
                .replace("<<videoId>>", videoId ?: "").replace("<<origin>>", SprkApplication.baseUrl)
        return inputString
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val video = videos[position]
        // The phone-landscape branch runs second, so on a landscape phone the guidelines win over
        // the parent constraints even when the width flag is set.
        if (isUpdateWidthHolderVideo) {
            setConstrainLayout(viewHolder, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID)
        }
        if (viewHolder.itemView.context.isTablet().not() && viewHolder.itemView.context.isLandscapeMode()) {
            setConstrainLayout(viewHolder, viewHolder.guidelineLeft.id, viewHolder.guidelineRight.id)
        }
        // A row rebound while replaying shows the spinner at once rather than the play overlay;
        // any other row, a recycled one too, shows the play overlay without the spinner.
        if (video.isRePlaying) {
            viewHolder.progressbar.visibility = View.VISIBLE
            viewHolder.playOverlay.visibility = View.GONE
        } else {
            viewHolder.progressbar.visibility = View.GONE
            viewHolder.playOverlay.visibility = View.VISIBLE
        }
        Glide.with(viewHolder.image.context).load(video.preview.replace("http:", "https:")).into(viewHolder.image)
        setUpViewIframeYoutube(viewHolder, video, video.youTubeId)
    }

    /**
     * Ties the overlay's left edge to the right of leftToRight and its right edge to the left of
     * rightToLeft; assigning the params back makes the view lay out again.
     */
    private fun setConstrainLayout(holder: ViewHolder, leftToRight: Int, rightToLeft: Int) {
        val videoOverlay = holder.videoOverlay
        val layoutParams = videoOverlay.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftToRight = leftToRight
        layoutParams.rightToLeft = rightToLeft
        videoOverlay.layoutParams = layoutParams
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    private fun setUpViewIframeYoutube(holder: ViewHolder, video: Step.Video, youTubeId: String?) {
        holder.apply {
            // Preset to the browser-not-found text; the offline branches below replace it with the
            // no-network text.
            tvMessage.text = "${itemView.context.getString(R.string.browser_not_found)}\n${itemView.context.getString(R.string.please_try_again)}"
            // Expand only pauses and marks the video; PAUSED then asks the page for the time, and
            // getDuration hands the video to playVideoListener once that time arrives.
            imvExpand.setOnClickListener {
                if (!itemView.context.isDataAvailable()) {
                    return@setOnClickListener
                }
                // A zero delay still defers the call until after the current click has been
                // handled.
                mainThreadHandler.postDelayed({
                    holder.mainWebView.loadUrl("javascript:pauseVideo()")
                    video.isFullScreen = true
                }, 0)
            }
            // Back pauses playback, and if the error panel is showing it also shows the spinner.
            imvBack.setSafeOnClickListener {
                if (!itemView.context.isDataAvailable()) {
                    return@setSafeOnClickListener
                }
                mainThreadHandler.postDelayed({
                    holder.mainWebView.loadUrl("javascript:pauseVideo()")
                    if (holder.errorMessage.visibility == View.VISIBLE) {
                        holder.progressbar.visibility = View.VISIBLE
                    }
                }, 0)
            }
            // Fades the overlay to full opacity over 500 ms; the listener reacts to no animation
            // event.
            videoOverlay.animate()?.alpha(1f)?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })?.setDuration(500)?.setInterpolator(DecelerateInterpolator())?.start()

            // JavaScript must be on for the template and for the javascript: calls; lifting the
            // gesture requirement lets onPlayerStart begin playback from a posted call rather than
            // a touch inside the page.
            mainWebView.settings.javaScriptEnabled = true
            mainWebView.webViewClient = object : WebViewClient() {}
            mainWebView.webChromeClient = object : WebChromeClient() {}
            mainWebView.settings.mediaPlaybackRequiresUserGesture = false
            val javascriptAdapter = JavascriptAdapter(holder, video)
            // Must be recorded before the page loads, since the delayed restart in START_ERROR
            // compares against this entry.
            boundAdapters[holder] = javascriptAdapter
            // An injected object becomes visible to the page only after the next page load, which
            // the load below supplies.
            mainWebView.addJavascriptInterface(javascriptAdapter, "android")
            val base64 = htmlString(holder, youTubeId)
            // The base URL matches the origin placed in the template.
            mainWebView.loadDataWithBaseURL(SprkApplication.baseUrl, base64, "text/html", "utf-8", null)
            // Offline, the tap shows only the error panel with the no-network text. Online, it
            // shows the spinner and starts the player, resuming a stored position: with
            // currentTime 42 it posts onPlayerStart and then onSeekTo(42).
            image.setOnClickListener {
                if (!itemView.context.isDataAvailable()) {
                    tvMessage.text = itemView.context.getString(R.string.error_no_network_try_again)
                    errorMessage.visibility = View.VISIBLE
                    image.visibility = View.GONE
                    playOverlay.visibility = View.GONE
                    progressbar.visibility = View.GONE
                    return@setOnClickListener
                }
                progressbar.visibility = View.VISIBLE
                playOverlay.visibility = View.GONE
                holderPlayVideo(null, false)
                if (video.currentTime > 0) {
                    mainThreadHandler.post {
                        holder.mainWebView.loadUrl("javascript:onPlayerStart()")
                        holder.mainWebView.loadUrl("javascript:onSeekTo(${video.currentTime})")
                    }
                } else {
                    mainThreadHandler.postDelayed({ holder.mainWebView.loadUrl("javascript:onPlayerStart()") }, 0)
                }
            }
            // Offline, the error panel stays up with the no-network text. Online, it reloads the
            // page and sets isRePlaying so that READY starts playback without another tap.
            errorMessage.setOnClickListener {
                if (!itemView.context.isDataAvailable()) {
                    tvMessage.text = itemView.context.getString(R.string.error_no_network_try_again)
                    errorMessage.visibility = View.VISIBLE
                    progressbar.visibility = View.GONE
                    return@setOnClickListener
                }
                progressbar.visibility = View.VISIBLE
                playOverlay.visibility = View.GONE
                val base64 = htmlString(holder, youTubeId)
                mainWebView.loadDataWithBaseURL(SprkApplication.baseUrl, base64, "text/html", "utf-8", null)
                video.isRePlaying = true
            }

            // Shows the arrow pointer while hovering; returning false leaves the hover event
            // unconsumed.
            mainWebView.setOnHoverListener { view, event ->
                view.pointerIcon = PointerIcon.getSystemIcon(view.context, PointerIcon.TYPE_ARROW)
                false
            }
            itemView.requestLayout()
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Passing an empty list leaves the binder with zero rows.
     */
    fun setItems(videos: List<Step.Video>) {
        this.videos = videos
        notifyBinderDataSetChanged()
    }

    // Receives player callbacks from the page loaded in the web view
    inner class JavascriptAdapter(private val holder: ViewHolder, private val video: Step.Video) {

        /**
         * Kept per row. It is set by START_ERROR and cleared by START, and while set, READY leaves
         * this row's play overlay hidden.
         */
        private var isStartError = false

        /**
         * Despite its name, the value stored is the page's reported playback position, set on the
         * UI thread. If expand is pending, the flag is cleared and the video is handed off with
         * isRePlaying set, so this row resumes when its page reports READY again.
         */
        @JavascriptInterface
        fun getDuration(duration: Int) {
            Timber.d("WebView time video: $duration")
            mainThreadHandler.post {
                video.currentTime = duration
                if (video.isFullScreen) {
                    video.isRePlaying = true
                    holderPlayVideo(holder, false)
                    video.isFullScreen = false
                    playVideoListener.onPlayVideo(video)
                }
            }
        }

        /**
         * Shows the error panel with the browser-not-found text and hides the preview, overlay and
         * spinner, whatever string the page sends.
         */
        @JavascriptInterface
        @SuppressLint("SetTextI18n")
        fun sendErrorStateChange(error: String) {
            mainThreadHandler.post {
                holder.progressbar.visibility = View.GONE
                holder.image.visibility = View.GONE
                holder.errorMessage.visibility = View.VISIBLE
                holder.playOverlay.visibility = View.GONE
                holder.tvMessage.text = "${holder.itemView.context.getString(R.string.browser_not_found)}\n${holder.itemView.context.getString(R.string.please_try_again)}"
            }
        }

        @JavascriptInterface
        fun sendStateChange(state: String) {
            // Any state string not listed below is ignored.
            when (state) {
                "PLAYING" -> {
                    Timber.d("WebView video playing")
                    // The 100 ms hide is scheduled only when some covering view is still shown.
                    if (holder.image.visibility == View.VISIBLE || holder.errorMessage.visibility == View.VISIBLE || holder.progressbar.visibility == View.VISIBLE) {
                        mainThreadHandler.postDelayed({
                            holder.errorMessage.visibility = View.GONE
                            holder.progressbar.visibility = View.GONE
                            holder.image.visibility = View.GONE
                            holder.playOverlay.visibility = View.GONE
                        }, 100)
                    }
                    // Clearing isRePlaying keeps a later READY from starting playback again. A row
                    // that is no longer attached is paused instead of being reported as the
                    // playing row.
                    video.isRePlaying = false
                    if (holder.mainWebView.isAttachedToWindow) {
                        holderPlayVideo(holder, false)
                    } else {
                        mainThreadHandler.postDelayed({ holder.mainWebView.loadUrl("javascript:pauseVideo()") }, 0)
                    }
                }
                "PAUSED" -> {
                    // The reply arrives through getDuration, which both stores the position and
                    // finishes a pending expand.
                    Timber.d("WebView pause video")
                    mainThreadHandler.postDelayed({
                        holder.mainWebView.loadUrl("javascript:getCurrentTime()")
                    }, 0)
                }
                "ENDED" -> {
                    Timber.d("WebView play end video")
                    // Reset so that the next tap on the preview starts from the beginning rather
                    // than seeking.
                    video.currentTime = 0
                    mainThreadHandler.post {
                        holder.image.visibility = View.VISIBLE
                        holder.playOverlay.visibility = View.VISIBLE
                        holderPlayVideo(null, false)
                    }
                }
                "READY" -> {
                    Timber.d("WebView load video on ready")
                    // After 100 ms the preview comes back. A row marked for replay (error retry or
                    // return from full screen) shows the spinner and restarts itself; otherwise
                    // the play overlay shows, unless a start error is pending.
                    mainThreadHandler.postDelayed({
                        holder.errorMessage.visibility = View.GONE
                        holder.image.visibility = View.VISIBLE
                        if (video.isRePlaying) {
                            holder.progressbar.visibility = View.VISIBLE
                            holder.playOverlay.visibility = View.GONE
                            mainThreadHandler.postDelayed({ holder.mainWebView.loadUrl("javascript:onPlayerStart()") }, 0)
                            holderPlayVideo(null, false)
                        } else if (!isStartError) {
                            holder.progressbar.visibility = View.GONE
                            holder.playOverlay.visibility = View.VISIBLE
                        }
                    }, 100)
                }
                "START" -> {
                    Timber.d("WebView load video on start")
                    // A successful start clears any earlier start error. A replayed or resumed
                    // video seeks to its stored position, and isRePlaying is cleared so the seek
                    // happens once.
                    isStartError = false
                    if (video.isRePlaying || video.currentTime > 0) {
                        mainThreadHandler.post {
                            holder.mainWebView.loadUrl("javascript:onSeekTo(${video.currentTime})")
                        }
                        video.isRePlaying = false
                    }
                    // The covering views are hidden 2000 ms later, and only if the preview was
                    // visible when START arrived.
                    if (holder.image.visibility == View.VISIBLE) {
                        mainThreadHandler.postDelayed({
                            holder.errorMessage.visibility = View.GONE
                            holder.progressbar.visibility = View.GONE
                            holder.image.visibility = View.GONE
                            holder.playOverlay.visibility = View.GONE
                        }, 2000)
                    }
                }
                "START_ERROR" -> {
                    Timber.d("WebView load video on start error")
                    // Shows the spinner over the preview and marks the start error, so READY does
                    // not bring back the play overlay.
                    mainThreadHandler.postDelayed({
                        holder.errorMessage.visibility = View.GONE
                        holder.progressbar.visibility = View.VISIBLE
                        holder.image.visibility = View.VISIBLE
                        holder.playOverlay.visibility = View.GONE
                        isStartError = true
                        // Online, a restart is tried once after 2000 ms. It goes ahead only if the
                        // preview still shows, the web view is still attached and this adapter is
                        // still the one bound to the holder. Offline, the no-network error panel
                        // is shown instead.
                        if (holder.itemView.context.isDataAvailable()) {
                            if (holder.image.visibility == View.VISIBLE && holder.mainWebView.isAttachedToWindow) {
                                Timber.d("WebView postDelayed on restart")
                                mainThreadHandler.postDelayed({
                                    if (holder.image.visibility == View.VISIBLE && holder.mainWebView.isAttachedToWindow && boundAdapters[holder] === this@JavascriptAdapter) {
                                        holder.mainWebView.loadUrl("javascript:onPlayerStart()")
                                    }
                                }, 2000)
                            }
                        } else {
                            mainThreadHandler.post {
                                holder.tvMessage.text = holder.itemView.context.getString(R.string.error_no_network_try_again)
                                holder.errorMessage.visibility = View.VISIBLE
                                holder.progressbar.visibility = View.GONE
                            }
                        }
                    }, 0)
                }
            }
        }
    }

    /**
     * Looks up each child view once, when the row is inflated, so binding reuses these references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
        var playOverlay: ImageView = view.findViewById(R.id.play_overlay)
        var imvExpand: ImageView = view.findViewById(R.id.imvExpand)
        var imvBack: ImageView = view.findViewById(R.id.imvBack)
        var tvMessage: TextView = view.findViewById(R.id.tvMessage)
        var videoOverlay: ConstraintLayout = view.findViewById(R.id.video_overlay)
        var mainWebView: WebView = view.findViewById(R.id.mainWebView)
        var progressbar: ProgressBar = view.findViewById(R.id.progressbar)
        var errorMessage: FrameLayout = view.findViewById(R.id.error_message)
        /**
         * Used only on landscape phones, where they bound the video overlay horizontally.
         */
        var guidelineLeft: Guideline = view.findViewById(R.id.left_guideline)
        var guidelineRight: Guideline = view.findViewById(R.id.right_guideline)
    }
}
