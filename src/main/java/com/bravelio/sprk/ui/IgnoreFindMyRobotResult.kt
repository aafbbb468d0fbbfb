/*
 * Callback for a flag-and-text result that ignores both arguments and does nothing.
 */
package com.bravelio.sprk.ui

object IgnoreFindMyRobotResult : (Boolean, String) -> Unit {
    override operator fun invoke(ignoredFlag: Boolean, ignoredText: String) = Unit
}
