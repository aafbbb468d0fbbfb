/*
 * Builds the BB8 toy model. The constructor does three things: it describes the streamable sensors
 * as named groups of bit-masked channels, it creates one command object per device request or
 * notification, and it creates the control objects, handing the sensor groups to the sensor
 * control. After that, request methods pass their arguments unchanged to the matching command. The
 * add and remove listener methods register with that same command, and the get...Control methods
 * return the stored controls. Every field is assigned once in the constructor and never
 * reassigned, so any method can be used as soon as construction returns.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.async.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.async.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.BeginReflashCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.HereIsPageCommand;
import com.bravelio.android.convenience.autogen.commands.bootloader.JumpToMainCommand;
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums;
import com.bravelio.android.convenience.autogen.commands.core.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.core.GetBluetoothInfoCommand;
import com.bravelio.android.convenience.autogen.commands.core.GetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.GetFactoryConfigBlockCrcCommand;
import com.bravelio.android.convenience.autogen.commands.core.GetPowerStateCommand;
import com.bravelio.android.convenience.autogen.commands.core.GetVersionsCommand;
import com.bravelio.android.convenience.autogen.commands.core.JumpToBootloaderCommand;
import com.bravelio.android.convenience.autogen.commands.core.PingCommand;
import com.bravelio.android.convenience.autogen.commands.core.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.core.SetInactivityTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.core.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.BoostCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.ConfigureLocatorCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.GetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.GetTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.GetTemporaryOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.RollCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SelfLevelCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetBackLedBrightnessCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetDataStreamingCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetMainLedCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetMotionTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetPersistentOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetRotationRateCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.SetTemporaryOptionsCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasBeginReflashResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasHereIsPageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bootloader.HasJumpToMainResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetBluetoothInfoResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasJumpToBootloaderResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasSetInactivityTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasBoostResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasConfigureLocatorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemperatureResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasGetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasRollResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSelfLevelResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetBackLedBrightnessResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetDataStreamingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMainLedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetMotionTimeoutResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetRotationRateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v1.DriveControl;
import com.bravelio.android.convenience.controls.v1.LedControl;
import com.bravelio.android.convenience.controls.v1.SensorControl;
import com.bravelio.android.convenience.controls.v1.StatsControl;

import java.util.ArrayList;

import unnamed.SensorGroupSteps;

/**
 * Extends Toy, to which the constructor passes the number and discovery info, and implements
 * HasBB8Toy through one-line delegation. Beyond building the sensor table and its member objects,
 * the class adds no logic of its own.
 */
public class BB8Toy extends Toy implements HasBB8Toy{

    /**
     * One field per command. Each is created in the constructor with this toy as its constructor
     * argument and is the single instance that both the request method and the matching add and
     * remove listener methods reach.
     */
    private PingCommand _pingCommand;
    private GetVersionsCommand _getVersionsCommand;
    private SetBluetoothNameCommand _setBluetoothNameCommand;
    private GetBluetoothInfoCommand _getBluetoothInfoCommand;
    private GetPowerStateCommand _getPowerStateCommand;
    private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
    private SleepCommand _sleepCommand;
    private SetInactivityTimeoutCommand _setInactivityTimeoutCommand;
    private GetChargerStateCommand _getChargerStateCommand;
    private GetFactoryConfigBlockCrcCommand _getFactoryConfigBlockCrcCommand;
    private JumpToBootloaderCommand _jumpToBootloaderCommand;
    private BeginReflashCommand _beginReflashCommand;
    private HereIsPageCommand _hereIsPageCommand;
    private JumpToMainCommand _jumpToMainCommand;
    private SetHeadingCommand _setHeadingCommand;
    private SetStabilizationCommand _setStabilizationCommand;
    private SetRotationRateCommand _setRotationRateCommand;
    private GetChassisIdCommand _getChassisIdCommand;
    private SelfLevelCommand _selfLevelCommand;
    private SetDataStreamingCommand _setDataStreamingCommand;
    private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
    private ConfigureLocatorCommand _configureLocatorCommand;
    private GetTemperatureCommand _getTemperatureCommand;
    private SetMainLedCommand _setMainLedCommand;
    private SetBackLedBrightnessCommand _setBackLedBrightnessCommand;
    private RollCommand _rollCommand;
    private BoostCommand _boostCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private SetMotionTimeoutCommand _setMotionTimeoutCommand;
    private SetPersistentOptionsCommand _setPersistentOptionsCommand;
    private GetPersistentOptionsCommand _getPersistentOptionsCommand;
    private SetTemporaryOptionsCommand _setTemporaryOptionsCommand;
    private GetTemporaryOptionsCommand _getTemporaryOptionsCommand;
    private GetSkuCommand _getSkuCommand;
    /**
     * The six notify commands from here down have no request method in this class. Callers reach
     * them only through their add and remove listener methods.
     */
    private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private DidSleepNotifyCommand _didSleepNotifyCommand;

    /**
     * Higher-level controls, returned by the getters typed as their Has... interfaces. Like the
     * commands, each is built once with this toy as its first constructor argument.
     */
    private FirmwareUpdateControl _firmwareUpdateControl;
    private DriveControl _driveControl;
    private LedControl _ledControl;
    private StatsControl _statsControl;
    private SensorControl _sensorControl;

    /**
     * The order is fixed: super first, then the sensor groups, then the commands, then the
     * controls. The sensor control is the only object given the finished group list, so the groups
     * must be complete before it is built.
     */
    public BB8Toy(long num, DiscoveryInfo info) {
		super(num, info);
        // Collects every finished SensorGroup in the order built. It is passed to SensorControl at
        // the end and is not kept in a field of this class.
        ArrayList<SensorGroup> _groups = new ArrayList<>();
        // Working list for the group being filled. It is reassigned from the helper's return value
        // after each group, so the next group's sensors always go into whatever list the helper
        // handed back.
        ArrayList<Sensor> _sensors;

        _sensors = new ArrayList<>();
        // Each Sensor takes a long mask, a channel name, two floats that read as the channel's
        // bounds, and an optional expression string. The attitude channels use -179 and 180 with
        // no expression, and pitch, roll and yaw sit on three adjacent single bits, with pitch
        // highest.
        Sensor _pitchSensor = new Sensor(0x40000L, "pitch", -179f, 180f, null);
        Sensor _rollSensor = new Sensor(0x20000L, "roll", -179f, 180f, null);
        Sensor _yawSensor = new Sensor(0x10000L, "yaw", -179f, 180f, null);
        _sensors.add(_pitchSensor);
        _sensors.add(_rollSensor);
        _sensors.add(_yawSensor);

        // finishGroup receives the group name, a byte, the filled list and the group collection.
        // The byte is 1 for the first four groups and 2 for every group from quaternion on. The
        // list it returns is where the accelerometer sensors are added next.
        _sensors = SensorGroupSteps.finishGroup("attitude", (byte) 1, _sensors, _groups);

        // The accelerometer channels share the signed 16-bit bounds -32768 and 32767 and the
        // expression @var / 4096.0. Read as a formula over the raw value, 8192 gives 2.0 and the
        // lower bound -32768 gives -8.0.
        Sensor _xAccelSensor = new Sensor(0x8000L, "x", -32768f, 32767f, "@var / 4096.0");
        Sensor _yAccelSensor = new Sensor(0x4000L, "y", -32768f, 32767f, "@var / 4096.0");
        Sensor _zAccelSensor = new Sensor(0x2000L, "z", -32768f, 32767f, "@var / 4096.0");
        _sensors.add(_xAccelSensor);
        _sensors.add(_yAccelSensor);
        _sensors.add(_zAccelSensor);

        // The names x, y and z repeat in the gyroscope, quaternion, locator and velocity groups,
        // so a name alone does not pick out a channel. Every mask in this constructor is distinct
        // and none overlap.
        _sensors = SensorGroupSteps.finishGroup("accelerometer", (byte) 1, _sensors, _groups);

        // The gyroscope bounds are ±20000 with @var * 0.1, so the bounds correspond to ±2000.0 and
        // a raw 450 corresponds to 45.0. The masks continue down from the accelerometer at bits
        // 12, 11 and 10.
        Sensor _xGyroSensor = new Sensor(0x1000L, "x", -20000f, 20000f, "@var * 0.1");
        Sensor _yGyroSensor = new Sensor(0x0800L, "y", -20000f, 20000f, "@var * 0.1");
        Sensor _zGyroSensor = new Sensor(0x0400L, "z", -20000f, 20000f, "@var * 0.1");
        _sensors.add(_xGyroSensor);
        _sensors.add(_yGyroSensor);
        _sensors.add(_zGyroSensor);

        _sensors = SensorGroupSteps.finishGroup("gyroscope", (byte) 1, _sensors, _groups);

        // left and right use masks 0x0040 and 0x0020 (bits 6 and 5) with signed 16-bit bounds and
        // no expression.
        Sensor _leftEmfSensor = new Sensor(0x0040L, "left", -32768f, 32767f, null);
        Sensor _rightEmfSensor = new Sensor(0x0020L, "right", -32768f, 32767f, null);
        _sensors.add(_leftEmfSensor);
        _sensors.add(_rightEmfSensor);

        // Closes the last of the four groups finished with byte 1.
        _sensors = SensorGroupSteps.finishGroup("back_emf", (byte) 1, _sensors, _groups);

        // Quaternion masks come from the top of the 32-bit range. y, z and w are bits 30, 29 and
        // 28, and x is written as a 64-bit literal with bit 31 and every bit above it set. The
        // bounds ±10000 with @var / 10000.0 map onto -1.0..1.0, so a raw 5000 gives 0.5.
        Sensor _xQuaternion = new Sensor(0xFFFFFFFF80000000L, "x", -10000f, 10000f, "@var / 10000.0");
        Sensor _yQuaternion = new Sensor(0x40000000L, "y", -10000f, 10000f, "@var / 10000.0");
        Sensor _zQuaternion = new Sensor(0x20000000L, "z", -10000f, 10000f, "@var / 10000.0");
        Sensor _wQuaternion = new Sensor(0x10000000L, "w", -10000f, 10000f, "@var / 10000.0");
        _sensors.add(_xQuaternion);
        _sensors.add(_yQuaternion);
        _sensors.add(_zQuaternion);
        _sensors.add(_wQuaternion);

        // First group finished with byte 2. Locator, accel_one, velocity and speed use the same
        // value.
        _sensors = SensorGroupSteps.finishGroup("quaternion", (byte) 2, _sensors, _groups);

        // Locator x and y sit on bits 27 and 26, with signed 16-bit bounds and no expression.
        Sensor _xLocatorSensor = new Sensor(0x08000000L, "x", -32768f, 32767f, null);
        Sensor _yLocatorSensor = new Sensor(0x04000000L, "y", -32768f, 32767f, null);
        _sensors.add(_xLocatorSensor);
        _sensors.add(_yLocatorSensor);

        _sensors = SensorGroupSteps.finishGroup("locator", (byte) 2, _sensors, _groups);

        // accel_one is a single-channel group on bit 25 whose bounds, 0 and 8000, allow no
        // negative values. It has no expression.
        Sensor _totalSensor = new Sensor(0x02000000L, "accel_one", 0f, 8000f, null);

        // Single-sensor groups take a different path. groupWithSensor gets the working list in two
        // argument positions along with the sensor, group name and byte, and returns the group.
        // addGroupAndReset takes _groups and that group and returns the list the velocity sensors
        // are added to, which is reassigned just as after finishGroup.
        _sensors = SensorGroupSteps.addGroupAndReset(_groups,
                SensorGroupSteps.groupWithSensor(_sensors, _totalSensor, "accel_one", (byte) 2, _sensors));

        // Velocity x and y sit on bits 24 and 23 with @var * 0.1, so the raw bounds -32768 and
        // 32767 correspond to -3276.8 and 3276.7.
        Sensor _xSensor = new Sensor(0x01000000L, "x", -32768f, 32767f, "@var * 0.1");
        Sensor _ySensor = new Sensor(0x00800000L, "y", -32768f, 32767f, "@var * 0.1");
        _sensors.add(_xSensor);
        _sensors.add(_ySensor);

        _sensors = SensorGroupSteps.finishGroup("velocity", (byte) 2, _sensors, _groups);

        // speed sits on bit 22 with bounds 0 and 32767 and no expression, so it is the second
        // channel here that cannot go negative.
        Sensor _speedSensor = new Sensor(0x00400000L, "speed", 0f, 32767f, null);

        // The last group is appended with _groups.add directly, and _sensors is not reassigned
        // because no sensor is added after it. A group added after this one should follow the
        // return-and-reassign pattern used for accel_one, so its sensors go into the returned
        // list.
        _groups.add(SensorGroupSteps.groupWithSensor(_sensors, _speedSensor, "speed", (byte) 2, _sensors));

        // commands
        _pingCommand = new PingCommand(this);
        // Every command receives this toy in its constructor. They are created after the sensor
        // table is complete and before any control.
        _getVersionsCommand = new GetVersionsCommand(this);
        _setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        _getBluetoothInfoCommand = new GetBluetoothInfoCommand(this);
        _getPowerStateCommand = new GetPowerStateCommand(this);
        _enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
        _sleepCommand = new SleepCommand(this);
        _setInactivityTimeoutCommand = new SetInactivityTimeoutCommand(this);
        _getChargerStateCommand = new GetChargerStateCommand(this);
        _getFactoryConfigBlockCrcCommand = new GetFactoryConfigBlockCrcCommand(this);
        _jumpToBootloaderCommand = new JumpToBootloaderCommand(this);
        // The three bootloader-package commands are built alongside the core and device ones.
        // Nothing in this class enforces an order among jumpToBootloader, beginReflash, hereIsPage
        // and jumpToMain.
        _beginReflashCommand = new BeginReflashCommand(this);
        _hereIsPageCommand = new HereIsPageCommand(this);
        _jumpToMainCommand = new JumpToMainCommand(this);
        _setHeadingCommand = new SetHeadingCommand(this);
        _setStabilizationCommand = new SetStabilizationCommand(this);
        _setRotationRateCommand = new SetRotationRateCommand(this);
        _getChassisIdCommand = new GetChassisIdCommand(this);
        _selfLevelCommand = new SelfLevelCommand(this);
        _setDataStreamingCommand = new SetDataStreamingCommand(this);
        _configureCollisionDetectionCommand = new ConfigureCollisionDetectionCommand(this);
        _configureLocatorCommand = new ConfigureLocatorCommand(this);
        _getTemperatureCommand = new GetTemperatureCommand(this);
        _setMainLedCommand = new SetMainLedCommand(this);
        _setBackLedBrightnessCommand = new SetBackLedBrightnessCommand(this);
        _rollCommand = new RollCommand(this);
        _boostCommand = new BoostCommand(this);
        _setRawMotorsCommand = new SetRawMotorsCommand(this);
        _setMotionTimeoutCommand = new SetMotionTimeoutCommand(this);
        _setPersistentOptionsCommand = new SetPersistentOptionsCommand(this);
        _getPersistentOptionsCommand = new GetPersistentOptionsCommand(this);
        _setTemporaryOptionsCommand = new SetTemporaryOptionsCommand(this);
        _getTemporaryOptionsCommand = new GetTemporaryOptionsCommand(this);
        _getSkuCommand = new GetSkuCommand(this);
        // The notify commands are constructed the same way as the request commands, even though no
        // method here sends anything through them. They exist so listeners have an object to
        // register with.
        _batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        _collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _didSleepNotifyCommand = new DidSleepNotifyCommand(this);

        // controls
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        // The controls are created only after every command field is assigned. A control that
        // calls back into this toy while being constructed therefore finds no null command field.
        _driveControl = new DriveControl(this);
        _ledControl = new LedControl(this);
        _statsControl = new StatsControl(this);
        // The only control that receives the group list built above. Its channel view therefore
        // matches the masks, bounds and expressions defined in this constructor.
        _sensorControl = new SensorControl(this, _groups);
    }

    /**
     * Each add...Listener method hands the listener to the command that owns that message, and the
     * toy stores nothing itself. A duplicate or null listener is treated however that command
     * treats it, since nothing is checked here.
     */
    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener){
        _batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
    }

    /**
     * Registered on the same BeginReflashCommand instance that beginReflash sends through.
     */
    @Override
    public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener){
        _beginReflashCommand.addBeginReflashResponseListener(listener);
    }

    @Override
    public void addBoostResponseListener(HasBoostResponseListener listener){
        _boostCommand.addBoostResponseListener(listener);
    }

    /**
     * Collision notifications have their own command, separate from
     * ConfigureCollisionDetectionCommand, so configuring detection and hearing collisions need two
     * different listener registrations.
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener){
        _collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
    }

    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener){
        _configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener){
        _configureLocatorCommand.addConfigureLocatorResponseListener(listener);
    }

    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener){
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }

    /**
     * This is the response to the enable request. The battery notifications themselves are
     * registered through addBatteryStateChangedNotifyListener on a separate command object.
     */
    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener){
        _enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener){
        _getBluetoothInfoCommand.addGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener){
        _getChargerStateCommand.addGetChargerStateResponseListener(listener);
    }

    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener){
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    @Override
    public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener){
        _getFactoryConfigBlockCrcCommand.addGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener){
        _getPersistentOptionsCommand.addGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener){
        _getPowerStateCommand.addGetPowerStateResponseListener(listener);
    }

    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener){
        _getSkuCommand.addGetSkuResponseListener(listener);
    }

    /**
     * As with every get... request, the result has no return value; this listener registration is
     * the route for the reply.
     */
    @Override
    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener){
        _getTemperatureCommand.addGetTemperatureResponseListener(listener);
    }

    @Override
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener){
        _getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener){
        _getVersionsCommand.addGetVersionsResponseListener(listener);
    }

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener){
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }

    /**
     * Page responses are registered on the HereIsPageCommand instance that hereIsPage forwards its
     * array to.
     */
    @Override
    public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener){
        _hereIsPageCommand.addHereIsPageResponseListener(listener);
    }

    @Override
    public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener){
        _jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener){
        _jumpToMainCommand.addJumpToMainResponseListener(listener);
    }

    @Override
    public void addPingResponseListener(HasPingResponseListener listener){
        _pingCommand.addPingResponseListener(listener);
    }

    @Override
    public void addRollResponseListener(HasRollResponseListener listener){
        _rollCommand.addRollResponseListener(listener);
    }

    @Override
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener){
        _selfLevelCommand.addSelfLevelResponseListener(listener);
    }

    /**
     * Streamed samples go through SensorStreamingDataNotifyCommand. That is a different object
     * from the SetDataStreamingCommand that takes the streaming settings, so listening for samples
     * and hearing the settings response are separate registrations.
     */
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener){
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener){
        _setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener){
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    /**
     * Response listener for the settings request only; streamed data listeners use
     * addSensorStreamingDataNotifyListener.
     */
    @Override
    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener){
        _setDataStreamingCommand.addSetDataStreamingResponseListener(listener);
    }

    @Override
    public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener){
        _setHeadingCommand.addSetHeadingResponseListener(listener);
    }

    @Override
    public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener){
        _setInactivityTimeoutCommand.addSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener){
        _setMainLedCommand.addSetMainLedResponseListener(listener);
    }

    @Override
    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener){
        _setMotionTimeoutCommand.addSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener){
        _setPersistentOptionsCommand.addSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener){
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    @Override
    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener){
        _setRotationRateCommand.addSetRotationRateResponseListener(listener);
    }

    @Override
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener){
        _setStabilizationCommand.addSetStabilizationResponseListener(listener);
    }

    @Override
    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener){
        _setTemporaryOptionsCommand.addSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener){
        _sleepCommand.addSleepResponseListener(listener);
    }

    /**
     * Last of the add methods. Like the rest, it forwards to the command whose field name matches
     * the message.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener){
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    /**
     * No argument is passed; everything beyond this call is handled by BeginReflashCommand.
     */
    @Override
    public void beginReflash(){
        _beginReflashCommand.beginReflash();
    }

    /**
     * Both shorts pass through unchanged and in the declared order. This class does no range check
     * or unit conversion, so the values must already be in the form BoostCommand takes.
     */
    @Override
    public void boost(short boostTimeHalfMSec, short direction){
        _boostCommand.boost(boostTimeHalfMSec,direction);
    }

    /**
     * Six values are forwarded in the declared order. Five of them are shorts, so swapping, for
     * example, xThreshold and xSpeed at a call site still compiles.
     */
    @Override
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method,
                                            short xThreshold,
                                            short yThreshold,
                                            short xSpeed,
                                            short       ySpeed,
                                            short               deadTime){
        _configureCollisionDetectionCommand.configureCollisionDetection(method,
                xThreshold,
                yThreshold,
                xSpeed,
                ySpeed,
                deadTime);
    }

    /**
     * All four parameters are shorts forwarded positionally, so the flag and the three offsets
     * must be given in exactly this order.
     */
    @Override
    public void configureLocator(short flag,
                                 short xOffset,
                                 short yOffset,
                                 short yawOffset){
        _configureLocatorCommand.configureLocator(flag,
                xOffset,
                yOffset,
                yawOffset);
    }

    /**
     * The boolean goes to the command unchanged. The toy keeps no record of whether battery
     * notifications are on.
     */
    @Override
    public void enableBatteryStateChangedNotify(boolean enable){
        _enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
    }

    /**
     * get... request methods return void; a caller wanting the result registers the matching
     * ...ResponseListener on this toy.
     */
    @Override
    public void getBluetoothInfo(){
        _getBluetoothInfoCommand.getBluetoothInfo();
    }

    @Override
    public void getChargerState(){
        _getChargerStateCommand.getChargerState();
    }

    @Override
    public void getChassisId(){
        _getChassisIdCommand.getChassisId();
    }

    /**
     * Returns the one DriveControl built in the constructor on every call, typed as
     * HasDriveControl.
     */
    @Override
    public HasDriveControl getDriveControl() {
        return _driveControl;
    }

    @Override
    public void getFactoryConfigBlockCrc(){
        _getFactoryConfigBlockCrcCommand.getFactoryConfigBlockCrc();
    }

    /**
     * The only control not taken from the controls.v1 package. Like the others, it is created once
     * and the same object is returned each time.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        return _firmwareUpdateControl;
    }

    @Override
    public HasLedControl getLedControl() {
        return _ledControl;
    }

    @Override
    public void getPersistentOptions(){
        _getPersistentOptionsCommand.getPersistentOptions();
    }

    @Override
    public void getPowerState(){
        _getPowerStateCommand.getPowerState();
    }

    /**
     * Returns the control that was given this toy's sensor groups at construction.
     */
    @Override
    public HasSensorControl getSensorControl() {
            return _sensorControl;
    }

    @Override
    public void getSku(){
        _getSkuCommand.getSku();
    }

    /**
     * Same pattern as the other getters: a stored field, never reassigned after construction.
     */
    @Override
    public HasStatsControl getStatsControl() {
        return _statsControl;
    }

    @Override
    public void getTemperature(){
        _getTemperatureCommand.getTemperature();
    }

    @Override
    public void getTemporaryOptions(){
        _getTemporaryOptionsCommand.getTemporaryOptions();
    }

    @Override
    public void getVersions(){
        _getVersionsCommand.getVersions();
    }

    /**
     * The array reference is passed on as given. This method neither copies nor checks it,
     * including for null or empty input.
     */
    @Override
    public void hereIsPage(short[] _hereIsPage){
        _hereIsPageCommand.hereIsPage(_hereIsPage);
    }

    /**
     * Forwarded with no arguments. Any response arrives through listeners added with
     * addJumpToBootloaderResponseListener.
     */
    @Override
    public void jumpToBootloader(){
        _jumpToBootloaderCommand.jumpToBootloader();
    }

    @Override
    public void jumpToMain(){
        _jumpToMainCommand.jumpToMain();
    }

    /**
     * The smallest request: no arguments, with the reply routed to listeners added via
     * addPingResponseListener.
     */
    @Override
    public void ping(){
        _pingCommand.ping();
    }

    /**
     * Each remove...Listener goes to the same command object as its add counterpart, so a listener
     * is removed from the place it was added. Nothing here checks that it was ever added.
     */
    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener){
        _batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
    }

    @Override
    public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener){
        _beginReflashCommand.removeBeginReflashResponseListener(listener);
    }

    @Override
    public void removeBoostResponseListener(HasBoostResponseListener listener){
        _boostCommand.removeBoostResponseListener(listener);
    }

    /**
     * Removes from the collision notify command, not from ConfigureCollisionDetectionCommand; the
     * two hold separate listener sets.
     */
    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener){
        _collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
    }

    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener){
        _configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener){
        _configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
    }

    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener){
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }

    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener){
        _enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener){
        _getBluetoothInfoCommand.removeGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener){
        _getChargerStateCommand.removeGetChargerStateResponseListener(listener);
    }

    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener){
        _getChassisIdCommand.removeGetChassisIdResponseListener(listener);
    }

    @Override
    public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener){
        _getFactoryConfigBlockCrcCommand.removeGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener){
        _getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener){
        _getPowerStateCommand.removeGetPowerStateResponseListener(listener);
    }

    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener){
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }

    @Override
    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener){
        _getTemperatureCommand.removeGetTemperatureResponseListener(listener);
    }

    @Override
    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener){
        _getTemporaryOptionsCommand.removeGetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener){
        _getVersionsCommand.removeGetVersionsResponseListener(listener);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener){
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    @Override
    public void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener){
        _hereIsPageCommand.removeHereIsPageResponseListener(listener);
    }

    @Override
    public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener){
        _jumpToBootloaderCommand.removeJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener){
        _jumpToMainCommand.removeJumpToMainResponseListener(listener);
    }

    @Override
    public void removePingResponseListener(HasPingResponseListener listener){
        _pingCommand.removePingResponseListener(listener);
    }

    @Override
    public void removeRollResponseListener(HasRollResponseListener listener){
        _rollCommand.removeRollResponseListener(listener);
    }

    @Override
    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener){
        _selfLevelCommand.removeSelfLevelResponseListener(listener);
    }

    /**
     * Removes a streamed-data listener; response listeners for the streaming settings are removed
     * with removeSetDataStreamingResponseListener.
     */
    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener){
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener){
        _setBackLedBrightnessCommand.removeSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener){
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }

    @Override
    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener){
        _setDataStreamingCommand.removeSetDataStreamingResponseListener(listener);
    }

    @Override
    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener){
        _setHeadingCommand.removeSetHeadingResponseListener(listener);
    }

    @Override
    public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener){
        _setInactivityTimeoutCommand.removeSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener){
        _setMainLedCommand.removeSetMainLedResponseListener(listener);
    }

    @Override
    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener){
        _setMotionTimeoutCommand.removeSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener){
        _setPersistentOptionsCommand.removeSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener){
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }

    @Override
    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener){
        _setRotationRateCommand.removeSetRotationRateResponseListener(listener);
    }

    @Override
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener){
        _setStabilizationCommand.removeSetStabilizationResponseListener(listener);
    }

    @Override
    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener){
        _setTemporaryOptionsCommand.removeSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener){
        _sleepCommand.removeSleepResponseListener(listener);
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener){
        // Last of the remove methods, mirroring addWillSleepNotifyListener on the same command.
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }

    /**
     * speed and heading are shorts sent with the roll mode and reverse flag enums in this order.
     * No clamping or conversion happens here.
     */
    @Override
    public void roll(short speed,
                     short heading,
                     BravelioEnums.RollModes state,
                     BravelioEnums.ReverseFlags reverseFlag){
        _rollCommand.roll(speed,
                heading,
                state,
                reverseFlag);
    }

    /**
     * Four flags and three shorts are forwarded in declared order. The flag names and the
     * capitalised Angle parameter are passed through as they stand, like any other argument.
     */
    @Override
    public void selfLevel(boolean options1_3On,
                          boolean options2_2On,
                          boolean options3_1On,
                          boolean options4_0On,
                          short       Angle,
                          short       timeout,
                          short       trueTime){
        _selfLevelCommand.selfLevel(options1_3On,
                options2_2On,
                options3_1On,
                options4_0On,
                Angle,
                timeout,
                trueTime);
    }

    /**
     * The single short is forwarded unchanged. Unlike setMainLed, there is only one channel value.
     */
    @Override
    public void setBackLedBrightness(short brightness){
        _setBackLedBrightnessCommand.setBackLedBrightness(brightness);
    }

    /**
     * The string goes unchanged to the command. This method does no length, null or content check.
     */
    @Override
    public void setBluetoothName(String name){
        _setBluetoothNameCommand.setBluetoothName(name);
    }

    /**
     * All five values pass through unchanged. The two masks are long, the same type as the Sensor
     * masks in the constructor, but this method does not relate them to the sensor table.
     */
    @Override
    public void setDataStreaming(int masterDivisor,
                                 int masterPacketFrame,
                                 long sensorBitmask,
                                 short _maskCount,
                                 long _maskHigh){
        _setDataStreamingCommand.setDataStreaming(masterDivisor,
                masterPacketFrame,
                sensorBitmask,
                _maskCount,
                _maskHigh);
    }

    /**
     * Takes the heading as an int, while roll takes its heading as a short. Each is forwarded
     * without conversion.
     */
    @Override
    public void setHeading(int heading){
        _setHeadingCommand.setHeading(heading);
    }

    /**
     * The int is handed on as is; any limits on the timeout are not enforced in this class.
     */
    @Override
    public void setInactivityTimeout(int inactivityTimeoutInSeconds){
        _setInactivityTimeoutCommand.setInactivityTimeout(inactivityTimeoutInSeconds);
    }

    /**
     * Three shorts forwarded in red, green, blue order. The order must be kept, because all three
     * share one type.
     */
    @Override
    public void setMainLed(short red,
                           short green,
                           short blue){
        _setMainLedCommand.setMainLed(red,
                green,
                blue);
    }

    /**
     * Forwarded unchanged as an int, like setInactivityTimeout, but to a different command.
     */
    @Override
    public void setMotionTimeout(int timeoutInMSec){
        _setMotionTimeoutCommand.setMotionTimeout(timeoutInMSec);
    }

    /**
     * Seven booleans forwarded in order. setTemporaryOptions has the identical signature but a
     * different command, so calling one in place of the other compiles and sends to the other
     * command.
     */
    @Override
    public void setPersistentOptions(boolean options1_6On,
                                     boolean options2_5On,
                                     boolean options3_4On,
                                     boolean options4_3On,
                                     boolean options5_2On,
                                     boolean options6_1On,
                                     boolean options7_0On){
        _setPersistentOptionsCommand.setPersistentOptions(options1_6On,
                options2_5On,
                options3_4On,
                options4_3On,
                options5_2On,
                options6_1On,
                options7_0On);
    }

    /**
     * Mode and duty are interleaved per side: left mode, left duty, right mode, right duty. This
     * order is kept exactly when forwarding.
     */
    @Override
    public void setRawMotors(BravelioEnums.RawMotorModes lModes,
                             short leftDuty,
                             BravelioEnums.RawMotorModes rModes,
                             short rightDuty){
        _setRawMotorsCommand.setRawMotors(lModes,
                leftDuty,
                rModes,
                rightDuty);
    }

    /**
     * A single short, forwarded unchanged.
     */
    @Override
    public void setRotationRate(short rate){
        _setRotationRateCommand.setRotationRate(rate);
    }

    /**
     * The boolean mode goes straight to SetStabilizationCommand.
     */
    @Override
    public void setStabilization(boolean mode){
        _setStabilizationCommand.setStabilization(mode);
    }

    /**
     * Same shape as setPersistentOptions but routed to SetTemporaryOptionsCommand. Its results are
     * read back with getTemporaryOptions, not getPersistentOptions.
     */
    @Override
    public void setTemporaryOptions(boolean options1_6On,
                                    boolean options2_5On,
                                    boolean options3_4On,
                                    boolean options4_3On,
                                    boolean options5_2On,
                                    boolean options6_1On,
                                    boolean options7_0On){
        _setTemporaryOptionsCommand.setTemporaryOptions(options1_6On,
                options2_5On,
                options3_4On,
                options4_3On,
                options5_2On,
                options6_1On,
                options7_0On);
    }

    /**
     * Forwards the CoreEnums interval mode, the inWakeUp short and the int macroId in that order.
     * Responses go to sleep response listeners, while WillSleep and DidSleep are separate notify
     * commands with their own listener registrations.
     */
    @Override
    public void sleep(CoreEnums.IntervalOptions mode,
                      short inWakeUp,
                      int macroId){
        _sleepCommand.sleep(mode,
                inWakeUp,
                macroId);
    }



}
