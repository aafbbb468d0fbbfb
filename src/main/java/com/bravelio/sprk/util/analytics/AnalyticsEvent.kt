/*
 * Holds an event name with an optional Context and optional string-to-string properties.
 */
package com.bravelio.sprk.util.analytics

import android.content.Context
import java.util.HashMap

data class AnalyticsEvent(
        val context: Context?,
        val eventName: String,
        val properties: HashMap<String, String>? = null
)
