/*
 * Presents one toy model to the rest of the library by building three things once in the
 * constructor: a list of sensor groups, one command object per device request or notification, and
 * the higher-level controls that sit on top of them. After construction, every public method
 * either returns one of those controls or makes a one-line hand-off to exactly one command field.
 * Listener add and remove methods register on the command field of the same name. Send methods
 * build a two-entry flag array whose index 0 is always 1 and whose index 1 is 1, 2 or the caller's
 * own byte, depending on the method. They reduce the array to one byte with
 * PrivateUtilities.nibblesToByte and pass that byte as the command's last argument.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetLedCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ListenForRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetLedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasListenForRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendRobotToRobotInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;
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

import java.util.ArrayList;

import unnamed.SensorGroupSteps;

/**
 * Keeps no state of its own beyond the private command and control fields. All of those are
 * assigned once in the constructor and never reassigned in this class. It uses no locking, so any
 * threading rules come from Toy, the commands and the controls.
 */
public class BravelioBoltToy  extends Toy implements HasBravelioBoltToy
{
	/**
	 * Command fields, each holding one command object built with this toy. Each listener method
	 * and each send method below touches exactly one of these fields. No send method here uses the
	 * notify commands and the console command; they are reached only through their listener add
	 * and remove methods.
	 */
	private PingCommand _pingCommand;
	private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
	private SendCommandToShellCommand _sendCommandToShellCommand;
	private SendStringToConsoleCommand _sendStringToConsoleCommand;
	private GetSupportedDidsCommand _getSupportedDidsCommand;
	private GetSupportedCidsCommand _getSupportedCidsCommand;
	private GetMainAppVersionCommand _getMainAppVersionCommand;
	private GetBootloaderVersionCommand _getBootloaderVersionCommand;
	private GetBoardRevisionCommand _getBoardRevisionCommand;
	private GetMacAddressCommand _getMacAddressCommand;
	private GetStatsIdCommand _getStatsIdCommand;
	private GetProcessorNameCommand _getProcessorNameCommand;
	private GetBootReasonCommand _getBootReasonCommand;
	private GetLastErrorInfoCommand _getLastErrorInfoCommand;
	private WriteConfigBlockCommand _writeConfigBlockCommand;
	private GetConfigBlockCommand _getConfigBlockCommand;
	private SetConfigBlockCommand _setConfigBlockCommand;
	private EraseConfigBlockCommand _eraseConfigBlockCommand;
	private GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
	private GetManufacturingDateCommand _getManufacturingDateCommand;
	private GetSkuCommand _getSkuCommand;
	private SetPlayModeCommand _setPlayModeCommand;
	private GetPlayModeCommand _getPlayModeCommand;
	private EnterDeepSleepCommand _enterDeepSleepCommand;
	private SleepCommand _sleepCommand;
	private GetBatteryVoltageCommand _getBatteryVoltageCommand;
	private WakeCommand _wakeCommand;
	private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
	/**
	 * Sleep notifications get their own two commands. sleep, enterDeepSleep and wake use different
	 * fields, so listeners here are kept apart from the listeners on those send commands.
	 */
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	/**
	 * The enable command and the notify command for battery voltage state are two separate
	 * objects. Enabling the notification and listening for it therefore go through different
	 * fields.
	 */
	private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
	private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
	private GetChargerStateCommand _getChargerStateCommand;
	private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;
	private ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand;
	private SetRawMotorsCommand _setRawMotorsCommand;
	private ResetYawCommand _resetYawCommand;
	private DriveWithHeadingCommand _driveWithHeadingCommand;
	private SetStabilizationCommand _setStabilizationCommand;
	private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
	private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
	/**
	 * Only listener registration reaches this command in this class. The streaming masks are set
	 * through setSensorStreamingMask and setExtendedSensorStreamingMask, which each use their own
	 * field.
	 */
	private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
	private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
	private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
	private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
	private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
	private SetLocatorFlagsCommand _setLocatorFlagsCommand;
	private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
	private MagnetometerCalibrateToNorthCommand _magnetometerCalibrateToNorthCommand;
	private MagnetometerNorthYawNotifyCommand _magnetometerNorthYawNotifyCommand;
	private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
	private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
	private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
	private SendRobotToRobotInfraredMessageCommand _sendRobotToRobotInfraredMessageCommand;
	private ListenForRobotToRobotInfraredMessageCommand _listenForRobotToRobotInfraredMessageCommand;
	private RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
	private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
	private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
	private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
	private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
	/**
	 * Bluetooth name commands: one setter and two getters. The getters take no arguments besides
	 * the flag byte.
	 */
	private SetBluetoothNameCommand _setBluetoothNameCommand;
	private GetBluetoothNameCommand _getBluetoothNameCommand;
	private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
	/**
	 * LED and frame-player commands follow. The two plain LED setters use flag pair 1, 1, while
	 * every frame-player method uses 1, 2.
	 */
	private SetLedCommand _setLedCommand;
	private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
	private SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
	private SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
	private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
	private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
	private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
	private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
	private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
	private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
	private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
	private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
	private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
	private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
	private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
	private SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
	private SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
	private SetCompressedFramePlayerTextScrollingNotifyCommand _setCompressedFramePlayerTextScrollingNotifyCommand;
	private DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;
	private DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;
	private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
	private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
	private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
	private SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
	private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
	/**
	 * Firmware flag query and factory-mode commands. Most factory-mode send methods take the
	 * second flag entry from the caller; enableExtendedLifeTest is the exception.
	 */
	private GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
	private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
	private EnterFactoryModeCommand _enterFactoryModeCommand;
	private ExitFactoryModeCommand _exitFactoryModeCommand;
	private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
	private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
	/**
	 * Control fields, built after all commands. Each control constructor here receives this toy;
	 * only SensorControl also receives the sensor groups.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	private DriveControl _driveControl;
	private AnimationControl _animationControl;
	/**
	 * Declared as LedControl but named for multiple LEDs. getLedControl and getMultiLedControl
	 * both return this one object, so LedControl must satisfy both HasLedControl and
	 * HasMultiLedControl.
	 */
	private LedControl _multiLedControl;
	private StatsControl _statsControl;
	private SensorControl _sensorControl;
	
	
	/**
	 * Builds everything the toy exposes in three fixed stages: sensor groups, then command
	 * objects, then controls. SensorControl needs the finished groups list, and a control that
	 * calls back into this toy while it is being constructed would otherwise find null command
	 * fields. toyId and info are used only in the call to Toy.
	 */
	public BravelioBoltToy(long toyId,DiscoveryInfo info)
	{
		// Java requires the Toy constructor to run first. Nothing below reads toyId or info again.
		super(toyId, info);
			
		//create sensor groups and add in all sensors, subgroups and components
		ArrayList<SensorGroup> groups = new ArrayList<>();
	
		// This list is untyped, so SensorGroupSteps results can be assigned to it directly. Sensors
		// are added one at a time. The list is then handed to SensorGroupSteps, which turns it into a
		// named group inside groups.
		ArrayList tempSensors = new ArrayList<>();
		// Quaternion block: x, y, z and w, each with the float pair -1.0f and 1.0f and no
		// expression string. The first arguments are powers of two, 2^25 down to 2^22. They keep
		// descending through every later byte-1 group down to 2^1 for core_time, so no value
		// repeats among the byte-1 groups.
		Sensor sensor = new Sensor(33554432L,"x",-1.0f,1.0f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(16777216L,"y",-1.0f,1.0f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(8388608L,"z",-1.0f,1.0f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(4194304L,"w",-1.0f,1.0f,null);
		tempSensors.add(sensor);
		// Closes the quaternion group under group byte 1. The returned list becomes the collector
		// for the next group, which is why each addSensorGroup result is assigned back to
		// tempSensors before the next add.
		tempSensors = SensorGroupSteps.addSensorGroup("quaternion", (byte) 1, tempSensors, groups);
	
		// Attitude sensors pitch, roll and yaw share the float pair -179.0f and 180.0f. Their
		// first arguments are 2^18, 2^17 and 2^16, the next values after the quaternion block's
		// 2^22.
		sensor = new Sensor(262144L,"pitch",-179.0f,180.0f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(131072L,"roll",-179.0f,180.0f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(65536L,"yaw",-179.0f,180.0f,null);
		tempSensors.add(sensor);
		// Attitude is the second group added under byte 1. Groups land in groups in the order of
		// these calls.
		tempSensors = SensorGroupSteps.addSensorGroup("attitude", (byte) 1, tempSensors, groups);
	
		// Accelerometer axes use the symmetric pair -8.19f and 8.19f, with first arguments 2^15,
		// 2^14 and 2^13. The names x, y and z already appear in the quaternion group, so a sensor
		// name is unique only together with its group name.
		sensor = new Sensor(32768L,"x",-8.19f,8.19f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(16384L,"y",-8.19f,8.19f,null);
		tempSensors.add(sensor);
		sensor = new Sensor(8192L,"z",-8.19f,8.19f,null);
		tempSensors.add(sensor);
		// Closes the accelerometer group under byte 1, the third group in the list.
		tempSensors = SensorGroupSteps.addSensorGroup("accelerometer", (byte) 1, tempSensors, groups);
	
		// One-sensor groups use a different shape. createSensorGroup receives the current list
		// twice, plus the single Sensor (here 2^9, with pair 0.0f and 8000.0f), the group name and
		// byte 1. addGroupAndCreateList gets groups and that new group, and its result becomes the
		// next collector, just as with addSensorGroup.
		tempSensors = SensorGroupSteps.addGroupAndCreateList(groups, SensorGroupSteps.createSensorGroup(tempSensors, new Sensor(512L,"accel_one",0.0f,8000.0f,null), "accel_one", (byte) 1, tempSensors));
	
		// Locator x and y use the pair -32768.0f and 32767.0f, the limits of a signed 16-bit
		// value. Where the earlier sensors pass null, these pass the expression string "@var *
		// 100.0" as the fifth argument.
		sensor = new Sensor(64L,"x",-32768.0f,32767.0f,"@var * 100.0");
		tempSensors.add(sensor);
		sensor = new Sensor(32L,"y",-32768.0f,32767.0f,"@var * 100.0");
		tempSensors.add(sensor);
		// Closes locator under byte 1; its first arguments were 2^6 and 2^5.
		tempSensors = SensorGroupSteps.addSensorGroup("locator", (byte) 1, tempSensors, groups);
	
		// Velocity mirrors locator: the same float pair, the same "@var * 100.0" string, and first
		// arguments 2^4 and 2^3.
		sensor = new Sensor(16L,"x",-32768.0f,32767.0f,"@var * 100.0");
		tempSensors.add(sensor);
		sensor = new Sensor(8L,"y",-32768.0f,32767.0f,"@var * 100.0");
		tempSensors.add(sensor);
		tempSensors = SensorGroupSteps.addSensorGroup("velocity", (byte) 1, tempSensors, groups);
	
		// speed is a one-sensor group with pair 0.0f and 32767.0f, only the non-negative half of
		// the locator pair, and first argument 2^2.
		tempSensors = SensorGroupSteps.addGroupAndCreateList(groups, SensorGroupSteps.createSensorGroup(tempSensors, new Sensor(4L,"speed",0.0f,32767.0f,null), "speed", (byte) 1, tempSensors));
	
		// core_time is the last byte-1 group, with first argument 2^1. Every group after it passes
		// byte 2.
		tempSensors = SensorGroupSteps.addGroupAndCreateList(groups, SensorGroupSteps.createSensorGroup(tempSensors, new Sensor(2L,"core_time",0.0f,0.0f,null), "core_time", (byte) 1, tempSensors));
	
		// Gyroscope sensors reuse 33554432, 16777216 and 8388608, the first arguments of
		// quaternion x, y and z. Their group is created with byte 2 instead of 1, so the repeated
		// numbers sit under a different group byte. Each uses the pair -20000.0f and 20000.0f and
		// the string "@var + 0".
		sensor = new Sensor(33554432L,"x",-20000.0f,20000.0f,"@var + 0");
		tempSensors.add(sensor);
		sensor = new Sensor(16777216L,"y",-20000.0f,20000.0f,"@var + 0");
		tempSensors.add(sensor);
		sensor = new Sensor(8388608L,"z",-20000.0f,20000.0f,"@var + 0");
		tempSensors.add(sensor);
		// Group byte 2 here. A sensor copied from this block into a byte-1 group would carry a
		// first argument that a quaternion sensor already uses.
		tempSensors = SensorGroupSteps.addSensorGroup("gyroscope", (byte) 2, tempSensors, groups);
	
		// ambient_light, under byte 2, reuses 262144 from attitude pitch. As the final group it is
		// added to groups directly and tempSensors is not reassigned, because no later group needs
		// a collector. Adding a group after it would need the addGroupAndCreateList form used
		// above.
		groups.add(SensorGroupSteps.createSensorGroup(tempSensors, new Sensor(262144L,"ambient_light",0.0f,120000.0f,null), "ambient_light", (byte) 2, tempSensors));
	
	
		//create all the command objects
		_pingCommand = new PingCommand(this);
		// Each command gets this toy as its only constructor argument and is stored in its field.
		// No command is handed another command here. The creation order follows the field
		// declaration order.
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
		_setPlayModeCommand = new SetPlayModeCommand(this);
		_getPlayModeCommand = new GetPlayModeCommand(this);
		// Power commands: deep sleep, sleep, wake, the battery and charger queries, and their
		// notify counterparts.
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
		// Drive commands. driveWithHeading and setRawMotors are the two send methods here that
		// carry motion arguments.
		_setRawMotorsCommand = new SetRawMotorsCommand(this);
		_resetYawCommand = new ResetYawCommand(this);
		_driveWithHeadingCommand = new DriveWithHeadingCommand(this);
		_setStabilizationCommand = new SetStabilizationCommand(this);
		// Sensor streaming, gyro, collision and locator commands. The streaming setters are
		// separate from the SensorControl made below.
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
		// Infrared start, stop, send and listen each get their own object. Broadcasting, following
		// and evading use six separate start and stop fields.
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
		// Bluetooth name commands, all sent with flag pair 1, 1.
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothNameCommand = new GetBluetoothNameCommand(this);
		_getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
		// LED and frame-player commands, each kept in its own field.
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
		// Firmware and factory-mode commands are the last commands created, just before the
		// controls.
		_getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
		_getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
		_enterFactoryModeCommand = new EnterFactoryModeCommand(this);
		_exitFactoryModeCommand = new ExitFactoryModeCommand(this);
		_enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
		_getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
	
		//create controls
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		// Controls are created only after every command field is set. Any control that calls back
		// into this toy from its constructor therefore finds the commands in place.
		_driveControl = new DriveControl(this);
		_animationControl = new AnimationControl(this);
		// One LedControl serves both LED getters; see its field.
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// SensorControl is the only control given the groups list. It is created after the last
		// group is added, so it receives the complete set.
		_sensorControl = new SensorControl(this,groups);
	
	}

	/**
	 * Registers on the command object that assignCompressedFramePlayerFramesToAnimation also sends
	 * through. The listener is passed on without a null check.
	 */
	@Override
	public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener)
	{
		_assignCompressedFramePlayerFramesToAnimationCommand.addAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
	}

	/**
	 * Registers on the battery voltage notify command, which no send method here uses. Turning
	 * these notifications on goes through enableBatteryVoltageStateChangeNotify and a different
	 * field.
	 */
	@Override
	public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
	{
		_batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
	}

	/**
	 * Registers on the charger notify command. This method builds no flag byte and calls no send
	 * method; enableChargerStateChangedNotify uses its own field.
	 */
	@Override
	public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener)
	{
		_chargerStateChangedNotifyCommand.addChargerStateChangedNotifyListener(listener);
	}

	/**
	 * Registers on the collision notify command, a different object from the one
	 * configureCollisionDetection uses.
	 */
	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
	}

	/**
	 * Registers on the animation-complete notify command. None of the play, pause or resume
	 * methods here touch this object.
	 */
	@Override
	public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener)
	{
		_compressedFramePlayerAnimationCompleteNotifyCommand.addCompressedFramePlayerAnimationCompleteNotifyListener(listener);
	}

	/**
	 * Same command object as configureCollisionDetection, not the collision notify command.
	 */
	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
	}

	/**
	 * Shares _deleteAllCompressedFramePlayerAnimationsAndFramesCommand with
	 * deleteAllCompressedFramePlayerAnimationsAndFrames.
	 */
	@Override
	public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener)
	{
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand.addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
	}

	/**
	 * Registers on the did-sleep notify command. sleep, enterDeepSleep and wake each use other
	 * fields.
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}

	/**
	 * Shares its command object with drawCompressedFramePlayerFill.
	 */
	@Override
	public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener)
	{
		_drawCompressedFramePlayerFillCommand.addDrawCompressedFramePlayerFillResponseListener(listener);
	}

	/**
	 * Shares its command object with drawCompressedFramePlayerLine.
	 */
	@Override
	public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener)
	{
		_drawCompressedFramePlayerLineCommand.addDrawCompressedFramePlayerLineResponseListener(listener);
	}

	/**
	 * Shares its command object with driveWithHeading; setRawMotors has a separate one.
	 */
	@Override
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		_driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
	}

	/**
	 * Response side of enableBatteryVoltageStateChangeNotify. It is held apart from the notify
	 * listeners on _batteryVoltageStateChangeNotifyCommand.
	 */
	@Override
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
	{
		_enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}

	/**
	 * Response side of enableChargerStateChangedNotify, on a different field from
	 * addChargerStateChangedNotifyListener.
	 */
	@Override
	public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener)
	{
		_enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(listener);
	}

	/**
	 * Registers on the field that enableExtendedLifeTest sends through.
	 */
	@Override
	public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
	{
		_enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
	}

	/**
	 * Response side of enableGyroMaxNotify. The gyro max notifications themselves are registered
	 * with addGyroMaxNotifyListener on another field.
	 */
	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		_enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
	}

	/**
	 * Registers on the deep-sleep command, not on _sleepCommand.
	 */
	@Override
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
	}

	/**
	 * Registers on the field that enterFactoryMode sends through.
	 */
	@Override
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		_enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
	}

	/**
	 * Registers on the field that eraseConfigBlock sends through.
	 */
	@Override
	public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
	{
		_eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
	}

	/**
	 * Registers on the field that exitFactoryMode sends through.
	 */
	@Override
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		_exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
	}

	/**
	 * Registers on the field that getAmbientLightSensorValue sends through.
	 */
	@Override
	public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener)
	{
		_getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(listener);
	}

	/**
	 * Registers on the field that getApiProtocolVersion sends through.
	 */
	@Override
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
	}

	/**
	 * Registers on the field that getBatteryVoltage sends through; the voltage-state query has its
	 * own.
	 */
	@Override
	public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
	}

	/**
	 * Registers on the field that getBatteryVoltageState sends through.
	 */
	@Override
	public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
	{
		_getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
	}

	/**
	 * Registers on the advertising-name command, distinct from the plain Bluetooth name command.
	 */
	@Override
	public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
	{
		_getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
	}

	/**
	 * Registers on the field that getBluetoothName sends through.
	 */
	@Override
	public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
	}

	/**
	 * Registers on the field that getBoardRevision sends through.
	 */
	@Override
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
	}

	/**
	 * Registers on the field that getBootReason sends through.
	 */
	@Override
	public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
	{
		_getBootReasonCommand.addGetBootReasonResponseListener(listener);
	}

	/**
	 * Registers on the field that getBootloaderVersion sends through.
	 */
	@Override
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
	}

	/**
	 * Registers on the field that getBotToBotInfraredReadings sends through.
	 */
	@Override
	public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener)
	{
		_getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(listener);
	}

	/**
	 * Registers on the field that getChargerState sends through, not on the charger notify field.
	 */
	@Override
	public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
	{
		_getChargerStateCommand.addGetChargerStateResponseListener(listener);
	}

	/**
	 * Registers on the field that getCompressedFramePlayerListOfFrames sends through.
	 */
	@Override
	public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener)
	{
		_getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(listener);
	}

	/**
	 * Registers on the field that getConfigBlock sends through; setConfigBlock, writeConfigBlock
	 * and eraseConfigBlock each have their own.
	 */
	@Override
	public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
	{
		_getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
	}

	/**
	 * Registers on the extended-mask query command, separate from the plain mask query.
	 */
	@Override
	public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		_getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Registers on the field that getFactoryModeChallenge sends through.
	 */
	@Override
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		_getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
	}

	/**
	 * Registers on the field that getFactoryModeStatus sends through.
	 */
	@Override
	public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
	{
		_getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
	}

	/**
	 * Registers on the field that getLastErrorInfo sends through.
	 */
	@Override
	public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
	{
		_getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
	}

	/**
	 * Registers on the field that getMacAddress sends through.
	 */
	@Override
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.addGetMacAddressResponseListener(listener);
	}

	/**
	 * Registers on the field that getMainAppVersion sends through.
	 */
	@Override
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
	}

	/**
	 * Registers on the field that getManufacturingDate sends through.
	 */
	@Override
	public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener)
	{
		_getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
	}

	/**
	 * Registers on the field that getPendingUpdateFlags sends through.
	 */
	@Override
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		_getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
	}

	/**
	 * Registers on the field that getPlayMode sends through.
	 */
	@Override
	public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
	{
		_getPlayModeCommand.addGetPlayModeResponseListener(listener);
	}

	/**
	 * Registers on the field that getProcessorName sends through.
	 */
	@Override
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
	}

	/**
	 * Registers on the field that getSensorStreamingMask sends through.
	 */
	@Override
	public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Registers on the field that getSku sends through.
	 */
	@Override
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener)
	{
		_getSkuCommand.addGetSkuResponseListener(listener);
	}

	/**
	 * Registers on the field that getStatsId sends through.
	 */
	@Override
	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);
	}

	/**
	 * Registers on the field that getSupportedCids sends through.
	 */
	@Override
	public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener)
	{
		_getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
	}

	/**
	 * Registers on the field that getSupportedDids sends through.
	 */
	@Override
	public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener)
	{
		_getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
	}

	/**
	 * Registers on the field that getSwdLockingStatus sends through.
	 */
	@Override
	public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener)
	{
		_getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(listener);
	}

	/**
	 * Registers on the gyro max notify command, which no send method here uses;
	 * enableGyroMaxNotify goes through a different field.
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}

	/**
	 * Registers on the field that listenForRobotToRobotInfraredMessage sends through. Received
	 * messages have their own notify field.
	 */
	@Override
	public void addListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener)
	{
		_listenForRobotToRobotInfraredMessageCommand.addListenForRobotToRobotInfraredMessageResponseListener(listener);
	}

	/**
	 * Registers on the field that magnetometerCalibrateToNorth sends through.
	 */
	@Override
	public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
	{
		_magnetometerCalibrateToNorthCommand.addMagnetometerCalibrateToNorthResponseListener(listener);
	}

	/**
	 * Registers on the north-yaw notify command, which no send method here uses.
	 */
	@Override
	public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
	{
		_magnetometerNorthYawNotifyCommand.addMagnetometerNorthYawNotifyListener(listener);
	}

	/**
	 * Registers on the field that overrideCompressedFramePlayerAnimationGlobalSettings sends
	 * through.
	 */
	@Override
	public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener)
	{
		_overrideCompressedFramePlayerAnimationGlobalSettingsCommand.addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(listener);
	}

	/**
	 * Registers on the field that pauseCompressedFramePlayerAnimation sends through.
	 */
	@Override
	public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
	{
		_pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Registers on the field that ping sends through.
	 */
	@Override
	public void addPingResponseListener(HasPingResponseListener listener)
	{
		_pingCommand.addPingResponseListener(listener);
	}

	/**
	 * Registers on the plain play command. The loop-option variant keeps its listeners on a
	 * separate field.
	 */
	@Override
	public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
	{
		_playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Registers on the loop-option play command only.
	 */
	@Override
	public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener)
	{
		_playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
	}

	/**
	 * Registers on the single-frame play command.
	 */
	@Override
	public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener)
	{
		_playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(listener);
	}

	/**
	 * Registers on the field that resetCompressedFramePlayerAnimation sends through.
	 */
	@Override
	public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener)
	{
		_resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Registers on the field that resetLocatorXAndY sends through.
	 */
	@Override
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
	}

	/**
	 * Registers on the field that resetYaw sends through.
	 */
	@Override
	public void addResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.addResetYawResponseListener(listener);
	}

	/**
	 * Registers on the field that resumeCompressedFramePlayerAnimation sends through.
	 */
	@Override
	public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener)
	{
		_resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Registers on the infrared message-received notify command, which no send method here uses.
	 */
	@Override
	public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
	{
		_robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(listener);
	}

	/**
	 * Registers on the field that saveCompressedFramePlayer64BitFrame sends through.
	 */
	@Override
	public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener)
	{
		_saveCompressedFramePlayer64BitFrameCommand.addSaveCompressedFramePlayer64BitFrameResponseListener(listener);
	}

	/**
	 * Registers on the with-frames save command. The without-frames save has its own field and
	 * listeners.
	 */
	@Override
	public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener)
	{
		_saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Registers on the without-frames save command only.
	 */
	@Override
	public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
	{
		_saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
	}

	/**
	 * Registers on the field that sendCommandToShell sends through.
	 */
	@Override
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
	}

	/**
	 * Registers on the field that sendRobotToRobotInfraredMessage sends through.
	 */
	@Override
	public void addSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener)
	{
		_sendRobotToRobotInfraredMessageCommand.addSendRobotToRobotInfraredMessageResponseListener(listener);
	}

	/**
	 * The console command has no send method in this class, so this listener pair is the only way
	 * code here reaches _sendStringToConsoleCommand.
	 */
	@Override
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
	}

	/**
	 * Registers on the streaming-data notify command. Stream setup goes through the mask setters
	 * and their own fields.
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}

	/**
	 * Registers on the field that setAllLedsWith8BitMask sends through.
	 */
	@Override
	public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener)
	{
		_setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(listener);
	}

	/**
	 * Registers on the field that setBluetoothName sends through.
	 */
	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
	}

	/**
	 * Registers on the field that setCompressedFramePlayerFrameRotation sends through.
	 */
	@Override
	public void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener)
	{
		_setCompressedFramePlayerFrameRotationCommand.addSetCompressedFramePlayerFrameRotationResponseListener(listener);
	}

	/**
	 * Registers on the field that setCompressedFramePlayerOneColor sends through.
	 */
	@Override
	public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
	{
		_setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(listener);
	}

	/**
	 * Registers on the field that setCompressedFramePlayerPixel sends through.
	 */
	@Override
	public void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener)
	{
		_setCompressedFramePlayerPixelCommand.addSetCompressedFramePlayerPixelResponseListener(listener);
	}

	/**
	 * Registers on the field that setCompressedFramePlayer sends through.
	 */
	@Override
	public void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener)
	{
		_setCompressedFramePlayerCommand.addSetCompressedFramePlayerResponseListener(listener);
	}

	/**
	 * Registers on the field that setCompressedFramePlayerSingleCharacter sends through.
	 */
	@Override
	public void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener)
	{
		_setCompressedFramePlayerSingleCharacterCommand.addSetCompressedFramePlayerSingleCharacterResponseListener(listener);
	}

	/**
	 * Registers on the text-scrolling notify command, which no send method here uses.
	 * setCompressedFramePlayerTextScrolling uses a different field.
	 */
	@Override
	public void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener)
	{
		_setCompressedFramePlayerTextScrollingNotifyCommand.addSetCompressedFramePlayerTextScrollingNotifyListener(listener);
	}

	/**
	 * Registers on the text-scrolling command that setCompressedFramePlayerTextScrolling sends
	 * through.
	 */
	@Override
	public void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener)
	{
		_setCompressedFramePlayerTextScrollingCommand.addSetCompressedFramePlayerTextScrollingResponseListener(listener);
	}

	/**
	 * Registers on the field that setConfigBlock sends through.
	 */
	@Override
	public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
	{
		_setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
	}

	/**
	 * Registers on the field that setExtendedSensorStreamingMask sends through.
	 */
	@Override
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Registers on the single-LED command, not on the 8-bit mask command.
	 */
	@Override
	public void addSetLedResponseListener(HasSetLedResponseListener listener)
	{
		_setLedCommand.addSetLedResponseListener(listener);
	}

	/**
	 * Registers on the field that setLocatorFlags sends through.
	 */
	@Override
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
	}

	/**
	 * Registers on the field that setPlayMode sends through.
	 */
	@Override
	public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		_setPlayModeCommand.addSetPlayModeResponseListener(listener);
	}

	/**
	 * Registers on the field that setRawMotors sends through.
	 */
	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
	}

	/**
	 * Registers on the field that setSensorStreamingMask sends through.
	 */
	@Override
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Registers on the field that setStabilization sends through.
	 */
	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
	}

	/**
	 * Registers on _sleepCommand, which is separate from both the deep-sleep command and the sleep
	 * notify commands.
	 */
	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener)
	{
		_sleepCommand.addSleepResponseListener(listener);
	}

	/**
	 * Registers on the broadcasting-start command. The stop command keeps its own listeners.
	 */
	@Override
	public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
	{
		_startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(listener);
	}

	/**
	 * Registers on the evading-start command.
	 */
	@Override
	public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
	{
		_startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(listener);
	}

	/**
	 * Registers on the following-start command.
	 */
	@Override
	public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
	{
		_startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(listener);
	}

	/**
	 * Registers on the broadcasting-stop command.
	 */
	@Override
	public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
	{
		_stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(listener);
	}

	/**
	 * Registers on the evading-stop command.
	 */
	@Override
	public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
	{
		_stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(listener);
	}

	/**
	 * Registers on the following-stop command.
	 */
	@Override
	public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
	{
		_stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(listener);
	}

	/**
	 * Registers on the field that wake sends through.
	 */
	@Override
	public void addWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.addWakeResponseListener(listener);
	}

	/**
	 * Registers on the will-sleep notify command, which no send method here uses.
	 */
	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}

	/**
	 * Registers on the field that writeConfigBlock sends through.
	 */
	@Override
	public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
	{
		_writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
	}

	/**
	 * Sends the frame-to-animation assignment with the fixed flag pair 1 and 2. animationId,
	 * numberOfFrames and animationFrameIds are passed on unchanged. Nothing here compares
	 * numberOfFrames with the array length.
	 */
	@Override
	public void assignCompressedFramePlayerFramesToAnimation(short animationId, int numberOfFrames, int[] animationFrameIds)
	{
		// Every send method builds this same two-entry array. Index 0 is always 1, and index 1 is
		// 1, 2 or the caller's byte. nibblesToByte turns the array into the one byte each command
		// takes last. The array is local to each call, so concurrent calls share no buffer.
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(animationId, numberOfFrames, animationFrameIds, flags);
	}

	/**
	 * Forwards the enum and the five shorts in the order received, with flag pair 1, 2 like the
	 * other sensor-area calls. No threshold or speed value is checked here.
	 */
	@Override
	public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods method, short xThreshhold, short yThreshhold, short xSpeed, short ySpeed, short deadTime)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_configureCollisionDetectionCommand.configureCollisionDetection(method, xThreshhold, yThreshhold, xSpeed, ySpeed, deadTime, flags);
	}

	/**
	 * Takes nothing but the flag byte from pair 1, 2. The same field holds the listeners added by
	 * addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener.
	 */
	@Override
	public void deleteAllCompressedFramePlayerAnimationsAndFrames()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(flags);
	}

	/**
	 * Forwards the corner shorts x_L, y_L, x_R and y_R and the three colour shorts without
	 * ordering or range checks, so swapped corners reach the command as given. Flag pair 1, 2.
	 */
	@Override
	public void drawCompressedFramePlayerFill(short x_L, short y_L, short x_R, short y_R, short red, short green, short blue)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_drawCompressedFramePlayerFillCommand.drawCompressedFramePlayerFill(x_L, y_L, x_R, y_R, red, green, blue, flags);
	}

	/**
	 * Forwards both end points and the colour as given; there is no clipping or ordering here.
	 * Flag pair 1, 2.
	 */
	@Override
	public void drawCompressedFramePlayerLine(short x1, short y1, short x2, short y2, short red, short green, short blue)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_drawCompressedFramePlayerLineCommand.drawCompressedFramePlayerLine(x1, y1, x2, y2, red, green, blue, flags);
	}

	/**
	 * Two different flags travel here. The caller's short flags is forwarded untouched as a
	 * command argument, while responseFlags is built locally from the fixed pair 1, 2 and cannot
	 * be changed by the caller.
	 */
	@Override
	public void driveWithHeading(short speed, int heading, short flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_driveWithHeadingCommand.driveWithHeading(speed, heading, flags, responseFlags);
	}

	/**
	 * Uses pair 1, 1, like the other power and system calls that take no flag argument. Only the
	 * boolean isOn reaches the command besides the flag byte.
	 */
	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean isOn)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(isOn, flags);
	}

	/**
	 * Pair 1, 1, matching the battery notify enable above. Notifications themselves arrive on a
	 * different field.
	 */
	@Override
	public void enableChargerStateChangedNotify(boolean isOn)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(isOn, flags);
	}

	/**
	 * Among the factory-mode methods, this one alone fixes index 1 at 1 instead of taking a caller
	 * byte.
	 */
	@Override
	public void enableExtendedLifeTest(boolean enableTest)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_enableExtendedLifeTestCommand.enableExtendedLifeTest(enableTest, flags);
	}

	/**
	 * Uses pair 1, 2, while the other two notify-enable methods above use 1, 1. Changing either
	 * literal changes the byte for this call only.
	 */
	@Override
	public void enableGyroMaxNotify(boolean isOn)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_enableGyroMaxNotifyCommand.enableGyroMaxNotify(isOn, flags);
	}

	/**
	 * wakeInSeconds is forwarded as a short with no bounds check here. Flag pair 1, 1.
	 */
	@Override
	public void enterDeepSleep(short wakeInSeconds)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_enterDeepSleepCommand.enterDeepSleep(wakeInSeconds, flags);
	}

	/**
	 * Caller-flag pattern: the caller's byte is placed at index 1, and the byte nibblesToByte
	 * returns, not the caller's byte itself, goes to the command. Nothing here limits the caller's
	 * byte to one nibble; how larger values are handled depends on nibblesToByte.
	 * challengeResponse is forwarded untouched.
	 */
	@Override
	public void enterFactoryMode(long challengeResponse, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_enterFactoryModeCommand.enterFactoryMode(challengeResponse, responseFlags);
	}

	/**
	 * Caller-flag pattern as in enterFactoryMode. blockId is forwarded unchanged.
	 */
	@Override
	public void eraseConfigBlock(long blockId, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_eraseConfigBlockCommand.eraseConfigBlock(blockId, responseFlags);
	}

	/**
	 * Caller-flag pattern with no other argument.
	 */
	@Override
	public void exitFactoryMode(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_exitFactoryModeCommand.exitFactoryMode(responseFlags);
	}

	/**
	 * Pair 1, 2; the reading itself comes back through the listeners on the same field.
	 */
	@Override
	public void getAmbientLightSensorValue()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getAmbientLightSensorValueCommand.getAmbientLightSensorValue(flags);
	}

	/**
	 * Returns the one AnimationControl built in the constructor. Every call returns the same
	 * instance.
	 */
	@Override
	public HasAnimationControl getAnimationControl()
	{
		return _animationControl;
	}

	/**
	 * Caller-flag pattern. The caller's byte shapes responseFlags and is not forwarded directly.
	 */
	@Override
	public void getApiProtocolVersion(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getApiProtocolVersionCommand.getApiProtocolVersion(responseFlags);
	}

	/**
	 * Pair 1, 1, like the other simple power queries.
	 */
	@Override
	public void getBatteryVoltage()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBatteryVoltageCommand.getBatteryVoltage(flags);
	}

	/**
	 * Pair 1, 1, the same pair as getBatteryVoltage.
	 */
	@Override
	public void getBatteryVoltageState()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBatteryVoltageStateCommand.getBatteryVoltageState(flags);
	}

	/**
	 * Pair 1, 1; no argument other than the flag byte.
	 */
	@Override
	public void getBluetoothAdvertisingName()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(flags);
	}

	/**
	 * Pair 1, 1, the same as the advertising-name query.
	 */
	@Override
	public void getBluetoothName()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBluetoothNameCommand.getBluetoothName(flags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getBoardRevision()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBoardRevisionCommand.getBoardRevision(flags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getBootReason()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBootReasonCommand.getBootReason(flags);
	}

	/**
	 * Caller-flag pattern, unlike getBoardRevision and getBootReason just above, which fix index 1
	 * at 1.
	 */
	@Override
	public void getBootloaderVersion(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBootloaderVersionCommand.getBootloaderVersion(responseFlags);
	}

	/**
	 * Pair 1, 2, shared with the other infrared methods.
	 */
	@Override
	public void getBotToBotInfraredReadings()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(flags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getChargerState()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getChargerStateCommand.getChargerState(flags);
	}

	/**
	 * Pair 1, 2, shared with every frame-player method.
	 */
	@Override
	public void getCompressedFramePlayerListOfFrames()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(flags);
	}

	/**
	 * Caller-flag pattern. No block id is sent, unlike eraseConfigBlock and setConfigBlock.
	 */
	@Override
	public void getConfigBlock(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getConfigBlockCommand.getConfigBlock(responseFlags);
	}

	/**
	 * Returns the single DriveControl built in the constructor, typed as HasDriveControl.
	 */
	@Override
	public HasDriveControl getDriveControl()
	{
		return _driveControl;
	}

	/**
	 * Pair 1, 2, the same as the non-extended mask query.
	 */
	@Override
	public void getExtendedSensorStreamingMask()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask(flags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getFactoryModeChallenge(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getFactoryModeChallengeCommand.getFactoryModeChallenge(responseFlags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getFactoryModeStatus(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getFactoryModeStatusCommand.getFactoryModeStatus(responseFlags);
	}

	/**
	 * Returns the FirmwareUpdateControl from the convenience package; unlike the other controls,
	 * it is not one of the v2 control types.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl()
	{
		return _firmwareUpdateControl;
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getLastErrorInfo()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getLastErrorInfoCommand.getLastErrorInfo(flags);
	}

	/**
	 * Returns the same LedControl object as getMultiLedControl, viewed as HasLedControl, so state
	 * changed through either getter belongs to one control.
	 */
	public HasLedControl getLedControl()
	{
		return _multiLedControl;
	}

	/**
	 * Builds a new array on every call, sized to the number of LEDs constants, and fills it in
	 * declaration order with each constant's getIndex value. The result follows enum order, not
	 * index order: constants declared with indices 3 then 0 give {3, 0}. An enum with no constants
	 * gives an empty array.
	 */
	@Override
	public int[] getLedValues()
	{
		// values() is called twice, once for the length and once for the loop. Both return the
		// same constants, so index never runs past the array end.
		int[] retVal = new int[HasBravelioBoltToy.LEDs.values().length];
		int index = 0;
		for (HasBravelioBoltToy.LEDs val : HasBravelioBoltToy.LEDs.values())
		{
			// Post-increment writes slot index and then advances it, so the first constant lands
			// in slot 0.
			retVal[index++] = val.getIndex();
		}
		return retVal;
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getMacAddress()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getMacAddressCommand.getMacAddress(flags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getMainAppVersion(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getMainAppVersionCommand.getMainAppVersion(responseFlags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getManufacturingDate()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getManufacturingDateCommand.getManufacturingDate(flags);
	}

	/**
	 * Same object as getLedControl, viewed as HasMultiLedControl.
	 */
	@Override
	public HasMultiLedControl getMultiLedControl()
	{
		return _multiLedControl;
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getPendingUpdateFlags()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getPendingUpdateFlagsCommand.getPendingUpdateFlags(flags);
	}

	/**
	 * Pair 1, 1; setPlayMode uses the same pair.
	 */
	@Override
	public void getPlayMode()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getPlayModeCommand.getPlayMode(flags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getProcessorName(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getProcessorNameCommand.getProcessorName(responseFlags);
	}

	/**
	 * Returns the SensorControl that was handed the complete groups list in the constructor.
	 */
	@Override
	public HasSensorControl getSensorControl()
	{
		return _sensorControl;
	}

	/**
	 * Pair 1, 2.
	 */
	@Override
	public void getSensorStreamingMask()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getSensorStreamingMaskCommand.getSensorStreamingMask(flags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getSku()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getSkuCommand.getSku(flags);
	}

	/**
	 * Returns the single StatsControl built in the constructor.
	 */
	@Override
	public HasStatsControl getStatsControl()
	{
		return _statsControl;
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void getStatsId()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_getStatsIdCommand.getStatsId(flags);
	}

	/**
	 * Caller-flag pattern. startingCid is forwarded unchanged before the flag byte.
	 */
	@Override
	public void getSupportedCids(short startingCid, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getSupportedCidsCommand.getSupportedCids(startingCid, responseFlags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getSupportedDids(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getSupportedDidsCommand.getSupportedDids(responseFlags);
	}

	/**
	 * Caller-flag pattern.
	 */
	@Override
	public void getSwdLockingStatus(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_getSwdLockingStatusCommand.getSwdLockingStatus(responseFlags);
	}

	/**
	 * infraredCode and the long timeout are forwarded unchanged with pair 1, 2. No default timeout
	 * is applied here.
	 */
	@Override
	public void listenForRobotToRobotInfraredMessage(short infraredCode, long timeout)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_listenForRobotToRobotInfraredMessageCommand.listenForRobotToRobotInfraredMessage(infraredCode, timeout, flags);
	}

	/**
	 * Pair 1, 2 with no other argument.
	 */
	@Override
	public void magnetometerCalibrateToNorth()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_magnetometerCalibrateToNorthCommand.magnetometerCalibrateToNorth(flags);
	}

	/**
	 * Forwards the animation id and the FadeOverrideOptions value as given, with pair 1, 2.
	 */
	@Override
	public void overrideCompressedFramePlayerAnimationGlobalSettings(short AnimationId, IoEnums.FadeOverrideOptions fadeOverride)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_overrideCompressedFramePlayerAnimationGlobalSettingsCommand.overrideCompressedFramePlayerAnimationGlobalSettings(AnimationId, fadeOverride, flags);
	}

	/**
	 * Pair 1, 2; no animation id is sent.
	 */
	@Override
	public void pauseCompressedFramePlayerAnimation()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(flags);
	}

	/**
	 * Caller-flag pattern. The payload array is passed on as received; this method neither copies
	 * nor checks it.
	 */
	@Override
	public void ping(short[] payload, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_pingCommand.ping(payload, responseFlags);
	}

	/**
	 * Pair 1, 2. The loop option is not sent here;
	 * playCompressedFramePlayerAnimationWithLoopOption uses a separate field.
	 */
	@Override
	public void playCompressedFramePlayerAnimation(short AnimationId)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(AnimationId, flags);
	}

	/**
	 * Forwards noLoop with the animation id, using pair 1, 2.
	 */
	@Override
	public void playCompressedFramePlayerAnimationWithLoopOption(short AnimationId, boolean noLoop)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(AnimationId, noLoop, flags);
	}

	/**
	 * Forwards an int frame id, unlike the short animation ids above. Pair 1, 2.
	 */
	@Override
	public void playCompressedFramePlayerFrame(int frameID)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(frameID, flags);
	}

	/**
	 * Removes from the same field that
	 * addAssignCompressedFramePlayerFramesToAnimationResponseListener registered on.
	 */
	@Override
	public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener)
	{
		_assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
	}

	/**
	 * Removes from the battery voltage notify field, not from the enable command's field.
	 */
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
	{
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}

	/**
	 * Removes from the charger notify field.
	 */
	@Override
	public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener)
	{
		_chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(listener);
	}

	/**
	 * Removes from the collision notify field, not from the configure command's field.
	 */
	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
	}

	/**
	 * Removes from the animation-complete notify field.
	 */
	@Override
	public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener)
	{
		_compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
	}

	/**
	 * Removes from the configure-collision field.
	 */
	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
	}

	/**
	 * Removes from the delete-all field.
	 */
	@Override
	public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener)
	{
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
	}

	/**
	 * Removes from the did-sleep notify field.
	 */
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

	/**
	 * Removes from the draw-fill field.
	 */
	@Override
	public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener listener)
	{
		_drawCompressedFramePlayerFillCommand.removeDrawCompressedFramePlayerFillResponseListener(listener);
	}

	/**
	 * Removes from the draw-line field.
	 */
	@Override
	public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener listener)
	{
		_drawCompressedFramePlayerLineCommand.removeDrawCompressedFramePlayerLineResponseListener(listener);
	}

	/**
	 * Removes from the drive-with-heading field.
	 */
	@Override
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		_driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
	}

	/**
	 * Removes from the battery notify enable field.
	 */
	@Override
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
	{
		_enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}

	/**
	 * Removes from the charger notify enable field.
	 */
	@Override
	public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener)
	{
		_enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(listener);
	}

	/**
	 * Removes from the extended life test field.
	 */
	@Override
	public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
	{
		_enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(listener);
	}

	/**
	 * Removes from the gyro max enable field, not from the gyro max notify field.
	 */
	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		_enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
	}

	/**
	 * Removes from the deep-sleep field.
	 */
	@Override
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
	}

	/**
	 * Removes from the enter-factory-mode field.
	 */
	@Override
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		_enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
	}

	/**
	 * Removes from the erase-config-block field.
	 */
	@Override
	public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
	{
		_eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);
	}

	/**
	 * Removes from the exit-factory-mode field.
	 */
	@Override
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		_exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
	}

	/**
	 * Removes from the ambient light query field.
	 */
	@Override
	public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener)
	{
		_getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(listener);
	}

	/**
	 * Removes from the API protocol version field.
	 */
	@Override
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
	}

	/**
	 * Removes from the battery voltage field.
	 */
	@Override
	public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
	}

	/**
	 * Removes from the battery voltage state field.
	 */
	@Override
	public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
	{
		_getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
	}

	/**
	 * Removes from the advertising-name field.
	 */
	@Override
	public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
	{
		_getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(listener);
	}

	/**
	 * Removes from the Bluetooth name query field.
	 */
	@Override
	public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
	}

	/**
	 * Removes from the board revision field.
	 */
	@Override
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
	}

	/**
	 * Removes from the boot reason field.
	 */
	@Override
	public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
	{
		_getBootReasonCommand.removeGetBootReasonResponseListener(listener);
	}

	/**
	 * Removes from the bootloader version field.
	 */
	@Override
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
	}

	/**
	 * Removes from the bot-to-bot infrared readings field.
	 */
	@Override
	public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener)
	{
		_getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(listener);
	}

	/**
	 * Removes from the charger state query field.
	 */
	@Override
	public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
	{
		_getChargerStateCommand.removeGetChargerStateResponseListener(listener);
	}

	/**
	 * Removes from the list-of-frames field.
	 */
	@Override
	public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener)
	{
		_getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(listener);
	}

	/**
	 * Removes from the get-config-block field.
	 */
	@Override
	public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
	{
		_getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
	}

	/**
	 * Removes from the extended mask query field.
	 */
	@Override
	public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		_getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Removes from the factory-mode challenge field.
	 */
	@Override
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		_getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
	}

	/**
	 * Removes from the factory-mode status field.
	 */
	@Override
	public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
	{
		_getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
	}

	/**
	 * Removes from the last-error field.
	 */
	@Override
	public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
	{
		_getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
	}

	/**
	 * Removes from the MAC address field.
	 */
	@Override
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.removeGetMacAddressResponseListener(listener);
	}

	/**
	 * Removes from the main app version field.
	 */
	@Override
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
	}

	/**
	 * Removes from the manufacturing date field.
	 */
	@Override
	public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener)
	{
		_getManufacturingDateCommand.removeGetManufacturingDateResponseListener(listener);
	}

	/**
	 * Removes from the pending update flags field.
	 */
	@Override
	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		_getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
	}

	/**
	 * Removes from the play mode query field.
	 */
	@Override
	public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
	{
		_getPlayModeCommand.removeGetPlayModeResponseListener(listener);
	}

	/**
	 * Removes from the processor name field.
	 */
	@Override
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
	}

	/**
	 * Removes from the mask query field.
	 */
	@Override
	public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Removes from the SKU field.
	 */
	@Override
	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener)
	{
		_getSkuCommand.removeGetSkuResponseListener(listener);
	}

	/**
	 * Removes from the stats id field.
	 */
	@Override
	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);
	}

	/**
	 * Removes from the supported-cids field.
	 */
	@Override
	public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener)
	{
		_getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
	}

	/**
	 * Removes from the supported-dids field.
	 */
	@Override
	public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener)
	{
		_getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
	}

	/**
	 * Removes from the SWD locking status field.
	 */
	@Override
	public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener)
	{
		_getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(listener);
	}

	/**
	 * Removes from the gyro max notify field.
	 */
	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
	}

	/**
	 * Removes from the infrared listen field.
	 */
	@Override
	public void removeListenForRobotToRobotInfraredMessageResponseListener(HasListenForRobotToRobotInfraredMessageResponseListener listener)
	{
		_listenForRobotToRobotInfraredMessageCommand.removeListenForRobotToRobotInfraredMessageResponseListener(listener);
	}

	/**
	 * Removes from the magnetometer calibrate field.
	 */
	@Override
	public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
	{
		_magnetometerCalibrateToNorthCommand.removeMagnetometerCalibrateToNorthResponseListener(listener);
	}

	/**
	 * Removes from the north-yaw notify field.
	 */
	@Override
	public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
	{
		_magnetometerNorthYawNotifyCommand.removeMagnetometerNorthYawNotifyListener(listener);
	}

	/**
	 * Removes from the animation global settings override field.
	 */
	@Override
	public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener listener)
	{
		_overrideCompressedFramePlayerAnimationGlobalSettingsCommand.removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(listener);
	}

	/**
	 * Removes from the pause field.
	 */
	@Override
	public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
	{
		_pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Removes from the ping field.
	 */
	@Override
	public void removePingResponseListener(HasPingResponseListener listener)
	{
		_pingCommand.removePingResponseListener(listener);
	}

	/**
	 * Removes from the plain play field only; loop-option listeners stay registered.
	 */
	@Override
	public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
	{
		_playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Removes from the loop-option play field.
	 */
	@Override
	public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener)
	{
		_playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
	}

	/**
	 * Removes from the single-frame play field.
	 */
	@Override
	public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener)
	{
		_playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(listener);
	}

	/**
	 * Removes from the animation reset field.
	 */
	@Override
	public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener)
	{
		_resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Removes from the locator reset field.
	 */
	@Override
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
	}

	/**
	 * Removes from the yaw reset field.
	 */
	@Override
	public void removeResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.removeResetYawResponseListener(listener);
	}

	/**
	 * Removes from the resume field.
	 */
	@Override
	public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener)
	{
		_resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Removes from the infrared message-received notify field.
	 */
	@Override
	public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
	{
		_robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(listener);
	}

	/**
	 * Removes from the 64-bit frame save field.
	 */
	@Override
	public void removeSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener listener)
	{
		_saveCompressedFramePlayer64BitFrameCommand.removeSaveCompressedFramePlayer64BitFrameResponseListener(listener);
	}

	/**
	 * Removes from the with-frames save field.
	 */
	@Override
	public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener)
	{
		_saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(listener);
	}

	/**
	 * Removes from the without-frames save field.
	 */
	@Override
	public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
	{
		_saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
	}

	/**
	 * Removes from the shell command field.
	 */
	@Override
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
	}

	/**
	 * Removes from the infrared send field.
	 */
	@Override
	public void removeSendRobotToRobotInfraredMessageResponseListener(HasSendRobotToRobotInfraredMessageResponseListener listener)
	{
		_sendRobotToRobotInfraredMessageCommand.removeSendRobotToRobotInfraredMessageResponseListener(listener);
	}

	/**
	 * Removes from the console field, which only this listener pair reaches.
	 */
	@Override
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
	}

	/**
	 * Removes from the streaming-data notify field.
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
	}

	/**
	 * Removes from the 8-bit mask LED field.
	 */
	@Override
	public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener)
	{
		_setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(listener);
	}

	/**
	 * Removes from the Bluetooth name setter field.
	 */
	@Override
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
	}

	/**
	 * Removes from the frame rotation field.
	 */
	@Override
	public void removeSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener listener)
	{
		_setCompressedFramePlayerFrameRotationCommand.removeSetCompressedFramePlayerFrameRotationResponseListener(listener);
	}

	/**
	 * Removes from the one-colour field.
	 */
	@Override
	public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
	{
		_setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(listener);
	}

	/**
	 * Removes from the pixel field.
	 */
	@Override
	public void removeSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener listener)
	{
		_setCompressedFramePlayerPixelCommand.removeSetCompressedFramePlayerPixelResponseListener(listener);
	}

	/**
	 * Removes from the whole-frame setter field.
	 */
	@Override
	public void removeSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener listener)
	{
		_setCompressedFramePlayerCommand.removeSetCompressedFramePlayerResponseListener(listener);
	}

	/**
	 * Removes from the single-character field.
	 */
	@Override
	public void removeSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener listener)
	{
		_setCompressedFramePlayerSingleCharacterCommand.removeSetCompressedFramePlayerSingleCharacterResponseListener(listener);
	}

	/**
	 * Removes from the text-scrolling notify field, not from the text-scrolling setter field.
	 */
	@Override
	public void removeSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener listener)
	{
		_setCompressedFramePlayerTextScrollingNotifyCommand.removeSetCompressedFramePlayerTextScrollingNotifyListener(listener);
	}

	/**
	 * Removes from the text-scrolling setter field.
	 */
	@Override
	public void removeSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener listener)
	{
		_setCompressedFramePlayerTextScrollingCommand.removeSetCompressedFramePlayerTextScrollingResponseListener(listener);
	}

	/**
	 * Removes from the set-config-block field.
	 */
	@Override
	public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
	{
		_setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
	}

	/**
	 * Removes from the extended mask setter field.
	 */
	@Override
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Removes from the single-LED field.
	 */
	@Override
	public void removeSetLedResponseListener(HasSetLedResponseListener listener)
	{
		_setLedCommand.removeSetLedResponseListener(listener);
	}

	/**
	 * Removes from the locator flags field.
	 */
	@Override
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
	}

	/**
	 * Removes from the play mode setter field.
	 */
	@Override
	public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		_setPlayModeCommand.removeSetPlayModeResponseListener(listener);
	}

	/**
	 * Removes from the raw motors field.
	 */
	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
	}

	/**
	 * Removes from the mask setter field.
	 */
	@Override
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
	}

	/**
	 * Removes from the stabilization field.
	 */
	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
	}

	/**
	 * Removes from _sleepCommand only.
	 */
	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener)
	{
		_sleepCommand.removeSleepResponseListener(listener);
	}

	/**
	 * Removes from the broadcasting-start field.
	 */
	@Override
	public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
	{
		_startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
	}

	/**
	 * Removes from the evading-start field.
	 */
	@Override
	public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
	{
		_startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
	}

	/**
	 * Removes from the following-start field.
	 */
	@Override
	public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
	{
		_startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(listener);
	}

	/**
	 * Removes from the broadcasting-stop field.
	 */
	@Override
	public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
	{
		_stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(listener);
	}

	/**
	 * Removes from the evading-stop field.
	 */
	@Override
	public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
	{
		_stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(listener);
	}

	/**
	 * Removes from the following-stop field.
	 */
	@Override
	public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
	{
		_stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(listener);
	}

	/**
	 * Removes from the wake field.
	 */
	@Override
	public void removeWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.removeWakeResponseListener(listener);
	}

	/**
	 * Removes from the will-sleep notify field.
	 */
	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}

	/**
	 * Removes from the write-config-block field.
	 */
	@Override
	public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
	{
		_writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
	}

	/**
	 * Pair 1, 2; no animation id is sent, like pause and resume.
	 */
	@Override
	public void resetCompressedFramePlayerAnimation()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(flags);
	}

	/**
	 * Pair 1, 2.
	 */
	@Override
	public void resetLocatorXAndY()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_resetLocatorXAndYCommand.resetLocatorXAndY(flags);
	}

	/**
	 * Pair 1, 2, shared with the other drive calls.
	 */
	@Override
	public void resetYaw()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_resetYawCommand.resetYaw(flags);
	}

	/**
	 * Pair 1, 2.
	 */
	@Override
	public void resumeCompressedFramePlayerAnimation()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(flags);
	}

	/**
	 * Forwards frameID and the four longs in order with pair 1, 2. The longs are not split or
	 * combined here.
	 */
	@Override
	public void saveCompressedFramePlayer64BitFrame(int frameID, long frameData, long frameData2, long frameData3, long frameData4)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_saveCompressedFramePlayer64BitFrameCommand.saveCompressedFramePlayer64BitFrame(frameID, frameData, frameData2, frameData3, frameData4, flags);
	}

	/**
	 * Forwards all seven arguments unchanged with pair 1, 2. Nothing here checks that
	 * numberOfFrames matches animationFrameIds, or that nextAnimationIDsOnCompletion is non-null.
	 */
	@Override
	public void saveCompressedFramePlayerAnimation(short AnimationId, short AnimationMode, boolean overrideLEDs, short loopCount, short[] nextAnimationIDsOnCompletion, int numberOfFrames, int[] animationFrameIds)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation(AnimationId, AnimationMode, overrideLEDs, loopCount, nextAnimationIDsOnCompletion, numberOfFrames, animationFrameIds, flags);
	}

	/**
	 * Same arguments as saveCompressedFramePlayerAnimation minus animationFrameIds, sent through a
	 * separate field with pair 1, 2.
	 */
	@Override
	public void saveCompressedFramePlayerAnimationWithoutFrames(short AnimationId, short AnimationMode, boolean overrideLEDs, short loopCount, short[] nextAnimationIDsOnCompletion, int numberOfFrames)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames(AnimationId, AnimationMode, overrideLEDs, loopCount, nextAnimationIDsOnCompletion, numberOfFrames, flags);
	}

	/**
	 * Caller-flag pattern. commandString is forwarded as is, with no length or null check here.
	 */
	@Override
	public void sendCommandToShell(String commandString, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_sendCommandToShellCommand.sendCommandToShell(commandString, responseFlags);
	}

	/**
	 * Forwards code, strength, duration and two data shorts with pair 1, 2. Values above a byte
	 * are not narrowed here.
	 */
	@Override
	public void sendRobotToRobotInfraredMessage(short infraredCode, short strength, short broadcastMillis, short dataByte1, short dataByte2)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_sendRobotToRobotInfraredMessageCommand.sendRobotToRobotInfraredMessage(infraredCode, strength, broadcastMillis, dataByte1, dataByte2, flags);
	}

	/**
	 * Pair 1, 1, matching setLed rather than the frame-player methods. The ledRgb array is passed
	 * through without a length check.
	 */
	@Override
	public void setAllLedsWith8BitMask(short ledGroup, short[] ledRgb)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask(ledGroup, ledRgb, flags);
	}

	/**
	 * Pair 1, 1. bluetoothName is forwarded without checks.
	 */
	@Override
	public void setBluetoothName(String bluetoothName)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setBluetoothNameCommand.setBluetoothName(bluetoothName, flags);
	}

	/**
	 * Pair 1, 2. The color array is forwarded as received.
	 */
	@Override
	public void setCompressedFramePlayer(short[] color)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerCommand.setCompressedFramePlayer(color, flags);
	}

	/**
	 * Forwards the FrameRotationOptions value with pair 1, 2.
	 */
	@Override
	public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions frameRotation)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerFrameRotationCommand.setCompressedFramePlayerFrameRotation(frameRotation, flags);
	}

	/**
	 * Forwards r, g and b shorts with pair 1, 2; no clamping here.
	 */
	@Override
	public void setCompressedFramePlayerOneColor(short r, short g, short b)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor(r, g, b, flags);
	}

	/**
	 * Forwards coordinates and colour unchanged with pair 1, 2.
	 */
	@Override
	public void setCompressedFramePlayerPixel(short x, short y, short r, short g, short b)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerPixelCommand.setCompressedFramePlayerPixel(x, y, r, g, b, flags);
	}

	/**
	 * Forwards startX, startY, commandCode and character_length as given, with pair 1, 2.
	 */
	@Override
	public void setCompressedFramePlayerSingleCharacter(short startX, short startY, short commandCode, short character_length)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerSingleCharacterCommand.setCompressedFramePlayerSingleCharacter(startX, startY, commandCode, character_length, flags);
	}

	/**
	 * Forwards the colour, noLoop and scrollString with pair 1, 2. The text-scrolling notify
	 * listeners sit on a different field.
	 */
	@Override
	public void setCompressedFramePlayerTextScrolling(short commandCode, short red, short green, short blue, boolean noLoop, String scrollString)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setCompressedFramePlayerTextScrollingCommand.setCompressedFramePlayerTextScrolling(commandCode, red, green, blue, noLoop, scrollString, flags);
	}

	/**
	 * Caller-flag pattern. blockId, config and the data array are forwarded as received.
	 */
	@Override
	public void setConfigBlock(long blockId, long config, short[] data, byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_setConfigBlockCommand.setConfigBlock(blockId, config, data, responseFlags);
	}

	/**
	 * Pair 1, 2. The long mask is forwarded unchanged.
	 */
	@Override
	public void setExtendedSensorStreamingMask(long mask)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(mask, flags);
	}

	/**
	 * Pair 1, 1. status is forwarded after the colour shorts.
	 */
	@Override
	public void setLed(short r, short g, short b, short status)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setLedCommand.setLed(r, g, b, status, flags);
	}

	/**
	 * As in driveWithHeading, the caller's short flags is a payload argument, while responseFlags
	 * is built locally from pair 1, 2.
	 */
	@Override
	public void setLocatorFlags(short flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_setLocatorFlagsCommand.setLocatorFlags(flags, responseFlags);
	}

	/**
	 * Pair 1, 1. playMode is an int forwarded unchanged.
	 */
	@Override
	public void setPlayMode(int playMode)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setPlayModeCommand.setPlayMode(playMode, flags);
	}

	/**
	 * Forwards each side's mode and power as given, with pair 1, 2.
	 */
	@Override
	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftPower, DriveEnums.RawMotorModes rightMode, short rightPower)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setRawMotorsCommand.setRawMotors(leftMode, leftPower, rightMode, rightPower, flags);
	}

	/**
	 * Forwards the int mask, packetCount and long mask2 in that order, with pair 1, 2. Nothing
	 * here relates these masks to the sensor groups the constructor built.
	 */
	@Override
	public void setSensorStreamingMask(int mask, short packetCount, long mask2)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setSensorStreamingMaskCommand.setSensorStreamingMask(mask, packetCount, mask2, flags);
	}

	/**
	 * Forwards the StabilizationIndexes value with pair 1, 2.
	 */
	@Override
	public void setStabilization(DriveEnums.StabilizationIndexes onOff)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_setStabilizationCommand.setStabilization(onOff, flags);
	}

	/**
	 * Pair 1, 1, the same as wake and enterDeepSleep.
	 */
	@Override
	public void sleep()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_sleepCommand.sleep(flags);
	}

	/**
	 * Forwards code and strength with pair 1, 2.
	 */
	@Override
	public void startRobotToRobotInfraredBroadcasting(short infraredCode, short strength)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting(infraredCode, strength, flags);
	}

	/**
	 * Same argument shape as the broadcasting start, through the evading-start field.
	 */
	@Override
	public void startRobotToRobotInfraredEvading(short infraredCode, short strength)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading(infraredCode, strength, flags);
	}

	/**
	 * Same argument shape as the broadcasting start, through the following-start field.
	 */
	@Override
	public void startRobotToRobotInfraredFollowing(short infraredCode, short strength)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing(infraredCode, strength, flags);
	}

	/**
	 * Pair 1, 2 and no other argument; each stop method uses its own field.
	 */
	@Override
	public void stopRobotToRobotInfraredBroadcasting()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting(flags);
	}

	/**
	 * Pair 1, 2, through the evading-stop field.
	 */
	@Override
	public void stopRobotToRobotInfraredEvading()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading(flags);
	}

	/**
	 * Pair 1, 2, through the following-stop field.
	 */
	@Override
	public void stopRobotToRobotInfraredFollowing()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 2;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing(flags);
	}

	/**
	 * Pair 1, 1.
	 */
	@Override
	public void wake()
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = 1;
		byte flags = PrivateUtilities.nibblesToByte(flagBytes);
		_wakeCommand.wake(flags);
	}

	/**
	 * Caller-flag pattern. No block data is sent here; setConfigBlock carries the data.
	 */
	@Override
	public void writeConfigBlock(byte flags)
	{
		byte[] flagBytes = new byte[2];
		flagBytes[0] = 1;
		flagBytes[1] = flags;
		byte responseFlags = PrivateUtilities.nibblesToByte(flagBytes);
		_writeConfigBlockCommand.writeConfigBlock(responseFlags);
	}


	
}
