/*
 * Builds the object model for one connected toy. The constructor first assembles the sensor group
 * list, then creates one command object per request or notification type, and finally creates five
 * control objects, each given this toy. Every later public method either returns one of those
 * controls or makes exactly one call on one command field. Request methods pass their arguments
 * along unchanged, and listener methods register or unregister a callback on the command that owns
 * that message type. The sensor group list is handed only to the sensor control, so it has to be
 * complete before that control is built.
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

/**
 * Passes the id and discovery data to the Toy constructor and implements HasBravelioToy entirely
 * by delegation. The class adds no logic of its own beyond choosing which field handles each call.
 */
public class BravelioToy extends Toy implements HasBravelioToy {

	/**
	 * Command fields are public and non-final but are assigned only in the constructor. Each
	 * command is created once per toy and reused for every request and listener call of its kind,
	 * so replacing one later would move both sending and listener registration for that message to
	 * the new object.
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
	/**
	 * In this class the six notification commands are reached only through add and remove listener
	 * methods; no method here sends anything through them.
	 */
	public BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	public SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	public WillSleepNotifyCommand _willSleepNotifyCommand;
	public CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	public GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	public DidSleepNotifyCommand _didSleepNotifyCommand;
	/**
	 * Controls are stored as concrete v1 classes but are handed out by the getters below typed as
	 * the Has* interfaces, so callers see only the interface.
	 */
	public SensorControl _sensorControl;
	public FirmwareUpdateControl _firmwareUpdateControl;
	public DriveControl _driveControl;
	public StatsControl _statsControl;
	public LedControl _ledControl;

	/**
	 * The Toy constructor runs first, so inherited state is set before any command or control
	 * receives this. After that the order is sensors, regular commands, notification commands,
	 * then controls.
	 */
	public BravelioToy(long toyId, DiscoveryInfo discoveryInfo) {
		super(toyId, discoveryInfo);

		// sensor data; each helper call stores the finished group in
		// sensorGroups and hands back the sensor list for the next group
		ArrayList<SensorGroup> sensorGroups = new ArrayList<>();

		// This is a raw list, so it accepts Sensor objects without a type argument. The three
		// attitude ids 65536, 131072 and 262144 are two to the 16th, 17th and 18th powers, each a
		// single distinct bit.
		ArrayList attitude = new ArrayList<>();
		// The last argument is null, so no attitude sensor carries an expression, unlike the
		// accelerometer and gyroscope sensors below. The range runs from -179 to 180.
		Sensor pitch = new Sensor(262144L, "pitch", -179.0F, 180.0F, null);
		Sensor roll = new Sensor(131072L, "roll", -179.0F, 180.0F, null);
		Sensor yaw = new Sensor(65536L, "yaw", -179.0F, 180.0F, null);
		attitude.add(pitch);
		attitude.add(roll);
		attitude.add(yaw);

		// The label, the byte and the list passed here all belong to the attitude block just
		// filled. The returned list, named accelerometer, is where the next three sensors go, so
		// in every such call the label names the preceding block.
		ArrayList accelerometer = a.P("attitude", (byte) 1, attitude, sensorGroups);
		// The range is the full signed 16-bit span. Read as arithmetic on the raw value, the
		// expression turns 8192 into 8192 / 4096.0 = 2.0, and the extremes into -8.0 and about
		// 7.9998.
		Sensor accelX = new Sensor(32768L, "x", -32768.0F, 32767.0F, "@var / 4096.0");
		Sensor accelY = new Sensor(16384L, "y", -32768.0F, 32767.0F, "@var / 4096.0");
		Sensor accelZ = new Sensor(8192L, "z", -32768.0F, 32767.0F, "@var / 4096.0");
		accelerometer.add(accelX);
		accelerometer.add(accelY);
		accelerometer.add(accelZ);

		// Closes the accelerometer block under its own label with byte 1. The list returned here
		// is named gyroscope.
		ArrayList gyroscope = a.P("accelerometer", (byte) 1, accelerometer, sensorGroups);
		// A range of plus or minus 20000 under a multiply by 0.1 gives plus or minus 2000.0 after
		// conversion; for example, a raw 1234 becomes 123.4.
		Sensor gyroX = new Sensor(4096L, "x", -20000.0F, 20000.0F, "@var * 0.1");
		Sensor gyroY = new Sensor(2048L, "y", -20000.0F, 20000.0F, "@var * 0.1");
		Sensor gyroZ = new Sensor(1024L, "z", -20000.0F, 20000.0F, "@var * 0.1");
		gyroscope.add(gyroX);
		gyroscope.add(gyroY);
		gyroscope.add(gyroZ);

		// Closes the gyroscope block with byte 1. The returned list, named motors, receives the
		// left and right sensors.
		ArrayList motors = a.P("gyroscope", (byte) 1, gyroscope, sensorGroups);
		// Left and right use ids 64 and 32, carry no expression, and keep the signed 16-bit range.
		Sensor left = new Sensor(64L, "left", -32768.0F, 32767.0F, null);
		Sensor right = new Sensor(32L, "right", -32768.0F, 32767.0F, null);
		motors.add(left);
		motors.add(right);

		// The motors list is passed under the label back_emf, so the variable name and the label
		// stored for it differ. This is the last call that passes byte 1.
		ArrayList quaternion = a.P("back_emf", (byte) 1, motors, sensorGroups);
		// Each quaternion component spans -10000 to 10000 and is divided by 10000.0, so converted
		// values fall between -1.0 and 1.0; a raw 5000 gives 0.5.
		Sensor quaternionX = new Sensor(-2147483648L, "x", -10000.0F, 10000.0F, "@var / 10000.0");
		Sensor quaternionY = new Sensor(1073741824L, "y", -10000.0F, 10000.0F, "@var / 10000.0");
		Sensor quaternionZ = new Sensor(536870912L, "z", -10000.0F, 10000.0F, "@var / 10000.0");
		Sensor quaternionW = new Sensor(268435456L, "w", -10000.0F, 10000.0F, "@var / 10000.0");
		quaternion.add(quaternionX);
		quaternion.add(quaternionY);
		quaternion.add(quaternionZ);
		quaternion.add(quaternionW);

		// From the quaternion block onward, every call passes byte 2 instead of 1.
		ArrayList locator = a.P("quaternion", (byte) 2, quaternion, sensorGroups);
		// Locator x and y carry no expression and keep the signed 16-bit range.
		Sensor locatorX = new Sensor(134217728L, "x", -32768.0F, 32767.0F, null);
		Sensor locatorY = new Sensor(67108864L, "y", -32768.0F, 32767.0F, null);
		locator.add(locatorX);
		locator.add(locatorY);

		// Closes the locator block with byte 2. The returned list is named accelOne and feeds
		// straight into the next statement.
		ArrayList accelOne = a.P("locator", (byte) 2, locator, sensorGroups);
		// Unlike the earlier blocks, the single accel_one sensor is not added by a separate add
		// call. It is built inline and passed into the inner call together with accelOne twice,
		// and the outer call's result becomes the velocity list. Its range of 0 to 8000 has no
		// negative side, unlike the axis sensors.
		ArrayList velocity = a.Q(sensorGroups,
				a.a0(accelOne, new Sensor(33554432L, "accel_one", 0.0F, 8000.0F, null),
						"accel_one", (byte) 2, accelOne));
		// Velocity x and y multiply by 0.1 on a signed 16-bit range, so converted values run from
		// -3276.8 to 3276.7; a raw 150 becomes 15.0.
		Sensor velocityX = new Sensor(16777216L, "x", -32768.0F, 32767.0F, "@var * 0.1");
		Sensor velocityY = new Sensor(8388608L, "y", -32768.0F, 32767.0F, "@var * 0.1");
		velocity.add(velocityX);
		velocity.add(velocityY);

		// Closes the velocity block with byte 2. The returned list is named speed.
		ArrayList speed = a.P("velocity", (byte) 2, velocity, sensorGroups);
		// The speed block is built the same way as accel_one, but its result is added to
		// sensorGroups right here instead of being passed to a further call, because no block
		// follows it. Speed runs from 0 to 32767 and has no expression.
		sensorGroups.add(a.a0(speed, new Sensor(4194304L, "speed", 0.0F, 32767.0F, null),
				"speed", (byte) 2, speed));

		// these are all the regular commands
		_pingCommand = new PingCommand(this);
		// Each command receives this toy. No statement in this constructor reads another command
		// field, so the order among these assignments creates no dependency here.
		_getVersionsCommand = new GetVersionsCommand(this);
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothInfoCommand = new GetBluetoothInfoCommand(this);
		_getPowerStateCommand = new GetPowerStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(
				this);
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
		_configureCollisionDetectionCommand = new ConfigureCollisionDetectionCommand(
				this);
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

		// these are all the async notification commands
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(
				this);
		// The streaming notify command is a separate object from _setDataStreamingCommand, so the
		// two keep separate listener registrations.
		_sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(
				this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
		_gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);

		// these are all the control classes
		_sensorControl = new SensorControl(this, sensorGroups);
		// Created only after every command field is set, so a control that reads this toy's
		// command fields while it is being built finds none of them null.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		_statsControl = new StatsControl(this);
		_ledControl = new LedControl(this);
	}

	/**
	 * Each add method hands the listener to the one command object that owns that message type.
	 * The matching remove method further down targets the same object, so a listener must be
	 * removed through the method paired with the add that registered it.
	 */
	@Override
	public void addBatteryStateChangedNotifyListener(
			HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand
				.addBatteryStateChangedNotifyListener(listener);
	}

	/**
	 * Registers on the same bootloader command instance that beginReflash sends through.
	 */
	@Override
	public void addBeginReflashResponseListener(
			HasBeginReflashResponseListener listener) {
		_beginReflashCommand.addBeginReflashResponseListener(listener);
	}

	/**
	 * Boost listeners are stored on _boostCommand, the same object that boost uses.
	 */
	@Override
	public void addBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.addBoostResponseListener(listener);
	}

	/**
	 * Collision notifications are registered on a notify command that this class never sends
	 * through. Configuring detection goes through a different object,
	 * _configureCollisionDetectionCommand.
	 */
	@Override
	public void addCollisionDetectedNotifyListener(
			HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand
				.addCollisionDetectedNotifyListener(listener);
	}

	/**
	 * Targets the configure command, a different instance from the collision notify command above,
	 * so listeners added here and there stay in separate lists.
	 */
	@Override
	public void addConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand
				.addConfigureCollisionDetectionResponseListener(listener);
	}

	@Override
	public void addConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.addConfigureLocatorResponseListener(listener);
	}

	/**
	 * Three separate objects take sleep-related listeners: _didSleepNotifyCommand here,
	 * _willSleepNotifyCommand and _sleepCommand. Registering on one does not register on the
	 * others.
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}

	/**
	 * This listener goes to the enable command, which is a separate object from the battery notify
	 * command used by addBatteryStateChangedNotifyListener.
	 */
	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(
			HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand
				.addEnableBatteryStateChangedNotifyResponseListener(listener);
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
		_getPersistentOptionsCommand
				.addGetPersistentOptionsResponseListener(listener);
	}

	@Override
	public void addGetPowerStateResponseListener(
			HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.addGetPowerStateResponseListener(listener);
	}

	/**
	 * Registers on the same command instance that getTemperature sends through.
	 */
	@Override
	public void addGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.addGetTemperatureResponseListener(listener);
	}

	@Override
	public void addGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand
				.addGetTemporaryOptionsResponseListener(listener);
	}

	@Override
	public void addGetVersionsResponseListener(
			HasGetVersionsResponseListener listener) {
		_getVersionsCommand.addGetVersionsResponseListener(listener);
	}

	/**
	 * Like the other notify commands, the gyro max command has only add and remove methods in this
	 * class.
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}

	/**
	 * The three bootloader-package commands (begin reflash, here is page and jump to main) each
	 * keep their own listener registration, separate from jumpToBootloader's core command.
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
	 * Streaming data listeners sit on the notify command, while setDataStreaming goes through
	 * _setDataStreamingCommand, which is a different object.
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand
				.addSensorStreamingDataNotifyListener(listener);
	}

	@Override
	public void addSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand
				.addSetBackLedBrightnessResponseListener(listener);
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
		_setInactivityTimeoutCommand
				.addSetInactivityTimeoutResponseListener(listener);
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
		_setPersistentOptionsCommand
				.addSetPersistentOptionsResponseListener(listener);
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
		_setTemporaryOptionsCommand
				.addSetTemporaryOptionsResponseListener(listener);
	}

	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.addSleepResponseListener(listener);
	}

	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}

	/**
	 * Each request method passes its arguments unchanged and in the same order to one command and
	 * returns void, so nothing about the outcome comes back from the call itself.
	 */
	@Override
	public void beginReflash() {
		_beginReflashCommand.beginReflash();
	}

	/**
	 * Both shorts are passed on without any range check in this class.
	 */
	@Override
	public void boost(short timeUnits, short heading) {
		_boostCommand.boost(timeUnits, heading);
	}

	/**
	 * The enum value and five shorts are passed on in declared order. All five shorts share a
	 * type, so swapping two of them at a call site would still compile.
	 */
	@Override
	public void configureCollisionDetection(
			BravelioEnums.CollisionDetectionMethods method, short xThreshold,
			short yThreshold, short xSpeed, short ySpeed, short deadTime) {
		_configureCollisionDetectionCommand.configureCollisionDetection(method,
				xThreshold, yThreshold, xSpeed, ySpeed, deadTime);
	}

	/**
	 * All four parameters are shorts, so their order at the call site is not checked by the
	 * compiler.
	 */
	@Override
	public void configureLocator(short flags, short x, short y, short yaw) {
		_configureLocatorCommand.configureLocator(flags, x, y, yaw);
	}

	/**
	 * The boolean goes to the enable command; the notifications themselves are observed through
	 * the separate notify command's listeners.
	 */
	@Override
	public void enableBatteryStateChangedNotify(boolean enable) {
		_enableBatteryStateChangedNotifyCommand
				.enableBatteryStateChangedNotify(enable);
	}

	@Override
	public void getBluetoothInfo() {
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

	/**
	 * Returns the instance built in the constructor, typed as the interface. Repeated calls give
	 * the same object as long as the public field is not reassigned.
	 */
	@Override
	public HasDriveControl getDriveControl() {
		return _driveControl;
	}

	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}

	@Override
	public HasLedControl getLedControl() {
		return _ledControl;
	}

	@Override
	public void getPersistentOptions() {
		_getPersistentOptionsCommand.getPersistentOptions();
	}

	@Override
	public void getPowerState() {
		_getPowerStateCommand.getPowerState();
	}

	/**
	 * Returns the only control that received the sensor group list at construction.
	 */
	@Override
	public HasSensorControl getSensorControl() {
		return _sensorControl;
	}

	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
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

	/**
	 * Passes the array reference on as is. This method neither copies the array nor checks its
	 * length, and a null array is forwarded without a check here.
	 */
	@Override
	public void hereIsPage(short[] payload) {
		_hereIsPageCommand.hereIsPage(payload);
	}

	/**
	 * Uses the core-package command, not one of the three bootloader-package commands above.
	 */
	@Override
	public void jumpToBootloader() {
		_jumpToBootloaderCommand.jumpToBootloader();
	}

	@Override
	public void jumpToMain() {
		_jumpToMainCommand.jumpToMain();
	}

	/**
	 * Takes no arguments. Any reply can only be observed through listeners added with
	 * addPingResponseListener.
	 */
	@Override
	public void ping() {
		_pingCommand.ping();
	}

	/**
	 * Each remove method mirrors an add method above and calls the same command object that add
	 * used.
	 */
	@Override
	public void removeBatteryStateChangedNotifyListener(
			HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand
				.removeBatteryStateChangedNotifyListener(listener);
	}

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
		_collisionDetectedNotifyCommand
				.removeCollisionDetectedNotifyListener(listener);
	}

	@Override
	public void removeConfigureCollisionDetectionResponseListener(
			HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand
				.removeConfigureCollisionDetectionResponseListener(listener);
	}

	@Override
	public void removeConfigureLocatorResponseListener(
			HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
	}

	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(
			HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand
				.removeEnableBatteryStateChangedNotifyResponseListener(listener);
	}

	@Override
	public void removeGetBluetoothInfoResponseListener(
			HasGetBluetoothInfoResponseListener listener) {
		_getBluetoothInfoCommand
				.removeGetBluetoothInfoResponseListener(listener);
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
		_getPersistentOptionsCommand
				.removeGetPersistentOptionsResponseListener(listener);
	}

	@Override
	public void removeGetPowerStateResponseListener(
			HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.removeGetPowerStateResponseListener(listener);
	}

	@Override
	public void removeGetTemperatureResponseListener(
			HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.removeGetTemperatureResponseListener(listener);
	}

	@Override
	public void removeGetTemporaryOptionsResponseListener(
			HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand
				.removeGetTemporaryOptionsResponseListener(listener);
	}

	@Override
	public void removeGetVersionsResponseListener(
			HasGetVersionsResponseListener listener) {
		_getVersionsCommand.removeGetVersionsResponseListener(listener);
	}

	/**
	 * Goes to the same gyro max notify instance used by addGyroMaxNotifyListener.
	 */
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
	 * Targets the streaming notify command, not _setDataStreamingCommand.
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(
			HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand
				.removeSensorStreamingDataNotifyListener(listener);
	}

	@Override
	public void removeSetBackLedBrightnessResponseListener(
			HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand
				.removeSetBackLedBrightnessResponseListener(listener);
	}

	@Override
	public void removeSetBluetoothNameResponseListener(
			HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand
				.removeSetBluetoothNameResponseListener(listener);
	}

	@Override
	public void removeSetDataStreamingResponseListener(
			HasSetDataStreamingResponseListener listener) {
		_setDataStreamingCommand
				.removeSetDataStreamingResponseListener(listener);
	}

	@Override
	public void removeSetHeadingResponseListener(
			HasSetHeadingResponseListener listener) {
		_setHeadingCommand.removeSetHeadingResponseListener(listener);
	}

	@Override
	public void removeSetInactivityTimeoutResponseListener(
			HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutCommand
				.removeSetInactivityTimeoutResponseListener(listener);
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
		_setPersistentOptionsCommand
				.removeSetPersistentOptionsResponseListener(listener);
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
		_setTemporaryOptionsCommand
				.removeSetTemporaryOptionsResponseListener(listener);
	}

	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);
	}

	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}

	/**
	 * Speed and heading are shorts, and the mode and reverse flags are enums. All four are passed
	 * on in order, and none is checked here.
	 */
	@Override
	public void roll(short speed, short heading, BravelioEnums.RollModes state,
			BravelioEnums.ReverseFlags reverseFlags) {
		_rollCommand.roll(speed, heading, state, reverseFlags);
	}

	/**
	 * Four booleans, then three shorts, are passed in declared order. Because values of the same
	 * type can be swapped without a compile error, call sites must keep this order.
	 */
	@Override
	public void selfLevel(boolean angled, boolean waitToSettle, boolean success,
			boolean failure, short tiltAngle, short timeout, short trueTime) {
		_selfLevelCommand.selfLevel(angled, waitToSettle, success, failure,
				tiltAngle, timeout, trueTime);
	}

	@Override
	public void setBackLedBrightness(short brightness) {
		_setBackLedBrightnessCommand.setBackLedBrightness(brightness);
	}

	/**
	 * The name string is passed on without any length or null check in this class.
	 */
	@Override
	public void setBluetoothName(String name) {
		_setBluetoothNameCommand.setBluetoothName(name);
	}

	/**
	 * Two ints, two longs and one short are passed through in order. Since mask and mask2 are both
	 * long, the compiler cannot catch them being swapped.
	 */
	@Override
	public void setDataStreaming(int divisor, int frameCount, long mask,
			short packetCount, long mask2) {
		_setDataStreamingCommand.setDataStreaming(divisor, frameCount, mask,
				packetCount, mask2);
	}

	/**
	 * The heading is an int here, while roll and boost take heading as a short.
	 */
	@Override
	public void setHeading(int heading) {
		_setHeadingCommand.setHeading(heading);
	}

	@Override
	public void setInactivityTimeout(int inactivityTimeout) {
		_setInactivityTimeoutCommand.setInactivityTimeout(inactivityTimeout);
	}

	/**
	 * Red, green and blue are passed as shorts in that order, and a swapped pair would still
	 * compile.
	 */
	@Override
	public void setMainLed(short red, short green, short blue) {
		_setMainLedCommand.setMainLed(red, green, blue);
	}

	@Override
	public void setMotionTimeout(int timeout) {
		_setMotionTimeoutCommand.setMotionTimeout(timeout);
	}

	/**
	 * Seven booleans are passed through in declared order, with no check in this class.
	 */
	@Override
	public void setPersistentOptions(boolean sleepOnChargerOnly,
			boolean angleLimited, boolean vectorDrive, boolean level,
			boolean makerRemembersMe, boolean gyroMaxAsync,
			boolean collisionAsync) {
		_setPersistentOptionsCommand.setPersistentOptions(sleepOnChargerOnly,
				angleLimited, vectorDrive, level, makerRemembersMe, gyroMaxAsync,
				collisionAsync);
	}

	/**
	 * Left mode and power come before the right pair, and both power values are shorts.
	 */
	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftPower,
			BravelioEnums.RawMotorModes rightMode, short rightPower) {
		_setRawMotorsCommand.setRawMotors(leftMode, leftPower, rightMode,
				rightPower);
	}

	@Override
	public void setRotationRate(short rotationRate) {
		_setRotationRateCommand.setRotationRate(rotationRate);
	}

	@Override
	public void setStabilization(boolean stabilize) {
		_setStabilizationCommand.setStabilization(stabilize);
	}

	/**
	 * Seven booleans, unknown5 among them, are passed through in declared order.
	 */
	@Override
	public void setTemporaryOptions(boolean tailRelative, boolean level,
			boolean driveFast, boolean lightSpeed, boolean unknown5,
			boolean gyroAsync, boolean collisionAsync) {
		_setTemporaryOptionsCommand.setTemporaryOptions(tailRelative, level,
				driveFast, lightSpeed, unknown5, gyroAsync, collisionAsync);
	}

	/**
	 * waitTime comes from CoreEnums, unlike the BravelioEnums used by roll and setRawMotors.
	 * macroId and analogMask are passed on as a short and an int.
	 */
	@Override
	public void sleep(CoreEnums.IntervalOptions waitTime, short macroId,
			int analogMask) {
		_sleepCommand.sleep(waitTime, macroId, analogMask);
	}
}
