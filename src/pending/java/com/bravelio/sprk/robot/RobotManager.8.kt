package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.DisplayManifest
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.firmware.hasStChip
import com.bravelio.sprk.robot.firmware.hasV1Path
import com.bravelio.sprk.util.ContextUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.isNotEmpty
import timber.log.Timber

class RobotManager :
    HasToyBoxListener,
    HasCollisionDetectedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
    HasGyroMaxNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
    HasWillSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
    HasDidSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
    HasSetPersistentOptionsResponseListener,
    HasGetVersionsResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListener,
    com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
    HasBatteryStateChangedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener,
    HasGetBatteryStateResponseListener,
    HasGetBatteryPercentageResponseListener,
    HasGetBatteryVoltageInVoltsResponseListener,
    HasBatteryVoltageStateChangeNotifyListener,
    HasEnableBatteryVoltageStateChangeNotifyResponseListener,
    HasGetBatteryVoltageStateResponseListener,
    HasGetPowerStateResponseListener,
    HasGetChargerStateResponseListener,
    HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener,
    SensorDataListener,
    FirmwareUpdateControlListener,
    HasGetPendingUpdateFlagsResponseListener,
    HasGetMainAppVersionResponseListener,
    HasGetSecondaryMainAppVersionNotifyListener,
    HasGetSecondaryMainAppVersionResponseListener,
    HasEnableGyroMaxNotifyResponseListener,
    HasPlayAudioFileListener,
    HasPlayAnimationCompleteNotifyListener,
    HasMagnetometerNorthYawNotifyListener,
    HasRobotToRobotInfraredMessageReceivedNotifyListener,
    HasSetCompressedFramePlayerTextScrollingNotifyListener,
    AnimationSetSavedListener,
    AnimationFrameSavedListener,
    HasEnterDeepSleepResponseListener,
    HasSleepResponseListener,
    com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener,
    HasGetStatsIdResponseListener,
    HasReachedEndDriveToDistanceAsyncListener,
    HasReachedEndDriveForTimeAsyncListener,
    HasGetActiveControlSystemIdResponseListener,
    HasEnableColorDetectionResponseListener,
    HasSetActiveColorPaletteResponseListener,
    HasSensitivityBasedCollisionDetectedNotifyListener,
    HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
    HasConfigureSensitivityBasedCollisionDetectionResponseListener,
    HasForceBleDisconnectResponseListener,
    HasConfigureCollisionThresholdResponseListener,
    ProgramExecutionExceptionHandler,
    HasGetManufacturingDateResponseListener,
    HasGetBoardRevisionResponseListener,
    HasGetAmbientLightSensorValueResponseListener,
    HasSetAnimationIdAndLoopingResponseListener,
    HasEnableAnimationCompleteAsyncsResponseListener,
    HasAnimationCompleteAsyncListener,
    HasGetAnimationCompleteStatusResponseListener {

    companion object {
        /**
         * Held in the companion, so every RobotManager instance shares the same device.
         */
        var bluetoothDevice: BluetoothDevice? = null

        /**
         * Shared across instances, and it stays null until a successful manufacturing date
         * response arrives.
         */
        private var manufacturingDate: String? = null
    }

    // Keeps only the drive images in each category and drops empty and "Life Cycle" categories
    val driveImageCategoryManifest: ArrayList<DisplayCategoryManifest>
        get() {
            // The cast requires robotImageCategoryManifest to be an ArrayList at runtime; any
            // other List type throws ClassCastException here.
            val categories = robotImageCategoryManifest as ArrayList<DisplayCategoryManifest>
            val driveImages = driveImageManifest
            categories.forEachIndexed { _, category ->
                val assets = ArrayList<String>()
                // Only ids that match a free drive image are kept, so each category's `all` is
                // replaced with that filtered list.
                category.all?.forEach { assetId ->
                    val assetList = driveImages.filter { asset ->
                        asset.id == assetId
                    }
                    // Null ids are dropped even if a drive image with a null id exists.
                    if (assetList.isNotEmpty() && assetId != null) {
                        assets.add(assetId)
                    }
                }
                category.all = assets
            }
            val catList = categories.filter {
                // Categories left with no drive images are removed, as is the category whose
                // English name is exactly "Life Cycle".
                it.all.isNotEmpty() && it.name?.en != "Life Cycle"
            }
            return ArrayList(catList)
        }

    val driveImageManifest: ArrayList<DisplayManifest>
        get() {
            // A freeDrive flag that is null counts as not a drive image.
            return ArrayList(robotImageManifest.filter { it.freeDrive == true })
        }

    val findMyRobotImageManifest: ArrayList<DisplayManifest>
        get() {
            // A findMyRobot flag that is null counts as not flagged.
            return ArrayList(robotImageManifest.filter { it.findMyRobot == true })
        }

    val firmwareManifest: List<FirmwareManifest>
        get() {
            // The manifest file is read and parsed again on every access of this property.
            val jsonFile: String? = ContextUtils.readTextFile(SprkApplication.instance, "firmware_manifest.json")
            return if (jsonFile != null) {
                Util.buildGson().fromJson<List<FirmwareManifest>>(
                    jsonFile,
                    object : TypeToken<List<FirmwareManifest>>() {}.type
                )
            } else {
                // A missing or unreadable file gives an empty list instead of null.
                ArrayList()
            }
        }

    fun getMACAddress(): String? {
        // Returns null while no device is set.
        return bluetoothDevice?.address
    }

    override fun getMainAppVersionResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetMainAppVersionResponseListenerArgs?) {
        Timber.a("getMainAppVersionResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.major} -> $robotStateMachine")
        // Responses that arrive outside VALIDATING, or with no toy set, are ignored entirely,
        // including failures.
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            if (responseStatus != null && responseStatus.isSuccessful) {
                RobotData.toy?.apply {
                    when (this) {
                        is HasBravelioBoltPlusToy -> {
                            RobotData.boltPlusFirmwareImage = FirmwareAsset(
                                FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH,
                                "${responseArgs?.major}.${responseArgs?.minor}." +
                                    responseArgs?.revision
                            )
                            RobotData.boltPlusFirmwareCrc = FirmwareAsset(
                                FirmwareUpdatePath.BOLT_PLUS_CRC_TABLE_PATH,
                                "${responseArgs?.major}.${responseArgs?.minor}." +
                                    "${responseArgs?.revision}"
                            )
                            RobotData.boltPlusFirmwareHeader = FirmwareAsset(
                                FirmwareUpdatePath.BOLT_PLUS_MANIFEST_HEADER_PATH,
                                "${responseArgs?.major}.${responseArgs?.minor}." +
                                    "${responseArgs?.revision}"
                            )
                            // Bolt Plus is validated on its first successful response, with no
                            // secondary target query.
                            robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
                        }
                        else -> {
                            when {
                                // Toys without separate targets, or the version of the primary target
                                !this.hasTargets ||
                                    responseStatus.sourceId == this.getPrimaryTargetId() -> {
                                    RobotData.nordicFirmwareImage = FirmwareAsset(
                                        FirmwareUpdatePath.NORDIC_BIN_PATH,
                                        "${responseArgs?.major}.${responseArgs?.minor}." +
                                            responseArgs?.revision
                                    )
                                    RobotData.nordicFirmwareDat = FirmwareAsset(
                                        FirmwareUpdatePath.NORDIC_DAT_PATH,
                                        "${responseArgs?.major}.${responseArgs?.minor}." +
                                            responseArgs?.revision
                                    )
                                    RobotData.nordicFirmwareMetadata = FirmwareAsset(
                                        FirmwareUpdatePath.NORDIC_METADATA_PATH,
                                        "${responseArgs?.major}.${responseArgs?.minor}." +
                                            "${responseArgs?.revision}"
                                    )
                                    // Requesting the secondary version here is what lets
                                    // validation go on; the primary response alone stores the
                                    // Nordic assets but does not fire ON_VALIDATED.
                                    this.getSecondaryAppVersion { }
                                }
                                this.hasTargets &&
                                    responseStatus.sourceId == this.getSecondaryTargetId() -> {

                                    // The V1 and ST assets are set independently, so a toy may get
                                    // one, both or neither from the same response.
                                    if (this.hasV1Path()) {
                                        RobotData.v1FirmwareImage = FirmwareAsset(
                                            FirmwareUpdatePath.V1_BIN_PATH,
                                            "${responseArgs?.major}.${responseArgs?.minor}." +
                                                "${responseArgs?.revision}"
                                        )
                                    }
                                    if (this.hasStChip()) {
                                        RobotData.stFirmwareImage = FirmwareAsset(
                                            FirmwareUpdatePath.ST_BIN_PATH,
                                            "${responseArgs?.major}.${responseArgs?.minor}." +
                                                "${responseArgs?.revision}"
                                        )
                                        RobotData.stFirmwareMetadata = FirmwareAsset(
                                            FirmwareUpdatePath.ST_METADATA_PATH,
                                            "${responseArgs?.major}.${responseArgs?.minor}." +
                                                "${responseArgs?.revision}"
                                        )
                                    }
                                    // For toys other than Bolt Plus, this is the only place in
                                    // this method that fires ON_VALIDATED, so validation here
                                    // completes only after a response from the secondary target.
                                    robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
                                }
                                else -> {
                                    // A source ID matching neither target is only logged, so the
                                    // state machine stays in VALIDATING.
                                    Timber.g("Unhandled source ID: ${responseStatus.sourceId}")
                                }
                            }
                        }
                    }
                }
            } else {
                // A failed or missing status during validation disconnects everything rather than
                // retrying.
                disconnectAll()
            }
        }
    }

    fun getManufacturingDate(): String? {
        return manufacturingDate
    }

    override fun getManufacturingDateResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetManufacturingDateResponseListenerArgs?
    ) {
        Timber.a("getManufacturingDateResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.day}")
        if (responseStatus?.isSuccessful == true) {
            // The parts are joined with "/" without zero padding. A later failed response keeps
            // the last successful value.
            manufacturingDate = "${responseArgs?.year}/${responseArgs?.month}/${responseArgs?.day}"
        }
    }
}
