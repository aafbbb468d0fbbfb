/*
 * Callback passing the linked-drive flag unchanged to RobotManager.setLinkedDriveUI.
 */
package com.bravelio.sprk.robot

internal object LinkedDriveSetter: (Boolean) -> Unit {
    override fun invoke(linkedDriveEnabled: Boolean) = RobotManager.setLinkedDriveUI(linkedDriveEnabled)
}
