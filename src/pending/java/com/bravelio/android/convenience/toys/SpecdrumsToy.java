/*
 * Presents one Specdrums device as a Toy whose operations are each forwarded to a command object
 * built around this instance. Request methods return nothing. Each one calls its command with the
 * caller's arguments, unchanged, followed by the byte that nibblesToByte builds from the nibbles
 * 0x1 and 0x1. Listener add and remove methods hand the listener to the command object whose name
 * matches, so the object that sends a request also holds that request's response listeners. Three
 * control objects, for firmware update, stats and LEDs, are created once per toy and returned by
 * their getters, while getLedValues reads the LEDs constants.
 */
package com.bravelio.android.convenience.toys;

import static com.bravelio.android.convenience.PrivateUtilities.nibblesToByte;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.commands.io.ColorTapNotifyCommand;
import com.bravelio.android.convenience.commands.io.EnableColorTapNotifyCommand;
import com.bravelio.android.convenience.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.IoEnums;
import com.bravelio.android.convenience.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryCalibrationSlopeAndInterceptCommand;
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
import com.bravelio.android.convenience.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetEventLogStatusCommand;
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
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.listeners.io.HasColorTapNotifyListener;
import com.bravelio.android.convenience.listeners.io.HasEnableColorTapNotifyResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetEventLogStatusResponseListener;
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

/**
 * Implements HasSpecdrumsToy by delegation only. Apart from the loop in getLedValues, no method
 * here keeps state of its own or branches. Each public field below is assigned once, at
 * construction, and is never reassigned within this class. As a result, the add, remove and
 * request calls for one operation always reach the same command object.
 */
public class SpecdrumsToy extends Toy implements HasSpecdrumsToy {

    /**
     * Field initializers run in the order written, and only after super(id, discoveryInfo) has
     * returned. Each command is therefore built with a reference to a toy whose Toy part is
     * already constructed. Ping requests and ping response listeners both go through this one
     * object.
     */
    public PingCommand _pingCommand = new PingCommand(this);
    /**
     * getApiProtocolVersion() sends through this object, and the matching add and remove listener
     * methods register on it too, so a listener added before the request is already on the object
     * that issues it.
     */
    public GetApiProtocolVersionCommand _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
    /**
     * sendCommandToShell passes its String here unchanged, together with the trailing byte. This
     * class neither inspects the text nor trims it, and it does not check for null or empty input.
     */
    public SendCommandToShellCommand _sendCommandToShellCommand = new SendCommandToShellCommand(this);
    /**
     * This class routes only listener registration to this command. None of the methods below
     * sends a request through it, so console listeners can be attached and detached but nothing
     * here starts traffic on it.
     */
    public SendStringToConsoleCommand _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
    public GetSupportedDidsCommand _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
    public GetSupportedCidsCommand _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
    /**
     * getMainAppVersion and getBootloaderVersion use two separate objects. A listener added for
     * one version query is therefore held apart from listeners for the other.
     */
    public GetMainAppVersionCommand _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
    public GetBootloaderVersionCommand _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
    public GetBoardRevisionCommand _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
    public GetMacAddressCommand _getMacAddressCommand = new GetMacAddressCommand(this);
    public GetStatsIdCommand _getStatsIdCommand = new GetStatsIdCommand(this);
    public GetProcessorNameCommand _getProcessorNameCommand = new GetProcessorNameCommand(this);
    public GetBootReasonCommand _getBootReasonCommand = new GetBootReasonCommand(this);
    public GetLastErrorInfoCommand _getLastErrorInfoCommand = new GetLastErrorInfoCommand(this);
    /**
     * The four config-block operations (write, get, set, erase) each have their own command
     * object. A listener added for getConfigBlock responses lives only on _getConfigBlockCommand,
     * so each operation needs its own registration.
     */
    public WriteConfigBlockCommand _writeConfigBlockCommand = new WriteConfigBlockCommand(this);
    public GetConfigBlockCommand _getConfigBlockCommand = new GetConfigBlockCommand(this);
    public SetConfigBlockCommand _setConfigBlockCommand = new SetConfigBlockCommand(this);
    public EraseConfigBlockCommand _eraseConfigBlockCommand = new EraseConfigBlockCommand(this);
    public GetSwdLockingStatusCommand _getSwdLockingStatusCommand = new GetSwdLockingStatusCommand(this);
    public GetManufacturingDateCommand _getManufacturingDateCommand = new GetManufacturingDateCommand(this);
    public GetSkuCommand _getSkuCommand = new GetSkuCommand(this);
    public GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand = new GetCoreUpTimeInMillisecondsCommand(this);
    /**
     * getEventLogStatus, getEventLogData and clearEventLog each use a separate object from this
     * line and the next two. Their listeners are registered one by one, not through a shared
     * event-log object.
     */
    public GetEventLogStatusCommand _getEventLogStatusCommand = new GetEventLogStatusCommand(this);
    public GetEventLogDataCommand _getEventLogDataCommand = new GetEventLogDataCommand(this);
    public ClearEventLogCommand _clearEventLogCommand = new ClearEventLogCommand(this);
    /**
     * enterDeepSleep, sleep and wake go through three distinct commands. Sleep response listeners
     * sit on a different object from deep-sleep response listeners, and registering one does not
     * register the other.
     */
    public EnterDeepSleepCommand _enterDeepSleepCommand = new EnterDeepSleepCommand(this);
    public SleepCommand _sleepCommand = new SleepCommand(this);
    public ForceBatteryRefreshCommand _forceBatteryRefreshCommand = new ForceBatteryRefreshCommand(this);
    public WakeCommand _wakeCommand = new WakeCommand(this);
    public GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
    /**
     * Like the battery-voltage, charger and color-tap notify commands, this object and the next
     * are reached here only through add and remove listener methods. No request method in this
     * class sends through any of them.
     */
    public WillSleepNotifyCommand _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
    public DidSleepNotifyCommand _didSleepNotifyCommand = new DidSleepNotifyCommand(this);
    /**
     * Enabling battery voltage state change notifications and listening for them involve two
     * objects. The enable call and its response listeners live here, while the notification
     * listeners go on _batteryVoltageStateChangeNotifyCommand on the next line.
     */
    public EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
    public BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
    public GetChargerStateCommand _getChargerStateCommand = new GetChargerStateCommand(this);
    /**
     * The same split as the battery pair applies here. enableChargerStateChangedNotify and its
     * response listeners use this object, and charger notification listeners use
     * _chargerStateChangedNotifyCommand below it.
     */
    public EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
    public ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand = new ChargerStateChangedNotifyCommand(this);
    public GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand = new GetBatteryAdcReadingCommand(this);
    /**
     * Writing and reading the battery calibration use separate objects. A listener waiting for the
     * read is on _getBatteryCalibrationSlopeAndInterceptCommand, not on this one.
     */
    public SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand = new SetBatteryCalibrationSlopeAndInterceptCommand(this);
    public GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand = new GetBatteryCalibrationSlopeAndInterceptCommand(this);
    public GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
    public GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
    public GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand = new GetRgbcSensorValuesCommand(this);
    /**
     * setAllLedsWith8BitMask sends through this command. It is a separate path from
     * _multiLedControl, which this class only hands out and never calls.
     */
    public SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand = new SetAllLedsWith8BitMaskCommand(this);
    /**
     * enableColorTapNotify sends through this object, and its response listeners are held here
     * too. Color tap notification listeners go to _colorTapNotifyCommand on the next line.
     */
    public EnableColorTapNotifyCommand _enableColorTapNotifyCommand = new EnableColorTapNotifyCommand(this);
    public ColorTapNotifyCommand _colorTapNotifyCommand = new ColorTapNotifyCommand(this);
    /**
     * Reading, setting, loading and saving the color palette are four separate objects here.
     * Listeners for each are kept apart.
     */
    public GetActiveColorPaletteCommand _getActiveColorPaletteCommand = new GetActiveColorPaletteCommand(this);
    public SetActiveColorPaletteCommand _setActiveColorPaletteCommand = new SetActiveColorPaletteCommand(this);
    public GetColorIdentificationReportCommand _getColorIdentificationReportCommand = new GetColorIdentificationReportCommand(this);
    public LoadColorPaletteCommand _loadColorPaletteCommand = new LoadColorPaletteCommand(this);
    public SaveColorPaletteCommand _saveColorPaletteCommand = new SaveColorPaletteCommand(this);
    /**
     * Each factory-mode command is an independent object. enterFactoryMode takes a long from the
     * caller, and this class does not fetch it from _getFactoryModeChallengeCommand or compare it
     * with anything first.
     */
    public GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
    public EnterFactoryModeCommand _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
    public ExitFactoryModeCommand _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
    public EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
    public GetFactoryModeStatusCommand _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
    /**
     * Built with this toy like the commands and returned by getFirmwareUpdateControl. Repeated
     * calls therefore see one shared control for as long as the toy exists.
     */
    public FirmwareUpdateControl _firmwareUpdateControl = new FirmwareUpdateControl(this);
    /**
     * getStatsControl returns this instance every time, so state the control keeps is shared by
     * every caller that asks this toy for it.
     */
    public StatsControl _statsControl = new StatsControl(this);
    /**
     * Declared as LedControl, yet both getLedControl and getMultiLedControl return it, one as
     * HasLedControl and one as HasMultiLedControl. LedControl must implement both interfaces for
     * this class to compile, and the two getters share one object and its state.
     */
    public LedControl _multiLedControl = new LedControl(this);

    /**
     * Only forwards id and discoveryInfo to Toy. Every per-device object comes from the field
     * initializers, which Java runs right after this super call, before the constructor body.
     */
    public SpecdrumsToy(long id, DiscoveryInfo discoveryInfo) {
        super(id, discoveryInfo);
    }
    /**
     * Notification listener methods name their parameter newListener, or oldListener on removal,
     * while response listener methods use response. The naming differs, but both kinds do nothing
     * except forward to the command object.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener newListener)
    {
        // Stores the listener on the notify command, not on the enable command. Calling
        // enableBatteryVoltageStateChangeNotify does not add anything to this list.
        _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(newListener);
    }

    /**
     * Registers for charger state notifications on _chargerStateChangedNotifyCommand. The
     * acknowledgement of enableChargerStateChangedNotify() goes through a different object and
     * needs addEnableChargerStateChangedNotifyResponseListener instead.
     */
    @Override
    public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener newListener)
    {
        _chargerStateChangedNotifyCommand.addChargerStateChangedNotifyListener(newListener);
    }

    /**
     * Pairs with clearEventLog(), which sends through the same _clearEventLogCommand this listener
     * is stored on.
     */
    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener response){
        _clearEventLogCommand.addClearEventLogResponseListener(response);
    }
    /**
     * Color tap notification listeners are kept on _colorTapNotifyCommand. Removing one must go
     * through removeColorTapNotifyListener so that it reaches the same object.
     */
    @Override
    public void addColorTapNotifyListener(HasColorTapNotifyListener newListener)
    {
        _colorTapNotifyCommand.addColorTapNotifyListener(newListener);
    }

    /**
     * The did-sleep and will-sleep listeners live on two separate notify commands. A caller that
     * wants both must register twice.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener newListener)
    {
        _didSleepNotifyCommand.addDidSleepNotifyListener(newListener);
    }

    /**
     * Holds listeners for the enable request's own response. The battery voltage notifications
     * themselves are registered through addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener response){
        _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(response);
    }
    @Override
    public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener response){
        _enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(response);
    }
    /**
     * Response listeners for enableColorTapNotify(boolean) go here. The per-tap notifications go
     * through addColorTapNotifyListener.
     */
    @Override
    public void addEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener response){
        _enableColorTapNotifyCommand.addEnableColorTapNotifyResponseListener(response);
    }
    @Override
    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener response){
        _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(response);
    }
    /**
     * enterDeepSleep(short) sends through the object this listener joins, so the listener is on
     * the path of that request.
     */
    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener response){
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(response);
    }
    /**
     * Listeners here sit on the same object that enterFactoryMode(long) uses to send.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener response){
        _enterFactoryModeCommand.addEnterFactoryModeResponseListener(response);
    }
    /**
     * Registers on _eraseConfigBlockCommand only. Responses to set, get or write config-block
     * requests go to their own objects.
     */
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener response){
        _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(response);
    }
    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener response){
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(response);
    }
    @Override
    public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener response){
        _forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(response);
    }
    /**
     * Pairs with getActiveColorPalette(). The set, load and save palette requests keep their
     * listeners elsewhere.
     */
    @Override
    public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener response){
        _getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(response);
    }
    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener response){
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(response);
    }
    /**
     * The raw ADC reading, the calibration values and the voltage in volts are three separate
     * queries. A listener here is held only by the ADC reading command.
     */
    @Override
    public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener response){
        _getBatteryAdcReadingCommand.addGetBatteryAdcReadingResponseListener(response);
    }
    @Override
    public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener response){
        _getBatteryCalibrationSlopeAndInterceptCommand.addGetBatteryCalibrationSlopeAndInterceptResponseListener(response);
    }
    /**
     * getBatteryVoltageInVolts takes a reading type, but every reading type goes through this one
     * command object, so one listener registered here sits on the path of every type.
     */
    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener response){
        _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(response);
    }
    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener response){
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(response);
    }
    /**
     * The thresholds query has its own object, separate from getBatteryVoltageState. A caller
     * wanting both registers two listeners.
     */
    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener response){
        _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(response);
    }
    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener response){
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(response);
    }
    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener response){
        _getBootReasonCommand.addGetBootReasonResponseListener(response);
    }
    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener response){
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(response);
    }
    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener response){
        _getChargerStateCommand.addGetChargerStateResponseListener(response);
    }
    /**
     * Pairs with getColorIdentificationReport(r, g, b, clear), which sends through the same
     * object.
     */
    @Override
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener response){
        _getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(response);
    }
    /**
     * The get, set, write and erase config-block requests each notify their own listeners. This
     * one is attached only to _getConfigBlockCommand.
     */
    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener response){
        _getConfigBlockCommand.addGetConfigBlockResponseListener(response);
    }
    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener response){
        _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(response);
    }
    /**
     * Event log data and event log status are separate queries with separate listener lists. This
     * registration covers only getEventLogData(index, nrOfElementsToRead).
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener response){
        _getEventLogDataCommand.addGetEventLogDataResponseListener(response);
    }
    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener response){
        _getEventLogStatusCommand.addGetEventLogStatusResponseListener(response);
    }
    /**
     * Registers on the challenge command. This does not register anything for enterFactoryMode or
     * getFactoryModeStatus.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener response){
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(response);
    }
    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener response){
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(response);
    }
    @Override
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener response){
        _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(response);
    }
    @Override
    public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener response){
        _getMacAddressCommand.addGetMacAddressResponseListener(response);
    }
    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener response){
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(response);
    }
    @Override
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener response){
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(response);
    }
    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener response){
        _getProcessorNameCommand.addGetProcessorNameResponseListener(response);
    }
    /**
     * Pairs with getRgbcSensorValues(), which goes through the same _getRgbcSensorValuesCommand.
     */
    @Override
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener response){
        _getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(response);
    }
    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener response){
        _getSkuCommand.addGetSkuResponseListener(response);
    }
    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener response){
        _getStatsIdCommand.addGetStatsIdResponseListener(response);
    }
    /**
     * getSupportedCids(short page) sends through this object for every page, so a single listener
     * here sits on the path of each page requested.
     */
    @Override
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener response){
        _getSupportedCidsCommand.addGetSupportedCidsResponseListener(response);
    }
    @Override
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener response){
        _getSupportedDidsCommand.addGetSupportedDidsResponseListener(response);
    }
    @Override
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener response){
        _getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(response);
    }
    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener response){
        _loadColorPaletteCommand.addLoadColorPaletteResponseListener(response);
    }
    /**
     * Pairs with ping(short[]), which sends through _pingCommand, the same object this listener is
     * added to.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener response){
        _pingCommand.addPingResponseListener(response);
    }
    @Override
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener response){
        _saveColorPaletteCommand.addSaveColorPaletteResponseListener(response);
    }
    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener response){
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(response);
    }
    /**
     * The command receiving this listener has no send method in this class. Listeners here are
     * attached through this method and detached through removeSendStringToConsoleListener.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener newListener)
    {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(newListener);
    }
    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener response){
        _setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(response);
    }
    /**
     * Registers on the command used by setAllLedsWith8BitMask. _multiLedControl is separate and
     * gets none of these listeners.
     */
    @Override
    public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener response){
        _setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(response);
    }
    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener response){
        _setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(response);
    }
    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener response){
        _setConfigBlockCommand.addSetConfigBlockResponseListener(response);
    }
    @Override
    public void addSleepResponseListener(HasSleepResponseListener response){
        _sleepCommand.addSleepResponseListener(response);
    }
    @Override
    public void addWakeResponseListener(HasWakeResponseListener response){
        _wakeCommand.addWakeResponseListener(response);
    }
    /**
     * Will-sleep listeners are held apart from did-sleep listeners and from the sleep command's
     * response listeners.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener newListener)
    {
        _willSleepNotifyCommand.addWillSleepNotifyListener(newListener);
    }
    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener response){
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(response);
    }
    /**
     * Like every request method here, this builds a fresh two-element array on each call and
     * passes the byte that nibblesToByte makes from it as the last argument. Each method repeats
     * the literal, so changing the byte in one method changes only that request.
     */
    @Override
    public void clearEventLog(){
        _clearEventLogCommand.clearEventLog(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * The boolean passes through unchanged. This class does not track whether notifications are
     * on, so calling with the same value twice sends two requests.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable){
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void enableChargerStateChangedNotify(boolean enable){
        _enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void enableColorTapNotify(boolean enable){
        _enableColorTapNotifyCommand.enableColorTapNotify(enable,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * enable goes to the command unchanged. No factory-mode state is checked here before sending.
     */
    @Override
    public void enableExtendedLifeTest(boolean enable){
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(enable,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * wakeupTimeInSeconds is a Java short, so the largest value a caller can pass is 32767 and the
     * smallest is -32768. The value reaches the command unchanged, and this class does no range or
     * sign check.
     */
    @Override
    public void enterDeepSleep(short wakeupTimeInSeconds){
        _enterDeepSleepCommand.enterDeepSleep(wakeupTimeInSeconds,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * challengeResponse is passed through as a long exactly as given. This class does not obtain
     * it from getFactoryModeChallenge or check it against that request.
     */
    @Override
    public void enterFactoryMode(long challengeResponse){
        _enterFactoryModeCommand.enterFactoryMode(challengeResponse,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * blockId is forwarded unchanged, with no bounds check here. A negative long therefore reaches
     * _eraseConfigBlockCommand just as the caller wrote it.
     */
    @Override
    public void eraseConfigBlock(long blockId){
        _eraseConfigBlockCommand.eraseConfigBlock(blockId,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void exitFactoryMode(){
        _exitFactoryModeCommand.exitFactoryMode(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Takes no arguments of its own. The only value sent with the request is the shared trailing
     * byte.
     */
    @Override
    public void forceBatteryRefresh(){
        _forceBatteryRefreshCommand.forceBatteryRefresh(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getActiveColorPalette(){
        _getActiveColorPaletteCommand.getActiveColorPalette(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getApiProtocolVersion(){
        _getApiProtocolVersionCommand.getApiProtocolVersion(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBatteryAdcReading(){
        _getBatteryAdcReadingCommand.getBatteryAdcReading(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBatteryCalibrationSlopeAndIntercept(){
        _getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * readingType is forwarded as given. A null enum value is not rejected in this class and goes
     * to the command as is.
     */
    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes readingType){
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(readingType,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBatteryVoltageState(){
        _getBatteryVoltageStateCommand.getBatteryVoltageState(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBatteryVoltageStateThresholds(){
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBoardRevision(){
        _getBoardRevisionCommand.getBoardRevision(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBootReason(){
        _getBootReasonCommand.getBootReason(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getBootloaderVersion(){
        _getBootloaderVersionCommand.getBootloaderVersion(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getChargerState(){
        _getChargerStateCommand.getChargerState(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * The four shorts are forwarded in the r, g, b, clear order the caller gives them, with the
     * trailing byte after clear. Swapping arguments at the call site is not detected here.
     */
    @Override
    public void getColorIdentificationReport(short r, short g, short b, short clear){
        _getColorIdentificationReportCommand.getColorIdentificationReport(r,g,b,clear,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getConfigBlock(){
        _getConfigBlockCommand.getConfigBlock(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getCoreUpTimeInMilliseconds(){
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * index and nrOfElementsToRead go through unchanged as longs. For example, index 0 with count
     * 10 reaches the command as exactly 0 and 10, with no check against the log size, since this
     * class does not know it.
     */
    @Override
    public void getEventLogData(long index, long nrOfElementsToRead){
        _getEventLogDataCommand.getEventLogData(index,nrOfElementsToRead,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getEventLogStatus(){
        _getEventLogStatusCommand.getEventLogStatus(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getFactoryModeChallenge(){
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getFactoryModeStatus(){
        _getFactoryModeStatusCommand.getFactoryModeStatus(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Returns the field created at construction, cast to HasFirmwareUpdateControl. Every call on a
     * toy yields the same instance, never a new one.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl()
    {
        return (HasFirmwareUpdateControl)_firmwareUpdateControl;
    }
    @Override
    public void getLastErrorInfo(){
        _getLastErrorInfoCommand.getLastErrorInfo(nibblesToByte(new byte[]{0x1,0x1}));
    }

    public HasLedControl getLedControl() {
        return _multiLedControl;
    }

    /**
     * Builds the array from the LEDs constants: each entry is the getIndex() value of one
     * constant. For example, three constants whose getIndex returns 2, 0 and 1 in that order give
     * [2, 0, 1], copied as is with no sorting. If there are no constants, the array is empty.
     */
    @Override
    public int[] getLedValues() {
        // Sizing the array from values().length makes it exactly as long as the number of loop
        // passes, so index never runs past the end.
        int[] result = new int[LEDs.values().length];
        // index counts loop passes separately because the enhanced for loop gives no position. For
        // an enum, values() returns constants in declaration order, which fixes the order of the
        // result.
        int index = 0;
        for(LEDs currentLED : LEDs.values())
        {
            // Stores getIndex(), not the constant's ordinal. The values therefore come from LEDs
            // itself and need not match the array position.
            result[index] = currentLED.getIndex();
            index++;
        }

        return result;
    }

    @Override
    public void getMacAddress(){
        _getMacAddressCommand.getMacAddress(nibblesToByte(new byte[]{0x1,0x1}));
    }

    @Override
    public void getMainAppVersion() {
        _getMainAppVersionCommand.getMainAppVersion(nibblesToByte(new byte[]{0x1, 0x1}));
    }

    @Override
    public void getManufacturingDate(){
        _getManufacturingDateCommand.getManufacturingDate(nibblesToByte(new byte[]{0x1,0x1}));
    }

    /**
     * Returns _multiLedControl, the same object getLedControl returns, here typed as
     * HasMultiLedControl.
     */
    @Override
    public HasMultiLedControl getMultiLedControl() {
        return _multiLedControl;
    }

    @Override
    public void getProcessorName(){
        _getProcessorNameCommand.getProcessorName(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getRgbcSensorValues(){
        _getRgbcSensorValuesCommand.getRgbcSensorValues(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getSku(){
        _getSkuCommand.getSku(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * The cast to HasStatsControl changes only the static type. Each call returns the one
     * StatsControl created with the toy.
     */
    @Override
    public HasStatsControl getStatsControl()
    {
        return (HasStatsControl)_statsControl;
    }
    @Override
    public void getStatsId(){
        _getStatsIdCommand.getStatsId(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * page is a short forwarded unchanged. Paging through results means calling again with another
     * page value, and each call sends its own request.
     */
    @Override
    public void getSupportedCids(short page){
        _getSupportedCidsCommand.getSupportedCids(page,nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getSupportedDids(){
        _getSupportedDidsCommand.getSupportedDids(nibblesToByte(new byte[]{0x1,0x1}));
    }
    @Override
    public void getSwdLockingStatus(){
        _getSwdLockingStatusCommand.getSwdLockingStatus(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * The palette index enum is forwarded as given. saveColorPalette takes the same enum type but
     * sends through a different command object.
     */
    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies specdrumsColorPaletteIndex){
        _loadColorPaletteCommand.loadColorPalette(specdrumsColorPaletteIndex,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Passes the caller's array itself, not a copy made here, along with the trailing byte. A null
     * or empty array is not checked in this class.
     */
    @Override
    public void ping(short[] data){
        _pingCommand.ping(data,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Each remove method hands the listener to the same command object its add counterpart used. A
     * listener added through one operation can be removed only through that operation's remove
     * method.
     */
    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener oldListener)
    {
        _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(oldListener);
    }

    @Override
    public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener oldListener)
    {
        _chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(oldListener);
    }

    /**
     * Removes from _clearEventLogCommand, the object addClearEventLogResponseListener added to.
     */
    @Override
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener response){
        _clearEventLogCommand.removeClearEventLogResponseListener(response);
    }
    /**
     * Works on _colorTapNotifyCommand, not on _enableColorTapNotifyCommand. Removing a tap
     * listener has no effect on enable-response listeners.
     */
    @Override
    public void removeColorTapNotifyListener(HasColorTapNotifyListener oldListener)
    {
        _colorTapNotifyCommand.removeColorTapNotifyListener(oldListener);
    }

    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener oldListener)
    {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(oldListener);
    }

    /**
     * Touches only listeners for the enable request's response. Battery voltage notification
     * listeners are removed through removeBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener response){
        _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(response);
    }
    @Override
    public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener response){
        _enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(response);
    }
    @Override
    public void removeEnableColorTapNotifyResponseListener(HasEnableColorTapNotifyResponseListener response){
        _enableColorTapNotifyCommand.removeEnableColorTapNotifyResponseListener(response);
    }
    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener response){
        _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(response);
    }
    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener response){
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(response);
    }
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener response){
        _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(response);
    }
    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener response){
        _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(response);
    }
    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener response){
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(response);
    }
    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener response){
        _forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(response);
    }
    @Override
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener response){
        _getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(response);
    }
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener response){
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(response);
    }
    @Override
    public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener response){
        _getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(response);
    }
    @Override
    public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener response){
        _getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(response);
    }
    /**
     * Removes from the single voltage-in-volts command, whatever reading type the caller used to
     * send.
     */
    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener response){
        _getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(response);
    }
    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener response){
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(response);
    }
    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener response){
        _getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(response);
    }
    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener response){
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(response);
    }
    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener response){
        _getBootReasonCommand.removeGetBootReasonResponseListener(response);
    }
    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener response){
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(response);
    }
    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener response){
        _getChargerStateCommand.removeGetChargerStateResponseListener(response);
    }
    @Override
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener response){
        _getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(response);
    }
    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener response){
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(response);
    }
    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener response){
        _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(response);
    }
    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener response){
        _getEventLogDataCommand.removeGetEventLogDataResponseListener(response);
    }
    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener response){
        _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(response);
    }
    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener response){
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(response);
    }
    /**
     * Removes from _getFactoryModeStatusCommand only. Listeners on the challenge, enter or exit
     * commands stay as they are.
     */
    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener response){
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(response);
    }
    @Override
    public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener response){
        _getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(response);
    }
    @Override
    public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener response){
        _getMacAddressCommand.removeGetMacAddressResponseListener(response);
    }
    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener response){
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(response);
    }
    @Override
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener response){
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(response);
    }
    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener response){
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(response);
    }
    @Override
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener response){
        _getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(response);
    }
    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener response){
        _getSkuCommand.removeGetSkuResponseListener(response);
    }
    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener response){
        _getStatsIdCommand.removeGetStatsIdResponseListener(response);
    }
    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener response){
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(response);
    }
    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener response){
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(response);
    }
    @Override
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener response){
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(response);
    }
    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener response){
        _loadColorPaletteCommand.removeLoadColorPaletteResponseListener(response);
    }
    /**
     * Detaches from _pingCommand, the object that ping(short[]) sends through.
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener response){
        _pingCommand.removePingResponseListener(response);
    }
    @Override
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener response){
        _saveColorPaletteCommand.removeSaveColorPaletteResponseListener(response);
    }
    @Override
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener response){
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(response);
    }
    /**
     * This is the only way this class detaches a console listener. The command has no send path
     * here, so its listeners change only through this pair of methods.
     */
    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener oldListener)
    {
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(oldListener);
    }
    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener response){
        _setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(response);
    }
    @Override
    public void removeSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener response){
        _setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(response);
    }
    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener response){
        _setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(response);
    }
    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener response){
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(response);
    }
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener response){
        _sleepCommand.removeSleepResponseListener(response);
    }
    @Override
    public void removeWakeResponseListener(HasWakeResponseListener response){
        _wakeCommand.removeWakeResponseListener(response);
    }
    /**
     * Operates on _willSleepNotifyCommand only. Did-sleep listeners and sleep response listeners
     * are left untouched.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener oldListener)
    {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(oldListener);
    }
    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener response){
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(response);
    }
    /**
     * Takes the same palette index type as loadColorPalette but sends through
     * _saveColorPaletteCommand. The two requests therefore reach separate listener sets.
     */
    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies specdrumsColorPaletteIndex){
        _saveColorPaletteCommand.saveColorPalette(specdrumsColorPaletteIndex,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * commandString is forwarded unchanged, with no length, null or content check here.
     */
    @Override
    public void sendCommandToShell(String commandString){
        _sendCommandToShellCommand.sendCommandToShell(commandString,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * colorsToSet is the caller's array, passed without a copy being made in this method. Its
     * length and contents are not checked in this class.
     */
    @Override
    public void setActiveColorPalette(short[] colorsToSet){
        _setActiveColorPaletteCommand.setActiveColorPalette(colorsToSet,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * bitMask is a short, so it can carry 0 to 255 without the sign wrap that a Java byte has
     * above 127. It goes to the command unchanged together with ledValues, and this class checks
     * neither value.
     */
    @Override
    public void setAllLedsWith8BitMask(short bitMask, short[] ledValues){
        _setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask(bitMask,ledValues,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * slope and intercept keep their argument order on the way to the command. The values are not
     * checked here, so NaN or infinity is passed on as given.
     */
    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept){
        _setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept(slope,intercept,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * offset comes first, then blockId and data, the same order the command takes. Swapping offset
     * and blockId at the call site would compile, since both are long, and is not detected here.
     */
    @Override
    public void setConfigBlock(long offset, long blockId, short[] data){
        _setConfigBlockCommand.setConfigBlock(offset,blockId,data,nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Sends through _sleepCommand, which is distinct from _enterDeepSleepCommand. Unlike
     * enterDeepSleep, this request carries no wake-up time, only the trailing byte.
     */
    @Override
    public void sleep(){
        _sleepCommand.sleep(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Uses _wakeCommand with only the trailing byte. Nothing here records whether the toy is
     * asleep before sending.
     */
    @Override
    public void wake(){
        _wakeCommand.wake(nibblesToByte(new byte[]{0x1,0x1}));
    }
    /**
     * Takes no arguments besides the trailing byte. It is separate from setConfigBlock, which
     * carries the offset, block id and data.
     */
    @Override
    public void writeConfigBlock(){
        _writeConfigBlockCommand.writeConfigBlock(nibblesToByte(new byte[]{0x1,0x1}));
    }
}
