package com.bravelio.sprk.robot

import com.bravelio.android.convenience.HasToyAnimationControl
import com.bravelio.android.convenience.HasToySensorControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCompleteNotifyCommand
import com.bravelio.android.convenience.autogen.commands.async.HasBatteryStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.async.HasCollisionDetectedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.async.HasDidSleepNotifyCommand
import com.bravelio.android.convenience.autogen.commands.async.HasGyroMaxNotifyCommand
import com.bravelio.android.convenience.autogen.commands.async.HasWillSleepNotifyCommand
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand
import com.bravelio.android.convenience.autogen.commands.core.HasEnableBatteryStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand
import com.bravelio.android.convenience.autogen.commands.display.HasAnimationCompleteAsyncCommand
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveForTimeAsyncCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveToDistanceAsyncCommand
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerNorthYawNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetPersistentOptionsCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionNotifyCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand

/**
 * Holds the helper that detaches a RobotManager from every listener slot a Toy exposes.
 */
internal object ToyUtil {

    /**
     * JvmStatic lets Java callers write ToyUtil.removeResponseListeners(toy, manager) without
     * going through INSTANCE; the receiver toy becomes the first argument.
     */
    @JvmStatic
    fun Toy.removeResponseListeners(manager: RobotManager) {
        // Sensor data listeners are removed through the sensorControl object rather than on the
        // toy directly.
        if (this is HasToySensorControl) {
            sensorControl.removeSensorDataListener(manager)
        }
        if (this is HasSetPersistentOptionsCommand) {
            removeSetPersistentOptionsResponseListener(manager)
        }
        if (this is HasGetVersionsCommand) {
            removeGetVersionsResponseListener(manager)
        }
        if (this is HasGetMainAppVersionCommand) {
            removeGetMainAppVersionResponseListener(manager)
        }
        // This is a different interface from HasGetMainAppVersionCommand, but its removal method
        // has the same name. A toy that implements both gets
        // removeGetMainAppVersionResponseListener called twice, once through each type.
        if (this is HasGetMainAppVersionWithTargetsCommand) {
            removeGetMainAppVersionResponseListener(manager)
        }
        if (this is HasGetSecondaryMainAppVersionNotifyCommand) {
            removeGetSecondaryMainAppVersionNotifyListener(manager)
        }
        if (this is HasGetSecondaryMainAppVersionCommand) {
            removeGetSecondaryMainAppVersionResponseListener(manager)
        }
        if (this is HasGetPendingUpdateFlagsCommand) {
            removeGetPendingUpdateFlagsResponseListener(manager)
        }
        if (this is HasEnableBatteryStateChangedNotifyCommand) {
            removeEnableBatteryStateChangedNotifyResponseListener(manager)
        }
        // The simple name is already imported from the core package, so this power-package
        // interface of the same name has to be written out in full. The two are distinct types,
        // and a toy may implement either one or both, so each needs its own check.
        if (this is com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand) {
            removeEnableBatteryStateChangedNotifyResponseListener(manager)
        }
        if (this is HasEnableChargerStateChangedNotifyCommand) {
            removeEnableChargerStateChangedNotifyResponseListener(manager)
        }
        if (this is HasGetPowerStateCommand) {
            removeGetPowerStateResponseListener(manager)
        }
        if (this is HasGetBatteryStateCommand) {
            removeGetBatteryStateResponseListener(manager)
        }
        if (this is HasGetBatteryVoltageCommand) {
            removeGetBatteryVoltageResponseListener(manager)
        }
        if (this is HasGetChargerStateCommand) {
            removeGetChargerStateResponseListener(manager)
        }
        if (this is HasChargerStateChangedNotifyCommand) {
            removeChargerStateChangedNotifyListener(manager)
        }
        if (this is HasCollisionDetectedNotifyCommand) {
            removeCollisionDetectedNotifyListener(manager)
        }
        // Same pattern as above: the simple name refers to the async-package interface, and this
        // line covers the sensor-package one.
        if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
            removeCollisionDetectedNotifyListener(manager)
        }
        if (this is HasGyroMaxNotifyCommand) {
            removeGyroMaxNotifyListener(manager)
        }
        // The sensor-package gyro max interface is checked separately from the async one imported
        // above.
        if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand) {
            removeGyroMaxNotifyListener(manager)
        }
        if (this is HasBatteryStateChangedNotifyCommand) {
            removeBatteryStateChangedNotifyListener(manager)
        }
        // Power-package counterpart of the async battery state interface imported above.
        if (this is com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
            removeBatteryStateChangedNotifyListener(manager)
        }
        if (this is HasWillSleepNotifyCommand) {
            removeWillSleepNotifyListener(manager)
        }
        // The will-sleep and did-sleep notifications each exist in both the async and power
        // packages, so each gets two checks.
        if (this is com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) {
            removeWillSleepNotifyListener(manager)
        }
        if (this is HasDidSleepNotifyCommand) {
            removeDidSleepNotifyListener(manager)
        }
        if (this is com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) {
            removeDidSleepNotifyListener(manager)
        }
        if (this is HasEnterDeepSleepCommand) {
            removeEnterDeepSleepResponseListener(manager)
        }
        if (this is HasSleepCommand) {
            removeSleepResponseListener(manager)
        }
        // Power-package counterpart of the core sleep command imported above.
        if (this is com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
            removeSleepResponseListener(manager)
        }
        if (this is HasPlayAnimationCompleteNotifyCommand) {
            removePlayAnimationCompleteNotifyListener(manager)
        }
        // Removes the response listener for the enable command. The gyro max notification
        // listeners are cleared separately above.
        if (this is HasEnableGyroMaxNotifyCommand) {
            removeEnableGyroMaxNotifyResponseListener(manager)
        }
        if (this is HasPlayAudioFileCommand) {
            removePlayAudioFileListener(manager)
        }
        if (this is HasMagnetometerNorthYawNotifyCommand) {
            removeMagnetometerNorthYawNotifyListener(manager)
        }
        if (this is HasRobotToRobotInfraredMessageReceivedNotifyCommand) {
            removeRobotToRobotInfraredMessageReceivedNotifyListener(manager)
        }
        if (this is HasSetCompressedFramePlayerTextScrollingNotifyCommand) {
            removeSetCompressedFramePlayerTextScrollingNotifyListener(manager)
        }
        // Animation control has two listeners, one for saved sets and one for saved frames, and
        // both are removed through the animationControl object.
        if (this is HasToyAnimationControl) {
            animationControl.removeAnimationSetSavedListener(manager)
            animationControl.removeAnimationFrameSavedListener(manager)
        }
        if (this is HasGetStatsIdCommand) {
            removeGetStatsIdResponseListener(manager)
        }
        // The battery-voltage-state interfaces from here on are checked independently of the
        // battery-state ones above. A toy that has both kinds is cleared of both.
        if (this is HasBatteryVoltageStateChangeNotifyCommand) {
            removeBatteryVoltageStateChangeNotifyListener(manager)
        }
        if (this is HasGetBatteryPercentageCommand) {
            removeGetBatteryPercentageResponseListener(manager)
        }
        if (this is HasGetBatteryVoltageStateCommand) {
            removeGetBatteryVoltageStateResponseListener(manager)
        }
        // The enable and notify sides are separate interfaces with separate removal calls, so
        // detaching one leaves the other registered.
        if (this is HasEnableBatteryVoltageStateChangeNotifyCommand) {
            removeEnableBatteryVoltageStateChangeNotifyResponseListener(manager)
        }
        if (this is HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
            removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(manager)
        }
        if (this is HasConfigureSensitivityBasedCollisionDetectionCommand) {
            removeConfigureSensitivityBasedCollisionDetectionResponseListener(manager)
        }
        if (this is HasSensitivityBasedCollisionDetectedNotifyCommand) {
            removeSensitivityBasedCollisionDetectedNotifyListener(manager)
        }
        if (this is HasEnableColorDetectionCommand) {
            removeEnableColorDetectionResponseListener(manager)
        }
        if (this is HasSetActiveColorPaletteCommand) {
            removeSetActiveColorPaletteResponseListener(manager)
        }
        if (this is HasReachedEndDriveToDistanceAsyncCommand) {
            removeReachedEndDriveToDistanceAsyncListener(manager)
        }
        if (this is HasReachedEndDriveForTimeAsyncCommand) {
            removeReachedEndDriveForTimeAsyncListener(manager)
        }
        if (this is HasGetActiveControlSystemIdCommand) {
            removeGetActiveControlSystemIdResponseListener(manager)
        }
        if (this is HasGetBoardRevisionCommand) {
            removeGetBoardRevisionResponseListener(manager)
        }
        if (this is HasGetManufacturingDateCommand) {
            removeGetManufacturingDateResponseListener(manager)
        }
        if (this is HasGetAmbientLightSensorValueCommand) {
            removeGetAmbientLightSensorValueResponseListener(manager)
        }
        if (this is HasSetAnimationIdAndLoopingCommand) {
            removeSetAnimationIdAndLoopingResponseListener(manager)
        }
        if (this is HasEnableAnimationCompleteAsyncsCommand) {
            removeEnableAnimationCompleteAsyncsResponseListener(manager)
        }
        // The animation-complete async listener and the enable command's response listener are two
        // separate registrations.
        if (this is HasAnimationCompleteAsyncCommand) {
            removeAnimationCompleteAsyncListener(manager)
        }
        if (this is HasGetAnimationCompleteStatusCommand) {
            removeGetAnimationCompleteStatusResponseListener(manager)
        }
        if (this is HasForceBleDisconnectCommand) {
            removeForceBleDisconnectResponseListener(manager)
        }
        if (this is HasConfigureCollisionThresholdCommand) {
            removeConfigureCollisionThresholdResponseListener(manager)
        }
    }
}
