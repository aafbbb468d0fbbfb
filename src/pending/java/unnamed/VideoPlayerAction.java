/*
 * Runs one of a few JavaScript calls in a VideoHolder's WebView, chosen by the kind byte.
 */
package unnamed;

/**
 * Runnable that performs an action on a given video host.
 */
public final class VideoPlayerAction implements Runnable {
    public final byte kind;
    public final VideoHolder videoHost;

    public VideoPlayerAction(VideoHolder videoHost, byte choice) {
        this.kind = choice;
        this.videoHost = videoHost;
    }

    @Override
    public final void run() {
        byte action = kind;
        VideoHolder host = videoHost;
        // Kind 0 and any unlisted kind only pause. Kind 1 also makes the overlay and loading views
        // visible, where 0 is View.VISIBLE. Kind 2 calls onPlayerStart(). These functions must
        // exist in the page loaded in the WebView.
        switch (action) {
            case 0:
                host.webView.loadUrl("javascript:pauseVideo()");
                return;
            case 1:
                host.webView.loadUrl("javascript:pauseVideo()");
                host.overlayView.setVisibility(0);
                host.loadingView.setVisibility(0);
                return;
            case 2:
                host.webView.loadUrl("javascript:onPlayerStart()");
                return;
            default:
                host.webView.loadUrl("javascript:pauseVideo()");
        }
    }
}
