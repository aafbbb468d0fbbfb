/*
 * Shows a web page inside a dialog, with a title, back, forward and refresh buttons, and a load
 * progress bar. newInstance puts the URL and title into the argument bundle, and onCreateView
 * reads them back, sets up the WebView and loads the URL. When each page finishes loading, the
 * WebViewClient re-tints the back and forward buttons from the WebView's history through
 * setNavButtonState. The WebChromeClient moves the progress bar.
 */
package com.bravelio.sprk.ui.dialogs

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravelio.sprk.R

/**
 * Provides in-app web browsing.
 */
class WebBrowserDialogFragment : BaseDialogFragment() {

    override val fragmentTag: String
        get() = TAG

    override val analyticsScreenTitle: String
        get() = "web browser"

    /**
     * Set in onCreateView; the clients and button listeners all reach the page through it.
     */
    private lateinit var mWebView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_browser, container, false)
        mWebView = view.findViewById(R.id.web_view)
        mWebView.settings.javaScriptEnabled = true

        val titleTextView = view.findViewById<View>(R.id.dialog_title) as TextView
        titleTextView.text = requireArguments().getString(KEY_TITLE)
        val backButton = view.findViewById<View>(R.id.back_button) as ImageView
        val forwardButton = view.findViewById<View>(R.id.forward_button) as ImageView
        val refreshButton = view.findViewById<View>(R.id.refresh_button) as ImageView
        val progressBar = view.findViewById<View>(R.id.progress_bar) as ProgressBar

        // Back and forward availability changes with every load, so the buttons are re-tinted once
        // each page finishes.
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                setNavButtonState(backButton, mWebView.canGoBack())
                setNavButtonState(forwardButton, mWebView.canGoForward())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Keep navigation inside this WebView on older API levels.
                return false
            }

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Force links and redirects to open in the website's WebView, not the default browser.
                return false
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, 40 shows the bar filled to 40, and 100 hides it.
                if (newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                } else {
                    // INVISIBLE keeps the bar's layout space, so the page does not shift when
                    // loading ends.
                    progressBar.visibility = View.INVISIBLE
                }
            }
        }

        // Before the first load there is no history, so both buttons start greyed.
        setNavButtonState(backButton, mWebView.canGoBack())
        setNavButtonState(forwardButton, mWebView.canGoForward())

        mWebView.settings.builtInZoomControls = true
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        mWebView.settings.displayZoomControls = false

        // Throws if the fragment was created without a URL argument, as happens when newInstance
        // is bypassed.
        val url = requireArguments().getString(KEY_URL)!!
        mWebView.loadUrl(url)

        backButton.setOnClickListener { mWebView.goBack() }
        forwardButton.setOnClickListener { mWebView.goForward() }
        refreshButton.setOnClickListener { mWebView.reload() }

        return view
    }

    private fun setNavButtonState(button: ImageView, enabled: Boolean) {
        // Page callbacks can arrive after the fragment is detached, and requireContext would then
        // throw.
        if (context == null) {
            return
        }
        if (enabled) {
            button.clearColorFilter()
        } else {
            // SRC_IN paints the icon in the card_gutter color and keeps only the icon's shape.
            button.setColorFilter(ContextCompat.getColor(requireContext(), R.color.card_gutter), PorterDuff.Mode.SRC_IN)
        }
    }

    companion object {

        val TAG: String = WebBrowserDialogFragment::class.java.name
        private const val KEY_URL = "key-url"
        private const val KEY_TITLE = "key-title"

        /**
         * Builds the only argument bundle that onCreateView can read.
         */
        fun newInstance(url: String, title: String): WebBrowserDialogFragment {
            val fragment = WebBrowserDialogFragment()
            val args = Bundle()
            args.putString(KEY_URL, url)
            args.putString(KEY_TITLE, title)
            BaseDialogFragment.showLeft(args)
            fragment.arguments = args
            return fragment
        }
    }
}
