/*
 * Acts as the single device object behind HasBravelioRVRToy: the constructor builds one command
 * object per operation and six control helpers, each given this instance. After construction,
 * every call takes the same route: the interface method reads one public field and hands its
 * arguments to the command stored there. Apart from those fields, the class declares no state of
 * its own. A send method and the add and remove listener methods for the same operation name the
 * same field, so changing the field in one of them without the others would split that operation
 * across two objects. The control getters hand out helpers created from this same instance and
 * build nothing new.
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
import com.bravelio.android.convenience.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.EnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.EnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.commands.drive.MotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.MotorStallNotifyCommand;
import com.bravelio.android.convenience.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.SetControlSystemTypeCommand;
import com.bravelio.android.convenience.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetChassisIdCommand;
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
import com.bravelio.android.convenience.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.commands.io.GetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.GetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.commands.io.IoEnums;
import com.bravelio.android.convenience.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.SaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.SaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.commands.io.SetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.EfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableEfuseCommand;
import com.bravelio.android.convenience.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.ForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.commands.power.GetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.commands.power.GetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.commands.power.PowerEnums;
import com.bravelio.android.convenience.commands.power.SleepCommand;
import com.bravelio.android.convenience.commands.power.WakeCommand;
import com.bravelio.android.convenience.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.commands.sensor.ColorDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.commands.sensor.EnableColorDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.EnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.commands.sensor.GetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.commands.sensor.GetMotorTemperatureCommand;
import com.bravelio.android.convenience.commands.sensor.GetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.commands.sensor.GetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.MagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.commands.sensor.MagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.MotorCurrentNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.MotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.SensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.sensor.StartStreamingServiceCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.sensor.StopStreamingServiceCommand;
import com.bravelio.android.convenience.commands.sensor.StreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.commands.systemInfo.ClearSosMessageCommand;
import com.bravelio.android.convenience.commands.systemInfo.EnableSosMessageNotifyCommand;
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
import com.bravelio.android.convenience.commands.systemInfo.GetSosMessageCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.SosMessageNotifyCommand;
import com.bravelio.android.convenience.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemMode.EnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.commands.systemMode.GetOutOfBoxStateCommand;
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
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;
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
import com.bravelio.android.convenience.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasMotorFaultNotifyListener;
import com.bravelio.android.convenience.listeners.drive.HasMotorStallNotifyListener;
import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetControlSystemTypeResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetMotorTemperatureResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasMotorCurrentNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasClearSosMessageResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;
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
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSosMessageResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasSosMessageNotifyListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.listeners.systemMode.HasGetOutOfBoxStateResponseListener;

/**
 * Implements HasBravelioRVRToy by holding one command object per operation and forwarding each call
 * to it. Every send method adds a last argument built by PrivateUtilities.nibblesToByte from a
 * two-entry byte array whose first entry is always 1. The second entry is either fixed for that
 * method (0x01 or 0x02) or taken straight from a caller parameter. Each add and remove listener
 * method goes to the command object the matching send method uses, or to a separate notify object
 * when there is no send method for that data.
 */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy
{
    /**
     * Every command field below is public and not final, and the constructor assigns each one
     * once. Each forwarding method reads its field at call time, so assigning a different object
     * from outside redirects the sends and the listener registrations that use that field.
     */
    public PingCommand _pingCommand;
    public GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    /**
     * Only sendCommandToShell sends through this field, and it fills the second nibble entry from
     * the caller's port argument instead of a constant.
     */
    public SendCommandToShellCommand _sendCommandToShellCommand;
    /**
     * This field is used only by the add and remove listener methods for console strings; no
     * method in this class sends anything through it.
     */
    public SendStringToConsoleCommand _sendStringToConsoleCommand;
    public GetSupportedDidsCommand _getSupportedDidsCommand;
    public GetSupportedCidsCommand _getSupportedCidsCommand;
    public GetMainAppVersionCommand _getMainAppVersionCommand;
    public GetBootloaderVersionCommand _getBootloaderVersionCommand;
    public GetBoardRevisionCommand _getBoardRevisionCommand;
    public GetMacAddressCommand _getMacAddressCommand;
    public GetStatsIdCommand _getStatsIdCommand;
    public GetProcessorNameCommand _getProcessorNameCommand;
    public GetBootReasonCommand _getBootReasonCommand;
    public GetLastErrorInfoCommand _getLastErrorInfoCommand;
    public WriteConfigBlockCommand _writeConfigBlockCommand;
    public GetConfigBlockCommand _getConfigBlockCommand;
    public SetConfigBlockCommand _setConfigBlockCommand;
    public EraseConfigBlockCommand _eraseConfigBlockCommand;
    public GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
    public GetManufacturingDateCommand _getManufacturingDateCommand;
    public GetSkuCommand _getSkuCommand;
    public GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
    public GetEventLogStatusCommand _getEventLogStatusCommand;
    public GetEventLogDataCommand _getEventLogDataCommand;
    public ClearEventLogCommand _clearEventLogCommand;
    /**
     * SOS notification is split across two objects: enableSosMessageNotify and its response
     * listeners use this field, while the notify listeners sit on _sosMessageNotifyCommand on the
     * next line.
     */
    public EnableSosMessageNotifyCommand _enableSosMessageNotifyCommand;
    /**
     * This is a listener-only field: addSosMessageNotifyListener and
     * removeSosMessageNotifyListener are the only methods here that touch it.
     */
    public SosMessageNotifyCommand _sosMessageNotifyCommand;
    public GetSosMessageCommand _getSosMessageCommand;
    public ClearSosMessageCommand _clearSosMessageCommand;
    public GetOutOfBoxStateCommand _getOutOfBoxStateCommand;
    public EnableOutOfBoxStateCommand _enableOutOfBoxStateCommand;
    public EnterDeepSleepCommand _enterDeepSleepCommand;
    public SleepCommand _sleepCommand;
    public ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
    public WakeCommand _wakeCommand;
    public GetBatteryPercentageCommand _getBatteryPercentageCommand;
    public GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    /**
     * Neither this field nor _didSleepNotifyCommand below has an enable or send method in this
     * class; both serve only the add and remove methods for their listeners.
     */
    public WillSleepNotifyCommand _willSleepNotifyCommand;
    public DidSleepNotifyCommand _didSleepNotifyCommand;
    /**
     * The enable call for battery voltage state changes goes here, and the state-change listeners
     * themselves go to _batteryVoltageStateChangeNotifyCommand on the next line.
     */
    public EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    public BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
    public GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;
    public GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;
    public GetCurrentSenseAmplifierCurrentCommand _getCurrentSenseAmplifierCurrentCommand;
    /**
     * Three efuse objects are kept apart: getEfuseFaultStatus and enableEfuse each send through
     * their own field, while _efuseFaultOccurredNotifyCommand holds listeners only.
     */
    public GetEfuseFaultStatusCommand _getEfuseFaultStatusCommand;
    public EfuseFaultOccurredNotifyCommand _efuseFaultOccurredNotifyCommand;
    public EnableEfuseCommand _enableEfuseCommand;
    public SetRawMotorsCommand _setRawMotorsCommand;
    public ResetYawCommand _resetYawCommand;
    public DriveWithHeadingCommand _driveWithHeadingCommand;
    public SetControlSystemTypeCommand _setControlSystemTypeCommand;
    public SetComponentParametersCommand _setComponentParametersCommand;
    public GetComponentParametersCommand _getComponentParametersCommand;
    public SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
    /**
     * Motor stall uses two objects: enableMotorStallNotify sends through this one with second
     * entry 0x02, and stall listeners go to _motorStallNotifyCommand.
     */
    public EnableMotorStallNotifyCommand _enableMotorStallNotifyCommand;
    public MotorStallNotifyCommand _motorStallNotifyCommand;
    /**
     * Motor fault uses three objects: this enable object, the listener-only
     * _motorFaultNotifyCommand, and _getMotorFaultStateCommand for one-off queries. All three
     * sends use second entry 0x02.
     */
    public EnableMotorFaultNotifyCommand _enableMotorFaultNotifyCommand;
    public MotorFaultNotifyCommand _motorFaultNotifyCommand;
    public GetMotorFaultStateCommand _getMotorFaultStateCommand;
    /**
     * Gyro max uses an enable and notify pair: enableGyroMaxNotify goes here, and the notify
     * listeners go to _gyroMaxNotifyCommand.
     */
    public EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    public ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    public SetLocatorFlagsCommand _setLocatorFlagsCommand;
    public GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    public GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand;
    /**
     * magnetometerCalibrateToNorth sends through this field, but north yaw listeners are
     * registered on _magnetometerNorthYawNotifyCommand, a separate listener-only object.
     */
    public MagnetometerCalibrateToNorthCommand _magnetometerCalibrateToNorthCommand;
    public MagnetometerNorthYawNotifyCommand _magnetometerNorthYawNotifyCommand;
    public StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    public StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    public StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    /**
     * Infrared message listeners live here, while the call that enables them goes through
     * _enableRobotInfraredMessageNotifyCommand further down.
     */
    public RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    public GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
    public StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    public StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    public StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    /**
     * Color detection has two enable objects: this one for notifications and
     * _enableColorDetectionCommand for detection itself. Both send with second entry 0x01.
     */
    public EnableColorDetectionNotifyCommand _enableColorDetectionNotifyCommand;
    public ColorDetectionNotifyCommand _colorDetectionNotifyCommand;
    public GetCurrentDetectedColorReadingCommand _getCurrentDetectedColorReadingCommand;
    public EnableColorDetectionCommand _enableColorDetectionCommand;
    /**
     * The streaming service uses four send objects (configure, start, stop, clear), and the
     * streamed data reaches listeners through _streamingServiceDataNotifyCommand.
     */
    public ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
    public StartStreamingServiceCommand _startStreamingServiceCommand;
    public StopStreamingServiceCommand _stopStreamingServiceCommand;
    public ClearStreamingServiceCommand _clearStreamingServiceCommand;
    public StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;
    public EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;
    public SendInfraredMessageCommand _sendInfraredMessageCommand;
    /**
     * The motor current notify object is declared before its enable partner on the next line; the
     * order of declaration has no effect.
     */
    public MotorCurrentNotifyCommand _motorCurrentNotifyCommand;
    public EnableMotorCurrentNotifyCommand _enableMotorCurrentNotifyCommand;
    public GetMotorTemperatureCommand _getMotorTemperatureCommand;
    /**
     * Collision detection spans a configure object, an enable object and the listener-only
     * _sensitivityBasedCollisionDetectedNotifyCommand. Both sends use second entry 0x02.
     */
    public ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
    public EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;
    public SensitivityBasedCollisionDetectedNotifyCommand _sensitivityBasedCollisionDetectedNotifyCommand;
    /**
     * Thermal protection status has a query object, an enable object and a listener-only notify
     * object. Both sends use second entry 0x02.
     */
    public GetMotorThermalProtectionStatusCommand _getMotorThermalProtectionStatusCommand;
    public EnableMotorThermalProtectionStatusNotifyCommand _enableMotorThermalProtectionStatusNotifyCommand;
    public MotorThermalProtectionStatusNotifyCommand _motorThermalProtectionStatusNotifyCommand;
    public SetBluetoothNameCommand _setBluetoothNameCommand;
    public GetBluetoothNameCommand _getBluetoothNameCommand;
    public GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    public SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    public SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    public SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    public PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    public PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    public GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    public DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    public PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    public ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    public ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    /**
     * No send method targets this field; it exists only so animation-complete listeners can be
     * added and removed.
     */
    public CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
    public AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    public SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    public PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    public GetActiveColorPaletteCommand _getActiveColorPaletteCommand;
    public SetActiveColorPaletteCommand _setActiveColorPaletteCommand;
    public GetColorIdentificationReportCommand _getColorIdentificationReportCommand;
    public LoadColorPaletteCommand _loadColorPaletteCommand;
    public SaveColorPaletteCommand _saveColorPaletteCommand;
    public GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    public SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    public ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    public GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;
    public GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand;
    public GetVersionForUpdatableProcessorsCommand _getVersionForUpdatableProcessorsCommand;
    public SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand;
    public GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand;
    public ResetWithParametersCommand _resetWithParametersCommand;
    public ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand;
    public GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    public EnterFactoryModeCommand _enterFactoryModeCommand;
    public ExitFactoryModeCommand _exitFactoryModeCommand;
    public GetChassisIdCommand _getChassisIdCommand;
    public EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    public GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    /**
     * Six control fields follow. They are created last in the constructor, each with this
     * instance, and the getters return them under interface types instead of these concrete
     * classes.
     */
    public FirmwareUpdateControl _firmwareUpdateControl;
    public AnimationControl _animationControl;
    public DriveControl _driveControl;
    public StatsControl _statsControl;
    /**
     * getLedControl and getMultiLedControl both return this field, so callers of either method
     * share one LedControl instance.
     */
    public LedControl _multiLedControl;
    /**
     * getSensorControl returns this field typed as HasSensorControl.
     */
    public StreamingControl _streamingControl;

    /**
     * Registers on the same object that assignCompressedFramePlayerFramesToAnimation sends
     * through. That send passes an int[] flags payload as its own argument and keeps the nibble
     * second entry fixed at 0x01.
     */
    @Override
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener)
    {
        _assignCompressedFramePlayerFramesToAnimationCommand.addAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }

    /**
     * Goes to the notify object, not to _enableBatteryVoltageStateChangeNotifyCommand. Listeners
     * for the enable call's own response are added through
     * addEnableBatteryVoltageStateChangeNotifyResponseListener instead.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
    {
        _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
    }

    /**
     * Shares _clearEventLogCommand with clearEventLog, whose second nibble entry comes from the
     * caller's flags byte.
     */
    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener)
    {
        _clearEventLogCommand.addClearEventLogResponseListener(listener);
    }

    /**
     * Uses the object that clearPendingUpdateProcessors sends through. That call forwards its
     * short[] flags as a payload and fixes the nibble second entry at 0x01.
     */
    @Override
    public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener)
    {
        _clearPendingUpdateProcessorsCommand.addClearPendingUpdateProcessorsResponseListener(listener);
    }

    /**
     * Only clearSosMessage sends through this object. The SOS get, enable and notify calls each
     * use their own field, so a listener here is tied to the clear call's object alone.
     */
    @Override
    public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener)
    {
        _clearSosMessageCommand.addClearSosMessageResponseListener(listener);
    }

    /**
     * Targets the object used by clearStreamingService, one of the sends whose second entry is the
     * caller's flags byte.
     */
    @Override
    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener)
    {
        _clearStreamingServiceCommand.addClearStreamingServiceResponseListener(listener);
    }

    /**
     * Registers with the listener-only color detection notify object. The call that switches these
     * notifications on goes through _enableColorDetectionNotifyCommand, whose response listeners
     * are added separately.
     */
    @Override
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener)
    {
        _colorDetectionNotifyCommand.addColorDetectionNotifyListener(listener);
    }

    /**
     * Registers with a listener-only object; no send method in this class goes through
     * _compressedFramePlayerAnimationCompleteNotifyCommand.
     */
    @Override
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener)
    {
        _compressedFramePlayerAnimationCompleteNotifyCommand.addCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }

    /**
     * Uses the object that configureSensitivityBasedCollisionDetection sends through with second
     * entry 0x02.
     */
    @Override
    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener)
    {
        _configureSensitivityBasedCollisionDetectionCommand.addConfigureSensitivityBasedCollisionDetectionResponseListener(listener);
    }

    /**
     * Uses the object that configureStreamingService sends through. That call folds its flags byte
     * into the nibble array instead of forwarding it as a separate argument.
     */
    @Override
    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener)
    {
        _configureStreamingServiceCommand.addConfigureStreamingServiceResponseListener(listener);
    }

    /**
     * Uses the object that deleteAllCompressedFramePlayerAnimationsAndFrames sends through; that
     * send carries no payload and a fixed 0x01.
     */
    @Override
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener)
    {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
    }

    /**
     * Registers with a listener-only object; this class has no enable or send method that reaches
     * _didSleepNotifyCommand.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }

    /**
     * Uses the same object as driveWithHeading, which forwards speed, heading and deviceId and
     * fixes the second entry at 0x02.
     */
    @Override
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
    {
        _driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
    }

    /**
     * Registers with the listener-only efuse fault object. Responses to enableEfuse go through
     * addEnableEfuseResponseListener, on a different object.
     */
    @Override
    public void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener)
    {
        _efuseFaultOccurredNotifyCommand.addEfuseFaultOccurredNotifyListener(listener);
    }

    /**
     * Targets the enable object for battery voltage state changes, whose send fixes 0x01. The
     * state changes themselves reach addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
    {
        _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }

    /**
     * Targets the object behind enableColorDetectionNotify, which sends with 0x01. Color events
     * reach addColorDetectionNotifyListener, not this listener.
     */
    @Override
    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener)
    {
        _enableColorDetectionNotifyCommand.addEnableColorDetectionNotifyResponseListener(listener);
    }

    /**
     * Targets _enableColorDetectionCommand. This object is separate from the notification enable
     * object, although both sends fix 0x01.
     */
    @Override
    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener)
    {
        _enableColorDetectionCommand.addEnableColorDetectionResponseListener(listener);
    }

    /**
     * Shares an object with enableEfuse, which forwards an EfuseIds value and fixes 0x01.
     */
    @Override
    public void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener)
    {
        _enableEfuseCommand.addEnableEfuseResponseListener(listener);
    }

    /**
     * Shares an object with enableExtendedLifeTest, whose send fixes 0x01.
     */
    @Override
    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
    {
        _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
    }

    /**
     * Targets the enable half of the gyro max pair, whose send uses 0x02. Gyro max events are
     * added through addGyroMaxNotifyListener.
     */
    @Override
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
    {
        _enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
    }

    /**
     * Targets the motor current enable object, whose send uses 0x02.
     */
    @Override
    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener)
    {
        _enableMotorCurrentNotifyCommand.addEnableMotorCurrentNotifyResponseListener(listener);
    }

    /**
     * Targets the motor fault enable object, whose send uses 0x02.
     */
    @Override
    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
    {
        _enableMotorFaultNotifyCommand.addEnableMotorFaultNotifyResponseListener(listener);
    }

    /**
     * Targets the motor stall enable object, whose send uses 0x02.
     */
    @Override
    public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
    {
        _enableMotorStallNotifyCommand.addEnableMotorStallNotifyResponseListener(listener);
    }

    /**
     * Targets the thermal protection status enable object, whose send uses 0x02.
     */
    @Override
    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener)
    {
        _enableMotorThermalProtectionStatusNotifyCommand.addEnableMotorThermalProtectionStatusNotifyResponseListener(listener);
    }

    /**
     * Shares an object with enableOutOfBoxState, whose send fixes 0x01. The out-of-box query uses
     * _getOutOfBoxStateCommand instead.
     */
    @Override
    public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener)
    {
        _enableOutOfBoxStateCommand.addEnableOutOfBoxStateResponseListener(listener);
    }

    /**
     * Targets the object behind enableRobotInfraredMessageNotify, whose send uses 0x02. Incoming
     * messages go to addRobotToRobotInfraredMessageReceivedNotifyListener.
     */
    @Override
    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener)
    {
        _enableRobotInfraredMessageNotifyCommand.addEnableRobotInfraredMessageNotifyResponseListener(listener);
    }

    /**
     * Targets the collision notification enable object, whose send uses 0x02.
     */
    @Override
    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener)
    {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(listener);
    }

    /**
     * Targets the SOS enable object, whose send fixes 0x01; the SOS messages themselves go to
     * addSosMessageNotifyListener.
     */
    @Override
    public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener)
    {
        _enableSosMessageNotifyCommand.addEnableSosMessageNotifyResponseListener(listener);
    }

    /**
     * Shares an object with enterDeepSleep, which forwards a short autoWakeInSeconds value and
     * fixes 0x01.
     */
    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
    {
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
    }

    /**
     * Shares an object with enterFactoryMode, which forwards its long password and packs its flags
     * byte into the nibble array.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
    {
        _enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
    }

    /**
     * Shares an object with eraseConfigBlock, which forwards a long id and fixes 0x01.
     */
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
    {
        _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
    }

    /**
     * Shares an object with exitFactoryMode, whose only input is the flags byte packed into the
     * nibble array.
     */
    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
    {
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
    }

    /**
     * Shares an object with forceBatteryRefresh, which sends no payload and a fixed 0x01.
     */
    @Override
    public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener)
    {
        _forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(listener);
    }

    /**
     * Targets the object behind getActiveColorPalette. setActiveColorPalette uses its own field
     * and its own listener method.
     */
    @Override
    public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener)
    {
        _getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Targets the object behind getAllUpdatableProcessors, whose send fixes 0x01.
     */
    @Override
    public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener)
    {
        _getAllUpdatableProcessorsCommand.addGetAllUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Targets the object behind getAmbientLightSensorValue, whose send fixes 0x01.
     */
    @Override
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener)
    {
        _getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(listener);
    }

    /**
     * Targets the object behind getApiProtocolVersion, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
    {
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }

    /**
     * Targets the object behind getBatteryPercentage, whose send fixes 0x01.
     */
    @Override
    public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
    {
        _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
    }

    /**
     * Targets the object behind getBatteryVoltageInVolts, which forwards a
     * BatteryVoltageReadingTypes value.
     */
    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener)
    {
        _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);
    }

    /**
     * Targets the one-off battery voltage state query. Pushed state changes reach
     * addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
    {
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }

    /**
     * Targets the object behind getBatteryVoltageStateThresholds, whose send fixes 0x01.
     */
    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener)
    {
        _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);
    }

    /**
     * Targets the advertising-name object, which is separate from the plain Bluetooth name query.
     */
    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
    {
        _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
    }

    /**
     * Targets _getBluetoothNameCommand only. setBluetoothName sends through
     * _setBluetoothNameCommand, whose listeners are added with
     * addSetBluetoothNameResponseListener.
     */
    @Override
    public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
    {
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
    }

    /**
     * Targets the object behind getBoardRevision, whose send fixes 0x01.
     */
    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
    {
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }

    /**
     * Targets the object behind getBootReason, whose send fixes 0x01.
     */
    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
    {
        _getBootReasonCommand.addGetBootReasonResponseListener(listener);
    }

    /**
     * Targets the object behind getBootloaderVersion, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
    {
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }

    /**
     * Targets the object behind getBotToBotInfraredReadings, one of the queries that fixes 0x02
     * rather than 0x01.
     */
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener)
    {
        _getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(listener);
    }

    /**
     * Targets the object behind getChassisId, whose second entry is the caller's flags byte.
     */
    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
    {
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    /**
     * Targets the object behind getColorIdentificationReport, which forwards four shorts in left,
     * top, right, bottom order.
     */
    @Override
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener)
    {
        _getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);
    }

    /**
     * Targets the query object only. setComponentParameters uses a separate field and listener,
     * even though both send with 0x02.
     */
    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener)
    {
        _getComponentParametersCommand.addGetComponentParametersResponseListener(listener);
    }

    /**
     * Targets the object behind getCompressedFramePlayerFrameInfoType, whose send fixes 0x01.
     */
    @Override
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener)
    {
        _getCompressedFramePlayerFrameInfoTypeCommand.addGetCompressedFramePlayerFrameInfoTypeResponseListener(listener);
    }

    /**
     * Targets the object behind getCompressedFramePlayerListOfFrames, whose send fixes 0x01.
     */
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener)
    {
        _getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }

    /**
     * Config blocks use four objects (get, set, write, erase); this listener hears only the get
     * object.
     */
    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
    {
        _getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
    }

    /**
     * Targets the object behind getCoreUpTimeInMilliseconds, whose send fixes 0x01.
     */
    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener)
    {
        _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);
    }

    /**
     * Targets the object behind getCurrentApplicationId, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener)
    {
        _getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(listener);
    }

    /**
     * Targets the one-off color reading query. Pushed color events come through
     * addColorDetectionNotifyListener.
     */
    @Override
    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener)
    {
        _getCurrentDetectedColorReadingCommand.addGetCurrentDetectedColorReadingResponseListener(listener);
    }

    /**
     * Targets the object behind getCurrentSenseAmplifierCurrent, which forwards an AmplifierIds
     * value.
     */
    @Override
    public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener)
    {
        _getCurrentSenseAmplifierCurrentCommand.addGetCurrentSenseAmplifierCurrentResponseListener(listener);
    }

    /**
     * Targets the efuse status query, which is separate from the efuse enable object and the fault
     * notify object.
     */
    @Override
    public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener)
    {
        _getEfuseFaultStatusCommand.addGetEfuseFaultStatusResponseListener(listener);
    }

    /**
     * Targets the object behind getEventLogData, which forwards start and end as longs and packs
     * flags into the nibble array.
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener)
    {
        _getEventLogDataCommand.addGetEventLogDataResponseListener(listener);
    }

    /**
     * Targets the object behind getEventLogStatus, whose second entry is the caller's flags byte.
     */
    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener)
    {
        _getEventLogStatusCommand.addGetEventLogStatusResponseListener(listener);
    }

    /**
     * Targets the object behind getFactoryModeChallenge, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
    {
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
    }

    /**
     * Targets the object behind getFactoryModeStatus, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
    {
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
    }

    /**
     * Targets the object behind getLastErrorInfo, whose send fixes 0x01.
     */
    @Override
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
    {
        _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
    }

    /**
     * Targets the object behind getMacAddress, whose send fixes 0x01.
     */
    @Override
    public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
    {
        _getMacAddressCommand.addGetMacAddressResponseListener(listener);
    }

    /**
     * Targets the object behind getMainAppVersion, whose second entry is the caller's flags byte.
     */
    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
    {
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }

    /**
     * Targets the object behind getManufacturingDate, whose send fixes 0x01.
     */
    @Override
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener)
    {
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
    }

    /**
     * Targets the one-off motor fault query, whose send uses 0x02; pushed faults go to
     * addMotorFaultNotifyListener.
     */
    @Override
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener)
    {
        _getMotorFaultStateCommand.addGetMotorFaultStateResponseListener(listener);
    }

    /**
     * Targets the object behind getMotorTemperature, which forwards a MotorIndexes value with
     * 0x02.
     */
    @Override
    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener)
    {
        _getMotorTemperatureCommand.addGetMotorTemperatureResponseListener(listener);
    }

    /**
     * Targets the thermal protection status query, whose send uses 0x02.
     */
    @Override
    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener)
    {
        _getMotorThermalProtectionStatusCommand.addGetMotorThermalProtectionStatusResponseListener(listener);
    }

    /**
     * Targets the out-of-box query object, which is separate from the one enableOutOfBoxState
     * uses.
     */
    @Override
    public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener)
    {
        _getOutOfBoxStateCommand.addGetOutOfBoxStateResponseListener(listener);
    }

    /**
     * Targets the query for pending processor updates, whose send fixes 0x01; the set and clear
     * calls each have their own object.
     */
    @Override
    public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener)
    {
        _getPendingUpdateForProcessorsCommand.addGetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Targets the object behind getProcessorName, whose second entry is the caller's flags byte.
     */
    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
    {
        _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }

    /**
     * Targets the object behind getRgbcSensorValues, whose send fixes 0x01.
     */
    @Override
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener)
    {
        _getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(listener);
    }

    /**
     * Targets the object behind getSku, whose send fixes 0x01.
     */
    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener)
    {
        _getSkuCommand.addGetSkuResponseListener(listener);
    }

    /**
     * Targets the SOS get object, which is separate from the clear, enable and notify objects.
     */
    @Override
    public void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener)
    {
        _getSosMessageCommand.addGetSosMessageResponseListener(listener);
    }

    /**
     * Targets the object behind getStatsId, whose send fixes 0x01.
     */
    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
    {
        _getStatsIdCommand.addGetStatsIdResponseListener(listener);
    }

    /**
     * Targets the object behind getSupportedCids, which forwards a short offset and packs flags
     * into the nibble array.
     */
    @Override
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener)
    {
        _getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
    }

    /**
     * Targets the object behind getSupportedDids, whose second entry is the caller's flags byte.
     */
    @Override
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener)
    {
        _getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
    }

    /**
     * Targets the object behind getSwdLockingStatus, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener)
    {
        _getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(listener);
    }

    /**
     * Targets the object behind getVersionForUpdatableProcessors, whose send fixes 0x01.
     */
    @Override
    public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener)
    {
        _getVersionForUpdatableProcessorsCommand.addGetVersionForUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Registers with the listener-only gyro max notify object; switching the notifications on uses
     * enableGyroMaxNotify on another field.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }

    /**
     * Targets the object behind loadColorPalette; saveColorPalette takes the same enum type but
     * uses a different object.
     */
    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener)
    {
        _loadColorPaletteCommand.addLoadColorPaletteResponseListener(listener);
    }

    /**
     * Targets the object behind magnetometerCalibrateToNorth, whose send uses 0x02.
     */
    @Override
    public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
    {
        _magnetometerCalibrateToNorthCommand.addMagnetometerCalibrateToNorthResponseListener(listener);
    }

    /**
     * Registers with a listener-only object that no send method in this class reaches.
     */
    @Override
    public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
    {
        _magnetometerNorthYawNotifyCommand.addMagnetometerNorthYawNotifyListener(listener);
    }

    /**
     * Registers with the listener-only motor current object; enableMotorCurrentNotify sends
     * through the other half of the pair.
     */
    @Override
    public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener)
    {
        _motorCurrentNotifyCommand.addMotorCurrentNotifyListener(listener);
    }

    /**
     * Registers with the listener-only motor fault object.
     */
    @Override
    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener listener)
    {
        _motorFaultNotifyCommand.addMotorFaultNotifyListener(listener);
    }

    /**
     * Registers with the listener-only motor stall object.
     */
    @Override
    public void addMotorStallNotifyListener(HasMotorStallNotifyListener listener)
    {
        _motorStallNotifyCommand.addMotorStallNotifyListener(listener);
    }

    /**
     * Registers with the listener-only thermal protection status object.
     */
    @Override
    public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener)
    {
        _motorThermalProtectionStatusNotifyCommand.addMotorThermalProtectionStatusNotifyListener(listener);
    }

    /**
     * Targets the pause object. Pause, resume and reset each use their own field, so listeners
     * must be added to each one separately.
     */
    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
    {
        _pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Targets the object behind ping, which forwards its short[] data and packs flags into the
     * nibble array.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener)
    {
        _pingCommand.addPingResponseListener(listener);
    }

    /**
     * Targets the object for plain animation playback. The loop-option variant has its own object
     * and listener.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
    {
        _playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Targets the object behind playCompressedFramePlayerAnimationWithLoopOption.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener)
    {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }

    /**
     * Targets the object behind playCompressedFramePlayerFrame, which forwards an int frameId.
     */
    @Override
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener)
    {
        _playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(listener);
    }

    /**
     * Targets the object behind releaseLedRequests, whose send fixes 0x01.
     */
    @Override
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener)
    {
        _releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(listener);
    }

    /**
     * Targets the object behind resetCompressedFramePlayerAnimation, whose send fixes 0x01.
     */
    @Override
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener)
    {
        _resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Targets the object behind resetLocatorXAndY, whose send uses 0x02.
     */
    @Override
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
    {
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
    }

    /**
     * Targets the object behind resetWithParameters, which forwards a ResetStrategies value.
     */
    @Override
    public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener)
    {
        _resetWithParametersCommand.addResetWithParametersResponseListener(listener);
    }

    /**
     * Targets the object behind resetYaw, whose send uses 0x02.
     */
    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener listener)
    {
        _resetYawCommand.addResetYawResponseListener(listener);
    }

    /**
     * Targets the object behind resumeCompressedFramePlayerAnimation, whose send fixes 0x01.
     */
    @Override
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener)
    {
        _resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Registers with the listener-only infrared message object; enabling goes through
     * enableRobotInfraredMessageNotify.
     */
    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
    {
        _robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }

    /**
     * Targets the object behind saveColorPalette, whose send fixes 0x01.
     */
    @Override
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener)
    {
        _saveColorPaletteCommand.addSaveColorPaletteResponseListener(listener);
    }

    /**
     * Targets the object behind saveCompressedFramePlayer16BitFrame, which forwards five ints.
     */
    @Override
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener)
    {
        _saveCompressedFramePlayer16BitFrameCommand.addSaveCompressedFramePlayer16BitFrameResponseListener(listener);
    }

    /**
     * Targets the save call that includes frames. The without-frames variant uses another object
     * and another listener.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener)
    {
        _saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Targets the object behind saveCompressedFramePlayerAnimationWithoutFrames.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
    {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }

    /**
     * Targets the object behind sendCommandToShell, which forwards the command String and packs
     * port into the nibble array.
     */
    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
    {
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
    }

    /**
     * Targets the object behind sendInfraredMessage, whose send uses 0x02.
     */
    @Override
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener)
    {
        _sendInfraredMessageCommand.addSendInfraredMessageResponseListener(listener);
    }

    /**
     * Registers with the console object, which no send method in this class reaches. Its listener
     * type name has no "Response" part, unlike most others here.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener)
    {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
    }

    /**
     * Registers with the listener-only collision notify object; configuring and enabling go
     * through two other fields.
     */
    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener)
    {
        _sensitivityBasedCollisionDetectedNotifyCommand.addSensitivityBasedCollisionDetectedNotifyListener(listener);
    }

    /**
     * Targets the object behind setActiveColorPalette, which forwards a short[] palette.
     */
    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener)
    {
        _setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Targets the object behind setAllLedsWith32BitMask, which forwards a long mask and short[]
     * colors.
     */
    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        _setAllLedsWith32BitMaskCommand.addSetAllLedsWith32BitMaskResponseListener(listener);
    }

    /**
     * Targets the object behind setBluetoothName, which forwards the name String with 0x01.
     */
    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    /**
     * Targets the object behind setComponentParameters, which forwards a float[] value with 0x02.
     */
    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener)
    {
        _setComponentParametersCommand.addSetComponentParametersResponseListener(listener);
    }

    /**
     * Targets the object behind setCompressedFramePlayerOneColor.
     */
    @Override
    public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
    {
        _setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(listener);
    }

    /**
     * Targets the object behind setConfigBlock. The write and erase calls for config blocks report
     * through their own listeners.
     */
    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        _setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
    }

    /**
     * Targets the object behind setControlSystemType, whose send uses 0x02.
     */
    @Override
    public void addSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener)
    {
        _setControlSystemTypeCommand.addSetControlSystemTypeResponseListener(listener);
    }

    /**
     * Targets the object behind setCustomControlSystemTimeout, whose send uses 0x02.
     */
    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
    {
        _setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(listener);
    }

    /**
     * Targets the object behind setLocatorFlags. There, flags is a short payload and the nibble
     * second entry stays at 0x02.
     */
    @Override
    public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
    {
        _setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
    }

    /**
     * Targets the object behind setPendingUpdateForProcessors, which forwards a short[] with 0x01.
     */
    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        _setPendingUpdateForProcessorsCommand.addSetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Targets the object behind setRawMotors, whose send uses 0x02.
     */
    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    /**
     * Targets the sleep object. Deep sleep, wake and the sleep notifications use other fields.
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.addSleepResponseListener(listener);
    }

    /**
     * Registers with the listener-only SOS notify object.
     */
    @Override
    public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        _sosMessageNotifyCommand.addSosMessageNotifyListener(listener);
    }

    /**
     * Targets the object behind startRobotToRobotInfraredBroadcasting; stopping uses a separate
     * object with its own listener.
     */
    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Targets the object behind startRobotToRobotInfraredEvading.
     */
    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
    {
        _startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Targets the object behind startRobotToRobotInfraredFollowing.
     */
    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
    {
        _startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Targets the object behind startStreamingService, whose second entry comes from its frames
     * byte.
     */
    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener)
    {
        _startStreamingServiceCommand.addStartStreamingServiceResponseListener(listener);
    }

    /**
     * Targets the stop-broadcasting object, which is separate from the start object.
     */
    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Targets the stop-evading object.
     */
    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
    {
        _stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Targets the stop-following object.
     */
    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
    {
        _stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Targets the object behind stopStreamingService, whose second entry is the caller's flags
     * byte.
     */
    @Override
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener)
    {
        _stopStreamingServiceCommand.addStopStreamingServiceResponseListener(listener);
    }

    /**
     * Registers with the listener-only streaming data object. The four streaming sends each report
     * through their own response listeners instead.
     */
    @Override
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener)
    {
        _streamingServiceDataNotifyCommand.addStreamingServiceDataNotifyListener(listener);
    }

    /**
     * Targets the object behind wake, whose send fixes 0x01.
     */
    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener)
    {
        _wakeCommand.addWakeResponseListener(listener);
    }

    /**
     * Registers with a listener-only object that no send method here reaches.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    /**
     * Targets the object behind writeConfigBlock, which sends no payload and a fixed 0x01.
     */
    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
    }

    /**
     * Forwards the three arguments unchanged in order, then appends a nibble value built from {1,
     * 0x01}. The int[] flags here is payload, not the nibble's second entry.
     */
    @Override
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int frameId, int[] flags)
    {
        // A new two-byte array is created on every call, so nibblesToByte never receives an array
        // shared between calls.
        _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation( animationId,  frameId,  flags, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The caller's flags byte becomes the second nibble entry and is the only thing passed on.
     */
    @Override
    public void clearEventLog(byte flags)
    {
        // For example, clearEventLog((byte) 2) hands nibblesToByte the array {1, 2}, the same
        // input driveWithHeading builds from its constant.
        _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * The short[] flags is forwarded unchanged, and the nibble array stays fixed at {1, 0x01}.
     */
    @Override
    public void clearPendingUpdateProcessors(short[] flags)
    {
        _clearPendingUpdateProcessorsCommand.clearPendingUpdateProcessors( flags, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and forwards only the nibble value built from {1, 0x01}.
     */
    @Override
    public void clearSosMessage()
    {
        _clearSosMessageCommand.clearSosMessage( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The flags byte is used only inside the nibble array; nothing else is forwarded.
     */
    @Override
    public void clearStreamingService(byte flags)
    {
        _clearStreamingServiceCommand.clearStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * The two enums and the int sensitivity are passed on unchanged, followed by the nibble value
     * from {1, 0x02}.
     */
    @Override
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels level, int sensitivity)
    {
        _configureSensitivityBasedCollisionDetectionCommand.configureSensitivityBasedCollisionDetection( method,  level, sensitivity, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * mask and tokens are forwarded unchanged, while flags never reaches the command as its own
     * argument: it is consumed as the second nibble entry.
     */
    @Override
    public void configureStreamingService(short mask, short[] tokens, byte flags)
    {
        // For example, configureStreamingService(m, t, (byte) 1) passes m, t and the value built
        // from {1, 1}.
        _configureStreamingServiceCommand.configureStreamingService( mask,  tokens, PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * Sends no payload; the fixed {1, 0x01} nibble value is the only argument.
     */
    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames()
    {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * speed, heading and deviceId are forwarded in that order, followed by the value from {1,
     * 0x02}.
     */
    @Override
    public void driveWithHeading(short speed, int heading, short deviceId)
    {
        _driveWithHeadingCommand.driveWithHeading( speed,  heading,  deviceId, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The boolean is forwarded with the value from {1, 0x01}. Listeners for the resulting
     * notifications are added on the separate notify object.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable)
    {
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards enable with {1, 0x01} to the detection object, not to the notification enable
     * object.
     */
    @Override
    public void enableColorDetection(boolean enable)
    {
        _enableColorDetectionCommand.enableColorDetection( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards enable, the int interval and the short confidenceThreshold, followed by {1, 0x01}.
     */
    @Override
    public void enableColorDetectionNotify(boolean enable, int interval, short confidenceThreshold)
    {
        _enableColorDetectionNotifyCommand.enableColorDetectionNotify( enable,  interval,  confidenceThreshold, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The EfuseIds value is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void enableEfuse(PowerEnums.EfuseIds id)
    {
        _enableEfuseCommand.enableEfuse( id, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards enable with the fixed {1, 0x01} value.
     */
    @Override
    public void enableExtendedLifeTest(boolean enable)
    {
        _enableExtendedLifeTestCommand.enableExtendedLifeTest( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards enable with {1, 0x02}; the motor and sensor enables in the neighbouring methods use
     * this same constant.
     */
    @Override
    public void enableGyroMaxNotify(boolean enable)
    {
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableMotorCurrentNotify(boolean enable)
    {
        _enableMotorCurrentNotifyCommand.enableMotorCurrentNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableMotorFaultNotify(boolean enable)
    {
        _enableMotorFaultNotifyCommand.enableMotorFaultNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableMotorStallNotify(boolean enable)
    {
        _enableMotorStallNotifyCommand.enableMotorStallNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableMotorThermalProtectionStatusNotify(boolean enable)
    {
        _enableMotorThermalProtectionStatusNotifyCommand.enableMotorThermalProtectionStatusNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x01}.
     */
    @Override
    public void enableOutOfBoxState(boolean enable)
    {
        _enableOutOfBoxStateCommand.enableOutOfBoxState( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableRobotInfraredMessageNotify(boolean enable)
    {
        _enableRobotInfraredMessageNotifyCommand.enableRobotInfraredMessageNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x02}.
     */
    @Override
    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable)
    {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.enableSensitivityBasedCollisionDetectionNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards enable with {1, 0x01}, unlike the motor notification enables, which use 0x02.
     */
    @Override
    public void enableSosMessageNotify(boolean enable)
    {
        _enableSosMessageNotifyCommand.enableSosMessageNotify( enable, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The short autoWakeInSeconds is forwarded unchanged; this method applies no range check of
     * its own.
     */
    @Override
    public void enterDeepSleep(short autoWakeInSeconds)
    {
        _enterDeepSleepCommand.enterDeepSleep( autoWakeInSeconds, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The long password is forwarded unchanged, and flags becomes the second nibble entry.
     */
    @Override
    public void enterFactoryMode(long password, byte flags)
    {
        _enterFactoryModeCommand.enterFactoryMode( password, PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * The long id is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void eraseConfigBlock(long id)
    {
        _eraseConfigBlockCommand.eraseConfigBlock( id, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * flags is the only input, and it is used only inside the nibble array.
     */
    @Override
    public void exitFactoryMode(byte flags)
    {
        _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * Sends no payload, only the nibble value from {1, 0x01}.
     */
    @Override
    public void forceBatteryRefresh()
    {
        _forceBatteryRefreshCommand.forceBatteryRefresh( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments; the nibble value from {1, 0x01} is the only thing passed on.
     */
    @Override
    public void getActiveColorPalette()
    {
        _getActiveColorPaletteCommand.getActiveColorPalette( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getAllUpdatableProcessors()
    {
        _getAllUpdatableProcessorsCommand.getAllUpdatableProcessors( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getAmbientLightSensorValue()
    {
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Returns the field's current value without building a new object, so repeated calls give the
     * same AnimationControl unless the public field has been reassigned.
     */
    @Override
    public HasAnimationControl getAnimationControl()
    {
        return _animationControl;
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getApiProtocolVersion(byte flags)
    {
        _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBatteryPercentage()
    {
        _getBatteryPercentageCommand.getBatteryPercentage( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The BatteryVoltageReadingTypes value is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes reading_type)
    {
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts( reading_type, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBatteryVoltageState()
    {
        _getBatteryVoltageStateCommand.getBatteryVoltageState( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBatteryVoltageStateThresholds()
    {
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBluetoothAdvertisingName()
    {
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBluetoothName()
    {
        _getBluetoothNameCommand.getBluetoothName( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBoardRevision()
    {
        _getBoardRevisionCommand.getBoardRevision( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getBootReason()
    {
        _getBootReasonCommand.getBootReason( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getBootloaderVersion(byte flags)
    {
        _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments, but it passes {1, 0x02} where most no-argument queries pass 0x01.
     */
    @Override
    public void getBotToBotInfraredReadings()
    {
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getChassisId(byte flags)
    {
        _getChassisIdCommand.getChassisId(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * Forwards the four shorts in left, top, right, bottom order with {1, 0x01}; nothing here
     * checks that left and top are smaller than right and bottom.
     */
    @Override
    public void getColorIdentificationReport(short left, short top, short right, short bottom)
    {
        _getColorIdentificationReportCommand.getColorIdentificationReport( left,  top,  right,  bottom, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * id and parameter are forwarded with {1, 0x02}.
     */
    @Override
    public void getComponentParameters(short id, short parameter)
    {
        _getComponentParametersCommand.getComponentParameters( id,  parameter, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getCompressedFramePlayerFrameInfoType()
    {
        _getCompressedFramePlayerFrameInfoTypeCommand.getCompressedFramePlayerFrameInfoType( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getCompressedFramePlayerListOfFrames()
    {
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getConfigBlock()
    {
        _getConfigBlockCommand.getConfigBlock( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getCoreUpTimeInMilliseconds()
    {
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getCurrentApplicationId(byte flags)
    {
        _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getCurrentDetectedColorReading()
    {
        _getCurrentDetectedColorReadingCommand.getCurrentDetectedColorReading( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The AmplifierIds value is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds id)
    {
        _getCurrentSenseAmplifierCurrentCommand.getCurrentSenseAmplifierCurrent( id, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Returns the field's current DriveControl under the HasDriveControl type; no new object is
     * built.
     */
    @Override
    public HasDriveControl getDriveControl()
    {
        return _driveControl;
    }

    /**
     * The EfuseIds value is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void getEfuseFaultStatus(PowerEnums.EfuseIds id)
    {
        _getEfuseFaultStatusCommand.getEfuseFaultStatus( id, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * start and end are forwarded as longs in that order, and flags fills the nibble array;
     * nothing here checks their relative order.
     */
    @Override
    public void getEventLogData(long start, long end, byte flags)
    {
        _getEventLogDataCommand.getEventLogData( start,  end, PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getEventLogStatus(byte flags)
    {
        _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getFactoryModeChallenge(byte flags)
    {
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getFactoryModeStatus(byte flags)
    {
        _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * Returns the field's current FirmwareUpdateControl under the HasFirmwareUpdateControl type.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl()
    {
        return _firmwareUpdateControl;
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getLastErrorInfo()
    {
        _getLastErrorInfoCommand.getLastErrorInfo( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Returns the same LedControl object as getMultiLedControl, typed here as HasLedControl, so
     * callers of either method act on one shared instance.
     */
    public HasLedControl getLedControl() { return _multiLedControl; }

    /**
     * Returns one LED index per HasBravelioRVRToy.LEDs constant, in the enum's declaration order:
     * entry i is values()[i].getIndex(). If three constants report indices 4, 0 and 7 in that
     * order, the result is {4, 0, 7}, unsorted and with any duplicates kept. The length always
     * equals the number of constants, and an empty enum gives an empty array. A new array is built
     * on every call, so a caller may change it without affecting later calls.
     */
    @Override
    public int[] getLedValues()
    {
        // values() returns a fresh array on each call, so this first call only sets the length;
        // the loop calls it again and walks the same constants in the same order.
        int[] indices = new int[HasBravelioRVRToy.LEDs.values().length];
        // This write position starts at 0 and ends equal to indices.length once the loop finishes.
        int arrayIndex = 0;
        for (HasBravelioRVRToy.LEDs led : HasBravelioRVRToy.LEDs.values())
        {
            // The post-increment stores at the current slot before advancing, so the first
            // constant lands at index 0.
            indices[arrayIndex++] = led.getIndex();
        }
        return indices;
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getMacAddress()
    {
        _getMacAddressCommand.getMacAddress( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getMainAppVersion(byte flags)
    {
        _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getManufacturingDate()
    {
        _getManufacturingDateCommand.getManufacturingDate( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x02}, like the other motor queries.
     */
    @Override
    public void getMotorFaultState()
    {
        _getMotorFaultStateCommand.getMotorFaultState( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The MotorIndexes value is forwarded unchanged with {1, 0x02}.
     */
    @Override
    public void getMotorTemperature(SensorEnums.MotorIndexes index)
    {
        _getMotorTemperatureCommand.getMotorTemperature( index, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * A query with no arguments that passes {1, 0x02}.
     */
    @Override
    public void getMotorThermalProtectionStatus()
    {
        _getMotorThermalProtectionStatusCommand.getMotorThermalProtectionStatus( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Returns the same field as getLedControl, typed as HasMultiLedControl; the return type shows
     * that LedControl is usable as both interfaces.
     */
    @Override
    public HasMultiLedControl getMultiLedControl()
    {
        return _multiLedControl;
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getOutOfBoxState()
    {
        _getOutOfBoxStateCommand.getOutOfBoxState( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getPendingUpdateForProcessors()
    {
        _getPendingUpdateForProcessorsCommand.getPendingUpdateForProcessors( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getProcessorName(byte flags)
    {
        _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getRgbcSensorValues()
    {
        _getRgbcSensorValuesCommand.getRgbcSensorValues( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Returns the streaming control under the HasSensorControl type; no separate sensor control
     * field exists.
     */
    @Override
    public HasSensorControl getSensorControl() { return _streamingControl; }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getSku()
    {
        _getSkuCommand.getSku( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getSosMessage()
    {
        _getSosMessageCommand.getSosMessage( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Returns the field's current StatsControl under the HasStatsControl type.
     */
    @Override
    public HasStatsControl getStatsControl()
    {
        return _statsControl;
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getStatsId()
    {
        _getStatsIdCommand.getStatsId( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The short offset is forwarded unchanged, and flags becomes the second nibble entry.
     */
    @Override
    public void getSupportedCids(short offset, byte flags)
    {
        _getSupportedCidsCommand.getSupportedCids( offset, PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getSupportedDids(byte flags)
    {
        _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void getSwdLockingStatus(byte flags)
    {
        _getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * A query with no arguments that passes {1, 0x01}.
     */
    @Override
    public void getVersionForUpdatableProcessors()
    {
        _getVersionForUpdatableProcessorsCommand.getVersionForUpdatableProcessors( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The palette index enum is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies index)
    {
        _loadColorPaletteCommand.loadColorPalette( index, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}.
     */
    @Override
    public void magnetometerCalibrateToNorth()
    {
        _magnetometerCalibrateToNorthCommand.magnetometerCalibrateToNorth( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void pauseCompressedFramePlayerAnimation()
    {
        _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The short[] data is forwarded unchanged, and flags becomes the second nibble entry.
     */
    @Override
    public void ping(short[] data, byte flags)
    {
        // For example, ping(d, (byte) 1) passes d and the value built from {1, 1}, the same pair
        // most no-argument queries here use.
        _pingCommand.ping( data, PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * The short animationId is forwarded with {1, 0x01}.
     */
    @Override
    public void playCompressedFramePlayerAnimation(short animationId)
    {
        _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation( animationId, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * animationId and loop are forwarded in that order with {1, 0x01}.
     */
    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loop)
    {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption( animationId,  loop, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The int frameId is forwarded with {1, 0x01}.
     */
    @Override
    public void playCompressedFramePlayerFrame(int frameId)
    {
        _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame( frameId, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void releaseLedRequests()
    {
        _releaseLedRequestsCommand.releaseLedRequests( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Removes from the same object that
     * addAssignCompressedFramePlayerFramesToAnimationResponseListener registered with, so add and
     * remove stay matched.
     */
    @Override
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener)
    {
        _assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }

    /**
     * Removes from the notify object, not the enable object; this mirrors
     * addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
    {
        _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
    }

    /**
     * Removes from _clearEventLogCommand, matching its add method.
     */
    @Override
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener)
    {
        _clearEventLogCommand.removeClearEventLogResponseListener(listener);
    }

    /**
     * Removes from _clearPendingUpdateProcessorsCommand, matching its add method.
     */
    @Override
    public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener)
    {
        _clearPendingUpdateProcessorsCommand.removeClearPendingUpdateProcessorsResponseListener(listener);
    }

    /**
     * Removes from the SOS clear object only; listeners on the other SOS objects are untouched.
     */
    @Override
    public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener)
    {
        _clearSosMessageCommand.removeClearSosMessageResponseListener(listener);
    }

    /**
     * Removes from _clearStreamingServiceCommand, matching its add method.
     */
    @Override
    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener)
    {
        _clearStreamingServiceCommand.removeClearStreamingServiceResponseListener(listener);
    }

    /**
     * Removes from the listener-only color detection notify object.
     */
    @Override
    public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener)
    {
        _colorDetectionNotifyCommand.removeColorDetectionNotifyListener(listener);
    }

    /**
     * Removes from the listener-only animation-complete object.
     */
    @Override
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener)
    {
        _compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }

    /**
     * Removes from the collision configure object, matching its add method.
     */
    @Override
    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener)
    {
        _configureSensitivityBasedCollisionDetectionCommand.removeConfigureSensitivityBasedCollisionDetectionResponseListener(listener);
    }

    /**
     * Removes from _configureStreamingServiceCommand, matching its add method.
     */
    @Override
    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener)
    {
        _configureStreamingServiceCommand.removeConfigureStreamingServiceResponseListener(listener);
    }

    /**
     * Removes from the delete-all object, matching its add method.
     */
    @Override
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener)
    {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
    }

    /**
     * Removes from the listener-only did-sleep object.
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }

    /**
     * Removes from _driveWithHeadingCommand, matching its add method.
     */
    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
    {
        _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
    }

    /**
     * Removes from the listener-only efuse fault object.
     */
    @Override
    public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener)
    {
        _efuseFaultOccurredNotifyCommand.removeEfuseFaultOccurredNotifyListener(listener);
    }

    /**
     * Removes from the battery voltage enable object, not from the notify object.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
    {
        _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }

    /**
     * Removes from the color detection notification enable object.
     */
    @Override
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener)
    {
        _enableColorDetectionNotifyCommand.removeEnableColorDetectionNotifyResponseListener(listener);
    }

    /**
     * Removes from the color detection enable object.
     */
    @Override
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener)
    {
        _enableColorDetectionCommand.removeEnableColorDetectionResponseListener(listener);
    }

    /**
     * Removes from _enableEfuseCommand, matching its add method.
     */
    @Override
    public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener listener)
    {
        _enableEfuseCommand.removeEnableEfuseResponseListener(listener);
    }

    /**
     * Removes from _enableExtendedLifeTestCommand.
     */
    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener)
    {
        _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(listener);
    }

    /**
     * Removes from the gyro max enable object.
     */
    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
    {
        _enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
    }

    /**
     * Removes from the motor current enable object.
     */
    @Override
    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener)
    {
        _enableMotorCurrentNotifyCommand.removeEnableMotorCurrentNotifyResponseListener(listener);
    }

    /**
     * Removes from the motor fault enable object.
     */
    @Override
    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener)
    {
        _enableMotorFaultNotifyCommand.removeEnableMotorFaultNotifyResponseListener(listener);
    }

    /**
     * Removes from the motor stall enable object.
     */
    @Override
    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener)
    {
        _enableMotorStallNotifyCommand.removeEnableMotorStallNotifyResponseListener(listener);
    }

    /**
     * Removes from the thermal protection status enable object.
     */
    @Override
    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener)
    {
        _enableMotorThermalProtectionStatusNotifyCommand.removeEnableMotorThermalProtectionStatusNotifyResponseListener(listener);
    }

    /**
     * Removes from _enableOutOfBoxStateCommand.
     */
    @Override
    public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener)
    {
        _enableOutOfBoxStateCommand.removeEnableOutOfBoxStateResponseListener(listener);
    }

    /**
     * Removes from the infrared message enable object.
     */
    @Override
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener)
    {
        _enableRobotInfraredMessageNotifyCommand.removeEnableRobotInfraredMessageNotifyResponseListener(listener);
    }

    /**
     * Removes from the collision notification enable object.
     */
    @Override
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener)
    {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(listener);
    }

    /**
     * Removes from the SOS enable object.
     */
    @Override
    public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener)
    {
        _enableSosMessageNotifyCommand.removeEnableSosMessageNotifyResponseListener(listener);
    }

    /**
     * Removes from _enterDeepSleepCommand, which is separate from the sleep object.
     */
    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
    {
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
    }

    /**
     * Removes from _enterFactoryModeCommand.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
    {
        _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
    }

    /**
     * Removes from _eraseConfigBlockCommand.
     */
    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener)
    {
        _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(listener);
    }

    /**
     * Removes from _exitFactoryModeCommand.
     */
    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
    {
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
    }

    /**
     * Removes from _forceBatteryRefreshCommand.
     */
    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener)
    {
        _forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(listener);
    }

    /**
     * Removes from the active palette query object.
     */
    @Override
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener)
    {
        _getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Removes from _getAllUpdatableProcessorsCommand.
     */
    @Override
    public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener)
    {
        _getAllUpdatableProcessorsCommand.removeGetAllUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Removes from _getAmbientLightSensorValueCommand.
     */
    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener)
    {
        _getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(listener);
    }

    /**
     * Removes from _getApiProtocolVersionCommand.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
    {
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
    }

    /**
     * Removes from _getBatteryPercentageCommand.
     */
    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
    {
        _getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(listener);
    }

    /**
     * Removes from _getBatteryVoltageInVoltsCommand.
     */
    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener)
    {
        _getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(listener);
    }

    /**
     * Removes from the one-off battery state query object.
     */
    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
    {
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
    }

    /**
     * Removes from _getBatteryVoltageStateThresholdsCommand.
     */
    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener)
    {
        _getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(listener);
    }

    /**
     * Removes from the advertising-name object.
     */
    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener)
    {
        _getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(listener);
    }

    /**
     * Removes from the Bluetooth name query object.
     */
    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
    {
        _getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
    }

    /**
     * Removes from _getBoardRevisionCommand.
     */
    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
    {
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
    }

    /**
     * Removes from _getBootReasonCommand.
     */
    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener listener)
    {
        _getBootReasonCommand.removeGetBootReasonResponseListener(listener);
    }

    /**
     * Removes from _getBootloaderVersionCommand.
     */
    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
    {
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
    }

    /**
     * Removes from _getBotToBotInfraredReadingsCommand.
     */
    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener)
    {
        _getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(listener);
    }

    /**
     * Removes from _getChassisIdCommand.
     */
    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
    {
        _getChassisIdCommand.removeGetChassisIdResponseListener(listener);
    }

    /**
     * Removes from _getColorIdentificationReportCommand.
     */
    @Override
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener)
    {
        _getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(listener);
    }

    /**
     * Removes from the component parameter query object.
     */
    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener)
    {
        _getComponentParametersCommand.removeGetComponentParametersResponseListener(listener);
    }

    /**
     * Removes from _getCompressedFramePlayerFrameInfoTypeCommand.
     */
    @Override
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener)
    {
        _getCompressedFramePlayerFrameInfoTypeCommand.removeGetCompressedFramePlayerFrameInfoTypeResponseListener(listener);
    }

    /**
     * Removes from _getCompressedFramePlayerListOfFramesCommand.
     */
    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener)
    {
        _getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }

    /**
     * Removes from the config block get object only.
     */
    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener)
    {
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
    }

    /**
     * Removes from _getCoreUpTimeInMillisecondsCommand.
     */
    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener)
    {
        _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(listener);
    }

    /**
     * Removes from _getCurrentApplicationIdCommand.
     */
    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener)
    {
        _getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(listener);
    }

    /**
     * Removes from the one-off color reading object.
     */
    @Override
    public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener)
    {
        _getCurrentDetectedColorReadingCommand.removeGetCurrentDetectedColorReadingResponseListener(listener);
    }

    /**
     * Removes from _getCurrentSenseAmplifierCurrentCommand.
     */
    @Override
    public void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener)
    {
        _getCurrentSenseAmplifierCurrentCommand.removeGetCurrentSenseAmplifierCurrentResponseListener(listener);
    }

    /**
     * Removes from the efuse status query object.
     */
    @Override
    public void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener)
    {
        _getEfuseFaultStatusCommand.removeGetEfuseFaultStatusResponseListener(listener);
    }

    /**
     * Removes from _getEventLogDataCommand.
     */
    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener)
    {
        _getEventLogDataCommand.removeGetEventLogDataResponseListener(listener);
    }

    /**
     * Removes from _getEventLogStatusCommand.
     */
    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener)
    {
        _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(listener);
    }

    /**
     * Removes from _getFactoryModeChallengeCommand.
     */
    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
    {
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
    }

    /**
     * Removes from _getFactoryModeStatusCommand.
     */
    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener)
    {
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
    }

    /**
     * Removes from _getLastErrorInfoCommand.
     */
    @Override
    public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener)
    {
        _getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
    }

    /**
     * Removes from _getMacAddressCommand.
     */
    @Override
    public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
    {
        _getMacAddressCommand.removeGetMacAddressResponseListener(listener);
    }

    /**
     * Removes from _getMainAppVersionCommand.
     */
    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
    {
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
    }

    /**
     * Removes from _getManufacturingDateCommand.
     */
    @Override
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener)
    {
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(listener);
    }

    /**
     * Removes from the motor fault query object.
     */
    @Override
    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener)
    {
        _getMotorFaultStateCommand.removeGetMotorFaultStateResponseListener(listener);
    }

    /**
     * Removes from _getMotorTemperatureCommand.
     */
    @Override
    public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener)
    {
        _getMotorTemperatureCommand.removeGetMotorTemperatureResponseListener(listener);
    }

    /**
     * Removes from the thermal protection status query object.
     */
    @Override
    public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener)
    {
        _getMotorThermalProtectionStatusCommand.removeGetMotorThermalProtectionStatusResponseListener(listener);
    }

    /**
     * Removes from the out-of-box query object.
     */
    @Override
    public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener)
    {
        _getOutOfBoxStateCommand.removeGetOutOfBoxStateResponseListener(listener);
    }

    /**
     * Removes from the pending update query object.
     */
    @Override
    public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener)
    {
        _getPendingUpdateForProcessorsCommand.removeGetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Removes from _getProcessorNameCommand.
     */
    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
    {
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
    }

    /**
     * Removes from _getRgbcSensorValuesCommand.
     */
    @Override
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener)
    {
        _getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(listener);
    }

    /**
     * Removes from _getSkuCommand.
     */
    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener)
    {
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }

    /**
     * Removes from the SOS get object.
     */
    @Override
    public void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener)
    {
        _getSosMessageCommand.removeGetSosMessageResponseListener(listener);
    }

    /**
     * Removes from _getStatsIdCommand.
     */
    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
    {
        _getStatsIdCommand.removeGetStatsIdResponseListener(listener);
    }

    /**
     * Removes from _getSupportedCidsCommand.
     */
    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener)
    {
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
    }

    /**
     * Removes from _getSupportedDidsCommand.
     */
    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener)
    {
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
    }

    /**
     * Removes from _getSwdLockingStatusCommand.
     */
    @Override
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener)
    {
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(listener);
    }

    /**
     * Removes from _getVersionForUpdatableProcessorsCommand.
     */
    @Override
    public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener)
    {
        _getVersionForUpdatableProcessorsCommand.removeGetVersionForUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Removes from the listener-only gyro max object.
     */
    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    /**
     * Removes from _loadColorPaletteCommand.
     */
    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener)
    {
        _loadColorPaletteCommand.removeLoadColorPaletteResponseListener(listener);
    }

    /**
     * Removes from the magnetometer calibrate object.
     */
    @Override
    public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener)
    {
        _magnetometerCalibrateToNorthCommand.removeMagnetometerCalibrateToNorthResponseListener(listener);
    }

    /**
     * Removes from the listener-only north yaw object.
     */
    @Override
    public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener)
    {
        _magnetometerNorthYawNotifyCommand.removeMagnetometerNorthYawNotifyListener(listener);
    }

    /**
     * Removes from the listener-only motor current object.
     */
    @Override
    public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener)
    {
        _motorCurrentNotifyCommand.removeMotorCurrentNotifyListener(listener);
    }

    /**
     * Removes from the listener-only motor fault object.
     */
    @Override
    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener listener)
    {
        _motorFaultNotifyCommand.removeMotorFaultNotifyListener(listener);
    }

    /**
     * Removes from the listener-only motor stall object.
     */
    @Override
    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener listener)
    {
        _motorStallNotifyCommand.removeMotorStallNotifyListener(listener);
    }

    /**
     * Removes from the listener-only thermal protection status object.
     */
    @Override
    public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener)
    {
        _motorThermalProtectionStatusNotifyCommand.removeMotorThermalProtectionStatusNotifyListener(listener);
    }

    /**
     * Removes from the pause object.
     */
    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener)
    {
        _pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Removes from _pingCommand.
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener listener)
    {
        _pingCommand.removePingResponseListener(listener);
    }

    /**
     * Removes from the plain animation playback object.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener)
    {
        _playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Removes from the loop-option playback object.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener)
    {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }

    /**
     * Removes from the frame playback object.
     */
    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener)
    {
        _playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(listener);
    }

    /**
     * Removes from _releaseLedRequestsCommand.
     */
    @Override
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener)
    {
        _releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(listener);
    }

    /**
     * Removes from the animation reset object.
     */
    @Override
    public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener)
    {
        _resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Removes from _resetLocatorXAndYCommand.
     */
    @Override
    public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
    {
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
    }

    /**
     * Removes from _resetWithParametersCommand.
     */
    @Override
    public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener)
    {
        _resetWithParametersCommand.removeResetWithParametersResponseListener(listener);
    }

    /**
     * Removes from _resetYawCommand.
     */
    @Override
    public void removeResetYawResponseListener(HasResetYawResponseListener listener)
    {
        _resetYawCommand.removeResetYawResponseListener(listener);
    }

    /**
     * Removes from the resume object.
     */
    @Override
    public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener)
    {
        _resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Removes from the listener-only infrared message object.
     */
    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener)
    {
        _robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }

    /**
     * Removes from _saveColorPaletteCommand.
     */
    @Override
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener)
    {
        _saveColorPaletteCommand.removeSaveColorPaletteResponseListener(listener);
    }

    /**
     * Removes from _saveCompressedFramePlayer16BitFrameCommand.
     */
    @Override
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener)
    {
        _saveCompressedFramePlayer16BitFrameCommand.removeSaveCompressedFramePlayer16BitFrameResponseListener(listener);
    }

    /**
     * Removes from the save-with-frames object.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener)
    {
        _saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Removes from the save-without-frames object.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener)
    {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }

    /**
     * Removes from _sendCommandToShellCommand.
     */
    @Override
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
    {
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
    }

    /**
     * Removes from _sendInfraredMessageCommand.
     */
    @Override
    public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener)
    {
        _sendInfraredMessageCommand.removeSendInfraredMessageResponseListener(listener);
    }

    /**
     * Removes from the console object, the other side of addSendStringToConsoleListener.
     */
    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener)
    {
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
    }

    /**
     * Removes from the listener-only collision notify object.
     */
    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener)
    {
        _sensitivityBasedCollisionDetectedNotifyCommand.removeSensitivityBasedCollisionDetectedNotifyListener(listener);
    }

    /**
     * Removes from _setActiveColorPaletteCommand.
     */
    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener)
    {
        _setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Removes from _setAllLedsWith32BitMaskCommand.
     */
    @Override
    public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        _setAllLedsWith32BitMaskCommand.removeSetAllLedsWith32BitMaskResponseListener(listener);
    }

    /**
     * Removes from _setBluetoothNameCommand.
     */
    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }

    /**
     * Removes from _setComponentParametersCommand.
     */
    @Override
    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener)
    {
        _setComponentParametersCommand.removeSetComponentParametersResponseListener(listener);
    }

    /**
     * Removes from _setCompressedFramePlayerOneColorCommand.
     */
    @Override
    public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
    {
        _setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(listener);
    }

    /**
     * Removes from _setConfigBlockCommand.
     */
    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }

    /**
     * Removes from _setControlSystemTypeCommand.
     */
    @Override
    public void removeSetControlSystemTypeResponseListener(HasSetControlSystemTypeResponseListener listener)
    {
        _setControlSystemTypeCommand.removeSetControlSystemTypeResponseListener(listener);
    }

    /**
     * Removes from _setCustomControlSystemTimeoutCommand.
     */
    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
    {
        _setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);
    }

    /**
     * Removes from _setLocatorFlagsCommand.
     */
    @Override
    public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
    {
        _setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
    }

    /**
     * Removes from _setPendingUpdateForProcessorsCommand.
     */
    @Override
    public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        _setPendingUpdateForProcessorsCommand.removeSetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Removes from _setRawMotorsCommand.
     */
    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }

    /**
     * Removes from _sleepCommand.
     */
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.removeSleepResponseListener(listener);
    }

    /**
     * Removes from the listener-only SOS notify object.
     */
    @Override
    public void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        _sosMessageNotifyCommand.removeSosMessageNotifyListener(listener);
    }

    /**
     * Removes from the start-broadcasting object.
     */
    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Removes from the start-evading object.
     */
    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
    {
        _startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Removes from the start-following object.
     */
    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
    {
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Removes from _startStreamingServiceCommand.
     */
    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener)
    {
        _startStreamingServiceCommand.removeStartStreamingServiceResponseListener(listener);
    }

    /**
     * Removes from the stop-broadcasting object.
     */
    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Removes from the stop-evading object.
     */
    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
    {
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Removes from the stop-following object.
     */
    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
    {
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Removes from _stopStreamingServiceCommand.
     */
    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener)
    {
        _stopStreamingServiceCommand.removeStopStreamingServiceResponseListener(listener);
    }

    /**
     * Removes from the listener-only streaming data object.
     */
    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener)
    {
        _streamingServiceDataNotifyCommand.removeStreamingServiceDataNotifyListener(listener);
    }

    /**
     * Removes from _wakeCommand.
     */
    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener)
    {
        _wakeCommand.removeWakeResponseListener(listener);
    }

    /**
     * Removes from the listener-only will-sleep object.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }

    /**
     * Removes from _writeConfigBlockCommand, the last of the remove methods.
     */
    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void resetCompressedFramePlayerAnimation()
    {
        _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}.
     */
    @Override
    public void resetLocatorXAndY()
    {
        _resetLocatorXAndYCommand.resetLocatorXAndY( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The ResetStrategies value is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies strategy)
    {
        _resetWithParametersCommand.resetWithParameters( strategy, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}, the same constant driveWithHeading uses.
     */
    @Override
    public void resetYaw()
    {
        _resetYawCommand.resetYaw( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void resumeCompressedFramePlayerAnimation()
    {
        _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The palette index enum is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies index)
    {
        _saveColorPaletteCommand.saveColorPalette( index, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * frameId, leds, red, green and blue are forwarded as ints in that order; this method does not
     * limit their ranges.
     */
    @Override
    public void saveCompressedFramePlayer16BitFrame(int frameId, int leds, int red, int green, int blue)
    {
        _saveCompressedFramePlayer16BitFrameCommand.saveCompressedFramePlayer16BitFrame( frameId,  leds,  red,  green,  blue, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * All seven arguments are forwarded in order. paletteCount and frameCount are sent as given
     * and are not compared with the lengths of palette and frames here.
     */
    @Override
    public void saveCompressedFramePlayerAnimation(short animationId, short frameRate, boolean fadeAnimation, short paletteCount, short[] palette, int frameCount, int[] frames)
    {
        _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation( animationId,  frameRate,  fadeAnimation,  paletteCount,  palette,  frameCount,  frames, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards the same leading six arguments as saveCompressedFramePlayerAnimation, without the
     * frames array, followed by {1, 0x01}.
     */
    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short frameRate, boolean fadeAnimation, short paletteCount, short[] palette, int frameCount)
    {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames( animationId,  frameRate,  fadeAnimation,  paletteCount,  palette,  frameCount, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The command String is forwarded unchanged, and port takes the second nibble slot.
     */
    @Override
    public void sendCommandToShell(String command, byte port)
    {
        // For example, sendCommandToShell("x", (byte) 3) passes "x" and the value built from {1,
        // 3}.
        _sendCommandToShellCommand.sendCommandToShell( command, PrivateUtilities.nibblesToByte(new byte[]{1, port}));
    }

    /**
     * Forwards the five shorts in declared order, with {1, 0x02}.
     */
    @Override
    public void sendInfraredMessage(short code, short strength, short rightMotorSpeed, short rightMotorDirection, short leftMotorSpeed)
    {
        _sendInfraredMessageCommand.sendInfraredMessage( code,  strength,  rightMotorSpeed,  rightMotorDirection,  leftMotorSpeed, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The short[] palette is forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void setActiveColorPalette(short[] palette)
    {
        _setActiveColorPaletteCommand.setActiveColorPalette( palette, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The long mask and the short[] colors are forwarded unchanged with {1, 0x01}.
     */
    @Override
    public void setAllLedsWith32BitMask(long mask, short[] colors)
    {
        _setAllLedsWith32BitMaskCommand.setAllLedsWith32BitMask( mask,  colors, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * The name String is forwarded unchanged; this method does not check its length or content.
     */
    @Override
    public void setBluetoothName(String name)
    {
        _setBluetoothNameCommand.setBluetoothName( name, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * id, parameter and the float[] value are forwarded with {1, 0x02}.
     */
    @Override
    public void setComponentParameters(short id, short parameter, float[] value)
    {
        _setComponentParametersCommand.setComponentParameters( id,  parameter,  value, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The three shorts are forwarded in order with {1, 0x01}.
     */
    @Override
    public void setCompressedFramePlayerOneColor(short numberOfLeds, short ledHexpackedLow, short ledHexpackedHigh)
    {
        _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor( numberOfLeds,  ledHexpackedLow,  ledHexpackedHigh, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * id and data are forwarded as longs, and the short[] block as given, with {1, 0x01}.
     */
    @Override
    public void setConfigBlock(long id, long data, short[] block)
    {
        _setConfigBlockCommand.setConfigBlock( id,  data,  block, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * type and id are forwarded with {1, 0x02}.
     */
    @Override
    public void setControlSystemType(short type, short id)
    {
        _setControlSystemTypeCommand.setControlSystemType( type,  id, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The int timeout is forwarded unchanged with {1, 0x02}.
     */
    @Override
    public void setCustomControlSystemTimeout(int timeout)
    {
        _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout( timeout, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The short flags is payload here; the nibble array stays fixed at {1, 0x02}.
     */
    @Override
    public void setLocatorFlags(short flags)
    {
        _setLocatorFlagsCommand.setLocatorFlags( flags, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The short[] flags is payload; the nibble array stays fixed at {1, 0x01}.
     */
    @Override
    public void setPendingUpdateForProcessors(short[] flags)
    {
        _setPendingUpdateForProcessorsCommand.setPendingUpdateForProcessors( flags, PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards left mode and speed, then right mode and speed, in that order with {1, 0x02}.
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftSpeed, DriveEnums.RawMotorModes rightMode, short rightSpeed)
    {
        _setRawMotorsCommand.setRawMotors( leftMode,  leftSpeed,  rightMode,  rightSpeed, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void sleep()
    {
        _sleepCommand.sleep( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Forwards the two shorts in declared order with {1, 0x02}.
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(short farRightIrStatus, short rightMiddleIrStatus)
    {
        _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting( farRightIrStatus,  rightMiddleIrStatus, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards the two shorts in declared order with {1, 0x02}.
     */
    @Override
    public void startRobotToRobotInfraredEvading(short farLeftIrStatus, short leftMiddleIrStatus)
    {
        _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading( farLeftIrStatus,  leftMiddleIrStatus, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Forwards the two shorts in declared order with {1, 0x02}.
     */
    @Override
    public void startRobotToRobotInfraredFollowing(short farLeftIr, short leftMiddleIr)
    {
        _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing( farLeftIr,  leftMiddleIr, PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * The int interval is forwarded, and the frames byte becomes the second nibble entry.
     */
    @Override
    public void startStreamingService(int interval, byte frames)
    {
        // For example, startStreamingService(100, (byte) 2) passes 100 and the value built from
        // {1, 2}.
        _startStreamingServiceCommand.startStreamingService( interval, PrivateUtilities.nibblesToByte(new byte[]{1, frames}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}.
     */
    @Override
    public void stopRobotToRobotInfraredBroadcasting()
    {
        _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}.
     */
    @Override
    public void stopRobotToRobotInfraredEvading()
    {
        _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * Takes no arguments and passes {1, 0x02}.
     */
    @Override
    public void stopRobotToRobotInfraredFollowing()
    {
        _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing( PrivateUtilities.nibblesToByte(new byte[]{1,0x02}));
    }

    /**
     * flags becomes the second nibble entry and is the only input passed on.
     */
    @Override
    public void stopStreamingService(byte flags)
    {
        _stopStreamingServiceCommand.stopStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, flags}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void wake()
    {
        _wakeCommand.wake( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes no arguments and passes {1, 0x01}.
     */
    @Override
    public void writeConfigBlock()
    {
        _writeConfigBlockCommand.writeConfigBlock( PrivateUtilities.nibblesToByte(new byte[]{1,0x01}));
    }

    /**
     * Takes the values that Toy's constructor needs, then fills every field. Until an assignment
     * below has run, the field it sets is still null.
     */
    public BravelioRVRToy(long characteristicId, DiscoveryInfo discoveryInfo)
    {
        // Java requires the superclass constructor to run first; both arguments pass through
        // unchanged.
        super(characteristicId, discoveryInfo);
        // Each command is given this instance. No command receives another command as an argument,
        // so the order of these lines can change without changing what any constructor is given.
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
        // The four config block objects are created one after another, each independent of the
        // others.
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
        // The SOS notify object is created beside its enable object, but neither is passed to the
        // other.
        _sosMessageNotifyCommand = new SosMessageNotifyCommand(this);
        _getSosMessageCommand = new GetSosMessageCommand(this);
        _clearSosMessageCommand = new ClearSosMessageCommand(this);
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
        // The drive commands follow, including the raw motor and heading drive objects.
        _setRawMotorsCommand = new SetRawMotorsCommand(this);
        _resetYawCommand = new ResetYawCommand(this);
        _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
        _setControlSystemTypeCommand = new SetControlSystemTypeCommand(this);
        _setComponentParametersCommand = new SetComponentParametersCommand(this);
        _getComponentParametersCommand = new GetComponentParametersCommand(this);
        _setCustomControlSystemTimeoutCommand = new SetCustomControlSystemTimeoutCommand(this);
        _enableMotorStallNotifyCommand = new EnableMotorStallNotifyCommand(this);
        _motorStallNotifyCommand = new MotorStallNotifyCommand(this);
        _enableMotorFaultNotifyCommand = new EnableMotorFaultNotifyCommand(this);
        _motorFaultNotifyCommand = new MotorFaultNotifyCommand(this);
        _getMotorFaultStateCommand = new GetMotorFaultStateCommand(this);
        // Each enable and notify pair is built as two separate objects, so each half keeps its own
        // listeners.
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
        // The LED and frame player objects follow, one per frame player operation.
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
        // The firmware update command objects are created here, separate from the
        // FirmwareUpdateControl built below.
        _getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
        _getAllUpdatableProcessorsCommand = new GetAllUpdatableProcessorsCommand(this);
        _getVersionForUpdatableProcessorsCommand = new GetVersionForUpdatableProcessorsCommand(this);
        _setPendingUpdateForProcessorsCommand = new SetPendingUpdateForProcessorsCommand(this);
        _getPendingUpdateForProcessorsCommand = new GetPendingUpdateForProcessorsCommand(this);
        _resetWithParametersCommand = new ResetWithParametersCommand(this);
        _clearPendingUpdateProcessorsCommand = new ClearPendingUpdateProcessorsCommand(this);
        // The factory test objects are the last commands built before the controls.
        _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
        _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
        _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
        _getChassisIdCommand = new GetChassisIdCommand(this);
        _enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
        _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
        // Controls are created after every command field has been assigned, so any control that
        // reads those public fields through this instance during its own construction finds them
        // set.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _animationControl = new AnimationControl(this);
        _driveControl = new DriveControl(this);
        _statsControl = new StatsControl(this);
        // The field is named _multiLedControl but holds a LedControl, which both LED getters
        // return.
        _multiLedControl = new LedControl(this);
        // _streamingControl is the last field assigned, so no field is still null once the
        // constructor returns normally.
        _streamingControl = new StreamingControl(this);
    }

}
