/*
 * Builds the object for one connected toy and exposes its whole command set through one interface.
 * The constructor first describes the streamable sensors as bit-tagged groups. It then creates one
 * command object per device command and finally the higher-level controls, handing the sensor
 * groups to the sensor control. Every public method after that forwards to exactly one of those
 * objects: request methods send, while add and remove methods register the callbacks that later
 * receive the answer or the unsolicited notification. Callers register a listener on the matching
 * command before sending, because this class stores no replies itself.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.drive.DriveEnums;
import com.bravelio.android.convenience.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.commands.drive.SetStabilizationCommand;
import com.bravelio.android.convenience.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.commands.io.StartIdleLedAnimationCommand;
import com.bravelio.android.convenience.commands.power.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryStateCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.SleepCommand;
import com.bravelio.android.convenience.commands.power.WakeCommand;
import com.bravelio.android.convenience.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.EnableCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetModelNumberCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.GetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.commands.systemMode.EnableDesktoyModeCommand;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.DriveControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.SensorControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetModelNumberResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
import com.bravelio.android.convenience.listeners.systemMode.HasEnableDesktoyModeResponseListener;

import java.util.ArrayList;

/**
 * Wraps one device handle as a Toy and implements HasBravelioMiniToy by delegation alone. It keeps
 * no state of its own apart from the command and control objects created in the constructor. Each
 * of those objects receives this instance, so the toy is the shared owner that ties a command to
 * its device. Replacing one of the public fields after construction changes which object both the
 * sender and its add/remove methods reach, since both read the field on every call.
 */
public class BravelioMiniToy extends Toy implements HasBravelioMiniToy {

    //region Class Variables

    public PingCommand _pingCommand;
    /**
     * Command fields are public and not final, and each is assigned once in the constructor. A
     * command object is used both for sending its request and for holding that request's listener
     * registrations. So the send method and its add/remove pair must keep pointing at the same
     * field, or responses would go to listeners the caller never registered.
     */
    public GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    public SendCommandToShellCommand _sendCommandToShellCommand;
    public SendStringToConsoleCommand _sendStringToConsoleCommand;

    /**
     * System-information queries. Each is a no-argument request whose result comes back only
     * through the listeners registered on the same object.
     */
    public GetMainAppVersionCommand _getMainAppVersionCommand;
    public GetBootloaderVersionCommand _getBootloaderVersionCommand;
    public GetBoardRevisionCommand _getBoardRevisionCommand;
    public GetMacAddressCommand _getMacAddressCommand;
    public GetModelNumberCommand _getModelNumberCommand;
    public GetStatsIdCommand _getStatsIdCommand;
    public GetProcessorNameCommand _getProcessorNameCommand;
    public GetThreeCharacterSkuCommand _getThreeCharacterSkuCommand;

    /**
     * Single toggle command; its outcome is reported through the
     * HasEnableDesktoyModeResponseListener registrations on this object.
     */
    public EnableDesktoyModeCommand _enableDesktoyModeCommand;

    /**
     * Power commands mix two kinds. Some, such as deep sleep, sleep, wake and the battery getters,
     * are sent by methods below. Others only deliver notifications that the device pushes on its
     * own.
     */
    public EnterDeepSleepCommand _enterDeepSleepCommand;
    public SleepCommand _sleepCommand;
    public GetBatteryVoltageCommand _getBatteryVoltageCommand;
    public GetBatteryStateCommand _getBatteryStateCommand;
    public EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
    /**
     * No method in this class sends through this object; it is used only to add and remove
     * battery-state listeners. The enable command above switches these notifications on or off on
     * the device.
     */
    public BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
    public WakeCommand _wakeCommand;
    public GetBatteryPercentageCommand _getBatteryPercentageCommand;
    public GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    /**
     * This field and the next one are registration points only. Nothing here triggers them, so
     * listeners attached to them hear only what the device reports around going to sleep.
     */
    public WillSleepNotifyCommand _willSleepNotifyCommand;
    public DidSleepNotifyCommand _didSleepNotifyCommand;

    /**
     * Drive commands. setRawMotors, resetYaw, driveWithHeading and setStabilization each forward
     * straight to one of these four objects.
     */
    public SetRawMotorsCommand _setRawMotorsCommand;
    public ResetYawCommand _resetYawCommand;
    public DriveWithHeadingCommand _driveWithHeadingCommand;
    public SetStabilizationCommand _setStabilizationCommand;

    /**
     * Two parallel mask commands exist, a standard set/get pair and an extended set/get pair.
     * Their values are sent independently of each other by separate methods below.
     */
    public SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
    public GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    /**
     * Streamed samples arrive here and are fanned out to its listeners. No method in this class
     * sends anything through it; streaming is configured through the mask commands.
     */
    public SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    public SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
    public GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    public EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    /**
     * Listener-only partner of _enableGyroMaxNotifyCommand: the enable command switches the
     * notification, and this one delivers it.
     */
    public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    public ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
    /**
     * Listener-only partner of _enableCollisionDetectedNotifyCommand, and
     * configureCollisionDetection sets the parameters the device uses before these notifications
     * are raised.
     */
    public CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
    public ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
    public EnableCollisionDetectedNotifyCommand _enableCollisionDetectedNotifyCommand;
    public SetLocatorFlagsCommand _setLocatorFlagsCommand;

    /**
     * Bluetooth name setter and getter are separate objects, so a listener on the setter does not
     * hear the getter's reply and vice versa.
     */
    public SetBluetoothNameCommand _setBluetoothNameCommand;
    public GetBluetoothNameCommand _getBluetoothNameCommand;

    /**
     * LED commands. setAllLedsWith16BitMask forwards its mask and value array unchanged, and the
     * idle animation request takes no arguments.
     */
    public SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
    public StartIdleLedAnimationCommand _startIdleLedAnimationCommand;

    /**
     * Only the request for pending update flags lives here. Firmware updating itself is reached
     * through _firmwareUpdateControl.
     */
    public GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;

    /**
     * Factory-test commands: one request leaves factory mode, the other asks for the chassis ID,
     * and each has its own listener set.
     */
    public ExitFactoryModeCommand _exitFactoryModeCommand;
    public GetChassisIdCommand _getChassisIdCommand;

    /**
     * Higher-level controls built after all commands. The getters below return them typed as
     * interfaces, so callers cannot see these concrete classes through those getters.
     */
    public SensorControl _sensorControl;
    public FirmwareUpdateControl _firmwareUpdateControl;
    public DriveControl _driveControl;
    public StatsControl _statsControl;
    /**
     * Typed as LedControl, yet returned by both getMultiLedControl and getLedControl. It therefore
     * must implement both HasMultiLedControl and HasLedControl for this class to compile.
     */
    public LedControl _multiLedControl;

    //endregion

    public BravelioMiniToy(long handle, DiscoveryInfo info) {
        // Java requires the superclass call first. It also means Toy holds the handle and
        // discovery info before any command object is given this.
        super(handle, info);

        // Sensors that can be streamed, grouped for the sensor control
        ArrayList<SensorGroup> sensorGroups = new ArrayList<>();

        // Every sensor is tagged with a single power-of-two value. Here the four quaternion values
        // are 2^25, 2^24, 2^23 and 2^22, and all other arguments give the name, a lower and upper
        // bound, and an optional expression string.
        ArrayList<Sensor> quaternion = new ArrayList<>();
        quaternion.add(new Sensor(33554432L, "x", -1.0F, 1.0F, null));
        quaternion.add(new Sensor(16777216L, "y", -1.0F, 1.0F, null));
        quaternion.add(new Sensor(8388608L, "z", -1.0F, 1.0F, null));
        quaternion.add(new Sensor(4194304L, "w", -1.0F, 1.0F, null));
        // The byte passed to SensorGroup is 1 for every group except gyroscope, which gets 2.
        // Among the byte-1 groups no two sensors share a bit, so their values can be OR-ed without
        // overlap. For example, all four quaternion entries combine to
        // 33554432+16777216+8388608+4194304 = 62914560.
        sensorGroups.add(new SensorGroup("quaternion", (byte) 1, quaternion));

        ArrayList<Sensor> attitude = new ArrayList<>();
        // Attitude angles use bits 2^18, 2^17 and 2^16 with bounds from -179.0 to 180.0. Together
        // their bits sum to 262144+131072+65536 = 458752.
        attitude.add(new Sensor(262144L, "pitch", -179.0F, 180.0F, null));
        attitude.add(new Sensor(131072L, "roll", -179.0F, 180.0F, null));
        attitude.add(new Sensor(65536L, "yaw", -179.0F, 180.0F, null));
        sensorGroups.add(new SensorGroup("attitude", (byte) 1, attitude));

        ArrayList<Sensor> accelerometer = new ArrayList<>();
        // Accelerometer axes take the next three lower bits, 2^15, 2^14 and 2^13 (combined 57344),
        // and share the symmetric bounds -8.19 to 8.19.
        accelerometer.add(new Sensor(32768L, "x", -8.19F, 8.19F, null));
        accelerometer.add(new Sensor(16384L, "y", -8.19F, 8.19F, null));
        accelerometer.add(new Sensor(8192L, "z", -8.19F, 8.19F, null));
        sensorGroups.add(new SensorGroup("accelerometer", (byte) 1, accelerometer));

        ArrayList<Sensor> accelOne = new ArrayList<>();
        // A single-sensor group whose name is used both for the group and for its one sensor. It
        // sits on bit 2^9 with bounds 0.0 to 8000.0.
        accelOne.add(new Sensor(512L, "accel_one", 0.0F, 8000.0F, null));
        sensorGroups.add(new SensorGroup("accel_one", (byte) 1, accelOne));

        ArrayList<Sensor> locator = new ArrayList<>();
        // Locator x and y use bits 2^6 and 2^5 and span the full signed 16-bit range -32768 to
        // 32767. Their last argument is the formula string "@var * 100.0", which multiplies the
        // variable by 100.0. Only the locator and velocity sensors pass such a formula; every
        // other sensor passes null.
        locator.add(new Sensor(64L, "x", -32768.0F, 32767.0F, "@var * 100.0"));
        locator.add(new Sensor(32L, "y", -32768.0F, 32767.0F, "@var * 100.0"));
        sensorGroups.add(new SensorGroup("locator", (byte) 1, locator));

        ArrayList<Sensor> velocity = new ArrayList<>();
        // Velocity mirrors the locator layout one step lower, at bits 2^4 and 2^3, with the same
        // 16-bit bounds and the same "@var * 100.0" formula.
        velocity.add(new Sensor(16L, "x", -32768.0F, 32767.0F, "@var * 100.0"));
        velocity.add(new Sensor(8L, "y", -32768.0F, 32767.0F, "@var * 100.0"));
        sensorGroups.add(new SensorGroup("velocity", (byte) 1, velocity));

        ArrayList<Sensor> speed = new ArrayList<>();
        // Speed is unsigned in range, 0.0 to 32767.0, on bit 2^2 and without a formula.
        speed.add(new Sensor(4L, "speed", 0.0F, 32767.0F, null));
        sensorGroups.add(new SensorGroup("speed", (byte) 1, speed));

        ArrayList<Sensor> coreTime = new ArrayList<>();
        // Uses bit 2^1, the lowest bit any byte-1 sensor takes here, with both bounds given as
        // 0.0.
        coreTime.add(new Sensor(2L, "core_time", 0.0F, 0.0F, null));
        sensorGroups.add(new SensorGroup("core_time", (byte) 1, coreTime));

        ArrayList<Sensor> gyroscope = new ArrayList<>();
        // These three values repeat quaternion x, y and z exactly (2^25, 2^24, 2^23). Only the
        // group's byte, 2 instead of 1, sets them apart, so any lookup by bit value alone would
        // match both a quaternion and a gyroscope entry.
        gyroscope.add(new Sensor(33554432L, "x", -20000.0F, 20000.0F, null));
        gyroscope.add(new Sensor(16777216L, "y", -20000.0F, 20000.0F, null));
        gyroscope.add(new Sensor(8388608L, "z", -20000.0F, 20000.0F, null));
        // Bounds of -20000 to 20000 per axis. The gyroscope is the last group added, so it is the
        // last element of the list handed to SensorControl.
        sensorGroups.add(new SensorGroup("gyroscope", (byte) 2, gyroscope));

        // Each command receives this toy as its only constructor argument. Their creation order
        // does not depend on one another; what matters is that all of them are assigned before the
        // controls below are built.
        _pingCommand = new PingCommand(this);
        _getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
        _sendCommandToShellCommand = new SendCommandToShellCommand(this);
        _sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
        _getMainAppVersionCommand = new GetMainAppVersionCommand(this);
        _getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
        _getBoardRevisionCommand = new GetBoardRevisionCommand(this);
        _getMacAddressCommand = new GetMacAddressCommand(this);
        _getModelNumberCommand = new GetModelNumberCommand(this);
        _getStatsIdCommand = new GetStatsIdCommand(this);
        _getProcessorNameCommand = new GetProcessorNameCommand(this);
        _getThreeCharacterSkuCommand = new GetThreeCharacterSkuCommand(this);
        _enableDesktoyModeCommand = new EnableDesktoyModeCommand(this);
        _enterDeepSleepCommand = new EnterDeepSleepCommand(this);
        _sleepCommand = new SleepCommand(this);
        _getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
        _getBatteryStateCommand = new GetBatteryStateCommand(this);
        _enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
        _batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
        _wakeCommand = new WakeCommand(this);
        _getBatteryPercentageCommand = new GetBatteryPercentageCommand(this);
        _getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
        _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        _didSleepNotifyCommand = new DidSleepNotifyCommand(this);
        _setRawMotorsCommand = new SetRawMotorsCommand(this);
        _resetYawCommand = new ResetYawCommand(this);
        _driveWithHeadingCommand = new DriveWithHeadingCommand(this);
        _setStabilizationCommand = new SetStabilizationCommand(this);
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
        _enableCollisionDetectedNotifyCommand = new EnableCollisionDetectedNotifyCommand(this);
        _setLocatorFlagsCommand = new SetLocatorFlagsCommand(this);
        _setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        _getBluetoothNameCommand = new GetBluetoothNameCommand(this);
        _setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
        _startIdleLedAnimationCommand = new StartIdleLedAnimationCommand(this);
        _getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
        _exitFactoryModeCommand = new ExitFactoryModeCommand(this);
        _getChassisIdCommand = new GetChassisIdCommand(this);

        // Controls are created last, after every command field is set. If a control constructor
        // reaches back into this toy, it therefore finds the commands assigned rather than null.
        // The sensor control also receives the groups list built above, with eight groups in the
        // order added.
        _sensorControl = new SensorControl(this, sensorGroups);
        // The firmware update control comes from the convenience package directly, not the v2
        // controls package used by the other four.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _driveControl = new DriveControl(this);
        _statsControl = new StatsControl(this);
        _multiLedControl = new LedControl(this);
    }

    //region getters
    /**
     * @return The toy's sensor control
     */
    @Override
    public HasSensorControl getSensorControl() {
        // Returns the same instance on every call; no new control is created per call.
        return _sensorControl;
    }

    /**
     * @return The toy's firmware update control
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        // Typed as the HasFirmwareUpdateControl interface while the field holds a
        // FirmwareUpdateControl, so the concrete class must implement that interface.
        return _firmwareUpdateControl;
    }

    /**
     * @return The toy's drive control
     */
    @Override
    public HasDriveControl getDriveControl() {
        // Same object for every caller, so state held inside the drive control is shared by all of
        // them.
        return _driveControl;
    }

    /**
     * @return The toy's stats control
     */
    @Override
    public HasStatsControl getStatsControl() {
        // Plain accessor; the stats control was created once in the constructor with this toy as
        // its owner.
        return _statsControl;
    }

    /**
     * @return The toy's multi led control
     */
    @Override
    public HasMultiLedControl getMultiLedControl() {
        // The object returned here is the same one getLedControl returns, so changes made through
        // either view act on one control.
        return _multiLedControl;
    }

    /**
     * @return The indexes of all of the toy's LEDs.
     */
    @Override
    public int[] getLedValues() {
        // The array length equals the number of LEDs enum constants. For example, an enum with
        // three constants yields a three-element array, one slot per constant.
        final int[] color = new int[LEDs.values().length];
        // The position counter advances in step with values(), which lists constants in
        // declaration order. Each slot therefore holds the index of the constant declared at that
        // position.
        int i = 0;
        for (final LEDs led : LEDs.values()) {
            // Stores getIndex(), not a color, despite the variable's name. If two constants report
            // the same index, the array simply repeats it.
            color[i] = led.getIndex();
            i++;
        }
        // A fresh array is built on every call, so callers may modify it without affecting later
        // results.
        return color;
    }

    public HasLedControl getLedControl() {
        return _multiLedControl;
    }

    //endregion

    //region asynch add and remove API

    @Override
    public void addPingResponseListener(final HasPingResponseListener listener){
        // Every add/remove pair below has the same shape: it forwards the listener to the command
        // object that sends or receives that message. Add the listener before calling the request
        // method, since this class keeps no earlier responses to replay.
        _pingCommand.addPingResponseListener(listener);
    }


    @Override
    public void removePingResponseListener(final HasPingResponseListener listener){
        // Removal goes to the same command object that received the add, so a listener added here
        // must be removed through this method to stop receiving ping responses.
        _pingCommand.removePingResponseListener(listener);
    }


    @Override
    public void addGetApiProtocolVersionResponseListener(final HasGetApiProtocolVersionResponseListener listener){
        // Registers for the reply to getApiProtocolVersion. The reply comes only after that method
        // has sent the request.
        _getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
    }


    @Override
    public void removeGetApiProtocolVersionResponseListener(final HasGetApiProtocolVersionResponseListener listener){
        _getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
    }


    @Override
    public void addSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener listener){
        // The listener hears responses to sendCommandToShell. The string passed there is forwarded
        // unchanged, so the listener receives whatever the command object reports for it.
        _sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
    }


    @Override
    public void removeSendCommandToShellResponseListener(final HasSendCommandToShellResponseListener listener){
        _sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
    }


    @Override
    public void addSendStringToConsoleListener(final HasSendStringToConsoleListener listener){
        // This class offers only registration for console strings. No method here sends one, so
        // listeners added here hear only what the device delivers on its own.
        _sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
    }


    @Override
    public void removeSendStringToConsoleListener(final HasSendStringToConsoleListener listener){
        _sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
    }


    @Override
    public void addGetMainAppVersionResponseListener(final HasGetMainAppVersionResponseListener listener){
        // Pairs with getMainAppVersion; the bootloader, board revision and other system-info pairs
        // that follow work the same way, each on its own command object.
        _getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
    }


    @Override
    public void removeGetMainAppVersionResponseListener(final HasGetMainAppVersionResponseListener listener){
        _getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
    }


    @Override
    public void addGetBootloaderVersionResponseListener(final HasGetBootloaderVersionResponseListener listener){
        _getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
    }


    @Override
    public void removeGetBootloaderVersionResponseListener(final HasGetBootloaderVersionResponseListener listener){
        _getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
    }


    @Override
    public void addGetBoardRevisionResponseListener(final HasGetBoardRevisionResponseListener listener){
        _getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
    }


    @Override
    public void removeGetBoardRevisionResponseListener(final HasGetBoardRevisionResponseListener listener){
        _getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
    }


    @Override
    public void addGetMacAddressResponseListener(final HasGetMacAddressResponseListener listener){
        // A listener added here hears only MAC address replies, because each command object holds
        // its own listener set.
        _getMacAddressCommand.addGetMacAddressResponseListener(listener);
    }


    @Override
    public void removeGetMacAddressResponseListener(final HasGetMacAddressResponseListener listener){
        _getMacAddressCommand.removeGetMacAddressResponseListener(listener);
    }


    @Override
    public void addGetModelNumberResponseListener(final HasGetModelNumberResponseListener listener){
        _getModelNumberCommand.addGetModelNumberResponseListener(listener);
    }


    @Override
    public void removeGetModelNumberResponseListener(final HasGetModelNumberResponseListener listener){
        _getModelNumberCommand.removeGetModelNumberResponseListener(listener);
    }


    @Override
    public void addGetStatsIdResponseListener(final HasGetStatsIdResponseListener listener){
        // Pairs with getStatsId. _statsControl is a separate object, and nothing in this class
        // routes these replies to it.
        _getStatsIdCommand.addGetStatsIdResponseListener(listener);
    }


    @Override
    public void removeGetStatsIdResponseListener(final HasGetStatsIdResponseListener listener){
        _getStatsIdCommand.removeGetStatsIdResponseListener(listener);
    }


    @Override
    public void addGetProcessorNameResponseListener(final HasGetProcessorNameResponseListener listener){
        _getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
    }


    @Override
    public void removeGetProcessorNameResponseListener(final HasGetProcessorNameResponseListener listener){
        _getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
    }


    @Override
    public void addGetThreeCharacterSkuResponseListener(final HasGetThreeCharacterSkuResponseListener listener){
        _getThreeCharacterSkuCommand.addGetThreeCharacterSkuResponseListener(listener);
    }


    @Override
    public void removeGetThreeCharacterSkuResponseListener(final HasGetThreeCharacterSkuResponseListener listener){
        _getThreeCharacterSkuCommand.removeGetThreeCharacterSkuResponseListener(listener);
    }


    @Override
    public void addEnableDesktoyModeResponseListener(final HasEnableDesktoyModeResponseListener listener){
        // Hears the outcome of enableDesktoyMode for both true and false calls, since both go
        // through the same command object.
        _enableDesktoyModeCommand.addEnableDesktoyModeResponseListener(listener);
    }


    @Override
    public void removeEnableDesktoyModeResponseListener(final HasEnableDesktoyModeResponseListener listener){
        _enableDesktoyModeCommand.removeEnableDesktoyModeResponseListener(listener);
    }


    @Override
    public void addEnterDeepSleepResponseListener(final HasEnterDeepSleepResponseListener listener){
        // Deep sleep and plain sleep are distinct commands with separate listener sets, so a
        // listener here does not hear replies to sleep().
        _enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
    }


    @Override
    public void removeEnterDeepSleepResponseListener(final HasEnterDeepSleepResponseListener listener){
        _enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
    }


    @Override
    public void addSleepResponseListener(final HasSleepResponseListener listener){
        _sleepCommand.addSleepResponseListener(listener);
    }


    @Override
    public void removeSleepResponseListener(final HasSleepResponseListener listener){
        _sleepCommand.removeSleepResponseListener(listener);
    }


    @Override
    public void addGetBatteryVoltageResponseListener(final HasGetBatteryVoltageResponseListener listener){
        // The battery voltage, voltage state, state and percentage requests each have their own
        // command. A listener here hears only voltage replies.
        _getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
    }


    @Override
    public void removeGetBatteryVoltageResponseListener(final HasGetBatteryVoltageResponseListener listener){
        _getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
    }


    @Override
    public void addGetBatteryStateResponseListener(final HasGetBatteryStateResponseListener listener){
        _getBatteryStateCommand.addGetBatteryStateResponseListener(listener);
    }


    @Override
    public void removeGetBatteryStateResponseListener(final HasGetBatteryStateResponseListener listener){
        _getBatteryStateCommand.removeGetBatteryStateResponseListener(listener);
    }


    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(final HasEnableBatteryStateChangedNotifyResponseListener listener){
        // Hears the reply to the enable/disable request itself. The battery state changes that
        // follow are delivered to the listeners added through
        // addBatteryStateChangedNotifyListener.
        _enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(final HasEnableBatteryStateChangedNotifyResponseListener listener){
        _enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
    }


    @Override
    public void addBatteryStateChangedNotifyListener(final HasBatteryStateChangedNotifyListener listener){
        // Registers for device-pushed battery state changes. They are switched by
        // enableBatteryStateChangedNotify, and nothing in this class asks for them directly.
        _batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
    }


    @Override
    public void removeBatteryStateChangedNotifyListener(final HasBatteryStateChangedNotifyListener listener){
        _batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
    }


    @Override
    public void addWakeResponseListener(final HasWakeResponseListener listener){
        // Hears the reply to wake(); the sleep-related notifications are registered separately
        // below.
        _wakeCommand.addWakeResponseListener(listener);
    }


    @Override
    public void removeWakeResponseListener(final HasWakeResponseListener listener){
        _wakeCommand.removeWakeResponseListener(listener);
    }


    @Override
    public void addGetBatteryPercentageResponseListener(final HasGetBatteryPercentageResponseListener listener){
        _getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
    }


    @Override
    public void removeGetBatteryPercentageResponseListener(final HasGetBatteryPercentageResponseListener listener){
        _getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(listener);
    }


    @Override
    public void addGetBatteryVoltageStateResponseListener(final HasGetBatteryVoltageStateResponseListener listener){
        _getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
    }


    @Override
    public void removeGetBatteryVoltageStateResponseListener(final HasGetBatteryVoltageStateResponseListener listener){
        _getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
    }


    @Override
    public void addWillSleepNotifyListener(final HasWillSleepNotifyListener listener){
        // Notification-only registration. No method here makes the device send it, so listeners
        // wait for the device's own report.
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }


    @Override
    public void removeWillSleepNotifyListener(final HasWillSleepNotifyListener listener){
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }


    @Override
    public void addDidSleepNotifyListener(final HasDidSleepNotifyListener listener){
        // Companion to the will-sleep registration, on its own command object, so each sleep
        // notification type needs its own listener.
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }


    @Override
    public void removeDidSleepNotifyListener(final HasDidSleepNotifyListener listener){
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }


    @Override
    public void addSetRawMotorsResponseListener(final HasSetRawMotorsResponseListener listener){
        // Hears replies to setRawMotors. driveWithHeading and setStabilization have separate
        // command objects and listener sets.
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }


    @Override
    public void removeSetRawMotorsResponseListener(final HasSetRawMotorsResponseListener listener){
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }


    @Override
    public void addResetYawResponseListener(final HasResetYawResponseListener listener){
        _resetYawCommand.addResetYawResponseListener(listener);
    }


    @Override
    public void removeResetYawResponseListener(final HasResetYawResponseListener listener){
        _resetYawCommand.removeResetYawResponseListener(listener);
    }


    @Override
    public void addDriveWithHeadingResponseListener(final HasDriveWithHeadingResponseListener listener){
        _driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
    }


    @Override
    public void removeDriveWithHeadingResponseListener(final HasDriveWithHeadingResponseListener listener){
        _driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
    }


    @Override
    public void addSetStabilizationResponseListener(final HasSetStabilizationResponseListener listener){
        _setStabilizationCommand.addSetStabilizationResponseListener(listener);
    }


    @Override
    public void removeSetStabilizationResponseListener(final HasSetStabilizationResponseListener listener){
        _setStabilizationCommand.removeSetStabilizationResponseListener(listener);
    }


    @Override
    public void addSetSensorStreamingMaskResponseListener(final HasSetSensorStreamingMaskResponseListener listener){
        // Hears the reply to setSensorStreamingMask. The streamed samples themselves arrive
        // through addSensorStreamingDataNotifyListener instead.
        _setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetSensorStreamingMaskResponseListener(final HasSetSensorStreamingMaskResponseListener listener){
        _setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void addGetSensorStreamingMaskResponseListener(final HasGetSensorStreamingMaskResponseListener listener){
        _getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeGetSensorStreamingMaskResponseListener(final HasGetSensorStreamingMaskResponseListener listener){
        _getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void addSensorStreamingDataNotifyListener(final HasSensorStreamingDataNotifyListener listener){
        // Registers for the streamed sensor data enabled by the mask commands. Add it before
        // setting a mask, or early samples reach no listener added through this class.
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
    }


    @Override
    public void removeSensorStreamingDataNotifyListener(final HasSensorStreamingDataNotifyListener listener){
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
    }


    @Override
    public void addSetExtendedSensorStreamingMaskResponseListener(final HasSetExtendedSensorStreamingMaskResponseListener listener){
        // The extended mask has its own set/get commands, so replies to
        // setExtendedSensorStreamingMask come here and not to the standard-mask listeners.
        _setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(final HasSetExtendedSensorStreamingMaskResponseListener listener){
        _setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void addGetExtendedSensorStreamingMaskResponseListener(final HasGetExtendedSensorStreamingMaskResponseListener listener){
        _getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(final HasGetExtendedSensorStreamingMaskResponseListener listener){
        _getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
    }


    @Override
    public void addEnableGyroMaxNotifyResponseListener(final HasEnableGyroMaxNotifyResponseListener listener){
        // Hears only the reply to enableGyroMaxNotify; the gyro-max events themselves go to
        // addGyroMaxNotifyListener.
        _enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableGyroMaxNotifyResponseListener(final HasEnableGyroMaxNotifyResponseListener listener){
        _enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
    }


    @Override
    public void addGyroMaxNotifyListener(final HasGyroMaxNotifyListener listener){
        // Registration point for gyro-max events pushed by the device once enabled. No method here
        // requests one directly.
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }


    @Override
    public void removeGyroMaxNotifyListener(final HasGyroMaxNotifyListener listener){
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }


    @Override
    public void addConfigureCollisionDetectionResponseListener(final HasConfigureCollisionDetectionResponseListener listener){
        // Hears the reply to configureCollisionDetection, whose six arguments are forwarded
        // unchanged.
        _configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
    }


    @Override
    public void removeConfigureCollisionDetectionResponseListener(final HasConfigureCollisionDetectionResponseListener listener){
        _configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
    }


    @Override
    public void addCollisionDetectedNotifyListener(final HasCollisionDetectedNotifyListener listener){
        // Registers for collision events pushed by the device. Enable them through
        // enableCollisionDetectedNotify and set parameters through configureCollisionDetection.
        _collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
    }


    @Override
    public void removeCollisionDetectedNotifyListener(final HasCollisionDetectedNotifyListener listener){
        _collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
    }


    @Override
    public void addResetLocatorXAndYResponseListener(final HasResetLocatorXAndYResponseListener listener){
        // Hears the reply to resetLocatorXAndY, which takes no arguments.
        _resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
    }


    @Override
    public void removeResetLocatorXAndYResponseListener(final HasResetLocatorXAndYResponseListener listener){
        _resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
    }


    @Override
    public void addEnableCollisionDetectedNotifyResponseListener(final HasEnableCollisionDetectedNotifyResponseListener listener){
        _enableCollisionDetectedNotifyCommand.addEnableCollisionDetectedNotifyResponseListener(listener);
    }


    @Override
    public void removeEnableCollisionDetectedNotifyResponseListener(final HasEnableCollisionDetectedNotifyResponseListener listener){
        _enableCollisionDetectedNotifyCommand.removeEnableCollisionDetectedNotifyResponseListener(listener);
    }


    @Override
    public void addSetLocatorFlagsResponseListener(final HasSetLocatorFlagsResponseListener listener){
        // Hears the reply to setLocatorFlags. The short passed there is forwarded without any
        // change.
        _setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
    }


    @Override
    public void removeSetLocatorFlagsResponseListener(final HasSetLocatorFlagsResponseListener listener){
        _setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
    }


    @Override
    public void addSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener){
        // The set and get name commands are separate, so listening here tells nothing about
        // getBluetoothName replies.
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }


    @Override
    public void removeSetBluetoothNameResponseListener(final HasSetBluetoothNameResponseListener listener){
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }


    @Override
    public void addGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener){
        _getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
    }


    @Override
    public void removeGetBluetoothNameResponseListener(final HasGetBluetoothNameResponseListener listener){
        _getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
    }


    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(final HasSetAllLedsWith16BitMaskResponseListener listener){
        // Hears the reply to setAllLedsWith16BitMask, the LED command that carries a mask and a
        // value array.
        _setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(listener);
    }


    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(final HasSetAllLedsWith16BitMaskResponseListener listener){
        _setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(listener);
    }


    @Override
    public void addStartIdleLedAnimationResponseListener(final HasStartIdleLedAnimationResponseListener listener){
        _startIdleLedAnimationCommand.addStartIdleLedAnimationResponseListener(listener);
    }


    @Override
    public void removeStartIdleLedAnimationResponseListener(final HasStartIdleLedAnimationResponseListener listener){
        _startIdleLedAnimationCommand.removeStartIdleLedAnimationResponseListener(listener);
    }


    @Override
    public void addGetPendingUpdateFlagsResponseListener(final HasGetPendingUpdateFlagsResponseListener listener){
        // Pairs with getPendingUpdateFlags only. The firmware update control returned by
        // getFirmwareUpdateControl is a separate object.
        _getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
    }


    @Override
    public void removeGetPendingUpdateFlagsResponseListener(final HasGetPendingUpdateFlagsResponseListener listener){
        _getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
    }


    @Override
    public void addExitFactoryModeResponseListener(final HasExitFactoryModeResponseListener listener){
        // Hears the reply to exitFactoryMode. Like the chassis ID pair below, it is tied to its
        // own factory-test command object.
        _exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
    }


    @Override
    public void removeExitFactoryModeResponseListener(final HasExitFactoryModeResponseListener listener){
        _exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
    }


    @Override
    public void addGetChassisIdResponseListener(final HasGetChassisIdResponseListener listener){
        // Last listener pair. Like every other pair, it forwards without checking for null or for
        // duplicates.
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }


    @Override
    public void removeGetChassisIdResponseListener(final HasGetChassisIdResponseListener listener){
        _getChassisIdCommand.removeGetChassisIdResponseListener(listener);
    }


    //endregion

    //region asynch methods
    /**
     * Sends a ping with the given payload; the response goes to the HasPingResponseListeners.
     *
     * @param payload The payload to ping with.
     */
    @Override
    public void ping(final short[] payload){
        // The payload array is forwarded as is, with no copy or length check here. Changing it
        // after the call may affect what the command object sends if that happens later.
        _pingCommand.ping(payload);
    }


    /**
     * Requests the API protocol version; the response goes to the HasGetApiProtocolVersionResponseListeners.
     */
    @Override
    public void getApiProtocolVersion(){
        // The send methods that follow return nothing. Each forwards to one command object, and
        // results come only through listeners registered on that object.
        _getApiProtocolVersionCommand.getApiProtocolVersion();
    }


    /**
     * Sends the passed command to the shell.
     *
     * @param argv The shell command to be sent.
     */
    @Override
    public void sendCommandToShell(final String argv){
        // The string goes to the command object unchanged; this class applies no check for null or
        // empty text.
        _sendCommandToShellCommand.sendCommandToShell(argv);
    }


    /**
     * Requests the main application version; the response goes to the HasGetMainAppVersionResponseListeners.
     */
    @Override
    public void getMainAppVersion(){
        // Fire-and-forget request; add a HasGetMainAppVersionResponseListener first to see the
        // answer.
        _getMainAppVersionCommand.getMainAppVersion();
    }


    /**
     * Requests the bootloader version; the response goes to the HasGetBootloaderVersionResponseListeners.
     */
    @Override
    public void getBootloaderVersion(){
        _getBootloaderVersionCommand.getBootloaderVersion();
    }


    /**
     * Requests the board revision; the response goes to the HasGetBoardRevisionResponseListeners.
     */
    @Override
    public void getBoardRevision(){
        _getBoardRevisionCommand.getBoardRevision();
    }


    /**
     * Requests the MAC address; the response goes to the HasGetMacAddressResponseListeners.
     */
    @Override
    public void getMacAddress(){
        _getMacAddressCommand.getMacAddress();
    }


    /**
     * Requests the model number; the response goes to the HasGetModelNumberResponseListeners.
     */
    @Override
    public void getModelNumber(){
        _getModelNumberCommand.getModelNumber();
    }


    /**
     * Requests the stats ID; the response goes to the HasGetStatsIdResponseListeners.
     */
    @Override
    public void getStatsId(){
        // The ID comes back through the stats ID listeners, not through _statsControl.
        _getStatsIdCommand.getStatsId();
    }


    /**
     * Requests the processor name; the response goes to the HasGetProcessorNameResponseListeners.
     */
    @Override
    public void getProcessorName(){
        _getProcessorNameCommand.getProcessorName();
    }


    /**
     * Requests the three character SKU; the response goes to the HasGetThreeCharacterSkuResponseListeners.
     */
    @Override
    public void getThreeCharacterSku(){
        _getThreeCharacterSkuCommand.getThreeCharacterSku();
    }


    /**
     * Enables or disables Bravelio Mini's desktoy mode.
     *
     * @param enable True to enable desktoy mode, False to disable it
     */
    @Override
    public void enableDesktoyMode(final boolean enable){
        // True and false both reach the same command object, so one listener set hears the outcome
        // of either call.
        _enableDesktoyModeCommand.enableDesktoyMode(enable);
    }


    /**
     * Asks Bravelio Mini to enter deep sleep.
     *
     * @param numSeconds The sleep duration.
     */
    @Override
    public void enterDeepSleep(final short numSeconds){
        // Java's short limits the value to -32768..32767. This method passes it through without
        // checking the range or sign.
        _enterDeepSleepCommand.enterDeepSleep(numSeconds);
    }


    /**
     * Puts Bravelio Mini to sleep.
     */
    @Override
    public void sleep(){
        // Sends the plain sleep request through _sleepCommand. Deep sleep is a separate command
        // with a duration argument, and wake() sends the opposite request.
        _sleepCommand.sleep();
    }


    /**
     * Requests the battery voltage; the response goes to the HasGetBatteryVoltageResponseListeners.
     */
    @Override
    public void getBatteryVoltage(){
        _getBatteryVoltageCommand.getBatteryVoltage();
    }


    /**
     * Requests the battery voltage state; the response goes to the HasGetBatteryVoltageStateResponseListeners.
     */
    @Override
    public void getBatteryVoltageState(){
        _getBatteryVoltageStateCommand.getBatteryVoltageState();
    }


    /**
     * Requests the battery state; the response goes to the HasGetBatteryStateResponseListeners.
     */
    @Override
    public void getBatteryState(){
        _getBatteryStateCommand.getBatteryState();
    }


    /**
     * Requests the battery percentage; the response goes to the HasGetBatteryPercentageResponseListeners.
     */
    @Override
    public void getBatteryPercentage(){
        _getBatteryPercentageCommand.getBatteryPercentage();
    }


    /**
     * Asks Bravelio Mini to wake up from sleep.
     */
    @Override
    public void wake(){
        // Forwarded with no check of whether the toy is currently asleep.
        _wakeCommand.wake();
    }


    /**
     * Enables or disables battery state changed notifications.
     *
     * @param enable     True to enable the battery state notifications, false to disable.
     */
    @Override
    public void enableBatteryStateChangedNotify(final boolean enable){
        // Only switches the notifications. The state changes themselves are delivered to listeners
        // added with addBatteryStateChangedNotifyListener.
        _enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
    }


    /**
     * Sets the Bluetooth name to the passed value.
     *
     * @param newName The new Bluetooth name.
     */
    @Override
    public void setBluetoothName(final String newName){
        // The name string is forwarded without checks here, so a null or over-long name reaches
        // the command object as given.
        _setBluetoothNameCommand.setBluetoothName(newName);
    }


    /**
     * Requests the Bluetooth name; the response goes to the HasGetBluetoothNameResponseListeners.
     */
    @Override
    public void getBluetoothName(){
        _getBluetoothNameCommand.getBluetoothName();
    }


    /**
     * Asks Bravelio Mini to reset the locator X and Y position values.
     */
    @Override
    public void resetLocatorXAndY(){
        // Takes no arguments and sends through its own command object. Replies go to the
        // HasResetLocatorXAndYResponseListener registrations.
        _resetLocatorXAndYCommand.resetLocatorXAndY();
    }


    /**
     * Asks Bravelio Mini to set its locator flags.
     *
     * @param flags The locator flags.
     */
    @Override
    public void setLocatorFlags(short flags){
        // The flags are a raw short passed straight through; this class does not interpret any bit
        // of it.
        _setLocatorFlagsCommand.setLocatorFlags(flags);
    }


    /**
     * Sets raw motor values.
     *
     * @param leftMode   Mode the left motor should be in
     * @param leftPower  The power to apply to the left motor
     * @param rightMode  Mode the right motor should be in
     * @param rightPower The power to apply to the right motor
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMode, final short leftPower, DriveEnums.RawMotorModes rightMode, final short rightPower)
    {
        // Left and right settings are forwarded in the order leftMode, leftPower, rightMode,
        // rightPower. Swapping the argument order at a call site would drive the wrong side. Power
        // values are shorts and are not range-checked here.
        _setRawMotorsCommand.setRawMotors(leftMode, leftPower, rightMode, rightPower);
    }


    /**
     * Asks Bravelio Mini to reset her yaw.
     */
    @Override
    public void resetYaw(){
        // Sends the yaw reset with no arguments; the outcome goes to the reset yaw listeners.
        _resetYawCommand.resetYaw();
    }


    /**
     * Configures which sensor data Bravelio Mini streams.
     */
    @Override
    public void setSensorStreamingMask(final int sampleRate, final short numberFrames, final long maskN){
        // The three values are forwarded unchanged. If maskN is built from the constructor's
        // sensor bits, the three attitude angles together give 262144|131072|65536 = 458752, and
        // adding the accelerometer gives 458752+57344 = 515840. A mask of 0 is also passed
        // through, since nothing here rejects it.
        _setSensorStreamingMaskCommand.setSensorStreamingMask(sampleRate, numberFrames, maskN);
    }


    /**
     * Asks Bravelio Mini for her currently configured sensor mask.
     */
    @Override
    public void getSensorStreamingMask(){
        // The reply reaches the HasGetSensorStreamingMaskResponseListeners, not the streaming-data
        // listeners.
        _getSensorStreamingMaskCommand.getSensorStreamingMask();
    }


    /**
     * Configures which extended sensor data Bravelio Mini streams.
     *
     * @param maskN The extended sensor mask.
     */
    @Override
    public void setExtendedSensorStreamingMask(final long maskN){
        // Only the mask is sent here, with no sample rate or frame count, unlike
        // setSensorStreamingMask.
        _setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(maskN);
    }


    /**
     * Asks Bravelio Mini for her currently configured extended sensor mask.
     */
    @Override
    public void getExtendedSensorStreamingMask(){
        // Asks for the extended mask only. The standard mask has its own getter and listener set.
        _getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask();
    }


    /**
     * Enables or disables gyro max notifications; they go to the HasGyroMaxNotifyListeners.
     *
     * @param enable True to enable gyro max notifications, False to disable
     */
    @Override
    public void enableGyroMaxNotify(final boolean enable){
        // The events themselves reach the gyro-max notify listeners, while the reply to this
        // request reaches the enable-gyro-max response listeners.
        _enableGyroMaxNotifyCommand.enableGyroMaxNotify(enable);
    }


    /**
     * Enables or disables collision detected notifications; they go to the HasCollisionDetectedNotifyListeners.
     *
     * @param enable True to enable collision notifications, False to disable.
     */
    @Override
    public void enableCollisionDetectedNotify(final boolean enable){
        // Enabling does not set collision parameters; configureCollisionDetection sends those
        // through a separate command.
        _enableCollisionDetectedNotifyCommand.enableCollisionDetectedNotify(enable);
    }


    /**
     * Configures collision detection parameters in Bravelio Mini.
     *
     * @param method The collision detection method
     * @param xT     X axis threshold
     * @param xSp    X axis speed value
     * @param yT     Y axis threshold
     * @param ySp    Y axis speed value
     * @param dead   Dead time after a collision is detected
     */
    @Override
    public void configureCollisionDetection(final SensorEnums.CollisionDetectionMethods method, final short xT, final short xSp, final short yT, final short ySp, final short dead){
        // All six values are forwarded in the same order as received. The method is a short with
        // no range check in this class, and the enum value passed is not checked here either.
        _configureCollisionDetectionCommand.configureCollisionDetection(method, xT, xSp, yT, ySp, dead);

    }

    /**
     * Drives Bravelio Mini with the given speed and heading.
     *
     * @param speed   The speed to drive with.
     * @param heading The heading to drive in.
     * @param flags   Drive flags.
     */
    @Override
    public void driveWithHeading(final short speed, final int heading, final short flags){
        // Speed and flags are shorts while heading is an int, and all three are passed on without
        // checking or wrapping the heading.
        _driveWithHeadingCommand.driveWithHeading(speed, heading, flags);
    }


    /**
     * Asks Bravelio Mini to apply the given stabilization setting.
     *
     * @param stabilize The stabilization setting.
     */
    @Override
    public void setStabilization(final DriveEnums.StabilizationIndexes stabilize){
        // The enum value is forwarded as given; this class does not check it against the toy's
        // current drive state.
        _setStabilizationCommand.setStabilization(stabilize);
    }


    /**
     * Asks Bravelio Mini to start her idle LED animation.
     */
    @Override
    public void startIdleLedAnimation(){
        // No arguments. The outcome is reported to the idle LED animation listeners.
        _startIdleLedAnimationCommand.startIdleLedAnimation();
    }


    /**
     * Sets the LEDs selected by the mask to the given values.
     *
     * @param ledGroup  Mask of the LEDs to set.
     * @param ledValues The values to set the LEDs to.
     */
    @Override
    public void setAllLedsWith16BitMask(final int ledGroup, final short ledValues[]){
        // The mask and the array go to the command unchanged. This class does not check that the
        // array length matches the number of bits set in ledGroup.
        _setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(ledGroup, ledValues);
    }


    /**
     * Requests Bravelio Mini's pending update flags.
     */
    @Override
    public void getPendingUpdateFlags(){
        // The flags arrive through the pending update flags listeners. This class does not pass
        // them on to _firmwareUpdateControl.
        _getPendingUpdateFlagsCommand.getPendingUpdateFlags();
    }

    /**
     * Takes Bravelio Mini out of factory mode.
     */
    @Override
    public void exitFactoryMode(){
        // Sent through the factory-test command object, with no check of whether the toy is in
        // factory mode.
        _exitFactoryModeCommand.exitFactoryMode();
    }


    /**
     * Requests Bravelio Mini's chassis ID; the response goes to the HasGetChassisIdResponseListeners.
     */
    @Override
    public void getChassisId(){
        // Last forwarder. As with all the others, nothing is returned, and the ID reaches only
        // listeners registered through addGetChassisIdResponseListener.
        _getChassisIdCommand.getChassisId();
    }
    //endregion
}
