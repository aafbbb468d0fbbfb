/*
 * Starts a firmware update from the assets found after a forced check. It is the callback
 * UpdateFirmwareCopyResultHandler passes. The assets are stored on the toy, and its update control
 * gets the robot name and Bluetooth device, then is started and tracked. An empty list reports
 * failure.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.robot.firmware.*
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty

internal class UpdateFirmwareCopyAssetsHandler(private val toy: Toy) :
    (List<FirmwareAsset>) -> Unit {
    override fun invoke(assetsNeedingUpdate: List<FirmwareAsset>) {
        if (assetsNeedingUpdate.isNotEmpty()) {
            // If the toy does not accept the assets, nothing further happens: no start, no event
            // and no failure report.
            if (toy.setFirmwareUpdates(assetsNeedingUpdate)) {
                // With no update control on the toy, both calls are skipped, yet the analytics
                // event is still tracked.
                toy.firmwareUpdateControl?.let {
                    it.setBluetoothDevice(
                        RobotData.currentRobotName(),
                        RobotManager.bluetoothDevice
                    )
                }
                toy.firmwareUpdateControl?.let {
                    it.start()
                }
                AnalyticsService.track(
                    AnalyticsEvent(
                        SprkApplication.instance,
                        "firmware update started",
                        RobotManager.analyticsProperties(null, assetsNeedingUpdate)
                    )
                )
            }
        } else {
            RobotManager.firmwareUpdateFailed()
        }
    }
}
