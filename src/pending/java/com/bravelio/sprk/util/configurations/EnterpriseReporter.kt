/*
 * Validates one feedback item and sends it, wrapped in a single-item list, on the reporter's
 * executor with a logging Callback.
 */
package com.bravelio.sprk.util.configurations

import feedback.FeedbackReporter
import feedback.FindByCwistIdRunnable
import feedback.ItemResultRunnable
import android.content.Context
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor

fun Context.enterpriseFeedback(key: String, message: String, data: String, severity: Int = 1) {
    val reporter = FeedbackReporter(this)
    val item = ItemResultRunnable(key, severity, message, data)
    // Limits are checked after the item is built, so nothing is sent when any check throws.
    if (key.length > 100) {
        throw IllegalStateException("Key length can be at most 100")
    }
    if (message.length > 1000) {
        throw IllegalStateException("Message length can be at most 1000")
    }
    if (data.length > 1000) {
        throw IllegalStateException("Data length can be at most 1000")
    }
    // Only severities 1 and 2 pass, and the default is 1.
    if (severity != 2 && severity != 1) {
        throw IllegalStateException("Severity must be SEVERITY_ERROR or SEVERITY_INFO")
    }
    // The list holds just this item.
    val errors = ArrayList<ItemResultRunnable>()
    errors.add(item)
    (reporter.executor as ThreadPoolExecutor).execute(FindByCwistIdRunnable(reporter, 1, errors, Callback()))
}
