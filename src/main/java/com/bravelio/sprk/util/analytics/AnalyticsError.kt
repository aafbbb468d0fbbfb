/*
 * Carries an error identifier, optional Context and optional string properties for analytics.
 */
package com.bravelio.sprk.util.analytics

import android.content.Context
import java.util.HashMap

data class AnalyticsError(
    val context: Context?,
    val errorId: String,
    val properties: HashMap<String, String>? = null
)
