package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener as HasBatteryStateChangedNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener as HasDidSleepNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener as HasGyroMaxNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener as HasWillSleepNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener as HasEnableBatteryStateChangedNotifyResponseListenerDeprecated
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
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener as HasSleepResponseListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener as HasCollisionDetectedNotifyListenerDeprecated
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.robot.firmware.ToyFirmwareUtils
import com.bravelio.sprk.util.CopyFirmwareToExternalStorage
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import callbacks.NegativeActionCallback
import triggers.StartProgramTrigger
import timber.log.Timber

import java.util.ArrayList

/**
 * Handles Robot communications.
 * This class operates as a State Machine, advancing between various
 * states depending on the connection progress to the Robot, and responding
 * to Robot state events.
 */
object RobotManager : HasToyBoxListener,
    HasCollisionDetectedNotifyListener,
    HasCollisionDetectedNotifyListenerDeprecated,
    HasGyroMaxNotifyListener,
    HasGyroMaxNotifyListenerDeprecated,
    HasWillSleepNotifyListener,
    HasWillSleepNotifyListenerDeprecated,
    HasDidSleepNotifyListener,
    HasDidSleepNotifyListenerDeprecated,
    HasSetPersistentOptionsResponseListener,
    HasGetVersionsResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListenerDeprecated,
    HasBatteryStateChangedNotifyListener,
    HasBatteryStateChangedNotifyListenerDeprecated,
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
    HasSleepResponseListenerDeprecated,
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

    private var bluetoothDevice: BluetoothDevice? = null
    private var boardRevision: String? = null
    private var javaScriptController: JavaScriptController? = null
    private var manufacturingDate: String? = null
    // Set back to false at the start of each doUpdateFirmware attempt.
    private var updateErrorNotified = false
    // Both lists are iterated in place when events are delivered.
    private val updateListeners = ArrayList<RobotUpdateListener>()
    private val robotProgramListeners = ArrayList<RobotProgramListener>()

    override fun configureCollisionThresholdResponse(status: HasResponseStatus?) {
        Timber.a("RobotManager.configureCollisionThresholdResponse: Status: ${status?.status}")
    }

    override fun configureSensitivityBasedCollisionDetectionResponse(status: HasResponseStatus?) {
        Timber.a(
            "configureSensitivityBasedCollisionDetectionResponse - Status: ${status?.status}" +
                    " StatusCode: ${status?.statusCode}" +
                    " IsSuccessful: ${status?.isSuccessful}" +
                    " SourceId: ${status?.sourceId}"
        )
        // Notifications are enabled only after the configuration succeeds. A failed or null status
        // leaves them off.
        if (status?.isSuccessful == true) {
            RobotData.toy?.enableSensitivityBasedCollisionDetectionNotify()
        }
    }

    fun deepSleepRobot(notSupportedHandler: NegativeActionCallback) {
        // When no robot is connected nothing is sent, and notSupportedHandler is not invoked.
        if (isRobotConnected) {
            RobotData.toy?.deepSleep(notSupportedHandler)
        }
    }

    /**
     * Initiated in response to Robot sleep notification
     */
    override fun didSleepNotify(responseStatus: HasResponseStatus?) {
        RobotData.apply {
            // The elvis also runs disconnectAll when toy is null or the call yields null. Either
            // way the local state is torn down. putToSleepFirst is false because the robot has
            // just reported that it is asleep.
            toy?.forceBleDisconnect(toyBox, DidSleepNotifyCallback)
                ?: disconnectAll(false)
        }
    }

    fun didStopProgram() {
        // The controller is cleared before listeners are told, so none of them sees a program as
        // still running.
        javaScriptController = null
        for (listener in robotProgramListeners) {
            listener.didStopProgram()
        }
    }

    fun disconnectAll(putToSleepFirst: Boolean = false) {
        Timber.a("disconnectAll: putToSleep: $putToSleepFirst")
        RobotData.apply {
            toy?.let { ToyUtil.disconnect(it, toyBox, putToSleepFirst) }

            // This is cleared even when there is no toy, so a later doUpdateFirmware fails its
            // guard until a device is set again.
            bluetoothDevice = null
        }
        // Board details belong to the disconnected robot. They are cleared so values from the next
        // robot's queries are not mixed with old ones.
        boardRevision = null
        manufacturingDate = null
    }

    fun doFirmwareUpdateCheck() {
        RobotData.apply {
            toy?.let { connectedToy ->
                val manifest = RobotManager.firmwareManifest

                // If the images are already in external storage, the check runs at once. Otherwise
                // they are copied first and FirmwareCopyCheckCallback carries on. This pass
                // supplies the image arguments with false; doUpdateFirmware passes nulls with
                // true.
                if (ToyFirmwareUtils.firmwareUpdateImagesAreInExternalStorage(connectedToy, manifest)) {
                    ToyFirmwareUtils.getFirmwareAssetsNeedingUpdate(
                        connectedToy,
                        stFirmwareImage,
                        nordicFirmwareImage,
                        v1FirmwareImage,
                        boltPlusFirmwareImage,
                        manifest,
                        false,
                        FirmwareUpdateCheckCallback(connectedToy, manifest)
                    )
                } else {
                    CopyFirmwareToExternalStorage().copyFirmwareAssets(
                        FirmwareCopyCheckCallback(
                            connectedToy,
                            manifest
                        )
                    )
                }
            }
        }
    }

    fun doGetBatteryInfo() {
        // Without a toy nothing is requested, and BatteryInfoCallback is never called.
        RobotData.toy?.let {
            ToyUtil.getBatteryInfo(it, BatteryInfoCallback)
        }
    }

    fun doUpdateFirmware() {
        val robot = RobotData
        val toy = robot.toy

        // All three are required: a Bluetooth device, a non-empty robot name and a toy. If any is
        // missing, the attempt is logged and ends through firmwareUpdateFailed, which fires
        // ON_UPDATE_FAILED.
        if (bluetoothDevice != null && robot.currentRobotName()?.isNotEmpty() == true && toy != null) {
            toy.let { connectedToy ->
                ToyFirmwareUtils.getFirmwareUpdateControl(connectedToy)?.addListener(this)
                // Reset for every attempt, so an error reported in an earlier attempt does not
                // carry over.
                updateErrorNotified = false

                val manifest = firmwareManifest

                // Same storage check as doFirmwareUpdateCheck. When a copy is needed,
                // UpdateFirmwareCopyCallback continues the update after copying.
                if (ToyFirmwareUtils.firmwareUpdateImagesAreInExternalStorage(connectedToy, manifest)) {
                    ToyFirmwareUtils.getFirmwareAssetsNeedingUpdate(
                        connectedToy,
                        null,
                        null,
                        null,
                        null,
                        manifest,
                        true,
                        UpdateFirmwareCallback(connectedToy)
                    )
                } else {
                    CopyFirmwareToExternalStorage().copyFirmwareAssets(
                        UpdateFirmwareCopyCallback(
                            connectedToy,
                            manifest
                        )
                    )
                }
            }
        } else {
            Timber.b("Firmware update failed with invalid arguments - Name: ${robot.currentRobotName()} HasDevice: ${bluetoothDevice != null} HasToy: ${toy != null}")
            firmwareUpdateFailed()
        }
    }

    fun driveForTime(
        heading: Int,
        speed: Int,
        time: Float,
        notSupportedHandler: NegativeActionCallback
    ) {
        // Without a toy the command is dropped, and notSupportedHandler is not invoked.
        RobotData.toy?.driveForTime(heading, speed, time, notSupportedHandler)
    }

    override fun enableAnimationCompleteAsyncsResponse(status: HasResponseStatus?) {
        Timber.a("enableAnimationCompleteAsyncsResponse status: $status")
    }

    override fun enableBatteryStateChangedNotifyResponse(responseStatus: HasResponseStatus?) {
        // Enable responses only advance the query sequence while in QUERYING; at any other time
        // they are ignored. A failed enable ends the connection rather than continuing with
        // battery monitoring off.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            if (responseStatus?.isSuccessful == true) {
                // monitoring robot's battery has been
                // successfully enabled. proceed to querying
                // robot battery info
                getBatteryInfo()
            } else {
                disconnectAll()
            }
        }
    }

    override fun enableBatteryVoltageStateChangeNotifyResponse(responseStatus: HasResponseStatus?) {
        Timber.a("enableBatteryVoltageStateChangeNotifyResponse: ${responseStatus?.status}")
        // Same rule as the battery-state response: advance only in QUERYING, and disconnect on
        // failure.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            if (responseStatus?.isSuccessful == true) {
                // monitoring robot's battery has been
                // successfully enabled. proceed to querying
                // robot battery info
                getBatteryInfo()
            } else {
                disconnectAll()
            }
        }
    }

    override fun enableChargerStateChangedNotifyResponse(responseStatus: HasResponseStatus?) {
        Timber.a("enableChargerStateChangedNotifyResponse: ${responseStatus?.status}")
        // Same rule as the battery-state response: advance only in QUERYING, and disconnect on
        // failure.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            if (responseStatus?.isSuccessful == true) {
                // monitoring robot's battery has been
                // successfully enabled. proceed to querying
                // robot battery info
                getBatteryInfo()
            } else {
                disconnectAll()
            }
        }
    }

    override fun enableColorDetectionResponse(status: HasResponseStatus?) {
        Timber.a("enableColorDetectionResponse - Status: ${status?.status}")
    }

    fun enableEfuse(notSupportedHandler: NegativeActionCallback) {
        Timber.a("enableEfuse")

        // The event is tracked before the toy is checked, so it is recorded even when no command
        // is sent.
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "efuse command enable"
            )
        )
        RobotData.toy?.enableEfuse(notSupportedHandler)
    }

    override fun enableGyroMaxNotifyResponse(responseStatus: HasResponseStatus?) {
        Timber.a("enableGyroMaxNotifyResponse: ${responseStatus?.status}")

        // The next query step runs whatever the status is. Only the state is checked.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            getStatsId()
        }
    }

    override fun enableSensitivityBasedCollisionDetectionNotifyResponse(status: HasResponseStatus?) {
        Timber.a(
            "enableSensitivityBasedCollisionDetectionNotifyResponse - Status: ${status?.status}"
                    + " StatusCode: ${status?.statusCode}"
                    + " IsSuccessful: ${status?.isSuccessful}"
                    + " SourceId: ${status?.sourceId}"
        )
    }

    override fun enterDeepSleepResponse(responseStatus: HasResponseStatus?) {
        // The toy is put away whatever the response status is.
        toyBox.putAwayToy(RobotData.toy)
    }

    fun executeProgram(program: String) {
        // The program text goes to the state machine as the trigger argument. Starting is up to
        // the current state's transition.
        robotStateMachine.fire(
            StartProgramTrigger(RobotTrigger.ON_START_PROGRAM),
            program
        )
    }

    fun finalize() {
        // Scanning is stopped while this object is still a toy box listener, and the listener is
        // removed after that.
        if (robotStateMachine.isInState(RobotState.SCANNING)) {
            robotStateMachine.fire(RobotTrigger.ON_STOP_SCANNING)
        }

        toyBox.removeListener(this)
    }

    override fun firmwareUpdateCancelled() {
        Timber.d("Firmware update successfully cancelled")
        RobotData.toy?.apply {
            // Inside apply, `this` is the toy, so the listener has to be named as
            // this@RobotManager.
            ToyFirmwareUtils.getFirmwareUpdateControl(this)?.removeListener(this@RobotManager)
        }
    }

    override fun firmwareUpdateComplete() {
        Timber.d("RobotManager FirmwareUpdateComplete")
        // Listeners get 100 first so that they end at full progress even if the last progress
        // event was lower. After that the listener is detached and the completion trigger fires.
        updateListeners.forEach() { listener ->
            listener.onFirmwareUpdateProgress(100f)
        }
        RobotData.toy?.apply {
            ToyFirmwareUtils.getFirmwareUpdateControl(this)?.removeListener(this@RobotManager)
        }
        robotStateMachine.fire(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)

        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "firmware update succeeded"
            )
        )
    }

    override fun firmwareUpdateFailed() {
        Timber.b("Firmware update failed")
        RobotData.toy?.apply {
            ToyFirmwareUtils.getFirmwareUpdateControl(this)?.removeListener(this@RobotManager)
        }
        // This also ends the invalid-argument path in doUpdateFirmware, which runs before any
        // listener was added.
        robotStateMachine.fire(RobotTrigger.ON_UPDATE_FAILED)

        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "firmware update failed"
            )
        )
    }

    override fun firmwareUpdateProgress(progress: Float) {
        Timber.a("firmwareUpdateProgress: $progress")
        updateListeners.forEach { listener ->
            listener.onFirmwareUpdateProgress(progress)
        }
    }

    override fun firmwareUpdaterCleanedUp() {
        Timber.d("Firmware updater cleaned up")
    }

    override fun firmwareUpdaterWaitingForInterrupt() {
        Timber.g("Firmware Updater waiting for interrupt")
    }

    override fun forceBleDisconnectResponse(status: HasResponseStatus?) {
        // Any response, successful or not, tears down the connection.
        disconnectAll(false)
    }

    fun forceUpdateFirmware() {
        if (RobotData.toy == null) {
            return
        }
        // In FIRMWARE_UPDATE_CHECK the ordinary ON_UPDATE_FOUND trigger is reused, so a forced
        // update takes the same transition as a found one. From any other state
        // ON_FORCE_FIRMWARE_UPDATE is fired instead. Nothing fires without a toy.
        robotStateMachine.fire(if (robotStateMachine.isInState(RobotState.FIRMWARE_UPDATE_CHECK)) RobotTrigger.ON_UPDATE_FOUND else RobotTrigger.ON_FORCE_FIRMWARE_UPDATE)
    }

}
