/*
 * Turns the toy's list of outdated firmware assets into a state-machine trigger once firmware has
 * been copied. It is the callback FirmwareCopyResultHandler passes on success. A non-empty list is
 * stored on the toy and fires ON_UPDATE_FOUND. An empty list fires ON_NO_UPDATE when the firmware
 * meets the manifests' minimum, and ON_FIRMWARE_VERSION_TOO_LOW otherwise.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.firmware.*
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty

internal class FirmwareCopyAssetsHandler(
    private val toy: Toy,
    private val manifestList: List<FirmwareManifest>
) :
    (List<FirmwareAsset>) -> Unit {
    override fun invoke(assetsNeedingUpdate: List<FirmwareAsset>) {
        if (assetsNeedingUpdate.isNotEmpty()) {
            // If the toy does not accept the updates, no trigger fires and no event is tracked.
            if (toy.setFirmwareUpdates(assetsNeedingUpdate)) {
                RobotManager.robotStateMachine.fire(RobotTrigger.ON_UPDATE_FOUND)
                AnalyticsService.track(
                    AnalyticsEvent(
                        SprkApplication.instance,
                        "firmware update checked",
                        RobotManager.analyticsProperties("yes", assetsNeedingUpdate)
                    )
                )
            }
        } else if (RobotManager.toyFirmwareMeetsMinimum(manifestList)) {
            // The manifest list is used only for the minimum-version check that leads here.
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_NO_UPDATE)
            AnalyticsService.track(
                AnalyticsEvent(
                    SprkApplication.instance,
                    "firmware update checked",
                    RobotManager.analyticsProperties("no", assetsNeedingUpdate)
                )
            )
        } else {
            // Reached when no assets need updating but the firmware is still below the manifests'
            // minimum.
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
            AnalyticsService.track(
                AnalyticsEvent(SprkApplication.instance, "firmware critical update offline")
            )
        }
    }
}
