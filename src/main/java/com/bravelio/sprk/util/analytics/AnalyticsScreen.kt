/*
 * Holds a screen name, optional Context and optional string properties for analytics.
 */
package com.bravelio.sprk.util.analytics

import android.content.Context
import java.util.HashMap

data class AnalyticsScreen(
        val context: Context?,
        val screenName: String,
        val properties: HashMap<String, String>? = null
)
