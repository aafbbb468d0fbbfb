/*
 * Reacts to the outcome of copying firmware. A failure is logged and fires ON_NO_UPDATE. On
 * success, the toy is asked which assets need updating against the stored firmware images and the
 * manifest list, and FirmwareCopyAssetsHandler receives the answer.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Toy
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.firmware.*
import timber.log.Timber

internal class FirmwareCopyResultHandler(
    private val toy: Toy,
    private val manifestList: List<FirmwareManifest>
) :
    (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isFailure) {
            Timber.e(result.exceptionOrNull(), "CopyFirmwareToExternalStorage failed: ${result.exceptionOrNull()?.message}")
            // A failed copy moves the state machine on as if no update exists, not into an error
            // state.
            RobotManager.robotStateMachine.fire(RobotTrigger.ON_NO_UPDATE)
        } else {
            toy.getFirmwareAssetsNeedingUpdate(
                RobotData.stFirmwareImage,
                RobotData.nordicFirmwareImage,
                RobotData.v1FirmwareImage,
                RobotData.boltPlusFirmwareImage,
                manifestList,
                callback = FirmwareCopyAssetsHandler(toy, manifestList)
            )
        }
    }
}
