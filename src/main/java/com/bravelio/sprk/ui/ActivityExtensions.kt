/*
 * Runs block on the activity's current intent and stores the result back with setIntent; does
 * nothing when intent is null.
 */
package com.bravelio.sprk.ui

import android.app.Activity
import android.content.Intent

fun Activity.updateIntent(block: Intent.() -> Unit) {
    intent?.apply(block)?.also { setIntent(it) }
}
