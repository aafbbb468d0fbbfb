/*
 * Models one connected toy by wiring a fixed sensor catalogue and one command object per device
 * message onto the Toy base class. The constructor builds the sensor groups in a fixed order, then
 * creates the command objects, each bound to this toy, and last creates the five controls. Only
 * the sensor control receives the finished group list. After construction the public methods hold
 * no logic of their own: sends, listener registration and listener removal are forwarded to the
 * matching command object, and the control getters return the instances made in the constructor.
 * No field is reassigned after the constructor, so all callers share the same command and control
 * objects.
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
 * Methods after the constructor are in alphabetical order by name, with sends, listener hooks and
 * control getters mixed together. Keeping that order when adding a message makes the add, remove
 * and send methods for any command easy to find.
 */
public class BravelioToy  extends Toy implements HasBravelioToy {
	/**
	 * There is one private field per device command or notification, assigned only in the
	 * constructor. The add and remove methods for a message reach the same field, so a listener
	 * added and later removed goes through one object.
	 */
	private PingCommand  _pingCommand;
	private GetVersionsCommand  _getVersionsCommand;
	private SetBluetoothNameCommand  _setBluetoothNameCommand;
	private GetBluetoothInfoCommand  _getBluetoothInfoCommand;
	private GetPowerStateCommand  _getPowerStateCommand;
	private EnableBatteryStateChangedNotifyCommand  _enableBatteryStateChangedNotifyCommand;
	private SleepCommand  _sleepCommand;
	private SetInactivityTimeoutCommand  _setInactivityTimeoutCommand;
	private GetChargerStateCommand  _getChargerStateCommand;
	private JumpToBootloaderCommand  _jumpToBootloaderCommand;
	private BeginReflashCommand  _beginReflashCommand;
	private HereIsPageCommand  _hereIsPageCommand;
	private JumpToMainCommand  _jumpToMainCommand;
	private SetHeadingCommand  _setHeadingCommand;
	private SetStabilizationCommand  _setStabilizationCommand;
	private SetRotationRateCommand  _setRotationRateCommand;
	private GetChassisIdCommand  _getChassisIdCommand;
	private SelfLevelCommand  _selfLevelCommand;
	private SetDataStreamingCommand  _setDataStreamingCommand;
	private ConfigureCollisionDetectionCommand  _configureCollisionDetectionCommand;
	private ConfigureLocatorCommand  _configureLocatorCommand;
	private GetTemperatureCommand  _getTemperatureCommand;
	private SetMainLedCommand  _setMainLedCommand;
	private SetBackLedBrightnessCommand  _setBackLedBrightnessCommand;
	private RollCommand  _rollCommand;
	private BoostCommand  _boostCommand;
	private SetRawMotorsCommand  _setRawMotorsCommand;
	private SetMotionTimeoutCommand  _setMotionTimeoutCommand;
	private SetPersistentOptionsCommand  _setPersistentOptionsCommand;
	private GetPersistentOptionsCommand  _getPersistentOptionsCommand;
	private SetTemporaryOptionsCommand  _setTemporaryOptionsCommand;
	private GetTemporaryOptionsCommand  _getTemporaryOptionsCommand;
	/**
	 * For these six notify command fields, the class offers only add and remove listener methods
	 * and never sends through them. The battery notification here is a separate object from the
	 * enableBatteryStateChangedNotify command above.
	 */
	private BatteryStateChangedNotifyCommand  _batteryStateChangedNotifyCommand;
	private SensorStreamingDataNotifyCommand  _sensorStreamingDataNotifyCommand;
	private WillSleepNotifyCommand  _willSleepNotifyCommand;
	private CollisionDetectedNotifyCommand  _collisionDetectedNotifyCommand;
	private GyroMaxNotifyCommand  _gyroMaxNotifyCommand;
	private DidSleepNotifyCommand  _didSleepNotifyCommand;
	/**
	 * Controls are built after every command object. Only the sensor control is given the sensor
	 * group list.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	private DriveControl _driveControl;
	private LedControl _ledControl;
	private StatsControl _statsControl;
	private SensorControl _sensorControl;

	public BravelioToy(long id, DiscoveryInfo discoveryInfo)
	{
		// The base class receives the id and discovery info first. Nothing below reads them
		// directly.
		super(id, discoveryInfo);
		// Holds the groups in the order the helper calls register them. It must be complete before
		// it is handed to SensorControl at the end of the constructor.
		ArrayList<SensorGroup> sensorGroups = new ArrayList<SensorGroup>();
		ArrayList<Sensor> attitudeSensors = new ArrayList<Sensor>();

		// Most sensor long values here are distinct powers of two that descend through the
		// catalogue. Pitch, roll and yaw are 2^18, 2^17 and 2^16; the accelerometer uses 2^15 to
		// 2^13, the gyroscope 2^12 to 2^10, and back-EMF 2^6 and 2^5. Any set of these can be ORed
		// into one long without overlap. Attitude angles span -179 to 180 and carry null instead
		// of an expression.
		Sensor pitch = new Sensor(262144L, "pitch",
				-179.0F, 180.0F, null);
		Sensor roll = new Sensor(131072L, "roll",
				-179.0F, 180.0F, null);
		Sensor yaw = new Sensor(65536L, "yaw",
				-179.0F, 180.0F, null);
		// The order of sensors within a list is the order in which the group receives them, here
		// pitch, roll, yaw.
		attitudeSensors.add(pitch);
		attitudeSensors.add(roll);
		attitudeSensors.add(yaw);
		// each group is registered and a fresh list is handed back for the next group
		ArrayList<Sensor> accelerometerSensors = SensorGroupSteps.addGroupAndCreateList("attitude", (byte) 1,
				attitudeSensors, sensorGroups);

		// Accelerometer axes take the full signed 16-bit range. Under '@var / 4096.0', a raw 4096
		// gives 1.0, and the ends of the range map to -8.0 and about 7.9998 (32767 / 4096).
		Sensor aX = new Sensor(32768L, "x",
				-32768.0F, 32767.0F, "@var / 4096.0");
		Sensor aY = new Sensor(16384L, "y",
				-32768.0F, 32767.0F, "@var / 4096.0");
		Sensor aZ = new Sensor(8192L, "z",
				-32768.0F, 32767.0F, "@var / 4096.0");
		accelerometerSensors.add(aX);
		accelerometerSensors.add(aY);
		accelerometerSensors.add(aZ);
		// The accelerometer list goes to the helper with byte 1, like attitude. The list handed
		// back is the one filled with gyroscope axes, which is why it is named for the next group.
		ArrayList<Sensor> gyroscopeSensors = SensorGroupSteps.addGroupAndCreateList("accelerometer", (byte) 1,
				accelerometerSensors, sensorGroups);

		// (float) -2000 * 10 casts -2000 first and then multiplies, giving -20000.0F, and the
		// maximum works out to 20000.0F. With '@var * 0.1', a raw 20000 reads as 2000.0 and a raw
		// -153 as -15.3.
		Sensor gX = new Sensor(4096L, "x",
				(float) -2000 * 10, (float) 2000 * 10, "@var * 0.1");
		Sensor gY = new Sensor(2048L, "y",
				(float) -2000 * 10, (float) 2000 * 10, "@var * 0.1");
		Sensor gZ = new Sensor(1024L, "z",
				(float) -2000 * 10, (float) 2000 * 10, "@var * 0.1");
		gyroscopeSensors.add(gX);
		gyroscopeSensors.add(gY);
		gyroscopeSensors.add(gZ);
		// Registers the gyroscope group and takes back the list that receives the left and right
		// back-EMF values.
		ArrayList<Sensor> backEmfSensors = SensorGroupSteps.addGroupAndCreateList("gyroscope", (byte) 1,
				gyroscopeSensors, sensorGroups);

		// Back-EMF values use the signed 16-bit range with no expression. Their ids of 64 and 32
		// sit below the gyroscope's 1024, and no sensor here uses 2^9 through 2^7.
		Sensor backEmfL = new Sensor(64L, "left",
				(float) -32768, (float) 32767, null);
		Sensor backEmfR = new Sensor(32L, "right",
				(float) -32768, (float) 32767, null);
		backEmfSensors.add(backEmfL);
		backEmfSensors.add(backEmfR);
		// back_emf is the last group registered with byte 1; every group after it is passed byte
		// 2. The helper returns the list for the quaternion components.
		ArrayList<Sensor> quaternionSensors = SensorGroupSteps.addGroupAndCreateList("back_emf", (byte) 1,
				backEmfSensors, sensorGroups);

		// Quaternion components span -10000 to 10000, and '@var / 10000.0' maps them onto -1.0
		// through 1.0. For example, a raw 7071 reads as 0.7071. The y, z and w ids are 2^30, 2^29
		// and 2^28.
		Sensor qX = new Sensor(-2147483648L, "x",
				(float) -10000, (float) 10000, "@var / 10000.0");
		Sensor qY = new Sensor(1073741824L, "y",
				(float) -10000, (float) 10000, "@var / 10000.0");
		Sensor qZ = new Sensor(536870912L, "z",
				(float) -10000, (float) 10000, "@var / 10000.0");
		Sensor qW = new Sensor(268435456L, "w",
				(float) -10000, (float) 10000, "@var / 10000.0");
		// This is the only group with four sensors, added in x, y, z, w order.
		quaternionSensors.add(qX);
		quaternionSensors.add(qY);
		quaternionSensors.add(qZ);
		quaternionSensors.add(qW);
		ArrayList<Sensor> locatorSensors = SensorGroupSteps.addGroupAndCreateList("quaternion", (byte) 2,
				quaternionSensors, sensorGroups);

		// Locator x and y use ids 2^27 and 2^26 and the signed 16-bit range, without an
		// expression.
		Sensor lX = new Sensor(134217728L, "x",
				(float) -32768, (float) 32767, null);
		Sensor lY = new Sensor(67108864L, "y",
				(float) -32768, (float) 32767, null);
		locatorSensors.add(lX);
		locatorSensors.add(lY);
		// Registering locator returns the list that receives the single accel_one sensor.
		ArrayList<Sensor> accelOneSensors = SensorGroupSteps.addGroupAndCreateList("locator", (byte) 2,
				locatorSensors, sensorGroups);

		// accel_one is built differently from the groups above. addSensorAndCreateGroup receives
		// the list, the new sensor, the group name, byte 2 and the same list again. The group it
		// returns is given to addAndCreateList together with sensorGroups, and the list that comes
		// back becomes velocitySensors. The accel_one sensor uses id 2^25 and spans 0 to 8000 with
		// no expression.
		ArrayList<Sensor> velocitySensors = SensorGroupSteps.addAndCreateList(sensorGroups,
				SensorGroupSteps.addSensorAndCreateGroup(accelOneSensors,
						new Sensor(33554432L, "accel_one", 0.0F, 8000.0F, null),
						"accel_one", (byte) 2, accelOneSensors));

		// Velocity axes use ids 2^24 and 2^23 with '@var * 0.1', so the signed 16-bit ends read as
		// -3276.8 and 3276.7.
		Sensor vX = new Sensor(16777216L, "x",
				(float) -32768, (float) 32767, "@var * 0.1");
		Sensor vY = new Sensor(8388608L, "y",
				(float) -32768, (float) 32767, "@var * 0.1");
		velocitySensors.add(vX);
		velocitySensors.add(vY);
		// The list returned after registering velocity receives the speed sensor.
		ArrayList<Sensor> speedSensors = SensorGroupSteps.addGroupAndCreateList("velocity", (byte) 2,
				velocitySensors, sensorGroups);

		// speed is the final group, so the group returned by addSensorAndCreateGroup goes straight
		// into sensorGroups with add, and no further list is requested. The speed sensor uses id
		// 2^22 and spans 0 to 32767 with no expression.
		sensorGroups.add(SensorGroupSteps.addSensorAndCreateGroup(speedSensors,
				new Sensor(4194304L, "speed", (float) 0, (float) 32767, null),
				"speed", (byte) 2, speedSensors));

		// Each command object is given this while the constructor is still running. At that moment
		// the later fields, including all controls, are still null, so anything a command does
		// with the toy during its own construction sees that partial state.
		_pingCommand = new PingCommand(this);
		_getVersionsCommand = new GetVersionsCommand(this);
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothInfoCommand = new GetBluetoothInfoCommand(this);
		_getPowerStateCommand = new GetPowerStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
		_sleepCommand = new SleepCommand(this);
		_setInactivityTimeoutCommand = new SetInactivityTimeoutCommand(this);
		_getChargerStateCommand = new GetChargerStateCommand(this);
		// jumpToBootloader belongs to the core command set. The three commands that follow come
		// from the bootloader package.
		_jumpToBootloaderCommand = new JumpToBootloaderCommand(this);
		// The bootloader commands are exposed by this class as beginReflash, hereIsPage and
		// jumpToMain, plus their listener methods.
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
		// The notify commands are created last among the commands and before any control. This
		// means every listener hook exists by the time a control is built with this.
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
		_gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		// The firmware update control comes from the base convenience package, while the drive,
		// LED, stats and sensor controls come from the v1 package.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		_ledControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// Finish building the sensor groups before this line, because this is the one place the
		// list is passed on.
		_sensorControl = new SensorControl(this,sensorGroups);
	}

	/**
	 * Each add method forwards the listener to the single command object for that message and
	 * returns nothing. This class keeps no listener list of its own, so the handling of
	 * duplicates, null and ordering is up to the command object.
	 */
	@Override
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
	}

	/**
	 * Bootloader reply listeners go to the same bootloader command objects that beginReflash,
	 * hereIsPage and jumpToMain send through.
	 */
	@Override
	public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
		_beginReflashCommand.addBeginReflashResponseListener(listener);
	}

	@Override
	public void addBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.addBoostResponseListener(listener);
	}

	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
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
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}

	/**
	 * This hooks the reply to the enable request. It reaches a different object from the
	 * battery-state notification listener added by addBatteryStateChangedNotifyListener.
	 */
	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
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
		_getChassisIdCommand.addGetChassisIdResponseListener(listener);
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
	public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.addGetTemperatureResponseListener(listener);
	}

	@Override
	public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
	}

	@Override
	public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
		_getVersionsCommand.addGetVersionsResponseListener(listener);
	}

	/**
	 * Gyro max listeners go to a notify command object that no method in this class sends through.
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}

	@Override
	public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener) {
		_hereIsPageCommand.addHereIsPageResponseListener(listener);
	}

	@Override
	public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
	}

	@Override
	public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener) {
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
	public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
		_selfLevelCommand.addSelfLevelResponseListener(listener);
	}

	/**
	 * Streaming samples are heard through the notify command object. This is a different object
	 * from the one addSetDataStreamingResponseListener reaches.
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}

	@Override
	public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
	}

	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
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
		_sleepCommand.addSleepResponseListener(listener);
	}

	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}

	/**
	 * Send methods pass their arguments unchanged to the command object and return nothing. The
	 * matching response listener is the hook this class offers for any reply, so add it before
	 * sending.
	 */
	@Override
	public void beginReflash() {
		_beginReflashCommand.beginReflash();
	}

	/**
	 * duration and intensity are passed as shorts with no range check at this layer.
	 */
	@Override
	public void boost(short duration, short intensity) {
		_boostCommand.boost(duration, intensity);
	}

	/**
	 * The enum and all five short parameters go through untouched, in this positional order. Since
	 * the shorts share a type, swapping two of them still compiles.
	 */
	@Override
	public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods methodId, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime) {
		_configureCollisionDetectionCommand.configureCollisionDetection(methodId, xThreshold, xSpeed, yThreshold, ySpeed, deadTime);
	}

	/**
	 * flag, yawtare, x and y are forwarded as given. No range check is made here.
	 */
	@Override
	public void configureLocator(short flag, short yawtare, short x, short y) {
		_configureLocatorCommand.configureLocator(flag, yawtare, x, y);
	}

	/**
	 * Sends the enable request only. The battery-state notifications themselves are heard through
	 * addBatteryStateChangedNotifyListener.
	 */
	@Override
	public void enableBatteryStateChangedNotify(boolean enable) {
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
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
	 * Returns the drive control built in the constructor. The field is never reassigned, so every
	 * call yields the same instance.
	 */
	@Override
	public HasDriveControl getDriveControl() {
		return _driveControl;
	}

	/**
	 * Returns the firmware update control, typed as its interface. It is the same instance on
	 * every call.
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
	public void getPersistentOptions() {
		_getPersistentOptionsCommand.getPersistentOptions();
	}

	@Override
	public void getPowerState() {
		_getPowerStateCommand.getPowerState();
	}

	/**
	 * Returns the sensor control that was constructed with the group list built at the start of
	 * the constructor.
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
	 * The data array is passed straight through, with no copy or length check made here.
	 */
	@Override
	public void hereIsPage(short [] data) {
		_hereIsPageCommand.hereIsPage(data);
	}

	/**
	 * This sends through the core jump-to-bootloader command, not through any of the three
	 * bootloader-package commands.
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
	 * Sends through the ping command. The reply hook is addPingResponseListener.
	 */
	@Override
	public void ping() {
		_pingCommand.ping();
	}

	/**
	 * Each remove method reaches the same command object as its add counterpart. A listener must
	 * therefore be removed through the matching remove method, using the same object it was added
	 * with.
	 */
	@Override
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
	}

	@Override
	public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
		_beginReflashCommand.removeBeginReflashResponseListener(listener);
	}

	@Override
	public void removeBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.removeBoostResponseListener(listener);
	}

	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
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
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

	/**
	 * This removes only the enable-reply listener. Battery notification listeners are removed by
	 * removeBatteryStateChangedNotifyListener.
	 */
	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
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
	public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener) {
		_getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
	}

	@Override
	public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.removeGetPowerStateResponseListener(listener);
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
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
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

	/**
	 * This removes from the streaming notify command, not from the object reached by
	 * removeSetDataStreamingResponseListener.
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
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

	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}

	/**
	 * speed and heading, both shorts, and the two enum values pass straight to the roll command.
	 * No clamping or null check is done here.
	 */
	@Override
	public void roll(short speed, short heading, BravelioEnums.RollModes state, BravelioEnums.ReverseFlags reverseFlag) {
		_rollCommand.roll(speed, heading, state, reverseFlag);
	}

	/**
	 * Four booleans followed by three shorts are forwarded by position. Swapping two parameters of
	 * the same type compiles without warning, so keep the order matching the command's method.
	 */
	@Override
	public void selfLevel(boolean reset, boolean timeout, boolean start, boolean enable, short startingAngle, short nousedDegreestobalancepid, short stopOnDegreesChange) {
		_selfLevelCommand.selfLevel(reset, timeout, start, enable, startingAngle, nousedDegreestobalancepid, stopOnDegreesChange);
	}

	@Override
	public void setBackLedBrightness(short brightness) {
		_setBackLedBrightnessCommand.setBackLedBrightness(brightness);
	}

	@Override
	public void setBluetoothName(String name) {
		_setBluetoothNameCommand.setBluetoothName(name);
	}

	/**
	 * interval and sampleCount are ints, the two masks are longs, and startOnBoot is a short.
	 * Because persistentMask and temporaryMask share a type, swapping them compiles silently.
	 */
	@Override
	public void setDataStreaming(int interval, int sampleCount, long persistentMask, short startOnBoot, long temporaryMask) {
		_setDataStreamingCommand.setDataStreaming(interval, sampleCount, persistentMask, startOnBoot, temporaryMask);
	}

	/**
	 * The heading is an int here, while roll takes its heading as a short.
	 */
	@Override
	public void setHeading(int heading) {
		_setHeadingCommand.setHeading(heading);
	}

	/**
	 * The timeout is passed as an int count of seconds, with no range check at this layer.
	 */
	@Override
	public void setInactivityTimeout(int inactivityTimeoutSeconds) {
		_setInactivityTimeoutCommand.setInactivityTimeout(inactivityTimeoutSeconds);
	}

	/**
	 * The red, green and blue values are shorts passed by position, with no range check made here.
	 */
	@Override
	public void setMainLed(short r, short g, short b) {
		_setMainLedCommand.setMainLed(r, g, b);
	}

	/**
	 * The motion timeout, like the inactivity timeout, is an int count of seconds forwarded
	 * unchanged.
	 */
	@Override
	public void setMotionTimeout(int motionTimeoutSeconds) {
		_setMotionTimeoutCommand.setMotionTimeout(motionTimeoutSeconds);
	}

	/**
	 * Seven booleans are forwarded by position. Any two swapped still compile, so match the
	 * command's parameter order exactly.
	 */
	@Override
	public void setPersistentOptions(boolean enableColorOnConnect, boolean visibleWhenAsleep, boolean enableExpertOTA, boolean orbBasicAllowsScripts, boolean disableOrbBasicAutoResume, boolean enableRangeBandingForCharging, boolean enableScreenBrightnessRange) {
		_setPersistentOptionsCommand.setPersistentOptions(enableColorOnConnect, visibleWhenAsleep, enableExpertOTA, orbBasicAllowsScripts, disableOrbBasicAutoResume, enableRangeBandingForCharging, enableScreenBrightnessRange);
	}

	/**
	 * Each side gets its own mode enum and short duty value, in left-then-right order.
	 */
	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftDuty, BravelioEnums.RawMotorModes rightMode, short rightDuty) {
		_setRawMotorsCommand.setRawMotors(leftMode, leftDuty, rightMode, rightDuty);
	}

	/**
	 * The rate is a short forwarded with no range check here.
	 */
	@Override
	public void setRotationRate(short rate) {
		_setRotationRateCommand.setRotationRate(rate);
	}

	@Override
	public void setStabilization(boolean stabilize) {
		_setStabilizationCommand.setStabilization(stabilize);
	}

	/**
	 * Like setPersistentOptions, this takes seven positional booleans, so the order must match the
	 * command's method exactly.
	 */
	@Override
	public void setTemporaryOptions(boolean ignoreSleepOnCharger, boolean headingFastMode, boolean checksums, boolean orbBasicAllowScripts, boolean shutdownOnOrbBasicDone, boolean pinCodeOutput, boolean slowToSlamControlsAutomatically) {
		_setTemporaryOptionsCommand.setTemporaryOptions(ignoreSleepOnCharger, headingFastMode, checksums, orbBasicAllowScripts, shutdownOnOrbBasicDone, pinCodeOutput, slowToSlamControlsAutomatically);
	}

	/**
	 * wakeupInterval is a core enum, macro a short and orbBasicStorageIfMacro an int. All three
	 * are forwarded unchanged, and this is the last method in alphabetical order.
	 */
	@Override
	public void sleep(CoreEnums.IntervalOptions wakeupInterval, short macro, int orbBasicStorageIfMacro) {
		_sleepCommand.sleep(wakeupInterval, macro, orbBasicStorageIfMacro);
	}
}
