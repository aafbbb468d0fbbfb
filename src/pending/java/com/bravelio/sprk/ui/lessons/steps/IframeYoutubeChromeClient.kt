package com.bravelio.sprk.ui.lessons.steps

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import timber.log.c_2

class IframeYoutubeChromeClient
    : WebChromeClient() {
    // The request is only logged and is never granted or denied here.
    override fun onPermissionRequest(request: PermissionRequest) {
        c_2.a("WebView needs permission")
    }
}
