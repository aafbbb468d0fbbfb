/*
 * Represents one connected robot toy. It builds a table of streamable sensor groups, creates one
 * command object for each operation and a handful of control objects, and keeps them all in
 * fields. Every public method after the constructor forwards to exactly one of those fields: a
 * request call, a listener add or remove, or a getter that returns a control. None of the request
 * methods returns a value, and nothing here stores replies, so callers learn what comes back only
 * through listeners registered with the matching add method. All fields are assigned once, in the
 * constructor, and are never reassigned.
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
 * Every method marked as an override below implements the HasSPRKPlusToy interface or a member of
 * Toy. This class adds no state of its own beyond the fields filled in by the constructor.
 */
public class SPRKPlusToy extends Toy implements HasSPRKPlusToy
{
    /**
     * There is one field per command. Each one is assigned only in the constructor, so the same
     * instance takes every request of its kind and holds every listener added for it. The add and
     * remove methods for a command both reach the same object, so a listener removed here is the
     * one added through the matching add method.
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
    /**
     * These four commands are the only route this class offers to the bootloader and reflash
     * operations. Their request methods take no arguments except hereIsPage, which takes a page of
     * values as a short array.
     */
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
     * These six notify commands have no request method in this class. They are reached only
     * through their listener add and remove methods, so they serve as receivers for messages the
     * toy sends without being asked.
     */
    private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private DidSleepNotifyCommand _didSleepNotifyCommand;
    /**
     * These five control fields are exposed through getters typed as their Has... interfaces.
     * Callers never see the concrete DriveControl, LedControl, StatsControl or SensorControl types
     * through this class.
     */
    private FirmwareUpdateControl _firmwareUpdateControl;
    private DriveControl _driveControl;
    private LedControl _ledControl;
    private StatsControl _statsControl;
    /**
     * This is the only control that receives the sensor group table built in the constructor. The
     * others get just a reference to this toy.
     */
    private SensorControl _sensorControl;

    /**
     * Construction runs in three stages: fill the sensor group list, create every command, then
     * create the controls. The group list must be complete before SensorControl is built at the
     * end, because that is the only place the list is handed on.
     */
    public SPRKPlusToy(long address, DiscoveryInfo discoveryInfo)
    {
        // Java requires the Toy constructor to run first, so address and discovery info are stored
        // by the superclass before any command sees this object.
        super(address, discoveryInfo);
        // This list collects every finished sensor group in the order the groups are defined
        // below. The whole list is passed to SensorControl at the end of the constructor.
        ArrayList<SensorGroup> sensorGroupList = new ArrayList<SensorGroup>();
        ArrayList<Sensor> sensorList = new ArrayList<Sensor>();
        // One variable is reused for each new Sensor before it is added to the current list. Only
        // the list keeps the reference, so reassigning the variable loses nothing.
        Sensor sensor;
        // The attitude sensors each span -179 to 180 and have no conversion expression, unlike the
        // groups after them that carry one. Each sensor's first argument is a distinct single bit:
        // 0x40000, 0x20000 and 0x10000 here.
        sensor = new Sensor(0x40000,"pitch",((float)-179),((float)180),null);
        sensorList.add(sensor);
        sensor= new Sensor(0x20000,"roll",((float)-179),((float)180),null);
        sensorList.add(sensor);
        sensor= new Sensor(0x10000,"yaw",((float)-179),((float)180),null);
        sensorList.add(sensor);
        // each call registers the finished group and hands back a fresh list for the next group's sensors
        ArrayList accelerometerSensors = SensorGroupSteps.addSensorGroup("attitude",(byte)1,sensorList,sensorGroupList);
        // Accelerometer axes cover the full signed 16-bit range. Their expression divides by
        // 4096.0, so a raw 8192 becomes 2.0 and the extremes become about -8.0 and 7.9998.
        sensor = new Sensor(0x8000,"x",((float)-32768),((float)32767),"@var / 4096.0");
        accelerometerSensors.add(sensor);
        sensor= new Sensor(0x4000,"y",((float)-32768),((float)32767),"@var / 4096.0");
        accelerometerSensors.add(sensor);
        sensor= new Sensor(0x2000,"z",((float)-32768),((float)32767),"@var / 4096.0");
        accelerometerSensors.add(sensor);
        // The list that was filled with the three accelerometer sensors becomes the
        // "accelerometer" group here. Like the groups before it, it is tagged with byte 1.
        ArrayList gyroscopeSensors = SensorGroupSteps.addSensorGroup("accelerometer",(byte)1,accelerometerSensors,sensorGroupList);
        // Gyroscope axes are limited to -20000 through 20000. The expression multiplies by 0.1, so
        // a raw 20000 maps to 2000.0 and a raw -150 maps to -15.0.
        sensor = new Sensor(0x1000,"x",((float)-20000),((float)20000),"@var * 0.1");
        gyroscopeSensors.add(sensor);
        sensor= new Sensor(0x0800,"y",((float)-20000),((float)20000),"@var * 0.1");
        gyroscopeSensors.add(sensor);
        sensor= new Sensor(0x0400,"z",((float)-20000),((float)20000),"@var * 0.1");
        gyroscopeSensors.add(sensor);
        // The gyroscope group is the third group tagged with byte 1. Its bits, 0x1000, 0x800 and
        // 0x400, continue the run that started at 0x40000.
        ArrayList backEmfSensors = SensorGroupSteps.addSensorGroup("gyroscope",(byte)1,gyroscopeSensors,sensorGroupList);
        // There are only two back EMF sensors, left and right, with no conversion expression.
        // Their bits, 0x40 and 0x20, skip 0x200, 0x100 and 0x80, which no sensor in the byte-1
        // groups uses.
        sensor = new Sensor(0x40,"left",((float)-32768),((float)32767),null);
        backEmfSensors.add(sensor);
        sensor= new Sensor(0x20,"right",((float)-32768),((float)32767),null);
        backEmfSensors.add(sensor);
        // back_emf is the last group tagged with byte 1. From the quaternion group on, every group
        // uses byte 2 and a fresh series of bits starting again at the top.
        ArrayList quaternionSensors = SensorGroupSteps.addSensorGroup("back_emf",(byte)1,backEmfSensors,sensorGroupList);
        // Quaternion components span -10000 to 10000 and are divided by 10000.0, so a raw 10000
        // becomes 1.0 and a raw 5000 becomes 0.5. 0x80000000 is the highest bit of a 32-bit value.
        sensor = new Sensor(0x80000000,"x",((float)-10000),((float)10000),"@var / 10000.0");
        quaternionSensors.add(sensor);
        sensor= new Sensor(0x40000000,"y",((float)-10000),((float)10000),"@var / 10000.0");
        quaternionSensors.add(sensor);
        sensor= new Sensor(0x20000000,"z",((float)-10000),((float)10000),"@var / 10000.0");
        quaternionSensors.add(sensor);
        sensor= new Sensor(0x10000000,"w",((float)-10000),((float)10000),"@var / 10000.0");
        quaternionSensors.add(sensor);
        // The quaternion group holds four sensors, x, y, z and w, on bits 0x80000000 down to
        // 0x10000000. It is the first group tagged with byte 2.
        ArrayList locatorSensors = SensorGroupSteps.addSensorGroup("quaternion",(byte)2,quaternionSensors,sensorGroupList);
        // Locator coordinates use the full signed 16-bit range with no expression, so readings are
        // reported as raw integers.
        sensor = new Sensor(0x8000000,"x",((float)-32768),((float)32767),null);
        locatorSensors.add(sensor);
        sensor= new Sensor(0x4000000,"y",((float)-32768),((float)32767),null);
        locatorSensors.add(sensor);
        // The locator group holds x and y on bits 0x8000000 and 0x4000000, continuing the byte-2
        // run directly below the quaternion bits.
        ArrayList accelOneSensors = SensorGroupSteps.addSensorGroup("locator",(byte)2,locatorSensors,sensorGroupList);
        // accel_one is a group with a single sensor, ranging 0 to 8000, on bit 0x2000000. It is
        // built by groupWithSensor rather than filled step by step, and the list that appendGroup
        // returns is where the velocity sensors go next.
        ArrayList velocitySensors = SensorGroupSteps.appendGroup(sensorGroupList, SensorGroupSteps.groupWithSensor(accelOneSensors,new Sensor(0x2000000,"accel_one",((float)0),((float)8000),null),"accel_one",(byte)2,accelOneSensors));
        // Velocity axes use the full signed 16-bit range times 0.1, so a raw 32767 maps to 3276.7
        // and a raw -32768 maps to -3276.8.
        sensor = new Sensor(0x1000000,"x",((float)-32768),((float)32767),"@var * 0.1");
        velocitySensors.add(sensor);
        sensor= new Sensor(0x800000,"y",((float)-32768),((float)32767),"@var * 0.1");
        velocitySensors.add(sensor);
        // The velocity group holds x and y on bits 0x1000000 and 0x800000. The list returned here
        // receives only the speed sensor that follows.
        ArrayList speedSensors = SensorGroupSteps.addSensorGroup("velocity",(byte)2,velocitySensors,sensorGroupList);
        // speed is the last group and is added straight to sensorGroupList, so no further list is
        // produced. Across the byte-2 groups the bits run without a gap from 0x80000000 down to
        // 0x400000, and no two sensors in the same byte set share a bit.
        sensorGroupList.add(SensorGroupSteps.groupWithSensor(speedSensors,new Sensor(0x400000,"speed",((float)0),((float)32767),null),"speed",(byte)2,speedSensors));
        // Each command is built with a reference to this toy, so commands can reach the toy that
        // owns them. All forty are created before any control, and in the order their fields are
        // declared.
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
        // The bootloader-related commands are created like all the others, so they are ready as
        // soon as construction ends, whether or not a reflash is ever started.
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
        // These six notify commands are created here even though no request method uses them.
        // Listeners added later attach to these exact instances.
        _batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
        _sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        _willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        _collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
        _gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        _didSleepNotifyCommand = new DidSleepNotifyCommand(this);
        // The controls are created after every command field is set. If a control calls back into
        // this toy while it is being built, every command delegate is already non-null.
        _firmwareUpdateControl = new FirmwareUpdateControl(this);
        _driveControl = new DriveControl(this);
        _ledControl = new LedControl(this);
        _statsControl = new StatsControl(this);
        // The finished group list from the top of the constructor goes only to SensorControl. No
        // other field keeps a reference to it.
        _sensorControl = new SensorControl(this,sensorGroupList);
    }

    /**
     * Adds the listener to the single battery-state notify command.
     * removeBatteryStateChangedNotifyListener reaches the same instance.
     */
    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
    {
        _batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
    }

    /**
     * Listeners for reflash replies live on the begin-reflash command built in the constructor,
     * not on this toy.
     */
    @Override
    public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener)
    {
        _beginReflashCommand.addBeginReflashResponseListener(listener);
    }

    /**
     * The boost command holds the listener list. Each add method here forwards without checking
     * for null or for duplicates.
     */
    @Override
    public void addBoostResponseListener(HasBoostResponseListener listener)
    {
        _boostCommand.addBoostResponseListener(listener);
    }

    /**
     * Collision messages come only through this listener path, because the collision notify
     * command has no request method in this class.
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
    {
        _collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
    }

    /**
     * The listener attaches to the same command that configureCollisionDetection sends through.
     */
    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
    {
        _configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener)
    {
        _configureLocatorCommand.addConfigureLocatorResponseListener(listener);
    }

    /**
     * Did-sleep messages, like the other notify types, can only be listened for here, not
     * requested.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        _didSleepNotifyCommand.addDidSleepNotifyListener(listener);
    }

    /**
     * Registers for replies to enableBatteryStateChangedNotify. The battery-state messages
     * themselves use addBatteryStateChangedNotifyListener, which is a separate command.
     */
    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
    {
        _enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener)
    {
        _getBluetoothInfoCommand.addGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
    {
        _getChargerStateCommand.addGetChargerStateResponseListener(listener);
    }

    @Override
    public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
    {
        _getChassisIdCommand.addGetChassisIdResponseListener(listener);
    }

    @Override
    public void addGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener)
    {
        _getFactoryConfigBlockCrcCommand.addGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener)
    {
        _getPersistentOptionsCommand.addGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener)
    {
        _getPowerStateCommand.addGetPowerStateResponseListener(listener);
    }

    @Override
    public void addGetSkuResponseListener(HasGetSkuResponseListener listener)
    {
        _getSkuCommand.addGetSkuResponseListener(listener);
    }

    @Override
    public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener)
    {
        _getTemperatureCommand.addGetTemperatureResponseListener(listener);
    }

    @Override
    public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener)
    {
        _getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener)
    {
        _getVersionsCommand.addGetVersionsResponseListener(listener);
    }

    /**
     * The gyro-max notify command has only this add method and the matching remove method in this
     * class.
     */
    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        _gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
    }

    /**
     * Replies to each hereIsPage call reach the listeners registered here, on the same command
     * instance that sends the pages.
     */
    @Override
    public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener)
    {
        _hereIsPageCommand.addHereIsPageResponseListener(listener);
    }

    @Override
    public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener)
    {
        _jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener)
    {
        _jumpToMainCommand.addJumpToMainResponseListener(listener);
    }

    /**
     * Ping replies are the only output of ping(), because ping() returns nothing.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener listener)
    {
        _pingCommand.addPingResponseListener(listener);
    }

    @Override
    public void addRollResponseListener(HasRollResponseListener listener)
    {
        _rollCommand.addRollResponseListener(listener);
    }

    @Override
    public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener)
    {
        _selfLevelCommand.addSelfLevelResponseListener(listener);
    }

    /**
     * Streaming sensor data arrives through this listener. The group table built in the
     * constructor went to SensorControl rather than to this command.
     */
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
    {
        _sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener)
    {
        _setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
    }

    /**
     * This listener hears replies to setDataStreaming, not the streamed samples themselves, which
     * use addSensorStreamingDataNotifyListener.
     */
    @Override
    public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener)
    {
        _setDataStreamingCommand.addSetDataStreamingResponseListener(listener);
    }

    @Override
    public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener)
    {
        _setHeadingCommand.addSetHeadingResponseListener(listener);
    }

    @Override
    public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener)
    {
        _setInactivityTimeoutCommand.addSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener)
    {
        _setMainLedCommand.addSetMainLedResponseListener(listener);
    }

    @Override
    public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener)
    {
        _setMotionTimeoutCommand.addSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener)
    {
        _setPersistentOptionsCommand.addSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
    }

    @Override
    public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener)
    {
        _setRotationRateCommand.addSetRotationRateResponseListener(listener);
    }

    @Override
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
    {
        _setStabilizationCommand.addSetStabilizationResponseListener(listener);
    }

    @Override
    public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener)
    {
        _setTemporaryOptionsCommand.addSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.addSleepResponseListener(listener);
    }

    /**
     * The will-sleep notify command is the last of the six that are reachable only through
     * listener methods.
     */
    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.addWillSleepNotifyListener(listener);
    }

    /**
     * Takes no arguments and forwards at once. No bootloader state is tracked or checked in this
     * class.
     */
    @Override
    public void beginReflash()
    {
        _beginReflashCommand.beginReflash();
    }

    /**
     * time and heading are passed on unchanged, with no range check.
     */
    @Override
    public void boost(short time, short heading)
    {
        _boostCommand.boost(time,heading);
    }

    /**
     * The method and the five shorts go to the command in the same order. Their ranges are not
     * checked here.
     */
    @Override
    public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods method, short thresh0, short deadTimeH0, short xMult0, short yMult0, short deadTimeL1)
    {
        _configureCollisionDetectionCommand.configureCollisionDetection(method,thresh0,deadTimeH0,xMult0,yMult0,deadTimeL1);
    }

    /**
     * flags, x, y and yaw are forwarded unchanged. The locator readings come back through the
     * locator sensors defined in the constructor.
     */
    @Override
    public void configureLocator(short flags, short x, short y, short yaw)
    {
        _configureLocatorCommand.configureLocator(flags,x,y,yaw);
    }

    /**
     * A single boolean turns battery-state messages on or off. The messages arrive through the
     * listener added with addBatteryStateChangedNotifyListener.
     */
    @Override
    public void enableBatteryStateChangedNotify(boolean enable)
    {
        _enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
    }

    @Override
    public void getBluetoothInfo()
    {
        _getBluetoothInfoCommand.getBluetoothInfo();
    }

    @Override
    public void getChargerState()
    {
        _getChargerStateCommand.getChargerState();
    }

    @Override
    public void getChassisId()
    {
        _getChassisIdCommand.getChassisId();
    }

    /**
     * Returns the same DriveControl instance on every call, typed as its Has... interface.
     */
    @Override
    public HasDriveControl getDriveControl()
    {
        return _driveControl;
    }

    @Override
    public void getFactoryConfigBlockCrc()
    {
        _getFactoryConfigBlockCrcCommand.getFactoryConfigBlockCrc();
    }

    /**
     * The firmware update control is built with only this toy as its argument. Repeated calls
     * return the same object.
     */
    @Override
    public HasFirmwareUpdateControl getFirmwareUpdateControl()
    {
        return _firmwareUpdateControl;
    }

    @Override
    public HasLedControl getLedControl()
    {
        return _ledControl;
    }

    @Override
    public void getPersistentOptions()
    {
        _getPersistentOptionsCommand.getPersistentOptions();
    }

    @Override
    public void getPowerState()
    {
        _getPowerStateCommand.getPowerState();
    }

    /**
     * Returns the single SensorControl that was handed the sensor group table when this toy was
     * constructed.
     */
    @Override
    public HasSensorControl getSensorControl()
    {
        return _sensorControl;
    }

    @Override
    public void getSku()
    {
        _getSkuCommand.getSku();
    }

    /**
     * The stats control, like the other controls, is created once and returned unchanged on every
     * call.
     */
    @Override
    public HasStatsControl getStatsControl()
    {
        return _statsControl;
    }

    @Override
    public void getTemperature()
    {
        _getTemperatureCommand.getTemperature();
    }

    @Override
    public void getTemporaryOptions()
    {
        _getTemporaryOptionsCommand.getTemporaryOptions();
    }

    @Override
    public void getVersions()
    {
        _getVersionsCommand.getVersions();
    }

    /**
     * The array reference is passed straight to the command with no copy or length check here, so
     * a null array also goes through unchanged.
     */
    @Override
    public void hereIsPage(short[] bytes)
    {
        _hereIsPageCommand.hereIsPage(bytes);
    }

    /**
     * Forwards with no arguments. Replies come back through the listener added with
     * addJumpToBootloaderResponseListener.
     */
    @Override
    public void jumpToBootloader()
    {
        _jumpToBootloaderCommand.jumpToBootloader();
    }

    /**
     * Goes to the JumpToMainCommand instance, one of the bootloader commands created with the
     * others in the constructor.
     */
    @Override
    public void jumpToMain()
    {
        _jumpToMainCommand.jumpToMain();
    }

    @Override
    public void ping()
    {
        _pingCommand.ping();
    }

    /**
     * Every remove method reaches the same command instance as its add counterpart, so removal
     * only affects listeners registered through that command.
     */
    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
    {
        _batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
    }

    @Override
    public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener)
    {
        _beginReflashCommand.removeBeginReflashResponseListener(listener);
    }

    @Override
    public void removeBoostResponseListener(HasBoostResponseListener listener)
    {
        _boostCommand.removeBoostResponseListener(listener);
    }

    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
    {
        _collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
    }

    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
    {
        _configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
    }

    @Override
    public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener)
    {
        _configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
    }

    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
    {
        _didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
    }

    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
    {
        _enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
    }

    @Override
    public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener)
    {
        _getBluetoothInfoCommand.removeGetBluetoothInfoResponseListener(listener);
    }

    @Override
    public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener)
    {
        _getChargerStateCommand.removeGetChargerStateResponseListener(listener);
    }

    @Override
    public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
    {
        _getChassisIdCommand.removeGetChassisIdResponseListener(listener);
    }

    @Override
    public void removeGetFactoryConfigBlockCrcResponseListener(HasGetFactoryConfigBlockCrcResponseListener listener)
    {
        _getFactoryConfigBlockCrcCommand.removeGetFactoryConfigBlockCrcResponseListener(listener);
    }

    @Override
    public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener)
    {
        _getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener)
    {
        _getPowerStateCommand.removeGetPowerStateResponseListener(listener);
    }

    @Override
    public void removeGetSkuResponseListener(HasGetSkuResponseListener listener)
    {
        _getSkuCommand.removeGetSkuResponseListener(listener);
    }

    @Override
    public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener)
    {
        _getTemperatureCommand.removeGetTemperatureResponseListener(listener);
    }

    @Override
    public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener)
    {
        _getTemporaryOptionsCommand.removeGetTemporaryOptionsResponseListener(listener);
    }

    /**
     * The version reply listener is removed from the command that getVersions sends through.
     */
    @Override
    public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener)
    {
        _getVersionsCommand.removeGetVersionsResponseListener(listener);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
    {
        _gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
    }

    @Override
    public void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener)
    {
        _hereIsPageCommand.removeHereIsPageResponseListener(listener);
    }

    @Override
    public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener)
    {
        _jumpToBootloaderCommand.removeJumpToBootloaderResponseListener(listener);
    }

    @Override
    public void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener)
    {
        _jumpToMainCommand.removeJumpToMainResponseListener(listener);
    }

    @Override
    public void removePingResponseListener(HasPingResponseListener listener)
    {
        _pingCommand.removePingResponseListener(listener);
    }

    @Override
    public void removeRollResponseListener(HasRollResponseListener listener)
    {
        _rollCommand.removeRollResponseListener(listener);
    }

    @Override
    public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener)
    {
        _selfLevelCommand.removeSelfLevelResponseListener(listener);
    }

    /**
     * Removing a streaming listener does not stop streaming. It only detaches this listener from
     * the notify command.
     */
    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
    {
        _sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
    }

    @Override
    public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener)
    {
        _setBackLedBrightnessCommand.removeSetBackLedBrightnessResponseListener(listener);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
    {
        _setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
    }

    @Override
    public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener)
    {
        _setDataStreamingCommand.removeSetDataStreamingResponseListener(listener);
    }

    @Override
    public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener)
    {
        _setHeadingCommand.removeSetHeadingResponseListener(listener);
    }

    @Override
    public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener)
    {
        _setInactivityTimeoutCommand.removeSetInactivityTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener)
    {
        _setMainLedCommand.removeSetMainLedResponseListener(listener);
    }

    @Override
    public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener)
    {
        _setMotionTimeoutCommand.removeSetMotionTimeoutResponseListener(listener);
    }

    @Override
    public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener)
    {
        _setPersistentOptionsCommand.removeSetPersistentOptionsResponseListener(listener);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
    {
        _setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
    }

    @Override
    public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener)
    {
        _setRotationRateCommand.removeSetRotationRateResponseListener(listener);
    }

    @Override
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
    {
        _setStabilizationCommand.removeSetStabilizationResponseListener(listener);
    }

    @Override
    public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener)
    {
        _setTemporaryOptionsCommand.removeSetTemporaryOptionsResponseListener(listener);
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener listener)
    {
        _sleepCommand.removeSleepResponseListener(listener);
    }

    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
    {
        _willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
    }

    /**
     * speed, heading, mode and reverse flags reach the roll command in that order. Neither enum is
     * checked for null here.
     */
    @Override
    public void roll(short speed, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags flags)
    {
        _rollCommand.roll(speed,heading,state,flags);
    }

    /**
     * The four option booleans and three shorts are passed positionally, so callers must keep the
     * order that SelfLevelCommand expects.
     */
    @Override
    public void selfLevel(boolean options0a, boolean options0b, boolean options1a, boolean options1b, short angleLimit, short timeoutS, short timeoutNs)
    {
        _selfLevelCommand.selfLevel(options0a,options0b,options1a,options1b,angleLimit,timeoutS,timeoutNs);
    }

    @Override
    public void setBackLedBrightness(short brightness)
    {
        _setBackLedBrightnessCommand.setBackLedBrightness(brightness);
    }

    /**
     * The name string is forwarded as is. Its length and content, including null, are not checked
     * in this class.
     */
    @Override
    public void setBluetoothName(String name)
    {
        _setBluetoothNameCommand.setBluetoothName(name);
    }

    /**
     * n, m, mask, pcnt and mask2 go to the command in this order. The mask parameters are longs,
     * and pcnt is a short.
     */
    @Override
    public void setDataStreaming(int n, int m, long mask,short pcnt,long mask2)
    {
        _setDataStreamingCommand.setDataStreaming(n,m,mask,pcnt,mask2);
    }

    /**
     * heading is an int here but a short in roll and boost. The value is passed through without
     * any conversion.
     */
    @Override
    public void setHeading(int heading)
    {
        _setHeadingCommand.setHeading(heading);
    }

    @Override
    public void setInactivityTimeout(int timeout)
    {
        _setInactivityTimeoutCommand.setInactivityTimeout(timeout);
    }

    /**
     * Each colour channel is a short and is forwarded without clamping.
     */
    @Override
    public void setMainLed(short red, short green, short blue)
    {
        _setMainLedCommand.setMainLed(red,green,blue);
    }

    @Override
    public void setMotionTimeout(int timeout)
    {
        _setMotionTimeoutCommand.setMotionTimeout(timeout);
    }

    /**
     * The seven flags are passed positionally, flag0 through flag6, with no names beyond their
     * index.
     */
    @Override
    public void setPersistentOptions(boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6)
    {
        _setPersistentOptionsCommand.setPersistentOptions(flag0,flag1,flag2,flag3,flag4,flag5,flag6);
    }

    /**
     * Each side of the motor pair gets its own mode enum and power short, passed in
     * left-then-right order.
     */
    @Override
    public void setRawMotors(BravelioEnums.RawMotorModes lmode, short lpower, BravelioEnums.RawMotorModes rmode, short rpower)
    {
        _setRawMotorsCommand.setRawMotors(lmode,lpower,rmode,rpower);
    }

    @Override
    public void setRotationRate(short rate)
    {
        _setRotationRateCommand.setRotationRate(rate);
    }

    @Override
    public void setStabilization(boolean stabilizationOn)
    {
        _setStabilizationCommand.setStabilization(stabilizationOn);
    }

    /**
     * This has the same seven-flag shape as setPersistentOptions, but it goes to the separate
     * temporary-options command instance.
     */
    @Override
    public void setTemporaryOptions(boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6)
    {
        _setTemporaryOptionsCommand.setTemporaryOptions(flag0,flag1,flag2,flag3,flag4,flag5,flag6);
    }

    /**
     * The interval enum, microTime and macro are forwarded in that order. As with every request
     * method here, nothing is returned, and replies are seen only through
     * addSleepResponseListener.
     */
    @Override
    public void sleep(CoreEnums.IntervalOptions interval, short microTime, int macro)
    {
        _sleepCommand.sleep(interval,microTime,macro);
    }

}
