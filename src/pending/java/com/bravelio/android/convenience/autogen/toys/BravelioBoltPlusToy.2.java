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
import com.bravelio.android.convenience.autogen.commands.connection.ForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.AnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.ClearDisplayCommand;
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
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith64BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingNotifyCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.controls.v2.AnimationControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;

import java.util.ArrayList;

import unnamed.StringUtils2;

/**
 * A toy whose constructor fixes its sensor layout and binds every command and control to this one
 * instance. Each command and control gets this toy as its only constructor argument, apart from
 * the sensor control, which also gets the sensor groups.
 */
public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy {
    /**
     * Each command field holds one object bound to this toy and is assigned once in the
     * constructor.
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
    private GetStatsIdCommand _getStatsIdCommand;
    private GetProcessorNameCommand _getProcessorNameCommand;
    private GetBootReasonCommand _getBootReasonCommand;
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
    private GetUidCommand _getUidCommand;
    private JumpToProcessorApplicationCommand _jumpToProcessorApplicationCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private GetPlayModeCommand _getPlayModeCommand;
    private EnterDeepSleepCommand _enterDeepSleepCommand;
    private SleepCommand _sleepCommand;
    private ForceBatteryRefreshCommand _forceBatteryRefreshCommand;
    private WakeCommand _wakeCommand;
    private GetBatteryPercentageCommand _getBatteryPercentageCommand;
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
    private DisplayProtectionChangedAsyncCommand _displayProtectionChangedAsyncCommand;
    private SetAnimationIdAndLoopingCommand _setAnimationIdAndLoopingCommand;
    private GetAnimationCompleteStatusCommand _getAnimationCompleteStatusCommand;
    private EnableAnimationCompleteAsyncsCommand _enableAnimationCompleteAsyncsCommand;
    private AnimationCompleteAsyncCommand _animationCompleteAsyncCommand;
    private SetDisplayLiveSensorDataCommand _setDisplayLiveSensorDataCommand;
    private GetLiveSensorMaskCommand _getLiveSensorMaskCommand;
    /**
     * Assigned near the end of the constructor, after all commands, and left null until then.
     */
    private DriveControl _driveControl;

    /**
     * versionId and discoveryInfo go unchanged to Toy. The constructor then builds the sensor
     * groups, creates one command object per field, and creates the controls last.
     */
    public BravelioBoltPlusToy(long versionId, DiscoveryInfo discoveryInfo) {
        // Java requires the superclass constructor to run before anything else here, so the Toy
        // state exists before any command is handed this toy.
        super(versionId, discoveryInfo);
        // Sensor groups handed to the sensor control
        ArrayList<SensorGroup> _sensorGroups = new ArrayList();
        // The quaternion components each take one bit, from 33554432 = 1 << 25 down to 4194304 = 1
        // << 22. Each is bounded to -1 to 1, the bound on any component of a unit quaternion.
        ArrayList<Sensor> _sensorsGloc_1 = new ArrayList();
        Sensor _sensorx_w = new Sensor(33554432L, "x", -1.0F, 1.0F, null);
        Sensor _sensory_w = new Sensor(16777216L, "y", -1.0F, 1.0F, null);
        Sensor _sensorz_w = new Sensor(8388608L, "z", -1.0F, 1.0F, null);
        Sensor _sensorw_w = new Sensor(4194304L, "w", -1.0F, 1.0F, null);
        // The sensors are added in descending bit order, x, y, z, w, and this list order is what
        // the group call below receives.
        _sensorsGloc_1.add(_sensorx_w);
        _sensorsGloc_1.add(_sensory_w);
        _sensorsGloc_1.add(_sensorz_w);
        _sensorsGloc_1.add(_sensorw_w);
        // The filled list and _sensorGroups go into createGroupAndNewList, and its return value is
        // the list the next group's sensors are added to. Each call closes one group and starts
        // the list for the next, so groups are built in the order written here. A new group placed
        // between two others has to take the returned list of the one before it and return the
        // list used by the one after it.
        ArrayList<Sensor> _sensorsGloc_2 = StringUtils2.createGroupAndNewList("quaternion", (byte)1, _sensorsGloc_1, _sensorGroups);
        // Reassigning these locals leaves the quaternion group intact, because those Sensor
        // objects were already added to the list by reference. Attitude uses 262144 = 1 << 18,
        // 131072 = 1 << 17 and 65536 = 1 << 16, so bits 21 to 19 are not assigned here. Each axis
        // spans -179 to 180.
        _sensorx_w = new Sensor(262144L, "pitch", -179.0F, 180.0F, null);
        _sensory_w = new Sensor(131072L, "roll", -179.0F, 180.0F, null);
        _sensorz_w = new Sensor(65536L, "yaw", -179.0F, 180.0F, null);
        _sensorsGloc_2.add(_sensorx_w);
        _sensorsGloc_2.add(_sensory_w);
        _sensorsGloc_2.add(_sensorz_w);
        ArrayList<Sensor> _sensorsGloc_3 = StringUtils2.createGroupAndNewList("attitude", (byte)1, _sensorsGloc_2, _sensorGroups);
        // The accelerometer axes use 32768 = 1 << 15, 16384 = 1 << 14 and 8192 = 1 << 13, which
        // continue straight on below attitude. Each spans -8.19 to 8.19.
        _sensorx_w = new Sensor(32768L, "x", -8.19F, 8.19F, null);
        _sensory_w = new Sensor(16384L, "y", -8.19F, 8.19F, null);
        _sensorz_w = new Sensor(8192L, "z", -8.19F, 8.19F, null);
        _sensorsGloc_3.add(_sensorx_w);
        _sensorsGloc_3.add(_sensory_w);
        _sensorsGloc_3.add(_sensorz_w);
        ArrayList<Sensor> _sensorsGloc_4 = StringUtils2.createGroupAndNewList("accelerometer", (byte)1, _sensorsGloc_3, _sensorGroups);
        // Single-sensor groups follow a different route. createGroupWithSensor builds the group
        // from the previous list and the one new Sensor. addGroupAndNewList then takes
        // _sensorGroups and that group and returns the list for the next group. accel_one uses 512
        // = 1 << 9, so bits 12 to 10 are not assigned in the byte-1 groups. Its range is 0 to
        // 8000.
        ArrayList<Sensor> _sensorsGloc_5 = StringUtils2.addGroupAndNewList(_sensorGroups,
                StringUtils2.createGroupWithSensor(_sensorsGloc_4, new Sensor(512L, "accel_one", 0.0F, 8000.0F, null), "accel_one", (byte)1, _sensorsGloc_4));
        // The locator uses 64 = 1 << 6 and 32 = 1 << 5. The range -32768 to 32767 is exactly the
        // span of a Java short. Locator and velocity pass "@var * 100.0" as the last argument,
        // whereas the byte-1 sensors before them pass null.
        _sensorx_w = new Sensor(64L, "x", -32768.0F, 32767.0F, "@var * 100.0");
        _sensory_w = new Sensor(32L, "y", -32768.0F, 32767.0F, "@var * 100.0");
        _sensorsGloc_5.add(_sensorx_w);
        _sensorsGloc_5.add(_sensory_w);
        ArrayList<Sensor> _sensorsGloc_6 = StringUtils2.createGroupAndNewList("locator", (byte)1, _sensorsGloc_5, _sensorGroups);
        // Velocity uses 16 = 1 << 4 and 8 = 1 << 3, and it has the same range and expression
        // string as the locator.
        _sensorx_w = new Sensor(16L, "x", -32768.0F, 32767.0F, "@var * 100.0");
        _sensory_w = new Sensor(8L, "y", -32768.0F, 32767.0F, "@var * 100.0");
        _sensorsGloc_6.add(_sensorx_w);
        _sensorsGloc_6.add(_sensory_w);
        ArrayList<Sensor> _sensorsGloc_7 = StringUtils2.createGroupAndNewList("velocity", (byte)1, _sensorsGloc_6, _sensorGroups);
        // Speed uses 4 = 1 << 2. Its range, 0 to 32767, is the non-negative half of the short span
        // used by locator and velocity.
        ArrayList<Sensor> _sensorsGloc_8 = StringUtils2.addGroupAndNewList(_sensorGroups,
                StringUtils2.createGroupWithSensor(_sensorsGloc_7, new Sensor(4L, "speed", 0.0F, 32767.0F, null), "speed", (byte)1, _sensorsGloc_7));
        // core_time takes 2 = 1 << 1, which is the lowest bit assigned anywhere in this list. The
        // value 1 is used by no sensor under either byte.
        ArrayList<Sensor> _sensorsGloc_9 = StringUtils2.addGroupAndNewList(_sensorGroups,
                StringUtils2.createGroupWithSensor(_sensorsGloc_8, new Sensor(2L, "core_time", 0.0F, 0.0F, null), "core_time", (byte)1, _sensorsGloc_8));
        // The gyroscope axes reuse the bit values of the quaternion axes above: 33554432 = 1 <<
        // 25, 16777216 = 1 << 24 and 8388608 = 1 << 23. Only the byte passed when their group is
        // made differs, 2 here against 1 for quaternion. A bit value alone therefore does not pick
        // out one sensor in this list; the bit and that byte together do. Each axis spans -20000
        // to 20000 and carries "@var + 0" as its last argument.
        _sensorx_w = new Sensor(33554432L, "x", -20000.0F, 20000.0F, "@var + 0");
        _sensory_w = new Sensor(16777216L, "y", -20000.0F, 20000.0F, "@var + 0");
        _sensorz_w = new Sensor(8388608L, "z", -20000.0F, 20000.0F, "@var + 0");
        _sensorsGloc_9.add(_sensorx_w);
        _sensorsGloc_9.add(_sensory_w);
        _sensorsGloc_9.add(_sensorz_w);
        // This is the first group made with byte 2; every group before it uses byte 1. Moving
        // gyroscope to byte 1 without new bit values would give it the same values as the
        // quaternion axes under the same byte.
        ArrayList<Sensor> _sensorsGloc_10 = StringUtils2.createGroupAndNewList("gyroscope", (byte)2, _sensorsGloc_9, _sensorGroups);
        // Ambient light uses 262144 = 1 << 18, the same value as pitch, and only byte 2 keeps the
        // two apart. No group follows it, so its group is added straight to _sensorGroups instead
        // of going through addGroupAndNewList, and no further sensor list is started. Its range is
        // 0 to 120000.
        _sensorGroups.add(StringUtils2.createGroupWithSensor(_sensorsGloc_10, new Sensor(262144L, "ambient_light", 0.0F, 120000.0F, null), "ambient_light", (byte)2,
                _sensorsGloc_10));
        // Every command receives this toy while the constructor is still running. Fields assigned
        // further down, such as _driveControl, are still null while these command constructors
        // run. A command must therefore not reach those fields from its own constructor.
        _pingCommand = new PingCommand(this);
        _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
        _sendCommandToShellCommand = new SendCommandToShellCommand(this);
        _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
        _getSupportedDidsCommand = new GetSupportedDidsCommand(this);
        _getSupportedCidsCommand = new GetSupportedCidsCommand(this);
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
        // Drive commands are created here. Like the others, each takes only this toy and depends
        // on no other command being created first.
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
        // The sensor commands include both the plain and the extended streaming-mask commands.
        // They sit alongside the byte-1 and byte-2 sensor groups built above.
        _setSensorStreamingMaskCommand = new SetSensorStreamingMaskCommand(this);
        _getSensorStreamingMaskCommand = new GetSensorStreamingMaskCommand(this);
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _setExtendedSensorStreamingMaskCommand = new SetExtendedSensorStreamingMaskCommand(this);
        _getExtendedSensorStreamingMaskCommand = new GetExtendedSensorStreamingMaskCommand(this);
        _enableGyroMaxNotifyCommand = new EnableGyroMaxNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _resetLocatorXAndYCommand = new ResetLocatorXAndYCommand(this);
        _getBotToBotInfraredReadingsCommand = new GetBotToBotInfraredReadingsCommand(this);
        _startRobotToRobotInfraredBroadcastingCommand = new StartRobotToRobotInfraredBroadcastingCommand(this);
        _startRobotToRobotInfraredFollowingCommand = new StartRobotToRobotInfraredFollowingCommand(this);
        _stopRobotToRobotInfraredBroadcastingCommand = new StopRobotToRobotInfraredBroadcastingCommand(this);
        _robotToRobotInfraredMessageReceivedNotifyCommand = new RobotToRobotInfraredMessageReceivedNotifyCommand(this);
        _getAmbientLightSensorValueCommand = new GetAmbientLightSensorValueCommand(this);
        _stopRobotToRobotInfraredFollowingCommand = new StopRobotToRobotInfraredFollowingCommand(this);
        _startRobotToRobotInfraredEvadingCommand = new StartRobotToRobotInfraredEvadingCommand(this);
        _stopRobotToRobotInfraredEvadingCommand = new StopRobotToRobotInfraredEvadingCommand(this);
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
        // Connection commands, each bound to this toy like the rest.
        _setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        _getBluetoothNameCommand = new GetBluetoothNameCommand(this);
        _getBluetoothAdvertisingNameCommand = new GetBluetoothAdvertisingNameCommand(this);
        _forceBleDisconnectCommand = new ForceBleDisconnectCommand(this);
        // LED mask and compressed frame player commands. Each is created once, like every other
        // command field.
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
        // Firmware and factory-test commands are the last commands made, before the controls are
        // created.
        _getCurrentApplicationIdCommand = new GetCurrentApplicationIdCommand(this);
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
        // The controls are created only after every command, so each command field is already
        // assigned when a control receives this toy. They are built in this order: firmware
        // update, drive, animation, LED, stats, streaming, and finally sensor.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _driveControl = new DriveControl(this);
        _animationControl = new AnimationControl(this);
        _multiLedControl = new LedControl(this);
        _statsControl = new StatsControl(this);
        _streamingControl = new StreamingControl(this);
        // The sensor control is created last, and it gets _sensorGroups only after the final group
        // has been added above. A group built after this line would not yet be in the list when
        // the control is constructed.
        _sensorControl = new SensorControl(this, _sensorGroups);
    }

}
