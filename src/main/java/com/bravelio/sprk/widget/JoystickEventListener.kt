/*
 * Callbacks for a joystick's start, end and movement, given as distance from center and angle.
 */
package com.bravelio.sprk.widget

interface JoystickEventListener {
    fun onJoystickBegan()
    fun onJoystickEnded()
    fun onJoystickMoved(distanceFromCenter: Double, angle: Double)
}
