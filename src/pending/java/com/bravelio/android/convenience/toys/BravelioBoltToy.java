/*
 * Turns each call on the HasBravelioBoltToy interface into a call on one prebuilt helper object.
 * The constructor first builds a catalogue of streamable sensors, then one command object per
 * robot operation, then the control objects, in that order. After construction no method changes a
 * field. Every send method passes its arguments through in order and appends one extra byte.
 * Listener methods register or unregister on the same command object the matching send method
 * uses, so replies and notifications are handled by those objects and not here. All methods assume
 * the constructor has finished, because each one dereferences a field it assigns.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.commands.drive.SetPitchTorqueModificationValueCommand;
import com.bravelio.android.convenience.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.commands.drive.SetStabilizationCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.commands.io.IoEnums;
import com.bravelio.android.convenience.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.commands.io.SetLedCommand;
import com.bravelio.android.convenience.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.commands.power.SleepCommand;
import com.bravelio.android.convenience.commands.power.WakeCommand;
import com.bravelio.android.convenience.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ListenForRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.MagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.commands.sensor.MagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.SendRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.controls.HasAnimationControl;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetPitchTorqueModificationValueResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetLedResponseListener;
import com.bravelio.android.convenience.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;

import java.util.ArrayList;

/**
 * BravelioBoltToy implements HasBravelioBoltToy by delegating each operation to one command object per
 * operation. The commands are created once in the constructor and kept for the toy's lifetime.
 * Every send method hands its command a byte built by PrivateUtilities.nibblesToByte from a
 * two-value pair whose first value is always 1. The second value is one of three things: fixed at
 * 1, fixed at 2, or taken from the caller's target argument. The choice follows the kind of
 * command. Power, Bluetooth-name, single-LED and most system-info queries use (1, 1). Drive,
 * sensor, infrared and frame-player commands use (1, 2). Version, config-block, factory-mode,
 * shell and ping commands take a target. Listener add and remove methods only forward to the
 * command that owns the listener. This class keeps no listener list and does not check for null,
 * duplicate or unknown listeners.
 */
public class BravelioBoltToy extends Toy implements HasBravelioBoltToy {

    /**
     * Ping sends through this object with a byte built from (1, target). It also holds the ping
     * response listeners.
     */
    public PingCommand _pingCommand;
    /**
     * Used only with a caller-chosen target, and no payload is added. Its listeners are registered
     * on the same object.
     */
    public GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    /**
     * Carries the caller's shell string unchanged, plus a (1, target) byte.
     */
    public SendCommandToShellCommand _sendCommandToShellCommand;
    /**
     * No send method in this class uses this object. It is reached only to add and remove console
     * listeners.
     */
    public SendStringToConsoleCommand _sendStringToConsoleCommand;
    /**
     * getSupportedDids forwards only the target-based byte to this object.
     */
    public GetSupportedDidsCommand _getSupportedDidsCommand;
    /**
     * getSupportedCids forwards its short n ahead of the target-based byte, so both values reach
     * this object.
     */
    public GetSupportedCidsCommand _getSupportedCidsCommand;
    /**
     * Reached with a caller target, unlike the MAC-address and SKU queries, which are fixed at (1,
     * 1).
     */
    public GetMainAppVersionCommand _getMainAppVersionCommand;
    /**
     * Sent with a caller target, like the main app version query.
     */
    public GetBootloaderVersionCommand _getBootloaderVersionCommand;
    /**
     * Board revision is queried with a caller target.
     */
    public GetBoardRevisionCommand _getBoardRevisionCommand;
    /**
     * Queried with the fixed pair (1, 1). The caller cannot choose where it goes.
     */
    public GetMacAddressCommand _getMacAddressCommand;
    /**
     * Fixed at (1, 1), like the MAC-address query.
     */
    public GetStatsIdCommand _getStatsIdCommand;
    /**
     * Processor name takes a caller target.
     */
    public GetProcessorNameCommand _getProcessorNameCommand;
    /**
     * Boot reason uses the fixed pair (1, 1), although board revision and bootloader version take
     * a target.
     */
    public GetBootReasonCommand _getBootReasonCommand;
    /**
     * Last error info is fixed at (1, 1).
     */
    public GetLastErrorInfoCommand _getLastErrorInfoCommand;
    /**
     * writeConfigBlock passes only the target-based byte to this object.
     */
    public WriteConfigBlockCommand _writeConfigBlockCommand;
    /**
     * getConfigBlock passes only the target-based byte.
     */
    public GetConfigBlockCommand _getConfigBlockCommand;
    /**
     * setConfigBlock passes location, value and signature, then the target-based byte.
     */
    public SetConfigBlockCommand _setConfigBlockCommand;
    /**
     * eraseConfigBlock passes a long token before the target-based byte, the same shape as
     * enterFactoryMode.
     */
    public EraseConfigBlockCommand _eraseConfigBlockCommand;
    /**
     * Reached with a caller target.
     */
    public GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
    /**
     * Reached with a caller target, unlike getSku, which has no target parameter.
     */
    public GetManufacturingDateCommand _getManufacturingDateCommand;
    /**
     * SKU is fixed at (1, 1).
     */
    public GetSkuCommand _getSkuCommand;
    /**
     * enterDeepSleep passes its short section and a (1, 1) byte.
     */
    public EnterDeepSleepCommand _enterDeepSleepCommand;
    /**
     * Sleep has no arguments beyond the (1, 1) byte.
     */
    public SleepCommand _sleepCommand;
    /**
     * Battery voltage is queried with (1, 1).
     */
    public GetBatteryVoltageCommand _getBatteryVoltageCommand;
    /**
     * Wake has no arguments beyond the (1, 1) byte.
     */
    public WakeCommand _wakeCommand;
    /**
     * Battery voltage state is queried with (1, 1).
     */
    public GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    /**
     * Notification-only in this class: no send method uses it, only the will-sleep listener add
     * and remove methods.
     */
    public WillSleepNotifyCommand _willSleepNotifyCommand;
    /**
     * Notification-only, reached solely by the did-sleep listener methods.
     */
    public DidSleepNotifyCommand _didSleepNotifyCommand;
    /**
     * Carries the enable flag for battery-voltage notifications. Its response listeners are kept
     * apart from the notification listeners on the field below.
     */
    public EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    /**
     * Holds battery-voltage-state notification listeners. The enabling call goes through the
     * separate field above.
     */
    public BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
    /**
     * Charger state is queried with (1, 1).
     */
    public GetChargerStateCommand _getChargerStateCommand;
    /**
     * Carries the charger-notification enable flag with (1, 1). Its response listeners live here,
     * not on the notification object.
     */
    public EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;
    /**
     * Holds charger-state notification listeners only. No send method uses it.
     */
    public ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand;
    /**
     * setRawMotors sends two mode and speed pairs through this object with (1, 2).
     */
    public SetRawMotorsCommand _setRawMotorsCommand;
    /**
     * resetYaw sends only a (1, 2) byte.
     */
    public ResetYawCommand _resetYawCommand;
    /**
     * driveWithHeading sends speed, heading and state with (1, 2).
     */
    public DriveWithHeadingCommand _driveWithHeadingCommand;
    /**
     * Stabilization index enum with (1, 2).
     */
    public SetStabilizationCommand _setStabilizationCommand;
    /**
     * A float value with (1, 2).
     */
    public SetPitchTorqueModificationValueCommand _setPitchTorqueModificationValueCommand;
    /**
     * Receives N, frames and a long mask with (1, 2).
     */
    public SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
    /**
     * Queried with (1, 2). No arguments are added.
     */
    public GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    /**
     * Holds streaming-data notification listeners. No send method here uses it.
     */
    public SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    /**
     * Receives a single long mask with (1, 2).
     */
    public SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
    /**
     * Queried with (1, 2).
     */
    public GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    /**
     * Carries the gyro-max enable flag with (1, 2), while the battery and charger enable commands
     * use (1, 1).
     */
    public EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    /**
     * Holds gyro-max notification listeners only.
     */
    public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    /**
     * Receives a method enum and five shorts with (1, 2).
     */
    public ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
    /**
     * Holds collision notification listeners. Configuring detection goes through the field above.
     */
    public CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    /**
     * Receives a short flags value with (1, 2).
     */
    public SetLocatorFlagsCommand _setLocatorFlagsCommand;
    /**
     * Queried with (1, 2).
     */
    public GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public MagnetometerCalibrateToNorthCommand _magnetometerCalibrateToNorthCommand;
    /**
     * Holds north-yaw notification listeners. No send method uses it.
     */
    public MagnetometerNorthYawNotifyCommand _magnetometerNorthYawNotifyCommand;
    /**
     * Receives far_code then near_code with (1, 2).
     */
    public StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    /**
     * Receives FarCode then NearCode with (1, 2).
     */
    public StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    /**
     * Receives five shorts with (1, 2).
     */
    public SendRobotToRobotInfraredMessageCommand _sendRobotToRobotInfraredMessageCommand;
    /**
     * Receives a short Code and a long duration with (1, 2).
     */
    public ListenForRobotToRobotInfraredMessageCommand _listenForRobotToRobotInfraredMessageCommand;
    /**
     * Holds listeners for received infrared messages. No send method uses it.
     */
    public RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    /**
     * Queried with (1, 2), the same pair as the other sensor queries.
     */
    public GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    /**
     * Receives FarCode then NearCode with (1, 2).
     */
    public StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    /**
     * Receives the new name string with (1, 1).
     */
    public SetBluetoothNameCommand _setBluetoothNameCommand;
    /**
     * Queried with (1, 1).
     */
    public GetBluetoothNameCommand _getBluetoothNameCommand;
    /**
     * Queried with (1, 1).
     */
    public GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    /**
     * setLed passes red, green, blue and led_code with (1, 1).
     */
    public SetLedCommand _setLedCommand;
    /**
     * Receives mask1 and a value array with (1, 1). The frame-player commands below use (1, 2).
     */
    public SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
    /**
     * Each command from here to the loop-option player is sent with (1, 2), except the two
     * notification-only objects.
     */
    public SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
    /**
     * Receives a short frame array with (1, 2).
     */
    public SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
    /**
     * Receives red, green and blue with (1, 2).
     */
    public SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    /**
     * Receives frame_id and four longs with (1, 2).
     */
    public SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    /**
     * Receives seven animation arguments with (1, 2).
     */
    public SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    /**
     * Receives an animation_id with (1, 2).
     */
    public PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    /**
     * Receives an int frame_id with (1, 2).
     */
    public PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    /**
     * Queried with (1, 2).
     */
    public GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    /**
     * Sends only a (1, 2) byte.
     */
    public ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    /**
     * Receives a short duration and a fade enum with (1, 2).
     */
    public OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    /**
     * Receives a rotation enum with (1, 2).
     */
    public SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
    /**
     * Receives colour, loop, wait and text with (1, 2).
     */
    public SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
    /**
     * Notification-only: reached solely through the text-scrolling notify listener methods.
     */
    public SetCompressedFramePlayerTextScrollingNotifyCommand _setCompressedFramePlayerTextScrollingNotifyCommand;
    /**
     * Receives seven shorts with (1, 2), in the same order as the fill command.
     */
    public DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;
    /**
     * Receives seven shorts with (1, 2), in the same order as the line command.
     */
    public DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;
    /**
     * Notification-only: reached solely through the animation-complete listener methods.
     */
    public CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
    /**
     * Receives animationId, numberOfFrames and frameIds with (1, 2).
     */
    public AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    /**
     * Receives six animation arguments with (1, 2).
     */
    public SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    /**
     * Receives x, y, color and character_id with (1, 2).
     */
    public SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
    /**
     * Receives animation_id and loop_queue with (1, 2).
     */
    public PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    /**
     * Queried with (1, 1), although it sits beside firmware-related controls.
     */
    public GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
    /**
     * Queried with a caller target.
     */
    public GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    /**
     * Receives a long token and a caller target.
     */
    public EnterFactoryModeCommand _enterFactoryModeCommand;
    /**
     * Receives only a caller target.
     */
    public ExitFactoryModeCommand _exitFactoryModeCommand;
    /**
     * Sent with fixed (1, 1), unlike the other four factory commands, which take a caller target.
     */
    public EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    /**
     * Queried with a caller target.
     */
    public GetFactoryModeStatusCommand _getFactoryModeStatusCommand;

    /**
     * Built from the ten sensor groups assembled in the constructor, and returned by
     * getSensorControl.
     */
    public SensorControl _sensorControl;
    /**
     * Returned by getFirmwareUpdateControl as HasFirmwareUpdateControl.
     */
    public FirmwareUpdateControl _firmwareUpdateControl;

    /**
     * Returned by getAnimationControl.
     */
    public AnimationControl _animationControl;
    /**
     * Returned by getDriveControl.
     */
    public DriveControl _driveControl;
    /**
     * Returned by getStatsControl.
     */
    public StatsControl _statsControl;
    /**
     * The one LedControl instance, returned both by getLedControl and by getMultiLedControl, so
     * both views share its state.
     */
    public LedControl _multiLedControl;

    /**
     * Creates the toy together with its streamable sensor groups, commands and controls.
     *
     * @param toyId identifier of the toy
     * @param discoveryInfo attributes of the toy obtained during discovery
     */
    public BravelioBoltToy(long toyId, DiscoveryInfo discoveryInfo) {
        // The superclass constructor runs before any field here is set, so Toy receives the id and
        // discovery info first.
        super(toyId, discoveryInfo);

        // Collects groups in the order they are built: quaternion, attitude, accelerometer,
        // accel_one, locator, velocity, speed, core_time, gyroscope, ambient_light. That makes ten
        // groups handed to SensorControl.
        ArrayList<SensorGroup> sensorGroups = new ArrayList<SensorGroup>();

        // Refilled for each group and then replaced, so each group is given its own list object.
        ArrayList<Sensor> sensors = new ArrayList<>();
        // Reused for every sensor below, and only read just after assignment.
        Sensor sensor;
        SensorGroup group;

        // Quaternion sensors take one bit each, descending from 0x02000000 to 0x00400000. ORing
        // all four gives 0x03C00000.
        sensor = new Sensor(0x0000000002000000L, "x", -1.0f, 1.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000001000000L, "y", -1.0f, 1.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000800000L, "z", -1.0f, 1.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000400000L, "w", -1.0f, 1.0f, null);
        sensors.add(sensor);

        // Group byte 1 marks this group. The gyroscope and ambient light groups use 2 and reuse
        // some of these mask bits.
        group = new SensorGroup("quaternion", (byte)1, sensors);
        // A fresh list keeps the next group's sensors out of the list object already passed to
        // this group.
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Attitude angles span -179 to 180. The three masks OR to 0x00070000. The lowercase l
        // suffix still makes a long literal.
        sensor = new Sensor(0x0000000000040000l, "pitch", -179.0f, 180.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000020000l, "roll", -179.0f, 180.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000010000l, "yaw", -179.0f, 180.0f, null);
        sensors.add(sensor);

        // Attitude is also group byte 1, so its bits must not collide with the other byte-1 masks,
        // and they do not.
        group = new SensorGroup("attitude", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Accelerometer axes share the range -8.19 to 8.19. Masks 0x8000, 0x4000 and 0x2000 OR to
        // 0x0000E000.
        sensor = new Sensor(0x0000000000008000l, "x", -8.19f, 8.19f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000004000l, "y", -8.19f, 8.19f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000002000l, "z", -8.19f, 8.19f, null);
        sensors.add(sensor);

        group = new SensorGroup("accelerometer", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // A single-sensor group whose name matches its only sensor, ranging 0 to 8000.
        sensor = new Sensor(0x0000000000000200l, "accel_one", 0.0f, 8000.0f, null);
        sensors.add(sensor);

        group = new SensorGroup("accel_one", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Locator and velocity are the only sensors given a non-null expression string. All four
        // use the signed 16-bit range -32768 to 32767.
        sensor = new Sensor(0x0000000000000040l, "x", -32768.0f, 32767.0f, "@var * 100.0");
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000000020l, "y", -32768.0f, 32767.0f, "@var * 100.0");
        sensors.add(sensor);

        // Locator masks 0x40 and 0x20 OR to 0x60.
        group = new SensorGroup("locator", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Velocity masks 0x10 and 0x08 OR to 0x18, next to the locator bits without overlap.
        sensor = new Sensor(0x0000000000000010l, "x", -32768.0f, 32767.0f, "@var * 100.0");
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000000008l, "y", -32768.0f, 32767.0f, "@var * 100.0");
        sensors.add(sensor);

        group = new SensorGroup("velocity", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Speed runs from 0 to 32767, the non-negative half of the locator range, on bit 0x04.
        sensor = new Sensor(0x0000000000000004l, "speed", 0.0f, 32767.0f, null);
        sensors.add(sensor);

        group = new SensorGroup("speed", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Minimum and maximum are both 0 here, unlike every other sensor, which has a non-empty
        // span.
        sensor = new Sensor(0x0000000000000002l, "core_time", 0.0f, 0.0f, null);
        sensors.add(sensor);

        group = new SensorGroup("core_time", (byte)1, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // These three masks equal the quaternion x, y and z bits. Only group byte 2 tells them
        // apart, so a sensor is identified by byte and mask together. Worked example: all byte-1
        // masks OR to 0x03C7E27E, while gyroscope plus ambient light OR to 0x03840000.
        sensor = new Sensor(0x0000000002000000l, "x", -20000.0f, 20000.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000001000000l, "y", -20000.0f, 20000.0f, null);
        sensors.add(sensor);

        sensor = new Sensor(0x0000000000800000l, "z", -20000.0f, 20000.0f, null);
        sensors.add(sensor);

        // Second group with byte 2. Its axes range from -20000 to 20000.
        group = new SensorGroup("gyroscope", (byte)2, sensors);
        sensors = new ArrayList<Sensor>();
        sensorGroups.add(group);

        // Reuses the pitch bit 0x00040000 under group byte 2. Its range is 0 to 120000, wider than
        // any other sensor here.
        sensor = new Sensor(0x0000000000040000l, "ambient_light", 0.0f, 120000.0f, null);
        sensors.add(sensor);

        group = new SensorGroup("ambient_light", (byte)2, sensors);
        // No fresh list follows because this is the last group.
        sensorGroups.add(group);

        // Every command receives this toy, and all command fields are assigned before any control
        // object is built.
        _pingCommand = new PingCommand(this);
        _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
        _sendCommandToShellCommand = new SendCommandToShellCommand(this);
        _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
        _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
        _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
        _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
        _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
        _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
        _getMacAddressCommand = new GetMacAddressCommand(this);
        _getStatsIdCommand = new GetStatsIdCommand(this);
        _getProcessorNameCommand = new GetProcessorNameCommand(this);
        _getBootReasonCommand = new GetBootReasonCommand(this);
        _getLastErrorInfoCommand = new GetLastErrorInfoCommand(this);
        _writeConfigBlockCommand = new WriteConfigBlockCommand(this);
        _getConfigBlockCommand = new GetConfigBlockCommand(this);
        _setConfigBlockCommand = new SetConfigBlockCommand(this);
        _eraseConfigBlockCommand = new EraseConfigBlockCommand(this);
        _getSwdLockingStatusCommand = new GetSwdLockingStatusCommand(this);
        _getManufacturingDateCommand = new GetManufacturingDateCommand(this);
        _getSkuCommand = new GetSkuCommand(this);
        _enterDeepSleepCommand = new EnterDeepSleepCommand(this);
        _sleepCommand = new SleepCommand(this);
        _getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
        _wakeCommand = new WakeCommand(this);
        _getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
        _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        _didSleepNotifyCommand = new DidSleepNotifyCommand(this);
        _enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
        _batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
        _getChargerStateCommand = new GetChargerStateCommand(this);
        _enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
        _chargerStateChangedNotifyCommand = new ChargerStateChangedNotifyCommand(this);
        _setRawMotorsCommand = new SetRawMotorsCommand(this);
        _resetYawCommand = new ResetYawCommand(this);
        _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
        _setStabilizationCommand = new SetStabilizationCommand(this);
        _setPitchTorqueModificationValueCommand = new SetPitchTorqueModificationValueCommand(this);
        _setSensorStreamingMaskCommand = new SetSensorStreamingMaskCommand(this);
        _getSensorStreamingMaskCommand = new GetSensorStreamingMaskCommand(this);
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _setExtendedSensorStreamingMaskCommand = new SetExtendedSensorStreamingMaskCommand(this);
        _getExtendedSensorStreamingMaskCommand = new GetExtendedSensorStreamingMaskCommand(this);
        _enableGyroMaxNotifyCommand = new EnableGyroMaxNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _configureCollisionDetectionCommand = new ConfigureCollisionDetectionCommand(this);
        _collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
        _resetLocatorXAndYCommand = new ResetLocatorXAndYCommand(this);
        _setLocatorFlagsCommand = new SetLocatorFlagsCommand(this);
        _getBotToBotInfraredReadingsCommand = new GetBotToBotInfraredReadingsCommand(this);
        _magnetometerCalibrateToNorthCommand = new MagnetometerCalibrateToNorthCommand(this);
        _magnetometerNorthYawNotifyCommand = new MagnetometerNorthYawNotifyCommand(this);
        _startRobotToRobotInfraredBroadcastingCommand = new StartRobotToRobotInfraredBroadcastingCommand(this);
        _startRobotToRobotInfraredFollowingCommand = new StartRobotToRobotInfraredFollowingCommand(this);
        _stopRobotToRobotInfraredBroadcastingCommand = new StopRobotToRobotInfraredBroadcastingCommand(this);
        _sendRobotToRobotInfraredMessageCommand = new SendRobotToRobotInfraredMessageCommand(this);
        _listenForRobotToRobotInfraredMessageCommand = new ListenForRobotToRobotInfraredMessageCommand(this);
        _robotToRobotInfraredMessageReceivedNotifyCommand = new RobotToRobotInfraredMessageReceivedNotifyCommand(this);
        _getAmbientLightSensorValueCommand = new GetAmbientLightSensorValueCommand(this);
        _stopRobotToRobotInfraredFollowingCommand = new StopRobotToRobotInfraredFollowingCommand(this);
        _startRobotToRobotInfraredEvadingCommand = new StartRobotToRobotInfraredEvadingCommand(this);
        _stopRobotToRobotInfraredEvadingCommand = new StopRobotToRobotInfraredEvadingCommand(this);
        _setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        _getBluetoothNameCommand = new GetBluetoothNameCommand(this);
        _getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
        _setLedCommand = new SetLedCommand(this);
        _setAllLedsWith8BitMaskCommand = new SetAllLedsWith8BitMaskCommand(this);
        _setCompressedFramePlayerPixelCommand = new SetCompressedFramePlayerPixelCommand(this);
        _setCompressedFramePlayerCommand = new SetCompressedFramePlayerCommand(this);
        _setCompressedFramePlayerOneColorCommand = new SetCompressedFramePlayerOneColorCommand(this);
        _saveCompressedFramePlayer64BitFrameCommand = new SaveCompressedFramePlayer64BitFrameCommand(this);
        _saveCompressedFramePlayerAnimationCommand = new SaveCompressedFramePlayerAnimationCommand(this);
        _playCompressedFramePlayerAnimationCommand = new PlayCompressedFramePlayerAnimationCommand(this);
        _playCompressedFramePlayerFrameCommand = new PlayCompressedFramePlayerFrameCommand(this);
        _getCompressedFramePlayerListOfFramesCommand = new GetCompressedFramePlayerListOfFramesCommand(this);
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand = new DeleteAllCompressedFramePlayerAnimationsAndFramesCommand(this);
        _pauseCompressedFramePlayerAnimationCommand = new PauseCompressedFramePlayerAnimationCommand(this);
        _resumeCompressedFramePlayerAnimationCommand = new ResumeCompressedFramePlayerAnimationCommand(this);
        _resetCompressedFramePlayerAnimationCommand = new ResetCompressedFramePlayerAnimationCommand(this);
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand = new OverrideCompressedFramePlayerAnimationGlobalSettingsCommand(this);
        _setCompressedFramePlayerFrameRotationCommand = new SetCompressedFramePlayerFrameRotationCommand(this);
        _setCompressedFramePlayerTextScrollingCommand = new SetCompressedFramePlayerTextScrollingCommand(this);
        _setCompressedFramePlayerTextScrollingNotifyCommand = new SetCompressedFramePlayerTextScrollingNotifyCommand(this);
        _drawCompressedFramePlayerLineCommand = new DrawCompressedFramePlayerLineCommand(this);
        _drawCompressedFramePlayerFillCommand = new DrawCompressedFramePlayerFillCommand(this);
        _compressedFramePlayerAnimationCompleteNotifyCommand = new CompressedFramePlayerAnimationCompleteNotifyCommand(this);
        _assignCompressedFramePlayerFramesToAnimationCommand = new AssignCompressedFramePlayerFramesToAnimationCommand(this);
        _saveCompressedFramePlayerAnimationWithoutFramesCommand = new SaveCompressedFramePlayerAnimationWithoutFramesCommand(this);
        _setCompressedFramePlayerSingleCharacterCommand = new SetCompressedFramePlayerSingleCharacterCommand(this);
        _playCompressedFramePlayerAnimationWithLoopOptionCommand = new PlayCompressedFramePlayerAnimationWithLoopOptionCommand(this);
        _getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
        _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
        _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
        _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
        _enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
        _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);

        // The sensor catalogue reaches the toy only here. SensorControl is the one object given
        // sensorGroups.
        _sensorControl = new SensorControl(this, sensorGroups);
        // Created after all commands, so every command field is already set when this control is
        // built.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);

        // The remaining controls are built last, after every command field is assigned.
        _animationControl = new AnimationControl(this);
        _driveControl = new DriveControl(this);
        _statsControl = new StatsControl(this);
        // A single instance that serves both the LED and the multi-LED getters.
        _multiLedControl = new LedControl(this);
    }


    /**
     * Registers on the object that assignCompressedFramePlayerFramesToAnimation sends through. The
     * matching remove method reaches the same object.
     */
    @Override
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(
            HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
        _assignCompressedFramePlayerFramesToAnimationCommand.addAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }


    /**
     * Goes to the notification object, not to the enable command. Listeners for
     * enableBatteryVoltageStateChangeNotify's own response use a different method.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(
            HasBatteryVoltageStateChangeNotifyListener listener) {
        _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
    }


    /**
     * Charger notifications are held apart from the enable command's response listeners, which
     * have their own add method.
     */
    @Override
    public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener) {
        _chargerStateChangedNotifyCommand.addChargerStateChangedNotifyListener(listener);
    }


    /**
     * Collision notifications live on a separate object from configureCollisionDetection, whose
     * responses are registered with addConfigureCollisionDetectionResponseListener.
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
    }


    /**
     * Registers on a notification-only object that no send method in this class uses.
     */
    @Override
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(
            HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
        _compressedFramePlayerAnimationCompleteNotifyCommand.addCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }


    /**
     * Registers on the object that configureCollisionDetection sends through with (1, 2).
     */
    @Override
    public void addConfigureCollisionDetectionResponseListener(
            HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
    }


    /**
     * Registers where deleteAllCompressedFramePlayerAnimationsAndFrames sends, which carries no
     * payload beyond the (1, 2) byte.
     */
    @Override
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(
            HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
    }


    /**
     * Did-sleep and will-sleep notifications are held on two separate objects, so each kind needs
     * its own registration.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }


    /**
     * Registers on the fill command, which is separate from the line command even though their
     * parameters match.
     */
    @Override
    public void addDrawCompressedFramePlayerFillResponseListener(
            HasDrawCompressedFramePlayerFillResponseListener listener) {
        _drawCompressedFramePlayerFillCommand.addDrawCompressedFramePlayerFillResponseListener(listener);
    }


    /**
     * Registers on the line command. A fill listener added through the other method is not reached
     * here.
     */
    @Override
    public void addDrawCompressedFramePlayerLineResponseListener(
            HasDrawCompressedFramePlayerLineResponseListener listener) {
        _drawCompressedFramePlayerLineCommand.addDrawCompressedFramePlayerLineResponseListener(listener);
    }


    /**
     * Registers on the object that driveWithHeading sends speed, heading and state through.
     */
    @Override
    public void addDriveWithHeadingResponseListener(
            HasDriveWithHeadingResponseListener listener) {
        _driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
    }


    /**
     * Registers for the enable call's response, not for the voltage-state notifications
     * themselves.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(
            HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
        _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }


    /**
     * Registers for the charger enable call's response. Charger notifications use
     * addChargerStateChangedNotifyListener.
     */
    @Override
    public void addEnableChargerStateChangedNotifyResponseListener(
            HasEnableChargerStateChangedNotifyResponseListener listener) {
        _enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(listener);
    }


    /**
     * Registers on the extended life test command, the one factory command here sent with (1, 1).
     */
    @Override
    public void addEnableExtendedLifeTestResponseListener(
            HasEnableExtendedLifeTestResponseListener listener) {
        _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
    }


    /**
     * Registers for the gyro-max enable response. The notifications go through
     * addGyroMaxNotifyListener.
     */
    @Override
    public void addEnableGyroMaxNotifyResponseListener(
            HasEnableGyroMaxNotifyResponseListener listener) {
        _enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
    }


    /**
     * Registers on the object that enterDeepSleep sends its section through.
     */
    @Override
    public void addEnterDeepSleepResponseListener(
            HasEnterDeepSleepResponseListener listener) {
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
    }


    /**
     * Registers on the command that enterFactoryMode sends its token and target through.
     */
    @Override
    public void addEnterFactoryModeResponseListener(
            HasEnterFactoryModeResponseListener listener) {
        _enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
    }


    /**
     * Registers on the command that eraseConfigBlock uses.
     */
    @Override
    public void addEraseConfigBlockResponseListener(
            HasEraseConfigBlockResponseListener listener) {
        _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
    }


    /**
     * Registers on the command that exitFactoryMode uses.
     */
    @Override
    public void addExitFactoryModeResponseListener(
            HasExitFactoryModeResponseListener listener) {
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
    }


    /**
     * Registers on the ambient light query command, which is sent with (1, 2).
     */
    @Override
    public void addGetAmbientLightSensorValueResponseListener(
            HasGetAmbientLightSensorValueResponseListener listener) {
        _getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(listener);
    }


    /**
     * Registers on the object that getApiProtocolVersion sends with a caller target.
     */
    @Override
    public void addGetApiProtocolVersionResponseListener(
            HasGetApiProtocolVersionResponseListener listener) {
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }


    /**
     * Registers on the battery voltage query, which is sent with (1, 1).
     */
    @Override
    public void addGetBatteryVoltageResponseListener(
            HasGetBatteryVoltageResponseListener listener) {
        _getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
    }


    /**
     * Registers on the battery voltage state query. This is separate from the state-change
     * notifications.
     */
    @Override
    public void addGetBatteryVoltageStateResponseListener(
            HasGetBatteryVoltageStateResponseListener listener) {
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }


    /**
     * Registers on the advertising-name query, which is separate from the plain Bluetooth name
     * query.
     */
    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(
            HasGetBluetoothAdvertisingNameResponseListener listener) {
        _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
    }


    /**
     * Registers on the plain Bluetooth name query.
     */
    @Override
    public void addGetBluetoothNameResponseListener(
            HasGetBluetoothNameResponseListener listener) {
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
    }


    /**
     * Registers on the object that getBoardRevision sends with a caller target.
     */
    @Override
    public void addGetBoardRevisionResponseListener(
            HasGetBoardRevisionResponseListener listener) {
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }


    /**
     * Registers on the boot reason query, which is fixed at (1, 1).
     */
    @Override
    public void addGetBootReasonResponseListener(
            HasGetBootReasonResponseListener listener) {
        _getBootReasonCommand.addGetBootReasonResponseListener(listener);
    }


    /**
     * Registers on the bootloader version query.
     */
    @Override
    public void addGetBootloaderVersionResponseListener(
            HasGetBootloaderVersionResponseListener listener) {
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }


    /**
     * Registers on the infrared readings query, which is sent with (1, 2).
     */
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(
            HasGetBotToBotInfraredReadingsResponseListener listener) {
        _getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(listener);
    }


    /**
     * Registers on the charger state query. This is separate from the charger notifications.
     */
    @Override
    public void addGetChargerStateResponseListener(
            HasGetChargerStateResponseListener listener) {
        _getChargerStateCommand.addGetChargerStateResponseListener(listener);
    }


    /**
     * Registers on the frame-list query, which is sent with (1, 2).
     */
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(
            HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
        _getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }


    /**
     * Registers on the object that getConfigBlock uses.
     */
    @Override
    public void addGetConfigBlockResponseListener(
            HasGetConfigBlockResponseListener listener) {
        _getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
    }


    /**
     * Registers on the extended mask query. This is separate from the set-extended-mask command.
     */
    @Override
    public void addGetExtendedSensorStreamingMaskResponseListener(
            HasGetExtendedSensorStreamingMaskResponseListener listener) {
        _getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Registers on the factory challenge query.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(
            HasGetFactoryModeChallengeResponseListener listener) {
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
    }


    /**
     * Registers on the factory status query.
     */
    @Override
    public void addGetFactoryModeStatusResponseListener(
            HasGetFactoryModeStatusResponseListener listener) {
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
    }


    /**
     * Registers on the last error info query.
     */
    @Override
    public void addGetLastErrorInfoResponseListener(
            HasGetLastErrorInfoResponseListener listener) {
        _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
    }


    /**
     * Registers on the MAC-address query.
     */
    @Override
    public void addGetMacAddressResponseListener(
            HasGetMacAddressResponseListener listener) {
        _getMacAddressCommand.addGetMacAddressResponseListener(listener);
    }


    /**
     * Registers on the main app version query.
     */
    @Override
    public void addGetMainAppVersionResponseListener(
            HasGetMainAppVersionResponseListener listener) {
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }


    /**
     * Registers on the manufacturing date query.
     */
    @Override
    public void addGetManufacturingDateResponseListener(
            HasGetManufacturingDateResponseListener listener) {
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
    }


    /**
     * Registers on the pending update flags query, which is sent with (1, 1).
     */
    @Override
    public void addGetPendingUpdateFlagsResponseListener(
            HasGetPendingUpdateFlagsResponseListener listener) {
        _getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
    }


    /**
     * Registers on the processor name query.
     */
    @Override
    public void addGetProcessorNameResponseListener(
            HasGetProcessorNameResponseListener listener) {
        _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }


    /**
     * Registers on the streaming mask query. This is separate from the command that sets the mask.
     */
    @Override
    public void addGetSensorStreamingMaskResponseListener(
            HasGetSensorStreamingMaskResponseListener listener) {
        _getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Registers on the SKU query.
     */
    @Override
    public void addGetSkuResponseListener(
            HasGetSkuResponseListener listener) {
        _getSkuCommand.addGetSkuResponseListener(listener);
    }


    /**
     * Registers on the stats id query.
     */
    @Override
    public void addGetStatsIdResponseListener(
            HasGetStatsIdResponseListener listener) {
        _getStatsIdCommand.addGetStatsIdResponseListener(listener);
    }


    /**
     * Registers on the object that getSupportedCids sends n and a target through.
     */
    @Override
    public void addGetSupportedCidsResponseListener(
            HasGetSupportedCidsResponseListener listener) {
        _getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
    }


    /**
     * Registers on the getSupportedDids object.
     */
    @Override
    public void addGetSupportedDidsResponseListener(
            HasGetSupportedDidsResponseListener listener) {
        _getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
    }


    /**
     * Registers on the getSwdLockingStatus object.
     */
    @Override
    public void addGetSwdLockingStatusResponseListener(
            HasGetSwdLockingStatusResponseListener listener) {
        _getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(listener);
    }


    /**
     * Registers on the gyro-max notification object, which no send method here uses.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }


    /**
     * Registers on the object that listenForRobotToRobotInfraredMessage sends Code and duration
     * through.
     */
    @Override
    public void addListenForRobotToRobotInfraredMessageResponseListener(
            HasListenForRobotToRobotInfraredMessageResponseListener listener) {
        _listenForRobotToRobotInfraredMessageCommand.addListenForRobotToRobotInfraredMessageResponseListener(listener);
    }


    /**
     * Registers on the magnetometer calibration command.
     */
    @Override
    public void addMagnetometerCalibrateToNorthResponseListener(
            HasMagnetometerCalibrateToNorthResponseListener listener) {
        _magnetometerCalibrateToNorthCommand.addMagnetometerCalibrateToNorthResponseListener(listener);
    }


    /**
     * Registers on a notification-only object for north yaw.
     */
    @Override
    public void addMagnetometerNorthYawNotifyListener(
            HasMagnetometerNorthYawNotifyListener listener) {
        _magnetometerNorthYawNotifyCommand.addMagnetometerNorthYawNotifyListener(listener);
    }


    /**
     * Registers on the global-settings override command.
     */
    @Override
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(
            HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(listener);
    }


    /**
     * Registers on the pause command.
     */
    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(
            HasPauseCompressedFramePlayerAnimationResponseListener listener) {
        _pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Registers on the object that ping sends its noop array through.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener) {
        _pingCommand.addPingResponseListener(listener);
    }


    /**
     * Registers on the plain play command. The loop-option variant keeps its own listeners.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(
            HasPlayCompressedFramePlayerAnimationResponseListener listener) {
        _playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Registers on the loop-option play command only.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(
            HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }


    /**
     * Registers on the single-frame play command.
     */
    @Override
    public void addPlayCompressedFramePlayerFrameResponseListener(
            HasPlayCompressedFramePlayerFrameResponseListener listener) {
        _playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(listener);
    }


    /**
     * Registers on the reset-animation command.
     */
    @Override
    public void addResetCompressedFramePlayerAnimationResponseListener(
            HasResetCompressedFramePlayerAnimationResponseListener listener) {
        _resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Registers on the locator reset command.
     */
    @Override
    public void addResetLocatorXAndYResponseListener(
            HasResetLocatorXAndYResponseListener listener) {
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
    }


    /**
     * Registers on the yaw reset command.
     */
    @Override
    public void addResetYawResponseListener(
            HasResetYawResponseListener listener) {
        _resetYawCommand.addResetYawResponseListener(listener);
    }


    /**
     * Registers on the resume command.
     */
    @Override
    public void addResumeCompressedFramePlayerAnimationResponseListener(
            HasResumeCompressedFramePlayerAnimationResponseListener listener) {
        _resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Registers on the notification object for received infrared messages. No send method uses it.
     */
    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(
            HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }


    /**
     * Registers on the 64-bit frame save command.
     */
    @Override
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(
            HasSaveCompressedFramePlayer64BitFrameResponseListener listener) {
        _saveCompressedFramePlayer64BitFrameCommand.addSaveCompressedFramePlayer64BitFrameResponseListener(listener);
    }


    /**
     * Registers on the animation save command that takes assigned frame ids.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(
            HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        _saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Registers on the save variant without frame ids, which keeps its own listener set.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(
            HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }


    /**
     * Registers on the object that sendCommandToShell uses.
     */
    @Override
    public void addSendCommandToShellResponseListener(
            HasSendCommandToShellResponseListener listener) {
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
    }


    /**
     * Registers on the infrared message send command.
     */
    @Override
    public void addSendRobotToRobotInfraredMessageResponseListener(
            HasSendRobotToRobotInfraredMessageResponseListener listener) {
        _sendRobotToRobotInfraredMessageCommand.addSendRobotToRobotInfraredMessageResponseListener(listener);
    }


    /**
     * The type has no Response in its name. The console command is reached only through this
     * method and its remove counterpart.
     */
    @Override
    public void addSendStringToConsoleListener(
            HasSendStringToConsoleListener listener) {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
    }


    /**
     * Registers on the streaming-data notification object. The masks that shape streaming are set
     * through other commands.
     */
    @Override
    public void addSensorStreamingDataNotifyListener(
            HasSensorStreamingDataNotifyListener listener) {
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
    }


    /**
     * Registers on the all-LEDs mask command, which is sent with (1, 1).
     */
    @Override
    public void addSetAllLedsWith8BitMaskResponseListener(
            HasSetAllLedsWith8BitMaskResponseListener listener) {
        _setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(listener);
    }


    /**
     * Registers on the set-name command. This is separate from the two name queries.
     */
    @Override
    public void addSetBluetoothNameResponseListener(
            HasSetBluetoothNameResponseListener listener) {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }


    /**
     * Registers on the frame rotation command.
     */
    @Override
    public void addSetCompressedFramePlayerFrameRotationResponseListener(
            HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
        _setCompressedFramePlayerFrameRotationCommand.addSetCompressedFramePlayerFrameRotationResponseListener(listener);
    }


    /**
     * Registers on the one-colour command.
     */
    @Override
    public void addSetCompressedFramePlayerOneColorResponseListener(
            HasSetCompressedFramePlayerOneColorResponseListener listener) {
        _setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(listener);
    }


    /**
     * Registers on the pixel command.
     */
    @Override
    public void addSetCompressedFramePlayerPixelResponseListener(
            HasSetCompressedFramePlayerPixelResponseListener listener) {
        _setCompressedFramePlayerPixelCommand.addSetCompressedFramePlayerPixelResponseListener(listener);
    }


    /**
     * Registers on the whole-frame set command.
     */
    @Override
    public void addSetCompressedFramePlayerResponseListener(
            HasSetCompressedFramePlayerResponseListener listener) {
        _setCompressedFramePlayerCommand.addSetCompressedFramePlayerResponseListener(listener);
    }


    /**
     * Registers on the single-character command.
     */
    @Override
    public void addSetCompressedFramePlayerSingleCharacterResponseListener(
            HasSetCompressedFramePlayerSingleCharacterResponseListener listener) {
        _setCompressedFramePlayerSingleCharacterCommand.addSetCompressedFramePlayerSingleCharacterResponseListener(listener);
    }


    /**
     * Registers on the text-scrolling notification object. The scrolling request's response uses
     * the method below.
     */
    @Override
    public void addSetCompressedFramePlayerTextScrollingNotifyListener(
            HasSetCompressedFramePlayerTextScrollingNotifyListener listener) {
        _setCompressedFramePlayerTextScrollingNotifyCommand.addSetCompressedFramePlayerTextScrollingNotifyListener(listener);
    }


    /**
     * Registers for the text-scrolling request's response, not its notifications.
     */
    @Override
    public void addSetCompressedFramePlayerTextScrollingResponseListener(
            HasSetCompressedFramePlayerTextScrollingResponseListener listener) {
        _setCompressedFramePlayerTextScrollingCommand.addSetCompressedFramePlayerTextScrollingResponseListener(listener);
    }


    /**
     * Registers on the setConfigBlock object.
     */
    @Override
    public void addSetConfigBlockResponseListener(
            HasSetConfigBlockResponseListener listener) {
        _setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
    }


    /**
     * Registers on the set-extended-mask command.
     */
    @Override
    public void addSetExtendedSensorStreamingMaskResponseListener(
            HasSetExtendedSensorStreamingMaskResponseListener listener) {
        _setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Registers on the single LED command, which is sent with (1, 1).
     */
    @Override
    public void addSetLedResponseListener(HasSetLedResponseListener listener) {
        _setLedCommand.addSetLedResponseListener(listener);
    }


    /**
     * Registers on the locator flags command.
     */
    @Override
    public void addSetLocatorFlagsResponseListener(
            HasSetLocatorFlagsResponseListener listener) {
        _setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
    }


    /**
     * Registers on the pitch torque command.
     */
    @Override
    public void addSetPitchTorqueModificationValueResponseListener(
            HasSetPitchTorqueModificationValueResponseListener listener) {
        _setPitchTorqueModificationValueCommand.addSetPitchTorqueModificationValueResponseListener(listener);
    }


    /**
     * Registers on the raw motors command.
     */
    @Override
    public void addSetRawMotorsResponseListener(
            HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }


    /**
     * Registers on the command that sets N, frames and mask.
     */
    @Override
    public void addSetSensorStreamingMaskResponseListener(
            HasSetSensorStreamingMaskResponseListener listener) {
        _setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Registers on the stabilization command.
     */
    @Override
    public void addSetStabilizationResponseListener(
            HasSetStabilizationResponseListener listener) {
        _setStabilizationCommand.addSetStabilizationResponseListener(listener);
    }


    /**
     * Registers on the sleep command. This is separate from the deep-sleep command and the sleep
     * notifications.
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener) {
        _sleepCommand.addSleepResponseListener(listener);
    }


    /**
     * Registers on the broadcasting start command. Its stop command has its own listener methods.
     */
    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(
            HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        _startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    /**
     * Registers on the evading start command.
     */
    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(
            HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        _startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(listener);
    }


    /**
     * Registers on the following start command.
     */
    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(
            HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        _startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Registers on the broadcasting stop command.
     */
    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(
            HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        _stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    /**
     * Registers on the evading stop command.
     */
    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(
            HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        _stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(listener);
    }


    /**
     * Registers on the following stop command.
     */
    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(
            HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        _stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Registers on the wake command.
     */
    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener) {
        _wakeCommand.addWakeResponseListener(listener);
    }


    /**
     * Registers on the will-sleep notification object, which no send method here uses.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }


    /**
     * Registers on the writeConfigBlock object.
     */
    @Override
    public void addWriteConfigBlockResponseListener(
            HasWriteConfigBlockResponseListener listener) {
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
    }


    /**
     * All three values pass through unchanged. Nothing here compares numberOfFrames with
     * frameIds.length or checks frameIds for null.
     */
    @Override
    public void assignCompressedFramePlayerFramesToAnimation(
            short animationId,
            int numberOfFrames,
            int[] frameIds) {
        _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(
                animationId,
                                numberOfFrames,
                                frameIds,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Forwards method and the five shorts in declared order. xt, yt, xs, ys and dead share a type,
     * so swapped arguments would still compile.
     */
    @Override
    public void configureCollisionDetection(
            SensorEnums.CollisionDetectionMethods method,
            short xt,
            short yt,
            short xs,
            short ys,
            short dead) {
        _configureCollisionDetectionCommand.configureCollisionDetection(
                method,
                                xt,
                                yt,
                                xs,
                                ys,
                                dead,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Carries no payload. The (1, 2) byte is the only value sent.
     */
    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames() {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Arguments go out as start x and y, end x and y, then red, green, blue. No range or ordering
     * check is made on the corners.
     */
    @Override
    public void drawCompressedFramePlayerFill(
            short start_x,
            short start_y,
            short end_x,
            short end_y,
            short red,
            short green,
            short blue) {
        _drawCompressedFramePlayerFillCommand.drawCompressedFramePlayerFill(
                start_x,
                                start_y,
                                end_x,
                                end_y,
                                red,
                                green,
                                blue,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Same seven-short signature as the fill method, so calling the wrong one compiles without
     * complaint.
     */
    @Override
    public void drawCompressedFramePlayerLine(
            short start_x,
            short start_y,
            short end_x,
            short end_y,
            short red,
            short green,
            short blue) {
        _drawCompressedFramePlayerLineCommand.drawCompressedFramePlayerLine(
                start_x,
                                start_y,
                                end_x,
                                end_y,
                                red,
                                green,
                                blue,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Speed and state are shorts and heading is an int. None is clamped or wrapped here.
     */
    @Override
    public void driveWithHeading(
            short speed,
            int heading,
            short state) {
        _driveWithHeadingCommand.driveWithHeading(
                speed,
                                heading,
                                state,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The boolean goes through unchanged with a (1, 1) byte.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(
            boolean enable) {
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(
                enable,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The boolean goes through with a (1, 1) byte, the same pair as the battery enable command.
     */
    @Override
    public void enableChargerStateChangedNotify(
            boolean enable) {
        _enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(
                enable,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Uses (1, 1), although enterFactoryMode and exitFactoryMode take a caller target.
     */
    @Override
    public void enableExtendedLifeTest(
            boolean enable) {
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(
                enable,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Uses (1, 2), unlike the battery and charger enable commands, which use (1, 1).
     */
    @Override
    public void enableGyroMaxNotify(
            boolean enable) {
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(
                enable,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The short section goes through unchanged with a (1, 1) byte.
     */
    @Override
    public void enterDeepSleep(
            short section) {
        _enterDeepSleepCommand.enterDeepSleep(
                section,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The long token goes first. The caller's target becomes the second value of the pair, with no
     * range check.
     */
    @Override
    public void enterFactoryMode(
            long token,
            byte target) {
        _enterFactoryModeCommand.enterFactoryMode(
                token,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Same token-then-target shape as enterFactoryMode, sent through a different command object.
     */
    @Override
    public void eraseConfigBlock(
            long token,
            byte target) {
        _eraseConfigBlockCommand.eraseConfigBlock(
                token,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void exitFactoryMode(
            byte target) {
        _exitFactoryModeCommand.exitFactoryMode(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * A query with no arguments. Only the (1, 2) byte goes out.
     */
    @Override
    public void getAmbientLightSensorValue() {
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Returns the AnimationControl built in the constructor, typed as HasAnimationControl.
     */
    @Override
    public HasAnimationControl getAnimationControl() {
        return _animationControl;
    }


    /**
     * Only the target-based byte is sent. The reply goes to listeners on the same command object.
     */
    @Override
    public void getApiProtocolVersion(
            byte target) {
        _getApiProtocolVersionCommand.getApiProtocolVersion(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * A no-argument query fixed at (1, 1).
     */
    @Override
    public void getBatteryVoltage() {
        _getBatteryVoltageCommand.getBatteryVoltage(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Same pair as getBatteryVoltage, sent through a different command object.
     */
    @Override
    public void getBatteryVoltageState() {
        _getBatteryVoltageStateCommand.getBatteryVoltageState(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Fixed at (1, 1). The caller picks no target.
     */
    @Override
    public void getBluetoothAdvertisingName() {
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Fixed at (1, 1), like the advertising-name query.
     */
    @Override
    public void getBluetoothName() {
        _getBluetoothNameCommand.getBluetoothName(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The caller's target becomes the second value of the pair.
     */
    @Override
    public void getBoardRevision(
            byte target) {
        _getBoardRevisionCommand.getBoardRevision(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Takes no target, unlike getBoardRevision. The pair is always (1, 1).
     */
    @Override
    public void getBootReason() {
        _getBootReasonCommand.getBootReason(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The caller's target becomes the second value of the pair.
     */
    @Override
    public void getBootloaderVersion(
            byte target) {
        _getBootloaderVersionCommand.getBootloaderVersion(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void getBotToBotInfraredReadings() {
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Fixed at (1, 1).
     */
    @Override
    public void getChargerState() {
        _getChargerStateCommand.getChargerState(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void getCompressedFramePlayerListOfFrames() {
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void getConfigBlock(
            byte target) {
        _getConfigBlockCommand.getConfigBlock(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Returns the DriveControl built in the constructor, typed as HasDriveControl.
     */
    @Override
    public HasDriveControl getDriveControl() {
        return _driveControl;
    }


    /**
     * Uses (1, 2), the same pair as setExtendedSensorStreamingMask.
     */
    @Override
    public void getExtendedSensorStreamingMask() {
        _getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void getFactoryModeChallenge(
            byte target) {
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void getFactoryModeStatus(
            byte target) {
        _getFactoryModeStatusCommand.getFactoryModeStatus(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Returns the FirmwareUpdateControl built in the constructor.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        return _firmwareUpdateControl;
    }


    /**
     * Fixed at (1, 1). The caller picks no target.
     */
    @Override
    public void getLastErrorInfo() {
        _getLastErrorInfoCommand.getLastErrorInfo(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Returns the same LedControl object as getMultiLedControl, viewed through HasLedControl.
     */
    public HasLedControl getLedControl() {
        return _multiLedControl;
    }


    /**
     * Returns the index of every LED of this toy, in declaration order.
     */
    @Override
    public int[] getLedValues() {
        // values() lists the enum constants in declaration order, so the output follows that order
        // too.
        HasBravelioBoltToy.LEDs[] leds = HasBravelioBoltToy.LEDs.values();
        int[] ledValues = new int[leds.length];
        // One index per constant. For example, three constants with indices 0, 1 and 2 give {0, 1,
        // 2}, and an enum with no constants gives an empty array.
        for (int i = 0; i < leds.length; i++) {
            ledValues[i] = leds[i].getIndex();
        }
        return ledValues;
    }


    /**
     * Fixed at (1, 1).
     */
    @Override
    public void getMacAddress() {
        _getMacAddressCommand.getMacAddress(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The caller's target becomes the second value of the pair.
     */
    @Override
    public void getMainAppVersion(
            byte target) {
        _getMainAppVersionCommand.getMainAppVersion(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * The caller's target becomes the second value of the pair.
     */
    @Override
    public void getManufacturingDate(
            byte target) {
        _getManufacturingDateCommand.getManufacturingDate(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Same object that getLedControl returns, viewed through HasMultiLedControl.
     */
    @Override
    public HasMultiLedControl getMultiLedControl() {
        return _multiLedControl;
    }


    /**
     * Fixed at (1, 1).
     */
    @Override
    public void getPendingUpdateFlags() {
        _getPendingUpdateFlagsCommand.getPendingUpdateFlags(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The caller's target becomes the second value of the pair.
     */
    @Override
    public void getProcessorName(
            byte target) {
        _getProcessorNameCommand.getProcessorName(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Returns the control that holds the ten sensor groups built in the constructor.
     */
    @Override
    public HasSensorControl getSensorControl() {
        return _sensorControl;
    }


    /**
     * Uses (1, 2). The matching setter also uses (1, 2).
     */
    @Override
    public void getSensorStreamingMask() {
        _getSensorStreamingMaskCommand.getSensorStreamingMask(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Fixed at (1, 1).
     */
    @Override
    public void getSku() {
        _getSkuCommand.getSku(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Returns the StatsControl built in the constructor.
     */
    @Override
    public HasStatsControl getStatsControl() {
        return _statsControl;
    }


    /**
     * Fixed at (1, 1).
     */
    @Override
    public void getStatsId() {
        _getStatsIdCommand.getStatsId(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * n is forwarded before the target-based byte. Neither is range-checked here.
     */
    @Override
    public void getSupportedCids(
            short n,
            byte target) {
        _getSupportedCidsCommand.getSupportedCids(
                n,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void getSupportedDids(
            byte target) {
        _getSupportedDidsCommand.getSupportedDids(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Only the target-based byte is sent.
     */
    @Override
    public void getSwdLockingStatus(
            byte target) {
        _getSwdLockingStatusCommand.getSwdLockingStatus(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Code (a short) and duration (a long) are forwarded unchanged with (1, 2).
     */
    @Override
    public void listenForRobotToRobotInfraredMessage(
            short Code,
            long duration) {
        _listenForRobotToRobotInfraredMessageCommand.listenForRobotToRobotInfraredMessage(
                Code,
                                duration,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void magnetometerCalibrateToNorth() {
        _magnetometerCalibrateToNorthCommand.magnetometerCalibrateToNorth(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * A short duration and a fade enum go through unchanged with (1, 2). A null enum is not
     * checked here.
     */
    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(
            short interframe_duration,
            IoEnums.FadeOverrideOptions fade_percentage) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.overrideCompressedFramePlayerAnimationGlobalSettings(
                interframe_duration,
                                fade_percentage,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void pauseCompressedFramePlayerAnimation() {
        _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * noop goes through as given, with no null or length check. The caller's target becomes the
     * second value of the pair.
     */
    @Override
    public void ping(
            short[] noop,
            byte target) {
        _pingCommand.ping(
                noop,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * The single short id is forwarded with (1, 2).
     */
    @Override
    public void playCompressedFramePlayerAnimation(
            short animation_id) {
        _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(
                animation_id,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Like playCompressedFramePlayerAnimation, but with loop_queue added, and sent through a
     * separate command object.
     */
    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption(
            short animation_id,
            boolean loop_queue) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(
                animation_id,
                                loop_queue,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * frame_id is an int here, while animation ids are shorts.
     */
    @Override
    public void playCompressedFramePlayerFrame(
            int frame_id) {
        _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(
                frame_id,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Reaches the same assign command that the add method used.
     */
    @Override
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(
            HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
        _assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }


    /**
     * Reaches the voltage-state notification object, not the enable command.
     */
    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(
            HasBatteryVoltageStateChangeNotifyListener listener) {
        _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
    }


    /**
     * Reaches the charger notification object.
     */
    @Override
    public void removeChargerStateChangedNotifyListener(
            HasChargerStateChangedNotifyListener listener) {
        _chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(listener);
    }


    /**
     * Reaches the collision notification object.
     */
    @Override
    public void removeCollisionDetectedNotifyListener(
            HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
    }


    /**
     * Reaches the animation-complete notification object.
     */
    @Override
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(
            HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
        _compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }


    /**
     * Reaches the configure-collision command.
     */
    @Override
    public void removeConfigureCollisionDetectionResponseListener(
            HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
    }


    /**
     * Reaches the delete-all command.
     */
    @Override
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(
            HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
    }


    /**
     * Reaches the did-sleep notification object.
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }


    /**
     * Reaches the fill command.
     */
    @Override
    public void removeDrawCompressedFramePlayerFillResponseListener(
            HasDrawCompressedFramePlayerFillResponseListener listener) {
        _drawCompressedFramePlayerFillCommand.removeDrawCompressedFramePlayerFillResponseListener(listener);
    }


    /**
     * Reaches the line command.
     */
    @Override
    public void removeDrawCompressedFramePlayerLineResponseListener(
            HasDrawCompressedFramePlayerLineResponseListener listener) {
        _drawCompressedFramePlayerLineCommand.removeDrawCompressedFramePlayerLineResponseListener(listener);
    }


    /**
     * Reaches the drive-with-heading command.
     */
    @Override
    public void removeDriveWithHeadingResponseListener(
            HasDriveWithHeadingResponseListener listener) {
        _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
    }


    /**
     * Reaches the battery enable command, not the notification object.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(
            HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
        _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }


    /**
     * Reaches the charger enable command.
     */
    @Override
    public void removeEnableChargerStateChangedNotifyResponseListener(
            HasEnableChargerStateChangedNotifyResponseListener listener) {
        _enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(listener);
    }


    /**
     * Reaches the extended life test command.
     */
    @Override
    public void removeEnableExtendedLifeTestResponseListener(
            HasEnableExtendedLifeTestResponseListener listener) {
        _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(listener);
    }


    /**
     * Reaches the gyro-max enable command.
     */
    @Override
    public void removeEnableGyroMaxNotifyResponseListener(
            HasEnableGyroMaxNotifyResponseListener listener) {
        _enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
    }


    /**
     * Reaches the deep-sleep command.
     */
    @Override
    public void removeEnterDeepSleepResponseListener(
            HasEnterDeepSleepResponseListener listener) {
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
    }


    /**
     * Reaches the enter-factory-mode command.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(
            HasEnterFactoryModeResponseListener listener) {
        _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
    }


    /**
     * Reaches the erase-config-block command.
     */
    @Override
    public void removeEraseConfigBlockResponseListener(
            HasEraseConfigBlockResponseListener listener) {
        _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);
    }


    /**
     * Reaches the exit-factory-mode command.
     */
    @Override
    public void removeExitFactoryModeResponseListener(
            HasExitFactoryModeResponseListener listener) {
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
    }


    /**
     * Reaches the ambient light query.
     */
    @Override
    public void removeGetAmbientLightSensorValueResponseListener(
            HasGetAmbientLightSensorValueResponseListener listener) {
        _getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(listener);
    }


    /**
     * Reaches the API protocol version query.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(
            HasGetApiProtocolVersionResponseListener listener) {
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
    }


    /**
     * Reaches the battery voltage query.
     */
    @Override
    public void removeGetBatteryVoltageResponseListener(
            HasGetBatteryVoltageResponseListener listener) {
        _getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
    }


    /**
     * Reaches the battery voltage state query.
     */
    @Override
    public void removeGetBatteryVoltageStateResponseListener(
            HasGetBatteryVoltageStateResponseListener listener) {
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
    }


    /**
     * Reaches the advertising-name query.
     */
    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(
            HasGetBluetoothAdvertisingNameResponseListener listener) {
        _getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(listener);
    }


    /**
     * Reaches the Bluetooth name query.
     */
    @Override
    public void removeGetBluetoothNameResponseListener(
            HasGetBluetoothNameResponseListener listener) {
        _getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
    }


    /**
     * Reaches the board revision query.
     */
    @Override
    public void removeGetBoardRevisionResponseListener(
            HasGetBoardRevisionResponseListener listener) {
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
    }


    /**
     * Reaches the boot reason query.
     */
    @Override
    public void removeGetBootReasonResponseListener(
            HasGetBootReasonResponseListener listener) {
        _getBootReasonCommand.removeGetBootReasonResponseListener(listener);
    }


    /**
     * Reaches the bootloader version query.
     */
    @Override
    public void removeGetBootloaderVersionResponseListener(
            HasGetBootloaderVersionResponseListener listener) {
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
    }


    /**
     * Reaches the infrared readings query.
     */
    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(
            HasGetBotToBotInfraredReadingsResponseListener listener) {
        _getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(listener);
    }


    /**
     * Reaches the charger state query.
     */
    @Override
    public void removeGetChargerStateResponseListener(
            HasGetChargerStateResponseListener listener) {
        _getChargerStateCommand.removeGetChargerStateResponseListener(listener);
    }


    /**
     * Reaches the frame-list query.
     */
    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(
            HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
        _getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }


    /**
     * Reaches the get-config-block query.
     */
    @Override
    public void removeGetConfigBlockResponseListener(
            HasGetConfigBlockResponseListener listener) {
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
    }


    /**
     * Reaches the extended mask query.
     */
    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(
            HasGetExtendedSensorStreamingMaskResponseListener listener) {
        _getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Reaches the factory challenge query.
     */
    @Override
    public void removeGetFactoryModeChallengeResponseListener(
            HasGetFactoryModeChallengeResponseListener listener) {
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
    }


    /**
     * Reaches the factory status query.
     */
    @Override
    public void removeGetFactoryModeStatusResponseListener(
            HasGetFactoryModeStatusResponseListener listener) {
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
    }


    /**
     * Reaches the last error info query.
     */
    @Override
    public void removeGetLastErrorInfoResponseListener(
            HasGetLastErrorInfoResponseListener listener) {
        _getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
    }


    /**
     * Reaches the MAC-address query.
     */
    @Override
    public void removeGetMacAddressResponseListener(
            HasGetMacAddressResponseListener listener) {
        _getMacAddressCommand.removeGetMacAddressResponseListener(listener);
    }


    /**
     * Reaches the main app version query.
     */
    @Override
    public void removeGetMainAppVersionResponseListener(
            HasGetMainAppVersionResponseListener listener) {
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
    }


    /**
     * Reaches the manufacturing date query.
     */
    @Override
    public void removeGetManufacturingDateResponseListener(
            HasGetManufacturingDateResponseListener listener) {
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(listener);
    }


    /**
     * Reaches the pending update flags query.
     */
    @Override
    public void removeGetPendingUpdateFlagsResponseListener(
            HasGetPendingUpdateFlagsResponseListener listener) {
        _getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
    }


    /**
     * Reaches the processor name query.
     */
    @Override
    public void removeGetProcessorNameResponseListener(
            HasGetProcessorNameResponseListener listener) {
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
    }


    /**
     * Reaches the streaming mask query.
     */
    @Override
    public void removeGetSensorStreamingMaskResponseListener(
            HasGetSensorStreamingMaskResponseListener listener) {
        _getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Reaches the SKU query.
     */
    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }


    /**
     * Reaches the stats id query.
     */
    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
        _getStatsIdCommand.removeGetStatsIdResponseListener(listener);
    }


    /**
     * Reaches the getSupportedCids object.
     */
    @Override
    public void removeGetSupportedCidsResponseListener(
            HasGetSupportedCidsResponseListener listener) {
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
    }


    /**
     * Reaches the getSupportedDids object.
     */
    @Override
    public void removeGetSupportedDidsResponseListener(
            HasGetSupportedDidsResponseListener listener) {
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
    }


    /**
     * Reaches the getSwdLockingStatus object.
     */
    @Override
    public void removeGetSwdLockingStatusResponseListener(
            HasGetSwdLockingStatusResponseListener listener) {
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(listener);
    }


    /**
     * Reaches the gyro-max notification object.
     */
    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }


    /**
     * Reaches the infrared listen command.
     */
    @Override
    public void removeListenForRobotToRobotInfraredMessageResponseListener(
            HasListenForRobotToRobotInfraredMessageResponseListener listener) {
        _listenForRobotToRobotInfraredMessageCommand.removeListenForRobotToRobotInfraredMessageResponseListener(listener);
    }


    /**
     * Reaches the magnetometer calibration command.
     */
    @Override
    public void removeMagnetometerCalibrateToNorthResponseListener(
            HasMagnetometerCalibrateToNorthResponseListener listener) {
        _magnetometerCalibrateToNorthCommand.removeMagnetometerCalibrateToNorthResponseListener(listener);
    }


    /**
     * Reaches the north-yaw notification object.
     */
    @Override
    public void removeMagnetometerNorthYawNotifyListener(
            HasMagnetometerNorthYawNotifyListener listener) {
        _magnetometerNorthYawNotifyCommand.removeMagnetometerNorthYawNotifyListener(listener);
    }


    /**
     * Reaches the global-settings override command.
     */
    @Override
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(
            HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(listener);
    }


    /**
     * Reaches the pause command.
     */
    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(
            HasPauseCompressedFramePlayerAnimationResponseListener listener) {
        _pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Reaches the ping command.
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener listener) {
        _pingCommand.removePingResponseListener(listener);
    }


    /**
     * Reaches the plain play command, not the loop-option one.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(
            HasPlayCompressedFramePlayerAnimationResponseListener listener) {
        _playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Reaches the loop-option play command.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(
            HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }


    /**
     * Reaches the single-frame play command.
     */
    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(
            HasPlayCompressedFramePlayerFrameResponseListener listener) {
        _playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(listener);
    }


    /**
     * Reaches the reset-animation command.
     */
    @Override
    public void removeResetCompressedFramePlayerAnimationResponseListener(
            HasResetCompressedFramePlayerAnimationResponseListener listener) {
        _resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Reaches the locator reset command.
     */
    @Override
    public void removeResetLocatorXAndYResponseListener(
            HasResetLocatorXAndYResponseListener listener) {
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
    }


    /**
     * Reaches the yaw reset command.
     */
    @Override
    public void removeResetYawResponseListener(HasResetYawResponseListener listener) {
        _resetYawCommand.removeResetYawResponseListener(listener);
    }


    /**
     * Reaches the resume command.
     */
    @Override
    public void removeResumeCompressedFramePlayerAnimationResponseListener(
            HasResumeCompressedFramePlayerAnimationResponseListener listener) {
        _resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Reaches the received-infrared-message notification object.
     */
    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(
            HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }


    /**
     * Reaches the 64-bit frame save command.
     */
    @Override
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(
            HasSaveCompressedFramePlayer64BitFrameResponseListener listener) {
        _saveCompressedFramePlayer64BitFrameCommand.removeSaveCompressedFramePlayer64BitFrameResponseListener(listener);
    }


    /**
     * Reaches the animation save command that takes frame ids.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(
            HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        _saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(listener);
    }


    /**
     * Reaches the save-without-frames command.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(
            HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }


    /**
     * Reaches the shell command.
     */
    @Override
    public void removeSendCommandToShellResponseListener(
            HasSendCommandToShellResponseListener listener) {
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
    }


    /**
     * Reaches the infrared message send command.
     */
    @Override
    public void removeSendRobotToRobotInfraredMessageResponseListener(
            HasSendRobotToRobotInfraredMessageResponseListener listener) {
        _sendRobotToRobotInfraredMessageCommand.removeSendRobotToRobotInfraredMessageResponseListener(listener);
    }


    /**
     * Reaches the console command, the only way this class touches it besides the add method.
     */
    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
    }


    /**
     * Reaches the streaming-data notification object.
     */
    @Override
    public void removeSensorStreamingDataNotifyListener(
            HasSensorStreamingDataNotifyListener listener) {
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
    }


    /**
     * Reaches the all-LEDs mask command.
     */
    @Override
    public void removeSetAllLedsWith8BitMaskResponseListener(
            HasSetAllLedsWith8BitMaskResponseListener listener) {
        _setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(listener);
    }


    /**
     * Reaches the set-name command.
     */
    @Override
    public void removeSetBluetoothNameResponseListener(
            HasSetBluetoothNameResponseListener listener) {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }


    /**
     * Reaches the frame rotation command.
     */
    @Override
    public void removeSetCompressedFramePlayerFrameRotationResponseListener(
            HasSetCompressedFramePlayerFrameRotationResponseListener listener) {
        _setCompressedFramePlayerFrameRotationCommand.removeSetCompressedFramePlayerFrameRotationResponseListener(listener);
    }


    /**
     * Reaches the one-colour command.
     */
    @Override
    public void removeSetCompressedFramePlayerOneColorResponseListener(
            HasSetCompressedFramePlayerOneColorResponseListener listener) {
        _setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(listener);
    }


    /**
     * Reaches the pixel command.
     */
    @Override
    public void removeSetCompressedFramePlayerPixelResponseListener(
            HasSetCompressedFramePlayerPixelResponseListener listener) {
        _setCompressedFramePlayerPixelCommand.removeSetCompressedFramePlayerPixelResponseListener(listener);
    }


    /**
     * Reaches the whole-frame set command.
     */
    @Override
    public void removeSetCompressedFramePlayerResponseListener(
            HasSetCompressedFramePlayerResponseListener listener) {
        _setCompressedFramePlayerCommand.removeSetCompressedFramePlayerResponseListener(listener);
    }


    /**
     * Reaches the single-character command.
     */
    @Override
    public void removeSetCompressedFramePlayerSingleCharacterResponseListener(
            HasSetCompressedFramePlayerSingleCharacterResponseListener listener) {
        _setCompressedFramePlayerSingleCharacterCommand.removeSetCompressedFramePlayerSingleCharacterResponseListener(listener);
    }


    /**
     * Reaches the text-scrolling notification object.
     */
    @Override
    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(
            HasSetCompressedFramePlayerTextScrollingNotifyListener listener) {
        _setCompressedFramePlayerTextScrollingNotifyCommand.removeSetCompressedFramePlayerTextScrollingNotifyListener(listener);
    }


    /**
     * Reaches the text-scrolling request command.
     */
    @Override
    public void removeSetCompressedFramePlayerTextScrollingResponseListener(
            HasSetCompressedFramePlayerTextScrollingResponseListener listener) {
        _setCompressedFramePlayerTextScrollingCommand.removeSetCompressedFramePlayerTextScrollingResponseListener(listener);
    }


    /**
     * Reaches the set-config-block command.
     */
    @Override
    public void removeSetConfigBlockResponseListener(
            HasSetConfigBlockResponseListener listener) {
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }


    /**
     * Reaches the set-extended-mask command.
     */
    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(
            HasSetExtendedSensorStreamingMaskResponseListener listener) {
        _setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Reaches the single LED command.
     */
    @Override
    public void removeSetLedResponseListener(HasSetLedResponseListener listener) {
        _setLedCommand.removeSetLedResponseListener(listener);
    }


    /**
     * Reaches the locator flags command.
     */
    @Override
    public void removeSetLocatorFlagsResponseListener(
            HasSetLocatorFlagsResponseListener listener) {
        _setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
    }


    /**
     * Reaches the pitch torque command.
     */
    @Override
    public void removeSetPitchTorqueModificationValueResponseListener(
            HasSetPitchTorqueModificationValueResponseListener listener) {
        _setPitchTorqueModificationValueCommand.removeSetPitchTorqueModificationValueResponseListener(listener);
    }


    /**
     * Reaches the raw motors command.
     */
    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }


    /**
     * Reaches the set-streaming-mask command.
     */
    @Override
    public void removeSetSensorStreamingMaskResponseListener(
            HasSetSensorStreamingMaskResponseListener listener) {
        _setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
    }


    /**
     * Reaches the stabilization command.
     */
    @Override
    public void removeSetStabilizationResponseListener(
            HasSetStabilizationResponseListener listener) {
        _setStabilizationCommand.removeSetStabilizationResponseListener(listener);
    }


    /**
     * Reaches the sleep command.
     */
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepCommand.removeSleepResponseListener(listener);
    }


    /**
     * Reaches the broadcasting start command.
     */
    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(
            HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        _startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    /**
     * Reaches the evading start command.
     */
    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(
            HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        _startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
    }


    /**
     * Reaches the following start command.
     */
    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(
            HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Reaches the broadcasting stop command.
     */
    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(
            HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    /**
     * Reaches the evading stop command.
     */
    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(
            HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(listener);
    }


    /**
     * Reaches the following stop command.
     */
    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(
            HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(listener);
    }


    /**
     * Reaches the wake command.
     */
    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener) {
        _wakeCommand.removeWakeResponseListener(listener);
    }


    /**
     * Reaches the will-sleep notification object.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }


    /**
     * Reaches the write-config-block command.
     */
    @Override
    public void removeWriteConfigBlockResponseListener(
            HasWriteConfigBlockResponseListener listener) {
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void resetCompressedFramePlayerAnimation() {
        _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void resetLocatorXAndY() {
        _resetLocatorXAndYCommand.resetLocatorXAndY(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent, the same pair as the other drive commands.
     */
    @Override
    public void resetYaw() {
        _resetYawCommand.resetYaw(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void resumeCompressedFramePlayerAnimation() {
        _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * frame_id and four longs go out in declared order. The four longs share a type, so a swapped
     * pair still compiles.
     */
    @Override
    public void saveCompressedFramePlayer64BitFrame(
            int frame_id,
            long red_green_0,
            long blue_0_red_1,
            long green_1_blue_1,
            long red_2_green_2) {
        _saveCompressedFramePlayer64BitFrameCommand.saveCompressedFramePlayer64BitFrame(
                frame_id,
                                red_green_0,
                                blue_0_red_1,
                                green_1_blue_1,
                                red_2_green_2,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Seven values pass through unchanged. frame_count is not compared with the lengths of
     * frame_durations or assigned_frame_ids here.
     */
    @Override
    public void saveCompressedFramePlayerAnimation(
            short animation_id,
            short total_duration,
            boolean loop,
            short loops,
            short[] frame_durations,
            int frame_count,
            int[] assigned_frame_ids) {
        _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation(
                animation_id,
                                total_duration,
                                loop,
                                loops,
                                frame_durations,
                                frame_count,
                                assigned_frame_ids,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Same as saveCompressedFramePlayerAnimation without assigned_frame_ids, sent through its own
     * command object.
     */
    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(
            short animation_id,
            short total_duration,
            boolean loop,
            short loops,
            short[] frame_durations,
            int frame_count) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames(
                animation_id,
                                total_duration,
                                loop,
                                loops,
                                frame_durations,
                                frame_count,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The string is forwarded unchanged, with no null check. The caller's target becomes the
     * second value of the pair.
     */
    @Override
    public void sendCommandToShell(
            String inShellCommand,
            byte target) {
        _sendCommandToShellCommand.sendCommandToShell(
                inShellCommand,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * Five shorts go out in declared order with (1, 2).
     */
    @Override
    public void sendRobotToRobotInfraredMessage(
            short near,
            short far,
            short strongLeft,
            short strongRight,
            short weakLeft) {
        _sendRobotToRobotInfraredMessageCommand.sendRobotToRobotInfraredMessage(
                near,
                                far,
                                strongLeft,
                                strongRight,
                                weakLeft,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * mask1 and values go out with (1, 1). values is not checked against mask1 here.
     */
    @Override
    public void setAllLedsWith8BitMask(
            short mask1,
            short[] values) {
        _setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask(
                mask1,
                                values,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * inName goes out unchanged with (1, 1). No length or null check is made here.
     */
    @Override
    public void setBluetoothName(
            String inName) {
        _setBluetoothNameCommand.setBluetoothName(
                inName,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The frame array is forwarded as given with (1, 2).
     */
    @Override
    public void setCompressedFramePlayer(short[] frame) {
        _setCompressedFramePlayerCommand.setCompressedFramePlayer(
                frame,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The rotation enum goes through with (1, 2).
     */
    @Override
    public void setCompressedFramePlayerFrameRotation(
            IoEnums.FrameRotationOptions rotation_options) {
        _setCompressedFramePlayerFrameRotationCommand.setCompressedFramePlayerFrameRotation(
                rotation_options,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Three colour shorts are forwarded unchanged, with no range check.
     */
    @Override
    public void setCompressedFramePlayerOneColor(
            short red,
            short green,
            short blue) {
        _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor(
                red,
                                green,
                                blue,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * x, y and the three colour values go out in that order with (1, 2).
     */
    @Override
    public void setCompressedFramePlayerPixel(
            short x,
            short y,
            short red,
            short green,
            short blue) {
        _setCompressedFramePlayerPixelCommand.setCompressedFramePlayerPixel(
                x,
                                y,
                                red,
                                green,
                                blue,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * x, y, color and character_id go out in that order with (1, 2).
     */
    @Override
    public void setCompressedFramePlayerSingleCharacter(
            short x,
            short y,
            short color,
            short character_id) {
        _setCompressedFramePlayerSingleCharacterCommand.setCompressedFramePlayerSingleCharacter(
                x,
                                y,
                                color,
                                character_id,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Colour, loop_queue, wait and text go through unchanged with (1, 2).
     */
    @Override
    public void setCompressedFramePlayerTextScrolling(
            short red,
            short green,
            short blue,
            short loop_queue,
            boolean wait,
            String text_string) {
        _setCompressedFramePlayerTextScrollingCommand.setCompressedFramePlayerTextScrolling(
                red,
                                green,
                                blue,
                                loop_queue,
                                wait,
                                text_string,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Location, value and signature go out before the target-based byte. The signature array is
     * not checked here.
     */
    @Override
    public void setConfigBlock(
            long blockLocation,
            long blockValue,
            short[] signature,
            byte target) {
        _setConfigBlockCommand.setConfigBlock(
                blockLocation,
                                blockValue,
                                signature,
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }


    /**
     * The long mask goes out with (1, 2).
     */
    @Override
    public void setExtendedSensorStreamingMask(
            long mask1) {
        _setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(
                mask1,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * led_code follows the colour values. The pair is fixed at (1, 1), unlike the frame-player
     * drawing commands.
     */
    @Override
    public void setLed(
            short red,
            short green,
            short blue,
            short led_code) {
        _setLedCommand.setLed(
                red,
                                green,
                                blue,
                                led_code,
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * The flags short goes out unchanged with (1, 2).
     */
    @Override
    public void setLocatorFlags(
            short flags) {
        _setLocatorFlagsCommand.setLocatorFlags(
                flags,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The float is forwarded unchanged with (1, 2).
     */
    @Override
    public void setPitchTorqueModificationValue(
            float value) {
        _setPitchTorqueModificationValueCommand.setPitchTorqueModificationValue(
                value,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * Left mode and speed, then right mode and speed, go out with (1, 2).
     */
    @Override
    public void setRawMotors(
            DriveEnums.RawMotorModes leftMode,
            short leftSpeed,
            DriveEnums.RawMotorModes rightMode,
            short rightSpeed) {
        _setRawMotorsCommand.setRawMotors(
                leftMode,
                                leftSpeed,
                                rightMode,
                                rightSpeed,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * mask1 is a long, wide enough for any sensor mask in the constructor, the highest being
     * 0x02000000.
     */
    @Override
    public void setSensorStreamingMask(
            int N,
            short frames,
            long mask1) {
        _setSensorStreamingMaskCommand.setSensorStreamingMask(
                N,
                                frames,
                                mask1,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * The enum goes through with (1, 2).
     */
    @Override
    public void setStabilization(
            DriveEnums.StabilizationIndexes indexes) {
        _setStabilizationCommand.setStabilization(
                indexes,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. The pair is fixed at (1, 1).
     */
    @Override
    public void sleep() {
        _sleepCommand.sleep(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * far_code goes before near_code, and both go out with (1, 2).
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(
            short far_code,
            short near_code) {
        _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting(
                far_code,
                                near_code,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * FarCode goes before NearCode, the same order as the broadcasting start.
     */
    @Override
    public void startRobotToRobotInfraredEvading(
            short FarCode,
            short NearCode) {
        _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading(
                FarCode,
                                NearCode,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * FarCode goes before NearCode with (1, 2).
     */
    @Override
    public void startRobotToRobotInfraredFollowing(
            short FarCode,
            short NearCode) {
        _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing(
                FarCode,
                                NearCode,
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void stopRobotToRobotInfraredBroadcasting() {
        _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void stopRobotToRobotInfraredEvading() {
        _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. Only the (1, 2) byte is sent.
     */
    @Override
    public void stopRobotToRobotInfraredFollowing() {
        _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing(
                PrivateUtilities.nibblesToByte(new byte[]{1, 2}));

    }


    /**
     * No arguments. The pair is fixed at (1, 1), the same as sleep.
     */
    @Override
    public void wake() {
        _wakeCommand.wake(
                PrivateUtilities.nibblesToByte(new byte[]{1, 1}));

    }


    /**
     * Only the target-based byte is sent, the same as getConfigBlock.
     */
    @Override
    public void writeConfigBlock(
            byte target) {
        _writeConfigBlockCommand.writeConfigBlock(
                PrivateUtilities.nibblesToByte(new byte[]{1, target}));

    }

}
