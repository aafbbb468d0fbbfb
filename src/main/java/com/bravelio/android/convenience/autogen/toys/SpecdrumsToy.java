package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.io.ColorTapNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.EnableColorTapNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasColorTapNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasEnableColorTapNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;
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
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;

/**
 * Toy wrapper that owns one command object per device command and forwards each public call to it.
 * Each command object is created once in the constructor and bound to this toy, so listeners added
 * through this class stay on that same object for the toy's lifetime. Invoke methods return void,
 * so a reply can only be observed through the matching add...Listener method.
 */
public class SpecdrumsToy extends Toy implements HasSpecdrumsToy {
	
	/**
	 * Each field is assigned only in the constructor and never reassigned in this class. After
	 * construction none of them is null, so no method needs a null check on its field.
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
	private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
	private GetEventLogStatusCommand _getEventLogStatusCommand;
	private GetEventLogDataCommand _getEventLogDataCommand;
	private ClearEventLogCommand _clearEventLogCommand;
	private EnterDeepSleepCommand _enterDeepSleepCommand;
	private SleepCommand _sleepCommand;
	private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
	private WakeCommand _wakeCommand;
	private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
	private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
	private GetChargerStateCommand _getChargerStateCommand;
	private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;
	private ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand;
	private GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand;
	private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand;
	private GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand;
	private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;
	private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;
	private GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand;
	private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
	private EnableColorTapNotifyCommand _enableColorTapNotifyCommand;
	private ColorTapNotifyCommand _colorTapNotifyCommand;
	private GetActiveColorPaletteCommand _getActiveColorPaletteCommand;
	private SetActiveColorPaletteCommand _setActiveColorPaletteCommand;
	private GetColorIdentificationReportCommand _getColorIdentificationReportCommand;
	private LoadColorPaletteCommand _loadColorPaletteCommand;
	private SaveColorPaletteCommand _saveColorPaletteCommand;
	private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
	private EnterFactoryModeCommand _enterFactoryModeCommand;
	private ExitFactoryModeCommand _exitFactoryModeCommand;
	private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
	private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
	/**
	 * The controls are created after all commands in the constructor. They receive this toy, not
	 * the command objects.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	/**
	 * Typed as LedControl because the same instance is handed out both as HasMultiLedControl and
	 * as HasLedControl. A type that implements only one of those would break one of the two
	 * getters at compile time.
	 */
	private LedControl _multiLedControl;

	
	private StatsControl _statsControl;

	/**
	 * This creates a new SpecdrumsToy
	 * 
	 * @param id The identifier of the toy
	 * @param discoveryInfo The discovery info of the toy
	 */
	public SpecdrumsToy(long id, DiscoveryInfo discoveryInfo) {
		// Java requires the superclass constructor to run first. The base state it sets up is
		// therefore in place before any command below is given this toy.
		super(id, discoveryInfo);
		// Each command receives the toy while it is still being constructed. The fields assigned
		// after it are still null at that point, so a command constructor must not call back into
		// toy methods that use them.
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
		_enterDeepSleepCommand = new EnterDeepSleepCommand(this);
		_sleepCommand = new SleepCommand(this);
		_forceBatteryRefreshCommand = new ForceBatteryRefreshCommand(this);
		_wakeCommand = new WakeCommand(this);
		_getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		_enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
		_batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
		_getChargerStateCommand = new GetChargerStateCommand(this);
		_enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
		_chargerStateChangedNotifyCommand = new ChargerStateChangedNotifyCommand(this);
		_getBatteryAdcReadingCommand = new GetBatteryAdcReadingCommand(this);
		_setBatteryCalibrationSlopeAndInterceptCommand = new SetBatteryCalibrationSlopeAndInterceptCommand(this);
		_getBatteryCalibrationSlopeAndInterceptCommand = new GetBatteryCalibrationSlopeAndInterceptCommand(this);
		_getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
		_getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
		_getRgbcSensorValuesCommand = new GetRgbcSensorValuesCommand(this);
		_setAllLedsWith8BitMaskCommand = new SetAllLedsWith8BitMaskCommand(this);
		_enableColorTapNotifyCommand = new EnableColorTapNotifyCommand(this);
		_colorTapNotifyCommand = new ColorTapNotifyCommand(this);
		_getActiveColorPaletteCommand = new GetActiveColorPaletteCommand(this);
		_setActiveColorPaletteCommand = new SetActiveColorPaletteCommand(this);
		_getColorIdentificationReportCommand = new GetColorIdentificationReportCommand(this);
		_loadColorPaletteCommand = new LoadColorPaletteCommand(this);
		_saveColorPaletteCommand = new SaveColorPaletteCommand(this);
		_getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
		_enterFactoryModeCommand = new EnterFactoryModeCommand(this);
		_exitFactoryModeCommand = new ExitFactoryModeCommand(this);
		_enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
		_getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
		// Bound to the toy like the commands. getFirmwareUpdateControl returns this same instance
		// to every caller.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
	}

	/**
	 * Invokes the Ping Command
	 */
	public void ping(short[] data) {
		// Every invoke method in this class passes the same last argument, the result of
		// PrivateUtilities.nibblesToByte on {1, 1}, built from a fresh array on each call.
		// Changing the pair in one method only would make that command differ from all the others.
		// data is forwarded as given, with no null or length check here.
		_pingCommand.ping(data, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasPingResponseListener from the Ping Command
	 */
	public void removePingResponseListener(HasPingResponseListener listener) {
		// Removal goes to the same command object that the add method uses, so a listener has to
		// be removed through this toy to stop receiving ping events.
		_pingCommand.removePingResponseListener(listener);
	}

	/**
	 * Adds a HasPingResponseListener to be notified of
	 * Ping Command events
	 */
	public void addPingResponseListener(HasPingResponseListener listener) {
		_pingCommand.addPingResponseListener(listener);
	}

	
	/**
	 * Invokes the Get API Protocol Version Command
	 */
	public void getApiProtocolVersion() {
		// Takes no arguments besides the shared trailing value. The reply reaches only listeners
		// added through addGetApiProtocolVersionResponseListener.
		_getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetApiProtocolVersionResponseListener from the Get API Protocol Version Command
	 */
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
	}

	/**
	 * Adds a HasGetApiProtocolVersionResponseListener to be notified of
	 * Get API Protocol Version Command events
	 */
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
	}

	
	/**
	 * Invokes the Send Command To Shell Command
	 */
	public void sendCommandToShell(String commandLine) {
		// commandLine is forwarded as given, with no null or empty check here.
		_sendCommandToShellCommand.sendCommandToShell(commandLine, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSendCommandToShellResponseListener from the Send Command To Shell Command
	 */
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
	}

	/**
	 * Adds a HasSendCommandToShellResponseListener to be notified of
	 * Send Command To Shell Command events
	 */
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
	}

	
	/**
	 * Removes a HasSendStringToConsoleListener from the Send String To Console Notify Command
	 */
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
		// This class has only listener methods for the console command and no method that sends
		// it.
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
	}

	/**
	 * Adds a HasSendStringToConsoleListener to be notified of
	 * Send String To Console Notify Command events
	 */
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
	}

	
	/**
	 * Invokes the Get Supported Dids Command
	 */
	public void getSupportedDids() {
		_getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetSupportedDidsResponseListener from the Get Supported Dids Command
	 */
	public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
		_getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
	}

	/**
	 * Adds a HasGetSupportedDidsResponseListener to be notified of
	 * Get Supported Dids Command events
	 */
	public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
		_getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Supported Cids Command
	 */
	public void getSupportedCids(short did) {
		// did is forwarded unchanged. No range check is made here.
		_getSupportedCidsCommand.getSupportedCids(did, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetSupportedCidsResponseListener from the Get Supported Cids Command
	 */
	public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
		_getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
	}

	/**
	 * Adds a HasGetSupportedCidsResponseListener to be notified of
	 * Get Supported Cids Command events
	 */
	public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
		_getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Main App Version Command
	 */
	public void getMainAppVersion() {
		_getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetMainAppVersionResponseListener from the Get Main App Version Command
	 */
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
	}

	/**
	 * Adds a HasGetMainAppVersionResponseListener to be notified of
	 * Get Main App Version Command events
	 */
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Bootloader Version Command
	 */
	public void getBootloaderVersion() {
		_getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBootloaderVersionResponseListener from the Get Bootloader Version Command
	 */
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
	}

	/**
	 * Adds a HasGetBootloaderVersionResponseListener to be notified of
	 * Get Bootloader Version Command events
	 */
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Board Revision Command
	 */
	public void getBoardRevision() {
		_getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBoardRevisionResponseListener from the Get Board Revision Command
	 */
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
	}

	/**
	 * Adds a HasGetBoardRevisionResponseListener to be notified of
	 * Get Board Revision Command events
	 */
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Mac Address Command
	 */
	public void getMacAddress() {
		_getMacAddressCommand.getMacAddress(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetMacAddressResponseListener from the Get Mac Address Command
	 */
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		_getMacAddressCommand.removeGetMacAddressResponseListener(listener);
	}

	/**
	 * Adds a HasGetMacAddressResponseListener to be notified of
	 * Get Mac Address Command events
	 */
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		_getMacAddressCommand.addGetMacAddressResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Stats Id Command
	 */
	public void getStatsId() {
		_getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetStatsIdResponseListener from the Get Stats Id Command
	 */
	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);
	}

	/**
	 * Adds a HasGetStatsIdResponseListener to be notified of
	 * Get Stats Id Command events
	 */
	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Processor Name Command
	 */
	public void getProcessorName() {
		_getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetProcessorNameResponseListener from the Get Processor Name Command
	 */
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
	}

	/**
	 * Adds a HasGetProcessorNameResponseListener to be notified of
	 * Get Processor Name Command events
	 */
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Boot Reason Command
	 */
	public void getBootReason() {
		_getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBootReasonResponseListener from the Get Boot Reason Command
	 */
	public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
		_getBootReasonCommand.removeGetBootReasonResponseListener(listener);
	}

	/**
	 * Adds a HasGetBootReasonResponseListener to be notified of
	 * Get Boot Reason Command events
	 */
	public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
		_getBootReasonCommand.addGetBootReasonResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Last Error Info Command
	 */
	public void getLastErrorInfo() {
		_getLastErrorInfoCommand.getLastErrorInfo(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetLastErrorInfoResponseListener from the Get Last Error Info Command
	 */
	public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
		_getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
	}

	/**
	 * Adds a HasGetLastErrorInfoResponseListener to be notified of
	 * Get Last Error Info Command events
	 */
	public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
		_getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
	}

	
	/**
	 * Invokes the Write Config Block Command
	 */
	public void writeConfigBlock() {
		_writeConfigBlockCommand.writeConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasWriteConfigBlockResponseListener from the Write Config Block Command
	 */
	public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
		_writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
	}

	/**
	 * Adds a HasWriteConfigBlockResponseListener to be notified of
	 * Write Config Block Command events
	 */
	public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
		_writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Config Block Command
	 */
	public void getConfigBlock() {
		_getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetConfigBlockResponseListener from the Get Config Block Command
	 */
	public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
		_getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
	}

	/**
	 * Adds a HasGetConfigBlockResponseListener to be notified of
	 * Get Config Block Command events
	 */
	public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
		_getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
	}

	
	/**
	 * Invokes the Set Config Block Command
	 */
	public void setConfigBlock(long offset, long blockId, short[] data) {
		// offset and blockId are both long and are passed in this order. Swapping them still
		// compiles, so call sites must keep the order. data is passed through without a check.
		_setConfigBlockCommand.setConfigBlock(offset, blockId, data, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSetConfigBlockResponseListener from the Set Config Block Command
	 */
	public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
		_setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
	}

	/**
	 * Adds a HasSetConfigBlockResponseListener to be notified of
	 * Set Config Block Command events
	 */
	public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
		_setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
	}

	
	/**
	 * Invokes the Erase Config Block Command
	 */
	public void eraseConfigBlock(long isGlobal) {
		// isGlobal is a long, not a boolean, and is forwarded unchanged. No true/false mapping
		// happens here.
		_eraseConfigBlockCommand.eraseConfigBlock(isGlobal, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEraseConfigBlockResponseListener from the Erase Config Block Command
	 */
	public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) {
		_eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);
	}

	/**
	 * Adds a HasEraseConfigBlockResponseListener to be notified of
	 * Erase Config Block Command events
	 */
	public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) {
		_eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Swd Locking Status Command
	 */
	public void getSwdLockingStatus() {
		_getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetSwdLockingStatusResponseListener from the Get Swd Locking Status Command
	 */
	public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
		_getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(listener);
	}

	/**
	 * Adds a HasGetSwdLockingStatusResponseListener to be notified of
	 * Get Swd Locking Status Command events
	 */
	public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
		_getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Manufacturing Date Command
	 */
	public void getManufacturingDate() {
		_getManufacturingDateCommand.getManufacturingDate(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetManufacturingDateResponseListener from the Get Manufacturing Date Command
	 */
	public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
		_getManufacturingDateCommand.removeGetManufacturingDateResponseListener(listener);
	}

	/**
	 * Adds a HasGetManufacturingDateResponseListener to be notified of
	 * Get Manufacturing Date Command events
	 */
	public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
		_getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Sku Command
	 */
	public void getSku() {
		_getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetSkuResponseListener from the Get Sku Command
	 */
	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.removeGetSkuResponseListener(listener);
	}

	/**
	 * Adds a HasGetSkuResponseListener to be notified of
	 * Get Sku Command events
	 */
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.addGetSkuResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Core Up Time In Milliseconds Command
	 */
	public void getCoreUpTimeInMilliseconds() {
		_getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetCoreUpTimeInMillisecondsResponseListener from the Get Core Up Time In Milliseconds Command
	 */
	public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		_getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(listener);
	}

	/**
	 * Adds a HasGetCoreUpTimeInMillisecondsResponseListener to be notified of
	 * Get Core Up Time In Milliseconds Command events
	 */
	public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
		_getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Event Log Status Command
	 */
	public void getEventLogStatus() {
		_getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetEventLogStatusResponseListener from the Get Event Log Status Command
	 */
	public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
		_getEventLogStatusCommand.removeGetEventLogStatusResponseListener(listener);
	}

	/**
	 * Adds a HasGetEventLogStatusResponseListener to be notified of
	 * Get Event Log Status Command events
	 */
	public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
		_getEventLogStatusCommand.addGetEventLogStatusResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Event Log Data Command
	 */
	public void getEventLogData(long start, long numberOfLines) {
		// start and numberOfLines are both long and are forwarded by position, so a call with them
		// swapped still compiles.
		_getEventLogDataCommand.getEventLogData(start, numberOfLines, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetEventLogDataResponseListener from the Get Event Log Data Command
	 */
	public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
		_getEventLogDataCommand.removeGetEventLogDataResponseListener(listener);
	}

	/**
	 * Adds a HasGetEventLogDataResponseListener to be notified of
	 * Get Event Log Data Command events
	 */
	public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
		_getEventLogDataCommand.addGetEventLogDataResponseListener(listener);
	}

	
	/**
	 * Invokes the Clear Event Log Command
	 */
	public void clearEventLog() {
		_clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasClearEventLogResponseListener from the Clear Event Log Command
	 */
	public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
		_clearEventLogCommand.removeClearEventLogResponseListener(listener);
	}

	/**
	 * Adds a HasClearEventLogResponseListener to be notified of
	 * Clear Event Log Command events
	 */
	public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
		_clearEventLogCommand.addClearEventLogResponseListener(listener);
	}

	
	/**
	 * Invokes the Enter Deep Sleep Command
	 */
	public void enterDeepSleep(short interval) {
		// interval is forwarded unchanged. This method enforces no unit or range.
		_enterDeepSleepCommand.enterDeepSleep(interval, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnterDeepSleepResponseListener from the Enter Deep Sleep Command
	 */
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
	}

	/**
	 * Adds a HasEnterDeepSleepResponseListener to be notified of
	 * Enter Deep Sleep Command events
	 */
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
	}

	
	/**
	 * Invokes the Sleep Command
	 */
	public void sleep() {
		_sleepCommand.sleep(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSleepResponseListener from the Sleep Command
	 */
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);
	}

	/**
	 * Adds a HasSleepResponseListener to be notified of
	 * Sleep Command events
	 */
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.addSleepResponseListener(listener);
	}

	
	/**
	 * Invokes the Force Battery Refresh Command
	 */
	public void forceBatteryRefresh() {
		_forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasForceBatteryRefreshResponseListener from the Force Battery Refresh Command
	 */
	public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) {
		_forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(listener);
	}

	/**
	 * Adds a HasForceBatteryRefreshResponseListener to be notified of
	 * Force Battery Refresh Command events
	 */
	public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) {
		_forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(listener);
	}

	
	/**
	 * Invokes the Wake Command
	 */
	public void wake() {
		_wakeCommand.wake(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasWakeResponseListener from the Wake Command
	 */
	public void removeWakeResponseListener(HasWakeResponseListener listener) {
		_wakeCommand.removeWakeResponseListener(listener);
	}

	/**
	 * Adds a HasWakeResponseListener to be notified of
	 * Wake Command events
	 */
	public void addWakeResponseListener(HasWakeResponseListener listener) {
		_wakeCommand.addWakeResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Battery Voltage State Command
	 */
	public void getBatteryVoltageState() {
		_getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBatteryVoltageStateResponseListener from the Get Battery Voltage State Command
	 */
	public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
	}

	/**
	 * Adds a HasGetBatteryVoltageStateResponseListener to be notified of
	 * Get Battery Voltage State Command events
	 */
	public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
	}

	
	/**
	 * Removes a HasWillSleepNotifyListener from the Will Sleep Notify Command
	 */
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		// Will-sleep and did-sleep only have listener methods here. Nothing in this class sends
		// either of those commands.
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}

	/**
	 * Adds a HasWillSleepNotifyListener to be notified of
	 * Will Sleep Notify Command events
	 */
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}

	
	/**
	 * Removes a HasDidSleepNotifyListener from the Did Sleep Notify Command
	 */
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

	/**
	 * Adds a HasDidSleepNotifyListener to be notified of
	 * Did Sleep Notify Command events
	 */
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}

	
	/**
	 * Invokes the Enable Battery Voltage State Change Notify Command
	 */
	public void enableBatteryVoltageStateChangeNotify(boolean enable) {
		// This switch belongs to a different command object from the one whose listeners
		// addBatteryVoltageStateChangeNotifyListener registers. Calling either method does not
		// call the other.
		_enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnableBatteryVoltageStateChangeNotifyResponseListener from the Enable Battery Voltage State Change Notify Command
	 */
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		_enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}

	/**
	 * Adds a HasEnableBatteryVoltageStateChangeNotifyResponseListener to be notified of
	 * Enable Battery Voltage State Change Notify Command events
	 */
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		_enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}

	
	/**
	 * Removes a HasBatteryVoltageStateChangeNotifyListener from the Battery Voltage State Change Notify Command
	 */
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}

	/**
	 * Adds a HasBatteryVoltageStateChangeNotifyListener to be notified of
	 * Battery Voltage State Change Notify Command events
	 */
	public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
	}

	
	/**
	 * Invokes the Get Charger State Command
	 */
	public void getChargerState() {
		_getChargerStateCommand.getChargerState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetChargerStateResponseListener from the Get Charger State Command
	 */
	public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.removeGetChargerStateResponseListener(listener);
	}

	/**
	 * Adds a HasGetChargerStateResponseListener to be notified of
	 * Get Charger State Command events
	 */
	public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.addGetChargerStateResponseListener(listener);
	}

	
	/**
	 * Invokes the Enable Charger State Changed Notify Command
	 */
	public void enableChargerStateChangedNotify(boolean enable) {
		// The enable call and addChargerStateChangedNotifyListener work on two separate command
		// objects. Neither method calls the other.
		_enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnableChargerStateChangedNotifyResponseListener from the Enable Charger State Changed Notify Command
	 */
	public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener) {
		_enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(listener);
	}

	/**
	 * Adds a HasEnableChargerStateChangedNotifyResponseListener to be notified of
	 * Enable Charger State Changed Notify Command events
	 */
	public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener) {
		_enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(listener);
	}

	
	/**
	 * Removes a HasChargerStateChangedNotifyListener from the Charger State Changed Notify Command
	 */
	public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener) {
		_chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(listener);
	}

	/**
	 * Adds a HasChargerStateChangedNotifyListener to be notified of
	 * Charger State Changed Notify Command events
	 */
	public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener) {
		_chargerStateChangedNotifyCommand.addChargerStateChangedNotifyListener(listener);
	}

	
	/**
	 * Invokes the Get Battery Adc Reading Command
	 */
	public void getBatteryAdcReading() {
		_getBatteryAdcReadingCommand.getBatteryAdcReading(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBatteryAdcReadingResponseListener from the Get Battery Adc Reading Command
	 */
	public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener) {
		_getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(listener);
	}

	/**
	 * Adds a HasGetBatteryAdcReadingResponseListener to be notified of
	 * Get Battery Adc Reading Command events
	 */
	public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener) {
		_getBatteryAdcReadingCommand.addGetBatteryAdcReadingResponseListener(listener);
	}

	
	/**
	 * Invokes the Set Battery Calibration Slope And Intercept Command
	 */
	public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept) {
		// slope and intercept are both float and are passed in this order. A call with them
		// swapped still compiles.
		_setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept(slope, intercept, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSetBatteryCalibrationSlopeAndInterceptResponseListener from the Set Battery Calibration Slope And Intercept Command
	 */
	public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
	}

	/**
	 * Adds a HasSetBatteryCalibrationSlopeAndInterceptResponseListener to be notified of
	 * Set Battery Calibration Slope And Intercept Command events
	 */
	public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Battery Calibration Slope And Intercept Command
	 */
	public void getBatteryCalibrationSlopeAndIntercept() {
		_getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBatteryCalibrationSlopeAndInterceptResponseListener from the Get Battery Calibration Slope And Intercept Command
	 */
	public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
	}

	/**
	 * Adds a HasGetBatteryCalibrationSlopeAndInterceptResponseListener to be notified of
	 * Get Battery Calibration Slope And Intercept Command events
	 */
	public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
		_getBatteryCalibrationSlopeAndInterceptCommand.addGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Battery Voltage In Volts Command
	 */
	public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes batteryVoltageReadingTypes) {
		// The reading type is forwarded unchanged. Null is not checked here.
		_getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(batteryVoltageReadingTypes, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBatteryVoltageInVoltsResponseListener from the Get Battery Voltage In Volts Command
	 */
	public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
		_getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(listener);
	}

	/**
	 * Adds a HasGetBatteryVoltageInVoltsResponseListener to be notified of
	 * Get Battery Voltage In Volts Command events
	 */
	public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
		_getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Battery Voltage State Thresholds Command
	 */
	public void getBatteryVoltageStateThresholds() {
		_getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetBatteryVoltageStateThresholdsResponseListener from the Get Battery Voltage State Thresholds Command
	 */
	public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		_getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(listener);
	}

	/**
	 * Adds a HasGetBatteryVoltageStateThresholdsResponseListener to be notified of
	 * Get Battery Voltage State Thresholds Command events
	 */
	public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
		_getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Rgbc Sensor Values Command
	 */
	public void getRgbcSensorValues() {
		_getRgbcSensorValuesCommand.getRgbcSensorValues(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetRgbcSensorValuesResponseListener from the Get Rgbc Sensor Values Command
	 */
	public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
		_getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(listener);
	}

	/**
	 * Adds a HasGetRgbcSensorValuesResponseListener to be notified of
	 * Get Rgbc Sensor Values Command events
	 */
	public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
		_getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(listener);
	}

	
	/**
	 * Invokes the Set All Leds With 8 Bit Mask Command
	 */
	public void setAllLedsWith8BitMask(short ledMask, short[] values) {
		// ledMask and values are passed through unchanged. This method does not check that the
		// number of values matches the bits set in the mask.
		_setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask(ledMask, values, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSetAllLedsWith8BitMaskResponseListener from the Set All Leds With 8 Bit Mask Command
	 */
	public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener) {
		_setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(listener);
	}

	/**
	 * Adds a HasSetAllLedsWith8BitMaskResponseListener to be notified of
	 * Set All Leds With 8 Bit Mask Command events
	 */
	public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener listener) {
		_setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(listener);
	}

	
	/**
	 * Invokes the Enable Color Tap Notify Command
	 */
	public void enableColorTapNotify(boolean enable) {
		// This switch and addColorTapNotifyListener work on separate command objects. Adding a
		// listener does not call this method.
		_enableColorTapNotifyCommand.enableColorTapNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnableColorTapNotifyResponseListener from the Enable Color Tap Notify Command
	 */
	public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener) {
		_enableColorTapNotifyCommand.removeEnableColorTapNotifyResponseListener(listener);
	}

	/**
	 * Adds a HasEnableColorTapNotifyResponseListener to be notified of
	 * Enable Color Tap Notify Command events
	 */
	public void addEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener listener) {
		_enableColorTapNotifyCommand.addEnableColorTapNotifyResponseListener(listener);
	}

	
	/**
	 * Removes a HasColorTapNotifyListener from the Color Tap Notify Command
	 */
	public void removeColorTapNotifyListener(HasColorTapNotifyListener listener) {
		_colorTapNotifyCommand.removeColorTapNotifyListener(listener);
	}

	/**
	 * Adds a HasColorTapNotifyListener to be notified of
	 * Color Tap Notify Command events
	 */
	public void addColorTapNotifyListener(HasColorTapNotifyListener listener) {
		_colorTapNotifyCommand.addColorTapNotifyListener(listener);
	}

	
	/**
	 * Invokes the Get Active Color Palette Command
	 */
	public void getActiveColorPalette() {
		_getActiveColorPaletteCommand.getActiveColorPalette(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetActiveColorPaletteResponseListener from the Get Active Color Palette Command
	 */
	public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
		_getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(listener);
	}

	/**
	 * Adds a HasGetActiveColorPaletteResponseListener to be notified of
	 * Get Active Color Palette Command events
	 */
	public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
		_getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(listener);
	}

	
	/**
	 * Invokes the Set Active Color Palette Command
	 */
	public void setActiveColorPalette(short[] values) {
		// values is forwarded as given, with no null or length check here.
		_setActiveColorPaletteCommand.setActiveColorPalette(values, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSetActiveColorPaletteResponseListener from the Set Active Color Palette Command
	 */
	public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
		_setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(listener);
	}

	/**
	 * Adds a HasSetActiveColorPaletteResponseListener to be notified of
	 * Set Active Color Palette Command events
	 */
	public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
		_setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Color Identification Report Command
	 */
	public void getColorIdentificationReport(short colorPaletteRedValue, short colorPaletteGreenValue, short colorPaletteBlueValue, short colorPaletteClearValue) {
		// The four palette channels are all short and are forwarded in red, green, blue, clear
		// order. A reordered call still compiles.
		_getColorIdentificationReportCommand.getColorIdentificationReport(colorPaletteRedValue, colorPaletteGreenValue, colorPaletteBlueValue, colorPaletteClearValue, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetColorIdentificationReportResponseListener from the Get Color Identification Report Command
	 */
	public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
		_getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(listener);
	}

	/**
	 * Adds a HasGetColorIdentificationReportResponseListener to be notified of
	 * Get Color Identification Report Command events
	 */
	public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
		_getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);
	}

	
	/**
	 * Invokes the Load Color Palette Command
	 */
	public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies colorPalletteIndex) {
		// The index enum is forwarded unchanged, and null is not checked here. saveColorPalette
		// takes the same enum type.
		_loadColorPaletteCommand.loadColorPalette(colorPalletteIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasLoadColorPaletteResponseListener from the Load Color Palette Command
	 */
	public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
		_loadColorPaletteCommand.removeLoadColorPaletteResponseListener(listener);
	}

	/**
	 * Adds a HasLoadColorPaletteResponseListener to be notified of
	 * Load Color Palette Command events
	 */
	public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
		_loadColorPaletteCommand.addLoadColorPaletteResponseListener(listener);
	}

	
	/**
	 * Invokes the Save Color Palette Command
	 */
	public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies colorPalletteIndex) {
		_saveColorPaletteCommand.saveColorPalette(colorPalletteIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasSaveColorPaletteResponseListener from the Save Color Palette Command
	 */
	public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
		_saveColorPaletteCommand.removeSaveColorPaletteResponseListener(listener);
	}

	/**
	 * Adds a HasSaveColorPaletteResponseListener to be notified of
	 * Save Color Palette Command events
	 */
	public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
		_saveColorPaletteCommand.addSaveColorPaletteResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Factory Mode Challenge Command
	 */
	public void getFactoryModeChallenge() {
		_getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetFactoryModeChallengeResponseListener from the Get Factory Mode Challenge Command
	 */
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		_getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
	}

	/**
	 * Adds a HasGetFactoryModeChallengeResponseListener to be notified of
	 * Get Factory Mode Challenge Command events
	 */
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		_getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
	}

	
	/**
	 * Invokes the Enter Factory Mode Command
	 */
	public void enterFactoryMode(long serialNumber) {
		// serialNumber is forwarded as given. This method does not validate it.
		_enterFactoryModeCommand.enterFactoryMode(serialNumber, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnterFactoryModeResponseListener from the Enter Factory Mode Command
	 */
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		_enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
	}

	/**
	 * Adds a HasEnterFactoryModeResponseListener to be notified of
	 * Enter Factory Mode Command events
	 */
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		_enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
	}

	
	/**
	 * Invokes the Exit Factory Mode Command
	 */
	public void exitFactoryMode() {
		_exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasExitFactoryModeResponseListener from the Exit Factory Mode Command
	 */
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
	}

	/**
	 * Adds a HasExitFactoryModeResponseListener to be notified of
	 * Exit Factory Mode Command events
	 */
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
	}

	
	/**
	 * Invokes the Enable Extended Life Test Command
	 */
	public void enableExtendedLifeTest(boolean enable) {
		_enableExtendedLifeTestCommand.enableExtendedLifeTest(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasEnableExtendedLifeTestResponseListener from the Enable Extended Life Test Command
	 */
	public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
		_enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(listener);
	}

	/**
	 * Adds a HasEnableExtendedLifeTestResponseListener to be notified of
	 * Enable Extended Life Test Command events
	 */
	public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
		_enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
	}

	
	/**
	 * Invokes the Get Factory Mode Status Command
	 */
	public void getFactoryModeStatus() {
		_getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
	}
	
	/**
	 * Removes a HasGetFactoryModeStatusResponseListener from the Get Factory Mode Status Command
	 */
	public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
		_getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
	}

	/**
	 * Adds a HasGetFactoryModeStatusResponseListener to be notified of
	 * Get Factory Mode Status Command events
	 */
	public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
		_getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
	}

	
	/**
	 * Returns the instance created in the constructor, so all callers share one control.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}

	@Override
	public HasMultiLedControl getMultiLedControl() {
		return _multiLedControl;
	}

	public HasLedControl getLedControl() {
		return _multiLedControl;
	}

	/**
	 * Returns the single StatsControl created in the constructor.
	 */
	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
	}

	@Override
	public int[] getLedValues() {
		// The array length equals the number of LEDs constants, and values() returns them in
		// declaration order. So items[k] holds the index of the k-th declared constant. For
		// example, constants declared with indexes 2 then 0 give {2, 0}. Reordering the constants
		// therefore reorders the result.
		int[] items = new int[LEDs.values().length];
		// i follows the loop's position in values(). It stays below items.length because both come
		// from the same set of constants.
		int i = 0;
		for (LEDs item : LEDs.values()) {
			items[i] = item.getIndex();
			i++;
		}

		// A new array is built on every call, so a caller can modify it without affecting later
		// calls.
		return items;
	}
}
