/*
 * Inflates and binds video step rows in a lesson steps list, each showing a preview image over an
 * embedded WebView player. newViewHolder looks up each child view once. bindViewHolder adjusts the
 * overlay's constraints, sets spinner and overlay visibility from the step's replay flag and loads
 * the preview. It also wires click listeners and WebView clients, each of which receives the
 * holder, this adapter and the step. buildPlayerHtml builds the player page from a raw template,
 * and the page loads with SprkApplication.baseUrl as its base, which also fills the template's
 * origin placeholder.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bravelio.sprk.R
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.ui.lessons.steps.LessonStepsFragment
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.ui.adapters.DataBinder
import com.bravelio.sprk.util.isLandscapeMode
import com.bravelio.sprk.util.isTablet
import com.bravelio.sprk.util.setSafeOnClickListener
import kotlin.Unit
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds Step.Video rows to a WebView player. videos is typed Any, but bindViewHolder casts each
 * entry to Step.Video, so any other entry throws ClassCastException.
 */
class VideoStepAdapter(
    adapter: LessonStepsAdapter,
    val fragment: LessonStepsFragment,
    val isFullWidth: Boolean,
    @JvmField val listener: (VideoHolder?, Boolean) -> Unit
) : DataBinder<RecyclerView.ViewHolder>(adapter) {

    /**
     * bindViewHolder reads index i from this list and getItemCount reports its size, so replacing
     * the list changes both.
     */
    @JvmField var videos : List<Any> = emptyList()

    @JvmField var isInitialized: Boolean = false
    @JvmField val handler = Handler(Looper.getMainLooper())


    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as VideoHolder

        val overlayContainer = holder.videoOverlay
        val preview = holder.preview
        val itemView = holder.itemView
        val video = videos[i] as Step.Video

        if(isFullWidth)
        {
            // A constraint value of 0 is ConstraintLayout's parent id, so a full-width row
            // stretches the overlay edge to edge.
            val layoutParams = overlayContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = 0
            layoutParams.endToEnd = 0
            overlayContainer.layoutParams = layoutParams
        }

        // This check runs after the full-width one, so on a phone in landscape the guideline
        // constraints win even when isFullWidth is true.
        if(!itemView.context.isTablet() && itemView.context.isLandscapeMode())
        {
            val leftGuidelineId = holder.leftGuideline.id
            val rightGuidelineId = holder.rightGuideline.id

            val layoutParams = overlayContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = leftGuidelineId
            layoutParams.endToEnd = rightGuidelineId
            overlayContainer.layoutParams = layoutParams
        }


        // While replaying, the spinner takes the place of the play overlay. Otherwise both views
        // return to their idle state.
        if(video.isRePlaying)
        {
            holder.progressBar.visibility = View.VISIBLE
            holder.playOverlay.visibility = View.GONE
        }
        else
        {
            holder.progressBar.visibility = View.GONE
            holder.playOverlay.visibility = View.VISIBLE
        }

        val imageUrl = video.preview

        Glide.with(preview.context).load(imageUrl.replace("http:", "https:")).into(preview)

        val videoId =   video.youTubeId


        val errorTextView = holder.messageView
        val mainWebView = holder.webView

        val errorMessage = "${itemView.context.getString(R.string.browser_not_found)}\n${itemView.context.getString(R.string.please_try_again)}"
        // The retry message is written on each bind, ahead of any error being displayed.
        errorTextView.text = errorMessage

        holder.expandButton.setOnClickListener(VideoStepClickListener(holder,this,video,0))
        holder.backButton.setSafeOnClickListener(onSafeClick = AdapterAction(holder,this,16))

        overlayContainer.animate()
            ?.alpha(1.0f)
            ?.setListener(NoOpAnimatorListener())
            ?.setDuration(500)
            ?.setInterpolator(DecelerateInterpolator())
            ?.start()

        mainWebView.settings.javaScriptEnabled = true
        val webViewClient = VideoWebViewClient(holder,this,video)
        mainWebView.webViewClient = webViewClient
        mainWebView.webChromeClient = PermissionChromeClient()

        // Lets the player start playing without a tap on the WebView itself.
        mainWebView.settings.mediaPlaybackRequiresUserGesture = false
        var stateChangeListener = WebViewVideoBridge(holder,this,video)
        // Page scripts reach WebViewVideoBridge through the name android, which depends on
        // JavaScript being enabled above.
        mainWebView.addJavascriptInterface(stateChangeListener, "android")

        mainWebView.loadDataWithBaseURL(
            SprkApplication.baseUrl,
            buildPlayerHtml(holder, videoId),
            "text/html",
            "utf-8",
            null
        )

        preview.setOnClickListener(VideoStepClickListener(holder,this,video,1))
        holder.errorLayout.setOnClickListener(ErrorRetryClickListener(holder,this,videoId,video))



        mainWebView.setOnHoverListener(HoverListener(1))
        itemView.requestLayout()

    }

    override fun getItemCount() = videos.size


    override fun newViewHolder(group: ViewGroup): RecyclerView.ViewHolder {


        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(group.context).inflate(R.layout.step_row_video, group, false)

        val vh = VideoHolder(view).apply {
            preview = view.findViewById(R.id.image)
            playOverlay = view.findViewById(R.id.play_overlay)
            expandButton = view.findViewById(R.id.imvExpand)
            backButton = view.findViewById(R.id.imvBack)
            messageView = view.findViewById(R.id.tvMessage)
            videoOverlay = view.findViewById(R.id.video_overlay)
            webView = view.findViewById(R.id.mainWebView)
            progressBar = view.findViewById(R.id.progressbar)
            errorLayout = view.findViewById(R.id.error_message)
            leftGuideline = view.findViewById(R.id.left_guideline)
            rightGuideline = view.findViewById(R.id.right_guideline)

        }

        return vh
    }


    companion object {

        @JvmStatic
        fun buildPlayerHtml(holder: VideoHolder, videoId: String?): String {
            val inputStream = holder.itemView.context.resources.openRawResource(R.raw.youtube_player_detail_bravelio)
            val template = SensorMlUtils.readText(inputStream)
            val withVideoId = template.replace("<<videoId>>", videoId ?: "")
            return withVideoId.replace("<<origin>>", SprkApplication.baseUrl)
        }
    }
}
