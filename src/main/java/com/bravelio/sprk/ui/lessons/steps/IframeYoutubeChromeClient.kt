/*
 * Takes over the WebView's permission requests and only logs them; the request is neither granted
 * nor denied here.
 */
package com.bravelio.sprk.ui.lessons.steps

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import timber.log.Timber

class IframeYoutubeChromeClient
    : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        Timber.d("WebView needs permission")
    }
}
