/*
 * Gives a connected toy one Java method for each device request and for each reply or notification
 * stream, and routes each of them to its own command object, which is built with this toy as its
 * owner. Send methods pass their arguments through unchanged. All but three of them also add one
 * trailing byte that PrivateUtilities.nibblesToByte builds from the pair {1, 1}. Listener add and
 * remove calls reach the same command object that sends, so registrations live there and not in
 * the toy. Four more accessors hand out control objects, and getLedValues derives LED indexes from
 * the LEDs enum alone.
 */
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
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.RobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.PlayFrequencyCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.PlayFrequencySweepCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.PlayWhiteNoiseCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums;
import com.bravelio.android.convenience.autogen.commands.firmware.GetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ResetWithParametersCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.SetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableColorDetectionNotifyCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetUidCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.JumpToProcessorApplicationCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SystemInfoEnums;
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
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayFrequencySweepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasPlayWhiteNoiseResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryAdcReadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSetBatteryCalibrationSlopeAndInterceptResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;

/**
 * This toy implements HasBravelioHugoToy purely by delegation. Each operation goes to one command
 * object or one control object held in a field, and the class keeps no other state of its own.
 * Every send method returns void, so a caller that wants a reply can get it only through the
 * matching add...Listener method, which registers on that same command object.
 */
public class BravelioHugoToy extends Toy implements HasBravelioHugoToy {

    /**
     * Every field from here through _statsControl is set by an instance initializer, and Java runs
     * those only after Toy's constructor has returned. Each command object is handed this toy as
     * it is built. If Toy's constructor ever reached a method of this class, that method would
     * find these fields still null.
     */
    private PingCommand _pingCommand = new PingCommand(this);
    /**
     * Each operation gets its own command object rather than one shared sender. As a result, an
     * operation's send method and its add and remove listener pair all go to the same field, and
     * no listener for one operation is registered on another operation's object here.
     */
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
    private SendCommandToShellCommand _sendCommandToShellCommand = new SendCommandToShellCommand(this);
    /**
     * Nothing in this class calls this object except its add and remove listener methods. There is
     * no send method here for it, so from this class it is reached only for listener registration.
     */
    private SendStringToConsoleCommand _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
    private GetSupportedDidsCommand _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
    private GetSupportedCidsCommand _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
    /**
     * The system-information group starts here. Most of its getters take no argument from the
     * caller and send only the fixed trailing byte, so the matching listener is the only way this
     * class offers to read a value back.
     */
    private GetMainAppVersionCommand _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
    private GetBootloaderVersionCommand _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
    private GetBoardRevisionCommand _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
    private GetStatsIdCommand _getStatsIdCommand = new GetStatsIdCommand(this);
    private GetProcessorNameCommand _getProcessorNameCommand = new GetProcessorNameCommand(this);
    private GetBootReasonCommand _getBootReasonCommand = new GetBootReasonCommand(this);
    private GetLastErrorInfoCommand _getLastErrorInfoCommand = new GetLastErrorInfoCommand(this);
    /**
     * Config-block handling is split over four objects: write, get, set and erase. A reply to
     * setConfigBlock is observed through the set object's listeners, not through those added for
     * getConfigBlock or writeConfigBlock, because each add method reaches a different field.
     */
    private WriteConfigBlockCommand _writeConfigBlockCommand = new WriteConfigBlockCommand(this);
    private GetConfigBlockCommand _getConfigBlockCommand = new GetConfigBlockCommand(this);
    private SetConfigBlockCommand _setConfigBlockCommand = new SetConfigBlockCommand(this);
    private EraseConfigBlockCommand _eraseConfigBlockCommand = new EraseConfigBlockCommand(this);
    private GetSkuCommand _getSkuCommand = new GetSkuCommand(this);
    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand = new GetCoreUpTimeInMillisecondsCommand(this);
    private GetEventLogStatusCommand _getEventLogStatusCommand = new GetEventLogStatusCommand(this);
    private GetEventLogDataCommand _getEventLogDataCommand = new GetEventLogDataCommand(this);
    private ClearEventLogCommand _clearEventLogCommand = new ClearEventLogCommand(this);
    private GetUidCommand _getUidCommand = new GetUidCommand(this);
    /**
     * jumpToProcessorApplication sends through this object with an ApplicationIndexes value, so
     * the caller picks from that type rather than from a raw number. No numeric overload exists in
     * this class.
     */
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand = new JumpToProcessorApplicationCommand(this);
    /**
     * Play mode is written with a plain int through this object and read back through the next
     * one. setPlayMode and getPlayMode therefore keep separate listener sets.
     */
    private SetPlayModeCommand _setPlayModeCommand = new SetPlayModeCommand(this);
    private GetPlayModeCommand _getPlayModeCommand = new GetPlayModeCommand(this);
    /**
     * The power group begins here. enterDeepSleep, the battery readers and the charger reader each
     * get a separate object, as do the two enable calls that pair with notification objects
     * further down.
     */
    private EnterDeepSleepCommand _enterDeepSleepCommand = new EnterDeepSleepCommand(this);
    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand = new ForceBatteryRefreshCommand(this);
    private GetBatteryPercentageCommand _getBatteryPercentageCommand = new GetBatteryPercentageCommand(this);
    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
    /**
     * Like the console-string object, this one is reached only through addWillSleepNotifyListener
     * and removeWillSleepNotifyListener. No send call in this class targets it.
     */
    private WillSleepNotifyCommand _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
    /**
     * The enable request goes through the object above, while notification listeners attach to
     * this one. The two are therefore set up by different calls on the toy.
     */
    private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
    private GetChargerStateCommand _getChargerStateCommand = new GetChargerStateCommand(this);
    private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
    private GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand = new GetBatteryAdcReadingCommand(this);
    private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand = new SetBatteryCalibrationSlopeAndInterceptCommand(this);
    private GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand = new GetBatteryCalibrationSlopeAndInterceptCommand(this);
    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
    /**
     * The drive group runs from here down to _getActiveControlSystemIdCommand. It mixes raw motor
     * output, normalized driving, heading driving, stopping and control-system settings, each on
     * its own object.
     */
    private SetRawMotorsCommand _setRawMotorsCommand = new SetRawMotorsCommand(this);
    private ResetYawCommand _resetYawCommand = new ResetYawCommand(this);
    private DriveWithHeadingCommand _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
    private GenericRawMotorCommand _genericRawMotorCommand = new GenericRawMotorCommand(this);
    private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand = new SetDefaultControlSystemForTypeCommand(this);
    private SetComponentParametersCommand _setComponentParametersCommand = new SetComponentParametersCommand(this);
    private GetComponentParametersCommand _getComponentParametersCommand = new GetComponentParametersCommand(this);
    private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand = new SetCustomControlSystemTimeoutCommand(this);
    private EnableMotorFaultNotifyCommand _enableMotorFaultNotifyCommand = new EnableMotorFaultNotifyCommand(this);
    private GetMotorFaultStateCommand _getMotorFaultStateCommand = new GetMotorFaultStateCommand(this);
    private DriveTankNormalizedCommand _driveTankNormalizedCommand = new DriveTankNormalizedCommand(this);
    private DriveRcNormalizedCommand _driveRcNormalizedCommand = new DriveRcNormalizedCommand(this);
    private DriveToPositionNormalizedCommand _driveToPositionNormalizedCommand = new DriveToPositionNormalizedCommand(this);
    private StopWithCustomDecelerationCommand _stopWithCustomDecelerationCommand = new StopWithCustomDecelerationCommand(this);
    /**
     * A registration-only notify object: addRobotHasStoppedNotifyListener and its remove
     * counterpart are the only calls in this class that reach it.
     */
    private RobotHasStoppedNotifyCommand _robotHasStoppedNotifyCommand = new RobotHasStoppedNotifyCommand(this);
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand = new StopWithDefaultDecelerationCommand(this);
    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand = new GetActiveControlSystemIdCommand(this);
    /**
     * The sensor group. RGBC values are requested through this object, color detection is switched
     * by _enableColorDetectionCommand, its notifications are configured by
     * _enableColorDetectionNotifyCommand, and _colorDetectionNotifyCommand holds the notification
     * listeners.
     */
    private GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand = new GetRgbcSensorValuesCommand(this);
    private EnableColorDetectionNotifyCommand _enableColorDetectionNotifyCommand = new EnableColorDetectionNotifyCommand(this);
    private ColorDetectionNotifyCommand _colorDetectionNotifyCommand = new ColorDetectionNotifyCommand(this);
    private EnableColorDetectionCommand _enableColorDetectionCommand = new EnableColorDetectionCommand(this);
    /**
     * The only connection-group command. getBluetoothAdvertisingName sends through it with the
     * usual trailing byte.
     */
    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
    /**
     * This object and _getAudioVolumeCommand on the next line are called without the trailing
     * nibblesToByte value that the other sends append. Their command methods are therefore invoked
     * with fewer arguments than their neighbours.
     */
    private SetAudioVolumeCommand _setAudioVolumeCommand = new SetAudioVolumeCommand(this);
    private GetAudioVolumeCommand _getAudioVolumeCommand = new GetAudioVolumeCommand(this);
    /**
     * The third send path without the trailing byte: setAllLedsWith16BitMask passes only the count
     * and the value array to this object.
     */
    private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
    /**
     * Palette handling is spread over get, set, load and save objects. load and save both take a
     * SpecdrumsColorPaletteIndicies slot, while set takes the palette data itself as a short
     * array.
     */
    private GetActiveColorPaletteCommand _getActiveColorPaletteCommand = new GetActiveColorPaletteCommand(this);
    private SetActiveColorPaletteCommand _setActiveColorPaletteCommand = new SetActiveColorPaletteCommand(this);
    private GetColorIdentificationReportCommand _getColorIdentificationReportCommand = new GetColorIdentificationReportCommand(this);
    private LoadColorPaletteCommand _loadColorPaletteCommand = new LoadColorPaletteCommand(this);
    private SaveColorPaletteCommand _saveColorPaletteCommand = new SaveColorPaletteCommand(this);
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand = new ReleaseLedRequestsCommand(this);
    /**
     * The firmware group covers the application id, the updatable processor list and versions,
     * setting, getting and clearing pending updates, and a reset driven by a ResetStrategies
     * value.
     */
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
    private GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand = new GetAllUpdatableProcessorsCommand(this);
    private GetVersionForUpdatableProcessorsCommand _getVersionForUpdatableProcessorsCommand = new GetVersionForUpdatableProcessorsCommand(this);
    private SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand = new SetPendingUpdateForProcessorsCommand(this);
    private GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand = new GetPendingUpdateForProcessorsCommand(this);
    private ResetWithParametersCommand _resetWithParametersCommand = new ResetWithParametersCommand(this);
    private ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand = new ClearPendingUpdateProcessorsCommand(this);
    /**
     * The factory-test group runs to the end of the command fields: challenge, enter and exit,
     * extended life test, status, and three audio test commands that take volume and duration.
     */
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
    private EnterFactoryModeCommand _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
    private ExitFactoryModeCommand _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
    private PlayFrequencySweepCommand _playFrequencySweepCommand = new PlayFrequencySweepCommand(this);
    private PlayFrequencyCommand _playFrequencyCommand = new PlayFrequencyCommand(this);
    private PlayWhiteNoiseCommand _playWhiteNoiseCommand = new PlayWhiteNoiseCommand(this);

    /**
     * The control objects are built like the commands, with this toy passed in. Rather than being
     * wrapped by one-line delegates, they are handed out whole by getter methods.
     */
    private FirmwareUpdateControl _firmwareUpdateControl = new FirmwareUpdateControl(this);
    private DriveControl _driveControl = new DriveControl(this);
    /**
     * Despite its name, this field holds a LedControl. Both getLedControl and getMultiLedControl
     * return this one instance, so any state it keeps is shared by callers of either getter.
     */
    private LedControl _multiLedControl = new LedControl(this);
    private StatsControl _statsControl = new StatsControl(this);

    /**
     * Takes the connect handle and discovery info only to forward them. The body adds nothing, and
     * every command and control field is ready by the time the constructor returns.
     */
    public BravelioHugoToy(long connectHandle, DiscoveryInfo discoveryInfo) {
        // Java requires this call before anything else. The field initializers above then run in
        // declaration order, so _pingCommand is created first and _statsControl last, each after
        // the Toy part is fully constructed.
        super(connectHandle, discoveryInfo);
    }


    /**
     * Registration is handed straight to the notify object and the toy keeps no list of its own.
     * Replacing this field after construction would therefore leave every listener already added
     * through here on the old object.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
       _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
    }


    /**
     * No null check or duplicate check happens here. Whatever the command object does with a null
     * or repeated listener is what the caller gets.
     */
    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
       _clearEventLogCommand.addClearEventLogResponseListener(listener);
    }


    /**
     * Pairs with clearPendingUpdateProcessors, which sends through the same field. This listener
     * is attached to the object that issues that request.
     */
    @Override
    public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
       _clearPendingUpdateProcessorsCommand.addClearPendingUpdateProcessorsResponseListener(listener);
    }


    /**
     * Color detection notifications are configured by enableColorDetectionNotify and switched by
     * enableColorDetection, but their listeners attach here, to a third object.
     */
    @Override
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
       _colorDetectionNotifyCommand.addColorDetectionNotifyListener(listener);
    }


    /**
     * Registration and sending share _driveRcNormalizedCommand. A listener added before
     * driveRcNormalized is called is therefore already held by that object when the send starts.
     */
    @Override
    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener) {
       _driveRcNormalizedCommand.addDriveRcNormalizedResponseListener(listener);
    }


    @Override
    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener) {
       _driveTankNormalizedCommand.addDriveTankNormalizedResponseListener(listener);
    }


    @Override
    public void addDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener) {
       _driveToPositionNormalizedCommand.addDriveToPositionNormalizedResponseListener(listener);
    }


    @Override
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener) {
       _driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
    }


    /**
     * Listens for the reply to the enable request, not for the battery voltage notifications
     * themselves. Those go through addBatteryVoltageStateChangeNotifyListener, which reaches a
     * different field.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
       _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }


    /**
     * Replies to enableChargerStateChangedNotify arrive through this object. This class has no
     * separate listener method for charger-state notifications; it offers only getChargerState and
     * that request's listener.
     */
    @Override
    public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener) {
       _enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(listener);
    }


    /**
     * Reply listener for enableColorDetectionNotify. It is distinct from
     * addColorDetectionNotifyListener, which attaches to the notification object.
     */
    @Override
    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener) {
       _enableColorDetectionNotifyCommand.addEnableColorDetectionNotifyResponseListener(listener);
    }


    /**
     * Reply listener for enableColorDetection, the on/off switch, kept separate from the reply
     * listener of the notify configuration above.
     */
    @Override
    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener) {
       _enableColorDetectionCommand.addEnableColorDetectionResponseListener(listener);
    }


    @Override
    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
       _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
    }


    /**
     * Listens for the reply to enableMotorFaultNotify. This class has no listener for motor fault
     * notifications themselves; the fault state can be read with getMotorFaultState and its own
     * listener.
     */
    @Override
    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener) {
       _enableMotorFaultNotifyCommand.addEnableMotorFaultNotifyResponseListener(listener);
    }


    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
       _enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
    }


    /**
     * Factory mode has three listener points: the challenge, entering with a code, and exiting.
     * Each add method reaches a different object.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
       _enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
    }


    /**
     * Reply listener for eraseConfigBlock. Erase, set, get and write each keep their listeners on
     * separate objects.
     */
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) {
       _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
    }


    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
       _exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
    }


    @Override
    public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) {
       _forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(listener);
    }


    /**
     * Reply listener for genericRawMotor, kept apart from the listener for setRawMotors even
     * though both set motor output.
     */
    @Override
    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener) {
       _genericRawMotorCommand.addGenericRawMotorResponseListener(listener);
    }


    @Override
    public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
       _getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(listener);
    }


    @Override
    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener) {
       _getActiveControlSystemIdCommand.addGetActiveControlSystemIdResponseListener(listener);
    }


    @Override
    public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
       _getAllUpdatableProcessorsCommand.addGetAllUpdatableProcessorsResponseListener(listener);
    }


    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
       _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }


    /**
     * Registers on _getAudioVolumeCommand, whose send method in this class is called without the
     * trailing byte. The listener side is wired the same way as every other.
     */
    @Override
    public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
       _getAudioVolumeCommand.addGetAudioVolumeResponseListener(listener);
    }


    @Override
    public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener) {
       _getBatteryAdcReadingCommand.addGetBatteryAdcReadingResponseListener(listener);
    }


    @Override
    public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
       _getBatteryCalibrationSlopeAndInterceptCommand.addGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
    }


    @Override
    public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener) {
       _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
    }


    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
       _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);
    }


    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
       _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }


    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
       _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);
    }


    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener) {
       _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
    }


    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
       _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }


    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
       _getBootReasonCommand.addGetBootReasonResponseListener(listener);
    }


    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
       _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }


    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
       _getChargerStateCommand.addGetChargerStateResponseListener(listener);
    }


    @Override
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
       _getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);
    }


    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
       _getComponentParametersCommand.addGetComponentParametersResponseListener(listener);
    }


    /**
     * Listener for getConfigBlock. That request takes no target argument in this class, whereas
     * setConfigBlock and eraseConfigBlock do.
     */
    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
       _getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
    }


    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
       _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);
    }


    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
       _getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(listener);
    }


    /**
     * Listener for getEventLogData, whose request carries a start position and a length, both as
     * longs.
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
       _getEventLogDataCommand.addGetEventLogDataResponseListener(listener);
    }


    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
       _getEventLogStatusCommand.addGetEventLogStatusResponseListener(listener);
    }


    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
       _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
    }


    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
       _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
    }


    @Override
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
       _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
    }


    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
       _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }


    @Override
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
       _getMotorFaultStateCommand.addGetMotorFaultStateResponseListener(listener);
    }


    @Override
    public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
       _getPendingUpdateForProcessorsCommand.addGetPendingUpdateForProcessorsResponseListener(listener);
    }


    @Override
    public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
       _getPlayModeCommand.addGetPlayModeResponseListener(listener);
    }


    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
       _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }


    /**
     * Listener for getRgbcSensorValues, a plain request. Color detection and its notifications are
     * set up through other objects and do not change how this listener is registered.
     */
    @Override
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
       _getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(listener);
    }


    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
       _getSkuCommand.addGetSkuResponseListener(listener);
    }


    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
       _getStatsIdCommand.addGetStatsIdResponseListener(listener);
    }


    /**
     * Listener for getSupportedCids. Of the two id-list requests, that one alone takes an
     * argument, a short starting id.
     */
    @Override
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
       _getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
    }


    @Override
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
       _getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
    }


    @Override
    public void addGetUidResponseListener(HasGetUidResponseListener listener) {
       _getUidCommand.addGetUidResponseListener(listener);
    }


    @Override
    public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
       _getVersionForUpdatableProcessorsCommand.addGetVersionForUpdatableProcessorsResponseListener(listener);
    }


    @Override
    public void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener) {
       _jumpToProcessorApplicationCommand.addJumpToProcessorApplicationResponseListener(listener);
    }


    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
       _loadColorPaletteCommand.addLoadColorPaletteResponseListener(listener);
    }


    /**
     * Listener for ping replies. The ping request itself can name several processors in one array.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener) {
       _pingCommand.addPingResponseListener(listener);
    }


    @Override
    public void addPlayFrequencyResponseListener(HasPlayFrequencyResponseListener listener) {
       _playFrequencyCommand.addPlayFrequencyResponseListener(listener);
    }


    @Override
    public void addPlayFrequencySweepResponseListener(HasPlayFrequencySweepResponseListener listener) {
       _playFrequencySweepCommand.addPlayFrequencySweepResponseListener(listener);
    }


    @Override
    public void addPlayWhiteNoiseResponseListener(HasPlayWhiteNoiseResponseListener listener) {
       _playWhiteNoiseCommand.addPlayWhiteNoiseResponseListener(listener);
    }


    @Override
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener) {
       _releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(listener);
    }


    @Override
    public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
       _resetWithParametersCommand.addResetWithParametersResponseListener(listener);
    }


    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener listener) {
       _resetYawCommand.addResetYawResponseListener(listener);
    }


    /**
     * A notification listener with no request of its own in this class. stopWithCustomDeceleration
     * and stopWithDefaultDeceleration have their own reply listeners on other objects.
     */
    @Override
    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener) {
       _robotHasStoppedNotifyCommand.addRobotHasStoppedNotifyListener(listener);
    }


    @Override
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
       _saveColorPaletteCommand.addSaveColorPaletteResponseListener(listener);
    }


    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
       _sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
    }


    /**
     * Named without Response, like the other notify listeners. It attaches to the console object
     * that this class reaches only for registration.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
       _sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
    }


    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
       _setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(listener);
    }


    /**
     * Listener for setAllLedsWith16BitMask, one of the three send methods called without the
     * trailing byte.
     */
    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
       _setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(listener);
    }


    @Override
    public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
       _setAudioVolumeCommand.addSetAudioVolumeResponseListener(listener);
    }


    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
       _setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
    }


    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener) {
       _setComponentParametersCommand.addSetComponentParametersResponseListener(listener);
    }


    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
       _setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
    }


    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
       _setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(listener);
    }


    @Override
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
       _setDefaultControlSystemForTypeCommand.addSetDefaultControlSystemForTypeResponseListener(listener);
    }


    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener) {
       _setPendingUpdateForProcessorsCommand.addSetPendingUpdateForProcessorsResponseListener(listener);
    }


    @Override
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
       _setPlayModeCommand.addSetPlayModeResponseListener(listener);
    }


    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
       _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }


    @Override
    public void addStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener) {
       _stopWithCustomDecelerationCommand.addStopWithCustomDecelerationResponseListener(listener);
    }


    @Override
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener) {
       _stopWithDefaultDecelerationCommand.addStopWithDefaultDecelerationResponseListener(listener);
    }


    /**
     * Another registration-only notify object; no send method in this class pairs with it.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
       _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }


    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
       // Listener for writeConfigBlock, which takes no arguments from the caller here.
       _writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
    }


    /**
     * Takes no caller arguments. The only value sent is the fixed trailing byte, built anew on
     * every call.
     */
    @Override
    public void clearEventLog() {
       // Each call builds a fresh {1, 1} array and converts it with
       // PrivateUtilities.nibblesToByte. All send methods but three use this same expression, so
       // changing it in one method leaves the others as they are.
       _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The processors array is handed on as the same reference, with no null, empty or length check
     * in this method. An empty array is forwarded as it is.
     */
    @Override
    public void clearPendingUpdateProcessors(short[] processors) {
       _clearPendingUpdateProcessorsCommand.clearPendingUpdateProcessors(processors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * throttle and steering are Java bytes, so only -128 through 127 can arrive. A caller holding
     * the int 200 must cast it, and (byte) 200 is -56; this method forwards -56 unchanged.
     */
    @Override
    public void driveRcNormalized(byte throttle, byte steering, short flags) {
       _driveRcNormalizedCommand.driveRcNormalized(throttle, steering, flags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * leftTrack and rightTrack share a type, so swapping them compiles. The command receives them
     * in this order, left then right. As with the other byte parameters, (byte) 255 arrives as -1.
     */
    @Override
    public void driveTankNormalized(byte leftTrack, byte rightTrack) {
       _driveTankNormalizedCommand.driveTankNormalized(leftTrack, rightTrack, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * flags and tank are both shorts, and x and y are both floats, so reordering either pair
     * compiles without complaint. The command receives flags, x, y, speed and tank in exactly this
     * order.
     */
    @Override
    public void driveToPositionNormalized(short flags, float x, float y, byte speed, short tank) {
       _driveToPositionNormalizedCommand.driveToPositionNormalized(flags, x, y, speed, tank, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * speed and flags are both shorts, so swapping them causes no compile error. heading is an int
     * and reaches the command with no wrap or range check here, so 370 is sent as 370.
     */
    @Override
    public void driveWithHeading(short speed, int heading, short flags) {
       _driveWithHeadingCommand.driveWithHeading(speed, heading, flags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The boolean goes straight through. false is handled exactly like true here; only the command
     * object sees the difference.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable) {
       _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Enables or disables with one boolean, like the other enable methods. The toy records no
     * state, so this class cannot report the last value sent.
     */
    @Override
    public void enableChargerStateChangedNotify(boolean enable) {
       _enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void enableColorDetection(boolean enable) {
       _enableColorDetectionCommand.enableColorDetection(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * frameCount is an int and config is a short. Neither is checked here, so a frameCount of 0 or
     * a negative config is passed on exactly as given.
     */
    @Override
    public void enableColorDetectionNotify(boolean enable, int frameCount, short config) {
       _enableColorDetectionNotifyCommand.enableColorDetectionNotify(enable, frameCount, config, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void enableExtendedLifeTest(boolean enable) {
       _enableExtendedLifeTestCommand.enableExtendedLifeTest(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void enableMotorFaultNotify(boolean enable) {
       _enableMotorFaultNotifyCommand.enableMotorFaultNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * duration is a short, so its largest value is 32767. An int 40000 cast to short becomes
     * -25536 before it reaches this method, which forwards it without any check.
     */
    @Override
    public void enterDeepSleep(short duration) {
       _enterDeepSleepCommand.enterDeepSleep(duration, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The code is a long and is forwarded unchanged. This method neither requests a challenge
     * first nor checks the code, so any ordering with getFactoryModeChallenge is left to the
     * caller.
     */
    @Override
    public void enterFactoryMode(long code) {
       _enterFactoryModeCommand.enterFactoryMode(code, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * target is a long passed on as given. In this class only eraseConfigBlock and setConfigBlock
     * take a target.
     */
    @Override
    public void eraseConfigBlock(long target) {
       _eraseConfigBlockCommand.eraseConfigBlock(target, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Sends nothing but the trailing byte. Nothing here prevents calling it without a prior
     * enterFactoryMode.
     */
    @Override
    public void exitFactoryMode() {
       _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void forceBatteryRefresh() {
       _forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * port and mode have distinct types, so the compiler stops them from being swapped. speed is a
     * short forwarded with no range check here.
     */
    @Override
    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes port, DriveEnums.GenericRawMotorModes mode, short speed) {
       _genericRawMotorCommand.genericRawMotor(port, mode, speed, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * A plain request with only the trailing byte. The palette can be read only through the
     * listener added on the same object.
     */
    @Override
    public void getActiveColorPalette() {
       _getActiveColorPaletteCommand.getActiveColorPalette(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * A plain request for the active control system id. setDefaultControlSystemForType and
     * setCustomControlSystemTimeout change related settings through other objects, whose listeners
     * are registered separately.
     */
    @Override
    public void getActiveControlSystemId() {
       _getActiveControlSystemIdCommand.getActiveControlSystemId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Takes no filter. getVersionForUpdatableProcessors is likewise argument-free and sends only
     * the trailing byte.
     */
    @Override
    public void getAllUpdatableProcessors() {
       _getAllUpdatableProcessorsCommand.getAllUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getApiProtocolVersion() {
       _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Unlike its neighbours, this call passes no trailing byte: the command method is invoked with
     * no arguments at all.
     */
    @Override
    public void getAudioVolume() {
       _getAudioVolumeCommand.getAudioVolume();
    }


    /**
     * A raw reading request. getBatteryVoltageInVolts and getBatteryPercentage are separate
     * requests on separate objects, each with its own listener.
     */
    @Override
    public void getBatteryAdcReading() {
       _getBatteryAdcReadingCommand.getBatteryAdcReading(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Reads back the values that setBatteryCalibrationSlopeAndIntercept writes. The two go through
     * different objects and have separate listeners.
     */
    @Override
    public void getBatteryCalibrationSlopeAndIntercept() {
       _getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBatteryPercentage() {
       _getBatteryPercentageCommand.getBatteryPercentage(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * readingType selects the kind of voltage reading from a fixed type. A null is forwarded with
     * no check in this method.
     */
    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes readingType) {
       _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(readingType, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBatteryVoltageState() {
       _getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The thresholds and the current state, requested by getBatteryVoltageState, come from two
     * separate requests with separate listeners.
     */
    @Override
    public void getBatteryVoltageStateThresholds() {
       _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBluetoothAdvertisingName() {
       _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBoardRevision() {
       _getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBootReason() {
       _getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getBootloaderVersion() {
       _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getChargerState() {
       _getChargerStateCommand.getChargerState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Takes four shorts in a fixed order: red, green, blue, then the maximum error. Any
     * permutation compiles, so callers must keep this order. No range check is made here.
     */
    @Override
    public void getColorIdentificationReport(short redTolerance, short greenTolerance, short blueTolerance, short specdrumIdentificationMaxError) {
       _getColorIdentificationReportCommand.getColorIdentificationReport(redTolerance, greenTolerance, blueTolerance, specdrumIdentificationMaxError, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * componentId and parameter are both shorts, so swapping them compiles. The reply comes
     * through addGetComponentParametersResponseListener.
     */
    @Override
    public void getComponentParameters(short componentId, short parameter) {
       _getComponentParametersCommand.getComponentParameters(componentId, parameter, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Unlike setConfigBlock and eraseConfigBlock, this request takes no target from the caller.
     */
    @Override
    public void getConfigBlock() {
       _getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getCoreUpTimeInMilliseconds() {
       _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getCurrentApplicationId() {
       _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Returns the same DriveControl instance on every call, because the field is assigned once at
     * construction and never reassigned in this class.
     */
    @Override
    public HasDriveControl getDriveControl() {
        return _driveControl;
    }


    /**
     * startingPosition and getLength are both longs, so the compiler does not check their order. A
     * request for a length of 64 from position 128 must be written getEventLogData(128, 64).
     */
    @Override
    public void getEventLogData(long startingPosition, long getLength) {
       _getEventLogDataCommand.getEventLogData(startingPosition, getLength, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The event log's status and its data are separate requests; clearEventLog is a third.
     */
    @Override
    public void getEventLogStatus() {
       _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * A plain request. This class does not store the challenge it produces, so the listener is the
     * only place it can be read.
     */
    @Override
    public void getFactoryModeChallenge() {
       _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * A status check for factory mode, kept separate from the challenge request and from the enter
     * and exit calls.
     */
    @Override
    public void getFactoryModeStatus() {
       _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }





    /**
     * Hands out the FirmwareUpdateControl built at construction; each call returns that same
     * object.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        return _firmwareUpdateControl;
    }


    @Override
    public void getLastErrorInfo() {
       _getLastErrorInfoCommand.getLastErrorInfo(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Returns the same LedControl object as getMultiLedControl. It is typed as HasLedControl here
     * and as HasMultiLedControl there, so the one object serves both views.
     */
    public HasLedControl getLedControl() {
        return _multiLedControl;
    }




    /**
     * Builds the list of LED indexes for this toy from HasBravelioHugoToy.LEDs. It reads only the
     * enum and no toy state, so it gives the same result before and after connecting. If the enum
     * has no constants, the result is an empty array, not null.
     */
    @Override
    public int[] getLedValues() {
        // values() is called twice, once here for the size and once in the loop. Each call returns
        // a new array of the same constants in declaration order, so the two sizes match.
        int[] ret = new int[HasBravelioHugoToy.LEDs.values().length];
        // count is the next free slot. After the loop it equals ret.length, so no slot is left at
        // its default of 0.
        int count = 0;
        for (HasBravelioHugoToy.LEDs led : HasBravelioHugoToy.LEDs.values()) {
          // Worked case: if LEDs declared three constants whose getIndex returned 4, 7 and 9, the
          // result is {4, 7, 9}, in declaration order and not sorted. Two constants with the same
          // index would both appear.
          ret[count++] = led.getIndex();
        }

        // ret is a new array on every call, so a caller may change it without affecting later
        // results.
        return ret;
    }


    /**
     * getMainAppVersion and getBootloaderVersion are separate requests with separate listeners.
     */
    @Override
    public void getMainAppVersion() {
       _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Reads the motor fault state on request. enableMotorFaultNotify is the separate switch for
     * the related notifications.
     */
    @Override
    public void getMotorFaultState() {
       _getMotorFaultStateCommand.getMotorFaultState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Same object as getLedControl, so state changed through either getter is visible through the
     * other.
     */
    @Override
    public HasMultiLedControl getMultiLedControl() {
        return _multiLedControl;
    }


    /**
     * No argument selects processors here; the request carries only the trailing byte.
     */
    @Override
    public void getPendingUpdateForProcessors() {
       _getPendingUpdateForProcessorsCommand.getPendingUpdateForProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getPlayMode() {
       _getPlayModeCommand.getPlayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getProcessorName() {
       _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getRgbcSensorValues() {
       _getRgbcSensorValuesCommand.getRgbcSensorValues(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getSku() {
       _getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }



    /**
     * Returns the StatsControl built at construction, the same object each time.
     */
    @Override
    public HasStatsControl getStatsControl() {
        return _statsControl;
    }


    /**
     * Sends a request through _getStatsIdCommand. It is distinct from getStatsControl, which only
     * returns a control object and sends nothing itself.
     */
    @Override
    public void getStatsId() {
       _getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * startingCid is a short forwarded unchanged. The other id list, getSupportedDids, takes no
     * starting point.
     */
    @Override
    public void getSupportedCids(short startingCid) {
       _getSupportedCidsCommand.getSupportedCids(startingCid, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getSupportedDids() {
       _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void getUid() {
       _getUidCommand.getUid(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Requests versions for all updatable processors at once. Unlike
     * setPendingUpdateForProcessors, it takes no processor array.
     */
    @Override
    public void getVersionForUpdatableProcessors() {
       _getVersionForUpdatableProcessorsCommand.getVersionForUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * applicationIndex is a typed value rather than a raw number. A null is forwarded without a
     * check.
     */
    @Override
    public void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex) {
       _jumpToProcessorApplicationCommand.jumpToProcessorApplication(applicationIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * load and save take the same slot type, so a slot value chosen for one can be given to the
     * other.
     */
    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies slot) {
       _loadColorPaletteCommand.loadColorPalette(slot, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * apiProcessors can name several processors in one call. The array is forwarded as the same
     * reference, with no null or length check here.
     */
    @Override
    public void ping(short[] apiProcessors) {
       _pingCommand.ping(apiProcessors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * freq is a float, vol a short and duration an int, and each reaches the command unchanged. A
     * fractional frequency such as 440.5 is kept as it is.
     */
    @Override
    public void playFrequency(float freq, short vol, int duration) {
       _playFrequencyCommand.playFrequency(freq, vol, duration, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * freqStart and freqEnd are both floats, so reversing them compiles. A call with 200 then 2000
     * differs from one with 2000 then 200 only in this order.
     */
    @Override
    public void playFrequencySweep(float freqStart, float freqEnd, short vol, int duration) {
       _playFrequencySweepCommand.playFrequencySweep(freqStart, freqEnd, vol, duration, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * vol and duration have the same types as in playFrequency, and there is no frequency
     * argument.
     */
    @Override
    public void playWhiteNoise(short vol, int duration) {
       _playWhiteNoiseCommand.playWhiteNoise(vol, duration, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void releaseLedRequests() {
       _releaseLedRequestsCommand.releaseLedRequests(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Removal goes to the same notify object that addBatteryVoltageStateChangeNotifyListener used.
     * This method checks nothing; removing a listener that was never added is left to that object.
     */
    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
       _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
    }


    @Override
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
       _clearEventLogCommand.removeClearEventLogResponseListener(listener);
    }


    @Override
    public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
       _clearPendingUpdateProcessorsCommand.removeClearPendingUpdateProcessorsResponseListener(listener);
    }


    @Override
    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
       _colorDetectionNotifyCommand.removeColorDetectionNotifyListener(listener);
    }


    @Override
    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener) {
       _driveRcNormalizedCommand.removeDriveRcNormalizedResponseListener(listener);
    }


    @Override
    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener) {
       _driveTankNormalizedCommand.removeDriveTankNormalizedResponseListener(listener);
    }


    @Override
    public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener) {
       _driveToPositionNormalizedCommand.removeDriveToPositionNormalizedResponseListener(listener);
    }


    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener) {
       _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
    }


    /**
     * Removes only the reply listener for the enable request. Battery voltage notification
     * listeners stay on their own object until removed there.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
       _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener listener) {
       _enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener) {
       _enableColorDetectionNotifyCommand.removeEnableColorDetectionNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener) {
       _enableColorDetectionCommand.removeEnableColorDetectionResponseListener(listener);
    }


    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
       _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(listener);
    }


    @Override
    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener) {
       _enableMotorFaultNotifyCommand.removeEnableMotorFaultNotifyResponseListener(listener);
    }


    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
       _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
    }


    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
       _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
    }


    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) {
       _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);
    }


    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
       _exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
    }


    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) {
       _forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(listener);
    }


    @Override
    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener) {
       _genericRawMotorCommand.removeGenericRawMotorResponseListener(listener);
    }


    @Override
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
       _getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(listener);
    }


    @Override
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener) {
       _getActiveControlSystemIdCommand.removeGetActiveControlSystemIdResponseListener(listener);
    }


    @Override
    public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
       _getAllUpdatableProcessorsCommand.removeGetAllUpdatableProcessorsResponseListener(listener);
    }


    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
       _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
    }


    /**
     * Removes a listener from the audio-volume getter object, whose send method in this class is
     * called without the trailing byte.
     */
    @Override
    public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
       _getAudioVolumeCommand.removeGetAudioVolumeResponseListener(listener);
    }


    @Override
    public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener listener) {
       _getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(listener);
    }


    @Override
    public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
       _getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
    }


    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener) {
       _getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(listener);
    }


    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
       _getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(listener);
    }


    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
       _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
    }


    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
       _getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(listener);
    }


    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener) {
       _getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(listener);
    }


    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
       _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
    }


    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
       _getBootReasonCommand.removeGetBootReasonResponseListener(listener);
    }


    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
       _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
    }


    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
       _getChargerStateCommand.removeGetChargerStateResponseListener(listener);
    }


    @Override
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
       _getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(listener);
    }


    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
       _getComponentParametersCommand.removeGetComponentParametersResponseListener(listener);
    }


    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
       _getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
    }


    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
       _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(listener);
    }


    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
       _getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(listener);
    }


    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
       _getEventLogDataCommand.removeGetEventLogDataResponseListener(listener);
    }


    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
       _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(listener);
    }


    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
       _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
    }


    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
       _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
    }


    @Override
    public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
       _getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
    }


    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
       _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
    }


    @Override
    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
       _getMotorFaultStateCommand.removeGetMotorFaultStateResponseListener(listener);
    }


    @Override
    public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
       _getPendingUpdateForProcessorsCommand.removeGetPendingUpdateForProcessorsResponseListener(listener);
    }


    @Override
    public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
       _getPlayModeCommand.removeGetPlayModeResponseListener(listener);
    }


    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
       _getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
    }


    @Override
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
       _getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(listener);
    }


    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
       _getSkuCommand.removeGetSkuResponseListener(listener);
    }


    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
       _getStatsIdCommand.removeGetStatsIdResponseListener(listener);
    }


    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
       _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
    }


    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
       _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
    }


    @Override
    public void removeGetUidResponseListener(HasGetUidResponseListener listener) {
       _getUidCommand.removeGetUidResponseListener(listener);
    }


    @Override
    public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
       _getVersionForUpdatableProcessorsCommand.removeGetVersionForUpdatableProcessorsResponseListener(listener);
    }


    @Override
    public void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener listener) {
       _jumpToProcessorApplicationCommand.removeJumpToProcessorApplicationResponseListener(listener);
    }


    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
       _loadColorPaletteCommand.removeLoadColorPaletteResponseListener(listener);
    }


    @Override
    public void removePingResponseListener(HasPingResponseListener listener) {
       _pingCommand.removePingResponseListener(listener);
    }


    @Override
    public void removePlayFrequencyResponseListener(HasPlayFrequencyResponseListener listener) {
       _playFrequencyCommand.removePlayFrequencyResponseListener(listener);
    }


    @Override
    public void removePlayFrequencySweepResponseListener(HasPlayFrequencySweepResponseListener listener) {
       _playFrequencySweepCommand.removePlayFrequencySweepResponseListener(listener);
    }


    @Override
    public void removePlayWhiteNoiseResponseListener(HasPlayWhiteNoiseResponseListener listener) {
       _playWhiteNoiseCommand.removePlayWhiteNoiseResponseListener(listener);
    }


    @Override
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener) {
       _releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(listener);
    }


    @Override
    public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
       _resetWithParametersCommand.removeResetWithParametersResponseListener(listener);
    }


    @Override
    public void removeResetYawResponseListener(HasResetYawResponseListener listener) {
       _resetYawCommand.removeResetYawResponseListener(listener);
    }


    /**
     * Counterpart of addRobotHasStoppedNotifyListener; together they are the only calls in this
     * class that reach _robotHasStoppedNotifyCommand.
     */
    @Override
    public void removeRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener) {
       _robotHasStoppedNotifyCommand.removeRobotHasStoppedNotifyListener(listener);
    }


    @Override
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
       _saveColorPaletteCommand.removeSaveColorPaletteResponseListener(listener);
    }


    @Override
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
       _sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
    }


    /**
     * Counterpart of addSendStringToConsoleListener; the pair are the only calls that reach
     * _sendStringToConsoleCommand.
     */
    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
       _sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
    }


    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
       _setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(listener);
    }


    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
       _setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(listener);
    }


    @Override
    public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
       _setAudioVolumeCommand.removeSetAudioVolumeResponseListener(listener);
    }


    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener listener) {
       _setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(listener);
    }


    @Override
    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener) {
       _setComponentParametersCommand.removeSetComponentParametersResponseListener(listener);
    }


    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
       _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }


    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
       _setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);
    }


    @Override
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
       _setDefaultControlSystemForTypeCommand.removeSetDefaultControlSystemForTypeResponseListener(listener);
    }


    @Override
    public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener) {
       _setPendingUpdateForProcessorsCommand.removeSetPendingUpdateForProcessorsResponseListener(listener);
    }


    @Override
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
       _setPlayModeCommand.removeSetPlayModeResponseListener(listener);
    }


    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
       _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }


    @Override
    public void removeStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener) {
       _stopWithCustomDecelerationCommand.removeStopWithCustomDecelerationResponseListener(listener);
    }


    @Override
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener) {
       _stopWithDefaultDecelerationCommand.removeStopWithDefaultDecelerationResponseListener(listener);
    }


    /**
     * Counterpart of addWillSleepNotifyListener on the registration-only will-sleep object.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
       _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }


    /**
     * The last of the remove methods. Each remove method mirrors an add method above and reaches
     * the same field, so a new command needs both added together.
     */
    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
       _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
    }


    /**
     * resetStrategy is forwarded without a null check. This class keeps no state of its own that a
     * reset would need to clear.
     */
    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies resetStrategy) {
       _resetWithParametersCommand.resetWithParameters(resetStrategy, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Takes no caller arguments. The listener on _resetYawCommand is the only sign of completion
     * this class exposes.
     */
    @Override
    public void resetYaw() {
       _resetYawCommand.resetYaw(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies slot) {
       _saveColorPaletteCommand.saveColorPalette(slot, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * shellCommand is forwarded as the same String, with no null, empty or length check here. An
     * empty string is sent exactly like any other.
     */
    @Override
    public void sendCommandToShell(String shellCommand) {
       _sendCommandToShellCommand.sendCommandToShell(shellCommand, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The palette array goes on as the same reference, with no check that its length fits a
     * palette. A zero-length array is forwarded as it is.
     */
    @Override
    public void setActiveColorPalette(short[] colorPaletteDataAsArgb) {
       _setActiveColorPaletteCommand.setActiveColorPalette(colorPaletteDataAsArgb, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * nbrValues and ledValues.length are given separately, and this method does not compare them:
     * a call with 3 and a two-element array is forwarded exactly so. No trailing byte is added.
     */
    @Override
    public void setAllLedsWith16BitMask(int nbrValues, short[] ledValues) {
       _setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(nbrValues, ledValues);
    }


    /**
     * volume is a short forwarded with no range check. As with getAudioVolume, no trailing byte is
     * added.
     */
    @Override
    public void setAudioVolume(short volume) {
       _setAudioVolumeCommand.setAudioVolume(volume);
    }


    /**
     * newMv and newCell are both floats, so swapping them compiles. They reach the command in this
     * order.
     */
    @Override
    public void setBatteryCalibrationSlopeAndIntercept(float newMv, float newCell) {
       _setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept(newMv, newCell, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * componentId and parameterId are both shorts. values is forwarded as the same array
     * reference, with no length check here.
     */
    @Override
    public void setComponentParameters(short componentId, short parameterId, float[] values) {
       _setComponentParametersCommand.setComponentParameters(componentId, parameterId, values, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * target and data are both longs, so passing them in the wrong order still compiles. blockId
     * is an array forwarded as given.
     */
    @Override
    public void setConfigBlock(long target, long data, short[] blockId) {
       _setConfigBlockCommand.setConfigBlock(target, data, blockId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * An int forwarded unchanged; 0 and negative values are not rejected here.
     */
    @Override
    public void setCustomControlSystemTimeout(int newTimeoutMs) {
       _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout(newTimeoutMs, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * typeId and systemId have different types, so the compiler keeps them in order.
     */
    @Override
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes typeId, DriveEnums.ControlSystemIds systemId) {
       _setDefaultControlSystemForTypeCommand.setDefaultControlSystemForType(typeId, systemId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Same argument shape as clearPendingUpdateProcessors: one short array of processors,
     * forwarded without a check.
     */
    @Override
    public void setPendingUpdateForProcessors(short[] processors) {
       _setPendingUpdateForProcessorsCommand.setPendingUpdateForProcessors(processors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * playMode is a plain int rather than an enum, so any int value is forwarded as given.
     */
    @Override
    public void setPlayMode(int playMode) {
       _setPlayModeCommand.setPlayMode(playMode, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Modes and powers alternate, left then right. Because the mode type differs from the power
     * type, a mode cannot land in a power slot, but the left and right pairs can be swapped as
     * whole pairs with no compile error.
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftPower, DriveEnums.RawMotorModes rightMode, short rightPower) {
       _setRawMotorsCommand.setRawMotors(leftMode, leftPower, rightMode, rightPower, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The float parameter is named newTimeoutMs and is forwarded unchanged. Fractional values such
     * as 250.5 are not rounded here.
     */
    @Override
    public void stopWithCustomDeceleration(float newTimeoutMs) {
       _stopWithCustomDecelerationCommand.stopWithCustomDeceleration(newTimeoutMs, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * Takes no caller arguments, whereas stopWithCustomDeceleration supplies its own value.
     */
    @Override
    public void stopWithDefaultDeceleration() {
       _stopWithDefaultDecelerationCommand.stopWithDefaultDeceleration(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }


    /**
     * The final send method. Like the other argument-free ones, it sends only the fixed trailing
     * byte.
     */
    @Override
    public void writeConfigBlock() {
       _writeConfigBlockCommand.writeConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }
}
