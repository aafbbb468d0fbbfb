/*
 * Scales a fixed RGB color by a brightness percentage and sends the result to the drive UI.
 */
package com.bravelio.sprk.robot

import android.graphics.Color

internal class BrightnessColorSetter(private val r: Int, private val g: Int, private val b: Int) :
    (Int) -> Unit {
    override fun invoke(brightness: Int) {
        // Brightness is treated as a percent, so 50 gives 0.5 and a red of 200 becomes 100.
        val percent = (brightness * .01f)
        val colorInt = Color.rgb(
            (r * percent).toInt(),
            (g * percent).toInt(),
            (b * percent).toInt()
        )
        RobotManager.setColorDriveUI(colorInt)
    }
}
