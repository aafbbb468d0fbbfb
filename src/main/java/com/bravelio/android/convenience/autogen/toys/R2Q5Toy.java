/*
 * Describes one robot's sensors and owns a fixed set of command objects, then exposes each device
 * operation as a method that forwards to one of those objects. The constructor works in three
 * stages. It first assembles the ordered list of sensor groups, then creates each command with
 * this toy as its owner, and finally creates the control objects, handing the finished group list
 * to the sensor control. Requests return nothing. Replies and unsolicited events reach callers
 * only through listeners added to, and removed from, the command instance that handles that
 * message. Every instance is created once in the constructor and shared by all callers of the toy.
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

import unnamed.SensorGroupSteps;

/**
 * Extends Toy, whose constructor receives the radio id and discovery info, and implements
 * HasR2Q5Toy, which supplies the LEDs enum read by getLedValues. Most public methods here have a
 * one-line body that calls the command or control object of the same name, so the wire behaviour
 * lives in those classes rather than here.
 */
public class R2Q5Toy extends Toy implements HasR2Q5Toy
{
    /**
     * One field per device command. Each is built in the constructor with this toy as its argument
     * and is not reassigned anywhere in this class, so an add call and its matching remove call
     * for a listener type always reach the same object.
     */
    private PingCommand _pingCommand;
    private GetApiProtocolVersionCommand _getApiProtocolVersionCommand;
    private SendCommandToShellCommand _sendCommandToShellCommand;
    private SendStringToConsoleCommand _sendStringToConsoleCommand;
    /**
     * Request commands such as this one are sent by a void method further down. Their replies come
     * back only to the listeners registered on the same field through the matching
     * addGet...ResponseListener method.
     */
    private GetMainAppVersionCommand _getMainAppVersionCommand;
    private GetBootloaderVersionCommand _getBootloaderVersionCommand;
    private GetBoardRevisionCommand _getBoardRevisionCommand;
    private GetMacAddressCommand _getMacAddressCommand;
    private GetStatsIdCommand _getStatsIdCommand;
    private GetSecondaryMainAppVersionCommand _getSecondaryMainAppVersionCommand;
    /**
     * A separate object from _getSecondaryMainAppVersionCommand above. It holds only the listeners
     * for the notify form of the secondary main app version. The request and its response
     * listeners sit on the other field, so a caller wanting both kinds of delivery registers on
     * both.
     */
    private GetSecondaryMainAppVersionNotifyCommand _getSecondaryMainAppVersionNotifyCommand;
    private GetProcessorNameCommand _getProcessorNameCommand;
    private GetSecondaryMcuBootloaderVersionCommand _getSecondaryMcuBootloaderVersionCommand;
    /**
     * Paired with _getSecondaryMcuBootloaderVersionCommand in the same way: that field carries the
     * request and its response listeners, and this one carries only the notify listeners.
     */
    private GetSecondaryMcuBootloaderVersionNotifyCommand _getSecondaryMcuBootloaderVersionNotifyCommand;
    private GetThreeCharacterSkuCommand _getThreeCharacterSkuCommand;
    private SetPlayModeCommand _setPlayModeCommand;
    private GetPlayModeCommand _getPlayModeCommand;
    private EnterDeepSleepCommand _enterDeepSleepCommand;
    private SleepCommand _sleepCommand;
    private GetBatteryVoltageCommand _getBatteryVoltageCommand;
    private GetBatteryStateCommand _getBatteryStateCommand;
    private EnableBatteryStateChangedNotifyCommand _enableBatteryStateChangedNotifyCommand;
    /**
     * Holds listeners only. The enable switch for these events is a different object,
     * _enableBatteryStateChangedNotifyCommand, whose own response listeners receive the reply to
     * the enable request rather than the events themselves.
     */
    private BatteryStateChangedNotifyCommand _batteryStateChangedNotifyCommand;
    private WakeCommand _wakeCommand;
    private GetBatteryVoltageStateCommand _getBatteryVoltageStateCommand;
    /**
     * Will-sleep and did-sleep events are kept on two separate objects with separate listener
     * sets, so one listener object interested in both has to be added through both add methods.
     */
    private WillSleepNotifyCommand _willSleepNotifyCommand;
    private DidSleepNotifyCommand _didSleepNotifyCommand;
    private EnableBatteryVoltageStateChangeNotifyCommand _enableBatteryVoltageStateChangeNotifyCommand;
    /**
     * Listener holder for battery voltage state changes. Its enable switch is
     * _enableBatteryVoltageStateChangeNotifyCommand, and getBatteryVoltageState is a third object
     * that answers a one-off request.
     */
    private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
    private SetRawMotorsCommand _setRawMotorsCommand;
    private ResetYawCommand _resetYawCommand;
    private DriveWithHeadingCommand _driveWithHeadingCommand;
    private GenericRawMotorCommand _genericRawMotorCommand;
    private SetStabilizationCommand _setStabilizationCommand;
    private PlayAnimationCommand _playAnimationCommand;
    private PerformLegActionCommand _performLegActionCommand;
    private SetHeadPositionCommand _setHeadPositionCommand;
    /**
     * Completion events for animations arrive here, while _playAnimationCommand sends the request
     * and holds the listeners for its direct reply. The two listener sets are independent.
     */
    private PlayAnimationCompleteNotifyCommand _playAnimationCompleteNotifyCommand;
    private GetHeadPositionCommand _getHeadPositionCommand;
    private SetLegPositionCommand _setLegPositionCommand;
    private GetLegPositionCommand _getLegPositionCommand;
    private GetLegActionCommand _getLegActionCommand;
    /**
     * Leg action completion events are held here. The request goes through
     * _performLegActionCommand, and the enable switch is _enableLegActionNotifyCommand, so three
     * objects take part in one leg action round trip.
     */
    private LegActionCompleteNotifyCommand _legActionCompleteNotifyCommand;
    private EnableLegActionNotifyCommand _enableLegActionNotifyCommand;
    private StopAnimationCommand _stopAnimationCommand;
    private EnableIdleAnimationsCommand _enableIdleAnimationsCommand;
    private EnableTrophyModeCommand _enableTrophyModeCommand;
    private GetTrophyModeEnabledCommand _getTrophyModeEnabledCommand;
    private EnableHeadResetToZeroNotifyCommand _enableHeadResetToZeroNotifyCommand;
    /**
     * Listener holder for head-reset-to-zero events. It is switched on and off through
     * _enableHeadResetToZeroNotifyCommand.
     */
    private HeadResetToZeroNotifyCommand _headResetToZeroNotifyCommand;
    private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
    private GetSensorStreamingMaskCommand _getSensorStreamingMaskCommand;
    /**
     * Holds the listeners for streamed sensor data. The mask that selects what is streamed is set
     * through _setSensorStreamingMaskCommand or _setExtendedSensorStreamingMaskCommand, not
     * through this object.
     */
    private SensorStreamingDataNotifyCommand _sensorStreamingDataNotifyCommand;
    private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
    private GetExtendedSensorStreamingMaskCommand _getExtendedSensorStreamingMaskCommand;
    private EnableGyroMaxNotifyCommand _enableGyroMaxNotifyCommand;
    private GyroMaxNotifyCommand _gyroMaxNotifyCommand;
    private ConfigureCollisionDetectionCommand _configureCollisionDetectionCommand;
    /**
     * Collision events arrive here. Thresholds, speeds and dead time are set through
     * _configureCollisionDetectionCommand, whose listeners receive only the reply to that
     * configuration request.
     */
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
    private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
    private StartIdleLedAnimationCommand _startIdleLedAnimationCommand;
    private GetPendingUpdateFlagsCommand _getPendingUpdateFlagsCommand;
    /**
     * The challenge reply is delivered only to listeners on this object. No field of this class
     * records it, so whatever a caller later passes to enterFactoryMode comes from the caller's
     * own storage.
     */
    private GetFactoryModeChallengeCommand _getFactoryModeChallengeCommand;
    private EnterFactoryModeCommand _enterFactoryModeCommand;
    private ExitFactoryModeCommand _exitFactoryModeCommand;
	/**
	 * Declared as the concrete FirmwareUpdateControl but handed out through the
	 * HasFirmwareUpdateControl interface by getFirmwareUpdateControl.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
    private DriveControl _driveControl;
    /**
     * The single LedControl instance. Both getLedControl and getMultiLedControl return this same
     * object, so callers of either method share one control.
     */
    private LedControl _multiLedControl;
    private StatsControl _statsControl;
    /**
     * The only object that receives sensorGroups. It is created last in the constructor, after
     * every group has been handed to the list.
     */
    private SensorControl _sensorControl;

    /**
     * The body must run in order. Sensor groups are built first, then the command objects, and
     * then the controls, which are created only after every command field is set. The sensor
     * control is built last and gets the completed group list.
     */
    public R2Q5Toy(long radioId, DiscoveryInfo discoveryInfo)
    {
        // Java requires the superclass call to be the first statement. radioId and discoveryInfo
        // are passed through unchanged.
        super(radioId, discoveryInfo);

        // The ordered group list that every helper call below receives. Groups go in from
        // quaternion through gyroscope, and that order is the order the sensor control is given.
        ArrayList<SensorGroup> sensorGroups = new ArrayList<SensorGroup>();

        // Each helper call closes the current sensor list into a group in sensorGroups and hands back a fresh list.
        ArrayList<Sensor> sensorListRandomGarbageValue1 = new ArrayList<Sensor>();
        // Each sensor carries a single-bit mask, a name, a minimum, a maximum and an optional
        // expression string. Quaternion x uses 0x1 << 25 = 33554432 (0x2000000), and the four
        // quaternion sensors take bits 25 down to 22, each ranging from -1 to 1 with no
        // expression.
        Sensor sensorquaternionx =  new Sensor(0x1 << 25, "x", -1, 1, null);
        Sensor sensorquaterniony =  new Sensor(0x1 << 24, "y", -1, 1, null);
        Sensor sensorquaternionz =  new Sensor(0x1 << 23, "z", -1, 1, null);
        Sensor sensorquaternionw =  new Sensor(0x1 << 22, "w", -1, 1, null);
        // Adding order sets the order of sensors inside the group: x, y, z, w, which is also
        // descending bit order, 25 to 22.
        sensorListRandomGarbageValue1.add(sensorquaternionx);
        sensorListRandomGarbageValue1.add(sensorquaterniony);
        sensorListRandomGarbageValue1.add(sensorquaternionz);
        sensorListRandomGarbageValue1.add(sensorquaternionw);
        // Closes the quaternion list under group byte 0x1 and returns a new list. The attitude
        // sensors go into that returned list, not into the list just passed in.
        ArrayList<Sensor> sensorListRandomGarbageValue2 = SensorGroupSteps.createGroupAndNewList("quaternion", (byte)0x1, sensorListRandomGarbageValue1, sensorGroups);
        // Attitude uses bits 18, 17 and 16 (262144, 131072 and 65536), each ranging from -179 to
        // 180. Bits 21 to 19 are not assigned to any sensor under byte 0x1 in this constructor.
        Sensor sensorattitudepitch =  new Sensor(0x1 << 18, "pitch", -179, 180, null);
        Sensor sensorattitideroll =  new Sensor(0x1 << 17, "roll", -179, 180, null);
        Sensor sensorattitudeyaw =  new Sensor(0x1 << 16, "yaw", -179, 180, null);
        sensorListRandomGarbageValue2.add(sensorattitudepitch);
        sensorListRandomGarbageValue2.add(sensorattitideroll);
        sensorListRandomGarbageValue2.add(sensorattitudeyaw);
        ArrayList<Sensor> sensorListRandomGarbageValue3 = SensorGroupSteps.createGroupAndNewList("attitude", (byte)0x1, sensorListRandomGarbageValue2, sensorGroups);
        // The accelerometer takes bits 15, 14 and 13 (32768, 16384 and 8192). These are the first
        // float bounds here, symmetric at plus and minus 8.19f.
        Sensor sensoraccelerometerx =  new Sensor(0x1 << 15, "x", -8.19f, 8.19f, null);
        Sensor sensoraccelerometery =  new Sensor(0x1 << 14, "y", -8.19f, 8.19f, null);
        Sensor sensoraccelerometerz =  new Sensor(0x1 << 13, "z", -8.19f, 8.19f, null);
        sensorListRandomGarbageValue3.add(sensoraccelerometerx);
        sensorListRandomGarbageValue3.add(sensoraccelerometery);
        sensorListRandomGarbageValue3.add(sensoraccelerometerz);
        // Third group under byte 0x1. The returned list is not filled sensor by sensor but goes
        // straight into the single-sensor form that follows.
        ArrayList<Sensor> sensorListRandomGarbageValue4 = SensorGroupSteps.createGroupAndNewList("accelerometer", (byte)0x1, sensorListRandomGarbageValue3, sensorGroups);
        // Single-sensor groups use a nested two-step form. addSensorAndCreateGroup receives the
        // current list both as its first and as its last argument together with the new sensor,
        // name and byte. addGroupAndNewList then takes sensorGroups and that result and returns
        // the list the locator sensors use. accel_one takes bit 9 (512) with a range of 0 to 8000,
        // where 00 is a Java octal literal equal to 0.
        ArrayList<Sensor> sensorListRandomGarbageValue5 = SensorGroupSteps.addGroupAndNewList(sensorGroups,
                SensorGroupSteps.addSensorAndCreateGroup(sensorListRandomGarbageValue4, new Sensor(0x1 << 9, "accel_one", 00, 8000, null), "accel_one", (byte)0x1, sensorListRandomGarbageValue4));
        // Locator x and y take bits 6 and 5 (64 and 32). The range -32768 to 32767 is exactly that
        // of a Java short, and both carry the expression string "@var * 100.0", which Sensor
        // receives as given. Bits 12 to 10 and 8 to 7 are left unassigned under byte 0x1.
        Sensor sensorlocatorx = new Sensor(0x1 << 6, "x", -32768, 32767, "@var * 100.0");
        Sensor sensorlocatory = new Sensor(0x1 << 5, "y", -32768, 32767, "@var * 100.0");
        sensorListRandomGarbageValue5.add(sensorlocatorx);
        sensorListRandomGarbageValue5.add(sensorlocatory);
        // Closes the two-sensor locator group under byte 0x1. Velocity is filled into the list
        // this call returns.
        ArrayList<Sensor> sensorListRandomGarbageValue6 = SensorGroupSteps.createGroupAndNewList("locator", (byte)0x1, sensorListRandomGarbageValue5, sensorGroups);
        // Velocity x and y take bits 4 and 3 (16 and 8), with the same short range and the same
        // "@var * 100.0" expression as the locator pair.
        Sensor sensorvelocityx = new Sensor(0x1 << 4, "x", -32768, 32767, "@var * 100.0");
        Sensor sensorvelocityy = new Sensor(0x1 << 3, "y", -32768, 32767, "@var * 100.0");
        sensorListRandomGarbageValue6.add(sensorvelocityx);
        sensorListRandomGarbageValue6.add(sensorvelocityy);
        // After velocity, each remaining byte 0x1 group holds one sensor, so the nested helper
        // form is used from here down to the head angle.
        ArrayList<Sensor> sensorListRandomGarbageValue7 = SensorGroupSteps.createGroupAndNewList("velocity", (byte)0x1, sensorListRandomGarbageValue6, sensorGroups);
        // Speed takes bit 2 (value 4), with a minimum of 0 (written 00) and a maximum of 32767,
        // the upper half of the short range used by locator and velocity.
        ArrayList<Sensor> sensorListRandomGarbageValue8 = SensorGroupSteps.addGroupAndNewList(sensorGroups,
                SensorGroupSteps.addSensorAndCreateGroup(sensorListRandomGarbageValue7, new Sensor(0x1 << 2, "speed", 00, 32767, null), "speed", (byte)0x1, sensorListRandomGarbageValue7));
        // core_time takes bit 1 (value 2). Its minimum and maximum are both 00, that is 0. This
        // closes the byte 0x1 set, whose bits run from 25 down to 1 with the gaps noted above.
        ArrayList<Sensor> sensorListRandomGarbageValue9 = SensorGroupSteps.addGroupAndNewList(sensorGroups,
                SensorGroupSteps.addSensorAndCreateGroup(sensorListRandomGarbageValue8, new Sensor(0x1 << 1, "core_time", 00, 00, null), "core_time", (byte)0x1, sensorListRandomGarbageValue8));
        // First sensor under group byte 0x2. r2_head_angle uses 0x1 << 26 = 67108864, the highest
        // bit in this constructor, with a range of -162 to 182 (a span of 344). The list it
        // returns receives the gyroscope sensors.
        ArrayList<Sensor> sensorListRandomGarbageValue10 = SensorGroupSteps.addGroupAndNewList(sensorGroups,
                SensorGroupSteps.addSensorAndCreateGroup(sensorListRandomGarbageValue9, new Sensor(0x1 << 26, "r2_head_angle", -162, 182, null), "r2_head_angle", (byte)0x2, sensorListRandomGarbageValue9));
        // The gyroscope reuses bits 25, 24 and 23, the same values as quaternion x, y and z. Only
        // the group byte, 0x2 here against 0x1 there, tells them apart, so a bit value alone does
        // not identify a sensor without its byte. The range is plus or minus 20000, and each
        // carries the expression "@var + 0".
        Sensor sensorgyroscopex =  new Sensor(0x1 << 25, "x", -20000, 20000, "@var + 0");
        Sensor sensorgyroscopey =  new Sensor(0x1 << 24, "y", -20000, 20000, "@var + 0");
        Sensor sensorgyroscopez =  new Sensor(0x1 << 23, "z", -20000, 20000, "@var + 0");
        sensorListRandomGarbageValue10.add(sensorgyroscopex);
        sensorListRandomGarbageValue10.add(sensorgyroscopey);
        sensorListRandomGarbageValue10.add(sensorgyroscopez);
        // The last group is built directly with SensorGroup instead of through a SensorGroupSteps
        // helper, so no new list comes back from it. A sensor for a later group needs its own new
        // list and its own SensorGroup added to sensorGroups before line 414. The group name, its
        // byte and its list must all stay aligned: "gyroscope", 0x2 and the three gyroscope
        // sensors.
        SensorGroup gyroscope = new SensorGroup("gyroscope", (byte)0x2, sensorListRandomGarbageValue10);
        sensorGroups.add(gyroscope);

        // Every command takes this toy as its owner. This runs after super(), so Toy's part of the
        // object is initialised, but fields of this class assigned later in the constructor, such
        // as the controls, are still null while each command is being built.
        this._pingCommand = new PingCommand(this);
        this._getApiProtocolVersionCommand = new GetApiProtocolVersionCommand(this);
        this._sendCommandToShellCommand = new SendCommandToShellCommand(this);
        this._sendStringToConsoleCommand = new SendStringToConsoleCommand(this);
        this._getMainAppVersionCommand = new GetMainAppVersionCommand(this);
        this._getBootloaderVersionCommand = new GetBootloaderVersionCommand(this);
        this._getBoardRevisionCommand = new GetBoardRevisionCommand(this);
        this._getMacAddressCommand = new GetMacAddressCommand(this);
        this._getStatsIdCommand = new GetStatsIdCommand(this);
        this._getSecondaryMainAppVersionCommand = new GetSecondaryMainAppVersionCommand(this);
        // Notify-only commands are built the same way as request commands. The only difference
        // visible here is that this class exposes listener methods for them and no request method.
        this._getSecondaryMainAppVersionNotifyCommand = new GetSecondaryMainAppVersionNotifyCommand(this);
        this._getProcessorNameCommand = new GetProcessorNameCommand(this);
        this._getSecondaryMcuBootloaderVersionCommand = new GetSecondaryMcuBootloaderVersionCommand(this);
        this._getSecondaryMcuBootloaderVersionNotifyCommand = new GetSecondaryMcuBootloaderVersionNotifyCommand(this);
        this._getThreeCharacterSkuCommand = new GetThreeCharacterSkuCommand(this);
        this._setPlayModeCommand = new SetPlayModeCommand(this);
        this._getPlayModeCommand = new GetPlayModeCommand(this);
        // Deep sleep and ordinary sleep are separate commands with separate response listeners,
        // reached through enterDeepSleep and sleep respectively.
        this._enterDeepSleepCommand = new EnterDeepSleepCommand(this);
        this._sleepCommand = new SleepCommand(this);
        this._getBatteryVoltageCommand = new GetBatteryVoltageCommand(this);
        this._getBatteryStateCommand = new GetBatteryStateCommand(this);
        this._enableBatteryStateChangedNotifyCommand = new EnableBatteryStateChangedNotifyCommand(this);
        this._batteryStateChangedNotifyCommand = new BatteryStateChangedNotifyCommand(this);
        this._wakeCommand = new WakeCommand(this);
        this._getBatteryVoltageStateCommand = new GetBatteryVoltageStateCommand(this);
        this._willSleepNotifyCommand = new WillSleepNotifyCommand(this);
        this._didSleepNotifyCommand = new DidSleepNotifyCommand(this);
        this._enableBatteryVoltageStateChangeNotifyCommand = new EnableBatteryVoltageStateChangeNotifyCommand(this);
        this._batteryVoltageStateChangeNotifyCommand = new BatteryVoltageStateChangeNotifyCommand(this);
        this._setRawMotorsCommand = new SetRawMotorsCommand(this);
        this._resetYawCommand = new ResetYawCommand(this);
        this._driveWithHeadingCommand = new DriveWithHeadingCommand(this);
        this._genericRawMotorCommand = new GenericRawMotorCommand(this);
        this._setStabilizationCommand = new SetStabilizationCommand(this);
        this._playAnimationCommand = new PlayAnimationCommand(this);
        this._performLegActionCommand = new PerformLegActionCommand(this);
        this._setHeadPositionCommand = new SetHeadPositionCommand(this);
        this._playAnimationCompleteNotifyCommand = new PlayAnimationCompleteNotifyCommand(this);
        this._getHeadPositionCommand = new GetHeadPositionCommand(this);
        this._setLegPositionCommand = new SetLegPositionCommand(this);
        this._getLegPositionCommand = new GetLegPositionCommand(this);
        this._getLegActionCommand = new GetLegActionCommand(this);
        this._legActionCompleteNotifyCommand = new LegActionCompleteNotifyCommand(this);
        this._enableLegActionNotifyCommand = new EnableLegActionNotifyCommand(this);
        this._stopAnimationCommand = new StopAnimationCommand(this);
        this._enableIdleAnimationsCommand = new EnableIdleAnimationsCommand(this);
        this._enableTrophyModeCommand = new EnableTrophyModeCommand(this);
        this._getTrophyModeEnabledCommand = new GetTrophyModeEnabledCommand(this);
        this._enableHeadResetToZeroNotifyCommand = new EnableHeadResetToZeroNotifyCommand(this);
        this._headResetToZeroNotifyCommand = new HeadResetToZeroNotifyCommand(this);
        // The streaming set has three parts: the set mask command, the get mask command and the
        // notify command that holds data listeners. The extended mask pair follows as a second set
        // and command pair.
        this._setSensorStreamingMaskCommand = new SetSensorStreamingMaskCommand(this);
        this._getSensorStreamingMaskCommand = new GetSensorStreamingMaskCommand(this);
        this._sensorStreamingDataNotifyCommand = new SensorStreamingDataNotifyCommand(this);
        this._setExtendedSensorStreamingMaskCommand = new SetExtendedSensorStreamingMaskCommand(this);
        this._getExtendedSensorStreamingMaskCommand = new GetExtendedSensorStreamingMaskCommand(this);
        this._enableGyroMaxNotifyCommand = new EnableGyroMaxNotifyCommand(this);
        this._gyroMaxNotifyCommand = new GyroMaxNotifyCommand(this);
        this._configureCollisionDetectionCommand = new ConfigureCollisionDetectionCommand(this);
        this._collisionDetectedNotifyCommand = new CollisionDetectedNotifyCommand(this);
        this._resetLocatorXAndYCommand = new ResetLocatorXAndYCommand(this);
        this._setLocatorFlagsCommand = new SetLocatorFlagsCommand(this);
        this._setAccelerometerActivityThresholdCommand = new SetAccelerometerActivityThresholdCommand(this);
        this._enableAccelerometerActivityNotifyCommand = new EnableAccelerometerActivityNotifyCommand(this);
        this._accelerometerActivityNotifyCommand = new AccelerometerActivityNotifyCommand(this);
        this._setGyroActivityThresholdCommand = new SetGyroActivityThresholdCommand(this);
        this._enableGyroActivityNotifyCommand = new EnableGyroActivityNotifyCommand(this);
        this._gyroActivityNotifyCommand = new GyroActivityNotifyCommand(this);
        this._setBluetoothNameCommand = new SetBluetoothNameCommand(this);
        this._getBluetoothNameCommand = new GetBluetoothNameCommand(this);
        this._playAudioFileCommand = new PlayAudioFileCommand(this);
        this._setAudioVolumeCommand = new SetAudioVolumeCommand(this);
        this._getAudioVolumeCommand = new GetAudioVolumeCommand(this);
        this._stopAllAudioCommand = new StopAllAudioCommand(this);
        this._setAllLedsWith16BitMaskCommand = new SetAllLedsWith16BitMaskCommand(this);
        this._startIdleLedAnimationCommand = new StartIdleLedAnimationCommand(this);
        this._getPendingUpdateFlagsCommand = new GetPendingUpdateFlagsCommand(this);
        this._getFactoryModeChallengeCommand = new GetFactoryModeChallengeCommand(this);
        this._enterFactoryModeCommand = new EnterFactoryModeCommand(this);
        this._exitFactoryModeCommand = new ExitFactoryModeCommand(this);
        // Controls are created only after the last command field is assigned, so any control that
        // reads this toy during its own construction sees every command field set.
        this._firmwareUpdateControl = new FirmwareUpdateControl(this);
        this._driveControl = new DriveControl(this);
        // Stored in _multiLedControl. That field is returned by both LED getters.
        this._multiLedControl = new LedControl(this);
        this._statsControl = new StatsControl(this);
        // The sensor control receives the group list only here. Nothing after this line adds to
        // sensorGroups, so it gets the list with all ten named groups.
        this._sensorControl = new SensorControl(this, sensorGroups);
    }

    /**
     * Registers on the object that receives accelerometer activity events.
     * enableAccelerometerActivityNotify and setAccelerometerActivityThreshold go through two other
     * command objects, and adding a listener here calls neither of them.
     */
    @Override
    public void addAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener hasAccelerometerActivityNotifyListener)
    {
        this._accelerometerActivityNotifyCommand.addAccelerometerActivityNotifyListener(hasAccelerometerActivityNotifyListener);
    }

    /**
     * Adds to the listeners for battery state change events. The switch for these events is
     * enableBatteryStateChangedNotify, and a one-off reading goes to getBatteryState listeners
     * instead.
     */
    @Override
    public void addBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener hasBatteryStateChangedNotifyListener)
    {
        this._batteryStateChangedNotifyCommand.addBatteryStateChangedNotifyListener(hasBatteryStateChangedNotifyListener);
    }

    /**
     * Event listeners for battery voltage state changes. These are separate from the response
     * listeners of enableBatteryVoltageStateChangeNotify, which hear only the reply to the enable
     * request.
     */
    @Override
    public void addBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener hasBatteryVoltageStateChangeNotifyListener)
    {
        this._batteryVoltageStateChangeNotifyCommand.addBatteryVoltageStateChangeNotifyListener(hasBatteryVoltageStateChangeNotifyListener);
    }

    /**
     * Collision events only. The reply to configureCollisionDetection is delivered to a different
     * listener type, added through addConfigureCollisionDetectionResponseListener.
     */
    @Override
    public void addCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener hasCollisionDetectedNotifyListener)
    {
        this._collisionDetectedNotifyCommand.addCollisionDetectedNotifyListener(hasCollisionDetectedNotifyListener);
    }

    /**
     * Receives the reply to configureCollisionDetection, not the collision events themselves. The
     * two listener types live on two different command objects.
     */
    @Override
    public void addConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hasConfigureCollisionDetectionResponseListener)
    {
        this._configureCollisionDetectionCommand.addConfigureCollisionDetectionResponseListener(hasConfigureCollisionDetectionResponseListener);
    }

    /**
     * Did-sleep listeners sit on their own object. A listener added here hears nothing registered
     * through addWillSleepNotifyListener, and the reverse holds as well.
     */
    @Override
    public void addDidSleepNotifyListener(HasDidSleepNotifyListener hasDidSleepNotifyListener)
    {
        this._didSleepNotifyCommand.addDidSleepNotifyListener(hasDidSleepNotifyListener);
    }

    /**
     * Reply listeners for driveWithHeading. The drive control returned by getDriveControl is a
     * separate object created in the constructor, and this method does not go through it.
     */
    @Override
    public void addDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener hasDriveWithHeadingResponseListener)
    {
        this._driveWithHeadingCommand.addDriveWithHeadingResponseListener(hasDriveWithHeadingResponseListener);
    }

    /**
     * Hears the reply to enableAccelerometerActivityNotify. The activity events themselves go to
     * addAccelerometerActivityNotifyListener.
     */
    @Override
    public void addEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener hasEnableAccelerometerActivityNotifyResponseListener)
    {
        this._enableAccelerometerActivityNotifyCommand.addEnableAccelerometerActivityNotifyResponseListener(hasEnableAccelerometerActivityNotifyResponseListener);
    }

    @Override
    public void addEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener hasEnableBatteryStateChangedNotifyResponseListener)
    {
        this._enableBatteryStateChangedNotifyCommand.addEnableBatteryStateChangedNotifyResponseListener(hasEnableBatteryStateChangedNotifyResponseListener);
    }

    @Override
    public void addEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener hasEnableBatteryVoltageStateChangeNotifyResponseListener)
    {
        this._enableBatteryVoltageStateChangeNotifyCommand.addEnableBatteryVoltageStateChangeNotifyResponseListener(hasEnableBatteryVoltageStateChangeNotifyResponseListener);
    }

    @Override
    public void addEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener hasEnableGyroActivityNotifyResponseListener)
    {
        this._enableGyroActivityNotifyCommand.addEnableGyroActivityNotifyResponseListener(hasEnableGyroActivityNotifyResponseListener);
    }

    /**
     * Reply listeners for enableGyroMaxNotify. The gyro max events are held on
     * _gyroMaxNotifyCommand and added through addGyroMaxNotifyListener.
     */
    @Override
    public void addEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener hasEnableGyroMaxNotifyResponseListener)
    {
        this._enableGyroMaxNotifyCommand.addEnableGyroMaxNotifyResponseListener(hasEnableGyroMaxNotifyResponseListener);
    }

    @Override
    public void addEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener hasEnableHeadResetToZeroNotifyResponseListener)
    {
        this._enableHeadResetToZeroNotifyCommand.addEnableHeadResetToZeroNotifyResponseListener(hasEnableHeadResetToZeroNotifyResponseListener);
    }

    @Override
    public void addEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener hasEnableIdleAnimationsResponseListener)
    {
        this._enableIdleAnimationsCommand.addEnableIdleAnimationsResponseListener(hasEnableIdleAnimationsResponseListener);
    }

    /**
     * Reply to enableLegActionNotify only. Leg action completion events go to
     * addLegActionCompleteNotifyListener on a separate object.
     */
    @Override
    public void addEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener hasEnableLegActionNotifyResponseListener)
    {
        this._enableLegActionNotifyCommand.addEnableLegActionNotifyResponseListener(hasEnableLegActionNotifyResponseListener);
    }

    /**
     * Hears the reply to enableTrophyMode. Reading the current setting back is a separate request,
     * getTrophyModeEnabled, with its own listener type.
     */
    @Override
    public void addEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener hasEnableTrophyModeResponseListener)
    {
        this._enableTrophyModeCommand.addEnableTrophyModeResponseListener(hasEnableTrophyModeResponseListener);
    }

    @Override
    public void addEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener hasEnterDeepSleepResponseListener)
    {
        this._enterDeepSleepCommand.addEnterDeepSleepResponseListener(hasEnterDeepSleepResponseListener);
    }

    /**
     * Reply listeners for enterFactoryMode. They sit on a different object from the challenge
     * listeners and from the exit listeners.
     */
    @Override
    public void addEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener hasEnterFactoryModeResponseListener)
    {
        this._enterFactoryModeCommand.addEnterFactoryModeResponseListener(hasEnterFactoryModeResponseListener);
    }

    @Override
    public void addExitFactoryModeResponseListener(HasExitFactoryModeResponseListener hasExitFactoryModeResponseListener)
    {
        this._exitFactoryModeCommand.addExitFactoryModeResponseListener(hasExitFactoryModeResponseListener);
    }

    /**
     * Reply listeners for genericRawMotor, which takes index and mode enums rather than the left
     * and right pairs of setRawMotors, whose replies go elsewhere.
     */
    @Override
    public void addGenericRawMotorResponseListener(HasGenericRawMotorResponseListener hasGenericRawMotorResponseListener)
    {
        this._genericRawMotorCommand.addGenericRawMotorResponseListener(hasGenericRawMotorResponseListener);
    }

    /**
     * Like every addGet...ResponseListener here, this is the only way to receive the value,
     * because the matching get method returns void.
     */
    @Override
    public void addGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener hasGetApiProtocolVersionResponseListener)
    {
        this._getApiProtocolVersionCommand.addGetApiProtocolVersionResponseListener(hasGetApiProtocolVersionResponseListener);
    }

    @Override
    public void addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener hasGetAudioVolumeResponseListener)
    {
        this._getAudioVolumeCommand.addGetAudioVolumeResponseListener(hasGetAudioVolumeResponseListener);
    }

    @Override
    public void addGetBatteryStateResponseListener(HasGetBatteryStateResponseListener hasGetBatteryStateResponseListener)
    {
        this._getBatteryStateCommand.addGetBatteryStateResponseListener(hasGetBatteryStateResponseListener);
    }

    @Override
    public void addGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener hasGetBatteryVoltageResponseListener)
    {
        this._getBatteryVoltageCommand.addGetBatteryVoltageResponseListener(hasGetBatteryVoltageResponseListener);
    }

    @Override
    public void addGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener hasGetBatteryVoltageStateResponseListener)
    {
        this._getBatteryVoltageStateCommand.addGetBatteryVoltageStateResponseListener(hasGetBatteryVoltageStateResponseListener);
    }

    @Override
    public void addGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener hasGetBluetoothNameResponseListener)
    {
        this._getBluetoothNameCommand.addGetBluetoothNameResponseListener(hasGetBluetoothNameResponseListener);
    }

    @Override
    public void addGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener hasGetBoardRevisionResponseListener)
    {
        this._getBoardRevisionCommand.addGetBoardRevisionResponseListener(hasGetBoardRevisionResponseListener);
    }

    @Override
    public void addGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener hasGetBootloaderVersionResponseListener)
    {
        this._getBootloaderVersionCommand.addGetBootloaderVersionResponseListener(hasGetBootloaderVersionResponseListener);
    }

    @Override
    public void addGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener hasGetExtendedSensorStreamingMaskResponseListener)
    {
        this._getExtendedSensorStreamingMaskCommand.addGetExtendedSensorStreamingMaskResponseListener(hasGetExtendedSensorStreamingMaskResponseListener);
    }

    /**
     * The challenge arrives only here. Nothing in this class stores it, and enterFactoryMode takes
     * its long argument solely from the caller.
     */
    @Override
    public void addGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener hasGetFactoryModeChallengeResponseListener)
    {
        this._getFactoryModeChallengeCommand.addGetFactoryModeChallengeResponseListener(hasGetFactoryModeChallengeResponseListener);
    }

    /**
     * Reply to getHeadPosition. setHeadPosition replies to its own listener type on
     * _setHeadPositionCommand, so a caller reading back after a set needs both.
     */
    @Override
    public void addGetHeadPositionResponseListener(HasGetHeadPositionResponseListener hasGetHeadPositionResponseListener)
    {
        this._getHeadPositionCommand.addGetHeadPositionResponseListener(hasGetHeadPositionResponseListener);
    }

    @Override
    public void addGetLegActionResponseListener(HasGetLegActionResponseListener hasGetLegActionResponseListener)
    {
        this._getLegActionCommand.addGetLegActionResponseListener(hasGetLegActionResponseListener);
    }

    @Override
    public void addGetLegPositionResponseListener(HasGetLegPositionResponseListener hasGetLegPositionResponseListener)
    {
        this._getLegPositionCommand.addGetLegPositionResponseListener(hasGetLegPositionResponseListener);
    }

    @Override
    public void addGetMacAddressResponseListener(HasGetMacAddressResponseListener hasGetMacAddressResponseListener)
    {
        this._getMacAddressCommand.addGetMacAddressResponseListener(hasGetMacAddressResponseListener);
    }

    @Override
    public void addGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener hasGetMainAppVersionResponseListener)
    {
        this._getMainAppVersionCommand.addGetMainAppVersionResponseListener(hasGetMainAppVersionResponseListener);
    }

    @Override
    public void addGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener hasGetPendingUpdateFlagsResponseListener)
    {
        this._getPendingUpdateFlagsCommand.addGetPendingUpdateFlagsResponseListener(hasGetPendingUpdateFlagsResponseListener);
    }

    @Override
    public void addGetPlayModeResponseListener(HasGetPlayModeResponseListener hasGetPlayModeResponseListener)
    {
        this._getPlayModeCommand.addGetPlayModeResponseListener(hasGetPlayModeResponseListener);
    }

    @Override
    public void addGetProcessorNameResponseListener(HasGetProcessorNameResponseListener hasGetProcessorNameResponseListener)
    {
        this._getProcessorNameCommand.addGetProcessorNameResponseListener(hasGetProcessorNameResponseListener);
    }

    /**
     * Notify form of the secondary main app version. Its listeners are kept apart from those added
     * through addGetSecondaryMainAppVersionResponseListener, which hear the reply to
     * getSecondaryMainAppVersion.
     */
    @Override
    public void addGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener hasGetSecondaryMainAppVersionNotifyListener)
    {
        this._getSecondaryMainAppVersionNotifyCommand.addGetSecondaryMainAppVersionNotifyListener(hasGetSecondaryMainAppVersionNotifyListener);
    }

    /**
     * Response form, tied to getSecondaryMainAppVersion. A listener type added here does not
     * receive the notify form held on the other object.
     */
    @Override
    public void addGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener hasGetSecondaryMainAppVersionResponseListener)
    {
        this._getSecondaryMainAppVersionCommand.addGetSecondaryMainAppVersionResponseListener(hasGetSecondaryMainAppVersionResponseListener);
    }

    /**
     * Notify listeners for the secondary MCU bootloader version. They are paired with
     * addGetSecondaryMcuBootloaderVersionResponseListener in the same split as the main app
     * version.
     */
    @Override
    public void addGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener hasGetSecondaryMcuBootloaderVersionNotifyListener)
    {
        this._getSecondaryMcuBootloaderVersionNotifyCommand.addGetSecondaryMcuBootloaderVersionNotifyListener(hasGetSecondaryMcuBootloaderVersionNotifyListener);
    }

    @Override
    public void addGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener hasGetSecondaryMcuBootloaderVersionResponseListener)
    {
        this._getSecondaryMcuBootloaderVersionCommand.addGetSecondaryMcuBootloaderVersionResponseListener(hasGetSecondaryMcuBootloaderVersionResponseListener);
    }

    @Override
    public void addGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener hasGetSensorStreamingMaskResponseListener)
    {
        this._getSensorStreamingMaskCommand.addGetSensorStreamingMaskResponseListener(hasGetSensorStreamingMaskResponseListener);
    }

    @Override
    public void addGetStatsIdResponseListener(HasGetStatsIdResponseListener hasGetStatsIdResponseListener)
    {
        this._getStatsIdCommand.addGetStatsIdResponseListener(hasGetStatsIdResponseListener);
    }

    @Override
    public void addGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener hasGetThreeCharacterSkuResponseListener)
    {
        this._getThreeCharacterSkuCommand.addGetThreeCharacterSkuResponseListener(hasGetThreeCharacterSkuResponseListener);
    }

    @Override
    public void addGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener hasGetTrophyModeEnabledResponseListener)
    {
        this._getTrophyModeEnabledCommand.addGetTrophyModeEnabledResponseListener(hasGetTrophyModeEnabledResponseListener);
    }

    /**
     * Gyro activity events. The threshold and the enable switch go through
     * setGyroActivityThreshold and enableGyroActivityNotify, each on its own command object.
     */
    @Override
    public void addGyroActivityNotifyListener(HasGyroActivityNotifyListener hasGyroActivityNotifyListener)
    {
        this._gyroActivityNotifyCommand.addGyroActivityNotifyListener(hasGyroActivityNotifyListener);
    }

    @Override
    public void addGyroMaxNotifyListener(HasGyroMaxNotifyListener hasGyroMaxNotifyListener)
    {
        this._gyroMaxNotifyCommand.addGyroMaxNotifyListener(hasGyroMaxNotifyListener);
    }

    /**
     * Head-reset-to-zero events. The enable switch is enableHeadResetToZeroNotify, whose reply
     * goes to a separate response listener type.
     */
    @Override
    public void addHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener hasHeadResetToZeroNotifyListener)
    {
        this._headResetToZeroNotifyCommand.addHeadResetToZeroNotifyListener(hasHeadResetToZeroNotifyListener);
    }

    /**
     * Completion events for leg actions started through performLegAction, whose immediate reply
     * goes to addPerformLegActionResponseListener instead.
     */
    @Override
    public void addLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener hasLegActionCompleteNotifyListener)
    {
        this._legActionCompleteNotifyCommand.addLegActionCompleteNotifyListener(hasLegActionCompleteNotifyListener);
    }

    @Override
    public void addPerformLegActionResponseListener(HasPerformLegActionResponseListener hasPerformLegActionResponseListener)
    {
        this._performLegActionCommand.addPerformLegActionResponseListener(hasPerformLegActionResponseListener);
    }

    /**
     * Hears replies to ping. The payload given to ping is not kept here, so matching a reply to
     * its request is left to the listener.
     */
    @Override
    public void addPingResponseListener(HasPingResponseListener hasPingResponseListener)
    {
        this._pingCommand.addPingResponseListener(hasPingResponseListener);
    }

    /**
     * Animation completion events. The reply to the playAnimation request itself goes to
     * addPlayAnimationResponseListener on another object.
     */
    @Override
    public void addPlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener hasPlayAnimationCompleteNotifyListener)
    {
        this._playAnimationCompleteNotifyCommand.addPlayAnimationCompleteNotifyListener(hasPlayAnimationCompleteNotifyListener);
    }

    @Override
    public void addPlayAnimationResponseListener(HasPlayAnimationResponseListener hasPlayAnimationResponseListener)
    {
        this._playAnimationCommand.addPlayAnimationResponseListener(hasPlayAnimationResponseListener);
    }

    /**
     * Listener type for playAudioFile. Its name carries no Response suffix, but it is registered
     * the same way on the command that sends the request.
     */
    @Override
    public void addPlayAudioFileListener(HasPlayAudioFileListener hasPlayAudioFileListener)
    {
        this._playAudioFileCommand.addPlayAudioFileListener(hasPlayAudioFileListener);
    }

    @Override
    public void addResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener hasResetLocatorXAndYResponseListener)
    {
        this._resetLocatorXAndYCommand.addResetLocatorXAndYResponseListener(hasResetLocatorXAndYResponseListener);
    }

    @Override
    public void addResetYawResponseListener(HasResetYawResponseListener hasResetYawResponseListener)
    {
        this._resetYawCommand.addResetYawResponseListener(hasResetYawResponseListener);
    }

    @Override
    public void addSendCommandToShellResponseListener(HasSendCommandToShellResponseListener hasSendCommandToShellResponseListener)
    {
        this._sendCommandToShellCommand.addSendCommandToShellResponseListener(hasSendCommandToShellResponseListener);
    }

    /**
     * Listener for sendStringToConsole. There is no request method for this command in this class,
     * so only the listener side is exposed here.
     */
    @Override
    public void addSendStringToConsoleListener(HasSendStringToConsoleListener hasSendStringToConsoleListener)
    {
        this._sendStringToConsoleCommand.addSendStringToConsoleListener(hasSendStringToConsoleListener);
    }

    /**
     * Streamed data listeners. Which data arrives depends on the masks set through
     * setSensorStreamingMask and setExtendedSensorStreamingMask, not on this call.
     */
    @Override
    public void addSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener hasSensorStreamingDataNotifyListener)
    {
        this._sensorStreamingDataNotifyCommand.addSensorStreamingDataNotifyListener(hasSensorStreamingDataNotifyListener);
    }

    @Override
    public void addSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener hasSetAccelerometerActivityThresholdResponseListener)
    {
        this._setAccelerometerActivityThresholdCommand.addSetAccelerometerActivityThresholdResponseListener(hasSetAccelerometerActivityThresholdResponseListener);
    }

    @Override
    public void addSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener hasSetAllLedsWith16BitMaskResponseListener)
    {
        this._setAllLedsWith16BitMaskCommand.addSetAllLedsWith16BitMaskResponseListener(hasSetAllLedsWith16BitMaskResponseListener);
    }

    @Override
    public void addSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener hasSetAudioVolumeResponseListener)
    {
        this._setAudioVolumeCommand.addSetAudioVolumeResponseListener(hasSetAudioVolumeResponseListener);
    }

    @Override
    public void addSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener hasSetBluetoothNameResponseListener)
    {
        this._setBluetoothNameCommand.addSetBluetoothNameResponseListener(hasSetBluetoothNameResponseListener);
    }

    @Override
    public void addSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener hasSetExtendedSensorStreamingMaskResponseListener)
    {
        this._setExtendedSensorStreamingMaskCommand.addSetExtendedSensorStreamingMaskResponseListener(hasSetExtendedSensorStreamingMaskResponseListener);
    }

    @Override
    public void addSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener hasSetGyroActivityThresholdResponseListener)
    {
        this._setGyroActivityThresholdCommand.addSetGyroActivityThresholdResponseListener(hasSetGyroActivityThresholdResponseListener);
    }

    @Override
    public void addSetHeadPositionResponseListener(HasSetHeadPositionResponseListener hasSetHeadPositionResponseListener)
    {
        this._setHeadPositionCommand.addSetHeadPositionResponseListener(hasSetHeadPositionResponseListener);
    }

    @Override
    public void addSetLegPositionResponseListener(HasSetLegPositionResponseListener hasSetLegPositionResponseListener)
    {
        this._setLegPositionCommand.addSetLegPositionResponseListener(hasSetLegPositionResponseListener);
    }

    @Override
    public void addSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener hasSetLocatorFlagsResponseListener)
    {
        this._setLocatorFlagsCommand.addSetLocatorFlagsResponseListener(hasSetLocatorFlagsResponseListener);
    }

    @Override
    public void addSetPlayModeResponseListener(HasSetPlayModeResponseListener hasSetPlayModeResponseListener)
    {
        this._setPlayModeCommand.addSetPlayModeResponseListener(hasSetPlayModeResponseListener);
    }

    @Override
    public void addSetRawMotorsResponseListener(HasSetRawMotorsResponseListener hasSetRawMotorsResponseListener)
    {
        this._setRawMotorsCommand.addSetRawMotorsResponseListener(hasSetRawMotorsResponseListener);
    }

    @Override
    public void addSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener hasSetSensorStreamingMaskResponseListener)
    {
        this._setSensorStreamingMaskCommand.addSetSensorStreamingMaskResponseListener(hasSetSensorStreamingMaskResponseListener);
    }

    @Override
    public void addSetStabilizationResponseListener(HasSetStabilizationResponseListener hasSetStabilizationResponseListener)
    {
        this._setStabilizationCommand.addSetStabilizationResponseListener(hasSetStabilizationResponseListener);
    }

    @Override
    public void addSleepResponseListener(HasSleepResponseListener hasSleepResponseListener)
    {
        this._sleepCommand.addSleepResponseListener(hasSleepResponseListener);
    }

    @Override
    public void addStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener hasStartIdleLedAnimationResponseListener)
    {
        this._startIdleLedAnimationCommand.addStartIdleLedAnimationResponseListener(hasStartIdleLedAnimationResponseListener);
    }

    @Override
    public void addStopAllAudioResponseListener(HasStopAllAudioResponseListener hasStopAllAudioResponseListener)
    {
        this._stopAllAudioCommand.addStopAllAudioResponseListener(hasStopAllAudioResponseListener);
    }

    @Override
    public void addStopAnimationResponseListener(HasStopAnimationResponseListener hasStopAnimationResponseListener)
    {
        this._stopAnimationCommand.addStopAnimationResponseListener(hasStopAnimationResponseListener);
    }

    @Override
    public void addWakeResponseListener(HasWakeResponseListener hasWakeResponseListener)
    {
        this._wakeCommand.addWakeResponseListener(hasWakeResponseListener);
    }

    @Override
    public void addWillSleepNotifyListener(HasWillSleepNotifyListener hasWillSleepNotifyListener)
    {
        this._willSleepNotifyCommand.addWillSleepNotifyListener(hasWillSleepNotifyListener);
    }

    /**
     * All six arguments are forwarded in the same order, and this class checks none of them. Only
     * the method enum is typed, and the thresholds, speeds and dead time are plain shorts.
     */
    @Override
    public void configureCollisionDetection(SensorEnums.CollisionDetectionMethods method, short xThreshold, short xSpeed,
                short yThreshold, short ySpeed, short deadTime)
    {
        this._configureCollisionDetectionCommand.configureCollisionDetection(method, xThreshold, xSpeed, yThreshold,
                ySpeed, deadTime);
    }

    /**
     * Speed and flags are shorts and heading is an int. They are forwarded unchanged, and the
     * reply reaches addDriveWithHeadingResponseListener listeners.
     */
    @Override
    public void driveWithHeading(short speed, int heading, short flags)
    {
        this._driveWithHeadingCommand.driveWithHeading(speed, heading, flags);
    }

    /**
     * Forwards the boolean as given. The reply goes to the enable response listeners, while later
     * activity events go to addAccelerometerActivityNotifyListener listeners.
     */
    @Override
    public void enableAccelerometerActivityNotify(boolean isEnable)
    {
        this._enableAccelerometerActivityNotifyCommand.enableAccelerometerActivityNotify(isEnable);
    }

    /**
     * Switch for battery state change events. Calling this with false does not remove any
     * listeners added through addBatteryStateChangedNotifyListener, which stay registered until
     * removed.
     */
    @Override
    public void enableBatteryStateChangedNotify(boolean enable)
    {
        this._enableBatteryStateChangedNotifyCommand.enableBatteryStateChangedNotify(enable);
    }

    /**
     * Switch for battery voltage state change events. It goes through its own command object,
     * apart from the voltage reading request getBatteryVoltageState.
     */
    @Override
    public void enableBatteryVoltageStateChangeNotify(boolean enable)
    {
        this._enableBatteryVoltageStateChangeNotifyCommand.enableBatteryVoltageStateChangeNotify(enable);
    }

    @Override
    public void enableGyroActivityNotify(boolean isEnable)
    {
        this._enableGyroActivityNotifyCommand.enableGyroActivityNotify(isEnable);
    }

    /**
     * Switch for gyro max events. The boolean is forwarded unchanged.
     */
    @Override
    public void enableGyroMaxNotify(boolean isEnable)
    {
        this._enableGyroMaxNotifyCommand.enableGyroMaxNotify(isEnable);
    }

    /**
     * Switch for head-reset-to-zero events, which arrive on _headResetToZeroNotifyCommand
     * listeners.
     */
    @Override
    public void enableHeadResetToZeroNotify(boolean enable)
    {
        this._enableHeadResetToZeroNotifyCommand.enableHeadResetToZeroNotify(enable);
    }

    /**
     * Forwards the boolean to the idle animation command. Its reply goes to
     * addEnableIdleAnimationsResponseListener listeners.
     */
    @Override
    public void enableIdleAnimations(boolean enable)
    {
        this._enableIdleAnimationsCommand.enableIdleAnimations(enable);
    }

    @Override
    public void enableLegActionNotify(boolean enable)
    {
        this._enableLegActionNotifyCommand.enableLegActionNotify(enable);
    }

    /**
     * Forwards the boolean. The current value can be read back only by calling
     * getTrophyModeEnabled and listening for its reply.
     */
    @Override
    public void enableTrophyMode(boolean enable)
    {
        this._enableTrophyModeCommand.enableTrophyMode(enable);
    }

    /**
     * The single short is passed unchanged to the deep sleep command. This path is separate from
     * sleep, which takes no argument.
     */
    @Override
    public void enterDeepSleep(short wakeUp0)
    {
        this._enterDeepSleepCommand.enterDeepSleep(wakeUp0);
    }

    /**
     * The long is passed through unchanged. This class keeps no link between it and any earlier
     * getFactoryModeChallenge reply.
     */
    @Override
    public void enterFactoryMode(long response)
    {
        this._enterFactoryModeCommand.enterFactoryMode(response);
    }

    /**
     * Takes no argument. Its reply goes to addExitFactoryModeResponseListener listeners.
     */
    @Override
    public void exitFactoryMode()
    {
        this._exitFactoryModeCommand.exitFactoryMode();
    }

    /**
     * Index and mode are enums from DriveEnums, and the speed is a short. All three are forwarded
     * unchanged.
     */
    @Override
    public void genericRawMotor(DriveEnums.GenericRawMotorIndexes index, DriveEnums.GenericRawMotorModes mode, short speed)
    {
        this._genericRawMotorCommand.genericRawMotor(index, mode, speed);
    }

    /**
     * Like every void get... method here, this only sends the request, and the value reaches the
     * matching response listeners.
     */
    @Override
    public void getApiProtocolVersion()
    {
        this._getApiProtocolVersionCommand.getApiProtocolVersion();
    }

    @Override
    public void getAudioVolume()
    {
        this._getAudioVolumeCommand.getAudioVolume();
    }

    @Override
    public void getBatteryState()
    {
        this._getBatteryStateCommand.getBatteryState();
    }

    @Override
    public void getBatteryVoltage()
    {
        this._getBatteryVoltageCommand.getBatteryVoltage();
    }

    @Override
    public void getBatteryVoltageState()
    {
        this._getBatteryVoltageStateCommand.getBatteryVoltageState();
    }

    @Override
    public void getBluetoothName()
    {
        this._getBluetoothNameCommand.getBluetoothName();
    }

    @Override
    public void getBoardRevision()
    {
        this._getBoardRevisionCommand.getBoardRevision();
    }

    @Override
    public void getBootloaderVersion()
    {
        this._getBootloaderVersionCommand.getBootloaderVersion();
    }

    /**
     * Returns the DriveControl created in the constructor, typed as HasDriveControl. Every call
     * returns the same instance.
     */
    @Override
    public HasDriveControl getDriveControl()
    {
        return this._driveControl;
    }

    @Override
    public void getExtendedSensorStreamingMask()
    {
        this._getExtendedSensorStreamingMaskCommand.getExtendedSensorStreamingMask();
    }

    @Override
    public void getFactoryModeChallenge()
    {
        this._getFactoryModeChallengeCommand.getFactoryModeChallenge();
    }

	/**
	 * Returns the firmware control built in the constructor. The field is assigned only there, so
	 * repeated calls yield one instance.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl()
	{
		return this._firmwareUpdateControl;
	}

    @Override
    public void getHeadPosition()
    {
        this._getHeadPositionCommand.getHeadPosition();
    }

    public HasLedControl getLedControl()
    {
        return this._multiLedControl;
    }
    
    /**
     * Builds a new int array on each call, one slot per LEDs constant, holding each constant's
     * getIndex value in declaration order. Callers can change the returned array without affecting
     * later calls.
     */
    @Override
    public int[] getLedValues()
	{
		// LEDs.values() is called here and again in the loop. Java returns a fresh array from each
		// call, both in declaration order, so their lengths match.
		int[] ledIndexs = new int[HasR2Q5Toy.LEDs.values().length];
		int i = 0;
		// The counter i fills slots 0 to n-1 in declaration order. A slot holds getIndex, not the
		// slot position. For constants declared as A with index 5 and then B with index 2, the
		// result is [5, 2].
		for (HasR2Q5Toy.LEDs led : HasR2Q5Toy.LEDs.values())
			ledIndexs[i++] = led.getIndex();
		return ledIndexs;
	}

    @Override
    public void getLegAction()
    {
        this._getLegActionCommand.getLegAction();
    }

    @Override
    public void getLegPosition()
    {
        this._getLegPositionCommand.getLegPosition();
    }

    @Override
    public void getMacAddress()
    {
        this._getMacAddressCommand.getMacAddress();
    }

    @Override
    public void getMainAppVersion()
    {
        this._getMainAppVersionCommand.getMainAppVersion();
    }

    /**
     * Returns _multiLedControl, the object getLedControl also returns, here viewed through
     * HasMultiLedControl.
     */
    @Override
    public HasMultiLedControl getMultiLedControl()
    {
        return this._multiLedControl;
    }

    @Override
    public void getPendingUpdateFlags()
    {
        this._getPendingUpdateFlagsCommand.getPendingUpdateFlags();
    }

    @Override
    public void getPlayMode()
    {
        this._getPlayModeCommand.getPlayMode();
    }

    @Override
    public void getProcessorName()
    {
        this._getProcessorNameCommand.getProcessorName();
    }

    @Override
    public void getSecondaryMainAppVersion()
    {
        this._getSecondaryMainAppVersionCommand.getSecondaryMainAppVersion();
    }

    @Override
    public void getSecondaryMcuBootloaderVersion()
    {
        this._getSecondaryMcuBootloaderVersionCommand.getSecondaryMcuBootloaderVersion();
    }

    /**
     * Returns the sensor control that received the group list in the constructor, typed as
     * HasSensorControl.
     */
    @Override
    public HasSensorControl getSensorControl()
    {
        return this._sensorControl;
    }

    @Override
    public void getSensorStreamingMask()
    {
        this._getSensorStreamingMaskCommand.getSensorStreamingMask();
    }

    /**
     * Returns the StatsControl created in the constructor. getStatsId, by contrast, goes straight
     * to its command and does not pass through this control.
     */
    @Override
    public HasStatsControl getStatsControl()
    {
        return this._statsControl;
    }

    @Override
    public void getStatsId()
    {
        this._getStatsIdCommand.getStatsId();
    }

    @Override
    public void getThreeCharacterSku()
    {
        this._getThreeCharacterSkuCommand.getThreeCharacterSku();
    }

    @Override
    public void getTrophyModeEnabled()
    {
        this._getTrophyModeEnabledCommand.getTrophyModeEnabled();
    }

    /**
     * The action is an R2LegActions enum. The immediate reply and the completion event go to two
     * different listener types on two different command objects.
     */
    @Override
    public void performLegAction(AnimatronicEnums.R2LegActions legAction)
    {
        this._performLegActionCommand.performLegAction(legAction);
    }

    /**
     * The same array object is passed on, with no copy made in this class. Any later change the
     * caller makes to payload is visible to the command if it keeps the reference.
     */
    @Override
    public void ping(short[] payload)
    {
        this._pingCommand.ping(payload);
    }

    /**
     * The id is an int and is forwarded unchanged. The reply and the completion event arrive
     * through the two animation listener types.
     */
    @Override
    public void playAnimation(int animationId)
    {
        this._playAnimationCommand.playAnimation(animationId);
    }

    /**
     * Sound is an int and mode is an AudioPlaybackModes enum. Both are forwarded in order.
     */
    @Override
    public void playAudioFile(int sound, IoEnums.AudioPlaybackModes mode)
    {
        this._playAudioFileCommand.playAudioFile(sound, mode);
    }

    /**
     * Removes from the same command object that addAccelerometerActivityNotifyListener added to.
     * Each remove method here mirrors its add method in this way.
     */
    @Override
    public void removeAccelerometerActivityNotifyListener(HasAccelerometerActivityNotifyListener hasAccelerometerActivityNotifyListener)
    {
        this._accelerometerActivityNotifyCommand.removeAccelerometerActivityNotifyListener(hasAccelerometerActivityNotifyListener);
    }

    @Override
    public void removeBatteryStateChangedNotifyListener(HasBatteryStateChangedNotifyListener hasBatteryStateChangedNotifyListener)
    {
        this._batteryStateChangedNotifyCommand.removeBatteryStateChangedNotifyListener(hasBatteryStateChangedNotifyListener);
    }

    @Override
    public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener hasBatteryVoltageStateChangeNotifyListener)
    {
        this._batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(hasBatteryVoltageStateChangeNotifyListener);
    }

    @Override
    public void removeCollisionDetectedNotifyListener(HasCollisionDetectedNotifyListener hasCollisionDetectedNotifyListener)
    {
        this._collisionDetectedNotifyCommand.removeCollisionDetectedNotifyListener(hasCollisionDetectedNotifyListener);
    }

    @Override
    public void removeConfigureCollisionDetectionResponseListener(HasConfigureCollisionDetectionResponseListener hasConfigureCollisionDetectionResponseListener)
    {
        this._configureCollisionDetectionCommand.removeConfigureCollisionDetectionResponseListener(hasConfigureCollisionDetectionResponseListener);
    }

    /**
     * Affects only the did-sleep listener set. A listener also added for will-sleep has to be
     * removed there as well.
     */
    @Override
    public void removeDidSleepNotifyListener(HasDidSleepNotifyListener hasDidSleepNotifyListener)
    {
        this._didSleepNotifyCommand.removeDidSleepNotifyListener(hasDidSleepNotifyListener);
    }

    @Override
    public void removeDriveWithHeadingResponseListener(HasDriveWithHeadingResponseListener hasDriveWithHeadingResponseListener)
    {
        this._driveWithHeadingCommand.removeDriveWithHeadingResponseListener(hasDriveWithHeadingResponseListener);
    }

    @Override
    public void removeEnableAccelerometerActivityNotifyResponseListener(HasEnableAccelerometerActivityNotifyResponseListener hasEnableAccelerometerActivityNotifyResponseListener)
    {
        this._enableAccelerometerActivityNotifyCommand.removeEnableAccelerometerActivityNotifyResponseListener(hasEnableAccelerometerActivityNotifyResponseListener);
    }

    @Override
    public void removeEnableBatteryStateChangedNotifyResponseListener(HasEnableBatteryStateChangedNotifyResponseListener hasEnableBatteryStateChangedNotifyResponseListener)
    {
        this._enableBatteryStateChangedNotifyCommand.removeEnableBatteryStateChangedNotifyResponseListener(hasEnableBatteryStateChangedNotifyResponseListener);
    }

    @Override
    public void removeEnableBatteryVoltageStateChangeNotifyResponseListener(HasEnableBatteryVoltageStateChangeNotifyResponseListener hasEnableBatteryVoltageStateChangeNotifyResponseListener)
    {
        this._enableBatteryVoltageStateChangeNotifyCommand.removeEnableBatteryVoltageStateChangeNotifyResponseListener(hasEnableBatteryVoltageStateChangeNotifyResponseListener);
    }

    @Override
    public void removeEnableGyroActivityNotifyResponseListener(HasEnableGyroActivityNotifyResponseListener hasEnableGyroActivityNotifyResponseListener)
    {
        this._enableGyroActivityNotifyCommand.removeEnableGyroActivityNotifyResponseListener(hasEnableGyroActivityNotifyResponseListener);
    }

    @Override
    public void removeEnableGyroMaxNotifyResponseListener(HasEnableGyroMaxNotifyResponseListener hasEnableGyroMaxNotifyResponseListener)
    {
        this._enableGyroMaxNotifyCommand.removeEnableGyroMaxNotifyResponseListener(hasEnableGyroMaxNotifyResponseListener);
    }

    @Override
    public void removeEnableHeadResetToZeroNotifyResponseListener(HasEnableHeadResetToZeroNotifyResponseListener hasEnableHeadResetToZeroNotifyResponseListener)
    {
        this._enableHeadResetToZeroNotifyCommand.removeEnableHeadResetToZeroNotifyResponseListener(hasEnableHeadResetToZeroNotifyResponseListener);
    }

    @Override
    public void removeEnableIdleAnimationsResponseListener(HasEnableIdleAnimationsResponseListener hasEnableIdleAnimationsResponseListener)
    {
        this._enableIdleAnimationsCommand.removeEnableIdleAnimationsResponseListener(hasEnableIdleAnimationsResponseListener);
    }

    @Override
    public void removeEnableLegActionNotifyResponseListener(HasEnableLegActionNotifyResponseListener hasEnableLegActionNotifyResponseListener)
    {
        this._enableLegActionNotifyCommand.removeEnableLegActionNotifyResponseListener(hasEnableLegActionNotifyResponseListener);
    }

    @Override
    public void removeEnableTrophyModeResponseListener(HasEnableTrophyModeResponseListener hasEnableTrophyModeResponseListener)
    {
        this._enableTrophyModeCommand.removeEnableTrophyModeResponseListener(hasEnableTrophyModeResponseListener);
    }

    @Override
    public void removeEnterDeepSleepResponseListener(HasEnterDeepSleepResponseListener hasEnterDeepSleepResponseListener)
    {
        this._enterDeepSleepCommand.removeEnterDeepSleepResponseListener(hasEnterDeepSleepResponseListener);
    }

    @Override
    public void removeEnterFactoryModeResponseListener(HasEnterFactoryModeResponseListener hasEnterFactoryModeResponseListener)
    {
        this._enterFactoryModeCommand.removeEnterFactoryModeResponseListener(hasEnterFactoryModeResponseListener);
    }

    @Override
    public void removeExitFactoryModeResponseListener(HasExitFactoryModeResponseListener hasExitFactoryModeResponseListener)
    {
        this._exitFactoryModeCommand.removeExitFactoryModeResponseListener(hasExitFactoryModeResponseListener);
    }

    @Override
    public void removeGenericRawMotorResponseListener(HasGenericRawMotorResponseListener hasGenericRawMotorResponseListener)
    {
        this._genericRawMotorCommand.removeGenericRawMotorResponseListener(hasGenericRawMotorResponseListener);
    }

    @Override
    public void removeGetApiProtocolVersionResponseListener(HasGetApiProtocolVersionResponseListener hasGetApiProtocolVersionResponseListener)
    {
        this._getApiProtocolVersionCommand.removeGetApiProtocolVersionResponseListener(hasGetApiProtocolVersionResponseListener);
    }

    @Override
    public void removeGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener hasGetAudioVolumeResponseListener)
    {
        this._getAudioVolumeCommand.removeGetAudioVolumeResponseListener(hasGetAudioVolumeResponseListener);
    }

    @Override
    public void removeGetBatteryStateResponseListener(HasGetBatteryStateResponseListener hasGetBatteryStateResponseListener)
    {
        this._getBatteryStateCommand.removeGetBatteryStateResponseListener(hasGetBatteryStateResponseListener);
    }

    @Override
    public void removeGetBatteryVoltageResponseListener(HasGetBatteryVoltageResponseListener hasGetBatteryVoltageResponseListener)
    {
        this._getBatteryVoltageCommand.removeGetBatteryVoltageResponseListener(hasGetBatteryVoltageResponseListener);
    }

    @Override
    public void removeGetBatteryVoltageStateResponseListener(HasGetBatteryVoltageStateResponseListener hasGetBatteryVoltageStateResponseListener)
    {
        this._getBatteryVoltageStateCommand.removeGetBatteryVoltageStateResponseListener(hasGetBatteryVoltageStateResponseListener);
    }

    @Override
    public void removeGetBluetoothNameResponseListener(HasGetBluetoothNameResponseListener hasGetBluetoothNameResponseListener)
    {
        this._getBluetoothNameCommand.removeGetBluetoothNameResponseListener(hasGetBluetoothNameResponseListener);
    }

    @Override
    public void removeGetBoardRevisionResponseListener(HasGetBoardRevisionResponseListener hasGetBoardRevisionResponseListener)
    {
        this._getBoardRevisionCommand.removeGetBoardRevisionResponseListener(hasGetBoardRevisionResponseListener);
    }

    @Override
    public void removeGetBootloaderVersionResponseListener(HasGetBootloaderVersionResponseListener hasGetBootloaderVersionResponseListener)
    {
        this._getBootloaderVersionCommand.removeGetBootloaderVersionResponseListener(hasGetBootloaderVersionResponseListener);
    }

    @Override
    public void removeGetExtendedSensorStreamingMaskResponseListener(HasGetExtendedSensorStreamingMaskResponseListener hasGetExtendedSensorStreamingMaskResponseListener)
    {
        this._getExtendedSensorStreamingMaskCommand.removeGetExtendedSensorStreamingMaskResponseListener(hasGetExtendedSensorStreamingMaskResponseListener);
    }

    /**
     * Removing the challenge listener leaves no other path in this class by which the challenge
     * reply can be read.
     */
    @Override
    public void removeGetFactoryModeChallengeResponseListener(HasGetFactoryModeChallengeResponseListener hasGetFactoryModeChallengeResponseListener)
    {
        this._getFactoryModeChallengeCommand.removeGetFactoryModeChallengeResponseListener(hasGetFactoryModeChallengeResponseListener);
    }

    @Override
    public void removeGetHeadPositionResponseListener(HasGetHeadPositionResponseListener hasGetHeadPositionResponseListener)
    {
        this._getHeadPositionCommand.removeGetHeadPositionResponseListener(hasGetHeadPositionResponseListener);
    }

    @Override
    public void removeGetLegActionResponseListener(HasGetLegActionResponseListener hasGetLegActionResponseListener)
    {
        this._getLegActionCommand.removeGetLegActionResponseListener(hasGetLegActionResponseListener);
    }

    @Override
    public void removeGetLegPositionResponseListener(HasGetLegPositionResponseListener hasGetLegPositionResponseListener)
    {
        this._getLegPositionCommand.removeGetLegPositionResponseListener(hasGetLegPositionResponseListener);
    }

    @Override
    public void removeGetMacAddressResponseListener(HasGetMacAddressResponseListener hasGetMacAddressResponseListener)
    {
        this._getMacAddressCommand.removeGetMacAddressResponseListener(hasGetMacAddressResponseListener);
    }

    @Override
    public void removeGetMainAppVersionResponseListener(HasGetMainAppVersionResponseListener hasGetMainAppVersionResponseListener)
    {
        this._getMainAppVersionCommand.removeGetMainAppVersionResponseListener(hasGetMainAppVersionResponseListener);
    }

    @Override
    public void removeGetPendingUpdateFlagsResponseListener(HasGetPendingUpdateFlagsResponseListener hasGetPendingUpdateFlagsResponseListener)
    {
        this._getPendingUpdateFlagsCommand.removeGetPendingUpdateFlagsResponseListener(hasGetPendingUpdateFlagsResponseListener);
    }

    @Override
    public void removeGetPlayModeResponseListener(HasGetPlayModeResponseListener hasGetPlayModeResponseListener)
    {
        this._getPlayModeCommand.removeGetPlayModeResponseListener(hasGetPlayModeResponseListener);
    }

    @Override
    public void removeGetProcessorNameResponseListener(HasGetProcessorNameResponseListener hasGetProcessorNameResponseListener)
    {
        this._getProcessorNameCommand.removeGetProcessorNameResponseListener(hasGetProcessorNameResponseListener);
    }

    /**
     * Removes from the notify set only. The response set of the secondary main app version is
     * managed by removeGetSecondaryMainAppVersionResponseListener.
     */
    @Override
    public void removeGetSecondaryMainAppVersionNotifyListener(HasGetSecondaryMainAppVersionNotifyListener hasGetSecondaryMainAppVersionNotifyListener)
    {
        this._getSecondaryMainAppVersionNotifyCommand.removeGetSecondaryMainAppVersionNotifyListener(hasGetSecondaryMainAppVersionNotifyListener);
    }

    /**
     * Removes from the response set only, leaving any notify listener on the other object in
     * place.
     */
    @Override
    public void removeGetSecondaryMainAppVersionResponseListener(HasGetSecondaryMainAppVersionResponseListener hasGetSecondaryMainAppVersionResponseListener)
    {
        this._getSecondaryMainAppVersionCommand.removeGetSecondaryMainAppVersionResponseListener(hasGetSecondaryMainAppVersionResponseListener);
    }

    @Override
    public void removeGetSecondaryMcuBootloaderVersionNotifyListener(HasGetSecondaryMcuBootloaderVersionNotifyListener hasGetSecondaryMcuBootloaderVersionNotifyListener)
    {
        this._getSecondaryMcuBootloaderVersionNotifyCommand.removeGetSecondaryMcuBootloaderVersionNotifyListener(hasGetSecondaryMcuBootloaderVersionNotifyListener);
    }

    @Override
    public void removeGetSecondaryMcuBootloaderVersionResponseListener(HasGetSecondaryMcuBootloaderVersionResponseListener hasGetSecondaryMcuBootloaderVersionResponseListener)
    {
        this._getSecondaryMcuBootloaderVersionCommand.removeGetSecondaryMcuBootloaderVersionResponseListener(hasGetSecondaryMcuBootloaderVersionResponseListener);
    }

    @Override
    public void removeGetSensorStreamingMaskResponseListener(HasGetSensorStreamingMaskResponseListener hasGetSensorStreamingMaskResponseListener)
    {
        this._getSensorStreamingMaskCommand.removeGetSensorStreamingMaskResponseListener(hasGetSensorStreamingMaskResponseListener);
    }

    @Override
    public void removeGetStatsIdResponseListener(HasGetStatsIdResponseListener hasGetStatsIdResponseListener)
    {
        this._getStatsIdCommand.removeGetStatsIdResponseListener(hasGetStatsIdResponseListener);
    }

    @Override
    public void removeGetThreeCharacterSkuResponseListener(HasGetThreeCharacterSkuResponseListener hasGetThreeCharacterSkuResponseListener)
    {
        this._getThreeCharacterSkuCommand.removeGetThreeCharacterSkuResponseListener(hasGetThreeCharacterSkuResponseListener);
    }

    @Override
    public void removeGetTrophyModeEnabledResponseListener(HasGetTrophyModeEnabledResponseListener hasGetTrophyModeEnabledResponseListener)
    {
        this._getTrophyModeEnabledCommand.removeGetTrophyModeEnabledResponseListener(hasGetTrophyModeEnabledResponseListener);
    }

    @Override
    public void removeGyroActivityNotifyListener(HasGyroActivityNotifyListener hasGyroActivityNotifyListener)
    {
        this._gyroActivityNotifyCommand.removeGyroActivityNotifyListener(hasGyroActivityNotifyListener);
    }

    @Override
    public void removeGyroMaxNotifyListener(HasGyroMaxNotifyListener hasGyroMaxNotifyListener)
    {
        this._gyroMaxNotifyCommand.removeGyroMaxNotifyListener(hasGyroMaxNotifyListener);
    }

    @Override
    public void removeHeadResetToZeroNotifyListener(HasHeadResetToZeroNotifyListener hasHeadResetToZeroNotifyListener)
    {
        this._headResetToZeroNotifyCommand.removeHeadResetToZeroNotifyListener(hasHeadResetToZeroNotifyListener);
    }

    @Override
    public void removeLegActionCompleteNotifyListener(HasLegActionCompleteNotifyListener hasLegActionCompleteNotifyListener)
    {
        this._legActionCompleteNotifyCommand.removeLegActionCompleteNotifyListener(hasLegActionCompleteNotifyListener);
    }

    @Override
    public void removePerformLegActionResponseListener(HasPerformLegActionResponseListener hasPerformLegActionResponseListener)
    {
        this._performLegActionCommand.removePerformLegActionResponseListener(hasPerformLegActionResponseListener);
    }

    @Override
    public void removePingResponseListener(HasPingResponseListener hasPingResponseListener)
    {
        this._pingCommand.removePingResponseListener(hasPingResponseListener);
    }

    @Override
    public void removePlayAnimationCompleteNotifyListener(HasPlayAnimationCompleteNotifyListener hasPlayAnimationCompleteNotifyListener)
    {
        this._playAnimationCompleteNotifyCommand.removePlayAnimationCompleteNotifyListener(hasPlayAnimationCompleteNotifyListener);
    }

    @Override
    public void removePlayAnimationResponseListener(HasPlayAnimationResponseListener hasPlayAnimationResponseListener)
    {
        this._playAnimationCommand.removePlayAnimationResponseListener(hasPlayAnimationResponseListener);
    }

    @Override
    public void removePlayAudioFileListener(HasPlayAudioFileListener hasPlayAudioFileListener)
    {
        this._playAudioFileCommand.removePlayAudioFileListener(hasPlayAudioFileListener);
    }

    @Override
    public void removeResetLocatorXAndYResponseListener(HasResetLocatorXAndYResponseListener hasResetLocatorXAndYResponseListener)
    {
        this._resetLocatorXAndYCommand.removeResetLocatorXAndYResponseListener(hasResetLocatorXAndYResponseListener);
    }

    @Override
    public void removeResetYawResponseListener(HasResetYawResponseListener hasResetYawResponseListener)
    {
        this._resetYawCommand.removeResetYawResponseListener(hasResetYawResponseListener);
    }

    @Override
    public void removeSendCommandToShellResponseListener(HasSendCommandToShellResponseListener hasSendCommandToShellResponseListener)
    {
        this._sendCommandToShellCommand.removeSendCommandToShellResponseListener(hasSendCommandToShellResponseListener);
    }

    @Override
    public void removeSendStringToConsoleListener(HasSendStringToConsoleListener hasSendStringToConsoleListener)
    {
        this._sendStringToConsoleCommand.removeSendStringToConsoleListener(hasSendStringToConsoleListener);
    }

    /**
     * Stops delivery to this listener. The streaming masks set earlier are not changed by this
     * call.
     */
    @Override
    public void removeSensorStreamingDataNotifyListener(HasSensorStreamingDataNotifyListener hasSensorStreamingDataNotifyListener)
    {
        this._sensorStreamingDataNotifyCommand.removeSensorStreamingDataNotifyListener(hasSensorStreamingDataNotifyListener);
    }

    @Override
    public void removeSetAccelerometerActivityThresholdResponseListener(HasSetAccelerometerActivityThresholdResponseListener hasSetAccelerometerActivityThresholdResponseListener)
    {
        this._setAccelerometerActivityThresholdCommand.removeSetAccelerometerActivityThresholdResponseListener(hasSetAccelerometerActivityThresholdResponseListener);
    }

    @Override
    public void removeSetAllLedsWith16BitMaskResponseListener(HasSetAllLedsWith16BitMaskResponseListener hasSetAllLedsWith16BitMaskResponseListener)
    {
        this._setAllLedsWith16BitMaskCommand.removeSetAllLedsWith16BitMaskResponseListener(hasSetAllLedsWith16BitMaskResponseListener);
    }

    @Override
    public void removeSetAudioVolumeResponseListener(HasSetAudioVolumeResponseListener hasSetAudioVolumeResponseListener)
    {
        this._setAudioVolumeCommand.removeSetAudioVolumeResponseListener(hasSetAudioVolumeResponseListener);
    }

    @Override
    public void removeSetBluetoothNameResponseListener(HasSetBluetoothNameResponseListener hasSetBluetoothNameResponseListener)
    {
        this._setBluetoothNameCommand.removeSetBluetoothNameResponseListener(hasSetBluetoothNameResponseListener);
    }

    @Override
    public void removeSetExtendedSensorStreamingMaskResponseListener(HasSetExtendedSensorStreamingMaskResponseListener hasSetExtendedSensorStreamingMaskResponseListener)
    {
        this._setExtendedSensorStreamingMaskCommand.removeSetExtendedSensorStreamingMaskResponseListener(hasSetExtendedSensorStreamingMaskResponseListener);
    }

    @Override
    public void removeSetGyroActivityThresholdResponseListener(HasSetGyroActivityThresholdResponseListener hasSetGyroActivityThresholdResponseListener)
    {
        this._setGyroActivityThresholdCommand.removeSetGyroActivityThresholdResponseListener(hasSetGyroActivityThresholdResponseListener);
    }

    @Override
    public void removeSetHeadPositionResponseListener(HasSetHeadPositionResponseListener hasSetHeadPositionResponseListener)
    {
        this._setHeadPositionCommand.removeSetHeadPositionResponseListener(hasSetHeadPositionResponseListener);
    }

    @Override
    public void removeSetLegPositionResponseListener(HasSetLegPositionResponseListener hasSetLegPositionResponseListener)
    {
        this._setLegPositionCommand.removeSetLegPositionResponseListener(hasSetLegPositionResponseListener);
    }

    @Override
    public void removeSetLocatorFlagsResponseListener(HasSetLocatorFlagsResponseListener hasSetLocatorFlagsResponseListener)
    {
        this._setLocatorFlagsCommand.removeSetLocatorFlagsResponseListener(hasSetLocatorFlagsResponseListener);
    }

    @Override
    public void removeSetPlayModeResponseListener(HasSetPlayModeResponseListener hasSetPlayModeResponseListener)
    {
        this._setPlayModeCommand.removeSetPlayModeResponseListener(hasSetPlayModeResponseListener);
    }

    @Override
    public void removeSetRawMotorsResponseListener(HasSetRawMotorsResponseListener hasSetRawMotorsResponseListener)
    {
        this._setRawMotorsCommand.removeSetRawMotorsResponseListener(hasSetRawMotorsResponseListener);
    }

    @Override
    public void removeSetSensorStreamingMaskResponseListener(HasSetSensorStreamingMaskResponseListener hasSetSensorStreamingMaskResponseListener)
    {
        this._setSensorStreamingMaskCommand.removeSetSensorStreamingMaskResponseListener(hasSetSensorStreamingMaskResponseListener);
    }

    @Override
    public void removeSetStabilizationResponseListener(HasSetStabilizationResponseListener hasSetStabilizationResponseListener)
    {
        this._setStabilizationCommand.removeSetStabilizationResponseListener(hasSetStabilizationResponseListener);
    }

    @Override
    public void removeSleepResponseListener(HasSleepResponseListener hasSleepResponseListener)
    {
        this._sleepCommand.removeSleepResponseListener(hasSleepResponseListener);
    }

    @Override
    public void removeStartIdleLedAnimationResponseListener(HasStartIdleLedAnimationResponseListener hasStartIdleLedAnimationResponseListener)
    {
        this._startIdleLedAnimationCommand.removeStartIdleLedAnimationResponseListener(hasStartIdleLedAnimationResponseListener);
    }

    @Override
    public void removeStopAllAudioResponseListener(HasStopAllAudioResponseListener hasStopAllAudioResponseListener)
    {
        this._stopAllAudioCommand.removeStopAllAudioResponseListener(hasStopAllAudioResponseListener);
    }

    @Override
    public void removeStopAnimationResponseListener(HasStopAnimationResponseListener hasStopAnimationResponseListener)
    {
        this._stopAnimationCommand.removeStopAnimationResponseListener(hasStopAnimationResponseListener);
    }

    @Override
    public void removeWakeResponseListener(HasWakeResponseListener hasWakeResponseListener)
    {
        this._wakeCommand.removeWakeResponseListener(hasWakeResponseListener);
    }

    /**
     * The last listener method. Like the others, it goes straight to the field set in the
     * constructor.
     */
    @Override
    public void removeWillSleepNotifyListener(HasWillSleepNotifyListener hasWillSleepNotifyListener)
    {
        this._willSleepNotifyCommand.removeWillSleepNotifyListener(hasWillSleepNotifyListener);
    }

    /**
     * Goes straight to its command and does not pass through _sensorControl, which holds the
     * locator group declared in the constructor.
     */
    @Override
    public void resetLocatorXAndY()
    {
        this._resetLocatorXAndYCommand.resetLocatorXAndY();
    }

    /**
     * Goes straight to the reset yaw command. Its reply goes to addResetYawResponseListener
     * listeners.
     */
    @Override
    public void resetYaw()
    {
        this._resetYawCommand.resetYaw();
    }

    /**
     * The string is forwarded as given, and the reply goes to
     * addSendCommandToShellResponseListener listeners.
     */
    @Override
    public void sendCommandToShell(String command)
    {
        this._sendCommandToShellCommand.sendCommandToShell(command);
    }

    /**
     * The float threshold is forwarded unchanged. The enable switch and the event listeners sit on
     * two other command objects.
     */
    @Override
    public void setAccelerometerActivityThreshold(float threshold)
    {
        this._setAccelerometerActivityThresholdCommand.setAccelerometerActivityThreshold(threshold);
    }

    /**
     * Flags is an int, and the mask array is passed by reference with no copy made here. The call
     * goes directly to its command, not through _multiLedControl.
     */
    @Override
    public void setAllLedsWith16BitMask(int flags, short[] mask)
    {
        this._setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask(flags, mask);
    }

    /**
     * The short is forwarded unchanged. The current volume is read back only through
     * getAudioVolume and its listeners.
     */
    @Override
    public void setAudioVolume(short volume)
    {
        this._setAudioVolumeCommand.setAudioVolume(volume);
    }

    /**
     * The name is forwarded as given, and this class checks no length. getBluetoothName reads it
     * back through its own listener type.
     */
    @Override
    public void setBluetoothName(String name10BytesOrLess)
    {
        this._setBluetoothNameCommand.setBluetoothName(name10BytesOrLess);
    }

    /**
     * Takes a long and forwards it unchanged. This class does not check it against the sensor bits
     * declared in the constructor.
     */
    @Override
    public void setExtendedSensorStreamingMask(long mask)
    {
        this._setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask(mask);
    }

    /**
     * The float threshold is forwarded unchanged to the gyro activity threshold command.
     */
    @Override
    public void setGyroActivityThreshold(float threshold)
    {
        this._setGyroActivityThresholdCommand.setGyroActivityThreshold(threshold);
    }

    /**
     * The float is forwarded without clamping. In particular, it is not limited here to the -162
     * to 182 range declared for r2_head_angle.
     */
    @Override
    public void setHeadPosition(float position)
    {
        this._setHeadPositionCommand.setHeadPosition(position);
    }

    /**
     * The float is forwarded unchanged. getLegPosition reads the value back through its own
     * listener type.
     */
    @Override
    public void setLegPosition(float position)
    {
        this._setLegPositionCommand.setLegPosition(position);
    }

    /**
     * The single short flag is forwarded unchanged to the locator flags command.
     */
    @Override
    public void setLocatorFlags(short flag)
    {
        this._setLocatorFlagsCommand.setLocatorFlags(flag);
    }

    /**
     * The int mode is forwarded unchanged. getPlayMode reports the mode back only through its
     * response listeners.
     */
    @Override
    public void setPlayMode(int mode)
    {
        this._setPlayModeCommand.setPlayMode(mode);
    }

    /**
     * Left mode and speed come before right mode and speed, and all four go on in that order, so
     * swapping argument pairs swaps the sides.
     */
    @Override
    public void setRawMotors(DriveEnums.RawMotorModes leftMode, short leftSpeed, DriveEnums.RawMotorModes rightMode, short rightSpeed)
    {
        this._setRawMotorsCommand.setRawMotors(leftMode, leftSpeed, rightMode, rightSpeed);
    }

    /**
     * Divisor, frame count and mask are forwarded in order. The call goes straight to its command
     * rather than through _sensorControl, so the groups held there are not consulted.
     */
    @Override
    public void setSensorStreamingMask(int divisor, short packetFrameCount, long sensorMask)
    {
        this._setSensorStreamingMaskCommand.setSensorStreamingMask(divisor, packetFrameCount, sensorMask);
    }

    /**
     * The enum index is forwarded unchanged, and the reply goes to
     * addSetStabilizationResponseListener listeners.
     */
    @Override
    public void setStabilization(DriveEnums.StabilizationIndexes index)
    {
        this._setStabilizationCommand.setStabilization(index);
    }

    /**
     * Ordinary sleep with no argument. Its reply goes to addSleepResponseListener listeners,
     * separate from the will-sleep and did-sleep event listeners.
     */
    @Override
    public void sleep()
    {
        this._sleepCommand.sleep();
    }

    /**
     * Takes no argument. It goes directly to its command rather than through the LED control
     * object.
     */
    @Override
    public void startIdleLedAnimation()
    {
        this._startIdleLedAnimationCommand.startIdleLedAnimation();
    }

    /**
     * Takes no argument. Its reply goes to addStopAllAudioResponseListener listeners.
     */
    @Override
    public void stopAllAudio()
    {
        this._stopAllAudioCommand.stopAllAudio();
    }

    /**
     * Takes no argument. Its reply goes to addStopAnimationResponseListener listeners, which are
     * separate from the completion listeners of playAnimation.
     */
    @Override
    public void stopAnimation()
    {
        this._stopAnimationCommand.stopAnimation();
    }

    /**
     * Takes no argument. Its reply reaches addWakeResponseListener listeners on the wake command
     * created in the constructor.
     */
    @Override
    public void wake()
    {
        this._wakeCommand.wake();
    }
}
