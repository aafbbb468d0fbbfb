/*
 * Shows a login web page inside a WebView with JavaScript on and media playback allowed without a
 * user gesture. The WebView is looked up in onViewCreated and then used in onStart and onPause,
 * and each use throws an uninitialized-property error if the field was never set. Every start
 * clears all cookies and shows the view. Every pause stops a local stream the page holds and steps
 * back one history entry.
 */
package com.bravelio.sprk.ui.landing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bravelio.sprk.R;

import unnamed.BaseFragment;
import unnamed.CleverLoginWebChromeClient;
import unnamed.TypedWebViewClient;
import unnamed.ValueCallbackAdapter;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class CleverLoginFragment extends BaseLandingFragment {
    /**
     * Assigned in onViewCreated from the inflated layout; onStart and onPause need it to be set
     * first.
     */
    public WebView webView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host never implements CleverAccessTokenCallback, so the cast fails when it is present
            if (this.getActivity() != null) {
                throw new ClassCastException();
            }
        } catch (ClassCastException e) {
            Timber.e(e, "Must implement CleverAccessTokenCallback");
        }
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View foundView = view.findViewById(R.id.clever_login_webview);
        this.webView = (WebView) foundView;
        this.webView.getSettings().setJavaScriptEnabled(true);
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        } else {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                webView.setWebViewClient(new TypedWebViewClient(this, (byte) 2));
                webView = this.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                    throw null;
                } else {
                    webView.setWebChromeClient(new CleverLoginWebChromeClient(this, (byte) 0));
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes all cookies on every start, so each visit begins with no stored cookies. The
        // adapter receives the asynchronous result.
        cookieManager.removeAllCookies(new ValueCallbackAdapter(this, (byte) 0));
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        } else {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops window.localStream only if the page defined it. The result callback passed below
        // is null, so the script's outcome is not used.
        String script = "if(window.localStream){window.localStream.stop();}";
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        } else {
            webView.evaluateJavascript(script, null);
            webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            } else {
                // Goes back at most one page per pause, and only when the WebView has history.
                if (webView.canGoBack()) {
                    webView = this.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    } else {
                        webView.goBack();
                    }
                }
            }
        }
    }

    /**
     * Not a screen that starts the landing flow.
     */
    @Override
    public final boolean isLandingScreen() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it; onViewCreated then looks up the WebView inside this
        // layout.
        return inflater.inflate(R.layout.fragment_clever_login_webview, container, false);
    }

    @Override
    public final String getPageName() {
        return "clever login";
    }
}
