package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayManifest
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.model.FirmwareVersion
import com.bravelio.sprk.robot.firmware.ToyFirmwareUtils
import com.bravelio.sprk.util.ContextUtils
import com.bravelio.sprk.util.Util

/**
 * One object receives callbacks for every connected-toy event. Several listener interfaces appear
 * twice under the same simple name from different packages, so this object handles both variants
 * of each of those callbacks.
 */
object RobotManager : HasToyBoxListener,
    HasCollisionDetectedNotifyListener, com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
    HasGyroMaxNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener, HasWillSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener, HasDidSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener, HasSetPersistentOptionsResponseListener,
    HasGetVersionsResponseListener, HasEnableBatteryStateChangedNotifyResponseListener,
    com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
    HasBatteryStateChangedNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener, HasGetBatteryStateResponseListener,
    HasGetBatteryPercentageResponseListener,
    HasGetBatteryVoltageInVoltsResponseListener,
    HasBatteryVoltageStateChangeNotifyListener,
    HasEnableBatteryVoltageStateChangeNotifyResponseListener,
    HasGetBatteryVoltageStateResponseListener, HasGetPowerStateResponseListener,
    HasGetChargerStateResponseListener,
    HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener, SensorDataListener,
    FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener,
    HasGetMainAppVersionResponseListener,
    HasGetSecondaryMainAppVersionNotifyListener,
    HasGetSecondaryMainAppVersionResponseListener,
    HasEnableGyroMaxNotifyResponseListener, HasPlayAudioFileListener,
    HasPlayAnimationCompleteNotifyListener, HasMagnetometerNorthYawNotifyListener,
    HasRobotToRobotInfraredMessageReceivedNotifyListener,
    HasSetCompressedFramePlayerTextScrollingNotifyListener,
    AnimationSetSavedListener, AnimationFrameSavedListener,
    HasEnterDeepSleepResponseListener, HasSleepResponseListener,
    com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener, HasGetStatsIdResponseListener,
    HasReachedEndDriveToDistanceAsyncListener, HasReachedEndDriveForTimeAsyncListener,
    HasGetActiveControlSystemIdResponseListener, HasEnableColorDetectionResponseListener,
    HasSetActiveColorPaletteResponseListener, HasSensitivityBasedCollisionDetectedNotifyListener,
    HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
    HasConfigureSensitivityBasedCollisionDetectionResponseListener,
    HasForceBleDisconnectResponseListener, HasConfigureCollisionThresholdResponseListener,
    ProgramExecutionExceptionHandler, HasGetManufacturingDateResponseListener,
    HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener,
    HasSetAnimationIdAndLoopingResponseListener, HasEnableAnimationCompleteAsyncsResponseListener,
    HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener {

    // Used when the pending update flags come back empty. Validation then finishes only after the
    // main app version is read: success fires ON_VALIDATED, and any failure disconnects every
    // robot.
    private val pendingUpdateFlagsVersionCallback = object : RobotCallback<FirmwareAsset, BoltPlusMainAppError> {
        override fun onSuccess(answer: FirmwareAsset) = robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
        override fun onFailure(errorMessage: BoltPlusMainAppError) = disconnectAll()
    }

    var speedPercentage = 1f
    var bluetoothDevice: BluetoothDevice? = null

    // Acts only while VALIDATING with a toy set; at any other time the response is just logged.
    // The response status is not checked, only the flags. Null or empty flags go through the main
    // app version query, and non-empty flags register firmware assets and finish validation
    // directly.
    override fun getPendingUpdateFlagsResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetPendingUpdateFlagsResponseListenerArgs?) {
        timber.log.c_2.a("getPendingUpdateFlagsResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.updateFlags} -> $robotStateMachine")
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            if (responseArgs?.updateFlags.isNullOrEmpty()) {
                RobotData.toy?.let { toy ->
                    ToyUtil.getMainAppVersion(toy, pendingUpdateFlagsVersionCallback)
                }
            } else {
                // Firmware assets are created per chip the toy reports, so a toy may end up with
                // any mix of V1, ST and Nordic or Bolt Plus assets. Assets here carry only a path,
                // with no version string.
                RobotData.apply {
                    toy?.let { safeToy ->
                        if (ToyFirmwareUtils.hasV1Path(safeToy)) {
                            v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH)
                        }
                        if (ToyFirmwareUtils.hasStChip(safeToy)) {
                            stFirmwareImage = FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH)
                            stFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH)
                        }
                        if (ToyFirmwareUtils.hasNordicChip(safeToy)) {
                            // The Bolt Plus Nordic update uses an image, CRC table and manifest
                            // header instead of the bin, dat and metadata set used by other Nordic
                            // toys.
                            if (RobotData.toy is HasBravelioBoltPlusToy) {
                                boltPlusFirmwareImage = FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH)
                                boltPlusFirmwareCrc = FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_CRC_TABLE_PATH)
                                boltPlusFirmwareHeader = FirmwareAsset(FirmwareUpdatePath.BOLT_PLUS_MANIFEST_HEADER_PATH)
                            } else {
                                nordicFirmwareImage = FirmwareAsset(FirmwareUpdatePath.NORDIC_BIN_PATH)
                                nordicFirmwareDat = FirmwareAsset(FirmwareUpdatePath.NORDIC_DAT_PATH)
                                nordicFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.NORDIC_METADATA_PATH)
                            }
                        }
                    }
                }
                // Fired after the assets are assigned, so they are already in RobotData when
                // ON_VALIDATED is handled.
                robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            }
        }
    }

    override fun getPowerStateResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetPowerStateResponseListenerArgs?) {
        timber.log.c_2.a("getPowerStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        if (responseStatus != null && responseStatus.isSuccessful) {
            // A power state outside these four maps to null and is still passed on together with
            // the voltage.
            val state = when (responseArgs?.state) {
                CoreEnums.PowerStates.CHARGING -> RobotPowerState.CHARGING
                CoreEnums.PowerStates.OK -> RobotPowerState.OK
                CoreEnums.PowerStates.LOW -> RobotPowerState.LOW
                CoreEnums.PowerStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            updatePowerState(state, responseArgs?.voltage)
        } else {
            timber.log.c_2.g("Unexpected response from battery info command. Response code = ${responseStatus?.statusCode}")
        }
        // Runs whether or not the power query succeeded, so a failed battery response does not
        // stop the QUERYING sequence before the persistent options are set.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getSecondaryMainAppVersionResponse(responseStatus: HasResponseStatus?) {
        timber.log.c_2.a("getSecondaryMainAppVersionResponse: Status: ${responseStatus?.status} -> $robotStateMachine")
        // Only a failed response with status code 2 while VALIDATING is acted on. Any other status
        // is only logged, and validation then waits for the notify callback.
        if (responseStatus != null && !responseStatus.isSuccessful && responseStatus.statusCode.toInt() == 2 && robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            // Only V1 and ST assets are set on this path, with no version, and no Nordic assets
            // are created.
            RobotData.apply {
                toy?.let { safeToy ->
                    if (ToyFirmwareUtils.hasV1Path(safeToy)) {
                        v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH)
                    }
                    if (ToyFirmwareUtils.hasStChip(safeToy)) {
                        stFirmwareImage = FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH)
                        stFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH)
                    }
                }
            }
            robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
        }
    }

    override fun getSecondaryMainAppVersionNotify(responseStatus: HasResponseStatus?, responseArgs: HasGetSecondaryMainAppVersionNotifyListenerArgs?) {
        timber.log.c_2.a("getSecondaryMainAppVersionNotify: Status: ${responseStatus?.status} Args: ${responseArgs?.major} -> $robotStateMachine")
        // While VALIDATING, a failed notify disconnects every robot, and a successful one finishes
        // validation. Outside VALIDATING it is only logged.
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            if (responseStatus?.isSuccessful == true) {
                RobotData.apply {
                    toy?.let { safeToy ->
                        if (ToyFirmwareUtils.hasV1Path(safeToy)) {
                            // The version string is built as major.minor.revision, e.g. major 4,
                            // minor 1, revision 22 gives "4.1.22". ST image and metadata get the
                            // same string.
                            v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, "${responseArgs?.major}.${responseArgs?.minor}.${responseArgs?.revision}")
                        }
                        if (ToyFirmwareUtils.hasStChip(safeToy)) {
                            stFirmwareImage = FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH, "${responseArgs?.major}.${responseArgs?.minor}.${responseArgs?.revision}")
                            stFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH, "${responseArgs?.major}.${responseArgs?.minor}.${responseArgs?.revision}")
                        }
                    }
                }
                robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            } else {
                disconnectAll()
            }
        }
    }

    // A missing or unreadable manifest file gives an empty list. Text that is present but not
    // valid JSON for this shape makes Gson throw.
    fun getRobotAnimationManifest(): List<DisplayManifest> {
        val text = ContextUtils.readTextFile(SprkApplication.instance, "animation_manifest.json") ?: return emptyList()
        // The anonymous TypeToken subclass keeps the List<DisplayManifest> element type at
        // runtime. A plain List class would not carry the element type for Gson to deserialize
        // into.
        return Util.buildGson().fromJson<List<DisplayManifest>>(text, object : TypeToken<List<DisplayManifest>>() {}.type)
    }

    // Same handling as the animation manifest, reading the image manifest instead.
    fun getRobotImageManifest(): List<DisplayManifest> {
        val text = ContextUtils.readTextFile(SprkApplication.instance, "images_manifest.json") ?: return emptyList()
        return Util.buildGson().fromJson<List<DisplayManifest>>(text, object : TypeToken<List<DisplayManifest>>() {}.type)
    }

    // Returns NONE whenever no toy is set, so callers never get a type for an absent toy.
    fun getRobotType(): RobotType {
        return if (RobotData.toy != null) {
            RobotType.getRobotTypeFromToy(RobotData.toy)
        } else {
            RobotType.NONE
        }
    }

    fun getRobotDeviceBluetooth(): BluetoothDevice? {
        return bluetoothDevice
    }

    // The order is fixed: ST, Nordic, Bolt Plus, then V1. Unset assets are dropped, so before
    // validation, or for a toy with no matching chip, the list can be empty.
    fun getRobotFirmwareVersions(): List<FirmwareVersion> = listOf(
        RobotData.stFirmwareImage,
        RobotData.stFirmwareMetadata,
        RobotData.nordicFirmwareImage,
        RobotData.nordicFirmwareDat,
        RobotData.nordicFirmwareMetadata,
        RobotData.boltPlusFirmwareImage,
        RobotData.boltPlusFirmwareCrc,
        RobotData.boltPlusFirmwareHeader,
        RobotData.v1FirmwareImage
    ).filterNotNull().map { it.getFirmwareVersion() }

    // False when not connected or when no toy is set. The toy is asked only after the connection
    // check passes.
    fun getRobotSupportsDeepSleep(): Boolean {
        return isRobotConnected() && (RobotData.toy?.let { ToyUtil.getSupportsDeepSleep(it) } ?: false)
    }
}
