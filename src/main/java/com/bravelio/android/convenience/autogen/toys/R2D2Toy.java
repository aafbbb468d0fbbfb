/*
 * Acts as a single front for one connected droid. The constructor first runs the base toy setup
 * with the Bluetooth address and discovery info. It then builds a fixed catalogue of sensor groups
 * and creates one command object per device operation, each given this toy. Finally it creates the
 * drive, LED, stats, sensor and firmware-update controls, and only the sensor control receives the
 * catalogue. Every action method and every add/remove listener method forwards its arguments
 * unchanged to exactly one of those command objects, chosen by name. Command and control fields
 * are private and are assigned only in the constructor, so the getters always hand back the
 * objects built there.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.DiscoveryInfo;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.Sensor;
import com.bravelio.android.convenience.SensorGroup;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableHeadResetToZeroNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableIdleAnimationsCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableLegActionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.EnableTrophyModeCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.GetHeadPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.GetLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.GetLegPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.GetTrophyModeEnabledCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HeadResetToZeroNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.LegActionCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.PerformLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.PlayAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.PlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.SetHeadPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.SetLegPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.StopAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.GetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.DriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.ResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.EnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.ExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.GetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.GetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.PlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.StartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.StopAllAudioCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.EnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.GetBatteryVoltageStateCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableHeadResetToZeroNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableIdleAnimationsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableLegActionNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasEnableTrophyModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetHeadPositionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegActionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetLegPositionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasGetTrophyModeEnabledResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasHeadResetToZeroNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasLegActionCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPerformLegActionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetHeadPositionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasSetLegPositionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasStopAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetApiProtocolVersionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendCommandToShellResponseListener;
import com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasSendStringToConsoleListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasGetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.connection.HasSetBluetoothNameResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveWithHeadingResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasGenericRawMotorResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasResetYawResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetRawMotorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasSetStabilizationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasEnterFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasExitFactoryModeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.factoryTest.HasGetFactoryModeChallengeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAllLedsWith16BitMaskResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasSetAudioVolumeResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasStartIdleLedAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasStopAllAudioResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener;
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

public  class R2D2Toy extends com.bravelio.android.convenience.Toy implements HasR2D2Toy
{
	
	/**
	 * One field per device operation. Each is created once in the constructor with this toy as its
	 * only argument and is the sole target of the same-named public methods below. A field that is
	 * declared but never assigned would make its forwarding methods throw NullPointerException on
	 * first use.
	 */
	private PingCommand _pingCommand;
	private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
	/**
	 * Shell and console objects are kept apart: sendCommandToShell drives this one, while the
	 * console object below is only reachable through its add/remove listener pair and has no
	 * action method in this class.
	 */
	private SendCommandToShellCommand _sendCommandToShellCommand;
	private SendStringToConsoleCommand _sendStringToConsoleCommand;
	private GetMainAppVersionCommand _getMainAppVersionCommand;
	private GetBootloaderVersionCommand _getBootloaderVersionCommand;
	private GetBoardRevisionCommand _getBoardRevisionCommand;
	private GetMacAddressCommand _getMacAddressCommand;
	private GetStatsIdCommand _getStatsIdCommand;
	private GetSecondaryMainAppVersionCommand _getSecondaryMainAppVersionCommand;
	/**
	 * Objects whose names end in Notify, such as this one, are reached only through addXxxListener
	 * and removeXxxListener; no method here triggers them. Whatever they report reaches callers
	 * only through listeners registered on them.
	 */
	private GetSecondaryMainAppVersionNotifyCommand _getSecondaryMainAppVersionNotifyCommand;
	private GetProcessorNameCommand _getProcessorNameCommand;
	private GetSecondaryMcuBootloaderVersionCommand _getSecondaryMcuBootloaderVersionCommand;
	/**
	 * Like the main-app pair above, the secondary bootloader version has two objects. The Command
	 * one has a trigger method and a response listener. The Notify one only takes listeners, so a
	 * caller watching both must register on both.
	 */
	private GetSecondaryMcuBootloaderVersionNotifyCommand _getSecondaryMcuBootloaderVersionNotifyCommand;
	private GetThreeCharacterSkuCommand _getThreeCharacterSkuCommand;
	/**
	 * Play mode is one of the few set/get pairs that uses a plain int for the value. setPlayMode
	 * forwards that int untouched, and this class does no range check or enum mapping.
	 */
	private SetPlayModeCommand _setPlayModeCommand;
	private GetPlayModeCommand _getPlayModeCommand;
	/**
	 * The power fields split into triggers (deep sleep, sleep, wake, battery reads), switches that
	 * enable notifications, and notify objects. Each switch is a separate object from the notify
	 * object whose listeners it concerns.
	 */
	private EnterDeepSleepCommand _enterDeepSleepCommand;
	private SleepCommand _sleepCommand;
	private GetBatteryVoltageCommand _getBatteryVoltageCommand;
	private GetBatteryStateCommand _getBatteryStateCommand;
	private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
	/**
	 * Takes listeners for battery state changes. Whether anything arrives depends on calls made
	 * through the separate enable object above, because this class never links the two.
	 */
	private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
	private WakeCommand _wakeCommand;
	private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
	/**
	 * Will-sleep and did-sleep notify objects have no matching enable method in this class; they
	 * are reached only through listener registration.
	 */
	private WillSleepNotifyCommand _willSleepNotifyCommand;
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
	private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
	/**
	 * The drive fields are the low-level motor and heading commands. The DriveControl built at the
	 * end of the constructor is a separate object that takes this toy, and this class shares no
	 * state between it and these fields.
	 */
	private SetRawMotorsCommand _setRawMotorsCommand;
	private ResetYawCommand _resetYawCommand;
	private DriveWithHeadingCommand _driveWithHeadingCommand;
	private GenericRawMotorCommand _genericRawMotorCommand;
	private SetStabilizationCommand _setStabilizationCommand;
	/**
	 * The animatronic fields cover animation, leg action, head and leg position, idle animations,
	 * trophy mode and head-reset notification. Most actions have a response object, and several
	 * completion notify objects sit beside them.
	 */
	private PlayAnimationCommand _playAnimationCommand;
	private PerformLegActionCommand _performLegActionCommand;
	private SetHeadPositionCommand _setHeadPositionCommand;
	private PlayAnimationCompleteNotifyCommand _playAnimationCompleteNotifyCommand;
	private GetHeadPositionCommand _getHeadPositionCommand;
	private SetLegPositionCommand _setLegPositionCommand;
	private GetLegPositionCommand _getLegPositionCommand;
	private GetLegActionCommand _getLegActionCommand;
	private LegActionCompleteNotifyCommand _legActionCompleteNotifyCommand;
	private EnableLegActionNotifyCommand _enableLegActionNotifyCommand;
	private StopAnimationCommand _stopAnimationCommand;
	private EnableIdleAnimationsCommand _enableIdleAnimationsCommand;
	private EnableTrophyModeCommand _enableTrophyModeCommand;
	private GetTrophyModeEnabledCommand _getTrophyModeEnabledCommand;
	private EnableHeadResetToZeroNotifyCommand _enableHeadResetToZeroNotifyCommand;
	private HeadResetToZeroNotifyCommand _headResetToZeroNotifyCommand;
	/**
	 * The streaming mask objects take raw long masks. The catalogue built in the constructor goes
	 * to SensorControl, not to these objects, and nothing in this class converts between the two.
	 */
	private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
	private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
	private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
	private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
	private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
	private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
	private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
	/**
	 * Collision detection uses two objects: this one takes the configuration and its response
	 * listeners, and the collision notify object below takes the listeners for detected events.
	 */
	private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
	private CollisionDetectedNotifyCommand _collisionDetectedNotifyCommand;
	private ResetLocatorXAndYCommand _resetLocatorXAndYCommand;
	private SetLocatorFlagsCommand _setLocatorFlagsCommand;
	private SetAccelerometerActivityThresholdCommand _setAccelerometerActivityThresholdCommand;
	private EnableAccelerometerActivityNotifyCommand _enableAccelerometerActivityNotifyCommand;
	private AccelerometerActivityNotifyCommand _accelerometerActivityNotifyCommand;
	private SetGyroActivityThresholdCommand _setGyroActivityThresholdCommand;
	private EnableGyroActivityNotifyCommand _enableGyroActivityNotifyCommand;
	private GyroActivityNotifyCommand _gyroActivityNotifyCommand;
	private SetBluetoothNameCommand _setBluetoothNameCommand;
	private GetBluetoothNameCommand _getBluetoothNameCommand;
	private PlayAudioFileCommand _playAudioFileCommand;
	private SetAudioVolumeCommand _setAudioVolumeCommand;
	private GetAudioVolumeCommand _getAudioVolumeCommand;
	private StopAllAudioCommand _stopAllAudioCommand;
	/**
	 * LED mask commands sit beside the LedControl field. The two are independent here:
	 * setAllLedsWith16BitMask goes straight to this command and does not pass through
	 * _multiLedControl.
	 */
	private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
	private StartIdleLedAnimationCommand _startIdleLedAnimationCommand;
	private GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
	/**
	 * The factory-mode challenge, enter and exit commands are three separate objects. The only
	 * link between them is the caller's own call order, since enterFactoryMode takes its long code
	 * directly.
	 */
	private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
	private EnterFactoryModeCommand _enterFactoryModeCommand;
	private ExitFactoryModeCommand _exitFactoryModeCommand;


	/**
	 * Created after all commands. Exposed only through getFirmwareUpdateControl, typed there as
	 * the HasFirmwareUpdateControl interface.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	private DriveControl _driveControl;
	/**
	 * One LedControl instance backs both getLedControl and getMultiLedControl. Anything done
	 * through either returned view acts on this same object.
	 */
	private LedControl _multiLedControl;
	/**
	 * Returned by getStatsControl as HasStatsControl. Like the other controls it is given this toy
	 * and nothing else.
	 */
	private StatsControl _statsControl;
	/**
	 * The only consumer of the sensor catalogue in this class. It is given the list together with
	 * this toy when it is constructed.
	 */
	private SensorControl _sensorControl;
	
	
	/**
	 * Builds state in a fixed order: base toy first, then the sensor catalogue, then every
	 * command, then the controls. The catalogue must be complete before SensorControl is created,
	 * because it is passed in at that point and never added to afterwards here. Since Java runs
	 * super(...) before any assignment below, an overridden method reached from the base
	 * constructor would still find every command field null.
	 */
	public R2D2Toy(long bluetoothAddress, com.bravelio.android.convenience.DiscoveryInfo info)
	{
		// Passes the Bluetooth address and discovery info to the base Toy before any field of this
		// class is set.
		super(bluetoothAddress, info);

		// Ordered catalogue of sensor groups. Groups are appended in the order of the brace blocks
		// below, ten in all with twenty-one sensors, and SensorControl receives them in that
		// order.
		ArrayList<com.bravelio.android.convenience.SensorGroup> sensorList = new ArrayList<com.bravelio.android.convenience.SensorGroup>();

		
		
			{
				// Each brace block declares its own sensors list and sensor variable, so the names
				// repeat across blocks without clashing. Every group is built from a fresh list
				// and shares nothing with the previous one.
				ArrayList<Sensor> sensors = new ArrayList<Sensor>();
				
				// Arguments as used throughout: a single-bit long value, a short name, two float
				// bounds (lower first), and a formula string or null. The four quaternion bits are
				// adjacent, so together they form 0x2000000 | 0x1000000 | 0x800000 | 0x400000 =
				// 0x3C00000.
				Sensor sensor = new Sensor(0x2000000L, "x", -1.0f, 1.0f, null);
				sensors.add(sensor);

				sensor = new Sensor(0x1000000L, "y", -1.0f, 1.0f, null);
				sensors.add(sensor);

				sensor = new Sensor(0x800000L, "z", -1.0f, 1.0f, null);
				sensors.add(sensor);

				sensor = new Sensor(0x400000L, "w", -1.0f, 1.0f, null);
				sensors.add(sensor);

				// The byte given to SensorGroup is 1 here. Bit values are distinct among all
				// groups tagged 1, but the gyroscope group tagged 2 reuses 0x2000000, 0x1000000
				// and 0x800000, so a bit alone does not identify a sensor without that byte.
				sensorList.add(new SensorGroup("quaternion", (byte)1, sensors));
			}

			
			{
				// Attitude bits 0x40000, 0x20000 and 0x10000 combine to 0x70000. The bits
				// 0x200000, 0x100000 and 0x80000 between this group and the quaternion group are
				// not used by any group.
				ArrayList<Sensor> sensors = new ArrayList<Sensor>();
				
				// Pitch, roll and yaw all take the bounds -179 and 180 with no formula, so these
				// three entries differ only in bit and name.
				Sensor sensor = new Sensor(0x40000L, "pitch", -179.0f, 180.0f, null);
				sensors.add(sensor);

				sensor = new Sensor(0x20000L, "roll", -179.0f, 180.0f, null);
				sensors.add(sensor);

				sensor = new Sensor(0x10000L, "yaw", -179.0f, 180.0f, null);
				sensors.add(sensor);

				// Second group appended, so it follows the quaternion group in the list handed to
				// SensorControl.
				sensorList.add(new SensorGroup("attitude", (byte)1, sensors));
			}

			
		{
			// Accelerometer axes x, y and z take bits 0x8000, 0x4000 and 0x2000, combining to
			// 0xE000, with symmetric bounds of -8.19 to 8.19. The names x, y and z also occur in
			// the quaternion, locator, velocity and gyroscope groups, so only group name plus
			// sensor name tells them apart.
			ArrayList<Sensor> sensors = new ArrayList<Sensor>();
			
			Sensor sensor = new Sensor(0x8000L, "x", -8.19f, 8.19f, null);
			sensors.add(sensor);

			sensor = new Sensor(0x4000L, "y", -8.19f, 8.19f, null);
			sensors.add(sensor);

			sensor = new Sensor(0x2000L, "z", -8.19f, 8.19f, null);
			sensors.add(sensor);

			// The group name differs from the sensor names inside it, unlike the single-sensor
			// groups further down, where group and sensor share one name.
			sensorList.add(new SensorGroup("accelerometer", (byte)1, sensors));
		}

			{
				ArrayList<Sensor> sensors = new ArrayList<Sensor>();
					// A lone sensor at bit 0x200 whose group and sensor are both named accel_one.
					// Its bounds start at 0, unlike the signed accelerometer axes above.
					Sensor sensor = new Sensor(0x200L, "accel_one", 0.0f, 8000.0f, null);
					sensors.add(sensor);
					sensorList.add(new SensorGroup("accel_one", (byte)1, sensors));
			}

		
		{
			ArrayList<Sensor> sensors = new ArrayList<Sensor>();
			
			// Locator x and y take bits 0x40 and 0x20, combining to 0x60, with the full signed
			// 16-bit range -32768 to 32767. The formula string '@var * 100.0' is handed to Sensor
			// as is; this class does not evaluate it.
			Sensor sensor = new Sensor(0x40L, "x", -32768.0f, 32767.0f, "@var * 100.0");
			sensors.add(sensor);

			sensor = new Sensor(0x20L, "y", -32768.0f, 32767.0f, "@var * 100.0");
			sensors.add(sensor);

			// Fifth group. With locator in place, the byte-1 bits in use so far run from 0x2000000
			// down to 0x20, with gaps.
			sensorList.add(new SensorGroup("locator", (byte)1, sensors));
		}

			{
				ArrayList<Sensor> sensors = new ArrayList<Sensor>();
				
				// Velocity has the same layout as locator: same bounds and same formula string,
				// but bits 0x10 and 0x8, combining to 0x18. The two groups differ only in name and
				// bits.
				Sensor sensor = new Sensor(0x10L, "x", -32768.0f, 32767.0f, "@var * 100.0");
				sensors.add(sensor);

				sensor = new Sensor(0x8L, "y", -32768.0f, 32767.0f, "@var * 100.0");
				sensors.add(sensor);

				sensorList.add(new SensorGroup("velocity", (byte)1, sensors));
			}

					{
						ArrayList<Sensor> sensors = new ArrayList<Sensor>();
							// Speed is a lone sensor at bit 0x4 with bounds 0 to 32767, the
							// non-negative half of the locator range, and no formula.
							Sensor sensor = new Sensor(0x4L, "speed", 0.0f, 32767.0f, null);
							sensors.add(sensor);
							sensorList.add(new SensorGroup("speed", (byte)1, sensors));
					}

						{
							ArrayList<Sensor> sensors = new ArrayList<Sensor>();
								// Core time takes bit 0x2, the lowest bit used by any group tagged
								// 1. Bit 0x1 is left unused in this catalogue.
								Sensor sensor = new Sensor(0x2L, "core_time", 0.0f, 0.0f, null);
								sensors.add(sensor);
								sensorList.add(new SensorGroup("core_time", (byte)1, sensors));
						}

						{
							ArrayList<Sensor> sensors = new ArrayList<Sensor>();
								// Head angle is one of the two groups tagged with byte 2 and takes
								// bit 0x4000000, one position above the highest byte-1 bit,
								// 0x2000000. Its bounds of -162 to 182 are not centred on zero:
								// the span is 344, reaching 20 further on the positive side.
								Sensor sensor = new Sensor(0x4000000L, "r2_head_angle", -162.0f, 182.0f, null);
								sensors.add(sensor);
								// Group byte 2 here places this sensor in the same set as the
								// gyroscope group below. Within that set the bits combine to
								// 0x4000000 | 0x2000000 | 0x1000000 | 0x800000 = 0x7800000 with no
								// overlap.
								sensorList.add(new SensorGroup("r2_head_angle", (byte)2, sensors));
						}

		
		{
			ArrayList<Sensor> sensors = new ArrayList<Sensor>();
			
			// Gyroscope x, y and z reuse the quaternion bits 0x2000000, 0x1000000 and 0x800000,
			// which works only because this group carries byte 2. They take bounds of -20000 to
			// 20000 and the formula string '@var + 0', which is passed along unevaluated.
			Sensor sensor = new Sensor(0x2000000L, "x", -20000.0f, 20000.0f, "@var + 0");
			sensors.add(sensor);

			sensor = new Sensor(0x1000000L, "y", -20000.0f, 20000.0f, "@var + 0");
			sensors.add(sensor);

			sensor = new Sensor(0x800000L, "z", -20000.0f, 20000.0f, "@var + 0");
			sensors.add(sensor);

			// The last group appended, so it ends the ten-entry list. Any group added after this
			// block would still reach SensorControl, as long as it is added before that control is
			// created.
			sensorList.add(new SensorGroup("gyroscope", (byte)2, sensors));
		}



		// Every command object is built with this toy as its only argument. No command here
		// references another, so the order of these assignments matters only in that all must
		// finish before the controls below are created. Blank lines split them by package:
		// api/shell, system info, play mode, power, drive, animatronic, sensor and connection, io,
		// firmware and factory test.
		_pingCommand = new PingCommand(this);
		_getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
		_sendCommandToShellCommand = new SendCommandToShellCommand(this);
		_sendStringToConsoleCommand = new SendStringToConsoleCommand(this);

		// The system info commands, including the two Notify companions for the secondary main app
		// and bootloader versions. Each Notify companion is a separate object, so replacing one
		// leaves the other untouched.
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

		// Play mode set and get are separate objects. A value written through one is not cached in
		// this class for the other.
		_setPlayModeCommand = new SetPlayModeCommand(this);
		_getPlayModeCommand = new GetPlayModeCommand(this);

		// The power block builds the deep sleep, sleep and wake triggers, the battery reads, the
		// two enable switches and four notify objects, all bound to this toy.
		_enterDeepSleepCommand = new EnterDeepSleepCommand(this);
		_sleepCommand = new SleepCommand(this);
		_getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
		_getBatteryStateCommand = new GetBatteryStateCommand(this);
		_enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
		_batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
		_wakeCommand = new WakeCommand(this);
		_getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
		_willSleepNotifyCommand = new WillSleepNotifyCommand(this);
		_didSleepNotifyCommand = new DidSleepNotifyCommand(this);
		_enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
		_batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);

		// Drive commands are created before DriveControl, so both the raw commands and that
		// control exist by the time the constructor returns.
		_setRawMotorsCommand = new SetRawMotorsCommand(this);
		_resetYawCommand = new ResetYawCommand(this);
		_driveWithHeadingCommand = new DriveWithHeadingCommand(this);
		_genericRawMotorCommand = new GenericRawMotorCommand(this);
		_setStabilizationCommand = new SetStabilizationCommand(this);

		// The animatronic block creates sixteen objects, covering animation, legs, head, idle
		// animations, trophy mode and head-reset notification.
		_playAnimationCommand = new PlayAnimationCommand(this);
		_performLegActionCommand = new PerformLegActionCommand(this);
		_setHeadPositionCommand = new SetHeadPositionCommand(this);
		_playAnimationCompleteNotifyCommand = new PlayAnimationCompleteNotifyCommand(this);
		_getHeadPositionCommand = new GetHeadPositionCommand(this);
		_setLegPositionCommand = new SetLegPositionCommand(this);
		_getLegPositionCommand = new GetLegPositionCommand(this);
		_getLegActionCommand = new GetLegActionCommand(this);
		_legActionCompleteNotifyCommand = new LegActionCompleteNotifyCommand(this);
		_enableLegActionNotifyCommand = new EnableLegActionNotifyCommand(this);
		_stopAnimationCommand = new StopAnimationCommand(this);
		_enableIdleAnimationsCommand = new EnableIdleAnimationsCommand(this);
		_enableTrophyModeCommand = new EnableTrophyModeCommand(this);
		_getTrophyModeEnabledCommand = new GetTrophyModeEnabledCommand(this);
		_enableHeadResetToZeroNotifyCommand = new EnableHeadResetToZeroNotifyCommand(this);
		_headResetToZeroNotifyCommand = new HeadResetToZeroNotifyCommand(this);

		// The sensor commands. The streaming mask objects created here are independent of the
		// catalogue list, which is passed only to SensorControl.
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
		// Bluetooth name commands come from the connection package but are built at the end of the
		// sensor block. Moving them has no effect, since nothing here depends on construction
		// order among commands.
		_setBluetoothNameCommand = new SetBluetoothNameCommand(this);
		_getBluetoothNameCommand = new GetBluetoothNameCommand(this);

		// The io commands: audio playback, volume, stop-all, the 16-bit LED mask and the idle LED
		// animation.
		_playAudioFileCommand = new PlayAudioFileCommand(this);
		_setAudioVolumeCommand = new SetAudioVolumeCommand(this);
		_getAudioVolumeCommand = new GetAudioVolumeCommand(this);
		_stopAllAudioCommand = new StopAllAudioCommand(this);
		_setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
		_startIdleLedAnimationCommand = new StartIdleLedAnimationCommand(this);

		// The firmware package contributes only the pending-update-flags command. The
		// FirmwareUpdateControl built below is a separate object.
		_getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);

		// Factory test commands. Challenge, enter and exit are built independently and share no
		// state in this class.
		_getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
		_enterFactoryModeCommand = new EnterFactoryModeCommand(this);
		_exitFactoryModeCommand = new ExitFactoryModeCommand(this);


		// Controls are created only after every command field is assigned. If a control's
		// constructor reaches back into this toy, it finds those fields already set.
		_firmwareUpdateControl = new FirmwareUpdateControl(this);
		_driveControl = new DriveControl(this);
		// The only LedControl created. Its reference is stored once and returned by both
		// getLedControl and getMultiLedControl.
		_multiLedControl = new LedControl(this);
		_statsControl = new StatsControl(this);
		// The last step, because it needs the complete catalogue. The list reference is handed
		// over directly, and this class keeps no other reference to it once the constructor ends.
		_sensorControl = new SensorControl(this, sensorList);
	}
	
	/**
	 * Registration goes to the notify object, not to the enable object. Turning the notification
	 * on with enableAccelerometerActivityNotify and listening here are two separate calls that
	 * this class never links.
	 */
	@Override
	public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
		_accelerometerActivityNotifyCommand.addAccelerometerActivityNotifyListener(listener);
	}
	
	/**
	 * Battery state has three objects: getBatteryState for a one-off read,
	 * enableBatteryStateChangedNotify as the switch, and the notify object used here for change
	 * events.
	 */
	@Override
	public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(listener);
	}
	
	/**
	 * Battery voltage state follows the same three-way split: getBatteryVoltageState,
	 * enableBatteryVoltageStateChangeNotify, and this notify object for changes.
	 */
	@Override
	public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(listener);
	}
	
	/**
	 * Detected collisions arrive through this notify object. The acknowledgement of
	 * configureCollisionDetection goes to listeners registered through the next method, on a
	 * different object.
	 */
	@Override
	public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(listener);
	}
	
	/**
	 * Listens on the object that configureCollisionDetection forwards to, not on the one that
	 * reports collisions.
	 */
	@Override
	public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(listener);
	}
	
	/**
	 * No enable method for did-sleep exists in this class, so registering here is the only step a
	 * caller takes through this toy.
	 */
	@Override
	public void addDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.addDidSleepNotifyListener(listener);
	}
	
	/**
	 * Goes to the same object that driveWithHeading forwards to, so these listeners relate only to
	 * that operation, not to raw motor or stabilization commands.
	 */
	@Override
	public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener) {
		_driveWithHeadingCommand.addDriveWithHeadingResponseListener(listener);
	}
	
	/**
	 * Listens for the response of enableAccelerometerActivityNotify itself, which is separate from
	 * the activity events registered through addAccelerometerActivityNotifyListener.
	 */
	@Override
	public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener) {
		_enableAccelerometerActivityNotifyCommand.addEnableAccelerometerActivityNotifyResponseListener(listener);
	}
	
	/**
	 * Listeners for the acknowledgement of the battery-state switch, not for the state changes
	 * themselves.
	 */
	@Override
	public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	
	/**
	 * The counterpart of the previous method for the battery voltage switch object.
	 */
	@Override
	public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		_enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}
	
	/**
	 * Response to the gyro activity switch. The activity events go through
	 * addGyroActivityNotifyListener, and the threshold response through
	 * addSetGyroActivityThresholdResponseListener, on two more objects.
	 */
	@Override
	public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener) {
		_enableGyroActivityNotifyCommand.addEnableGyroActivityNotifyResponseListener(listener);
	}
	
	/**
	 * Response to enableGyroMaxNotify. The events themselves come from the gyro max notify object
	 * registered through addGyroMaxNotifyListener.
	 */
	@Override
	public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener) {
		_enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(listener);
	}
	
	/**
	 * Response to enableHeadResetToZeroNotify. Head reset events are registered separately through
	 * addHeadResetToZeroNotifyListener.
	 */
	@Override
	public void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener) {
		_enableHeadResetToZeroNotifyCommand.addEnableHeadResetToZeroNotifyResponseListener(listener);
	}
	
	/**
	 * Listens on the idle animations object. Stopping an animation has its own object, reached
	 * through addStopAnimationResponseListener.
	 */
	@Override
	public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener) {
		_enableIdleAnimationsCommand.addEnableIdleAnimationsResponseListener(listener);
	}
	
	/**
	 * Response to enableLegActionNotify. Completed leg actions arrive through
	 * addLegActionCompleteNotifyListener instead.
	 */
	@Override
	public void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener) {
		_enableLegActionNotifyCommand.addEnableLegActionNotifyResponseListener(listener);
	}
	
	/**
	 * Trophy mode writes and reads use different objects: this one for enableTrophyMode responses,
	 * and the get object for getTrophyModeEnabled responses.
	 */
	@Override
	public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener) {
		_enableTrophyModeCommand.addEnableTrophyModeResponseListener(listener);
	}
	
	/**
	 * Listens on the deep sleep object, which is distinct from the plain sleep object behind
	 * addSleepResponseListener.
	 */
	@Override
	public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
		_enterDeepSleepCommand.addEnterDeepSleepResponseListener(listener);
	}
	
	/**
	 * Registered on the object that enterFactoryMode forwards to. The challenge response comes
	 * from a different object through addGetFactoryModeChallengeResponseListener.
	 */
	@Override
	public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		_enterFactoryModeCommand.addEnterFactoryModeResponseListener(listener);
	}
	
	/**
	 * The exit response is on its own object, so listeners added for entering factory mode do not
	 * hear exits.
	 */
	@Override
	public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.addExitFactoryModeResponseListener(listener);
	}
	
	/**
	 * Generic raw motor and setRawMotors are separate objects, each with its own listener
	 * registration.
	 */
	@Override
	public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener) {
		_genericRawMotorCommand.addGenericRawMotorResponseListener(listener);
	}
	
	/**
	 * API protocol version sits beside ping and the shell commands in the api/shell block, but its
	 * listeners are held apart from theirs.
	 */
	@Override
	public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
		_getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(listener);
	}
	
	/**
	 * Volume has separate set and get objects. This method registers on the get side only.
	 */
	@Override
	public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
		_getAudioVolumeCommand.addGetAudioVolumeResponseListener(listener);
	}
	
	/**
	 * One-off battery state reads report to listeners registered here, not to the
	 * battery-state-changed notify listeners.
	 */
	@Override
	public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener) {
		_getBatteryStateCommand.addGetBatteryStateResponseListener(listener);
	}
	
	/**
	 * The voltage reading object is distinct from the voltage state object registered through the
	 * next method.
	 */
	@Override
	public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener) {
		_getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(listener);
	}
	
	/**
	 * Listens on the voltage state object. That is a different object from the raw voltage read,
	 * even though the names are close.
	 */
	@Override
	public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(listener);
	}
	
	/**
	 * Bluetooth name reads and writes use different objects. Listeners here do not hear
	 * setBluetoothName responses.
	 */
	@Override
	public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener) {
		_getBluetoothNameCommand.addGetBluetoothNameResponseListener(listener);
	}
	
	/**
	 * Every system info read has its own response listener method. This one covers only the board
	 * revision object.
	 */
	@Override
	public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.addGetBoardRevisionResponseListener(listener);
	}
	
	/**
	 * Main bootloader version only. The secondary MCU bootloader version has two further objects
	 * with their own registration methods.
	 */
	@Override
	public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(listener);
	}
	
	/**
	 * Extended mask reads report here. Plain mask reads use
	 * addGetSensorStreamingMaskResponseListener on a different object.
	 */
	@Override
	public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
		_getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * The challenge object's listeners. This class does not pass any challenge result to
	 * enterFactoryMode; the caller supplies the code.
	 */
	@Override
	public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		_getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(listener);
	}
	
	/**
	 * Head position reads only. Responses to setHeadPosition are registered through
	 * addSetHeadPositionResponseListener.
	 */
	@Override
	public void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener) {
		_getHeadPositionCommand.addGetHeadPositionResponseListener(listener);
	}
	
	/**
	 * Reports for getLegAction, distinct from performLegAction responses and from leg action
	 * completion events.
	 */
	@Override
	public void addGetLegActionResponseListener(HasGetLegActionResponseListener listener) {
		_getLegActionCommand.addGetLegActionResponseListener(listener);
	}
	
	/**
	 * Leg position reads. The set side and the leg action objects each keep separate listener
	 * registrations.
	 */
	@Override
	public void addGetLegPositionResponseListener(HasGetLegPositionResponseListener listener) {
		_getLegPositionCommand.addGetLegPositionResponseListener(listener);
	}
	
	/**
	 * Registered on the MAC address object. The address used to build this toy is a long given to
	 * the base class and is not read back through this path.
	 */
	@Override
	public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		_getMacAddressCommand.addGetMacAddressResponseListener(listener);
	}
	
	/**
	 * Main app version only. The secondary main app version has both a response object and a
	 * notify object.
	 */
	@Override
	public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.addGetMainAppVersionResponseListener(listener);
	}
	
	/**
	 * The sole listener method for the firmware package command. The FirmwareUpdateControl exposed
	 * by getFirmwareUpdateControl is separate.
	 */
	@Override
	public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
		_getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(listener);
	}
	
	/**
	 * Play mode read responses. Writes report through addSetPlayModeResponseListener.
	 */
	@Override
	public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
		_getPlayModeCommand.addGetPlayModeResponseListener(listener);
	}
	
	/**
	 * Registered on the processor name object created in the system info block.
	 */
	@Override
	public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.addGetProcessorNameResponseListener(listener);
	}
	
	/**
	 * The notify companion of the secondary main app version. A caller that wants both the direct
	 * response and the notification must also call addGetSecondaryMainAppVersionResponseListener.
	 */
	@Override
	public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener) {
		_getSecondaryMainAppVersionNotifyCommand.addGetSecondaryMainAppVersionNotifyListener(listener);
	}
	
	/**
	 * Response listeners for the direct secondary main app version request, held apart from the
	 * notify companion above.
	 */
	@Override
	public void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener) {
		_getSecondaryMainAppVersionCommand.addGetSecondaryMainAppVersionResponseListener(listener);
	}
	
	/**
	 * Notify companion for the secondary MCU bootloader version, with no trigger method of its own
	 * in this class.
	 */
	@Override
	public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener) {
		_getSecondaryMcuBootloaderVersionNotifyCommand.addGetSecondaryMcuBootloaderVersionNotifyListener(listener);
	}
	
	/**
	 * Listens on the object that getSecondaryMcuBootloaderVersion forwards to.
	 */
	@Override
	public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener) {
		_getSecondaryMcuBootloaderVersionCommand.addGetSecondaryMcuBootloaderVersionResponseListener(listener);
	}
	
	/**
	 * Plain streaming mask reads. The extended mask has its own get object and listener method.
	 */
	@Override
	public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener) {
		_getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Stats id read responses. The StatsControl from getStatsControl is a different object.
	 */
	@Override
	public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.addGetStatsIdResponseListener(listener);
	}
	
	/**
	 * Registered on the three-character SKU object from the system info block.
	 */
	@Override
	public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
		_getThreeCharacterSkuCommand.addGetThreeCharacterSkuResponseListener(listener);
	}
	
	/**
	 * Reports for getTrophyModeEnabled reads, separate from enableTrophyMode responses.
	 */
	@Override
	public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener) {
		_getTrophyModeEnabledCommand.addGetTrophyModeEnabledResponseListener(listener);
	}
	
	/**
	 * Gyro activity events. Whether they are sent is governed through enableGyroActivityNotify and
	 * setGyroActivityThreshold, both separate objects.
	 */
	@Override
	public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener listener) {
		_gyroActivityNotifyCommand.addGyroActivityNotifyListener(listener);
	}
	
	/**
	 * Gyro max events from the notify object, independent of the switch behind
	 * enableGyroMaxNotify.
	 */
	@Override
	public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.addGyroMaxNotifyListener(listener);
	}
	
	/**
	 * Head reset events. Their switch is enableHeadResetToZeroNotify, on another object.
	 */
	@Override
	public void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener) {
		_headResetToZeroNotifyCommand.addHeadResetToZeroNotifyListener(listener);
	}
	
	/**
	 * Leg action completion events, separate from both the performLegAction response and the
	 * enableLegActionNotify response.
	 */
	@Override
	public void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener) {
		_legActionCompleteNotifyCommand.addLegActionCompleteNotifyListener(listener);
	}
	
	/**
	 * Acknowledgements of performLegAction requests only. Completion is reported through the
	 * previous method's notify object.
	 */
	@Override
	public void addPerformLegActionResponseListener(HasPerformLegActionResponseListener listener) {
		_performLegActionCommand.addPerformLegActionResponseListener(listener);
	}
	
	/**
	 * Ping responses. The payload array given to ping is passed to the same object these listeners
	 * are registered on.
	 */
	@Override
	public void addPingResponseListener(HasPingResponseListener listener) {
		_pingCommand.addPingResponseListener(listener);
	}
	
	/**
	 * Animation completion events. The immediate playAnimation response is registered through
	 * addPlayAnimationResponseListener.
	 */
	@Override
	public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener) {
		_playAnimationCompleteNotifyCommand.addPlayAnimationCompleteNotifyListener(listener);
	}
	
	/**
	 * Responses to playAnimation requests, held apart from completion notifications.
	 */
	@Override
	public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener listener) {
		_playAnimationCommand.addPlayAnimationResponseListener(listener);
	}
	
	/**
	 * Unlike most methods here, this one has no Response in its name; it registers on the same
	 * object that playAudioFile forwards to.
	 */
	@Override
	public void addPlayAudioFileListener(HasPlayAudioFileListener listener) {
		_playAudioFileCommand.addPlayAudioFileListener(listener);
	}
	
	/**
	 * Locator reset responses. The locator flags object has its own listener method.
	 */
	@Override
	public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener) {
		_resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(listener);
	}
	
	/**
	 * Yaw reset responses, on a different object from driveWithHeading.
	 */
	@Override
	public void addResetYawResponseListener(HasResetYawResponseListener listener) {
		_resetYawCommand.addResetYawResponseListener(listener);
	}
	
	/**
	 * Shell command responses. Console output is registered separately through
	 * addSendStringToConsoleListener.
	 */
	@Override
	public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
		_sendCommandToShellCommand.addSendCommandToShellResponseListener(listener);
	}
	
	/**
	 * The console object has no action method in this class, so listeners registered here are its
	 * only use through this toy.
	 */
	@Override
	public void addSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
		_sendStringToConsoleCommand.addSendStringToConsoleListener(listener);
	}
	
	/**
	 * Streaming data listeners sit on the notify object. The masks that select the data are set
	 * through two other objects, and the sensor catalogue reaches only SensorControl.
	 */
	@Override
	public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(listener);
	}
	
	/**
	 * Accelerometer threshold responses, separate from the accelerometer activity switch and event
	 * objects.
	 */
	@Override
	public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener) {
		_setAccelerometerActivityThresholdCommand.addSetAccelerometerActivityThresholdResponseListener(listener);
	}
	
	/**
	 * Responses to setAllLedsWith16BitMask only. Calls made through the LedControl objects go
	 * through that control, not directly through this object.
	 */
	@Override
	public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
		_setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(listener);
	}
	
	/**
	 * Responses to volume writes. Reads report through addGetAudioVolumeResponseListener.
	 */
	@Override
	public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
		_setAudioVolumeCommand.addSetAudioVolumeResponseListener(listener);
	}
	
	/**
	 * Responses to setBluetoothName, separate from name reads.
	 */
	@Override
	public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.addSetBluetoothNameResponseListener(listener);
	}
	
	/**
	 * Extended mask write responses, separate from plain mask write responses.
	 */
	@Override
	public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
		_setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Gyro threshold write responses.
	 */
	@Override
	public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener) {
		_setGyroActivityThresholdCommand.addSetGyroActivityThresholdResponseListener(listener);
	}
	
	/**
	 * Head position write responses. The setter passes its float angle through with no clamp.
	 */
	@Override
	public void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener) {
		_setHeadPositionCommand.addSetHeadPositionResponseListener(listener);
	}
	
	/**
	 * Leg position write responses.
	 */
	@Override
	public void addSetLegPositionResponseListener(HasSetLegPositionResponseListener listener) {
		_setLegPositionCommand.addSetLegPositionResponseListener(listener);
	}
	
	/**
	 * Locator flags write responses.
	 */
	@Override
	public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
		_setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(listener);
	}
	
	/**
	 * Play mode write responses.
	 */
	@Override
	public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
		_setPlayModeCommand.addSetPlayModeResponseListener(listener);
	}
	
	/**
	 * setRawMotors responses, separate from generic raw motor responses.
	 */
	@Override
	public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.addSetRawMotorsResponseListener(listener);
	}
	
	/**
	 * Plain mask write responses for setSensorStreamingMask.
	 */
	@Override
	public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
		_setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Stabilization write responses.
	 */
	@Override
	public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.addSetStabilizationResponseListener(listener);
	}
	
	/**
	 * Plain sleep responses. Deep sleep and wake have their own objects.
	 */
	@Override
	public void addSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.addSleepResponseListener(listener);
	}
	
	/**
	 * Responses to starting the idle LED animation.
	 */
	@Override
	public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener) {
		_startIdleLedAnimationCommand.addStartIdleLedAnimationResponseListener(listener);
	}
	
	/**
	 * Responses to stopAllAudio, on a different object from playback.
	 */
	@Override
	public void addStopAllAudioResponseListener(HasStopAllAudioResponseListener listener) {
		_stopAllAudioCommand.addStopAllAudioResponseListener(listener);
	}
	
	/**
	 * Responses to stopAnimation, which is a separate object from playAnimation and from the
	 * completion notifier.
	 */
	@Override
	public void addStopAnimationResponseListener(HasStopAnimationResponseListener listener) {
		_stopAnimationCommand.addStopAnimationResponseListener(listener);
	}
	
	/**
	 * Wake responses, on the object that wake() forwards to.
	 */
	@Override
	public void addWakeResponseListener(HasWakeResponseListener listener) {
		_wakeCommand.addWakeResponseListener(listener);
	}
	
	/**
	 * Will-sleep events, delivered through a notify object with no enable method in this class.
	 */
	@Override
	public void addWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.addWillSleepNotifyListener(listener);
	}
	

	/**
	 * All six arguments go through unchanged and in the same order. The enum method and the five
	 * shorts are not checked or converted here.
	 */
	@Override
	public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods collisionDetectionMethod, short xThreshold, short yThreshold, short xSpeed, short ySpeed, short deadTime) {
		_configureCollisionDetectionCommand.configureCollisionDetection(collisionDetectionMethod, xThreshold, yThreshold, xSpeed, ySpeed, deadTime);
	}
	
	/**
	 * Speed and slew rate are shorts and heading is an int. This method does no range check or
	 * wrapping of heading before forwarding.
	 */
	@Override
	public void driveWithHeading(short speed, int heading, short slewRate) {
		_driveWithHeadingCommand.driveWithHeading(speed, heading, slewRate);
	}
	
	/**
	 * Only switches the notification. Events reach callers only if listeners are also registered
	 * through addAccelerometerActivityNotifyListener.
	 */
	@Override
	public void enableAccelerometerActivityNotify(boolean enable) {
		_enableAccelerometerActivityNotifyCommand.enableAccelerometerActivityNotify(enable);
	}
	
	/**
	 * Forwards the boolean to the switch object. The battery change notify object is not touched
	 * by this call.
	 */
	@Override
	public void enableBatteryStateChangedNotify(boolean enable) {
		_enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
	}
	
	/**
	 * Same pattern for battery voltage state changes: a boolean to the switch object, with
	 * listeners registered separately.
	 */
	@Override
	public void enableBatteryVoltageStateChangeNotify(boolean enable) {
		_enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable);
	}
	
	/**
	 * Forwards the flag. The threshold is set separately through setGyroActivityThreshold.
	 */
	@Override
	public void enableGyroActivityNotify(boolean enable) {
		_enableGyroActivityNotifyCommand.enableGyroActivityNotify(enable);
	}
	
	/**
	 * Forwards the flag for gyro max notifications.
	 */
	@Override
	public void enableGyroMaxNotify(boolean enable) {
		_enableGyroMaxNotifyCommand.enableGyroMaxNotify(enable);
	}
	
	/**
	 * Forwards the flag for head reset notifications.
	 */
	@Override
	public void enableHeadResetToZeroNotify(boolean enable) {
		_enableHeadResetToZeroNotifyCommand.enableHeadResetToZeroNotify(enable);
	}
	
	/**
	 * Forwards the flag to the idle animations object.
	 */
	@Override
	public void enableIdleAnimations(boolean enable) {
		_enableIdleAnimationsCommand.enableIdleAnimations(enable);
	}
	
	/**
	 * Forwards the flag for leg action completion notifications.
	 */
	@Override
	public void enableLegActionNotify(boolean enable) {
		_enableLegActionNotifyCommand.enableLegActionNotify(enable);
	}
	
	/**
	 * The parameter is named mode but is a boolean, passed as is.
	 */
	@Override
	public void enableTrophyMode(boolean mode) {
		_enableTrophyModeCommand.enableTrophyMode(mode);
	}
	
	/**
	 * The duration is a short and goes through without any check on sign or range.
	 */
	@Override
	public void enterDeepSleep(short seconds) {
		_enterDeepSleepCommand.enterDeepSleep(seconds);
	}
	
	/**
	 * Takes the long code from the caller. This class does not fetch or cache the challenge
	 * obtained through getFactoryModeChallenge.
	 */
	@Override
	public void enterFactoryMode(long code) {
		_enterFactoryModeCommand.enterFactoryMode(code);
	}
	
	/**
	 * No arguments; it only triggers the exit object.
	 */
	@Override
	public void exitFactoryMode() {
		_exitFactoryModeCommand.exitFactoryMode();
	}
	
	/**
	 * The motor index enum, the mode enum and the short value are forwarded in order.
	 */
	@Override
	public void genericRawMotor(DriveEnums.GenericRawMotorIndexes motor, DriveEnums.GenericRawMotorModes mode, short value) {
		_genericRawMotorCommand.genericRawMotor(motor, mode, value);
	}
	
	/**
	 * Every get method here returns void. The only reply path this class offers is the matching
	 * response listener registration.
	 */
	@Override
	public void getApiProtocolVersion() {
		_getApiProtocolVersionCommand.getApiProtocolVersion();
	}
	
	/**
	 * Reads volume through the get object. No value is stored in this class.
	 */
	@Override
	public void getAudioVolume() {
		_getAudioVolumeCommand.getAudioVolume();
	}
	
	@Override
	public void getBatteryState() {
		// Triggers a one-off battery state read. Results go to getBatteryState response listeners,
		// not to state-changed listeners.
		_getBatteryStateCommand.getBatteryState();
	}
	
	@Override
	public void getBatteryVoltage() {
		// Triggers a voltage read on the object behind addGetBatteryVoltageResponseListener.
		_getBatteryVoltageCommand.getBatteryVoltage();
	}
	
	@Override
	public void getBatteryVoltageState() {
		// Triggers a voltage state read.
		_getBatteryVoltageStateCommand.getBatteryVoltageState();
	}
	
	@Override
	public void getBluetoothName() {
		// Triggers a name read. The name set through setBluetoothName is not remembered here.
		_getBluetoothNameCommand.getBluetoothName();
	}
	
	@Override
	public void getBoardRevision() {
		// Triggers a board revision read.
		_getBoardRevisionCommand.getBoardRevision();
	}
	
	@Override
	public void getBootloaderVersion() {
		// Triggers a main bootloader version read.
		_getBootloaderVersionCommand.getBootloaderVersion();
	}
	

	@Override
	public void getExtendedSensorStreamingMask() {
		// The read counterpart of setExtendedSensorStreamingMask. Its reply goes to its own
		// listeners.
		_getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask();
	}
	
	@Override
	public void getFactoryModeChallenge() {
		// Triggers a challenge read. The caller has to carry any result into enterFactoryMode.
		_getFactoryModeChallengeCommand.getFactoryModeChallenge();
	}
	
	@Override
	public void getHeadPosition() {
		// Triggers a head position read. The setter's angle is not cached for it here.
		_getHeadPositionCommand.getHeadPosition();
	}
	

	@Override
	public void getLegAction() {
		// Triggers a leg action read.
		_getLegActionCommand.getLegAction();
	}
	
	@Override
	public void getLegPosition() {
		// Triggers a leg position read.
		_getLegPositionCommand.getLegPosition();
	}
	
	@Override
	public void getMacAddress() {
		// Triggers a MAC address read.
		_getMacAddressCommand.getMacAddress();
	}
	
	@Override
	public void getMainAppVersion() {
		// Triggers a main app version read.
		_getMainAppVersionCommand.getMainAppVersion();
	}
	
	@Override
	public void getPendingUpdateFlags() {
		// Triggers a pending update flags read, independent of FirmwareUpdateControl.
		_getPendingUpdateFlagsCommand.getPendingUpdateFlags();
	}
	
	@Override
	public void getPlayMode() {
		// Triggers a play mode read.
		_getPlayModeCommand.getPlayMode();
	}
	
	@Override
	public void getProcessorName() {
		// Triggers a processor name read.
		_getProcessorNameCommand.getProcessorName();
	}
	
	@Override
	public void getSecondaryMainAppVersion() {
		// Triggers only the Command object. The Notify companion is not called by this method.
		_getSecondaryMainAppVersionCommand.getSecondaryMainAppVersion();
	}
	
	@Override
	public void getSecondaryMcuBootloaderVersion() {
		// Same for the secondary MCU bootloader version: only the Command object is triggered.
		_getSecondaryMcuBootloaderVersionCommand.getSecondaryMcuBootloaderVersion();
	}
	

	@Override
	public void getSensorStreamingMask() {
		// The read counterpart of setSensorStreamingMask.
		_getSensorStreamingMaskCommand.getSensorStreamingMask();
	}


	@Override
	public void getStatsId() {
		// Triggers a stats id read.
		_getStatsIdCommand.getStatsId();
	}
	
	@Override
	public void getThreeCharacterSku() {
		// Triggers a SKU read.
		_getThreeCharacterSkuCommand.getThreeCharacterSku();
	}
	
	@Override
	public void getTrophyModeEnabled() {
		// Triggers a trophy mode read.
		_getTrophyModeEnabledCommand.getTrophyModeEnabled();
	}
	
	@Override
	public void performLegAction(AnimatronicEnums.R2LegActions leg) {
		// Forwards the leg action enum. Completion is reported through the leg action notify
		// object, not by this call.
		_performLegActionCommand.performLegAction(leg);
	}
	
	@Override
	public void ping(short[] payload) {
		// The array reference goes through as given. This method does not copy it, so a caller
		// that changes the array after the call is changing the same object the ping command
		// received.
		_pingCommand.ping(payload);
	}
	
	@Override
	public void playAnimation(int animId) {
		// The animation id is a plain int with no validation here.
		_playAnimationCommand.playAnimation(animId);
	}
	
	@Override
	public void playAudioFile(int sound, IoEnums.AudioPlaybackModes audioMode) {
		// Forwards the sound id and playback mode enum unchanged.
		_playAudioFileCommand.playAudioFile(sound, audioMode);
	}
	
	/**
	 * Each remove method targets the same object as its matching add method. Moving one of a pair
	 * to a different field would leave registrations that can no longer be removed.
	 */
	@Override
	public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener listener) {
		_accelerometerActivityNotifyCommand.removeAccelerometerActivityNotifyListener(listener);
	}
	
	/**
	 * Removes from the battery state change notify object, not from the enable or read objects.
	 */
	@Override
	public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener listener) {
		_batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(listener);
	}
	
	/**
	 * Removes from the battery voltage state change notify object.
	 */
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}
	
	/**
	 * Removes from the collision notify object. Configuration response listeners are removed
	 * through the next method.
	 */
	@Override
	public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener listener) {
		_collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(listener);
	}
	
	/**
	 * Removes from the collision configuration object.
	 */
	@Override
	public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener listener) {
		_configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(listener);
	}
	
	/**
	 * Removes from the did-sleep notify object.
	 */
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}
	
	/**
	 * Removes from the heading drive object.
	 */
	@Override
	public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener listener) {
		_driveWithHeadingCommand.removeDriveWithHeadingResponseListener(listener);
	}
	
	/**
	 * Removes from the accelerometer activity switch object.
	 */
	@Override
	public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener listener) {
		_enableAccelerometerActivityNotifyCommand.removeEnableAccelerometerActivityNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the battery state switch object.
	 */
	@Override
	public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener listener) {
		_enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the battery voltage switch object.
	 */
	@Override
	public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener listener) {
		_enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the gyro activity switch object.
	 */
	@Override
	public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener listener) {
		_enableGyroActivityNotifyCommand.removeEnableGyroActivityNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the gyro max switch object.
	 */
	@Override
	public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener listener) {
		_enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the head reset switch object.
	 */
	@Override
	public void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener listener) {
		_enableHeadResetToZeroNotifyCommand.removeEnableHeadResetToZeroNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the idle animations object.
	 */
	@Override
	public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener listener) {
		_enableIdleAnimationsCommand.removeEnableIdleAnimationsResponseListener(listener);
	}
	
	/**
	 * Removes from the leg action switch object.
	 */
	@Override
	public void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener listener) {
		_enableLegActionNotifyCommand.removeEnableLegActionNotifyResponseListener(listener);
	}
	
	/**
	 * Removes from the trophy mode write object.
	 */
	@Override
	public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener listener) {
		_enableTrophyModeCommand.removeEnableTrophyModeResponseListener(listener);
	}
	
	/**
	 * Removes from the deep sleep object.
	 */
	@Override
	public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener listener) {
		_enterDeepSleepCommand.removeEnterDeepSleepResponseListener(listener);
	}
	
	/**
	 * Removes from the factory mode entry object.
	 */
	@Override
	public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener listener) {
		_enterFactoryModeCommand.removeEnterFactoryModeResponseListener(listener);
	}
	
	/**
	 * Removes from the factory mode exit object.
	 */
	@Override
	public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener listener) {
		_exitFactoryModeCommand.removeExitFactoryModeResponseListener(listener);
	}
	
	/**
	 * Removes from the generic raw motor object.
	 */
	@Override
	public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener listener) {
		_genericRawMotorCommand.removeGenericRawMotorResponseListener(listener);
	}
	
	/**
	 * Removes from the API protocol version object.
	 */
	@Override
	public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener listener) {
		_getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(listener);
	}
	
	/**
	 * Removes from the volume read object.
	 */
	@Override
	public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener listener) {
		_getAudioVolumeCommand.removeGetAudioVolumeResponseListener(listener);
	}
	
	/**
	 * Removes from the battery state read object.
	 */
	@Override
	public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener listener) {
		_getBatteryStateCommand.removeGetBatteryStateResponseListener(listener);
	}
	
	/**
	 * Removes from the voltage read object.
	 */
	@Override
	public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener listener) {
		_getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(listener);
	}
	
	/**
	 * Removes from the voltage state read object.
	 */
	@Override
	public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener listener) {
		_getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(listener);
	}
	
	/**
	 * Removes from the name read object.
	 */
	@Override
	public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener listener) {
		_getBluetoothNameCommand.removeGetBluetoothNameResponseListener(listener);
	}
	
	/**
	 * Removes from the board revision object.
	 */
	@Override
	public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener listener) {
		_getBoardRevisionCommand.removeGetBoardRevisionResponseListener(listener);
	}
	
	/**
	 * Removes from the bootloader version object.
	 */
	@Override
	public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener listener) {
		_getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(listener);
	}
	
	/**
	 * Removes from the extended mask read object.
	 */
	@Override
	public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener listener) {
		_getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Removes from the challenge object.
	 */
	@Override
	public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener listener) {
		_getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(listener);
	}
	
	/**
	 * Removes from the head position read object.
	 */
	@Override
	public void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener listener) {
		_getHeadPositionCommand.removeGetHeadPositionResponseListener(listener);
	}
	
	/**
	 * Removes from the leg action read object.
	 */
	@Override
	public void removeGetLegActionResponseListener(HasGetLegActionResponseListener listener) {
		_getLegActionCommand.removeGetLegActionResponseListener(listener);
	}
	
	/**
	 * Removes from the leg position read object.
	 */
	@Override
	public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener listener) {
		_getLegPositionCommand.removeGetLegPositionResponseListener(listener);
	}
	
	/**
	 * Removes from the MAC address object.
	 */
	@Override
	public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener listener) {
		_getMacAddressCommand.removeGetMacAddressResponseListener(listener);
	}
	
	/**
	 * Removes from the main app version object.
	 */
	@Override
	public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener listener) {
		_getMainAppVersionCommand.removeGetMainAppVersionResponseListener(listener);
	}
	
	/**
	 * Removes from the pending update flags object.
	 */
	@Override
	public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener listener) {
		_getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(listener);
	}
	
	/**
	 * Removes from the play mode read object.
	 */
	@Override
	public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener listener) {
		_getPlayModeCommand.removeGetPlayModeResponseListener(listener);
	}
	
	/**
	 * Removes from the processor name object.
	 */
	@Override
	public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener listener) {
		_getProcessorNameCommand.removeGetProcessorNameResponseListener(listener);
	}
	
	/**
	 * Removes from the secondary main app version notify object only. The response listeners for
	 * the same version stay registered.
	 */
	@Override
	public void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener listener) {
		_getSecondaryMainAppVersionNotifyCommand.removeGetSecondaryMainAppVersionNotifyListener(listener);
	}
	
	/**
	 * Removes from the secondary main app version response object only.
	 */
	@Override
	public void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener listener) {
		_getSecondaryMainAppVersionCommand.removeGetSecondaryMainAppVersionResponseListener(listener);
	}
	
	/**
	 * Removes from the secondary bootloader notify object only.
	 */
	@Override
	public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener listener) {
		_getSecondaryMcuBootloaderVersionNotifyCommand.removeGetSecondaryMcuBootloaderVersionNotifyListener(listener);
	}
	
	/**
	 * Removes from the secondary bootloader response object only.
	 */
	@Override
	public void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener listener) {
		_getSecondaryMcuBootloaderVersionCommand.removeGetSecondaryMcuBootloaderVersionResponseListener(listener);
	}
	
	/**
	 * Removes from the plain mask read object.
	 */
	@Override
	public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener listener) {
		_getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Removes from the stats id object.
	 */
	@Override
	public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener listener) {
		_getStatsIdCommand.removeGetStatsIdResponseListener(listener);
	}
	
	/**
	 * Removes from the SKU object.
	 */
	@Override
	public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener listener) {
		_getThreeCharacterSkuCommand.removeGetThreeCharacterSkuResponseListener(listener);
	}
	
	/**
	 * Removes from the trophy mode read object.
	 */
	@Override
	public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener listener) {
		_getTrophyModeEnabledCommand.removeGetTrophyModeEnabledResponseListener(listener);
	}
	
	/**
	 * Removes from the gyro activity notify object.
	 */
	@Override
	public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener listener) {
		_gyroActivityNotifyCommand.removeGyroActivityNotifyListener(listener);
	}
	
	/**
	 * Removes from the gyro max notify object.
	 */
	@Override
	public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener listener) {
		_gyroMaxNotifyCommand.removeGyroMaxNotifyListener(listener);
	}
	
	/**
	 * Removes from the head reset notify object.
	 */
	@Override
	public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener listener) {
		_headResetToZeroNotifyCommand.removeHeadResetToZeroNotifyListener(listener);
	}
	
	/**
	 * Removes from the leg action completion notify object.
	 */
	@Override
	public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener listener) {
		_legActionCompleteNotifyCommand.removeLegActionCompleteNotifyListener(listener);
	}
	
	/**
	 * Removes from the leg action request object.
	 */
	@Override
	public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener listener) {
		_performLegActionCommand.removePerformLegActionResponseListener(listener);
	}
	
	/**
	 * Removes from the ping object.
	 */
	@Override
	public void removePingResponseListener(HasPingResponseListener listener) {
		_pingCommand.removePingResponseListener(listener);
	}
	
	/**
	 * Removes from the animation completion notify object.
	 */
	@Override
	public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener listener) {
		_playAnimationCompleteNotifyCommand.removePlayAnimationCompleteNotifyListener(listener);
	}
	
	/**
	 * Removes from the animation request object.
	 */
	@Override
	public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener listener) {
		_playAnimationCommand.removePlayAnimationResponseListener(listener);
	}
	
	/**
	 * Removes from the audio playback object.
	 */
	@Override
	public void removePlayAudioFileListener(HasPlayAudioFileListener listener) {
		_playAudioFileCommand.removePlayAudioFileListener(listener);
	}
	
	/**
	 * Removes from the locator reset object.
	 */
	@Override
	public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener listener) {
		_resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(listener);
	}
	
	/**
	 * Removes from the yaw reset object.
	 */
	@Override
	public void removeResetYawResponseListener(HasResetYawResponseListener listener) {
		_resetYawCommand.removeResetYawResponseListener(listener);
	}
	
	/**
	 * Removes from the shell object.
	 */
	@Override
	public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener listener) {
		_sendCommandToShellCommand.removeSendCommandToShellResponseListener(listener);
	}
	
	/**
	 * Removes from the console object.
	 */
	@Override
	public void removeSendStringToConsoleListener(HasSendStringToConsoleListener listener) {
		_sendStringToConsoleCommand.removeSendStringToConsoleListener(listener);
	}
	
	/**
	 * Removes from the streaming data notify object.
	 */
	@Override
	public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener listener) {
		_sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(listener);
	}
	
	/**
	 * Removes from the accelerometer threshold object.
	 */
	@Override
	public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener listener) {
		_setAccelerometerActivityThresholdCommand.removeSetAccelerometerActivityThresholdResponseListener(listener);
	}
	
	/**
	 * Removes from the LED mask object.
	 */
	@Override
	public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener listener) {
		_setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(listener);
	}
	
	/**
	 * Removes from the volume write object.
	 */
	@Override
	public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener listener) {
		_setAudioVolumeCommand.removeSetAudioVolumeResponseListener(listener);
	}
	
	/**
	 * Removes from the name write object.
	 */
	@Override
	public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener listener) {
		_setBluetoothNameCommand.removeSetBluetoothNameResponseListener(listener);
	}
	
	/**
	 * Removes from the extended mask write object.
	 */
	@Override
	public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener listener) {
		_setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Removes from the gyro threshold object.
	 */
	@Override
	public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener listener) {
		_setGyroActivityThresholdCommand.removeSetGyroActivityThresholdResponseListener(listener);
	}
	
	/**
	 * Removes from the head position write object.
	 */
	@Override
	public void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener listener) {
		_setHeadPositionCommand.removeSetHeadPositionResponseListener(listener);
	}
	
	/**
	 * Removes from the leg position write object.
	 */
	@Override
	public void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener listener) {
		_setLegPositionCommand.removeSetLegPositionResponseListener(listener);
	}
	
	/**
	 * Removes from the locator flags object.
	 */
	@Override
	public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener listener) {
		_setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(listener);
	}
	
	/**
	 * Removes from the play mode write object.
	 */
	@Override
	public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener listener) {
		_setPlayModeCommand.removeSetPlayModeResponseListener(listener);
	}
	
	/**
	 * Removes from the raw motors object.
	 */
	@Override
	public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener listener) {
		_setRawMotorsCommand.removeSetRawMotorsResponseListener(listener);
	}
	
	/**
	 * Removes from the plain mask write object.
	 */
	@Override
	public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener listener) {
		_setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(listener);
	}
	
	/**
	 * Removes from the stabilization object.
	 */
	@Override
	public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener listener) {
		_setStabilizationCommand.removeSetStabilizationResponseListener(listener);
	}
	
	/**
	 * Removes from the sleep object.
	 */
	@Override
	public void removeSleepResponseListener(HasSleepResponseListener listener) {
		_sleepCommand.removeSleepResponseListener(listener);
	}
	
	/**
	 * Removes from the idle LED animation object.
	 */
	@Override
	public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener listener) {
		_startIdleLedAnimationCommand.removeStartIdleLedAnimationResponseListener(listener);
	}
	
	/**
	 * Removes from the stop-audio object.
	 */
	@Override
	public void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener listener) {
		_stopAllAudioCommand.removeStopAllAudioResponseListener(listener);
	}
	
	/**
	 * Removes from the stop-animation object.
	 */
	@Override
	public void removeStopAnimationResponseListener(HasStopAnimationResponseListener listener) {
		_stopAnimationCommand.removeStopAnimationResponseListener(listener);
	}
	
	/**
	 * Removes from the wake object.
	 */
	@Override
	public void removeWakeResponseListener(HasWakeResponseListener listener) {
		_wakeCommand.removeWakeResponseListener(listener);
	}
	
	/**
	 * Removes from the will-sleep notify object, the last of the remove pairs.
	 */
	@Override
	public void removeWillSleepNotifyListener(HasWillSleepNotifyListener listener) {
		_willSleepNotifyCommand.removeWillSleepNotifyListener(listener);
	}
	

	@Override
	public void resetLocatorXAndY() {
		// Triggers the locator reset with no arguments. The locator sensor entries in the
		// catalogue are not changed by this call.
		_resetLocatorXAndYCommand.resetLocatorXAndY();
	}
	
	@Override
	public void resetYaw() {
		// Triggers the yaw reset with no arguments.
		_resetYawCommand.resetYaw();
	}
	
	@Override
	public void sendCommandToShell(String command) {
		// Forwards the command string as given, with no null or length check here.
		_sendCommandToShellCommand.sendCommandToShell(command);
	}
	
	@Override
	public void setAccelerometerActivityThreshold(float threshold) {
		// The float threshold goes straight through. Gyro activity has its own threshold method.
		_setAccelerometerActivityThresholdCommand.setAccelerometerActivityThreshold(threshold);
	}
	
	@Override
	public void setAllLedsWith16BitMask(int mask, short[] length) {
		// The int mask and the short array named length are forwarded together. The array is not
		// copied or checked against the mask here.
		_setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(mask, length);
	}
	
	@Override
	public void setAudioVolume(short volume) {
		// The volume is a short and is not range-checked here.
		_setAudioVolumeCommand.setAudioVolume(volume);
	}
	
	@Override
	public void setBluetoothName(String name) {
		// Forwards the name string without checks.
		_setBluetoothNameCommand.setBluetoothName(name);
	}
	
	@Override
	public void setExtendedSensorStreamingMask(long mask) {
		// The mask is forwarded unchanged. Nothing in this class combines the catalogue bits into
		// it or keeps it in step with the plain mask.
		_setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(mask);
	}
	
	@Override
	public void setGyroActivityThreshold(float threshold) {
		// Forwards the float threshold to the gyro threshold object.
		_setGyroActivityThresholdCommand.setGyroActivityThreshold(threshold);
	}
	
	@Override
	public void setHeadPosition(float angle) {
		// The angle goes through unclamped. The -162 to 182 bounds given to the head angle sensor
		// are not applied by this method.
		_setHeadPositionCommand.setHeadPosition(angle);
	}
	
	@Override
	public void setLegPosition(float angle) {
		// Forwards the float angle unchanged.
		_setLegPositionCommand.setLegPosition(angle);
	}
	
	@Override
	public void setLocatorFlags(short enable) {
		// The parameter is named enable but is a short, forwarded as is.
		_setLocatorFlagsCommand.setLocatorFlags(enable);
	}
	
	@Override
	public void setPlayMode(int mode) {
		// Forwards the int mode unchanged.
		_setPlayModeCommand.setPlayMode(mode);
	}
	
	@Override
	public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftSpeed, DriveEnums.RawMotorModes rightMode, short rightSpeed) {
		// The argument order is left mode, left speed, right mode, right speed, and it is kept
		// exactly in the forwarded call.
		_setRawMotorsCommand.setRawMotors(leftMode, leftSpeed, rightMode, rightSpeed);
	}
	

	@Override
	public void setSensorStreamingMask(int divisor, short packetCount, long sensorMask) {
		// Forwards divisor, packet count and mask in order. The long mask is not built from the
		// sensor catalogue here; for example, a caller wanting the accelerometer bits would
		// combine 0x8000, 0x4000 and 0x2000 into 0xE000 itself.
		_setSensorStreamingMaskCommand.setSensorStreamingMask(divisor, packetCount, sensorMask);
	}
	
	@Override
	public void setStabilization(DriveEnums.StabilizationIndexes state) {
		// Forwards the stabilization enum.
		_setStabilizationCommand.setStabilization(state);
	}
	
	@Override
	public void sleep() {
		// Triggers plain sleep. Deep sleep, which takes a duration, has its own method.
		_sleepCommand.sleep();
	}
	
	@Override
	public void startIdleLedAnimation() {
		// Triggers the idle LED animation with no arguments.
		_startIdleLedAnimationCommand.startIdleLedAnimation();
	}
	
	@Override
	public void stopAllAudio() {
		// Stops audio through its own object, separate from playAudioFile.
		_stopAllAudioCommand.stopAllAudio();
	}
	
	@Override
	public void stopAnimation() {
		// Stops animation through its own object, separate from playAnimation.
		_stopAnimationCommand.stopAnimation();
	}
	

	@Override
	public void wake() {
		// Triggers wake with no arguments.
		_wakeCommand.wake();
	}
	

	/**
	 * Builds an int array with one slot per LEDs constant and fills it in declaration order. For
	 * three constants whose getIndex returns 5, 0 and 3, the result is {5, 0, 3}. A fresh array is
	 * built on every call, so callers may change it without affecting later results.
	 */
	@Override
	public int[] getLedValues()
	{
		// values() returns a new array on each call, so this one is used only for its length. The
		// loop below calls values() again and gets the same constants in the same order.
		int[] retVals = new int[HasR2D2Toy.LEDs.values().length];
		int i = 0;
		for (LEDs l : HasR2D2Toy.LEDs.values())
		{
			// The post-increment fills slots 0, 1, 2 and so on in the same order that values()
			// yields the constants.
			retVals[i++] = l.getIndex();
		}
		return retVals;
	}

	public HasLedControl getLedControl()
	{
		return _multiLedControl;
	}

	/**
	 * Returns the shared LedControl, seen through HasMultiLedControl.
	 */
	@Override
	public HasMultiLedControl getMultiLedControl()
	{
		return _multiLedControl;
	}

	/**
	 * Returns the StatsControl built in the constructor.
	 */
	@Override
	public HasStatsControl getStatsControl()
	{
		return _statsControl;
	}

	/**
	 * Returns the DriveControl built in the constructor. Raw drive commands are still reachable
	 * through this class's own methods.
	 */
	@Override
	public HasDriveControl getDriveControl() {
		return _driveControl;
	}

	/**
	 * Returns the SensorControl that holds the ten-group catalogue.
	 */
	@Override
	public HasSensorControl getSensorControl() {
		return _sensorControl;
	}

	/**
	 * Returns the FirmwareUpdateControl built in the constructor, the only place it is set.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}

}
