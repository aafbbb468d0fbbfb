/*
 * Adapts a generic Toy to the many optional capability interfaces of the robot SDK. Each extension
 * checks at runtime which Has...Command or Has...Toy interfaces the toy implements, then either
 * sends the matching command or invokes an optional notSupportedHandler. The listener helpers
 * attach a RobotManager or RobotWarningListener to every response and notification slot the toy
 * exposes, and their remove counterparts detach the same interfaces. The LED helpers build maps
 * keyed by LED enums from several toy types and pass them through setMultipleLEDs, which keeps
 * only the receiver's own keys. setRobotState chains these helpers into fixed sequences for
 * connect, program start and program stop.
 */
@file:JvmName("ToyUtil")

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
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand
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
import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums
import com.bravelio.android.convenience.autogen.commands.display.HasClearDisplayCommand
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTimeAtYawNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerFillCommand
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerLineCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums
import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums
import com.bravelio.android.convenience.controls.HasDriveControl
import timber.log.Timber
import android.content.Context
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.autogen.commands.io.HasGetAudioVolumeCommand
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListenerArgs
import com.bravelio.android.convenience.autogen.toys.BB8Toy
import com.bravelio.android.convenience.autogen.toys.BB9EToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.android.convenience.autogen.toys.OllieToy
import com.bravelio.android.convenience.autogen.toys.R2D2Toy
import com.bravelio.android.convenience.autogen.toys.R2Q5Toy
import com.bravelio.android.convenience.autogen.toys.BravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.BravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.BravelioRVRToy
import com.bravelio.android.convenience.autogen.toys.BravelioToy
import com.bravelio.sprk.R
import com.bravelio.sprk.config.ConfigManager
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCommand
import com.bravelio.android.convenience.autogen.commands.core.HasPingCommand
import com.bravelio.android.convenience.autogen.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasListenForRobotToRobotInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasPingWithTargetsCommand
import com.bravelio.android.convenience.autogen.toys.HasBB8Toy
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.media.AudioPlayer
import com.bravelio.sprk.util.media.BB9EAnimationSoundList
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveDistanceAtYawNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendRobotToRobotInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureLocatorCommand
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import java.util.EnumSet
import com.bravelio.android.convenience.autogen.commands.animatronic.HasSetHeadPositionCommand
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayColorCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayRotationCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayTextCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetBackLedBrightnessCommand
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerFrameRotationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerPixelCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasSetMainLedCommand
import com.bravelio.android.convenience.HasToyMultiLedControl
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.systemMode.HasEnableDesktoyModeCommand
import java.util.Hashtable
import com.bravelio.android.convenience.autogen.commands.animatronic.HasStopAnimationCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetAudioVolumeCommand
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasStopAllAudioCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand

/**
 * Registers manager on every response and notification slot the toy implements. Each interface is
 * tested on its own, so a toy that matches several of them gets every registration, and a toy that
 * matches none is left unchanged. removeResponseListeners tests the same interfaces in the same
 * order. Any interface added here needs a matching removal there, or the manager stays attached
 * after teardown.
 */
fun Toy.addResponseListeners(manager: RobotManager) {
     // Sensor data arrives through the sensor control object rather than through a per-command
     // listener, so the manager is added to that object.
     if (this is HasToySensorControl) {
        (this as HasToySensorControl).sensorControl.addSensorDataListener(manager)
    }

    if (this is HasSetPersistentOptionsCommand) {
        (this as HasSetPersistentOptionsCommand).addSetPersistentOptionsResponseListener(manager);
    }

    if (this is HasGetVersionsCommand) {
        (this as HasGetVersionsCommand).addGetVersionsResponseListener(manager);
    }

    if (this is HasGetMainAppVersionCommand) {
        (this as HasGetMainAppVersionCommand).addGetMainAppVersionResponseListener(manager)
    }

    // The targets variant uses the same listener method name as the plain main-app-version
    // interface. A toy implementing both interfaces has the manager added through each of them.
    if (this is HasGetMainAppVersionWithTargetsCommand) {
        (this as HasGetMainAppVersionWithTargetsCommand).addGetMainAppVersionResponseListener(manager)
    }

    if (this is HasGetSecondaryMainAppVersionNotifyCommand) {
        (this as  HasGetSecondaryMainAppVersionNotifyCommand).addGetSecondaryMainAppVersionNotifyListener(manager);
    }

    if (this is HasGetSecondaryMainAppVersionCommand) {
        (this as HasGetSecondaryMainAppVersionCommand).addGetSecondaryMainAppVersionResponseListener(manager)
    }

    if (this is HasGetPendingUpdateFlagsCommand) {
        (this as HasGetPendingUpdateFlagsCommand).addGetPendingUpdateFlagsResponseListener(manager);
    }

    // Two interfaces share this simple name: the imported one from the core package and the fully
    // qualified one from the power package. Both are checked, so the manager is attached whichever
    // one the toy implements.
    if (this is HasEnableBatteryStateChangedNotifyCommand) {
        (this as HasEnableBatteryStateChangedNotifyCommand).addEnableBatteryStateChangedNotifyResponseListener(manager);
    }
    // This is the power-package twin of the check above. A toy implementing both twins receives
    // the manager twice, once per interface.
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand).addEnableBatteryStateChangedNotifyResponseListener(manager);
    }

    if (this is HasEnableChargerStateChangedNotifyCommand) {
        (this as HasEnableChargerStateChangedNotifyCommand).addEnableChargerStateChangedNotifyResponseListener(manager);
    }

    if (this is HasGetPowerStateCommand) {
        (this as HasGetPowerStateCommand).addGetPowerStateResponseListener(manager);
    }

    if (this is HasGetBatteryStateCommand) {
        (this as HasGetBatteryStateCommand).addGetBatteryStateResponseListener(manager);
    }

    if (this is HasGetBatteryVoltageCommand) {
        (this as HasGetBatteryVoltageCommand).addGetBatteryVoltageResponseListener(manager);
    }

    if (this is HasGetChargerStateCommand) {
        (this as HasGetChargerStateCommand).addGetChargerStateResponseListener(manager);
    }

    if (this is HasChargerStateChangedNotifyCommand) {
        (this as HasChargerStateChangedNotifyCommand).addChargerStateChangedNotifyListener(manager);
    }

    // Collision notifications exist in both the async and the sensor package under one simple
    // name. The next block names the sensor interface in full so that both are covered.
    if (this is HasCollisionDetectedNotifyCommand) {
        (this as HasCollisionDetectedNotifyCommand).addCollisionDetectedNotifyListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand).addCollisionDetectedNotifyListener(manager);
    }

    // Gyro-max notifications follow the same async and sensor split as collisions, so both
    // interfaces are checked.
    if (this is HasGyroMaxNotifyCommand) {
        (this as HasGyroMaxNotifyCommand).addGyroMaxNotifyListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand){
        (this as com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand ).addGyroMaxNotifyListener(manager);
    }

    // Battery-state, will-sleep and did-sleep notifications each exist in an async and a power
    // version, and each pair below is checked in turn.
    if (this is HasBatteryStateChangedNotifyCommand) {
        (this as  HasBatteryStateChangedNotifyCommand).addBatteryStateChangedNotifyListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand).addBatteryStateChangedNotifyListener(manager);
    }

    if (this is HasWillSleepNotifyCommand) {
        (this as HasWillSleepNotifyCommand).addWillSleepNotifyListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand ).addWillSleepNotifyListener(manager);
    }

    if (this is HasDidSleepNotifyCommand) {
        (this as HasDidSleepNotifyCommand).addDidSleepNotifyListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand).addDidSleepNotifyListener(manager);
    }

    // Deep sleep and the two sleep interfaces each get their own response listener. The core sleep
    // interface is the imported one, and the power one is named in full.
    if (this is HasEnterDeepSleepCommand) {
        (this as HasEnterDeepSleepCommand).addEnterDeepSleepResponseListener(manager);
    }

    if (this is HasSleepCommand) {
        (this as HasSleepCommand).addSleepResponseListener(manager);
    }

    if (this is com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand).addSleepResponseListener(manager);
    }

    if (this is HasPlayAnimationCompleteNotifyCommand) {
        (this as HasPlayAnimationCompleteNotifyCommand).addPlayAnimationCompleteNotifyListener(manager);
    }

    if (this is HasEnableGyroMaxNotifyCommand) {
        (this as  HasEnableGyroMaxNotifyCommand).addEnableGyroMaxNotifyResponseListener(manager);
    }

    if (this is HasPlayAudioFileCommand) {
        (this as HasPlayAudioFileCommand).addPlayAudioFileListener(manager)
    }

    if (this is HasMagnetometerNorthYawNotifyCommand) {
        (this as  HasMagnetometerNorthYawNotifyCommand).addMagnetometerNorthYawNotifyListener(manager)
    }

    if (this is HasRobotToRobotInfraredMessageReceivedNotifyCommand) {
        (this as HasRobotToRobotInfraredMessageReceivedNotifyCommand).addRobotToRobotInfraredMessageReceivedNotifyListener(manager)
    }

    if (this is HasSetCompressedFramePlayerTextScrollingNotifyCommand) {
        (this as  HasSetCompressedFramePlayerTextScrollingNotifyCommand).addSetCompressedFramePlayerTextScrollingNotifyListener(manager)
    }

    // Two listeners go on the animation control object, one for each save event it exposes.
    // removeResponseListeners removes both of them.
    if (this is HasToyAnimationControl) {
        (this as  HasToyAnimationControl).animationControl.addAnimationSetSavedListener(manager)
        (this as  HasToyAnimationControl).animationControl.addAnimationFrameSavedListener(manager)
    }

    if (this is HasGetStatsIdCommand) {
        (this as HasGetStatsIdCommand).addGetStatsIdResponseListener(manager);
    }

    if (this is HasBatteryVoltageStateChangeNotifyCommand) {
        (this as  HasBatteryVoltageStateChangeNotifyCommand).addBatteryVoltageStateChangeNotifyListener(manager);
    }

    if (this is HasGetBatteryPercentageCommand) {
        (this as  HasGetBatteryPercentageCommand).addGetBatteryPercentageResponseListener(manager);
    }

    if (this is HasGetBatteryVoltageStateCommand) {
        (this as HasGetBatteryVoltageStateCommand).addGetBatteryVoltageStateResponseListener(manager);
    }

    if (this is HasEnableBatteryVoltageStateChangeNotifyCommand) {
        (this as HasEnableBatteryVoltageStateChangeNotifyCommand).addEnableBatteryVoltageStateChangeNotifyResponseListener(manager);
    }

    if (this is HasEnableSensitivityBasedCollisionDetectionNotifyCommand)
    {
        (this as  HasEnableSensitivityBasedCollisionDetectionNotifyCommand).addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(manager);
    }

    if (this is HasConfigureSensitivityBasedCollisionDetectionCommand)
    {
        (this as  HasConfigureSensitivityBasedCollisionDetectionCommand).addConfigureSensitivityBasedCollisionDetectionResponseListener(manager);
    }

    if (this is HasSensitivityBasedCollisionDetectedNotifyCommand)
    {
        (this as  HasSensitivityBasedCollisionDetectedNotifyCommand).addSensitivityBasedCollisionDetectedNotifyListener(manager);
    }

    if (this is HasEnableColorDetectionCommand)
    {
        (this as  HasEnableColorDetectionCommand).addEnableColorDetectionResponseListener(manager);
    }

    if (this is HasSetActiveColorPaletteCommand)
    {
        (this as  HasSetActiveColorPaletteCommand).addSetActiveColorPaletteResponseListener(manager);
    }

    if (this is HasReachedEndDriveToDistanceAsyncCommand)
    {
        (this as  HasReachedEndDriveToDistanceAsyncCommand).addReachedEndDriveToDistanceAsyncListener(manager);
    }

    if (this is HasReachedEndDriveForTimeAsyncCommand)
    {
        (this as  HasReachedEndDriveForTimeAsyncCommand).addReachedEndDriveForTimeAsyncListener(manager);
    }

    if (this is HasGetActiveControlSystemIdCommand)
    {
        (this as  HasGetActiveControlSystemIdCommand).addGetActiveControlSystemIdResponseListener(manager);
    }

    if (this is HasGetBoardRevisionCommand)
    {
        (this as  HasGetBoardRevisionCommand).addGetBoardRevisionResponseListener(manager);
    }

    if (this is HasGetManufacturingDateCommand)
    {
        (this as  HasGetManufacturingDateCommand).addGetManufacturingDateResponseListener(manager);
    }

    if (this is HasGetAmbientLightSensorValueCommand)
    {
        (this as  HasGetAmbientLightSensorValueCommand).addGetAmbientLightSensorValueResponseListener(manager);
    }

    if (this is HasSetAnimationIdAndLoopingCommand)
    {
        (this as  HasSetAnimationIdAndLoopingCommand).addSetAnimationIdAndLoopingResponseListener(manager);
    }

    if (this is HasEnableAnimationCompleteAsyncsCommand)
    {
        (this as  HasEnableAnimationCompleteAsyncsCommand).addEnableAnimationCompleteAsyncsResponseListener(manager);
    }

    if (this is HasAnimationCompleteAsyncCommand)
    {
        (this as  HasAnimationCompleteAsyncCommand).addAnimationCompleteAsyncListener(manager);
    }

    if (this is HasGetAnimationCompleteStatusCommand)
    {
        (this as  HasGetAnimationCompleteStatusCommand).addGetAnimationCompleteStatusResponseListener(manager);
    }

    if (this is HasForceBleDisconnectCommand)
    {
        (this as  HasForceBleDisconnectCommand).addForceBleDisconnectResponseListener(manager);
    }

    if (this is HasConfigureCollisionThresholdCommand)
    {
        (this as  HasConfigureCollisionThresholdCommand).addConfigureCollisionThresholdResponseListener(manager);
    }
}

/*
 * Extension functions that send commands to a Toy, such as warnings,
 * collision detection, sleep and LED drawing.
 */

fun Toy.addWarningResponseListeners() {
    // Attaches RobotWarningListener to the efuse, motor stall, motor fault, thermal-protection and
    // display-protection slots. These are the same twelve slots registerWarningResponseListeners
    // covers. Unlike that function, this one then calls setWarningNotifications, so it both
    // listens and asks the toy to start sending warnings.
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.addEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.addGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.addMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.addMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.addMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.addEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.addEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.addEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.addEnableMotorThermalProtectionStatusNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.addGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.addGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.addDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
    // This runs after every listener is attached, so status replies and notifications triggered by
    // the enable and query commands already have a receiver. Toys other than RVR and Bolt Plus
    // only produce this error log.
    this.setWarningNotifications {
        Timber.e("WarningNotifications not supported: ${this.name}")
    }
}

/**
 * Turns the robot LEDs off through RobotManager before the drive control enters aim mode. Toys
 * without drive control only get the handler, and their LEDs are not touched.
 */
fun Toy.aimStart(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.aimStart")
    if (this is HasToyDriveControl) {
        RobotManager.turnOffRobotLeds(true)
        this.driveControl.aimStart()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Reverses aimStart in the opposite order: it leaves aim mode first and then turns the LEDs back
 * on through the given manager instance.
 */
fun Toy.aimStop(manager: RobotManager,
                notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.aimStop")
    if (this is HasToyDriveControl) {
        this.driveControl.aimStop()
        manager.turnOnRobotLeds()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.clearDisplay(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.clearDisplay")
    if (this is HasClearDisplayCommand) {
        // After the smart cast, a matching member of the capability interface takes precedence
        // over this extension. That Kotlin resolution rule applies to every same-named call inside
        // the helpers below.
        this.clearDisplay()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * For a toy implementing the sensor command, the values go out in the order x threshold, x speed,
 * y threshold, y speed, then a fixed 1. A BB8, for example, sends 90, 130, 90, 130, 1. The
 * sensitivity-based branch ignores all four computed values and sends VERY_HIGH with 250.
 */
fun Toy.configureCollisionDetection(notSupportedHandler: NegativeActionCallback? = null) {
    val robotType = this.getRobotType()
    // Per-type thresholds: RVR 80, Bravelio Mini 70, every other type 90. Y always matches X.
    val xThreshold = when (robotType) {
        RobotType.RVR -> 80
        RobotType.MINI -> 70
        else -> 90
    }
    val yThreshold = xThreshold
    // RVR and Bravelio Mini use a speed threshold of 0; other types use 130.
    val xSpeedThreshold = when (robotType) {
        RobotType.RVR -> 0
        RobotType.MINI -> 0
        else -> 130
    }
    val ySpeedThreshold = xSpeedThreshold
    // The first matching branch wins, so a toy implementing both the sensor and the bravelio
    // interface gets the sensor command. The bravelio interface is fully qualified because both
    // share a simple name.
    when (this) {
        is HasConfigureCollisionDetectionCommand -> this.configureCollisionDetection(
            SensorEnums.CollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION,
            xThreshold.toShort(),
            xSpeedThreshold.toShort(),
            yThreshold.toShort(),
            ySpeedThreshold.toShort(),
            1.toShort())
        is com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureCollisionDetectionCommand -> this.configureCollisionDetection(
            BravelioEnums.CollisionDetectionMethods.DEFAULT,
            xThreshold.toShort(),
            xSpeedThreshold.toShort(),
            yThreshold.toShort(),
            ySpeedThreshold.toShort(),
            1.toShort())
        is HasConfigureSensitivityBasedCollisionDetectionCommand -> this.configureSensitivityBasedCollisionDetection(
            SensorEnums.SensitivityBasedCollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION,
            SensorEnums.SensitivityLevels.VERY_HIGH,
            250)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Sends the enum's ordinal rather than a named value, so the declaration order of
 * SensitivityLevels is what the toy receives, and reordering that enum changes the command.
 * setRobotState fills both arguments from the robot type's sensitivityLevel and thresholdValue.
 */
fun Toy.configureCollisionDetectionThreshold(
    sensitivityLevel: SensorEnums.SensitivityLevels,
    thresholdValue: Short,
    notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.configureCollisionDetectionThreshold sensitivityLevelIndex: ${sensitivityLevel.ordinal.toShort()} thresholdValue: $thresholdValue")
    if (this is HasConfigureCollisionThresholdCommand) {
        this.configureCollisionThreshold(sensitivityLevel.ordinal.toShort(), thresholdValue)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Calls setCommandQueue on every toy, with no capability check and no fallback handler.
 * setRobotState turns the queue on at connect and program stop and off at program start.
 */
fun Toy.configureCommandQueue(enabled: Boolean) {
    this.setCommandQueue(enabled)
}

/**
 * Converts a raw motor speed and direction into the signed byte that tank drive takes. The speed
 * is halved, truncated toward zero, and negated for REVERSE. For example, 200 in any other mode
 * gives 100, 200 in REVERSE gives -100, and 255 gives 127 because 127.5 truncates to 127.
 */
private fun convertRawMotorSpeedAndModeToTankDriveSpeed(
    rawMotorSpeed: Int, rawMotorMode: HasDriveControl.rawMotorModes): Byte {
    // toInt drops the fraction before toByte keeps the low 8 bits, so inputs from 0 to 255 land in
    // 0 to 127.
    var value = (rawMotorSpeed * 0.5).toInt().toByte()
    if (value > 127) value = 127
    // Negating a Byte yields an Int in Kotlin, which is why the result is converted back with
    // toByte.
    return if (rawMotorMode == HasDriveControl.rawMotorModes.REVERSE) (-value).toByte()
    else value
}

/**
 * Prefers the dedicated deep-sleep command; otherwise it asks the core sleep command for the
 * DEEP_SLEEP interval with zero for the other two arguments. supportsDeepSleep tests the same two
 * interfaces in the same order, so callers can know in advance whether the handler would run.
 */
fun Toy.deepSleep(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.deepSleep")
    when (this) {
        is HasEnterDeepSleepCommand -> this.enterDeepSleep(0)
        is HasSleepCommand -> this.sleep(
            CoreEnums.IntervalOptions.DEEP_SLEEP, 0.toShort(), 0)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Switches off every sensor stream through the sensor control. enableSensors is the per-name
 * counterpart.
 */
fun Toy.disableSensors(notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasToySensorControl) {
        this.sensorControl.disableAll()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * When putToSleepFirst is set, sleep tries the core sleep command first and then the power one.
 * The put-away lambda is the handler, so it runs only for a toy that has neither command.
 */
fun Toy.disconnect(toyBox: ToyBox, putToSleepFirst: Boolean) {
    if (putToSleepFirst) {
        // The toy is put away here only when it cannot be put to sleep
        this.sleep { toyBox.putAwayToy(this) }
    } else {
        toyBox.putAwayToy(this)
    }
}

/**
 * Sends two corner points and one colour to the LED matrix fill command. Each Int is narrowed with
 * toShort, which keeps the low 16 bits, so callers must stay within Short range; 70000 would
 * arrive as 4464.
 */
fun Toy.drawLedMatrixFill(
    x0: Int, y0: Int, x1: Int, y1: Int, r: Int, g: Int, b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.drawLedMatrixFill")
    if (this is HasDrawCompressedFramePlayerFillCommand) {
        this.drawCompressedFramePlayerFill(
            x0.toShort(), y0.toShort(), x1.toShort(), y1.toShort(),
            r.toShort(), g.toShort(), b.toShort())
    } else { notSupportedHandler?.invoke() }
}

/**
 * Uses the same argument layout and the same Short narrowing as drawLedMatrixFill; only the matrix
 * command differs.
 */
fun Toy.drawLedMatrixLine(
    x0: Int, y0: Int, x1: Int, y1: Int, r: Int, g: Int, b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.drawLedMatrixLine")
    if (this is HasDrawCompressedFramePlayerLineCommand) {
        this.drawCompressedFramePlayerLine(
            x0.toShort(), y0.toShort(), x1.toShort(), y1.toShort(),
            r.toShort(), g.toShort(), b.toShort())
    } else { notSupportedHandler?.invoke() }
}

/**
 * speed becomes a Byte, so it must lie between -128 and 127. toByte keeps the low 8 bits, so 200
 * would arrive as -56. heading is narrowed to Short, and time passes through unchanged.
 */
fun Toy.driveForTime(heading: Int, speed: Int, time: Float,
                     notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasDriveTimeAtYawNormalizedCommand) {
        this.driveTimeAtYawNormalized(heading.toShort(), speed.toByte(), time)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Passing false returns at once: nothing is sent and the handler is not called, so disabling has
 * no effect on any toy. Passing true requests one ambient light reading, and the value reaches the
 * manager through the listener that addResponseListeners attached.
 */
fun Toy.enableAmbientLightDetection(
    isEnabled: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.enableAmbientLightDetection isEnabled: $isEnabled")
    if (!isEnabled) { return }
    if (this is HasGetAmbientLightSensorValueCommand) {
        this.getAmbientLightSensorValue()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Always targets PRIMARY_EFUSE. The reply goes to RobotWarningListener once the warning listeners
 * are attached.
 */
fun Toy.enableEfuse(notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasEnableEfuseCommand) {
        this.enableEfuse(PowerEnums.EfuseIds.PRIMARY_EFUSE)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Can only switch the sensitivity-based collision notifications on; there is no path here that
 * turns them off.
 */
fun Toy.enableSensitivityBasedCollisionDetectionNotify(
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasEnableSensitivityBasedCollisionDetectionNotifyCommand) {
        this.enableSensitivityBasedCollisionDetectionNotify(true)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Sensors are named by strings, and the list is passed unchanged to the sensor control's enable.
 */
fun Toy.enableSensors(
    sensors: List<String>,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasToySensorControl) {
        sensorControl.enable(sensors)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Asks the toy itself to drop its Bluetooth LE link. The reply comes back through the
 * ForceBleDisconnect response listener that addResponseListeners registers.
 */
fun Toy.forceBleDisconnect(
    toyBox: ToyBox,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.forceBleDisconnect")

    if (this is HasForceBleDisconnectCommand) {
        forceBleDisconnect()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * The reply reaches the manager through the active-control-system response listener.
 * queryForActiveControlSystem sends the same command.
 */
fun Toy.getActiveControlSystem(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetActiveControlSystemIdCommand) {
        getActiveControlSystemId()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Requests the animation-complete status. The answer arrives through the status response listener,
 * not as a return value.
 */
fun Toy.getAnimationCompleteStatus(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetAnimationCompleteStatusCommand) {
        getAnimationCompleteStatus()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Picks one family of battery queries by priority. Power state is used alone if the toy has it.
 * Otherwise battery voltage is sent, preceded by charger state or, failing that, battery state.
 * Otherwise battery percentage is sent, preceded by voltage state when supported. A toy with
 * voltage and battery state but no charger state therefore sends getBatteryState and then
 * getBatteryVoltage.
 */
fun Toy.getBatteryInfo(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.getBatteryInfo")

    when {
        // A toy with power state never reaches the voltage or percentage branches, even if it also
        // implements them.
        this is HasGetPowerStateCommand -> {
            getPowerState()
        }
        this is HasGetBatteryVoltageCommand -> {
            if (this is HasGetChargerStateCommand) {
                getChargerState()
            } else if (this is HasGetBatteryStateCommand) {
                getBatteryState()
            }
            getBatteryVoltage()
        }
        // This branch is reached only by toys lacking both power state and battery voltage.
        this is HasGetBatteryPercentageCommand -> {
            if (this is HasGetBatteryVoltageStateCommand) {
                getBatteryVoltageState()
            }
            getBatteryPercentage()
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Replies for the board revision, manufacturing date, pending update flags and stats id queries
 * all come back through the listeners attached in addResponseListeners.
 */
fun Toy.getBoardRevision(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetBoardRevisionCommand) {
        getBoardRevision()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Checks a list of animations against two limits from ConfigManager: the total frames across all
 * animations and the frames in the largest single animation. It returns a localised message, or
 * null when both limits hold. With limits of 100 total and 50 per animation, animations of 60 and
 * 50 frames give a total of 110 and a largest of 60, so the combined message is returned.
 * Animations of 40 and 50 frames return null.
 */
fun List<Animation>.getFrameCountExceededErrorMessage(
    c: Context
): String? {
    val maxAnimationFrames = ConfigManager.getMaxAnimationFrames()
    val maxFramesPerAnimation = ConfigManager.getMaxFramesPerAnimation()

    val totalFrames = sumOf { it.frames.size }
    // maxByOrNull returns null for an empty list, so the largest size falls back to 0. An empty
    // list then has a total of 0 and a largest of 0, and yields null while both limits are zero or
    // more.
    val maxFramesInAnimation = maxByOrNull { it.frames.size }?.frames?.size ?: 0

    var errorMessage: String? = null

    // The combined case must be tested first; otherwise the single-limit branches would catch it
    // and report only one limit. Every message names the BOLT display name, whatever toy is
    // connected.
    errorMessage = if (totalFrames > maxAnimationFrames && maxFramesInAnimation > maxFramesPerAnimation) {
        c.getString(
            R.string.you_have_reached_robots_max_both_cases,
            RobotType.BOLT.displayName,
            maxFramesPerAnimation,
            maxAnimationFrames
        )
    } else if (totalFrames > maxAnimationFrames) {
        c.getString(
            R.string.you_have_reached_robots_max_total_frames,
            RobotType.BOLT.displayName,
            maxAnimationFrames
        )
    } else if (maxFramesInAnimation > maxFramesPerAnimation) {
        c.getString(
            R.string.you_have_reached_robots_max_frames_per_animation,
            RobotType.BOLT.displayName,
            maxFramesPerAnimation
        )
    } else null

    return errorMessage
}

/**
 * True only for Bolt and RVR. Bolt Plus and every other toy report false, even though
 * primaryTargetId has an entry for Bolt Plus.
 */
val Toy.hasTargets: Boolean
    get() = this is HasBravelioBoltToy || this is HasBravelioRVRToy

/**
 * A fixed list of eight channels, 0 to 7. listenForRobotToRobotInfraredMessage treats the first
 * entry as bit 0 of its channel mask, and program stop passes the whole list.
 */
fun getIrChannels(): List<Int> =
    listOf(0, 1, 2, 3, 4, 5, 6, 7)

/**
 * The first supported interface wins: the combined versions query, then the plain main-app query,
 * then the targeted query addressed to primaryTargetId.
 */
fun Toy.getMainAppVersion(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.getMainAppVersion")

    if (this is HasGetVersionsCommand) {
        getVersions()
    } else if (this is HasGetMainAppVersionCommand) {
        getMainAppVersion()
    } else if (this is HasGetMainAppVersionWithTargetsCommand) {
        // primaryTargetId is an Int narrowed to a Byte. Its 0xFF fallback becomes -1 as a signed
        // byte but keeps the same eight bits.
        getMainAppVersion(primaryTargetId.toByte())
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getManufacturingDate(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetManufacturingDateCommand) {
        getManufacturingDate()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getPendingUpdateFlags(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.getPendingUpdateFlags")

    if (this is HasGetPendingUpdateFlagsCommand) {
        getPendingUpdateFlags()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Returns the PRIMARY processor index from the toy's own Processors enum for Bolt, Bolt Plus and
 * RVR; any other toy yields 0xFF. ping and getMainAppVersion narrow the result to a Byte.
 */
val Toy.primaryTargetId: Int
    get() = when {
        this is HasBravelioBoltToy -> HasBravelioBoltToy.Processors.PRIMARY.index
        this is HasBravelioBoltPlusToy -> HasBravelioBoltPlusToy.Processors.PRIMARY.index
        this is HasBravelioRVRToy -> HasBravelioRVRToy.Processors.PRIMARY.index
        else -> 0xFF
    }

/**
 * Maps the concrete toy class to a RobotType, testing the classes in the order written so the
 * first match decides. A toy of none of these classes is classified from its name property.
 * configureCollisionDetection and setRobotState take their thresholds and sensitivity from the
 * result.
 */
fun Toy.getRobotType(): RobotType =
    when (this) {
        is BravelioToy -> RobotType.BRAVELIO
        is OllieToy -> RobotType.OLLIE
        is BB8Toy -> RobotType.BB8
        is BB9EToy -> RobotType.BB9E
        is BravelioMiniToy -> RobotType.MINI
        is R2Q5Toy -> RobotType.R2Q5
        is R2D2Toy -> RobotType.R2D2
        is BravelioBoltToy -> RobotType.BOLT
        is BravelioRVRToy -> RobotType.RVR
        is BravelioBoltPlusToy -> RobotType.BOLT_PLUS
        else -> RobotType.getRobotTypeFromDeviceName(name)
    }

/**
 * Asks for the second processor's version. It uses the dedicated secondary query when present, and
 * otherwise the targeted main-app query addressed to secondaryTargetId.
 */
fun Toy.getSecondaryAppVersion(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.getSecondaryAppVersion")

    if (this is HasGetSecondaryMainAppVersionCommand) {
        getSecondaryMainAppVersion()
    } else if (this is HasGetMainAppVersionWithTargetsCommand) {
        getMainAppVersion(secondaryTargetId.toByte())
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Only Bolt and RVR map to a SECONDARY processor index. Every other toy, Bolt Plus included,
 * yields 0xFF.
 */
val Toy.secondaryTargetId: Int
    get() = when {
        this is HasBravelioBoltToy -> HasBravelioBoltToy.Processors.SECONDARY.index
        this is HasBravelioRVRToy -> HasBravelioRVRToy.Processors.SECONDARY.index
        else -> 0xFF
    }

/**
 * Returns 150 for any toy with sensor control and 0 otherwise. setRobotState passes the value to
 * setInterval on connect.
 */
val Toy.sensorInterval: Int
    get() = when (this) {
        is HasToySensorControl -> 150
        else -> 0
    }

/**
 * Delivers the volume through callback rather than as a return value. The one-shot listener is
 * attached before the request is sent, so the reply cannot arrive before anything is listening. A
 * toy without the volume command calls only the handler and never the callback.
 */
fun Toy.getSpeakerVolume(
    callback: (Int) -> Unit,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetAudioVolumeCommand) {
        // Volume falls back to 255 when the response carries no arguments. The listener answers
        // one request and then removes itself.
        addGetAudioVolumeResponseListener(object : HasGetAudioVolumeResponseListener {
            override fun getAudioVolumeResponse(ackResponse: HasResponseStatus?, args: HasGetAudioVolumeResponseListenerArgs?) {
                removeGetAudioVolumeResponseListener(this)
                callback(args?.audioVolume?.toInt() ?: 0xFF)
            }
        })

        getAudioVolume()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getStatsId(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetStatsIdCommand) {
        getStatsId()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Matches the same interfaces deepSleep tries, in the same order, so true means deepSleep will
 * send a command rather than call its handler. The power-package sleep interface that sleep
 * accepts is not counted here.
 */
val Toy.supportsDeepSleep: Boolean
    get() = when (this) {
        is HasEnterDeepSleepCommand -> true
        is HasSleepCommand -> true
        else -> false
    }

/**
 * True only when state equals 2; every other state value counts as not connected.
 */
fun Toy.isConnected(): Boolean =
    state == 2

/**
 * Switches the toy's animation-complete async messages on or off. setRobotState enables them at
 * program start and disables them at program stop, each time through RobotData.toy.
 */
fun Toy.listenForAnimationComplete(
    enabled: Boolean,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasEnableAnimationCompleteAsyncsCommand) {
        enableAnimationCompleteAsyncs(enabled)
    } else {
        notSupportedHandler?.invoke()
    }
}

// Toy-command helpers that run a command when the toy supports it
// and otherwise call the fallback handler.
fun Toy.listenForRobotToRobotInfraredMessage(channels:List<Int>, duration: Long, notSupportedHandler: (() -> Unit)? = null) {
    // Toys with the listen command get a channel mask and a duration. Toys with only the older
    // notify command just have notifications switched on, with channels and duration ignored.
    Timber.d("INFRARED: listenForRobotToRobotInfraredMessage")
    when (this) {
        is HasListenForRobotToRobotInfraredMessageCommand -> {
            // Bit n of the mask stands for channel n counted from the first entry of
            // getIrChannels, which is 0. Channels 1 and 3 give 2 | 8 = 10, and all eight channels
            // give 255. An empty list sends 0.
            var mask = 0
            val baseChan = getIrChannels()[0]
            channels.forEach {
                mask = mask or (1 shl (it - baseChan))
            }

            // toShort keeps only the low 16 bits, so only channels 0 to 15 can appear in the mask;
            // the listed channels 0 to 7 fit.
            this.listenForRobotToRobotInfraredMessage(mask.toShort(), duration)
        }
        is HasEnableRobotInfraredMessageNotifyCommand -> this.enableRobotInfraredMessageNotify(true)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * There is no fallback command; toys without north calibration only get the handler.
 */
fun Toy.magnetometerCalibrateToNorth(notSupportedHandler: (() -> Unit)? = null) {
    when(this) {
        is HasMagnetometerCalibrateToNorthCommand -> this.magnetometerCalibrateToNorth()
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * speedFps is narrowed to Short. Program stop sends 0 with FadeOverrideOptions.NONE.
 */
fun Toy.overrideMatrixAnimationGlobalSettings(speedFps: Int, transitionOption: IoEnums.FadeOverrideOptions, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.overrideMatrixAnimationGlobalSettings")
    when (this) {
        is HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand -> this.overrideCompressedFramePlayerAnimationGlobalSettings(speedFps.toShort(), transitionOption)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Pauses the matrix animation in place; resumeLedMatrix continues it, and resetLedMatrix clears
 * it.
 */
fun Toy.pauseLedMatrix(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.pauseLedMatrix")
    when (this) {
        is HasPauseCompressedFramePlayerAnimationCommand -> this.pauseCompressedFramePlayerAnimation()
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * setRobotState sends THREE_LEGS at connect and at stop without a handler, so toys lacking the leg
 * command skip that step silently.
 */
fun Toy.performLegAction(legAction: AnimatronicEnums.R2LegActions, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasPerformLegActionCommand -> this.performLegAction(legAction)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Three ping interfaces are tried in turn: the imported core one with no arguments, the
 * apiAndShell one with a null argument, and the targets one with null plus the primary processor
 * index.
 */
fun Toy.ping(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.ping")
    when (this) {
        is HasPingCommand -> this.ping()
        is com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand -> this.ping(null)
        is HasPingWithTargetsCommand -> this.ping(null, this.primaryTargetId.toByte())
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * For toys with animation control, asset holds an Animation as JSON; for toys with the
 * play-animation command, it holds a decimal animation number, and toInt throws
 * NumberFormatException otherwise. Animation control is tested first, so a toy with both takes the
 * JSON path.
 */
fun Toy.playAnimation(asset: String, robotManager: RobotManager, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasToyAnimationControl -> {
            // Gson returns null for a JSON null, and the let below then does nothing; malformed
            // JSON makes Gson throw instead.
            var toyAnimation: Animation? = Util.buildGson().fromJson(asset, object : TypeToken<Animation>() {}.type)

            toyAnimation?.let { animation ->
                listOf(animation).getFrameCountExceededErrorMessage(SprkApplication.instance)?.also { errorMessage ->
                    robotManager.showMatrixAnimationLimitExceededDialog(errorMessage)
                } ?: run {
                    // The loading dialog receives the frame count before the save starts.
                    robotManager.showMatrixAnimationLoadingDialog(animation.frames.size)
                    animationControl.saveAnimation(listOf(animation))
                }
            }
        }
        is HasPlayAnimationCommand -> this.playAnimation(asset.toInt())
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Only a BB9EToy instance plays anything. A fresh BB9EAnimationSoundList loads its media, then the
 * identifier's decimal text is used as the lookup key. A found asset name plays from
 * sounds/<name>.mp3 on the phone through AudioPlayer. A missing key plays nothing and does not
 * call the handler.
 */
fun Toy.playAnimationSound(c: Context, identifier: Int, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is BB9EToy -> {
            val media = BB9EAnimationSoundList()
            media.loadMedia(c) {
                media.getAsset(identifier.toString())?.let {
                    AudioPlayer.INSTANCE.playRobotSound(c, "sounds/$it.mp3")
                }
            }
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.playLedMatrixAnimation(index: Int, looping: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.playLedMatrixAnimation")
    when (this) {
        is HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand -> this.playCompressedFramePlayerAnimationWithLoopOption(index.toShort(), looping)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * R2D2 plays an audio file stored on the robot, identified by asset parsed as an Int; interrupt
 * selects PLAY_IMMEDIATELY instead of PLAY_ONLY_IF_NOT_PLAYING. BB9E and BB8 instead play
 * sounds/<asset>.mp3 on the phone. R2D2 is tested first, and on that branch a non-numeric asset
 * makes toInt throw.
 */
fun Toy.playSound(c: Context, asset: String, interrupt: Boolean = true, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasR2D2Toy -> this.playAudioFile(asset.toInt(), if (interrupt) IoEnums.AudioPlaybackModes.PLAY_IMMEDIATELY else IoEnums.AudioPlaybackModes.PLAY_ONLY_IF_NOT_PLAYING)
        is HasBB9EToy -> AudioPlayer.INSTANCE.playRobotSound(c, "sounds/$asset.mp3")
        is HasBB8Toy -> AudioPlayer.INSTANCE.playRobotSound(c, "sounds/$asset.mp3")
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Sends the same command as getActiveControlSystem.
 */
fun Toy.queryForActiveControlSystem(notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasGetActiveControlSystemIdCommand -> this.getActiveControlSystemId()
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Detaches a RobotManager from every listener slot a Toy exposes. The file's JvmName lets Java
 * callers write ToyUtil.removeResponseListeners(toy, manager); the receiver toy becomes the first
 * argument.
 */
fun Toy.removeResponseListeners(manager: RobotManager) {
    // Mirrors addResponseListeners interface for interface, fully qualified twins included. Each
    // removal expects the same manager instance that was added.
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
    // The power-package twin is removed separately, just as it was added separately.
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
    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
        removeCollisionDetectedNotifyListener(manager)
    }
    if (this is HasGyroMaxNotifyCommand) {
        removeGyroMaxNotifyListener(manager)
    }
    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand) {
        removeGyroMaxNotifyListener(manager)
    }
    if (this is HasBatteryStateChangedNotifyCommand) {
        removeBatteryStateChangedNotifyListener(manager)
    }
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
        removeBatteryStateChangedNotifyListener(manager)
    }
    if (this is HasWillSleepNotifyCommand) {
        removeWillSleepNotifyListener(manager)
    }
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
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
        removeSleepResponseListener(manager)
    }
    if (this is HasPlayAnimationCompleteNotifyCommand) {
        removePlayAnimationCompleteNotifyListener(manager)
    }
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
    // Both animation-control listeners are removed, matching the two that were added.
    if (this is HasToyAnimationControl) {
        animationControl.removeAnimationSetSavedListener(manager)
        animationControl.removeAnimationFrameSavedListener(manager)
    }
    if (this is HasGetStatsIdCommand) {
        removeGetStatsIdResponseListener(manager)
    }
    if (this is HasBatteryVoltageStateChangeNotifyCommand) {
        removeBatteryVoltageStateChangeNotifyListener(manager)
    }
    if (this is HasGetBatteryPercentageCommand) {
        removeGetBatteryPercentageResponseListener(manager)
    }
    if (this is HasGetBatteryVoltageStateCommand) {
        removeGetBatteryVoltageStateResponseListener(manager)
    }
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

/**
 * The three NO_VALUE constants are -1 sentinels in Double, Int and Long form.
 */
const val NO_VALUE_DOUBLE = -1.0

const val NO_VALUE_INT = -1

const val NO_VALUE_LONG = -1L

/**
 * A divisor of 255: dividing a 0 to 255 value by it gives 0 to 1, so 128 becomes about 0.502.
 */
const val BODY_LED_BRIGHTNESS_DIV = 255f

/**
 * Locator X and Y share a divisor of 100, so a raw 250 becomes 2.5.
 */
const val LOCATOR_X_DIV = 100f

const val LOCATOR_Y_DIV = 100f

/**
 * A divisor of 1 leaves the locator speed unchanged.
 */
const val LOCATOR_SPEED_DIV = 1f

/**
 * NegativeActionCallback and PositiveActionCallback are the same function type, so the compiler
 * accepts either one anywhere () -> Unit is expected, including the many handler parameters
 * declared with the plain type.
 */
typealias NegativeActionCallback = () -> Unit

typealias PositiveActionCallback = () -> Unit






/**
 * Attaches RobotWarningListener to the same twelve slots as addWarningResponseListeners but stops
 * there, without asking the toy to send warnings. removeWarningResponseListeners detaches exactly
 * these twelve.
 */
fun Toy.registerWarningResponseListeners() {
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.addEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.addGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.addMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.addMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.addMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.addEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.addEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.addEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.addEnableMotorThermalProtectionStatusNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.addGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.addGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.addDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
}


/**
 * Undoes the register step for the same interfaces and the same listener value.
 */
fun Toy.removeWarningResponseListeners() {
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.removeEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.removeGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.removeMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.removeMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.removeMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.removeEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.removeEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.removeEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.removeEnableMotorThermalProtectionStatusNotifyResponseListener(
            RobotWarningListener
        )
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.removeGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.removeGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.removeDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
}

/**
 * Clears the app-side RobotData.currentHeading before telling the drive control to reset, so both
 * agree on zero. Toys without drive control leave the stored heading unchanged.
 */
fun Toy.resetHeading(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.resetHeading")
    if (this is HasToyDriveControl) {
        RobotData.currentHeading = 0
        this.driveControl.resetHeading()
    } else notSupportedHandler?.invoke()
}

fun Toy.resetLedMatrix(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.resetLedMatrix")
    if (this is HasResetCompressedFramePlayerAnimationCommand) {
        this.resetCompressedFramePlayerAnimation()
    } else notSupportedHandler?.invoke()
}

/**
 * Prefers configureLocator with all four values zero over the plain X and Y reset. setRobotState
 * runs this at every program start without a handler.
 */
fun Toy.resetLocator(notSupportedHandler: NegativeActionCallback? = null) {
    when (this) {
        is HasConfigureLocatorCommand ->
            this.configureLocator(0, 0, 0, 0)
        is HasResetLocatorXAndYCommand ->
            this.resetLocatorXAndY()
        else ->
            notSupportedHandler?.invoke()
    }
}

/**
 * Continues a paused matrix animation; toys without the resume command only get the handler.
 */
fun Toy.resumeLedMatrix(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.d("ToyExt.resumeLedMatrix")
    if (this is HasResumeCompressedFramePlayerAnimationCommand) {
        this.resumeCompressedFramePlayerAnimation()
    } else notSupportedHandler?.invoke()
}

/**
 * angle and velocity are narrowed to Short, so out-of-range Ints keep only their low 16 bits.
 */
fun Toy.rollStart(
    angle: Int,
    velocity: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasToyDriveControl) {
        driveControl.rollStart(angle.toShort(), velocity.toShort())
    } else notSupportedHandler?.invoke()
}

/**
 * A toy with the default-deceleration stop uses it and ignores heading and reverse. Only toys with
 * drive control stop at a given heading.
 */
fun Toy.rollStop(
    heading: Int,
    reverse: Boolean = false,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasStopWithDefaultDecelerationCommand) {
        this.stopWithDefaultDeceleration()
    } else if (this is HasToyDriveControl) {
        // Stopping in reverse faces the opposite direction
        val adjustedHeading = if (reverse) (heading + 180) % 360 else heading
        // For example, heading 270 with reverse gives (270 + 180) % 360 = 90, and heading 90 gives
        // 270. A negative heading keeps its sign through %, so -270 reversed gives -90.
        driveControl.rollStop(adjustedHeading.toShort())
    } else notSupportedHandler?.invoke()
}

/**
 * speed is narrowed to a Byte and heading to a Short, while distance passes through as a Float.
 */
fun Toy.rollToDistance(
    heading: Int,
    speed: Int,
    distance: Float,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasDriveDistanceAtYawNormalizedCommand) {
        this.driveDistanceAtYawNormalized(heading.toShort(), speed.toByte(), distance)
    } else notSupportedHandler?.invoke()
}

/**
 * Unlike playAnimation, this shows no dialogs and applies no frame-count check; callers can run
 * getFrameCountExceededErrorMessage on the list first.
 */
fun Toy.saveMatrixAnimations(
    animations: List<Animation>,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.saveMatrixAnimations")
    if (this is HasToyAnimationControl) {
        this.animationControl.saveAnimation(animations)
    } else notSupportedHandler?.invoke()
}

/**
 * The single strength value is repeated into all four strength slots of either command. The
 * robot-to-robot command is preferred over the general infrared message.
 */
fun Toy.sendRobotToRobotInfraredMessage(
    code: Short,
    strength: Short,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("INFRARED: sendRobotToRobotInfraredMessage")
    if (this is HasSendRobotToRobotInfraredMessageCommand) {
        this.sendRobotToRobotInfraredMessage(
            code,
            strength,
            strength,
            strength,
            strength
        )
    } else
        if (this is HasSendInfraredMessageCommand) {
            this.sendInfraredMessage(
                code,
                strength,
                strength,
                strength,
                strength
            )
        } else notSupportedHandler?.invoke()
}

/**
 * Behaves like enableAmbientLightDetection: false does nothing, and true requests a single
 * reading.
 */
fun Toy.setAmbientLightDetection(
    enabled: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (!enabled) {
        return
    }

    if (this is HasGetAmbientLightSensorValueCommand) {
        this.getAmbientLightSensorValue()
    } else notSupportedHandler?.invoke()
}

/**
 * animationId is passed as a Long, and setDisplayImage uses this same command with looping off.
 */
fun Toy.setAnimationIdAndLooping(
    animationId: Long,
    isLooping: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.setAnimationIdAndLooping")
    if (this is HasSetAnimationIdAndLoopingCommand) {
        this.setAnimationIdAndLooping(animationId, isLooping)
    } else notSupportedHandler?.invoke()
}

/**
 * Builds the back-light map for the receiver's own LED enum, with RVR getting both brake lights in
 * the colour. A toy with no back-light mapping gets an empty map, and only the handler runs.
 * setMultipleLEDs receives the same handler, so it also runs when the multi-LED control is absent.
 */
fun Toy.setBackLED(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.d("ToyExt.setBackLED")
    val brightnesses: Map<Any, Int> = when (this) {
        is HasBravelioRVRToy -> mapOf(
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED to r,
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN to g,
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE to b,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED to r,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN to g,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE to b
        )
        is HasR2D2Toy -> mapOf(
            HasR2D2Toy.LEDs.BACK_RED to r,
            HasR2D2Toy.LEDs.BACK_GREEN to g,
            HasR2D2Toy.LEDs.BACK_BLUE to b
        )
        is HasR2Q5Toy -> mapOf(
            HasR2Q5Toy.LEDs.BACK_RED to r,
            HasR2Q5Toy.LEDs.BACK_GREEN to g,
            HasR2Q5Toy.LEDs.BACK_BLUE to b
        )
        is HasBravelioBoltToy -> mapOf(
            HasBravelioBoltToy.LEDs.BACK_RED to r,
            HasBravelioBoltToy.LEDs.BACK_GREEN to g,
            HasBravelioBoltToy.LEDs.BACK_BLUE to b
        )
        is HasBravelioBoltPlusToy -> mapOf(
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED to r,
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN to g,
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE to b
        )
        else -> emptyMap()
    }

    if (brightnesses.isNotEmpty()) {
        setMultipleLEDs(brightnesses, notSupportedHandler)
    } else notSupportedHandler?.invoke()
}

// Toy extension functions that set LEDs, the display and robot behaviour on a toy,
// each falling back to a handler when the toy lacks the capability.
fun Toy.setBackLEDBrightness(
    brightness: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    // A single map covers every toy type, and setMultipleLEDs later keeps only the keys of the
    // receiver's LED enum. BB9E and Mini get the brightness on their AIMING LED. R2D2, R2Q5, Bolt,
    // Bolt Plus and RVR turn their back or brake lights blue at that level, with red and green at
    // 0.
    Timber.d("ToyExt.setBackLEDBrightness")
    val ledLights = mutableMapOf<Any, Int>()

    ledLights[HasBB9EToy.LEDs.AIMING] = brightness
    ledLights[HasBravelioMiniToy.LEDs.AIMING] = brightness
    // For example, brightness 200 on an R2D2 sends BACK_RED 0, BACK_GREEN 0 and BACK_BLUE 200.
    ledLights[HasR2D2Toy.LEDs.BACK_RED] = 0
    ledLights[HasR2D2Toy.LEDs.BACK_GREEN] = 0
    ledLights[HasR2D2Toy.LEDs.BACK_BLUE] = brightness
    ledLights[HasR2Q5Toy.LEDs.BACK_RED] = 0
    ledLights[HasR2Q5Toy.LEDs.BACK_GREEN] = 0
    ledLights[HasR2Q5Toy.LEDs.BACK_BLUE] = brightness
    ledLights[HasBravelioBoltToy.LEDs.BACK_RED] = 0
    ledLights[HasBravelioBoltToy.LEDs.BACK_GREEN] = 0
    ledLights[HasBravelioBoltToy.LEDs.BACK_BLUE] = brightness
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED] = 0
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN] = 0
    ledLights[HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE] = brightness
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED] = 0
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN] = 0
    ledLights[HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE] = brightness
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED] = 0
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN] = 0
    ledLights[HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE] = brightness

    // Toys without any of these LEDs fall back to the dedicated back LED brightness command.
    setMultipleLEDs(ledLights = ledLights, notSupportedHandler = {
        when (this) {
            is HasSetBackLedBrightnessCommand -> {
                setBackLedBrightness(brightness.toShort())
            }
            else -> {
                notSupportedHandler?.invoke()
            }
        }
    })
}

/**
 * RVR only: the front and rear battery-door LEDs both take the colour. setLeftLed uses this for
 * RVR, and the general table of setLed maps LEFT_LED here, where a toy other than RVR ends in the
 * handler.
 */
fun Toy.setBatterySideLed(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setBatterySideLed")
    when (this) {
        is HasBravelioRVRToy -> {
            val ledLights = mutableMapOf<Any, Int>()

            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED] = r
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN] = g
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE] = b
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED] = r
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN] = g
            ledLights[HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE] = b

            setMultipleLEDs(ledLights = ledLights, notSupportedHandler = {
                notSupportedHandler?.invoke()
            })
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * setRobotState enables this for RVR at program start and disables it at every program stop.
 */
fun Toy.setColorDetection(enabled: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasEnableColorDetectionCommand -> {
            this.enableColorDetection(enabled)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Each colour Int is narrowed to Short before the command is sent.
 */
fun Toy.setDisplayColor(
    red: Int,
    green: Int,
    blue: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setDisplayColor")
    when (this) {
        is HasSetDisplayColorCommand -> {
            setDisplayColor(
                red.toShort(),
                green.toShort(),
                blue.toShort()
            )
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Shows an image by starting animation imageId without looping, using the set-animation command.
 */
fun Toy.setDisplayImage(imageId: Long, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setDisplayImage")
    when (this) {
        is HasSetAnimationIdAndLoopingCommand -> {
            setAnimationIdAndLooping(imageId, false)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * The rotation enum is passed through unchanged.
 */
fun Toy.setDisplayRotation(
    rotation: DisplayEnums.DisplayRotations,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setDisplayRotation rotation: $rotation")
    when (this) {
        is HasSetDisplayRotationCommand -> {
            this.setDisplayRotation(rotation)
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Text, both colours and the font index go to the display command unchanged; only the handler
 * covers toys without a text display.
 */
fun Toy.setDisplayText(
    text: String,
    textRed: Short,
    textGreen: Short,
    textBlue: Short,
    backgroundRed: Short,
    backgroundGreen: Short,
    backgroundBlue: Short,
    fontIndex: DisplayEnums.FontIndices,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setDisplayText")
    when (this) {
        is HasSetDisplayTextCommand -> {
            setDisplayText(
                text,
                textRed,
                textGreen,
                textBlue,
                backgroundRed,
                backgroundGreen,
                backgroundBlue,
                fontIndex
            )
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Sets the front light colour. On HasBravelioRVRToy, both headlights get the same colour.
 */
fun Toy.setFrontLED(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setFrontLED")
    val ledLights: Map<Any, Int> = when (this) {
        is HasBravelioRVRToy -> {
            mapOf(
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b
            )
        }
        is HasR2D2Toy -> {
            mapOf(
                HasR2D2Toy.LEDs.FRONT_RED to r,
                HasR2D2Toy.LEDs.FRONT_GREEN to g,
                HasR2D2Toy.LEDs.FRONT_BLUE to b
            )
        }
        is HasR2Q5Toy -> {
            mapOf(
                HasR2Q5Toy.LEDs.FRONT_RED to r,
                HasR2Q5Toy.LEDs.FRONT_GREEN to g,
                HasR2Q5Toy.LEDs.FRONT_BLUE to b
            )
        }
        is HasBravelioBoltToy -> {
            mapOf(
                HasBravelioBoltToy.LEDs.FRONT_RED to r,
                HasBravelioBoltToy.LEDs.FRONT_GREEN to g,
                HasBravelioBoltToy.LEDs.FRONT_BLUE to b
            )
        }
        is HasBravelioBoltPlusToy -> {
            mapOf(
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED to r,
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN to g,
                HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE to b
            )
        }
        else -> emptyMap()
    }
    // An empty map means the receiver has no known front LED, so only the handler runs. Otherwise
    // the handler also covers a missing multi-LED control.
    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights = ledLights, notSupportedHandler = notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * The map's only key is a HasBB9EToy LED, so setMultipleLEDs keeps it only on a HasBB9EToy, and
 * every other toy reaches the handler.
 */
fun Toy.setHeadLed(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setHeadLed")
    setMultipleLEDs(
        ledLights = mapOf(
            HasBB9EToy.LEDs.HEAD to brightness
        ),
        notSupportedHandler = notSupportedHandler
    )
}

/**
 * The Int angle is passed as a Float. setRobotState sends 0 at connect and at stop.
 */
fun Toy.setHeadPosition(angle: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setHeadPosition")
    when (this) {
        is HasSetHeadPositionCommand -> {
            setHeadPosition(angle.toFloat())
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

// Toy helpers for headings, projectors, LED matrix output and individual LED groups.
fun Toy.setHeading(heading: Int, notSupportedHandler: (() -> Unit)? = null) {
    // The heading is narrowed to Short and goes to the drive control, not to a command interface.
    Timber.d("ToyExt.setHeading")
    when (this) {
        is HasToyDriveControl -> driveControl.setHeading(heading.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Only R2D2 and R2Q5 have a holo projector LED; every other toy gets an empty map and the handler.
 */
fun Toy.setHoloProjector(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setHoloProjector")

    val ledLights: Map<Any, Int> = when(this) {
        is HasR2D2Toy -> mapOf(HasR2D2Toy.LEDs.HOLO_PROJECTOR to brightness)
        is HasR2Q5Toy -> mapOf(HasR2Q5Toy.LEDs.HOLO_PROJECTOR to brightness)
        else -> emptyMap()
    }

    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights, notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * turnOffLEDs, turnOnLEDs and setMainLED for Bolt call this without a handler, so on toys without
 * the matrix command those calls do nothing.
 */
fun Toy.setLEDMatrixOneColour(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLEDMatrixOneColour")
    when (this) {
        is HasSetCompressedFramePlayerOneColorCommand -> setCompressedFramePlayerOneColor(r.toShort(), g.toShort(), b.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Coordinates and colour are all narrowed to Short.
 */
fun Toy.setLEDMatrixPixel(x: Int, y: Int, r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLEDMatrixPixel")
    when (this) {
        is HasSetCompressedFramePlayerPixelCommand -> setCompressedFramePlayerPixel(x.toShort(), y.toShort(), r.toShort(), g.toShort(), b.toShort())
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Routes an LED name string to a more specific setter. RVR and Bolt Plus have their own tables,
 * where an unknown name does nothing and BACK, FRONT and MAIN are sent without the handler. Every
 * other toy uses the general table, whose headlight, LEFT_LED and RIGHT_LED entries lead to
 * setters that act only on RVR or Bolt Plus, so on those toys they end in the handler. MAIN always
 * passes isUserColour false.
 */
fun Toy.setLed(led: String, r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasBravelioRVRToy -> when (led) {
            "LEFT_HEADLIGHT" -> setLeftFrontLed(r, g, b, notSupportedHandler)
            "LEFT_LED" -> setLeftLed(r, g, b, notSupportedHandler)
            "RIGHT_HEADLIGHT" -> setRightFrontLed(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setRightLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b)
            "FRONT" -> setFrontLED(r, g, b)
            "MAIN" -> setMainLED(r, g, b, false)
        }
        is HasBravelioBoltPlusToy -> when (led) {
            "LEFT_LED" -> setLeftLed(r, g, b, notSupportedHandler)
            // Both headlights map to the front LED here.
            "LEFT_HEADLIGHT", "RIGHT_HEADLIGHT" -> setFrontLED(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setRightLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b)
            "FRONT" -> setFrontLED(r, g, b)
            "MAIN" -> setMainLED(r, g, b, false)
        }
        else ->
        when (led) {
            "LEFT_HEADLIGHT" -> setLeftFrontLed(r, g, b, notSupportedHandler)
            "LEFT_LED" -> setBatterySideLed(r, g, b, notSupportedHandler)
            "RIGHT_HEADLIGHT" -> setRightFrontLed(r, g, b, notSupportedHandler)
            "RIGHT_LED" -> setPowerSideLed(r, g, b, notSupportedHandler)
            "BACK" -> setBackLED(r, g, b, notSupportedHandler)
            "FRONT" -> setFrontLED(r, g, b, notSupportedHandler)
            "MAIN" -> setMainLED(r, g, b, false, notSupportedHandler)
            else -> {
                // Reached only for names outside the seven handled ones, on toys other than RVR
                // and Bolt Plus.
                Timber.w("setLed command with unsupported ledValue: $led")
                notSupportedHandler?.invoke()
            }
        }
    }
}

/**
 * Program stop resets the rotation to NORMAL.
 */
fun Toy.setLedMatrixFrameRotation(rotationOption: IoEnums.FrameRotationOptions, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLedMatrixFrameRotation")
    when (this) {
        is HasSetCompressedFramePlayerFrameRotationCommand -> setCompressedFramePlayerFrameRotation(rotationOption)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Only the first character is sent, as its UTF-16 code, so "AB" sends 65. An empty string calls
 * the handler even on a toy that has the command.
 */
fun Toy.setLedMatrixSingleCharacter(r: Int, g: Int, b: Int, character: String, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLedMatrixSingleCharacter")
    if (character.isNotEmpty() && this is HasSetCompressedFramePlayerSingleCharacterCommand) {
        setCompressedFramePlayerSingleCharacter(r.toShort(), g.toShort(), b.toShort(), character.first().code.toShort())
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Colour and speed are narrowed to Short, while loop and text pass through unchanged.
 */
fun Toy.setLedMatrixTextScrolling(r: Int, g: Int, b: Int, speed: Int, loop: Boolean, text: String, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLedMatrixTextScrolling")
    when (this) {
        is HasSetCompressedFramePlayerTextScrollingCommand -> setCompressedFramePlayerTextScrolling(r.toShort(), g.toShort(), b.toShort(), speed.toShort(), loop, text)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Sets the RVR left headlight or the Bolt Plus front-left LED. The trailing lambda forwards the
 * handler to setMultipleLEDs.
 */
fun Toy.setLeftFrontLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLeftFrontLed")
    when (this) {
        is HasBravelioRVRToy -> {
            setMultipleLEDs(mapOf(
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        is HasBravelioBoltPlusToy -> {
            setMultipleLEDs(mapOf(
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * On RVR, left means the battery-door side; on Bolt Plus, both left LEDs, rear and front, take the
 * colour.
 */
fun Toy.setLeftLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLeftLed")
    when (this) {
        is HasBravelioRVRToy -> {
            setBatterySideLed(r, g, b, notSupportedHandler)
        }
        is HasBravelioBoltPlusToy -> {
            setMultipleLEDs(mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b)) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Only Bolt Plus accepts the mask, which is passed as the same Long.
 */
fun Toy.setLiveSensorDataWithSensorMask(sensorMask: Long, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLiveSensorDataWithSensorMask")
    when (this) {
        is HasBravelioBoltPlusToy -> setDisplayLiveSensorData(sensorMask)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * autoCalibrate becomes 1 or 0 for the flags value, and connect sends 0.
 */
fun Toy.setLocatorFlags(autoCalibrate: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasSetLocatorFlagsCommand -> setLocatorFlags(if (autoCalibrate) 1 else 0)
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Like setHoloProjector, this applies only to R2D2 and R2Q5; other toys get the handler.
 */
fun Toy.setLogicDisplay(brightness: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setLogicDisplay")

    val ledLights: Map<Any, Int> = when(this) {
        is HasR2D2Toy -> mapOf(HasR2D2Toy.LEDs.LOGIC_DISPLAYS to brightness)
        is HasR2Q5Toy -> mapOf(HasR2Q5Toy.LEDs.LOGIC_DISPLAYS to brightness)
        else -> emptyMap()
    }

    if (ledLights.isNotEmpty()) {
        setMultipleLEDs(ledLights, notSupportedHandler)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Bolt shows the colour on its LED matrix and nothing else. Other toys get a per-type map of body
 * or light channels. If setMultipleLEDs matches none of them, the single main LED command is used,
 * or the handler when that command is also missing.
 */
fun Toy.setMainLED(
    r: Int, g: Int, b: Int,
    isUserColour: Boolean,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.d("ToyExt.setMainLED")

    when (this) {
        is HasBravelioBoltToy -> {
            // BOLT shows its main colour on the LED matrix
            setLEDMatrixOneColour(r, g, b)
        }
        else -> {
            // BB8 is mapped with HasBB9EToy LED keys, which setMultipleLEDs keeps only when the
            // toy is also a HasBB9EToy. Otherwise the main LED fallback below runs. RVR sets every
            // coloured LED group to the colour.
            val colours = when (this) {
                is HasR2D2Toy -> mapOf(
                    HasR2D2Toy.LEDs.BACK_RED to r,
                    HasR2D2Toy.LEDs.BACK_GREEN to g,
                    HasR2D2Toy.LEDs.BACK_BLUE to b,
                    HasR2D2Toy.LEDs.FRONT_RED to r,
                    HasR2D2Toy.LEDs.FRONT_GREEN to g,
                    HasR2D2Toy.LEDs.FRONT_BLUE to b
                )
                is HasR2Q5Toy -> mapOf(
                    HasR2Q5Toy.LEDs.BACK_RED to r,
                    HasR2Q5Toy.LEDs.BACK_GREEN to g,
                    HasR2Q5Toy.LEDs.BACK_BLUE to b,
                    HasR2Q5Toy.LEDs.FRONT_RED to r,
                    HasR2Q5Toy.LEDs.FRONT_GREEN to g,
                    HasR2Q5Toy.LEDs.FRONT_BLUE to b
                )
                is HasBB8Toy -> mapOf(
                    HasBB9EToy.LEDs.BODY_RED to r,
                    HasBB9EToy.LEDs.BODY_GREEN to g,
                    HasBB9EToy.LEDs.BODY_BLUE to b
                )
                is HasBB9EToy -> mapOf(
                    HasBB9EToy.LEDs.BODY_RED to r,
                    HasBB9EToy.LEDs.BODY_GREEN to g,
                    HasBB9EToy.LEDs.BODY_BLUE to b
                )
                is HasBravelioMiniToy -> {
                    // With isUserColour set, the Mini also writes the USER_BODY channels.
                    // turnOffLEDs leaves those channels untouched, so the user colour survives an
                    // LEDs-off pass.
                    if (isUserColour) {
                        mapOf(
                            HasBravelioMiniToy.LEDs.BODY_RED to r,
                            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.BODY_BLUE to b,
                            HasBravelioMiniToy.LEDs.USER_BODY_RED to r,
                            HasBravelioMiniToy.LEDs.USER_BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.USER_BODY_BLUE to b
                        )
                    } else {
                        mapOf(
                            HasBravelioMiniToy.LEDs.BODY_RED to r,
                            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
                            HasBravelioMiniToy.LEDs.BODY_BLUE to b
                        )
                    }
                }
                is HasBravelioRVRToy -> mapOf(
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_BLUE to b,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_BLUE to b,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED to r,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN to g,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE to b,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED to r,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN to g,
                    HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE to b,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED to r,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN to g,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE to b,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED to r,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN to g,
                    HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE to b,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE to b,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE to b
                )
                is HasBravelioBoltPlusToy -> mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE to b
                )
                else -> emptyMap()
            }

            // Fall back to the main LED command when no individual LEDs are known
            setMultipleLEDs(colours.toMap()) {
                // Reached both when the toy lacks multi-LED control and when none of the map's
                // keys belong to its LED enum. Each channel is narrowed to Short.
                when (this) {
                    is HasSetMainLedCommand -> setMainLed(r.toShort(), g.toShort(), b.toShort())
                    else -> notSupportedHandler?.invoke()
                }
            }
        }
    }
}

// ToyUtil file-level functions: helpers that send LED, power,
// and drive commands to a toy, falling back to a callback when the toy does not support them.
fun Toy.setMultipleLEDs(ledLights: Map<Any, Int>, notSupportedHandler: (() -> Unit)? = null) {
    // Turns LED enum keys into the index-to-value table that the multi-LED control takes. Keys
    // from other toys' enums are skipped, so callers may pass one map covering many toy types. For
    // example, on a Bolt, a map with Mini BODY_RED and Bolt FRONT_RED keeps only the Bolt entry,
    // at its index. The handler runs when the control is missing or nothing matched.
    Timber.d("ToyExt.setMultipleLEDs")
    if (this is HasToyMultiLedControl) {
        val hashTableLeds = Hashtable<Int, Short>()
        (ledLights.forEach { (led, value) ->
            val ledShortValue = value.toShort()
            when {
                // Each branch tests both the toy and the key's enum, so keys of every enum the toy
                // matches are kept. If two kept keys share an index, the later one in the map's
                // iteration order overwrites the earlier one.
                this is HasR2Q5Toy && led is HasR2Q5Toy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasR2D2Toy && led is HasR2D2Toy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBB9EToy && led is HasBB9EToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioMiniToy && led is HasBravelioMiniToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioBoltToy && led is HasBravelioBoltToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioBoltPlusToy && led is HasBravelioBoltPlusToy.LEDs -> hashTableLeds[led.index] = ledShortValue
                this is HasBravelioRVRToy && led is HasBravelioRVRToy.LEDs -> hashTableLeds[led.index] = ledShortValue
            }
        })

        // An empty table means nothing in the map applied to this toy, which is handled the same
        // way as lacking the control.
        if (!hashTableLeds.isEmpty()) {
            multiLedControl.setLeds(hashTableLeds)
        } else {
            notSupportedHandler?.invoke()
        }
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Desktoy mode is switched off first whenever supported, independent of what follows. The
 * persistent-options command with its fixed seven flags is preferred; toys without it but with
 * gyro-max notify get that enabled instead. Only toys with neither call the handler, even if the
 * desktoy command was just sent.
 */
fun Toy.setPersistentOptions(notSupportedHandler: (() -> Unit)? = null) {
    if (this is HasEnableDesktoyModeCommand) {
        this.enableDesktoyMode(false)
    }

    if (this is HasSetPersistentOptionsCommand) {
        this.setPersistentOptions(true, false, false, false, true, true, false)
    } else if (this is HasEnableGyroMaxNotifyCommand) {
        this.enableGyroMaxNotify(true)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Charger notifications are set independently. Battery-state notifications are preferred over
 * battery voltage-state ones. The handler depends only on that second choice, so a toy with
 * charger notify alone still calls it.
 */
fun Toy.setPowerNotifications(enable: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setPowerNotifications")
    if (this is HasEnableChargerStateChangedNotifyCommand) {
        this.enableChargerStateChangedNotify(enable)
    }

    if (this is HasEnableBatteryStateChangedNotifyCommand) {
        this.enableBatteryStateChangedNotify(enable)
    } else if (this is HasEnableBatteryVoltageStateChangeNotifyCommand) {
        this.enableBatteryVoltageStateChangeNotify(enable)
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * RVR only: the front and rear power-button LEDs take the colour. setRightLed uses this for the
 * RVR right side.
 */
fun Toy.setPowerSideLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setPowerSideLed")
    if (this is HasBravelioRVRToy) {
        val leds: Map<Any, Int> = mapOf(
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED to r,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN to g,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE to b,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED to r,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN to g,
                HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE to b
        )
        setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * Prefers normalized tank drive, converting each side with
 * convertRawMotorSpeedAndModeToTankDriveSpeed; otherwise the drive control takes the raw modes
 * with the speeds narrowed to Short. On a tank-drive toy, left 200 in a non-reverse mode and right
 * 200 in REVERSE send 100 and -100.
 */
fun Toy.setRawMotor(leftMode: HasDriveControl.rawMotorModes, leftSpeed: Int, rightMode: HasDriveControl.rawMotorModes, rightSpeed: Int, notSupportedHandler: (() -> Unit)? = null) {
    when {
        this is HasDriveTankNormalizedCommand -> {
            val tankDriveLeftSpeed = convertRawMotorSpeedAndModeToTankDriveSpeed(leftSpeed, leftMode)
            val tankDriveRightSpeed = convertRawMotorSpeedAndModeToTankDriveSpeed(rightSpeed, rightMode)
            driveTankNormalized(tankDriveLeftSpeed, tankDriveRightSpeed)
        }
        this is HasToyDriveControl -> {
            driveControl.setRawMotors(leftMode, leftSpeed.toShort(), rightMode, rightSpeed.toShort())
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Passes the yaw rate first, then the linear velocity, then a fixed 1. Only the normalized RC
 * drive command is supported.
 */
fun Toy.setRcDriveSpeedAndRotationRate(yawAngularVelocity: Byte, linearVelocity: Byte, notSupportedHandler: (() -> Unit)? = null) {
    when {
        this is HasDriveRcNormalizedCommand -> {
            driveRcNormalized(yawAngularVelocity, linearVelocity, 1)
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Sets the RVR right headlight or the Bolt Plus front-right LED; every other toy gets the handler.
 */
fun Toy.setRightFrontLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setRightFrontLed")
    when {
        this is HasBravelioRVRToy -> {
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED to r,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN to g,
                    HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        this is HasBravelioBoltPlusToy -> {
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * On RVR, right means the power-button LEDs through setPowerSideLed; on Bolt Plus, both right
 * LEDs, rear and front, take the colour.
 */
fun Toy.setRightLed(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setRightFrontLed")
    when {
        this is HasBravelioRVRToy -> {
            setPowerSideLed(r, g, b, notSupportedHandler)
        }
        this is HasBravelioBoltPlusToy -> {
            val leds: Map<Any, Int> = mapOf(
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE to b,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED to r,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN to g,
                    HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE to b
            )
            setMultipleLEDs(leds) { notSupportedHandler?.invoke() }
        }
        else -> notSupportedHandler?.invoke()
    }
}

/**
 * Runs a fixed sequence of helpers for each lifecycle event. Each helper is called without a
 * handler, so steps a toy cannot perform are skipped silently and the rest still run. Any event
 * other than the three named ones does nothing. The command queue ends enabled after connect and
 * program stop, and disabled after program start.
 */
fun Toy.setRobotState(stateEvent: RobotStateEvent, manager: RobotManager) {
    Timber.d("ToyExt.setRobotState")
    this?.let {
        when(stateEvent) {
            RobotStateEvent.ON_CONNECT -> {
                // User colour and LEDs are restored through the manager before the display, head,
                // legs and volume are set.
                manager.setUserColour(true)
                manager.turnOnRobotLeds(true)
                manager.restoreDefaultDisplay()
                setHeadPosition(0)
                performLegAction(AnimatronicEnums.R2LegActions.THREE_LEGS)
                manager.setSpeakerVolumeToUserPref()
                setLocatorFlags(false)
                // Collision detection and its threshold are configured from the robot type on
                // every connect.
                configureCollisionDetection()
                configureCollisionDetectionThreshold(this.getRobotType().sensitivityLevel,
                    this.getRobotType().thresholdValue)
                // On toys with sensor control, streaming gets an interval of 150 and a count of 0.
                if (this is HasToySensorControl) {
                    this.sensorControl.setInterval(sensorInterval)
                    this.sensorControl.setCount(0)
                }

                this.configureCommandQueue(true)
            }
            RobotStateEvent.ON_PROGRAM_START -> {
                // These two calls go to RobotData.toy rather than the receiver, and are skipped
                // when RobotData.toy is null.
                RobotData.toy?.clearDisplay()
                manager.turnOffRobotLeds(true)
                RobotData.toy?.listenForAnimationComplete(true)
                // Only RVR enables colour detection and resets its heading when a program starts.
                if (this is HasBravelioRVRToy) {
                    setColorDetection(true)
                    resetHeading()
                }
                resetLocator()

                this.configureCommandQueue(false)
            }
            RobotStateEvent.ON_PROGRAM_STOP -> {
                // Driving is stopped at heading 0 before the infrared, animation and sound
                // shutdowns.
                rollStop(0)
                RobotData.toy?.listenForAnimationComplete(false)

                stopRobotToRobotInfraredBroadcasting()
                stopRobotToRobotInfraredFollowing()
                stopRobotToRobotInfraredEvading()
                // Sends a listen request for all eight channels, mask 255, with duration 0.
                listenForRobotToRobotInfraredMessage(getIrChannels(), 0)

                // stopAnimation and stopSound each also stop phone-side robot sound through
                // AudioPlayer, whatever the toy supports.
                stopAnimation()
                stopSound()
                setHeadPosition(0)
                performLegAction(AnimatronicEnums.R2LegActions.THREE_LEGS)

                // The LED matrix is reset, its frame rotation is returned to NORMAL, and its
                // global animation settings are overridden with 0 and no fade.
                resetLedMatrix()
                setLedMatrixFrameRotation(IoEnums.FrameRotationOptions.NORMAL)
                overrideMatrixAnimationGlobalSettings(0, IoEnums.FadeOverrideOptions.NONE)

                setColorDetection(false)
                manager.turnOnRobotLeds(true)
                manager.restoreDefaultDisplay()
                // Stabilization is turned on for every toy except RVR and Bolt Plus, turned off
                // for Bolt Plus, and left unchanged on RVR.
                if(this !is HasBravelioRVRToy && this !is HasBravelioBoltPlusToy) {
                    this.setStabilization(true)
                } else if (this is HasBravelioBoltPlusToy) {
                    this.setStabilization(false)
                }

                this.configureCommandQueue(true)
            }
            else -> {}
        }
    }
}

/**
 * Goes through the drive control rather than a command interface; toys without drive control get
 * the handler.
 */
fun Toy.setStabilization(enabled: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setStabilization enabled: $enabled")
    this?.let {
        if (it is HasToyDriveControl) {
            it.driveControl.setStabilization(enabled)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Only Mini USER_BODY keys are built, so on any other toy setMultipleLEDs finds no match and the
 * handler runs.
 */
fun Toy.setUserColour(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setUserColour")
    this?.let {
        val ledPairs = arrayOf(
            HasBravelioMiniToy.LEDs.USER_BODY_RED to r,
            HasBravelioMiniToy.LEDs.USER_BODY_GREEN to g,
            HasBravelioMiniToy.LEDs.USER_BODY_BLUE to b
        )
        setMultipleLEDs(mapOf(*ledPairs), notSupportedHandler)
    }
}

/**
 * volume is narrowed to Short before it is sent.
 */
fun Toy.setSpeakerVolume(volume: Int, notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasSetAudioVolumeCommand) {
            it.setAudioVolume(volume.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * RVR first enables stall, fault and thermal notifications and then queries the current efuse,
 * motor-fault and thermal states, so the listener gets both later changes and the current values.
 * Bolt Plus only enables display-protection asyncs. Results reach RobotWarningListener only if it
 * was attached first, as addWarningResponseListeners does.
 */
fun Toy.setWarningNotifications(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasBravelioRVRToy) {
            it.enableMotorStallNotify(true)
            it.enableMotorFaultNotify(true)
            it.enableMotorThermalProtectionStatusNotify(true)

            // Query current efuse and motor statuses
            it.getEfuseFaultStatus(PowerEnums.EfuseIds.PRIMARY_EFUSE)
            it.getMotorFaultState()
            it.getMotorThermalProtectionStatus()
        } else if (it is HasBravelioBoltPlusToy) {
            it.enableDisplayProtectionAsyncs(true)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * The same-named interface member handles the call once the smart cast applies.
 */
fun Toy.wake(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.wake")
    if (this is HasWakeCommand) {
        wake()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * The core sleep with interval NONE and zeros is preferred over the argument-less power-package
 * sleep. disconnect passes its put-away step in as this handler.
 */
fun Toy.sleep(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.sleep")
    this?.let {
        if (it is HasSleepCommand) {
            it.sleep(CoreEnums.IntervalOptions.NONE, 0.toShort(), 0)
        } else if (it is com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
            it.sleep()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Clears every LED with turnOffLEDs before starting the toy's idle animation. turnOnLEDs passes
 * its direct colour setting as this handler, so that setting runs only on toys without the idle
 * command.
 */
fun Toy.startIdleLED(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.startIdleLED")
    this?.let {
        if (it is HasStartIdleLedAnimationCommand) {
            this.turnOffLEDs()
            it.startIdleLedAnimation()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Resetting the matrix player is preferred over the stop-animation command. Phone-side robot sound
 * stops after the branch on every call, even when the handler ran.
 */
fun Toy.stopAnimation(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasResetCompressedFramePlayerAnimationCommand) {
            it.resetCompressedFramePlayerAnimation()
        } else if (it is HasStopAnimationCommand) {
            it.stopAnimation()
        } else {
            notSupportedHandler?.invoke()
        }
    }
    AudioPlayer.INSTANCE.stopRobotSound()
}

/**
 * As in stopAnimation, phone-side robot sound stops on every call, whether or not the toy had the
 * stop-all-audio command.
 */
fun Toy.stopSound(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasStopAllAudioCommand) {
            it.stopAllAudio()
        } else {
            notSupportedHandler?.invoke()
        }
    }
    AudioPlayer.INSTANCE.stopRobotSound()
}

/**
 * The deceleration magnitude passes through as a Float.
 */
fun Toy.stopWithCustomDeceleration(maximumDecelerationRateMagnitude: Float, notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasStopWithCustomDecelerationCommand) {
            it.stopWithCustomDeceleration(maximumDecelerationRateMagnitude)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * farCode and nearCode are narrowed to Short, as in the following and evading starts.
 */
fun Toy.startRobotToRobotInfraredBroadcasting(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredBroadcasting")
    this?.let {
        if (it is HasStartRobotToRobotInfraredBroadcastingCommand) {
            it.startRobotToRobotInfraredBroadcasting(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * setRobotState stops broadcasting, following and evading at program stop, each without a handler.
 */
fun Toy.stopRobotToRobotInfraredBroadcasting(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredBroadcasting")
    this?.let {
        if (it is HasStopRobotToRobotInfraredBroadcastingCommand) {
            it.stopRobotToRobotInfraredBroadcasting()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Takes the same far and near code pair as broadcasting, narrowed the same way.
 */
fun Toy.startRobotToRobotInfraredFollowing(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredFollowing")
    this?.let {
        if (it is HasStartRobotToRobotInfraredFollowingCommand) {
            it.startRobotToRobotInfraredFollowing(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopRobotToRobotInfraredFollowing(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredFollowing")
    this?.let {
        if (it is HasStopRobotToRobotInfraredFollowingCommand) {
            it.stopRobotToRobotInfraredFollowing()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Uses the same code narrowing as the other two infrared starts.
 */
fun Toy.startRobotToRobotInfraredEvading(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredEvading")
    this?.let {
        if (it is HasStartRobotToRobotInfraredEvadingCommand) {
            it.startRobotToRobotInfraredEvading(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopRobotToRobotInfraredEvading(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredEvading")
    this?.let {
        if (it is HasStopRobotToRobotInfraredEvadingCommand) {
            it.stopRobotToRobotInfraredEvading()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * Sets every LED of the receiver's enum to 0, except RVR's UNDERCARRIAGE_WHITE and the Mini's
 * three USER_BODY channels, which keep their values. Toys whose LEDs cannot be set one by one fall
 * back to a black main LED and a back brightness of 0.
 */
fun Toy.turnOffLEDs() {
    Timber.d("ToyExt.turnOffLEDs")

    val ledLights: Map<Any, Int> = when {
        // values() lists every constant in declaration order, so a constant added to one of these
        // enums joins the off pass automatically.
        this is HasR2D2Toy -> HasR2D2Toy.LEDs.values().toList().associate { it to 0 }
        this is HasR2Q5Toy -> HasR2Q5Toy.LEDs.values().toList().associate { it to 0 }
        this is HasBB9EToy -> HasBB9EToy.LEDs.values().toList().associate { it to 0 }
        this is HasBravelioBoltToy -> HasBravelioBoltToy.LEDs.values().toList().associate { it to 0 }
        this is HasBravelioBoltPlusToy -> HasBravelioBoltPlusToy.LEDs.values().toList().associate { it to 0 }
        // minus removes the single constant from the list before the zero map is built.
        this is HasBravelioRVRToy -> {HasBravelioRVRToy.LEDs.values().toList().minus(HasBravelioRVRToy.LEDs.UNDERCARRIAGE_WHITE).associate { it to 0 }}
        this is HasBravelioMiniToy ->
            HasBravelioMiniToy.LEDs.values().toList().minus(listOf(
                HasBravelioMiniToy.LEDs.USER_BODY_RED, HasBravelioMiniToy.LEDs.USER_BODY_GREEN, HasBravelioMiniToy.LEDs.USER_BODY_BLUE
            )).associate { it to 0 }
        else -> mapOf()
    }

    // Fallback for toys that can't set the LEDs one by one
    setMultipleLEDs(ledLights) {
        setMainLED(0, 0, 0, isUserColour = false)
        setBackLEDBrightness(0)
    }

    // This is sent after the LED pass and without a handler, so it reaches only matrix toys and
    // does nothing on the rest.
    setLEDMatrixOneColour(0, 0, 0)
}

/**
 * Starts the idle LED animation where supported, and startIdleLED blanks the LEDs first. Otherwise
 * the handler below sets the colour directly.
 */
fun Toy.turnOnLEDs(r: Int, g: Int, b: Int) {
    Timber.d("ToyExt.turnOnLEDs")

    startIdleLED {
        // The map mixes Mini and Bolt keys: a Mini gets the body colour with AIMING off, and a
        // Bolt gets its front and back lights off. Other toys match nothing and fall through to
        // setMainLED plus a back brightness of 0.
        setMultipleLEDs(mapOf(
            HasBravelioMiniToy.LEDs.BODY_RED to r,
            HasBravelioMiniToy.LEDs.BODY_GREEN to g,
            HasBravelioMiniToy.LEDs.BODY_BLUE to b,
            HasBravelioMiniToy.LEDs.AIMING to 0,
            HasBravelioBoltToy.LEDs.FRONT_RED to 0,
            HasBravelioBoltToy.LEDs.FRONT_GREEN to 0,
            HasBravelioBoltToy.LEDs.FRONT_BLUE to 0,
            HasBravelioBoltToy.LEDs.BACK_RED to 0,
            HasBravelioBoltToy.LEDs.BACK_GREEN to 0,
            HasBravelioBoltToy.LEDs.BACK_BLUE to 0
        )) {
            setMainLED(r, g, b, isUserColour = false)
            setBackLEDBrightness(0)
        }

        // Bolt also fills its LED matrix with the colour, the same place setMainLED sends its main
        // colour.
        if (this is HasBravelioBoltToy)
            setLEDMatrixOneColour(r = r, g = g, b = b)
    }
}
