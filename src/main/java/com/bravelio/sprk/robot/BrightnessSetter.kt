/*
 * Reads the saved robot brightness and passes it, with the given color, to a BrightnessColorSetter
 * callback.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.PrefsManager

internal object BrightnessSetter : (Int, Int, Int) -> Unit {
    override fun invoke(r: Int, g: Int, b: Int) {
        // The color reaches the UI only through that callback, not through a return value.
        PrefsManager.getRobotBrightness(
            SprkApplication.instance,
            BrightnessColorSetter(r, g, b)
        )
    }
}
