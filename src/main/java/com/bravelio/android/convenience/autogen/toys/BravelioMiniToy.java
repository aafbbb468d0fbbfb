/*
 * Wraps one mini-model toy. The constructor first lists its streamable sensors as named groups of
 * Sensor entries, then creates one command object per supported command, then creates the
 * controls. Only SensorControl receives the finished group list. After construction, each request
 * method and each add or remove listener method routes to the command object of the same name, so
 * a request and its listeners share one object. The control getters return the instances made in
 * the constructor. getLedValues is the only method that computes a result itself, reading the LEDs
 * enum.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.StartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetModelNumberCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.EnableDesktoyModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableCollisionDetectedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetModelNumberResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasEnableDesktoyModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemMode.HasSetPlayModeResponseListener;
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

import java.util.ArrayList;

import unnamed.SensorGroupSteps;

/**
 * Toy subclass for the mini model: it builds the sensor group layout once, holds one command
 * object per supported command, and forwards every HasBravelioMiniToy method to the matching command
 * or control.
 */
public class BravelioMiniToy extends Toy implements HasBravelioMiniToy
{

	//api and shell
	private PingCommand _pingCommand;
	/**
	 * This and every other command field is private and assigned exactly once, in the constructor,
	 * with this toy as the only argument. Each command therefore has one instance per toy, and
	 * that one object serves both its request method and its listener add and remove methods.
	 */
	private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
	private SendCommandToShellCommand _sendCommandToShellCommand;
	/**
	 * No method in this class sends anything through this command; it is reached only by
	 * addSendStringToConsoleListener and removeSendStringToConsoleListener.
	 */
	private SendStringToConsoleCommand _sendStringToConsoleCommand;
	//system info
	private GetMainAppVersionCommand _getMainAppVersionCommand;
	private GetBootloaderVersionCommand _getBootloaderVersionCommand;
	private GetBoardRevisionCommand _getBoardRevisionCommand;
	private GetMacAddressCommand _getMacAddressCommand;
	private GetModelNumberCommand _getModelNumberCommand;
	private GetStatsIdCommand _getStatsIdCommand;
	private GetProcessorNameCommand _getProcessorNameCommand;
	private GetThreeCharacterSkuCommand _getThreeCharacterSkuCommand;
	//systemMode
	private SetPlayModeCommand _setPlayModeCommand;
	private GetPlayModeCommand _getPlayModeCommand;
	private EnableDesktoyModeCommand _enableDesktoyModeCommand;
	//power
	private EnterDeepSleepCommand _enterDeepSleepCommand;
	private SleepCommand _sleepCommand;
	private GetBatteryVoltageCommand _getBatteryVoltageCommand;
	private GetBatteryStateCommand _getBatteryStateCommand;
	private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
	/**
	 * This is a different object from _enableBatteryStateChangedNotifyCommand. This one is reached
	 * only by the battery-state listener add and remove methods, while
	 * enableBatteryStateChangedNotify goes to the other field.
	 */
	private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	private WakeCommand _wakeCommand;
	private GetBatteryPercentageCommand _getBatteryPercentageCommand;
	private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
	/**
	 * This field and _didSleepNotifyCommand below are both reached only through listener add and
	 * remove methods. The class has no request method for either; the sleep requests go to
	 * _sleepCommand and _enterDeepSleepCommand.
	 */
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	//drive
	private SetRawMotorsCommand _setRawMotorsCommand;
	private ResetYawCommand _resetYawCommand;
	private DriveWithHeadingCommand _driveWithHeadingCommand;
	private SetStabilizationCommand _setStabilizationCommand;
	//sensor
	private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
	private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
	/**
	 * Only listener add and remove calls reach this object. The streaming masks are set through
	 * _setSensorStreamingMaskCommand and _setExtendedSensorStreamingMaskCommand, which are
	 * separate objects.
	 */
	private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
	private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
	private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
	/**
	 * This is paired with _enableGyroMaxNotifyCommand above in the same way as the battery and
	 * collision pairs: the enable request goes to one object and the notify listeners to another.
	 */
	private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
	/**
	 * Collision handling is spread over three objects: this one for notify listeners,
	 * _configureCollisionDetectionCommand for configuration, and
	 * _enableCollisionDetectedNotifyCommand for the enable flag.
	 */
	private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
	private EnableCollisionDetectedNotifyCommand _enableCollisionDetectedNotifyCommand;
	private SetLocatorFlagsCommand _setLocatorFlagsCommand;
	//connection
	private SetBluetoothNameCommand _setBluetoothNameCommand;
	private GetBluetoothNameCommand _getBluetoothNameCommand;
	//io
	private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
	private StartIdleLedAnimationCommand _startIdleLedAnimationCommand;
	//firmware
	private GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
	//factoryTest
	private ExitFactoryModeCommand _exitFactoryModeCommand;
	private GetChassisIdCommand _getChassisIdCommand;

	/**
	 * The five control fields are built after all commands, each with this toy. Their getters
	 * return these same instances on every call, because the fields are private and never
	 * reassigned after the constructor.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	private DriveControl _driveControl;
	/**
	 * The field is named for the multi-LED view but typed LedControl. getLedControl and
	 * getMultiLedControl both hand out this one object, so any state it keeps is seen through
	 * either interface.
	 */
	private LedControl _multiLedControl;
	private StatsControl _statsControl;
	/**
	 * This is the only control built with the sensor group list, which is why the constructor must
	 * finish the groups before it creates this control.
	 */
	private SensorControl _sensorControl;

	/**
	 * Construction runs in three phases, and their order matters: sensor groups, then commands,
	 * then controls, because SensorControl takes the completed group list. Every forwarding method
	 * dereferences a field set here without a null check, so those methods depend on this
	 * constructor having run to the end.
	 */
	public BravelioMiniToy(long myDeviceId, DiscoveryInfo info)
	{
		// Java requires the superclass call first. myDeviceId and info go to Toy unchanged and are
		// not stored in fields of this class.
		super(myDeviceId, info);

		// sgs collects the sensor groups and is handed to SensorControl at the end. s is the
		// working list of sensors for the group currently being built. currentSensor is reused for
		// each new Sensor before it is added or passed on.
		ArrayList<SensorGroup> sgs = new ArrayList<SensorGroup>();
		ArrayList<Sensor> s = null;
		Sensor currentSensor = null;

		// s gets its first empty list here, since its declaration sets it to null, and the
		// quaternion sensors below are added into this list.
		s = new ArrayList<Sensor>();

		// Every Sensor here takes a long that is a single power of two, a name, two float bounds
		// (the first never larger than the second), and an expression string or null. These four
		// values are 2^25, 2^24, 2^23 and 2^22, so OR-ing them cannot make bits overlap.
		currentSensor = new Sensor(33554432L, "x", -1f, 1f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(16777216L, "y", -1f, 1f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(8388608L, "z", -1f, 1f, null);
		s.add(currentSensor);
		// w is the fourth entry of this group. Its bounds of -1 and 1 are shared by all four
		// quaternion sensors and by no other group.
		currentSensor = new Sensor(4194304L, "w", -1f, 1f, null);
		s.add(currentSensor);

		// The sensors meant for the quaternion group are all added to s before this call, since
		// the call is what receives them together with sgs. The list it returns replaces s and
		// becomes the list the attitude sensors are added to next.
		s = SensorGroupSteps.groupSensors("quaternion", (byte) 1, s, sgs);

		// The attitude bounds are -179 and 180. With integer readings that range holds 360
		// distinct values, -179 through 180, and the same bounds are used for pitch, roll and yaw.
		// Their bits are 2^18, 2^17 and 2^16.
		currentSensor = new Sensor(262144L, "pitch", -179f, 180f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(131072L, "roll", -179f, 180f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(65536L, "yaw", -179f, 180f, null);
		s.add(currentSensor);

		// This follows the quaternion pattern: the three attitude sensors added just above are
		// exactly what s holds when this call runs, and the returned list becomes s for the
		// accelerometer.
		s = SensorGroupSteps.groupSensors("attitude", (byte) 1, s, sgs);

		// The accelerometer bounds are symmetric, -8.19 to 8.19, unlike the attitude pair. The
		// bits are 2^15, 2^14 and 2^13, continuing just below yaw's 2^16.
		currentSensor = new Sensor(32768L, "x", -8.19f, 8.19f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(16384L, "y", -8.19f, 8.19f, null);
		s.add(currentSensor);
		currentSensor = new Sensor(8192L, "z", -8.19f, 8.19f, null);
		s.add(currentSensor);

		// This is the third grouping call with group byte 1. Like the others, it takes the current
		// s and sgs, and its result becomes s.
		s = SensorGroupSteps.groupSensors("accelerometer", (byte) 1, s, sgs);

		// accel_one is not put into s with add. It goes straight to groupWithSensor below, the
		// pattern used for the three single-sensor groups accel_one, speed and core_time. Its
		// bounds run from 0 to 8000 and its bit is 2^9.
		currentSensor = new Sensor(512L, "accel_one", 0f, 8000f, null);

		// The inner groupWithSensor call runs first, with the current s passed as both its first
		// and last argument and the name repeated as the group name. addGroup then receives sgs
		// and that result, and its return value becomes s for the locator sensors.
		s = SensorGroupSteps.addGroup(sgs, SensorGroupSteps.groupWithSensor(s, currentSensor, "accel_one", (byte) 1, s));

		// The locator and velocity sensors carry the expression "@var * 100.0"; read literally, it
		// scales a value by 100, so 1.5 would become 150. Their bounds, -32768 and 32767, are the
		// signed 16-bit range.
		currentSensor = new Sensor(64L, "x", -32768f, 32767f, "@var * 100.0");
		s.add(currentSensor);
		currentSensor = new Sensor(32L, "y", -32768f, 32767f, "@var * 100.0");
		s.add(currentSensor);

		// The locator group holds x and y, with bits 2^6 and 2^5. Combined with |, they give 64 |
		// 32 = 96.
		s = SensorGroupSteps.groupSensors("locator", (byte) 1, s, sgs);

		// The names x and y come back for velocity with new bits 2^4 and 2^3. Names repeat across
		// groups, but among the group-byte-1 sensors no bit value repeats, so the bit rather than
		// the name is what tells them apart.
		currentSensor = new Sensor(16L, "x", -32768f, 32767f, "@var * 100.0");
		s.add(currentSensor);
		currentSensor = new Sensor(8L, "y", -32768f, 32767f, "@var * 100.0");
		s.add(currentSensor);

		// velocity is grouped the same way as locator, from the two sensors added just above.
		s = SensorGroupSteps.groupSensors("velocity", (byte) 1, s, sgs);

		// speed runs from 0 to 32767, the non-negative half of the signed 16-bit range, and has no
		// expression.
		currentSensor = new Sensor(4L, "speed", 0f, 32767f, null);

		// This is the same nested groupWithSensor and addGroup pattern as accel_one, now for the
		// single speed sensor.
		s = SensorGroupSteps.addGroup(sgs, SensorGroupSteps.groupWithSensor(s, currentSensor, "speed", (byte) 1, s));

		// core_time is the only sensor whose two bounds are equal, both 0. Its bit, 2^1, is the
		// lowest bit used by any sensor here.
		currentSensor = new Sensor(2L, "core_time", 0f, 0f, null);

		// The last helper-built group. After this, s feeds the gyroscope sensors, which are
		// grouped by hand below.
		s = SensorGroupSteps.addGroup(sgs, SensorGroupSteps.groupWithSensor(s, currentSensor, "core_time", (byte) 1, s));

		// The gyroscope reuses the bit values 2^25, 2^24 and 2^23 from quaternion x, y and z. Its
		// group is built with byte 2 instead of 1, which is the only difference visible here
		// between these sensors and the quaternion ones. The expression "@var + 0" adds nothing,
		// so 150 stays 150.
		currentSensor = new Sensor(33554432L, "x", -20000f, 20000f, "@var + 0");
		s.add(currentSensor);
		currentSensor = new Sensor(16777216L, "y", -20000f, 20000f, "@var + 0");
		s.add(currentSensor);
		currentSensor = new Sensor(8388608L, "z", -20000f, 20000f, "@var + 0");
		s.add(currentSensor);

		// The final group is made directly with the SensorGroup constructor and appended with add,
		// not through SensorGroupSteps. s is not reassigned afterwards because no group follows.
		SensorGroup sg;
		sg = new SensorGroup("gyroscope", (byte) 2, s);
		// After this add, sgs is not changed again before SensorControl receives it at the end of
		// the constructor.
		sgs.add(sg);

//Commands entries
		//api and shell
		_pingCommand = new PingCommand(this);
		// Each command below takes only this toy as its argument, and the assignments follow the
		// same category order as the field declarations.
		_getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
		_sendCommandToShellCommand = new SendCommandToShellCommand(this);
		_sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
		//system info
		_getMainAppVersionCommand = new GetMainAppVersionCommand(this);
		_getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
		_getBoardRevisionCommand = new GetBoardRevisionCommand(this);
		_getMacAddressCommand = new GetMacAddressCommand(this);
		_getModelNumberCommand = new GetModelNumberCommand(this);
		_getStatsIdCommand = new GetStatsIdCommand(this);
		_getProcessorNameCommand = new GetProcessorNameCommand(this);
		_getThreeCharacterSkuCommand = new GetThreeCharacterSkuCommand(this);
		//systemMode
		_setPlayModeCommand = new SetPlayModeCommand(this);
		_getPlayModeCommand = new GetPlayModeCommand(this);
		_enableDesktoyModeCommand = new EnableDesktoyModeCommand(this);
		//power
		_enterDeepSleepCommand = new EnterDeepSleepCommand(this);
		_sleepCommand = new SleepCommand(this);
		_getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
		_getBatteryStateCommand = new GetBatteryStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
		// This creates the notify-side battery object, separate from the enable object on the line
		// above. Both exist, so that listeners and the enable request can be routed independently.
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_wakeCommand = new WakeCommand(this);
		_getBatteryPercentageCommand = new GetBatteryPercentageCommand(this);
		_getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		//drive
		_setRawMotorsCommand = new SetRawMotorsCommand(this);
		_resetYawCommand = new ResetYawCommand(this);
		_driveWithHeadingCommand = new DriveWithHeadingCommand(this);
		_setStabilizationCommand = new SetStabilizationCommand(this);
		//sensor
		_setSensorStreamingMaskCommand = new SetSensorStreamingMaskCommand(this);
		_getSensorStreamingMaskCommand = new GetSensorStreamingMaskCommand(this);
		// This creates the streaming notify object, whose only use in this class is to hold data
		// listeners.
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
		//connection
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothNameCommand = new GetBluetoothNameCommand(this);
		//io
		_setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
		_startIdleLedAnimationCommand = new StartIdleLedAnimationCommand(this);
		//firmware
		_getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
		//factoryTest
		_exitFactoryModeCommand = new ExitFactoryModeCommand(this);
		_getChassisIdCommand = new GetChassisIdCommand(this);


//Controls entries
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// The same sgs list object built above is passed here. Because sgs is a local variable,
		// this class keeps no reference of its own to it once the constructor returns.
		_sensorControl = new SensorControl(this, sgs);
	}

// <editor-fold defaultstate="collapsed" desc="HasBatteryStateChangedNotifyListener">

	@Override
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
	{
		// This only registers the listener. It does not call enableBatteryStateChangedNotify,
		// whose request goes to a separate command object, and the listener is passed on without a
		// null check.
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasCollisionDetectedNotifyListener">

	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		// Registration only. It calls neither configureCollisionDetection nor
		// enableCollisionDetectedNotify, which route to two other command objects.
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasConfigureCollisionDetectionResponseListener">

	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		// This listener is registered on the configure command, not the collision notify command.
		// It is therefore tied to configureCollisionDetection requests, not to the events that
		// addCollisionDetectedNotifyListener registers for.
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasDidSleepNotifyListener">

	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		// Sleep has two notify objects, one for will-sleep and one for did-sleep; registering here
		// touches only the did-sleep one.
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasDriveWithHeadingResponseListener">

	@Override
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		// This registers on the same object that driveWithHeading sends through, so the listener
		// and the request share one command instance.
		_driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasEnableBatteryStateChangedNotifyResponseListener">

	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
	{
		// This listener belongs to the enable request, not to battery-state notifications. Those
		// use addBatteryStateChangedNotifyListener on another object.
		_enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasEnableCollisionDetectedNotifyResponseListener">

	@Override
	public void addEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener)
	{
		_enableCollisionDetectedNotifyCommand.addEnableCollisionDetectedNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasEnableDesktoyModeResponseListener">

	@Override
	public void addEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener)
	{
		// This registers on the object that enableDesktoyMode uses, for both true and false calls.
		_enableDesktoyModeCommand.addEnableDesktoyModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasEnableGyroMaxNotifyResponseListener">

	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		// This is the enable side of the gyro pair. Listeners for the gyro notifications
		// themselves go through addGyroMaxNotifyListener.
		_enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasEnterDeepSleepResponseListener">

	@Override
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		// This registers on the deep-sleep command, not on _sleepCommand, so it is unrelated to
		// calls to sleep().
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasExitFactoryModeResponseListener">

	@Override
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		_exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetApiProtocolVersionResponseListener">

	@Override
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		// This registers on the object that getApiProtocolVersion uses. That request method is
		// void, so a listener like this is how a caller gets a reply.
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBatteryPercentageResponseListener">

	@Override
	public void addGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
	{
		// Battery percentage, voltage, state and voltage state each have their own command object,
		// so a listener added here is tied only to getBatteryPercentage.
		_getBatteryPercentageCommand.addGetBatteryPercentageResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBatteryStateResponseListener">

	@Override
	public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener)
	{
		_getBatteryStateCommand.addGetBatteryStateResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBatteryVoltageResponseListener">

	@Override
	public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBatteryVoltageStateResponseListener">

	@Override
	public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
	{
		_getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBluetoothNameResponseListener">

	@Override
	public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		// This is separate from addSetBluetoothNameResponseListener: the get and set name requests
		// each use their own command object.
		_getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBoardRevisionResponseListener">

	@Override
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetBootloaderVersionResponseListener">

	@Override
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetChassisIdResponseListener">

	@Override
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		// This registers on the factory-test chassis command, the same object getChassisId sends
		// through.
		_getChassisIdCommand.addGetChassisIdResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetExtendedSensorStreamingMaskResponseListener">

	@Override
	public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		// The extended mask has its own get command, separate from _getSensorStreamingMaskCommand,
		// so listeners for the two mask queries must be added separately.
		_getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetMacAddressResponseListener">

	@Override
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.addGetMacAddressResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetMainAppVersionResponseListener">

	@Override
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetModelNumberResponseListener">

	@Override
	public void addGetModelNumberResponseListener(HasGetModelNumberResponseListener listener)
	{
		_getModelNumberCommand.addGetModelNumberResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetPendingUpdateFlagsResponseListener">

	@Override
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		// This registers on the only firmware command in this class; the firmware update control
		// is a separate object reached through getFirmwareUpdateControl.
		_getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetPlayModeResponseListener">

	@Override
	public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
	{
		// The play mode get and set requests use separate command objects, so a listener must be
		// added on the one matching the request it is meant for.
		_getPlayModeCommand.addGetPlayModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetProcessorNameResponseListener">

	@Override
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetSensorStreamingMaskResponseListener">

	@Override
	public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetStatsIdResponseListener">

	@Override
	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGetThreeCharacterSkuResponseListener">

	@Override
	public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener)
	{
		_getThreeCharacterSkuCommand.addGetThreeCharacterSkuResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasGyroMaxNotifyListener">

	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		// This registers on the gyro notify object. It does not call enableGyroMaxNotify, which
		// goes to _enableGyroMaxNotifyCommand.
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasPingResponseListener">

	@Override
	public void addPingResponseListener(HasPingResponseListener listener)
	{
		// This registers on the object that ping(short[]) uses.
		_pingCommand.addPingResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasResetLocatorXAndYResponseListener">

	@Override
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasResetYawResponseListener">

	@Override
	public void addResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.addResetYawResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSendCommandToShellResponseListener">

	@Override
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSendStringToConsoleListener">

	@Override
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		// This is the only method, besides its remove counterpart, that reaches
		// _sendStringToConsoleCommand. No request for it exists in this class.
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSensorStreamingDataNotifyListener">

	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		// This only attaches a data listener. It sets no streaming mask; that takes
		// setSensorStreamingMask or setExtendedSensorStreamingMask.
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetAllLedsWith16BitMaskResponseListener">

	@Override
	public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
	{
		_setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetBluetoothNameResponseListener">

	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetExtendedSensorStreamingMaskResponseListener">

	@Override
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetLocatorFlagsResponseListener">

	@Override
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetPlayModeResponseListener">

	@Override
	public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		// This registers on the object setPlayMode uses, distinct from the one getPlayMode uses.
		_setPlayModeCommand.addSetPlayModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetRawMotorsResponseListener">

	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetSensorStreamingMaskResponseListener">

	@Override
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSetStabilizationResponseListener">

	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasSleepResponseListener">

	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener)
	{
		// Tied to sleep() only; enterDeepSleep and the will-sleep and did-sleep notifications each
		// use different objects.
		_sleepCommand.addSleepResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasStartIdleLedAnimationResponseListener">

	@Override
	public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener)
	{
		_startIdleLedAnimationCommand.addStartIdleLedAnimationResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasWakeResponseListener">

	@Override
	public void addWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.addWakeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="HasWillSleepNotifyListener">

	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		// This registers on the will-sleep notify object, separate from _didSleepNotifyCommand.
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="ConfigureCollisionDetection">

	@Override
	public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods CollisionDetectionMethod, short XThreshold, short YThreshold, short XSpeed, short YSpeed, short DeadTime)
	{
		// The six arguments are forwarded in the same order with no range check. Five of them are
		// short, so the compiler cannot catch a swapped pair; keep the order X threshold, Y
		// threshold, X speed, Y speed, dead time.
		_configureCollisionDetectionCommand.configureCollisionDetection(CollisionDetectionMethod, XThreshold, YThreshold, XSpeed, YSpeed, DeadTime);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="DriveWithHeading">

	@Override
	public void driveWithHeading(short Speed, int Heading, short Flags)
	{
		// Speed and Flags are both short, so swapping them compiles silently. Heading is an int
		// and is passed on unchanged, with no wrapping or clamping in this method.
		_driveWithHeadingCommand.driveWithHeading(Speed, Heading, Flags);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="EnableBatteryStateChangedNotify">

	@Override
	public void enableBatteryStateChangedNotify(boolean Enable)
	{
		// The boolean goes unchanged to the enable command. Passing false does not remove any
		// listeners registered on the notify object.
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(Enable);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="EnableCollisionDetectedNotify">

	@Override
	public void enableCollisionDetectedNotify(boolean Enable)
	{
		// Only the enable flag is sent here; collision settings come from
		// configureCollisionDetection on a separate object.
		_enableCollisionDetectedNotifyCommand.enableCollisionDetectedNotify(Enable);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="EnableDesktoyMode">

	@Override
	public void enableDesktoyMode(boolean Enable)
	{
		// The boolean is forwarded unchanged; true and false both go through this same command.
		_enableDesktoyModeCommand.enableDesktoyMode(Enable);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="EnableGyroMaxNotify">

	@Override
	public void enableGyroMaxNotify(boolean Enable)
	{
		// This sends the enable flag only. Any listeners for gyro notifications stay on
		// _gyroMaxNotifyCommand whatever value is passed.
		_enableGyroMaxNotifyCommand.enableGyroMaxNotify(Enable);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="EnterDeepSleep">

	@Override
	public void enterDeepSleep(short seconds)
	{
		// seconds is a short and is passed on without a check. Its range is therefore -32768 to
		// 32767, and this method does not reject negative values.
		_enterDeepSleepCommand.enterDeepSleep(seconds);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="ExitFactoryMode">

	@Override
	public void exitFactoryMode()
	{
		// This takes no arguments. The factory-test exit and chassis query use separate command
		// objects.
		_exitFactoryModeCommand.exitFactoryMode();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetApiProtocolVersion">

	@Override
	public void getApiProtocolVersion()
	{
		// The method is void, so the caller gets no value back here; the matching response
		// listener is registered on this same command object.
		_getApiProtocolVersionCommand.getApiProtocolVersion();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBatteryPercentage">

	@Override
	public void getBatteryPercentage()
	{
		// This is void like every query here; results come only through listeners added with
		// addGetBatteryPercentageResponseListener.
		_getBatteryPercentageCommand.getBatteryPercentage();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBatteryState">

	@Override
	public void getBatteryState()
	{
		// This queries the battery state through its own object. It does not enable battery-state
		// change notifications.
		_getBatteryStateCommand.getBatteryState();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBatteryVoltage">

	@Override
	public void getBatteryVoltage()
	{
		// Voltage and voltage state are separate queries on separate command objects.
		_getBatteryVoltageCommand.getBatteryVoltage();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBatteryVoltageState">

	@Override
	public void getBatteryVoltageState()
	{
		_getBatteryVoltageStateCommand.getBatteryVoltageState();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBluetoothName">

	@Override
	public void getBluetoothName()
	{
		// This queries the name through the get command; setBluetoothName uses a different object.
		_getBluetoothNameCommand.getBluetoothName();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBoardRevision">

	@Override
	public void getBoardRevision()
	{
		_getBoardRevisionCommand.getBoardRevision();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetBootloaderVersion">

	@Override
	public void getBootloaderVersion()
	{
		_getBootloaderVersionCommand.getBootloaderVersion();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetChassisId">

	@Override
	public void getChassisId()
	{
		// This sends the query through the same object that addGetChassisIdResponseListener
		// registers on.
		_getChassisIdCommand.getChassisId();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetDriveControl">

	@Override
	public HasDriveControl getDriveControl()
	{
		// This returns the DriveControl field through its HasDriveControl type. It is the same
		// instance on every call, so callers may keep the reference.
		return _driveControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetExtendedSensorStreamingMask">

	@Override
	public void getExtendedSensorStreamingMask()
	{
		// The extended mask query is separate from getSensorStreamingMask, with its own command
		// and listeners.
		_getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetFirmwareUpdateControl">

	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl()
	{
		// This returns the FirmwareUpdateControl built in the constructor, the same instance each
		// time. It is unrelated to _getPendingUpdateFlagsCommand.
		return _firmwareUpdateControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetLedControl">

	public HasLedControl getLedControl()
	{
		// This returns the same LedControl object as getMultiLedControl, typed here as
		// HasLedControl.
		return _multiLedControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetLedValues">

	@Override
	public int[] getLedValues()
	{
		// LEDs.values() returns a new array in declaration order on each call. It is called once
		// here for the length and again in the loop, and both calls see the same order.
		int[] values = new int[LEDs.values().length];
		// counter2 is the next array slot, advancing by one per constant so that slot i holds the
		// i-th declared constant.
		int counter2 = 0;
		for (LEDs value : LEDs.values())
		{
			// Each constant's getIndex() is stored at its declaration position, not sorted.
			// Constants declared with indices 3, 0 and 7 give {3, 0, 7}.
			values[counter2] = value.getIndex();
			counter2++;
		}
		// A new array is built on each call. If LEDs had no constants, the result would be an
		// empty array, not null.
		return values;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetMacAddress">

	@Override
	public void getMacAddress()
	{
		_getMacAddressCommand.getMacAddress();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetMainAppVersion">

	@Override
	public void getMainAppVersion()
	{
		_getMainAppVersionCommand.getMainAppVersion();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetModelNumber">

	@Override
	public void getModelNumber()
	{
		_getModelNumberCommand.getModelNumber();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetMultiLedControl">

	@Override
	public HasMultiLedControl getMultiLedControl()
	{
		// This is the same object getLedControl returns, here seen through HasMultiLedControl.
		return _multiLedControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetPendingUpdateFlags">

	@Override
	public void getPendingUpdateFlags()
	{
		// This queries the pending-update flags through the firmware command, separately from the
		// firmware update control.
		_getPendingUpdateFlagsCommand.getPendingUpdateFlags();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetPlayMode">

	@Override
	public void getPlayMode()
	{
		// This sends the query through _getPlayModeCommand. Its listeners are the ones added with
		// addGetPlayModeResponseListener, not those for setPlayMode.
		_getPlayModeCommand.getPlayMode();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetProcessorName">

	@Override
	public void getProcessorName()
	{
		_getProcessorNameCommand.getProcessorName();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetSensorControl">

	@Override
	public HasSensorControl getSensorControl()
	{
		// This returns the SensorControl built from the sensor group list, the same instance every
		// call.
		return _sensorControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetSensorStreamingMask">

	@Override
	public void getSensorStreamingMask()
	{
		_getSensorStreamingMaskCommand.getSensorStreamingMask();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetStatsControl">

	@Override
	public HasStatsControl getStatsControl()
	{
		// This returns the StatsControl built in the constructor. It is distinct from getStatsId,
		// which goes to a command object.
		return _statsControl;
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetStatsId">

	@Override
	public void getStatsId()
	{
		_getStatsIdCommand.getStatsId();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="GetThreeCharacterSku">

	@Override
	public void getThreeCharacterSku()
	{
		_getThreeCharacterSkuCommand.getThreeCharacterSku();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="Ping">

	@Override
	public void ping(short[] MyBuffer)
	{
		// The caller's array is passed on as the same reference, with no copy and no null check in
		// this method.
		_pingCommand.ping(MyBuffer);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveBatteryStateChangedNotifyListener">

	@Override
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
	{
		// This removes the listener from the notify object only. It does not call
		// enableBatteryStateChangedNotify.
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveCollisionDetectedNotifyListener">

	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		// This detaches a collision event listener. It sends no configuration or enable request.
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveConfigureCollisionDetectionResponseListener">

	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveDidSleepNotifyListener">

	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveDriveWithHeadingResponseListener">

	@Override
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		// This removes from the same object that addDriveWithHeadingResponseListener registered
		// on. Removing from any other method has no effect on that object.
		_driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveEnableBatteryStateChangedNotifyResponseListener">

	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
	{
		_enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveEnableCollisionDetectedNotifyResponseListener">

	@Override
	public void removeEnableCollisionDetectedNotifyResponseListener(HasEnableCollisionDetectedNotifyResponseListener listener)
	{
		_enableCollisionDetectedNotifyCommand.removeEnableCollisionDetectedNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveEnableDesktoyModeResponseListener">

	@Override
	public void removeEnableDesktoyModeResponseListener(HasEnableDesktoyModeResponseListener listener)
	{
		_enableDesktoyModeCommand.removeEnableDesktoyModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveEnableGyroMaxNotifyResponseListener">

	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		_enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveEnterDeepSleepResponseListener">

	@Override
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveExitFactoryModeResponseListener">

	@Override
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener)
	{
		_exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetApiProtocolVersionResponseListener">

	@Override
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBatteryPercentageResponseListener">

	@Override
	public void removeGetBatteryPercentageResponseListener(HasGetBatteryPercentageResponseListener listener)
	{
		_getBatteryPercentageCommand.removeGetBatteryPercentageResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBatteryStateResponseListener">

	@Override
	public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener)
	{
		_getBatteryStateCommand.removeGetBatteryStateResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBatteryVoltageResponseListener">

	@Override
	public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBatteryVoltageStateResponseListener">

	@Override
	public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener)
	{
		_getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBluetoothNameResponseListener">

	@Override
	public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBoardRevisionResponseListener">

	@Override
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetBootloaderVersionResponseListener">

	@Override
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetChassisIdResponseListener">

	@Override
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		_getChassisIdCommand.removeGetChassisIdResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetExtendedSensorStreamingMaskResponseListener">

	@Override
	public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		_getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetMacAddressResponseListener">

	@Override
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.removeGetMacAddressResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetMainAppVersionResponseListener">

	@Override
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetModelNumberResponseListener">

	@Override
	public void removeGetModelNumberResponseListener(HasGetModelNumberResponseListener listener)
	{
		_getModelNumberCommand.removeGetModelNumberResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetPendingUpdateFlagsResponseListener">

	@Override
	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		_getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetPlayModeResponseListener">

	@Override
	public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener)
	{
		_getPlayModeCommand.removeGetPlayModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetProcessorNameResponseListener">

	@Override
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetSensorStreamingMaskResponseListener">

	@Override
	public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetStatsIdResponseListener">

	@Override
	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGetThreeCharacterSkuResponseListener">

	@Override
	public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener)
	{
		_getThreeCharacterSkuCommand.removeGetThreeCharacterSkuResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveGyroMaxNotifyListener">

	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemovePingResponseListener">

	@Override
	public void removePingResponseListener(HasPingResponseListener listener)
	{
		// This removes from _pingCommand, the same object ping and addPingResponseListener use.
		_pingCommand.removePingResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveResetLocatorXAndYResponseListener">

	@Override
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveResetYawResponseListener">

	@Override
	public void removeResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.removeResetYawResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSendCommandToShellResponseListener">

	@Override
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSendStringToConsoleListener">

	@Override
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSensorStreamingDataNotifyListener">

	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		// This only detaches the listener. No streaming mask is sent or changed here.
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetAllLedsWith16BitMaskResponseListener">

	@Override
	public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
	{
		_setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetBluetoothNameResponseListener">

	@Override
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetExtendedSensorStreamingMaskResponseListener">

	@Override
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetLocatorFlagsResponseListener">

	@Override
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetPlayModeResponseListener">

	@Override
	public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		_setPlayModeCommand.removeSetPlayModeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetRawMotorsResponseListener">

	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetSensorStreamingMaskResponseListener">

	@Override
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSetStabilizationResponseListener">

	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveSleepResponseListener">

	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener)
	{
		_sleepCommand.removeSleepResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveStartIdleLedAnimationResponseListener">

	@Override
	public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener)
	{
		_startIdleLedAnimationCommand.removeStartIdleLedAnimationResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveWakeResponseListener">

	@Override
	public void removeWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.removeWakeResponseListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="RemoveWillSleepNotifyListener">

	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		// This removes from the will-sleep notify object; listeners on the did-sleep object are
		// untouched.
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="ResetLocatorXAndY">

	@Override
	public void resetLocatorXAndY()
	{
		// This takes no arguments and sends the request through its own object.
		_resetLocatorXAndYCommand.resetLocatorXAndY();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="ResetYaw">

	@Override
	public void resetYaw()
	{
		// resetYaw goes to its own command object, not to the drive-with-heading one.
		_resetYawCommand.resetYaw();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SendCommandToShell">

	@Override
	public void sendCommandToShell(String cmd)
	{
		// cmd is forwarded as-is, with no null or length check in this method.
		_sendCommandToShellCommand.sendCommandToShell(cmd);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetAllLedsWith16BitMask">

	@Override
	public void setAllLedsWith16BitMask(int ledMask, short[] ledValues)
	{
		// ledMask is an int, and this method does no masking, so any bits above the low 16 are
		// passed along untouched. ledValues is passed as the same array reference.
		_setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(ledMask, ledValues);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetBluetoothName">

	@Override
	public void setBluetoothName(String name)
	{
		// name is forwarded unchanged; a null or empty string is not intercepted here.
		_setBluetoothNameCommand.setBluetoothName(name);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetExtendedSensorStreamingMask">

	@Override
	public void setExtendedSensorStreamingMask(long gsr_mask)
	{
		// The long is passed on unchanged to the extended-mask command. This is separate from
		// setSensorStreamingMask, which takes a divisor and packet count too.
		_setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(gsr_mask);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetLocatorFlags">

	@Override
	public void setLocatorFlags(short Flags)
	{
		// Flags is a short forwarded without a check. Resetting the locator position is a separate
		// call, resetLocatorXAndY.
		_setLocatorFlagsCommand.setLocatorFlags(Flags);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetPlayMode">

	@Override
	public void setPlayMode(int playMode)
	{
		// playMode is an int passed unchanged. Listeners for this request must be added with
		// addSetPlayModeResponseListener.
		_setPlayModeCommand.setPlayMode(playMode);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetRawMotors">

	@Override
	public void setRawMotors(DriveEnums.RawMotorModes LeftMode, short LeftPower, DriveEnums.RawMotorModes RightMode, short RightPower)
	{
		// The left mode and power come first, then the right, and the order is kept exactly.
		// LeftPower and RightPower are both short, so swapping them compiles without error.
		_setRawMotorsCommand.setRawMotors(LeftMode, LeftPower, RightMode, RightPower);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetSensorStreamingMask">

	@Override
	public void setSensorStreamingMask(int Divisor, short Packet_count, long Sensor_mask)
	{
		// Divisor, Packet_count and Sensor_mask are forwarded in order with no range check.
		// Sensor_mask is a long; the sensor bit values built in the constructor are longs too, and
		// they combine with | without overlap.
		_setSensorStreamingMaskCommand.setSensorStreamingMask(Divisor, Packet_count, Sensor_mask);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="SetStabilization">

	@Override
	public void setStabilization(DriveEnums.StabilizationIndexes on)
	{
		// The enum value goes through unchanged; a null argument is not checked here.
		_setStabilizationCommand.setStabilization(on);
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="Sleep">

	@Override
	public void sleep()
	{
		// This takes no arguments and uses a different object from enterDeepSleep, which takes a
		// seconds value.
		_sleepCommand.sleep();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="StartIdleLedAnimation">

	@Override
	public void startIdleLedAnimation()
	{
		// This starts the idle animation through its own command object, separate from
		// setAllLedsWith16BitMask and the LED controls.
		_startIdleLedAnimationCommand.startIdleLedAnimation();
	}

// </editor-fold>


// <editor-fold defaultstate="collapsed" desc="Wake">

	@Override
	public void wake()
	{
		// Wake has its own command object, distinct from both the sleep and the deep-sleep
		// commands.
		_wakeCommand.wake();
	}

// </editor-fold>

}
