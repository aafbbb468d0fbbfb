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
 * Subscribes manager to every response and notification stream that this toy's type exposes. Each
 * capability has its own if rather than else-if or when, because one toy implements many of these
 * interfaces at once. A toy that implements none of them gets nothing registered and raises no
 * error. Nothing here checks for an earlier registration, so calling this again on the same toy
 * calls every add method again. From Java this is reached as ToyUtil.addResponseListeners(toy,
 * manager) because of the file's JvmName. RobotManager has to implement every listener type passed
 * here or the file does not compile. A new capability therefore needs both a branch here and the
 * matching interface on RobotManager.
 */
fun Toy.addResponseListeners(manager: RobotManager) {
     // Sensor data arrives through the sensorControl object rather than through a command
     // interface, so manager is added to that control directly.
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

    // This calls the same-named add method as the previous check, but through a different
    // interface. A toy implementing both HasGetMainAppVersionCommand and this one reaches
    // addGetMainAppVersionResponseListener twice.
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

    // Core-package interface imported by name. Its power-package twin is checked next.
    if (this is HasEnableBatteryStateChangedNotifyCommand) {
        (this as HasEnableBatteryStateChangedNotifyCommand).addEnableBatteryStateChangedNotifyResponseListener(manager);
    }
    // The unqualified HasEnableBatteryStateChangedNotifyCommand above is the imported core-package
    // interface. This is the power-package one, which has the same name and listener method. Both
    // are checked because a toy may implement either one. Without this branch, a toy that
    // implements only the power variant would never deliver its response to manager.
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

    if (this is HasCollisionDetectedNotifyCommand) {
        (this as HasCollisionDetectedNotifyCommand).addCollisionDetectedNotifyListener(manager);
    }

    // This is the sensor-package interface with the same name as the imported async one. Each is
    // tested separately, so a toy implementing both registers manager once through each.
    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand).addCollisionDetectedNotifyListener(manager);
    }

    if (this is HasGyroMaxNotifyCommand) {
        (this as HasGyroMaxNotifyCommand).addGyroMaxNotifyListener(manager);
    }

    // Sensor-package counterpart of the async HasGyroMaxNotifyCommand above. Without this check,
    // toys that expose only the sensor variant send no gyro-max notifications to manager.
    if (this is com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand){
        (this as com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand ).addGyroMaxNotifyListener(manager);
    }

    if (this is HasBatteryStateChangedNotifyCommand) {
        (this as  HasBatteryStateChangedNotifyCommand).addBatteryStateChangedNotifyListener(manager);
    }

    // Power-package counterpart of the async HasBatteryStateChangedNotifyCommand above. The two
    // are unrelated types despite the shared name, so each needs its own check.
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand).addBatteryStateChangedNotifyListener(manager);
    }

    if (this is HasWillSleepNotifyCommand) {
        (this as HasWillSleepNotifyCommand).addWillSleepNotifyListener(manager);
    }

    // Power-package counterpart of the imported async HasWillSleepNotifyCommand. It is checked
    // independently for the same reason.
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand ).addWillSleepNotifyListener(manager);
    }

    if (this is HasDidSleepNotifyCommand) {
        (this as HasDidSleepNotifyCommand).addDidSleepNotifyListener(manager);
    }

    // Power-package counterpart of the imported async HasDidSleepNotifyCommand.
    if (this is com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand) {
        (this as com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand).addDidSleepNotifyListener(manager);
    }

    if (this is HasEnterDeepSleepCommand) {
        (this as HasEnterDeepSleepCommand).addEnterDeepSleepResponseListener(manager);
    }

    if (this is HasSleepCommand) {
        (this as HasSleepCommand).addSleepResponseListener(manager);
    }

    // Power-package HasSleepCommand, distinct from the imported core-package one checked just
    // above.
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

    // Animation control reports two separate events, a whole set saved and a single frame saved.
    // Manager is added to both, so dropping either call silences that event.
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

    // Sensitivity-based collision detection has its own enable, configure and notify interfaces,
    // separate from HasCollisionDetectedNotifyCommand. All three are registered, so manager sees
    // the setup responses as well as the collisions themselves.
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

    // End-of-drive notices for distance drives and for timed drives come through separate
    // interfaces. Both are registered.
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

    // Animation completion is split across an enable command, the async completion notice and a
    // status query. Each is registered on its own.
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
