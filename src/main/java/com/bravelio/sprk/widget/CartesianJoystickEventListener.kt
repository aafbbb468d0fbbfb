/*
 * Callbacks a joystick uses to report normalized two-axis movement, its start and end, and layout
 * updates.
 */
package com.bravelio.sprk.widget

interface CartesianJoystickEventListener {
    fun onJoystickMoved(normalizedHorizontalMagnitude: Double, normalizedVerticalMagnitude: Double)

    fun onJoystickBegan()

    fun onJoystickEnded()

    fun onUpdateRestrictWidthLayout()
}
