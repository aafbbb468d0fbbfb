/*
 * An action that resets haveTransitionedToScanning before asking the fragment to move to scanning
 * for the chosen robot type.
 */
package com.bravelio.sprk.ui.robots

import com.bravelio.sprk.robot.RobotType

private class SelectRobotTypeAction(private val fragment: ChooseRobotTypeFragment, private val robotType: RobotType) : () -> Unit {
    override fun invoke() {
        fragment.haveTransitionedToScanning = false
        fragment.transitionToScanningFragment(robotType)
    }
}
