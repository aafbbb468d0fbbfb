/*
 * Chooses the robot's default display: the drive-UI color when linked, otherwise a fixed toy
 * image, a looping Lottie animation, or the manifest's current image.
 */
package com.bravelio.sprk.robot

internal suspend fun applyDefaultDisplay() {
    if (RobotManager.isLinkedDriveUI()) {
        // Unpacks bits 16–23, 8–15 and 0–7; for example 0xFF8000 gives r=255, g=128, b=0.
        val r: Int = RobotManager.colorDriveUI shr 16 and 0xFF
        val g: Int = RobotManager.colorDriveUI shr 8 and 0xFF
        val b: Int = RobotManager.colorDriveUI and 0xFF
        RobotManager.setDisplayColor(r, g, b)
    } else {
        if (RobotManager.displayManifest == null) {
            RobotData.toy?.let {
                it.setDisplayImage(10L)
            }
        } else if (RobotManager.displayManifest?.isAnimationLottie == true) {
            val uri: String? = RobotManager.displayManifest?.all?.let { it[RobotManager.displayManifest?.position!!] }
            RobotManager.setAnimationIdAndLooping(
                uri?.let { it.substring(it.indexOf("/") + 1, it.indexOf(".")) }.toString(),
                true
            )
        } else {
            val u: String? = RobotManager.displayManifest?.all?.let { it[RobotManager.displayManifest?.position!!] }
            RobotManager.setDisplayImage(u.toString())
        }
    }
}
