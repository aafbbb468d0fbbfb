package unnamed

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of a video step row (step_row_video): the views VideoStepAdapter looks up and binds.
 */
class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var preview: ImageView
    lateinit var playOverlay: View
    lateinit var expandButton: View
    lateinit var backButton: View
    lateinit var messageView: TextView
    lateinit var videoOverlay: View
    lateinit var webView: WebView
    lateinit var progressBar: View
    lateinit var errorLayout: View
    lateinit var leftGuideline: View
    lateinit var rightGuideline: View
}
