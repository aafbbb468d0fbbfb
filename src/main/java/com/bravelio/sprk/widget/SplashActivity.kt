/*
 * Extension checks that classify an ACTION_VIEW intent carrying data by its URI: a file or content
 * scheme, an https scheme, or a path starting with /click on one fixed host.
 */
package com.bravelio.sprk.widget

import android.content.Intent

fun Intent.isLabFileIntent(): Boolean {
    // A null scheme makes the nullable equals return false instead of throwing.
    return (this.data != null && this.action == Intent.ACTION_VIEW &&
            (this.scheme.equals("file") || this.scheme.equals("content")))
}

fun Intent.isProgramOrActivityDeepLinkIntent(): Boolean {
    return (this.data != null && this.action == Intent.ACTION_VIEW &&
            (this.scheme.equals("https")))
}

fun Intent.isSailthruIntent(): Boolean {
    return (this.data != null && this.action == Intent.ACTION_VIEW &&
            this.data?.host == "link.vendor.example" &&
            this.data?.path?.startsWith("/click") == true)
}
