package com.bravelio.sprk.robot

import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.BatteryStates
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.BatteryVoltageStates
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums.ChargerStates
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListenerArgs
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
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListenerArgs
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayManifest
import timber.log.Timber

import java.util.ArrayList

/**
 * Singleton that receives every toy callback the app registers. Several interfaces are listed
 * twice, from different listener packages, so one override serves both.
 */
object RobotManager : HasToyBoxListener, HasCollisionDetectedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener, HasGyroMaxNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
    HasWillSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
    HasDidSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
    HasSetPersistentOptionsResponseListener, HasGetVersionsResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListener, com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener, HasBatteryStateChangedNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener, HasGetBatteryStateResponseListener, HasGetBatteryPercentageResponseListener,
    HasGetBatteryVoltageInVoltsResponseListener, HasBatteryVoltageStateChangeNotifyListener,
    HasEnableBatteryVoltageStateChangeNotifyResponseListener, HasGetBatteryVoltageStateResponseListener,
    HasGetPowerStateResponseListener, HasGetChargerStateResponseListener, HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener, SensorDataListener, FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener, HasGetMainAppVersionResponseListener, HasGetSecondaryMainAppVersionNotifyListener, HasGetSecondaryMainAppVersionResponseListener, HasEnableGyroMaxNotifyResponseListener,
    HasPlayAudioFileListener, HasPlayAnimationCompleteNotifyListener, HasMagnetometerNorthYawNotifyListener,
    HasRobotToRobotInfraredMessageReceivedNotifyListener, HasSetCompressedFramePlayerTextScrollingNotifyListener,
    AnimationSetSavedListener, AnimationFrameSavedListener, HasEnterDeepSleepResponseListener,
    HasSleepResponseListener, com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener, HasGetStatsIdResponseListener, HasReachedEndDriveToDistanceAsyncListener,
    HasReachedEndDriveForTimeAsyncListener, HasGetActiveControlSystemIdResponseListener,
    HasEnableColorDetectionResponseListener, HasSetActiveColorPaletteResponseListener, HasSensitivityBasedCollisionDetectedNotifyListener,
    HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener, HasConfigureSensitivityBasedCollisionDetectionResponseListener,
    HasForceBleDisconnectResponseListener, HasConfigureCollisionThresholdResponseListener, ProgramExecutionExceptionHandler,
    HasGetManufacturingDateResponseListener, HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener, HasSetAnimationIdAndLoopingResponseListener,
    HasEnableAnimationCompleteAsyncsResponseListener, HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener
{


    override fun getActiveControlSystemIdResponse(status: HasResponseStatus?, args: HasGetActiveControlSystemIdResponseListenerArgs?) {
        // If the args or the controller id are missing, null is forwarded. When no controller is
        // attached, the reply is dropped.
        javaScriptController?.onGetActiveControlSystemResponse(args?.controllerId?.index)
    }

    override fun getAmbientLightSensorValueResponse(status: HasResponseStatus?, args: HasGetAmbientLightSensorValueResponseListenerArgs?) {
        // The light value is only logged here and is not stored or forwarded.
        Timber.a("RobotManager.getAmbientLightSensorValueResponse: Status: ${status?.status} Args: ${args?.ambientLightValue}")
    }

    override fun getAnimationCompleteStatusResponse(responseStatus: HasResponseStatus?, responseArgs: HasGetAnimationCompleteStatusResponseListenerArgs?) {
        // animationComplete may be null and is passed through unchanged. Nothing happens when no
        // controller is attached.
        javaScriptController?.onGetAnimationCompleteStatus(responseArgs?.animationComplete)
    }




    override fun getBatteryPercentageResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryPercentageResponseListenerArgs?
    ) {
        Timber.a("getBatteryPercentageResponse: ${responseStatus?.status} ${responseArgs?.percentage}")
        if (responseStatus?.isSuccessful == true) {
            // Only the percentage argument carries a value here. The state and voltage arguments
            // are passed as null because this reply does not report them.
            updatePowerState(null, null, responseArgs?.percentage)
        } else {
            Timber.g("Unexpected response from battery percentage command. Response code = ${responseStatus?.statusCode} Robot: ${RobotData.toy?.name}")
        }

        // During QUERYING, each of these battery replies moves setup forward, whether or not the
        // reply succeeded, so a failed read does not stall the connection.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryStateResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetBatteryStateResponseListenerArgs?
    ) {
        Timber.a("getBatteryStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        if (responseStatus?.isSuccessful == true) {
            // A null or unlisted battery state maps to null, and that null is still passed to
            // updatePowerState.
            val deviceState = when (responseArgs?.state) {
                BatteryStates.CHARGING -> RobotPowerState.CHARGING
                // CHARGED is reported as CHARGING, so a fully charged robot still on its charger
                // reads as charging.
                BatteryStates.CHARGED -> RobotPowerState.CHARGING
                BatteryStates.OK -> RobotPowerState.OK
                BatteryStates.LOW -> RobotPowerState.LOW
                BatteryStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            updatePowerState(deviceState)
        } else {
            Timber.g("Unexpected response from battery state command. Response code = ${responseStatus?.statusCode}")
        }
    }

    override fun getBatteryVoltageInVoltsResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageInVoltsResponseListenerArgs?
    ) {
        Timber.a("getBatteryVoltageInVoltsResponse: ${responseStatus?.status} ${responseArgs?.voltage}")
        if (responseStatus?.isSuccessful == true) {
            // Only the voltage argument is given. The state argument stays null because this reply
            // carries no state.
            updatePowerState(null, responseArgs?.voltage)
        } else {
            Timber.g("Unexpected response from battery voltage command. Response code = ${responseStatus?.statusCode} Robot: ${RobotData.toy?.name}")
        }

        // Same QUERYING step as the other battery replies, run after success or failure.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryVoltageResponse(
        responseStatus: HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageResponseListenerArgs?
    ) {
        Timber.a("getBatteryVoltageResponse: ${responseStatus?.status} ${responseArgs?.voltage}")

        if (responseStatus?.isSuccessful == true) {
            // Raw voltage goes into the same voltage argument as getBatteryVoltageInVoltsResponse.
            updatePowerState(null, responseArgs?.voltage)
        } else {
            Timber.g("Unexpected response from battery voltage command. Response code = ${responseStatus?.statusCode}")
        }

        // Same QUERYING step as the other battery replies, run after success or failure.
        if (robotStateMachine.isInState(RobotState.QUERYING)) {
            setPersistentOptions()
        }
    }

    override fun getBatteryVoltageStateResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetBatteryVoltageStateResponseListenerArgs?
    ) {
        Timber.a("getBatteryVoltageStateResponse: ${responseStatus?.status} ${responseArgs?.state}")
        if (responseStatus?.isSuccessful == true) {
            // A null or unlisted voltage state maps to null, and that null is still passed to
            // updatePowerState.
            val deviceState = when (responseArgs?.state) {
                BatteryVoltageStates.OK -> RobotPowerState.OK
                BatteryVoltageStates.LOW -> RobotPowerState.LOW
                BatteryVoltageStates.CRITICAL -> RobotPowerState.CRITICAL
                else -> null
            }
            updatePowerState(deviceState)

            // Unlike the other battery handlers, this one advances the query sequence only on
            // success. A failed voltage-state read disconnects instead.
            if (robotStateMachine.isInState(RobotState.QUERYING)) {
                setPersistentOptions()
            }
        } else {
            Timber.g("getBatteryVoltageStateResponse Failed: ${responseStatus?.statusCode}")
            // A failed voltage-state reply ends the connection rather than letting the query
            // sequence continue without a power state.
            disconnectAll()
        }
    }

    override fun getBoardRevisionResponse(responseStatus: HasResponseStatus?, args: HasGetBoardRevisionResponseListenerArgs?) {
        Timber.a("getBoardRevisionResponse: Status: ${responseStatus?.status} Args: ${args?.revision}")

        if (responseStatus?.isSuccessful == true) {
            // If args is null, Kotlin's Any?.toString() gives the text "null", so boardRevision
            // becomes that string rather than null.
            boardRevision = args?.revision.toString()
        }
    }

    // Only checks whether the state machine would accept ON_START_SCANNING; it does not fire the
    // trigger.
    fun getCanFireScanningTrigger():Boolean {
        return robotStateMachine.canFire(RobotTrigger.ON_START_SCANNING)
    }

    override fun getChargerStateResponse(
        responseStatus:  HasResponseStatus?,
        responseArgs: HasGetChargerStateResponseListenerArgs?
    ) {
        Timber.a("getChargerStateResponse: ${responseStatus?.status} ${responseArgs?.chargerState}")
        if (responseStatus?.isSuccessful == true) {
            // A null or unlisted charger state maps to null, and that null is still passed to
            // updatePowerState.
            val deviceState = when (responseArgs?.chargerState) {
                ChargerStates.CHARGING -> RobotPowerState.CHARGING
                // FULL is treated like CHARGING, matching how getBatteryStateResponse maps
                // CHARGED.
                ChargerStates.FULL -> RobotPowerState.CHARGING
                // NOT_CHARGING becomes OK. It says nothing about charge level, only that no
                // charger is active.
                ChargerStates.NOT_CHARGING -> RobotPowerState.OK
                else -> null
            }
            updatePowerState(deviceState)
        } else {
            Timber.g("Unexpected response from charger state command. Response code = ${responseStatus?.statusCode}")
        }
    }



    // Uses RobotType.NONE's interval when no toy is known, so callers always get a value.
    val connectedRobotCommandTimeSlice: Int
        get() = ((RobotData.toy?.let { ToyUtil.getRobotType(it) } ?: RobotType.NONE)).commandSafeInterval





    // A new list is built on every read, so changing it does not affect robotAnimationManifest.
    val driveAnimationManifest: ArrayList<DisplayManifest>
        get() :ArrayList<DisplayManifest> {
            val actionList: List<DisplayManifest>? =
                robotAnimationManifest
            val driveActionList = ArrayList<DisplayManifest>()
            if (actionList != null) {
                for (action: DisplayManifest in actionList) {
                    // Entries whose freeDrive is null count as not drivable. With no manifest, the
                    // result is an empty list.
                    if (action.freeDrive == true) {
                        driveActionList.add(action)
                    }
                }
            }
            return driveActionList
        }



    // Stays null until assigned. Callbacks that forward to it do nothing in the meantime.
    private var javaScriptController: JavaScriptController? = null

    var currentLoadedProgramIdentifier: String? = null

    var colorDriveUI:Int = 0

    var boardRevision:String? = null

}
