package com.bravelio.sprk.robot

import callbacks.NegativeActionCallback
import callbacks.PositiveActionCallback
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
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
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.CanvasListener
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayManifest
import java.util.ArrayList
import timber.log.Timber

/**
 * A singleton that receives the toy responses and notifications for every listener interface it
 * implements. Several interfaces appear twice, once imported and once fully qualified from another
 * package, so callbacks from both variants land here.
 */
object RobotManager: HasToyBoxListener, HasCollisionDetectedNotifyListener,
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
        HasGetBatteryVoltageStateResponseListener, HasGetPowerStateResponseListener, HasGetChargerStateResponseListener,
        HasEnableChargerStateChangedNotifyResponseListener, HasChargerStateChangedNotifyListener, SensorDataListener,
        FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener, HasGetMainAppVersionResponseListener,
        HasGetSecondaryMainAppVersionNotifyListener, HasGetSecondaryMainAppVersionResponseListener,
        HasEnableGyroMaxNotifyResponseListener, HasPlayAudioFileListener, HasPlayAnimationCompleteNotifyListener,
        HasMagnetometerNorthYawNotifyListener, HasRobotToRobotInfraredMessageReceivedNotifyListener,
        HasSetCompressedFramePlayerTextScrollingNotifyListener, AnimationSetSavedListener, AnimationFrameSavedListener,
        HasEnterDeepSleepResponseListener, HasSleepResponseListener,
        com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener, HasGetStatsIdResponseListener,
        HasReachedEndDriveToDistanceAsyncListener, HasReachedEndDriveForTimeAsyncListener,
        HasGetActiveControlSystemIdResponseListener, HasEnableColorDetectionResponseListener,
        HasSetActiveColorPaletteResponseListener, HasSensitivityBasedCollisionDetectedNotifyListener,
        HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
        HasConfigureSensitivityBasedCollisionDetectionResponseListener,
        HasForceBleDisconnectResponseListener, HasConfigureCollisionThresholdResponseListener,
        ProgramExecutionExceptionHandler, HasGetManufacturingDateResponseListener,
        HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener,
        HasSetAnimationIdAndLoopingResponseListener, HasEnableAnimationCompleteAsyncsResponseListener,
        HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener {
    // Records the last aim state actually sent, so calibrating() can skip duplicate requests.
    private var calibrating = false

    private var javaScriptController: JavaScriptController? = null

    private val canvasListeners: ArrayList<CanvasListener> = ArrayList()

    // Every command is a no-op when RobotData.toy is null; neither the command nor
    // notSupportedHandler is invoked then. @JvmOverloads lets Java callers omit the handler, while
    // methods without it need the handler passed explicitly from Java.
    @JvmOverloads
    fun playRobotSound(asset: String, interrupt: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.playSound(it, SprkApplication.instance, asset, interrupt, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun resetHeading(notSupportedHandler: NegativeActionCallback? = null) {
        // Sent without the shouldRunCommand check, and RobotData.currentHeading is left unchanged.
        RobotData.toy?.let { ToyUtil.resetHeading(it, notSupportedHandler) }
    }

    @JvmOverloads
    fun rotate(angle: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            // Kotlin's % keeps the sign of the dividend. So 450 becomes 90 and 720 becomes 0, but
            // -90 stays -90; the heading is not normalised into 0..359.
            val heading = angle % 360
            // The heading is stored before the command is sent, so stopRobot can roll-stop along
            // the last commanded direction. It is stored even when no toy is present.
            RobotData.currentHeading = heading
            RobotData.toy?.let { ToyUtil.setHeading(it, heading, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setBackLed(red: Int, green: Int, blue: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setBackLED(it, red, green, blue, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setBackLedBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setBackLEDBrightness(it, brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setFrontLed(red: Int, green: Int, blue: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setFrontLED(it, red, green, blue, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setHeadLedBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setHeadLed(it, brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setHoloProjectorBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setHoloProjector(it, brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setLogicDisplayBrightness(brightness: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setLogicDisplay(it, brightness, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setMainLed(red: Int, green: Int, blue: Int, isUserColour: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setMainLED(it, red, green, blue, isUserColour, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setRobotSpeakerVolume(volume: Int, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setSpeakerVolume(it, volume, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun setStabilizationEnabled(enabled: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.setStabilization(it, enabled, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun stopRobot(reverse: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        // Stopping is not gated by shouldRunCommand, so it is sent whenever a toy is present. The
        // RVR branch ignores both reverse and notSupportedHandler.
        when (robotType) {
            RobotType.RVR -> {
                // RVR is brought to a stop with a custom deceleration rate
                RobotData.toy?.let { ToyUtil.stopWithCustomDeceleration(it, 8f) }
            }
            else -> {
                // Uses the heading last written by rotate or drive; resetHeading does not update
                // it.
                RobotData.toy?.let { ToyUtil.rollStop(it, RobotData.currentHeading, reverse, notSupportedHandler) }
            }
        }
    }

    @JvmOverloads
    fun stopRobotAnimation(notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.stopAnimation(it, notSupportedHandler) }
        }
    }

    @JvmOverloads
    fun stopRobotSound(notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.stopSound(it, notSupportedHandler) }
        }
    }

    // Not gated by shouldRunCommand, unlike aiming through calibrating().
    fun calibrateMagnetometer(notSupportedHandler: NegativeActionCallback? = null) {
        RobotData.toy?.let { ToyUtil.magnetometerCalibrateToNorth(it, notSupportedHandler) }
    }

    fun calibrating(calibrating: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        // A request for the state already recorded returns early, so aimStart or aimStop is sent
        // only on a change.
        if (this.calibrating == calibrating) {
            return
        }

        // The flag is updated only when the command is allowed to run. If it is refused, the old
        // state is kept and a later call with the same value tries again.
        if (shouldRunCommand()) {
            this.calibrating = calibrating
            if (calibrating) {
                RobotData.toy?.let { ToyUtil.aimStart(it, notSupportedHandler) }
            } else {
                // RobotManager itself is passed as the response listener, so the reply arrives in
                // one of this object's listener overrides.
                RobotData.toy?.let { ToyUtil.aimStop(it, this, notSupportedHandler) }
            }
        }
    }

    fun drive(distanceFromCenter: Double, angle: Double, reverse: Boolean, notSupportedHandler: NegativeActionCallback? = null) {
        // Driving uses its own gate, shouldRunDriveCommand, rather than shouldRunCommand.
        if (shouldRunDriveCommand()) {
            // toInt() truncates toward zero before the remainder is taken, so 359.9 gives 359,
            // 370.5 gives 10 and -10.7 gives -10.
            val heading = angle.toInt() % 360
            RobotData.currentHeading = heading

            val scaledSpeed = calculateScaledSpeed(distanceFromCenter)
            // Reverse is expressed by negating the speed from calculateScaledSpeed, not by turning
            // the heading, so the sent and stored heading stay the same.
            RobotData.toy?.let { ToyUtil.rollStart(it, heading, if (reverse) -1 * scaledSpeed else scaledSpeed, notSupportedHandler) }
        }
    }

    // Looks the firmware id up in the animation manifest first, then in the image manifest
    fun getDisplayManifest(fwid: Int): DisplayManifest? = robotAnimationManifest.firstOrNull { it.fwid == fwid.toString() } ?: robotImageManifest.firstOrNull { it.fwid == fwid.toString() }

    // Not gated by shouldRunCommand. With no toy the callback is never invoked.
    fun getRobotSpeakerVolume(callback: PositiveActionCallback, notSupportedHandler: NegativeActionCallback? = null) {
        RobotData.toy?.let {
            ToyUtil.getSpeakerVolume(it, callback, notSupportedHandler)
        }
    }

    fun performLegAction(legAction: AnimatronicEnums.R2LegActions, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            RobotData.toy?.let { ToyUtil.performLegAction(it, legAction, notSupportedHandler) }
        }
    }

    fun playRobotAnimation(asset: String, notSupportedHandler: NegativeActionCallback? = null) {
        if (shouldRunCommand()) {
            // This object is passed as the listener, so the animation's notifications arrive
            // through the listener interfaces it implements.
            RobotData.toy?.let { ToyUtil.playAnimation(
                it,
                asset,
                this,
                notSupportedHandler
            ) }
        }
    }

    override
    fun collisionDetectedNotify(responseStatus: HasResponseStatus?, responseArgs: com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListenerArgs?) {
        Timber.a("collisionDetectedNotify: ${responseStatus?.status} ${responseArgs?.time}")
        // Collisions reach the JavaScript program only while a program is executing; otherwise, or
        // with no controller set, they are only logged.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotCollision()
        }
    }

    override
    fun gyroMaxNotify(responseStatus: HasResponseStatus?, responseArgs: com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListenerArgs?) {
        Timber.a("gyroMaxNotify: ${responseStatus?.status} ${responseArgs?.exceededLimits}")
        // Gyro-limit events are gated the same way as collisions and are forwarded only during
        // program execution.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            javaScriptController?.onRobotGyroMax()
        }
    }

    // Only BOLT+ robots switch the command queue and forward the state to the canvas listeners
    fun drive(isEnabled: Boolean) {
        // Queue configuration and the listener call both happen inside the loop. With no
        // registered canvas listeners nothing is sent to the toy, and with two listeners
        // configureCommandQueue is sent twice. For any robot type other than BOLT_PLUS the whole
        // call does nothing.
        canvasListeners.forEach { canvasListener ->
            if (robotType == RobotType.BOLT_PLUS) {
                RobotData.toy?.let {
                    ToyUtil.configureCommandQueue(it, isEnabled)
                }

                // The listener is told only after the toy's command queue has been configured,
                // when a toy is present.
                canvasListener.drive(isEnabled)
            }
        }
    }
}
