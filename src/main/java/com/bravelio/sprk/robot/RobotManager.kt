/*
 * Holds the app's single link to one robot at a time. It scans for BLE advertisements, asks toyBox
 * to ready a toy, and moves robotStateMachine through the connecting, validating, querying,
 * firmware-update and program states as SDK callbacks arrive on this object. The connected toy
 * lives in RobotData: onRobotFound fills it, onRobotDisconnected clears it, and most methods read
 * it through RobotData.toy. Setup runs as a chain of callbacks. onRobotFound asks for the pending
 * update flags, and the version responses record firmware assets and fire ON_VALIDATED. In
 * QUERYING, the notification-enable responses ask for battery data, the battery responses set
 * persistent options, that response asks for the stats id, and the stats id response fires
 * ON_QUERIED. Timeouts, the battery ping and some listener calls run on main-looper Handlers,
 * while sensor rows are saved from IO coroutines and most commands are gated by the current state.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.util.clamp
import com.bravelio.sprk.util.getBluetoothAdapter
import com.bravelio.sprk.util.readTextFile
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
import com.bravelio.sprk.util.PrefsManager


import timber.log.Timber
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters1
import com.github.oxo42.stateless4j.triggers.TriggerWithParameters2
import com.bravelio.sprk.model.DisplayManifest
import java.util.ArrayList
import android.Manifest
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.autogen.commands.async.AsyncEnums
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.android.convenience.sensors.SensorDataColorDetection
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty
import com.bravelio.android.convenience.enums.ToyType
import com.bravelio.sprk.model.FirmwareManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListenerArgs
import com.bravelio.sprk.R as AppResources
import com.bravelio.sprk.robot.firmware.*
import java.util.HashSet
import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener as HasBatteryStateChangedNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener as HasDidSleepNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener as HasGyroMaxNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener as HasWillSleepNotifyListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener as HasEnableBatteryStateChangedNotifyResponseListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener as HasSleepResponseListenerDeprecated
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener as HasCollisionDetectedNotifyListenerDeprecated
import com.bravelio.sprk.util.CopyFirmwareToExternalStorage
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.BatteryStates
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.BatteryVoltageStates
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.ChargerStates
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListenerArgs
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.sprk.robot.firmware.hasStChip
import com.bravelio.sprk.robot.firmware.hasV1Path
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListenerArgs
import unnamed.FirmwareVersion
import android.annotation.SuppressLint
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListenerArgs
import com.bravelio.sprk.R
import com.bravelio.sprk.util.analytics.AnalyticsError
import android.bluetooth.BluetoothAdapter
import com.eclipsesource.v8.V8Array
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListenerArgs
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListenerArgs
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListenerArgs
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
import com.bravelio.android.convenience.sensors.SensorData
import com.bravelio.android.convenience.sensors.SensorDataAcceleration
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight
import com.bravelio.android.convenience.sensors.SensorDataAttitude
import com.bravelio.android.convenience.sensors.SensorDataGyroscope
import com.bravelio.android.convenience.sensors.SensorDataLocator
import com.bravelio.android.convenience.sensors.SensorDataVelocity
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor
import com.bravelio.sprk.robot.sensor.RobotSensorData
import kotlin.math.abs
import kotlin.math.sqrt
import android.os.Build
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs
import com.bravelio.android.convenience.controls.HasDriveControl
import android.os.Binder
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.sprk.util.media.AudioPlayer

/**
 * Several listener interfaces are implemented in pairs, one from the current SDK package and one
 * from the async or core package, so collision, gyro, sleep and battery events are handled through
 * either one. Where both declare the same signature, a single method serves both; where the
 * argument types differ, the two overrides do the same work. The object registers with toyBox in
 * init and with each toy in onRobotFound through addResponseListeners(this).
 */
@SuppressLint("StaticFieldLeak")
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
    // Ten seconds between the battery queries that mRobotBatteryPing makes while a robot stays
    // connected.
    private const val BATTERY_PING_INTERVAL = 10_000L
    private const val CONTROL_SYSTEM_QUERY_INTERVAL = 2_000L

    // Scale factor for drive speed. init reads it from preferences with 1 as the default, and
    // setSpeedPercentage changes it. Writes are not range checked: calculateScaledSpeed clamps its
    // product with this value to 0..1, while setRcDriveSpeedAndRotationRate blends it into a
    // 10%..100% factor without clamping.
    private var speedPercentage: Float = 0f

    // Category manifest for the drive display. init loads it from preferences and
    // setDisplayManifest replaces it; other code can only read it.
    var displayManifest: DisplayCategoryManifest? = null
        private set

    // The device chosen for connection. While it is set, onConnectToToy and reselectToyToConnect
    // reconnect to it by the current name instead of searching by name. selectToyToConnect stores
    // it, getMACAddress reads its address, and doUpdateFirmware refuses to start without it.
    var bluetoothDevice: BluetoothDevice? = null

    // Filled by getBoardRevisionResponse after onInitialized requests it, and cleared by
    // disconnectAll. A successful response with null args stores the text null, because toString
    // is called on a null value.
    var boardRevision:String? = null

    // Year, month and day joined by slashes. getManufacturingDateResponse fills it after
    // onInitialized asks for it, and disconnectAll clears it so a later robot does not show the
    // old value.
    private var manufacturingDate: String? = null

    // Taken once, when the object is created. It is null when no Bluetooth adapter is available,
    // and scanLeDevice and onStopScanning then skip the scan calls.
    val scanner: BluetoothLeScanner? = getBluetoothAdapter()?.bluetoothLeScanner

    // Robot type of the current scan, set by startScanning before the trigger fires. While it is
    // null, scanCallback drops every result; otherwise its prefix is the name filter applied to
    // advertisements.
    private var scanningRobotType: RobotType? = null

    // Bound to the main looper, so robotConnectionTimeoutAction runs on the main thread whichever
    // thread started the timer.
    private val robotConnectionTimeoutHandler = Handler(Looper.getMainLooper())


    // Built by createRobotStateMachine on first use. Every state test and trigger in this object
    // goes through it, and in stateless4j isInState also answers true for a state's configured
    // substates, which matters for every isInState guard below.
    val robotStateMachine by lazy { createRobotStateMachine() }

    // Counts failed connection attempts for the current connection. onConnectToToy and
    // onStartScanning reset it to 0, and handleReadyToyFailed and robotConnectionTimeoutAction
    // increment it. With a limit of 3, the first and second failures retry and the third gives up.
    var numConnectionAttempts: Short = 0
    // handleReadyToyFailed compares against this limit; robotConnectionTimeoutAction uses the same
    // value 3 written as a literal.
    private const val MAX_CONNECTION_ATTEMPTS: Short = 3


    // Told of scan results, classic devices, connection outcomes and disconnection, in
    // registration order. addConnectionListener does not check for duplicates, so a listener added
    // twice hears each event twice.
    internal val connectionListeners = arrayListOf<RobotConnectionListener>()

    // Main-looper handler that carries both the initialization timer and the firmware version
    // check timer. cancelInitializationTimer and cancelFirmwareVersionCheckTimer each remove only
    // their own runnable.
    private val robotInitializationTimeoutHandler = Handler(Looper.getMainLooper())

    // True from scanLeDevice or onStartScanning until onStopScanning or toyCorrupt clears it. The
    // connection, ready, failure and put-away paths check it and stop the scan before doing
    // anything else.
    var isScanning = false

    private val controlSystemQueryHandler = Handler(Looper.getMainLooper())

    // Told of firmware update progress, completion and failure, in registration order.
    private val updateListeners = arrayListOf<RobotUpdateListener>()

    // Told of program start, stop, errors and warnings; addRobotProgramListener keeps each
    // listener in the list at most once.
    private val robotProgramListeners = arrayListOf<RobotProgramListener>()

    // Carries mRobotBatteryPing on the main looper, so battery queries are issued from the main
    // thread.
    private val robotBatteryHandler = Handler(Looper.getMainLooper())

    // A set, so adding the same listener twice keeps one entry and the second add returns false.
    // Each listener receives the whole RobotData.powerState after every updatePowerState call.
    private val batteryStateListeners = hashSetOf<RobotBatteryStateListener>()

    // Set by toyCorrupt when a corrupt toy forces an update, and cleared by toyReady when a toy
    // comes up normally.
    private var isToyCorrupt = false

    // Lets onRobotUpdateFailed report failure at most once per update attempt; doUpdateFirmware
    // clears it when an update starts.
    private var updateErrorNotified = false

    // A set of listeners told the north yaw that magnetometerNorthYawNotify reports.
    private val magnetometerCalibrateListeners = hashSetOf<RobotMagnetometerCalibrateListener>()

    // Aiming mode as last sent to the robot. Only calibrating(Boolean, ...) changes it, and only
    // when shouldRunCommand allows the command.
    var calibrating: Boolean = false
        private set

    // Last stored location reading. The next reading in sensorDataReceived extends its running
    // totals, and resetPreviousDataPoint clears it so a new session starts from zero.
    private var previousLocation: LocationSensor? = null

    private var canConsiderDrivingStoppedDueToWrongControlSystem: Boolean = false

    private const val CATEGORY_LIFE_CYCLE = "Life Cycle"

    // Fed raw color readings by sensorDataReceived, and only while no program is executing.
    private val colorDetectionListeners = arrayListOf<ColorDetectedListener>()

    // Fed ambient light values by sensorDataReceived, and only while no program is executing.
    private val ambientLightDetectedListeners = arrayListOf<AmbientLightDetectedListener>()

    // Program id stamped on every sensor row stored by sensorDataReceived; set through
    // setCurrentLoadedProgramIdentifier.
    var currentLoadedProgramIdentifier: String? = null
        private set

    // Id of the current sensor capture session, taken from the clock by resetPreviousDataPoint.
    // The value 0 means no session: sensorDataReceived stores nothing while it is 0, and
    // stopCapturingSensorData sets it back to 0.
    private var currentSensorSessionIndex: Long = 0L

    // Present from startJavaScriptController until didStopProgram. Every forwarding call uses ?.,
    // so robot events that arrive while no program is loaded are dropped without error.
    private var javaScriptController: JavaScriptController? = null

    // Canvas listeners receive drive-mode and software-button changes, and only when the robot is
    // a BOLT_PLUS.
    private val canvasListeners = arrayListOf<CanvasListener>()

    // Told of each sensor model built while a program is executing, one call per reading, before
    // the program gets the batch.
    private val sensorDataReceivedListeners = arrayListOf<SensorDataReceivedListener>()

    // Told of matrix animation save progress, completion and errors.
    private val matrixAnimationListeners = arrayListOf<MatrixAnimationListener>()

    // Whether the drive UI is linked. init loads it from preferences and setLinkedDriveUI changes
    // it.
    private var isLinkedDriveUI: Boolean = false

    // Starts as opaque black and is replaced by the saved colour in init, or later by
    // setColorDriveUI.
    var colorDriveUI: Int = Color.rgb(0.0f, 0.0f, 0.0f)
        private set


    // The same 0.71 threshold is written as a literal in isColorValid, so a confidence of 0.70 is
    // rejected and 0.71 is accepted.
    private const val COLOR_DETECTION_MIN_CONFIDENCE = 0.71f

    // Colors of the current palette, replaced as a whole by setActiveColorPalette.
    // sensorDataReceived looks a detected index up here to report the matching color to the
    // program.
    private val activeColorPalette = arrayListOf<RobotColor>()

    // Index a color reading carries when it matched no palette color; isColorValid rejects any
    // reading with it.
    private const val COLOR_DETECTION_INVALID_INDEX: Short = 255

    // Palette index last reported to the program, or -1 when none is.
    // notifyListenersOfStartProgramSuccess and onInitialized reset it, so the first color of a new
    // run or connection is reported even if it matches the last one.
    private var lastOnColorDetected: Short = -1


    // Created on first use by ToyBoxInitializer. init registers this object as its listener, so
    // the toy box is created together with RobotManager.
    val toyBox by lazy(ToyBoxInitializer)

    // Filter passed to stopLookingForToys when toyCorrupt ends a search.
    private val toyFilter = ToyFilter()

    // Runs once, on first access to RobotManager, and reads saved settings through callbacks.
    // Until each callback runs, its field keeps the default declared above.
    init {
        PrefsManager.getSpeed(SprkApplication.instance, 1f, { savedValue ->
            speedPercentage = savedValue
        })
        // Registers for toy box events such as toyReady, toyPutAway and readyToyFailed; finalize
        // removes the registration.
        toyBox.addListener(this)
        PrefsManager.getStatusDriveUI(SprkApplication.instance) { linked ->
            isLinkedDriveUI = linked
        }
        // robotType is read here, so the colour is looked up for RobotType.NONE unless RobotData
        // already holds a toy.
        PrefsManager.getColour(robotType, false) { red, green, blue ->
            colorDriveUI = Color.rgb(red, green, blue)
        }
        PrefsManager.getAnimationDisplayDrive(SprkApplication.instance) { manifest ->
            displayManifest = manifest
        }
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {
        // Batched results are only counted in the log; matching devices are handled in
        // onScanResult.
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
            Timber.d("BLE onBatchScanResults - results: ${results?.size ?: 0}")
        }

        // A failed scan is only logged, and isScanning stays true until onStopScanning clears it.
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Timber.e("BLE onScanFailed - errorCode: $errorCode")
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            super.onScanResult(callbackType, result)
            // Every result is ignored unless BLUETOOTH_CONNECT is granted; on Android 12 and
            // later, reading the device name below needs that permission.
            if (ContextCompat.checkSelfPermission(
                    SprkApplication.instance,
                    "android.permission.BLUETOOTH_CONNECT"
                ) != PackageManager.PERMISSION_GRANTED
            ) return

            // The device's own name is preferred; when it is null or empty, the name from the
            // advertisement's scan record is used instead.
            val deviceName: String? = if (result.device.name.isNullOrEmpty()
                    .not()
            ) result.device.name else result.scanRecord?.deviceName
            // With no robot type chosen, results are dropped before they are even logged.
            val filteredForRobotType = scanningRobotType?.prefix ?: return

            Timber.d("BLE Device Found - name: $deviceName address: ${result.device.address} rssi: ${result.rssi}")
            filteredForRobotType.let {
                // Compares the type prefix while ignoring case, so an advertised name in lower
                // case still passes.
                if (deviceName != null && deviceName.startsWith(it, true)) {
                    // If the BLE device name is empty at this point...
                    // ... something is clearly wrong. It should not be empty!
                    if (result.device.name.isNullOrEmpty()) {
                        Timber.d("Filtered BLE Device name is empty - name: $deviceName address: ${result.device.address}")
                    }
                    Timber.d("Filtered BLE Device Found - name: $deviceName address: ${result.device.address} rssi: ${result.rssi}")
                    // Nothing here removes repeats, so a device that keeps advertising is reported
                    // to the connection listeners once per scan result.
                    bluetoothDeviceFound(deviceName, result.device, result.rssi)
                }
            }
        }
    }

    // Polls the battery and re-schedules itself while a robot stays connected.
    private val mRobotBatteryPing = object : Runnable {
        override fun run() {
            // Once the robot is no longer INITIALIZED, the runnable does not post itself again, so
            // the polling loop ends by itself after a disconnect.
            if (isRobotConnected) {
                val toy = RobotData.toy
                if (toy != null) {
                    toy.getBatteryInfo()
                }
                // Re-posted even when RobotData holds no toy at this moment, so polling continues
                // and resumes querying once a toy is set while still connected.
                robotBatteryHandler.postDelayed(this, BATTERY_PING_INTERVAL)
            }
        }
    }

    // Kept as fields so that cancelConnectionTimer and the other cancel methods pass the same
    // instance to removeCallbacks, which matches runnables by identity; a new lambda would never
    // match.
    private val robotConnectionTimeoutRunnable: Runnable = Runnable { robotConnectionTimeoutAction() }

    private val robotFirmwareVersionCheckTimeoutTimeoutRunnable: Runnable = Runnable { robotFirmwareVersionCheckTimeoutAction() }

    private val robotInitializationTimeoutTimeoutRunnable: Runnable = Runnable { robotInitializationTimeoutAction() }

    override fun batteryStateChangedNotify(responseStatus: HasResponseStatus?, responseArgs: HasBatteryStateChangedNotifyListenerArgs?) {
        Timber.d("power.batteryStateChangedNotify: ${responseStatus?.status} ${responseArgs?.powerState}")
        // Only an explicit failure stops here. With a null status, isSuccessful evaluates to null,
        // which is not false, so processing continues.
        if (responseStatus?.isSuccessful == false) return
        // NOT_CHARGING counts as OK on battery, and CHARGED as charging. Any other state, or null
        // args, maps to null.
        val batteryState = when (responseArgs?.powerState) {
            BatteryVoltageAndStateStates.NOT_CHARGING,
            BatteryVoltageAndStateStates.OK -> {
                RobotPowerState.OK
            }
            BatteryVoltageAndStateStates.LOW -> {
                RobotPowerState.LOW
            }
            BatteryVoltageAndStateStates.CRITICAL -> {
                RobotPowerState.CRITICAL
            }
            BatteryVoltageAndStateStates.CHARGING,
            BatteryVoltageAndStateStates.CHARGED -> {
                RobotPowerState.CHARGING
            }
            else -> null
        }

        // A null state keeps the stored power state, though battery listeners are still notified.
        updatePowerState(batteryState)

        // The program hears only mapped states, and only while executing. The flag passed is true
        // for CHARGING and false for OK, LOW or CRITICAL.
        if (batteryState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotPowerNotificationMessage(batteryState == RobotPowerState.CHARGING)
        }
    }

    // The no-argument form wins overload resolution over the default-parameter version further
    // down and passes null as the handler.
    fun calibrateMagnetometer() {
        calibrateMagnetometer(null)
    }

    fun calibrating(enabled: Boolean) {
        calibrating(enabled, null)
    }

    // Outside program execution the collision is only logged.
    override fun collisionDetectedNotify(responseStatus: HasResponseStatus?, responseArgs: HasCollisionDetectedNotifyListenerArgs?) {
        Timber.d("collisionDetectedNotify: ${responseStatus?.status} ${responseArgs?.time}")

        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

    // The first value is passed on as distanceFromCenter and the second as angle of the
    // four-parameter drive.
    fun drive(leftHeading: Double, rightHeading: Double, reverse: Boolean) {
        drive(leftHeading, rightHeading, reverse, null)
    }

    fun getRobotSpeakerVolume(callback: (Int) -> Unit) {
        getRobotSpeakerVolume(callback, null)
    }

    override fun gyroMaxNotify(responseStatus: HasResponseStatus?, responseArgs: HasGyroMaxNotifyListenerArgs?) {
        Timber.d("sensor.gyroMaxNotify: ${responseStatus?.status} ${responseArgs?.flags}")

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

    // @JvmOverloads adds a Java overload without the handler. Like most commands below, this does
    // nothing unless shouldRunCommand reports the READY state.
    @JvmOverloads
    fun playRobotSound(asset: String, interrupt: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.playSound(SprkApplication.instance, asset, interrupt, notSupportedHandler) }
        }
    }

    // Unlike its neighbours, this is sent without a state check, so the heading can be reset in
    // any state where a toy exists.
    @JvmOverloads
    fun resetHeading(notSupportedHandler: NegativeActionCallback? = null) {
        RobotData.toy?.let { it.resetHeading(notSupportedHandler) }
    }

    @JvmOverloads
    fun rotate(angle: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            // The same direction in 0..359 (the robot refuses others): 450 becomes 90, -90 becomes 270.
            val heading = angle.mod(360)
            RobotData.currentHeading = heading
            RobotData.toy?.let { it.setHeading(heading, notSupportedHandler) }
        }
    }

    // The LED, brightness, volume, stabilization, sound and animation commands in this group share
    // one pattern: skipped unless READY, skipped without a toy, and the handler passed to the toy
    // unchanged.
    @JvmOverloads
    fun setBackLed(red: Int, green: Int, blue: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setBackLED(red, green, blue, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setBackLedBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setBackLEDBrightness(brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setFrontLed(red: Int, green: Int, blue: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setFrontLED(red, green, blue, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setHeadLedBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setHeadLed(brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setHoloProjectorBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setHoloProjector(brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setLogicDisplayBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setLogicDisplay(brightness, notSupportedHandler) }
        }
    }

    // isUserColour is passed to the toy unchanged.
    @JvmOverloads
    fun setMainLed(red: Int, green: Int, blue: Int, isUserColour: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setMainLED(red, green, blue, isUserColour, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setRobotSpeakerVolume(volume: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setSpeakerVolume(volume, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setStabilizationEnabled(enabled: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.setStabilization(enabled, notSupportedHandler) }
        }
    }

    // No state check, so a stop is sent in any state. RVR gets a custom deceleration of 8 without
    // reverse or the handler. Other robots roll to a stop holding RobotData.currentHeading, the
    // heading last set by drive or rotate.
    @JvmOverloads
    fun stopRobot(reverse: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        when (robotType) {
            RobotType.RVR -> {
                // RVR is brought to a stop with a custom deceleration rate
                RobotData.toy?.let { it.stopWithCustomDeceleration(8f) }
            }
            else -> {
                RobotData.toy?.let { it.rollStop(RobotData.currentHeading, reverse, notSupportedHandler) }
            }
        }
    }

    @JvmOverloads
    fun stopRobotAnimation(notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.stopAnimation(notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun stopRobotSound(notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.stopSound(notSupportedHandler) }
        }
    }

    // Sent without a state check; the resulting yaw comes back through magnetometerNorthYawNotify.
    fun calibrateMagnetometer(notSupportedHandler: NegativeActionCallback? = null) {
        RobotData.toy?.let { it.magnetometerCalibrateToNorth(notSupportedHandler) }
    }

    fun calibrating(calibrating: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        // Asking for the mode already in force sends nothing, so repeated start or stop requests
        // reach the robot once.
        if (this.calibrating == calibrating) {
            return
        }

        if (shouldRunCommand()) {
            // The flag changes only when the command is allowed, so a refused call leaves it as it
            // was and the same request can be retried later.
            this.calibrating = calibrating
            if (calibrating) {
                RobotData.toy?.let { it.aimStart(notSupportedHandler) }
            } else {
                // This object is passed as the listener for the aim stop.
                RobotData.toy?.let { it.aimStop(this, notSupportedHandler) }
            }
        }
    }

    fun drive(distanceFromCenter: Double, angle: Double, reverse: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        // Drive commands are allowed in READY and PROGRAM_EXECUTING, while the other commands need
        // READY.
        if (shouldRunDriveCommand()) {
            // Unlike rotate, the remainder keeps its sign: 370.9 truncates to 370 and gives 10,
            // while -30.2 truncates to -30 and is sent as -30.
            val heading = angle.toInt() % 360
            RobotData.currentHeading = heading

            val scaledSpeed = calculateScaledSpeed(distanceFromCenter)
            // Reverse is expressed by negating the speed, so a scaled speed of 117 is sent as
            // -117.
            RobotData.toy?.let { it.rollStart(heading, if (reverse) -1 * scaledSpeed else scaledSpeed, notSupportedHandler) }
        }
    }

    // Looks the firmware id up in the animation manifest first, then in the image manifest
    fun getDisplayManifest(fwid: Int): DisplayManifest? = robotAnimationManifest.firstOrNull { it.fwid == fwid.toString() } ?: robotImageManifest.firstOrNull { it.fwid == fwid.toString() }

    // Without a toy the callback is never called, so a caller waiting on it gets nothing back.
    fun getRobotSpeakerVolume(callback: (Int) -> Unit, notSupportedHandler: NegativeActionCallback? = null) {
        RobotData.toy?.let {
            it.getSpeakerVolume(callback, notSupportedHandler)
        }
    }

    fun performLegAction(legAction: AnimatronicEnums.R2LegActions, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.performLegAction(legAction, notSupportedHandler) }
        }
    }

    // Passes this object as the completion listener; the end arrives at
    // playAnimationCompleteNotify, which tells the program.
    fun playRobotAnimation(asset: String, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { it.playAnimation(
                asset,
                this,
                notSupportedHandler
            ) }
        }
    }

    override
    // Same handling as the sensor-package variant above, for the async-package argument type.
    fun collisionDetectedNotify(responseStatus: HasResponseStatus?, responseArgs: com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListenerArgs?) {
        Timber.d("collisionDetectedNotify: ${responseStatus?.status} ${responseArgs?.time}")
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

    override
    fun gyroMaxNotify(responseStatus: HasResponseStatus?, responseArgs: com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListenerArgs?) {
        Timber.d("gyroMaxNotify: ${responseStatus?.status} ${responseArgs?.exceededLimits}")
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotGyroMax()
        }
    }

    // Only BOLT+ robots switch the command queue and forward the state to the canvas listeners
    fun drive(isEnabled: Boolean) {
        // configureCommandQueue is sent once per canvas listener: with two listeners it goes out
        // twice, and with none the toy is not told at all.
        canvasListeners.forEach { canvasListener ->
            if (robotType == RobotType.BOLT_PLUS) {
                RobotData.toy?.let {
                    it.configureCommandQueue(isEnabled)
                }

                canvasListener.drive(isEnabled)
            }
        }
    }

    // Passes every filtered scan result to each connection listener, with the advertised name and
    // signal strength.
    private fun bluetoothDeviceFound(name: String, device: BluetoothDevice, rssi: Int) {
        Timber.d("bluetoothDeviceFound - address: ${device.address} state: ${robotStateMachine.state} rssi: $rssi")

        connectionListeners.forEach { it.onRobotFound(name, device, rssi) }
    }

    /**
     * Scales a knob speed to the robot's drive speed value
     */
    private fun calculateScaledSpeed(inSpeed: Double): Int {
        // Squaring softens small deflections: 0.5 becomes 0.25 and 0.9 becomes 0.81. Anything
        // above 1 is capped at 1, and a negative input comes out positive.
        val knobSpeed = if (inSpeed > 1.0) 1.0f else (inSpeed * inSpeed).toFloat()
        // With a speed percentage of 0.5, a knob value of 0.25 becomes 0.125; the product is kept
        // inside 0..1 whatever the percentage.
        val processedSpeedValue = clamp(knobSpeed * speedPercentage, 0.0f, 1.0f)
        val toy = RobotData.toy
        return when {
            // A zero speed stays 0 on every toy, so the toy stops.
            processedSpeedValue == 0f -> 0
            // RVR and Mini map the rest onto 71..255. For example, 0.25 gives 0.25 * 184 + 71 =
            // 117, while other toys give 0.25 * 255 = 63.
            toy is HasBravelioRVRToy || toy is HasBravelioMiniToy -> (processedSpeedValue * 184 + 71).toInt()
            else -> (processedSpeedValue * 255).toInt()
        }
    }

    private val robotImageCategoryManifest: List<DisplayCategoryManifest>
        get() {
        // The file is read and parsed on every access; a missing file gives an empty list.
        val manifestRawJson = SprkApplication.instance.readTextFile("image_categories_manifest.json")

        return if (manifestRawJson === null) {
            emptyList()
        } else {
            Util.buildGson()
                .fromJson(
                    manifestRawJson,
                    object : TypeToken<List<DisplayCategoryManifest>>() {}.type
                )
        }
    }

    private fun isColorValid(colorData: SensorDataColorDetection): Boolean {
        // A reading counts only when the toy marks it valid, it matched a palette index, and its
        // confidence is at least 0.71.
        return (colorData.isValid && colorData.index != COLOR_DETECTION_INVALID_INDEX && colorData.confidence >= 0.71f)
    }

    private fun isRobotInValidDriveState() : Boolean {
        // Both states allow drive commands; isInState also accepts their substates.
        return robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING) || robotStateMachine.isInState(RobotState.READY)
    }

    private fun notifyFirmwareUpdateCompleteListeners() {
        updateListeners.forEach { it.onFirmwareUpdateComplete() }
    }

    // Builds analytics properties from the current firmware versions, skipping any still at 0.0.0.
    // v1 and Nordic share one key and v1 is written last: with Nordic 1.2.3 and v1 4.5.6, the map
    // holds 4.5.6.
    internal fun analyticsProperties(needsUpdate: String?, assetsNeedingUpdate: List<FirmwareAsset>?) =
        hashMapOf<String, String>().apply {
            RobotData.stFirmwareImage?.let {
                if (it.version != "0.0.0") {
                    put("current version st", it.version)
                }
            }
            RobotData.nordicFirmwareImage?.let {
                if (it.version != "0.0.0") {
                    put("current version nordic", it.version)
                }
            }
            RobotData.boltPlusFirmwareImage?.let {
                if (it.version != "0.0.0") {
                    put("current version boltplus", it.version)
                }
            }
            RobotData.v1FirmwareImage?.let {
                if (it.version != "0.0.0") {
                    put("current version nordic", it.version)
                }
            }
            needsUpdate?.let {
                put("needs update", it)
            }
            assetsNeedingUpdate?.also {
                for (asset in assetsNeedingUpdate) {
                    // Only ST assets get their own key. Every other path, Bolt+ included, writes
                    // the Nordic key, so a later asset in the list overwrites an earlier one.
                    when (asset.path) {
                        FirmwareUpdatePath.ST_BIN_PATH -> {
                            put("latest version st", asset.version)
                        }
                        else -> {
                            put("latest version nordic", asset.version)
                        }
                    }
                }
            }
        }

    override fun batteryStateChangedNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListenerArgs?
    ) {
        Timber.d("batteryStateChangedNotify: ${responseStatus?.status} ${responseArgs?.powerState}")
        // As in the power-package handler, a null status is not treated as a failure and
        // processing continues.
        if (responseStatus?.isSuccessful == false) {
            return
        }

        // OK maps to OK. Any other or null powerState yields null, which is still passed to
        // updatePowerState.
        val batteryState = when (responseArgs?.powerState) {
            AsyncEnums.PowerStates.CHARGING -> RobotPowerState.CHARGING
            AsyncEnums.PowerStates.OK -> RobotPowerState.OK
            AsyncEnums.PowerStates.LOW -> RobotPowerState.LOW
            AsyncEnums.PowerStates.CRITICAL -> RobotPowerState.CRITICAL
            else -> {
                null
            }
        }
        updatePowerState(batteryState)

        if (batteryState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotPowerNotificationMessage(batteryState == RobotPowerState.CHARGING)
        }
    }

    private val robotTypeStringFromTypeOrStatsId: String
        get() {
        // onInitialized reads this as the analytics robot type; for RVR it relies on the stats id
        // fetched during QUERYING.
        val currentType = robotType
        return when (currentType) {
            // Only RVR is told apart by stats id, with 23 and 26 named here. Any other id,
            // including one not yet fetched, reports "bravelio rvr?".
            RobotType.RVR -> when (RobotData.statsId) {
                23 -> "bravelio rvr"
                26 -> "bravelio rvr+"
                else -> "bravelio rvr?"
            }
            else -> currentType.type
        }
    }

    // Asked during QUERYING once a notification has been enabled. The answer comes back through
    // the battery response handlers, which continue the setup chain with setPersistentOptions.
    internal fun getBatteryInfo() {
        RobotData.toy?.apply {
            this.getBatteryInfo() { }
        }
    }

    // The answer arrives in getStatsIdResponse, which fires ON_QUERIED while QUERYING.
    internal fun getStatsId() {
        RobotData.toy?.apply {
            this.getStatsId(StatsIdQueriedAction)
        }
    }

    internal fun getPairedClassicDevices() {

        // Only bonded devices whose name starts with the BRAVELIO prefix, compared ignoring case,
        // are reported. Listeners hear nothing when none match, when no adapter exists, or when
        // the permission is missing.
        @Suppress("BlockingMethodInNonBlockingContext")
        if (ContextCompat.checkSelfPermission(
                SprkApplication.instance,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {


            val bondedDevices = getBluetoothAdapter()?.bondedDevices
            val bravelio = ArrayList<BluetoothDevice>()

            bondedDevices?.filterTo(bravelio) {
                it.name?.startsWith(RobotType.BRAVELIO.filterPrefix, ignoreCase = true) == true
            }

            if (bravelio.isNotEmpty()) {
                connectionListeners.forEach { it.onClassicDevicesFound(bravelio) }
            }
        }
    }

    private fun handleReadyToyFailed(toyName: String?, isInCharger: Boolean) {
        // Handles both readyToyFailed and readyToyFailedInCharger from the toy box.
        Timber.d("handleReadyToyFailed - Attempts: ${numConnectionAttempts.toInt()} State: ${robotStateMachine.state} Toy: $toyName")

        // An active scan is stopped before any trigger fires.
        if (isScanning) {
            onStopScanning()
        }

        if (robotStateMachine.isInState(RobotState.RECONNECTING)
            || robotStateMachine.isInState(RobotState.CONNECTING)
            || robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)
        ) {
            // A failure in the charger fires its own trigger at once and does not count as an
            // attempt.
            if (isInCharger) {
                robotStateMachine.fire(RobotTrigger.ON_READY_FAILED_IN_CHARGER)
            } else {
                // Check to see if we've exceeded our connection attempt count.
                numConnectionAttempts++

                if (numConnectionAttempts < MAX_CONNECTION_ATTEMPTS) {
                    // Attempts 1 and 2 are tracked as retries; the third failure makes the count
                    // 3, which is not below the limit, and the connection is given up.
                    val properties = hashMapOf(
                        Pair("robot connection count", "$numConnectionAttempts")
                    )
                    AnalyticsService.track(AnalyticsEvent(
                        SprkApplication.instance,
                        "connect robot retry",
                        properties
                    ))

                    // When already RECONNECTING, the retry goes on without a trigger; from
                    // CONNECTING or UPDATING_FIRMWARE, ON_CONNECTING_TIMEOUT starts it.
                    if (!robotStateMachine.isInState(RobotState.RECONNECTING)) {
                        robotStateMachine.fire(RobotTrigger.ON_CONNECTING_TIMEOUT)
                    }
                } else {
                    robotStateMachine.fire(RobotTrigger.ON_READY_FAILED)
                    // Toys a reconnect readied for this robot and still connecting are put away,
                    // as the connection timeout does, so none fails into the next attempt.
                    toyBox.putAwayToy(RobotData.currentRobotName())
                }
            }
        } else {
            Timber.e("handleReadyToyFailed - Not in a valid state, failing connection: ${robotStateMachine.state}")

            // In any other state the connection fails outright, without counting an attempt.
            robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED)
        }
    }

    // Called when the robot reports the end of a distance drive, and on disconnect.
    private fun reportRollToDistanceStopped() {
        javaScriptController?.onRollToDistanceFinished()
    }

    // Called when the robot reports the end of a timed drive, and on disconnect.
    private fun reportDriveForTimeStopped() {
        javaScriptController?.onDriveForTimeFinished()
    }

    // Notifies on the calling thread, unlike notifyListenersOfStartProgramSuccess, which posts to
    // the main looper and also resets the color memory.
    private fun notifyListenersOfStartProgramSuccessAction() {
        robotProgramListeners.forEach { it.onStartProgramSuccess() }
    }

    // Runs 20 seconds after startConnectionTimer unless cancelConnectionTimer removed it first.
    private fun robotConnectionTimeoutAction() {
        Timber.d("robotConnectionTimeoutRunnable - ${numConnectionAttempts.toInt()}")

        if(isScanning) {
            onStopScanning()
        }

        when {
            robotStateMachine.isInState(RobotState.RECONNECTING)
                    || robotStateMachine.isInState(RobotState.CONNECTING) -> {
                // Unlike handleReadyToyFailed, the retry fires ON_CONNECTING_TIMEOUT in
                // RECONNECTING too, and there is no charger case.
                ++numConnectionAttempts

                when {
                    (numConnectionAttempts < 3) -> {
                        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance,
                                "connect robot retry",
                                hashMapOf("robot connection count" to numConnectionAttempts.toString())
                        ))
                        robotStateMachine.fire(RobotTrigger.ON_CONNECTING_TIMEOUT)
                    }

                    else -> {
                        // The toy is put away before ON_CONNECT_FAILED fires.
                        toyBox.putAwayToy(RobotData.currentRobotName())
                        robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED)
                    }
                }
            }
            else -> {
                Timber.e("robotConnectionTimeoutRunnable - Not in a valid state, failing connection: ${robotStateMachine.state}")
                // Outside CONNECTING and RECONNECTING, only the toy is put away; no trigger fires
                // here.
                toyBox.putAwayToy(RobotData.currentRobotName())
            }
        }
    }

    // An initialization step that times out is treated as having succeeded. A robot that never
    // answers still moves VALIDATING to validated, FIRMWARE_UPDATE_CHECK to no update, and
    // QUERYING to queried. Only other states release the toy.
    private fun robotInitializationTimeoutAction() {
        Timber.d("robotInitializationTimeoutTimeoutRunnable - ${robotStateMachine.state}")

        when (robotStateMachine.state) {
            RobotState.VALIDATING -> robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            RobotState.FIRMWARE_UPDATE_CHECK -> robotStateMachine.fire(RobotTrigger.ON_NO_UPDATE)
            RobotState.QUERYING -> robotStateMachine.fire(RobotTrigger.ON_QUERIED)
            else -> toyBox.putAwayToy(RobotData.currentRobotName())
        }
    }

    // Runs 20 seconds after startFirmwareVersionCheckTimer and puts the toy away in whatever state
    // the machine is in.
    private fun robotFirmwareVersionCheckTimeoutAction() {
        Timber.d("robotFirmwareVersionCheckTimeoutTimeoutRunnable - ${robotStateMachine.state}")
        toyBox.putAwayToy(RobotData.currentRobotName())
    }

    internal fun scanLeDevice() {
        // isScanning is set only when a scanner exists. Pending batched results are flushed before
        // the new scan starts, and no permission check is made here.
        scanner?.let {
            isScanning = true
            it.flushPendingScanResults(scanCallback)
            it.startScan(scanCallback)
        }
    }

    // Starts the persistent-options step; its answer in setPersistentOptionsResponse asks for the
    // stats id during QUERYING.
    internal fun setPersistentOptions() {
        RobotData.toy?.let { toy ->
            toy.setPersistentOptions() { }
        }
    }

    // Called by onRobotUpToDate during QUERYING; the enable responses that follow request battery
    // data.
    private fun setPowerNotifications() {
        RobotData.toy?.let { toy ->
            toy.setPowerNotifications(true) { }
        }
    }

    // Most commands need READY. isInState also accepts READY's substates, so whether
    // PROGRAM_EXECUTING passes depends on how the machine is configured.
    internal fun shouldRunCommand(): Boolean {
        return isRobotInReadyState
    }

    private fun shouldRunDriveCommand(): Boolean {
        return isRobotInValidDriveState()
    }

    private fun startCapturingSensorData() {
        // The package-level function must be named in full, because an unqualified call here would
        // resolve to this member and call itself. It runs on the Default dispatcher, so this
        // method returns before capture starts.
        CoroutineScope(Dispatchers.Default).launch { com.bravelio.sprk.robot.startCapturingSensorData() }
    }

    // Only BRAVELIO_RVR has minimums. Every other toy type, and no toy at all, returns true.
    internal fun toyFirmwareMeetsMinimum(manifestList: List<FirmwareManifest>): Boolean {
        // For RVR the first manifest whose robot type equals the toy's is used. With no match, or
        // a null file list, the result is true.
        if (RobotData.toy?.toyType == ToyType.BRAVELIO_RVR) {

            var robotManifest: FirmwareManifest? = null

            for (manifest in manifestList) {
                if (manifest.robotType == RobotData.toy?.let { it.getRobotType() }) {
                    robotManifest = manifest
                    break
                }
            }

            val currentRobotData = RobotData

            // Passes if any one file's minimum is met by all four versions, and a version not yet
            // known counts as meeting it. An empty file list makes any() false. A Nordic 1.9.0
            // against a minimum of 2.0.0 compares to -1 and fails that file.
            return robotManifest?.files?.any {
                // the firmwareImage's version meets this firmware's minimum version
                val isCurrentNordicFirmwareImageValid =
                        (currentRobotData.nordicFirmwareImage?.version
                                ?.let { v -> compareVersions(v, it.minVersion) } ?: 0) >= 0
                val isCurrentNordicFirmwareMetadataValid =
                        (currentRobotData.nordicFirmwareMetadata?.version
                                ?.let { v -> compareVersions(v, it.minVersion) } ?: 0) >= 0
                val isCurentStFirmwareImageValid =
                        (currentRobotData.stFirmwareImage?.version
                                ?.let { v -> compareVersions(v, it.minVersion) } ?: 0) >= 0
                val isCurrentStFirmwareMetadataValid =
                        (currentRobotData.stFirmwareMetadata?.version
                                ?.let { v -> compareVersions(v, it.minVersion) } ?: 0) >= 0

                isCurrentNordicFirmwareImageValid &&
                        isCurrentNordicFirmwareMetadataValid &&
                        isCurentStFirmwareImageValid &&
                        isCurrentStFirmwareMetadataValid
            } ?: true
        }

        // toy type does not have firmware minimums
        return true
    }

    // Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0.
    private fun compareVersions(a: String, b: String): Int {
        // Part by part, 1.10 against 1.9 compares 10 with 9 and is greater; 2.0 equals 2.0.0, and
        // 1.a equals 1.0.
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    // Merges a new state, voltage or percentage into RobotData.powerState and tells every battery
    // listener, even when nothing changed.
    private fun updatePowerState(
            newState: RobotPowerState?,
            voltage: Float? = null,
            percentage: Short? = null
    ) {
        // A null state keeps the stored one, so a voltage-only or percentage-only answer updates
        // just the level.
        val state = newState ?: RobotData.powerState.powerState
        var level: RobotPowerLevel? = RobotData.powerState.powerLevel
        // Voltage is preferred over percentage. Neither is used while charging, and a level that
        // the battery type cannot work out keeps the previous level.
        if (voltage != null && state != RobotPowerState.CHARGING) {
            RobotData.toy?.let { toy ->
                val robotType = toy.getRobotType()
                robotType?.batteryType?.let { batteryType ->
                    batteryType.batteryLevelForVoltage(voltage, state)?.also {
                        level = it
                    }
                }
            }
        } else if (percentage != null && state != RobotPowerState.CHARGING) {
            RobotData.toy?.let { toy ->
                val robotType = toy.getRobotType()
                robotType?.batteryType?.let { batteryType ->
                    batteryType.batteryLevelForPercentage(percentage)?.also {
                        level = it
                    }
                }
            }
        }
        // Charging forces the CHARGING level, whatever level was found above.
        RobotData.setPowerState(RobotPower(
                if (state == RobotPowerState.CHARGING)
                    RobotPowerLevel.CHARGING
                else
                    level,
                state
        ))
        batteryStateListeners.forEach { it.onBatteryStateUpdated(RobotData.powerState) }
    }

    // The list-backed add methods accept duplicates and return true; the set-backed ones for
    // battery and magnetometer listeners keep one copy and return false for a repeat.
    fun addAmbientLightDetectedListener(listener: AmbientLightDetectedListener): Boolean =
            ambientLightDetectedListeners.add(listener)

    fun addBatteryStateListener(listener: RobotBatteryStateListener): Boolean = batteryStateListeners.add(listener)

    fun addCanvasListener(listener: CanvasListener): Boolean = canvasListeners.add(listener)

    fun addColorDetectedListener(listener: ColorDetectedListener): Boolean =
            colorDetectionListeners.add(listener)

    // Returns nothing, unlike the other add methods, and accepts duplicates.
    fun addConnectionListener(listener: RobotConnectionListener) {
        connectionListeners.add(listener)
    }

    fun addMatrixAnimationListener(listener: MatrixAnimationListener): Boolean = matrixAnimationListeners.add(listener)

    fun addRobotMagnetometerCalibrateListener(listener: RobotMagnetometerCalibrateListener) = magnetometerCalibrateListeners.add(listener)

    fun addRobotProgramListener(listener: RobotProgramListener) {
        // Avoid duplicates.
        robotProgramListeners.remove(listener)
        // Removing first also moves a re-added listener to the end of the notification order.
        robotProgramListeners.add(listener)
    }

    fun addRobotUpdateListener(listener: RobotUpdateListener): Boolean = updateListeners.add(listener)

    fun addSensorDataReceivedListener(listener: SensorDataReceivedListener): Boolean =
            sensorDataReceivedListeners.add(listener)

    override fun animationCompleteAsync(status: HasResponseStatus?, args: HasAnimationCompleteAsyncListenerArgs?) {
        // A null args gives the program a null id.
        javaScriptController?.onAnimationCompleteAsync(args?.animationId?.toInt())
    }

    // Called once per saved frame, letting listeners show save progress.
    override fun animationFrameSaved(responseStatus: HasResponseStatus?, frameIndex: Int) {
        matrixAnimationListeners.forEach {
            it.matrixAnimationFrameLoaded(frameIndex)
        }
    }

    override fun animationSetSaved(notifyResult: HasResponseStatus?) {
        // A null result counts as a failure.
        val saveSuccessful = notifyResult != null && notifyResult.isSuccessful

        if (saveSuccessful) {
            javaScriptController?.onRobotMatrixAnimationsSaved()
        } else {
            val message = SprkApplication.instance.getString(AppResources.string.save_matrix_animations_error)
            // Failure goes through onProgramError with -1 for line and column, which does nothing
            // if ON_PROGRAM_ERROR cannot fire from the current state.
            onProgramError(-1, -1, message)
        }

        // Listeners hear the outcome in both cases.
        matrixAnimationListeners.forEach {
            it.matrixAnimationLoadComplete(saveSuccessful)
        }
    }

    override fun batteryVoltageStateChangeNotify(
            notifyResult: HasResponseStatus?,
            responseArgs: HasBatteryVoltageStateChangeNotifyListenerArgs?
    ) {
        Timber.d("batteryVoltageStateChangeNotify: ${notifyResult?.status} ${responseArgs?.state}")

        // Unlike the battery-state handlers, a null status is treated as unexpected here and is
        // only logged.
        if (notifyResult != null && notifyResult.isSuccessful) {
            when (responseArgs?.state) {
                PowerEnums.BatteryVoltageStates.OK -> RobotPowerState.OK
                PowerEnums.BatteryVoltageStates.LOW -> RobotPowerState.LOW
                PowerEnums.BatteryVoltageStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }.let {
                // An unmapped state passes null, so the stored state is kept but listeners are
                // still notified.
                updatePowerState(it)
            }
        } else {
            Timber.w("Unexpected response from batteryVoltageStateChangeNotify. Response code = ${notifyResult?.statusCode}")
        }
    }

    fun beginMonitoringBatteryState() {
        if (isRobotConnected) {
            // Removing first keeps a single ping chain even when this is called repeatedly; the
            // first ping runs as soon as the main loop reaches it.
            robotBatteryHandler.run {
                removeCallbacks(mRobotBatteryPing)
                post(mRobotBatteryPing)
            }
        }
    }

    override fun bluetoothStateChanged(enabled: Boolean) {
        // The enabled flag is ignored: any Bluetooth change during an update cancels it and
        // reports failure.
        if (robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)) {
            Timber.w("Bluetooth state changed during firmware update, stopping update")
            RobotData.toy.firmwareUpdateControl?.cancel()
            firmwareUpdateFailed()
        }
    }

    // Removes every pending post of the connection runnable; harmless when none is queued.
    fun cancelConnectionTimer() = robotConnectionTimeoutHandler.removeCallbacks(robotConnectionTimeoutRunnable)

    // Each of these cancels removes only its own runnable from the shared handler.
    fun cancelFirmwareVersionCheckTimer() =
            robotInitializationTimeoutHandler.removeCallbacks(robotFirmwareVersionCheckTimeoutTimeoutRunnable)

    fun cancelInitializationTimer() =
            robotInitializationTimeoutHandler.removeCallbacks(robotInitializationTimeoutTimeoutRunnable)

    override fun chargerStateChangedNotify(
            responseStatus: HasResponseStatus?,
            responseArgs: HasChargerStateChangedNotifyListenerArgs?
    ) {
        Timber.d("chargerStateChangedNotify: ${responseStatus?.status} ${responseArgs?.chargerState}")
        if (responseStatus != null && responseStatus.isSuccessful) {
            // CHARGED is treated the same as CHARGING. NOT_CHARGING maps to OK, replacing
            // any earlier LOW or CRITICAL state until the next voltage notification.
            when (responseArgs?.chargerState) {
                PowerEnums.ChargerStates.CHARGING -> RobotPowerState.CHARGING
                PowerEnums.ChargerStates.CHARGED -> RobotPowerState.CHARGING
                PowerEnums.ChargerStates.NOT_CHARGING -> RobotPowerState.OK
                else -> null
            }.also { newState ->
                updatePowerState(newState)
                if (newState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
                    javaScriptController?.run {
                        onRobotPowerNotificationMessage(newState == RobotPowerState.CHARGING)
                    }
                }
            }

            // If the Bolt + is disconnected from charger, set its stabilization
            if (RobotData.toy?.let { it.getRobotType() } == RobotType.BOLT_PLUS
                    && responseArgs?.chargerState == PowerEnums.ChargerStates.NOT_CHARGING) {

                // Passes false, switching stabilization off for Bolt+ when it leaves the charger.
                RobotData.toy?.let { it.setStabilization(false) }
            }
        }
    }

    override fun configureCollisionThresholdResponse(status: HasResponseStatus?) {
        Timber.d("RobotManager.configureCollisionThresholdResponse: Status: ${status?.status}")
    }

    override fun configureSensitivityBasedCollisionDetectionResponse(status: HasResponseStatus?) {
        Timber.d(
            "configureSensitivityBasedCollisionDetectionResponse - Status: ${status?.status}" +
                    " StatusCode: ${status?.statusCode}" +
                    " IsSuccessful: ${status?.isSuccessful}" +
                    " SourceId: ${status?.sourceId}"
        )
        // On success the notification is enabled next; that response is only logged.
        if (status?.isSuccessful == true) {
            RobotData.toy?.enableSensitivityBasedCollisionDetectionNotify()
        }
    }

    fun deepSleepRobot(notSupportedHandler: NegativeActionCallback) {
        // Requires the INITIALIZED state; the answer arrives at enterDeepSleepResponse, which puts
        // the toy away.
        if (isRobotConnected) {
            RobotData.toy?.deepSleep(notSupportedHandler)
        }
    }

    /**
     * Initiated in response to Robot sleep notification
     */
    override fun didSleepNotify(responseStatus: HasResponseStatus?) {
        RobotData.apply {
            // With no toy, disconnectAll runs directly; otherwise the BLE link is forced down and
            // DidSleepNotifyAction handles the result.
            toy?.forceBleDisconnect(toyBox, DidSleepNotifyAction)
                ?: disconnectAll(false)
        }
    }

    fun didStopProgram() {
        // Dropping the controller stops robot events from being forwarded to the finished program.
        javaScriptController = null
        for (listener in robotProgramListeners) {
            listener.didStopProgram()
        }
    }

    fun disconnectAll(putToSleepFirst: Boolean = false) {
        // No trigger is fired here; the toy box is asked to disconnect, and the board revision and
        // manufacturing date are cleared so the next robot does not show them.
        Timber.d("disconnectAll: putToSleep: $putToSleepFirst")
        RobotData.apply {
            toy?.let { it.disconnect(toyBox, putToSleepFirst) }

            bluetoothDevice = null
        }
        boardRevision = null
        manufacturingDate = null
    }

    fun doFirmwareUpdateCheck() {
        RobotData.apply {
            // Without a toy nothing is checked and no handler is created.
            toy?.let { connectedToy ->
                val manifest = RobotManager.firmwareManifest

                // If the images are already in external storage, the check runs at once. Otherwise
                // they are copied first and FirmwareCopyResultHandler carries on. This pass
                // supplies the image arguments with false; doUpdateFirmware passes nulls with
                // true.
                if (connectedToy.firmwareUpdateImagesAreInExternalStorage(manifest)) {
                    connectedToy.getFirmwareAssetsNeedingUpdate(
                        stFirmwareImage,
                        nordicFirmwareImage,
                        v1FirmwareImage,
                        boltPlusFirmwareImage,
                        manifest,
                        false,
                        FirmwareCheckAssetsHandler(connectedToy, manifest)
                    )
                } else {
                    CopyFirmwareToExternalStorage().copyFirmwareAssets(
                        FirmwareCopyResultHandler(
                            connectedToy,
                            manifest
                        )
                    )
                }
            }
        }
    }

    fun doGetBatteryInfo() {
        // Without a toy nothing is requested, and DoGetBatteryInfoNotSupportedAction is never called.
        RobotData.toy?.let {
            it.getBatteryInfo(DoGetBatteryInfoNotSupportedAction)
        }
    }

    fun doUpdateFirmware() {
        val robot = RobotData
        val toy = robot.toy

        // A device, a non-empty name and a toy are all needed; otherwise the update fails at once
        // through firmwareUpdateFailed, which fires ON_UPDATE_FAILED.
        if (bluetoothDevice != null && robot.currentRobotName()?.isNotEmpty() == true && toy != null) {
            toy.let { connectedToy ->
                connectedToy.firmwareUpdateControl?.addListener(this)
                // This object is registered for progress before the update starts, and the
                // once-only failure flag is reset for the new attempt.
                updateErrorNotified = false

                val manifest = firmwareManifest

                // Same storage check as doFirmwareUpdateCheck. When a copy is needed,
                // UpdateFirmwareCopyResultHandler continues the update after copying.
                if (connectedToy.firmwareUpdateImagesAreInExternalStorage(manifest)) {
                    connectedToy.getFirmwareAssetsNeedingUpdate(
                        null,
                        null,
                        null,
                        null,
                        manifest,
                        true,
                        UpdateFirmwareAssetsHandler(connectedToy)
                    )
                } else {
                    CopyFirmwareToExternalStorage().copyFirmwareAssets(
                        UpdateFirmwareCopyResultHandler(
                            connectedToy,
                            manifest
                        )
                    )
                }
            }
        } else {
            Timber.e("Firmware update failed with invalid arguments - Name: ${robot.currentRobotName()} HasDevice: ${bluetoothDevice != null} HasToy: ${toy != null}")
            firmwareUpdateFailed()
        }
    }

    fun driveForTime(
        heading: Int,
        speed: Int,
        time: Float,
        notSupportedHandler: NegativeActionCallback? = null
    ) {
        // No state check; the end arrives at reachedEndDriveForTimeAsync.
        RobotData.toy?.driveForTime(heading, speed, time, notSupportedHandler)
    }

    override fun enableAnimationCompleteAsyncsResponse(status: HasResponseStatus?) {
        Timber.d("enableAnimationCompleteAsyncsResponse status: $status")
    }

    // The battery, voltage-state and charger enable responses share this logic. Only in QUERYING,
    // success requests battery info and failure disconnects; outside QUERYING the response is
    // ignored.
    override fun enableBatteryStateChangedNotifyResponse(responseStatus: HasResponseStatus?) {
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
        Timber.d("enableBatteryVoltageStateChangeNotifyResponse: ${responseStatus?.status}")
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
        Timber.d("enableChargerStateChangedNotifyResponse: ${responseStatus?.status}")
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
        Timber.d("enableColorDetectionResponse - Status: ${status?.status}")
    }

    fun enableEfuse(notSupportedHandler: NegativeActionCallback) {
        Timber.d("enableEfuse")

        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.instance,
                "efuse command enable"
            )
        )
        // The analytics event is tracked even when no toy is present.
        RobotData.toy?.enableEfuse(notSupportedHandler)
    }

    override fun enableGyroMaxNotifyResponse(responseStatus: HasResponseStatus?) {
        Timber.d("enableGyroMaxNotifyResponse: ${responseStatus?.status}")

        // Moves QUERYING on to the stats id, whatever the status.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            getStatsId()
        }
    }

    override fun enableSensitivityBasedCollisionDetectionNotifyResponse(status: HasResponseStatus?) {
        Timber.d(
            "enableSensitivityBasedCollisionDetectionNotifyResponse - Status: ${status?.status}"
                    + " StatusCode: ${status?.statusCode}"
                    + " IsSuccessful: ${status?.isSuccessful}"
                    + " SourceId: ${status?.sourceId}"
        )
    }

    override fun enterDeepSleepResponse(responseStatus: HasResponseStatus?) {
        // Puts the toy away, whatever the status.
        toyBox.putAwayToy(RobotData.toy)
    }

    fun executeProgram(program: String) {
        // The program text travels as the trigger's argument, so the state machine's handling of
        // ON_START_PROGRAM receives it.
        robotStateMachine.fire(
            TriggerWithParameters1(RobotTrigger.ON_START_PROGRAM, String::class.java),
            program
        )
    }

    fun finalize() {
        // Leaves SCANNING if needed, then unregisters from the toy box.
        if (robotStateMachine.isInState(RobotState.SCANNING)) {
            robotStateMachine.fire(RobotTrigger.ON_STOP_SCANNING)
        }

        toyBox.removeListener(this)
    }

    override fun firmwareUpdateCancelled() {
        // Cancellation only unregisters; no trigger fires and the state stays as it is.
        Timber.d("Firmware update successfully cancelled")
        RobotData.toy?.apply {
            this.firmwareUpdateControl?.removeListener(this@RobotManager)
        }
    }

    override fun firmwareUpdateComplete() {
        Timber.d("RobotManager FirmwareUpdateComplete")
        // Reports 100 before firing the trigger, so listeners see a full bar before the state
        // changes.
        updateListeners.forEach() { listener ->
            listener.onFirmwareUpdateProgress(100f)
        }
        RobotData.toy?.apply {
            this.firmwareUpdateControl?.removeListener(this@RobotManager)
        }
        robotStateMachine.fire(RobotTrigger.ON_FIRMWARE_UPDATE_COMPLETE)

        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.instance,
                "firmware update succeeded"
            )
        )
    }

    override fun firmwareUpdateFailed() {
        Timber.e("Firmware update failed")
        // Also called directly by doUpdateFirmware and bluetoothStateChanged, not only by the
        // update control.
        RobotData.toy?.apply {
            this.firmwareUpdateControl?.removeListener(this@RobotManager)
        }
        robotStateMachine.fire(RobotTrigger.ON_UPDATE_FAILED)

        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.instance,
                "firmware update failed"
            )
        )
    }

    override fun firmwareUpdateProgress(progress: Float) {
        Timber.d("firmwareUpdateProgress: $progress")
        updateListeners.forEach { listener ->
            listener.onFirmwareUpdateProgress(progress)
        }
    }

    // Only logged; no state change follows.
    override fun firmwareUpdaterCleanedUp() {
        Timber.d("Firmware updater cleaned up")
    }

    // Only logged; no state change follows.
    override fun firmwareUpdaterWaitingForInterrupt() {
        Timber.w("Firmware Updater waiting for interrupt")
    }

    // Any status, success or not, ends in disconnectAll.
    override fun forceBleDisconnectResponse(status: HasResponseStatus?) {
        disconnectAll(false)
    }

    fun forceUpdateFirmware() {
        // Returns without a toy, which is why toyCorrupt stores the toy before calling this.
        if (RobotData.toy == null) {
            return
        }
        // During FIRMWARE_UPDATE_CHECK the normal ON_UPDATE_FOUND path is used; in other states
        // ON_FORCE_FIRMWARE_UPDATE is fired.
        robotStateMachine.fire(if (robotStateMachine.isInState(RobotState.FIRMWARE_UPDATE_CHECK)) RobotTrigger.ON_UPDATE_FOUND else RobotTrigger.ON_FORCE_FIRMWARE_UPDATE)
    }

    override fun getActiveControlSystemIdResponse(status: HasResponseStatus?, args: HasGetActiveControlSystemIdResponseListenerArgs?) {
        // A null controller id gives the program a null index.
        javaScriptController?.onGetActiveControlSystemResponse(args?.controllerId?.index)
    }

    // Only logged; ambient light values reach listeners through sensorDataReceived.
    override fun getAmbientLightSensorValueResponse(status: HasResponseStatus?, args: HasGetAmbientLightSensorValueResponseListenerArgs?) {
        Timber.d("RobotManager.getAmbientLightSensorValueResponse: Status: ${status?.status} Args: ${args?.ambientLightValue}")
    }

    override fun getAnimationCompleteStatusResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetAnimationCompleteStatusResponseListenerArgs?) {
        // A null args gives the program a null status.
        javaScriptController?.onGetAnimationCompleteStatus(responseArgs?.animationComplete)
    }

    // Percentage, voltage, volts and power-state responses all move QUERYING on to
    // setPersistentOptions whether or not they succeeded. The battery-state and charger-state
    // responses never advance it.
    override fun getBatteryPercentageResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryPercentageResponseListenerArgs?
    ) {
        Timber.d("getBatteryPercentageResponse: ${responseStatus?.status} ${responseArgs?.percentage}")
        if (responseStatus?.isSuccessful == true) {
            updatePowerState(null, null, responseArgs?.percentage)
        } else {
            Timber.w("Unexpected response from battery percentage command. Response code = ${responseStatus?.statusCode} Robot: ${RobotData.toy?.name}")
        }

        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryStateResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetBatteryStateResponseListenerArgs?
    ) {
        Timber.d("getBatteryStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        // This handler never advances QUERYING.
        if (responseStatus?.isSuccessful == true) {
            val deviceState = when (responseArgs?.state) {
                BatteryStates.CHARGING -> RobotPowerState.CHARGING
                BatteryStates.CHARGED -> RobotPowerState.CHARGING
                BatteryStates.OK -> RobotPowerState.OK
                BatteryStates.LOW -> RobotPowerState.LOW
                BatteryStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            updatePowerState(deviceState)
        } else {
            Timber.w("Unexpected response from battery state command. Response code = ${responseStatus?.statusCode}")
        }
    }

    override fun getBatteryVoltageInVoltsResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageInVoltsResponseListenerArgs?
    ) {
        Timber.d("getBatteryVoltageInVoltsResponse: ${responseStatus?.status} ${responseArgs?.voltage}")
        if (responseStatus?.isSuccessful == true) {
            updatePowerState(null, responseArgs?.voltage)
        } else {
            Timber.w("Unexpected response from battery voltage command. Response code = ${responseStatus?.statusCode} Robot: ${RobotData.toy?.name}")
        }

        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryVoltageResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageResponseListenerArgs?
    ) {
        Timber.d("getBatteryVoltageResponse: ${responseStatus?.status} ${responseArgs?.voltage}")

        if (responseStatus?.isSuccessful == true) {
            updatePowerState(null, responseArgs?.voltage)
        } else {
            Timber.w("Unexpected response from battery voltage command. Response code = ${responseStatus?.statusCode}")
        }

        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryVoltageStateResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageStateResponseListenerArgs?
    ) {
        Timber.d("getBatteryVoltageStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        // Only this battery handler disconnects on failure, and it does so in any state, not just
        // QUERYING.
        if (responseStatus?.isSuccessful == true) {
            val deviceState = when (responseArgs?.state) {
                BatteryVoltageStates.OK -> RobotPowerState.OK
                BatteryVoltageStates.LOW -> RobotPowerState.LOW
                BatteryVoltageStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            updatePowerState(deviceState)

            if (robotStateMachine.isInState(RobotState.QUERYING)) {
                setPersistentOptions()
            }
        } else {
            Timber.w("getBatteryVoltageStateResponse Failed: ${responseStatus?.statusCode}")
            disconnectAll()
        }
    }

    override fun getBoardRevisionResponse(responseStatus: HasResponseStatus?, args: HasGetBoardRevisionResponseListenerArgs?) {
        Timber.d("getBoardRevisionResponse: Status: ${responseStatus?.status} Args: ${args?.revision}")

        if (responseStatus?.isSuccessful == true) {
            boardRevision = args?.revision.toString()
        }
    }

    val canFireScanningTrigger: Boolean
        get() {
        // Whether ON_START_SCANNING is permitted from the current state.
        return robotStateMachine.canFire(RobotTrigger.ON_START_SCANNING)
    }

    override fun getChargerStateResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetChargerStateResponseListenerArgs?
    ) {
        Timber.d("getChargerStateResponse: ${responseStatus?.status} ${responseArgs?.chargerState}")
        if (responseStatus?.isSuccessful == true) {
            val deviceState = when (responseArgs?.chargerState) {
                ChargerStates.CHARGING -> RobotPowerState.CHARGING
                // CHARGED is treated like CHARGING, matching how getBatteryStateResponse maps
                // CHARGED.
                ChargerStates.CHARGED -> RobotPowerState.CHARGING
                ChargerStates.NOT_CHARGING -> RobotPowerState.OK
                else -> null
            }
            updatePowerState(deviceState)
        } else {
            Timber.w("Unexpected response from charger state command. Response code = ${responseStatus?.statusCode}")
        }
    }

    // Falls back to NONE's interval when no toy is set.
    val connectedRobotCommandTimeSlice: Int
        get() = ((RobotData.toy?.let { it.getRobotType() } ?: RobotType.NONE)).commandSafeInterval

    val driveAnimationManifest: ArrayList<DisplayManifest>
        get() :ArrayList<DisplayManifest> {
            val actionList: List<DisplayManifest>? =
                robotAnimationManifest
            val driveActionList = ArrayList<DisplayManifest>()
            if (actionList != null) {
                for (action: DisplayManifest in actionList) {
                    // A null freeDrive counts as false; a new list is built on every access.
                    if (action.freeDrive == true) {
                        driveActionList.add(action)
                    }
                }
            }
            return driveActionList
        }


    // Keeps only the drive images in each category and drops empty and "Life Cycle" categories
    val driveImageCategoryManifest: ArrayList<DisplayCategoryManifest>
        get() {
            // The manifest is copied into a new ArrayList, whatever List type it was parsed as.
            val categories = ArrayList(robotImageCategoryManifest)
            val driveImages = driveImageManifest
            // Each category's all list is replaced in place on the freshly parsed objects, and
            // since the file is parsed again on every access, nothing carries over. A category
            // listing a and b where only b is a drive image keeps only b.
            categories.forEachIndexed { _, category ->
                val assets = ArrayList<String>()
                category.all?.forEach { assetId ->
                    val assetList = driveImages.filter { asset ->
                        asset.id == assetId
                    }
                    if (assetList.isNotEmpty() && assetId != null) {
                        assets.add(assetId)
                    }
                }
                category.all = assets
            }
            val catList = categories.filter {
                // Drops categories left empty and the one whose English name is Life Cycle.
                it.all.isNotEmpty() && it.name?.en != "Life Cycle"
            }
            return ArrayList(catList)
        }

    val driveImageManifest: ArrayList<DisplayManifest>
        get() {
            // A null flag counts as false, and the list is built fresh on each access.
            return ArrayList(robotImageManifest.filter { it.freeDrive == true })
        }

    val findMyRobotImageManifest: ArrayList<DisplayManifest>
        get() {
            return ArrayList(robotImageManifest.filter { it.findMyRobot == true })
        }

    val firmwareManifest: List<FirmwareManifest>
        get() {
            val jsonFile: String? = SprkApplication.instance.readTextFile("firmware_manifest.json")
            // Parsed afresh on each access. doFirmwareUpdateCheck and doUpdateFirmware copy it
            // into a local, so each step of one check uses the same list.
            return if (jsonFile != null) {
                Util.buildGson().fromJson<List<FirmwareManifest>>(
                    jsonFile,
                    object : TypeToken<List<FirmwareManifest>>() {}.type
                )
            } else {
                ArrayList()
            }
        }

    // Address of the stored device, or null when none is stored.
    fun getMACAddress(): String? {
        return bluetoothDevice?.address
    }

    override fun getMainAppVersionResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetMainAppVersionResponseListenerArgs?) {
        Timber.d("getMainAppVersionResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.major} -> $robotStateMachine")
        // Acts only in VALIDATING with a toy; any other response is ignored, and a failed one
        // disconnects.
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            if (responseStatus != null && responseStatus.isSuccessful) {
                RobotData.toy?.apply {
                    when (this) {
                        is HasBravelioBoltPlusToy -> {
                            // The version string joins major, minor and revision: 4, 2 and 10 give
                            // 4.2.10. With null args it reads null.null.null.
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
                            // Bolt+ is validated on this single response, with no secondary
                            // version.
                            robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
                        }
                        else -> {
                            when {
                                // Toys without separate targets, or the version of the primary target
                                !this.hasTargets ||
                                    responseStatus.sourceId.toInt() == this.primaryTargetId -> {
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
                                    // Nordic assets but does not fire ON_VALIDATED. A toy with
                                    // no secondary version to ask for is validated at once.
                                    this.getSecondaryAppVersion { robotStateMachine.fire(RobotTrigger.ON_VALIDATED) }
                                }
                                this.hasTargets &&
                                    responseStatus.sourceId.toInt() == this.secondaryTargetId -> {

                                    // V1 and ST assets come from the secondary target's version,
                                    // and only for the chips the toy has.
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
                                    robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
                                }
                                else -> {
                                    // An unknown source leaves the machine in VALIDATING.
                                    Timber.w("Unhandled source ID: ${responseStatus.sourceId}")
                                }
                            }
                        }
                    }
                }
            } else {
                disconnectAll()
            }
        }
    }

    // The date as stored by getManufacturingDateResponse, or null before it arrives or after
    // disconnectAll.
    fun getManufacturingDate(): String? {
        return manufacturingDate
    }

    override fun getManufacturingDateResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetManufacturingDateResponseListenerArgs?
    ) {
        Timber.d("getManufacturingDateResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.day}")
        if (responseStatus?.isSuccessful == true) {
            // Stored only on success.
            manufacturingDate = "${responseArgs?.year}/${responseArgs?.month}/${responseArgs?.day}"
        }
    }

    override fun getPendingUpdateFlagsResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetPendingUpdateFlagsResponseListenerArgs?) {
        Timber.d("getPendingUpdateFlagsResponse: Status: ${responseStatus?.status} Args: ${responseArgs?.updateFlags} -> $robotStateMachine")
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            // With no pending flags, the normal path asks for the main app version.
            if (responseArgs?.updateFlags.isNullOrEmpty()) {
                RobotData.toy?.let { toy ->
                    toy.getMainAppVersion(MainAppVersionValidatedAction)
                }
            } else {
                // With pending flags, each chip present gets assets that have a path but no
                // version, so the firmware check runs without known versions, and validation
                // completes at once.
                RobotData.apply {
                    toy?.let { safeToy ->
                        if (safeToy.hasV1Path()) {
                            v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH)
                        }
                        if (safeToy.hasStChip()) {
                            stFirmwareImage = FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH)
                            stFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH)
                        }
                        if (safeToy.hasNordicChip()) {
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
                robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            }
        }
    }

    override fun getPowerStateResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetPowerStateResponseListenerArgs?) {
        Timber.d("getPowerStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        if (responseStatus != null && responseStatus.isSuccessful) {
            val state = when (responseArgs?.state) {
                CoreEnums.PowerStates.CHARGING -> RobotPowerState.CHARGING
                CoreEnums.PowerStates.OK -> RobotPowerState.OK
                CoreEnums.PowerStates.LOW -> RobotPowerState.LOW
                CoreEnums.PowerStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            // The voltage is passed too, so the level comes from it unless the robot is charging.
            updatePowerState(state, responseArgs?.voltage)
        } else {
            Timber.w("Unexpected response from battery info command. Response code = ${responseStatus?.statusCode}")
        }
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getSecondaryMainAppVersionResponse(responseStatus: HasResponseStatus?) {
        Timber.d("getSecondaryMainAppVersionResponse: Status: ${responseStatus?.status} -> $robotStateMachine")
        // Acts only on a failed response with status code 2, the value of
        // RESPONSE_CODE_BAD_COMMAND_ID, while VALIDATING with a toy. This response carries no
        // version, so success changes nothing here; placeholder ST and V1 assets without versions
        // are created and validation completes.
        if (responseStatus != null && !responseStatus.isSuccessful && responseStatus.statusCode.toInt() == 2 && robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            RobotData.apply {
                toy?.let { safeToy ->
                    if (safeToy.hasV1Path()) {
                        v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH)
                    }
                    if (safeToy.hasStChip()) {
                        stFirmwareImage = FirmwareAsset(FirmwareUpdatePath.ST_BIN_PATH)
                        stFirmwareMetadata = FirmwareAsset(FirmwareUpdatePath.ST_METADATA_PATH)
                    }
                }
            }
            robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
        }
    }

    override fun getSecondaryMainAppVersionNotify(responseStatus: HasResponseStatus?, responseArgs: HasGetSecondaryMainAppVersionNotifyListenerArgs?) {
        Timber.d("getSecondaryMainAppVersionNotify: Status: ${responseStatus?.status} Args: ${responseArgs?.major} -> $robotStateMachine")
        // Carries the secondary version; a failure while VALIDATING disconnects.
        if (robotStateMachine.isInState(RobotState.VALIDATING) && RobotData.toy != null) {
            if (responseStatus?.isSuccessful == true) {
                RobotData.apply {
                    toy?.let { safeToy ->
                        if (safeToy.hasV1Path()) {
                            v1FirmwareImage = FirmwareAsset(FirmwareUpdatePath.V1_BIN_PATH, "${responseArgs?.major}.${responseArgs?.minor}.${responseArgs?.revision}")
                        }
                        if (safeToy.hasStChip()) {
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

    val robotAnimationManifest: List<DisplayManifest>
        get() {
        // Read and parsed on every access; a missing file gives an empty list.
        val text = SprkApplication.instance.readTextFile("animation_manifest.json") ?: return emptyList()
        return Util.buildGson().fromJson<List<DisplayManifest>>(text, object : TypeToken<List<DisplayManifest>>() {}.type)
    }

    val robotImageManifest: List<DisplayManifest>
        get() {
        val text = SprkApplication.instance.readTextFile("images_manifest.json") ?: return emptyList()
        return Util.buildGson().fromJson<List<DisplayManifest>>(text, object : TypeToken<List<DisplayManifest>>() {}.type)
    }

    val robotType: RobotType
        get() {
        // Derived from the toy, so it becomes NONE as soon as RobotData drops the toy.
        return if (RobotData.toy != null) {
            RobotType.getRobotTypeFromToy(RobotData.toy)
        } else {
            RobotType.NONE
        }
    }

    val robotDeviceBluetooth: BluetoothDevice?
        get() {
        return bluetoothDevice
    }

    // Lists only the assets that exist, in a fixed order; a toy with just the three Nordic assets
    // yields three versions.
    val robotFirmwareVersions: List<FirmwareVersion>
        get() = listOf(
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

    val robotSupportsDeepSleep: Boolean
        get() {
        // False when not INITIALIZED, even if the toy supports deep sleep.
        return isRobotConnected && (RobotData.toy?.let { it.supportsDeepSleep } ?: false)
    }

    val isRobotInReadyState: Boolean
        get() {
        // Used by shouldRunCommand to gate most commands.
        return robotStateMachine.isInState(RobotState.READY)
    }

    fun isLinkedDriveUI(): Boolean {
        return isLinkedDriveUI
    }

    val isInScanningState: Boolean
        get() {
        // This and the state flags below read the state machine directly, so each follows the same
        // substate rule as isRobotConnected.
        return robotStateMachine.isInState(RobotState.SCANNING)
    }

    val isCalibrating: Boolean
        get() {
        return calibrating
    }

    val isRobotConnected: Boolean
        get() {
        // True only in INITIALIZED or one of its substates; it gates the battery ping, deep sleep
        // and the Bolt and Bolt+ display commands.
        return robotStateMachine.isInState(RobotState.INITIALIZED)
    }

    val isFirmwareUpdateComplete: Boolean
        get() {
        return robotStateMachine.isInState(RobotState.UPDATED_FIRMWARE)
    }

    val isUpdatingFirmware: Boolean
        get() {
        return robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)
    }

    val isProgramExecuting: Boolean
        get() {
        return robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)
    }

    val isConnectingToRobot: Boolean
        get() {
        // Counts as connecting anywhere under NOT_INITIALIZED except DISCONNECTED and SCANNING.
        return robotStateMachine.isInState(RobotState.NOT_INITIALIZED)
                && !robotStateMachine.isInState(RobotState.DISCONNECTED)
                && !robotStateMachine.isInState(RobotState.SCANNING)
    }

    fun notifyListenersOfStartProgramSuccess() {
        // The color memory is reset at once, but listeners run later, on the main looper.
        lastOnColorDetected = -1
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
            // Any running scan is stopped before connecting.
            onStopScanning()
        }

        // Prepare scan for a name
        numConnectionAttempts = 0
        // A stored device means reconnect. Without a current name the call returns silently,
        // before the connecting notice and analytics.
        if (null != bluetoothDevice) {
            if (RobotData.currentRobotName().isNullOrEmpty()) {
                return
            }

            // Establish BT toy connection.
            toyBox.readyToy(RobotData.currentRobotName(), bluetoothDevice)
        } else {
            // Without a stored device, a non-empty name is needed; otherwise the call returns
            // silently.
            if (toyName.isNullOrEmpty()) {
                return
            }

            // Stored before readyToy so it is already set when notifyRobotConnecting runs.
            RobotData.connectingName = toyName
            toyBox.readyToy(toyName)
        }
        Timber.d("onConnectToToy - Filter: ${RobotData.currentRobotName()} State: ${robotStateMachine.state}")
        // notifyRobotConnecting runs on an IO coroutine, so listeners may hear of it after this
        // method returns.
        CoroutineScope(Dispatchers.IO).launch {
            notifyRobotConnecting()
        }
        AnalyticsService.track(AnalyticsEvent(SprkApplication.instance, "connect robot tapped"))
    }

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

    fun onConnectionFailed() {
        // unknown is recorded when there is no current name.
        val attrName = RobotData.currentRobotName() ?: "unknown"
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.instance,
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
                SprkApplication.instance,
                "connect robot failed",
                hashMapOf("robot" to attrName)
            )
        )
        robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED_IN_CHARGER)
    }

    @SuppressLint("MissingPermission")
    fun onReconnectToToy() {
        // Runs on the Main dispatcher, so the delay suspends instead of blocking the caller.
        CoroutineScope(Dispatchers.Main).launch {
            reconnectToToyAfterDelay()
        }
    }

    /**
     * Called when initialized.
     */
    fun onInitialized() {
        // Board revision and manufacturing date are requested here and arrive later in their
        // response handlers.
        RobotData.toy?.let { it.setRobotState(RobotStateEvent.ON_CONNECT, this) }
        RobotData.toy?.let { it.getBoardRevision() }
        RobotData.toy?.let { it.getManufacturingDate() }
        // Uses the stats id gathered during QUERYING to name the RVR model.
        AnalyticsService.setRobotType(robotTypeStringFromTypeOrStatsId)
        AnalyticsService.track(
            AnalyticsEvent(
                SprkApplication.instance,
                "connect robot succeeded"
            )
        )

        Timber.d("RobotService::changedState(CONNECTED)")

        for (connectionListener in connectionListeners) {
            // Listeners get an empty string when the robot has no name.
            connectionListener.onRobotConnected(RobotData.name ?: "")
        }
        lastOnColorDetected = -1
    }

    fun onFirmwareVersionTooLow() {
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            // The toy is put away before the trigger fires, and listeners are told last; outside
            // QUERYING nothing happens.
            RobotData.toy?.let { toyBox.putAwayToy(it) }
            robotStateMachine.fire(RobotTrigger.ON_FIRMWARE_VERSION_TOO_LOW)
            connectionListeners.forEach { it.onFirmwareVersionTooLow() }
        }
    }

    fun onDisconnectedValidating() {
        // Only in QUERYING: fires ON_DISCONNECTED and reports a failed connection to each
        // listener.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)

            for (connectionListener in connectionListeners) {
                connectionListener.onFailedToConnect()
            }
        }
    }

    override fun onProgramExecutionException(lineNumber: Int, columnNumber: Int, message: String?) {
        // A missing message falls back to the generic error text.
        val errorMessage = message
            ?: SprkApplication.instance.getString(R.string.error_generic)
        onProgramError(lineNumber, columnNumber, errorMessage)
    }

    fun onProgramError(lineNumber: Int, columnNumber: Int, message: String) {
        // Only when ON_PROGRAM_ERROR is permitted; errors arriving after the program left that
        // state are dropped without analytics or listener calls.
        if (robotStateMachine.canFire(RobotTrigger.ON_PROGRAM_ERROR)) {
            robotStateMachine.fire(RobotTrigger.ON_PROGRAM_ERROR)
            AnalyticsService.track(
                AnalyticsError(
                    SprkApplication.instance,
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
        // Warnings without a message are dropped.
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
        // A missing yaw is reported as 0, both to the program and to each listener.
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
        // Ignored outside VALIDATING or without a toy; a failed response disconnects.
        if (!robotStateMachine.isInState(RobotState.VALIDATING) || RobotData.toy == null) {
            return
        }
        if (responseStatus?.isSuccessful == true) {
            if (RobotData.toy?.let { it.hasV1Path() } == true) {
                // This response yields only major and minor, so a version such as 3.1 is stored;
                // compareVersions treats the missing revision as 0.
                RobotData.v1FirmwareImage = FirmwareAsset(
                    FirmwareUpdatePath.V1_BIN_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
            }
            if (RobotData.toy?.let { it.hasStChip() } == true) {
                RobotData.stFirmwareImage = FirmwareAsset(
                    FirmwareUpdatePath.ST_BIN_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
                RobotData.stFirmwareMetadata = FirmwareAsset(
                    FirmwareUpdatePath.ST_METADATA_PATH,
                    "${responseArgs?.mainAppVersionMajor}.${responseArgs?.mainAppVersionMinor}"
                )
            }
            // Model numbers 0 and 2 fire ON_NOT_SUPPORTED instead of ON_VALIDATED.
            if ((responseArgs?.modelNumber == 0.toShort()) || (responseArgs?.modelNumber == 2.toShort())) {
                robotStateMachine.fire(RobotTrigger.ON_NOT_SUPPORTED)
            } else {
                robotStateMachine.fire(RobotTrigger.ON_VALIDATED)
            }
        } else {
            disconnectAll()
        }
    }

    override fun getStatsIdResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetStatsIdResponseListenerArgs?
    ) {
        // Stored whatever the status and whatever the state, with -1 when no args arrived.
        RobotData.statsId = responseArgs?.statsId ?: -1
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            robotStateMachine.fire(RobotTrigger.ON_QUERIED)
        }
    }

    // endregion Listeners

    fun onRobotConnectionFailedFirmwareUpdate() {
        robotStateMachine.fire(RobotTrigger.ON_UPDATE_FAILED)
    }

    fun onRobotDisconnected() {
        // The program is first told that pending drives ended and then stopped, before listeners
        // and RobotData are cleared.
        reportRollToDistanceStopped()
        reportDriveForTimeStopped()
        stopJavaScriptController()

        // Listeners are told only when a toy was held.
        if (RobotData.toy != null) {
            for (listener in connectionListeners) {
                listener.onRobotDisconnected()
            }
        }
        RobotData.toy?.let { toy ->
            toy.removeResponseListeners(this)
        }
        RobotData.toy?.let { toy ->
            toy.removeWarningResponseListeners()
        }
        // The ping is removed directly, because stopMonitoringBatteryState skips removal once the
        // robot is no longer INITIALIZED.
        robotBatteryHandler.removeCallbacks(mRobotBatteryPing)
        RobotData.clear()
        AnalyticsService.setRobotType(null)

        RobotData.toy?.let { toy ->
            toy.firmwareUpdateControl?.removeListener(this)
        }
    }

    fun onRobotFound(toy: Toy, wasUpdatingFirmware: Boolean) {

        // When the toy reappears after an update, update listeners hear of completion first.
        if (wasUpdatingFirmware) {
            notifyFirmwareUpdateCompleteListeners()
        }

        RobotData.apply {
            // Clearing first keeps the previous robot's firmware assets and power state out of the
            // new one's checks.
            clear()
            setToy(toy)
            updateSensorThrottle(toy.sensorInterval)
        }

        // Registering for responses comes before the first request, so its answer reaches this
        // object; validation starts with the pending update flags.
        toy.addResponseListeners(this)
        toy.addWarningResponseListeners()
        RobotData.toy?.let {
            it.getPendingUpdateFlags(PendingUpdateFlagsValidatedAction)
        }
    }

    fun onRobotUnsupported() {
        for (listener in connectionListeners) {
            listener.onRobotUnsupported()
        }
    }

    fun onRobotUpToDate() {
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            // Enabling power notifications starts the battery part of the QUERYING chain.
            setPowerNotifications()
        }
    }

    fun onRobotUpdateFailed() {
        // Handle firmware update errors, but ensure we only notify "update failed" once
        if (!updateErrorNotified) {
            // Reports error code 0 with the generic unknown-error text.
            updateErrorNotified = true
            val errorDescription =
                SprkApplication.instance.getString(com.bravelio.sprk.R.string.fw_error_code_unknown)
            for (listener in updateListeners) {
                listener.onFirmwareUpdateFailed(0, errorDescription)
            }
        }

        // Don't keep an instance of the toy around if update fails
        RobotData.setToy(null)

        // Only reset the state machine if the firmware update connection failed.
        if (robotStateMachine.isInState(RobotState.FIRMWARE_UPDATE_CONNECTION_FAILED)) {
            // Only the firmware-update connection failure resets the machine; other states are
            // left as they are.
            robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)
        }
    }

    fun onStartProgramFailed(lineNumber: Int?, columnNumber: Int?, errorMessage: String) {
        Timber.e("Error starting program on robot: $errorMessage")
        val errorInfo = hashMapOf(
            "type" to "program start failed",
            "message" to errorMessage
        )
        AnalyticsService.track(AnalyticsError(SprkApplication.instance, "error", errorInfo))

        // Analytics records the failure in every state, but program listeners hear of it only in
        // PROGRAM_STOPPING.
        if (robotStateMachine.isInState(RobotState.PROGRAM_STOPPING)) {
            for (listener in robotProgramListeners) {
                listener.onStartProgramFailed(lineNumber ?: -1, columnNumber ?: -1, errorMessage)
            }
        }
    }

    fun onStartScanning() {
        numConnectionAttempts = 0
        CoroutineScope(Dispatchers.IO).launch {
            // isScanning is set on the IO thread, possibly after this method has returned.
            isScanning = true
            // The scan for the chosen type: a BLE scan, or the bonded classic robots for the oldest type.
            scanForLastUsedRobotType()
        }
    }

    fun onStopScanning() {
        isScanning = false
        // 0 is PackageManager.PERMISSION_GRANTED. Without BLUETOOTH_SCAN the scan is not stopped,
        // yet isScanning is cleared and listeners are told.
        if (ContextCompat.checkSelfPermission(SprkApplication.instance, "android.permission.BLUETOOTH_SCAN") == 0) {
            scanner?.stopScan(scanCallback)
        }

        for (listener in connectionListeners) {
            listener.onStoppedScanning()
        }
    }

    // Only logged.
    override fun pairedClassicDevices(devices: List<String>?) {
        Timber.d("pairedClassicDevices - devices: ${devices?.size} State: ${robotStateMachine.state}")
    }

    fun pauseRobotBoltAnimation() {
        // Bolt only, and only when connected.
        if (robotType == RobotType.BOLT && isRobotConnected) {
            RobotData.toy?.let { it.pauseLedMatrix() }
        }
    }

    /**
     * Robot Bolt+ uses the animation for the aiming functionality.
     */
    fun playAimRobotBoltPlus() {
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            // Bolt+ only, and only when connected; animation 2 is set to loop.
            RobotData.toy?.let { it.setAnimationIdAndLooping(2L, true) }
        }
    }

    override fun playAnimationCompleteNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: HasPlayAnimationCompleteNotifyListenerArgs?
    ) {
        // Tells the program that an animation started by playRobotAnimation finished.
        javaScriptController?.onRobotAnimationComplete()
    }

    override fun playAudioFile(
        responseStatus: HasResponseStatus?,
        responseArgs: HasPlayAudioFileListenerArgs?
    ) {
        // Only a successful response with args plays the sound, starting from the sector it names.
        if (responseStatus != null && responseStatus.isSuccessful && responseArgs != null) {
            RobotData.toy?.let {
                it.playAnimationSound(
                    SprkApplication.instance,
                    responseArgs.startingSector
                )
            }
        }
    }

    /**
     * Robot Bolt+ shows an image for the find my robot functionality
     */
    fun playFindMyRobotBoltPlus(fwId: Long) {
        // Bolt+ only, and only when connected; the id is sent as given.
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            RobotData.toy?.let {
                it.setDisplayImage(fwId)
            }
        }
    }

    fun playLedMatrixAnimation(index: Int, looping: Boolean, notSupportedHandler: (() -> Unit)? = null) {
        // No state check.
        RobotData.toy?.let { it.playLedMatrixAnimation(index, looping, notSupportedHandler) }
    }

    fun playRobotBoltAnimation() {
        if (robotType == RobotType.BOLT && isRobotConnected) {
            // Loops matrix animation 0, only on a connected Bolt.
            playLedMatrixAnimation(0, true)
        }
    }

    override fun reachedEndDriveForTimeAsync(
        responseStatus: HasResponseStatus?,
        reachedEndDriveForTimeAsyncArgs: HasReachedEndDriveForTimeAsyncListenerArgs?
    ) {
        // Tells the program its timed drive ended.
        reportDriveForTimeStopped()
    }

    override fun reachedEndDriveToDistanceAsync(
        responseStatus: HasResponseStatus?,
        reachedEndDriveToDistanceAsyncArgs: HasReachedEndDriveToDistanceAsyncListenerArgs?
    ) {
        // Tells the program its distance drive ended.
        reportRollToDistanceStopped()
    }

    override fun readyToyFailed(toyName: String) {
        // Counts as a normal failure; readyToyFailedInCharger passes true instead.
        handleReadyToyFailed(toyName, false)
    }

    override fun readyToyFailedInCharger(toyName: String) {
        handleReadyToyFailed(toyName, true)
    }

    fun registerSoftwareButton(buttonNumbers: V8Array?) {
        for (canvasListener in canvasListeners) {
            // The robot type is checked per listener; on other robots no listener is told.
            if (robotType == RobotType.BOLT_PLUS) {
                canvasListener.onRegisterSoftwareButton(buttonNumbers)
            }
        }
    }

    // List-backed removals drop only the first occurrence of a listener added more than once.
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

    fun reselectToyToConnect(toyName: String) {
        val connectedDevice = bluetoothDevice
        // A current robot name takes priority over the name passed in.
        val nameToConnect = RobotData.currentRobotName() ?: toyName

        // With a stored device the reconnect path through selectToyToConnect is used; otherwise a
        // non-empty name starts a named connection, and an empty one does nothing.
        if (connectedDevice != null) {
            selectToyToConnect(nameToConnect, connectedDevice)
        } else if (toyName.isNotEmpty()) {
            RobotData.connectingName = toyName
            robotStateMachine.fire(TriggerWithParameters1(RobotTrigger.ON_TOY_SELECTED, String::class.java), toyName)
        }
    }

    fun selectToyToConnect(name: String, device: BluetoothDevice) {
        // An empty name ignores the call and leaves the stored device unchanged.
        if (name.isNotEmpty()) {
            bluetoothDevice = device
            RobotData.connectingName = name

            robotStateMachine.fire(TriggerWithParameters1(RobotTrigger.ON_TOY_SELECTED, String::class.java), RobotData.currentRobotName())
        }
    }

    fun resetPreviousDataPoint() {
        // A new session id from the clock, so rows from this run carry their own id, and location
        // totals restart at zero.
        currentSensorSessionIndex = System.currentTimeMillis()
        previousLocation = null
    }

    fun restoreDefaultDisplay() {
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            // Bolt+ only; applyDefaultDisplay runs on an IO coroutine.
            CoroutineScope(Dispatchers.IO).launch {
                applyDefaultDisplay()
            }
        }
    }

    override fun robotToRobotInfraredMessageReceivedNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs?
    ) {
        Timber.d("INFRARED: robotToRobotInfraredMessageReceivedNotify infraredCode: ${responseArgs?.infraredCode?.toInt() ?: -1}")
        // A message without a code is logged as -1 and not forwarded.
        if (responseArgs?.infraredCode != null) {
            javaScriptController?.onRobotIRMessage(responseArgs.infraredCode.toInt())
        }
    }

    fun rollToDistance(
        heading: Int,
        speed: Int,
        distance: Float,
        notSupportedHandler: NegativeActionCallback? = null
    ) {
        // No state check; the end arrives at reachedEndDriveToDistanceAsync.
        RobotData.toy?.let { it.rollToDistance(heading, speed, distance, notSupportedHandler) }
    }

    fun saveFindRobotBoltMatrix(asset: String, color: Int) {
        // Bolt only. The color is an ARGB int whose alpha is ignored: 0xFF336699 gives red 51,
        // green 102 and blue 153 for the first palette entry of the first animation.
        if (robotType == RobotType.BOLT && isRobotConnected) {
            val json = SprkApplication.instance.readTextFile(asset)
            val animations = Util.buildGson()
                .fromJson<List<Animation>>(json, object : TypeToken<List<Animation>>() {}.type)
            // The first palette entry takes the requested color
            animations[0].palette[0] = com.bravelio.android.convenience.Color(
                ((color shr 16) and 0xff).toShort(),
                ((color shr 8) and 0xff).toShort(),
                (color and 0xff).toShort()
            )
            // The saved set is reported back through animationFrameSaved and animationSetSaved.
            RobotData.toy?.let { it.saveMatrixAnimations(animations) }
        }
    }

    fun saveRobotBoltArrowsAnimation() {
        if (robotType == RobotType.BOLT && isRobotConnected) {
            // Loads the arrow animations from the bundled asset and saves them to a connected
            // Bolt.
            val json = SprkApplication.instance.readTextFile("animations/bolt_arrows.json")
            val animations: List<Animation>? = Util.buildGson()
                .fromJson(json, object : TypeToken<List<Animation>>() {}.type)
            RobotData.toy?.let { it.saveMatrixAnimations(animations!!) }
        }
    }

    fun sendSoftwareButtonClicked(button: String) {
        // Forwarded only while a program is loaded.
        javaScriptController?.sendSoftwareButtonClicked(button)
    }

    override fun sensitivityBasedCollisionDetectedNotify(
        status: HasResponseStatus?,
        args: HasSensitivityBasedCollisionDetectedNotifyListenerArgs?
    ) {
        Timber.d(
            "sensitivityBasedCollisionDetectedNotify - Args: ${args?.time} Status: ${status?.status}" +
                " StatusCode: ${status?.statusCode} IsSuccessful: ${status?.isSuccessful}" +
                " SourceId: ${status?.sourceId}"
        )
        // Outside program execution the collision is only logged.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

    override fun sensorDataReceived(sensorData: Map<String, SensorData>?) {
        // Nothing happens for a null or empty map.
        if (sensorData.isNullOrEmpty()) return
        // Readings are turned into models, stored and forwarded only while a program is executing.
        // In any other state only color and ambient light values reach their listeners, and
        // nothing is stored.
        // The session is read once, before the state: the run's exit (on another thread) sets it to
        // 0 before the state leaves PROGRAM_EXECUTING, so a map that arrives then is not stored, and
        // one already under way keeps its run's session for all of its rows.
        val sessionIndex = currentSensorSessionIndex
        if (sessionIndex != 0L && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            val now = System.currentTimeMillis()
            var lastSensorTimestamp: Long = 0

            val sensors = arrayListOf<ISensorData>()

            // Each key is handled on its own; keys matching no branch are skipped.
            for (sensor in sensorData.keys) {

                val updatedSensor = when(sensor) {
                    "locator" -> {
                    val sensorLocation = sensorData["locator"] as SensorDataLocator

                    if(!sensorLocation.x.isNaN() && !sensorLocation.y.isNaN()) {
                        // Totals grow by the absolute change on each axis and by the straight-line
                        // step, and the first reading after a reset starts all totals at 0. Going
                        // from (1, 1) to (4, 5) adds 3 to X, 4 to Y and 5 to the total.
                        val totalDistanceX = (previousLocation?.totalDistanceX?.plus(
                            abs(sensorLocation.x - (previousLocation?.x ?: 0f)))) ?: 0f
                        val totalDistanceY = (previousLocation?.totalDistanceY?.plus(
                            abs(sensorLocation.y - (previousLocation?.y ?: 0f)))) ?: 0f
                        val displacementX =
                            (sensorLocation.x) - (previousLocation?.x ?: 0f)
                        val displacementY =
                            sensorLocation.y - (previousLocation?.y ?: 0f)
                        val totalDistanceTraveled = (previousLocation?.totalDistance?.plus(
                            sqrt((displacementX * displacementX).toDouble() + displacementY * displacementY).toFloat())) ?: 0f

                        val sensorLocationValues = LocationSensor(
                            sessionIndex = sessionIndex,
                            date = now,
                            programId = currentLoadedProgramIdentifier,
                            x = sensorLocation.x,
                            y = sensorLocation.y,
                            totalDistanceX = totalDistanceX,
                            totalDistanceY = totalDistanceY,
                            totalDistance = totalDistanceTraveled
                        )

                        if(!sensorLocationValues.x.isNaN() && !sensorLocationValues.y.isNaN()) {
                            CoroutineScope(Dispatchers.IO).launch { saveLocationSensor(
                                    sensorLocationValues
                                ) }
                            // Only stored readings become the base for the next step.
                            previousLocation = sensorLocationValues
                            sensorLocationValues
                        } else null

                    } else {
                        Timber.w("Unexpected insert Location Sensor x, y : isNaN")
                        null
                    }
                    }
                    "velocity" -> {
                        val sensorVelocity =  sensorData["velocity"] as SensorDataVelocity

                        if (sensorVelocity.x.isNaN() || sensorVelocity.y.isNaN()) {
                            Timber.w("Unexpected insert Velocity Sensor x, y : isNaN")
                            null
                        } else {
                            // Magnitude is the length of the velocity: (3, 4) gives 5.
                            val sensorModel = VelocitySensor(
                                sessionIndex = sessionIndex,
                                date = now,
                                programId = currentLoadedProgramIdentifier,
                                x = sensorVelocity.x,
                                y = sensorVelocity.y,
                                magnitude = sqrt((sensorVelocity.x * sensorVelocity.x).toDouble() + sensorVelocity.y * sensorVelocity.y).toFloat()
                            )
                            CoroutineScope(Dispatchers.IO).launch { saveVelocitySensor(sensorModel) }
                            sensorModel
                        }
                    }
                    // The IMU, ambient light and color keys depend on the toy, so these branches
                    // compare against names looked up for each key.
                    RobotSensorData.getIMUSensorName(RobotData.toy) -> {
                        val sensorAttitude = sensorData[RobotSensorData.getIMUSensorName(RobotData.toy)] as SensorDataAttitude

                        if(sensorAttitude.roll.isNaN() || sensorAttitude.pitch.isNaN() || sensorAttitude.yaw.isNaN()) {
                            Timber.w("Unexpected insert Attitude Sensor roll, pitch, yaw : isNaN")
                            null
                        } else {
                            val sensorModel = AttitudeSensor(
                                sessionIndex = sessionIndex,
                                date = now,
                                programId = currentLoadedProgramIdentifier,
                                roll = sensorAttitude.roll,
                                pitch = sensorAttitude.pitch,
                                yaw = sensorAttitude.yaw
                            )
                            CoroutineScope(Dispatchers.IO).launch { saveAttitudeSensor(sensorModel) }
                            sensorModel
                        }
                    }
                    "accelerometer" -> {
                        val sensorAcceleration = sensorData["accelerometer"] as SensorDataAcceleration

                        if(sensorAcceleration.x.isNaN() || sensorAcceleration.y.isNaN() || sensorAcceleration.z.isNaN()) {
                            Timber.w("Unexpected insert Acceleration Sensor x, y, z : isNaN")
                            null
                        } else {
                        // The Y axis is inverted on every toy except Bolt Plus
                        val yValue = if (RobotData.toy is HasBravelioBoltPlusToy) sensorAcceleration.y else sensorAcceleration.y * -1f
                        // Magnitude uses the raw y, which gives the same value as the flipped one
                        // because it is squared.
                        val sensorModel = AccelerationSensor(
                            sessionIndex = sessionIndex,
                            date = now,
                            programId = currentLoadedProgramIdentifier,
                            x = sensorAcceleration.x,
                            y = yValue,
                            z = sensorAcceleration.z,
                            magnitude = sqrt((sensorAcceleration.x*sensorAcceleration.x).toDouble() + sensorAcceleration.y*sensorAcceleration.y + sensorAcceleration.z*sensorAcceleration.z).toFloat()
                        )
                        CoroutineScope(Dispatchers.IO).launch { saveAccelerationSensor(sensorModel) }
                        sensorModel
                        }
                    }
                    "gyroscope" -> {
                        val sensorGyroscope = sensorData["gyroscope"] as SensorDataGyroscope

                        if(sensorGyroscope.x.isNaN() || sensorGyroscope.y.isNaN() || sensorGyroscope.z.isNaN()) {
                            Timber.w("Unexpected insert Gyroscope Sensor x, y, z : isNaN")
                            null
                        } else {
                            val sensorModel = GyroscopeSensor(
                                sessionIndex = sessionIndex,
                                date = now,
                                programId = currentLoadedProgramIdentifier,
                                x = sensorGyroscope.x,
                                y = sensorGyroscope.y,
                                z = sensorGyroscope.z,
                                magnitude = sqrt((sensorGyroscope.x*sensorGyroscope.x).toDouble() + sensorGyroscope.y*sensorGyroscope.y + sensorGyroscope.z*sensorGyroscope.z).toFloat()
                            )
                            CoroutineScope(Dispatchers.IO).launch { saveGyroscopeSensor(sensorModel) }
                            sensorModel
                        }
                    }
                    // Ambient light values are stored without a NaN check, unlike the other
                    // readings.
                    RobotSensorData.getAmbientLightSensorName(RobotData.toy) -> {
                        val sensorAmbientLight = sensorData[RobotSensorData.getAmbientLightSensorName(RobotData.toy)] as SensorDataAmbientLight

                        if(lastSensorTimestamp == now ) {
                            Timber.w("Error")
                        }

                        val sensorModel = AmbientLightSensor(
                            sessionIndex = sessionIndex,
                            date = now,
                            programId = currentLoadedProgramIdentifier,
                            ambientLight = sensorAmbientLight.ambientLight
                        )
                        CoroutineScope(Dispatchers.IO).launch { saveAmbientLightSensor(sensorModel) }
                        lastSensorTimestamp = now

                        sensorModel
                    }
                    // Color rows are stored whether or not the reading is valid; validity only
                    // decides what the program hears.
                    RobotSensorData.getColorSensorName(RobotData.toy) -> {
                        val sensorColor = sensorData[RobotSensorData.getColorSensorName(RobotData.toy)] as SensorDataColorDetection
                        val sensorModel = ColorSensor(
                            sessionIndex = sessionIndex,
                            date = now,
                            programId = currentLoadedProgramIdentifier,
                            red = sensorColor.red,
                            green = sensorColor.green,
                            blue = sensorColor.blue,
                            confidence = sensorColor.confidence,
                            index = sensorColor.index,
                            isValid = sensorColor.isValid
                        )
                        CoroutineScope(Dispatchers.IO).launch { saveColorSensor(sensorModel) }
                        // While the robot stays on the same valid color, say index 3, it is
                        // reported once. An invalid reading resets to -1, so coming back to index
                        // 3 reports it again. An index missing from the palette is remembered but
                        // not reported.
                        lastOnColorDetected = if (isColorValid(sensorColor)) {
                            //Only fire onRobotColor once if the robot stays in the same color.
                            if (lastOnColorDetected!= sensorColor.index) {
                                val robotColor = activeColorPalette.firstOrNull { it.index == sensorColor.index }
                                robotColor?.let {
                                    javaScriptController?.onRobotColor(robotColor)
                                }
                            }
                            sensorColor.index
                        } else {
                            -1
                        }
                        sensorModel
                    }
                    else -> {
                        null
                    }

                }

                // Listeners get each model as it is built; the program gets the whole batch after
                // the loop.
                if(updatedSensor != null) {
                    sensors.add(updatedSensor)
                    for (listener in sensorDataReceivedListeners) {
                        listener.onSensorData(updatedSensor)
                    }
                }
            }

            // Send complete sensor data update to the JavaScript controller
            if (sensors.isNotEmpty()) {
                // The batch is sent only when at least one reading produced a model.
                javaScriptController?.updateRobotSensors(sensors)
            }

        } else {
            // Outside a program, color listeners receive raw readings without the validity and
            // confidence test, and nothing is stored.
            if (RobotData.toy is HasEnableColorDetectionCommand) {
                val color = sensorData.keys.firstOrNull { it == RobotSensorData.getColorSensorName(RobotData.toy) }

                if (color != null) {
                    val innerColor = (sensorData[RobotSensorData.getColorSensorName(RobotData.toy)]) as SensorDataColorDetection
                    for (listener in colorDetectionListeners) {
                        listener.onColorDetected(innerColor.index, innerColor.confidence, innerColor.red, innerColor.green, innerColor.blue)
                    }
                }
            }
            // Ambient light goes to its listeners only if the toy supports the ambient light
            // command.
            if (RobotData.toy is HasGetAmbientLightSensorValueCommand) {
                val lightColor = sensorData.keys.firstOrNull { it == RobotSensorData.getAmbientLightSensorName(RobotData.toy) }
                if (lightColor != null) {
                    val innerColor = (sensorData[RobotSensorData.getAmbientLightSensorName(RobotData.toy)]) as SensorDataAmbientLight
                    for (listener in ambientLightDetectedListeners) {
                        listener.onAmbientLightDetected(innerColor.ambientLight)
                    }
                }
            }

        }
    }

  fun setActiveColorPalette(colors: List<RobotColor>) {
    // Replaced as a whole; later color readings are matched against the new entries.
    activeColorPalette.clear()
    activeColorPalette.addAll(colors)
  }

  override fun setActiveColorPaletteResponse(status: HasResponseStatus?) {
    Timber.d("setActiveColorPaletteResponse - Status: ${status?.status}")
  }

  fun setAmbientLightDetection(enabled: Boolean) {
    RobotData.toy?.setAmbientLightDetection(enabled)
    if (enabled) {
      val ambientLightSensorName = RobotSensorData.getAmbientLightSensorName(RobotData.toy)
      RobotData.toy?.enableSensors(listOf(ambientLightSensorName))
    } else {
      // Disabling calls disableSensors without naming a sensor, while enabling names only the
      // ambient light sensor.
      RobotData.toy?.disableSensors()
    }
  }

  fun setAnimationIdAndLooping(animationId: String, isLooping: Boolean) {
    // Bolt+ only. A numeric id such as 12 is sent as 12; any other id is looked up in the
    // animation manifest, and nothing is sent when it is absent.
    if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
      // A numeric id is used directly, otherwise the firmware id is looked up in the manifest
      val fwid = animationId.toIntOrNull() ?: robotAnimationManifest.find { it.id == animationId }?.fwid?.toInt()

      fwid?.let { f -> RobotData.toy?.setAnimationIdAndLooping(f.toLong(), isLooping) }
    }
  }

  override fun setAnimationIdAndLoopingResponse(status: HasResponseStatus?) {
    Timber.d("setAnimationIdAndLoopingResponse - Status: ${status?.status}")
  }

  fun setColorDetection(enabled: Boolean) {
    RobotData.toy?.setColorDetection(enabled)
    if (enabled) {
      val colorSensorName = RobotSensorData.getColorSensorName(RobotData.toy)
      RobotData.toy?.enableSensors(listOf(colorSensorName))
    } else {
      // Same shape as setAmbientLightDetection, for the color sensor.
      RobotData.toy?.disableSensors()
    }
  }

  // The saved volume is applied when the preference callback runs, without a state check.
  fun setSpeakerVolumeToUserPref() {
    PrefsManager.getRobotSpeakerVolume(SprkApplication.instance) { volume ->
      RobotData.toy?.setSpeakerVolume(volume)
    }
  }

  fun setUserColour(force: Boolean) {
    // SetUserColour receives the saved colour together with force.
    PrefsManager.getColour(RobotData.defaultRobotType(), SetUserColour(force))
  }

  // Plain setters like this one make no checks; the new value takes effect at its next read.
  fun setColorDriveUI(colorDriveUI: Int) {
    RobotManager.colorDriveUI = colorDriveUI
  }

  override fun setCompressedFramePlayerTextScrollingNotify(responseStatus: HasResponseStatus?, responseArgs: HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs?) {

    // Any reason other than DONE or LOOPING, or none at all, is reported as unknown.
    val status = when (responseArgs?.textScrollingReason) {
      IoEnums.TextScrollingReasonCodes.DONE -> "done"
      IoEnums.TextScrollingReasonCodes.LOOPING -> "looping"
      else -> "unknown"
    }
    javaScriptController?.onRobotMatrixTextFinished(status)
  }

  fun setCurrentLoadedProgramIdentifier(currentLoadedProgramIdentifier: String?) {
    RobotManager.currentLoadedProgramIdentifier = currentLoadedProgramIdentifier
  }

  fun setDisplayColor(red: Int, green: Int, blue: Int) {
    // No state check.
    RobotData.toy?.setDisplayColor(red, green, blue)
  }

  fun setDisplayImage(imageId: String) {
    if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
      // Bolt+ only; a numeric id is used as is.
      val fwid = imageId.toIntOrNull()

      // Fall back to the firmware id of the manifest entry with this id
      val fid = fwid ?: robotImageManifest.find { it.id == imageId }?.fwid?.toInt()
      fid?.let { f -> RobotData.toy?.setDisplayImage(f.toLong()) }
    }
  }

  fun setDisplayManifest(displayManifest: DisplayCategoryManifest?) {
    RobotManager.displayManifest = displayManifest
  }

  fun setLed(led: String, red: Int, green: Int, blue: Int) {
    RobotData.toy?.setLed(led, red, green, blue)
  }

  fun setLinkedDriveUI(isLinkedDriveUI: Boolean) {
    RobotManager.isLinkedDriveUI = isLinkedDriveUI
  }

  override fun setPersistentOptionsResponse(responseStatus: HasResponseStatus?) {
    Timber.d("setPersistentOptionsResponse: " + responseStatus?.status)

    // While querying, initialization continues with the stats id
    if (robotStateMachine.isInState(RobotState.QUERYING)) {
      getStatsId()
    }
  }

  /**
   * A negative power drives that motor in reverse with the absolute value.
   */
  fun setRawMotor(left: Number?, right: Number?) {
    if (shouldRunCommand()) {
      // A null power is 0. The sign picks the direction and the magnitude is sent unclamped:
      // (-120, 80) drives left in REVERSE at 120 and right FORWARD at 80.
      var leftP = left?.toInt() ?: 0
      var rightP = right?.toInt() ?: 0
      val leftMotorReverse = leftP < 0
      val rightMotorReverse = rightP < 0
      leftP = if (leftMotorReverse) -leftP else leftP
      rightP = if (rightMotorReverse) -rightP else rightP
      RobotData.toy?.setRawMotor(if (leftMotorReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD, leftP, if (rightMotorReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD, rightP, null)
    }
  }

  fun setRcDriveSpeedAndRotationRate(yawAngularVelocity: Float, linearVelocity: Float, notSupportedHandler: (() -> Unit)?) {
    if (shouldRunCommand()) {
      // Scales the full range between 10% and 100% of the maximum value 127
      val speedPct = speedPercentage * 1.0f + (1 - speedPercentage) * 0.1f
      val x = (linearVelocity * speedPct * 127f).toInt().toByte()
      // A speedPercentage of 1 keeps the full range; 0.5 gives 0.55, so a velocity of 1 becomes
      // 69; 0 gives 0.1, so 1 becomes 12. At full speed, inputs beyond ±1 overflow the byte and
      // wrap: 1.5 gives 190, then -66.
      val y = (yawAngularVelocity * speedPct * 127f).toInt().toByte()
      // The yaw byte goes first and the linear byte second.
      RobotData.toy?.setRcDriveSpeedAndRotationRate(y, x, notSupportedHandler)
    }
  }

  fun setSpeedPercentage(speedPercentage: Float) {
    RobotManager.speedPercentage = speedPercentage
  }

  // False below Android 12, whose API level S introduced BLUETOOTH_SCAN, and false when the
  // permission is not granted.
  fun shouldStartDiscovery(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
      ContextCompat.checkSelfPermission(SprkApplication.instance, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
  }

  fun showMatrixAnimationLimitExceededDialog(errorMessage: String) {
    for (listener in matrixAnimationListeners) {
      listener.saveMatrixAnimationsError(errorMessage)
    }
  }

  fun showMatrixAnimationLoadingDialog(totalAnimationFrames: Int) {
    matrixAnimationListeners.forEach { listener -> listener.saveMatrixAnimations(totalAnimationFrames) }
  }

  override fun sleepResponse(responseStatus: HasResponseStatus?) {
    // Same shape as didSleepNotify, but the forced disconnect ends in disconnectAll directly.
    RobotData.toy?.let { it.forceBleDisconnect(toyBox) { disconnectAll(false) } } ?: disconnectAll(false)
  }

  fun startConnectionTimer() {
    // 20 seconds. Calling twice queues two runs; cancelConnectionTimer removes both, since
    // removeCallbacks drops every pending post of the runnable.
    robotConnectionTimeoutHandler.postDelayed(robotConnectionTimeoutRunnable, 20000L)
  }

  fun startFirmwareVersionCheckTimer() {
    // Shares robotInitializationTimeoutHandler with the initialization timer, so anything cleared
    // on that handler affects both. A toy with no pending-update flags to ask for is validated
    // within VALIDATING's entry, before this runs: it has left VALIDATING, whose exit cancels
    // the timer, so none is started for it.
    if (robotStateMachine.isInState(RobotState.VALIDATING)) {
      robotInitializationTimeoutHandler.postDelayed(robotFirmwareVersionCheckTimeoutTimeoutRunnable, 20000L)
    }
  }

  fun startInitializationTimer() {
    // 20 seconds; cancelled by cancelInitializationTimer.
    robotInitializationTimeoutHandler.postDelayed(robotInitializationTimeoutTimeoutRunnable, 20000L)
  }

  fun startJavaScriptController(javascriptProgram: String) {
    // The session is reset before capture starts, so the first stored rows carry the new id and
    // fresh location totals.
    resetPreviousDataPoint()
    startCapturingSensorData()
    RobotData.toy?.setRobotState(RobotStateEvent.ON_PROGRAM_START, this@RobotManager)
    // The controller receives whether the robot was charging at start, the program text,
    // StartJavaScriptCallback and this object as its exception handler.
    javaScriptController = JavaScriptController(
      this@RobotManager,
      RobotData.toy, RobotData.powerState.powerState == RobotPowerState.CHARGING, javascriptProgram,
      StartJavaScriptCallback(javascriptProgram), this
    )
  }

    // CONSTANTS
    enum class CalibrationColorState{
        /**
         * Stages of calibration; calibrationColorState starts at RED.
         */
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


    private var backgroundExecutedCommandsCount = 0

    private var programExpected = 0L

    /**
     * Use this object to perform binding to Robot manager.
     */
    class RobotManagerBinder : Binder() {
        /**
         * Gives a bound client the application instance.
         */
        val manager: SprkApplication
            get() = SprkApplication.instance
    }


    // SENSORS

    private var sensorInterval = 50

    // SLEEP
    private var unresponsiveRobotCount = 0   // keeps track of number of times we haven't heard from the robot

    private const val MAX_ALLOWED_UNRESPONSIVE_CALLS_BEFORE_DISCONNECT = 3    // The number of times we check the robot to find out its response. If we don't get a response within that time, we will mark the robot as OFFLINE and sleep the app

    // 5 * 10000 is 50,000 ms, that is 50 seconds.
    private const val SLEEP_DELAY: Long = 5 * 10000

    // NOTE: this is required for the javascript functions, as we do not want to exect then multiple times at once and other potential issues with callback based programming
    private var isWaitingOnCommand = false

    var isInstallingLockOnFirmwareUpdate = false

    // CALIBRATION
    var calibrationColorState = CalibrationColorState.RED

    private var isScanningWithError = false

    private var wasScanningWithRobotType: RobotType? = null

    fun stopScanning() {
        // Only leaves SCANNING; other states are untouched.
        if (robotStateMachine.isInState(RobotState.SCANNING)) {
            robotStateMachine.fire(RobotTrigger.ON_STOP_SCANNING)
        }
    }

    var currentRobotNotSetupCount = 0

    const val TIMEOUT = 250

    // Reading any of these three before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var userPreInstalledVersion: String

    lateinit var userPostInstalledVersion: String

    lateinit var previousRobotConnection: String

    fun setCalibrating(state: Boolean) {
        // Delegates to calibrating(Boolean) with no handler, so the same READY check and no-repeat
        // rule apply.
        calibrating(state)
    }

    // True only at exactly 3 unanswered checks.
    private val notResponding: Boolean
        get() = unresponsiveRobotCount == MAX_ALLOWED_UNRESPONSIVE_CALLS_BEFORE_DISCONNECT

    // Pending pings are removed only while isRobotConnected is true; when no robot is connected,
    // the handler is left untouched.
    fun stopMonitoringBatteryState() {
        if (isRobotConnected) {
            robotBatteryHandler.removeCallbacks(mRobotBatteryPing)
        }
    }

    // Receivers of battery and motor state text.
    interface RobotManagerListener {
        fun onBatteryStateChanged(state: String?)


        fun onMotorStateChanged(state: String?)
    }

    private const val MAX_FIRMWARE_UPDATE_ATTEMPTS = 4

    private var updateAttempts = 0

    override fun toyReady(toy: Toy) {
        // A toy that arrives ready is no longer treated as corrupt.
        isToyCorrupt = false
        if (isScanning) {
            onStopScanning()
        }
            if (robotStateMachine.canFire(RobotTrigger.ON_TOY_READY)) {
                Timber.d("RobotManager::changedState(ONLINE)")
                // The Boolean tells the machine whether this toy returned from a firmware update,
                // true in UPDATING_FIRMWARE or UPDATED_FIRMWARE.
                robotStateMachine.fire(TriggerWithParameters2(RobotTrigger.ON_TOY_READY, Toy::class.java, Boolean::class.javaObjectType), toy,
                    isUpdatingFirmware || isFirmwareUpdateComplete)
            } else {
                // A toy arriving in a state that cannot accept it is put away.
                toyBox.putAwayToy(toy)
            }

    }

    // Only logged; found devices reach listeners through scanCallback.
    override fun toyFound(toyName: String?, rssi: Int, power: Int) {
        Timber.d("toyFound - Name: $toyName RSSI: $rssi Power: $power State: ${robotStateMachine.getState()}")
    }

    override fun toyCorrupt(toy: Toy?) {
        Timber.e("Robot Corrupted - (${toy?.name}) Forcing firmware update.")
        // Stops the search through the toy box with toyFilter instead of onStopScanning, so
        // connection listeners are not told of the stop.
        if (isScanning) {
            isScanning = false
            toyBox.stopLookingForToys(toyFilter)
        }
        isToyCorrupt = true
        RobotData.connectingName = null
        // The toy is stored before forceUpdateFirmware, which returns without one.
        RobotData.setToy(toy)
        forceUpdateFirmware()
    }

    override fun toyPutAway(toyName: String?) {
        Timber.d("toyPutAway toyName: $toyName")
        if (isScanning) {
            onStopScanning()
        }

        // During CONNECTING, RECONNECTING or VALIDATING, losing the toy fails the connection; in
        // any other state it counts as a disconnection.
        when (robotStateMachine.getState()) {
            RobotState.CONNECTING, RobotState.RECONNECTING, RobotState.VALIDATING -> robotStateMachine.fire(
                RobotTrigger.ON_CONNECT_FAILED)
            else -> {
                robotStateMachine.fire(RobotTrigger.ON_DISCONNECTED)
            }
        }

    }

    // stops the handler and ping to the robot
    private fun stopRobotSleepHandler() {
        // Only resets the unanswered-check count.
        unresponsiveRobotCount = 0
    }

    fun turnOffRobotLeds(force: Boolean = false) {
        // force skips the READY check.
        if (force || shouldRunCommand()) {
            RobotData.toy?.let {
                it.turnOffLEDs()
            }
        }
    }

    fun turnOnRobotLeds(force: Boolean = false) {
        // The READY check runs when the saved colour arrives, not when this method is called.
        PrefsManager.getColour(RobotData.defaultRobotType()) { red: Int, green: Int, blue: Int ->
            if (force || shouldRunCommand()) {
                RobotData.toy?.turnOnLEDs(red, green, blue)
            }
        }
    }

    /**
     * Sends a wake command to the currently configured robot. The robot needs
     * to be fully initialized in order for this wake command to work properly.
     */
    fun wakeRobot() {
        // No state check is made here.
        Timber.d("wakeRobot()")
        RobotData.toy?.let {
            it.wake()
        }
    }

    override fun willSleepNotify(responseStatus: HasResponseStatus?) {
        // Answers a will-sleep notice with a ping to the robot.
        RobotData.toy?.let {
            it.ping()
        }
    }

    fun stopRawMotor() {
        if (shouldRunCommand()) {
            // Stops both motors and then resets the heading, and only in READY.
            setRawMotor(0, 0)
            RobotData.toy?.let {
                it.resetHeading()
            }
        }
    }

    /**
     * Callback for when a robot is disconnected or failed to connect.
     */
    interface ConnectingToyErrorCallback {
        // NOTE: this executes regardless of a failure. The reason you will get one as true is when the power button is pressed during startup. If true, we have to do things differently
        fun startingPowerButtonPressed(success: Boolean)

        fun otherUserConnected(): Int
    }

    // onFunction runs on success and on failure; only failure is logged.
    class ErrorTurnOffSensorCallback(private val onFunction: () -> Unit) {
        fun onSuccess() {
            onFunction()
        }

        fun onFailed(reason: String?) {
            onFunction()
            Timber.e("Sensor error: %s", reason)
        }
    }

    // Success and failure each run their own function, and failure is logged.
    class ErrorEnableSensorCallback(private val onFunction: () -> Unit,
                                    private val onFailFuction: () -> Unit) {
        fun onSuccess() {
            onFunction()
        }

        fun onFailed(reason: String?) {
            onFailFuction()
            Timber.e("Sensor error: %s", reason)
        }
    }

    /**
     * Sets the interval for the sensor reporting back to the cline. Default value is 50 (50ms). Value between 0 -1000 are accepted.
     */
    var sensorReportingInterval: Int
        get() = sensorInterval

        // No range check is made here.
        set(value) {
            sensorInterval = value
        }

    // Setting 0 stops sensorDataReceived from storing rows, as stopCapturingSensorData does, but
    // without disabling sensors.
    var currentSensorSession: Long
        get() = currentSensorSessionIndex
        set(value) {
            // The session index is stored the same way as sensorReportingInterval.
            currentSensorSessionIndex = value
        }

    fun stopCapturingSensorData() {
        // Zeroing the session first stops storage before the sensors are disabled.
        currentSensorSessionIndex = 0
        RobotData.toy?.let {
            it.disableSensors()
        }
    }

    fun stopJavaScriptController() {
        RobotData.toy?.let {
            it.setRobotState(RobotStateEvent.ON_PROGRAM_STOP, this)
        }
        // The controller stays set until didStopProgram clears it.
        javaScriptController?.stop(StopJavaScriptCallback())

    }

    fun stopPlayingSound() {
        // Stops playback through AudioPlayer.
        AudioPlayer.INSTANCE.stopPlaying()
    }

    fun supportReverse(): Boolean {
        // Always false.
        return false
    }

    fun onExceptionHandler(e: Exception?) {
        // A null exception is ignored; otherwise it is logged and the program is stopped through
        // DO_STOP_PROGRAM.
        e?.let {
            Timber.e(it)
            Timber.e(it)
            Timber.e("Javascript resource file exception", e.localizedMessage)
            stopProgram()
        }

    }

    fun supportsAutoAim(): Boolean {
        // True for Bolt but not for Bolt+.
        return RobotData.toy is HasBravelioBoltToy && RobotData.toy !is HasBravelioBoltPlusToy
    }

    fun startScanning(robotType: RobotType) {
        // Stored before the trigger, so the scan callback filters by this type from the first
        // result.
        scanningRobotType = robotType
        robotStateMachine.fire(RobotTrigger.ON_START_SCANNING)
    }

    fun stopProgram() {
        // Fires DO_STOP_PROGRAM without checking canFire first, unlike onProgramError.
        robotStateMachine.fire(RobotTrigger.DO_STOP_PROGRAM)
    }

    private var stopProgramNoErrors = true

    interface LowSignalCallback {
        fun lowSignalNeedRestart()
    }
}
