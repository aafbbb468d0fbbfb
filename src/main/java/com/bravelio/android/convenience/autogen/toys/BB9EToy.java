package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableIdleAnimationsCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableTrophyModeCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.GetTrophyModeEnabledCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.PlayAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.PlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.StopAnimationCommand;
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
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.PlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.StartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.WillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.AccelerometerActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.CollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableAccelerometerActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.EnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetAccelerometerActivityThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetGyroActivityThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSecondaryMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSecondaryMainAppVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSecondaryMcuBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSecondaryMcuBootloaderVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableIdleAnimationsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableTrophyModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasStopAnimationResponseListener;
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
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetChassisIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWakeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasAccelerometerActivityNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableAccelerometerActivityNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroActivityNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroActivityNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasResetLocatorXAndYResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensorStreamingDataNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetAccelerometerActivityThresholdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetExtendedSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetGyroActivityThresholdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetLocatorFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSetSensorStreamingMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMcuBootloaderVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetThreeCharacterSkuResponseListener;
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
 * This is a generated class - it should NOT be edited!
 */
public class BB9EToy extends Toy implements HasBB9EToy
{
	/**
	 * One command object per request or notification the toy supports. The constructor assigns
	 * every one of these fields exactly once, and nothing in this class reassigns them. That is
	 * why the delegating methods below call them without null checks.
	 */
	private PingCommand _pingCommand;
	private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
	private SendCommandToShellCommand _sendCommandToShellCommand;
	private SendStringToConsoleCommand _sendStringToConsoleCommand;
	private GetMainAppVersionCommand _getMainAppVersionCommand;
	private GetBootloaderVersionCommand _getBootloaderVersionCommand;
	private GetBoardRevisionCommand _getBoardRevisionCommand;
	private GetMacAddressCommand _getMacAddressCommand;
	private GetStatsIdCommand _getStatsIdCommand;
	/**
	 * The secondary main app version has two separate objects: a request command here and a notify
	 * command on the next line. Response listeners and notify listeners therefore sit on different
	 * objects.
	 */
	private GetSecondaryMainAppVersionCommand _getSecondaryMainAppVersionCommand;
	private GetSecondaryMainAppVersionNotifyCommand _getSecondaryMainAppVersionNotifyCommand;
	private GetProcessorNameCommand _getProcessorNameCommand;
	/**
	 * The secondary MCU bootloader version is also split into a request command and a notify
	 * command, each holding its own listeners.
	 */
	private GetSecondaryMcuBootloaderVersionCommand _getSecondaryMcuBootloaderVersionCommand;
	private GetSecondaryMcuBootloaderVersionNotifyCommand _getSecondaryMcuBootloaderVersionNotifyCommand;
	private GetThreeCharacterSkuCommand _getThreeCharacterSkuCommand;
	private SetPlayModeCommand _setPlayModeCommand;
	private EnterDeepSleepCommand _enterDeepSleepCommand;
	private SleepCommand _sleepCommand;
	private GetBatteryVoltageCommand _getBatteryVoltageCommand;
	private GetBatteryStateCommand _getBatteryStateCommand;
	/**
	 * Turning battery state notifications on or off is a separate object from the one on the next
	 * line that carries the notifications. A listener added for one never hears the other.
	 */
	private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
	private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	private WakeCommand _wakeCommand;
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	/**
	 * Same split as the battery state pair above: this object enables voltage state notifications,
	 * and the next one carries them.
	 */
	private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
	private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
	private SetRawMotorsCommand _setRawMotorsCommand;
	private ResetYawCommand _resetYawCommand;
	private DriveWithHeadingCommand _driveWithHeadingCommand;
	private SetStabilizationCommand _setStabilizationCommand;
	private PlayAnimationCommand _playAnimationCommand;
	private PlayAnimationCompleteNotifyCommand _playAnimationCompleteNotifyCommand;
	private StopAnimationCommand _stopAnimationCommand;
	private EnableIdleAnimationsCommand _enableIdleAnimationsCommand;
	private EnableTrophyModeCommand _enableTrophyModeCommand;
	private GetTrophyModeEnabledCommand _getTrophyModeEnabledCommand;
	private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
	private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
	private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
	private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
	/**
	 * Enabling gyro max notifications and receiving them use two separate objects.
	 */
	private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
	private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	/**
	 * Collision detection is configured through this object, while collision events arrive through
	 * the next one.
	 */
	private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
	private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
	private SetLocatorFlagsCommand _setLocatorFlagsCommand;
	private SetAccelerometerActivityThresholdCommand _setAccelerometerActivityThresholdCommand;
	/**
	 * Accelerometer activity has three objects: the threshold setter above, this enable switch,
	 * and the notify carrier below. Each keeps its own listeners.
	 */
	private EnableAccelerometerActivityNotifyCommand _enableAccelerometerActivityNotifyCommand;
	private AccelerometerActivityNotifyCommand _accelerometerActivityNotifyCommand;
	private SetGyroActivityThresholdCommand _setGyroActivityThresholdCommand;
	/**
	 * Gyro activity mirrors the accelerometer trio: threshold, enable, notify.
	 */
	private EnableGyroActivityNotifyCommand _enableGyroActivityNotifyCommand;
	private GyroActivityNotifyCommand _gyroActivityNotifyCommand;
	private SetBluetoothNameCommand _setBluetoothNameCommand;
	private GetBluetoothNameCommand _getBluetoothNameCommand;
	private PlayAudioFileCommand _playAudioFileCommand;
	private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
	private StartIdleLedAnimationCommand _startIdleLedAnimationCommand;
	private GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
	private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
	private EnterFactoryModeCommand _enterFactoryModeCommand;
	private GetChassisIdCommand _getChassisIdCommand;
	/**
	 * Controls are built only after every command field has been assigned in the constructor.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	private DriveControl _driveControl;
	/**
	 * Typed as LedControl but returned by both getLedControl and getMultiLedControl, so both
	 * getters hand out this one instance.
	 */
	private LedControl _multiLedControl;
	private StatsControl _statsControl;
	/**
	 * The only field that holds the sensor groups. The list built in the constructor is a local,
	 * so after construction this class reaches it only through this control.
	 */
	private SensorControl _sensorControl;
	/**
	 * Creates the toy with its commands, controls and sensor groups
	 */
	public BB9EToy(long classId, DiscoveryInfo discoveryInfo)
	{
		// Java requires the superclass constructor to run first. Nothing below may run before it.
		super(classId, discoveryInfo);
		//create sensor group to add to sensor control
		ArrayList<SensorGroup> sensorGroups = new ArrayList<>();
		// The quaternion group is filled first. Each later group's list comes back from the helper
		// call that closes the previous group.
		ArrayList quaternionSensors = new ArrayList<>();
		//create sensors for quaternion sensor group
		Sensor quaternionSensorX = new Sensor(0x2000000L, "x", -1.0f, 1.0f, null);
		// Every sensor's first argument is a single power-of-two bit. Quaternion x, y, z and w
		// take bits 25, 24, 23 and 22: 0x2000000, 0x1000000, 0x800000 and 0x400000. Together they
		// make 0x3C00000. All four range from -1.0 to 1.0.
		Sensor quaternionSensorY = new Sensor(0x1000000L, "y", -1.0f, 1.0f, null);
		Sensor quaternionSensorZ = new Sensor(0x800000L, "z", -1.0f, 1.0f, null);
		Sensor quaternionSensorW = new Sensor(0x400000L, "w", -1.0f, 1.0f, null);
		// Added in x, y, z, w order, which is the same descending-bit order as their masks.
		quaternionSensors.add(quaternionSensorX);
		quaternionSensors.add(quaternionSensorY);
		quaternionSensors.add(quaternionSensorZ);
		quaternionSensors.add(quaternionSensorW);
		// Closes the "quaternion" group under byte 0x01, with sensorGroups passed in. The list
		// returned is the one the following pitch, roll and yaw sensors are added to, so swapping
		// these calls moves sensors into the wrong group.
		ArrayList attitudeSensors = SensorGroupSteps.addGroupAndNewList("quaternion", (byte)0x01, quaternionSensors, sensorGroups);
		//create sensors for attitude sensor group
		Sensor eulerAnglesSensorPitch = new Sensor(0x40000L, "pitch", -179.0f, 180.0f, null);
		// Pitch, roll and yaw take bits 18, 17 and 16: 0x40000, 0x20000 and 0x10000, together
		// 0x70000. All three share the range -179.0 to 180.0.
		Sensor eulerAnglesSensorRoll = new Sensor(0x20000L, "roll", -179.0f, 180.0f, null);
		Sensor eulerAnglesSensorYaw = new Sensor(0x10000L, "yaw", -179.0f, 180.0f, null);
		// Added in pitch, roll, yaw order, matching their descending bits.
		attitudeSensors.add(eulerAnglesSensorPitch);
		attitudeSensors.add(eulerAnglesSensorRoll);
		attitudeSensors.add(eulerAnglesSensorYaw);
		// Closes the "attitude" group under byte 0x01. The returned list receives the
		// accelerometer sensors next.
		ArrayList accelerometerSensors = SensorGroupSteps.addGroupAndNewList("attitude", (byte)0x01, attitudeSensors, sensorGroups);
		//create sensors for accelerometer sensor group
		Sensor accelerometerSensorX = new Sensor(0x8000L, "x", -8.19f, 8.19f, null);
		// Accelerometer x, y and z take bits 15, 14 and 13: 0x8000, 0x4000 and 0x2000, together
		// 0xE000. Each ranges from -8.19 to 8.19.
		Sensor accelerometerSensorY = new Sensor(0x4000L, "y", -8.19f, 8.19f, null);
		Sensor accelerometerSensorZ = new Sensor(0x2000L, "z", -8.19f, 8.19f, null);
		// Added in x, y, z order, matching their descending bits.
		accelerometerSensors.add(accelerometerSensorX);
		accelerometerSensors.add(accelerometerSensorY);
		accelerometerSensors.add(accelerometerSensorZ);
		// Closes the "accelerometer" group. The returned list then feeds a single-sensor group,
		// "accel_one", built by one nested call. That call passes the same list as both its first
		// and last argument, uses bit 0x200 (bit 9), and sets a range of 0.0 to 8000.0. The outer
		// call's result is the list the locator sensors go into.
		ArrayList accelOneSensors = SensorGroupSteps.addGroupAndNewList("accelerometer", (byte)0x01, accelerometerSensors, sensorGroups);
		//create sensor for accel_one sensor group
		ArrayList locatorSensors = SensorGroupSteps.appendGroupAndNewList(sensorGroups,
				SensorGroupSteps.addSensorAndCreateGroup(accelOneSensors, new Sensor(0x200L, "accel_one", 0.0f, 8000.0f, null), "accel_one", (byte)0x01, accelOneSensors));
		//create sensors for locator sensor group
		Sensor locatorSensorX = new Sensor(0x40L, "x", -32768.0f, 32767.0f, "@var * 100.0");
		// Locator x and y take bits 6 and 5: 0x40 and 0x20, together 0x60. Their range, -32768 to
		// 32767, is the span of a signed 16-bit value. Unlike the quaternion, attitude and
		// accelerometer sensors, which pass null, both carry the expression string "@var * 100.0".
		Sensor locatorSensorY = new Sensor(0x20L, "y", -32768.0f, 32767.0f, "@var * 100.0");
		// Added in x, y order, matching their descending bits.
		locatorSensors.add(locatorSensorX);
		locatorSensors.add(locatorSensorY);
		// Closes the "locator" group under byte 0x01. The returned list receives the velocity
		// sensors.
		ArrayList velocitySensors = SensorGroupSteps.addGroupAndNewList("locator", (byte)0x01, locatorSensors, sensorGroups);
		//create sensors for velocity sensor group
		Sensor velocitySensorX = new Sensor(0x10L, "x", -32768.0f, 32767.0f, "@var * 100.0");
		// Velocity x and y take bits 4 and 3: 0x10 and 0x8, together 0x18. They use the same
		// signed 16-bit range and the same expression string as the locator sensors.
		Sensor velocitySensorY = new Sensor(0x8L, "y", -32768.0f, 32767.0f, "@var * 100.0");
		// Added in x, y order, matching their descending bits.
		velocitySensors.add(velocitySensorX);
		velocitySensors.add(velocitySensorY);
		// Closes the "velocity" group. Two single-sensor groups follow, each through a nested
		// call: "speed" at bit 0x4 (bit 2) with range 0.0 to 32767.0, and "core_time" at bit 0x2
		// (bit 1). Each nested call's result is the list for the group after it, so the core_time
		// call's result becomes the gyroscope list.
		ArrayList speedSensors = SensorGroupSteps.addGroupAndNewList("velocity", (byte)0x01, velocitySensors, sensorGroups);
		//create sensor for speed sensor group
		ArrayList coreTimeSensors = SensorGroupSteps.appendGroupAndNewList(sensorGroups,
				SensorGroupSteps.addSensorAndCreateGroup(speedSensors, new Sensor(0x4L, "speed", 0.0f, 32767.0f, null), "speed", (byte)0x01, speedSensors));
		//create sensor for core_time sensor group
		ArrayList gyroscopeSensors = SensorGroupSteps.appendGroupAndNewList(sensorGroups,
				SensorGroupSteps.addSensorAndCreateGroup(coreTimeSensors, new Sensor(0x2L, "core_time", 0.0f, 0.0f, null), "core_time", (byte)0x01, coreTimeSensors));
		//create sensors for gyroscope sensor group
		Sensor gyroscopeSensorX = new Sensor(0x2000000L, "x", -20000.0f, 20000.0f, "@var + 0");
		// Gyroscope x, y and z reuse 0x2000000, 0x1000000 and 0x800000, the same values as
		// quaternion x, y and z. Only the group byte, 0x02 here and 0x01 for every other group,
		// tells them apart. Any lookup keyed on the mask value alone must also take the group byte
		// into account. The range is -20000.0 to 20000.0, and each carries the expression string
		// "@var + 0".
		Sensor gyroscopeSensorY = new Sensor(0x1000000L, "y", -20000.0f, 20000.0f, "@var + 0");
		Sensor gyroscopeSensorZ = new Sensor(0x800000L, "z", -20000.0f, 20000.0f, "@var + 0");
		// Added in x, y, z order, matching their descending bits.
		gyroscopeSensors.add(gyroscopeSensorX);
		gyroscopeSensors.add(gyroscopeSensorY);
		gyroscopeSensors.add(gyroscopeSensorZ);
		// The last group, and the only one added straight to sensorGroups instead of through a
		// helper. No list for a further group is made after it. Across the byte 0x01 groups the
		// bits never overlap: quaternion 0x3C00000, attitude 0x70000, accelerometer 0xE000,
		// accel_one 0x200, locator 0x60, velocity 0x18, speed 0x4 and core_time 0x2 combine to
		// 0x3C7E27E. A new 0x01 sensor must take a bit outside that value.
		sensorGroups.add(new SensorGroup("gyroscope", (byte)0x02, gyroscopeSensors));

		// Each command receives this toy while the constructor is still running. Fields assigned
		// after it, and all the controls, are still null at that moment, so a command constructor
		// must not reach back into this toy's other commands or controls. The controls are created
		// after the last command here, so all command fields are set by the time any control is
		// built.
		_pingCommand = new PingCommand(this);
		_getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
		_sendCommandToShellCommand = new SendCommandToShellCommand(this);
		_sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
		_getMainAppVersionCommand = new GetMainAppVersionCommand(this);
		_getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
		_getBoardRevisionCommand = new GetBoardRevisionCommand(this);
		_getMacAddressCommand = new GetMacAddressCommand(this);
		_getStatsIdCommand = new GetStatsIdCommand(this);
		_getSecondaryMainAppVersionCommand = new GetSecondaryMainAppVersionCommand(this);
		_getSecondaryMainAppVersionNotifyCommand = new GetSecondaryMainAppVersionNotifyCommand(this);
		_getProcessorNameCommand = new GetProcessorNameCommand(this);
		_getSecondaryMcuBootloaderVersionCommand = new GetSecondaryMcuBootloaderVersionCommand(this);
		_getSecondaryMcuBootloaderVersionNotifyCommand = new GetSecondaryMcuBootloaderVersionNotifyCommand(this);
		_getThreeCharacterSkuCommand = new GetThreeCharacterSkuCommand(this);
		_setPlayModeCommand = new SetPlayModeCommand(this);
		_enterDeepSleepCommand = new EnterDeepSleepCommand(this);
		_sleepCommand = new SleepCommand(this);
		_getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
		_getBatteryStateCommand = new GetBatteryStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_wakeCommand = new WakeCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		_enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
		_batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
		_setRawMotorsCommand = new SetRawMotorsCommand(this);
		_resetYawCommand = new ResetYawCommand(this);
		_driveWithHeadingCommand = new DriveWithHeadingCommand(this);
		_setStabilizationCommand = new SetStabilizationCommand(this);
		_playAnimationCommand = new PlayAnimationCommand(this);
		_playAnimationCompleteNotifyCommand = new PlayAnimationCompleteNotifyCommand(this);
		_stopAnimationCommand = new StopAnimationCommand(this);
		_enableIdleAnimationsCommand = new EnableIdleAnimationsCommand(this);
		_enableTrophyModeCommand = new EnableTrophyModeCommand(this);
		_getTrophyModeEnabledCommand = new GetTrophyModeEnabledCommand(this);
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
		_setLocatorFlagsCommand = new SetLocatorFlagsCommand(this);
		_setAccelerometerActivityThresholdCommand = new SetAccelerometerActivityThresholdCommand(this);
		_enableAccelerometerActivityNotifyCommand = new EnableAccelerometerActivityNotifyCommand(this);
		_accelerometerActivityNotifyCommand = new AccelerometerActivityNotifyCommand(this);
		_setGyroActivityThresholdCommand = new SetGyroActivityThresholdCommand(this);
		_enableGyroActivityNotifyCommand = new EnableGyroActivityNotifyCommand(this);
		_gyroActivityNotifyCommand = new GyroActivityNotifyCommand(this);
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothNameCommand = new GetBluetoothNameCommand(this);
		_playAudioFileCommand = new PlayAudioFileCommand(this);
		_setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
		_startIdleLedAnimationCommand = new StartIdleLedAnimationCommand(this);
		_getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
		_getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
		_enterFactoryModeCommand = new EnterFactoryModeCommand(this);
		_getChassisIdCommand = new GetChassisIdCommand(this);

		//create control
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		//create control
		_driveControl = new DriveControl(this);
		//create control
		_multiLedControl = new LedControl(this);
		//create control
		_statsControl = new StatsControl(this);
		//create control
		_sensorControl = new SensorControl(this, sensorGroups);
	}
	/** 
	 * add a Has AccelerometerActivityNotify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener)
	{
		// The listener goes on the notify command, not on the enable command. Registering here
		// does not cover the response to enableAccelerometerActivityNotify, which has its own add
		// method.
		_accelerometerActivityNotifyCommand.addAccelerometerActivityNotifyListener(listener);
	}
	/** 
	 * add a Battery State Changed Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
	{
		// Attaches to the notify command. The response to enableBatteryStateChangedNotify is
		// delivered to listeners on a different object and needs
		// addEnableBatteryStateChangedNotifyResponseListener.
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
	}
	/** 
	 * add a Battery Voltage State Change Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
	{
		// Attaches to the notify command. The enable call's response listeners live on the
		// separate enable command.
		_batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
	}
	/** 
	 * add a Has CollisionDetectedNotify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		// Collision events come through their own command object. Listeners for the
		// configureCollisionDetection response are added separately, with
		// addConfigureCollisionDetectionResponseListener.
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
	}
	/** 
	 * add a Has ConfigureCollisionDetectionResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		// Only the response to configureCollisionDetection reaches this listener. Collision events
		// themselves go to listeners added with addCollisionDetectedNotifyListener.
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
	}
	/** 
	 * add a DidSleep Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		// DidSleep and WillSleep are separate notify commands, and both are separate from the
		// sleep and deep sleep response commands. A listener here hears only DidSleep.
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}
	/** 
	 * add a Has DriveWithHeadingResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		// Attached to the same command object that driveWithHeading sends through, so this
		// listener hears responses to that call.
		_driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
	}
	/** 
	 * add a Has EnableAccelerometerActivityNotifyResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener)
	{
		_enableAccelerometerActivityNotifyCommand.addEnableAccelerometerActivityNotifyResponseListener(listener);
	}
	/** 
	 * add a Has EnableBatteryStateChangedNotifyResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
	{
		_enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	/** 
	 * add a Has EnableBatteryVoltageStateChangeNotifyResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
	{
		_enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}
	/** 
	 * add a EnableGyroActivityNotifyResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener)
	{
		// Only the enable call's response reaches this listener. Gyro activity events go to
		// addGyroActivityNotifyListener.
		_enableGyroActivityNotifyCommand.addEnableGyroActivityNotifyResponseListener(listener);
	}
	/** 
	 * add a Has EnableGyroMaxNotifyResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		// Only the enable call's response reaches this listener. Gyro max events go to
		// addGyroMaxNotifyListener.
		_enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
	}
	/** 
	 * add a Has EnableIdleAnimationsResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener)
	{
		_enableIdleAnimationsCommand.addEnableIdleAnimationsResponseListener(listener);
	}
	/** 
	 * add a Has EnableTrophyModeResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener)
	{
		_enableTrophyModeCommand.addEnableTrophyModeResponseListener(listener);
	}
	/** 
	 * add a EnterDeepSleep Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
	}
	/** 
	 * add a Has EnterFactoryModeResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		_enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
	}
	/** 
	 * add a GetApiProtocolVersion Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		// Every getter below that returns void sends its request through the same command object
		// its response listener is added to here. Add the listener to that object to see the
		// answer.
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
	}
	/** 
	 * add a Has GetBatteryStateResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener)
	{
		_getBatteryStateCommand.addGetBatteryStateResponseListener(listener);
	}
	/** 
	 * add a GetBatteryVoltage Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
	}
	/** 
	 * add a GetBluetoothName Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
	}
	/** 
	 * add a GetBoardRevision Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
	}
	/** 
	 * add a GetBootloaderVersion Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
	}
	/** 
	 * add a Has GetChassisIdResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		_getChassisIdCommand.addGetChassisIdResponseListener(listener);
	}
	/** 
	 * add a Get Extended Sensor Streaming Mask Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		_getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * add a GetFactoryModeChallenge Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		// Sits on the challenge command, which is separate from the factory mode entry command.
		// Its listener is added with addEnterFactoryModeResponseListener.
		_getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
	}
	/** 
	 * add a GetMacAddress Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.addGetMacAddressResponseListener(listener);
	}
	/** 
	 * add a GetMainAppVersion Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
	}
	/** 
	 * add a GetPendingUpdateFlags Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		_getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
	}
	/** 
	 * add a GetProcessorName Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
	}
	/** 
	 * add a GetSecondaryMainAppVersion Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener)
	{
		// Goes on the notify command. Listeners for the reply to getSecondaryMainAppVersion go on
		// the request command through addGetSecondaryMainAppVersionResponseListener instead.
		_getSecondaryMainAppVersionNotifyCommand.addGetSecondaryMainAppVersionNotifyListener(listener);
	}
	/** 
	 * add a GetSecondaryMainAppVersion Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener)
	{
		// Goes on the request command used by getSecondaryMainAppVersion, not on the notify
		// command.
		_getSecondaryMainAppVersionCommand.addGetSecondaryMainAppVersionResponseListener(listener);
	}
	/** 
	 * add a GetSecondaryMcuBootloaderVersion Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener)
	{
		// Goes on the notify command. The request's response listeners live on the separate
		// request command.
		_getSecondaryMcuBootloaderVersionNotifyCommand.addGetSecondaryMcuBootloaderVersionNotifyListener(listener);
	}
	/** 
	 * add a GetSecondaryMcuBootloaderVersion Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener)
	{
		// Goes on the request command used by getSecondaryMcuBootloaderVersion, not on the notify
		// command.
		_getSecondaryMcuBootloaderVersionCommand.addGetSecondaryMcuBootloaderVersionResponseListener(listener);
	}
	/** 
	 * add a Has GetSensorStreamingMaskResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * add a GetStatsId Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);
	}
	/** 
	 * add a GetThreeCharacterSku Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener)
	{
		_getThreeCharacterSkuCommand.addGetThreeCharacterSkuResponseListener(listener);
	}
	/** 
	 * add a Has GetTrophyModeEnabledResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener)
	{
		_getTrophyModeEnabledCommand.addGetTrophyModeEnabledResponseListener(listener);
	}
	/** 
	 * add a Has GyroActivityNotify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener)
	{
		// Gyro activity events only. The threshold and enable calls report to listeners on their
		// own command objects.
		_gyroActivityNotifyCommand.addGyroActivityNotifyListener(listener);
	}
	/** 
	 * add a Has GyroMaxNotify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		// Gyro max events only. The enable call reports to listeners on its own command object.
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}
	/** 
	 * add a Ping Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addPingResponseListener(HasPingResponseListener listener)
	{
		_pingCommand.addPingResponseListener(listener);
	}
	/** 
	 * add a Play Animation Complete Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener)
	{
		// Animation completion arrives on its own notify command. The immediate response to
		// playAnimation goes to addPlayAnimationResponseListener instead.
		_playAnimationCompleteNotifyCommand.addPlayAnimationCompleteNotifyListener(listener);
	}
	/** 
	 * add a Has PlayAnimationResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener)
	{
		// Hears the response to playAnimation. Completion of the animation goes to
		// addPlayAnimationCompleteNotifyListener instead.
		_playAnimationCommand.addPlayAnimationResponseListener(listener);
	}
	/** 
	 * add a PlayAudioFile Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addPlayAudioFileListener(HasPlayAudioFileListener listener)
	{
		_playAudioFileCommand.addPlayAudioFileListener(listener);
	}
	/** 
	 * add a Has ResetLocatorXAndY Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
	}
	/** 
	 * add a Has ResetYawResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.addResetYawResponseListener(listener);
	}
	/** 
	 * add a SendCommandToShell Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
	}
	/** 
	 * add a SendStringToConsole Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
	}
	/** 
	 * add a Sensor Streaming Data Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		// Streamed samples arrive on this notify command. The set and get streaming mask calls
		// answer on their own command objects.
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}
	/** 
	 * add a Has SetAccelerometerActivityThreshold Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener)
	{
		_setAccelerometerActivityThresholdCommand.addSetAccelerometerActivityThresholdResponseListener(listener);
	}
	/** 
	 * add a Has SetAllLedsWith16BitMaskResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
	{
		_setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(listener);
	}
	/** 
	 * add a SetBluetoothName Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
	}
	/** 
	 * add a Set Extended Sensor Streaming Mask Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * add a Has SetGyroActivityThresholdResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener)
	{
		_setGyroActivityThresholdCommand.addSetGyroActivityThresholdResponseListener(listener);
	}
	/** 
	 * add a Has SetLocatorFlagsResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
	}
	/** 
	 * add a Set Play Mode Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		_setPlayModeCommand.addSetPlayModeResponseListener(listener);
	}
	/** 
	 * add a Has SetRawMotorsResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
	}
	/** 
	 * add a Set Sensor Streaming Mask Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * add a Has SetStabilizationResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
	}
	/** 
	 * add a Has SleepResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener)
	{
		// Only the sleep command's response reaches this listener. Deep sleep and the WillSleep
		// and DidSleep notifications each have their own command object.
		_sleepCommand.addSleepResponseListener(listener);
	}
	/** 
	 * add a Has StartIdleLedAnimationResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener)
	{
		_startIdleLedAnimationCommand.addStartIdleLedAnimationResponseListener(listener);
	}
	/** 
	 * add a Has StopAnimationResponse Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addStopAnimationResponseListener(HasStopAnimationResponseListener listener)
	{
		_stopAnimationCommand.addStopAnimationResponseListener(listener);
	}
	/** 
	 * add a WakeResponse Response Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.addWakeResponseListener(listener);
	}
	/** 
	 * add a WillSleep Notify Listener to this class
	 * @param listener the command listener to add
	 */
	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		// WillSleep is its own notify command, separate from DidSleep and from both sleep
		// requests.
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}
	/** 
	 * Set options for the collision detection feature
	 * 
	 * @param method Detection method type
	 * @param xThreshold X Axis Threshold
	 * @param xSpeed X Axis Speed Threshold
	 * @param yThreshold Y Axis Threshold
	 * @param ySpeed Y Axis Speed Threshold
	 * @param deadTime Dead Time
	 * 
	 */
	@Override
	public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed, short yThreshold, short ySpeed, short deadTime)
	{
		// All five values after method are short, so a call that swaps two of them still compiles.
		// The argument order must match the parameter list exactly. Nothing here checks or changes
		// the values.
		_configureCollisionDetectionCommand.configureCollisionDetection(method, xThreshold, xSpeed, yThreshold, ySpeed, deadTime);
	}
	/** 
	 *  Drive with heading
	 * 
	 * @param speed speed
	 * @param heading heading
	 * @param flags Flags
	 * 
	 */
	@Override
	public void driveWithHeading(short speed, int heading, short flags)
	{
		// speed and flags are both short, so swapping them compiles without complaint. Values are
		// passed on unchanged.
		_driveWithHeadingCommand.driveWithHeading(speed, heading, flags);
	}
	/** 
	 * Set whether we enable the Accelerometer activity notifications.
	 * 
	 * @param enable - true: enables notifications, false: disables notifications
	 * 
	 */
	@Override
	public void enableAccelerometerActivityNotify(boolean enable)
	{
		_enableAccelerometerActivityNotifyCommand.enableAccelerometerActivityNotify(enable);
	}
	/** 
	 *  EnableBatteryStateChangedNotify
	 * 
	 * @param enable enable
	 * 
	 */
	@Override
	public void enableBatteryStateChangedNotify(boolean enable)
	{
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
	}
	/** 
	 *  EnableBatteryVoltageStateChangeNotify
	 * 
	 * @param enable Enable
	 * 
	 */
	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean enable)
	{
		_enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable);
	}
	/** 
	 * Notify when the gyro reports Active
	 * 
	 * @param enable - true: enables notifications, false: disables notifications
	 * 
	 */
	@Override
	public void enableGyroActivityNotify(boolean enable)
	{
		_enableGyroActivityNotifyCommand.enableGyroActivityNotify(enable);
	}
	/** 
	 * Enable gyro max notify
	 * 
	 * @param enable enable
	 * 
	 */
	@Override
	public void enableGyroMaxNotify(boolean enable)
	{
		_enableGyroMaxNotifyCommand.enableGyroMaxNotify(enable);
	}
	/** 
	 *  Enable Idle Animations
	 * 
	 * @param enableIdleAnimations Boolean indicating whether idle animations should run
	 * 
	 */
	@Override
	public void enableIdleAnimations(boolean enableIdleAnimations)
	{
		_enableIdleAnimationsCommand.enableIdleAnimations(enableIdleAnimations);
	}
	/** 
	 *  Enable Trophy Mode
	 * 
	 * @param enableTrophyMode boolean value indicating whether or not trophy mode should be used
	 * 
	 */
	@Override
	public void enableTrophyMode(boolean enableTrophyMode)
	{
		_enableTrophyModeCommand.enableTrophyMode(enableTrophyMode);
	}
	/** 
	 *  Enter Deep Sleep
	 * 
	 * @param duration how long to sleep
	 * 
	 */
	@Override
	public void enterDeepSleep(short duration)
	{
		// The duration goes on unchanged. This uses the deep sleep command, separate from the one
		// behind sleep().
		_enterDeepSleepCommand.enterDeepSleep(duration);
	}
	/** 
	 * Enter Factory Mode
	 * 
	 * @param code the factory code required to enter factory mode
	 * 
	 */
	@Override
	public void enterFactoryMode(long code)
	{
		// The code is forwarded as given, and this class does no checking of it. Fetching the
		// challenge is a separate request, and nothing in this class connects the two calls.
		_enterFactoryModeCommand.enterFactoryMode(code);
	}
	/** 
	 * Get the version of the communications protocol used to communicate with the toy.
	 * 
	 */
	@Override
	public void getApiProtocolVersion()
	{
		// Returns nothing itself. Any answer reaches listeners added with
		// addGetApiProtocolVersionResponseListener on the same command object.
		_getApiProtocolVersionCommand.getApiProtocolVersion();
	}
	/** 
	 *  GetBatteryState
	 * 
	 */
	@Override
	public void getBatteryState()
	{
		// Returns nothing itself. The answer comes through the GetBatteryState response listener,
		// not through the battery state notify listener.
		_getBatteryStateCommand.getBatteryState();
	}
	/** 
	 * Get the Battery Voltage
	 * 
	 */
	@Override
	public void getBatteryVoltage()
	{
		_getBatteryVoltageCommand.getBatteryVoltage();
	}
	/** 
	 * Get the Bluetooth name of the device
	 * 
	 */
	@Override
	public void getBluetoothName()
	{
		_getBluetoothNameCommand.getBluetoothName();
	}
	/** 
	 * Get the Board Revision
	 * 
	 */
	@Override
	public void getBoardRevision()
	{
		_getBoardRevisionCommand.getBoardRevision();
	}
	/** 
	 * Get the version of the bootloader running on the device.
	 * 
	 */
	@Override
	public void getBootloaderVersion()
	{
		_getBootloaderVersionCommand.getBootloaderVersion();
	}
	/** 
	 * Get the chassis id of the toy
	 * 
	 */
	@Override
	public void getChassisId()
	{
		_getChassisIdCommand.getChassisId();
	}
	/** 
	 * Return the drive control.
	 * 
	 */
	@Override
	public HasDriveControl getDriveControl()
	{
		// Created once in the constructor, so every call returns the same instance.
		return _driveControl;
	}
	/** 
	 * Get extended sensor streaming mask
	 * 
	 */
	@Override
	public void getExtendedSensorStreamingMask()
	{
		// Returns nothing itself. The mask comes back through the matching response listener.
		_getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask();
	}
	/** 
	 * get the factory mode challenge
	 * 
	 */
	@Override
	public void getFactoryModeChallenge()
	{
		// Returns nothing itself. The challenge comes back only through the
		// GetFactoryModeChallenge response listener.
		_getFactoryModeChallengeCommand.getFactoryModeChallenge();
	}
	/** 
	 * Return the firmware update control.
	 * 
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl()
	{
		// Created once in the constructor, so every call returns the same instance.
		return _firmwareUpdateControl;
	}
	/** 
	 * Return the LED control.
	 * 
	 */
	public HasLedControl getLedControl()
	{
		// The same object that getMultiLedControl returns. A change made through one getter is
		// seen through the other.
		return _multiLedControl;
	}
	
	/** 
	 * Get the enumerated values of the LED.
	 * 
	 */
	@Override
	public int[] getLedValues()
	{
		// One slot per constant, so an enum with no constants yields an empty array. values()
		// returns a new array each time, so this call and the loop both see the same length.
		int[] dstLedValues = new int[LEDs.values().length];
		//now grab the current indexes of the led enums
		int i = 0;
		// values() yields constants in declaration order, which fixes the order of the result.
		for (LEDs led : LEDs.values())
		{
			// Stores getIndex(), not the ordinal. For constants declared with indexes 4, 0 and 7
			// the result is {4, 0, 7}, not {0, 1, 2}.
			dstLedValues[i++] = led.getIndex();
		}
		// A new array on every call, so a caller may change it without affecting other callers.
		return dstLedValues;
	}
	/** 
	 * Get the MAC Address
	 * 
	 */
	@Override
	public void getMacAddress()
	{
		_getMacAddressCommand.getMacAddress();
	}
	/** 
	 * Get the Main Application Version
	 * 
	 */
	@Override
	public void getMainAppVersion()
	{
		_getMainAppVersionCommand.getMainAppVersion();
	}
	/** 
	 * Return the multi LED control.
	 * 
	 */
	@Override
	public HasMultiLedControl getMultiLedControl()
	{
		// The same LedControl instance that getLedControl returns.
		return _multiLedControl;
	}
	/** 
	 * Get the pending update flags
	 * 
	 */
	@Override
	public void getPendingUpdateFlags()
	{
		_getPendingUpdateFlagsCommand.getPendingUpdateFlags();
	}
	/** 
	 * Query the processor name that you are talking to.
	 * 
	 */
	@Override
	public void getProcessorName()
	{
		_getProcessorNameCommand.getProcessorName();
	}
	/** 
	 * Get the Secondary MCU Application Version
	 * 
	 */
	@Override
	public void getSecondaryMainAppVersion()
	{
		// Returns nothing itself. The reply comes through the response listener on the request
		// command, not the notify listener.
		_getSecondaryMainAppVersionCommand.getSecondaryMainAppVersion();
	}
	/** 
	 * Gets the version of the bootloader running in the secondary micro controller unit
	 * 
	 */
	@Override
	public void getSecondaryMcuBootloaderVersion()
	{
		// Returns nothing itself. The reply comes through the response listener on the request
		// command, not the notify listener.
		_getSecondaryMcuBootloaderVersionCommand.getSecondaryMcuBootloaderVersion();
	}
	/** 
	 * Return the sensor control.
	 * 
	 */
	@Override
	public HasSensorControl getSensorControl()
	{
		// Holds the sensor groups built in the constructor. This is the only route from outside
		// this class to those groups.
		return _sensorControl;
	}
	/** 
	 * Get Sensor Streaming Mask
	 * 
	 */
	@Override
	public void getSensorStreamingMask()
	{
		// Returns nothing itself. The mask comes back through the matching response listener.
		_getSensorStreamingMaskCommand.getSensorStreamingMask();
	}
	/** 
	 * Return the stats control.
	 * 
	 */
	@Override
	public HasStatsControl getStatsControl()
	{
		// Created once in the constructor, so every call returns the same instance.
		return _statsControl;
	}
	/** 
	 * Get the stats id
	 * 
	 */
	@Override
	public void getStatsId()
	{
		_getStatsIdCommand.getStatsId();
	}
	/** 
	 * Get the 3 Character SKU
	 * 
	 */
	@Override
	public void getThreeCharacterSku()
	{
		_getThreeCharacterSkuCommand.getThreeCharacterSku();
	}
	/** 
	 * Get Trophy Mode
	 * 
	 */
	@Override
	public void getTrophyModeEnabled()
	{
		_getTrophyModeEnabledCommand.getTrophyModeEnabled();
	}
	/** 
	 * Sends a ping command to the remote device.
	 * 
	 * @param dataBlockToEcho The data block to send with the ping
	 * 
	 */
	@Override
	public void ping(short[] dataBlockToEcho)
	{
		// The array is forwarded as is. No copy or length check is made here.
		_pingCommand.ping(dataBlockToEcho);
	}
	/** 
	 *  PlayAnimation
	 * 
	 * @param animationType AnimationType
	 * 
	 */
	@Override
	public void playAnimation(int animationType)
	{
		// The animation value goes on unchanged. Completion is reported separately through the
		// play animation complete notify listener.
		_playAnimationCommand.playAnimation(animationType);
	}
	/** 
	 *  PlayAudioFile
	 * 
	 * @param fileId The file id
	 * @param audioPlaybackMode The audio playback mode
	 * 
	 */
	@Override
	public void playAudioFile(int fileId, IoEnums.AudioPlaybackModes audioPlaybackMode)
	{
		// Both arguments are forwarded unchanged. A null mode is not checked here.
		_playAudioFileCommand.playAudioFile(fileId, audioPlaybackMode);
	}
	/** 
	 * Remove a Has AccelerometerActivityNotify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener)
	{
		// Each remove method targets the same command object as its matching add method. A
		// listener must be removed with the remove call that pairs with the add call that
		// registered it.
		_accelerometerActivityNotifyCommand.removeAccelerometerActivityNotifyListener(listener);
	}
	/** 
	 * Remove a Battery State Changed Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener)
	{
		// Removes from the notify command only. Listeners for the enable call's response are
		// unaffected.
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
	}
	/** 
	 * Remove a Battery Voltage State Change Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener)
	{
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}
	/** 
	 * Remove a Has CollisionDetectedNotify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener)
	{
		// Removes from the collision notify command only. Listeners for the
		// configureCollisionDetection response stay in place.
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
	}
	/** 
	 * Remove a Has ConfigureCollisionDetectionResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener)
	{
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
	}
	/** 
	 * Remove a DidSleep Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener)
	{
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}
	/** 
	 * Remove a Has DriveWithHeadingResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener)
	{
		_driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableAccelerometerActivityNotifyResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener)
	{
		_enableAccelerometerActivityNotifyCommand.removeEnableAccelerometerActivityNotifyResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableBatteryStateChangedNotifyResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener)
	{
		_enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableBatteryVoltageStateChangeNotifyResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener)
	{
		_enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}
	/** 
	 * Remove a EnableGyroActivityNotifyResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener)
	{
		_enableGyroActivityNotifyCommand.removeEnableGyroActivityNotifyResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableGyroMaxNotifyResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener)
	{
		_enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableIdleAnimationsResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener)
	{
		_enableIdleAnimationsCommand.removeEnableIdleAnimationsResponseListener(listener);
	}
	/** 
	 * Remove a Has EnableTrophyModeResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener)
	{
		_enableTrophyModeCommand.removeEnableTrophyModeResponseListener(listener);
	}
	/** 
	 * Remove a EnterDeepSleep Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener)
	{
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
	}
	/** 
	 * Remove a Has EnterFactoryModeResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener)
	{
		_enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
	}
	/** 
	 * Remove a GetApiProtocolVersion Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener)
	{
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
	}
	/** 
	 * Remove a Has GetBatteryStateResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener)
	{
		_getBatteryStateCommand.removeGetBatteryStateResponseListener(listener);
	}
	/** 
	 * Remove a GetBatteryVoltage Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener)
	{
		_getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
	}
	/** 
	 * Remove a GetBluetoothName Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener)
	{
		_getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
	}
	/** 
	 * Remove a GetBoardRevision Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener)
	{
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
	}
	/** 
	 * Remove a GetBootloaderVersion Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener)
	{
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
	}
	/** 
	 * Remove a Has GetChassisIdResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetChassisIdResponseListener(HasGetChassisIdResponseListener listener)
	{
		_getChassisIdCommand.removeGetChassisIdResponseListener(listener);
	}
	/** 
	 * Remove a Get Extended Sensor Streaming Mask Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener)
	{
		_getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * Remove a GetFactoryModeChallenge Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener)
	{
		_getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
	}
	/** 
	 * Remove a GetMacAddress Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener)
	{
		_getMacAddressCommand.removeGetMacAddressResponseListener(listener);
	}
	/** 
	 * Remove a GetMainAppVersion Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener)
	{
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
	}
	/** 
	 * Remove a GetPendingUpdateFlags Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener)
	{
		_getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
	}
	/** 
	 * Remove a GetProcessorName Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener)
	{
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
	}
	/** 
	 * Remove a GetSecondaryMainAppVersion Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener)
	{
		// Removes from the notify command. Response listeners on the request command are
		// unaffected.
		_getSecondaryMainAppVersionNotifyCommand.removeGetSecondaryMainAppVersionNotifyListener(listener);
	}
	/** 
	 * Remove a GetSecondaryMainAppVersion Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener)
	{
		_getSecondaryMainAppVersionCommand.removeGetSecondaryMainAppVersionResponseListener(listener);
	}
	/** 
	 * Remove a GetSecondaryMcuBootloaderVersion Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener)
	{
		// Removes from the notify command. Response listeners on the request command are
		// unaffected.
		_getSecondaryMcuBootloaderVersionNotifyCommand.removeGetSecondaryMcuBootloaderVersionNotifyListener(listener);
	}
	/** 
	 * Remove a GetSecondaryMcuBootloaderVersion Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener)
	{
		_getSecondaryMcuBootloaderVersionCommand.removeGetSecondaryMcuBootloaderVersionResponseListener(listener);
	}
	/** 
	 * Remove a Has GetSensorStreamingMaskResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener)
	{
		_getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * Remove a GetStatsId Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener)
	{
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);
	}
	/** 
	 * Remove a GetThreeCharacterSku Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener)
	{
		_getThreeCharacterSkuCommand.removeGetThreeCharacterSkuResponseListener(listener);
	}
	/** 
	 * Remove a Has GetTrophyModeEnabledResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener)
	{
		_getTrophyModeEnabledCommand.removeGetTrophyModeEnabledResponseListener(listener);
	}
	/** 
	 * Remove a Has GyroActivityNotify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener)
	{
		_gyroActivityNotifyCommand.removeGyroActivityNotifyListener(listener);
	}
	/** 
	 * Remove a Has GyroMaxNotify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener)
	{
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
	}
	/** 
	 * Remove a Ping Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removePingResponseListener(HasPingResponseListener listener)
	{
		_pingCommand.removePingResponseListener(listener);
	}
	/** 
	 * Remove a Play Animation Complete Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener)
	{
		// Removes from the completion notify command only. Play animation response listeners stay
		// in place.
		_playAnimationCompleteNotifyCommand.removePlayAnimationCompleteNotifyListener(listener);
	}
	/** 
	 * Remove a Has PlayAnimationResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener)
	{
		_playAnimationCommand.removePlayAnimationResponseListener(listener);
	}
	/** 
	 * Remove a PlayAudioFile Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removePlayAudioFileListener(HasPlayAudioFileListener listener)
	{
		_playAudioFileCommand.removePlayAudioFileListener(listener);
	}
	/** 
	 * Remove a Has ResetLocatorXAndY Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener)
	{
		_resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
	}
	/** 
	 * Remove a Has ResetYawResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeResetYawResponseListener(HasResetYawResponseListener listener)
	{
		_resetYawCommand.removeResetYawResponseListener(listener);
	}
	/** 
	 * Remove a SendCommandToShell Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener)
	{
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
	}
	/** 
	 * Remove a SendStringToConsole Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener)
	{
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
	}
	/** 
	 * Remove a Sensor Streaming Data Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener)
	{
		// Removes from the streaming data notify command. Listeners for the mask responses stay in
		// place.
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
	}
	/** 
	 * Remove a Has SetAccelerometerActivityThreshold Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener)
	{
		_setAccelerometerActivityThresholdCommand.removeSetAccelerometerActivityThresholdResponseListener(listener);
	}
	/** 
	 * Remove a Has SetAllLedsWith16BitMaskResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener)
	{
		_setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(listener);
	}
	/** 
	 * Remove a SetBluetoothName Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener)
	{
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
	}
	/** 
	 * Remove a Set Extended Sensor Streaming Mask Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener)
	{
		_setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * Remove a Has SetGyroActivityThresholdResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener)
	{
		_setGyroActivityThresholdCommand.removeSetGyroActivityThresholdResponseListener(listener);
	}
	/** 
	 * Remove a Has SetLocatorFlagsResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener)
	{
		_setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
	}
	/** 
	 * Remove a Set Play Mode Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener)
	{
		_setPlayModeCommand.removeSetPlayModeResponseListener(listener);
	}
	/** 
	 * Remove a Has SetRawMotorsResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener)
	{
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
	}
	/** 
	 * Remove a Set Sensor Streaming Mask Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener)
	{
		_setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
	}
	/** 
	 * Remove a Has SetStabilizationResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener)
	{
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
	}
	/** 
	 * Remove a Has SleepResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener)
	{
		_sleepCommand.removeSleepResponseListener(listener);
	}
	/** 
	 * Remove a Has StartIdleLedAnimationResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener)
	{
		_startIdleLedAnimationCommand.removeStartIdleLedAnimationResponseListener(listener);
	}
	/** 
	 * Remove a Has StopAnimationResponse Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener)
	{
		_stopAnimationCommand.removeStopAnimationResponseListener(listener);
	}
	/** 
	 * Remove a WakeResponse Response Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeWakeResponseListener(HasWakeResponseListener listener)
	{
		_wakeCommand.removeWakeResponseListener(listener);
	}
	/** 
	 * Remove a WillSleep Notify Listener from this class
	 * @param listener the command listener to remove
	 */
	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener)
	{
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}
	/** 
	 * resets the X and Y locator 
	 * 
	 */
	@Override
	public void resetLocatorXAndY()
	{
		// Resets through its own command. Its response goes to
		// addResetLocatorXAndYResponseListener listeners.
		_resetLocatorXAndYCommand.resetLocatorXAndY();
	}
	/** 
	 *  Resets yaw
	 * 
	 */
	@Override
	public void resetYaw()
	{
		// Resets through its own command. Its response goes to addResetYawResponseListener
		// listeners.
		_resetYawCommand.resetYaw();
	}
	/** 
	 * Send a command directly to the shell
	 * 
	 * @param rawCommandLine Raw command line
	 * 
	 */
	@Override
	public void sendCommandToShell(String rawCommandLine)
	{
		// The string is forwarded unchanged. Null is not checked here.
		_sendCommandToShellCommand.sendCommandToShell(rawCommandLine);
	}
	/** 
	 * Set the accelerometer activity threshold.
	 * 
	 * @param threshold - The value the accelerometer must exceed to create an active event.
	 * 
	 */
	@Override
	public void setAccelerometerActivityThreshold(float threshold)
	{
		// The threshold is forwarded unchanged. Events only reach listeners through the
		// accelerometer activity notify command.
		_setAccelerometerActivityThresholdCommand.setAccelerometerActivityThreshold(threshold);
	}
	/** 
	 *  SetAllLedsWith16BitMask
	 * 
	 * @param ledGroup LedGroup
	 * @param mask LedMask 16bit mask 
	 * 
	 */
	@Override
	public void setAllLedsWith16BitMask(int ledGroup, short[] mask)
	{
		// ledGroup and the mask array are forwarded unchanged. The array is not copied or
		// length-checked here.
		_setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(ledGroup, mask);
	}
	/** 
	 * Sets the Bluetooth name of the device.
	 * 
	 * @param value Value to set name to
	 * 
	 */
	@Override
	public void setBluetoothName(String value)
	{
		// The name is forwarded unchanged. Null and length are not checked here.
		_setBluetoothNameCommand.setBluetoothName(value);
	}
	/** 
	 * Set Extended Sensor Streaming Mask
	 * 
	 * @param value Mask
	 * 
	 */
	@Override
	public void setExtendedSensorStreamingMask(long value)
	{
		// The long mask is forwarded unchanged. This uses the extended mask command, separate from
		// the one behind setSensorStreamingMask.
		_setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(value);
	}
	/** 
	 * Set the gyro activity threshold
	 * 
	 * @param threshold - The value the gyro must exceed to create an active event.
	 * 
	 */
	@Override
	public void setGyroActivityThreshold(float threshold)
	{
		// The threshold is forwarded unchanged. Events only reach listeners through the gyro
		// activity notify command.
		_setGyroActivityThresholdCommand.setGyroActivityThreshold(threshold);
	}
	/** 
	 * Sets options for the locator subsystem.
	 * 
	 * @param flags Locator flags
	 * 
	 */
	@Override
	public void setLocatorFlags(short flags)
	{
		// The flags are forwarded unchanged.
		_setLocatorFlagsCommand.setLocatorFlags(flags);
	}
	/** 
	 * Set the Play Mode
	 * 
	 * @param newPlayMode Mode of Play
	 * 
	 */
	@Override
	public void setPlayMode(int newPlayMode)
	{
		// The mode value is forwarded unchanged. No range check is made here.
		_setPlayModeCommand.setPlayMode(newPlayMode);
	}
	/** 
	 *  Set raw motor values
	 * 
	 * @param leftMode Left Mode
	 * @param leftDuty Left PWM duty
	 * @param rightMode Right Mode
	 * @param rightDuty Right PWM duty
	 * 
	 */
	@Override
	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftDuty, DriveEnums.RawMotorModes rightMode, short rightDuty)
	{
		// leftDuty and rightDuty are both short, and the two modes share a type, so swapping left
		// and right still compiles. The argument order must match the parameter list.
		_setRawMotorsCommand.setRawMotors(leftMode, leftDuty, rightMode, rightDuty);
	}
	/** 
	 * Set Sensor Streaming Mask
	 * 
	 * @param divisor divisor
	 * @param packetCount packetCount
	 * @param value mask
	 * 
	 */
	@Override
	public void setSensorStreamingMask(int divisor, short packetCount, long value)
	{
		// Arguments go on in the order divisor, packetCount, value. Only the mask is a long.
		// Streamed samples then arrive through the sensor streaming data notify listener.
		_setSensorStreamingMaskCommand.setSensorStreamingMask(divisor, packetCount, value);
	}
	/** 
	 * Sets the stabilization system state.
	 * 
	 * @param newStabilization The new stabilization state index
	 * 
	 */
	@Override
	public void setStabilization(DriveEnums.StabilizationIndexes newStabilization)
	{
		// The stabilization state is forwarded unchanged. A null value is not checked here.
		_setStabilizationCommand.setStabilization(newStabilization);
	}
	/** 
	 *  Put the toy to sleep
	 * 
	 */
	@Override
	public void sleep()
	{
		// The ordinary sleep command, separate from enterDeepSleep. Its response goes to
		// addSleepResponseListener listeners.
		_sleepCommand.sleep();
	}
	/** 
	 * Start the idle LED animation
	 * 
	 */
	@Override
	public void startIdleLedAnimation()
	{
		// Its response goes to addStartIdleLedAnimationResponseListener listeners, on the same
		// command object used here.
		_startIdleLedAnimationCommand.startIdleLedAnimation();
	}
	/** 
	 *  StopAnimation
	 * 
	 */
	@Override
	public void stopAnimation()
	{
		// Its response goes to addStopAnimationResponseListener listeners, on the same command
		// object used here.
		_stopAnimationCommand.stopAnimation();
	}
	/** 
	 * Wake the toy
	 * 
	 */
	@Override
	public void wake()
	{
		// Its response goes to addWakeResponseListener listeners, on the same command object used
		// here.
		_wakeCommand.wake();
	}
}
