package com.bravelio.sprk.robot

import android.bluetooth.BluetoothDevice
import callbacks.NegativeActionCallback
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation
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
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListenerArgs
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
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.util.ContextUtils
import com.bravelio.sprk.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statemachine.ParameterizedTrigger
import timber.log.Timber

/**
 * This is a single process-wide instance that serves as the callback for every listener interface
 * listed here. Where two packages declare an interface of the same simple name, both are
 * implemented, so either registration reaches this object.
 */
object RobotManager : HasToyBoxListener, HasCollisionDetectedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
    HasGyroMaxNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
    HasWillSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
    HasDidSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
    HasSetPersistentOptionsResponseListener,
    HasGetVersionsResponseListener, HasEnableBatteryStateChangedNotifyResponseListener,
    com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
    HasBatteryStateChangedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener,
    HasGetBatteryStateResponseListener, HasGetBatteryPercentageResponseListener,
    HasGetBatteryVoltageInVoltsResponseListener, HasBatteryVoltageStateChangeNotifyListener,
    HasEnableBatteryVoltageStateChangeNotifyResponseListener,
    HasGetBatteryVoltageStateResponseListener, HasGetPowerStateResponseListener,
    HasGetChargerStateResponseListener, HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener, SensorDataListener, FirmwareUpdateControlListener,
    HasGetPendingUpdateFlagsResponseListener, HasGetMainAppVersionResponseListener,
    HasGetSecondaryMainAppVersionNotifyListener, HasGetSecondaryMainAppVersionResponseListener,
    HasEnableGyroMaxNotifyResponseListener, HasPlayAudioFileListener,
    HasPlayAnimationCompleteNotifyListener, HasMagnetometerNorthYawNotifyListener,
    HasRobotToRobotInfraredMessageReceivedNotifyListener,
    HasSetCompressedFramePlayerTextScrollingNotifyListener, AnimationSetSavedListener,
    AnimationFrameSavedListener, HasEnterDeepSleepResponseListener, HasSleepResponseListener,
    com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener,
    HasGetStatsIdResponseListener, HasReachedEndDriveToDistanceAsyncListener,
    HasReachedEndDriveForTimeAsyncListener, HasGetActiveControlSystemIdResponseListener,
    HasEnableColorDetectionResponseListener, HasSetActiveColorPaletteResponseListener,
    HasSensitivityBasedCollisionDetectedNotifyListener,
    HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
    HasConfigureSensitivityBasedCollisionDetectionResponseListener,
    HasForceBleDisconnectResponseListener,
    HasConfigureCollisionThresholdResponseListener, ProgramExecutionExceptionHandler,
    HasGetManufacturingDateResponseListener, HasGetBoardRevisionResponseListener,
    HasGetAmbientLightSensorValueResponseListener, HasSetAnimationIdAndLoopingResponseListener,
    HasEnableAnimationCompleteAsyncsResponseListener, HasAnimationCompleteAsyncListener,
    HasGetAnimationCompleteStatusResponseListener {

    // This is set by selectToyToConnect. While it is non-null, reselectToyToConnect reuses it
    // instead of firing with the raw toy name.
    var bluetoothDevice: BluetoothDevice? = null

    private var previousLocation: LocationSensor? = null
    // This holds the wall-clock millis of the last resetPreviousDataPoint call, and 0 before any
    // reset.
    private var currentSensorSessionIndex: Long = 0

    private var javaScriptController: JavaScriptController? = null


    // The current robot name wins over toyName. With a stored device, this goes through
    // selectToyToConnect. With no device, it fires only when toyName is non-empty and uses
    // toyName, not the current name. With an empty toyName and no device, nothing happens.
    fun reselectToyToConnect(toyName: String) {
        val connectedDevice = bluetoothDevice
        val nameToConnect = RobotData.currentRobotName() ?: toyName

        if (connectedDevice != null) {
            selectToyToConnect(nameToConnect, connectedDevice)
        } else if (toyName.isNotEmpty()) {
            RobotData.connectingName = toyName
            robotStateMachine.fire(ParameterizedTrigger(RobotTrigger.ON_TOY_SELECTED), toyName)
        }
    }

    // An empty name is ignored entirely, and the device is not stored either. With a non-empty
    // name, the device and connecting name are set before the trigger fires. The trigger carries
    // RobotData.currentRobotName(), not the name argument.
    fun selectToyToConnect(name: String, device: BluetoothDevice) {
        if (name.isNotEmpty()) {
            bluetoothDevice = device
            RobotData.connectingName = name

            robotStateMachine.fire(ParameterizedTrigger(RobotTrigger.ON_TOY_SELECTED), RobotData.currentRobotName())
        }
    }

    // The wall-clock time becomes the new session index, so each reset starts a distinct session.
    // Clearing previousLocation means the next location sample has no predecessor to compare
    // against.
    fun resetPreviousDataPoint() {
        currentSensorSessionIndex = System.currentTimeMillis()
        previousLocation = null
    }

    // This only acts on a connected BOLT_PLUS. The work runs on the IO dispatcher in a new scope
    // that nothing keeps or cancels, so the caller does not wait for it. The toy is read inside
    // the coroutine, so a toy that is gone by then is skipped.
    fun restoreDefaultDisplay() {
        if (robotType == RobotType.BOLT_PLUS && isRobotConnected) {
            CoroutineScope(Dispatchers.IO).launch {
                RobotData.toy?.let { ToyUtil.restoreDefaultDisplay(it) }
            }
        }
    }

    override fun robotToRobotInfraredMessageReceivedNotify(
        responseStatus: HasResponseStatus?,
        responseArgs: HasRobotToRobotInfraredMessageReceivedNotifyListenerArgs?
    ) {
        // The log shows -1 when the args or the code are missing.
        Timber.d("INFRARED: robotToRobotInfraredMessageReceivedNotify infraredCode: ${responseArgs?.infraredCode?.toInt() ?: -1}")
        // Only a present code is forwarded, and nothing is sent when no controller is set.
        if (responseArgs?.infraredCode != null) {
            javaScriptController?.onRobotIRMessage(responseArgs.infraredCode)
        }
    }

    fun rollToDistance(
        heading: Int,
        speed: Int,
        distance: Float,
        notSupportedHandler: NegativeActionCallback
    ) {
        // With no toy this does nothing, and notSupportedHandler is not called either.
        RobotData.toy?.let { ToyUtil.rollToDistance(it, heading, speed, distance, notSupportedHandler) }
    }

    // The color is a packed 0xAARRGGBB int and only its RGB bytes are used. For example,
    // 0xFF3366CC gives red 0x33 (51), green 0x66 (102) and blue 0xCC (204), and the alpha byte
    // 0xFF is dropped. The asset must hold at least one animation whose palette has at least one
    // entry, or the index access throws. The file is read and parsed on the calling thread.
    fun saveFindRobotBoltMatrix(asset: String, color: Int) {
        if (robotType == RobotType.BOLT && isRobotConnected) {
            val json = ContextUtils.readTextFile(SprkApplication.instance, asset)
            val animations = Util.buildGson()
                .fromJson<List<Animation>>(json, object : TypeToken<List<Animation>>() {}.type)
            // The first palette entry takes the requested color
            animations[0].palette[0] = com.bravelio.android.convenience.Color(
                ((color shr 16) and 0xff).toShort(),
                ((color shr 8) and 0xff).toShort(),
                (color and 0xff).toShort()
            )
            RobotData.toy?.let { ToyUtil.saveMatrixAnimations(it, animations) }
        }
    }

    // This only acts on a connected BOLT.
    fun saveRobotBoltArrowsAnimation() {
        if (robotType == RobotType.BOLT && isRobotConnected) {
            val json = ContextUtils.readTextFile(SprkApplication.instance, "animations/bolt_arrows.json")
            val animations: List<Animation>? = Util.buildGson()
                .fromJson(json, object : TypeToken<List<Animation>>() {}.type)
            // The asset must parse to a non-null list, or the !! throws. That check is only
            // reached when a toy is present.
            RobotData.toy?.let { ToyUtil.saveMatrixAnimations(it, animations!!) }
        }
    }

    // This is a no-op when no controller is set.
    fun sendSoftwareButtonClicked(button: String) {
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
        // Collisions reach the script only while a program is executing. In any other state they
        // are just logged.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

}
