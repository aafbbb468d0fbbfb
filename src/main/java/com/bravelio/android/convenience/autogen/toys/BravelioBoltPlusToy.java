/*
 * Builds the object an app uses to talk to one robot model. The constructor calls the Toy
 * constructor, builds a fixed list of sensor groups, creates one command object for each supported
 * firmware command (each given this toy), and then creates the control objects, passing the sensor
 * groups only to the SensorControl. After construction every public method is a thin delegation.
 * Listener add and remove calls go to the matching command object, and send methods forward their
 * arguments plus a byte from PrivateUtilities.nibblesToByte built from {1, 1}. Control getters
 * return the stored controls. The toy keeps no listener lists, queues or results of its own;
 * getLedValues is the only method that computes its answer here.
 */
package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.I2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ReadGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetUnrestrictedModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioInputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioOutputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.WriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.DrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.OverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.ResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SaveCompressedFramePlayer16BitFrameCommand;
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
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;
import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.ForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.AnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.ClearDisplayCommand;
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.commands.display.DisplayProtectionChangedAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.EnableDisplayProtectionAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetAnimationIdCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayBackgroundColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayDrawStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayModeCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetLiveSensorMaskCommand;
import com.bravelio.android.convenience.autogen.commands.display.GetTextColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayLiveSensorDataCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayTextCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.RobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.FactoryTestEnums;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith64BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.ChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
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
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.RobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemInfo.EraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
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
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothAdvertisingNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasClearDisplayResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasDisplayProtectionChangedAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableDisplayProtectionAsyncsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayBackgroundColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayDrawStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayProtectionStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetLiveSensorMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasGetTextColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayLiveSensorDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.display.HasSetDisplayTextResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasRobotHasStoppedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetComponentParametersResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetCustomControlSystemTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetDefaultControlSystemForTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithCustomDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationAndStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasStopWithDefaultDecelerationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnableExtendedLifeTestResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasI2CScanResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasReadGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioInputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetPinAsGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasSetUnrestrictedModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioInputPinResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasUnsetGpioOutputPinResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasWriteGpioOutputResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetCurrentApplicationIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerFillResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDrawCompressedFramePlayerLineResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerFrameInfoTypeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetCompressedFramePlayerListOfFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResetCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasResumeCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer16BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayer64BitFrameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith32BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith64BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith8BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerFrameRotationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerOneColorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerPixelResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerSingleCharacterResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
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
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableRobotInfraredMessageNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetBotToBotInfraredReadingsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSendInfraredMessageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasEraseConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootReasonResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetConfigBlockResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetCoreUpTimeInMillisecondsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogDataResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetEventLogStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetUidResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasJumpToProcessorApplicationResponseListener;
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
import unnamed.SensorGroupSteps;
import java.util.ArrayList;

/**
 * Toy model that only adds private fields: one per supported command object and one per control
 * object. All behaviour comes from Toy and from whatever HasBravelioBoltPlusToy declares.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {
    /**
     * Each command field below is assigned exactly once, in the constructor, and afterwards only
     * read by the delegating methods. Declaration order has no effect on behaviour. A method
     * reached before its field is assigned would throw NullPointerException, which the constructor
     * rules out by assigning every field before it returns.
     */
    private GetCurrentApplicationIdCommand _getCurrentApplicationIdCommand;

    /**
     * Backs addSetAllLedsWith8BitMaskResponseListener, its remove counterpart and
     * setAllLedsWith8BitMask. The 16, 32 and 64 bit variants are separate objects, so a listener
     * added for one mask width is registered on that width's object only.
     */
    private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;

    /**
     * Each compressed frame player operation has its own command object. A response listener for
     * one operation, such as plain animation playback, is therefore not registered on a related
     * one, such as the loop-option playback, which has its own add and remove pair.
     */
    private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
    /**
     * This class exposes only add and remove for this object and no method that sends a command
     * through it.
     */
    private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
    private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
    private DrawCompressedFramePlayerFillCommand _drawCompressedFramePlayerFillCommand;
    private DrawCompressedFramePlayerLineCommand _drawCompressedFramePlayerLineCommand;
    /**
     * Backs getCompressedFramePlayerFrameInfoType and its listener pair. Because that method
     * returns void, the information reaches callers only through listeners registered here.
     */
    private GetCompressedFramePlayerFrameInfoTypeCommand _getCompressedFramePlayerFrameInfoTypeCommand;
    private GetCompressedFramePlayerListOfFramesCommand _getCompressedFramePlayerListOfFramesCommand;
    private OverrideCompressedFramePlayerAnimationGlobalSettingsCommand _overrideCompressedFramePlayerAnimationGlobalSettingsCommand;
    private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
    private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
    private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
    /**
     * Shares the LED area with the set-all-LEDs commands but is a separate object.
     * releaseLedRequests sends through it with the same trailing byte as every other command
     * method.
     */
    private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
    private ResetCompressedFramePlayerAnimationCommand _resetCompressedFramePlayerAnimationCommand;
    private ResumeCompressedFramePlayerAnimationCommand _resumeCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayer16BitFrameCommand _saveCompressedFramePlayer16BitFrameCommand;
    private SaveCompressedFramePlayer64BitFrameCommand _saveCompressedFramePlayer64BitFrameCommand;
    private SaveCompressedFramePlayerAnimationCommand _saveCompressedFramePlayerAnimationCommand;
    private SaveCompressedFramePlayerAnimationWithoutFramesCommand _saveCompressedFramePlayerAnimationWithoutFramesCommand;
    private SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
    private SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
    private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
    private SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
    private SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
    private SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
    /**
     * Listener-only in this class: it has an add and a remove method but nothing that sends.
     * setCompressedFramePlayerTextScrolling sends through a different object.
     */
    private SetCompressedFramePlayerTextScrollingNotifyCommand _setCompressedFramePlayerTextScrollingNotifyCommand;

    /**
     * Factory test commands. getFactoryModeChallenge, enterFactoryMode(passCode) and
     * exitFactoryMode each send through their own object, and this class enforces no order among
     * them; any sequencing is left to the caller.
     */
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
    private SetUnrestrictedModeCommand _setUnrestrictedModeCommand;
    /**
     * The GPIO pin commands below are split into read, write, set-as-input, set-as-output and the
     * two unset operations. Each has its own object and listener pair, so configuring a pin and
     * then writing it involves two separate objects with separate listeners.
     */
    private ReadGpioInputCommand _readGpioInputCommand;
    private WriteGpioOutputCommand _writeGpioOutputCommand;
    private SetPinAsGpioInputCommand _setPinAsGpioInputCommand;
    private SetPinAsGpioOutputCommand _setPinAsGpioOutputCommand;
    private UnsetGpioInputPinCommand _unsetGpioInputPinCommand;
    private UnsetGpioOutputPinCommand _unsetGpioOutputPinCommand;
    private GetFactoryModeStatusCommand _getFactoryModeStatusCommand;
    private EnableExtendedLifeTestCommand _enableExtendedLifeTestCommand;
    /**
     * i2CScan hands this object the caller's i2cSlaveMemoryAddress array reference; this class
     * makes no copy.
     */
    private I2CScanCommand _i2CScanCommand;

    /**
     * Control objects, unlike the commands, are handed out by getters, so callers may keep
     * references to them. Each is created once in the constructor and never reassigned, so a
     * reference obtained early stays current.
     */
    private FirmwareUpdateControl _firmwareUpdateControl;
    private DriveControl _driveControl;
    private AnimationControl _animationControl;
    /**
     * Declared as LedControl but returned both by getLedControl and by getMultiLedControl. The two
     * getters give the same instance under two interface types, so state held by it is shared
     * between them.
     */
    private LedControl _multiLedControl;
    private StatsControl _statsControl;
    /**
     * Returned by getStreamingControl typed as HasSensorControl. It is a different object from
     * _sensorControl, and it does not receive the sensor group list in the constructor.
     */
    private StreamingControl _streamingControl;
    /**
     * Constructed last with the sensor group list, after every command field has been set.
     * getSensorControl returns this object.
     */
    private SensorControl _sensorControl;
    /**
     * Used by ping(short[] mask) and its listener pair. ping passes the caller's array reference
     * to this object unchanged.
     */
    private PingCommand _pingCommand;
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    private SendCommandToShellCommand _sendCommandToShellCommand;
    private SendStringToConsoleCommand _sendStringToConsoleCommand;
    /**
     * The supported-DIDs and supported-CIDs queries are separate objects. Only getSupportedCids
     * takes an argument (a short mask) besides the trailing byte.
     */
    private GetSupportedDidsCommand _getSupportedDidsCommand;
    private GetSupportedCidsCommand _getSupportedCidsCommand;
    private GetMainAppVersionCommand _getMainAppVersionCommand;
    private GetBootloaderVersionCommand _getBootloaderVersionCommand;
    private GetBoardRevisionCommand _getBoardRevisionCommand;
    private GetStatsIdCommand _getStatsIdCommand;
    private GetProcessorNameCommand _getProcessorNameCommand;
    private GetBootReasonCommand _getBootReasonCommand;
    /**
     * The four config block commands are independent objects. writeConfigBlock, getConfigBlock,
     * setConfigBlock and eraseConfigBlock each send through their own object, and this class
     * enforces no order among them.
     */
    private WriteConfigBlockCommand _writeConfigBlockCommand;
    private GetConfigBlockCommand _getConfigBlockCommand;
    private SetConfigBlockCommand _setConfigBlockCommand;
    private EraseConfigBlockCommand _eraseConfigBlockCommand;
    private GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
    private GetManufacturingDateCommand _getManufacturingDateCommand;
    private GetSkuCommand _getSkuCommand;
    private GetCoreUpTimeInMillisecondsCommand _getCoreUpTimeInMillisecondsCommand;
    /**
     * Event log status, data and clear are three objects. getEventLogData forwards its start and
     * end addresses as given, with no check here that start does not exceed end.
     */
    private GetEventLogStatusCommand _getEventLogStatusCommand;
    private GetEventLogDataCommand _getEventLogDataCommand;
    private ClearEventLogCommand _clearEventLogCommand;
    private GetUidCommand _getUidCommand;
    /**
     * jumpToProcessorApplication forwards a SystemInfoEnums.ApplicationIndexes value through this
     * object; a null argument is not rejected in this class.
     */
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private GetPlayModeCommand _getPlayModeCommand;
    /**
     * enterDeepSleep, sleep and wake use three separate command objects. The will-sleep and
     * did-sleep notify objects declared below are listener-only in this class.
     */
    private EnterDeepSleepCommand _enterDeepSleepCommand;
    private SleepCommand _sleepCommand;
    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
    private WakeCommand _wakeCommand;
    private GetBatteryPercentageCommand _getBatteryPercentageCommand;
    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    /**
     * Listener-only: nothing in this class sends through this object or through
     * _didSleepNotifyCommand.
     */
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private DidSleepNotifyCommand _didSleepNotifyCommand;
    /**
     * The enable command and the notify command for battery voltage state are separate objects.
     * enableBatteryVoltageStateChangeNotify sends through this one, while listeners for the state
     * change itself register on _batteryVoltageStateChangeNotifyCommand.
     */
    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
    private GetChargerStateCommand _getChargerStateCommand;
    /**
     * Same split as the battery voltage pair: enabling goes through this object, and charger state
     * change listeners register on _chargerStateChangedNotifyCommand.
     */
    private EnableChargerStateChangedNotifyCommand _enableChargerStateChangedNotifyCommand;
    private ChargerStateChangedNotifyCommand _chargerStateChangedNotifyCommand;
    private GetBatteryAdcReadingCommand _getBatteryAdcReadingCommand;
    /**
     * setBatteryCalibrationSlopeAndIntercept sends its two floats through this object; the
     * matching getter uses the next field, a separate object with its own listeners.
     */
    private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand;
    private GetBatteryCalibrationSlopeAndInterceptCommand _getBatteryCalibrationSlopeAndInterceptCommand;
    private GetBatteryVoltageInVoltsCommand _getBatteryVoltageInVoltsCommand;
    private GetBatteryVoltageStateThresholdsCommand _getBatteryVoltageStateThresholdsCommand;
    /**
     * Display queries and setters each have their own object. A listener for, say,
     * getDisplayRotation responses is not registered for setDisplayRotation.
     */
    private GetDisplayModeCommand _getDisplayModeCommand;
    private SetDisplayColorCommand _setDisplayColorCommand;
    private SetDisplayTextCommand _setDisplayTextCommand;
    private GetAnimationIdCommand _getAnimationIdCommand;
    private GetDisplayDrawStatusCommand _getDisplayDrawStatusCommand;
    private ClearDisplayCommand _clearDisplayCommand;
    private GetTextColorCommand _getTextColorCommand;
    private GetDisplayBackgroundColorCommand _getDisplayBackgroundColorCommand;
    private GetDisplayRotationCommand _getDisplayRotationCommand;
    private SetDisplayRotationCommand _setDisplayRotationCommand;
    private GetDisplayProtectionStatusCommand _getDisplayProtectionStatusCommand;
    private EnableDisplayProtectionAsyncsCommand _enableDisplayProtectionAsyncsCommand;
    /**
     * Listener-only in this class, as is _animationCompleteAsyncCommand. Their enable counterparts
     * send through separate objects.
     */
    private DisplayProtectionChangedAsyncCommand _displayProtectionChangedAsyncCommand;
    private SetAnimationIdAndLoopingCommand _setAnimationIdAndLoopingCommand;
    private GetAnimationCompleteStatusCommand _getAnimationCompleteStatusCommand;
    private EnableAnimationCompleteAsyncsCommand _enableAnimationCompleteAsyncsCommand;
    private AnimationCompleteAsyncCommand _animationCompleteAsyncCommand;
    private SetDisplayLiveSensorDataCommand _setDisplayLiveSensorDataCommand;
    private GetLiveSensorMaskCommand _getLiveSensorMaskCommand;
    /**
     * Drive-related objects start here. The two reached-end async objects and the robot-stopped
     * notify object are listener-only in this class.
     */
    private ResetYawCommand _resetYawCommand;
    private SetComponentParametersCommand _setComponentParametersCommand;
    private RobotHasStoppedNotifyCommand _robotHasStoppedNotifyCommand;
    private ReachedEndDriveForTimeAsyncCommand _reachedEndDriveForTimeAsyncCommand;
    private ReachedEndDriveToDistanceAsyncCommand _reachedEndDriveToDistanceAsyncCommand;
    /**
     * Listener-only. setSensorStreamingMask and setExtendedSensorStreamingMask send through their
     * own objects, not through this one.
     */
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    /**
     * Listener-only. enableGyroMaxNotify sends through _enableGyroMaxNotifyCommand instead.
     */
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    /**
     * Listener-only. enableRobotInfraredMessageNotify sends through
     * _enableRobotInfraredMessageNotifyCommand, and sendInfraredMessage through
     * _sendInfraredMessageCommand.
     */
    private RobotToRobotInfraredMessageReceivedNotifyCommand _robotToRobotInfraredMessageReceivedNotifyCommand;
    private SendInfraredMessageCommand _sendInfraredMessageCommand;
    /**
     * Listener-only. Configuring and enabling sensitivity-based collision detection go through two
     * other objects.
     */
    private SensitivityBasedCollisionDetectedNotifyCommand _sensitivityBasedCollisionDetectedNotifyCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    /**
     * The LED mask commands differ in the Java type of their mask argument: short for 8 bits, int
     * for 16, and long for both 32 and 64 bits.
     */
    private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
    private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
    private SetAllLedsWith64BitMaskCommand _setAllLedsWith64BitMaskCommand;
    /**
     * driveWithHeading sends its speed, heading and flags through this object unchanged.
     */
    private DriveWithHeadingCommand _driveWithHeadingCommand;
    private GenericRawMotorCommand _genericRawMotorCommand;
    private GetComponentParametersCommand _getComponentParametersCommand;
    private DriveTankNormalizedCommand _driveTankNormalizedCommand;
    private DriveRcNormalizedCommand _driveRcNormalizedCommand;
    private GetActiveControlSystemIdCommand _getActiveControlSystemIdCommand;
    private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;
    private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    private GetBotToBotInfraredReadingsCommand _getBotToBotInfraredReadingsCommand;
    private GetAmbientLightSensorValueCommand _getAmbientLightSensorValueCommand;
    /**
     * configureStreamingService, startStreamingService, stopStreamingService and
     * clearStreamingService each use a separate object. Streaming data listeners register on
     * _streamingServiceDataNotifyCommand, the last field.
     */
    private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
    private ClearStreamingServiceCommand _clearStreamingServiceCommand;
    private EnableRobotInfraredMessageNotifyCommand _enableRobotInfraredMessageNotifyCommand;
    private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
    private EnableSensitivityBasedCollisionDetectionNotifyCommand _enableSensitivityBasedCollisionDetectionNotifyCommand;
    private ConfigureCollisionThresholdCommand _configureCollisionThresholdCommand;
    /**
     * The Bluetooth name getter, advertising name getter, setter and forced disconnect are four
     * objects with four listener pairs.
     */
    private GetBluetoothNameCommand _getBluetoothNameCommand;
    private GetBluetoothAdvertisingNameCommand _getBluetoothAdvertisingNameCommand;
    private ForceBleDisconnectCommand _forceBleDisconnectCommand;
    private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand;
    private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
    /**
     * The three stop variants are separate objects: default deceleration, custom deceleration with
     * stabilization, and default deceleration with stabilization.
     */
    private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
    private StopWithCustomDecelerationAndStabilizationCommand _stopWithCustomDecelerationAndStabilizationCommand;
    private StopWithDefaultDecelerationAndStabilizationCommand _stopWithDefaultDecelerationAndStabilizationCommand;
    private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
    private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
    /**
     * The robot-to-robot infrared start and stop commands for broadcasting, following and evading
     * are six objects. Starting one mode and stopping another goes through different instances.
     */
    private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
    private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
    private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
    private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
    private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
    private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
    private StartStreamingServiceCommand _startStreamingServiceCommand;
    private StopStreamingServiceCommand _stopStreamingServiceCommand;
    /**
     * Listener-only, like the other notify objects. This class holds it so listeners can be added
     * and removed.
     */
    private StreamingServiceDataNotifyCommand _streamingServiceDataNotifyCommand;

    /**
     * Calls the Toy constructor with versionId and discoveryInfo first, as Java requires, so the
     * base part is complete before any command object receives this. It then builds the sensor
     * groups, the command objects and finally the controls.
     */
    public BravelioBoltPlusToy(long versionId, DiscoveryInfo discoveryInfo) {
        super(versionId, discoveryInfo);
        // Sensor groups handed to the sensor control
        ArrayList<SensorGroup> _sensorGroups = new ArrayList();
        // Sensors are collected into a working list, which is then handed to SensorGroupSteps with
        // a group name and a byte. The list each step returns is the one the next group's sensors
        // are added to, so only this first list is created directly with new ArrayList here.
        ArrayList<Sensor> _sensorsGloc_1 = new ArrayList();
        // The first argument of each Sensor here is a single-bit long: 33554432, 16777216, 8388608
        // and 4194304 are 2^25 down to 2^22, one per sensor in x, y, z, w order. All four carry
        // the float pair -1.0 and 1.0 and a null final argument.
        Sensor _sensorx_w = new Sensor(33554432L, "x", -1.0F, 1.0F, null);
        Sensor _sensory_w = new Sensor(16777216L, "y", -1.0F, 1.0F, null);
        Sensor _sensorz_w = new Sensor(8388608L, "z", -1.0F, 1.0F, null);
        Sensor _sensorw_w = new Sensor(4194304L, "w", -1.0F, 1.0F, null);
        // The add order fixes the order of sensors within the working list. Each entry keeps its
        // own long, so reordering these calls changes list order but not the values.
        _sensorsGloc_1.add(_sensorx_w);
        _sensorsGloc_1.add(_sensory_w);
        _sensorsGloc_1.add(_sensorz_w);
        _sensorsGloc_1.add(_sensorw_w);
        // Passes the name quaternion, the byte 1, the filled list and the shared _sensorGroups to
        // SensorGroupSteps. The returned list, not _sensorsGloc_1, receives the attitude sensors
        // next.
        ArrayList<Sensor> _sensorsGloc_2 = SensorGroupSteps.createGroupAndNewList("quaternion", (byte)1, _sensorsGloc_1, _sensorGroups);
        // Reassigning the local Sensor variables does not alter the quaternion entries. The list
        // already holds references to the earlier Sensor objects, and these assignments only point
        // the locals at new ones.
        _sensorx_w = new Sensor(262144L, "pitch", -179.0F, 180.0F, null);
        // The attitude longs are 262144, 131072 and 65536, that is 2^18, 2^17 and 2^16. All three
        // share the float pair -179.0 and 180.0. The w local is not reused here, so this group has
        // three sensors.
        _sensory_w = new Sensor(131072L, "roll", -179.0F, 180.0F, null);
        _sensorz_w = new Sensor(65536L, "yaw", -179.0F, 180.0F, null);
        _sensorsGloc_2.add(_sensorx_w);
        _sensorsGloc_2.add(_sensory_w);
        _sensorsGloc_2.add(_sensorz_w);
        // Name attitude, byte 1. The returned list collects the accelerometer sensors.
        ArrayList<Sensor> _sensorsGloc_3 = SensorGroupSteps.createGroupAndNewList("attitude", (byte)1, _sensorsGloc_2, _sensorGroups);
        // Accelerometer longs 32768, 16384 and 8192 are 2^15, 2^14 and 2^13, each with the float
        // pair -8.19 and 8.19.
        _sensorx_w = new Sensor(32768L, "x", -8.19F, 8.19F, null);
        _sensory_w = new Sensor(16384L, "y", -8.19F, 8.19F, null);
        _sensorz_w = new Sensor(8192L, "z", -8.19F, 8.19F, null);
        _sensorsGloc_3.add(_sensorx_w);
        _sensorsGloc_3.add(_sensory_w);
        _sensorsGloc_3.add(_sensorz_w);
        // Name accelerometer, byte 1. Its returned list is the input to the single-sensor
        // accel_one step below.
        ArrayList<Sensor> _sensorsGloc_4 = SensorGroupSteps.createGroupAndNewList("accelerometer", (byte)1, _sensorsGloc_3, _sensorGroups);
        // Builds a one-sensor group differently from the multi-sensor ones. createGroupWithSensor
        // takes the current list, a new Sensor (long 512, which is 2^9, floats 0.0 and 8000.0),
        // the name and byte 1. addGroupAndNewList then takes _sensorGroups and that result, and
        // returns the list that receives the locator sensors.
        ArrayList<Sensor> _sensorsGloc_5 = SensorGroupSteps.addGroupAndNewList(_sensorGroups,
                SensorGroupSteps.createGroupWithSensor(_sensorsGloc_4, new Sensor(512L, "accel_one", 0.0F, 8000.0F, null), "accel_one", (byte)1, _sensorsGloc_4));
        // Locator longs 64 and 32 are 2^6 and 2^5. Their floats -32768.0 and 32767.0 span the
        // signed 16-bit range, and these are the first sensors given a non-null final string, the
        // expression "@var * 100.0".
        _sensorx_w = new Sensor(64L, "x", -32768.0F, 32767.0F, "@var * 100.0");
        _sensory_w = new Sensor(32L, "y", -32768.0F, 32767.0F, "@var * 100.0");
        _sensorsGloc_5.add(_sensorx_w);
        _sensorsGloc_5.add(_sensory_w);
        // Name locator, byte 1. The returned list collects the velocity sensors.
        ArrayList<Sensor> _sensorsGloc_6 = SensorGroupSteps.createGroupAndNewList("locator", (byte)1, _sensorsGloc_5, _sensorGroups);
        // Velocity longs 16 and 8 are 2^4 and 2^3. They reuse the locator's float range and the
        // same "@var * 100.0" string.
        _sensorx_w = new Sensor(16L, "x", -32768.0F, 32767.0F, "@var * 100.0");
        _sensory_w = new Sensor(8L, "y", -32768.0F, 32767.0F, "@var * 100.0");
        _sensorsGloc_6.add(_sensorx_w);
        _sensorsGloc_6.add(_sensory_w);
        // Name velocity, byte 1. The returned list is passed to the speed step.
        ArrayList<Sensor> _sensorsGloc_7 = SensorGroupSteps.createGroupAndNewList("velocity", (byte)1, _sensorsGloc_6, _sensorGroups);
        // Single-sensor group speed: long 4 (2^2), floats 0.0 and 32767.0, null final string. It
        // is built with the same two-call pattern as accel_one.
        ArrayList<Sensor> _sensorsGloc_8 = SensorGroupSteps.addGroupAndNewList(_sensorGroups,
                SensorGroupSteps.createGroupWithSensor(_sensorsGloc_7, new Sensor(4L, "speed", 0.0F, 32767.0F, null), "speed", (byte)1, _sensorsGloc_7));
        // Single-sensor group core_time: long 2 (2^1). Both floats are 0.0, unlike every other
        // sensor here.
        ArrayList<Sensor> _sensorsGloc_9 = SensorGroupSteps.addGroupAndNewList(_sensorGroups,
                SensorGroupSteps.createGroupWithSensor(_sensorsGloc_8, new Sensor(2L, "core_time", 0.0F, 0.0F, null), "core_time", (byte)1, _sensorsGloc_8));
        // Gyroscope x, y and z reuse the same longs as quaternion x, y and z (2^25 to 2^23), with
        // floats -20000.0 and 20000.0 and the string "@var + 0". The only group-level difference
        // visible here is that their group gets byte 2 instead of 1.
        _sensorx_w = new Sensor(33554432L, "x", -20000.0F, 20000.0F, "@var + 0");
        _sensory_w = new Sensor(16777216L, "y", -20000.0F, 20000.0F, "@var + 0");
        _sensorz_w = new Sensor(8388608L, "z", -20000.0F, 20000.0F, "@var + 0");
        _sensorsGloc_9.add(_sensorx_w);
        _sensorsGloc_9.add(_sensory_w);
        _sensorsGloc_9.add(_sensorz_w);
        // Name gyroscope with byte 2, the first group built with that byte. The returned list goes
        // to the final ambient_light step.
        ArrayList<Sensor> _sensorsGloc_10 = SensorGroupSteps.createGroupAndNewList("gyroscope", (byte)2, _sensorsGloc_9, _sensorGroups);
        // The last group, ambient_light, reuses 262144, the long pitch carries, under byte 2, with
        // floats 0.0 and 120000.0. It is appended with _sensorGroups.add directly, and no new list
        // is taken because no group follows.
        _sensorGroups.add(SensorGroupSteps.createGroupWithSensor(_sensorsGloc_10, new Sensor(262144L, "ambient_light", 0.0F, 120000.0F, null), "ambient_light", (byte)2,
                _sensorsGloc_10));
        // Every command object is constructed with this, so each receives the toy that created it;
        // Java allows this to be passed before the constructor finishes. If any of these
        // constructors called back into the toy, fields assigned later in this sequence would
        // still be null at that moment.
        _pingCommand = new PingCommand(this);
        _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
        _sendCommandToShellCommand = new SendCommandToShellCommand(this);
        _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
        _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
        _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
        // The system info objects are created in one run here. Their creation order matches no
        // ordering requirement in this class, since no method here reads more than one command
        // field.
        _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
        _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
        _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
        _getStatsIdCommand = new GetStatsIdCommand(this);
        _getProcessorNameCommand = new GetProcessorNameCommand(this);
        _getBootReasonCommand = new GetBootReasonCommand(this);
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
        _getUidCommand = new GetUidCommand(this);
        _jumpToProcessorApplicationCommand = new JumpToProcessorApplicationCommand(this);
        _setPlayModeCommand = new SetPlayModeCommand(this);
        _getPlayModeCommand = new GetPlayModeCommand(this);
        // Power objects: sleep, wake and deep sleep senders together with the notify objects. Each
        // notify object is created here even though this class only ever adds and removes
        // listeners on it.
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
        _getChargerStateCommand = new GetChargerStateCommand(this);
        _enableChargerStateChangedNotifyCommand = new EnableChargerStateChangedNotifyCommand(this);
        _chargerStateChangedNotifyCommand = new ChargerStateChangedNotifyCommand(this);
        _getBatteryAdcReadingCommand = new GetBatteryAdcReadingCommand(this);
        _setBatteryCalibrationSlopeAndInterceptCommand = new SetBatteryCalibrationSlopeAndInterceptCommand(this);
        _getBatteryCalibrationSlopeAndInterceptCommand = new GetBatteryCalibrationSlopeAndInterceptCommand(this);
        _getBatteryVoltageInVoltsCommand = new GetBatteryVoltageInVoltsCommand(this);
        _getBatteryVoltageStateThresholdsCommand = new GetBatteryVoltageStateThresholdsCommand(this);
        // Display objects. Getters and setters for the same property, such as rotation, are
        // created as two separate instances.
        _getDisplayModeCommand = new GetDisplayModeCommand(this);
        _setDisplayColorCommand = new SetDisplayColorCommand(this);
        _setDisplayTextCommand = new SetDisplayTextCommand(this);
        _getAnimationIdCommand = new GetAnimationIdCommand(this);
        _getDisplayDrawStatusCommand = new GetDisplayDrawStatusCommand(this);
        _clearDisplayCommand = new ClearDisplayCommand(this);
        _getTextColorCommand = new GetTextColorCommand(this);
        _getDisplayBackgroundColorCommand = new GetDisplayBackgroundColorCommand(this);
        _getDisplayRotationCommand = new GetDisplayRotationCommand(this);
        _setDisplayRotationCommand = new SetDisplayRotationCommand(this);
        _getDisplayProtectionStatusCommand = new GetDisplayProtectionStatusCommand(this);
        _enableDisplayProtectionAsyncsCommand = new EnableDisplayProtectionAsyncsCommand(this);
        _displayProtectionChangedAsyncCommand = new DisplayProtectionChangedAsyncCommand(this);
        _setAnimationIdAndLoopingCommand = new SetAnimationIdAndLoopingCommand(this);
        _getAnimationCompleteStatusCommand = new GetAnimationCompleteStatusCommand(this);
        _enableAnimationCompleteAsyncsCommand = new EnableAnimationCompleteAsyncsCommand(this);
        _animationCompleteAsyncCommand = new AnimationCompleteAsyncCommand(this);
        _setDisplayLiveSensorDataCommand = new SetDisplayLiveSensorDataCommand(this);
        _getLiveSensorMaskCommand = new GetLiveSensorMaskCommand(this);
        // Drive objects begin here and interleave senders with the listener-only async and notify
        // objects.
        _setRawMotorsCommand = new SetRawMotorsCommand(this);
        _resetYawCommand = new ResetYawCommand(this);
        _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
        _genericRawMotorCommand = new GenericRawMotorCommand(this);
        _setDefaultControlSystemForTypeCommand = new SetDefaultControlSystemForTypeCommand(this);
        _setComponentParametersCommand = new SetComponentParametersCommand(this);
        _getComponentParametersCommand = new GetComponentParametersCommand(this);
        _setCustomControlSystemTimeoutCommand = new SetCustomControlSystemTimeoutCommand(this);
        _driveTankNormalizedCommand = new DriveTankNormalizedCommand(this);
        _driveRcNormalizedCommand = new DriveRcNormalizedCommand(this);
        _robotHasStoppedNotifyCommand = new RobotHasStoppedNotifyCommand(this);
        _stopWithDefaultDecelerationCommand = new StopWithDefaultDecelerationCommand(this);
        _getActiveControlSystemIdCommand = new GetActiveControlSystemIdCommand(this);
        _driveDistanceAtYawNormalizedCommand = new DriveDistanceAtYawNormalizedCommand(this);
        _driveTimeAtYawNormalizedCommand = new DriveTimeAtYawNormalizedCommand(this);
        _reachedEndDriveForTimeAsyncCommand = new ReachedEndDriveForTimeAsyncCommand(this);
        _reachedEndDriveToDistanceAsyncCommand = new ReachedEndDriveToDistanceAsyncCommand(this);
        _stopWithCustomDecelerationAndStabilizationCommand = new StopWithCustomDecelerationAndStabilizationCommand(this);
        _stopWithDefaultDecelerationAndStabilizationCommand = new StopWithDefaultDecelerationAndStabilizationCommand(this);
        // Sensor streaming objects. The plain and extended masks each have their own set and get
        // command, plus a shared notify object for the streamed data.
        _setSensorStreamingMaskCommand = new SetSensorStreamingMaskCommand(this);
        _getSensorStreamingMaskCommand = new GetSensorStreamingMaskCommand(this);
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _setExtendedSensorStreamingMaskCommand = new SetExtendedSensorStreamingMaskCommand(this);
        _getExtendedSensorStreamingMaskCommand = new GetExtendedSensorStreamingMaskCommand(this);
        _enableGyroMaxNotifyCommand = new EnableGyroMaxNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _resetLocatorXAndYCommand = new ResetLocatorXAndYCommand(this);
        _getBotToBotInfraredReadingsCommand = new GetBotToBotInfraredReadingsCommand(this);
        // Robot-to-robot infrared objects. The received-message notify object sits among the start
        // and stop senders, but no sender here uses it.
        _startRobotToRobotInfraredBroadcastingCommand = new StartRobotToRobotInfraredBroadcastingCommand(this);
        _startRobotToRobotInfraredFollowingCommand = new StartRobotToRobotInfraredFollowingCommand(this);
        _stopRobotToRobotInfraredBroadcastingCommand = new StopRobotToRobotInfraredBroadcastingCommand(this);
        _robotToRobotInfraredMessageReceivedNotifyCommand = new RobotToRobotInfraredMessageReceivedNotifyCommand(this);
        _getAmbientLightSensorValueCommand = new GetAmbientLightSensorValueCommand(this);
        _stopRobotToRobotInfraredFollowingCommand = new StopRobotToRobotInfraredFollowingCommand(this);
        _startRobotToRobotInfraredEvadingCommand = new StartRobotToRobotInfraredEvadingCommand(this);
        _stopRobotToRobotInfraredEvadingCommand = new StopRobotToRobotInfraredEvadingCommand(this);
        // Streaming service objects, created together; each is backed by its own field and
        // listener pair.
        _configureStreamingServiceCommand = new ConfigureStreamingServiceCommand(this);
        _startStreamingServiceCommand = new StartStreamingServiceCommand(this);
        _stopStreamingServiceCommand = new StopStreamingServiceCommand(this);
        _clearStreamingServiceCommand = new ClearStreamingServiceCommand(this);
        _streamingServiceDataNotifyCommand = new StreamingServiceDataNotifyCommand(this);
        _enableRobotInfraredMessageNotifyCommand = new EnableRobotInfraredMessageNotifyCommand(this);
        _sendInfraredMessageCommand = new SendInfraredMessageCommand(this);
        _configureSensitivityBasedCollisionDetectionCommand = new ConfigureSensitivityBasedCollisionDetectionCommand(this);
        _enableSensitivityBasedCollisionDetectionNotifyCommand = new EnableSensitivityBasedCollisionDetectionNotifyCommand(this);
        _sensitivityBasedCollisionDetectedNotifyCommand = new SensitivityBasedCollisionDetectedNotifyCommand(this);
        _configureCollisionThresholdCommand = new ConfigureCollisionThresholdCommand(this);
        // Connection objects for the Bluetooth name, the advertising name and forced disconnect.
        _setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        _getBluetoothNameCommand = new GetBluetoothNameCommand(this);
        _getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
        _forceBleDisconnectCommand = new ForceBleDisconnectCommand(this);
        // LED mask objects for all four widths, followed by the compressed frame player objects.
        _setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
        _setAllLedsWith32BitMaskCommand = new SetAllLedsWith32BitMaskCommand(this);
        _setAllLedsWith64BitMaskCommand = new SetAllLedsWith64BitMaskCommand(this);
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
        _getCompressedFramePlayerFrameInfoTypeCommand = new GetCompressedFramePlayerFrameInfoTypeCommand(this);
        _saveCompressedFramePlayer16BitFrameCommand = new SaveCompressedFramePlayer16BitFrameCommand(this);
        _releaseLedRequestsCommand = new ReleaseLedRequestsCommand(this);
        _getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
        // Factory test objects, including the challenge, mode entry and exit, GPIO and I2C scan
        // commands.
        _getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
        _enterFactoryModeCommand = new EnterFactoryModeCommand(this);
        _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
        _enableExtendedLifeTestCommand = new EnableExtendedLifeTestCommand(this);
        _getFactoryModeStatusCommand = new GetFactoryModeStatusCommand(this);
        _readGpioInputCommand = new ReadGpioInputCommand(this);
        _writeGpioOutputCommand = new WriteGpioOutputCommand(this);
        _setPinAsGpioInputCommand = new SetPinAsGpioInputCommand(this);
        _setPinAsGpioOutputCommand = new SetPinAsGpioOutputCommand(this);
        _unsetGpioInputPinCommand = new UnsetGpioInputPinCommand(this);
        _unsetGpioOutputPinCommand = new UnsetGpioOutputPinCommand(this);
        _setUnrestrictedModeCommand = new SetUnrestrictedModeCommand(this);
        _i2CScanCommand = new I2CScanCommand(this);
        // Controls come after all commands, so any control constructor that calls back into this
        // toy finds every command field already set.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _driveControl = new DriveControl(this);
        _animationControl = new AnimationControl(this);
        // The one LedControl instance that both getLedControl and getMultiLedControl return.
        _multiLedControl = new LedControl(this);
        _statsControl = new StatsControl(this);
        _streamingControl = new StreamingControl(this);
        // SensorControl is the only object given _sensorGroups. The list is passed as built, and
        // this constructor keeps no other reference to it once it returns.
        _sensorControl = new SensorControl(this, _sensorGroups);
    }

    /**
     * Registers toAdd on the animation-complete async object. This class has no method that sends
     * through that object, so registering is the toy's whole involvement with it.
     */
    @Override
    public void addAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener toAdd) {
        _animationCompleteAsyncCommand.addAnimationCompleteAsyncListener(toAdd);
    }

    /**
     * Registers on the same object that assignCompressedFramePlayerFramesToAnimation sends
     * through, so a listener added here sits on the instance that carries those requests.
     */
    @Override
    public void addAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener toAdd) {
        _assignCompressedFramePlayerFramesToAnimationCommand.addAssignCompressedFramePlayerFramesToAnimationResponseListener(toAdd);
    }

    /**
     * The listener goes to the notify object, not to the enable object.
     * enableBatteryVoltageStateChangeNotify and this registration are independent, and adding here
     * sends nothing.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener toAdd) {
        _batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(toAdd);
    }

    /**
     * Same split as battery voltage: the charger notify object holds this listener, while
     * enableChargerStateChangedNotify sends through a different object.
     */
    @Override
    public void addChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener toAdd) {
        _chargerStateChangedNotifyCommand.addChargerStateChangedNotifyListener(toAdd);
    }

    /**
     * Added to the object clearDisplay also uses. No null check is made in this class, so how a
     * null argument is handled is up to the command's own add method.
     */
    @Override
    public void addClearDisplayResponseListener(HasClearDisplayResponseListener toAdd) {
        _clearDisplayCommand.addClearDisplayResponseListener(toAdd);
    }

    /**
     * Goes to the object clearEventLog sends through. This class buffers nothing between a send
     * and its response; delivery is entirely up to the command object.
     */
    @Override
    public void addClearEventLogResponseListener(HasClearEventLogResponseListener toAdd) {
        _clearEventLogCommand.addClearEventLogResponseListener(toAdd);
    }

    /**
     * Pairs with clearStreamingService, which uses the same object. Configure, start, stop and
     * clear each use separate objects, so each needs its own listener.
     */
    @Override
    public void addClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener toAdd) {
        _clearStreamingServiceCommand.addClearStreamingServiceResponseListener(toAdd);
    }

    /**
     * Listener-only in this class: the compressed frame player animation-complete object has add
     * and remove here but no sending method.
     */
    @Override
    public void addCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener toAdd) {
        _compressedFramePlayerAnimationCompleteNotifyCommand.addCompressedFramePlayerAnimationCompleteNotifyListener(toAdd);
    }

    /**
     * Registered on the object configureCollisionThreshold(xThreshold, yThreshold) sends through.
     */
    @Override
    public void addConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener toAdd) {
        _configureCollisionThresholdCommand.addConfigureCollisionThresholdResponseListener(toAdd);
    }

    /**
     * Registered on the configure object for sensitivity-based detection. The enable call and the
     * detected-notification listener each live on different objects, so all three need separate
     * registrations.
     */
    @Override
    public void addConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener toAdd) {
        _configureSensitivityBasedCollisionDetectionCommand.addConfigureSensitivityBasedCollisionDetectionResponseListener(toAdd);
    }

    /**
     * Goes to the object configureStreamingService forwards its divisor and masks array to.
     */
    @Override
    public void addConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener toAdd) {
        _configureStreamingServiceCommand.addConfigureStreamingServiceResponseListener(toAdd);
    }

    /**
     * The delete-all object holds this listener. deleteAllCompressedFramePlayerAnimationsAndFrames
     * sends nothing but the trailing byte through it.
     */
    @Override
    public void addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener toAdd) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.addDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(toAdd);
    }

    /**
     * Listener-only: nothing in this class sends through the did-sleep object. sleep and
     * enterDeepSleep use their own objects.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener toAdd) {
        _didSleepNotifyCommand.addDidSleepNotifyListener(toAdd);
    }

    /**
     * Listener-only display protection object. enableDisplayProtectionAsyncs sends through a
     * separate enable object.
     */
    @Override
    public void addDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener toAdd) {
        _displayProtectionChangedAsyncCommand.addDisplayProtectionChangedAsyncListener(toAdd);
    }

    /**
     * Fill and line drawing have separate objects, so this listener is not registered for
     * drawCompressedFramePlayerLine.
     */
    @Override
    public void addDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener toAdd) {
        _drawCompressedFramePlayerFillCommand.addDrawCompressedFramePlayerFillResponseListener(toAdd);
    }

    /**
     * Registered on the line-drawing object that drawCompressedFramePlayerLine sends through.
     */
    @Override
    public void addDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener toAdd) {
        _drawCompressedFramePlayerLineCommand.addDrawCompressedFramePlayerLineResponseListener(toAdd);
    }

    /**
     * Goes to the distance-at-yaw drive object. The end-of-drive async for distance is another
     * object with its own add method.
     */
    @Override
    public void addDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener toAdd) {
        _driveDistanceAtYawNormalizedCommand.addDriveDistanceAtYawNormalizedResponseListener(toAdd);
    }

    /**
     * Registered on the object driveRcNormalized sends through.
     */
    @Override
    public void addDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener toAdd) {
        _driveRcNormalizedCommand.addDriveRcNormalizedResponseListener(toAdd);
    }

    /**
     * Registered on the object driveTankNormalized sends through.
     */
    @Override
    public void addDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener toAdd) {
        _driveTankNormalizedCommand.addDriveTankNormalizedResponseListener(toAdd);
    }

    /**
     * Time-at-yaw response listener. The reached-end-drive-for-time async is a separate object
     * with its own add method.
     */
    @Override
    public void addDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener toAdd) {
        _driveTimeAtYawNormalizedCommand.addDriveTimeAtYawNormalizedResponseListener(toAdd);
    }

    /**
     * Registered on the object driveWithHeading sends through.
     */
    @Override
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener toAdd) {
        _driveWithHeadingCommand.addDriveWithHeadingResponseListener(toAdd);
    }

    /**
     * Registered on the enable object for animation-complete asyncs; the async itself is held by
     * _animationCompleteAsyncCommand.
     */
    @Override
    public void addEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener toAdd) {
        _enableAnimationCompleteAsyncsCommand.addEnableAnimationCompleteAsyncsResponseListener(toAdd);
    }

    /**
     * Registered on the enable object rather than the notify object, so it is separate from
     * addBatteryVoltageStateChangeNotifyListener.
     */
    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener toAdd) {
        _enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(toAdd);
    }

    /**
     * Registered on the charger enable object, separate from the charger notify listener.
     */
    @Override
    public void addEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener toAdd) {
        _enableChargerStateChangedNotifyCommand.addEnableChargerStateChangedNotifyResponseListener(toAdd);
    }

    /**
     * Registered on the display protection enable object, separate from the protection-changed
     * async listener.
     */
    @Override
    public void addEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener toAdd) {
        _enableDisplayProtectionAsyncsCommand.addEnableDisplayProtectionAsyncsResponseListener(toAdd);
    }

    /**
     * Registered on the object enableExtendedLifeTest(boolean) sends through.
     */
    @Override
    public void addEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener toAdd) {
        _enableExtendedLifeTestCommand.addEnableExtendedLifeTestResponseListener(toAdd);
    }

    /**
     * Registered on the gyro max enable object. Gyro max notification listeners register on
     * _gyroMaxNotifyCommand instead.
     */
    @Override
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener toAdd) {
        _enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(toAdd);
    }

    /**
     * Registered on the infrared message enable object, not on the received-message notify object.
     */
    @Override
    public void addEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener toAdd) {
        _enableRobotInfraredMessageNotifyCommand.addEnableRobotInfraredMessageNotifyResponseListener(toAdd);
    }

    /**
     * Registered on the sensitivity-based detection enable object.
     */
    @Override
    public void addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener toAdd) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.addEnableSensitivityBasedCollisionDetectionNotifyResponseListener(toAdd);
    }

    /**
     * Registered on the deep sleep object. sleep has its own object and listener type.
     */
    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener toAdd) {
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(toAdd);
    }

    /**
     * Registered on the object enterFactoryMode(passCode) sends through.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener toAdd) {
        _enterFactoryModeCommand.addEnterFactoryModeResponseListener(toAdd);
    }

    /**
     * Registered on the object eraseConfigBlock(blockId) sends through.
     */
    @Override
    public void addEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener toAdd) {
        _eraseConfigBlockCommand.addEraseConfigBlockResponseListener(toAdd);
    }

    /**
     * Registered on the object exitFactoryMode sends through.
     */
    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener toAdd) {
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(toAdd);
    }

    /**
     * Registered on the object forceBatteryRefresh sends through.
     */
    @Override
    public void addForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener toAdd) {
        _forceBatteryRefreshCommand.addForceBatteryRefreshResponseListener(toAdd);
    }

    /**
     * Registered on the object forceBleDisconnect sends through.
     */
    @Override
    public void addForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener toAdd) {
        _forceBleDisconnectCommand.addForceBleDisconnectResponseListener(toAdd);
    }

    /**
     * Registered on the object genericRawMotor sends through.
     */
    @Override
    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener toAdd) {
        _genericRawMotorCommand.addGenericRawMotorResponseListener(toAdd);
    }

    /**
     * getActiveControlSystemId returns void, so this listener is the only way its result reaches a
     * caller through this class.
     */
    @Override
    public void addGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener toAdd) {
        _getActiveControlSystemIdCommand.addGetActiveControlSystemIdResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getAmbientLightSensorValue, which returns void.
     */
    @Override
    public void addGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener toAdd) {
        _getAmbientLightSensorValueCommand.addGetAmbientLightSensorValueResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getAnimationCompleteStatus, which returns void.
     */
    @Override
    public void addGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener toAdd) {
        _getAnimationCompleteStatusCommand.addGetAnimationCompleteStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getAnimationId, which returns void.
     */
    @Override
    public void addGetAnimationIdResponseListener(HasGetAnimationIdResponseListener toAdd) {
        _getAnimationIdCommand.addGetAnimationIdResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getApiProtocolVersion, which returns void.
     */
    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener toAdd) {
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryAdcReading, which returns void.
     */
    @Override
    public void addGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener toAdd) {
        _getBatteryAdcReadingCommand.addGetBatteryAdcReadingResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryCalibrationSlopeAndIntercept. The setter's
     * listener is on another object.
     */
    @Override
    public void addGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener toAdd) {
        _getBatteryCalibrationSlopeAndInterceptCommand.addGetBatteryCalibrationSlopeAndInterceptResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryPercentage, which returns void.
     */
    @Override
    public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener toAdd) {
        _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryVoltageInVolts(type). The same listener hears
     * requests made with any reading type, since they share one object.
     */
    @Override
    public void addGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener toAdd) {
        _getBatteryVoltageInVoltsCommand.addGetBatteryVoltageInVoltsResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryVoltageState. Unsolicited state changes go to the
     * notify listener instead.
     */
    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener toAdd) {
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBatteryVoltageStateThresholds, which returns void.
     */
    @Override
    public void addGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener toAdd) {
        _getBatteryVoltageStateThresholdsCommand.addGetBatteryVoltageStateThresholdsResponseListener(toAdd);
    }

    /**
     * Advertising name and Bluetooth name are separate objects, so this listener does not cover
     * getBluetoothName.
     */
    @Override
    public void addGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener toAdd) {
        _getBluetoothAdvertisingNameCommand.addGetBluetoothAdvertisingNameResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBluetoothName; the setter's listener is separate.
     */
    @Override
    public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener toAdd) {
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBoardRevision, which returns void.
     */
    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener toAdd) {
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBootReason, which returns void.
     */
    @Override
    public void addGetBootReasonResponseListener(HasGetBootReasonResponseListener toAdd) {
        _getBootReasonCommand.addGetBootReasonResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBootloaderVersion, which returns void.
     */
    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener toAdd) {
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getBotToBotInfraredReadings, which returns void.
     */
    @Override
    public void addGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener toAdd) {
        _getBotToBotInfraredReadingsCommand.addGetBotToBotInfraredReadingsResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getChargerState. Unsolicited changes go to the charger
     * notify listener.
     */
    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener toAdd) {
        _getChargerStateCommand.addGetChargerStateResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getComponentParameters(componentId, parameterId).
     */
    @Override
    public void addGetComponentParametersResponseListener(HasGetComponentParametersResponseListener toAdd) {
        _getComponentParametersCommand.addGetComponentParametersResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getCompressedFramePlayerFrameInfoType, which returns void.
     */
    @Override
    public void addGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener toAdd) {
        _getCompressedFramePlayerFrameInfoTypeCommand.addGetCompressedFramePlayerFrameInfoTypeResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getCompressedFramePlayerListOfFrames, which returns void.
     */
    @Override
    public void addGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener toAdd) {
        _getCompressedFramePlayerListOfFramesCommand.addGetCompressedFramePlayerListOfFramesResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getConfigBlock. Set, write and erase have their own
     * listeners.
     */
    @Override
    public void addGetConfigBlockResponseListener(HasGetConfigBlockResponseListener toAdd) {
        _getConfigBlockCommand.addGetConfigBlockResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getCoreUpTimeInMilliseconds, which returns void.
     */
    @Override
    public void addGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener toAdd) {
        _getCoreUpTimeInMillisecondsCommand.addGetCoreUpTimeInMillisecondsResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getCurrentApplicationId, which returns void.
     */
    @Override
    public void addGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener toAdd) {
        _getCurrentApplicationIdCommand.addGetCurrentApplicationIdResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getDisplayBackgroundColor, which returns void.
     */
    @Override
    public void addGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener toAdd) {
        _getDisplayBackgroundColorCommand.addGetDisplayBackgroundColorResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getDisplayDrawStatus, which returns void.
     */
    @Override
    public void addGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener toAdd) {
        _getDisplayDrawStatusCommand.addGetDisplayDrawStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getDisplayMode, which returns void.
     */
    @Override
    public void addGetDisplayModeResponseListener(HasGetDisplayModeResponseListener toAdd) {
        _getDisplayModeCommand.addGetDisplayModeResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getDisplayProtectionStatus; the protection-changed async
     * listener is separate.
     */
    @Override
    public void addGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener toAdd) {
        _getDisplayProtectionStatusCommand.addGetDisplayProtectionStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getDisplayRotation; setDisplayRotation has its own listener.
     */
    @Override
    public void addGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener toAdd) {
        _getDisplayRotationCommand.addGetDisplayRotationResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getEventLogData(startAddress, endAddress).
     */
    @Override
    public void addGetEventLogDataResponseListener(HasGetEventLogDataResponseListener toAdd) {
        _getEventLogDataCommand.addGetEventLogDataResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getEventLogStatus, which returns void.
     */
    @Override
    public void addGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener toAdd) {
        _getEventLogStatusCommand.addGetEventLogStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getExtendedSensorStreamingMask; the plain mask getter is a
     * different object.
     */
    @Override
    public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener toAdd) {
        _getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getFactoryModeChallenge. Any use of the challenge before
     * enterFactoryMode is up to the caller.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener toAdd) {
        _getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getFactoryModeStatus, which returns void.
     */
    @Override
    public void addGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener toAdd) {
        _getFactoryModeStatusCommand.addGetFactoryModeStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getLiveSensorMask, which returns void.
     */
    @Override
    public void addGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener toAdd) {
        _getLiveSensorMaskCommand.addGetLiveSensorMaskResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getMainAppVersion, which returns void.
     */
    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener toAdd) {
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getManufacturingDate, which returns void.
     */
    @Override
    public void addGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener toAdd) {
        _getManufacturingDateCommand.addGetManufacturingDateResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getPlayMode; setPlayMode has its own listener.
     */
    @Override
    public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener toAdd) {
        _getPlayModeCommand.addGetPlayModeResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getProcessorName, which returns void.
     */
    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener toAdd) {
        _getProcessorNameCommand.addGetProcessorNameResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getSensorStreamingMask. Streamed data itself goes to the
     * sensor streaming data notify listener.
     */
    @Override
    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener toAdd) {
        _getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getSku, which returns void.
     */
    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener toAdd) {
        _getSkuCommand.addGetSkuResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getStatsId, which returns void.
     */
    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener toAdd) {
        _getStatsIdCommand.addGetStatsIdResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getSupportedCids(mask).
     */
    @Override
    public void addGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener toAdd) {
        _getSupportedCidsCommand.addGetSupportedCidsResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getSupportedDids, which returns void.
     */
    @Override
    public void addGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener toAdd) {
        _getSupportedDidsCommand.addGetSupportedDidsResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getSwdLockingStatus, which returns void.
     */
    @Override
    public void addGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener toAdd) {
        _getSwdLockingStatusCommand.addGetSwdLockingStatusResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getTextColor, which returns void.
     */
    @Override
    public void addGetTextColorResponseListener(HasGetTextColorResponseListener toAdd) {
        _getTextColorCommand.addGetTextColorResponseListener(toAdd);
    }

    /**
     * Needed to receive the result of getUid, which returns void.
     */
    @Override
    public void addGetUidResponseListener(HasGetUidResponseListener toAdd) {
        _getUidCommand.addGetUidResponseListener(toAdd);
    }

    /**
     * Listener-only gyro max notification object. enableGyroMaxNotify sends through a different
     * object.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener toAdd) {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(toAdd);
    }

    /**
     * Needed to receive the result of i2CScan, which returns void.
     */
    @Override
    public void addI2CScanResponseListener(HasI2CScanResponseListener toAdd) {
        _i2CScanCommand.addI2CScanResponseListener(toAdd);
    }

    /**
     * Registered on the object jumpToProcessorApplication sends through.
     */
    @Override
    public void addJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener toAdd) {
        _jumpToProcessorApplicationCommand.addJumpToProcessorApplicationResponseListener(toAdd);
    }

    /**
     * Registered on the object overrideCompressedFramePlayerAnimationGlobalSettings sends through.
     */
    @Override
    public void addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener toAdd) {
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.addOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(toAdd);
    }

    /**
     * Pause, resume and reset of playback each have their own object and listener.
     */
    @Override
    public void addPauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener toAdd) {
        _pauseCompressedFramePlayerAnimationCommand.addPauseCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * Needed to receive the reply to ping(mask), which returns void.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener toAdd) {
        _pingCommand.addPingResponseListener(toAdd);
    }

    /**
     * Covers plain playCompressedFramePlayerAnimation only; the loop-option variant has its own
     * object.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationResponseListener(HasPlayCompressedFramePlayerAnimationResponseListener toAdd) {
        _playCompressedFramePlayerAnimationCommand.addPlayCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * Covers playCompressedFramePlayerAnimationWithLoopOption only.
     */
    @Override
    public void addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener toAdd) {
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.addPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(toAdd);
    }

    /**
     * Covers playCompressedFramePlayerFrame, which takes an int frame id rather than the short
     * animation ids of the playback methods.
     */
    @Override
    public void addPlayCompressedFramePlayerFrameResponseListener(HasPlayCompressedFramePlayerFrameResponseListener toAdd) {
        _playCompressedFramePlayerFrameCommand.addPlayCompressedFramePlayerFrameResponseListener(toAdd);
    }

    /**
     * Listener-only in this class; driveTimeAtYawNormalized sends through a different object.
     */
    @Override
    public void addReachedEndDriveForTimeAsyncListener(HasReachedEndDriveForTimeAsyncListener toAdd) {
        _reachedEndDriveForTimeAsyncCommand.addReachedEndDriveForTimeAsyncListener(toAdd);
    }

    /**
     * Listener-only in this class; driveDistanceAtYawNormalized sends through a different object.
     */
    @Override
    public void addReachedEndDriveToDistanceAsyncListener(HasReachedEndDriveToDistanceAsyncListener toAdd) {
        _reachedEndDriveToDistanceAsyncCommand.addReachedEndDriveToDistanceAsyncListener(toAdd);
    }

    /**
     * Needed to receive the result of readGpioInput(mask), which returns void.
     */
    @Override
    public void addReadGpioInputResponseListener(HasReadGpioInputResponseListener toAdd) {
        _readGpioInputCommand.addReadGpioInputResponseListener(toAdd);
    }

    /**
     * Registered on the object releaseLedRequests sends through.
     */
    @Override
    public void addReleaseLedRequestsResponseListener(HasReleaseLedRequestsResponseListener toAdd) {
        _releaseLedRequestsCommand.addReleaseLedRequestsResponseListener(toAdd);
    }

    /**
     * Registered on the object resetCompressedFramePlayerAnimation sends through.
     */
    @Override
    public void addResetCompressedFramePlayerAnimationResponseListener(HasResetCompressedFramePlayerAnimationResponseListener toAdd) {
        _resetCompressedFramePlayerAnimationCommand.addResetCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * Registered on the object resetLocatorXAndY sends through.
     */
    @Override
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener toAdd) {
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(toAdd);
    }

    /**
     * Registered on the object resetYaw sends through.
     */
    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener toAdd) {
        _resetYawCommand.addResetYawResponseListener(toAdd);
    }

    /**
     * Registered on the object resumeCompressedFramePlayerAnimation sends through.
     */
    @Override
    public void addResumeCompressedFramePlayerAnimationResponseListener(HasResumeCompressedFramePlayerAnimationResponseListener toAdd) {
        _resumeCompressedFramePlayerAnimationCommand.addResumeCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * Listener-only robot-stopped notify object; none of the stop methods here send through it.
     */
    @Override
    public void addRobotHasStoppedNotifyListener(HasRobotHasStoppedNotifyListener toAdd) {
        _robotHasStoppedNotifyCommand.addRobotHasStoppedNotifyListener(toAdd);
    }

    /**
     * Listener-only received-message object; sendInfraredMessage uses a different object.
     */
    @Override
    public void addRobotToRobotInfraredMessageReceivedNotifyListener(HasRobotToRobotInfraredMessageReceivedNotifyListener toAdd) {
        _robotToRobotInfraredMessageReceivedNotifyCommand.addRobotToRobotInfraredMessageReceivedNotifyListener(toAdd);
    }

    /**
     * Registered on the 16-bit frame save object; the 64-bit save is a separate object.
     */
    @Override
    public void addSaveCompressedFramePlayer16BitFrameResponseListener(HasSaveCompressedFramePlayer16BitFrameResponseListener toAdd) {
        _saveCompressedFramePlayer16BitFrameCommand.addSaveCompressedFramePlayer16BitFrameResponseListener(toAdd);
    }

    /**
     * Registered on the 64-bit frame save object.
     */
    @Override
    public void addSaveCompressedFramePlayer64BitFrameResponseListener(HasSaveCompressedFramePlayer64BitFrameResponseListener toAdd) {
        _saveCompressedFramePlayer64BitFrameCommand.addSaveCompressedFramePlayer64BitFrameResponseListener(toAdd);
    }

    /**
     * Covers saveCompressedFramePlayerAnimation; the variant without frames has its own object.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationResponseListener(HasSaveCompressedFramePlayerAnimationResponseListener toAdd) {
        _saveCompressedFramePlayerAnimationCommand.addSaveCompressedFramePlayerAnimationResponseListener(toAdd);
    }

    /**
     * Covers saveCompressedFramePlayerAnimationWithoutFrames.
     */
    @Override
    public void addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener toAdd) {
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.addSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(toAdd);
    }

    /**
     * Registered on the object sendCommandToShell sends through.
     */
    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener toAdd) {
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(toAdd);
    }

    /**
     * Registered on the object sendInfraredMessage sends through.
     */
    @Override
    public void addSendInfraredMessageResponseListener(HasSendInfraredMessageResponseListener toAdd) {
        _sendInfraredMessageCommand.addSendInfraredMessageResponseListener(toAdd);
    }

    /**
     * Listener-only: no method in this class sends through the console object.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener toAdd) {
        _sendStringToConsoleCommand.addSendStringToConsoleListener(toAdd);
    }

    /**
     * Listener-only detection object; configuring and enabling detection use other objects.
     */
    @Override
    public void addSensitivityBasedCollisionDetectedNotifyListener(HasSensitivityBasedCollisionDetectedNotifyListener toAdd) {
        _sensitivityBasedCollisionDetectedNotifyCommand.addSensitivityBasedCollisionDetectedNotifyListener(toAdd);
    }

    /**
     * Listener-only streamed-data object for the sensor streaming mask path; the streaming service
     * has its own data notify object.
     */
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener toAdd) {
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(toAdd);
    }

    /**
     * The LED listeners are per mask width; this one covers only setAllLedsWith16BitMask.
     */
    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener toAdd) {
        _setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(toAdd);
    }

    /**
     * Covers only setAllLedsWith32BitMask.
     */
    @Override
    public void addSetAllLedsWith32BitMaskResponseListener(HasSetAllLedsWith32BitMaskResponseListener toAdd) {
        _setAllLedsWith32BitMaskCommand.addSetAllLedsWith32BitMaskResponseListener(toAdd);
    }

    /**
     * Covers only setAllLedsWith64BitMask.
     */
    @Override
    public void addSetAllLedsWith64BitMaskResponseListener(HasSetAllLedsWith64BitMaskResponseListener toAdd) {
        _setAllLedsWith64BitMaskCommand.addSetAllLedsWith64BitMaskResponseListener(toAdd);
    }

    /**
     * Covers only setAllLedsWith8BitMask.
     */
    @Override
    public void addSetAllLedsWith8BitMaskResponseListener(HasSetAllLedsWith8BitMaskResponseListener toAdd) {
        _setAllLedsWith8BitMaskCommand.addSetAllLedsWith8BitMaskResponseListener(toAdd);
    }

    /**
     * Registered on the object setAnimationIdAndLooping sends through.
     */
    @Override
    public void addSetAnimationIdAndLoopingResponseListener(HasSetAnimationIdAndLoopingResponseListener toAdd) {
        _setAnimationIdAndLoopingCommand.addSetAnimationIdAndLoopingResponseListener(toAdd);
    }

    /**
     * Registered on the calibration setter object; the getter's listener is on another object.
     */
    @Override
    public void addSetBatteryCalibrationSlopeAndInterceptResponseListener(HasSetBatteryCalibrationSlopeAndInterceptResponseListener toAdd) {
        _setBatteryCalibrationSlopeAndInterceptCommand.addSetBatteryCalibrationSlopeAndInterceptResponseListener(toAdd);
    }

    /**
     * Registered on the object setBluetoothName sends through.
     */
    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener toAdd) {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(toAdd);
    }

    /**
     * Registered on the object setComponentParameters sends through.
     */
    @Override
    public void addSetComponentParametersResponseListener(HasSetComponentParametersResponseListener toAdd) {
        _setComponentParametersCommand.addSetComponentParametersResponseListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayerFrameRotation sends through.
     */
    @Override
    public void addSetCompressedFramePlayerFrameRotationResponseListener(HasSetCompressedFramePlayerFrameRotationResponseListener toAdd) {
        _setCompressedFramePlayerFrameRotationCommand.addSetCompressedFramePlayerFrameRotationResponseListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayerOneColor sends through.
     */
    @Override
    public void addSetCompressedFramePlayerOneColorResponseListener(HasSetCompressedFramePlayerOneColorResponseListener toAdd) {
        _setCompressedFramePlayerOneColorCommand.addSetCompressedFramePlayerOneColorResponseListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayerPixel sends through.
     */
    @Override
    public void addSetCompressedFramePlayerPixelResponseListener(HasSetCompressedFramePlayerPixelResponseListener toAdd) {
        _setCompressedFramePlayerPixelCommand.addSetCompressedFramePlayerPixelResponseListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayer sends its frames array through.
     */
    @Override
    public void addSetCompressedFramePlayerResponseListener(HasSetCompressedFramePlayerResponseListener toAdd) {
        _setCompressedFramePlayerCommand.addSetCompressedFramePlayerResponseListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayerSingleCharacter sends through.
     */
    @Override
    public void addSetCompressedFramePlayerSingleCharacterResponseListener(HasSetCompressedFramePlayerSingleCharacterResponseListener toAdd) {
        _setCompressedFramePlayerSingleCharacterCommand.addSetCompressedFramePlayerSingleCharacterResponseListener(toAdd);
    }

    /**
     * Listener-only text scrolling notify object, distinct from the response listener for
     * setCompressedFramePlayerTextScrolling.
     */
    @Override
    public void addSetCompressedFramePlayerTextScrollingNotifyListener(HasSetCompressedFramePlayerTextScrollingNotifyListener toAdd) {
        _setCompressedFramePlayerTextScrollingNotifyCommand.addSetCompressedFramePlayerTextScrollingNotifyListener(toAdd);
    }

    /**
     * Registered on the object setCompressedFramePlayerTextScrolling sends through.
     */
    @Override
    public void addSetCompressedFramePlayerTextScrollingResponseListener(HasSetCompressedFramePlayerTextScrollingResponseListener toAdd) {
        _setCompressedFramePlayerTextScrollingCommand.addSetCompressedFramePlayerTextScrollingResponseListener(toAdd);
    }

    /**
     * Registered on the object setConfigBlock sends through.
     */
    @Override
    public void addSetConfigBlockResponseListener(HasSetConfigBlockResponseListener toAdd) {
        _setConfigBlockCommand.addSetConfigBlockResponseListener(toAdd);
    }

    /**
     * Registered on the object setCustomControlSystemTimeout sends through.
     */
    @Override
    public void addSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener toAdd) {
        _setCustomControlSystemTimeoutCommand.addSetCustomControlSystemTimeoutResponseListener(toAdd);
    }

    /**
     * Registered on the object setDefaultControlSystemForType sends through.
     */
    @Override
    public void addSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener toAdd) {
        _setDefaultControlSystemForTypeCommand.addSetDefaultControlSystemForTypeResponseListener(toAdd);
    }

    /**
     * Registered on the object setDisplayColor sends through.
     */
    @Override
    public void addSetDisplayColorResponseListener(HasSetDisplayColorResponseListener toAdd) {
        _setDisplayColorCommand.addSetDisplayColorResponseListener(toAdd);
    }

    /**
     * Registered on the object setDisplayLiveSensorData sends through.
     */
    @Override
    public void addSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener toAdd) {
        _setDisplayLiveSensorDataCommand.addSetDisplayLiveSensorDataResponseListener(toAdd);
    }

    /**
     * Registered on the object setDisplayRotation sends through.
     */
    @Override
    public void addSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener toAdd) {
        _setDisplayRotationCommand.addSetDisplayRotationResponseListener(toAdd);
    }

    /**
     * Registered on the object setDisplayText sends through.
     */
    @Override
    public void addSetDisplayTextResponseListener(HasSetDisplayTextResponseListener toAdd) {
        _setDisplayTextCommand.addSetDisplayTextResponseListener(toAdd);
    }

    /**
     * Registered on the object setExtendedSensorStreamingMask sends through.
     */
    @Override
    public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener toAdd) {
        _setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(toAdd);
    }

    /**
     * Registered on the object setPinAsGpioInput sends through.
     */
    @Override
    public void addSetPinAsGpioInputResponseListener(HasSetPinAsGpioInputResponseListener toAdd) {
        _setPinAsGpioInputCommand.addSetPinAsGpioInputResponseListener(toAdd);
    }

    /**
     * Registered on the object setPinAsGpioOutput sends through.
     */
    @Override
    public void addSetPinAsGpioOutputResponseListener(HasSetPinAsGpioOutputResponseListener toAdd) {
        _setPinAsGpioOutputCommand.addSetPinAsGpioOutputResponseListener(toAdd);
    }

    /**
     * Registered on the object setPlayMode sends through.
     */
    @Override
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener toAdd) {
        _setPlayModeCommand.addSetPlayModeResponseListener(toAdd);
    }

    /**
     * Registered on the object setRawMotors sends through.
     */
    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener toAdd) {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(toAdd);
    }

    /**
     * Registered on the object setSensorStreamingMask sends through.
     */
    @Override
    public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener toAdd) {
        _setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(toAdd);
    }

    /**
     * Registered on the object setUnrestrictedMode sends through.
     */
    @Override
    public void addSetUnrestrictedModeResponseListener(HasSetUnrestrictedModeResponseListener toAdd) {
        _setUnrestrictedModeCommand.addSetUnrestrictedModeResponseListener(toAdd);
    }

    /**
     * Registered on the object sleep sends through; deep sleep has its own.
     */
    @Override
    public void addSleepResponseListener(HasSleepResponseListener toAdd) {
        _sleepCommand.addSleepResponseListener(toAdd);
    }

    /**
     * Registered on the broadcasting start object; stopping broadcast has its own listener.
     */
    @Override
    public void addStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener toAdd) {
        _startRobotToRobotInfraredBroadcastingCommand.addStartRobotToRobotInfraredBroadcastingResponseListener(toAdd);
    }

    /**
     * Registered on the evading start object.
     */
    @Override
    public void addStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener toAdd) {
        _startRobotToRobotInfraredEvadingCommand.addStartRobotToRobotInfraredEvadingResponseListener(toAdd);
    }

    /**
     * Registered on the following start object.
     */
    @Override
    public void addStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener toAdd) {
        _startRobotToRobotInfraredFollowingCommand.addStartRobotToRobotInfraredFollowingResponseListener(toAdd);
    }

    /**
     * Registered on the object startStreamingService sends through.
     */
    @Override
    public void addStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener toAdd) {
        _startStreamingServiceCommand.addStartStreamingServiceResponseListener(toAdd);
    }

    /**
     * Registered on the broadcasting stop object.
     */
    @Override
    public void addStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener toAdd) {
        _stopRobotToRobotInfraredBroadcastingCommand.addStopRobotToRobotInfraredBroadcastingResponseListener(toAdd);
    }

    /**
     * Registered on the evading stop object.
     */
    @Override
    public void addStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener toAdd) {
        _stopRobotToRobotInfraredEvadingCommand.addStopRobotToRobotInfraredEvadingResponseListener(toAdd);
    }

    /**
     * Registered on the following stop object.
     */
    @Override
    public void addStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener toAdd) {
        _stopRobotToRobotInfraredFollowingCommand.addStopRobotToRobotInfraredFollowingResponseListener(toAdd);
    }

    /**
     * Registered on the object stopStreamingService sends through.
     */
    @Override
    public void addStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener toAdd) {
        _stopStreamingServiceCommand.addStopStreamingServiceResponseListener(toAdd);
    }

    /**
     * Registered on the custom-deceleration stop object only.
     */
    @Override
    public void addStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener toAdd) {
        _stopWithCustomDecelerationAndStabilizationCommand.addStopWithCustomDecelerationAndStabilizationResponseListener(toAdd);
    }

    /**
     * Registered on the default-deceleration-with-stabilization stop object only.
     */
    @Override
    public void addStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener toAdd) {
        _stopWithDefaultDecelerationAndStabilizationCommand.addStopWithDefaultDecelerationAndStabilizationResponseListener(toAdd);
    }

    /**
     * Registered on the plain default-deceleration stop object only.
     */
    @Override
    public void addStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener toAdd) {
        _stopWithDefaultDecelerationCommand.addStopWithDefaultDecelerationResponseListener(toAdd);
    }

    /**
     * Listener-only streaming service data object, separate from the sensor streaming data notify
     * object.
     */
    @Override
    public void addStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener toAdd) {
        _streamingServiceDataNotifyCommand.addStreamingServiceDataNotifyListener(toAdd);
    }

    /**
     * Registered on the object unsetGpioInputPin sends through.
     */
    @Override
    public void addUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener toAdd) {
        _unsetGpioInputPinCommand.addUnsetGpioInputPinResponseListener(toAdd);
    }

    /**
     * Registered on the object unsetGpioOutputPin sends through.
     */
    @Override
    public void addUnsetGpioOutputPinResponseListener(HasUnsetGpioOutputPinResponseListener toAdd) {
        _unsetGpioOutputPinCommand.addUnsetGpioOutputPinResponseListener(toAdd);
    }

    /**
     * Registered on the object wake sends through.
     */
    @Override
    public void addWakeResponseListener(HasWakeResponseListener toAdd) {
        _wakeCommand.addWakeResponseListener(toAdd);
    }

    /**
     * Listener-only will-sleep object; sleep sends through _sleepCommand.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener toAdd) {
        _willSleepNotifyCommand.addWillSleepNotifyListener(toAdd);
    }

    /**
     * Registered on the object writeConfigBlock sends through.
     */
    @Override
    public void addWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener toAdd) {
        _writeConfigBlockCommand.addWriteConfigBlockResponseListener(toAdd);
    }

    /* Command Methods */

    @Override
    public void getApiProtocolVersion() {
        // The trailing byte comes from PrivateUtilities.nibblesToByte applied to a fresh array {1,
        // 1}. Every command method here passes that same input, so changing it means editing each
        // method, as no shared constant exists. The method returns void; the result arrives
        // through addGetApiProtocolVersionResponseListener.
        _getApiProtocolVersionCommand.getApiProtocolVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBootloaderVersion() {
        // Void return: the version arrives only through listeners registered on the same object.
        _getBootloaderVersionCommand.getBootloaderVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBoardRevision() {
        // Void return: the board revision arrives through addGetBoardRevisionResponseListener.
        _getBoardRevisionCommand.getBoardRevision(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBootReason() {
        // Void return: the boot reason arrives through addGetBootReasonResponseListener.
        _getBootReasonCommand.getBootReason(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void eraseConfigBlock(long blockId) {
        // blockId is forwarded as the given long with no range check here.
        _eraseConfigBlockCommand.eraseConfigBlock(blockId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearEventLog() {
        _clearEventLogCommand.clearEventLog(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enterDeepSleep(short time) {
        // The short time is forwarded unchanged; no lower or upper bound is applied in this class.
        _enterDeepSleepCommand.enterDeepSleep(time, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void forceBatteryRefresh() {
        // Sends no argument besides the trailing byte. Any refreshed readings must be fetched with
        // the battery getters, which use their own objects.
        _forceBatteryRefreshCommand.forceBatteryRefresh(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryPercentage() {
        // Void return: the percentage arrives through addGetBatteryPercentageResponseListener.
        _getBatteryPercentageCommand.getBatteryPercentage(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageState() {
        // Void return: the state arrives through addGetBatteryVoltageStateResponseListener.
        _getBatteryVoltageStateCommand.getBatteryVoltageState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable) {
        // Passing false goes through the same object as true; this class keeps no record of
        // whether notifications are on.
        _enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getChargerState() {
        // Void return: the charger state arrives through addGetChargerStateResponseListener.
        _getChargerStateCommand.getChargerState(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableChargerStateChangedNotify(boolean enable) {
        // Like the battery enable, the boolean is forwarded with no local record of the current
        // setting.
        _enableChargerStateChangedNotifyCommand.enableChargerStateChangedNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryAdcReading() {
        // Void return: the ADC reading arrives through addGetBatteryAdcReadingResponseListener.
        _getBatteryAdcReadingCommand.getBatteryAdcReading(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryCalibrationSlopeAndIntercept() {
        // Void return: slope and intercept arrive through the matching response listener.
        _getBatteryCalibrationSlopeAndInterceptCommand.getBatteryCalibrationSlopeAndIntercept(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageInVolts(PowerEnums.BatteryVoltageReadingTypes type) {
        // The reading type enum is forwarded as given; a null value is not rejected here.
        _getBatteryVoltageInVoltsCommand.getBatteryVoltageInVolts(type, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBatteryVoltageStateThresholds() {
        // Void return: the thresholds arrive through the matching response listener.
        _getBatteryVoltageStateThresholdsCommand.getBatteryVoltageStateThresholds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAnimationId() {
        // Void return: the animation id arrives through addGetAnimationIdResponseListener.
        _getAnimationIdCommand.getAnimationId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearDisplay() {
        // Sends only the trailing byte through the clear-display object.
        _clearDisplayCommand.clearDisplay(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableDisplayProtectionAsyncs(boolean enable) {
        // The boolean is forwarded as given; protection-changed events go to the separate async
        // listener.
        _enableDisplayProtectionAsyncsCommand.enableDisplayProtectionAsyncs(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAnimationCompleteStatus() {
        // Void return: the status arrives through addGetAnimationCompleteStatusResponseListener.
        _getAnimationCompleteStatusCommand.getAnimationCompleteStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableAnimationCompleteAsyncs(boolean enable) {
        // The boolean is forwarded as given; completion events themselves go to the async
        // listener.
        _enableAnimationCompleteAsyncsCommand.enableAnimationCompleteAsyncs(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveWithHeading(short speed, int heading, short driveFlags) {
        // speed, heading and driveFlags pass through in that order with no clamping, so a heading
        // of 400 reaches the command as 400.
        _driveWithHeadingCommand.driveWithHeading(speed, heading, driveFlags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes motorIndex, DriveEnums.GenericRawMotorModes mode, short speed) {
        // Both enums and the short speed are forwarded unchanged; a null enum is not caught here.
        _genericRawMotorCommand.genericRawMotor(motorIndex, mode, speed, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getComponentParameters(short componentId, short parameterId) {
        // Void return: the parameter values arrive through
        // addGetComponentParametersResponseListener.
        _getComponentParametersCommand.getComponentParameters(componentId, parameterId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveTankNormalized(byte leftPortPower, byte rightPortPower) {
        // Power values are Java bytes, so only -128 to 127 can be passed; no further check is made
        // here.
        _driveTankNormalizedCommand.driveTankNormalized(leftPortPower, rightPortPower, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveRcNormalized(byte leftRightSpeed, byte turnSpeed, short flags) {
        // The two speeds are bytes limited to -128 to 127 by their type, and flags is a short; all
        // three are forwarded unchanged.
        _driveRcNormalizedCommand.driveRcNormalized(leftRightSpeed, turnSpeed, flags, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getActiveControlSystemId() {
        // Void return: the id arrives through addGetActiveControlSystemIdResponseListener.
        _getActiveControlSystemIdCommand.getActiveControlSystemId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveDistanceAtYawNormalized(short distance, byte relativePower, float yaw) {
        // distance, relativePower and yaw are forwarded unchanged. Reaching the distance is
        // reported, if at all, to the reached-end-drive-to-distance listener on another object.
        _driveDistanceAtYawNormalizedCommand.driveDistanceAtYawNormalized(distance, relativePower, yaw, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void driveTimeAtYawNormalized(short time, byte relativePower, float yaw) {
        // time, relativePower and yaw are forwarded unchanged. The end of the timed drive goes to
        // the reached-end-drive-for-time listener on another object.
        _driveTimeAtYawNormalizedCommand.driveTimeAtYawNormalized(time, relativePower, yaw, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableGyroMaxNotify(boolean enable) {
        // The boolean is forwarded as given; gyro max events go to _gyroMaxNotifyCommand's
        // listeners.
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBotToBotInfraredReadings() {
        // Void return: the readings arrive through the matching response listener.
        _getBotToBotInfraredReadingsCommand.getBotToBotInfraredReadings(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getAmbientLightSensorValue() {
        // Void return: the light value arrives through
        // addGetAmbientLightSensorValueResponseListener.
        _getAmbientLightSensorValueCommand.getAmbientLightSensorValue(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureStreamingService(short divisor, short[] masks) {
        // The masks array reference is forwarded as the caller passed it, with no copy or length
        // check here.
        _configureStreamingServiceCommand.configureStreamingService(divisor, masks, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void clearStreamingService() {
        // Sends only the trailing byte through the clear-streaming object.
        _clearStreamingServiceCommand.clearStreamingService(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableRobotInfraredMessageNotify(boolean enable) {
        // The boolean is forwarded; received messages go to the received-message notify listener.
        _enableRobotInfraredMessageNotifyCommand.enableRobotInfraredMessageNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods method, SensorEnums.SensitivityLevels sensitivityLevel, int deadTime) {
        // Both enums and deadTime are forwarded unchanged; null enums are not rejected here.
        _configureSensitivityBasedCollisionDetectionCommand.configureSensitivityBasedCollisionDetection(method, sensitivityLevel, deadTime, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableSensitivityBasedCollisionDetectionNotify(boolean enable) {
        // The boolean is forwarded; detections go to the detected-notify listener.
        _enableSensitivityBasedCollisionDetectionNotifyCommand.enableSensitivityBasedCollisionDetectionNotify(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void configureCollisionThreshold(short xThreshold, short yThreshold) {
        // Both thresholds are forwarded as shorts in x, y order.
        _configureCollisionThresholdCommand.configureCollisionThreshold(xThreshold, yThreshold, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBluetoothName() {
        // Void return: the name arrives through addGetBluetoothNameResponseListener.
        _getBluetoothNameCommand.getBluetoothName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getBluetoothAdvertisingName() {
        // Void return: the advertising name arrives through its own response listener.
        _getBluetoothAdvertisingNameCommand.getBluetoothAdvertisingName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void forceBleDisconnect() {
        // Sends only the trailing byte through the disconnect object.
        _forceBleDisconnectCommand.forceBleDisconnect(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void deleteAllCompressedFramePlayerAnimationsAndFrames() {
        // Sends only the trailing byte; no local frame or animation state exists to clear.
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.deleteAllCompressedFramePlayerAnimationsAndFrames(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void drawCompressedFramePlayerLine(short frameId, short lineStartX, short lineStartY, short lineEndX, short lineEndY, short index, short weight) {
        // The seven shorts are forwarded in declaration order, frame id first and weight last.
        _drawCompressedFramePlayerLineCommand.drawCompressedFramePlayerLine(frameId, lineStartX, lineStartY, lineEndX, lineEndY, index, weight, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void drawCompressedFramePlayerFill(short frameId, short fillStartX, short fillStartY, short fillEndX, short fillEndY, short borderIndex, short fillIndex) {
        // As with line drawing, the seven shorts are forwarded in declaration order with no check
        // that start precedes end.
        _drawCompressedFramePlayerFillCommand.drawCompressedFramePlayerFill(frameId, fillStartX, fillStartY, fillEndX, fillEndY, borderIndex, fillIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void assignCompressedFramePlayerFramesToAnimation(short animationId, int numberOfFrames, int[] frameIds) {
        // numberOfFrames is not compared with frameIds.length here, so 3 with a five-element array
        // reaches the command as given.
        _assignCompressedFramePlayerFramesToAnimationCommand.assignCompressedFramePlayerFramesToAnimation(animationId, numberOfFrames, frameIds, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enterFactoryMode(long passCode) {
        // passCode is forwarded as the given long; this class does not check that
        // getFactoryModeChallenge was called first.
        _enterFactoryModeCommand.enterFactoryMode(passCode, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void exitFactoryMode() {
        // Sends only the trailing byte through the exit object.
        _exitFactoryModeCommand.exitFactoryMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void enableExtendedLifeTest(boolean enable) {
        // The boolean is forwarded as given with no record kept here.
        _enableExtendedLifeTestCommand.enableExtendedLifeTest(enable, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasAnimationControl getAnimationControl() {
        // Returns the single AnimationControl built in the constructor; repeated calls give the
        // same instance.
        return _animationControl;
    }

    /* Add Listener Methods */
    @Override
    public void addWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener) {
        // Registered on the object writeGpioOutput sends through.
        _writeGpioOutputCommand.addWriteGpioOutputResponseListener(listener);
    }

    @Override
    public void getCompressedFramePlayerFrameInfoType() {
        // Void return: the result arrives through the matching response listener.
        _getCompressedFramePlayerFrameInfoTypeCommand.getCompressedFramePlayerFrameInfoType(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCompressedFramePlayerListOfFrames() {
        // Void return: the frame list arrives through the matching response listener.
        _getCompressedFramePlayerListOfFramesCommand.getCompressedFramePlayerListOfFrames(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getConfigBlock() {
        // Void return: block data arrives through addGetConfigBlockResponseListener.
        _getConfigBlockCommand.getConfigBlock(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCoreUpTimeInMilliseconds() {
        // Void return: the uptime arrives through the matching response listener.
        _getCoreUpTimeInMillisecondsCommand.getCoreUpTimeInMilliseconds(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getCurrentApplicationId() {
        // Void return: the id arrives through addGetCurrentApplicationIdResponseListener.
        _getCurrentApplicationIdCommand.getCurrentApplicationId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayBackgroundColor() {
        // Void return: the color arrives through the matching response listener.
        _getDisplayBackgroundColorCommand.getDisplayBackgroundColor(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayDrawStatus() {
        // Void return: the draw status arrives through the matching response listener.
        _getDisplayDrawStatusCommand.getDisplayDrawStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayMode() {
        // Void return: the mode arrives through addGetDisplayModeResponseListener.
        _getDisplayModeCommand.getDisplayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayProtectionStatus() {
        // Void return: the status arrives through the matching response listener.
        _getDisplayProtectionStatusCommand.getDisplayProtectionStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getDisplayRotation() {
        // Void return: the rotation arrives through addGetDisplayRotationResponseListener.
        _getDisplayRotationCommand.getDisplayRotation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasDriveControl getDriveControl() {
        // Returns the single DriveControl built in the constructor.
        return _driveControl;
    }

    @Override
    public void getEventLogData(long startAddress, long endAddress) {
        // Both addresses are forwarded unchanged, with no check that startAddress is not past
        // endAddress.
        _getEventLogDataCommand.getEventLogData(startAddress, endAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getEventLogStatus() {
        // Void return: the log status arrives through the matching response listener.
        _getEventLogStatusCommand.getEventLogStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getExtendedSensorStreamingMask() {
        // Void return: the extended mask arrives through its own listener, separate from the plain
        // mask getter's.
        _getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getFactoryModeChallenge() {
        // Void return: the challenge arrives through addGetFactoryModeChallengeResponseListener.
        _getFactoryModeChallengeCommand.getFactoryModeChallenge(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getFactoryModeStatus() {
        // Void return: the status arrives through the matching response listener.
        _getFactoryModeStatusCommand.getFactoryModeStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        // Returns the single FirmwareUpdateControl built in the constructor.
        return _firmwareUpdateControl;
    }

    public HasLedControl getLedControl() {
        // Unlike the other getters this one has no @Override. It returns the same _multiLedControl
        // that getMultiLedControl returns, typed as HasLedControl.
        return _multiLedControl;
    }

    // Collects the index of every LED the toy declares, in declaration order.
    @Override
    public int[] getLedValues() {
        // values() is called twice, here for the length and on the next line for the constants.
        // Each call returns a new array of the same constants in declaration order, so the two
        // lengths match.
        int[] ledIndices = new int[HasBravelioBoltPlusToy.LEDs.values().length];
        HasBravelioBoltPlusToy.LEDs[] leds = HasBravelioBoltPlusToy.LEDs.values();
        int length = leds.length;
        int i = 0;
        int index = 0;
        // i and index always hold the same value, so entry k of the result is the index of the
        // k-th constant. For constants whose getIndex gives 4, 0 and 7 the result is {4, 0, 7},
        // and an enum with no constants yields an empty array.
        while (i < length) {
            ledIndices[index] = leds[i].getIndex();
            i++;
            index++;
        }
        return ledIndices;
    }

    @Override
    public void getLiveSensorMask() {
        // Void return: the mask arrives through addGetLiveSensorMaskResponseListener.
        _getLiveSensorMaskCommand.getLiveSensorMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getMainAppVersion() {
        // Void return: the version arrives through addGetMainAppVersionResponseListener.
        _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getManufacturingDate() {
        // Void return: the date arrives through the matching response listener.
        _getManufacturingDateCommand.getManufacturingDate(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasMultiLedControl getMultiLedControl() {
        // Same instance as getLedControl, typed as HasMultiLedControl.
        return _multiLedControl;
    }

    @Override
    public void getPlayMode() {
        // Void return: the mode arrives through addGetPlayModeResponseListener.
        _getPlayModeCommand.getPlayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getProcessorName() {
        // Void return: the name arrives through the matching response listener.
        _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasSensorControl getSensorControl() {
        // Returns the SensorControl that received the sensor groups in the constructor.
        return _sensorControl;
    }

    @Override
    public void getSensorStreamingMask() {
        // Void return: the mask arrives through addGetSensorStreamingMaskResponseListener.
        _getSensorStreamingMaskCommand.getSensorStreamingMask(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSku() {
        // Void return: the SKU arrives through addGetSkuResponseListener.
        _getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasStatsControl getStatsControl() {
        // Returns the single StatsControl built in the constructor.
        return _statsControl;
    }

    @Override
    public void getStatsId() {
        // Void return: the id arrives through addGetStatsIdResponseListener.
        _getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public HasSensorControl getStreamingControl() {
        // Returns the StreamingControl under the HasSensorControl type. It is a different object
        // from getSensorControl's even though both getters declare the same interface.
        return _streamingControl;
    }

    @Override
    public void getSupportedCids(short mask) {
        // mask is forwarded as the given short; void return, with results through the matching
        // listener.
        _getSupportedCidsCommand.getSupportedCids(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSupportedDids() {
        // Void return: the list arrives through addGetSupportedDidsResponseListener.
        _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getSwdLockingStatus() {
        // Void return: the status arrives through the matching response listener.
        _getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getTextColor() {
        // Void return: the color arrives through addGetTextColorResponseListener.
        _getTextColorCommand.getTextColor(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void getUid() {
        // Void return: the UID arrives through addGetUidResponseListener.
        _getUidCommand.getUid(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void i2CScan(short i2cSlaveAddress, short[] i2cSlaveMemoryAddress) {
        // The address and the memory address array are forwarded as given, with the array
        // reference uncopied.
        _i2CScanCommand.i2CScan(i2cSlaveAddress, i2cSlaveMemoryAddress, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void jumpToProcessorApplication(SystemInfoEnums.ApplicationIndexes applicationIndex) {
        // The enum is forwarded unchanged; a null value is not caught here.
        _jumpToProcessorApplicationCommand.jumpToProcessorApplication(applicationIndex, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void overrideCompressedFramePlayerAnimationGlobalSettings(short frameId, IoEnums.FadeOverrideOptions fade) {
        // frameId and the fade option are forwarded unchanged.
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.overrideCompressedFramePlayerAnimationGlobalSettings(frameId, fade, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void pauseCompressedFramePlayerAnimation() {
        // Sends only the trailing byte; resume and reset use separate objects.
        _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void ping(short[] mask) {
        // The mask array reference is forwarded without a copy or length check.
        _pingCommand.ping(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerAnimation(short animationId) {
        // The short animationId is forwarded without checking that any animation was saved under
        // it.
        _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(animationId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerAnimationWithLoopOption(short animationId, boolean loop) {
        // Same as plain playback but through the loop-option object, with the loop flag forwarded.
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(animationId, loop, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void playCompressedFramePlayerFrame(int frameId) {
        // frameId is an int here, unlike the short ids elsewhere, and is forwarded unchanged.
        _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(frameId, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void readGpioInput(long mask) {
        // The long mask is forwarded; the readings arrive through
        // addReadGpioInputResponseListener.
        _readGpioInputCommand.readGpioInput(mask, PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void releaseLedRequests() {
        // Sends only the trailing byte through the release object.
        _releaseLedRequestsCommand.releaseLedRequests(PrivateUtilities.nibblesToByte(new byte[]{1, 1}));
    }

    @Override
    public void removeAnimationCompleteAsyncListener(HasAnimationCompleteAsyncListener listener) {
        // Removal goes to the same object the add method used, and the lookup is that command's
        // own; this class keeps no record to match against.
        _animationCompleteAsyncCommand.removeAnimationCompleteAsyncListener(listener);
    }

    @Override
    public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
        // Removes from the object that
        // addAssignCompressedFramePlayerFramesToAnimationResponseListener registered on.
        _assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
    }

    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
        // Removes from the notify object, not the enable object, mirroring where the add method
        // registered.
        _batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
    }

    @Override
    public void removeChargerStateChangedNotifyListener(HasChargerStateChangedNotifyListener listener) {
        // Removes from the charger notify object, mirroring the add method.
        _chargerStateChangedNotifyCommand.removeChargerStateChangedNotifyListener(listener);
    }

    @Override
    public void removeClearDisplayResponseListener(HasClearDisplayResponseListener listener) {
        // Removes from the clear-display object.
        _clearDisplayCommand.removeClearDisplayResponseListener(listener);
    }

    @Override
    public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
        // Removes from the clear-event-log object.
        _clearEventLogCommand.removeClearEventLogResponseListener(listener);
    }

    @Override
    public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
        // Removes from the clear-streaming object.
        _clearStreamingServiceCommand.removeClearStreamingServiceResponseListener(listener);
    }

    @Override
    public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
        // Removes from the listener-only animation-complete notify object.
        _compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
    }













    /**
     * Removes from the collision threshold configure object.
     */
    @Override
    public void removeConfigureCollisionThresholdResponseListener(HasConfigureCollisionThresholdResponseListener toRemove) {
        _configureCollisionThresholdCommand.removeConfigureCollisionThresholdResponseListener(toRemove);
    }

    /**
     * Removes from the sensitivity-based detection configure object.
     */
    @Override
    public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener toRemove) {
        _configureSensitivityBasedCollisionDetectionCommand.removeConfigureSensitivityBasedCollisionDetectionResponseListener(toRemove);
    }

    /**
     * Removes from the streaming service configure object.
     */
    @Override
    public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener toRemove) {
        _configureStreamingServiceCommand.removeConfigureStreamingServiceResponseListener(toRemove);
    }

    /**
     * Removes from the delete-all object.
     */
    @Override
    public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener toRemove) {
        _deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(toRemove);
    }

    /**
     * Removes from the listener-only did-sleep object.
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener toRemove) {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(toRemove);
    }

    /**
     * Removes from the listener-only protection-changed object.
     */
    @Override
    public void removeDisplayProtectionChangedAsyncListener(HasDisplayProtectionChangedAsyncListener toRemove) {
        _displayProtectionChangedAsyncCommand.removeDisplayProtectionChangedAsyncListener(toRemove);
    }

    /**
     * Removes from the fill-drawing object only; line-drawing listeners are unaffected.
     */
    @Override
    public void removeDrawCompressedFramePlayerFillResponseListener(HasDrawCompressedFramePlayerFillResponseListener toRemove) {
        _drawCompressedFramePlayerFillCommand.removeDrawCompressedFramePlayerFillResponseListener(toRemove);
    }

    /**
     * Removes from the line-drawing object only.
     */
    @Override
    public void removeDrawCompressedFramePlayerLineResponseListener(HasDrawCompressedFramePlayerLineResponseListener toRemove) {
        _drawCompressedFramePlayerLineCommand.removeDrawCompressedFramePlayerLineResponseListener(toRemove);
    }

    /**
     * Removes from the distance-at-yaw response object, not from the reached-end async object.
     */
    @Override
    public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener toRemove) {
        _driveDistanceAtYawNormalizedCommand.removeDriveDistanceAtYawNormalizedResponseListener(toRemove);
    }

    /**
     * Removes from the RC drive object.
     */
    @Override
    public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener toRemove) {
        _driveRcNormalizedCommand.removeDriveRcNormalizedResponseListener(toRemove);
    }

    /**
     * Removes from the tank drive object.
     */
    @Override
    public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener toRemove) {
        _driveTankNormalizedCommand.removeDriveTankNormalizedResponseListener(toRemove);
    }

    /**
     * Removes from the time-at-yaw response object, not from the reached-end async object.
     */
    @Override
    public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener toRemove) {
        _driveTimeAtYawNormalizedCommand.removeDriveTimeAtYawNormalizedResponseListener(toRemove);
    }

    /**
     * Removes from the drive-with-heading object.
     */
    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener toRemove) {
        _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(toRemove);
    }

    /**
     * Removes from the enable object, leaving any async listener on _animationCompleteAsyncCommand
     * in place.
     */
    @Override
    public void removeEnableAnimationCompleteAsyncsResponseListener(HasEnableAnimationCompleteAsyncsResponseListener toRemove) {
        _enableAnimationCompleteAsyncsCommand.removeEnableAnimationCompleteAsyncsResponseListener(toRemove);
    }

    /**
     * Removes from the battery enable object, leaving notify listeners registered.
     */
    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener toRemove) {
        _enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(toRemove);
    }

    /**
     * Removes from the charger enable object, leaving notify listeners registered.
     */
    @Override
    public void removeEnableChargerStateChangedNotifyResponseListener(HasEnableChargerStateChangedNotifyResponseListener toRemove) {
        _enableChargerStateChangedNotifyCommand.removeEnableChargerStateChangedNotifyResponseListener(toRemove);
    }

    /**
     * Removes from the protection enable object.
     */
    @Override
    public void removeEnableDisplayProtectionAsyncsResponseListener(HasEnableDisplayProtectionAsyncsResponseListener toRemove) {
        _enableDisplayProtectionAsyncsCommand.removeEnableDisplayProtectionAsyncsResponseListener(toRemove);
    }

    /**
     * Removes from the extended life test object.
     */
    @Override
    public void removeEnableExtendedLifeTestResponseListener(HasEnableExtendedLifeTestResponseListener toRemove) {
        _enableExtendedLifeTestCommand.removeEnableExtendedLifeTestResponseListener(toRemove);
    }

    /**
     * Removes from the gyro max enable object, not the gyro max notify object.
     */
    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener toRemove) {
        _enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(toRemove);
    }

    /**
     * Removes from the infrared message enable object.
     */
    @Override
    public void removeEnableRobotInfraredMessageNotifyResponseListener(HasEnableRobotInfraredMessageNotifyResponseListener toRemove) {
        _enableRobotInfraredMessageNotifyCommand.removeEnableRobotInfraredMessageNotifyResponseListener(toRemove);
    }

    /**
     * Removes from the sensitivity-based detection enable object.
     */
    @Override
    public void removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener toRemove) {
        _enableSensitivityBasedCollisionDetectionNotifyCommand.removeEnableSensitivityBasedCollisionDetectionNotifyResponseListener(toRemove);
    }

    /**
     * Removes from the deep sleep object.
     */
    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener toRemove) {
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(toRemove);
    }

    /**
     * Removes from the factory mode entry object.
     */
    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener toRemove) {
        _enterFactoryModeCommand.removeEnterFactoryModeResponseListener(toRemove);
    }

    /**
     * Removes from the config block erase object.
     */
    @Override
    public void removeEraseConfigBlockResponseListener(HasEraseConfigBlockResponseListener toRemove) {
        _eraseConfigBlockCommand.removeEraseConfigBlockResponseListener(toRemove);
    }

    /**
     * Removes from the factory mode exit object.
     */
    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener toRemove) {
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(toRemove);
    }

    /**
     * Removes from the battery refresh object.
     */
    @Override
    public void removeForceBatteryRefreshResponseListener(HasForceBatteryRefreshResponseListener toRemove) {
        _forceBatteryRefreshCommand.removeForceBatteryRefreshResponseListener(toRemove);
    }

    /**
     * Removes from the disconnect object.
     */
    @Override
    public void removeForceBleDisconnectResponseListener(HasForceBleDisconnectResponseListener toRemove) {
        _forceBleDisconnectCommand.removeForceBleDisconnectResponseListener(toRemove);
    }

    /**
     * Removes from the generic raw motor object.
     */
    @Override
    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener toRemove) {
        _genericRawMotorCommand.removeGenericRawMotorResponseListener(toRemove);
    }

    /**
     * After removal, results of getActiveControlSystemId reach no listener this class knows of.
     */
    @Override
    public void removeGetActiveControlSystemIdResponseListener(HasGetActiveControlSystemIdResponseListener toRemove) {
        _getActiveControlSystemIdCommand.removeGetActiveControlSystemIdResponseListener(toRemove);
    }

    /**
     * Removes from the ambient light query object.
     */
    @Override
    public void removeGetAmbientLightSensorValueResponseListener(HasGetAmbientLightSensorValueResponseListener toRemove) {
        _getAmbientLightSensorValueCommand.removeGetAmbientLightSensorValueResponseListener(toRemove);
    }

    /**
     * Removes from the animation-complete status query object.
     */
    @Override
    public void removeGetAnimationCompleteStatusResponseListener(HasGetAnimationCompleteStatusResponseListener toRemove) {
        _getAnimationCompleteStatusCommand.removeGetAnimationCompleteStatusResponseListener(toRemove);
    }

    /**
     * Removes from the animation id query object.
     */
    @Override
    public void removeGetAnimationIdResponseListener(HasGetAnimationIdResponseListener toRemove) {
        _getAnimationIdCommand.removeGetAnimationIdResponseListener(toRemove);
    }

    /**
     * Removes from the API protocol version query object.
     */
    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener toRemove) {
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(toRemove);
    }

    /**
     * Removes from the battery ADC query object.
     */
    @Override
    public void removeGetBatteryAdcReadingResponseListener(HasGetBatteryAdcReadingResponseListener toRemove) {
        _getBatteryAdcReadingCommand.removeGetBatteryAdcReadingResponseListener(toRemove);
    }

    /**
     * Removes from the calibration getter object; setter listeners are unaffected.
     */
    @Override
    public void removeGetBatteryCalibrationSlopeAndInterceptResponseListener(HasGetBatteryCalibrationSlopeAndInterceptResponseListener toRemove) {
        _getBatteryCalibrationSlopeAndInterceptCommand.removeGetBatteryCalibrationSlopeAndInterceptResponseListener(toRemove);
    }

    /**
     * Removes from the battery percentage query object.
     */
    @Override
    public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener toRemove) {
        _getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(toRemove);
    }

    /**
     * Removes from the voltage-in-volts query object.
     */
    @Override
    public void removeGetBatteryVoltageInVoltsResponseListener(HasGetBatteryVoltageInVoltsResponseListener toRemove) {
        _getBatteryVoltageInVoltsCommand.removeGetBatteryVoltageInVoltsResponseListener(toRemove);
    }

    /**
     * Removes from the voltage state query object.
     */
    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener toRemove) {
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(toRemove);
    }

    /**
     * Removes from the voltage threshold query object.
     */
    @Override
    public void removeGetBatteryVoltageStateThresholdsResponseListener(HasGetBatteryVoltageStateThresholdsResponseListener toRemove) {
        _getBatteryVoltageStateThresholdsCommand.removeGetBatteryVoltageStateThresholdsResponseListener(toRemove);
    }

    @Override
    public void removeGetBluetoothAdvertisingNameResponseListener(HasGetBluetoothAdvertisingNameResponseListener responseListener) {
        // Removes from the advertising name object only.
        _getBluetoothAdvertisingNameCommand.removeGetBluetoothAdvertisingNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener responseListener) {
        // Removes from the Bluetooth name getter object only.
        _getBluetoothNameCommand.removeGetBluetoothNameResponseListener(responseListener);
    }

    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener responseListener) {
        // Removes from the board revision query object.
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(responseListener);
    }

    @Override
    public void removeGetBootReasonResponseListener(HasGetBootReasonResponseListener responseListener) {
        // Removes from the boot reason query object.
        _getBootReasonCommand.removeGetBootReasonResponseListener(responseListener);
    }

    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener responseListener) {
        // Removes from the bootloader version query object.
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(responseListener);
    }

    @Override
    public void removeGetBotToBotInfraredReadingsResponseListener(HasGetBotToBotInfraredReadingsResponseListener responseListener) {
        // Removes from the bot-to-bot infrared readings object.
        _getBotToBotInfraredReadingsCommand.removeGetBotToBotInfraredReadingsResponseListener(responseListener);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener responseListener) {
        // Removes from the charger state query object.
        _getChargerStateCommand.removeGetChargerStateResponseListener(responseListener);
    }

    @Override
    public void removeGetComponentParametersResponseListener(HasGetComponentParametersResponseListener responseListener) {
        // Removes from the component parameters getter object.
        _getComponentParametersCommand.removeGetComponentParametersResponseListener(responseListener);
    }

    @Override
    public void removeGetCompressedFramePlayerFrameInfoTypeResponseListener(HasGetCompressedFramePlayerFrameInfoTypeResponseListener responseListener) {
        // Removes from the frame info type query object.
        _getCompressedFramePlayerFrameInfoTypeCommand.removeGetCompressedFramePlayerFrameInfoTypeResponseListener(responseListener);
    }

    @Override
    public void removeGetCompressedFramePlayerListOfFramesResponseListener(HasGetCompressedFramePlayerListOfFramesResponseListener responseListener) {
        // Removes from the list-of-frames query object.
        _getCompressedFramePlayerListOfFramesCommand.removeGetCompressedFramePlayerListOfFramesResponseListener(responseListener);
    }

    @Override
    public void removeGetConfigBlockResponseListener(HasGetConfigBlockResponseListener responseListener) {
        // Removes from the config block getter object.
        _getConfigBlockCommand.removeGetConfigBlockResponseListener(responseListener);
    }

    @Override
    public void removeGetCoreUpTimeInMillisecondsResponseListener(HasGetCoreUpTimeInMillisecondsResponseListener responseListener) {
        // Removes from the uptime query object.
        _getCoreUpTimeInMillisecondsCommand.removeGetCoreUpTimeInMillisecondsResponseListener(responseListener);
    }

    @Override
    public void removeGetCurrentApplicationIdResponseListener(HasGetCurrentApplicationIdResponseListener responseListener) {
        // Removes from the current application id query object.
        _getCurrentApplicationIdCommand.removeGetCurrentApplicationIdResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayBackgroundColorResponseListener(HasGetDisplayBackgroundColorResponseListener responseListener) {
        // Removes from the background color query object.
        _getDisplayBackgroundColorCommand.removeGetDisplayBackgroundColorResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayDrawStatusResponseListener(HasGetDisplayDrawStatusResponseListener responseListener) {
        // Removes from the draw status query object.
        _getDisplayDrawStatusCommand.removeGetDisplayDrawStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayModeResponseListener(HasGetDisplayModeResponseListener responseListener) {
        // Removes from the display mode query object.
        _getDisplayModeCommand.removeGetDisplayModeResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayProtectionStatusResponseListener(HasGetDisplayProtectionStatusResponseListener responseListener) {
        // Removes from the protection status query object.
        _getDisplayProtectionStatusCommand.removeGetDisplayProtectionStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetDisplayRotationResponseListener(HasGetDisplayRotationResponseListener responseListener) {
        // Removes from the rotation getter object only.
        _getDisplayRotationCommand.removeGetDisplayRotationResponseListener(responseListener);
    }

    @Override
    public void removeGetEventLogDataResponseListener(HasGetEventLogDataResponseListener responseListener) {
        // Removes from the event log data object.
        _getEventLogDataCommand.removeGetEventLogDataResponseListener(responseListener);
    }

    @Override
    public void removeGetEventLogStatusResponseListener(HasGetEventLogStatusResponseListener responseListener) {
        // Removes from the event log status object.
        _getEventLogStatusCommand.removeGetEventLogStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener responseListener) {
        // Removes from the extended mask getter object.
        _getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener responseListener) {
        // Removes from the factory challenge object.
        _getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(responseListener);
    }

    @Override
    public void removeGetFactoryModeStatusResponseListener(HasGetFactoryModeStatusResponseListener responseListener) {
        // Removes from the factory status object.
        _getFactoryModeStatusCommand.removeGetFactoryModeStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetLiveSensorMaskResponseListener(HasGetLiveSensorMaskResponseListener responseListener) {
        // Removes from the live sensor mask query object.
        _getLiveSensorMaskCommand.removeGetLiveSensorMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener responseListener) {
        // Removes from the main app version query object.
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(responseListener);
    }

    @Override
    public void removeGetManufacturingDateResponseListener(HasGetManufacturingDateResponseListener responseListener) {
        // Removes from the manufacturing date query object.
        _getManufacturingDateCommand.removeGetManufacturingDateResponseListener(responseListener);
    }

    @Override
    public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener responseListener) {
        // Removes from the play mode getter object.
        _getPlayModeCommand.removeGetPlayModeResponseListener(responseListener);
    }

    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener responseListener) {
        // Removes from the processor name query object.
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(responseListener);
    }

    @Override
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener responseListener) {
        // Removes from the plain streaming mask getter object.
        _getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(responseListener);
    }

    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener responseListener) {
        // Removes from the SKU query object.
        _getSkuCommand.removeGetSkuResponseListener(responseListener);
    }

    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener responseListener) {
        // Removes from the stats id query object.
        _getStatsIdCommand.removeGetStatsIdResponseListener(responseListener);
    }

    @Override
    public void removeGetSupportedCidsResponseListener(HasGetSupportedCidsResponseListener responseListener) {
        // Removes from the supported CIDs query object.
        _getSupportedCidsCommand.removeGetSupportedCidsResponseListener(responseListener);
    }

    @Override
    public void removeGetSupportedDidsResponseListener(HasGetSupportedDidsResponseListener responseListener) {
        // Removes from the supported DIDs query object.
        _getSupportedDidsCommand.removeGetSupportedDidsResponseListener(responseListener);
    }

    @Override
    public void removeGetSwdLockingStatusResponseListener(HasGetSwdLockingStatusResponseListener responseListener) {
        // Removes from the SWD locking status query object.
        _getSwdLockingStatusCommand.removeGetSwdLockingStatusResponseListener(responseListener);
    }

    @Override
    public void removeGetTextColorResponseListener(HasGetTextColorResponseListener responseListener) {
        // Removes from the text color query object.
        _getTextColorCommand.removeGetTextColorResponseListener(responseListener);
    }

    @Override
    public void removeGetUidResponseListener(HasGetUidResponseListener responseListener) {
        // Removes from the UID query object.
        _getUidCommand.removeGetUidResponseListener(responseListener);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        // Removes from the listener-only gyro max notify object.
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    @Override
    public void removeI2CScanResponseListener(HasI2CScanResponseListener responseListener) {
        // Removes from the I2C scan object.
        _i2CScanCommand.removeI2CScanResponseListener(responseListener);
    }

    @Override
    public void removeJumpToProcessorApplicationResponseListener(HasJumpToProcessorApplicationResponseListener responseListener) {
        // Removes from the jump-to-application object.
        _jumpToProcessorApplicationCommand.removeJumpToProcessorApplicationResponseListener(responseListener);
    }

    @Override
    public void removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(HasOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener responseListener) {
        // Removes from the global settings override object.
        _overrideCompressedFramePlayerAnimationGlobalSettingsCommand.removeOverrideCompressedFramePlayerAnimationGlobalSettingsResponseListener(responseListener);
    }

    @Override
    public void removePauseCompressedFramePlayerAnimationResponseListener(HasPauseCompressedFramePlayerAnimationResponseListener responseListener) {
        // Removes from the pause object; resume and reset listeners stay registered.
        _pauseCompressedFramePlayerAnimationCommand.removePauseCompressedFramePlayerAnimationResponseListener(responseListener);
    }

    @Override
    public void removePingResponseListener(HasPingResponseListener responseListener) {
        // Removes from the ping object.
        _pingCommand.removePingResponseListener(responseListener);
    }

    @Override
    public void removePlayCompressedFramePlayerAnimationResponseListener(final HasPlayCompressedFramePlayerAnimationResponseListener instance)
    {
        // Removes from the plain playback object only; loop-option listeners are unaffected.
        _playCompressedFramePlayerAnimationCommand.removePlayCompressedFramePlayerAnimationResponseListener(instance);
    }

    @Override
    public void removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(final HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener instance)
    {
        // Removes from the loop-option playback object only.
        _playCompressedFramePlayerAnimationWithLoopOptionCommand.removePlayCompressedFramePlayerAnimationWithLoopOptionResponseListener(instance);
    }

    @Override
    public void removePlayCompressedFramePlayerFrameResponseListener(final HasPlayCompressedFramePlayerFrameResponseListener instance)
    {
        // Removes from the single-frame playback object.
        _playCompressedFramePlayerFrameCommand.removePlayCompressedFramePlayerFrameResponseListener(instance);
    }

    @Override
    public void removeReachedEndDriveForTimeAsyncListener(final HasReachedEndDriveForTimeAsyncListener instance)
    {
        // Removes from the listener-only reached-end-for-time object.
        _reachedEndDriveForTimeAsyncCommand.removeReachedEndDriveForTimeAsyncListener(instance);
    }

    @Override
    public void removeReachedEndDriveToDistanceAsyncListener(final HasReachedEndDriveToDistanceAsyncListener instance)
    {
        // Removes from the listener-only reached-end-to-distance object.
        _reachedEndDriveToDistanceAsyncCommand.removeReachedEndDriveToDistanceAsyncListener(instance);
    }

    @Override
    public void removeReadGpioInputResponseListener(final HasReadGpioInputResponseListener instance)
    {
        // Removes from the GPIO read object.
        _readGpioInputCommand.removeReadGpioInputResponseListener(instance);
    }

    @Override
    public void removeReleaseLedRequestsResponseListener(final HasReleaseLedRequestsResponseListener instance)
    {
        // Removes from the LED release object.
        _releaseLedRequestsCommand.removeReleaseLedRequestsResponseListener(instance);
    }

    @Override
    public void removeResetCompressedFramePlayerAnimationResponseListener(final HasResetCompressedFramePlayerAnimationResponseListener instance)
    {
        // Removes from the playback reset object.
        _resetCompressedFramePlayerAnimationCommand.removeResetCompressedFramePlayerAnimationResponseListener(instance);
    }

    @Override
    public void removeResetLocatorXAndYResponseListener(final HasResetLocatorXAndYResponseListener instance)
    {
        // Removes from the locator reset object.
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(instance);
    }

    @Override
    public void removeResetYawResponseListener(final HasResetYawResponseListener instance)
    {
        // Removes from the yaw reset object.
        _resetYawCommand.removeResetYawResponseListener(instance);
    }

    @Override
    public void removeResumeCompressedFramePlayerAnimationResponseListener(final HasResumeCompressedFramePlayerAnimationResponseListener instance)
    {
        // Removes from the playback resume object.
        _resumeCompressedFramePlayerAnimationCommand.removeResumeCompressedFramePlayerAnimationResponseListener(instance);
    }

    @Override
    public void removeRobotHasStoppedNotifyListener(final HasRobotHasStoppedNotifyListener instance)
    {
        // Removes from the listener-only robot-stopped object.
        _robotHasStoppedNotifyCommand.removeRobotHasStoppedNotifyListener(instance);
    }

    @Override
    public void removeRobotToRobotInfraredMessageReceivedNotifyListener(final HasRobotToRobotInfraredMessageReceivedNotifyListener instance)
    {
        // Removes from the listener-only received-message object.
        _robotToRobotInfraredMessageReceivedNotifyCommand.removeRobotToRobotInfraredMessageReceivedNotifyListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayer16BitFrameResponseListener(final HasSaveCompressedFramePlayer16BitFrameResponseListener instance)
    {
        // Removes from the 16-bit frame save object only.
        _saveCompressedFramePlayer16BitFrameCommand.removeSaveCompressedFramePlayer16BitFrameResponseListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayer64BitFrameResponseListener(final HasSaveCompressedFramePlayer64BitFrameResponseListener instance)
    {
        // Removes from the 64-bit frame save object only.
        _saveCompressedFramePlayer64BitFrameCommand.removeSaveCompressedFramePlayer64BitFrameResponseListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationResponseListener(final HasSaveCompressedFramePlayerAnimationResponseListener instance)
    {
        // Removes from the animation save object.
        _saveCompressedFramePlayerAnimationCommand.removeSaveCompressedFramePlayerAnimationResponseListener(instance);
    }

    @Override
    public void removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(final HasSaveCompressedFramePlayerAnimationWithoutFramesResponseListener instance)
    {
        // Removes from the save-without-frames object.
        _saveCompressedFramePlayerAnimationWithoutFramesCommand.removeSaveCompressedFramePlayerAnimationWithoutFramesResponseListener(instance);
    }

    @Override
    public void removeSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener instance)
    {
        // Removes from the shell command object.
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(instance);
    }

    @Override
    public void removeSendInfraredMessageResponseListener(final HasSendInfraredMessageResponseListener instance)
    {
        // Removes from the infrared send object.
        _sendInfraredMessageCommand.removeSendInfraredMessageResponseListener(instance);
    }

    @Override
    public void removeSendStringToConsoleListener(final HasSendStringToConsoleListener instance)
    {
        // Removes from the listener-only console object.
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(instance);
    }

    @Override
    public void removeSensitivityBasedCollisionDetectedNotifyListener(final HasSensitivityBasedCollisionDetectedNotifyListener instance)
    {
        // Removes from the listener-only collision detected object.
        _sensitivityBasedCollisionDetectedNotifyCommand.removeSensitivityBasedCollisionDetectedNotifyListener(instance);
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(final HasSensorStreamingDataNotifyListener instance)
    {
        // Removes from the listener-only sensor streaming data object.
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(instance);
    }

    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(final HasSetAllLedsWith16BitMaskResponseListener instance)
    {
        // Removes from the 16-bit LED object only.
        _setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith32BitMaskResponseListener(final HasSetAllLedsWith32BitMaskResponseListener instance)
    {
        // Removes from the 32-bit LED object only.
        _setAllLedsWith32BitMaskCommand.removeSetAllLedsWith32BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith64BitMaskResponseListener(final HasSetAllLedsWith64BitMaskResponseListener instance)
    {
        // Removes from the 64-bit LED object only.
        _setAllLedsWith64BitMaskCommand.removeSetAllLedsWith64BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAllLedsWith8BitMaskResponseListener(final HasSetAllLedsWith8BitMaskResponseListener instance)
    {
        // Removes from the 8-bit LED object only.
        _setAllLedsWith8BitMaskCommand.removeSetAllLedsWith8BitMaskResponseListener(instance);
    }

    @Override
    public void removeSetAnimationIdAndLoopingResponseListener(final HasSetAnimationIdAndLoopingResponseListener instance)
    {
        // Removes from the animation id and looping object.
        _setAnimationIdAndLoopingCommand.removeSetAnimationIdAndLoopingResponseListener(instance);
    }

    @Override
    public void removeSetBatteryCalibrationSlopeAndInterceptResponseListener(final HasSetBatteryCalibrationSlopeAndInterceptResponseListener instance)
    {
        // Removes from the calibration setter object.
        _setBatteryCalibrationSlopeAndInterceptCommand.removeSetBatteryCalibrationSlopeAndInterceptResponseListener(instance);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener instance)
    {
        // Removes from the Bluetooth name setter object.
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(instance);
    }

    @Override
    public void removeSetComponentParametersResponseListener(final HasSetComponentParametersResponseListener instance)
    {
        // Removes from the component parameters setter object.
        _setComponentParametersCommand.removeSetComponentParametersResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerFrameRotationResponseListener(final HasSetCompressedFramePlayerFrameRotationResponseListener instance)
    {
        // Removes from the frame rotation object.
        _setCompressedFramePlayerFrameRotationCommand.removeSetCompressedFramePlayerFrameRotationResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerOneColorResponseListener(final HasSetCompressedFramePlayerOneColorResponseListener instance)
    {
        // Removes from the one-color object.
        _setCompressedFramePlayerOneColorCommand.removeSetCompressedFramePlayerOneColorResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerPixelResponseListener(final HasSetCompressedFramePlayerPixelResponseListener instance)
    {
        // Removes from the pixel object.
        _setCompressedFramePlayerPixelCommand.removeSetCompressedFramePlayerPixelResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerResponseListener(final HasSetCompressedFramePlayerResponseListener instance)
    {
        // Removes from the raw compressed frame object.
        _setCompressedFramePlayerCommand.removeSetCompressedFramePlayerResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerSingleCharacterResponseListener(final HasSetCompressedFramePlayerSingleCharacterResponseListener instance)
    {
        // Removes from the single character object.
        _setCompressedFramePlayerSingleCharacterCommand.removeSetCompressedFramePlayerSingleCharacterResponseListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerTextScrollingNotifyListener(final HasSetCompressedFramePlayerTextScrollingNotifyListener instance)
    {
        // Removes from the listener-only text scrolling notify object, leaving response listeners
        // in place.
        _setCompressedFramePlayerTextScrollingNotifyCommand.removeSetCompressedFramePlayerTextScrollingNotifyListener(instance);
    }

    @Override
    public void removeSetCompressedFramePlayerTextScrollingResponseListener(final HasSetCompressedFramePlayerTextScrollingResponseListener instance)
    {
        // Removes from the text scrolling response object only.
        _setCompressedFramePlayerTextScrollingCommand.removeSetCompressedFramePlayerTextScrollingResponseListener(instance);
    }

    @Override
    public void removeSetConfigBlockResponseListener(HasSetConfigBlockResponseListener listener) {
        // Removes from the config block setter object.
        _setConfigBlockCommand.removeSetConfigBlockResponseListener(listener);
    }


    @Override
    public void removeSetCustomControlSystemTimeoutResponseListener(HasSetCustomControlSystemTimeoutResponseListener listener) {
        // Removes from the control system timeout object.
        _setCustomControlSystemTimeoutCommand.removeSetCustomControlSystemTimeoutResponseListener(listener);
    }


    @Override
    public void removeSetDefaultControlSystemForTypeResponseListener(HasSetDefaultControlSystemForTypeResponseListener listener) {
        // Removes from the default control system object.
        _setDefaultControlSystemForTypeCommand.removeSetDefaultControlSystemForTypeResponseListener(listener);
    }


    @Override
    public void removeSetDisplayColorResponseListener(HasSetDisplayColorResponseListener listener) {
        // Removes from the display color object.
        _setDisplayColorCommand.removeSetDisplayColorResponseListener(listener);
    }


    @Override
    public void removeSetDisplayLiveSensorDataResponseListener(HasSetDisplayLiveSensorDataResponseListener listener) {
        // Removes from the live sensor data object.
        _setDisplayLiveSensorDataCommand.removeSetDisplayLiveSensorDataResponseListener(listener);
    }


    @Override
    public void removeSetDisplayRotationResponseListener(HasSetDisplayRotationResponseListener listener) {
        // Removes from the rotation setter object.
        _setDisplayRotationCommand.removeSetDisplayRotationResponseListener(listener);
    }


    @Override
    public void removeSetDisplayTextResponseListener(HasSetDisplayTextResponseListener listener) {
        // Removes from the display text object.
        _setDisplayTextCommand.removeSetDisplayTextResponseListener(listener);
    }


    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
        // Removes from the extended mask setter object.
        _setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetPinAsGpioInputResponseListener(HasSetPinAsGpioInputResponseListener listener) {
        // Removes from the set-as-input object.
        _setPinAsGpioInputCommand.removeSetPinAsGpioInputResponseListener(listener);
    }


    @Override
    public void removeSetPinAsGpioOutputResponseListener(HasSetPinAsGpioOutputResponseListener listener) {
        // Removes from the set-as-output object.
        _setPinAsGpioOutputCommand.removeSetPinAsGpioOutputResponseListener(listener);
    }


    @Override
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
        // Removes from the play mode setter object.
        _setPlayModeCommand.removeSetPlayModeResponseListener(listener);
    }


    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        // Removes from the raw motors object.
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }


    @Override
    public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
        // Removes from the plain streaming mask setter object.
        _setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetUnrestrictedModeResponseListener(HasSetUnrestrictedModeResponseListener listener) {
        // Removes from the unrestricted mode object.
        _setUnrestrictedModeCommand.removeSetUnrestrictedModeResponseListener(listener);
    }


    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        // Removes from the sleep object; deep sleep listeners remain.
        _sleepCommand.removeSleepResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredBroadcastingResponseListener(HasStartRobotToRobotInfraredBroadcastingResponseListener listener) {
        // Removes from the broadcasting start object.
        _startRobotToRobotInfraredBroadcastingCommand.removeStartRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredEvadingResponseListener(HasStartRobotToRobotInfraredEvadingResponseListener listener) {
        // Removes from the evading start object.
        _startRobotToRobotInfraredEvadingCommand.removeStartRobotToRobotInfraredEvadingResponseListener(listener);
    }


    @Override
    public void removeStartRobotToRobotInfraredFollowingResponseListener(HasStartRobotToRobotInfraredFollowingResponseListener listener) {
        // Removes from the following start object.
        _startRobotToRobotInfraredFollowingCommand.removeStartRobotToRobotInfraredFollowingResponseListener(listener);
    }


    @Override
    public void removeStartStreamingServiceResponseListener(HasStartStreamingServiceResponseListener listener) {
        // Removes from the streaming service start object.
        _startStreamingServiceCommand.removeStartStreamingServiceResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredBroadcastingResponseListener(HasStopRobotToRobotInfraredBroadcastingResponseListener listener) {
        // Removes from the broadcasting stop object.
        _stopRobotToRobotInfraredBroadcastingCommand.removeStopRobotToRobotInfraredBroadcastingResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredEvadingResponseListener(HasStopRobotToRobotInfraredEvadingResponseListener listener) {
        // Removes from the evading stop object.
        _stopRobotToRobotInfraredEvadingCommand.removeStopRobotToRobotInfraredEvadingResponseListener(listener);
    }


    @Override
    public void removeStopRobotToRobotInfraredFollowingResponseListener(HasStopRobotToRobotInfraredFollowingResponseListener listener) {
        // Removes from the following stop object.
        _stopRobotToRobotInfraredFollowingCommand.removeStopRobotToRobotInfraredFollowingResponseListener(listener);
    }


    @Override
    public void removeStopStreamingServiceResponseListener(HasStopStreamingServiceResponseListener listener) {
        // Removes from the streaming service stop object.
        _stopStreamingServiceCommand.removeStopStreamingServiceResponseListener(listener);
    }


    @Override
    public void removeStopWithCustomDecelerationAndStabilizationResponseListener(HasStopWithCustomDecelerationAndStabilizationResponseListener listener) {
        // Removes from the custom-deceleration stop object only.
        _stopWithCustomDecelerationAndStabilizationCommand.removeStopWithCustomDecelerationAndStabilizationResponseListener(listener);
    }


    @Override
    public void removeStopWithDefaultDecelerationAndStabilizationResponseListener(HasStopWithDefaultDecelerationAndStabilizationResponseListener listener) {
        // Removes from the default-with-stabilization stop object only.
        _stopWithDefaultDecelerationAndStabilizationCommand.removeStopWithDefaultDecelerationAndStabilizationResponseListener(listener);
    }


    @Override
    public void removeStopWithDefaultDecelerationResponseListener(HasStopWithDefaultDecelerationResponseListener listener) {
        // Removes from the plain default stop object only.
        _stopWithDefaultDecelerationCommand.removeStopWithDefaultDecelerationResponseListener(listener);
    }


    @Override
    public void removeStreamingServiceDataNotifyListener(HasStreamingServiceDataNotifyListener listener) {
        // Removes from the listener-only streaming service data object.
        _streamingServiceDataNotifyCommand.removeStreamingServiceDataNotifyListener(listener);
    }


    @Override
    public void removeUnsetGpioInputPinResponseListener(HasUnsetGpioInputPinResponseListener listener) {
        // Removes from the input unset object.
        _unsetGpioInputPinCommand.removeUnsetGpioInputPinResponseListener(listener);
    }


    @Override
    public void removeUnsetGpioOutputPinResponseListener(HasUnsetGpioOutputPinResponseListener listener) {
        // Removes from the output unset object.
        _unsetGpioOutputPinCommand.removeUnsetGpioOutputPinResponseListener(listener);
    }


    @Override
    public void removeWakeResponseListener(HasWakeResponseListener listener) {
        // Removes from the wake object.
        _wakeCommand.removeWakeResponseListener(listener);
    }


    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        // Removes from the listener-only will-sleep object.
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }


    @Override
    public void removeWriteConfigBlockResponseListener(HasWriteConfigBlockResponseListener listener) {
        // Removes from the config block write object.
        _writeConfigBlockCommand.removeWriteConfigBlockResponseListener(listener);
    }


    @Override
    public void removeWriteGpioOutputResponseListener(HasWriteGpioOutputResponseListener listener) {
        // Removes from the GPIO write object, the counterpart of
        // addWriteGpioOutputResponseListener.
        _writeGpioOutputCommand.removeWriteGpioOutputResponseListener(listener);
    }


    @Override
        public void resetCompressedFramePlayerAnimation() {
            // Sends only the trailing byte. Reset, pause and resume are three objects, so each
            // reports to its own listeners.
            _resetCompressedFramePlayerAnimationCommand.resetCompressedFramePlayerAnimation(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void resetLocatorXAndY() {
            // Sends only the trailing byte through the locator reset object.
            _resetLocatorXAndYCommand.resetLocatorXAndY(                     PrivateUtilities.nibblesToByte(new byte[] { 1,                     1} ));
        }


    @Override
        public void resetYaw() {
            // Sends only the trailing byte through the yaw reset object.
            _resetYawCommand.resetYaw(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void resumeCompressedFramePlayerAnimation() {
            // Sends only the trailing byte through the resume object.
            _resumeCompressedFramePlayerAnimationCommand.resumeCompressedFramePlayerAnimation(         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void saveCompressedFramePlayer16BitFrame(int frameIndex, int color4B0, int color4B1, int color4B2, int color4B3) {
            // The frame index and four int colors are forwarded in order. This 16-bit variant
            // takes ints where the 64-bit one takes longs.
            _saveCompressedFramePlayer16BitFrameCommand.saveCompressedFramePlayer16BitFrame( frameIndex,  color4B0,  color4B1,  color4B2,  color4B3,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void saveCompressedFramePlayer64BitFrame(int frameIndex, long color4B0, long color4B1, long color4B2, long color4B3) {
            // The frame index and four long colors are forwarded in order. A color value with the
            // top bit set is a negative long in Java and passes through as such.
            _saveCompressedFramePlayer64BitFrameCommand.saveCompressedFramePlayer64BitFrame( frameIndex,  color4B0,  color4B1,  color4B2,  color4B3,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void saveCompressedFramePlayerAnimation(short animationID, short firstFrameTime, boolean resetAnimation, short numFrames, short[] frameIndices, int frameIndicesLength, int[] frameTimes) {
            // numFrames, frameIndices.length, frameIndicesLength and frameTimes.length are not
            // compared here. All seven values reach the command exactly as given.
            _saveCompressedFramePlayerAnimationCommand.saveCompressedFramePlayerAnimation( animationID,  firstFrameTime,  resetAnimation,  numFrames,  frameIndices,  frameIndicesLength,  frameTimes,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }


    @Override
        public void saveCompressedFramePlayerAnimationWithoutFrames(short animationID, short firstFrameTime, boolean resetAnimation, short numFrames, short[] frameIndices, int frameIndicesLength) {
            // Same as saveCompressedFramePlayerAnimation without frameTimes. Counts and lengths
            // are again forwarded unchecked.
            _saveCompressedFramePlayerAnimationWithoutFramesCommand.saveCompressedFramePlayerAnimationWithoutFrames( animationID,  firstFrameTime,  resetAnimation,  numFrames,  frameIndices,  frameIndicesLength,         PrivateUtilities.nibblesToByte(new byte[] { 1,         1} ));
        }

  /**
    Sends a command to be processed by the shell.
    @param comm A command to be processed by the shell.
    */
  @Override
  public void sendCommandToShell(String comm)
  {
    // Here the byte is computed into a local first, which gives the same value as the inline form
    // in the earlier methods because the input array is identical.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // comm is forwarded as given; a null string is not rejected in this class.
    _sendCommandToShellCommand.sendCommandToShell( comm, nibblesAsByte );
  }

  /**
    Send an Infrared message
    @param code The IR code.
    @param front Brightness of front IR red LED (range 0-255).
    @param back Brightness of back IR red LED (range 0-255).
    @param strong Brightness of NEC IR red LED (range 0-255).
    @param _long Number of 690 us Periods to send a pulse.
    */
  @Override
  public void sendInfraredMessage(short code, short front, short back, short strong, short _long)
  {
    // Same trailing byte as every other command method, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The five shorts go through in order code, front, back, strong, _long. A short holds 0 to
    // 255, which a Java byte could not, and no range check is made here.
    _sendInfraredMessageCommand.sendInfraredMessage( code, front, back, strong, _long, nibblesAsByte );
  }

  /**
    Allows you to specify the color of each LED with a 16-bit mask.
    @param ledBitField Which LEDs you want to affect.
    @param args An array of 12 colors, each of which has length 3 (RBG).
    */
  @Override
  public void setAllLedsWith16BitMask(int ledBitField, short[] args)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A 16-bit mask is held in an int, so values up to 65535 stay positive; a short would turn
    // 65535 into -1. args is forwarded without a length check.
    _setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask( ledBitField, args, nibblesAsByte );
  }

  /**
    It allows you to specify the color of each LED via a 32-bit mask.
    @param setting Length(2 bytes), 3 per LED to set. This allows you to address up to 53 LEDs: Front_1_R, Front_1_B, Front_1_G, . . . Back_18_R, Back_18_B Back_18_G.
    */
  @Override
  public void setAllLedsWith32BitMask(long setting, short[] ledValues)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A 32-bit mask in a long keeps values up to 4294967295 positive. ledValues is forwarded
    // uncopied and unchecked.
    _setAllLedsWith32BitMaskCommand.setAllLedsWith32BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    @param setting 8-byte mask used together with the special value to set the colors of the LEDs.
    */
  @Override
  public void setAllLedsWith64BitMask(long setting, short[] ledValues)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A 64-bit mask fills the whole long, so a mask with its top bit set is a negative long in
    // Java and is forwarded as such.
    _setAllLedsWith64BitMaskCommand.setAllLedsWith64BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    @param setting 8bit Mask for which LEDs to change the color of.
    */
  @Override
  public void setAllLedsWith8BitMask(short setting, short[] ledValues)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // An 8-bit mask in a short keeps 0 to 255 positive. ledValues is forwarded without a length
    // check.
    _setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    Plays the animation with the given ID.
    @param id The ID of the animation. All stable animation IDs start with 0 and can be found in the animations table.
    @param loop Does the animation loop?
    */
  @Override
  public void setAnimationIdAndLooping(long id, boolean loop)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // id is a long here, while the compressed frame player ids are shorts; both values are
    // forwarded unchanged.
    _setAnimationIdAndLoopingCommand.setAnimationIdAndLooping( id, loop, nibblesAsByte );
  }

  /**
    Calibrates the battery (millivolts = slope*adc + intercept).
    @param slope Slope in millivolts/adc for battery calibration.
    @param intercept Intercept in millivolts for battery calibration.
    */
  @Override
  public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Both floats are forwarded unchanged; NaN or infinite values are not rejected here.
    _setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept( slope, intercept, nibblesAsByte );
  }

  /**
    Sets the bluetooth name to the requested name.
    @param name Name of the bluetooth device.
    */
  @Override
  public void setBluetoothName(String name)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // name is forwarded with no length or null check in this class.
    _setBluetoothNameCommand.setBluetoothName( name, nibblesAsByte );
  }

  /**
    Sets parameter values of a component.
    @param component ID (0 - Motors).
    @param param ID (0 - Speed).
    @param values An array of float values.
    */
  @Override
  public void setComponentParameters(short component, short param, float[] values)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The values array is forwarded without a copy or length check.
    _setComponentParametersCommand.setComponentParameters( component, param, values, nibblesAsByte );
  }

  /**
    Allows the display to be directly controlled using the compressed frames service.
    @param frames Compressed RLE image data.
    */
  @Override
  public void setCompressedFramePlayer(short[] frames)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The frames array reference goes to the command as given.
    _setCompressedFramePlayerCommand.setCompressedFramePlayer( frames, nibblesAsByte );
  }

  /**
    Sets the current frame rotation.
    @param setting (Options: 0, 90, 180, 270 degree).
    */
  @Override
  public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions setting)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The rotation enum is forwarded; a null value is not caught here.
    _setCompressedFramePlayerFrameRotationCommand.setCompressedFramePlayerFrameRotation( setting, nibblesAsByte );
  }

  /**
    Displays all pixels in the requested color.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerOneColor(short r, short g, short b)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // r, g and b are not clamped to the documented 0-7 range here, so 9 reaches the command as 9.
    _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor( r, g, b, nibblesAsByte );
  }

  /**
    Displays a single pixel in the requested color.
    @param x X coordinate of the pixel you want to set (range 0 - 15).
    @param y Y coordinate of pixel you want to set (range 0 - 7).
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerPixel(short x, short y, short r, short g, short b)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Coordinates and color values are forwarded unchecked against their documented ranges.
    _setCompressedFramePlayerPixelCommand.setCompressedFramePlayerPixel( x, y, r, g, b, nibblesAsByte );
  }

  /**
    Displays a single ACII character.
    @param x X coordinate of the character you want to display (range 0-1).
    @param y Y coordinate of the character you want to display (range 0-7).
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerSingleCharacter(short x, short y, short r, short g)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Only x, y, r and g are forwarded, exactly as the signature provides them.
    _setCompressedFramePlayerSingleCharacterCommand.setCompressedFramePlayerSingleCharacter( x, y, r, g, nibblesAsByte );
  }

  /**
    Scrolls ACSII text on the matrix.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param x X coordinate (range 0-15).
    @param y Y coordinate (range 0-7).
    @param loop Will loop the scrolling text.
    @param text Text to display.
    */
  @Override
  public void setCompressedFramePlayerTextScrolling(short r, short g, short x, short y, boolean loop, String text)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Forwarded in order r, g, x, y, loop, text; text is not checked for null or length here.
    _setCompressedFramePlayerTextScrollingCommand.setCompressedFramePlayerTextScrolling( r, g, x, y, loop, text, nibblesAsByte );
  }

  /**
    Sets data in a config block at the offs location.
    @param blockId Config block to target (values are defined in the systemInfo table).
    @param offs Address index within the requested block.
    @param data An array of 16 bytes of data to be written.
    */
  @Override
  public void setConfigBlock(long blockId, long offs, short[] data)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // data is forwarded without checking it holds the 16 entries its documentation describes.
    _setConfigBlockCommand.setConfigBlock( blockId, offs, data, nibblesAsByte );
  }

  /**
    Sets the number of seconds the control system will wait before declaring a command packet timed out. Command packets are generated remotely by controllers such as the samples.
    @param _timeout Timeout (seconds).
    */
  @Override
  public void setCustomControlSystemTimeout(int _timeout)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The int timeout is forwarded; zero or negative values are not rejected here.
    _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout( _timeout, nibblesAsByte );
  }

  /**
    Sets the default control program ID per type so that they may be re-selected later when the toy wakes up.
    @param controlSystemType The control system type (values defined in the controlSystemTypes table).
    @param controlSystemId The control system ID for the specified type (values defined in the controlSystemIds table).
    */
  @Override
  public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds controlSystemId)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Both enums are forwarded unchanged, type first.
    _setDefaultControlSystemForTypeCommand.setDefaultControlSystemForType( controlSystemType, controlSystemId, nibblesAsByte );
  }

  /**
    Sets the color of the display.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setDisplayColor(short r, short g, short b)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // r, g and b pass through without clamping.
    _setDisplayColorCommand.setDisplayColor( r, g, b, nibblesAsByte );
  }

  /**
    Set which sensor data displays on the display. If ONLY ONE of the sensors in this table is turned on, then the display will show live sensor data.
    @param args Display mask for live sensor data (indexed by asicLedSensorMask).
    */
  @Override
  public void setDisplayLiveSensorData(long args)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The long mask is forwarded as given; this class does not check that only one sensor bit is
    // set.
    _setDisplayLiveSensorDataCommand.setDisplayLiveSensorData( args, nibblesAsByte );
  }

  /**
    Sets the rotation of the display.
    @param rot Display orientation (values are defined in the table displayRotations).
    */
  @Override
  public void setDisplayRotation(DisplayEnums.DisplayRotations rot)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A null rotation enum is not caught here.
    _setDisplayRotationCommand.setDisplayRotation( rot, nibblesAsByte );
  }

  /**
    Displays some text on all the LED.
    @param str The string of text to display.
    @param xpos X position to start display the string.
    @param ypos Y position to start displaying the string.
    @param width Width of each letter.
    @param r Red value.
    @param g Green value.
    @param b Blue value .
    @param font Font size (values are defined in the fontIndices table).
    */
  @Override
  public void setDisplayText(String str, short xpos, short ypos, short width, short r, short g, short b, DisplayEnums.FontIndices font)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // All eight values are forwarded in declaration order, with the font enum last before the
    // trailing byte.
    _setDisplayTextCommand.setDisplayText( str, xpos, ypos, width, r, g, b, font, nibblesAsByte );
  }

  /**
    This is the mask for the additional sensor data that can be turned on using the setSensorStreamingMask command.
    @param mask Extended data streaming mask 1.
    */
  @Override
  public void setExtendedSensorStreamingMask(long mask)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The long mask goes through a separate object from setSensorStreamingMask, so setting one
    // does not send the other.
    _setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask( mask, nibblesAsByte );
  }

  /**
    Sets a pin as a GPIO input.
    @param pin Pin number (used by manufacturing).
    @param pull_config Pull configuration (none, pull up or pull down).
    */
  @Override
  public void setPinAsGpioInput(long pin, FactoryTestEnums.GpioPullConfigs pull_config)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // pin and the pull enum are forwarded unchanged.
    _setPinAsGpioInputCommand.setPinAsGpioInput( pin, pull_config, nibblesAsByte );
  }

  /**
    Sets a pin as a GPIO output.
    @param pin Pin number (used by manufacturing).
    @param open_drain Open drain configuration (false = push-pull, true = open drain).
    */
  @Override
  public void setPinAsGpioOutput(long pin, boolean open_drain)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // pin and the open-drain flag are forwarded unchanged.
    _setPinAsGpioOutputCommand.setPinAsGpioOutput( pin, open_drain, nibblesAsByte );
  }

  /**
    @param mode Play Mode (1(ROM)/2(Options Mode Server)/ 3(Normal Mode Server)).
    */
  @Override
  public void setPlayMode(int mode)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The int mode is forwarded without limiting it to the listed values.
    _setPlayModeCommand.setPlayMode( mode, nibblesAsByte );
  }

  /**
    Sets the raw mode and power of the left and right drive motors.
    @param lmode Leftmotor mode (0 = off, 1 = fwd, 2 = rev).
    @param lpwr Left motor power value (range 0-255).
    @param rmode Right motor mode (0 = off, 1 = fwd, 2 = rev).
    @param rpwr Right motor power value (range 0-255).
    */
  @Override
  public void setRawMotors(DriveEnums.RawMotorModes lmode, short lpwr, DriveEnums.RawMotorModes rmode, short rpwr)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Powers are shorts, so 255 fits where a byte would not; both are forwarded unclamped.
    _setRawMotorsCommand.setRawMotors( lmode, lpwr, rmode, rpwr, nibblesAsByte );
  }

  /**
    This turns on data streaming from the robot.
    @param mask 32-bits of data masks which specify which sensor data to stream (sensorFlags table).
    @param rate Data streaming rate (4ms -> 200hz).
    @param sampleFrames The number of frames that are sampled per packet sent.
    */
  @Override
  public void setSensorStreamingMask(int mask, short rate, long sampleFrames)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // mask is an int, so a 32-bit mask with its top bit set is negative in Java; rate and
    // sampleFrames pass unchanged.
    _setSensorStreamingMaskCommand.setSensorStreamingMask( mask, rate, sampleFrames, nibblesAsByte );
  }

  /**
    Turns unrestricted mode on or off.
    @param unrestricted Whether to set unrestricted mode.
    */
  @Override
  public void setUnrestrictedMode(boolean unrestricted)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The boolean is forwarded with no record kept here.
    _setUnrestrictedModeCommand.setUnrestrictedMode( unrestricted, nibblesAsByte );
  }

  /**
    Sends the toy in to deep sleep mode.
    */
  @Override
  public void sleep()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Goes through _sleepCommand, not the deep sleep object used by enterDeepSleep.
    _sleepCommand.sleep( nibblesAsByte );
  }

  /**
    Starts broadcasting an infrared code to other robots.
    @param code The code to broadcast.
    @param strength Length of time to broadcast in 0.1 of a second.
    */
  @Override
  public void startRobotToRobotInfraredBroadcasting(short code, short strength)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // code and strength are forwarded as shorts without range checks.
    _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting( code, strength, nibblesAsByte );
  }

  /**
    Starts the evading game of R2R.
    @param code The code to uses for this game.
    @param strength The strength (.1 of a second).
    */
  @Override
  public void startRobotToRobotInfraredEvading(short code, short strength)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Uses the evading start object; stopping goes through a separate object.
    _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading( code, strength, nibblesAsByte );
  }

  /**
    Starts the follow game of R2R.
    @param code The code to use for this game (see robotRobotIrCodes enumeration).
    @param strength The strength (.1 of a second).
    */
  @Override
  public void startRobotToRobotInfraredFollowing(short code, short strength)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Uses the following start object; stopping goes through a separate object.
    _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing( code, strength, nibblesAsByte );
  }

  /**
    This command starts streaming data from the robot using the streaming data service.
    @param mask Bitset of the data options defined in sensorFlags.
    */
  @Override
  public void startStreamingService(int mask)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // This class does not require configureStreamingService to have been called first.
    _startStreamingServiceCommand.startStreamingService( mask, nibblesAsByte );
  }

  /**
    Stops broadcasting the infrared codes to other robots within a swarm.
    */
  @Override
  public void stopRobotToRobotInfraredBroadcasting()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Sends only the trailing byte; code or strength need not be repeated.
    _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting( nibblesAsByte );
  }

  /**
    Stops the evading game of R2R.
    */
  @Override
  public void stopRobotToRobotInfraredEvading()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Sends only the trailing byte through the evading stop object.
    _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading( nibblesAsByte );
  }

  /**
    Stops the infrared following game.
    */
  @Override
  public void stopRobotToRobotInfraredFollowing()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Sends only the trailing byte through the following stop object.
    _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing( nibblesAsByte );
  }

  /**
    Stops a stream that was started using the new streaming service.
    */
  @Override
  public void stopStreamingService()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Does not clear the configuration; clearStreamingService is a separate call.
    _stopStreamingServiceCommand.stopStreamingService( nibblesAsByte );
  }

  /**
    Stops the ball, specifying a custom deceleration rate and a boolean as to whether the motors should stabilize after the stop.
    @param acc The acceleration value in mm/s^2.
    @param stab Whether to enable stabilization.
    */
  @Override
  public void stopWithCustomDecelerationAndStabilization(float acc, boolean stab)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // acc and stab are forwarded unchanged; no sign check is made on acc.
    _stopWithCustomDecelerationAndStabilizationCommand.stopWithCustomDecelerationAndStabilization( acc, stab, nibblesAsByte );
  }

  /**
    Stops the ball using the default deceleration rate.
    */
  @Override
  public void stopWithDefaultDeceleration()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Sends only the trailing byte through the plain default stop object.
    _stopWithDefaultDecelerationCommand.stopWithDefaultDeceleration( nibblesAsByte );
  }

  /**
    Stops the ball using the default deceleration rate but specifying whether the motors should stabilize after the stop.
    @param stab Whether to enable stabilization.
    */
  @Override
  public void stopWithDefaultDecelerationAndStabilization(boolean stab)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The stab flag is forwarded unchanged.
    _stopWithDefaultDecelerationAndStabilizationCommand.stopWithDefaultDecelerationAndStabilization( stab, nibblesAsByte );
  }

  /**
    Clears the interrupt of a GPIO input pin.
    @param pin Pin number (used by manufacturing).
    */
  @Override
  public void unsetGpioInputPin(long pin)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // pin is forwarded as the given long.
    _unsetGpioInputPinCommand.unsetGpioInputPin( pin, nibblesAsByte );
  }

  /**
    Unsets a GPIO output pin.
    @param pin Pin number (used by manufacturing).
    */
  @Override
  public void unsetGpioOutputPin(long pin)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // pin is forwarded as the given long.
    _unsetGpioOutputPinCommand.unsetGpioOutputPin( pin, nibblesAsByte );
  }

  /**
    Wakes the toy up from sleep.
    */
  @Override
  public void wake()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Sends only the trailing byte through the wake object.
    _wakeCommand.wake( nibblesAsByte );
  }

  /**
    Writes the config block.
    */
  @Override
  public void writeConfigBlock()
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Takes no block id or data; setConfigBlock is a separate call through its own object.
    _writeConfigBlockCommand.writeConfigBlock( nibblesAsByte );
  }

  /**
    Sets the value of a GPIO output pin.
    @param pin Pin number (used by manufacturing).
    @param value Output value (false = low, true = high).
    */
  @Override
  public void writeGpioOutput(long pin, boolean value)
  {
    // Same trailing byte, built fresh for each call.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // pin and value are forwarded unchanged; this class does not check that setPinAsGpioOutput was
    // called first.
    _writeGpioOutputCommand.writeGpioOutput( pin, value, nibblesAsByte );
  }
}
