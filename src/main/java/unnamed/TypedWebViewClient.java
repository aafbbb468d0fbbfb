package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bravelio.sprk.R;
import com.bravelio.sprk.databinding.DialogAcknowledgementsBinding;
import com.bravelio.sprk.model.ProgramFile;
import com.bravelio.sprk.ui.dialogs.AcknowledgementsDialogFragment;
import com.bravelio.sprk.ui.dialogs.ThreeDModelActivityDialog;
import com.bravelio.sprk.ui.landing.CleverLoginFragment;
import com.bravelio.sprk.ui.lessons.steps.youtube.IframeYoutubeActivity;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.ui.editors.BaseEditorFragment;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Owner by kind: 0 AcknowledgementsDialogFragment, 2 CleverLoginFragment,
// 5 IframeYoutubeActivity, 6 ThreeDModelActivityDialog.
public final class TypedWebViewClient extends WebViewClient {
    /**
     * Chooses the case taken in every switch below; a value with no case gets the base-class
     * behaviour everywhere.
     */
    public final byte kind;
    /**
     * Cast without a check to the class the kind expects, so a mismatched pair fails with
     * ClassCastException on the first callback that reads it.
     */
    public final Object owner;

    /**
     * Both fields are final, so the kind and owner pairing is fixed for the life of the client.
     */
    public TypedWebViewClient(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        switch (kind) {
            // Returning true tells the WebView that the host handles the key, so pages shown for
            // kind 5 never receive key events.
            case 5: {
                return true;
            }

            default: {
                return super.shouldOverrideKeyEvent(view, event);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Object captured = owner;
        switch (kind) {
            case 5: {
                Timber.i("WebView page started (" + url + ")");
                // The four URL prefixes are the same ones that shouldOverrideUrlLoading rejects
                // for kind 5. If such a page still starts, this branch reacts instead of passing
                // the start to the base class.
                if (url != null && (StringsKt.contains(url, "https://m.youtube.com/", false) || StringsKt.contains(url, "https://m.facebook.com/", false) || StringsKt.contains(url, "https://twitter.com/", false) || StringsKt.contains(url, "https://support.google.com/", false))) {
                    ((IframeYoutubeActivity) captured).handler.postDelayed(() -> view.loadUrl("javascript:pauseVideo()"), 250L);
                    return;
                }
                super.onPageStarted(view, url, favicon);
                return;
            }
            // Runs when the acknowledgements dialog starts loading the bundled font licence. It
            // swaps the dialog title and close icon, then falls through so the base class still
            // sees the start.
            case 0: {
                AcknowledgementsDialogFragment dialog = (AcknowledgementsDialogFragment) captured;
                if (url != null && StringsKt.contains(url, "file:///android_asset/licenses/font24_license.txt", false)) {
                    DialogAcknowledgementsBinding binding = dialog.binding;
                    // The binding can be null when the dialog's view is gone, so each use is
                    // null-checked and skipped instead of failing.
                    if (binding != null) {
                        binding.toolbar.dialogTitle.setText(dialog.getString(R.string.font24_license));
                    }
                    DialogAcknowledgementsBinding binding2 = dialog.binding;
                    if (binding2 != null) {
                        // The raw resource id is passed through exactly as written; only the close
                        // button's image changes.
                        binding2.toolbar.closeButton.setImageResource(2131232137);
                    }
                }
                // falls through to the default handling
            }

            default: {
                super.onPageStarted(view, url, favicon);
                return;
            }
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        switch (kind) {
            case 5: {
                // getClass() on view and url makes a null argument fail here with
                // NullPointerException before any other work.
                view.getClass();
                url.getClass();
                Timber.i("WebView page loaded (" + url + ")");
                IframeYoutubeActivity activity = (IframeYoutubeActivity) owner;
                // A finished load does not mean content arrived, so the activity checks for a data
                // connection. Without one it shows the no-network message and hides the spinner.
                if (!ContextUtils.isDataAvailable(activity)) {
                    activity.getBinding().tvMessage.setText(activity.getString(R.string.error_no_network_try_again));
                    activity.getBinding().errorMessage.setVisibility(View.VISIBLE);
                    activity.getBinding().progressbar.setVisibility(View.GONE);
                }
                // Kind 5 never calls the base onPageFinished.
                return;
            }

            case 2: {
                CleverLoginFragment fragment = (CleverLoginFragment) owner;
                view.getClass();
                url.getClass();
                // Only a page whose URL begins with this redirect prefix ends the login flow;
                // every other finished page returns without further work.
                if (StringsKt.startsWith(url, "clever-CLIENT_ID://oauth", false)) {
                    String token;
                    String replacement;
                    // Uri.getQueryParameter reads only the query after '?', never the fragment
                    // after '#'. That is why a URL holding "//oauth#" goes through StringsKt.replace with
                    // "//oauth?" before it is parsed. The token is null when no access_token
                    // parameter is present.
                    if (StringsKt.contains(url, "//oauth#", false)) {
                        replacement = StringsKt.replace(url, "//oauth#", "//oauth?", false);
                    } else {
                        replacement = url;
                    }
                    token = Uri.parse(replacement).getQueryParameter("access_token");
                    if (token != null) {
                        // The token is read only for its length here and is not stored or passed
                        // on by this method.
                        token.length();
                    }
                    WebView webView = fragment.webView;
                    if (webView != null) {
                        // The cache is cleared, then the WebView is hidden, then the back stack is
                        // popped. So the login page is neither kept nor shown while the fragment
                        // leaves.
                        webView.clearCache(true);
                        WebView webViewRef = fragment.webView;
                        if (webViewRef != null) {
                            webViewRef.setVisibility(View.INVISIBLE);
                            fragment.getNavController().popBackStack();
                            return;
                        }
                    }
                    // Reached only when the fragment's webView field is null at either check; the
                    // call throws, and the throw null after it is never run.
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                }
                return;
            }

            default: {
                super.onPageFinished(view, url);
                return;
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (kind != 6) {
            return super.shouldInterceptRequest(view, request);
        }

        // The base response is fetched first so that it can be the fallback for any URL that is
        // not a resource URL, or whose parsing fails.
        WebResourceResponse response = super.shouldInterceptRequest(view, request);
        try {
            String path;
            Uri uri = request != null ? request.getUrl() : null;
            if (uri != null) {
                path = uri.toString();
            } else {
                path = null;
            }
            if (path == null || !StringsKt.startsWith(path, "android.resource://", false)) {
                return response;
            }
            // The raw resource id is the last path segment
            int parsedInt = Integer.parseInt(CollectionsKt.last(StringsKt.split(path, new String[]{"/"}, false, 0)));
            ThreeDModelActivityDialog dialog = (ThreeDModelActivityDialog) owner;
            InputStream inputStream = dialog.getResources().openRawResource(parsedInt);
            // Every matching resource is served as video/mp4 whatever its content. The stream from
            // openRawResource goes to the WebView as the response body.
            return new WebResourceResponse("video/mp4", "utf-8", inputStream);
        } catch (Exception exception) {
            Timber.e(exception);
            return response;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (kind) {
            case 5: {
                // The base class runs first, then kind 5 hides the progress bar and the panel so
                // the error state is not covered by the loading UI.
                super.onReceivedError(view, request, error);
                IframeYoutubeActivity activity = (IframeYoutubeActivity) owner;
                activity.getBinding().progressbar.setVisibility(View.GONE);
                activity.getBinding().panel.setVisibility(View.GONE);
                Timber.i("WebView Error (" + error + ")");
                // When the error layout is not already visible, the page's getPlayerError function
                // is called 5 seconds later. If the layout is already showing, nothing more is
                // scheduled.
                if (activity.getBinding().errorLayout.getVisibility() != View.VISIBLE) {
                    activity.handler.postDelayed(() -> view.loadUrl("javascript:getPlayerError()"), 5000L);
                    return;
                }
                return;
            }

            default: {
                super.onReceivedError(view, request, error);
                return;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
            case 5: {
                // String.valueOf turns a null request or URL into the text "null", which matches
                // none of the prefixes. Returning true cancels the navigation, so these four sites
                // never open inside the player.
                if (StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "https://m.youtube.com/", false)
                        || StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "https://m.facebook.com/", false)
                        || StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "https://twitter.com/", false)
                        || StringsKt.contains(String.valueOf(request != null ? request.getUrl() : null), "https://support.google.com/", false)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            case 2: {
                // Each check compares the request host as a case-sensitive exact string. A null
                // request or host becomes "null" and matches nothing, so the load falls through to
                // the base class.
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "www.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "apps.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "policies.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "support.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "developers.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "maps.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "news.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "chat.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "photos.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "duo.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "store.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "translate.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "calendar.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "contacts.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "play.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "meet.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "mail.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "docs.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "books.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "keep.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "ads.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "stadia.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "podcasts.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "jamboard.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "hangouts.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "artsandculture.google.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "www.youtube.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "m.youtube.com", false)) {
                    return true;
                }
                // Apart from Google hosts, the list also blocks YouTube, Blogger, the goo.gl
                // search host and the family.clever.com host, so the login WebView stays on the
                // sign-in flow.
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "search.app.goo.gl", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "www.blogger.com", false)) {
                    return true;
                }
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "family.clever.com", false)) {
                    return true;
                }
                // accounts.google.com is blocked only when the path string starts with "TOS";
                // other paths on that host load normally, which the sign-in itself needs.
                if (StringsKt.equals(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getHost() : null), "accounts.google.com", false) && StringsKt.startsWith(String.valueOf((request != null ? request.getUrl() : null) != null ? request.getUrl().getPath() : null), "TOS", false)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            default: {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // No kind has its own case, so every SSL error is handed to the base WebViewClient for its
        // default handling.
        switch (kind) {
            default: {
                super.onReceivedSslError(view, handler, error);
                return;
            }
        }
    }

    /**
     * Kind 0 uses this String overload; the WebResourceRequest overload above does not handle kind
     * 0.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
            case 0: {
                AcknowledgementsDialogFragment fragment = (AcknowledgementsDialogFragment) owner;
                // A null url fails here with NullPointerException.
                url.getClass();
                // Any link other than the bundled font licence goes to ContextUtils.openLink, and
                // returning true keeps the WebView on its current page. Returning false for the
                // licence lets it load in place, which in turn fires the kind 0 title change in
                // onPageStarted.
                if (!StringsKt.contains(url, "file:///android_asset/licenses/font24_license.txt", false)) {
                    ContextUtils.openLink(fragment.getContext(), fragment.getParentFragmentManager(), url);
                    return true;
                }
                return false;
            }

            default: {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only kind 4 logs HTTP errors; every other kind gets just the base-class call.
        if (kind != 4) {
            super.onReceivedHttpError(view, request, errorResponse);
            return;
        }

        super.onReceivedHttpError(view, request, errorResponse);

        // Each logged field starts from a placeholder that is replaced only when the real value
        // exists. For example, a missing response logs status code -1 and "No reason provided".
        String url = "unknown";
        if (request != null) {
            Uri requestUri = request.getUrl();
            if (requestUri != null) {
                url = requestUri.toString();
            }
        }

        int statusCode = -1;
        if (errorResponse != null) {
            statusCode = errorResponse.getStatusCode();
        }

        String reason = "No reason provided";
        if (errorResponse != null) {
            String reasonPhrase = errorResponse.getReasonPhrase();
            if (reasonPhrase != null) {
                reason = reasonPhrase;
            }
        }

        Timber.e("HTTP error on URL: " + url + ", status code: " + statusCode + ", reason: " + reason);
    }
}
