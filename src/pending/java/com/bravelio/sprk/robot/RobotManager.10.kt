package com.bravelio.sprk.robot

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListenerArgs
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
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListenerArgs
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.R
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.robot.firmware.ToyFirmwareUtils
import com.bravelio.sprk.util.analytics.AnalyticsError
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * One singleton takes every toy callback. Several listener names are implemented twice, from
 * different packages, so the same object can be registered for either variant.
 */
internal object RobotManager : HasToyBoxListener, HasCollisionDetectedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
    HasGyroMaxNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
    HasWillSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
    HasDidSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
    HasSetPersistentOptionsResponseListener, HasGetVersionsResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListener,
    com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
    HasBatteryStateChangedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener, HasGetBatteryStateResponseListener,
    HasGetBatteryPercentageResponseListener, HasGetBatteryVoltageInVoltsResponseListener,
    HasBatteryVoltageStateChangeNotifyListener, HasEnableBatteryVoltageStateChangeNotifyResponseListener,
    HasGetBatteryVoltageStateResponseListener, HasGetPowerStateResponseListener,
    HasGetChargerStateResponseListener, HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener, SensorDataListener,
    FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener,
    HasGetMainAppVersionResponseListener, HasGetSecondaryMainAppVersionNotifyListener, HasGetSecondaryMainAppVersionResponseListener,
    HasEnableGyroMaxNotifyResponseListener, HasPlayAudioFileListener, HasPlayAnimationCompleteNotifyListener,
    HasMagnetometerNorthYawNotifyListener, HasRobotToRobotInfraredMessageReceivedNotifyListener,
    HasSetCompressedFramePlayerTextScrollingNotifyListener,
    AnimationSetSavedListener, AnimationFrameSavedListener, HasEnterDeepSleepResponseListener,
    HasSleepResponseListener,
    com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener, HasGetStatsIdResponseListener,
    HasReachedEndDriveToDistanceAsyncListener,
    HasReachedEndDriveForTimeAsyncListener,
    HasGetActiveControlSystemIdResponseListener,
    HasEnableColorDetectionResponseListener, HasSetActiveColorPaletteResponseListener,
    HasSensitivityBasedCollisionDetectedNotifyListener, HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
    HasConfigureSensitivityBasedCollisionDetectionResponseListener, HasForceBleDisconnectResponseListener,
    HasConfigureCollisionThresholdResponseListener,
    ProgramExecutionExceptionHandler, HasGetManufacturingDateResponseListener,
    HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener,
    HasSetAnimationIdAndLoopingResponseListener, HasEnableAnimationCompleteAsyncsResponseListener,
    HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener {
    // Connection listeners are called on whatever thread raises the event; nothing here posts them
    // to the main thread.
    val connectionListeners = ArrayList<RobotConnectionListener>()
    private val robotProgramListeners = ArrayList<RobotProgramListener>()
    // A set, so a listener added twice is still notified once per calibration.
    private val magnetometerCalibrateListeners = hashSetOf<RobotMagnetometerCalibrateListener>()
    // Starts at 0; onInitialized and program start reset it to -1.
    private var lastOnColorDetected: Short = 0

    private var isScanning = false
    private var calibrating = false

    var bluetoothDevice: BluetoothDevice? = null

    var numConnectionAttempts: Short = 0

    private var isLinkedDriveUI = false

    private var javaScriptController: JavaScriptController? = null

    fun isRobotInReadyState(): Boolean {
        return robotStateMachine.isInState(RobotState.READY)
    }

    fun isLinkedDriveUI(): Boolean {
        return isLinkedDriveUI
    }

    fun isInScanningState(): Boolean {
        return robotStateMachine.isInState(RobotState.SCANNING)
    }

    fun isCalibrating(): Boolean {
        return calibrating
    }

    fun isRobotConnected(): Boolean {
        return robotStateMachine.isInState(RobotState.INITIALIZED)
    }

    fun isFirmwareUpdateComplete(): Boolean {
        return robotStateMachine.isInState(RobotState.UPDATED_FIRMWARE)
    }

    fun isUpdatingFirmware(): Boolean {
        return robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)
    }

    fun isProgramExecuting(): Boolean {
        return robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)
    }

    // DISCONNECTED and SCANNING are excluded on top of NOT_INITIALIZED. This only narrows the
    // result if isInState also reports NOT_INITIALIZED while in those states; with the exclusions,
    // idle or scanning never counts as connecting.
    fun isConnectingToRobot(): Boolean {
        return robotStateMachine.isInState(RobotState.NOT_INITIALIZED)
                && !robotStateMachine.isInState(RobotState.DISCONNECTED)
                && !robotStateMachine.isInState(RobotState.SCANNING)
    }

    fun notifyListenersOfStartProgramSuccess() {
        // Set to -1, the same value onInitialized uses, so both a new program and a new connection
        // begin from it.
        lastOnColorDetected = -1
        // Posted to the main looper, so program listeners hear of a start on the UI thread
        // whatever thread called this.
        Handler(Looper.getMainLooper()).post {
            for (robotProgramListener in robotProgramListeners) {
                robotProgramListener.onStartProgramSuccess()
            }
        }
    }

    /**
     * onConnectToToy technically can be called on 2 separate scenarios:
     * 1) we only have a name, we need to scan for the new bluetooth device for the robot
     * 2) we have a name AND a bluetoothDevice, and all we need to do is reconnect
     *
     * @param toyName  ToyName prefix to filter
     */
    @SuppressLint("MissingPermission")
    fun onConnectToToy(toyName: String?) {
        // Advertising
        if (isScanning) {
            // An ongoing scan is stopped before a new readyToy request begins.
            onStopScanning()
        }

        // Prepare scan for a name
        numConnectionAttempts = 0
        // With a known device, reconnect by the current robot name. Without one, readyToy needs a
        // name to scan for.
        if (null != bluetoothDevice) {
            // With no current name, return quietly: no routine is launched and no analytics are
            // tracked.
            if (RobotData.currentRobotName().isNullOrEmpty()) {
                return
            }

            // Establish BT toy connection.
            toyBox.readyToy(RobotData.currentRobotName(), bluetoothDevice)
        } else {
            // A null or empty name likewise returns before any state change or tracking.
            if (toyName.isNullOrEmpty()) {
                return
            }

            // Stored before readyToy so it is already set when connectToToyRoutine runs.
            RobotData.connectingName = toyName
            toyBox.readyToy(toyName)
        }
        Timber.d("onConnectToToy - Filter: ${RobotData.currentRobotName()} State: ${robotStateMachine.state}")
        // The connect routine runs on the IO dispatcher, off the caller's thread. This method
        // returns without waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            connectToToyRoutine()
        }
        // Tracked as soon as the routine is launched, not after it succeeds; the early returns
        // above skip it.
        AnalyticsService.track(AnalyticsEvent(SprkApplication.getInstance(), "connect robot tapped"))
    }

    // Only notifies listeners. onConnectionFailed is the path that moves the state machine.
    fun onRobotConnectFailed() {
        for (connectionListener in connectionListeners) {
            connectionListener.onFailedToConnect()
        }
    }

    fun onRobotConnectFailedInCharger() {
        for (connectionListener in connectionListeners) {
            connectionListener.onFailedToConnectInCharger()
        }
    }

    // A null name is reported as "unknown". Both failure paths use the same event name, so the
    // charger case differs only in the trigger fired.
    fun onConnectionFailed() {
        val attrName = RobotData.currentRobotName() ?: "unknown"
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "connect robot failed",
                hashMapOf("robot" to attrName)
            )
        )
        robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED)
    }

    fun onConnectionFailedInCharger() {
        val attrName = RobotData.currentRobotName() ?: "unknown"
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "connect robot failed",
                hashMapOf("robot" to attrName)
            )
        )
        robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER)
    }

    @SuppressLint("MissingPermission")
    fun onReconnectToToy() {
        // Unlike onConnectToToy, the reconnect routine is launched on the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            reconnectToToyRoutine()
        }
    }

    /**
     * Called when initialized.
     */
    fun onInitialized() {
        // Each toy call is skipped when there is no toy. Analytics and listeners below still run
        // either way.
        RobotData.toy?.let { ToyUtil.setRobotState(it, RobotStateEvent.ON_CONNECT, this) }
        RobotData.toy?.let { ToyUtil.getBoardRevision(it) }
        RobotData.toy?.let { ToyUtil.getManufacturingDate(it) }
        // Sets the robot type before the event is tracked, so "connect robot succeeded" is
        // recorded after the type is set.
        AnalyticsService.setRobotType(robotTypeStringFromTypeOrStatsId)
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.getInstance(),
                "connect robot succeeded"
            )
        )

        Timber.d("RobotService::changedState(CONNECTED)")

        for (connectionListener in connectionListeners) {
            // A null name reaches listeners as an empty string.
            connectionListener.onRobotConnected(RobotData.name ?: "")
        }
        lastOnColorDetected = -1
    }

    fun onFirmwareVersionTooLow() {
        // Acts only while QUERYING. The toy is put away before the trigger fires and before
        // listeners hear of it.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            RobotData.toy?.let { toyBox.putAwayToy(it) }
            robotStateMachine.fire(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
            connectionListeners.forEach { it.onFirmwareVersionTooLow() }
        }
    }

    fun onDisconnectedValidating() {
        // Same QUERYING guard, so a disconnect at any other stage is not reported here as a failed
        // connect.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)

            for (connectionListener in connectionListeners) {
                connectionListener.onFailedToConnect()
            }
        }
    }

    override fun onProgramExecutionException(lineNumber: Int, columnNumber: Int, message: String?) {
        // A null message is replaced with the generic error string, so listeners always receive
        // text.
        val errorMessage = message
            ?: SprkApplication.getInstance().getString(R.string.error_generic)
        onProgramError(lineNumber, columnNumber, errorMessage)
    }

    fun onProgramError(lineNumber: Int, columnNumber: Int, message: String) {
        // Only a trigger the state machine currently accepts is fired, tracked and delivered.
        // Errors that arrive when ON_PROGRAM_ERROR is not permitted are dropped without notifying
        // listeners.
        if (robotStateMachine.canFire(RobotTrigger.ON_PROGRAM_ERROR)) {
            robotStateMachine.fire(RobotTrigger.ON_PROGRAM_ERROR)
            AnalyticsService.track(
                AnalyticsError(
                    SprkApplication.getInstance(),
                    "error",
                    hashMapOf("type" to "program error", "message" to message)
                )
            )
            for (robotProgramListener in robotProgramListeners) {
                robotProgramListener.onProgramError(lineNumber, columnNumber, message)
            }
        }
    }

    override fun onProgramExecutionWarning(lineNumber: Int, columnNumber: Int, message: String?) {
        // Warnings with a null message are dropped entirely, unlike exceptions.
        message?.let {
            for (robotProgramListener in robotProgramListeners) {
                robotProgramListener.onProgramWarning(lineNumber, columnNumber, it)
            }
        }
    }

    //region Listeners

    override fun logErrorMessage(message: String?) {
        Timber.e("SDK Error Message: $message")
    }

    override fun logMessage(message: String?) {
        Timber.i("SDK Message: $message")
    }

    override fun magnetometerNorthYawNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: HasMagnetometerNorthYawNotifyListenerArgs?
    ) {
        // A missing yaw is passed on as 0, both to the controller and to every calibrate listener.
        javaScriptController?.onRobotMagnetometerCalibrated(responseArgs?.yawDirection ?: 0)
        for (magnetometerCalibrateListener in magnetometerCalibrateListeners) {
            magnetometerCalibrateListener.onRobotMagnetometerCalibrated(responseArgs?.yawDirection ?: 0)
        }
    }

    override fun getVersionsResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetVersionsResponseListenerArgs?
    ) {
        Timber.i("getVersionsResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.modelNumber} -> ${robotStateMachine}")
        // Responses that arrive outside VALIDATING, or after the toy is gone, are ignored, so a
        // late reply cannot drive the state machine.
        if (!robotStateMachine.isInState(RobotState.VALIDATING) || RobotData.toy == null) {
            return
        }
        if (responseStatus?.isSuccessful == true) {
            // Each asset is tagged with "major.minor" from the reply. For example, major 4 and
            // minor 12 give "4.12".
            if (RobotData.toy?.let { ToyFirmwareUtils.hasV1Path(it) } == true) {
                RobotData.v1FirmwareImage = FirmwareAsset(
                    FirmwareUpdatePath.V1_BIN_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
            }
            if (RobotData.toy?.let { ToyFirmwareUtils.hasStChip(it) } == true) {
                RobotData.stFirmwareImage = FirmwareAsset(
                    FirmwareUpdatePath.ST_BIN_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
                RobotData.stFirmwareMetadata = FirmwareAsset(
                    FirmwareUpdatePath.ST_METADATA_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
            }
            // Model numbers 0 and 2 end in ON_NOT_SUPPORTED. The firmware assets above have
            // already been recorded by this point.
            if ((responseArgs?.modelNumber == 0.toShort()) || (responseArgs?.modelNumber == 2.toShort())) {
                robotStateMachine.fire(RobotTrigger.ON_NOT_SUPPORTED)
            } else {
                robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            }
        } else {
            // A failed version query does not fire a trigger; it tears the connection down
            // instead.
            disconnectAll()
        }
    }

    override fun getStatsIdResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetStatsIdResponseListenerArgs?
    ) {
        // A missing statsId is stored as -1. It is stored in any state, but ON_QUERIED fires only
        // while QUERYING.
        RobotData.statsId = responseArgs?.statsId ?: -1
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            robotStateMachine.fire(RobotTrigger.ON_QUERIED)
        }
    }

    // endregion Listeners
}
