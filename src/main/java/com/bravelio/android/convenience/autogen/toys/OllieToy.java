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
 * Toy class that forwards every command, listener and control call to one object created in its
 * constructor. The class itself keeps no other state and checks no argument.
 */
public class OllieToy extends Toy implements HasOllieToy {
	/**
	 * Creates the toy and sets up its sensor groups, commands and controls.
	 * @param address value passed on to the parent toy
	 * @param info the discovery information of this toy
	 */
	public OllieToy(long address, DiscoveryInfo info){
		//call parent constructor
		super(address, info);
 
		//create sensor groups list
		ArrayList<SensorGroup> listSensorGroups = new ArrayList<>();
		
		{
			// One list carries sensors into every group. Each addSensorGroup result replaces
			// articleSensors, so the next block adds to the returned list, not to the one just
			// filled.
			ArrayList<Sensor> articleSensors = new ArrayList<>();
			
			{
				//create sensors
				Sensor articleSensor;
				// Attitude angles run from -179 to 180, which is 360 whole values for a full turn
				// without listing both -180 and 180. A null last argument means no conversion
				// expression is given. The masks are bits 18, 17 and 16.
				articleSensor = new Sensor(0x40000L, "pitch", -179f, 180f, null);
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x20000L, "roll", -179f, 180f, null);
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x10000L, "yaw", -179f, 180f, null);
				articleSensors.add(articleSensor);
			
			}
			// The byte argument is 1 for attitude, accelerometer, gyroscope and back_emf, whose
			// masks lie between 0x20 and 0x40000. It is 2 for quaternion and every group after it,
			// whose masks lie between 0x400000 and 0x80000000.
			articleSensors = SensorGroupSteps.addSensorGroup("attitude", (byte) 1, articleSensors, listSensorGroups);
			
			{
				//create sensors
				Sensor articleSensor;
				// Accelerometer values are raw signed 16-bit numbers divided by 4096.0. Raw 4096
				// reads 1.0, raw -32768 reads -8.0 and raw 32767 reads about 7.9998. The masks are
				// bits 15, 14 and 13.
				articleSensor = new Sensor(0x8000L, "x", -32768f, 32767f, "@var / 4096.0");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x4000L, "y", -32768f, 32767f, "@var / 4096.0");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x2000L, "z", -32768f, 32767f, "@var / 4096.0");
				articleSensors.add(articleSensor);
			
			}
			// Every mask in this constructor is a single bit, and no two sensors share one.
			articleSensors = SensorGroupSteps.addSensorGroup("accelerometer", (byte) 1, articleSensors, listSensorGroups);
			
			{
				//create sensors
				Sensor articleSensor;
				// Gyroscope values are multiplied by 0.1 over a raw range of -20000 to 20000. Raw
				// 20000 reads 2000.0 and raw -355 reads -35.5. The masks are bits 12, 11 and 10.
				articleSensor = new Sensor(0x1000L, "x", -20000f, 20000f, "@var * 0.1");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x0800L, "y", -20000f, 20000f, "@var * 0.1");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x0400L, "z", -20000f, 20000f, "@var * 0.1");
				articleSensors.add(articleSensor);
			
			}
			articleSensors = SensorGroupSteps.addSensorGroup("gyroscope", (byte) 1, articleSensors, listSensorGroups);
			
			{
				//create sensors
				Sensor articleSensor;
				// back_emf has only left and right, on bits 6 and 5. No conversion is given, so
				// the reading is the raw signed 16-bit value.
				articleSensor = new Sensor(0x0040L, "left", -32768f, 32767f, null);
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x0020L, "right", -32768f, 32767f, null);
				articleSensors.add(articleSensor);
			
			}
			articleSensors = SensorGroupSteps.addSensorGroup("back_emf", (byte) 1, articleSensors, listSensorGroups);
			
			{
				//create sensors
				Sensor articleSensor;
				// Quaternion parts are divided by 10000.0, so raw -10000 to 10000 maps to -1.0 to
				// 1.0, and raw 7071 reads 0.7071. -0x80000000L is the long value -2147483648; its
				// low 32 bits equal 0x80000000, one bit above y's 0x40000000.
				articleSensor = new Sensor(-0x80000000L, "x", -10000f, 10000f, "@var / 10000.0");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x40000000L, "y", -10000f, 10000f, "@var / 10000.0");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x20000000L, "z", -10000f, 10000f, "@var / 10000.0");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x10000000L, "w", -10000f, 10000f, "@var / 10000.0");
				articleSensors.add(articleSensor);
			
			}
			// Quaternion is the first group passed 2 as its byte argument. Every group after it is
			// also passed 2.
			articleSensors = SensorGroupSteps.addSensorGroup("quaternion", (byte) 2, articleSensors, listSensorGroups);
			
			{
				//create sensors
				Sensor articleSensor;
				// Locator x and y use bits 27 and 26 and have no conversion, so they read as raw
				// signed 16-bit values.
				articleSensor = new Sensor(0x8000000L, "x", -32768f, 32767f, null);
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x4000000L, "y", -32768f, 32767f, null);
				articleSensors.add(articleSensor);
			
			}
			// After this, accel_one is added by the next statement as a group of one sensor, on
			// bit 25 with range 0 to 8000. Its result becomes the list that velocity fills.
			articleSensors = SensorGroupSteps.addSensorGroup("locator", (byte) 2, articleSensors, listSensorGroups);
			
			//accel_one is a group holding a single sensor
			articleSensors = SensorGroupSteps.startSensorGroup(listSensorGroups, SensorGroupSteps.addSensorToGroup(articleSensors, new Sensor(0x2000000L, "accel_one", 0f, 8000f, null), "accel_one", (byte) 2, articleSensors));
			
			{
				//create sensors
				Sensor articleSensor;
				// Velocity values are multiplied by 0.1. Raw 32767 reads 3276.7 and raw -32768
				// reads -3276.8. The masks are bits 24 and 23; 0x0800000 is the same number as
				// 0x800000.
				articleSensor = new Sensor(0x1000000L, "x", -32768f, 32767f, "@var * 0.1");
				articleSensors.add(articleSensor);
			
				articleSensor = new Sensor(0x0800000L, "y", -32768f, 32767f, "@var * 0.1");
				articleSensors.add(articleSensor);
			
			}
			// Speed, on bit 22 with range 0 to 32767, is the last group. Its result goes straight
			// into listSensorGroups, and articleSensors is not reassigned after it.
			articleSensors = SensorGroupSteps.addSensorGroup("velocity", (byte) 2, articleSensors, listSensorGroups);
			
			//speed is a group holding a single sensor
			listSensorGroups.add(SensorGroupSteps.addSensorToGroup(articleSensors, new Sensor(0x0400000L, "speed", 0f, 32767f, null), "speed", (byte) 2, articleSensors));
			
		}
		
		
		//create command objects
		_pingCommand = new PingCommand(this);
		// Each command receives this while the constructor is still running. A command that called
		// back into a forwarding method of this class during its own construction could reach a
		// field that is still null. The order of these assignments matters only in that case.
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
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
		_gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		// The firmware update, drive, LED and stats controls take only the toy. Only the sensor
		// control also takes the group list.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		_ledControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// SensorControl is created last, after every group down to speed has been added to
		// listSensorGroups.
		_sensorControl = new SensorControl(this, listSensorGroups);
	}
	
	//COMMANDS
	private PingCommand _pingCommand;
	/**
	 * Every command field is assigned once, in the constructor, and never reassigned in this
	 * class. The forwarding methods rely on these fields being non-null, which holds once
	 * construction has finished.
	 */
	private GetVersionsCommand _getVersionsCommand;
	private SetBluetoothNameCommand _setBluetoothNameCommand;
	private GetBluetoothInfoCommand _getBluetoothInfoCommand;
	private GetPowerStateCommand _getPowerStateCommand;
	private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
	private SleepCommand _sleepCommand;
	private SetInactivityTimeoutCommand _setInactivityTimeoutCommand;
	private GetChargerStateCommand _getChargerStateCommand;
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
	private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	
	//CONTROLS
	private FirmwareUpdateControl _firmwareUpdateControl;
	/**
	 * Each control field is set once in the constructor. Its getter returns that same instance on
	 * every call.
	 */
	private DriveControl _driveControl;
	private LedControl _ledControl;
	private StatsControl _statsControl;
	private SensorControl _sensorControl;
	
	
	/**
	  * Sends the Ping command.
	  */
	@Override
	public void ping() {
		// Send methods return nothing. The reply is delivered to listeners registered through the
		// matching add method.
		_pingCommand.ping();
	}
	
	/**
	  * Adds a listener to receive the Ping Response.
	  */
	@Override
	public void addPingResponseListener(HasPingResponseListener listener) {
		// This class makes no null or duplicate check here; whatever the command does with the
		// listener applies.
		_pingCommand.addPingResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Ping Response.
	  */
	@Override
	public void removePingResponseListener(HasPingResponseListener listener) {
		// Removal goes to the same command object, so it affects only listeners added through
		// addPingResponseListener.
		_pingCommand.removePingResponseListener(listener);
	}
	
	/**
	  * Sends the Get Versions command.
	  */
	@Override
	public void getVersions() {
		_getVersionsCommand.getVersions();
	}
	
	/**
	  * Adds a listener to receive the Get Versions Response.
	  */
	@Override
	public void addGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
		_getVersionsCommand.addGetVersionsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Versions Response.
	  */
	@Override
	public void removeGetVersionsResponseListener(HasGetVersionsResponseListener listener) {
		_getVersionsCommand.removeGetVersionsResponseListener(listener);
	}
	
	/**
	  * Sends the Set Bluetooth Name command.
	  * @param newName new Bluetooth name of the robot
	  */
	@Override
	public void setBluetoothName(String newName) {
		// The name reaches the command unchanged, with no null or length check in this class.
		_setBluetoothNameCommand.setBluetoothName(newName);
	}
	
	/**
	  * Adds a listener to receive the Set Bluetooth Name Response.
	  */
	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Bluetooth Name Response.
	  */
	@Override
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
	}
	
	/**
	  * Sends the Get Bluetooth Info command.
	  */
	@Override
	public void getBluetoothInfo() {
		_getBluetoothInfoCommand.getBluetoothInfo();
	}
	
	/**
	  * Adds a listener to receive the Get Bluetooth Info Response.
	  */
	@Override
	public void addGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
		_getBluetoothInfoCommand.addGetBluetoothInfoResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Bluetooth Info Response.
	  */
	@Override
	public void removeGetBluetoothInfoResponseListener(HasGetBluetoothInfoResponseListener listener) {
		_getBluetoothInfoCommand.removeGetBluetoothInfoResponseListener(listener);
	}
	
	/**
	  * Sends the Get Power State command.
	  */
	@Override
	public void getPowerState() {
		_getPowerStateCommand.getPowerState();
	}
	
	/**
	  * Adds a listener to receive the Get Power State Response.
	  */
	@Override
	public void addGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.addGetPowerStateResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Power State Response.
	  */
	@Override
	public void removeGetPowerStateResponseListener(HasGetPowerStateResponseListener listener) {
		_getPowerStateCommand.removeGetPowerStateResponseListener(listener);
	}
	
	/**
	  * Sends the Enable Battery State Changed Notify command.
	  */
	@Override
	public void enableBatteryStateChangedNotify(boolean enable) {
		// The same command handles both true and false, so one call both enables and disables the
		// notification.
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
	}
	
	/**
	  * Adds a listener to receive the Enable Battery State Changed Notify Response.
	  */
	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Enable Battery State Changed Notify Response.
	  */
	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	
	/**
	  * Sends the Sleep command.
	  */
	@Override
	public void sleep(CoreEnums.IntervalOptions wakeup, short macro, int orbBasicPos) {
		// wakeup, macro and orbBasicPos are passed in this order without checks; macro is a short
		// and orbBasicPos an int.
		_sleepCommand.sleep(wakeup, macro, orbBasicPos);
	}
	
	/**
	  * Adds a listener to receive the Sleep Response.
	  */
	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.addSleepResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Sleep Response.
	  */
	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);
	}
	
	/**
	  * Sends the Set Inactivity Timeout command.
	  */
	@Override
	public void setInactivityTimeout(int secs) {
		// secs is passed unchanged; this class rejects no value, zero and negative numbers
		// included.
		_setInactivityTimeoutCommand.setInactivityTimeout(secs);
	}
	
	/**
	  * Adds a listener to receive the Set Inactivity Timeout Response.
	  */
	@Override
	public void addSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutCommand.addSetInactivityTimeoutResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Inactivity Timeout Response.
	  */
	@Override
	public void removeSetInactivityTimeoutResponseListener(HasSetInactivityTimeoutResponseListener listener) {
		_setInactivityTimeoutCommand.removeSetInactivityTimeoutResponseListener(listener);
	}
	
	/**
	  * Sends the Get Charger State command.
	  */
	@Override
	public void getChargerState() {
		_getChargerStateCommand.getChargerState();
	}
	
	/**
	  * Adds a listener to receive the Get Charger State Response.
	  */
	@Override
	public void addGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.addGetChargerStateResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Charger State Response.
	  */
	@Override
	public void removeGetChargerStateResponseListener(HasGetChargerStateResponseListener listener) {
		_getChargerStateCommand.removeGetChargerStateResponseListener(listener);
	}
	
	/**
	  * Sends the Jump To Bootloader command.
	  */
	@Override
	public void jumpToBootloader() {
		_jumpToBootloaderCommand.jumpToBootloader();
	}
	
	/**
	  * Adds a listener to receive the Jump To Bootloader Response.
	  */
	@Override
	public void addJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderCommand.addJumpToBootloaderResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Jump To Bootloader Response.
	  */
	@Override
	public void removeJumpToBootloaderResponseListener(HasJumpToBootloaderResponseListener listener) {
		_jumpToBootloaderCommand.removeJumpToBootloaderResponseListener(listener);
	}
	
	/**
	  * Sends the Begin Reflash command.
	  */
	@Override
	public void beginReflash() {
		_beginReflashCommand.beginReflash();
	}
	
	/**
	  * Adds a listener to receive the Begin Reflash Response.
	  */
	@Override
	public void addBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
		_beginReflashCommand.addBeginReflashResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Begin Reflash Response.
	  */
	@Override
	public void removeBeginReflashResponseListener(HasBeginReflashResponseListener listener) {
		_beginReflashCommand.removeBeginReflashResponseListener(listener);
	}
	
	/**
	  * Sends the Here Is Page command.
	  */
	@Override
	public void hereIsPage(short[] pageData) {
		// The page array is handed to the command as it is, with no null or length check here.
		_hereIsPageCommand.hereIsPage(pageData);
	}
	
	/**
	  * Adds a listener to receive the Here Is Page Response.
	  */
	@Override
	public void addHereIsPageResponseListener(HasHereIsPageResponseListener listener) {
		_hereIsPageCommand.addHereIsPageResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Here Is Page Response.
	  */
	@Override
	public void removeHereIsPageResponseListener(HasHereIsPageResponseListener listener) {
		_hereIsPageCommand.removeHereIsPageResponseListener(listener);
	}
	
	/**
	  * Sends the Jump To Main command.
	  */
	@Override
	public void jumpToMain() {
		_jumpToMainCommand.jumpToMain();
	}
	
	/**
	  * Adds a listener to receive the Jump To Main Response.
	  */
	@Override
	public void addJumpToMainResponseListener(HasJumpToMainResponseListener listener) {
		_jumpToMainCommand.addJumpToMainResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Jump To Main Response.
	  */
	@Override
	public void removeJumpToMainResponseListener(HasJumpToMainResponseListener listener) {
		_jumpToMainCommand.removeJumpToMainResponseListener(listener);
	}
	
	/**
	  * Sends the Set Heading command.
	  */
	@Override
	public void setHeading(int heading) {
		// heading is an int and is passed without any range check or wrapping.
		_setHeadingCommand.setHeading(heading);
	}
	
	/**
	  * Adds a listener to receive the Set Heading Response.
	  */
	@Override
	public void addSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
		_setHeadingCommand.addSetHeadingResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Heading Response.
	  */
	@Override
	public void removeSetHeadingResponseListener(HasSetHeadingResponseListener listener) {
		_setHeadingCommand.removeSetHeadingResponseListener(listener);
	}
	
	/**
	  * Sends the Set Stabilization command.
	  */
	@Override
	public void setStabilization(boolean enable) {
		_setStabilizationCommand.setStabilization(enable);
	}
	
	/**
	  * Adds a listener to receive the Set Stabilization Response.
	  */
	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Stabilization Response.
	  */
	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
	}
	
	/**
	  * Sends the Set Rotation Rate command.
	  */
	@Override
	public void setRotationRate(short rate) {
		// rate is passed as a short with no range check in this class.
		_setRotationRateCommand.setRotationRate(rate);
	}
	
	/**
	  * Adds a listener to receive the Set Rotation Rate Response.
	  */
	@Override
	public void addSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
		_setRotationRateCommand.addSetRotationRateResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Rotation Rate Response.
	  */
	@Override
	public void removeSetRotationRateResponseListener(HasSetRotationRateResponseListener listener) {
		_setRotationRateCommand.removeSetRotationRateResponseListener(listener);
	}
	
	/**
	  * Sends the Get Chassis ID command.
	  */
	@Override
	public void getChassisId() {
		_getChassisIdCommand.getChassisId();
	}
	
	/**
	  * Adds a listener to receive the Get Chassis ID Response.
	  */
	@Override
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
		_getChassisIdCommand.addGetChassisIdResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Chassis ID Response.
	  */
	@Override
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener) {
		_getChassisIdCommand.removeGetChassisIdResponseListener(listener);
	}
	
	/**
	  * Sends the Self Level command.
	  */
	@Override
	public void selfLevel(boolean applyTiltCorrection, boolean disableOnRollStart, boolean disableOnOrientationStart, boolean disableOnAngleLimitExceeded, short goalRange, short timeout, short cycleCount) {
		// The four booleans and the three shorts are positional. Swapping two of the same type
		// still compiles but changes what is sent.
		_selfLevelCommand.selfLevel(applyTiltCorrection, disableOnRollStart, disableOnOrientationStart, disableOnAngleLimitExceeded, goalRange, timeout, cycleCount);
	}
	
	/**
	  * Adds a listener to receive the Self Level Response.
	  */
	@Override
	public void addSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
		_selfLevelCommand.addSelfLevelResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Self Level Response.
	  */
	@Override
	public void removeSelfLevelResponseListener(HasSelfLevelResponseListener listener) {
		_selfLevelCommand.removeSelfLevelResponseListener(listener);
	}
	
	/**
	  * Sends the Set Data Streaming command.
	  */
	@Override
	public void setDataStreaming(int n, int m, long mask, short pcnt, long maskExt) {
		// n and m are both int, and mask and maskExt are both long. Swapping either pair compiles
		// silently, so keep the order.
		_setDataStreamingCommand.setDataStreaming(n, m, mask, pcnt, maskExt);
	}
	
	/**
	  * Adds a listener to receive the Set Data Streaming Response.
	  */
	@Override
	public void addSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
		_setDataStreamingCommand.addSetDataStreamingResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Data Streaming Response.
	  */
	@Override
	public void removeSetDataStreamingResponseListener(HasSetDataStreamingResponseListener listener) {
		_setDataStreamingCommand.removeSetDataStreamingResponseListener(listener);
	}
	
	/**
	  * Sends the Configure Collision Detection command.
	  */
	@Override
	public void configureCollisionDetection(BravelioEnums.CollisionDetectionMethods meth, short x, short y, short xSpd, short ySpd, short dead) {
		// x, y, xSpd, ySpd and dead are all shorts, so only their position tells them apart. The
		// method value comes first, as an enum.
		_configureCollisionDetectionCommand.configureCollisionDetection(meth, x, y, xSpd, ySpd, dead);
	}
	
	/**
	  * Adds a listener to receive the Configure Collision Detection Response.
	  */
	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Configure Collision Detection Response.
	  */
	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
	}
	
	/**
	  * Sends the Configure Locator command.
	  */
	@Override
	public void configureLocator(short flags, short x, short y, short yawTare) {
		// flags, x, y and yawTare are all shorts and are forwarded in this order.
		_configureLocatorCommand.configureLocator(flags, x, y, yawTare);
	}
	
	/**
	  * Adds a listener to receive the Configure Locator Response.
	  */
	@Override
	public void addConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.addConfigureLocatorResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Configure Locator Response.
	  */
	@Override
	public void removeConfigureLocatorResponseListener(HasConfigureLocatorResponseListener listener) {
		_configureLocatorCommand.removeConfigureLocatorResponseListener(listener);
	}
	
	/**
	  * Sends the Get Temperature command.
	  */
	@Override
	public void getTemperature() {
		_getTemperatureCommand.getTemperature();
	}
	
	/**
	  * Adds a listener to receive the Get Temperature Response.
	  */
	@Override
	public void addGetTemperatureResponseListener(HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.addGetTemperatureResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Temperature Response.
	  */
	@Override
	public void removeGetTemperatureResponseListener(HasGetTemperatureResponseListener listener) {
		_getTemperatureCommand.removeGetTemperatureResponseListener(listener);
	}
	
	/**
	  * Sends the Set Main Led command.
	  */
	@Override
	public void setMainLed(short red, short green, short blue) {
		// Colour parts are shorts, so values outside 0 to 255 compile. No clamping happens in this
		// class.
		_setMainLedCommand.setMainLed(red, green, blue);
	}
	
	/**
	  * Adds a listener to receive the Set Main Led Response.
	  */
	@Override
	public void addSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
		_setMainLedCommand.addSetMainLedResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Main Led Response.
	  */
	@Override
	public void removeSetMainLedResponseListener(HasSetMainLedResponseListener listener) {
		_setMainLedCommand.removeSetMainLedResponseListener(listener);
	}
	
	/**
	  * Sends the Set Back Led Brightness command.
	  */
	@Override
	public void setBackLedBrightness(short ledBrightness) {
		_setBackLedBrightnessCommand.setBackLedBrightness(ledBrightness);
	}
	
	/**
	  * Adds a listener to receive the Set Back Led Brightness Response.
	  */
	@Override
	public void addSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand.addSetBackLedBrightnessResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Back Led Brightness Response.
	  */
	@Override
	public void removeSetBackLedBrightnessResponseListener(HasSetBackLedBrightnessResponseListener listener) {
		_setBackLedBrightnessCommand.removeSetBackLedBrightnessResponseListener(listener);
	}
	
	/**
	  * Sends the Roll command.
	  */
	@Override
	public void roll(short speed, short heading, BravelioEnums.RollModes eStopRoll, BravelioEnums.ReverseFlags runFlags) {
		// speed and heading are both shorts, so swapping them compiles. The two enums follow in a
		// fixed order.
		_rollCommand.roll(speed, heading, eStopRoll, runFlags);
	}
	
	/**
	  * Adds a listener to receive the Roll Response.
	  */
	@Override
	public void addRollResponseListener(HasRollResponseListener listener) {
		_rollCommand.addRollResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Roll Response.
	  */
	@Override
	public void removeRollResponseListener(HasRollResponseListener listener) {
		_rollCommand.removeRollResponseListener(listener);
	}
	
	/**
	  * Sends the Boost command.
	  */
	@Override
	public void boost(short heading, short bDrive) {
		// heading comes before bDrive; both are shorts, so their order is not checked by type.
		_boostCommand.boost(heading, bDrive);
	}
	
	/**
	  * Adds a listener to receive the Boost Response.
	  */
	@Override
	public void addBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.addBoostResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Boost Response.
	  */
	@Override
	public void removeBoostResponseListener(HasBoostResponseListener listener) {
		_boostCommand.removeBoostResponseListener(listener);
	}
	
	/**
	  * Sends the Set Raw Motors command.
	  */
	@Override
	public void setRawMotors(BravelioEnums.RawMotorModes leftMode, short leftDuty, BravelioEnums.RawMotorModes rightMode, short rightDuty) {
		// The left mode and duty come before the right mode and duty. The two duties are shorts
		// with no range check here.
		_setRawMotorsCommand.setRawMotors(leftMode, leftDuty, rightMode, rightDuty);
	}
	
	/**
	  * Adds a listener to receive the Set Raw Motors Response.
	  */
	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Raw Motors Response.
	  */
	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
	}
	
	/**
	  * Sends the Set Motion Timeout command.
	  */
	@Override
	public void setMotionTimeout(int value) {
		_setMotionTimeoutCommand.setMotionTimeout(value);
	}
	
	/**
	  * Adds a listener to receive the Set Motion Timeout Response.
	  */
	@Override
	public void addSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
		_setMotionTimeoutCommand.addSetMotionTimeoutResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Motion Timeout Response.
	  */
	@Override
	public void removeSetMotionTimeoutResponseListener(HasSetMotionTimeoutResponseListener listener) {
		_setMotionTimeoutCommand.removeSetMotionTimeoutResponseListener(listener);
	}
	
	/**
	  * Sends the Set Persistent Options command.
	  */
	@Override
	public void setPersistentOptions(boolean noSleepInLow, boolean useRgbLedWhenAwake, boolean useRgbLedWhenAsleep, boolean doubleTap, boolean santa, boolean doublePress, boolean stayOn) {
		// Seven booleans are forwarded in a fixed order, the same order that setTemporaryOptions
		// uses.
		_setPersistentOptionsCommand.setPersistentOptions(noSleepInLow, useRgbLedWhenAwake, useRgbLedWhenAsleep, doubleTap, santa, doublePress, stayOn);
	}
	
	/**
	  * Adds a listener to receive the Set Persistent Options Response.
	  */
	@Override
	public void addSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
		_setPersistentOptionsCommand.addSetPersistentOptionsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Persistent Options Response.
	  */
	@Override
	public void removeSetPersistentOptionsResponseListener(HasSetPersistentOptionsResponseListener listener) {
		_setPersistentOptionsCommand.removeSetPersistentOptionsResponseListener(listener);
	}
	
	/**
	  * Sends the Get Persistent Options command.
	  */
	@Override
	public void getPersistentOptions() {
		_getPersistentOptionsCommand.getPersistentOptions();
	}
	
	/**
	  * Adds a listener to receive the Get Persistent Options Response.
	  */
	@Override
	public void addGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener) {
		_getPersistentOptionsCommand.addGetPersistentOptionsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Persistent Options Response.
	  */
	@Override
	public void removeGetPersistentOptionsResponseListener(HasGetPersistentOptionsResponseListener listener) {
		_getPersistentOptionsCommand.removeGetPersistentOptionsResponseListener(listener);
	}
	
	/**
	  * Sends the Set Temporary Options command.
	  */
	@Override
	public void setTemporaryOptions(boolean noSleepInLow, boolean useRgbLedWhenAwake, boolean useRgbLedWhenAsleep, boolean doubleTap, boolean santa, boolean doublePress, boolean stayOn) {
		// The parameter list matches setPersistentOptions. The two methods differ only in which
		// command receives the values.
		_setTemporaryOptionsCommand.setTemporaryOptions(noSleepInLow, useRgbLedWhenAwake, useRgbLedWhenAsleep, doubleTap, santa, doublePress, stayOn);
	}
	
	/**
	  * Adds a listener to receive the Set Temporary Options Response.
	  */
	@Override
	public void addSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
		_setTemporaryOptionsCommand.addSetTemporaryOptionsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Set Temporary Options Response.
	  */
	@Override
	public void removeSetTemporaryOptionsResponseListener(HasSetTemporaryOptionsResponseListener listener) {
		_setTemporaryOptionsCommand.removeSetTemporaryOptionsResponseListener(listener);
	}
	
	/**
	  * Sends the Get Temporary Options command.
	  */
	@Override
	public void getTemporaryOptions() {
		_getTemporaryOptionsCommand.getTemporaryOptions();
	}
	
	/**
	  * Adds a listener to receive the Get Temporary Options Response.
	  */
	@Override
	public void addGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand.addGetTemporaryOptionsResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Temporary Options Response.
	  */
	@Override
	public void removeGetTemporaryOptionsResponseListener(HasGetTemporaryOptionsResponseListener listener) {
		_getTemporaryOptionsCommand.removeGetTemporaryOptionsResponseListener(listener);
	}
	
	/**
	  * Sends the Get Sku command.
	  */
	@Override
	public void getSku() {
		_getSkuCommand.getSku();
	}
	
	/**
	  * Adds a listener to receive the Get Sku Response.
	  */
	@Override
	public void addGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.addGetSkuResponseListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Get Sku Response.
	  */
	@Override
	public void removeGetSkuResponseListener(HasGetSkuResponseListener listener) {
		_getSkuCommand.removeGetSkuResponseListener(listener);
	}
	
	/**
	  * Adds a listener to receive the Battery State Changed Notify.
	  */
	@Override
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		// This class has no method that sends Battery State Changed Notify; it only manages
		// listeners. enableBatteryStateChangedNotify is a separate command.
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Battery State Changed Notify.
	  */
	@Override
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
	}
	
	/**
	  * Adds a listener to receive the Sensor Streaming Data Notify.
	  */
	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		// Streaming data has listener methods only; no send method for it exists in this class.
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Sensor Streaming Data Notify.
	  */
	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
	}
	
	/**
	  * Adds a listener to receive the Will Sleep Notify.
	  */
	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		// Will Sleep Notify has listener methods only, like the other notify commands.
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Will Sleep Notify.
	  */
	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}
	
	/**
	  * Adds a listener to receive the Collision Detected Notify.
	  */
	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		// Collision Detected Notify is handled the same way: listeners only, no send method.
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Collision Detected Notify.
	  */
	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
	}
	
	/**
	  * Adds a listener to receive the Gyro Max Notify.
	  */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		// Gyro Max Notify is also listener-only, and the listener is forwarded unchecked.
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}
	
	/**
	  * Removes a listener from receiving the Gyro Max Notify.
	  */
	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
	}
	
	/**
	 * Adds a listener for Did Sleep Notify, which, like Will Sleep, has no send method here.
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}
	
	
	/**
	 * Removes a Did Sleep Notify listener from the same command object that added it.
	 */
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}
	
	
	/**
	 * Returns the control built in the constructor, typed as its interface. The same instance is
	 * returned on every call.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}
	@Override
	public HasDriveControl getDriveControl() {
		// The drive control was created with only this toy, and this getter never creates a new
		// one.
		return _driveControl;
	}
	@Override
	public HasLedControl getLedControl() {
		return _ledControl;
	}
	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
	}
	@Override
	public HasSensorControl getSensorControl() {
		// This control holds the sensor group list built in the constructor: nine groups from
		// attitude to speed.
		return _sensorControl;
	}
	

}
