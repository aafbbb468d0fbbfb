/*
 * JavaScript bridge that a WebView video player calls with its duration, errors and playback state
 * changes. Each callback posts its work as a runnable on the VideoStepAdapter's handler, so the
 * adapter's views are touched from the handler's thread and not from the thread that invokes the
 * bridge. The byte code in each runnable selects the action it performs.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.bravelio.sprk.model.lesson.Step;
import timber.log.Timber;

public final class WebViewVideoBridge {
    public final VideoStepAdapter host;
    public final VideoHolder viewHolder;
    public final Step.Video video;

    public WebViewVideoBridge(VideoHolder videoHolder, VideoStepAdapter videoStepAdapter, Step.Video video) {
        this.host = videoStepAdapter;
        this.viewHolder = videoHolder;
        this.video = video;
    }

    // JavascriptInterface to get duration from WebView
    @JavascriptInterface
    public final void getDuration(int duration) {
        // The duration goes into the TaskRunnable along with this bridge and the adapter.
        Timber.d("WebView time video: " + duration);

        VideoStepAdapter videoStepAdapter = this.host;
        videoStepAdapter.handler.post(new TaskRunnable((byte) 7, duration, this, videoStepAdapter));
    }

    // JavascriptInterface to send error state change from WebView
    @JavascriptInterface
    public final void sendErrorStateChange(String state) {
        VideoStepAdapter videoStepAdapter = this.host;
        // The state text is ignored, and every error report posts the same runnable.
        videoStepAdapter.handler.post(new WebPlayerCommandRunnable(this, (byte) 0));
    }

    // JavascriptInterface to send state change from WebView
    @JavascriptInterface
    public final void sendStateChange(String state) {
        VideoHolder videoHolder = this.viewHolder;
        View view = videoHolder.loadingView;
        VideoStepAdapter videoStepAdapter = this.host;
        Handler handler = videoStepAdapter.handler;

        // Each case number is the hashCode of the string it tests. The equals check guards against
        // other strings with the same hash, and any state not listed does nothing.
        switch (state.hashCode()) {
            case -1941992146:
                if (!state.equals("PAUSED")) {
                    return;
                }

                Timber.d("WebView pause video");
                // Posted with no delay, so it runs after work already queued on the handler.
                handler.postDelayed(new WebPlayerCommandRunnable(this, (byte) 8), 0L);
                return;
            case 66114202:
                if (!state.equals("ENDED")) {
                    return;
                }

                Timber.d("WebView play end video");
                // The position is reset to 0 before the reveal runnable runs, so a later START is
                // not taken for a resume unless replay is set.
                this.video.setCurrentTime(0);
                WebViewRevealRunnable webViewRevealRunnable = new WebViewRevealRunnable(this, videoStepAdapter, (byte) 2);
                handler.post(webViewRevealRunnable);
                return;
            case 77848963:
                if (!state.equals("READY")) {
                    return;
                }

                Timber.d("WebView load video on ready");
                WebViewRevealRunnable webRevealRunnable = new WebViewRevealRunnable(this, videoStepAdapter, (byte) 0);
                // The reveal waits 100 ms after the player reports READY.
                handler.postDelayed(webRevealRunnable, 100L);
                return;
            case 79219778:
                if (!state.equals("START")) {
                    return;
                }

                Timber.d("WebView load video on start");
                // Clearing isInitialized on every START applies to the whole adapter, not only
                // this holder.
                videoStepAdapter.isInitialized = false;
                // A replay or a saved position above 0 posts command 4, and the replay flag is
                // cleared so a later START does not trigger it again.
                if (this.video.isRePlaying() || this.video.getCurrentTime() > 0) {
                    handler.post(new WebPlayerCommandRunnable(this, (byte) 4));
                    this.video.setRePlaying(false);
                }
                // A loading view still VISIBLE (0) gets command 5 two seconds later.
                if (view.getVisibility() == 0) {
                    handler.postDelayed(new WebPlayerCommandRunnable(this, (byte) 5), 2000L);
                    return;
                }
                return;
            case 224418830:
                if (!state.equals("PLAYING")) {
                    return;
                }

                Timber.d("WebView video playing");
                // If any of the loading, overlay or cover views is still VISIBLE (0), command 6
                // runs after 100 ms.
                if (view.getVisibility() == 0 || videoHolder.overlayView.getVisibility() == 0 || videoHolder.coverView.getVisibility() == 0) {
                    handler.postDelayed(new WebPlayerCommandRunnable(this, (byte) 6), 100L);
                }
                this.video.setRePlaying(false);
                // A WebView that is no longer attached gets command 7. Otherwise the listener is
                // told false for this holder.
                if (!videoHolder.webView.isAttachedToWindow()) {
                    handler.postDelayed(new WebPlayerCommandRunnable(this, (byte) 7), 0L);
                    return;
                } else {
                    videoStepAdapter.listener.update(videoHolder, Boolean.FALSE);
                    return;
                }
            case 1532645291:
                if (!state.equals("START_ERROR")) {
                    return;
                } else {
                    Timber.d("WebView load video on start error");
                    // A start error posts the reveal runnable with code 1 and no delay.
                    handler.postDelayed(new WebViewRevealRunnable(this, videoStepAdapter, (byte) 1), 0L);
                    return;
                }
        }
    }
}
