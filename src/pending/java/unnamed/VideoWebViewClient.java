/*
 * Watches a WebView that plays a lesson video and drives the holder's loading, error and fallback
 * views. When a page finishes loading, it checks for a data connection. Errors hide the
 * placeholders and schedule a delayed action on the view. Pages on four listed external site
 * prefixes are kept out of the WebView both when they start and when navigation is requested, and
 * key events are all claimed by the host.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.lesson.Step;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;

public final class VideoWebViewClient extends WebViewClient {
    public final VideoHolder fragment;
    public final Step.Video video;
    public final VideoStepAdapter host;

    public VideoWebViewClient(VideoHolder fragment, VideoStepAdapter host, Step.Video video) {
        this.fragment = fragment;
        this.video = video;
        this.host = host;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        String debugUrl = CommonHelpers.concat("WebView page loaded (", url, ")");
        Timber.d(debugUrl);

        VideoHolder videoHolder = fragment;

        View errorView = videoHolder.errorView;
        View webViewView = videoHolder.webView;
        // Only the offline case changes views; with data available the page is left as loaded.
        boolean isNetworkAvailable = ContextUtils.isDataAvailable(webViewView.getContext());
        if(!isNetworkAvailable) {
            Step.Video videoObject = video;
            // A positive playback time means the video had already started, so losing the network
            // is shown as an error; before any playback the fallback view is shown instead.
            if(videoObject.getCurrentTime() > 0) {
                // Error page
                String errorMessage = webViewView.getContext().getString(R.string.error_no_network_try_again);
                videoHolder.errorMessage.setText(errorMessage);

                errorView.setVisibility(0);
                View loadingView = videoHolder.loadingView;
                loadingView.setVisibility(8);
                return;
            }

            // Fallback page
            errorView.setVisibility(8);
            View fallbackView = videoHolder.fallbackView;
            fallbackView.setVisibility(0);
            View fallbackLabel = videoHolder.fallbackLabel;
            fallbackLabel.setVisibility(0);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // A null URL skips the prefix checks and goes straight to the default handling.
        if (url != null && (CharSequenceSearchKt.containsText(url, "https://m.youtube.com/", false)
                || CharSequenceSearchKt.containsText(url, "https://m.facebook.com/", false)
                || CharSequenceSearchKt.containsText(url, "https://twitter.com/", false)
                || CharSequenceSearchKt.containsText(url, "https://support.google.com/", false))) {
            long delayMillis = 200L;
            // For a listed external prefix, the holder's action of kind 3 runs 200 ms later on the
            // adapter's handler, and the default page-start handling is skipped.
            host.handler.postDelayed(new HolderRunnable(fragment, (byte) 3), delayMillis);
            return;
        }

        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);

        VideoHolder fullscreenPlayerHolder = fragment;
        View loadingView = fullscreenPlayerHolder.loadingView;
        loadingView.setVisibility(8);
        View fallbackView = fullscreenPlayerHolder.fallbackView;
        fallbackView.setVisibility(8);
        View fallbackLabel = fullscreenPlayerHolder.fallbackLabel;
        fallbackLabel.setVisibility(8);

        String debugMessage = "WebView Error (" + error + ")";
        Timber.d(debugMessage);
        // After 5000 ms the action of kind 2 runs against this WebView on the adapter's handler.
        host.handler.postDelayed(new ViewRunnable(webView, (byte) 2), 5000L);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
        // Returning true tells the WebView not to handle any key itself, so every key event goes
        // to the host app.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // A null request becomes the text "null", which matches no prefix and so falls through to
        // the default handling.
        String string = String.valueOf(request != null ? request.getUrl() : null);

        if(!CharSequenceSearchKt.containsText(string, "https://m.youtube.com/", false) &&
           !CharSequenceSearchKt.containsText(string, "https://m.facebook.com/", false) &&
           !CharSequenceSearchKt.containsText(string, "https://twitter.com/", false) &&
           !CharSequenceSearchKt.containsText(string, "https://support.google.com/", false)) {
            boolean handler =  super.shouldOverrideUrlLoading(webView, request);
            return handler;
        } else {
            // Returning true cancels navigation to the listed external prefixes inside this
            // WebView.
            return true;
        }
    }
}
