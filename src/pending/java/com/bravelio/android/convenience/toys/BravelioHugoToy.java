/*
 * Maps the Hugo toy's public API onto per-request command objects and three control objects, all
 * created from this toy as it is constructed. Listener methods come in add/remove pairs. Each pair
 * passes the listener to one command field, and the request method of the same name sends through
 * that same field. Each request method builds one command-flag byte from the nibble pair {1,1} and
 * passes it, after the caller's own arguments, to its command. Requests return nothing, so the
 * only result path this class offers is the matching listener pair. The remaining methods hand out
 * the shared control objects and list LED indexes.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.SetControlSystemTypeCommand;
import com.bravelio.android.convenience.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.commands.drive.SetPitchTorqueModificationValueCommand;
import com.bravelio.android.convenience.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.commands.firmware.ClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.FirmwareEnums;
import com.bravelio.android.convenience.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.commands.firmware.GetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.GetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.ResetWithParametersCommand;
import com.bravelio.android.convenience.commands.firmware.SetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.IoEnums;
import com.bravelio.android.convenience.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.commands.power.PowerEnums;
import com.bravelio.android.convenience.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.SleepCommand;
import com.bravelio.android.convenience.commands.power.WakeCommand;
import com.bravelio.android.convenience.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.GetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetControlSystemTypeResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetPitchTorqueModificationValueResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetLastErrorInfoResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;

/**
 * Hugo toy front end. It owns one command object per supported request and implements
 * HasBravelioHugoToy by forwarding each call to the matching object. Every field is built from this
 * toy, so each command object sends only for this instance and keeps only its own listeners.
 */
public class BravelioHugoToy extends Toy implements HasBravelioHugoToy{
	
	/**
	 * Initializers run in textual order after Toy's constructor returns. As each command is built
	 * from this toy, every field declared after it, including the three control objects, is still
	 * null. A command constructor that read this class's fields would see those later fields
	 * unset.
	 */
	public PingCommand _pingCommand = new PingCommand(this);
	/**
	 * All these fields are public and non-final. Assigning a new object to one sends every later
	 * request and listener call of that kind to the new object. Listeners added before the swap
	 * were handed only to the old object.
	 */
	public GetApiProtocolVersionCommand _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
	public SendCommandToShellCommand _sendCommandToShellCommand = new SendCommandToShellCommand(this);
	public SendStringToConsoleCommand _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
	/**
	 * _getSupportedDidsCommand and _getSupportedCidsCommand are separate objects with separate
	 * listener pairs. getSupportedCids takes an index and getSupportedDids takes none.
	 */
	public GetSupportedDidsCommand _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
	public GetSupportedCidsCommand _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
	public GetMainAppVersionCommand _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
	public GetBootloaderVersionCommand _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
	public GetBoardRevisionCommand _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
	/**
	 * _getStatsIdCommand is unrelated to _statsControl below. getStatsId sends straight through
	 * this command and never touches the control object.
	 */
	public GetStatsIdCommand _getStatsIdCommand = new GetStatsIdCommand(this);
	public GetProcessorNameCommand _getProcessorNameCommand = new GetProcessorNameCommand(this);
	public GetBootReasonCommand _getBootReasonCommand = new GetBootReasonCommand(this);
	public GetLastErrorInfoCommand _getLastErrorInfoCommand = new GetLastErrorInfoCommand(this);
	/**
	 * The write, get, set and erase config-block commands are four separate objects with four
	 * listener pairs. Code that issues several of these calls must register on each one whose
	 * outcome it wants to see.
	 */
	public WriteConfigBlockCommand _writeConfigBlockCommand = new WriteConfigBlockCommand(this);
	public GetConfigBlockCommand _getConfigBlockCommand = new GetConfigBlockCommand(this);
	public SetConfigBlockCommand _setConfigBlockCommand = new SetConfigBlockCommand(this);
	public EraseConfigBlockCommand _eraseConfigBlockCommand = new EraseConfigBlockCommand(this);
	public GetSkuCommand _getSkuCommand = new GetSkuCommand(this);
	public GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand = new GetCoreUpTimeInMillisecondsCommand(this);
	/**
	 * Deep sleep, sleep and wake each get their own command object. A listener added for one of
	 * them is handed to that object alone.
	 */
	public EnterDeepSleepCommand _enterDeepSleepCommand = new EnterDeepSleepCommand(this);
	public SleepCommand _sleepCommand = new SleepCommand(this);
	public ForceBatteryRefreshCommand _forceBatteryRefreshCommand = new ForceBatteryRefreshCommand(this);
	public WakeCommand _wakeCommand = new WakeCommand(this);
	public GetBatteryPercentageCommand _getBatteryPercentageCommand = new GetBatteryPercentageCommand(this);
	public GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
	/**
	 * _willSleepNotifyCommand and _batteryVoltageStateChangeNotifyCommand back only listener
	 * methods; no request method here sends through either.
	 * _enableBatteryVoltageStateChangeNotifyCommand is a different object, used by
	 * enableBatteryVoltageStateChangeNotify.
	 */
	public WillSleepNotifyCommand _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
	public EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
	public BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
	/**
	 * getChargerState and enableChargerStateChangedNotify use two different objects. This class
	 * has no separate listener method for charger state changes themselves.
	 */
	public GetChargerStateCommand _getChargerStateCommand = new GetChargerStateCommand(this);
	public EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
	public GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand = new GetBatteryAdcReadingCommand(this);
	/**
	 * The calibration setter and getter are separate objects.
	 * addGetBatteryCalibrationSlopeAndInterceptResponseListener attaches only to the getter, and
	 * the setter has its own listener pair.
	 */
	public SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand = new SetBatteryCalibrationSlopeAndInterceptCommand(this);
	public GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand = new GetBatteryCalibrationSlopeAndInterceptCommand(this);
	public GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
	public GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
	/**
	 * Drive requests in this class go to these command objects directly. None pass through
	 * _driveControl, which is only handed out by getDriveControl.
	 */
	public SetRawMotorsCommand _setRawMotorsCommand = new SetRawMotorsCommand(this);
	public ResetYawCommand _resetYawCommand = new ResetYawCommand(this);
	public DriveWithHeadingCommand _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
	public GenericRawMotorCommand _genericRawMotorCommand = new GenericRawMotorCommand(this);
	public SetControlSystemTypeCommand _setControlSystemTypeCommand = new SetControlSystemTypeCommand(this);
	public SetPitchTorqueModificationValueCommand _setPitchTorqueModificationValueCommand = new SetPitchTorqueModificationValueCommand(this);
	public SetComponentParametersCommand _setComponentParametersCommand = new SetComponentParametersCommand(this);
	public GetComponentParametersCommand _getComponentParametersCommand = new GetComponentParametersCommand(this);
	public SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand = new SetCustomControlSystemTimeoutCommand(this);
	public EnableMotorFaultNotifyCommand _enableMotorFaultNotifyCommand = new EnableMotorFaultNotifyCommand(this);
	public GetMotorFaultStateCommand _getMotorFaultStateCommand = new GetMotorFaultStateCommand(this);
	public GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand = new GetRgbcSensorValuesCommand(this);
	public GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
	/**
	 * Getting and setting the active palette, and loading and saving palettes, use separate
	 * objects. A listener must be added to each one whose results are wanted.
	 */
	public GetActiveColorPaletteCommand _getActiveColorPaletteCommand = new GetActiveColorPaletteCommand(this);
	public SetActiveColorPaletteCommand _setActiveColorPaletteCommand = new SetActiveColorPaletteCommand(this);
	public GetColorIdentificationReportCommand _getColorIdentificationReportCommand = new GetColorIdentificationReportCommand(this);
	public LoadColorPaletteCommand _loadColorPaletteCommand = new LoadColorPaletteCommand(this);
	public SaveColorPaletteCommand _saveColorPaletteCommand = new SaveColorPaletteCommand(this);
	public ReleaseLedRequestsCommand _releaseLedRequestsCommand = new ReleaseLedRequestsCommand(this);
	/**
	 * Each firmware request below calls its own command object. _firmwareUpdateControl is built
	 * separately, and this class passes none of these requests through it.
	 */
	public GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
	public GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand = new GetAllUpdatableProcessorsCommand(this);
	public GetVersionForUpdatableProcessorsCommand _getVersionForUpdatableProcessorsCommand = new GetVersionForUpdatableProcessorsCommand(this);
	public SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand = new SetPendingUpdateForProcessorsCommand(this);
	public GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand = new GetPendingUpdateForProcessorsCommand(this);
	public ResetWithParametersCommand _resetWithParametersCommand = new ResetWithParametersCommand(this);
	public ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand = new ClearPendingUpdateProcessorsCommand(this);
	/**
	 * This class sends getFactoryModeChallenge and enterFactoryMode as unrelated requests. Nothing
	 * here links the value given to enterFactoryMode to an earlier challenge reply.
	 */
	public GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
	public EnterFactoryModeCommand _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
	public ExitFactoryModeCommand _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
	public GetFactoryModeStatusCommand _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
	/**
	 * The control objects are built last, also from this toy. The getters return these same
	 * instances on each call, so every caller of a getter shares one object per kind.
	 */
	public FirmwareUpdateControl _firmwareUpdateControl = new FirmwareUpdateControl(this);
	public DriveControl _driveControl = new DriveControl(this);
	public StatsControl _statsControl = new StatsControl(this);

	/**
	 * All per-toy setup lives in the field initializers, which Java runs after super(...) and
	 * before this empty body. If Toy's constructor called any method overridden here, that call
	 * would find every command and control field still null.
	 */
	public BravelioHugoToy(long toyHandle, DiscoveryInfo discoveryInfo) {
		// toyHandle and discoveryInfo go to Toy unchanged; this class stores neither itself.
		super(toyHandle, discoveryInfo);
	}

	/**
	 * Each add method passes the listener to the single command field named after it and keeps
	 * nothing itself. Null or repeated listeners reach the command as given, with no check here.
	 */
	@Override
	public void addBatteryVoltageStateChangeNotifyListener(
			HasBatteryVoltageStateChangeNotifyListener listener) {
		// Registers on the notification object, not on
		// _enableBatteryVoltageStateChangeNotifyCommand. Switching the notification on and
		// listening for it therefore go through two different fields.
		_batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);

	}

	@Override
	public void addClearPendingUpdateProcessorsResponseListener(
			HasClearPendingUpdateProcessorsResponseListener listener) {
		// Shares _clearPendingUpdateProcessorsCommand with clearPendingUpdateProcessors. That
		// makes this the listener path this class offers for that request.
		_clearPendingUpdateProcessorsCommand.addClearPendingUpdateProcessorsResponseListener(listener);

	}

	@Override
	public void addDriveWithHeadingResponseListener(
			HasDriveWithHeadingResponseListener listener) {
		// Attaches to the same object driveWithHeading sends through. driveWithHeading itself
		// returns nothing to its caller.
		_driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);

	}

	@Override
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(
			HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		// Attaches to the object that enableBatteryVoltageStateChangeNotify sends through. That is
		// a different object from the one addBatteryVoltageStateChangeNotifyListener uses.
		_enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);

	}

	@Override
	public void addEnableChargerStateChangedNotifyResponseListener(
			HasEnableChargerStateChangedNotifyResponseListener listener) {
		// The only charger-notification listener method in this class. It sits on the same object
		// as enableChargerStateChangedNotify.
		_enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(listener);

	}

	@Override
	public void addEnableMotorFaultNotifyResponseListener(
			HasEnableMotorFaultNotifyResponseListener listener) {
		// Enabling motor fault notices and querying the fault state with getMotorFaultState use
		// two separate objects, each with its own listener pair.
		_enableMotorFaultNotifyCommand.addEnableMotorFaultNotifyResponseListener(listener);

	}

	@Override
	public void addEnterDeepSleepResponseListener(
			HasEnterDeepSleepResponseListener listener) {
		// Attaches only to the deep-sleep command. Listeners for sleep and wake are added through
		// addSleepResponseListener and addWakeResponseListener.
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);

	}

	@Override
	public void addEnterFactoryModeResponseListener(
			HasEnterFactoryModeResponseListener listener) {
		// Enter, exit, status and challenge for factory mode each have their own object. A
		// listener here is attached to the enter command only.
		_enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);

	}

	@Override
	public void addEraseConfigBlockResponseListener(
			HasEraseConfigBlockResponseListener listener) {
		// Attaches to the erase command alone. Set, get and write of the config block each need
		// their own registration.
		_eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);

	}

	@Override
	public void addExitFactoryModeResponseListener(
			HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);

	}

	@Override
	public void addForceBatteryRefreshResponseListener(
			HasForceBatteryRefreshResponseListener listener) {
		// Shares _forceBatteryRefreshCommand with forceBatteryRefresh. Other battery readings such
		// as percentage or voltage have separate listener pairs.
		_forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(listener);

	}

	@Override
	public void addGenericRawMotorResponseListener(
			HasGenericRawMotorResponseListener listener) {
		// Same object as genericRawMotor. It is separate from setRawMotors and its listener pair.
		_genericRawMotorCommand.addGenericRawMotorResponseListener(listener);

	}

	@Override
	public void addGetActiveColorPaletteResponseListener(
			HasGetActiveColorPaletteResponseListener listener) {
		// Attaches to the active-palette getter only. setActiveColorPalette uses
		// _setActiveColorPaletteCommand and is heard through its own listener pair.
		_getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(listener);

	}

	@Override
	public void addGetAllUpdatableProcessorsResponseListener(
			HasGetAllUpdatableProcessorsResponseListener listener) {
		// The updatable-processor query, version query and pending-update commands are distinct
		// objects. This attaches to the list query only.
		_getAllUpdatableProcessorsCommand.addGetAllUpdatableProcessorsResponseListener(listener);

	}

	@Override
	public void addGetApiProtocolVersionResponseListener(
			HasGetApiProtocolVersionResponseListener listener) {
		// Attaches to the object getApiProtocolVersion uses.
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);

	}

	@Override
	public void addGetBatteryAdcReadingResponseListener(
			HasGetBatteryAdcReadingResponseListener listener) {
		// The raw ADC reading, percentage, voltage, voltage state and thresholds each come from a
		// separate command, so each needs its own listener.
		_getBatteryAdcReadingCommand.addGetBatteryAdcReadingResponseListener(listener);

	}

	@Override
	public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(
			HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_getBatteryCalibrationSlopeAndInterceptCommand.addGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);

	}

	@Override
	public void addGetBatteryPercentageResponseListener(
			HasGetBatteryPercentageResponseListener listener) {
		_getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);

	}

	@Override
	public void addGetBatteryVoltageInVoltsResponseListener(
			HasGetBatteryVoltageInVoltsResponseListener listener) {
		// Attaches to the object getBatteryVoltageInVolts sends through, whichever reading type
		// the caller passed there.
		_getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);

	}

	@Override
	public void addGetBatteryVoltageStateResponseListener(
			HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);

	}

	@Override
	public void addGetBatteryVoltageStateThresholdsResponseListener(
			HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		// Threshold queries have their own object, distinct from _getBatteryVoltageStateCommand
		// used by getBatteryVoltageState.
		_getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);

	}

	@Override
	public void addGetBluetoothAdvertisingNameResponseListener(
			HasGetBluetoothAdvertisingNameResponseListener listener) {
		// Attaches to the advertising-name command, the only connection command this class holds.
		_getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);

	}

	@Override
	public void addGetBoardRevisionResponseListener(
			HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);

	}

	@Override
	public void addGetBootReasonResponseListener(
			HasGetBootReasonResponseListener listener) {
		_getBootReasonCommand.addGetBootReasonResponseListener(listener);

	}

	@Override
	public void addGetBootloaderVersionResponseListener(
			HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);

	}

	@Override
	public void addGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		// Attaches to the charger query object. That object is distinct from the one
		// enableChargerStateChangedNotify uses.
		_getChargerStateCommand.addGetChargerStateResponseListener(listener);


	}

	@Override
	public void addGetColorIdentificationReportResponseListener(
			HasGetColorIdentificationReportResponseListener listener) {
		_getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);

	}

	@Override
	public void addGetComponentParametersResponseListener(
			HasGetComponentParametersResponseListener listener) {
		_getComponentParametersCommand.addGetComponentParametersResponseListener(listener);

	}

	@Override
	public void addGetConfigBlockResponseListener(
			HasGetConfigBlockResponseListener listener) {
		// Attaches to the getter object only. Writes, sets and erases of the config block go
		// through other fields with their own listener pairs.
		_getConfigBlockCommand.addGetConfigBlockResponseListener(listener);

	}

	@Override
	public void addGetCoreUpTimeInMillisecondsResponseListener(
			HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		_getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);

	}

	@Override
	public void addGetCurrentApplicationIdResponseListener(
			HasGetCurrentApplicationIdResponseListener listener) {
		_getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(listener);

	}

	@Override
	public void addGetFactoryModeChallengeResponseListener(
			HasGetFactoryModeChallengeResponseListener listener) {
		// Listens on the challenge object only. The outcome of enterFactoryMode is registered
		// separately through addEnterFactoryModeResponseListener.
		_getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);

	}

	@Override
	public void addGetFactoryModeStatusResponseListener(
			HasGetFactoryModeStatusResponseListener listener) {
		// Attaches to the status query object, separate from the enter and exit commands.
		_getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);

	}

	@Override
	public void addGetLastErrorInfoResponseListener(
			HasGetLastErrorInfoResponseListener listener) {
		_getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);

	}

	@Override
	public void addGetMainAppVersionResponseListener(
			HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);

	}

	@Override
	public void addGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener listener) {
		_getMotorFaultStateCommand.addGetMotorFaultStateResponseListener(listener);

	}

	@Override
	public void addGetPendingUpdateForProcessorsResponseListener(
			HasGetPendingUpdateForProcessorsResponseListener listener) {
		// Getting, setting and clearing pending updates use three separate objects. This listener
		// is attached to the getter alone.
		_getPendingUpdateForProcessorsCommand.addGetPendingUpdateForProcessorsResponseListener(listener);

	}

	@Override
	public void addGetProcessorNameResponseListener(
			HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);

	}

	@Override
	public void addGetRgbcSensorValuesResponseListener(
			HasGetRgbcSensorValuesResponseListener listener) {
		// Attaches to the RGBC query object, the only sensor command this class holds.
		_getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(listener);

	}

	@Override
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
		// Attaches to the SKU query object; like the other identity queries, it has no shared
		// listener.
		_getSkuCommand.addGetSkuResponseListener(listener);

	}

	@Override
	public void addGetStatsIdResponseListener(
			HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);


	}

	@Override
	public void addGetSupportedCidsResponseListener(
			HasGetSupportedCidsResponseListener listener) {
		// Attaches to the object getSupportedCids uses, for whatever index was passed there.
		_getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);

	}

	@Override
	public void addGetSupportedDidsResponseListener(
			HasGetSupportedDidsResponseListener listener) {
		// Separate from the CID listener, since dids and cids have two command objects.
		_getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);


	}

	@Override
	public void addGetVersionForUpdatableProcessorsResponseListener(
			HasGetVersionForUpdatableProcessorsResponseListener listener) {
		_getVersionForUpdatableProcessorsCommand.addGetVersionForUpdatableProcessorsResponseListener(listener);

	}

	@Override
	public void addLoadColorPaletteResponseListener(
			HasLoadColorPaletteResponseListener listener) {
		_loadColorPaletteCommand.addLoadColorPaletteResponseListener(listener);

	}

	@Override
	public void addPingResponseListener(HasPingResponseListener listener) {
		// Attaches to the same object ping sends through, so this is where that request can be
		// followed.
		_pingCommand.addPingResponseListener(listener);

	}

	@Override
	public void addReleaseLedRequestsResponseListener(
			HasReleaseLedRequestsResponseListener listener) {
		_releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(listener);

	}

	@Override
	public void addResetWithParametersResponseListener(
			HasResetWithParametersResponseListener listener) {
		_resetWithParametersCommand.addResetWithParametersResponseListener(listener);

	}

	@Override
	public void addResetYawResponseListener(
			HasResetYawResponseListener listener) {
		_resetYawCommand.addResetYawResponseListener(listener);

	}

	@Override
	public void addSaveColorPaletteResponseListener(
			HasSaveColorPaletteResponseListener listener) {
		_saveColorPaletteCommand.addSaveColorPaletteResponseListener(listener);

	}

	@Override
	public void addSendCommandToShellResponseListener(
			HasSendCommandToShellResponseListener listener) {
		// Shares _sendCommandToShellCommand with sendCommandToShell.
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);

	}

	@Override
	public void addSendStringToConsoleListener(
			HasSendStringToConsoleListener listener) {
		// No method here sends through _sendStringToConsoleCommand. This listener pair is that
		// object's whole use in this class.
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);

	}

	@Override
	public void addSetActiveColorPaletteResponseListener(
			HasSetActiveColorPaletteResponseListener listener) {
		// Attaches to the active-palette setter only, not the getter or the load and save
		// commands.
		_setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(listener);

	}

	@Override
	public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(
			HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		// Attaches to the calibration setter, not to
		// _getBatteryCalibrationSlopeAndInterceptCommand.
		_setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);

	}

	@Override
	public void addSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener listener) {
		// Component parameter get and set are separate objects; this covers only the set.
		_setComponentParametersCommand.addSetComponentParametersResponseListener(listener);

	}

	@Override
	public void addSetConfigBlockResponseListener(
			HasSetConfigBlockResponseListener listener) {
		// Attaches to the object setConfigBlock uses, independent of the write and erase commands.
		_setConfigBlockCommand.addSetConfigBlockResponseListener(listener);

	}

	@Override
	public void addSetControlSystemTypeResponseListener(
			HasSetControlSystemTypeResponseListener listener) {
		// Control system type and the custom control system timeout are two separate commands,
		// each with its own listener.
		_setControlSystemTypeCommand.addSetControlSystemTypeResponseListener(listener);

	}

	@Override
	public void addSetCustomControlSystemTimeoutResponseListener(
			HasSetCustomControlSystemTimeoutResponseListener listener) {
		_setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(listener);

	}

	@Override
	public void addSetPendingUpdateForProcessorsResponseListener(
			HasSetPendingUpdateForProcessorsResponseListener listener) {
		// Attaches to the pending-update setter, distinct from the getter and the clear command.
		_setPendingUpdateForProcessorsCommand.addSetPendingUpdateForProcessorsResponseListener(listener);

	}

	@Override
	public void addSetPitchTorqueModificationValueResponseListener(
			HasSetPitchTorqueModificationValueResponseListener listener) {
		_setPitchTorqueModificationValueCommand.addSetPitchTorqueModificationValueResponseListener(listener);

	}

	@Override
	public void addSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener) {
		// Same object as setRawMotors; generic raw motor requests have their own pair.
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);

	}

	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		// Attaches to _sleepCommand. That object is separate from both the deep-sleep command and
		// the will-sleep notification object.
		_sleepCommand.addSleepResponseListener(listener);


	}

	@Override
	public void addWakeResponseListener(HasWakeResponseListener listener) {
		// Attaches to _wakeCommand, the same object wake sends through.
		_wakeCommand.addWakeResponseListener(listener);

	}

	@Override
	public void addWillSleepNotifyListener(
			HasWillSleepNotifyListener listener) {
		// Attaches to _willSleepNotifyCommand, which no request method here sends through. It is
		// distinct from addSleepResponseListener, which attaches to _sleepCommand.
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);

	}

	@Override
	public void addWriteConfigBlockResponseListener(
			HasWriteConfigBlockResponseListener listener) {
		// Attaches to the object writeConfigBlock sends through.
		_writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);

	}

	/**
	 * Each request method builds its command-flag byte the same way and passes it as the last
	 * argument. There is no shared constant, so changing the flags for every request means editing
	 * each method.
	 */
	@Override
	public void clearPendingUpdateProcessors(short[] reserve) {
		// A new two-element array is made on each call. Its contents are the same constants every
		// time, so each request method here passes identical inputs to nibblesToByte.
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// reserve is handed over as the caller's array reference. There is no null or length check
		// in this class.
		_clearPendingUpdateProcessorsCommand.clearPendingUpdateProcessors(reserve, commandFlags);

	}

	@Override
	public void driveWithHeading(short speed, int heading, short flags) {
		// commandFlags is distinct from the caller's flags parameter. Both are passed on, so they
		// must not be confused when editing this call.
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// The command receives speed, heading, flags, then commandFlags. flags keeps the caller's
		// short value as given.
		_driveWithHeadingCommand.driveWithHeading(speed, heading, flags, commandFlags);

	}

	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean enable) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// enable is passed through as given. This class keeps no record of whether notifications
		// are on, so it sends a repeated enable or disable just the same.
		_enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, commandFlags);

	}

	@Override
	public void enableChargerStateChangedNotify(boolean enable) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// Like the battery variant, this sends the caller's boolean unchanged and tracks no state.
		_enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable, commandFlags);

	}

	@Override
	public void enableMotorFaultNotify(boolean enable) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// Forwards the caller's boolean to the motor-fault enable command. getMotorFaultState is
		// still a separate query.
		_enableMotorFaultNotifyCommand.enableMotorFaultNotify(enable, commandFlags);

	}

	@Override
	public void enterDeepSleep(short interval) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// interval is handed over as given; no range check or unit conversion happens here.
		_enterDeepSleepCommand.enterDeepSleep(interval, commandFlags);

	}

	@Override
	public void enterFactoryMode(long response) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// response is forwarded as a long with no check. This method does not consult
		// getFactoryModeChallenge or its listeners.
		_enterFactoryModeCommand.enterFactoryMode(response, commandFlags);

	}

	@Override
	public void eraseConfigBlock(long sectionSignature) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// sectionSignature is forwarded as is. This class keeps no order between erase, set, write
		// and get of the config block.
		_eraseConfigBlockCommand.eraseConfigBlock(sectionSignature, commandFlags);

	}

	@Override
	public void exitFactoryMode() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// No caller arguments, so the flag byte is the only value passed. The same holds for every
		// parameterless request below.
		_exitFactoryModeCommand.exitFactoryMode(commandFlags);

	}

	@Override
	public void forceBatteryRefresh() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_forceBatteryRefreshCommand.forceBatteryRefresh(commandFlags);

	}

	@Override
	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short duration) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// index and mode are enum constants, and duration is a short. All are forwarded unchanged,
		// ahead of commandFlags.
		_genericRawMotorCommand.genericRawMotor(index, mode, duration, commandFlags);

	}

	@Override
	public void getActiveColorPalette() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getActiveColorPaletteCommand.getActiveColorPalette(commandFlags);

	}

	@Override
	public void getAllUpdatableProcessors() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getAllUpdatableProcessorsCommand.getAllUpdatableProcessors(commandFlags);

	}

	@Override
	public void getApiProtocolVersion() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getApiProtocolVersionCommand.getApiProtocolVersion(commandFlags);

	}

	@Override
	public void getBatteryAdcReading() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBatteryAdcReadingCommand.getBatteryAdcReading(commandFlags);

	}

	@Override
	public void getBatteryCalibrationSlopeAndIntercept() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(commandFlags);

	}

	@Override
	public void getBatteryPercentage() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBatteryPercentageCommand.getBatteryPercentage(commandFlags);

	}

	@Override
	public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes type) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// type is the caller's enum constant, passed unchanged. This method has no null check on
		// it.
		_getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(type, commandFlags);

	}

	@Override
	public void getBatteryVoltageState() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBatteryVoltageStateCommand.getBatteryVoltageState(commandFlags);

	}

	@Override
	public void getBatteryVoltageStateThresholds() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(commandFlags);

	}

	@Override
	public void getBluetoothAdvertisingName() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(commandFlags);

	}

	@Override
	public void getBoardRevision() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBoardRevisionCommand.getBoardRevision(commandFlags);

	}

	@Override
	public void getBootReason() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBootReasonCommand.getBootReason(commandFlags);

	}

	@Override
	public void getBootloaderVersion() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getBootloaderVersionCommand.getBootloaderVersion(commandFlags);

	}

	@Override
	public void getChargerState() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getChargerStateCommand.getChargerState(commandFlags);

	}

	@Override
	public void getColorIdentificationReport(short c1, short c2, short c3,
			short c4) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// The four values go on in the order c1, c2, c3, c4. This class does not check their
		// ranges.
		_getColorIdentificationReportCommand.getColorIdentificationReport(c1, c2, c3, c4, commandFlags);

	}

	@Override
	public void getComponentParameters(short componentId, short parameterId) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// componentId comes before parameterId both here and in setComponentParameters. Swapping
		// them would still compile, since both are shorts.
		_getComponentParametersCommand.getComponentParameters(componentId, parameterId, commandFlags);

	}

	@Override
	public void getConfigBlock() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getConfigBlockCommand.getConfigBlock(commandFlags);

	}

	@Override
	public void getCoreUpTimeInMilliseconds() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(commandFlags);

	}

	@Override
	public void getCurrentApplicationId() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getCurrentApplicationIdCommand.getCurrentApplicationId(commandFlags);

	}

	@Override
	public void getFactoryModeChallenge() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getFactoryModeChallengeCommand.getFactoryModeChallenge(commandFlags);

	}

	@Override
	public void getFactoryModeStatus() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getFactoryModeStatusCommand.getFactoryModeStatus(commandFlags);

	}

	@Override
	public void getLastErrorInfo() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getLastErrorInfoCommand.getLastErrorInfo(commandFlags);

	}

	@Override
	public void getMainAppVersion() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getMainAppVersionCommand.getMainAppVersion(commandFlags);

	}

	@Override
	public void getMotorFaultState() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getMotorFaultStateCommand.getMotorFaultState(commandFlags);

	}

	@Override
	public void getPendingUpdateForProcessors() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getPendingUpdateForProcessorsCommand.getPendingUpdateForProcessors(commandFlags);

	}

	@Override
	public void getProcessorName() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getProcessorNameCommand.getProcessorName(commandFlags);

	}

	@Override
	public void getRgbcSensorValues() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getRgbcSensorValuesCommand.getRgbcSensorValues(commandFlags);

	}

	@Override
	public void getSku() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getSkuCommand.getSku(commandFlags);

	}

	@Override
	public void getStatsId() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getStatsIdCommand.getStatsId(commandFlags);

	}

	@Override
	public void getSupportedCids(short index) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// index is forwarded as given. getSupportedDids below takes no such argument.
		_getSupportedCidsCommand.getSupportedCids(index, commandFlags);

	}

	@Override
	public void getSupportedDids() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getSupportedDidsCommand.getSupportedDids(commandFlags);

	}

	@Override
	public void getVersionForUpdatableProcessors() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_getVersionForUpdatableProcessorsCommand.getVersionForUpdatableProcessors(commandFlags);

	}

	@Override
	public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies index) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// The palette index is an enum constant, passed on unchanged. saveColorPalette takes the
		// same type.
		_loadColorPaletteCommand.loadColorPalette(index, commandFlags);

	}

	@Override
	public void ping(short[] sequenceNumber) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// sequenceNumber is an array reference. This method neither copies nor inspects it before
		// handing it over.
		_pingCommand.ping(sequenceNumber, commandFlags);

	}

	@Override
	public void releaseLedRequests() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// No caller arguments; only the flag byte is passed to the LED release command.
		_releaseLedRequestsCommand.releaseLedRequests(commandFlags);

	}

	/**
	 * Each remove method calls remove on the same field its add counterpart used, so an add/remove
	 * pair always targets one object. What happens for an unknown or null listener is decided by
	 * the command, not here.
	 */
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(
			HasBatteryVoltageStateChangeNotifyListener listener) {
		// Removes from the notification object, which is the object
		// addBatteryVoltageStateChangeNotifyListener used, not the enable command.
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);

	}

	@Override
	public void removeClearPendingUpdateProcessorsResponseListener(
			HasClearPendingUpdateProcessorsResponseListener listener) {
		_clearPendingUpdateProcessorsCommand.removeClearPendingUpdateProcessorsResponseListener(listener);

	}

	@Override
	public void removeDriveWithHeadingResponseListener(
			HasDriveWithHeadingResponseListener listener) {
		_driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);

	}

	@Override
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(
			HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		_enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);

	}

	@Override
	public void removeEnableChargerStateChangedNotifyResponseListener(
			HasEnableChargerStateChangedNotifyResponseListener listener) {
		_enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(listener);

	}

	@Override
	public void removeEnableMotorFaultNotifyResponseListener(
			HasEnableMotorFaultNotifyResponseListener listener) {
		_enableMotorFaultNotifyCommand.removeEnableMotorFaultNotifyResponseListener(listener);

	}

	@Override
	public void removeEnterDeepSleepResponseListener(
			HasEnterDeepSleepResponseListener listener) {
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);

	}

	@Override
	public void removeEnterFactoryModeResponseListener(
			HasEnterFactoryModeResponseListener listener) {
		// Removes only from the enter command. A listener added to other factory-mode commands
		// stays where it was added.
		_enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);

	}

	@Override
	public void removeEraseConfigBlockResponseListener(
			HasEraseConfigBlockResponseListener listener) {
		_eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);

	}

	@Override
	public void removeExitFactoryModeResponseListener(
			HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);

	}

	@Override
	public void removeForceBatteryRefreshResponseListener(
			HasForceBatteryRefreshResponseListener listener) {
		_forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(listener);

	}

	@Override
	public void removeGenericRawMotorResponseListener(
			HasGenericRawMotorResponseListener listener) {
		_genericRawMotorCommand.removeGenericRawMotorResponseListener(listener);

	}

	@Override
	public void removeGetActiveColorPaletteResponseListener(
			HasGetActiveColorPaletteResponseListener listener) {
		_getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(listener);

	}

	@Override
	public void removeGetAllUpdatableProcessorsResponseListener(
			HasGetAllUpdatableProcessorsResponseListener listener) {
		_getAllUpdatableProcessorsCommand.removeGetAllUpdatableProcessorsResponseListener(listener);

	}

	@Override
	public void removeGetApiProtocolVersionResponseListener(
			HasGetApiProtocolVersionResponseListener listener) {
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);

	}

	@Override
	public void removeGetBatteryAdcReadingResponseListener(
			HasGetBatteryAdcReadingResponseListener listener) {
		_getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(listener);

	}

	@Override
	public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(
			HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);

	}

	@Override
	public void removeGetBatteryPercentageResponseListener(
			HasGetBatteryPercentageResponseListener listener) {
		_getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(listener);

	}

	@Override
	public void removeGetBatteryVoltageInVoltsResponseListener(
			HasGetBatteryVoltageInVoltsResponseListener listener) {
		_getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(listener);

	}

	@Override
	public void removeGetBatteryVoltageStateResponseListener(
			HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);

	}

	@Override
	public void removeGetBatteryVoltageStateThresholdsResponseListener(
			HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		_getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(listener);

	}

	@Override
	public void removeGetBluetoothAdvertisingNameResponseListener(
			HasGetBluetoothAdvertisingNameResponseListener listener) {
		_getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(listener);

	}

	@Override
	public void removeGetBoardRevisionResponseListener(
			HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);

	}

	@Override
	public void removeGetBootReasonResponseListener(
			HasGetBootReasonResponseListener listener) {
		_getBootReasonCommand.removeGetBootReasonResponseListener(listener);

	}

	@Override
	public void removeGetBootloaderVersionResponseListener(
			HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);

	}

	@Override
	public void removeGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		// Removes from the charger query object only. The enable-notify listener pair is managed
		// separately.
		_getChargerStateCommand.removeGetChargerStateResponseListener(listener);

	}

	@Override
	public void removeGetColorIdentificationReportResponseListener(
			HasGetColorIdentificationReportResponseListener listener) {
		_getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(listener);

	}

	@Override
	public void removeGetComponentParametersResponseListener(
			HasGetComponentParametersResponseListener listener) {
		_getComponentParametersCommand.removeGetComponentParametersResponseListener(listener);

	}

	@Override
	public void removeGetConfigBlockResponseListener(
			HasGetConfigBlockResponseListener listener) {
		_getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);

	}

	@Override
	public void removeGetCoreUpTimeInMillisecondsResponseListener(
			HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		_getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(listener);

	}

	@Override
	public void removeGetCurrentApplicationIdResponseListener(
			HasGetCurrentApplicationIdResponseListener listener) {
		_getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(listener);

	}

	@Override
	public void removeGetFactoryModeChallengeResponseListener(
			HasGetFactoryModeChallengeResponseListener listener) {
		_getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);

	}

	@Override
	public void removeGetFactoryModeStatusResponseListener(
			HasGetFactoryModeStatusResponseListener listener) {
		_getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);

	}

	@Override
	public void removeGetLastErrorInfoResponseListener(
			HasGetLastErrorInfoResponseListener listener) {
		_getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);

	}

	@Override
	public void removeGetMainAppVersionResponseListener(
			HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);

	}

	@Override
	public void removeGetMotorFaultStateResponseListener(
			HasGetMotorFaultStateResponseListener listener) {
		_getMotorFaultStateCommand.removeGetMotorFaultStateResponseListener(listener);

	}

	@Override
	public void removeGetPendingUpdateForProcessorsResponseListener(
			HasGetPendingUpdateForProcessorsResponseListener listener) {
		_getPendingUpdateForProcessorsCommand.removeGetPendingUpdateForProcessorsResponseListener(listener);

	}

	@Override
	public void removeGetProcessorNameResponseListener(
			HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);

	}

	@Override
	public void removeGetRgbcSensorValuesResponseListener(
			HasGetRgbcSensorValuesResponseListener listener) {
		_getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(listener);

	}

	@Override
	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.removeGetSkuResponseListener(listener);

	}

	@Override
	public void removeGetStatsIdResponseListener(
			HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);

	}

	@Override
	public void removeGetSupportedCidsResponseListener(
			HasGetSupportedCidsResponseListener listener) {
		_getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);

	}

	@Override
	public void removeGetSupportedDidsResponseListener(
			HasGetSupportedDidsResponseListener listener) {
		_getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);

	}

	@Override
	public void removeGetVersionForUpdatableProcessorsResponseListener(
			HasGetVersionForUpdatableProcessorsResponseListener listener) {
		_getVersionForUpdatableProcessorsCommand.removeGetVersionForUpdatableProcessorsResponseListener(listener);

	}

	@Override
	public void removeLoadColorPaletteResponseListener(
			HasLoadColorPaletteResponseListener listener) {
		_loadColorPaletteCommand.removeLoadColorPaletteResponseListener(listener);

	}

	@Override
	public void removePingResponseListener(HasPingResponseListener listener) {
		// Removes from _pingCommand, the object addPingResponseListener used.
		_pingCommand.removePingResponseListener(listener);

	}

	@Override
	public void removeReleaseLedRequestsResponseListener(
			HasReleaseLedRequestsResponseListener listener) {
		_releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(listener);

	}

	@Override
	public void removeResetWithParametersResponseListener(
			HasResetWithParametersResponseListener listener) {
		_resetWithParametersCommand.removeResetWithParametersResponseListener(listener);

	}

	@Override
	public void removeResetYawResponseListener(
			HasResetYawResponseListener listener) {
		_resetYawCommand.removeResetYawResponseListener(listener);

	}

	@Override
	public void removeSaveColorPaletteResponseListener(
			HasSaveColorPaletteResponseListener listener) {
		_saveColorPaletteCommand.removeSaveColorPaletteResponseListener(listener);

	}

	@Override
	public void removeSendCommandToShellResponseListener(
			HasSendCommandToShellResponseListener listener) {
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);

	}

	@Override
	public void removeSendStringToConsoleListener(
			HasSendStringToConsoleListener listener) {
		// Pairs with addSendStringToConsoleListener on the same field.
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);

	}

	@Override
	public void removeSetActiveColorPaletteResponseListener(
			HasSetActiveColorPaletteResponseListener listener) {
		_setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(listener);

	}

	@Override
	public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(
			HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);

	}

	@Override
	public void removeSetComponentParametersResponseListener(
			HasSetComponentParametersResponseListener listener) {
		_setComponentParametersCommand.removeSetComponentParametersResponseListener(listener);

	}

	@Override
	public void removeSetConfigBlockResponseListener(
			HasSetConfigBlockResponseListener listener) {
		_setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);

	}

	@Override
	public void removeSetControlSystemTypeResponseListener(
			HasSetControlSystemTypeResponseListener listener) {
		_setControlSystemTypeCommand.removeSetControlSystemTypeResponseListener(listener);

	}

	@Override
	public void removeSetCustomControlSystemTimeoutResponseListener(
			HasSetCustomControlSystemTimeoutResponseListener listener) {
		_setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);

	}

	@Override
	public void removeSetPendingUpdateForProcessorsResponseListener(
			HasSetPendingUpdateForProcessorsResponseListener listener) {
		_setPendingUpdateForProcessorsCommand.removeSetPendingUpdateForProcessorsResponseListener(listener);

	}

	@Override
	public void removeSetPitchTorqueModificationValueResponseListener(
			HasSetPitchTorqueModificationValueResponseListener listener) {
		_setPitchTorqueModificationValueCommand.removeSetPitchTorqueModificationValueResponseListener(listener);

	}

	@Override
	public void removeSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);

	}

	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);

	}

	@Override
	public void removeWakeResponseListener(HasWakeResponseListener listener) {
		_wakeCommand.removeWakeResponseListener(listener);

	}

	@Override
	public void removeWillSleepNotifyListener(
			HasWillSleepNotifyListener listener) {
		// Removes from the will-sleep notification object, not from _sleepCommand.
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);

	}

	@Override
	public void removeWriteConfigBlockResponseListener(
			HasWriteConfigBlockResponseListener listener) {
		// The last remove method. Like the others, it only forwards and keeps no record of which
		// listeners are attached.
		_writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);

	}

	/**
	 * strategy is an enum constant forwarded unchanged, with no null check here.
	 */
	@Override
	public void resetWithParameters(FirmwareEnums.ResetStrategies strategy) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		_resetWithParametersCommand.resetWithParameters(strategy, commandFlags);

	}

	@Override
	public void resetYaw() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// Only the flag byte is passed. This class does not track the yaw value.
		_resetYawCommand.resetYaw(commandFlags);

	}

	@Override
	public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies index) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// Uses the same index type as loadColorPalette but a different command object.
		_saveColorPaletteCommand.saveColorPalette(index, commandFlags);

	}

	@Override
	public void sendCommandToShell(String command) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// command is forwarded without a null or length check.
		_sendCommandToShellCommand.sendCommandToShell(command, commandFlags);

	}

	@Override
	public void setActiveColorPalette(short[] palette) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// palette is passed as the caller's array reference, unchecked in this class.
		_setActiveColorPaletteCommand.setActiveColorPalette(palette, commandFlags);

	}

	@Override
	public void setBatteryCalibrationSlopeAndIntercept(float slope,
			float intercept) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// slope comes before intercept. Both are floats, so NaN or infinite values pass through
		// this method unchanged.
		_setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept(slope, intercept, commandFlags);

	}

	@Override
	public void setComponentParameters(short componentId,
			short parameterId, float[] values) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// values is the caller's array reference, forwarded after the two ids and unchecked here.
		_setComponentParametersCommand.setComponentParameters(componentId, parameterId, values, commandFlags);

	}

	@Override
	public void setConfigBlock(long sectionSignature, long offset, short[] data) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// offset and data are not checked against each other here. data is handed over as the
		// caller's array reference.
		_setConfigBlockCommand.setConfigBlock(sectionSignature, offset, data, commandFlags);

	}

	@Override
	public void setControlSystemType(short controlSystem, short pitchFullPowerTimeout) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// controlSystem comes before pitchFullPowerTimeout. Swapping them would compile, since
		// both are shorts.
		_setControlSystemTypeCommand.setControlSystemType(controlSystem, pitchFullPowerTimeout, commandFlags);

	}

	@Override
	public void setCustomControlSystemTimeout(int timeout) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// timeout is an int passed as given, with no range check here.
		_setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout(timeout, commandFlags);

	}

	@Override
	public void setPendingUpdateForProcessors(short[] processors) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// processors goes on as the caller's array, the same kind of argument
		// clearPendingUpdateProcessors takes.
		_setPendingUpdateForProcessorsCommand.setPendingUpdateForProcessors(processors, commandFlags);

	}

	@Override
	public void setPitchTorqueModificationValue(float pValue) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// pValue is a float forwarded unchanged; NaN or infinity is not filtered here.
		_setPitchTorqueModificationValueCommand.setPitchTorqueModificationValue(pValue, commandFlags);

	}

	@Override
	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftSpeed, DriveEnums.RawMotorModes rightMode, short rightSpeed) {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// Argument order is left mode, left speed, right mode, right speed. Swapping the two sides
		// would compile, since both pairs share the same types.
		_setRawMotorsCommand.setRawMotors(leftMode, leftSpeed, rightMode, rightSpeed, commandFlags);

	}

	@Override
	public void sleep() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// No caller arguments; the sleep command gets only the flag byte.
		_sleepCommand.sleep(commandFlags);

	}

	@Override
	public void wake() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// No caller arguments; wake sends through its own object, separate from sleep.
		_wakeCommand.wake(commandFlags);

	}

	@Override
	public void writeConfigBlock() {
		byte commandFlags = PrivateUtilities.nibblesToByte(new byte[]{1,1});
	
		// No caller arguments. This is the only config-block call here that takes none.
		_writeConfigBlockCommand.writeConfigBlock(commandFlags);

	}
	
	/**
	 * Returns the StatsControl built during construction, the same instance on each call. The
	 * return compiles only because StatsControl is assignable to HasStatsControl.
	 */
	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
	}
	
	/**
	 * Returns the shared DriveControl. Drive request methods in this class do not go through it.
	 */
	@Override
	public HasDriveControl getDriveControl() {
		return _driveControl;
	}
	
	/**
	 * Returns the shared FirmwareUpdateControl. The firmware request methods here use their own
	 * command fields instead.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl(){
		return _firmwareUpdateControl;
	}
	
	/**
	 * Lists getIndex() of each LEDs entry, in the order values() returns them. The array is sized
	 * from one values() call and filled from another, which works when both return the same count,
	 * as an enum's generated values() does. Example: entries giving 4, 0 and 2 yield {4, 0, 2}.
	 */
	@Override
	public int[] getLedValues(){
		// The length is fixed here. With no entries the array is empty and the loop below never
		// runs.
		int[] toReturn = new int[LEDs.values().length];
		
		int counter = 0;
		for (LEDs led : LEDs.values()){
			// counter++ stores at the current slot, then advances. In the example, counter goes 0,
			// 1, 2, 3, ending equal to the array length.
			toReturn[counter++] = led.getIndex();
		}
		
		// A new array is allocated on each call and not stored, so a caller may change it without
		// touching this toy.
		return toReturn;
	}
}
