package unnamed

import com.bravelio.sprk.robot.RobotType

/**
 * Defines the structure of the firmware index JSON.
 *
 * @property robotType - The [RobotType] that the firmware files in [files] are associated with.
 * @property files - The firmware file definitions for the specified robot type.
 * */
data class FirmwareManifest(
    val robotType: RobotType,
    val files: List<FirmwareAsset>
) {
    /**
     * JSON key names for the two properties when the firmware index is read or written.
     */
    companion object {
        const val FILES = "files"
        const val ROBOT_TYPE = "robot_type"
    }
}
