package com.bravelio.sprk.robot

import android.annotation.SuppressLint
import android.os.Binder
import android.os.Handler
import android.os.Looper
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.ToyFilter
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
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.util.PrefsManager
import com.bravelio.sprk.util.media.AudioPlayer
import statemachine.ParameterizedTrigger
import timber.log.Timber

/**
 * The `RobotManager` class is responsible for managing the lifecycle of all
 * connections with SPRK+ devices. `RobotManager` has the following duties:
 *
 *  - Manages the connection state (furthermore, the app's state) by maintaining
 * the `RobotStateMachine`.
 */
@SuppressLint("StaticFieldLeak")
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
    // CONSTANTS
    enum class CalibrationColorState{
        RED, BLUE, CALIBRATING, HEAD_NORTH
    }
    /**
     * `DRIVE_CONTROL_INTERVAL` is the amount of time between each
     * movement command. (used by DriveControl)
     */
    private const val DRIVE_CONTROL_INTERVAL = 70

    /**
     * `TO_MPH` is the MPH conversion value taken from the raw speed value
     * received from the SPRK driving system.
     */
    const val TO_MPH = 2.250495395

    /**
     * `TO_CM` is the centimeter conversion value taken from the distance
     * value received from the SPRK speedometer.
     */
    const val TO_CM = 1000.0 / 293

    // REMOTE ROBOT CONTROL VARS
    var remoteRobotSpeed = 0
    var remoteRobotHeading = 0
    var remoteRobotSpeedVector = CGVector(0, 0)
    var remoteRobotDirectionVector = CGVector(0, 0)

    // Counter for commands run in the background.
    private var backgroundExecutedCommandsCount = 0
    private var isScanning = false
    // Bound to the main looper, so the battery ping runs on the main thread.
    private val robotBatteryHandler = Handler(Looper.getMainLooper())

    // Posted on robotBatteryHandler while a robot is connected
    private val mRobotBatteryPing = object : Runnable {
        // Does nothing when no toy is set.
        override fun run() {
            RobotData.toy?.let {
                ToyUtil.ping(it)
            }
        }
    }

    private var scanningRobotType: RobotType? = null
    private val toyFilter = ToyFilter()

    // keeps reference to avoid GC
    private var javaScriptController: JavaScriptController? = null
    private var programExpected = 0L

    /**
     * Use this object to perform binding to Robot manager.
     */
    class RobotManagerBinder : Binder() {
        /**
         * Returns the application singleton, not RobotManager itself.
         */
        val manager: SprkApplication
            get() = SprkApplication.getInstance()
    }


    // SENSORS

    private var sensorInterval = 50
    private var currentSensorSessionIndex: Long = 0

    // SLEEP
    private var unresponsiveRobotCount = 0   // keeps track of number of times we haven't heard from the robot
    // The count is set back to 0 by stopRobotSleepHandler().
    private const val MAX_ALLOWED_UNRESPONSIVE_CALLS_BEFORE_DISCONNECT = 3    // The number of times we check the robot to find out its response. If we don't get a response within that time, we will mark the robot as OFFLINE and sleep the app
    // 5 * 10000 = 50000.
    private const val SLEEP_DELAY: Long = 5 * 10000

    // NOTE: this is required for the javascript functions, as we do not want to exect then multiple times at once and other potential issues with callback based programming
    private var isWaitingOnCommand = false

    var isInstallingLockOnFirmwareUpdate = false

    // CALIBRATION
    var calibrationColorState = CalibrationColorState.RED

    private var isToyCorrupt = false

    private var isScanningWithError = false
    private var wasScanningWithRobotType: RobotType? = null

    fun stopScanning() {
        // Guarded so that ON_STOP_SCANNING is fired only from SCANNING.
        if (robotStateMachine.isInState(RobotState.SCANNING)) {
            robotStateMachine.fire(RobotTrigger.ON_STOP_SCANNING)
        }
    }

    var currentRobotNotSetupCount = 0
    const val TIMEOUT = 250

    lateinit var userPreInstalledVersion: String
    lateinit var userPostInstalledVersion: String
    lateinit var previousRobotConnection: String

    fun setCalibrating(state: Boolean) {
        doCalibrate(state)
    }

    // Uses equality, so this is true only when the count is exactly
    // MAX_ALLOWED_UNRESPONSIVE_CALLS_BEFORE_DISCONNECT (3).
    private val notResponding: Boolean
        get() = unresponsiveRobotCount == MAX_ALLOWED_UNRESPONSIVE_CALLS_BEFORE_DISCONNECT

    // Pending pings are removed only while isRobotConnected() is true; when no robot is connected,
    // the handler is left untouched.
    fun stopMonitoringBatteryState() {
        if (isRobotConnected()) {
            robotBatteryHandler.removeCallbacks(mRobotBatteryPing)
        }
    }


    interface RobotManagerListener : OldRobotListener {
        fun onBatteryStateChanged(state: String?)


        fun onMotorStateChanged(state: String?)
    }

    private const val MAX_FIRMWARE_UPDATE_ATTEMPTS = 4
    private var updateAttempts = 0


    // Clears the corrupt flag first, so a toy that was corrupt and then connects normally is
    // treated as healthy. Any scan still running is stopped before the state machine sees the toy.
    override fun toyReady(toy: Toy) {
        isToyCorrupt = false
        if (isScanning) {
            onStopScanning()
        }
            // When the current state cannot accept ON_TOY_READY, the toy is put away rather than
            // left connected with no state tracking it.
            if (robotStateMachine.canFire(RobotTrigger.ON_TOY_READY)) {
                Timber.d("RobotManager::changedState(ONLINE)")
                // The Boolean argument is true while a firmware update is running or has just
                // finished, so the state machine can tell a post-update reconnect from a normal
                // one.
                robotStateMachine.fire(ParameterizedTrigger(RobotTrigger.ON_TOY_READY, Boolean::class.java), toy,
                    isUpdatingFirmware() || isFirmwareUpdateComplete())
            } else {
                toyBox.putAwayToy(toy)
            }

    }

    override fun toyFound(toyName: String?, rssi: Int, power: Int) {
        Timber.d("toyFound - Name: $toyName RSSI: $rssi Power: $power State: ${robotStateMachine.getState()}")
    }

    // Stops the toy box directly instead of calling onStopScanning(), so no scanning trigger is
    // fired on the state machine. RobotData.toy is assigned before forceUpdateFirmware() runs, so
    // the corrupt toy is the current toy when the update starts.
    override fun toyCorrupt(toy: Toy?) {
        Timber.b("Robot Corrupted - (${toy?.name}) Forcing firmware update.")
        if (isScanning) {
            isScanning = false
            toyBox.stopLookingForToys(toyFilter)
        }
        isToyCorrupt = true
        // The connecting name is cleared because this toy is being updated rather than connected.
        RobotData.connectingName = null
        RobotData.toy = toy
        forceUpdateFirmware()
    }

    override fun toyPutAway(toyName: String?) {
        Timber.d("toyPutAway toyName: $toyName")
        if (isScanning) {
            onStopScanning()
        }

        // A put-away during CONNECTING, RECONNECTING or VALIDATING counts as a failed connection;
        // in any other state it counts as a disconnect.
        when (robotStateMachine.getState()) {
            RobotState.CONNECTING, RobotState.RECONNECTING, RobotState.VALIDATING -> robotStateMachine.fire(
                RobotTrigger.ON_CONNECT_FAILED)
            else -> {
                robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)
            }
        }

    }

    override fun didSleepNotify(response: HasResponseStatus?) {
        Timber.d("didSleepNotify")
    }

    // stops the handler and ping to the robot
    private fun stopRobotSleepHandler() {
        // Only resets the unresponsive counter; no handler callbacks are removed here.
        unresponsiveRobotCount = 0
    }


    fun turnOffRobotLeds(force: Boolean = false) {
        if (force || shouldRunCommand()) {
            RobotData.toy?.let {
                ToyUtil.turnOffLEDs(it)
            }
        }
    }

    // The state check runs inside the colour callback, so it reflects the state when the colour is
    // delivered, not when this method was called.
    fun turnOnRobotLeds(force: Boolean = false) {
        PrefsManager.getColour(RobotData.defaultRobotType()) { red: Int, green: Int, blue: Int ->
            if (force || shouldRunCommand()) {
                ToyUtil.turnOnLEDs(RobotData.toy, red, green, blue)
            }
        }
    }

    /**
     * Sends a wake command to the currently configured robot. The robot needs
     * to be fully initialized in order for this wake command to work properly.
     */
    fun wakeRobot() {
        Timber.d("wakeRobot()")
        RobotData.toy?.let {
            ToyUtil.wake(it)
        }
    }

    // Commands go to the robot only in READY or ONLINE. The force flags on the LED methods bypass
    // this check.
    fun shouldRunCommand(): Boolean {
        return (robotStateMachine.isInState(RobotState.READY)
                || robotStateMachine.isInState(RobotState.ONLINE))
    }

    override fun willSleepNotify(responseStatus: HasResponseStatus?) {
        // Answers each will-sleep notice with a ping to the current toy, if one is set.
        RobotData.toy?.let {
            ToyUtil.ping(it)
        }
    }

    // Runs only while shouldRunCommand() is true and a toy is set.
    fun stopRawMotor() {
        if (shouldRunCommand()) {
            RobotData.toy?.let {
                ToyUtil.resetHeading(it)
            }
        }
    }

    /**
     * Stops the scanning process for robots but does not place the scanning
     * robot in `PUT_AWAY` state.
     */
    fun onStopScanning() {
        Timber.d("onStopScanning")
        isScanning = false
        toyBox.stopLookingForToys()
        stopScanning()
        robotStateMachine.fire(RobotTrigger.STOP_SCANNING)
    }


    /**
     * Callback for when a robot is disconnected or failed to connect.
     */
    interface ConnectingToyErrorCallback {
        // NOTE: this executes regardless of a failure. The reason you will get one as true is when the power button is pressed during startup. If true, we have to do things differently
        fun startingPowerButtonPressed(success: Boolean)

        fun otherUserConnected(): Int
    }


    // onFunction runs on both success and failure, so the follow-up step always happens; a failure
    // is also logged.
    class ErrorTurnOffSensorCallback(private val onFunction: () -> Unit) : ErrorCallback {
        override fun onSuccess() {
            onFunction()
        }

        override fun onFailed(reason: String?) {
            onFunction()
            Timber.e("Sensor error: %s", reason)
        }
    }

    // Unlike ErrorTurnOffSensorCallback, failure runs its own function instead of onFunction.
    class ErrorEnableSensorCallback(private val onFunction: () -> Unit,
                                    private val onFailFuction: () -> Unit) : ErrorCallback {
        override fun onSuccess() {
            onFunction()
        }

        override fun onFailed(reason: String?) {
            onFailFuction()
            Timber.e("Sensor error: %s", reason)
        }
    }

    /**
     * Sets the interval for the sensor reporting back to the cline. Default value is 50 (50ms). Value between 0 -1000 are accepted.
     */
    var sensorReportingInterval: Int
        get() = sensorInterval

        // Observable.just emits its single value and completes, so the interval is stored in
        // onComplete. No range check is made here.
        @SuppressLint("CheckResult")
        set(value) {
            Observable.just(value).subscribeWith {
                onComplete {
                    sensorInterval = value
                }
            }
        }


    var currentSensorSession: Long
        get() = currentSensorSessionIndex
        set(value) {
            // The session index is stored the same way as sensorReportingInterval, in onComplete
            // after the single emission.
            Observable.just(value).subscribeWith {
                onComplete {
                    currentSensorSessionIndex = value
                }
            }

        }

    fun startCapturingSensorData(box: HasSensRawData) {
        // session_id must be non-null; a null throws before the sensors are enabled, and the index
        // is left unchanged.
        currentSensorSessionIndex = box.session_id!!
        RobotData.toy?.let {
            ToyUtil.enableSensors(it)
        }
    }

    fun stopCapturingSensorData() {
        // The index goes back to 0 when capture stops, and sensors are disabled only if a toy is
        // set.
        currentSensorSessionIndex = 0
        RobotData.toy?.let {
            ToyUtil.disableSensors(it)
        }
    }

    fun stopJavaScriptController() {
        RobotData.toy?.let {
            // The robot is told about the program stop before the controller is stopped. The
            // controller's stop result is only logged.
            ToyUtil.setRobotState(it, RobotStateEvent.ON_PROGRAM_STOP, this)
        }
        javaScriptController?.stop(object : StopControllerCallback {
            override fun onSuccess() {
                Timber.d("StopJavaScriptControllerCallback()")
            }

            override fun onFailed(reason: String) {
                Timber.e("StopJavaScriptControllerCallback()")
            }
        })

    }

    fun stopPlayingSound() {
        AudioPlayer.stopPlaying()
    }

    fun supportReverse(): Boolean {
        return false
    }

    // A null exception is ignored. A non-null one is logged and then stops the program through
    // DO_STOP_PROGRAM.
    override fun onExceptionHandler(e: Exception?) {
        e?.let {
            Timber.e(it)
            Timber.exception(it)
            Timber.b("Javascript resource file exception", e.localizedMessage)
            stopProgram()
        }

    }

    fun supportsAutoAim(): Boolean {
        // True for a Bolt that is not also a Bolt Plus. It is false when no toy is set.
        return RobotData.toy is HasBravelioBoltToy && RobotData.toy !is HasBravelioBoltPlusToy
    }

    fun startScanning(robotType: RobotType) {
        // Stored before the trigger fires, so the scanning type is already set when the
        // ON_START_SCANNING transition runs.
        scanningRobotType = robotType
        robotStateMachine.fire(RobotTrigger.ON_START_SCANNING)
    }

    fun stopProgram() {
        robotStateMachine.fire(RobotTrigger.DO_STOP_PROGRAM)
    }
    private var stopProgramNoErrors = true

    interface LowSignalCallback {
        fun lowSignalNeedRestart()
    }

}
