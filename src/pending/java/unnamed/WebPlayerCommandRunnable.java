/*
 * A Runnable that carries one command byte for a WebView-based video player. run() either changes
 * the visibility of the holder's loading, thumbnail, error and play views, or calls JavaScript
 * functions in the page through loadUrl("javascript:..."). Because it touches views, it has to run
 * on the UI thread. Each instance performs just the one action chosen by its byte.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bravelio.sprk.R;

public final class WebPlayerCommandRunnable implements Runnable {

    public final byte command;
    public final WebViewVideoBridge player;

    public WebPlayerCommandRunnable(WebViewVideoBridge webViewVideoBridge, byte command) {
        this.command = command;
        this.player = webViewVideoBridge;
    }

    @Override
    public final void run() {
        switch (this.command) {
            // Shows the error container with two messages joined by a newline and hides the other
            // overlays.
            case 0:
                VideoHolder videoHolder = this.player.viewHolder;
                videoHolder.loadingView.setVisibility(View.GONE);
                videoHolder.thumbnailView.setVisibility(View.GONE);
                videoHolder.errorContainer.setVisibility(View.VISIBLE);
                videoHolder.playButton.setVisibility(View.GONE);
                TextView textView = videoHolder.errorText;
                View view = videoHolder.itemView;
                textView.setText(view.getContext().getString(R.string.browser_not_found) + "\n" + view.getContext().getString(R.string.please_try_again));
                return;
            // Shows the network error but leaves the thumbnail and play button as they were.
            case 1:
                VideoHolder videoHolder2 = this.player.viewHolder;
                videoHolder2.errorText.setText(videoHolder2.itemView.getContext().getString(R.string.error_no_network_try_again));
                videoHolder2.errorContainer.setVisibility(View.VISIBLE);
                videoHolder2.loadingView.setVisibility(View.GONE);
                return;
            // Commands 2 and 3 make the same call.
            case 2:
                this.player.viewHolder.webView.loadUrl("javascript:onPlayerStart()");
                return;
            case 3:
                this.player.viewHolder.webView.loadUrl("javascript:onPlayerStart()");
                return;
            case 4:
                // The seek position is put straight into the script text; e.g. 42 gives
                // javascript:onSeekTo(42).
                this.player.viewHolder.webView.loadUrl("javascript:onSeekTo(" + this.player.video.getSeekPosition() + ")");
                return;
            // Commands 5 and 6 both hide every overlay so that only the web view shows.
            case 5:
                VideoHolder videoHolder3 = this.player.viewHolder;
                videoHolder3.errorContainer.setVisibility(View.GONE);
                videoHolder3.loadingView.setVisibility(View.GONE);
                videoHolder3.thumbnailView.setVisibility(View.GONE);
                videoHolder3.playButton.setVisibility(View.GONE);
                return;
            case 6:
                VideoHolder videoHolder4 = this.player.viewHolder;
                videoHolder4.errorContainer.setVisibility(View.GONE);
                videoHolder4.loadingView.setVisibility(View.GONE);
                videoHolder4.thumbnailView.setVisibility(View.GONE);
                videoHolder4.playButton.setVisibility(View.GONE);
                return;
            case 7:
                this.player.viewHolder.webView.loadUrl("javascript:pauseVideo()");
                return;
            // Any other byte asks the page for its current time; no result comes back through this
            // method.
            default:
                this.player.viewHolder.webView.loadUrl("javascript:getCurrentTime()");
        }
    }
}
