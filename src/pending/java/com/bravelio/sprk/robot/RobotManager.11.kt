package com.bravelio.sprk.robot

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.os.Handler
import android.os.Looper
import c7.a_2
import com.eclipsesource.v8.V8Array
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListenerArgs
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
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListenerArgs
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
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.CanvasListener
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.MatrixAnimationListener
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.robot.firmware.ToyFirmwareUtils
import com.bravelio.sprk.robot.sensor.SensorDataReceivedListener
import com.bravelio.sprk.util.analytics.AnalyticsError
import com.bravelio.sprk.util.analytics.AnalyticsService
import timber.log.c_2
import v8.F_2
import v8.x_2

// This part holds robot connection and scanning handling, program start reporting,
// listener removal, and the toy callbacks of the RobotManager object.
// Members used here but declared in other parts:
// val robotStateMachine: RobotStateMachine
// val robotType: RobotType
// val isRobotConnected: Boolean
// private fun handleReadyToyFailed(toyName: String, isInCharger: Boolean)
// private fun notifyFirmwareUpdateCompleteListeners()
// private fun reportDriveForTimeStopped()
// private fun reportRollToDistanceStopped()
// private fun setPowerNotifications()
// fun stopJavaScriptController()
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
    // Periodically requests the battery state from the connected toy
    private val mRobotBatteryPing = object : Runnable {
        // Does nothing when no toy is held, so a pending ping after a disconnect is harmless.
        override fun run() {
            RobotData.toy?.let { ToyUtil.getBatteryVoltageState(it) }
        }
    }

    // Bound to the main looper, so battery pings run on the main thread and can be cancelled there
    // by the same Runnable instance.
    private val robotBatteryHandler = Handler(Looper.getMainLooper())

    // Null when the device has no Bluetooth adapter or the adapter is off; the scan calls use ?.
    // and do nothing in that case.
    private val scanner: BluetoothLeScanner? = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner

    // Scan results are not handled here. The same instance must be passed to stopScan, because the
    // platform matches a scan to the callback that started it.
    private val scanCallback: ScanCallback = object : ScanCallback() {}

    // Internal so other parts of this object can notify connection listeners. The ArrayLists
    // accept the same listener twice, so it would be called twice.
    internal val connectionListeners = ArrayList<RobotConnectionListener>()
    private val updateListeners = ArrayList<RobotUpdateListener>()
    private val robotProgramListeners = ArrayList<RobotProgramListener>()
    // Sets ignore duplicate registrations, unlike the lists around them.
    private val batteryStateListeners = HashSet<RobotBatteryStateListener>()
    private val magnetometerCalibrateListeners = HashSet<RobotMagnetometerCalibrateListener>()
    private val colorDetectionListeners = ArrayList<ColorDetectedListener>()
    private val ambientLightDetectedListeners = ArrayList<AmbientLightDetectedListener>()
    private val canvasListeners = ArrayList<CanvasListener>()
    private val sensorDataReceivedListeners = ArrayList<SensorDataReceivedListener>()
    private val matrixAnimationListeners = ArrayList<MatrixAnimationListener>()

    private var isScanning = false
    // Reset to zero each time scanning starts.
    internal var numConnectionAttempts: Short = 0
    private var javaScriptController: JavaScriptController? = null

    // Latch for onRobotUpdateFailed. While it stays true, later failures skip the listener
    // notification.
    private var updateErrorNotified = false


    fun onRobotConnectionFailedFirmwareUpdate() {
        robotStateMachine.fire(RobotTrigger.ON_UPDATE_FAILED)
    }

    fun onRobotDisconnected() {
        // Drive, roll and program reporting are stopped before the toy data is cleared, so they
        // still see the current state.
        reportRollToDistanceStopped()
        reportDriveForTimeStopped()
        stopJavaScriptController()

        // Listeners hear of a disconnect only if a toy was held. A disconnect without a found toy
        // stays silent.
        if (RobotData.toy != null) {
            for (listener in connectionListeners) {
                listener.onRobotDisconnected()
            }
        }
        // Listener removal runs before RobotData.clear(), so it acts on the toy held before
        // clearing.
        RobotData.toy?.let { toy ->
            ToyUtil.removeResponseListeners(toy, this)
        }
        RobotData.toy?.let { toy ->
            ToyUtil.removeWarningResponseListeners(toy)
        }
        // Cancels any queued battery ping. It matches by the same mRobotBatteryPing instance.
        robotBatteryHandler.removeCallbacks(mRobotBatteryPing)
        RobotData.clear()
        AnalyticsService.setRobotType(null)

        RobotData.toy?.let { toy ->
            ToyFirmwareUtils.getFirmwareUpdateControl(toy)?.removeListener(this)
        }
    }

    fun onRobotFound(toy: Toy, wasUpdatingFirmware: Boolean) {

        if (wasUpdatingFirmware) {
            // Firmware-complete listeners are told before the new toy's data replaces the old.
            notifyFirmwareUpdateCompleteListeners()
        }

        RobotData.apply {
            // Clearing first keeps data from a previous toy from mixing with the new one. The
            // sensor throttle then comes from this toy's own interval.
            clear()
            this.toy = toy
            updateSensorThrottle(ToyUtil.getSensorInterval(toy))
        }

        // This object registers as the response listener. onRobotDisconnected removes it again.
        ToyUtil.addResponseListeners(toy, this)
        ToyUtil.addWarningResponseListeners(toy)
        RobotData.toy?.let {
            // The flags arrive asynchronously and are stored only when the callback runs.
            ToyUtil.getPendingUpdateFlags(it) { updateFlagsMask ->
                RobotData.updatePendingUpdateFlags(updateFlagsMask)
            }
        }
    }

    fun onRobotUnsupported() {
        for (listener in connectionListeners) {
            listener.onRobotUnsupported()
        }
    }

    fun onRobotUpToDate() {
        // Power notifications are configured only while querying. In any other state this call
        // does nothing.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPowerNotifications()
        }
    }

    fun onRobotUpdateFailed() {
        // Handle firmware update errors, but ensure we only notify "update failed" once
        if (!updateErrorNotified) {
            updateErrorNotified = true
            // A failure has no specific code here, so listeners get code 0 and the generic
            // unknown-error text.
            val errorDescription =
                SprkApplication.getInstance().getString(com.bravelio.sprk.R.string.fw_error_code_unknown)
            for (listener in updateListeners) {
                listener.onFirmwareUpdateFailed(0, errorDescription)
            }
        }

        // Don't keep an instance of the toy around if update fails
        RobotData.toy = null

        // Only reset the state machine if the firmware update connection failed.
        if (robotStateMachine.isInState(RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)) {
            robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)
        }
    }

    fun onStartProgramFailed(lineNumber: Int?, columnNumber: Int?, errorMessage: String) {
        // Every start failure is logged and sent to analytics, whatever the robot state.
        c_2.b("Error starting program on robot: $errorMessage")
        val errorInfo = hashMapOf(
            "type" to "program start failed",
            "message" to errorMessage
        )
        AnalyticsService.track(AnalyticsError(SprkApplication.getInstance(), "error", errorInfo))

        // Program listeners hear of the failure only in PROGRAM_STOPPING. A missing line or column
        // is passed as -1.
        if (robotStateMachine.isInState(RobotState.PROGRAM_STOPPING)) {
            for (listener in robotProgramListeners) {
                listener.onStartProgramFailed(lineNumber ?: -1, columnNumber ?: -1, errorMessage)
            }
        }
    }

    fun onStartScanning() {
        // Each new scan starts with a fresh connection-attempt count.
        numConnectionAttempts = 0
        x_2.o(x_2.a(F_2.b), null, {
            isScanning = true
            // The scan starts only when BLUETOOTH_SCAN is granted (0 is PERMISSION_GRANTED).
            // isScanning becomes true even when the permission is missing.
            if (R.c_2.checkSelfPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_SCAN") == 0) {
                scanner?.startScan(scanCallback)
            }
        }, 3)
    }

    fun onStopScanning() {
        isScanning = false
        // Stopping needs the same permission. Listeners are told scanning stopped either way.
        if (R.c_2.checkSelfPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_SCAN") == 0) {
            scanner?.stopScan(scanCallback)
        }

        for (listener in connectionListeners) {
            listener.onStoppedScanning()
        }
    }

    override fun pairedClassicDevices(devices: List<String>?) {
        c_2.d("pairedClassicDevices - devices: ${devices?.size} State: ${robotStateMachine.state}")
    }

    fun pauseRobotBoltAnimation() {
        // Applies only to a connected BOLT. Other robot types are left untouched.
        if (robotType == RobotType.BOLT && isRobotConnected) {
            RobotData.toy?.let { ToyUtil.pauseLedMatrix(it) }
        }
    }

    /**
     * Robot Bolt+ uses the animation for the aiming functionality.
     */
    fun playAimRobotBoltPlus() {
        // Applies only to a connected BOLT_PLUS. Animation id 2 is set with looping on, so it
        // keeps repeating.
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            RobotData.toy?.let { ToyUtil.setAnimationIdAndLooping(it, 2L, true) }
        }
    }

    override fun playAnimationCompleteNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: HasPlayAnimationCompleteNotifyListenerArgs?
    ) {
        // Forwarded only when a JavaScript controller is present.
        javaScriptController?.onRobotAnimationComplete()
    }

    override fun playAudioFile(
        responseStatus: HasResponseStatus?,
        responseArgs: HasPlayAudioFileListenerArgs?
    ) {
        // The sound plays only for a successful status with arguments. The reported startingSector
        // is passed through unchanged.
        if (responseStatus != null && responseStatus.isSuccessful && responseArgs != null) {
            RobotData.toy?.let {
                ToyUtil.playAnimationSound(
                    it,
                    SprkApplication.getInstance(),
                    responseArgs.startingSector
                )
            }
        }
    }


    /**
     * Robot Bolt+ shows an image for the find my robot functionality
     */
    fun playFindMyRobotBoltPlus(fwId: Long) {
        // Applies only to a connected BOLT_PLUS. fwId is passed through unchanged as the image to
        // show.
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            RobotData.toy?.let {
                ToyUtil.setDisplayImage(it, fwId)
            }
        }
    }

    fun playLedMatrixAnimation(index: Int, looping: Boolean, notSupportedHandler: a_2? = null) {
        // Does nothing without a toy. notSupportedHandler defaults to null and is passed on as
        // given.
        RobotData.toy?.let { ToyUtil.playLedMatrixAnimation(it, index, looping, notSupportedHandler) }
    }

    fun playRobotBoltAnimation() {
        if (robotType == RobotType.BOLT && isRobotConnected) {
            // Plays animation index 0 on a loop.
            playLedMatrixAnimation(0, true)
        }
    }

    override fun reachedEndDriveForTimeAsync(
        responseStatus: HasResponseStatus?,
        reachedEndDriveForTimeAsyncArgs: HasReachedEndDriveForTimeAsyncListenerArgs?
    ) {
        // Any end notification reports the drive as stopped, whatever its status or arguments.
        reportDriveForTimeStopped()
    }

    override fun reachedEndDriveToDistanceAsync(
        responseStatus: HasResponseStatus?,
        reachedEndDriveToDistanceAsyncArgs: HasReachedEndDriveToDistanceAsyncListenerArgs?
    ) {
        // Any end notification reports the roll as stopped, whatever its status or arguments.
        reportRollToDistanceStopped()
    }

    override fun readyToyFailed(toyName: String) {
        // Both ready failures share one handler. They differ only in the in-charger flag.
        handleReadyToyFailed(toyName, false)
    }

    override fun readyToyFailedInCharger(toyName: String) {
        handleReadyToyFailed(toyName, true)
    }

    fun registerSoftwareButton(buttonNumbers: V8Array) {
        // Only BOLT_PLUS forwards buttons. For other robot types the loop passes over every
        // listener without calling it.
        for (canvasListener in canvasListeners) {
            if (robotType == RobotType.BOLT_PLUS) {
                canvasListener.onRegisterSoftwareButton(buttonNumbers)
            }
        }
    }

    fun removeAmbientLightDetectedListener(
        listener: AmbientLightDetectedListener
    ): Boolean = ambientLightDetectedListeners.remove(listener)

    fun removeBatteryStateListener(
        listener: RobotBatteryStateListener
    ): Boolean = batteryStateListeners.remove(listener)

    fun removeCanvasListener(
        listener: CanvasListener
    ): Boolean = canvasListeners.remove(listener)

    fun removeColorDetectedListener(
        listener: ColorDetectedListener
    ): Boolean = colorDetectionListeners.remove(listener)

    fun removeConnectionListener(
        listener: RobotConnectionListener
    ) {
        // Unlike the other remove methods, this one does not report whether anything was removed.
        connectionListeners.remove(listener)
    }

    fun removeMagnetometerCalibrateListener(listener: RobotMagnetometerCalibrateListener): Boolean =
        magnetometerCalibrateListeners.remove(listener)

    fun removeMatrixAnimationListener(
        listener: MatrixAnimationListener
    ): Boolean = matrixAnimationListeners.remove(listener)

    fun removeRobotProgramListener(
        listener: RobotProgramListener
    ): Boolean = robotProgramListeners.remove(listener)

    fun removeRobotUpdateListener(
        listener: RobotUpdateListener
    ): Boolean = updateListeners.remove(listener)

    fun removeSensorDataReceivedListener(
        listener: SensorDataReceivedListener
    ): Boolean = sensorDataReceivedListeners.remove(listener)
}
