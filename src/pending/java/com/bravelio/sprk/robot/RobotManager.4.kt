package com.bravelio.sprk.robot

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import com.bravelio.android.convenience.FirmwareUpdateControlListener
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.enums.ToyType
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.c_2

/**
 * Single process-wide receiver for toy notifications, command responses, firmware-update and
 * JavaScript program callbacks. Because it is an object, its state below is shared by every
 * connection attempt.
 */
object RobotManager : SensorDataListener,
        HasCollisionDetectedNotifyListener,
        HasGyroMaxNotifyListener,
        com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
        HasWillSleepNotifyListener,
        com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
        HasDidSleepNotifyListener,
        com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
        HasBatteryStateChangedNotifyListener,
        HasChargerStateChangedNotifyListener,
        HasMagnetometerNorthYawNotifyListener,
        com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
        HasBatteryVoltageStateChangeNotifyListener,
        HasRobotToRobotInfraredMessageReceivedNotifyListener,
        HasGetBatteryPercentageResponseListener,
        HasGetBatteryVoltageResponseListener,
        HasGetBatteryVoltageInVoltsResponseListener,
        HasGetBatteryStateResponseListener,
        HasGetVersionsResponseListener,
        HasGetPendingUpdateFlagsResponseListener,
        HasSetPersistentOptionsResponseListener,
        HasEnableBatteryStateChangedNotifyResponseListener,
        com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
        HasEnableBatteryVoltageStateChangeNotifyResponseListener,
        HasEnableChargerStateChangedNotifyResponseListener,
        HasEnableGyroMaxNotifyResponseListener,
        HasGetSecondaryMainAppVersionResponseListener,
        HasGetSecondaryMainAppVersionNotifyListener,
        HasGetMainAppVersionResponseListener,
        HasGetActiveControlSystemIdResponseListener,
        HasGetChargerStateResponseListener,
        HasGetPowerStateResponseListener,
        HasGetStatsIdResponseListener,
        HasPlayAudioFileListener,
        HasPlayAnimationCompleteNotifyListener,
        HasSetCompressedFramePlayerTextScrollingNotifyListener,
        HasSleepResponseListener,
        com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener,
        HasAnimationCompleteAsyncListener,
        HasEnterDeepSleepResponseListener,
        com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
        HasReachedEndDriveToDistanceAsyncListener,
        HasReachedEndDriveForTimeAsyncListener,
        HasEnableColorDetectionResponseListener,
        HasGetBatteryVoltageStateResponseListener,
        AnimationSetSavedListener,
        AnimationFrameSavedListener,
        HasSensitivityBasedCollisionDetectedNotifyListener,
        HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
        HasConfigureSensitivityBasedCollisionDetectionResponseListener,
        HasSetActiveColorPaletteResponseListener,
        HasForceBleDisconnectResponseListener,
        HasConfigureCollisionThresholdResponseListener,
        FirmwareUpdateControlListener,
        HasGetManufacturingDateResponseListener,
        HasGetBoardRevisionResponseListener,
        HasGetAmbientLightSensorValueResponseListener,
        HasSetAnimationIdAndLoopingResponseListener,
        HasEnableAnimationCompleteAsyncsResponseListener,
        HasGetAnimationCompleteStatusResponseListener,
        HasToyBoxListener,
        ProgramExecutionExceptionHandler {
    // Counts connection timeouts. The third timeout in CONNECTING or RECONNECTING gives up on the
    // robot.
    private var numConnectionAttempts: Short = 0
    // Set only by scanLeDevice. The connection timeout reads it to decide whether a scan has to be
    // stopped first.
    private var isScanning: Boolean = false
    private val robotProgramListeners = ArrayList<RobotProgramListener>()

    // Must be assigned before scanLeDevice runs with a non-null scanner. Otherwise reading it
    // throws UninitializedPropertyAccessException.
    private lateinit var scanCallback: ScanCallback

    // Read once when the object is created. If it is null, scanLeDevice does nothing and
    // isScanning stays false.
    private val scanner: BluetoothLeScanner? = BluetoothLeScannerHelper.instance.scannerInstance

    private var javaScriptController: JavaScriptController? = null

    private fun reportRollToDistanceStopped() {
        javaScriptController?.onRollToDistanceFinished()
    }

    private fun reportDriveForTimeStopped() {
        javaScriptController?.onDriveForTimeFinished()
    }

    private fun notifyListenersOfStartProgramSuccessAction() {
        robotProgramListeners.forEach { it.onStartProgramSuccess() }
    }

    // Runs when a connection attempt takes too long. The scan is stopped first so the next attempt
    // does not start while a scan is still running.
    private fun robotConnectionTimeoutAction() {
        c_2.d("robotConnectionTimeoutRunnable - ${numConnectionAttempts.toInt()}")

        if(isScanning) {
            onStopScanning()
        }

        when {
            robotStateMachine.isInState(RobotState.RECONNECTING)
                    || robotStateMachine.isInState(RobotState.CONNECTING) -> {
                // The increment comes before the check. Timeouts one and two retry and the third
                // fails, e.g. the counter goes 1, 2, then 3 fails.
                ++numConnectionAttempts

                when {
                    (numConnectionAttempts < 3) -> {
                        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance,
                                "connect robot retry",
                                hashMapOf("robot connection count" to numConnectionAttempts.toString())
                        ))
                        // Retrying is left to the state machine through the timeout trigger. This
                        // method does not restart the scan itself.
                        robotStateMachine.fire(RobotTrigger.ON_CONNECTING_TIMEOUT)
                    }

                    else -> {
                        // The toy is put away before ON_CONNECT_FAILED is fired, so the failed
                        // robot is released before handlers of that trigger run.
                        toyBox.putAwayToy(RobotData.currentRobotName())
                        robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED)
                    }
                }
            }
            else -> {
                // In any other state the toy is released but no trigger is fired. The state
                // machine keeps its current state.
                c_2.b("robotConnectionTimeoutRunnable - Not in a valid state, failing connection: ${robotStateMachine.state}")
                toyBox.putAwayToy(RobotData.currentRobotName())
            }
        }
    }

    // An initialization step that times out is treated as having succeeded. A robot that never
    // answers still moves VERSIONING to validated, QUERYING_UPDATE to no update, and
    // ONLINE_AND_AVAILABLE to queried. Only other states release the toy.
    private fun robotInitializationTimeoutAction() {
        c_2.d("robotInitializationTimeoutTimeoutRunnable - ${robotStateMachine.state}")

        when (robotStateMachine.state) {
            RobotState.VERSIONING -> robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            RobotState.QUERYING_UPDATE -> robotStateMachine.fire(RobotTrigger.ON_NO_UPDATE)
            RobotState.ONLINE_AND_AVAILABLE -> robotStateMachine.fire(RobotTrigger.ON_QUERIED)
            else -> toyBox.putAwayToy(RobotData.currentRobotName())
        }
    }

    // Unlike the other timeouts, this one releases the toy whatever the current state is.
    private fun robotFirmwareVersionCheckTimeoutAction() {
        c_2.d("robotFirmwareVersionCheckTimeoutTimeoutRunnable - ${robotStateMachine.state}")
        toyBox.putAwayToy(RobotData.currentRobotName())
    }

    internal fun scanLeDevice() {
        scanner?.let {
            isScanning = true
            // Batched results still held for this callback are delivered before the new scan
            // starts, so results from an earlier scan are not mixed into it.
            it.flushPendingScanResults(scanCallback)
            it.startScan(scanCallback)
        }
    }

    // Does nothing when no toy is connected. The response callback is empty, so a failure is not
    // observed here.
    internal fun setPersistentOptions() {
        RobotData.toy?.let { toy ->
            ToyUtil.setPersistentOptions(toy) { }
        }
    }

    // Same no-toy and ignored-response behaviour as setPersistentOptions. This always passes true,
    // which only turns power notifications on.
    private fun setPowerNotifications() {
        RobotData.toy?.let { toy ->
            ToyUtil.setPowerNotifications(toy, true) { }
        }
    }

    internal fun shouldRunCommand(): Boolean {
        return isRobotInReadyState()
    }

    private fun shouldRunDriveCommand(): Boolean {
        return isRobotInValidDriveState()
    }

    private fun startCapturingSensorData() {
        // Each call launches on a new scope on the Default dispatcher, so sensor capture runs off
        // the caller's thread. Nothing here keeps a handle to cancel it.
        CoroutineScope(Dispatchers.Default).launch { startCapturingSensorDataBlock() }
    }

    // Only BRAVELIO_RVR has minimums. Every other toy type, and no toy at all, returns true.
    internal fun toyFirmwareMeetsMinimum(manifestList: List<FirmwareManifest>): Boolean {
        if (RobotData.toy?.toyType == ToyType.BRAVELIO_RVR) {

            var robotManifest: FirmwareManifest? = null

            // The first manifest whose robotType matches the connected toy is used. If none
            // matches, robotManifest stays null and the result is true.
            for (manifest in manifestList) {
                if (manifest.robotType == RobotData.toy?.let { ToyUtil.getRobotType(it) }) {
                    robotManifest = manifest
                    break
                }
            }

            val currentRobotData = RobotData

            // Passes if any single file entry is met by all four stored versions. A null manifest
            // or a null file list gives true. An empty file list gives false, because any on an
            // empty list is false.
            return robotManifest?.files?.any {
                // the firmwareImage's version meets this firmware's minimum version
                val isCurrentNordicFirmwareImageValid =
                        (currentRobotData.nordicFirmwareImage?.version
                                ?.compareTo(it.minVersion) ?: 0) >= 0
                // A version that is not known yet counts as 0 and so passes. For example, a null
                // stFirmwareImage does not block the check.
                val isCurrentNordicFirmwareMetadataValid =
                        (currentRobotData.nordicFirmwareMetadata?.version
                                ?.compareTo(it.minVersion) ?: 0) >= 0
                val isCurentStFirmwareImageValid =
                        (currentRobotData.stFirmwareImage?.version
                                ?.compareTo(it.minVersion) ?: 0) >= 0
                val isCurrentStFirmwareMetadataValid =
                        (currentRobotData.stFirmwareMetadata?.version
                                ?.compareTo(it.minVersion) ?: 0) >= 0

                isCurrentNordicFirmwareImageValid &&
                        isCurrentNordicFirmwareMetadataValid &&
                        isCurentStFirmwareImageValid &&
                        isCurrentStFirmwareMetadataValid
            } ?: true
        }

        // toy type does not have firmware minimums
        return true
    }

}
