/*
 * Supplies fixed lowercase strings naming analytics error categories, such as sensor database
 * failures.
 */
package com.bravelio.sprk.util.analytics

object ErrorType {
    const val programError = "program error"
    const val invalidModelNumber = "invalid model number"
    const val sensorDbShrink = "sensor db shrink"
    const val sensorDbException = "sensor db exception"
}
