package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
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
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.MotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.MotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.RobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.XyPositionDriveResultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ResetWithParametersCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.SetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EnableSosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.EnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;

import java.util.ArrayList;

/**
 * Toy for the RVR that holds one command object per supported command, each bound to this
 * instance, plus the v2 controls built on top of them. Every construction creates its own command
 * and control objects rather than sharing them between toys.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy
{
	/**
	 * Each command field is assigned once in the constructor. Code that reads a field before
	 * construction has finished gets null.
	 */
	private PingCommand	   _pingCommand;
	private GetApiProtocolVersionCommand    _getApiProtocolVersionCommand;
	private SendCommandToShellCommand    _sendCommandToShellCommand;
	private SendStringToConsoleCommand    _sendStringToConsoleCommand;
	private GetSupportedDidsCommand    _getSupportedDidsCommand;
	private GetSupportedCidsCommand    _getSupportedCidsCommand;
	private GetMainAppVersionCommand    _getMainAppVersionCommand;
	private GetBootloaderVersionCommand    _getBootloaderVersionCommand;
	private GetBoardRevisionCommand    _getBoardRevisionCommand;
	private GetMacAddressCommand    _getMacAddressCommand;
	private GetStatsIdCommand    _getStatsIdCommand;
	private GetProcessorNameCommand    _getProcessorNameCommand;
	private GetBootReasonCommand    _getBootReasonCommand;
	private GetLastErrorInfoCommand    _getLastErrorInfoCommand;
	private WriteConfigBlockCommand    _writeConfigBlockCommand;
	private GetConfigBlockCommand    _getConfigBlockCommand;
	private SetConfigBlockCommand    _setConfigBlockCommand;
	private EraseConfigBlockCommand    _eraseConfigBlockCommand;
	private GetSwdLockingStatusCommand    _getSwdLockingStatusCommand;
	private GetManufacturingDateCommand    _getManufacturingDateCommand;
	private GetSkuCommand    _getSkuCommand;
	private GetCoreUpTimeInMillisecondsCommand    _getCoreUpTimeInMillisecondsCommand;
	private GetEventLogStatusCommand    _getEventLogStatusCommand;
	private GetEventLogDataCommand    _getEventLogDataCommand;
	private ClearEventLogCommand    _clearEventLogCommand;
	private EnableSosMessageNotifyCommand    _enableSosMessageNotifyCommand;
	private SosMessageNotifyCommand    _sosMessageNotifyCommand;
	private GetSosMessageCommand    _getSosMessageCommand;
	private ClearSosMessageCommand    _clearSosMessageCommand;
	private SetPlayModeCommand    _setPlayModeCommand;
	private GetPlayModeCommand    _getPlayModeCommand;
	private GetOutOfBoxStateCommand    _getOutOfBoxStateCommand;
	private EnableOutOfBoxStateCommand    _enableOutOfBoxStateCommand;
	private EnterDeepSleepCommand    _enterDeepSleepCommand;
	private SleepCommand    _sleepCommand;
	private ForceBatteryRefreshCommand    _forceBatteryRefreshCommand;
	private WakeCommand    _wakeCommand;
	private GetBatteryPercentageCommand    _getBatteryPercentageCommand;
	private GetBatteryVoltageStateCommand    _getBatteryVoltageStateCommand;
	private WillSleepNotifyCommand    _willSleepNotifyCommand;
	private DidSleepNotifyCommand    _didSleepNotifyCommand;
	private EnableBatteryVoltageStateChangeNotifyCommand    _enableBatteryVoltageStateChangeNotifyCommand;
	private BatteryVoltageStateChangeNotifyCommand    _batteryVoltageStateChangeNotifyCommand;
	private GetBatteryVoltageInVoltsCommand    _getBatteryVoltageInVoltsCommand;
	private GetBatteryVoltageStateThresholdsCommand    _getBatteryVoltageStateThresholdsCommand;
	private GetCurrentSenseAmplifierCurrentCommand    _getCurrentSenseAmplifierCurrentCommand;
	private GetEfuseFaultStatusCommand    _getEfuseFaultStatusCommand;
	private EfuseFaultOccurredNotifyCommand    _efuseFaultOccurredNotifyCommand;
	private EnableEfuseCommand    _enableEfuseCommand;
	private SetRawMotorsCommand    _setRawMotorsCommand;
	private ResetYawCommand    _resetYawCommand;
	private DriveWithHeadingCommand    _driveWithHeadingCommand;
	private SetDefaultControlSystemForTypeCommand    _setDefaultControlSystemForTypeCommand;
	private SetComponentParametersCommand    _setComponentParametersCommand;
	private GetComponentParametersCommand    _getComponentParametersCommand;
	private SetCustomControlSystemTimeoutCommand    _setCustomControlSystemTimeoutCommand;
	private EnableMotorStallNotifyCommand    _enableMotorStallNotifyCommand;
	private MotorStallNotifyCommand    _motorStallNotifyCommand;
	private EnableMotorFaultNotifyCommand    _enableMotorFaultNotifyCommand;
	private MotorFaultNotifyCommand    _motorFaultNotifyCommand;
	private GetMotorFaultStateCommand    _getMotorFaultStateCommand;
	private DriveTankNormalizedCommand    _driveTankNormalizedCommand;
	private DriveRcNormalizedCommand    _driveRcNormalizedCommand;
	private DriveToPositionNormalizedCommand    _driveToPositionNormalizedCommand;
	private XyPositionDriveResultNotifyCommand    _xyPositionDriveResultNotifyCommand;
	private SetDriveTargetSlewParametersCommand    _setDriveTargetSlewParametersCommand;

	/**
	 * Passes nativeToyId and discoveryInfo straight to Toy, then builds, in this order, the
	 * gyroscope sensor description, the command objects and the controls. The later steps depend
	 * on the earlier ones being complete.
	 */
	public BravelioRVRToy(long nativeToyId, DiscoveryInfo discoveryInfo)
	{
		// Java requires the base constructor to run first. By the time the commands below receive
		// this, Toy's constructor has already run with nativeToyId and discoveryInfo.
		super(nativeToyId, discoveryInfo);
		
    	// Collects sensor groups in the order they are built.
    	ArrayList<SensorGroup>	sensorGroups = new ArrayList<SensorGroup>();
    	// A new list is created for each group rather than clearing and refilling this one. The
    	// group is given the list itself, so clearing it would also empty a group already built
    	// unless SensorGroup keeps its own copy.
    	ArrayList<Sensor> 	sensors;
    	// currentSensor and currentGroup are scratch variables reused for each item. Each add
    	// stores the reference held at that moment, so reassigning the variable afterwards leaves
    	// the added item unchanged.
    	Sensor 		currentSensor;
    	SensorGroup	currentGroup;
    	
		// Gyroscope x, y and z sensors, keyed by their streaming mask bits
		sensors = new ArrayList<Sensor>();
		// The three masks are single adjacent bits: 33554432 is 1 << 25, 16777216 is 1 << 24 and
		// 8388608 is 1 << 23. They never overlap, and all three together make 58720256
		// (0x3800000). A new axis in this group needs its own single bit, distinct from these
		// three. Each axis is bounded to -20000..20000, a span of 40000 centred on zero. The
		// expression "@var + 0" adds nothing, so a reading of 1234 stays 1234, and editing it
		// changes every value reported for this axis.
		currentSensor = new Sensor(33554432L, "x", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);
		// One bit below x (1 << 24), with the same range and pass-through expression as x.
		currentSensor = new Sensor(16777216L, "y", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);
		// One bit below y (1 << 23), the lowest of the three gyroscope bits, with the same range
		// and expression.
		currentSensor = new Sensor(8388608L, "z", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);        		
		// The group id is cast to byte, so it must stay within -128..127; a value such as 200
		// would wrap to -56. The group is handed the list filled just above, so every sensor for
		// this group has to be added before this line.
		currentGroup = new SensorGroup("gyroscope", (byte)2, sensors);
		// ArrayList keeps insertion order, so groups appear in sensorGroups in the order they are
		// added here. The gyroscope group is added only after all three of its axes are in its
		// list.
		sensorGroups.add(currentGroup);		
		
		// Every command receives this toy while the constructor is still running. Fields assigned
		// further down are still null at that point, so a command constructor that reads another
		// command or a control through the toy sees null. The order of the assignments below is
		// therefore not free to change for any command that does so.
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
		_getCoreUpTimeInMillisecondsCommand = new GetCoreUpTimeInMillisecondsCommand(this);
		_getEventLogStatusCommand = new GetEventLogStatusCommand(this);
		_getEventLogDataCommand = new GetEventLogDataCommand(this);
		_clearEventLogCommand = new ClearEventLogCommand(this);
		_enableSosMessageNotifyCommand = new EnableSosMessageNotifyCommand(this);
		_sosMessageNotifyCommand = new SosMessageNotifyCommand(this);
		_getSosMessageCommand = new GetSosMessageCommand(this);
		_clearSosMessageCommand = new ClearSosMessageCommand(this);
		_setPlayModeCommand = new SetPlayModeCommand(this);
		_getPlayModeCommand = new GetPlayModeCommand(this);
		_getOutOfBoxStateCommand = new GetOutOfBoxStateCommand(this);
		_enableOutOfBoxStateCommand = new EnableOutOfBoxStateCommand(this);
		_enterDeepSleepCommand = new EnterDeepSleepCommand(this);
		_sleepCommand = new SleepCommand(this);
		_forceBatteryRefreshCommand = new ForceBatteryRefreshCommand(this);
		_wakeCommand = new WakeCommand(this);
		_getBatteryPercentageCommand = new GetBatteryPercentageCommand(this);
		_getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		_enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
		_batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
		_getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
		_getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
		_getCurrentSenseAmplifierCurrentCommand = new GetCurrentSenseAmplifierCurrentCommand(this);
		_getEfuseFaultStatusCommand = new GetEfuseFaultStatusCommand(this);
		_efuseFaultOccurredNotifyCommand = new EfuseFaultOccurredNotifyCommand(this);
		_enableEfuseCommand = new EnableEfuseCommand(this);
		_setRawMotorsCommand = new SetRawMotorsCommand(this);
		_resetYawCommand = new ResetYawCommand(this);
		_driveWithHeadingCommand = new DriveWithHeadingCommand(this);
		_setDefaultControlSystemForTypeCommand = new SetDefaultControlSystemForTypeCommand(this);
		_setComponentParametersCommand = new SetComponentParametersCommand(this);
		_getComponentParametersCommand = new GetComponentParametersCommand(this);
		_setCustomControlSystemTimeoutCommand = new SetCustomControlSystemTimeoutCommand(this);
		_enableMotorStallNotifyCommand = new EnableMotorStallNotifyCommand(this);
		_motorStallNotifyCommand = new MotorStallNotifyCommand(this);
		_enableMotorFaultNotifyCommand = new EnableMotorFaultNotifyCommand(this);
		_motorFaultNotifyCommand = new MotorFaultNotifyCommand(this);
		_getMotorFaultStateCommand = new GetMotorFaultStateCommand(this);
		_driveTankNormalizedCommand = new DriveTankNormalizedCommand(this);
		_driveRcNormalizedCommand = new DriveRcNormalizedCommand(this);
		_driveToPositionNormalizedCommand = new DriveToPositionNormalizedCommand(this);
		_xyPositionDriveResultNotifyCommand = new XyPositionDriveResultNotifyCommand(this);
		_setDriveTargetSlewParametersCommand = new SetDriveTargetSlewParametersCommand(this);
		_getDriveTargetSlewParametersCommand = new GetDriveTargetSlewParametersCommand(this);
		_stopWithCustomDecelerationCommand = new StopWithCustomDecelerationCommand(this);
		_robotHasStoppedNotifyCommand = new RobotHasStoppedNotifyCommand(this);
		_stopWithDefaultDecelerationCommand = new StopWithDefaultDecelerationCommand(this);
		_getActiveControlSystemIdCommand = new GetActiveControlSystemIdCommand(this);
		_driveDistanceAtYawNormalizedCommand = new DriveDistanceAtYawNormalizedCommand(this);
		_driveTimeAtYawNormalizedCommand = new DriveTimeAtYawNormalizedCommand(this);
		_reachedEndDriveForTimeAsyncCommand = new ReachedEndDriveForTimeAsyncCommand(this);
		_reachedEndDriveToDistanceAsyncCommand = new ReachedEndDriveToDistanceAsyncCommand(this);
		_enableGyroMaxNotifyCommand = new EnableGyroMaxNotifyCommand(this);
		_gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
		_resetLocatorXAndYCommand = new ResetLocatorXAndYCommand(this);
		_setLocatorFlagsCommand = new SetLocatorFlagsCommand(this);
		_getBotToBotInfraredReadingsCommand = new GetBotToBotInfraredReadingsCommand(this);
		_getRgbcSensorValuesCommand = new GetRgbcSensorValuesCommand(this);
		_magnetometerCalibrateToNorthCommand = new MagnetometerCalibrateToNorthCommand(this);
		_magnetometerNorthYawNotifyCommand = new MagnetometerNorthYawNotifyCommand(this);
		_startRobotToRobotInfraredBroadcastingCommand = new StartRobotToRobotInfraredBroadcastingCommand(this);
		_startRobotToRobotInfraredFollowingCommand = new StartRobotToRobotInfraredFollowingCommand(this);
		_stopRobotToRobotInfraredBroadcastingCommand = new StopRobotToRobotInfraredBroadcastingCommand(this);
		_robotToRobotInfraredMessageReceivedNotifyCommand = new RobotToRobotInfraredMessageReceivedNotifyCommand(this);
		_getAmbientLightSensorValueCommand = new GetAmbientLightSensorValueCommand(this);
		_stopRobotToRobotInfraredFollowingCommand = new StopRobotToRobotInfraredFollowingCommand(this);
		_startRobotToRobotInfraredEvadingCommand = new StartRobotToRobotInfraredEvadingCommand(this);
		_stopRobotToRobotInfraredEvadingCommand = new StopRobotToRobotInfraredEvadingCommand(this);
		_enableColorDetectionNotifyCommand = new EnableColorDetectionNotifyCommand(this);
		_colorDetectionNotifyCommand = new ColorDetectionNotifyCommand(this);
		_getCurrentDetectedColorReadingCommand = new GetCurrentDetectedColorReadingCommand(this);
		_enableColorDetectionCommand = new EnableColorDetectionCommand(this);
		_configureStreamingServiceCommand = new ConfigureStreamingServiceCommand(this);
		_startStreamingServiceCommand = new StartStreamingServiceCommand(this);
		_stopStreamingServiceCommand = new StopStreamingServiceCommand(this);
		_clearStreamingServiceCommand = new ClearStreamingServiceCommand(this);
		_streamingServiceDataNotifyCommand = new StreamingServiceDataNotifyCommand(this);
		_enableRobotInfraredMessageNotifyCommand = new EnableRobotInfraredMessageNotifyCommand(this);
		_sendInfraredMessageCommand = new SendInfraredMessageCommand(this);
		_motorCurrentNotifyCommand = new MotorCurrentNotifyCommand(this);
		_enableMotorCurrentNotifyCommand = new EnableMotorCurrentNotifyCommand(this);
		_getMotorTemperatureCommand = new GetMotorTemperatureCommand(this);
		_configureSensitivityBasedCollisionDetectionCommand = new ConfigureSensitivityBasedCollisionDetectionCommand(this);
		_enableSensitivityBasedCollisionDetectionNotifyCommand = new EnableSensitivityBasedCollisionDetectionNotifyCommand(this);
		_sensitivityBasedCollisionDetectedNotifyCommand = new SensitivityBasedCollisionDetectedNotifyCommand(this);
		_getMotorThermalProtectionStatusCommand = new GetMotorThermalProtectionStatusCommand(this);
		_enableMotorThermalProtectionStatusNotifyCommand = new EnableMotorThermalProtectionStatusNotifyCommand(this);
		_motorThermalProtectionStatusNotifyCommand = new MotorThermalProtectionStatusNotifyCommand(this);
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothNameCommand = new GetBluetoothNameCommand(this);
		_getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
		_setAllLedsWith32BitMaskCommand = new SetAllLedsWith32BitMaskCommand(this);
		_setCompressedFramePlayerOneColorCommand = new SetCompressedFramePlayerOneColorCommand(this);
		_saveCompressedFramePlayerAnimationCommand = new SaveCompressedFramePlayerAnimationCommand(this);
		_playCompressedFramePlayerAnimationCommand = new PlayCompressedFramePlayerAnimationCommand(this);
		_playCompressedFramePlayerFrameCommand = new PlayCompressedFramePlayerFrameCommand(this);
		_getCompressedFramePlayerListOfFramesCommand = new GetCompressedFramePlayerListOfFramesCommand(this);
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand = new DeleteAllCompressedFramePlayerAnimationsAndFramesCommand(this);
		_pauseCompressedFramePlayerAnimationCommand = new PauseCompressedFramePlayerAnimationCommand(this);
		_resumeCompressedFramePlayerAnimationCommand = new ResumeCompressedFramePlayerAnimationCommand(this);
		_resetCompressedFramePlayerAnimationCommand = new ResetCompressedFramePlayerAnimationCommand(this);
		_compressedFramePlayerAnimationCompleteNotifyCommand = new CompressedFramePlayerAnimationCompleteNotifyCommand(this);
		_assignCompressedFramePlayerFramesToAnimationCommand = new AssignCompressedFramePlayerFramesToAnimationCommand(this);
		_saveCompressedFramePlayerAnimationWithoutFramesCommand = new SaveCompressedFramePlayerAnimationWithoutFramesCommand(this);
		_playCompressedFramePlayerAnimationWithLoopOptionCommand = new PlayCompressedFramePlayerAnimationWithLoopOptionCommand(this);
		_getActiveColorPaletteCommand = new GetActiveColorPaletteCommand(this);
		_setActiveColorPaletteCommand = new SetActiveColorPaletteCommand(this);
		_getColorIdentificationReportCommand = new GetColorIdentificationReportCommand(this);
		_loadColorPaletteCommand = new LoadColorPaletteCommand(this);
		_saveColorPaletteCommand = new SaveColorPaletteCommand(this);
		_getCompressedFramePlayerFrameInfoTypeCommand = new GetCompressedFramePlayerFrameInfoTypeCommand(this);
		_saveCompressedFramePlayer16BitFrameCommand = new SaveCompressedFramePlayer16BitFrameCommand(this);
		_releaseLedRequestsCommand = new ReleaseLedRequestsCommand(this);
		_getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
		_getAllUpdatableProcessorsCommand = new GetAllUpdatableProcessorsCommand(this);
		_getVersionForUpdatableProcessorsCommand = new GetVersionForUpdatableProcessorsCommand(this);
		_setPendingUpdateForProcessorsCommand = new SetPendingUpdateForProcessorsCommand(this);
		_getPendingUpdateForProcessorsCommand = new GetPendingUpdateForProcessorsCommand(this);
		_resetWithParametersCommand = new ResetWithParametersCommand(this);
		_clearPendingUpdateProcessorsCommand = new ClearPendingUpdateProcessorsCommand(this);
		_getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
		_enterFactoryModeCommand = new EnterFactoryModeCommand(this);
		_exitFactoryModeCommand = new ExitFactoryModeCommand(this);
		_getChassisIdCommand = new GetChassisIdCommand(this);
		_enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
		_getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);		
		// The controls are built last, after every command field has been assigned. A control
		// built earlier that read a command from this toy during its construction would get null,
		// so new commands belong above this line.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);	
		_driveControl = new DriveControl(this);
		_animationControl = new AnimationControl(this);
		// The field is named _multiLedControl although its type is LedControl, so LED calls are
		// traced through this field name rather than the type name.
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		_streamingControl = new StreamingControl(this);
		
	}
}
