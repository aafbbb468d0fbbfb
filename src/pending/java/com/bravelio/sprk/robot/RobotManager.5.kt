package com.bravelio.sprk.robot

import android.os.Handler
import android.os.Looper
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListenerArgs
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
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListenerArgs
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
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.CanvasListener
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.MatrixAnimationListener
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.robot.firmware.ToyFirmwareUtils
import com.bravelio.sprk.robot.sensor.SensorDataReceivedListener
import timber.log.Timber

import java.util.ArrayList
import java.util.HashSet

/**
 * Several listener interfaces are implemented twice, once unqualified and once by full package
 * name, so callbacks from either package reach this single object.
 */
object RobotManager : HasToyBoxListener,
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

    private var javaScriptController: JavaScriptController? = null
    // Handlers on the main looper run their timeout runnables on the main thread.
    private val robotConnectionTimeoutHandler = Handler(Looper.getMainLooper())
    // This one handler runs both the initialization and the firmware-version timeouts. Each cancel
    // call removes only its own runnable, so cancelling one leaves the other pending.
    private val robotInitializationTimeoutHandler = Handler(Looper.getMainLooper())
    // ArrayList-backed listener lists accept duplicates. A listener added twice is called twice
    // and needs two removals.
    internal val connectionListeners = ArrayList<RobotConnectionListener>()
    private val updateListeners = ArrayList<RobotUpdateListener>()
    private val robotProgramListeners = ArrayList<RobotProgramListener>()
    private val robotBatteryHandler = Handler(Looper.getMainLooper())
    // HashSet-backed, so adding the same listener again is a no-op and add returns false.
    private val batteryStateListeners = HashSet<RobotBatteryStateListener>()
    private val magnetometerCalibrateListeners = HashSet<RobotMagnetometerCalibrateListener>()
    private val colorDetectionListeners = ArrayList<ColorDetectedListener>()
    private val ambientLightDetectedListeners = ArrayList<AmbientLightDetectedListener>()
    private val canvasListeners = ArrayList<CanvasListener>()
    private val sensorDataReceivedListeners = ArrayList<SensorDataReceivedListener>()
    private val matrixAnimationListeners = ArrayList<MatrixAnimationListener>()

    private fun updatePowerState(
            newState: RobotPowerState?,
            voltage: Float? = null,
            percentage: Short? = null
    ) {
        // A null newState keeps the stored power state, so an unrecognised notification still
        // re-evaluates the level and notifies listeners without changing the state.
        val state = newState ?: RobotData.powerState.powerState
        var level: RobotPowerLevel = RobotData.powerState.powerLevel
        // Voltage takes precedence: when both voltage and percentage are given, the percentage is
        // ignored. Neither is used while charging, because the level is overridden below anyway.
        if (voltage != null && state != RobotPowerState.CHARGING) {
            // With no toy, an unknown robot type or no battery type, the previously stored level
            // is kept.
            RobotData.toy?.let { toy ->
                val robotType = ToyUtil.getRobotType(toy)
                robotType?.batteryType?.let { batteryType ->
                    batteryType.batteryLevelForVoltage(voltage, state)?.also {
                        level = it
                    }
                }
            }
        } else if (percentage != null && state != RobotPowerState.CHARGING) {
            RobotData.toy?.let { toy ->
                val robotType = ToyUtil.getRobotType(toy)
                robotType?.batteryType?.let { batteryType ->
                    batteryType.batteryLevelForPercentage(percentage)?.also {
                        level = it
                    }
                }
            }
        }
        // A CHARGING state always forces a CHARGING level, whatever the computed level was.
        RobotData.powerState = RobotPower(
                if (state == RobotPowerState.CHARGING)
                    RobotPowerLevel.CHARGING
                else
                    level,
                state
        )
        // Listeners are called on every update, even when neither level nor state changed.
        batteryStateListeners.forEach { it.onBatteryStateUpdated(RobotData.powerState) }
    }

    fun addAmbientLightDetectedListener(listener: AmbientLightDetectedListener): Boolean =
            ambientLightDetectedListeners.add(listener)

    fun addBatteryStateListener(listener: RobotBatteryStateListener): Boolean = batteryStateListeners.add(listener)

    fun addCanvasListener(listener: CanvasListener): Boolean = canvasListeners.add(listener)

    fun addColorDetectedListener(listener: ColorDetectedListener): Boolean =
            colorDetectionListeners.add(listener)

    fun addConnectionListener(listener: RobotConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addMatrixAnimationListener(listener: MatrixAnimationListener): Boolean = matrixAnimationListeners.add(listener)

    fun addRobotMagnetometerCalibrateListener(listener: RobotMagnetometerCalibrateListener) = magnetometerCalibrateListeners.add(listener)

    fun addRobotProgramListener(listener: RobotProgramListener) {
        // Avoid duplicates.
        robotProgramListeners.remove(listener)
        // Removing first also moves an already registered listener to the end of the notification
        // order.
        robotProgramListeners.add(listener)
    }

    fun addRobotUpdateListener(listener: RobotUpdateListener): Boolean = updateListeners.add(listener)

    fun addSensorDataReceivedListener(listener: SensorDataReceivedListener): Boolean =
            sensorDataReceivedListeners.add(listener)

    override fun animationCompleteAsync(status: HasResponseStatus?, args: HasAnimationCompleteAsyncListenerArgs?) {
        // If args or its id is null, the controller receives null instead of an animation id.
        javaScriptController?.onAnimationCompleteAsync(args?.animationId?.toInt())
    }

    override fun animationFrameSaved(responseStatus: HasResponseStatus?, frameIndex: Int) {
        matrixAnimationListeners.forEach {
            it.matrixAnimationFrameLoaded(frameIndex)
        }
    }

    override fun animationSetSaved(notifyResult: HasResponseStatus?) {
        // A null status counts as a failed save.
        val saveSuccessful = notifyResult != null && notifyResult.isSuccessful

        if (saveSuccessful) {
            javaScriptController?.onRobotMatrixAnimationsSaved()
        } else {
            val message = SprkApplication.instance.getString(AppResources.string.save_matrix_animations_error)
            // A failed save goes through onProgramError, not a separate error path.
            onProgramError(-1, -1, message)
        }

        // Matrix listeners are told on both success and failure, with the result as the flag.
        matrixAnimationListeners.forEach {
            it.matrixAnimationLoadComplete(saveSuccessful)
        }
    }

    override fun batteryVoltageStateChangeNotify(
            notifyResult: HasResponseStatus?,
            responseArgs: HasBatteryVoltageStateChangeNotifyListenerArgs?
    ) {
        Timber.a("batteryVoltageStateChangeNotify: ${notifyResult?.status} ${responseArgs?.state}")

        if (notifyResult != null && notifyResult.isSuccessful) {
            // States other than OK, LOW and CRITICAL map to null, which keeps the previous state
            // in updatePowerState.
            when (responseArgs?.state) {
                PowerEnums.BatteryVoltageStates.OK -> RobotPowerState.OK
                PowerEnums.BatteryVoltageStates.LOW -> RobotPowerState.LOW
                PowerEnums.BatteryVoltageStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }.let {
                updatePowerState(it)
            }
        } else {
            // Failed notifications only log; the stored power state is left untouched.
            Timber.g("Unexpected response from batteryVoltageStateChangeNotify. Response code = ${notifyResult?.statusCode}")
        }
    }

    fun beginMonitoringBatteryState() {
        if (isRobotConnected) {
            // Removing before posting means repeated calls restart the ping instead of queuing
            // another copy of it. When no robot is connected, nothing is scheduled.
            robotBatteryHandler.run {
                removeCallbacks(mRobotBatteryPing)
                post(mRobotBatteryPing)
            }
        }
    }

    override fun bluetoothStateChanged(enabled: Boolean) {
        // Any Bluetooth change, on or off, aborts an update in progress. Outside UPDATING_FIRMWARE
        // this callback does nothing.
        if (robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)) {
            Timber.g("Bluetooth state changed during firmware update, stopping update")
            // If no update control is returned, the cancel is skipped but the failure is still
            // reported.
            ToyFirmwareUtils.getFirmwareUpdateControl(RobotData.toy)?.cancel()
            firmwareUpdateFailed()
        }
    }

    fun cancelConnectionTimer() = robotConnectionTimeoutHandler.removeCallbacks(robotConnectionTimeoutRunnable)

    fun cancelFirmwareVersionCheckTimer() =
            robotInitializationTimeoutHandler.removeCallbacks(robotFirmwareVersionCheckTimeoutTimeoutRunnable)

    fun cancelInitializationTimer() =
            robotInitializationTimeoutHandler.removeCallbacks(robotInitializationTimeoutTimeoutRunnable)

    override fun chargerStateChangedNotify(
            responseStatus: HasResponseStatus?,
            responseArgs: HasChargerStateChangedNotifyListenerArgs?
    ) {
        Timber.a("chargerStateChangedNotify: ${responseStatus?.status} ${responseArgs?.chargerState}")
        if (responseStatus != null && responseStatus.isSuccessful) {
            // CHARGING_HIGH is treated the same as CHARGING. NOT_CHARGING maps to OK, replacing
            // any earlier LOW or CRITICAL state until the next voltage notification.
            when (responseArgs?.chargerState) {
                PowerEnums.ChargerStates.CHARGING -> RobotPowerState.CHARGING
                PowerEnums.ChargerStates.CHARGING_HIGH -> RobotPowerState.CHARGING
                PowerEnums.ChargerStates.NOT_CHARGING -> RobotPowerState.OK
                else -> null
            }.also { newState ->
                updatePowerState(newState)
                // The script is informed only for a recognised charger state while a program is
                // executing; true means charging.
                if (newState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
                    javaScriptController?.run {
                        onRobotPowerNotificationMessage(newState == RobotPowerState.CHARGING)
                    }
                }
            }

            // If the Bolt + is disconnected from charger, set its stabilization
            if (RobotData.toy?.let { ToyUtil.getRobotType(it) } == RobotType.BOLT_PLUS
                    && responseArgs?.chargerState == PowerEnums.ChargerStates.NOT_CHARGING) {

                // Runs on every NOT_CHARGING notification for this robot type, not only when the
                // charger state changes.
                RobotData.toy?.let { ToyUtil.setStabilization(it, false) }
            }
        }
    }

}
