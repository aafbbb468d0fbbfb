/*
 * Models one Ollie toy. Construction registers the toy's streamable sensors as nine named groups,
 * creates one command object per device request or notification (each handed this toy), and then
 * creates five control objects. The sensor groups reach only SensorControl, which is built after
 * every group is in the list. After that, each public method forwards its arguments unchanged to
 * one command field: request methods send, and add/remove methods attach or detach listeners on
 * the command that owns that response or notification. Every field starts null, so none of these
 * calls is usable until the constructor has finished.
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

import java.util.ArrayList;

/**
 * Concrete toy that satisfies HasOllieToy by delegation only: it computes nothing itself and keeps
 * no state of its own beyond references to its command and control objects. Each interface method
 * maps to exactly one field, and the add, remove and request methods for a given command all use
 * the same field. The constructor is the only place where any of those fields is assigned.
 */
public class OllieToy extends Toy implements HasOllieToy {

	/**
	 * Request commands. Each is created once in the constructor and shared by its request method
	 * and its add/remove listener pair. The fields are public and not final, so whatever object a
	 * field holds at call time is the one that receives the forwarded call.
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
	public JumpToBootloaderCommand _jumpToBootloaderCommand;	
	/**
	 * Bootloader-side commands. This class imposes no order among jumpToBootloader, beginReflash,
	 * hereIsPage and jumpToMain: each call is forwarded at once, with no check on which ones ran
	 * before it.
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
	 * Notification commands. This class never sends anything through them; their only use here is
	 * to hold the add and remove listener registrations for unsolicited messages from the toy.
	 */
	public BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	public SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	public WillSleepNotifyCommand _willSleepNotifyCommand;
	public CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	public DidSleepNotifyCommand _didSleepNotifyCommand;
	
	
	/**
	 * Controls, declared with their concrete v1 types but exposed to callers only through the
	 * HasXControl interfaces that the getters return.
	 */
	public SensorControl _sensorControl;
	public FirmwareUpdateControl _firmwareUpdateControl;
	public DriveControl _driveControl;
	public StatsControl _statsControl;
	public LedControl _ledControl;

	/**
	 * Steps run in a fixed order: Toy is set up, the sensor group list is filled, every command is
	 * created, and then the controls are created. SensorControl must come after all nine groups
	 * are in the list, because it receives that list at construction time.
	 */
	public OllieToy(long bluetoothId, DiscoveryInfo discoveryInfo)
	{
		// Java requires the superclass constructor to run first. The Bluetooth id and discovery
		// info go to Toy unchanged; this class never reads them again.
		super(bluetoothId, discoveryInfo);

		// Collects nine SensorGroup entries holding 21 Sensor objects in total. The list is passed
		// to SensorControl and to nothing else in this class.
		ArrayList<SensorGroup> sensors = new ArrayList<SensorGroup>();

		// ------ attitude ----------
		ArrayList<Sensor> temp__attitude_sensors = new ArrayList<Sensor>();
		// Every sensor in this file has the same argument layout: a single-bit value, a name, a
		// minimum, a maximum and an optional expression. Within each group byte (1 or 2) the bit
		// values do not repeat. Attitude uses bits 18, 17 and 16. Its range of -179 to 180 gives
		// 360 whole values, and its null expression means no scaling text is attached.
		Sensor temp_pitch = new Sensor(262144, "pitch",-179, 180, null);
		Sensor temp_roll = new Sensor(131072, "roll",-179, 180, null);
		Sensor temp_yaw = new Sensor(65536, "yaw",-179, 180, null);
		temp__attitude_sensors.add(temp_pitch);
		temp__attitude_sensors.add(temp_roll);
		temp__attitude_sensors.add(temp_yaw);
	    // Attitude, accelerometer, gyroscope and back_emf use group byte 1. The five groups added
	    // after them use 2, so those bit values are counted separately.
	    sensors.add(new SensorGroup("attitude", (byte) 1, temp__attitude_sensors));

		// ------ accelerometer ----------
		ArrayList<Sensor> temp__accelerometer_sensors = new ArrayList<Sensor>();
		// Uses bits 15, 14 and 13, with the full signed 16-bit range. Read as arithmetic on @var,
		// dividing by 4096.0 turns 4096 into 1.0, and the limits -32768 and 32767 into -8.0 and
		// about 7.9998.
		Sensor temp_x = new Sensor(32768, "x",-32768, 32767, "@var / 4096.0");
		Sensor temp_y = new Sensor(16384, "y",-32768, 32767, "@var / 4096.0");
		Sensor temp_z = new Sensor(8192, "z",-32768, 32767, "@var / 4096.0");
		temp__accelerometer_sensors.add(temp_x);
		temp__accelerometer_sensors.add(temp_y);
		temp__accelerometer_sensors.add(temp_z);
	    sensors.add(new SensorGroup("accelerometer", (byte) 1, temp__accelerometer_sensors));

		// ------ gyroscope ----------
		ArrayList<Sensor> temp__gyroscope_sensors = new ArrayList<Sensor>();
		// Uses bits 12, 11 and 10. Multiplying by 0.1 turns the limits -20000 and 20000 into
		// -2000.0 and 2000.0, and a raw value of 15 into 1.5.
		Sensor temp_x2 = new Sensor(4096, "x",-20000, 20000, "@var * 0.1");
		Sensor temp_y2 = new Sensor(2048, "y",-20000, 20000, "@var * 0.1");
		Sensor temp_z2 = new Sensor(1024, "z",-20000, 20000, "@var * 0.1");
		temp__gyroscope_sensors.add(temp_x2);
		temp__gyroscope_sensors.add(temp_y2);
		temp__gyroscope_sensors.add(temp_z2);
	    sensors.add(new SensorGroup("gyroscope", (byte) 1, temp__gyroscope_sensors));

		// ------ back_emf ----------
		ArrayList<Sensor> temp__back_emf_sensors = new ArrayList<Sensor>();
		// Uses bits 6 and 5. These are the only byte-1 bits below 10, and the only group with left
		// and right names instead of axes. There is no expression, so values stay in the raw
		// signed 16-bit range.
		Sensor temp_left = new Sensor(64, "left",-32768, 32767, null);
		Sensor temp_right = new Sensor(32, "right",-32768, 32767, null);
		temp__back_emf_sensors.add(temp_left);
		temp__back_emf_sensors.add(temp_right);
	    sensors.add(new SensorGroup("back_emf", (byte) 1, temp__back_emf_sensors));

		// ------ quaternion ----------
		ArrayList<Sensor> temp__quaternion_sensors = new ArrayList<Sensor>();
		// The first of the byte-2 groups. Its four components use bits 31, 30, 29 and 28. The
		// literal -2147483648L has low 32 bits equal to bit 31 alone; 1073741824 is 2^30. Dividing
		// by 10000.0 maps the range -10000 to 10000 onto -1.0 to 1.0, and 5000 onto 0.5.
		Sensor temp_x3 = new Sensor(-2147483648L, "x",-10000, 10000, "@var / 10000.0");
		Sensor temp_y3 = new Sensor(1073741824, "y",-10000, 10000, "@var / 10000.0");
		Sensor temp_z3 = new Sensor(536870912, "z",-10000, 10000, "@var / 10000.0");
		Sensor temp_w3 = new Sensor(268435456, "w",-10000, 10000, "@var / 10000.0");
		temp__quaternion_sensors.add(temp_x3);
		temp__quaternion_sensors.add(temp_y3);
		temp__quaternion_sensors.add(temp_z3);
		temp__quaternion_sensors.add(temp_w3);
	    // Byte 2 marks this group and every group after it, down to speed.
	    sensors.add(new SensorGroup("quaternion", (byte) 2, temp__quaternion_sensors));

		// ------ locator ----------
		ArrayList<Sensor> temp__locator_sensors = new ArrayList<Sensor>();
		// Uses bits 27 and 26. The range is signed 16-bit, with no expression, so the readings
		// keep their raw units.
		Sensor temp_x4 = new Sensor(134217728, "x",-32768, 32767, null);
		Sensor temp_y4 = new Sensor(67108864, "y",-32768, 32767, null);
		temp__locator_sensors.add(temp_x4);
		temp__locator_sensors.add(temp_y4);
	    sensors.add(new SensorGroup("locator", (byte) 2, temp__locator_sensors));

		// ------ accel_one ----------
		ArrayList<Sensor> temp__accel_one_sensors = new ArrayList<Sensor>();
		// The only group here with a non-negative range, 0 to 8000. It holds one sensor, on bit
		// 25, whose name matches its group's name.
		Sensor temp_accel_one = new Sensor(33554432, "accel_one",0, 8000, null);
		temp__accel_one_sensors.add(temp_accel_one);
	    sensors.add(new SensorGroup("accel_one", (byte) 2, temp__accel_one_sensors));

		// ------ velocity ----------
		ArrayList<Sensor> temp__velocity_sensors = new ArrayList<Sensor>();
		// Uses bits 24 and 23. Multiplying by 0.1 gives a span of -3276.8 to 3276.7, and turns a
		// raw 250 into 25.0.
		Sensor temp_x5 = new Sensor(16777216, "x",-32768, 32767, "@var * 0.1");
		Sensor temp_y5 = new Sensor(8388608, "y",-32768, 32767, "@var * 0.1");
		temp__velocity_sensors.add(temp_x5);
		temp__velocity_sensors.add(temp_y5);
	    sensors.add(new SensorGroup("velocity", (byte) 2, temp__velocity_sensors));

		// ------ speed ----------
		ArrayList<Sensor> temp__speed_sensors = new ArrayList<Sensor>();
		// Uses bit 22, the lowest byte-2 bit in this file. The range runs from 0 to 32767, with no
		// expression.
		Sensor temp_speed = new Sensor(4194304, "speed",0, 32767, null);
		temp__speed_sensors.add(temp_speed);
	    sensors.add(new SensorGroup("speed", (byte) 2, temp__speed_sensors));


		// Each command is given this toy, so the toy and its commands refer to each other. The
		// controls assigned further down are still null while these constructors run.
		_pingCommand = new PingCommand(this);
		_getVersionsCommand = new GetVersionsCommand(this);
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothInfoCommand = new GetBluetoothInfoCommand(this);
		_getPowerStateCommand = new GetPowerStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
		_sleepCommand = new SleepCommand(this);
		_setInactivityTimeoutCommand = new SetInactivityTimeoutCommand(this);
		_getChargerStateCommand = new GetChargerStateCommand(this);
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
		// These six notification commands are created last, after the request commands and before
		// the controls. That way every command field is set before SensorControl and the other
		// controls receive this toy.
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
		_gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		// SensorControl is the only consumer of the nine-group list built above. It is created
		// after the commands, so at that moment every command field of this toy is already
		// non-null.
		_sensorControl = new SensorControl(this, sensors);
		// The four remaining controls take only this toy. All five getters below return these
		// exact objects.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		_statsControl = new StatsControl(this);
		_ledControl = new LedControl(this);
	}
	
	/**
	 * Returns the same object on every call, the one made in the constructor, typed as the
	 * interface so callers cannot depend on FirmwareUpdateControl itself.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}
	
	/**
	 * Returns the constructor's DriveControl as HasDriveControl; no new object is made per call.
	 */
	@Override
	public HasDriveControl getDriveControl() {
		return _driveControl;
	}
	
	/**
	 * Returns the constructor's StatsControl as HasStatsControl.
	 */
	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
	}
		
	/**
	 * Returns the constructor's LedControl as HasLedControl.
	 */
	@Override
	public HasLedControl getLedControl() {
		return _ledControl;
	}
	
	/**
	 * Returns the SensorControl that was given the nine sensor groups, typed as HasSensorControl.
	 */
	@Override
	public HasSensorControl getSensorControl() {
		return _sensorControl;
	}
	
	/**
	 * Battery-state notifications arrive without a request, so the listener is attached to the
	 * notification command, not to the enable command. The enable command only has its own
	 * response listeners, registered separately further down.
	 */
	@Override
	public void addBatteryStateChangedNotifyListener(
			HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
		
	}

	
	/**
	 * Attached to the same command object that beginReflash sends through and that
	 * removeBeginReflashResponseListener detaches from.
	 */
	@Override
	public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener){
		_beginReflashCommand.addBeginReflashResponseListener(listener);
	}
	
	
	/**
	 * Pairs with removeBoostResponseListener; both use _boostCommand, the same object boost sends
	 * through.
	 */
	@Override
	public void addBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.addBoostResponseListener(listener);
		
	}

	/**
	 * Registers on the collision notification command, which is separate from
	 * _configureCollisionDetectionCommand. Listeners here and configuration-response listeners are
	 * kept on two different objects.
	 */
	@Override
	public void addCollisionDetectedNotifyListener(
			HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
		
	}

	@Override
	public void addConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
		
	}

	@Override
	public void addConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.addConfigureLocatorResponseListener(listener);
		
	}

	/**
	 * DidSleep and WillSleep each have their own notification command, and SleepCommand has a
	 * third. A caller who wants all three kinds of event must register with each one separately.
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
		
	}

	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(
			HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
		
	}

	@Override
	public void addGetBluetoothInfoResponseListener(
			HasGetBluetoothInfoResponseListener listener) {
		_getBluetoothInfoCommand.addGetBluetoothInfoResponseListener(listener);
		
	}

	@Override
	public void addGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.addGetChargerStateResponseListener(listener);
		
	}

	@Override
	public void addGetChassisIdResponseListener(
			HasGetChassisIdResponseListener listener) {
		_getChassisIdCommand.addGetChassisIdResponseListener(listener);
		
	}

	@Override
	public void addGetPersistentOptionsResponseListener(
			HasGetPersistentOptionsResponseListener listener) {
		_getPersistentOptionsCommand.addGetPersistentOptionsResponseListener(listener);
		
	}

	@Override
	public void addGetPowerStateResponseListener(
			HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.addGetPowerStateResponseListener(listener);
		
	}

	@Override
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.addGetSkuResponseListener(listener);
		
	}

	@Override
	public void addGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.addGetTemperatureResponseListener(listener);
		
	}

	@Override
	public void addGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
		
	}

	@Override
	public void addGetVersionsResponseListener(
			HasGetVersionsResponseListener listener) {
		_getVersionsCommand.addGetVersionsResponseListener(listener);
		
	}

	/**
	 * Registers on the gyro notification command. Nothing in this class sends a request that goes
	 * with it.
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
		
	}

	/**
	 * Listener for responses to hereIsPage. This method adds only to the listener set; it sends
	 * nothing.
	 */
	@Override
	public void addHereIsPageResponseListener(
			HasHereIsPageResponseListener listener) {
		_hereIsPageCommand.addHereIsPageResponseListener(listener);
		
	}

	@Override
	public void addJumpToBootloaderResponseListener(
			HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
		
	}

	@Override
	public void addJumpToMainResponseListener(
			HasJumpToMainResponseListener listener) {
		_jumpToMainCommand.addJumpToMainResponseListener(listener);
		
	}

	/**
	 * Same pattern as every add method here: the listener is passed to the command unchanged, with
	 * no null or duplicate check in this class.
	 */
	@Override
	public void addPingResponseListener(HasPingResponseListener listener) {
		_pingCommand.addPingResponseListener(listener);
		
	}

	@Override
	public void addRollResponseListener(HasRollResponseListener listener) {
		_rollCommand.addRollResponseListener(listener);
		
	}

	@Override
	public void addSelfLevelResponseListener(
			HasSelfLevelResponseListener listener) {
		_selfLevelCommand.addSelfLevelResponseListener(listener);
		
	}

	/**
	 * Streaming data is delivered through this notification command. Which sensors appear in it is
	 * set by setDataStreaming, a separate command with its own response listeners.
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
		
	}

	@Override
	public void addSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
		
	}

	@Override
	public void addSetBluetoothNameResponseListener(
			HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
		
	}

	@Override
	public void addSetDataStreamingResponseListener(
			HasSetDataStreamingResponseListener listener) {
		_setDataStreamingCommand.addSetDataStreamingResponseListener(listener);
		
	}

	@Override
	public void addSetHeadingResponseListener(
			HasSetHeadingResponseListener listener) {
		_setHeadingCommand.addSetHeadingResponseListener(listener);
		
	}

	@Override
	public void addSetInactivityTimeoutResponseListener(
			HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutCommand.addSetInactivityTimeoutResponseListener(listener);
		
	}

	@Override
	public void addSetMainLedResponseListener(
			HasSetMainLedResponseListener listener) {
		_setMainLedCommand.addSetMainLedResponseListener(listener);
		
	}

	@Override
	public void addSetMotionTimeoutResponseListener(
			HasSetMotionTimeoutResponseListener listener) {
		_setMotionTimeoutCommand.addSetMotionTimeoutResponseListener(listener);
		
	}

	@Override
	public void addSetPersistentOptionsResponseListener(
			HasSetPersistentOptionsResponseListener listener) {
		_setPersistentOptionsCommand.addSetPersistentOptionsResponseListener(listener);
		
	}

	@Override
	public void addSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
		
	}

	@Override
	public void addSetRotationRateResponseListener(
			HasSetRotationRateResponseListener listener) {
		_setRotationRateCommand.addSetRotationRateResponseListener(listener);
		
	}

	@Override
	public void addSetStabilizationResponseListener(
			HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
		
	}

	@Override
	public void addSetTemporaryOptionsResponseListener(
			HasSetTemporaryOptionsResponseListener listener) {
		_setTemporaryOptionsCommand.addSetTemporaryOptionsResponseListener(listener);
		
	}

	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.addSleepResponseListener(listener);
		
	}

	/**
	 * Pairs with removeWillSleepNotifyListener, which goes to the same _willSleepNotifyCommand.
	 */
	@Override
	public void addWillSleepNotifyListener(
			HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
		
	}

	/**
	 * Forwarded immediately to the bootloader command. No state check happens here.
	 */
	@Override
	public void beginReflash() {
		_beginReflashCommand.beginReflash();
		
	}

	/**
	 * Both shorts are passed through unchanged; this class does no range checking or unit
	 * conversion.
	 */
	@Override
	public void boost(short newHeading, short duration) {
		_boostCommand.boost(newHeading, duration);
		
	}

	/**
	 * The six arguments keep their order. The collision method enum comes first, then the two
	 * thresholds, the two speeds and the dead time.
	 */
	@Override
	public void configureCollisionDetection(
			BravelioEnums.CollisionDetectionMethods collisionMethod, short xThrehsold,
			short yThreshold, short xSpeed, short ySpeed, short deadTime) {
		_configureCollisionDetectionCommand.configureCollisionDetection(collisionMethod, xThrehsold, yThreshold, xSpeed, ySpeed, deadTime);
		
	}

	/**
	 * Position, theta and flags are forwarded as given. The locator sensor group declared in the
	 * constructor only describes readings and does not receive these values.
	 */
	@Override
	public void configureLocator(short xPos, short yPos, short theta,
			short flags) {
		_configureLocatorCommand.configureLocator(xPos, yPos, theta, flags);
		
	}

	/**
	 * Only requests the change; the battery events themselves arrive through the listeners added
	 * with addBatteryStateChangedNotifyListener.
	 */
	@Override
	public void enableBatteryStateChangedNotify(boolean enabled) {
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enabled);
		
	}

	/**
	 * Like every get method in this class, it returns nothing directly. Any result can reach a
	 * caller only through listeners registered on the matching command.
	 */
	@Override
	public void getBluetoothInfo() {
		_getBluetoothInfoCommand.getBluetoothInfo();
		
	}

	/**
	 * Results come back only to GetChargerState response listeners.
	 */
	@Override
	public void getChargerState() {
		_getChargerStateCommand.getChargerState();
		
	}

	/**
	 * Results come back only to GetChassisId response listeners.
	 */
	@Override
	public void getChassisId() {
		_getChassisIdCommand.getChassisId();
		
	}

	/**
	 * Reads back what setPersistentOptions writes, but the two use different command objects and
	 * separate listener sets.
	 */
	@Override
	public void getPersistentOptions() {
		_getPersistentOptionsCommand.getPersistentOptions();
		
	}

	/**
	 * Results come back only to GetPowerState response listeners.
	 */
	@Override
	public void getPowerState() {
		_getPowerStateCommand.getPowerState();
		
	}

	/**
	 * Results come back only to GetSku response listeners.
	 */
	@Override
	public void getSku() {
		_getSkuCommand.getSku();
		
	}

	/**
	 * Results come back only to GetTemperature response listeners.
	 */
	@Override
	public void getTemperature() {
		_getTemperatureCommand.getTemperature();
		
	}

	/**
	 * The read-side counterpart of setTemporaryOptions, on its own command object.
	 */
	@Override
	public void getTemporaryOptions() {
		_getTemporaryOptionsCommand.getTemporaryOptions();
		
	}

	/**
	 * Results come back only to GetVersions response listeners.
	 */
	@Override
	public void getVersions() {
		_getVersionsCommand.getVersions();
		
	}

	/**
	 * The array reference goes to the command as is; this class neither copies nor checks its
	 * length.
	 */
	@Override
	public void hereIsPage(short[] data) {
		_hereIsPageCommand.hereIsPage(data);
		
	}

	/**
	 * Forwarded with no arguments. Later calls to this toy still go to the same fields.
	 */
	@Override
	public void jumpToBootloader() {
		_jumpToBootloaderCommand.jumpToBootloader();
		
	}

	/**
	 * The last of the four bootloader calls; no order among them is enforced here.
	 */
	@Override
	public void jumpToMain() {
		_jumpToMainCommand.jumpToMain();
		
	}

	/**
	 * Results come back only to Ping response listeners.
	 */
	@Override
	public void ping() {
		_pingCommand.ping();
		
	}

	/**
	 * Each remove method targets the same field as its add counterpart. A listener added through
	 * one command cannot be removed through another.
	 */
	@Override
	public void removeBatteryStateChangedNotifyListener(
			HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
		
	}

	/**
	 * Detaches from _beginReflashCommand, the same object addBeginReflashResponseListener used.
	 */
	@Override
	public void removeBeginReflashResponseListener(
			HasBeginReflashResponseListener listener) {
		_beginReflashCommand.removeBeginReflashResponseListener(listener);
		
	}

	@Override
	public void removeBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.removeBoostResponseListener(listener);
		
	}

	@Override
	public void removeCollisionDetectedNotifyListener(
			HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
		
	}

	@Override
	public void removeConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
		
	}

	@Override
	public void removeConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
		
	}

	@Override
	public void removeDidSleepNotifyListener(
			HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
		
	}

	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(
			HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
		
	}

	@Override
	public void removeGetBluetoothInfoResponseListener(
			HasGetBluetoothInfoResponseListener listener) {
		_getBluetoothInfoCommand.removeGetBluetoothInfoResponseListener(listener);
		
	}

	@Override
	public void removeGetChargerStateResponseListener(
			HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.removeGetChargerStateResponseListener(listener);
		
	}

	@Override
	public void removeGetChassisIdResponseListener(
			HasGetChassisIdResponseListener listener) {
		_getChassisIdCommand.removeGetChassisIdResponseListener(listener);
		
	}

	@Override
	public void removeGetPersistentOptionsResponseListener(
			HasGetPersistentOptionsResponseListener listener) {
		_getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
		
	}

	@Override
	public void removeGetPowerStateResponseListener(
			HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.removeGetPowerStateResponseListener(listener);
		
	}

	@Override
	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.removeGetSkuResponseListener(listener);
		
	}

	@Override
	public void removeGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.removeGetTemperatureResponseListener(listener);
		
	}

	@Override
	public void removeGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand.removeGetTemporaryOptionsResponseListener(listener);
		
	}

	@Override
	public void removeGetVersionsResponseListener(
			HasGetVersionsResponseListener listener) {
		_getVersionsCommand.removeGetVersionsResponseListener(listener);
		
	}

	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
		
	}

	@Override
	public void removeHereIsPageResponseListener(
			HasHereIsPageResponseListener listener) {
		_hereIsPageCommand.removeHereIsPageResponseListener(listener);
		
	}

	@Override
	public void removeJumpToBootloaderResponseListener(
			HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderCommand.removeJumpToBootloaderResponseListener(listener);
		
	}

	@Override
	public void removeJumpToMainResponseListener(
			HasJumpToMainResponseListener listener) {
		_jumpToMainCommand.removeJumpToMainResponseListener(listener);
		
	}

	@Override
	public void removePingResponseListener(HasPingResponseListener listener) {
		_pingCommand.removePingResponseListener(listener);
		
	}

	@Override
	public void removeRollResponseListener(HasRollResponseListener listener) {
		_rollCommand.removeRollResponseListener(listener);
		
	}

	@Override
	public void removeSelfLevelResponseListener(
			HasSelfLevelResponseListener listener) {
		_selfLevelCommand.removeSelfLevelResponseListener(listener);
		
	}

	/**
	 * Removes from the streaming notification command. The streaming configuration set through
	 * setDataStreaming is left unchanged.
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
		
	}

	@Override
	public void removeSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand.removeSetBackLedBrightnessResponseListener(listener);
		
	}

	@Override
	public void removeSetBluetoothNameResponseListener(
			HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
		
	}

	@Override
	public void removeSetDataStreamingResponseListener(
			HasSetDataStreamingResponseListener listener) {
		_setDataStreamingCommand.removeSetDataStreamingResponseListener(listener);
		
	}

	@Override
	public void removeSetHeadingResponseListener(
			HasSetHeadingResponseListener listener) {
		_setHeadingCommand.removeSetHeadingResponseListener(listener);
		
	}

	@Override
	public void removeSetInactivityTimeoutResponseListener(
			HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutCommand.removeSetInactivityTimeoutResponseListener(listener);
		
	}

	@Override
	public void removeSetMainLedResponseListener(
			HasSetMainLedResponseListener listener) {
		_setMainLedCommand.removeSetMainLedResponseListener(listener);
		
	}

	@Override
	public void removeSetMotionTimeoutResponseListener(
			HasSetMotionTimeoutResponseListener listener) {
		_setMotionTimeoutCommand.removeSetMotionTimeoutResponseListener(listener);
		
	}

	@Override
	public void removeSetPersistentOptionsResponseListener(
			HasSetPersistentOptionsResponseListener listener) {
		_setPersistentOptionsCommand.removeSetPersistentOptionsResponseListener(listener);
		
	}

	@Override
	public void removeSetRawMotorsResponseListener(
			HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
		
	}

	@Override
	public void removeSetRotationRateResponseListener(
			HasSetRotationRateResponseListener listener) {
		_setRotationRateCommand.removeSetRotationRateResponseListener(listener);
		
	}

	@Override
	public void removeSetStabilizationResponseListener(
			HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
		
	}

	@Override
	public void removeSetTemporaryOptionsResponseListener(
			HasSetTemporaryOptionsResponseListener listener) {
		_setTemporaryOptionsCommand.removeSetTemporaryOptionsResponseListener(listener);
		
	}

	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);
		
	}

	/**
	 * The last remove method. Like the rest, it forwards the reference unchanged to the field its
	 * add counterpart used.
	 */
	@Override
	public void removeWillSleepNotifyListener(
			HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
		
	}

	/**
	 * Speed and degree go through as shorts, alongside the two BravelioEnums values, in the same
	 * order as received.
	 */
	@Override
	public void roll(short speed, short degree, BravelioEnums.RollModes mode,
			BravelioEnums.ReverseFlags reverseFlag) {
		_rollCommand.roll(speed, degree, mode, reverseFlag);
		
	}

	/**
	 * Four flags and three shorts are passed through positionally, so reordering the parameters
	 * here would silently swap their meanings in the command.
	 */
	@Override
	public void selfLevel(boolean startDisableOptions,
			boolean disableOptionsOnTimeout, boolean disableAngleLimit,
			boolean disableTimeout, short angleLimit, short timeoutInSeconds,
			short postTrueTimeoutInSeconds) {
		_selfLevelCommand.selfLevel(startDisableOptions, disableOptionsOnTimeout, disableAngleLimit, disableTimeout, angleLimit, timeoutInSeconds, postTrueTimeoutInSeconds);
		
	}

	/**
	 * Brightness is forwarded as a short with no clamping here.
	 */
	@Override
	public void setBackLedBrightness(short brightness) {
		_setBackLedBrightnessCommand.setBackLedBrightness(brightness);
		
	}

	/**
	 * The name string goes through unchanged; there is no null or length check in this class.
	 */
	@Override
	public void setBluetoothName(String btName) {
		_setBluetoothNameCommand.setBluetoothName(btName);
		
	}

	/**
	 * The argument order here is not grouped by type: maskBitHigh sits between packet_frame_count
	 * and packet_count, and maskBitLow comes last. The call below keeps exactly that order, so
	 * callers must match it as well.
	 */
	@Override
	public void setDataStreaming(int divisor, int packet_frame_count,
			long maskBitHigh, short packet_count, long maskBitLow) {
		_setDataStreamingCommand.setDataStreaming(divisor, packet_frame_count, maskBitHigh, packet_count, maskBitLow);
		
	}

	/**
	 * The heading is forwarded as an int, unlike most other numeric arguments here, which are
	 * shorts.
	 */
	@Override
	public void setHeading(int heading) {
		_setHeadingCommand.setHeading(heading);
		
	}

	/**
	 * The timeout int goes through unchanged, with no unit conversion here.
	 */
	@Override
	public void setInactivityTimeout(int timeout) {
		_setInactivityTimeoutCommand.setInactivityTimeout(timeout);
		
	}

	/**
	 * Red, green and blue are forwarded in that order as shorts, with no range checks.
	 */
	@Override
	public void setMainLed(short red, short green, short blue) {
		_setMainLedCommand.setMainLed(red, green, blue);
		
	}

	/**
	 * Uses its own command object, separate from setInactivityTimeout, although both take a single
	 * int timeout.
	 */
	@Override
	public void setMotionTimeout(int timeout) {
		_setMotionTimeoutCommand.setMotionTimeout(timeout);
		
	}

	/**
	 * Seven booleans are forwarded positionally. This is the write side of getPersistentOptions,
	 * on a separate command object.
	 */
	@Override
	public void setPersistentOptions(boolean bootToSleep,
			boolean noHardwareButtonSleep, boolean dontNotifyCollision,
			boolean dontNotifySensor, boolean ignoreChargerState,
			boolean ignoreOmniDirectionalAccelerometer, boolean everyChargerCycle) {
		_setPersistentOptionsCommand.setPersistentOptions(bootToSleep, noHardwareButtonSleep, dontNotifyCollision, dontNotifySensor, ignoreChargerState, ignoreOmniDirectionalAccelerometer, everyChargerCycle);
		
	}

	/**
	 * Each side's mode enum comes right before its speed, left side first. The call below keeps
	 * that interleaving.
	 */
	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes left, short leftSpeed,
			BravelioEnums.RawMotorModes right, short rightSpeed) {
		_setRawMotorsCommand.setRawMotors(left, leftSpeed, right, rightSpeed);
		
	}

	/**
	 * The rate is forwarded as one short, with no checks in this class.
	 */
	@Override
	public void setRotationRate(short newRate) {
		_setRotationRateCommand.setRotationRate(newRate);
		
	}

	/**
	 * A single boolean is forwarded; this class does not record it.
	 */
	@Override
	public void setStabilization(boolean enable) {
		_setStabilizationCommand.setStabilization(enable);
		
	}

	/**
	 * Seven flags are forwarded positionally, as with setPersistentOptions, but through the
	 * temporary-options command and its own listeners.
	 */
	@Override
	public void setTemporaryOptions(boolean noAccelerationSpeedLimit,
			boolean stationaryRawMotorProtect, boolean rawMotorControl,
			boolean stabilizeForcedZeroHeading, boolean removeOnCharger,
			boolean enableVectorDrive, boolean enableTailLight) {
		_setTemporaryOptionsCommand.setTemporaryOptions(noAccelerationSpeedLimit, stationaryRawMotorProtect, rawMotorControl, stabilizeForcedZeroHeading, removeOnCharger, enableVectorDrive, enableTailLight);
		
	}

	/**
	 * The enum, the short wake-up delay and the int extra parameter are forwarded in order. Sleep
	 * events from the toy come back through the WillSleep and DidSleep notification commands, not
	 * through this command.
	 */
	@Override
	public void sleep(CoreEnums.IntervalOptions options, short wakeUpInSeconds,
			int optionalParams) {
		_sleepCommand.sleep(options, wakeUpInSeconds, optionalParams);
		
	}

}
