package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.ToyFilter
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.BatteryVoltageAndStateStates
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
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListenerArgs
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
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListenerArgs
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
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.javascriptcontroller.CanvasListener
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.MatrixAnimationListener
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.RobotColor
import com.bravelio.sprk.robot.sensor.SensorDataReceivedListener
import com.bravelio.sprk.util.ContextUtils
import com.bravelio.sprk.util.PrefsManager

import callback.PositiveActionCallback

import timber.log.Timber

/**
 * Singleton that registers itself with the toy box in init and receives the robot's responses and
 * notifications through the listener interfaces below.
 */
object RobotManager : HasToyBoxListener
    , HasCollisionDetectedNotifyListener
    , com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener
    , HasGyroMaxNotifyListener
    , com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener
    , HasWillSleepNotifyListener
    , com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener
    , HasDidSleepNotifyListener
    , com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener
    , HasSetPersistentOptionsResponseListener
    , HasGetVersionsResponseListener
    , HasEnableBatteryStateChangedNotifyResponseListener
    , com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener
    , HasBatteryStateChangedNotifyListener
    , com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener
    , HasGetBatteryVoltageResponseListener
    , HasGetBatteryStateResponseListener
    , HasGetBatteryPercentageResponseListener
    , HasGetBatteryVoltageInVoltsResponseListener
    , HasBatteryVoltageStateChangeNotifyListener
    , HasEnableBatteryVoltageStateChangeNotifyResponseListener
    , HasGetBatteryVoltageStateResponseListener
    , HasGetPowerStateResponseListener
    , HasGetChargerStateResponseListener
    , HasEnableChargerStateChangedNotifyResponseListener
    , HasChargerStateChangedNotifyListener
    , SensorDataListener
    , FirmwareUpdateControlListener
    , HasGetPendingUpdateFlagsResponseListener
    , HasGetMainAppVersionResponseListener
    , HasGetSecondaryMainAppVersionNotifyListener
    , HasGetSecondaryMainAppVersionResponseListener
    , HasEnableGyroMaxNotifyResponseListener
    , HasPlayAudioFileListener
    , HasPlayAnimationCompleteNotifyListener
    , HasMagnetometerNorthYawNotifyListener
    , HasRobotToRobotInfraredMessageReceivedNotifyListener
    , HasSetCompressedFramePlayerTextScrollingNotifyListener
    , AnimationSetSavedListener
    , AnimationFrameSavedListener
    , HasEnterDeepSleepResponseListener
    , HasSleepResponseListener
    , com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener
    , HasGetStatsIdResponseListener
    , HasReachedEndDriveToDistanceAsyncListener
    , HasReachedEndDriveForTimeAsyncListener
    , HasGetActiveControlSystemIdResponseListener
    , HasEnableColorDetectionResponseListener
    , HasSetActiveColorPaletteResponseListener
    , HasSensitivityBasedCollisionDetectedNotifyListener
    , HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener
    , HasConfigureSensitivityBasedCollisionDetectionResponseListener
    , HasForceBleDisconnectResponseListener
    , HasConfigureCollisionThresholdResponseListener
, ProgramExecutionExceptionHandler
    , HasGetManufacturingDateResponseListener
    , HasGetBoardRevisionResponseListener
    , HasGetAmbientLightSensorValueResponseListener
    , HasSetAnimationIdAndLoopingResponseListener
    , HasEnableAnimationCompleteAsyncsResponseListener
    , HasAnimationCompleteAsyncListener
    , HasGetAnimationCompleteStatusResponseListener {

    private const val JOYSTICK_PADDING = 0.2f
    private const val ROBOT_VERIFICATION_TIMEOUT = 20_000L
    private const val ROBOT_CONNECTION_TIMEOUT = 20_000L
    private const val RESPONSE_CODE_BAD_COMMAND_ID = 0x02.toByte()
    private const val BATTERY_PING_INTERVAL = 10_000L
    private const val CONTROL_SYSTEM_QUERY_INTERVAL = 2_000L

    private var speedPercentage: Float = 0f

    var displayManifest: DisplayCategoryManifest? = null
        private set

    var bluetoothDevice: BluetoothDevice? = null

    var boardRevision:String? = null

    private var manufacturingDate: String? = null

    // Read once when the object is created; Android returns a null scanner while Bluetooth is off,
    // so it stays null if Bluetooth was off at that moment.
    val scanner: BluetoothLeScanner? = ContextUtils.getBluetoothAdapter()?.bluetoothLeScanner

    private var scanningRobotType: RobotType? = null

    // All these handlers use the main looper, so timeouts, battery pings and control-system
    // queries run on the UI thread.
    private val robotConnectionTimeoutHandler = Handler(Looper.getMainLooper())


    val robotStateMachine by lazy { RobotStateMachine() }

    var numConnectionAttempts: Short = 0
    // Connection attempts are counted in numConnectionAttempts and capped at 3.
    private const val MAX_CONNECTION_ATTEMPTS: Short = 3


    internal val connectionListeners = arrayListOf<RobotConnectionListener>()

    private val robotInitializationTimeoutHandler = Handler(Looper.getMainLooper())

    var isScanning = false

    private val controlSystemQueryHandler = Handler(Looper.getMainLooper())

    private val updateListeners = arrayListOf<RobotUpdateListener>()

    private val robotProgramListeners = arrayListOf<RobotProgramListener>()

    private val robotBatteryHandler = Handler(Looper.getMainLooper())

    // Battery-state and magnetometer listeners are kept in hash sets, so adding one twice has no
    // effect; the array-list listeners accept duplicates and would be called twice.
    private val batteryStateListeners = hashSetOf<RobotBatteryStateListener>()

    private var isToyCorrupt = false

    private var updateErrorNotified = false

    private val magnetometerCalibrateListeners = hashSetOf<RobotMagnetometerCalibrateListener>()

    var calibrating: Boolean = false

    private var previousLocation: LocationSensor? = null

    private var canConsiderDrivingStoppedDueToWrongControlSystem: Boolean = false

    private const val CATEGORY_LIFE_CYCLE = "Life Cycle"

    private val colorDetectionListeners = arrayListOf<ColorDetectedListener>()

    private val ambientLightDetectedListeners = arrayListOf<AmbientLightDetectedListener>()

    private var currentLoadedProgramIdentifier: String? = null

    private var currentSensorSessionIndex: Long = 0L

    private var javaScriptController: JavaScriptController? = null

    private val canvasListeners = arrayListOf<CanvasListener>()

    private val sensorDataReceivedListeners = arrayListOf<SensorDataReceivedListener>()

    private val matrixAnimationListeners = arrayListOf<MatrixAnimationListener>()

    private var isLinkedDriveUI: Boolean = false

    // Starts black, with all channels at zero, until the saved drive colour is delivered in init.
    private var colorDriveUI: Int = Color.rgb(0.0f, 0.0f, 0.0f)


    private const val COLOR_DETECTION_MIN_CONFIDENCE = 0.71f

    private val activeColorPalette = arrayListOf<RobotColor>()

    private const val COLOR_DETECTION_INVALID_INDEX: Short = 255

    // Starts at -1 so it never matches COLOR_DETECTION_INVALID_INDEX (255) before the first
    // detection.
    private var lastOnColorDetected: Short = -1


    // Lazy, but init calls toyBox.addListener, so the ToyBox is built as soon as this object
    // initializes.
    private val toyBox by lazy { ToyBox(SprkApplication.instance) }

    private val toyFilter = ToyFilter()

    init {
        // 1f is the value delivered when no speed is saved; until the callback runs,
        // speedPercentage keeps its initial 0f.
        PrefsManager.getSpeed(SprkApplication.instance, 1f, { savedValue ->
            speedPercentage = savedValue
        })
        // Registers for toy box events before the remaining preferences load.
        toyBox.addListener(this)
        PrefsManager.getStatusDriveUI(SprkApplication.instance) { linked ->
            isLinkedDriveUI = linked
        }
        PrefsManager.getColour(robotType, false) { color ->
            colorDriveUI = color
        }
        PrefsManager.getAnimationDisplayDrive(SprkApplication.instance) { manifest ->
            displayManifest = manifest
        }
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            // Batch results are only logged; matching happens per device in onScanResult.
            Timber.a("BLE onBatchScanResults - results: ${results?.size ?: 0}")
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Timber.b("BLE onScanFailed - errorCode: $errorCode")
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Reading result.device.name needs BLUETOOTH_CONNECT on Android 12 and later and
            // throws a SecurityException without it, so results are dropped until the permission
            // is granted.
            if (ContextCompat.checkSelfPermission(
                    SprkApplication.instance,
                    "android.permission.BLUETOOTH_CONNECT"
                ) != PackageManager.PERMISSION_GRANTED
            ) return

            // Prefers the name cached on the device and falls back to the name advertised in the
            // scan record when the cached one is null or empty.
            val deviceName: String? = if (result.device.name.isNullOrEmpty()
                    .not()
            ) result.device.name else result.scanRecord?.deviceName
            // With no robot type set, every result is ignored; the type's prefix is the only
            // filter.
            val filteredForRobotType = scanningRobotType?.prefix ?: return

            Timber.a("BLE Device Found - name: $deviceName address: ${result.device.address} rssi: ${result.rssi}")
            filteredForRobotType.let {
                // The prefix match ignores letter case, and a device with no name from either
                // source never matches.
                if (deviceName != null && deviceName.startsWith(it, true)) {
                    // If the BLE device name is empty at this point...
                    // ... something is clearly wrong. It should not be empty!
                    if (result.device.name.isNullOrEmpty()) {
                        // Reached only when the name came from the scan record.
                        Timber.a("Filtered BLE Device name is empty - name: $deviceName address: ${result.device.address}")
                    }
                    Timber.a("Filtered BLE Device Found - name: $deviceName address: ${result.device.address} rssi: ${result.rssi}")
                    bluetoothDeviceFound(deviceName, result.device, result.rssi)
                }
            }
        }
    }

    // Polls the battery and re-schedules itself while a robot stays connected.
    private val mRobotBatteryPing = object : Runnable {
        override fun run() {
            // The chain stops on the first run after disconnection, so it must be posted again on
            // the next connection; each post starts its own chain.
            if (isRobotConnected) {
                val toy = RobotData.toy
                // A connected state without a toy skips the query but keeps the chain alive.
                if (toy != null) {
                    ToyUtil.getBatteryInfo(toy)
                }
                // One battery query every 10 s.
                robotBatteryHandler.postDelayed(this, BATTERY_PING_INTERVAL)
            }
        }
    }

    private val robotConnectionTimeoutRunnable: Runnable = TimeoutRunnable(0)

    private val robotFirmwareVersionCheckTimeoutTimeoutRunnable: Runnable = TimeoutRunnable(1)

    private val robotInitializationTimeoutTimeoutRunnable: Runnable = TimeoutRunnable(2)

    override fun batteryStateChangedNotify(responseStatus: HasResponseStatus?, responseArgs: HasBatteryStateChangedNotifyListenerArgs?) {
        Timber.a("power.batteryStateChangedNotify: ${responseStatus?.status} ${responseArgs?.powerState}")
        // Only an explicit failure is dropped; a null status is processed like a success.
        if (responseStatus?.isSuccessful == false) return
        // MID voltage counts as OK, both while charging and on battery. Any other state, or null
        // args, maps to null.
        val batteryState = when (responseArgs?.powerState) {
            BatteryVoltageAndStateStates.ON_BATTERY_VOLTAGE_MID,
            BatteryVoltageAndStateStates.ON_BATTERY_VOLTAGE_OK -> {
                RobotPowerState.OK
            }
            BatteryVoltageAndStateStates.ON_BATTERY_VOLTAGE_LOW -> {
                RobotPowerState.LOW
            }
            BatteryVoltageAndStateStates.ON_BATTERY_VOLTAGE_CRITICAL -> {
                RobotPowerState.CRITICAL
            }
            BatteryVoltageAndStateStates.CHARGING_VOLTAGE_MID,
            BatteryVoltageAndStateStates.CHARGING_VOLTAGE_OK -> {
                RobotPowerState.CHARGING
            }
            else -> null
        }

        // Called even when the state could not be mapped, so it receives null in that case.
        updatePowerState(batteryState)

        // The running program hears only mapped states, as a charging flag: true for CHARGING,
        // false for OK, LOW and CRITICAL.
        if (batteryState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotPowerNotificationMessage(batteryState == RobotPowerState.CHARGING)
        }
    }

    fun calibrateMagnetometer() {
        calibrateMagnetometer(null)
    }

    fun calibrating(enabled: Boolean) {
        calibrating(enabled, null)
    }

    override fun collisionDetectedNotify(responseStatus: HasResponseStatus?, responseArgs: HasCollisionDetectedNotifyListenerArgs?) {
        Timber.a("collisionDetectedNotify: ${responseStatus?.status} ${responseArgs?.time}")

        // Collisions reach the program only while one is executing; at other times they are just
        // logged.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

    fun drive(leftHeading: Double, rightHeading: Double, reverse: Boolean) {
        drive(leftHeading, rightHeading, reverse, null)
    }

    fun getRobotSpeakerVolume(callback: PositiveActionCallback) {
        getRobotSpeakerVolume(callback, null)
    }

    override fun gyroMaxNotify(responseStatus: HasResponseStatus?, responseArgs: HasGyroMaxNotifyListenerArgs?) {
        Timber.a("sensor.gyroMaxNotify: ${responseStatus?.status} ${responseArgs?.flags}")

        // Forwarded only while a program is executing, as with collisions.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotGyroMax()
        }
    }

    fun performLegAction(legAction: AnimatronicEnums.R2LegActions) {
        performLegAction(legAction, null)
    }

    fun playRobotAnimation(asset: String) {
        playRobotAnimation(asset, null)
    }

}
