package com.bravelio.sprk.robot

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.autogen.commands.async.AsyncEnums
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
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.android.convenience.sensors.SensorDataColorDetection
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.util.ContextUtils
import com.bravelio.sprk.util.NumberUtils
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService
import com.bravelio.sprk.util.isNotEmpty
import timber.log.Timber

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
    HasGetAnimationCompleteStatusResponseListener
{

    private fun bluetoothDeviceFound(name: String?, device: BluetoothDevice, rssi: Int) {
        Timber.a("bluetoothDeviceFound - address: ${device.address} state: ${robotStateMachine.state} rssi: $rssi")

        // Every discovered device is forwarded with no name or RSSI filtering here. Listeners
        // decide what to keep.
        connectionListeners.forEach { it.onRobotFound(name, device, rssi) }
    }

    /**
     * Scales a knob speed to the robot's drive speed value
     */
    private fun calculateScaledSpeed(inSpeed: Double): Int {
        // Input above 1.0 is pinned to 1.0; otherwise it is squared, so low knob positions give
        // finer control (0.5 becomes 0.25) and a negative input comes out positive.
        val knobSpeed = if (inSpeed > 1.0) 1.0f else (inSpeed * inSpeed).toFloat()
        // speedPercentage starts at 0f, so until it is set every knob position scales to 0 before
        // the per-toy mapping below.
        val processedSpeedValue = NumberUtils.clamp(knobSpeed * speedPercentage, 0.0f, 1.0f)
        val toy = RobotData.toy
        return when {
            // RVR and Mini map 0..1 onto 71..255, so even a zero speed yields 71. For example,
            // 0.25 gives 0.25 * 184 + 71 = 117, while other toys give 0.25 * 255 = 63.
            toy is HasBravelioRVRToy || toy is HasBravelioMiniToy -> (processedSpeedValue * 184 + 71).toInt()
            else -> (processedSpeedValue * 255).toInt()
        }
    }

    private fun getRobotImageCategoryManifest(): List<DisplayCategoryManifest> {
        val manifestRawJson = ContextUtils.readTextFile(SprkApplication.instance, "image_categories_manifest.json")

        // A missing manifest file gives an empty list, so callers never receive null from this
        // function.
        return if (manifestRawJson === null) {
            emptyList()
        } else {
            // The TypeToken keeps the List element type, which type erasure would otherwise lose
            // for Gson.
            Util.buildGson()
                .fromJson(
                    manifestRawJson,
                    object : TypeToken<List<DisplayCategoryManifest>>() {}.type
                )
        }
    }

    private fun isColorValid(colorData: SensorDataColorDetection): Boolean {
        // A reading counts only if all three checks pass: isValid is set, index is not 255, and
        // confidence is at least 0.71. Index 255 is rejected even when isValid is true.
        return (colorData.isValid && colorData.index != 255 && colorData.confidence >= 0.71f)
    }

    // Drive commands are allowed only in READY or PROGRAM_EXECUTING. Connecting, updating and
    // every other state are excluded.
    private fun isRobotInValidDriveState() : Boolean {
        return robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING) || robotStateMachine.isInState(RobotState.READY)
    }

    private fun notifyFirmwareUpdateCompleteListeners() {
        updateListeners.forEach { it.onFirmwareUpdateComplete() }
    }

    internal fun analyticsProperties(needsUpdate: String?, assetsNeedingUpdate: List<FirmwareAsset>?) =
        hashMapOf<String, String>().apply {
            RobotData.stFirmwareImage?.let {
                // An image reporting "0.0.0" is left out of the properties rather than reported as
                // a version.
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
            // This writes the same key as the nordic image above and runs after it, so when both
            // are present the v1 version is the one kept.
            RobotData.v1FirmwareImage?.let {
                if (it.version != "0.0.0") {
                    put("current version nordic", it.version)
                }
            }
            needsUpdate?.let {
                put("needs update", it)
            }
            // Every path other than ST_BIN_PATH is reported under "latest version nordic". If
            // several such assets are listed, the last one in list order wins.
            assetsNeedingUpdate?.also {
                for (asset in assetsNeedingUpdate) {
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
        Timber.a("batteryStateChangedNotify: ${responseStatus?.status} ${responseArgs?.powerState}")
        // Only an explicit failure stops processing. A null status is treated like success and
        // still updates the power state.
        if (responseStatus?.isSuccessful == false) {
            return
        }

        // FULL maps to OK. Any other or null powerState yields null, which is still passed to
        // updatePowerState.
        val batteryState = when (responseArgs?.powerState) {
            AsyncEnums.PowerStates.CHARGING -> RobotPowerState.CHARGING
            AsyncEnums.PowerStates.FULL -> RobotPowerState.OK
            AsyncEnums.PowerStates.LOW -> RobotPowerState.LOW
            AsyncEnums.PowerStates.CRITICAL -> RobotPowerState.CRITICAL
            else -> {
                null
            }
        }
        updatePowerState(batteryState)

        // A running program is notified only for a recognised state, and the flag is true only for
        // CHARGING.
        if (batteryState != null && robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotPowerNotificationMessage(batteryState == RobotPowerState.CHARGING)
        }
    }

    private fun getRobotTypeStringFromTypeOrStatsId(): String {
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

    internal fun getBatteryInfo() {
        // Does nothing when RobotData.toy is null.
        RobotData.toy?.apply {
            ToyUtil.getBatteryInfo(this) { }
        }
    }

    internal fun getStatsId() {
        // Does nothing when RobotData.toy is null.
        RobotData.toy?.apply {
            ToyUtil.getStatsId(this) { }
        }
    }

    internal fun getPairedClassicDevices() {

        // Without BLUETOOTH_CONNECT, bonded devices are never read and listeners hear nothing.
        @Suppress("BlockingMethodInNonBlockingContext")
        if (ContextCompat.checkSelfPermission(
                SprkApplication.instance,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {


            val bondedDevices = ContextUtils.bluetoothAdapter?.bondedDevices
            val bravelio = ArrayList<BluetoothDevice>()

            // Matching is a case-insensitive name prefix. Devices with a null name are skipped,
            // and a null adapter leaves the list empty.
            bondedDevices?.filterTo(bravelio) {
                it.name?.startsWith(RobotType.BRAVELIO.filterPrefix, ignoreCase = true) == true
            }

            // Listeners are called only when at least one bonded device matches, never with an
            // empty list.
            if (bravelio.isNotEmpty()) {
                connectionListeners.forEach { it.onClassicDevicesFound(bravelio) }
            }
        }
    }

    private fun handleReadyToyFailed(toyName: String?, isInCharger: Boolean) {
        Timber.d("handleReadyToyFailed - Attempts: ${numConnectionAttempts.toInt()} State: ${robotStateMachine.state} Toy: $toyName")

        // Scanning is stopped before any state transition, whichever branch follows.
        if (isScanning) {
            onStopScanning()
        }

        // Retrying is allowed only while connecting, reconnecting or updating firmware. Any other
        // state fails the connection outright.
        if (robotStateMachine.isInState(RobotState.RECONNECTING)
            || robotStateMachine.isInState(RobotState.CONNECTING)
            || robotStateMachine.isInState(RobotState.UPDATING_FIRMWARE)
        ) {
            // A toy in its charger fails at once and does not count as a connection attempt.
            if (isInCharger) {
                robotStateMachine.fire(RobotTrigger.ON_READY_FAILED_IN_CHARGER)
            } else {
                // Check to see if we've exceeded our connection attempt count.
                numConnectionAttempts++

                if (numConnectionAttempts < MAX_CONNECTION_ATTEMPTS) {
                    val properties = hashMapOf(
                        Pair("robot connection count", "$numConnectionAttempts")
                    )
                    AnalyticsService.track(AnalyticsEvent(
                        SprkApplication.instance,
                        "connect robot retry",
                        properties
                    ))

                    // While reconnecting, a retry fires no trigger and the state is left as it is.
                    if (!robotStateMachine.isInState(RobotState.RECONNECTING)) {
                        robotStateMachine.fire(RobotTrigger.ON_CONNECTING_TIMEOUT)
                    }
                } else {
                    robotStateMachine.fire(RobotTrigger.ON_READY_FAILED)
                }
            }
        } else {
            Timber.b("handleReadyToyFailed - Not in a valid state, failing connection: ${robotStateMachine.state}")

            robotStateMachine.fire(RobotTrigger.ON_CONNECT_FAILED)
        }
    }

    @Suppress("PrivatePropertyName")
    private const val MAX_CONNECTION_ATTEMPTS = 3

    private val updateListeners =  ArrayList<RobotUpdateListener>()
    internal val connectionListeners =  ArrayList<RobotConnectionListener>()

    // The state machine and toy box are created on first access, not when the object is
    // initialised.
    internal val robotStateMachine: RobotStateMachine by lazy { createRobotStateMachine() }
    internal val toyBox: ToyBox by lazy { createToyBox() }
    private var javaScriptController: JavaScriptController? = null
    internal var numConnectionAttempts: Short = 0
    private var calibrating = false
    private var isScanning = false
    private var speedPercentage = 0f
}
