/*
 * Builds one toy object that forwards all of its work to smaller objects. The constructor first
 * builds a table of named sensor groups, giving each sensor a value range and an optional scaling
 * expression. It then creates one command object per message kind and five control objects, and
 * passes this toy to each of them. After the constructor, every method is a one-line forward.
 * Listener add and remove calls go to the command object of the same name, send calls go to that
 * object's matching method, and the control getters return the objects built at construction.
 * Because every field is public and not final, reassigning one changes where all forwards that
 * read it go.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.commands.async.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.async.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.async.DidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.async.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.async.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.async.WillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.bootloader.BeginReflashCommand;
import com.bravelio.android.convenience.commands.bootloader.HereIsPageCommand;
import com.bravelio.android.convenience.commands.bootloader.JumpToMainCommand;
import com.bravelio.android.convenience.commands.core.CoreEnums;
import com.bravelio.android.convenience.commands.core.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.core.GetBluetoothInfoCommand;
import com.bravelio.android.convenience.commands.core.GetChargerStateCommand;
import com.bravelio.android.convenience.commands.core.GetFactoryConfigBlockCrcCommand;
import com.bravelio.android.convenience.commands.core.GetPowerStateCommand;
import com.bravelio.android.convenience.commands.core.GetVersionsCommand;
import com.bravelio.android.convenience.commands.core.JumpToBootloaderCommand;
import com.bravelio.android.convenience.commands.core.PingCommand;
import com.bravelio.android.convenience.commands.core.SetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.core.SetInactivityTimeoutCommand;
import com.bravelio.android.convenience.commands.core.SleepCommand;
import com.bravelio.android.convenience.commands.bravelio.BoostCommand;
import com.bravelio.android.convenience.commands.bravelio.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.bravelio.ConfigureLocatorCommand;
import com.bravelio.android.convenience.commands.bravelio.GetChassisIdCommand;
import com.bravelio.android.convenience.commands.bravelio.GetPersistentOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.GetSkuCommand;
import com.bravelio.android.convenience.commands.bravelio.GetTemperatureCommand;
import com.bravelio.android.convenience.commands.bravelio.GetTemporaryOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.RollCommand;
import com.bravelio.android.convenience.commands.bravelio.SelfLevelCommand;
import com.bravelio.android.convenience.commands.bravelio.SetBackLedBrightnessCommand;
import com.bravelio.android.convenience.commands.bravelio.SetDataStreamingCommand;
import com.bravelio.android.convenience.commands.bravelio.SetHeadingCommand;
import com.bravelio.android.convenience.commands.bravelio.SetMainLedCommand;
import com.bravelio.android.convenience.commands.bravelio.SetMotionTimeoutCommand;
import com.bravelio.android.convenience.commands.bravelio.SetPersistentOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.SetRawMotorsCommand;
import com.bravelio.android.convenience.commands.bravelio.SetRotationRateCommand;
import com.bravelio.android.convenience.commands.bravelio.SetStabilizationCommand;
import com.bravelio.android.convenience.commands.bravelio.SetTemporaryOptionsCommand;
import com.bravelio.android.convenience.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v1.DriveControl;
import com.bravelio.android.convenience.controls.v1.LedControl;
import com.bravelio.android.convenience.controls.v1.SensorControl;
import com.bravelio.android.convenience.controls.v1.StatsControl;
import com.bravelio.android.convenience.listeners.async.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.listeners.async.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.listeners.async.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.listeners.async.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.listeners.async.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.listeners.async.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.listeners.bootloader.HasBeginReflashResponseListener;
import com.bravelio.android.convenience.listeners.bootloader.HasHereIsPageResponseListener;
import com.bravelio.android.convenience.listeners.bootloader.HasJumpToMainResponseListener;
import com.bravelio.android.convenience.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.listeners.core.HasGetBluetoothInfoResponseListener;
import com.bravelio.android.convenience.listeners.core.HasGetChargerStateResponseListener;
import com.bravelio.android.convenience.listeners.core.HasGetFactoryConfigBlockCrcResponseListener;
import com.bravelio.android.convenience.listeners.core.HasGetPowerStateResponseListener;
import com.bravelio.android.convenience.listeners.core.HasGetVersionsResponseListener;
import com.bravelio.android.convenience.listeners.core.HasJumpToBootloaderResponseListener;
import com.bravelio.android.convenience.listeners.core.HasPingResponseListener;
import com.bravelio.android.convenience.listeners.core.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.listeners.core.HasSetInactivityTimeoutResponseListener;
import com.bravelio.android.convenience.listeners.core.HasSleepResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasBoostResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasConfigureLocatorResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasGetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasGetSkuResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasGetTemperatureResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasGetTemporaryOptionsResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasRollResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSelfLevelResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetBackLedBrightnessResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetDataStreamingResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetHeadingResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetMainLedResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetMotionTimeoutResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetPersistentOptionsResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetRotationRateResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.listeners.bravelio.HasSetTemporaryOptionsResponseListener;

import j.d.a.a.a;

import java.util.ArrayList;

public class SPRKPlusToy extends Toy implements HasSPRKPlusToy{

    /**
     * One command object per request kind, all created in the constructor with this toy as the
     * only argument. Each object is both the target of that kind's listener add and remove calls
     * and the object whose send method the matching forward calls.
     */
    public PingCommand _pingCommand;
    public GetVersionsCommand _getVersionsCommand;
    public SetBluetoothNameCommand _setBluetoothNameCommand;
    public GetBluetoothInfoCommand _getBluetoothInfoCommand;
    public GetPowerStateCommand _getPowerStateCommand;
    public EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
    public SleepCommand _sleepCommand;
    public SetInactivityTimeoutCommand _setInactivityTimeoutCommand;
    public GetChargerStateCommand _getChargerStateCommand;
    public GetFactoryConfigBlockCrcCommand _getFactoryConfigBlockCrcCommand;
    public JumpToBootloaderCommand _jumpToBootloaderCommand;
    /**
     * This field and the next two use command classes from the bootloader package. They are
     * created, registered and forwarded exactly like the core and bravelio commands around them,
     * with no extra ordering enforced in this class.
     */
    public BeginReflashCommand _beginReflashCommand;
    public HereIsPageCommand _hereIsPageCommand;
    public JumpToMainCommand _jumpToMainCommand;
    public SetHeadingCommand _setHeadingCommand;
    public SetStabilizationCommand _setStabilizationCommand;
    public SetRotationRateCommand _setRotationRateCommand;
    public GetChassisIdCommand _getChassisIdCommand;
    public SelfLevelCommand _selfLevelCommand;
    public SetDataStreamingCommand _setDataStreamingCommand;
    public ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
    public ConfigureLocatorCommand _configureLocatorCommand;
    public GetTemperatureCommand _getTemperatureCommand;
    public SetMainLedCommand _setMainLedCommand;
    public SetBackLedBrightnessCommand _setBackLedBrightnessCommand;
    public RollCommand _rollCommand;
    public BoostCommand _boostCommand;
    public SetRawMotorsCommand _setRawMotorsCommand;
    public SetMotionTimeoutCommand _setMotionTimeoutCommand;
    public SetPersistentOptionsCommand _setPersistentOptionsCommand;
    public GetPersistentOptionsCommand _getPersistentOptionsCommand;
    public SetTemporaryOptionsCommand _setTemporaryOptionsCommand;
    public GetTemporaryOptionsCommand _getTemporaryOptionsCommand;
    public GetSkuCommand _getSkuCommand;
    /**
     * These six notify commands get add and remove forwards but no send forward in this class.
     * Their listeners are typed as notify listeners, while the thirty-four commands above take
     * response listeners.
     */
    public BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
    public SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    public WillSleepNotifyCommand _willSleepNotifyCommand;
    public CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
    public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    public DidSleepNotifyCommand _didSleepNotifyCommand;

    /**
     * The controls are created only after every command field has been set, and only the sensor
     * control also receives the sensor groups list. The getters at the end return these same
     * instances, typed as the matching Has interfaces.
     */
    public SensorControl _sensorControl;
    /**
     * FirmwareUpdateControl is imported from the base convenience package, while the other four
     * control classes come from controls.v1.
     */
    public FirmwareUpdateControl _firmwareUpdateControl;
    public DriveControl _driveControl;
    public StatsControl _statsControl;
    public LedControl _ledControl;

    /**
     * The order of steps matters. The super call must come first, as Java requires, so Toy
     * receives ownerId and discoveryInfo before anything else runs. Next the sensor table is
     * built, then the commands, then the controls. SensorControl is given sensorGroups only after
     * the last group, speed, has been appended.
     */
    public SPRKPlusToy(long ownerId, DiscoveryInfo discoveryInfo){
        super(ownerId, discoveryInfo);

        // Every sensor group built below is passed into calls that receive this list, or added to
        // it directly. The finished list is handed to SensorControl at the end of the constructor.
        ArrayList<SensorGroup> sensorGroups = new ArrayList<SensorGroup>();

        
        // attitude
        ArrayList<Sensor> sensors = new ArrayList<Sensor>();
        // Reused for each sensor. Every assignment creates a new Sensor, and the add call stores
        // that reference, so reassigning the variable does not change sensors already added.
        Sensor sensor;
        
        // Each Sensor gets a hex value, a name, two floats (the lower one first in every call
        // here) and an expression string or null. Pitch, roll and yaw span -179 to 180, which is
        // 360 integer values, and each uses a distinct single bit. For example, OR-ing all three
        // gives 0x00070000 with no overlap.
        sensor = new Sensor(0x00040000L, "pitch", -179.0f, 180.0f, null);
        sensors.add(sensor);
        
        sensor = new Sensor(0x00020000L, "roll", -179.0f, 180.0f, null);
        sensors.add(sensor);
        
        sensor = new Sensor(0x00010000L, "yaw", -179.0f, 180.0f, null);
        sensors.add(sensor);

        // The list variable is replaced by whatever a.P returns, so the accelerometer sensors that
        // follow are added to the returned list, not necessarily to the list built above. The same
        // reassign-then-add pattern closes each group through velocity.
        sensors = a.P("attitude", (byte) 1, sensors, sensorGroups);
        
        // accelerometer
        sensor = new Sensor(0x00008000, "x", -32768.0F, 32767.0F, "@var / 4096.0");
        // The expression text divides the raw value by 4096.0. As arithmetic, a raw 4096 gives
        // 1.0, a raw -8192 gives -2.0, and the range ends -32768 and 32767 give -8.0 and about
        // 7.9998.
        sensors.add(sensor);
        
        // y and z repeat x's range and expression, using the next two lower single bits, 0x4000
        // and 0x2000, so the three accelerometer bits together OR to 0xE000.
        sensor = new Sensor(0x00004000, "y", -32768.0F, 32767.0F, "@var / 4096.0");
        sensors.add(sensor);
        
        sensor = new Sensor(0x00002000, "z", -32768.0F, 32767.0F, "@var / 4096.0");
        sensors.add(sensor);
        
        // Closes the accelerometer group with the same byte, 1, that attitude used. The list this
        // call returns is the one that receives the gyroscope sensors.
        sensors = a.P("accelerometer", (byte) 1, sensors, sensorGroups);
        
        // gyroscope
        sensor = new Sensor(0x00001000, "x", -20000.0F, 20000.0F, "@var * 0.1");
        // The gyroscope expression multiplies by 0.1, so the range -20000 to 20000 maps to -2000.0
        // to 2000.0. A raw 150 gives 15.0, and a raw -35 gives -3.5.
        sensors.add(sensor);
        
        sensor = new Sensor(0x00000800, "y", -20000.0F, 20000.0F, "@var * 0.1");
        sensors.add(sensor);
        
        sensor = new Sensor(0x00000400, "z", -20000.0F, 20000.0F, "@var * 0.1");
        sensors.add(sensor);
        
        // Gyroscope uses bits 0x1000, 0x800 and 0x400, which OR to 0x1C00. No sensor built here
        // uses 0x200, 0x100 or 0x80 before the back_emf bits below.
        sensors = a.P("gyroscope", (byte) 1, sensors, sensorGroups);
    
        // back_emf
        sensor = new Sensor(0x00000040, "left", -32768.0F, 32767.0F, null);
        // back_emf passes null instead of an expression, as locator and speed do later. Its left
        // and right bits are 0x40 and 0x20, the lowest bits used by any sensor in this table.
        sensors.add(sensor);
        
        sensor = new Sensor(0x00000020, "right", -32768.0F, 32767.0F, null);
        sensors.add(sensor);
        
        // This is the last group closed with byte 1. Every group from quaternion onward passes 2
        // to a.P or a.a0.
        sensors = a.P("back_emf", (byte) 1, sensors, sensorGroups);
    
        // quaternion
        sensor = new Sensor(0x80000000, "x", -10000.0F, 10000.0F, "@var / 10000.0");
        // Quaternion components divide by 10000.0, so the range -10000 to 10000 maps to -1.0 to
        // 1.0. For example, a raw 7071 gives 0.7071, and a raw -2500 gives -0.25.
        sensors.add(sensor);
        
        sensor = new Sensor(0x40000000, "y", -10000.0F, 10000.0F, "@var / 10000.0");
        sensors.add(sensor);
        
        sensor = new Sensor(0x20000000, "z", -10000.0F, 10000.0F, "@var / 10000.0");
        sensors.add(sensor);
    
        // With w added, quaternion is the only group here with four sensors. The others have three
        // (attitude, accelerometer, gyroscope), two (back_emf, locator, velocity) or one
        // (accel_one, speed).
        sensor = new Sensor(0x10000000, "w", -10000.0F, 10000.0F, "@var / 10000.0");
        sensors.add(sensor);
        
        sensors = a.P("quaternion", (byte) 2, sensors, sensorGroups);
    
        // locator
        sensor = new Sensor(0x08000000, "x", -32768.0F, 32767.0F, null);
        // Locator x and y cover the full signed 16-bit span, -32768 to 32767, with a null
        // expression like back_emf. Their bits 0x08000000 and 0x04000000 sit just below the
        // quaternion nibble.
        sensors.add(sensor);
         
        sensor = new Sensor(0x04000000, "y", -32768.0F, 32767.0F, null);
        sensors.add(sensor);
        
        // The accel_one group that follows is built in one nested expression. a.a0 receives the
        // current list twice, together with a new single Sensor spanning 0 to 8000, and its result
        // goes to a.Q along with sensorGroups. Whatever a.Q returns becomes the list that takes
        // the velocity sensors.
        sensors = a.P("locator", (byte) 2, sensors, sensorGroups);
        
        // accel_one
        sensors = a.Q(sensorGroups, a.a0(sensors, new Sensor(0x02000000, "accel_one", 0.0F, 8000.0F, null), "accel_one", (byte) 2, sensors));
        
        // velocity
        sensor = new Sensor(0x01000000, "x", -32768.0F, 32767.0F, "@var * 0.1");
        // Velocity uses the same multiply-by-0.1 expression as the gyroscope, but over the 16-bit
        // span. So -32768 to 32767 maps to -3276.8 to 3276.7, and a raw 250 gives 25.0.
        sensors.add(sensor);
        
        sensor = new Sensor(0x00800000, "y", -32768.0F, 32767.0F, "@var * 0.1");
        sensors.add(sensor);
        
        // Velocity is the last group closed through a.P. Its returned list is passed twice to the
        // a.a0 call that builds speed, whose single sensor spans 0 to 32767 with no expression.
        sensors = a.P("velocity", (byte) 2, sensors, sensorGroups);
    
        // speed
        sensorGroups.add(a.a0(sensors, new Sensor(0x00400000, "speed", 0.0F, 32767.0F, null), "speed", (byte) 2, sensors));
              
        // Before this line, the speed group is appended with sensorGroups.add, the only direct add
        // to that list in the constructor. Every other group's calls pass sensorGroups to a.P or
        // a.Q instead. Each command constructor from here on receives this while the object is
        // still being constructed, so the control fields are still null at that point.
        _pingCommand = new PingCommand(this);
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
        _batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
        // The streaming notify command is created like the rest. It is separate from
        // _setDataStreamingCommand, and each has its own listener type and add method.
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        _collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _didSleepNotifyCommand = new DidSleepNotifyCommand(this);
    
        // Receives the sensorGroups list built above. This is the only place that list is used
        // after it is filled, and it is not stored in a field of this class.
        _sensorControl = new SensorControl(this, sensorGroups);
        // Created after all forty command fields are assigned. So if any control constructor
        // reaches a command through this toy, it finds that field set rather than null.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _driveControl = new DriveControl(this);
        _statsControl = new StatsControl(this);
        _ledControl = new LedControl(this);
    }
    
    
    //region ASync Packet Listener Registration

    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // Forwards unchanged to the notify command that handles battery state changes. A null or
        // repeated listener reaches that object as given, because nothing here checks for either.
        _batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
    }

    /**
     * Collision listeners are registered on _collisionDetectedNotifyCommand.
     * configureCollisionDetection uses a separate object with its own response-listener add
     * method, so registering here does not register there.
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
    }

    /**
     * DidSleep and WillSleep are held by two different notify objects with different listener
     * types. An object implementing both interfaces must be added through each method.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }

    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        // Streamed data listeners go to the notify object. The response listener for
        // setDataStreaming is a different type, registered on _setDataStreamingCommand, so adding
        // one never adds the other.
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    //endregion
    
    //region Response Packet Listener Registration

    @Override
    public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
        // Registered on the same object whose beginReflash method the send forward calls.
        // HereIsPage and JumpToMain listeners are kept by their own objects, so a listener for all
        // three must be added three times.
        _beginReflashCommand.addBeginReflashResponseListener(listener);
    }

    @Override
    public void addBoostResponseListener(HasBoostResponseListener listener) {
        // The boost listener goes to _boostCommand only. The roll and raw-motor commands, which
        // also drive movement, keep their response listeners on separate objects.
        _boostCommand.addBoostResponseListener(listener);
    }

    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener) {
        _configureLocatorCommand.addConfigureLocatorResponseListener(listener);
    }

    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
        // This response listener belongs to the enable command, which is not the battery notify
        // command used at the top of this class. The two registrations are independent, and
        // removing one leaves the other in place.
        _enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
        _getBluetoothInfoCommand.addGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        _getChargerStateCommand.addGetChargerStateResponseListener(listener);
    }

    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
        // The chassis id, SKU, versions and factory CRC queries each have their own command
        // object. A listener interested in several of these answers must be added once per method.
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    @Override
    public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener) {
        _getFactoryConfigBlockCrcCommand.addGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener) {
        _getPersistentOptionsCommand.addGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
        _getPowerStateCommand.addGetPowerStateResponseListener(listener);
    }

    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuCommand.addGetSkuResponseListener(listener);
    }

    @Override
    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener) {
        _getTemperatureCommand.addGetTemperatureResponseListener(listener);
    }

    @Override
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        _getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
        // Versions responses are registered on _getVersionsCommand, the same field that
        // getVersions sends through. Replacing that field between add and send would split the two
        // across different objects.
        _getVersionsCommand.addGetVersionsResponseListener(listener);
    }

    @Override
    public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener) {
        _hereIsPageCommand.addHereIsPageResponseListener(listener);
    }

    @Override
    public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
        // The jump to bootloader command is in the core package, while jumpToMain, registered just
        // below, is in the bootloader package. They are separate objects with separate listener
        // types.
        _jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener) {
        _jumpToMainCommand.addJumpToMainResponseListener(listener);
    }

    @Override
    public void addPingResponseListener(HasPingResponseListener listener) {
        // The ping listener goes to the same object that ping calls, and it is also the first
        // command created in the constructor.
        _pingCommand.addPingResponseListener(listener);
    }

    @Override
    public void addRollResponseListener(HasRollResponseListener listener) {
        _rollCommand.addRollResponseListener(listener);
    }

    @Override
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        _selfLevelCommand.addSelfLevelResponseListener(listener);
    }

    @Override
    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
        _setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
        // The name-setting response listener is kept apart from getBluetoothInfo's listener, which
        // goes to _getBluetoothInfoCommand.
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    @Override
    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
        _setDataStreamingCommand.addSetDataStreamingResponseListener(listener);
    }

    @Override
    public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
        _setHeadingCommand.addSetHeadingResponseListener(listener);
    }

    @Override
    public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
        _setInactivityTimeoutCommand.addSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
        _setMainLedCommand.addSetMainLedResponseListener(listener);
    }

    @Override
    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
        _setMotionTimeoutCommand.addSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
        // Persistent and temporary options each have a set and a get command, four objects in all.
        // A listener added here hears nothing through the other three unless it is also added to
        // each of them.
        _setPersistentOptionsCommand.addSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    @Override
    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
        _setRotationRateCommand.addSetRotationRateResponseListener(listener);
    }

    @Override
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        _setStabilizationCommand.addSetStabilizationResponseListener(listener);
    }

    @Override
    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
        _setTemporaryOptionsCommand.addSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener) {
        // Sleep responses are registered on _sleepCommand. The will-sleep and did-sleep
        // notifications have their own listener types and add methods earlier in this class.
        _sleepCommand.addSleepResponseListener(listener);
    }

    //endregion
    
    //region ASync Packet Listener Removal

    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
        // Removal is forwarded to the same field that add used. A listener added through this toy
        // can therefore be removed through it, provided the field has not been reassigned in
        // between. Whether removing an absent listener is harmless depends on the command object.
        _batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
    }

    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
        _collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
    }

    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
        // Removing a streaming listener does not change the streaming request itself, because that
        // setting is sent separately through setDataStreaming.
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }

    //endregion

    //region Response Packet Listener Removal

    @Override
    public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
        // Mirrors addBeginReflashResponseListener, forwarding to the same bootloader command
        // object. Every remove method in this region follows the same one-field rule as its add
        // counterpart.
        _beginReflashCommand.removeBeginReflashResponseListener(listener);
    }

    @Override
    public void removeBoostResponseListener(HasBoostResponseListener listener) {
        _boostCommand.removeBoostResponseListener(listener);
    }

    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
        _configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener) {
        _configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
    }

    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
        // Removes from the enable command's response listeners only. Any battery notify listener
        // registered on the other object stays in place.
        _enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
        _getBluetoothInfoCommand.removeGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
        _getChargerStateCommand.removeGetChargerStateResponseListener(listener);
    }

    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
        _getChassisIdCommand.removeGetChassisIdResponseListener(listener);
    }

    @Override
    public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener) {
        _getFactoryConfigBlockCrcCommand.removeGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener) {
        _getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
        _getPowerStateCommand.removeGetPowerStateResponseListener(listener);
    }

    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }

    @Override
    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener) {
        _getTemperatureCommand.removeGetTemperatureResponseListener(listener);
    }

    @Override
    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
        _getTemporaryOptionsCommand.removeGetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
        _getVersionsCommand.removeGetVersionsResponseListener(listener);
    }

    @Override
    public void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener) {
        _hereIsPageCommand.removeHereIsPageResponseListener(listener);
    }

    @Override
    public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
        _jumpToBootloaderCommand.removeJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener) {
        _jumpToMainCommand.removeJumpToMainResponseListener(listener);
    }

    @Override
    public void removePingResponseListener(HasPingResponseListener listener) {
        // Removes only from _pingCommand. If the same object was added to other commands, it stays
        // registered there.
        _pingCommand.removePingResponseListener(listener);
    }

    @Override
    public void removeRollResponseListener(HasRollResponseListener listener) {
        _rollCommand.removeRollResponseListener(listener);
    }

    @Override
    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
        _selfLevelCommand.removeSelfLevelResponseListener(listener);
    }

    @Override
    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
        _setBackLedBrightnessCommand.removeSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }

    @Override
    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
        _setDataStreamingCommand.removeSetDataStreamingResponseListener(listener);
    }

    @Override
    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
        _setHeadingCommand.removeSetHeadingResponseListener(listener);
    }

    @Override
    public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
        _setInactivityTimeoutCommand.removeSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
        _setMainLedCommand.removeSetMainLedResponseListener(listener);
    }

    @Override
    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
        _setMotionTimeoutCommand.removeSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
        _setPersistentOptionsCommand.removeSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }

    @Override
    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
        _setRotationRateCommand.removeSetRotationRateResponseListener(listener);
    }

    @Override
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
        _setStabilizationCommand.removeSetStabilizationResponseListener(listener);
    }

    @Override
    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
        _setTemporaryOptionsCommand.removeSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener) {
        _sleepCommand.removeSleepResponseListener(listener);
    }

    //endregion

    //region Commands

    @Override
    public void beginReflash() {
        // Like every send method below, this returns nothing. The only outcome path this class
        // shows is the response listener registered on the same command object.
        _beginReflashCommand.beginReflash();
    }

    @Override
    public void boost(short heading, short flags) {
        // heading and flags pass through as Java shorts, with no range check or conversion in this
        // method. Any value from -32768 to 32767 reaches the command.
        _boostCommand.boost(heading, flags);
    }

    @Override
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime) {
        // The five short parameters after the method enum share one type. Swapping two of them,
        // such as xThreshold and xSpeed, at a call site still compiles, so argument order must
        // match this signature exactly.
        _configureCollisionDetectionCommand.configureCollisionDetection(method, xThreshold, xSpeed, yThreshold, ySpeed, deadTime);
    }

    @Override
    public void configureLocator(short flags, short x, short y, short yaw) {
        // flags, x, y and yaw are all shorts, forwarded in that order. The forward cannot catch an
        // argument placed in the wrong position.
        _configureLocatorCommand.configureLocator(flags, x, y, yaw);
    }

    @Override
    public void enableBatteryStateChangedNotify(boolean enable) {
        // The boolean is forwarded as is. Whether true or false, the response comes back, if at
        // all, through the enable command's listener, not through the battery notify listener.
        _enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
    }

    @Override
    public void getBluetoothInfo() {
        // Like each get method that follows, this takes no arguments and returns void. The answer
        // is not produced here, and the only path shown for it is the response listener on the
        // same command object.
        _getBluetoothInfoCommand.getBluetoothInfo();
    }

    @Override
    public void getChargerState() {
        _getChargerStateCommand.getChargerState();
    }

    @Override
    public void getChassisId() {
        _getChassisIdCommand.getChassisId();
    }

    @Override
    public void getFactoryConfigBlockCrc() {
        _getFactoryConfigBlockCrcCommand.getFactoryConfigBlockCrc();
    }

    @Override
    public void getPersistentOptions() {
        _getPersistentOptionsCommand.getPersistentOptions();
    }

    @Override
    public void getPowerState() {
        _getPowerStateCommand.getPowerState();
    }

    @Override
    public void getSku() {
        _getSkuCommand.getSku();
    }

    @Override
    public void getTemperature() {
        _getTemperatureCommand.getTemperature();
    }

    @Override
    public void getTemporaryOptions() {
        _getTemporaryOptionsCommand.getTemporaryOptions();
    }

    @Override
    public void getVersions() {
        _getVersionsCommand.getVersions();
    }

    @Override
    public void hereIsPage(short[] page) {
        // The page array is forwarded as a reference. This method neither checks its length nor
        // copies it, and a null array is passed on as null.
        _hereIsPageCommand.hereIsPage(page);
    }

    @Override
    public void jumpToBootloader() {
        // Uses the core jump command. jumpToMain below uses a bootloader command on a different
        // object, so each needs its own response listener.
        _jumpToBootloaderCommand.jumpToBootloader();
    }

    @Override
    public void jumpToMain() {
        _jumpToMainCommand.jumpToMain();
    }

    @Override
    public void ping() {
        _pingCommand.ping();
    }

    /**
     * speed and heading are shorts, passed ahead of the two enums. Besides the defined constants,
     * null is also a legal argument for either enum parameter, and this method forwards it
     * unchanged.
     */
    @Override
    public void roll(short speed, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags isReverse) {
        // state and isReverse are enum values, so only the constants defined in BravelioEnums can be
        // passed here.
        _rollCommand.roll(speed, heading, state, isReverse);
    }

    @Override
    public void selfLevel(boolean applyTemporaryValues, boolean includeOptions, boolean slowOnLine, boolean straightOnLine, short onLineAngle, short failSafeTimeout, short graceTimeout) {
        // Four booleans come first, then three shorts, all forwarded in declared order. Because
        // neighbouring parameters share a type, an argument swap within either run still compiles.
        _selfLevelCommand.selfLevel(applyTemporaryValues, includeOptions, slowOnLine, straightOnLine, onLineAngle, failSafeTimeout, graceTimeout);
    }

    @Override
    public void setBackLedBrightness(short brightness) {
        // Any short, including negative values, is forwarded without clamping.
        _setBackLedBrightnessCommand.setBackLedBrightness(brightness);
    }

    @Override
    public void setBluetoothName(String name) {
        // The name is forwarded without a length or null check, so a null name reaches the command
        // as null.
        _setBluetoothNameCommand.setBluetoothName(name);
    }

    @Override
    public void setDataStreaming(int packetsPerSecond, int framesPerPacket, long sensorMask, short maskContainerCount, long storageMask) {
        // packetsPerSecond and framesPerPacket are ints, maskContainerCount is a short, and
        // sensorMask and storageMask are longs, all passed in declared order. Nothing here checks
        // that the masks use only the bits given to sensors in the constructor.
        _setDataStreamingCommand.setDataStreaming(packetsPerSecond, framesPerPacket, sensorMask, maskContainerCount, storageMask);
    }

    @Override
    public void setHeading(int headingDegrees) {
        // Takes an int, not a short like the other heading parameters in this class. Nothing here
        // wraps or clamps the value.
        _setHeadingCommand.setHeading(headingDegrees);
    }

    @Override
    public void setInactivityTimeout(int timeoutSeconds) {
        // The int is forwarded as is; zero and negative values are not filtered here.
        _setInactivityTimeoutCommand.setInactivityTimeout(timeoutSeconds);
    }

    @Override
    public void setMainLed(short red, short green, short blue) {
        // Red, green and blue are forwarded in that order as shorts. Any short, including values
        // outside one byte, reaches the command unchanged.
        _setMainLedCommand.setMainLed(red, green, blue);
    }

    @Override
    public void setMotionTimeout(int timeout100Ms) {
        // The int is passed through unscaled. Any conversion happens, if at all, inside the
        // command object.
        _setMotionTimeoutCommand.setMotionTimeout(timeout100Ms);
    }

    @Override
    public void setPersistentOptions(boolean sleepOnCharger, boolean invertForwardDirection, boolean invertReverseDirection, boolean compensateForSlipping, boolean enableStreaming, boolean alwaysOn, boolean sleepOnCharge) {
        // All seven parameters are booleans, including the separate sleepOnCharger first and
        // sleepOnCharge last. A misplaced argument compiles silently, so callers must follow this
        // exact order.
        _setPersistentOptionsCommand.setPersistentOptions(sleepOnCharger, invertForwardDirection, invertReverseDirection, compensateForSlipping, enableStreaming, alwaysOn, sleepOnCharge);
    }

    @Override
    public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower, BravelioEnums.RawMotorModes rightMode, short rightPower) {
        // The parameters interleave left mode, left power, right mode and right power. Swapping
        // leftPower and rightPower compiles, because both are shorts.
        _setRawMotorsCommand.setRawMotors(leftMode, leftPower, rightMode, rightPower);
    }

    @Override
    public void setRotationRate(short rate) {
        _setRotationRateCommand.setRotationRate(rate);
    }

    @Override
    public void setStabilization(boolean on) {
        // The single boolean is forwarded directly, and both true and false go through the same
        // command object.
        _setStabilizationCommand.setStabilization(on);
    }

    @Override
    public void setTemporaryOptions(boolean useImmediately, boolean reverseDrive, boolean fullFrameRate, boolean enableStreaming, boolean alwaysOn, boolean doubleTap, boolean slowDriveAndSnap) {
        // Seven booleans again, in a different order and set from setPersistentOptions. They go to
        // the temporary options command, so a persistent-options listener does not see this call.
        _setTemporaryOptionsCommand.setTemporaryOptions(useImmediately, reverseDrive, fullFrameRate, enableStreaming, alwaysOn, doubleTap, slowDriveAndSnap);
    }

    @Override
    public void sleep(CoreEnums.IntervalOptions option, short wakeupInterval, int wakeupMacro) {
        // option is an enum from CoreEnums, not BravelioEnums. wakeupInterval is a short and
        // wakeupMacro an int, forwarded in that order without checks.
        _sleepCommand.sleep(option, wakeupInterval, wakeupMacro);
    }

    //endregion

    //region Control Getters

    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl() {
        // Returns the current field value, typed as the interface. Repeated calls give the object
        // built in the constructor until the public field is reassigned, and after that they give
        // the replacement.
        return _firmwareUpdateControl;
    }

    @Override
    public HasDriveControl getDriveControl() {
        return _driveControl;
    }

    @Override
    public HasStatsControl getStatsControl() {
        return _statsControl;
    }

    @Override
    public HasSensorControl getSensorControl() {
        // Returns the only control built with the sensor groups list, typed as HasSensorControl.
        return _sensorControl;
    }

    @Override
    public HasLedControl getLedControl() {
        // The last getter; like the others, it reads its field each time rather than caching a
        // value.
        return _ledControl;
    }


    //endregion
}
