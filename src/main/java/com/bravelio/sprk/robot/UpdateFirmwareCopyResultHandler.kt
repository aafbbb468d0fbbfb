/*
 * After copying firmware, reports the update as failed on a copy error. On success, it asks the
 * toy for assets needing update with forceUpdate set, and UpdateFirmwareCopyAssetsHandler receives
 * the result to begin the update.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.firmware.*
import timber.log.Timber

internal class UpdateFirmwareCopyResultHandler(
    private val toy: Toy,
    private val manifestList: List<FirmwareManifest>
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isFailure) {
            Timber.e(
                result.exceptionOrNull(),
                "CopyFirmwareToExternalStorage failed: ${result.exceptionOrNull()?.message}"
            )
            // Unlike FirmwareCopyResultHandler, a copy failure here ends the update as failed
            // rather than firing ON_NO_UPDATE.
            RobotManager.firmwareUpdateFailed()
        } else {
            // forceUpdate is true, and the image arguments are omitted, so their defaults
            // apply.
            toy.getFirmwareAssetsNeedingUpdate(
                manifestList = manifestList,
                forceUpdate = true,
                callback = UpdateFirmwareCopyAssetsHandler(toy)
            )
        }
    }
}
