/*
 * Exposes one device to the convenience API by owning one command object per device request or
 * notification and forwarding every public call to the matching object. The constructor creates
 * every command with this toy as its argument, then creates six control objects, and no field is
 * reassigned after that. Send methods pass their arguments on unchanged and add one final byte
 * from PrivateUtilities.nibblesToByte. That byte is built from a two-element array whose first
 * element is always 1 and whose second is 1, 2 or a byte the caller supplies. Listener add and
 * remove methods keep no state in the toy: registrations live in the command objects. The
 * get...Control methods return the control instances built once in the constructor.
 */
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
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.firmware.FirmwareEnums;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveToPositionNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorFaultNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasEnableMotorStallNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDriveTargetSlewParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasXyPositionDriveResultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetAllUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasSetPendingUpdateForProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetColorIdentificationReportResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEfuseFaultOccurredNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableEfuseResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasForceBatteryRefreshResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateThresholdsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetCurrentSenseAmplifierCurrentResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetEfuseFaultStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorCurrentNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableMotorThermalProtectionStatusNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetCurrentDetectedColorReadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStartStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredBroadcastingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredEvadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopRobotToRobotInfraredFollowingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStopStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasStreamingServiceDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearSosMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEnableSosMessageNotifyResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasSosMessageNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasWriteConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;
import com.bravelio.android.convenience.controls.HasAnimationControl;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorFaultNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasMotorStallNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetVersionForUpdatableProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasResetWithParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorCurrentNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMotorThermalProtectionStatusNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;

public class BravelioRVRToy extends Toy implements HasBravelioRVRToy
{
	/**
	 * Command fields. Each is assigned exactly once, in the constructor, and is never reassigned,
	 * so the forwarding methods below call them without null checks.
	 */
	private PingCommand	   _pingCommand;
	private GetApiProtocolVersionCommand    _getApiProtocolVersionCommand;
	private SendCommandToShellCommand    _sendCommandToShellCommand;
	private SendStringToConsoleCommand    _sendStringToConsoleCommand;
	private GetSupportedDidsCommand    _getSupportedDidsCommand;
	private GetSupportedCidsCommand    _getSupportedCidsCommand;
	/**
	 * Used by getMainAppVersion. The caller's processorId byte reaches it only through the
	 * nibblesToByte pair, not as a separate argument.
	 */
	private GetMainAppVersionCommand    _getMainAppVersionCommand;
	private GetBootloaderVersionCommand    _getBootloaderVersionCommand;
	private GetBoardRevisionCommand    _getBoardRevisionCommand;
	private GetMacAddressCommand    _getMacAddressCommand;
	private GetStatsIdCommand    _getStatsIdCommand;
	/**
	 * Used by getProcessorName, which also passes its processorId only inside the nibblesToByte
	 * pair.
	 */
	private GetProcessorNameCommand    _getProcessorNameCommand;
	private GetBootReasonCommand    _getBootReasonCommand;
	private GetLastErrorInfoCommand    _getLastErrorInfoCommand;
	/**
	 * writeConfigBlock sends through this object with no data arguments. The block contents go
	 * through _setConfigBlockCommand instead.
	 */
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
	/**
	 * No send method in this class uses this object; it only holds notification listeners. The SOS
	 * switch goes through _enableSosMessageNotifyCommand, and one-off reads go through
	 * _getSosMessageCommand.
	 */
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
	/**
	 * Listener-only object, like _didSleepNotifyCommand below. sleep() and enterDeepSleep() send
	 * through their own command objects, not through these.
	 */
	private WillSleepNotifyCommand    _willSleepNotifyCommand;
	private DidSleepNotifyCommand    _didSleepNotifyCommand;
	private EnableBatteryVoltageStateChangeNotifyCommand    _enableBatteryVoltageStateChangeNotifyCommand;
	/**
	 * Holds listeners for battery voltage state changes. enableBatteryVoltageStateChangeNotify
	 * sends through the separate _enableBatteryVoltageStateChangeNotifyCommand.
	 */
	private BatteryVoltageStateChangeNotifyCommand    _batteryVoltageStateChangeNotifyCommand;
	private GetBatteryVoltageInVoltsCommand    _getBatteryVoltageInVoltsCommand;
	private GetBatteryVoltageStateThresholdsCommand    _getBatteryVoltageStateThresholdsCommand;
	private GetCurrentSenseAmplifierCurrentCommand    _getCurrentSenseAmplifierCurrentCommand;
	private GetEfuseFaultStatusCommand    _getEfuseFaultStatusCommand;
	/**
	 * Listener-only. Efuse reads and enabling go through _getEfuseFaultStatusCommand and
	 * _enableEfuseCommand.
	 */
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
	/**
	 * Listener-only counterpart of _enableMotorStallNotifyCommand. Nothing in this class sends
	 * through it.
	 */
	private MotorStallNotifyCommand    _motorStallNotifyCommand;
	private EnableMotorFaultNotifyCommand    _enableMotorFaultNotifyCommand;
	/**
	 * Listener-only counterpart of _enableMotorFaultNotifyCommand. Polling the same state uses
	 * _getMotorFaultStateCommand.
	 */
	private MotorFaultNotifyCommand    _motorFaultNotifyCommand;
	private GetMotorFaultStateCommand    _getMotorFaultStateCommand;
	private DriveTankNormalizedCommand    _driveTankNormalizedCommand;
	private DriveRcNormalizedCommand    _driveRcNormalizedCommand;
	private DriveToPositionNormalizedCommand    _driveToPositionNormalizedCommand;
	/**
	 * Holds listeners for results of position drives. The drive itself is sent through
	 * _driveToPositionNormalizedCommand.
	 */
	private XyPositionDriveResultNotifyCommand    _xyPositionDriveResultNotifyCommand;
	private SetDriveTargetSlewParametersCommand    _setDriveTargetSlewParametersCommand;

    /**
     * Read side of the slew settings. setDriveTargetSlewParameters writes them through
     * _setDriveTargetSlewParametersCommand.
     */
    private GetDriveTargetSlewParametersCommand _getDriveTargetSlewParametersCommand;

    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;

    /**
     * Sent with the second pair element 2, unlike the ambient light and colour reads, which use 1.
     */
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;

    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;

    private GetCurrentDetectedColorReadingCommand _getCurrentDetectedColorReadingCommand;

    private GetMotorTemperatureCommand _getMotorTemperatureCommand;

    private GetMotorThermalProtectionStatusCommand _getMotorThermalProtectionStatusCommand;

    private GetBluetoothNameCommand _getBluetoothNameCommand;

    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;

    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;

    private GetColorIdentificationReportCommand _getColorIdentificationReportCommand;

    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;

    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;

    private GetAllUpdatableProcessorsCommand _getAllUpdatableProcessorsCommand;

    private GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand;

    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;

    private GetChassisIdCommand _getChassisIdCommand;

    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    /**
     * Takes the caller's processorIds array by reference; clearPendingUpdateProcessors passes it
     * on without copying.
     */
    private ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand;
    private ClearStreamingServiceCommand _clearStreamingServiceCommand;
    private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    private StartStreamingServiceCommand _startStreamingServiceCommand;
    private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    private StopStreamingServiceCommand _stopStreamingServiceCommand;
    private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
    private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SetPendingUpdateForProcessorsCommand _setPendingUpdateForProcessorsCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    private StopWithCustomDecelerationCommand _stopWithCustomDecelerationCommand;
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
    private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;
    private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;
    private SetLocatorFlagsCommand _setLocatorFlagsCommand;
    /**
     * Listener-only object for streamed sensor data. Configuring, starting, stopping and clearing
     * the stream use four other command objects.
     */
    private StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;

    /**
     * Returned by getDriveControl as HasDriveControl. It is built after all commands, so it never
     * sees a toy with null command fields.
     */
    private DriveControl _driveControl;
    /**
     * Returned by getAnimationControl as HasAnimationControl.
     */
    private AnimationControl _animationControl;
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    private EnableColorDetectionNotifyCommand _enableColorDetectionNotifyCommand;
    private EnableColorDetectionCommand _enableColorDetectionCommand;
    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;
    private EnableMotorCurrentNotifyCommand _enableMotorCurrentNotifyCommand;
    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;
    private EnableMotorThermalProtectionStatusNotifyCommand _enableMotorThermalProtectionStatusNotifyCommand;
    private GetActiveColorPaletteCommand _getActiveColorPaletteCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
	
	private GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand;
	
	private MagnetometerCalibrateToNorthCommand _magnetometerCalibrateToNorthCommand;
	
	private ColorDetectionNotifyCommand _colorDetectionNotifyCommand;
	
	private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
	
	private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
	
	private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
	
	private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
	
	private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
	
	private LoadColorPaletteCommand _loadColorPaletteCommand;
	
	private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
	
	private GetVersionForUpdatableProcessorsCommand _getVersionForUpdatableProcessorsCommand;
	
	
	/**
	 * The one control whose type comes from the convenience package rather than controls.v2.
	 * getFirmwareUpdateControl returns it as HasFirmwareUpdateControl.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	
	/**
	 * One LedControl object is returned by both getLedControl and getMultiLedControl, so the two
	 * views share the same instance and any state it keeps.
	 */
	private LedControl _multiLedControl;
	
	/**
	 * Returned by getStatsControl.
	 */
	private StatsControl _statsControl;
	
	/**
	 * Exposed only through getSensorControl. The name differs from the getter, but no other method
	 * returns this object.
	 */
	private StreamingControl _streamingControl;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    private SendInfraredMessageCommand _sendInfraredMessageCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SetActiveColorPaletteCommand _setActiveColorPaletteCommand;
    private SaveColorPaletteCommand _saveColorPaletteCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private ResetWithParametersCommand _resetWithParametersCommand;
    /**
     * This and the notification fields through _motorThermalProtectionStatusNotifyCommand carry
     * listeners only. No method in this class sends through them.
     */
    private RobotHasStoppedNotifyCommand _robotHasStoppedNotifyCommand;
    private ReachedEndDriveForTimeAsyncCommand _reachedEndDriveForTimeAsyncCommand;
    private ReachedEndDriveToDistanceAsyncCommand _reachedEndDriveToDistanceAsyncCommand;
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private MagnetometerNorthYawNotifyCommand _magnetometerNorthYawNotifyCommand;
    private RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    private MotorCurrentNotifyCommand _motorCurrentNotifyCommand;
    private SensitivityBasedCollisionDetectedNotifyCommand _sensitivityBasedCollisionDetectedNotifyCommand;
    private MotorThermalProtectionStatusNotifyCommand _motorThermalProtectionStatusNotifyCommand;

	/**
	 * All state of the toy is created here: one object for each command field plus six controls.
	 * Since no field is set anywhere else, the forwarding methods rely on this constructor having
	 * returned.
	 */
	public BravelioRVRToy(long nativeToyId, DiscoveryInfo discoveryInfo)
	{
		// Java requires the Toy part to be built first. Only after it can this toy be handed to
		// the command constructors below.
		super(nativeToyId, discoveryInfo);
		
    	ArrayList<SensorGroup>	sensorGroups = new ArrayList<SensorGroup>();
    	ArrayList<Sensor> 	sensors;
    	Sensor 		currentSensor;
    	SensorGroup	currentGroup;
    	
		// Gyroscope x, y and z sensors, keyed by their streaming mask bits
		sensors = new ArrayList<Sensor>();
		currentSensor = new Sensor(33554432L, "x", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);
		currentSensor = new Sensor(16777216L, "y", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);
		currentSensor = new Sensor(8388608L, "z", -20000, 20000, "@var + 0");
		sensors.add(currentSensor);        		
		currentGroup = new SensorGroup("gyroscope", (byte)2, sensors);
		sensorGroups.add(currentGroup);		
		
		// From here on each command receives this toy as its argument. When the last assignment in
		// this run is done, every command field holds an object.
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
		// Controls are created only after every command field is set. Moving these lines earlier
		// would give each control a toy whose later command fields are still null.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);	
		_driveControl = new DriveControl(this);
		_animationControl = new AnimationControl(this);
		// Stored in _multiLedControl, which backs both the single-LED and multi-LED getters.
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// Saved as _streamingControl and later returned by getSensorControl.
		_streamingControl = new StreamingControl(this);
		
	}

    /**
     * Registers on the same object that assignCompressedFramePlayerFramesToAnimation sends
     * through. The toy keeps no list, so only the matching remove method undoes this.
     */
    @Override
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
        _assignCompressedFramePlayerFramesToAnimationCommand.addAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }

    /**
     * Notification listener. Nothing here sends through _batteryVoltageStateChangeNotifyCommand;
     * enableBatteryVoltageStateChangeNotify uses a different object.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
        _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
    }

    /**
     * Goes to _clearEventLogCommand, the object clearEventLog sends through.
     */
    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
        _clearEventLogCommand.addClearEventLogResponseListener(listener);
    }

    /**
     * Goes to _clearPendingUpdateProcessorsCommand, shared with clearPendingUpdateProcessors.
     */
    @Override
    public void addClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
        _clearPendingUpdateProcessorsCommand.addClearPendingUpdateProcessorsResponseListener(listener);
    }

    /**
     * Goes to the object that clearSosMessage uses. Reads of the message go through
     * _getSosMessageCommand and have their own listeners.
     */
    @Override
    public void addClearSosMessageResponseListener(HasClearSosMessageResponseListener listener) {
        _clearSosMessageCommand.addClearSosMessageResponseListener(listener);
    }

    /**
     * Shares _clearStreamingServiceCommand with clearStreamingService.
     */
    @Override
    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        _clearStreamingServiceCommand.addClearStreamingServiceResponseListener(listener);
    }

    /**
     * Listener-only object. Both enableColorDetection and enableColorDetectionNotify send through
     * other commands, whose replies have separate listeners.
     */
    @Override
    public void addColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
        _colorDetectionNotifyCommand.addColorDetectionNotifyListener(listener);
    }

    /**
     * Notification listener for the frame player. The play, pause, resume and reset methods send
     * through other objects.
     */
    @Override
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
        _compressedFramePlayerAnimationCompleteNotifyCommand.addCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }

    /**
     * Shares its object with configureSensitivityBasedCollisionDetection. Collision events
     * themselves arrive on _sensitivityBasedCollisionDetectedNotifyCommand.
     */
    @Override
    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
        _configureSensitivityBasedCollisionDetectionCommand.addConfigureSensitivityBasedCollisionDetectionResponseListener(listener);
    }

    /**
     * Shares _configureStreamingServiceCommand with configureStreamingService.
     */
    @Override
    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener) {
        _configureStreamingServiceCommand.addConfigureStreamingServiceResponseListener(listener);
    }

    /**
     * Shares its object with deleteAllCompressedFramePlayerAnimationsAndFrames.
     */
    @Override
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
    }

    /**
     * Listener-only notification. sleep() sends through _sleepCommand, a different object.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }

    /**
     * Hears the reply on the object driveDistanceAtYawNormalized sends through. The
     * end-of-distance event uses _reachedEndDriveToDistanceAsyncCommand and its own listener.
     */
    @Override
    public void addDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener) {
        _driveDistanceAtYawNormalizedCommand.addDriveDistanceAtYawNormalizedResponseListener(listener);
    }

    /**
     * Shares _driveRcNormalizedCommand with driveRcNormalized.
     */
    @Override
    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener) {
        _driveRcNormalizedCommand.addDriveRcNormalizedResponseListener(listener);
    }

    /**
     * Shares _driveTankNormalizedCommand with driveTankNormalized.
     */
    @Override
    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener) {
        _driveTankNormalizedCommand.addDriveTankNormalizedResponseListener(listener);
    }

    /**
     * Reply listener for driveTimeAtYawNormalized. The end-of-time event is registered separately
     * through addReachedEndDriveForTimeAsyncListener.
     */
    @Override
    public void addDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener) {
        _driveTimeAtYawNormalizedCommand.addDriveTimeAtYawNormalizedResponseListener(listener);
    }

    /**
     * Reply listener for driveToPositionNormalized. The drive outcome arrives through
     * addXyPositionDriveResultNotifyListener on another object.
     */
    @Override
    public void addDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener listener) {
        _driveToPositionNormalizedCommand.addDriveToPositionNormalizedResponseListener(listener);
    }

    /**
     * Shares _driveWithHeadingCommand with driveWithHeading.
     */
    @Override
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener) {
        _driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
    }

    /**
     * Listener-only efuse notification object; no send path here.
     */
    @Override
    public void addEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener listener) {
        _efuseFaultOccurredNotifyCommand.addEfuseFaultOccurredNotifyListener(listener);
    }

    /**
     * Hears the reply to the enable request itself, not the battery state notifications, which use
     * addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
        _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
    }

    /**
     * Reply to enableColorDetectionNotify. Colour events use addColorDetectionNotifyListener.
     */
    @Override
    public void addEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener listener) {
        _enableColorDetectionNotifyCommand.addEnableColorDetectionNotifyResponseListener(listener);
    }

    /**
     * Reply to enableColorDetection, which is a separate command from enableColorDetectionNotify.
     */
    @Override
    public void addEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener listener) {
        _enableColorDetectionCommand.addEnableColorDetectionResponseListener(listener);
    }

    /**
     * Shares _enableEfuseCommand with enableEfuse.
     */
    @Override
    public void addEnableEfuseResponseListener(HasEnableEfuseResponseListener listener) {
        _enableEfuseCommand.addEnableEfuseResponseListener(listener);
    }

    /**
     * Shares its object with enableExtendedLifeTest.
     */
    @Override
    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener listener) {
        _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(listener);
    }

    /**
     * Reply to enableGyroMaxNotify. The notifications use addGyroMaxNotifyListener.
     */
    @Override
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener) {
        _enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
    }

    /**
     * Reply to enableMotorCurrentNotify. The readings arrive through
     * addMotorCurrentNotifyListener.
     */
    @Override
    public void addEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener listener) {
        _enableMotorCurrentNotifyCommand.addEnableMotorCurrentNotifyResponseListener(listener);
    }

    /**
     * Reply to enableMotorFaultNotify. Faults arrive through addMotorFaultNotifyListener.
     */
    @Override
    public void addEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener listener) {
        _enableMotorFaultNotifyCommand.addEnableMotorFaultNotifyResponseListener(listener);
    }

    /**
     * Reply to enableMotorStallNotify. Stall events arrive through addMotorStallNotifyListener.
     */
    @Override
    public void addEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener listener) {
        _enableMotorStallNotifyCommand.addEnableMotorStallNotifyResponseListener(listener);
    }

    /**
     * Reply to enableMotorThermalProtectionStatusNotify. Status events use the notify listener on
     * another object.
     */
    @Override
    public void addEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener listener) {
        _enableMotorThermalProtectionStatusNotifyCommand.addEnableMotorThermalProtectionStatusNotifyResponseListener(listener);
    }

    /**
     * Shares _enableOutOfBoxStateCommand with enableOutOfBoxState.
     */
    @Override
    public void addEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener listener) {
        _enableOutOfBoxStateCommand.addEnableOutOfBoxStateResponseListener(listener);
    }

    /**
     * Reply to enableRobotInfraredMessageNotify. Received messages use
     * addRobotToRobotInfraredMessageReceivedNotifyListener.
     */
    @Override
    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener listener) {
        _enableRobotInfraredMessageNotifyCommand.addEnableRobotInfraredMessageNotifyResponseListener(listener);
    }

    /**
     * Reply to enableSensitivityBasedCollisionDetectionNotify. Detected collisions use a different
     * listener type.
     */
    @Override
    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener listener) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(listener);
    }

    /**
     * Reply to enableSosMessageNotify. The messages use addSosMessageNotifyListener.
     */
    @Override
    public void addEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener listener) {
        _enableSosMessageNotifyCommand.addEnableSosMessageNotifyResponseListener(listener);
    }

    /**
     * Shares _enterDeepSleepCommand with enterDeepSleep.
     */
    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
    }

    /**
     * Shares its object with enterFactoryMode.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
        _enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
    }

    /**
     * Shares its object with eraseConfigBlock.
     */
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener listener) {
        _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(listener);
    }

    /**
     * Shares its object with exitFactoryMode.
     */
    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
    }

    /**
     * Shares its object with forceBatteryRefresh.
     */
    @Override
    public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener listener) {
        _forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(listener);
    }

    /**
     * Shares _getActiveColorPaletteCommand with getActiveColorPalette.
     */
    @Override
    public void addGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener listener) {
        _getActiveColorPaletteCommand.addGetActiveColorPaletteResponseListener(listener);
    }


    /**
     * Shares its object with getApiProtocolVersion(seq).
     */
    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }

    /**
     * Shares its object with getMainAppVersion(processorId).
     */
    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }

    /**
     * Shares its object with getBootloaderVersion(seq).
     */
    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }

    /**
     * Shares its object with getBoardRevision.
     */
    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }

    /**
     * Shares its object with getMacAddress.
     */
    @Override
    public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
        _getMacAddressCommand.addGetMacAddressResponseListener(listener);
    }

    /**
     * Shares its object with getProcessorName(processorId).
     */
    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
        _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }

    /**
     * Shares its object with getRgbcSensorValues.
     */
    @Override
    public void addGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
        _getRgbcSensorValuesCommand.addGetRgbcSensorValuesResponseListener(listener);
    }

    /**
     * Shares its object with getSku.
     */
    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuCommand.addGetSkuResponseListener(listener);
    }

    /**
     * Shares its object with getSosMessage. Pushed SOS messages use addSosMessageNotifyListener
     * instead.
     */
    @Override
    public void addGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
        _getSosMessageCommand.addGetSosMessageResponseListener(listener);
    }

    /**
     * Shares its object with getStatsId.
     */
    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
        _getStatsIdCommand.addGetStatsIdResponseListener(listener);
    }

    /**
     * Shares its object with getSupportedCids(did, page).
     */
    @Override
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
        _getSupportedCidsCommand.addGetSupportedCidsResponseListener(listener);
    }

    /**
     * Shares its object with getSupportedDids(page).
     */
    @Override
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
        _getSupportedDidsCommand.addGetSupportedDidsResponseListener(listener);
    }

    /**
     * Shares its object with getSwdLockingStatus(b).
     */
    @Override
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
        _getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(listener);
    }

    /**
     * Shares its object with getVersionForUpdatableProcessors.
     */
    @Override
    public void addGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
        _getVersionForUpdatableProcessorsCommand.addGetVersionForUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Listener-only notification object. enableGyroMaxNotify sends through
     * _enableGyroMaxNotifyCommand.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }

    /**
     * Shares its object with loadColorPalette.
     */
    @Override
    public void addLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
        _loadColorPaletteCommand.addLoadColorPaletteResponseListener(listener);
    }

    /**
     * Shares its object with magnetometerCalibrateToNorth. The yaw result is registered separately
     * with addMagnetometerNorthYawNotifyListener.
     */
    @Override
    public void addMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener) {
        _magnetometerCalibrateToNorthCommand.addMagnetometerCalibrateToNorthResponseListener(listener);
    }

    /**
     * Listener-only object; no method in this class sends through
     * _magnetometerNorthYawNotifyCommand.
     */
    @Override
    public void addMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener) {
        _magnetometerNorthYawNotifyCommand.addMagnetometerNorthYawNotifyListener(listener);
    }

    /**
     * Listener-only; enableMotorCurrentNotify uses a different command object.
     */
    @Override
    public void addMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener) {
        _motorCurrentNotifyCommand.addMotorCurrentNotifyListener(listener);
    }

    /**
     * Listener-only; enableMotorFaultNotify and getMotorFaultState use other objects.
     */
    @Override
    public void addMotorFaultNotifyListener(HasMotorFaultNotifyListener listener) {
        _motorFaultNotifyCommand.addMotorFaultNotifyListener(listener);
    }

    /**
     * Listener-only; enableMotorStallNotify uses _enableMotorStallNotifyCommand.
     */
    @Override
    public void addMotorStallNotifyListener(HasMotorStallNotifyListener listener) {
        _motorStallNotifyCommand.addMotorStallNotifyListener(listener);
    }

    /**
     * Listener-only; getMotorThermalProtectionStatus and its enable method use other objects.
     */
    @Override
    public void addMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener) {
        _motorThermalProtectionStatusNotifyCommand.addMotorThermalProtectionStatusNotifyListener(listener);
    }

    /**
     * Shares its object with pauseCompressedFramePlayerAnimation.
     */
    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener) {
        _pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Shares _pingCommand with ping(optionalArguments, page).
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener) {
        _pingCommand.addPingResponseListener(listener);
    }

    /**
     * Shares its object with playCompressedFramePlayerAnimation. The looping variant has its own
     * command and listener type.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener) {
        _playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Shares its object with playCompressedFramePlayerAnimationWithLoopOption only.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }

    /**
     * Shares its object with playCompressedFramePlayerFrame.
     */
    @Override
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener) {
        _playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(listener);
    }

    /**
     * Listener-only object linked by name to driveTimeAtYawNormalized, which itself sends through
     * _driveTimeAtYawNormalizedCommand.
     */
    @Override
    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener) {
        _reachedEndDriveForTimeAsyncCommand.addReachedEndDriveForTimeAsyncListener(listener);
    }

    /**
     * Listener-only object linked by name to driveDistanceAtYawNormalized, which sends through
     * _driveDistanceAtYawNormalizedCommand.
     */
    @Override
    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener) {
        _reachedEndDriveToDistanceAsyncCommand.addReachedEndDriveToDistanceAsyncListener(listener);
    }

    /**
     * Shares its object with releaseLedRequests.
     */
    @Override
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener) {
        _releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(listener);
    }

    /**
     * Shares its object with resetCompressedFramePlayerAnimation.
     */
    @Override
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener) {
        _resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Shares its object with resetLocatorXAndY.
     */
    @Override
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener) {
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
    }

    /**
     * Shares its object with resetWithParameters.
     */
    @Override
    public void addResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
        _resetWithParametersCommand.addResetWithParametersResponseListener(listener);
    }

    /**
     * Shares its object with resetYaw.
     */
    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener listener) {
        _resetYawCommand.addResetYawResponseListener(listener);
    }

    /**
     * Shares its object with resumeCompressedFramePlayerAnimation.
     */
    @Override
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener) {
        _resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Listener-only. Neither stop method sends through _robotHasStoppedNotifyCommand.
     */
    @Override
    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener) {
        _robotHasStoppedNotifyCommand.addRobotHasStoppedNotifyListener(listener);
    }

    /**
     * Listener-only. sendInfraredMessage and the start or stop infrared methods use other objects.
     */
    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }

    /**
     * Shares its object with saveColorPalette.
     */
    @Override
    public void addSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
        _saveColorPaletteCommand.addSaveColorPaletteResponseListener(listener);
    }

    /**
     * Shares its object with saveCompressedFramePlayer16BitFrame.
     */
    @Override
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener) {
        _saveCompressedFramePlayer16BitFrameCommand.addSaveCompressedFramePlayer16BitFrameResponseListener(listener);
    }

    /**
     * Shares its object with saveCompressedFramePlayerAnimation. The variant without frames has
     * its own command.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        _saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Shares its object with saveCompressedFramePlayerAnimationWithoutFrames.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }

    /**
     * Shares its object with sendCommandToShell.
     */
    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
    }

    /**
     * Shares its object with sendInfraredMessage.
     */
    @Override
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener) {
        _sendInfraredMessageCommand.addSendInfraredMessageResponseListener(listener);
    }

    /**
     * This class has no send method for _sendStringToConsoleCommand, so this listener only
     * receives what that object reports on its own.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
    }

    /**
     * Listener-only. configureSensitivityBasedCollisionDetection and the enable call use two other
     * command objects.
     */
    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener) {
        _sensitivityBasedCollisionDetectedNotifyCommand.addSensitivityBasedCollisionDetectedNotifyListener(listener);
    }

    /**
     * Shares its object with setActiveColorPalette.
     */
    @Override
    public void addSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
        _setActiveColorPaletteCommand.addSetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Shares its object with getBootReason.
     */
    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener listener) {
        _getBootReasonCommand.addGetBootReasonResponseListener(listener);
    }

    /**
     * Shares its object with getLastErrorInfo.
     */
    @Override
    public void addGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
        _getLastErrorInfoCommand.addGetLastErrorInfoResponseListener(listener);
    }

    /**
     * Shares its object with getConfigBlock. set, write and erase each have their own command and
     * listener.
     */
    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
        _getConfigBlockCommand.addGetConfigBlockResponseListener(listener);
    }

    /**
     * Shares its object with getManufacturingDate.
     */
    @Override
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(listener);
    }

    /**
     * Shares its object with getCoreUpTimeInMilliseconds.
     */
    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
        _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(listener);
    }

    /**
     * Shares its object with getEventLogStatus(seq).
     */
    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
        _getEventLogStatusCommand.addGetEventLogStatusResponseListener(listener);
    }

    /**
     * Shares its object with getEventLogData(offset, bytesRequested, seq).
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
        _getEventLogDataCommand.addGetEventLogDataResponseListener(listener);
    }

    /**
     * Shares its object with getPlayMode. setPlayMode has a separate command.
     */
    @Override
    public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
        _getPlayModeCommand.addGetPlayModeResponseListener(listener);
    }

    /**
     * Shares its object with getOutOfBoxState.
     */
    @Override
    public void addGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener) {
        _getOutOfBoxStateCommand.addGetOutOfBoxStateResponseListener(listener);
    }

    /**
     * Shares its object with getBatteryPercentage.
     */
    @Override
    public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener) {
        _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
    }

    /**
     * Shares its object with getBatteryVoltageState. Pushed state changes use a different
     * listener.
     */
    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }

    /**
     * Shares its object with getBatteryVoltageInVolts.
     */
    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener listener) {
        _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(listener);
    }

    /**
     * Shares its object with getBatteryVoltageStateThresholds.
     */
    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener listener) {
        _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(listener);
    }

    /**
     * Shares its object with getCurrentSenseAmplifierCurrent.
     */
    @Override
    public void addGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
        _getCurrentSenseAmplifierCurrentCommand.addGetCurrentSenseAmplifierCurrentResponseListener(listener);
    }

    /**
     * Shares its object with getEfuseFaultStatus.
     */
    @Override
    public void addGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
        _getEfuseFaultStatusCommand.addGetEfuseFaultStatusResponseListener(listener);
    }

    /**
     * Shares its object with getComponentParameters.
     */
    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener listener) {
        _getComponentParametersCommand.addGetComponentParametersResponseListener(listener);
    }

    /**
     * Shares its object with getMotorFaultState.
     */
    @Override
    public void addGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
        _getMotorFaultStateCommand.addGetMotorFaultStateResponseListener(listener);
    }

    /**
     * Shares its object with getDriveTargetSlewParameters.
     */
    @Override
    public void addGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener) {
        _getDriveTargetSlewParametersCommand.addGetDriveTargetSlewParametersResponseListener(listener);
    }

    /**
     * Shares its object with getActiveControlSystemId.
     */
    @Override
    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener listener) {
        _getActiveControlSystemIdCommand.addGetActiveControlSystemIdResponseListener(listener);
    }

    /**
     * Shares its object with getBotToBotInfraredReadings.
     */
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener listener) {
        _getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(listener);
    }

    /**
     * Shares its object with getAmbientLightSensorValue.
     */
    @Override
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener listener) {
        _getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(listener);
    }

    /**
     * Shares its object with getCurrentDetectedColorReading.
     */
    @Override
    public void addGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        _getCurrentDetectedColorReadingCommand.addGetCurrentDetectedColorReadingResponseListener(listener);
    }

    /**
     * Shares its object with getMotorTemperature.
     */
    @Override
    public void addGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        _getMotorTemperatureCommand.addGetMotorTemperatureResponseListener(listener);
    }

    /**
     * Shares its object with getMotorThermalProtectionStatus.
     */
    @Override
    public void addGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        _getMotorThermalProtectionStatusCommand.addGetMotorThermalProtectionStatusResponseListener(listener);
    }

    /**
     * Shares its object with getBluetoothName. setBluetoothName has its own.
     */
    @Override
    public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener) {
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
    }

    /**
     * Shares its object with getBluetoothAdvertisingName.
     */
    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener listener) {
        _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(listener);
    }

    /**
     * Shares its object with getCompressedFramePlayerListOfFrames.
     */
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
        _getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }

    /**
     * Shares its object with getColorIdentificationReport.
     */
    @Override
    public void addGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener listener) {
        _getColorIdentificationReportCommand.addGetColorIdentificationReportResponseListener(listener);
    }

    /**
     * Shares its object with getCompressedFramePlayerFrameInfoType.
     */
    @Override
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
        _getCompressedFramePlayerFrameInfoTypeCommand.addGetCompressedFramePlayerFrameInfoTypeResponseListener(listener);
    }

    /**
     * Shares its object with getCurrentApplicationId(seq).
     */
    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
        _getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(listener);
    }

    /**
     * Shares its object with getAllUpdatableProcessors.
     */
    @Override
    public void addGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener listener) {
        _getAllUpdatableProcessorsCommand.addGetAllUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Shares its object with getPendingUpdateForProcessors.
     */
    @Override
    public void addGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
        _getPendingUpdateForProcessorsCommand.addGetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Shares its object with getFactoryModeChallenge(seq).
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
    }

    /**
     * Shares its object with getChassisId(seq).
     */
    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    /**
     * Shares its object with getFactoryModeStatus(seq).
     */
    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(listener);
    }

    /**
     * Shares its object with setAllLedsWith32BitMask.
     */
    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener)
    {
        _setAllLedsWith32BitMaskCommand.addSetAllLedsWith32BitMaskResponseListener(listener);
    }

    /**
     * Shares its object with setCompressedFramePlayerOneColor.
     */
    @Override
    public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener)
    {
        _setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(listener);
    }

    /**
     * Shares its object with setPendingUpdateForProcessors.
     */
    @Override
    public void addSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener)
    {
        _setPendingUpdateForProcessorsCommand.addSetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Shares its object with setBluetoothName.
     */
    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    /**
     * Shares its object with setConfigBlock. writeConfigBlock reports through a different
     * listener.
     */
    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener)
    {
        _setConfigBlockCommand.addSetConfigBlockResponseListener(listener);
    }

    /**
     * Shares its object with writeConfigBlock.
     */
    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener)
    {
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(listener);
    }

    /**
     * Shares its object with setPlayMode.
     */
    @Override
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
    {
        _setPlayModeCommand.addSetPlayModeResponseListener(listener);
    }

    /**
     * Shares its object with setComponentParameters.
     */
    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener)
    {
        _setComponentParametersCommand.addSetComponentParametersResponseListener(listener);
    }

    /**
     * Shares its object with setCustomControlSystemTimeout.
     */
    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener)
    {
        _setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(listener);
    }

    /**
     * Shares its object with setDefaultControlSystemForType.
     */
    @Override
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener)
    {
        _setDefaultControlSystemForTypeCommand.addSetDefaultControlSystemForTypeResponseListener(listener);
    }

    /**
     * Shares its object with setDriveTargetSlewParameters.
     */
    @Override
    public void addSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener)
    {
        _setDriveTargetSlewParametersCommand.addSetDriveTargetSlewParametersResponseListener(listener);
    }

    /**
     * Shares its object with setRawMotors.
     */
    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    /**
     * Shares its object with stopWithCustomDeceleration.
     */
    @Override
    public void addStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener listener)
    {
        _stopWithCustomDecelerationCommand.addStopWithCustomDecelerationResponseListener(listener);
    }

    /**
     * Shares its object with stopWithDefaultDeceleration.
     */
    @Override
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener)
    {
        _stopWithDefaultDecelerationCommand.addStopWithDefaultDecelerationResponseListener(listener);
    }

    /**
     * Reply to startRobotToRobotInfraredBroadcasting. Start and stop each have their own command
     * object and listener.
     */
    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Reply to startRobotToRobotInfraredEvading.
     */
    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener)
    {
        _startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Reply to startRobotToRobotInfraredFollowing.
     */
    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener)
    {
        _startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Reply to startStreamingService. The streamed data itself uses
     * addStreamingServiceDataNotifyListener.
     */
    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener)
    {
        _startStreamingServiceCommand.addStartStreamingServiceResponseListener(listener);
    }

    /**
     * Reply to stopRobotToRobotInfraredBroadcasting.
     */
    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener)
    {
        _stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Reply to stopRobotToRobotInfraredEvading.
     */
    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener)
    {
        _stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Reply to stopRobotToRobotInfraredFollowing.
     */
    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener)
    {
        _stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(listener);
    }

    /**
     * Reply to stopStreamingService.
     */
    @Override
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener)
    {
        _stopStreamingServiceCommand.addStopStreamingServiceResponseListener(listener);
    }

    /**
     * Shares its object with setLocatorFlags.
     */
    @Override
    public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
    {
        _setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
    }

    /**
     * Listener-only SOS notification object; enableSosMessageNotify sends through another.
     */
    @Override
    public void addSosMessageNotifyListener(HasSosMessageNotifyListener listener)
    {
        _sosMessageNotifyCommand.addSosMessageNotifyListener(listener);
    }

    /**
     * Shares its object with sleep(). Sleep notifications use the will-sleep and did-sleep
     * listeners.
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.addSleepResponseListener(listener);
    }

    /**
     * Listener-only object. None of the four streaming send methods goes through it.
     */
    @Override
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener)
    {
        _streamingServiceDataNotifyCommand.addStreamingServiceDataNotifyListener(listener);
    }

    /**
     * Shares its object with wake().
     */
    @Override
    public void addWakeResponseListener(HasWakeResponseListener listener)
    {
        _wakeCommand.addWakeResponseListener(listener);
    }

    /**
     * Listener-only object; no send method here reaches _willSleepNotifyCommand.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    /**
     * Listener-only object for position drive outcomes. driveToPositionNormalized sends through
     * another command.
     */
    @Override
    public void addXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener listener)
    {
        _xyPositionDriveResultNotifyCommand.addXyPositionDriveResultNotifyListener(listener);
    }

    /**
     * Forwards the three arguments unchanged and adds nibblesToByte({1, 2}). That is the same pair
     * the drive commands use, not the {1, 1} of the other sensor setup calls such as
     * enableColorDetection.
     */
    @Override
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods detectionMethod, SensorEnums.SensitivityLevels accelerometerSensitivityLevel, int accelerometerSpikeDelayTimeThreshold)
    {
       _configureSensitivityBasedCollisionDetectionCommand.configureSensitivityBasedCollisionDetection(detectionMethod, accelerometerSensitivityLevel, accelerometerSpikeDelayTimeThreshold, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * streamingCount never reaches the command as its own argument; it only becomes the second
     * element of the pair. For example, streamingCount 3 gives nibblesToByte({1, 3}). interval and
     * the sensorMasks array reference are passed as given.
     */
    @Override
    public void configureStreamingService(short interval, short[] sensorMasks, byte streamingCount)
    {
       _configureStreamingServiceCommand.configureStreamingService(interval, sensorMasks, PrivateUtilities.nibblesToByte(new byte[] {0x01, streamingCount}));
    }

    /**
     * numberOfFrames and frameIds travel as separate arguments, and nothing here compares the
     * count with frameIds.length. The final byte is nibblesToByte({1, 1}).
     */
    @Override
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int numberOfFrames, int[] frameIds)
    {
       _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(animationId, numberOfFrames, frameIds, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * The command receives a single argument, the nibblesToByte result. eventCount is used only as
     * the second pair element, so eventCount 5 yields nibblesToByte({1, 5}).
     */
    @Override
    public void clearEventLog(byte eventCount)
    {
       _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[] {0x01, eventCount}));
    }

    /**
     * The caller's processorIds array is passed by reference without copying, followed by
     * nibblesToByte({1, 1}).
     */
    @Override
    public void clearPendingUpdateProcessors(short[] processorIds)
    {
       _clearPendingUpdateProcessorsCommand.clearPendingUpdateProcessors(processorIds, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * No caller data; the command receives only nibblesToByte({1, 1}).
     */
    @Override
    public void clearSosMessage()
    {
       _clearSosMessageCommand.clearSosMessage(PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * streamingServicesCount goes only into the pair, like eventCount in clearEventLog. Passing 2
     * produces nibblesToByte({1, 2}), the same byte the drive commands use.
     */
    @Override
    public void clearStreamingService(byte streamingServicesCount)
    {
       _clearStreamingServiceCommand.clearStreamingService(PrivateUtilities.nibblesToByte(new byte[] {0x01, streamingServicesCount}));
    }

    /**
     * No caller data; only nibblesToByte({1, 1}) is passed. Listeners registered with the matching
     * add method hear about this request.
     */
    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames()
    {
       _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x01}));
    }

    /**
     * Heading, flags and distance pass straight through. The second pair element is 2, as for
     * every drive method in this class.
     */
    @Override
    public void driveDistanceAtYawNormalized(short normalizedHeading, byte behaviorFlags, float normalizedDistance)
    {
       _driveDistanceAtYawNormalizedCommand.driveDistanceAtYawNormalized(normalizedHeading, behaviorFlags, normalizedDistance, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * Speed, heading and heading rate are forwarded in order, with nibblesToByte({1, 2}).
     */
    @Override
    public void driveRcNormalized(byte normalizedSpeed, byte normalizedHeading, short normalizedHeadingRate)
    {
       _driveRcNormalizedCommand.driveRcNormalized(normalizedSpeed, normalizedHeading, normalizedHeadingRate, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * Left then right speed are forwarded unchanged; swapping them at the call site swaps the
     * sides. The final byte is nibblesToByte({1, 2}).
     */
    @Override
    public void driveTankNormalized(byte normalizedLeftSpeed, byte normalizedRightSpeed)
    {
       _driveTankNormalizedCommand.driveTankNormalized(normalizedLeftSpeed, normalizedRightSpeed, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * The parameter order is time, speed, heading, and that order is kept when forwarding. The
     * pair is {1, 2}.
     */
    @Override
    public void driveTimeAtYawNormalized(short normalizedDriveTime, byte normalizedForwardSpeed, float normalizedHeading)
    {
       _driveTimeAtYawNormalizedCommand.driveTimeAtYawNormalized(normalizedDriveTime, normalizedForwardSpeed, normalizedHeading, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * All five caller values go through untouched, including timeout, which unlike the streaming
     * methods' timeout is a real argument here. The pair is {1, 2}.
     */
    @Override
    public void driveToPositionNormalized(short timeout, float normalizedTargetX, float normalizedTargetY, byte driveFlags, short normalizedHeading)
    {
       _driveToPositionNormalizedCommand.driveToPositionNormalized(timeout, normalizedTargetX, normalizedTargetY, driveFlags, normalizedHeading, PrivateUtilities.nibblesToByte(new byte[] {0x01, 0x02}));
    }

    /**
     * The hex literals 0x1 and 0x2 equal the 1 and 2 used elsewhere, so the pair is {1, 2}.
     */
    @Override
    public void driveWithHeading(short speed, int heading, short commandType) {
        _driveWithHeadingCommand.driveWithHeading(speed, heading, commandType, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * The enable flag passes through with nibblesToByte({1, 1}). This only starts or stops
     * notifications; their listener is the battery voltage state change one.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable) {
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Flag plus nibblesToByte({1, 1}). This differs from enableColorDetectionNotify, which is a
     * separate command with extra parameters.
     */
    @Override
    public void enableColorDetection(boolean enable) {
        _enableColorDetectionCommand.enableColorDetection(enable, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * isEnabled, confidenceThreshold and minNotifyInterval are forwarded unchanged, then
     * nibblesToByte({1, 1}).
     */
    @Override
    public void enableColorDetectionNotify(boolean isEnabled, int confidenceThreshold, short minNotifyInterval) {
        _enableColorDetectionNotifyCommand.enableColorDetectionNotify(isEnabled, confidenceThreshold, minNotifyInterval, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The enum value is passed as is. The pair is {1, 1}, the same as getEfuseFaultStatus.
     */
    @Override
    public void enableEfuse(PowerEnums.EfuseIds efuseId) {
        _enableEfuseCommand.enableEfuse(efuseId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Forwards the flag with nibblesToByte({1, 1}).
     */
    @Override
    public void enableExtendedLifeTest(boolean isEnabled) {
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Forwards the flag with nibblesToByte({1, 2}). The enable calls for gyro, motor and infrared
     * notifications all use 2 as the second pair element.
     */
    @Override
    public void enableGyroMaxNotify(boolean isEnabled) {
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 2}; readings arrive on the motor current notify listener.
     */
    @Override
    public void enableMotorCurrentNotify(boolean isEnabled) {
        _enableMotorCurrentNotifyCommand.enableMotorCurrentNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 2}.
     */
    @Override
    public void enableMotorFaultNotify(boolean isEnabled) {
        _enableMotorFaultNotifyCommand.enableMotorFaultNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 2}.
     */
    @Override
    public void enableMotorStallNotify(boolean isEnabled) {
        _enableMotorStallNotifyCommand.enableMotorStallNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 2}.
     */
    @Override
    public void enableMotorThermalProtectionStatusNotify(boolean isEnabled) {
        _enableMotorThermalProtectionStatusNotifyCommand.enableMotorThermalProtectionStatusNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 1}, matching the other system mode calls.
     */
    @Override
    public void enableOutOfBoxState(boolean isEnabled) {
        _enableOutOfBoxStateCommand.enableOutOfBoxState(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Flag plus {1, 2}.
     */
    @Override
    public void enableRobotInfraredMessageNotify(boolean isEnabled) {
        _enableRobotInfraredMessageNotifyCommand.enableRobotInfraredMessageNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 2}. The collision thresholds come from
     * configureSensitivityBasedCollisionDetection, which is a separate command.
     */
    @Override
    public void enableSensitivityBasedCollisionDetectionNotify(boolean isEnabled) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.enableSensitivityBasedCollisionDetectionNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Flag plus {1, 1}.
     */
    @Override
    public void enableSosMessageNotify(boolean isEnabled) {
        _enableSosMessageNotifyCommand.enableSosMessageNotify(isEnabled, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * wakeupInterval is forwarded unchanged with nibblesToByte({1, 1}).
     */
    @Override
    public void enterDeepSleep(short wakeupInterval) {
        _enterDeepSleepCommand.enterDeepSleep(wakeupInterval, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * pass is forwarded as its own argument, but seq is used only as the pair's second element.
     * seq 4 therefore gives nibblesToByte({1, 4}).
     */
    @Override
    public void enterFactoryMode(long pass, byte seq) {
        _enterFactoryModeCommand.enterFactoryMode(pass, PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * configBlockId is forwarded with nibblesToByte({1, 1}).
     */
    @Override
    public void eraseConfigBlock(long configBlockId) {
        _eraseConfigBlockCommand.eraseConfigBlock(configBlockId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The command gets only the nibblesToByte result; seq is its second element.
     */
    @Override
    public void exitFactoryMode(byte seq) {
        _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * No caller data; only nibblesToByte({1, 1}) is passed.
     */
    @Override
    public void forceBatteryRefresh() {
        _forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The command receives only nibblesToByte({1, 1}).
     */
    @Override
    public void getActiveColorPalette() {
        _getActiveColorPaletteCommand.getActiveColorPalette(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The command receives only nibblesToByte({1, 2}), as drive-related reads here do.
     */
    @Override
    public void getActiveControlSystemId() {
        _getActiveControlSystemIdCommand.getActiveControlSystemId(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getAllUpdatableProcessors() {
        _getAllUpdatableProcessorsCommand.getAllUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}). Although this is a sensor read, it uses 1 rather than the 2 of
     * the motor and infrared reads.
     */
    @Override
    public void getAmbientLightSensorValue() {
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Returns the AnimationControl created in the constructor; every call returns that same
     * instance.
     */
    @Override
    public HasAnimationControl getAnimationControl() {
        return _animationControl;
    }

    /**
     * seq goes only into the pair, and the command gets no other argument.
     */
    @Override
    public void getApiProtocolVersion(byte seq) {
        _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBatteryPercentage() {
        _getBatteryPercentageCommand.getBatteryPercentage(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The reading type enum passes through, then nibblesToByte({1, 1}).
     */
    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes batteryReadingType) {
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(batteryReadingType, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBatteryVoltageState() {
        _getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBatteryVoltageStateThresholds() {
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBluetoothAdvertisingName() {
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBluetoothName() {
        _getBluetoothNameCommand.getBluetoothName(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBoardRevision() {
        _getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getBootReason() {
        _getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * seq becomes the pair's second element; the command receives nothing else.
     */
    @Override
    public void getBootloaderVersion(byte seq) {
        _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * Only nibblesToByte({1, 2}), the value shared with the infrared send and start/stop methods.
     */
    @Override
    public void getBotToBotInfraredReadings() {
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * seq becomes the pair's second element and is the command's only input.
     */
    @Override
    public void getChassisId(byte seq) {
        _getChassisIdCommand.getChassisId(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * quadrant and the three colour values are forwarded in order, with nibblesToByte({1, 1}).
     */
    @Override
    public void getColorIdentificationReport(short quadrant, short ri, short gi, short bi) {
        _getColorIdentificationReportCommand.getColorIdentificationReport(quadrant, ri, gi, bi, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * componentId and parameterId are forwarded with {1, 2}. The set counterpart uses the same
     * second element.
     */
    @Override
    public void getComponentParameters(short componentId, short parameterId) {
        _getComponentParametersCommand.getComponentParameters(componentId, parameterId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getCompressedFramePlayerFrameInfoType() {
        _getCompressedFramePlayerFrameInfoTypeCommand.getCompressedFramePlayerFrameInfoType(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getCompressedFramePlayerListOfFrames() {
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}). Which block is read isn't chosen here; no block argument is
     * passed.
     */
    @Override
    public void getConfigBlock() {
        _getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getCoreUpTimeInMilliseconds() {
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * seq is the pair's second element and the command's only input.
     */
    @Override
    public void getCurrentApplicationId(byte seq) {
        _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void getCurrentDetectedColorReading() {
        _getCurrentDetectedColorReadingCommand.getCurrentDetectedColorReading(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * The amplifier id enum passes through with nibblesToByte({1, 1}).
     */
    @Override
    public void getCurrentSenseAmplifierCurrent(PowerEnums.AmplifierIds amplifierId) {
        _getCurrentSenseAmplifierCurrentCommand.getCurrentSenseAmplifierCurrent(amplifierId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * Returns the DriveControl built in the constructor; repeated calls give the same object.
     */
    @Override
    public HasDriveControl getDriveControl() {
        return _driveControl;
    }

    /**
     * Only nibblesToByte({1, 2}).
     */
    @Override
    public void getDriveTargetSlewParameters() {
        _getDriveTargetSlewParametersCommand.getDriveTargetSlewParameters(PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x2}));
    }

    /**
     * The efuse id is forwarded with nibblesToByte({1, 1}).
     */
    @Override
    public void getEfuseFaultStatus(PowerEnums.EfuseIds efuseId) {
        _getEfuseFaultStatusCommand.getEfuseFaultStatus(efuseId, PrivateUtilities.nibblesToByte(new byte[] {0x1, 0x1}));
    }

    /**
     * offset and bytesRequested are forwarded as longs, while seq goes only into the pair. For
     * example, offset 0, bytesRequested 64 and seq 2 give the command (0, 64, nibblesToByte({1,
     * 2})).
     */
    @Override
    public void getEventLogData(long offset, long bytesRequested, byte seq) {
        _getEventLogDataCommand.getEventLogData(offset, bytesRequested, PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * seq is the pair's second element and the command's only input.
     */
    @Override
    public void getEventLogStatus(byte seq) {
        _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * seq is the pair's second element and the command's only input.
     */
    @Override
    public void getFactoryModeChallenge(byte seq) {
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

    /**
     * seq is the pair's second element and the command's only input.
     */
    @Override
    public void getFactoryModeStatus(byte seq) {
        _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[] {0x1, seq}));
    }

	
	/**
	 * Returns the FirmwareUpdateControl created in the constructor.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}

	
	/** 	Asynchronous request to get the Last Error message from operating system.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener
		 HasGetLastErrorInfoResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getLastErrorInfo() {
                // The command receives only nibblesToByte({1, 1}); no error selector is passed.
                _getLastErrorInfoCommand.getLastErrorInfo(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** Gets the collection of LEDs used to control the side illumination lights. */
	public HasLedControl getLedControl() {
		// Unlike its sibling getters, this has no @Override, yet it returns the same
		// _multiLedControl object as getMultiLedControl.
		return _multiLedControl;
	}

	
	/** Returns the temporarily-unique integer IDs of all addressable LEDs for this device. */
	@Override
	public int[] getLedValues() {
		// The array is sized from one call to LEDs.values() and filled from a second call. Both
		// must yield the same count, or the loop would overrun the array or leave trailing zeros.
		int[] values = new int[LEDs.values().length];
			int index = 0;
			for (LEDs value : LEDs.values()) {
				// Each slot gets that entry's getIndex(), in the order values() lists them. For
				// example, entries with indexes 5, 7 and 9 give {5, 7, 9}. With no entries the
				// method returns an empty array.
				values[index++] = value.getIndex();
			}
		return values;

	}

	
	/** 	Asynchronous request to get the Bluetooth MAC address as a 6-byte array, starting with most significant byte.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener
		 HasGetMacAddressResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMacAddress() {
                // Only nibblesToByte({1, 1}) is passed.
                _getMacAddressCommand.getMacAddress(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/**  Asynchronous request to get the application version as a 3-byte array from Main Application.
	
	@param processorId	1 = Main Application, 3 = SD0
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
		 HasGetMainAppVersionResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMainAppVersion(byte processorId) {
                // processorId does not reach the command as its own argument; it is only the
                // pair's second element. For example, 3 gives nibblesToByte({1, 3}).
                _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, processorId}));
	}

	
	/** 	Asynchronous request to get the manufacturing date as a 4-byte array short represented as MMDDYY.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
		 HasGetManufacturingDateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getManufacturingDate() {
                // Only nibblesToByte({1, 1}) is passed.
                _getManufacturingDateCommand.getManufacturingDate(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to get the Motor Fault State.
	
	@see com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener
		 HasGetMotorFaultStateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorFaultState() {
                // Only nibblesToByte({1, 2}), the drive-related value.
                _getMotorFaultStateCommand.getMotorFaultState(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}

	
	/** 	Asynchronous request to get the Motor Temperature of one of the two motors.
	
	@param motor	Choose 0 = left, 1 = right.
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener
		 HasGetMotorTemperatureResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorTemperature(SensorEnums.MotorIndexes motor) {
                // The motor enum passes through with {1, 2}.
                _getMotorTemperatureCommand.getMotorTemperature(motor, PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}

	
	/** 	Asynchronous request to get motor thermal protection status.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener
		 HasGetMotorThermalProtectionStatusResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorThermalProtectionStatus() {
                // Only nibblesToByte({1, 2}).
                _getMotorThermalProtectionStatusCommand.getMotorThermalProtectionStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}

	
	/** Gets the collection of LEDs used to control the side illumination lights. */
	@Override
	public HasMultiLedControl getMultiLedControl() {
		// Same object as getLedControl returns, here typed as HasMultiLedControl.
		return _multiLedControl;
	}

	
	/** 	Asynchronous request to get the current out of box state of the device.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener
		 HasGetOutOfBoxStateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getOutOfBoxState() {
                // Only nibblesToByte({1, 1}).
                _getOutOfBoxStateCommand.getOutOfBoxState(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/**
	 * The command receives only nibblesToByte({1, 1}); no processor list is given, unlike
	 * setPendingUpdateForProcessors.
	 */
	@Override
	public void getPendingUpdateForProcessors() {
                _getPendingUpdateForProcessorsCommand.getPendingUpdateForProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to get the current play mode of the device.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener
		 HasGetPlayModeResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getPlayMode() {
                // Only nibblesToByte({1, 1}).
                _getPlayModeCommand.getPlayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to get the Processor Name as a 11-byte ASCII character array.
	
	@param processorId	(  Main Application could be on a different processor (Ex. R1). Possible values<  MACRO_PROCESSORID_MAIN (R1) MACRO_PROCESSORID_MCU (R1) MACRO_PROCESSORID_NORDIC (NORDIC)) MACRO_PROCESSORID_CPLD1 (CPLD)
	MACRO_PROCESSORID_CPLD2 (CPLD) MACRO_PROCESSORID_SILABS (SILABS)
	MACRO_PROCESSORID_SD0 (SD0) MACRO_PROCESSORID_SD1 (SD1)
	MACRO_PROCESSORID_UMITB(UMITB)  MACRO_PROCESSORID_RV(RV) )
	Bit 7 of the processorId" data byte, when set to 1, will make the response code "ERROR_CANNOT_GET_PROCESSOR_NAME
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener
		 HasGetProcessorNameResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getProcessorName(byte processorId) {
                // As in getMainAppVersion, processorId only fills the pair's second element and is
                // not passed separately.
                _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, processorId}));
	}

	
	/** 	Asynchronous request to get unprocessed RGBC values from the sensor.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener
		 HasGetRgbcSensorValuesResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getRgbcSensorValues() {
                // Only nibblesToByte({1, 1}).
                _getRgbcSensorValuesCommand.getRgbcSensorValues(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** Gets the collection of Sensors used for streaming motion and location events. */
	@Override
	public HasSensorControl getSensorControl() {
		// Returns _streamingControl, a StreamingControl, typed as HasSensorControl. No getter is
		// named for streaming.
		return _streamingControl;
	}

	
	/** 	Asynchronous request to get the Stock Keeping Unit (SKU) as a 16-byte ASCII character array.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener
		 HasGetSkuResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSku() {
                // Only nibblesToByte({1, 1}).
                _getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to get the System Monitor (SOS) message.
	Returns  00-terminated ASCII character array representing SOS message.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener
		 HasGetSosMessageResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSosMessage() {
                // Only nibblesToByte({1, 1}).
                _getSosMessageCommand.getSosMessage(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** Gets the collection of Stats values to monitor device health, actual speed and distance. */
	@Override
	public HasStatsControl getStatsControl() {
		// Returns the StatsControl built in the constructor.
		return _statsControl;
	}

	
	/** 	Asynchronous request to get number for the current configuration of system statistics.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
		 HasGetStatsIdResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getStatsId() {
                // Only nibblesToByte({1, 1}).
                _getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to get the supported CIDs for a given DID.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener
		 HasGetSupportedCidsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSupportedCids(short did, byte page) {
                // did is forwarded as its own argument, while page only becomes the pair's second
                // element.
                _getSupportedCidsCommand.getSupportedCids(did, PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}

	
	/** 	Asynchronous request to get the list of supported Device IDs.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener
		 HasGetSupportedDidsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSupportedDids(byte page) {
                // page is the pair's second element and the command's only input.
                _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}

	
	/** 	Asynchronous request to get the SWD Port Locking Status.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener
		 HasGetSwdLockingStatusResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSwdLockingStatus(byte b) {
                // The byte b is used only as the pair's second element.
                _getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, b}));
	}

	
	/**
	 * Only nibblesToByte({1, 1}) is passed.
	 */
	@Override
	public void getVersionForUpdatableProcessors() {
                _getVersionForUpdatableProcessorsCommand.getVersionForUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to load a preset color palette in config blocks 63,60,61,62.
	
	@param indicies	Color palette ( MACRO_SPECDRUMS_COLOR_PALETTE_INDEX_0 MACRO_SPECDRUMS_COLOR_PALETTE_INDEX_8)
	@see com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener
		 HasLoadColorPaletteResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies indicies) {
                // The palette enum passes through with nibblesToByte({1, 1}). saveColorPalette
                // takes the same enum type.
                _loadColorPaletteCommand.loadColorPalette(indicies, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous Calibrates IMU to account for drift about the Z axis.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener
		 HasMagnetometerCalibrateToNorthResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void magnetometerCalibrateToNorth() {
                // Only nibblesToByte({1, 2}); the result listener is registered separately from
                // the north-yaw notification.
                _magnetometerCalibrateToNorthCommand.magnetometerCalibrateToNorth(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}

	
	/** 	Asynchronous request to instruct the Compressed Frame Player to pause its current animation.
	
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener
		 HasPauseCompressedFramePlayerAnimationResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void pauseCompressedFramePlayerAnimation() {
                // Only nibblesToByte({1, 1}). resume and reset use their own command objects with
                // the same pair.
                _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** Used to test communications between the host and server.
	The device will echo back the parameters supplied to this command.
	
	
	@param optionalArguments	An optional array of arguments, of which the device will echo back.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener
		 HasPingResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void ping(short[] optionalArguments, byte page) {
                // The optionalArguments array reference is forwarded, and page becomes the pair's
                // second element. ping(args, 1) sends nibblesToByte({1, 1}).
                _pingCommand.ping(optionalArguments, PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}

	
	/** 	Asynchronous request to play a compressed frame player animation.
	
	@param id	ID of the animation to play
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener
		 HasPlayCompressedFramePlayerAnimationResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerAnimation(short id) {
                // The animation id is forwarded with nibblesToByte({1, 1}).
                _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(id, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to play a compressed frame player animation with optional loop mode.
	
	@param id	ID of the animation to play.
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener
		 HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerAnimationWithLoopOption(short id, boolean loop) {
                // id and loop are forwarded in order with nibblesToByte({1, 1}).
                _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(id, loop, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous request to instruct the Compressed Frame Player to display a compressed frame that resides in it's  frame table.
	
	@param id	ID le of the frame to play (0-46 or MACRO_IO_FRAME_CONF_BLK_INDEX_ALL)
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener
		 HasPlayCompressedFramePlayerFrameResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerFrame(int id) {
                // The frame id is passed as an int with nibblesToByte({1, 1}).
                _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(id, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/** 	Asynchronous release LED Heart Beat request and user LED Control.
	
	@see com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener
		 HasReleaseLedRequestsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void releaseLedRequests() {
                // Only nibblesToByte({1, 1}).
                _releaseLedRequestsCommand.releaseLedRequests(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}

	
	/**
	 * Removes only from _assignCompressedFramePlayerFramesToAnimationCommand; listeners on other
	 * commands are unaffected.
	 */
	@Override
	public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
		_assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
	}

	
	/**
	 * Undoes addBatteryVoltageStateChangeNotifyListener on the same notification object.
	 */
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}

	
	/**
	 * Counterpart of addClearEventLogResponseListener, on the same command.
	 */
	@Override
	public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
		_clearEventLogCommand.removeClearEventLogResponseListener(listener);
	}

	
	/**
	 * Counterpart of addClearPendingUpdateProcessorsResponseListener.
	 */
	@Override
	public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
		_clearPendingUpdateProcessorsCommand.removeClearPendingUpdateProcessorsResponseListener(listener);
	}

	
	/**
	 * Counterpart of addClearSosMessageResponseListener.
	 */
	@Override
	public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener) {
		_clearSosMessageCommand.removeClearSosMessageResponseListener(listener);
	}

	
	/**
	 * Counterpart of addClearStreamingServiceResponseListener.
	 */
	@Override
	public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
		_clearStreamingServiceCommand.removeClearStreamingServiceResponseListener(listener);
	}

	
	/**
	 * Counterpart of addColorDetectionNotifyListener, on the listener-only object.
	 */
	@Override
	public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
		_colorDetectionNotifyCommand.removeColorDetectionNotifyListener(listener);
	}

	
	/**
	 * Counterpart of addCompressedFramePlayerAnimationCompleteNotifyListener.
	 */
	@Override
	public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
		_compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
	}

	
	/**
	 * Counterpart of addConfigureSensitivityBasedCollisionDetectionResponseListener.
	 */
	@Override
	public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
		_configureSensitivityBasedCollisionDetectionCommand.removeConfigureSensitivityBasedCollisionDetectionResponseListener(listener);
	}

	
	/**
	 * Counterpart of addConfigureStreamingServiceResponseListener.
	 */
	@Override
	public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener) {
		_configureStreamingServiceCommand.removeConfigureStreamingServiceResponseListener(listener);
	}

	
	/**
	 * Counterpart of addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener.
	 */
	@Override
	public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener) {
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
	}

	
	/**
	 * Counterpart of addDidSleepNotifyListener.
	 */
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

	
	/**
	 * Removes only the reply listener. Listeners for the end-of-distance event sit on another
	 * object.
	 */
	@Override
	public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener) {
		_driveDistanceAtYawNormalizedCommand.removeDriveDistanceAtYawNormalizedResponseListener(listener);
	}

	
	/**
	 * Counterpart of addDriveRcNormalizedResponseListener.
	 */
	@Override
	public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener) {
		_driveRcNormalizedCommand.removeDriveRcNormalizedResponseListener(listener);
	}

	
	/**
	 * Counterpart of addDriveTankNormalizedResponseListener.
	 */
	@Override
	public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener) {
		_driveTankNormalizedCommand.removeDriveTankNormalizedResponseListener(listener);
	}

	
	/**
	 * Removes only the reply listener; the end-of-time event listeners stay registered.
	 */
	@Override
	public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener) {
		_driveTimeAtYawNormalizedCommand.removeDriveTimeAtYawNormalizedResponseListener(listener);
	}

    /**
     * Removes only the reply listener. Result notify listeners stay on
     * _xyPositionDriveResultNotifyCommand.
     */
    @Override
    public void removeDriveToPositionNormalizedResponseListener(HasDriveToPositionNormalizedResponseListener responseListener) {
        this._driveToPositionNormalizedCommand.removeDriveToPositionNormalizedResponseListener(responseListener);
    }

    /**
     * Counterpart of addDriveWithHeadingResponseListener.
     */
    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener responseListener) {
        this._driveWithHeadingCommand.removeDriveWithHeadingResponseListener(responseListener);
    }

    /**
     * Counterpart of addEfuseFaultOccurredNotifyListener.
     */
    @Override
    public void removeEfuseFaultOccurredNotifyListener(HasEfuseFaultOccurredNotifyListener asynchronousListener) {
        this._efuseFaultOccurredNotifyCommand.removeEfuseFaultOccurredNotifyListener(asynchronousListener);
    }

    /**
     * Removes the enable-reply listener; battery state change listeners are untouched.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener responseListener) {
        this._enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableColorDetectionNotifyResponseListener.
     */
    @Override
    public void removeEnableColorDetectionNotifyResponseListener(HasEnableColorDetectionNotifyResponseListener responseListener) {
        this._enableColorDetectionNotifyCommand.removeEnableColorDetectionNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableColorDetectionResponseListener, a different object from the notify
     * variant.
     */
    @Override
    public void removeEnableColorDetectionResponseListener(HasEnableColorDetectionResponseListener responseListener) {
        this._enableColorDetectionCommand.removeEnableColorDetectionResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableEfuseResponseListener.
     */
    @Override
    public void removeEnableEfuseResponseListener(HasEnableEfuseResponseListener responseListener) {
        this._enableEfuseCommand.removeEnableEfuseResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableExtendedLifeTestResponseListener.
     */
    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener responseListener) {
        this._enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(responseListener);
    }

    /**
     * Removes the enable-reply listener; gyro max notify listeners are separate.
     */
    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener responseListener) {
        this._enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(responseListener);
    }

    /**
     * Removes the enable-reply listener; motor current notify listeners are separate.
     */
    @Override
    public void removeEnableMotorCurrentNotifyResponseListener(HasEnableMotorCurrentNotifyResponseListener responseListener) {
        this._enableMotorCurrentNotifyCommand.removeEnableMotorCurrentNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableMotorFaultNotifyResponseListener.
     */
    @Override
    public void removeEnableMotorFaultNotifyResponseListener(HasEnableMotorFaultNotifyResponseListener responseListener) {
        this._enableMotorFaultNotifyCommand.removeEnableMotorFaultNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableMotorStallNotifyResponseListener.
     */
    @Override
    public void removeEnableMotorStallNotifyResponseListener(HasEnableMotorStallNotifyResponseListener responseListener) {
        this._enableMotorStallNotifyCommand.removeEnableMotorStallNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableMotorThermalProtectionStatusNotifyResponseListener.
     */
    @Override
    public void removeEnableMotorThermalProtectionStatusNotifyResponseListener(HasEnableMotorThermalProtectionStatusNotifyResponseListener responseListener) {
        this._enableMotorThermalProtectionStatusNotifyCommand.removeEnableMotorThermalProtectionStatusNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableOutOfBoxStateResponseListener.
     */
    @Override
    public void removeEnableOutOfBoxStateResponseListener(HasEnableOutOfBoxStateResponseListener responseListener) {
        this._enableOutOfBoxStateCommand.removeEnableOutOfBoxStateResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableRobotInfraredMessageNotifyResponseListener.
     */
    @Override
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener responseListener) {
        this._enableRobotInfraredMessageNotifyCommand.removeEnableRobotInfraredMessageNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableSensitivityBasedCollisionDetectionNotifyResponseListener.
     */
    @Override
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener responseListener) {
        this._enableSensitivityBasedCollisionDetectionNotifyCommand.removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnableSosMessageNotifyResponseListener.
     */
    @Override
    public void removeEnableSosMessageNotifyResponseListener(HasEnableSosMessageNotifyResponseListener responseListener) {
        this._enableSosMessageNotifyCommand.removeEnableSosMessageNotifyResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnterDeepSleepResponseListener.
     */
    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener responseListener) {
        this._enterDeepSleepCommand.removeEnterDeepSleepResponseListener(responseListener);
    }

    /**
     * Counterpart of addEnterFactoryModeResponseListener.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener responseListener) {
        this._enterFactoryModeCommand.removeEnterFactoryModeResponseListener(responseListener);
    }

    /**
     * Counterpart of addEraseConfigBlockResponseListener.
     */
    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener responseListener) {
        this._eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(responseListener);
    }

    /**
     * Counterpart of addExitFactoryModeResponseListener.
     */
    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener responseListener) {
        this._exitFactoryModeCommand.removeExitFactoryModeResponseListener(responseListener);
    }

    /**
     * Counterpart of addForceBatteryRefreshResponseListener.
     */
    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener responseListener) {
        this._forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetActiveColorPaletteResponseListener.
     */
    @Override
    public void removeGetActiveColorPaletteResponseListener(HasGetActiveColorPaletteResponseListener responseListener) {
        this._getActiveColorPaletteCommand.removeGetActiveColorPaletteResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetActiveControlSystemIdResponseListener.
     */
    @Override
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener responseListener) {
        this._getActiveControlSystemIdCommand.removeGetActiveControlSystemIdResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetAllUpdatableProcessorsResponseListener.
     */
    @Override
    public void removeGetAllUpdatableProcessorsResponseListener(HasGetAllUpdatableProcessorsResponseListener responseListener) {
        this._getAllUpdatableProcessorsCommand.removeGetAllUpdatableProcessorsResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetAmbientLightSensorValueResponseListener.
     */
    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener responseListener) {
        this._getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetApiProtocolVersionResponseListener.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener responseListener) {
        this._getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBatteryPercentageResponseListener.
     */
    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener responseListener) {
        this._getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBatteryVoltageInVoltsResponseListener.
     */
    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener responseListener) {
        this._getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBatteryVoltageStateResponseListener.
     */
    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener responseListener) {
        this._getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBatteryVoltageStateThresholdsResponseListener.
     */
    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener responseListener) {
        this._getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBluetoothAdvertisingNameResponseListener.
     */
    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener responseListener) {
        this._getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBluetoothNameResponseListener.
     */
    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener responseListener) {
        this._getBluetoothNameCommand.removeGetBluetoothNameResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBoardRevisionResponseListener.
     */
    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener responseListener) {
        this._getBoardRevisionCommand.removeGetBoardRevisionResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBootReasonResponseListener.
     */
    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener responseListener) {
        this._getBootReasonCommand.removeGetBootReasonResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBootloaderVersionResponseListener.
     */
    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener responseListener) {
        this._getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetBotToBotInfraredReadingsResponseListener.
     */
    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener responseListener) {
        this._getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetChassisIdResponseListener.
     */
    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener responseListener) {
        this._getChassisIdCommand.removeGetChassisIdResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetColorIdentificationReportResponseListener.
     */
    @Override
    public void removeGetColorIdentificationReportResponseListener(HasGetColorIdentificationReportResponseListener responseListener) {
        this._getColorIdentificationReportCommand.removeGetColorIdentificationReportResponseListener(responseListener);
    }

    /**
     * Counterpart of addGetComponentParametersResponseListener.
     */
    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener responseListener) {
        this._getComponentParametersCommand.removeGetComponentParametersResponseListener(responseListener);
    }

    /**
     * From here on the remove methods drop the this. prefix and name the parameter listener; the
     * behaviour is the same single delegation.
     */
    @Override
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener listener) {
        _getCompressedFramePlayerFrameInfoTypeCommand.removeGetCompressedFramePlayerFrameInfoTypeResponseListener(listener);
    }

    /**
     * Counterpart of addGetCompressedFramePlayerListOfFramesResponseListener.
     */
    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener listener) {
        _getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(listener);
    }

    /**
     * Counterpart of addGetConfigBlockResponseListener.
     */
    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener listener) {
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(listener);
    }

    /**
     * Counterpart of addGetCoreUpTimeInMillisecondsResponseListener.
     */
    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener listener) {
        _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(listener);
    }

    /**
     * Counterpart of addGetCurrentApplicationIdResponseListener.
     */
    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener listener) {
        _getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(listener);
    }

    /**
     * Counterpart of addGetCurrentDetectedColorReadingResponseListener.
     */
    @Override
    public void removeGetCurrentDetectedColorReadingResponseListener(HasGetCurrentDetectedColorReadingResponseListener listener) {
        _getCurrentDetectedColorReadingCommand.removeGetCurrentDetectedColorReadingResponseListener(listener);
    }

    /**
     * Counterpart of addGetCurrentSenseAmplifierCurrentResponseListener.
     */
    @Override
    public void removeGetCurrentSenseAmplifierCurrentResponseListener(HasGetCurrentSenseAmplifierCurrentResponseListener listener) {
        _getCurrentSenseAmplifierCurrentCommand.removeGetCurrentSenseAmplifierCurrentResponseListener(listener);
    }

    /**
     * Counterpart of addGetDriveTargetSlewParametersResponseListener.
     */
    @Override
    public void removeGetDriveTargetSlewParametersResponseListener(HasGetDriveTargetSlewParametersResponseListener listener) {
        _getDriveTargetSlewParametersCommand.removeGetDriveTargetSlewParametersResponseListener(listener);
    }

    /**
     * Counterpart of addGetEfuseFaultStatusResponseListener.
     */
    @Override
    public void removeGetEfuseFaultStatusResponseListener(HasGetEfuseFaultStatusResponseListener listener) {
        _getEfuseFaultStatusCommand.removeGetEfuseFaultStatusResponseListener(listener);
    }

    /**
     * Counterpart of addGetEventLogDataResponseListener.
     */
    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener listener) {
        _getEventLogDataCommand.removeGetEventLogDataResponseListener(listener);
    }

    /**
     * Counterpart of addGetEventLogStatusResponseListener.
     */
    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener listener) {
        _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(listener);
    }

    /**
     * Counterpart of addGetFactoryModeChallengeResponseListener.
     */
    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
    }

    /**
     * Counterpart of addGetFactoryModeStatusResponseListener.
     */
    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener listener) {
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(listener);
    }

    /**
     * Counterpart of addGetLastErrorInfoResponseListener.
     */
    @Override
    public void removeGetLastErrorInfoResponseListener(HasGetLastErrorInfoResponseListener listener) {
        _getLastErrorInfoCommand.removeGetLastErrorInfoResponseListener(listener);
    }

    /**
     * Counterpart of addGetMacAddressResponseListener.
     */
    @Override
    public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
        _getMacAddressCommand.removeGetMacAddressResponseListener(listener);
    }

    /**
     * Counterpart of addGetMainAppVersionResponseListener.
     */
    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
    }

    /**
     * Counterpart of addGetManufacturingDateResponseListener.
     */
    @Override
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener listener) {
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(listener);
    }

    /**
     * Counterpart of addGetMotorFaultStateResponseListener; motor fault notify listeners are kept
     * elsewhere.
     */
    @Override
    public void removeGetMotorFaultStateResponseListener(HasGetMotorFaultStateResponseListener listener) {
        _getMotorFaultStateCommand.removeGetMotorFaultStateResponseListener(listener);
    }

    /**
     * Counterpart of addGetMotorTemperatureResponseListener.
     */
    @Override
    public void removeGetMotorTemperatureResponseListener(HasGetMotorTemperatureResponseListener listener) {
        _getMotorTemperatureCommand.removeGetMotorTemperatureResponseListener(listener);
    }

    /**
     * Counterpart of addGetMotorThermalProtectionStatusResponseListener.
     */
    @Override
    public void removeGetMotorThermalProtectionStatusResponseListener(HasGetMotorThermalProtectionStatusResponseListener listener) {
        _getMotorThermalProtectionStatusCommand.removeGetMotorThermalProtectionStatusResponseListener(listener);
    }

    /**
     * Counterpart of addGetOutOfBoxStateResponseListener.
     */
    @Override
    public void removeGetOutOfBoxStateResponseListener(HasGetOutOfBoxStateResponseListener listener) {
        _getOutOfBoxStateCommand.removeGetOutOfBoxStateResponseListener(listener);
    }

    /**
     * Counterpart of addGetPendingUpdateForProcessorsResponseListener.
     */
    @Override
    public void removeGetPendingUpdateForProcessorsResponseListener(HasGetPendingUpdateForProcessorsResponseListener listener) {
        _getPendingUpdateForProcessorsCommand.removeGetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Counterpart of addGetPlayModeResponseListener.
     */
    @Override
    public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
        _getPlayModeCommand.removeGetPlayModeResponseListener(listener);
    }

    /**
     * Counterpart of addGetProcessorNameResponseListener.
     */
    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
    }

    /**
     * Counterpart of addGetRgbcSensorValuesResponseListener.
     */
    @Override
    public void removeGetRgbcSensorValuesResponseListener(HasGetRgbcSensorValuesResponseListener listener) {
        _getRgbcSensorValuesCommand.removeGetRgbcSensorValuesResponseListener(listener);
    }

    /**
     * Counterpart of addGetSkuResponseListener.
     */
    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }

    /**
     * Counterpart of addGetSosMessageResponseListener; SOS notify listeners stay.
     */
    @Override
    public void removeGetSosMessageResponseListener(HasGetSosMessageResponseListener listener) {
        _getSosMessageCommand.removeGetSosMessageResponseListener(listener);
    }

    /**
     * Counterpart of addGetStatsIdResponseListener.
     */
    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
        _getStatsIdCommand.removeGetStatsIdResponseListener(listener);
    }

    /**
     * Counterpart of addGetSupportedCidsResponseListener.
     */
    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener listener) {
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(listener);
    }

    /**
     * Counterpart of addGetSupportedDidsResponseListener.
     */
    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener listener) {
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(listener);
    }

    /**
     * Counterpart of addGetSwdLockingStatusResponseListener.
     */
    @Override
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener listener) {
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(listener);
    }

    /**
     * Counterpart of addGetVersionForUpdatableProcessorsResponseListener.
     */
    @Override
    public void removeGetVersionForUpdatableProcessorsResponseListener(HasGetVersionForUpdatableProcessorsResponseListener listener) {
        _getVersionForUpdatableProcessorsCommand.removeGetVersionForUpdatableProcessorsResponseListener(listener);
    }

    /**
     * Counterpart of addGyroMaxNotifyListener.
     */
    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    /**
     * Counterpart of addLoadColorPaletteResponseListener.
     */
    @Override
    public void removeLoadColorPaletteResponseListener(HasLoadColorPaletteResponseListener listener) {
        _loadColorPaletteCommand.removeLoadColorPaletteResponseListener(listener);
    }

    /**
     * Counterpart of addMagnetometerCalibrateToNorthResponseListener.
     */
    @Override
    public void removeMagnetometerCalibrateToNorthResponseListener(HasMagnetometerCalibrateToNorthResponseListener listener) {
        _magnetometerCalibrateToNorthCommand.removeMagnetometerCalibrateToNorthResponseListener(listener);
    }

    /**
     * Counterpart of addMagnetometerNorthYawNotifyListener.
     */
    @Override
    public void removeMagnetometerNorthYawNotifyListener(HasMagnetometerNorthYawNotifyListener listener) {
        _magnetometerNorthYawNotifyCommand.removeMagnetometerNorthYawNotifyListener(listener);
    }

    /**
     * Counterpart of addMotorCurrentNotifyListener.
     */
    @Override
    public void removeMotorCurrentNotifyListener(HasMotorCurrentNotifyListener listener) {
        _motorCurrentNotifyCommand.removeMotorCurrentNotifyListener(listener);
    }

    /**
     * Counterpart of addMotorFaultNotifyListener.
     */
    @Override
    public void removeMotorFaultNotifyListener(HasMotorFaultNotifyListener listener) {
        _motorFaultNotifyCommand.removeMotorFaultNotifyListener(listener);
    }

    /**
     * Counterpart of addMotorStallNotifyListener.
     */
    @Override
    public void removeMotorStallNotifyListener(HasMotorStallNotifyListener listener) {
        _motorStallNotifyCommand.removeMotorStallNotifyListener(listener);
    }

    /**
     * Counterpart of addMotorThermalProtectionStatusNotifyListener.
     */
    @Override
    public void removeMotorThermalProtectionStatusNotifyListener(HasMotorThermalProtectionStatusNotifyListener listener) {
        _motorThermalProtectionStatusNotifyCommand.removeMotorThermalProtectionStatusNotifyListener(listener);
    }

    /**
     * Counterpart of addPauseCompressedFramePlayerAnimationResponseListener.
     */
    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener listener) {
        _pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Counterpart of addPingResponseListener.
     */
    @Override
    public void removePingResponseListener(HasPingResponseListener listener) {
        _pingCommand.removePingResponseListener(listener);
    }

    /**
     * Counterpart of addPlayCompressedFramePlayerAnimationResponseListener; loop-option listeners
     * are separate.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener listener) {
        _playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Counterpart of addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener.
     */
    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener listener) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(listener);
    }

    /**
     * Counterpart of addPlayCompressedFramePlayerFrameResponseListener.
     */
    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener listener) {
        _playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(listener);
    }

    /**
     * Counterpart of addReachedEndDriveForTimeAsyncListener.
     */
    @Override
    public void removeReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener listener) {
        _reachedEndDriveForTimeAsyncCommand.removeReachedEndDriveForTimeAsyncListener(listener);
    }

    /**
     * Counterpart of addReachedEndDriveToDistanceAsyncListener.
     */
    @Override
    public void removeReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener listener) {
        _reachedEndDriveToDistanceAsyncCommand.removeReachedEndDriveToDistanceAsyncListener(listener);
    }

    /**
     * Counterpart of addReleaseLedRequestsResponseListener.
     */
    @Override
    public void removeReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener listener) {
        _releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(listener);
    }

    /**
     * Counterpart of addResetCompressedFramePlayerAnimationResponseListener.
     */
    @Override
    public void removeResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener listener) {
        _resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Counterpart of addResetLocatorXAndYResponseListener.
     */
    @Override
    public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener) {
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
    }

    /**
     * Counterpart of addResetWithParametersResponseListener.
     */
    @Override
    public void removeResetWithParametersResponseListener(HasResetWithParametersResponseListener listener) {
        _resetWithParametersCommand.removeResetWithParametersResponseListener(listener);
    }

    /**
     * Counterpart of addResetYawResponseListener.
     */
    @Override
    public void removeResetYawResponseListener(HasResetYawResponseListener listener) {
        _resetYawCommand.removeResetYawResponseListener(listener);
    }

    /**
     * Counterpart of addResumeCompressedFramePlayerAnimationResponseListener.
     */
    @Override
    public void removeResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener listener) {
        _resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Counterpart of addRobotHasStoppedNotifyListener.
     */
    @Override
    public void removeRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener listener) {
        _robotHasStoppedNotifyCommand.removeRobotHasStoppedNotifyListener(listener);
    }

    /**
     * Counterpart of addRobotToRobotInfraredMessageReceivedNotifyListener.
     */
    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener listener) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(listener);
    }

    /**
     * Counterpart of addSaveColorPaletteResponseListener.
     */
    @Override
    public void removeSaveColorPaletteResponseListener(HasSaveColorPaletteResponseListener listener) {
        _saveColorPaletteCommand.removeSaveColorPaletteResponseListener(listener);
    }

    /**
     * Counterpart of addSaveCompressedFramePlayer16BitFrameResponseListener.
     */
    @Override
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener listener) {
        _saveCompressedFramePlayer16BitFrameCommand.removeSaveCompressedFramePlayer16BitFrameResponseListener(listener);
    }

    /**
     * Counterpart of addSaveCompressedFramePlayerAnimationResponseListener.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener listener) {
        _saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(listener);
    }

    /**
     * Counterpart of addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener.
     */
    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener listener) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(listener);
    }

    /**
     * Counterpart of addSendCommandToShellResponseListener.
     */
    @Override
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
    }

    /**
     * Counterpart of addSendInfraredMessageResponseListener.
     */
    @Override
    public void removeSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener listener) {
        _sendInfraredMessageCommand.removeSendInfraredMessageResponseListener(listener);
    }

    /**
     * Counterpart of addSendStringToConsoleListener, on an object this class never sends through.
     */
    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
    }

    /**
     * Counterpart of addSensitivityBasedCollisionDetectedNotifyListener.
     */
    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener listener) {
        _sensitivityBasedCollisionDetectedNotifyCommand.removeSensitivityBasedCollisionDetectedNotifyListener(listener);
    }

    /**
     * Counterpart of addSetActiveColorPaletteResponseListener.
     */
    @Override
    public void removeSetActiveColorPaletteResponseListener(HasSetActiveColorPaletteResponseListener listener) {
        _setActiveColorPaletteCommand.removeSetActiveColorPaletteResponseListener(listener);
    }

    /**
     * Counterpart of addSetAllLedsWith32BitMaskResponseListener.
     */
    @Override
    public void removeSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener listener) {
        _setAllLedsWith32BitMaskCommand.removeSetAllLedsWith32BitMaskResponseListener(listener);
    }

    /**
     * Counterpart of addSetBluetoothNameResponseListener.
     */
    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }

    /**
     * Counterpart of addSetComponentParametersResponseListener.
     */
    @Override
    public void removeSetComponentParametersResponseListener(HasSetComponentParametersResponseListener listener) {
        _setComponentParametersCommand.removeSetComponentParametersResponseListener(listener);
    }

    /**
     * Counterpart of addSetCompressedFramePlayerOneColorResponseListener.
     */
    @Override
    public void removeSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener listener) {
        _setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(listener);
    }

    /**
     * Counterpart of addSetConfigBlockResponseListener.
     */
    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }

    /**
     * Counterpart of addSetCustomControlSystemTimeoutResponseListener.
     */
    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
        _setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);
    }

    /**
     * Counterpart of addSetDefaultControlSystemForTypeResponseListener.
     */
    @Override
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
        _setDefaultControlSystemForTypeCommand.removeSetDefaultControlSystemForTypeResponseListener(listener);
    }

    /**
     * Counterpart of addSetDriveTargetSlewParametersResponseListener.
     */
    @Override
    public void removeSetDriveTargetSlewParametersResponseListener(HasSetDriveTargetSlewParametersResponseListener listener) {
        _setDriveTargetSlewParametersCommand.removeSetDriveTargetSlewParametersResponseListener(listener);
    }

    /**
     * Counterpart of addSetLocatorFlagsResponseListener.
     */
    @Override
    public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
        _setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
    }

    /**
     * Counterpart of addSetPendingUpdateForProcessorsResponseListener.
     */
    @Override
    public void removeSetPendingUpdateForProcessorsResponseListener(HasSetPendingUpdateForProcessorsResponseListener listener) {
        _setPendingUpdateForProcessorsCommand.removeSetPendingUpdateForProcessorsResponseListener(listener);
    }

    /**
     * Counterpart of addSetPlayModeResponseListener.
     */
    @Override
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
        _setPlayModeCommand.removeSetPlayModeResponseListener(listener);
    }

    /**
     * Counterpart of addSetRawMotorsResponseListener.
     */
    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }

    /**
     * Counterpart of addSleepResponseListener; will-sleep and did-sleep listeners remain.
     */
    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepCommand.removeSleepResponseListener(listener);
    }

    /**
     * Counterpart of addSosMessageNotifyListener.
     */
    @Override
    public void removeSosMessageNotifyListener(HasSosMessageNotifyListener listener) {
        _sosMessageNotifyCommand.removeSosMessageNotifyListener(listener);
    }

    /**
     * Counterpart of addStartRobotToRobotInfraredBroadcastingResponseListener.
     */
    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        _startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }

    /**
     * Counterpart of addStartRobotToRobotInfraredEvadingResponseListener.
     */
    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        _startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
    }

    /**
     * Removes a listener for Start Robot To Robot Infrared Following command responses.
     *
     * @param startRobotToRobotInfraredFollowingResponseListener an implementation of the {@link HasStartRobotToRobotInfraredFollowingResponseListener} interface.
     */
    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener startRobotToRobotInfraredFollowingResponseListener){
        // Affects only the start object; the stop-following object keeps its own listeners.
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(startRobotToRobotInfraredFollowingResponseListener);
    }

    /**
     * Removes a listener for Start Streaming Service command responses.
     *
     * @param startStreamingServiceResponseListener an implementation of the {@link HasStartStreamingServiceResponseListener} interface.
     */
    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener startStreamingServiceResponseListener){
        // Streaming data listeners on _streamingServiceDataNotifyCommand are not touched.
        _startStreamingServiceCommand.removeStartStreamingServiceResponseListener(startStreamingServiceResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Broadcasting command responses.
     *
     * @param stopRobotToRobotInfraredBroadcastingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredBroadcastingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener stopRobotToRobotInfraredBroadcastingResponseListener){
        // The start-broadcasting object's listeners stay registered.
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(stopRobotToRobotInfraredBroadcastingResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Evading command responses.
     *
     * @param stopRobotToRobotInfraredEvadingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredEvadingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener stopRobotToRobotInfraredEvadingResponseListener){
        // Leaves the start-evading listeners in place.
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(stopRobotToRobotInfraredEvadingResponseListener);
    }

    /**
     * Removes a listener for Stop Robot To Robot Infrared Following command responses.
     *
     * @param stopRobotToRobotInfraredFollowingResponseListener an implementation of the {@link HasStopRobotToRobotInfraredFollowingResponseListener} interface.
     */
    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener stopRobotToRobotInfraredFollowingResponseListener){
        // Leaves the start-following listeners in place.
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(stopRobotToRobotInfraredFollowingResponseListener);
    }

    /**
     * Removes a listener for Stop Streaming Service command responses.
     *
     * @param stopStreamingServiceResponseListener an implementation of the {@link HasStopStreamingServiceResponseListener} interface.
     */
    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener stopStreamingServiceResponseListener){
        // Only the stop reply listener goes; start, configure and clear keep theirs.
        _stopStreamingServiceCommand.removeStopStreamingServiceResponseListener(stopStreamingServiceResponseListener);
    }

    /**
     * Removes a listener for Stop With Custom Deceleration command responses.
     *
     * @param stopWithCustomDecelerationResponseListener an implementation of the {@link HasStopWithCustomDecelerationResponseListener} interface.
     */
    @Override
    public void removeStopWithCustomDecelerationResponseListener(HasStopWithCustomDecelerationResponseListener stopWithCustomDecelerationResponseListener){
        // The default-deceleration stop keeps its separate listeners.
        _stopWithCustomDecelerationCommand.removeStopWithCustomDecelerationResponseListener(stopWithCustomDecelerationResponseListener);
    }

    /**
     * Removes a listener for Stop With Default Deceleration command responses.
     *
     * @param stopWithDefaultDecelerationResponseListener an implementation of the {@link HasStopWithDefaultDecelerationResponseListener} interface.
     */
    @Override
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener stopWithDefaultDecelerationResponseListener){
        // The custom-deceleration stop keeps its separate listeners.
        _stopWithDefaultDecelerationCommand.removeStopWithDefaultDecelerationResponseListener(stopWithDefaultDecelerationResponseListener);
    }

    /**
     * Removes a listener for Streaming Service Data Notify notifications.
     *
     * @param streamingServiceDataNotifyListener an implementation of the {@link HasStreamingServiceDataNotifyListener} interface.
     */
    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener streamingServiceDataNotifyListener){
        // Removing this does not stop the stream itself; only stopStreamingService sends that
        // request.
        _streamingServiceDataNotifyCommand.removeStreamingServiceDataNotifyListener(streamingServiceDataNotifyListener);
    }

    /**
     * Removes a listener for Wake command responses.
     *
     * @param wakeResponseListener an implementation of the {@link HasWakeResponseListener} interface.
     */
    @Override
    public void removeWakeResponseListener(HasWakeResponseListener wakeResponseListener){
        // Sleep-related listeners sit on other objects and stay registered.
        _wakeCommand.removeWakeResponseListener(wakeResponseListener);
    }

    /**
     * Removes a listener for Will Sleep Notify notifications.
     *
     * @param willSleepNotifyListener an implementation of the {@link HasWillSleepNotifyListener} interface.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener willSleepNotifyListener){
        // Did-sleep listeners are on another object and remain.
        _willSleepNotifyCommand.removeWillSleepNotifyListener(willSleepNotifyListener);
    }

    /**
     * Removes a listener for Write Config Block command responses.
     *
     * @param writeConfigBlockResponseListener an implementation of the {@link HasWriteConfigBlockResponseListener} interface.
     */
    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener writeConfigBlockResponseListener){
        // The set-config-block listeners are separate and remain.
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(writeConfigBlockResponseListener);
    }

    /**
     * Removes a listener for XY Position Drive Result Notify notifications.
     *
     * @param xyPositionDriveResultNotifyListener an implementation of the {@link HasXyPositionDriveResultNotifyListener} interface.
     */
    @Override
    public void removeXyPositionDriveResultNotifyListener(HasXyPositionDriveResultNotifyListener xyPositionDriveResultNotifyListener){
        // Reply listeners for driveToPositionNormalized remain on their own object.
        _xyPositionDriveResultNotifyCommand.removeXyPositionDriveResultNotifyListener(xyPositionDriveResultNotifyListener);
    }

    /**
     * The command gets only nibblesToByte({1, 1}), the same pair as pause and resume.
     */
    @Override
    public void resetCompressedFramePlayerAnimation(){
        // execute the command
        _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The pair is {1, 2}, which groups this with the drive and yaw commands rather than the other
     * sensor reads.
     */
    @Override
    public void resetLocatorXAndY(){
        // execute the command
        _resetLocatorXAndYCommand.resetLocatorXAndY(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The reset strategy enum is forwarded with nibblesToByte({1, 1}).
     */
    @Override
    public void resetWithParameters(FirmwareEnums.ResetStrategies resetStrategy){
        // execute the command
        _resetWithParametersCommand.resetWithParameters(resetStrategy, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Only nibblesToByte({1, 2}), the same as resetLocatorXAndY.
     */
    @Override
    public void resetYaw(){
        // execute the command
        _resetYawCommand.resetYaw(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 1}).
     */
    @Override
    public void resumeCompressedFramePlayerAnimation(){
        // execute the command
        _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * paletteId is the same enum type loadColorPalette takes and is forwarded with {1, 1}.
     */
    @Override
    public void saveColorPalette(IoEnums.SpecdrumsColorPaletteIndicies paletteId){
        // execute the command
        _saveColorPaletteCommand.saveColorPalette(paletteId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The rows are declared and forwarded in descending order, row7 first and row4 last, after
     * frameId. Reordering the arguments would put rows in the wrong slots. The pair is {1, 1}.
     */
    @Override
    public void saveCompressedFramePlayer16BitFrame(int frameId, int row7, int row6, int row5, int row4){
        // execute the command
        _saveCompressedFramePlayer16BitFrameCommand.saveCompressedFramePlayer16BitFrame(
            frameId,
            row7,
            row6,
            row5,
            row4, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Seven caller values go through in declaration order, and the pair {1, 1} is appended last.
     * The orderOfFrames and animationName array references are passed without copying.
     */
    @Override
    public void saveCompressedFramePlayerAnimation(short animationId, short animationLength, boolean playLoop, short frameDuration, short[] orderOfFrames, int colorPalette, int[] animationName){
        // execute the command
        _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation(animationId, animationLength, playLoop, frameDuration, orderOfFrames, colorPalette, animationName, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * Same as saveCompressedFramePlayerAnimation without the animationName array, and it uses a
     * separate command object.
     */
    @Override
    public void saveCompressedFramePlayerAnimationWithoutFrames(short animationId, short animationLength, boolean playLoop, short frameDuration, short[] orderOfFrames, int colorPalette){
        // execute the command
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames(animationId, animationLength, playLoop, frameDuration, orderOfFrames, colorPalette, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * timeout is never passed as a timeout; it only becomes the pair's second element.
     * sendCommandToShell("x", (byte)2) therefore sends nibblesToByte({1, 2}).
     */
    @Override
    public void sendCommandToShell(String command, byte timeout){
        // execute the command
        _sendCommandToShellCommand.sendCommandToShell(command, PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * All five short values pass through in order, with {1, 2} as for the other infrared calls.
     */
    @Override
    public void sendInfraredMessage(short code, short strength, short time, short isRepeat, short isResponse){
        // execute the command
        _sendInfraredMessageCommand.sendInfraredMessage(code, strength, time, isRepeat, isResponse, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The colors array reference is forwarded with nibblesToByte({1, 1}).
     */
    @Override
    public void setActiveColorPalette(short[] colors){
        // execute the command
        _setActiveColorPaletteCommand.setActiveColorPalette(colors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * mask0 and the byteMask array are forwarded unchanged, then nibblesToByte({1, 1}).
     */
    @Override
    public void setAllLedsWith32BitMask(long mask0, short[] byteMask){
        // execute the command
        _setAllLedsWith32BitMaskCommand.setAllLedsWith32BitMask(mask0, byteMask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * bluetethName is forwarded as given; no length or content check happens here.
     */
    @Override
    public void setBluetoothName(String bluetethName){
        // execute the command
        _setBluetoothNameCommand.setBluetoothName(bluetethName, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * The parameters float array is passed by reference after the two ids, with {1, 2}, matching
     * getComponentParameters.
     */
    @Override
    public void setComponentParameters(short componentId, short componentParametersId, float[] parameters){
        // execute the command
        _setComponentParametersCommand.setComponentParameters(componentId, componentParametersId, parameters, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The red, green and blue shorts are forwarded in that order with {1, 1}.
     */
    @Override
    public void setCompressedFramePlayerOneColor(short redValue, short greenValue, short blueValue){
        // execute the command
        _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor(redValue, greenValue, blueValue, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * block, blocklen and the name array are forwarded unchanged. writeConfigBlock is a separate
     * call with its own command.
     */
    @Override
    public void setConfigBlock(long block, long blocklen, short[] name){
        // execute the command
        _setConfigBlockCommand.setConfigBlock(block, blocklen, name, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * timeoutMSec is a real argument here, unlike the streaming timeouts. The pair is {1, 2}.
     */
    @Override
    public void setCustomControlSystemTimeout(int timeoutMSec){
        // execute the command
        _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout(timeoutMSec, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Both enums are forwarded in order with {1, 2}.
     */
    @Override
    public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds id){
        // execute the command
        _setDefaultControlSystemForTypeCommand.setDefaultControlSystemForType(controlSystemType, id, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Four floats and the slew method enum go through unchanged. getDriveTargetSlewParameters
     * reads them back through another object.
     */
    @Override
    public void setDriveTargetSlewParameters(float slewAccel, float transAngleDelta, float transStartVel, float transStopVel, DriveEnums.LinearVelocitySlewMethods transMethod){
        // execute the command
        _setDriveTargetSlewParametersCommand.setDriveTargetSlewParameters(slewAccel, transAngleDelta, transStartVel, transStopVel, transMethod, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * setPos is forwarded as a short with nibblesToByte({1, 2}).
     */
    @Override
    public void setLocatorFlags(short setPos){
        // execute the command
        _setLocatorFlagsCommand.setLocatorFlags(setPos, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The processors array reference is passed on, then {1, 1}; clearPendingUpdateProcessors uses
     * the same shape.
     */
    @Override
    public void setPendingUpdateForProcessors(short[] processors){
        // execute the command
        _setPendingUpdateForProcessorsCommand.setPendingUpdateForProcessors(processors, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * animationNumber is forwarded as an int with {1, 1}; getPlayMode reads the mode through
     * another object.
     */
    @Override
    public void setPlayMode(int animationNumber){
        // execute the command
        _setPlayModeCommand.setPlayMode(animationNumber, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * mode and msecLeft go first, then mode1 and msecRight. That order is what ties each pair to
     * its side, and the pair is {1, 2}.
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes mode, short msecLeft, DriveEnums.RawMotorModes mode1, short msecRight){
        // execute the command
        _setRawMotorsCommand.setRawMotors(mode, msecLeft, mode1, msecRight, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 1}). wake() uses the same pair on a separate command.
     */
    @Override
    public void sleep(){
        // execute the command
        _sleepCommand.sleep(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * farCode then nearCode are forwarded with {1, 2}.
     */
    @Override
    public void startRobotToRobotInfraredBroadcasting(short farCode, short nearCode){
        // execute the command
        _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting(farCode, nearCode, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * forceCode and macAddress are both shorts, forwarded with {1, 2}.
     */
    @Override
    public void startRobotToRobotInfraredEvading(short forceCode, short macAddress){
        // execute the command
        _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading(forceCode, macAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Same argument shape and pair as the evading call, through a different command object.
     */
    @Override
    public void startRobotToRobotInfraredFollowing(short forceCode, short macAddress){
        // execute the command
        _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing(forceCode, macAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * samplePeriod is forwarded, while timeout only becomes the pair's second element. For
     * example, timeout 2 gives nibblesToByte({1, 2}).
     */
    @Override
    public void startStreamingService(int samplePeriod, byte timeout){
        // execute the command
        _startStreamingServiceCommand.startStreamingService(samplePeriod, PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * Only nibblesToByte({1, 2}).
     */
    @Override
    public void stopRobotToRobotInfraredBroadcasting(){
        // execute the command
        _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 2}).
     */
    @Override
    public void stopRobotToRobotInfraredEvading(){
        // execute the command
        _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 2}).
     */
    @Override
    public void stopRobotToRobotInfraredFollowing(){
        // execute the command
        _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * The command's only input is nibblesToByte({1, timeout}), so this timeout byte does not
     * travel as a separate value.
     */
    @Override
    public void stopStreamingService(byte timeout){
        // execute the command
        _stopStreamingServiceCommand.stopStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, timeout}));
    }

    /**
     * customDecel is forwarded as a float with {1, 2}.
     */
    @Override
    public void stopWithCustomDeceleration(float customDecel){
        // execute the command
        _stopWithCustomDecelerationCommand.stopWithCustomDeceleration(customDecel, PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 2}); stopWithCustomDeceleration is the variant that takes a value.
     */
    @Override
    public void stopWithDefaultDeceleration(){
        // execute the command
        _stopWithDefaultDecelerationCommand.stopWithDefaultDeceleration(PrivateUtilities.nibblesToByte(new byte[]{1, 2}));
    }

    /**
     * Only nibblesToByte({1, 1}), the same pair sleep() uses.
     */
    @Override
    public void wake(){
        // execute the command
        _wakeCommand.wake(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    /**
     * No data is passed, only nibblesToByte({1, 1}). What gets written is whatever setConfigBlock
     * and its command prepared, not anything from this call.
     */
    @Override
    public void writeConfigBlock(){
        // execute the command
        _writeConfigBlockCommand.writeConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }
}
