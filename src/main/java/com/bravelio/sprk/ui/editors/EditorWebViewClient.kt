/*
 * Forwards page-finished events to an optional callback and logs load, HTTP and SSL errors, each
 * after the WebViewClient default handling has run.
 */
package com.bravelio.sprk.ui.editors

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class EditorWebViewClient(private val onPageFinishedCallback: ((WebView, String) -> Unit)? = null) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // Runs after the default handling; with no callback, nothing else happens.
        onPageFinishedCallback?.invoke(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        Timber.w("onReceivedError error: $error")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        // A missing request or response is logged as "unknown", -1 or a fixed reason rather than
        // skipped.
        val url = request?.url?.toString() ?: "unknown"
        val statusCode = errorResponse?.statusCode ?: -1
        val reason = errorResponse?.reasonPhrase ?: "No reason provided"
        Timber.w("HTTP error on URL: $url, status code: $statusCode, reason: $reason")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default WebViewClient handling cancels the load on an SSL error; this method only
        // adds a log line.
        super.onReceivedSslError(view, handler, error)
        Timber.w("onReceivedSslError error: ${error?.url}")
    }
}
