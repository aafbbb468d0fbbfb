/*
 * Groups the firmware assets for one robot type; the companion holds key names for both fields.
 */
package com.bravelio.sprk.model

import com.bravelio.sprk.robot.RobotType

data class FirmwareManifest(val robotType: RobotType, val files: List<FirmwareAsset>) {
    companion object {
        const val ROBOT_TYPE = "robot_type"
        const val FILES = "files"
    }
}
