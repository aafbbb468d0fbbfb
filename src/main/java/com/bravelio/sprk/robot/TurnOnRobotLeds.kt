/*
 * Turns on the toy's LEDs in the given colour when force or shouldRunCommand allows it, never
 * while calibrating, and only when a toy is held.
 */
package com.bravelio.sprk.robot

private class TurnOnRobotLeds(private val force: Boolean): (Int, Int, Int) -> Unit {
    override fun invoke(red: Int, green: Int, blue: Int) {
        if ((force || RobotManager.shouldRunCommand()) && !RobotManager.isCalibrating) {
            RobotData.toy?.let {
                it.turnOnLEDs(red, green, blue)
            }
        }
    }
}
