/*
 * A plain WebViewClient with no overrides, used for editor fragments.
 */
package com.bravelio.sprk.ui.editors

import android.webkit.WebViewClient

class EditorFragmentWebViewClient : WebViewClient()
