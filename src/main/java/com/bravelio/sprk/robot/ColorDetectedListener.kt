/*
 * Callback that reports a detected color as an index, a confidence and red, green and blue values.
 */
package com.bravelio.sprk.robot

interface ColorDetectedListener {
    fun onColorDetected(index: Short, confidence: Float, red: Short, green: Short, blue: Short)
}
