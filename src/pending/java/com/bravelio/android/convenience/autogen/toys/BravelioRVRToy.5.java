package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.FirmwareUpdateControl;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.GetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.PingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.GetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.ClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.GetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.AssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.CompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.DeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.LoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.PauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.PlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.ReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.power.BatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.DidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.ConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.GetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.MagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.ClearSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.GetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.GetPlayModeCommand;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveDistanceAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveRcNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTankNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.drive.HasDriveTimeAtYawNormalizedResponseListener;
import com.bravelio.android.convenience.autogen.listeners.firmware.HasClearPendingUpdateProcessorsResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasAssignCompressedFramePlayerFramesToAnimationResponseListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasCompressedFramePlayerAnimationCompleteNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasClearStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasColorDetectionNotifyListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener;
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureStreamingServiceResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearEventLogResponseListener;
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasClearSosMessageResponseListener;
import com.bravelio.android.convenience.controls.HasFirmwareUpdateControl;
import com.bravelio.android.convenience.controls.HasLedControl;
import com.bravelio.android.convenience.controls.HasMultiLedControl;
import com.bravelio.android.convenience.controls.HasSensorControl;
import com.bravelio.android.convenience.controls.HasStatsControl;
import com.bravelio.android.convenience.controls.v2.LedControl;
import com.bravelio.android.convenience.controls.v2.StatsControl;
import com.bravelio.android.convenience.controls.v2.StreamingControl;

/** Toy implementation that forwards the {@link HasBravelioRVRToy} requests to their command objects. */
public class BravelioRVRToy extends Toy implements HasBravelioRVRToy {

	/**
	 * Each command field is the single object that the matching request method forwards to. Its
	 * listener removal calls below go through that same instance.
	 */
	private PingCommand _pingCommand;
	
	private GetSupportedDidsCommand _getSupportedDidsCommand;
	
	private GetSupportedCidsCommand _getSupportedCidsCommand;
	
	private GetMainAppVersionCommand _getMainAppVersionCommand;
	
	private GetMacAddressCommand _getMacAddressCommand;
	
	private GetStatsIdCommand _getStatsIdCommand;
	
	private GetProcessorNameCommand _getProcessorNameCommand;
	
	private GetLastErrorInfoCommand _getLastErrorInfoCommand;
	
	private GetSwdLockingStatusCommand _getSwdLockingStatusCommand;
	
	private GetManufacturingDateCommand _getManufacturingDateCommand;
	
	private GetSkuCommand _getSkuCommand;
	
	private ClearEventLogCommand _clearEventLogCommand;
	
	private GetSosMessageCommand _getSosMessageCommand;
	
	private ClearSosMessageCommand _clearSosMessageCommand;
	
	private GetPlayModeCommand _getPlayModeCommand;
	
	private GetOutOfBoxStateCommand _getOutOfBoxStateCommand;
	
	private DidSleepNotifyCommand _didSleepNotifyCommand;
	
	private BatteryVoltageStateChangeNotifyCommand _batteryVoltageStateChangeNotifyCommand;
	
	private GetMotorFaultStateCommand _getMotorFaultStateCommand;
	
	private DriveTankNormalizedCommand _driveTankNormalizedCommand;
	
	private DriveRcNormalizedCommand _driveRcNormalizedCommand;
	
	private DriveDistanceAtYawNormalizedCommand _driveDistanceAtYawNormalizedCommand;
	
	private DriveTimeAtYawNormalizedCommand _driveTimeAtYawNormalizedCommand;
	
	private GetRgbcSensorValuesCommand _getRgbcSensorValuesCommand;
	
	private MagnetometerCalibrateToNorthCommand _magnetometerCalibrateToNorthCommand;
	
	private ColorDetectionNotifyCommand _colorDetectionNotifyCommand;
	
	private ConfigureStreamingServiceCommand _configureStreamingServiceCommand;
	
	private ClearStreamingServiceCommand _clearStreamingServiceCommand;
	
	private GetMotorTemperatureCommand _getMotorTemperatureCommand;
	
	private ConfigureSensitivityBasedCollisionDetectionCommand _configureSensitivityBasedCollisionDetectionCommand;
	
	private GetMotorThermalProtectionStatusCommand _getMotorThermalProtectionStatusCommand;
	
	private PlayCompressedFramePlayerAnimationCommand _playCompressedFramePlayerAnimationCommand;
	
	private PlayCompressedFramePlayerFrameCommand _playCompressedFramePlayerFrameCommand;
	
	private DeleteAllCompressedFramePlayerAnimationsAndFramesCommand _deleteAllCompressedFramePlayerAnimationsAndFramesCommand;
	
	private PauseCompressedFramePlayerAnimationCommand _pauseCompressedFramePlayerAnimationCommand;
	
	private CompressedFramePlayerAnimationCompleteNotifyCommand _compressedFramePlayerAnimationCompleteNotifyCommand;
	
	private AssignCompressedFramePlayerFramesToAnimationCommand _assignCompressedFramePlayerFramesToAnimationCommand;
	
	private PlayCompressedFramePlayerAnimationWithLoopOptionCommand _playCompressedFramePlayerAnimationWithLoopOptionCommand;
	
	private LoadColorPaletteCommand _loadColorPaletteCommand;
	
	private ReleaseLedRequestsCommand _releaseLedRequestsCommand;
	
	private GetVersionForUpdatableProcessorsCommand _getVersionForUpdatableProcessorsCommand;
	
	private GetPendingUpdateForProcessorsCommand _getPendingUpdateForProcessorsCommand;
	
	private ClearPendingUpdateProcessorsCommand _clearPendingUpdateProcessorsCommand;
	
	
	/**
	 * The getters below return these controls as they are. _multiLedControl backs two getters.
	 */
	private FirmwareUpdateControl _firmwareUpdateControl;
	
	private LedControl _multiLedControl;
	
	private StatsControl _statsControl;
	
	private StreamingControl _streamingControl;
	
	/**
	 * Returns the FirmwareUpdateControl field, typed as the HasFirmwareUpdateControl interface.
	 */
	@Override
	public HasFirmwareUpdateControl getFirmwareUpdateControl() {
		return _firmwareUpdateControl;
	}
	
	/** 	Asynchronous request to get the Last Error message from operating system.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetLastErrorInfoResponseListener
		 HasGetLastErrorInfoResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getLastErrorInfo() {
                // Every request here builds its trailing byte from the pair {1, X}. The first
                // element is always 1 in this class and only the second varies by command, so keep
                // the value a command already uses when copying a call into a new method.
                _getLastErrorInfoCommand.getLastErrorInfo(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** Gets the collection of LEDs used to control the side illumination lights. */
	public HasLedControl getLedControl() {
		// Returns the same object as getMultiLedControl. Both getters share one LedControl, so a
		// change made through either is visible through the other.
		return _multiLedControl;
	}
	
	/** Returns the temporarily-unique integer IDs of all addressable LEDs for this device. */
	@Override
	public int[] getLedValues() {
		// The array length always equals the number of LEDs constants, and a new array is built on
		// every call. An enum with no constants yields an empty array.
		int[] values = new int[LEDs.values().length];
			int index = 0;
			// Entries follow the enum's declaration order and hold getIndex() results rather than
			// ordinal positions, so element i need not equal i.
			for (LEDs value : LEDs.values()) {
				values[index++] = value.getIndex();
			}
		return values;

	}
	
	/** 	Asynchronous request to get the Bluetooth MAC address as a 6-byte array, starting with most significant byte.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMacAddressResponseListener
		 HasGetMacAddressResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMacAddress() {
                _getMacAddressCommand.getMacAddress(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/**  Asynchronous request to get the application version as a 3-byte array from Main Application.
	
	@param processorId	1 = Main Application, 3 = SD0
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
		 HasGetMainAppVersionResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMainAppVersion(byte processorId) {
                // The caller's processorId fills the slot that other requests set to a constant,
                // so the documented 1 or 3 lands in the same position as the fixed 0x01 elsewhere.
                // It is not sent as a separate argument.
                _getMainAppVersionCommand.getMainAppVersion(PrivateUtilities.nibblesToByte(new byte[]{1, processorId}));
	}
	
	/** 	Asynchronous request to get the manufacturing date as a 4-byte array short represented as MMDDYY.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
		 HasGetManufacturingDateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getManufacturingDate() {
                _getManufacturingDateCommand.getManufacturingDate(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to get the Motor Fault State.
	
	@see com.bravelio.android.convenience.autogen.listeners.drive.HasGetMotorFaultStateResponseListener
		 HasGetMotorFaultStateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorFaultState() {
                // The motor fault query, like the motor temperature, thermal protection and
                // magnetometer requests, uses 0x02 as the second element where most other requests
                // use 0x01. Swapping the two values changes the trailing byte sent with the
                // request.
                _getMotorFaultStateCommand.getMotorFaultState(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}
	
	/** 	Asynchronous request to get the Motor Temperature of one of the two motors.
	
	@param motor	Choose 0 = left, 1 = right.
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorTemperatureResponseListener
		 HasGetMotorTemperatureResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorTemperature(SensorEnums.MotorIndexes motor) {
                // The motor choice goes to the command as its own enum argument, ahead of the
                // packed byte. The pair uses 0x02 like the other motor requests.
                _getMotorTemperatureCommand.getMotorTemperature(motor, PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}
	
	/** 	Asynchronous request to get motor thermal protection status.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetMotorThermalProtectionStatusResponseListener
		 HasGetMotorThermalProtectionStatusResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getMotorThermalProtectionStatus() {
                _getMotorThermalProtectionStatusCommand.getMotorThermalProtectionStatus(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}
	
	/** Gets the collection of LEDs used to control the side illumination lights. */
	@Override
	public HasMultiLedControl getMultiLedControl() {
		// This is the same instance that getLedControl returns.
		return _multiLedControl;
	}
	
	/** 	Asynchronous request to get the current out of box state of the device.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetOutOfBoxStateResponseListener
		 HasGetOutOfBoxStateResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getOutOfBoxState() {
                _getOutOfBoxStateCommand.getOutOfBoxState(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/**
	 * Uses the usual fixed 0x01 second element. Nothing is returned here, so the result has to
	 * arrive through the command rather than from this call.
	 */
	@Override
	public void getPendingUpdateForProcessors() {
                _getPendingUpdateForProcessorsCommand.getPendingUpdateForProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to get the current play mode of the device.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemMode.HasGetPlayModeResponseListener
		 HasGetPlayModeResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getPlayMode() {
                _getPlayModeCommand.getPlayMode(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to get the Processor Name as a 11-byte ASCII character array.
	
	@param processorId	(  Main Application could be on a different processor (Ex. R1). Possible values<  MACRO_PROCESSORID_MAIN (R1) MACRO_PROCESSORID_MCU (R1) MACRO_PROCESSORID_NORDIC (NORDIC)) MACRO_PROCESSORID_CPLD1 (CPLD)
	MACRO_PROCESSORID_CPLD2 (CPLD) MACRO_PROCESSORID_SILABS (SILABS)
	MACRO_PROCESSORID_SD0 (SD0) MACRO_PROCESSORID_SD1 (SD1)
	MACRO_PROCESSORID_UMITB(UMITB)  MACRO_PROCESSORID_RV(RV) )
	Bit 7 of the processorId" data byte, when set to 1, will make the response code "ERROR_CANNOT_GET_PROCESSOR_NAME
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetProcessorNameResponseListener
		 HasGetProcessorNameResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getProcessorName(byte processorId) {
                // Same pattern as getMainAppVersion: processorId becomes the second element of the
                // pair and is not passed on by itself.
                _getProcessorNameCommand.getProcessorName(PrivateUtilities.nibblesToByte(new byte[]{1, processorId}));
	}
	
	/** 	Asynchronous request to get unprocessed RGBC values from the sensor.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasGetRgbcSensorValuesResponseListener
		 HasGetRgbcSensorValuesResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getRgbcSensorValues() {
                _getRgbcSensorValuesCommand.getRgbcSensorValues(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** Gets the collection of Sensors used for streaming motion and location events. */
	@Override
	public HasSensorControl getSensorControl() {
		// The streaming control is exposed under the sensor-control interface. There is no
		// separate sensor control field.
		return _streamingControl;
	}
	
	/** 	Asynchronous request to get the Stock Keeping Unit (SKU) as a 16-byte ASCII character array.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSkuResponseListener
		 HasGetSkuResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSku() {
                _getSkuCommand.getSku(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to get the System Monitor (SOS) message.
	Returns  00-terminated ASCII character array representing SOS message.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSosMessageResponseListener
		 HasGetSosMessageResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSosMessage() {
                _getSosMessageCommand.getSosMessage(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** Gets the collection of Stats values to monitor device health, actual speed and distance. */
	@Override
	public HasStatsControl getStatsControl() {
		return _statsControl;
	}
	
	/** 	Asynchronous request to get number for the current configuration of system statistics.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
		 HasGetStatsIdResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getStatsId() {
                _getStatsIdCommand.getStatsId(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to get the supported CIDs for a given DID.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedCidsResponseListener
		 HasGetSupportedCidsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSupportedCids(short did, byte page) {
                // did is passed to the command as its own argument, while page goes into the
                // second element of the pair.
                _getSupportedCidsCommand.getSupportedCids(did, PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}
	
	/** 	Asynchronous request to get the list of supported Device IDs.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasGetSupportedDidsResponseListener
		 HasGetSupportedDidsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSupportedDids(byte page) {
                // page fills the second element of the pair, the same slot that fixed requests set
                // to 0x01.
                _getSupportedDidsCommand.getSupportedDids(PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}
	
	/** 	Asynchronous request to get the SWD Port Locking Status.
	
	@see com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSwdLockingStatusResponseListener
		 HasGetSwdLockingStatusResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void getSwdLockingStatus(byte b) {
                // b is placed unchanged into the second element of the pair.
                _getSwdLockingStatusCommand.getSwdLockingStatus(PrivateUtilities.nibblesToByte(new byte[]{1, b}));
	}
	
	/**
	 * Uses the same fixed pair as getPendingUpdateForProcessors.
	 */
	@Override
	public void getVersionForUpdatableProcessors() {
                _getVersionForUpdatableProcessorsCommand.getVersionForUpdatableProcessors(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to load a preset color palette in config blocks 63,60,61,62.
	
	@param indicies	Color palette ( MACRO_SPECDRUMS_COLOR_PALETTE_INDEX_0 MACRO_SPECDRUMS_COLOR_PALETTE_INDEX_8)
	@see com.bravelio.android.convenience.autogen.listeners.io.HasLoadColorPaletteResponseListener
		 HasLoadColorPaletteResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void loadColorPalette(IoEnums.SpecdrumsColorPaletteIndicies indicies) {
                // The palette enum is passed as its own argument, ahead of the packed byte.
                _loadColorPaletteCommand.loadColorPalette(indicies, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous Calibrates IMU to account for drift about the Z axis.
	
	@see com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerCalibrateToNorthResponseListener
		 HasMagnetometerCalibrateToNorthResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void magnetometerCalibrateToNorth() {
                // The magnetometer calibration uses 0x02 like the motor requests, not the 0x01
                // used by most system and IO requests.
                _magnetometerCalibrateToNorthCommand.magnetometerCalibrateToNorth(PrivateUtilities.nibblesToByte(new byte[]{1, 0x02}));
	}
	
	/** 	Asynchronous request to instruct the Compressed Frame Player to pause its current animation.
	
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPauseCompressedFramePlayerAnimationResponseListener
		 HasPauseCompressedFramePlayerAnimationResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void pauseCompressedFramePlayerAnimation() {
                _pauseCompressedFramePlayerAnimationCommand.pauseCompressedFramePlayerAnimation(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** Used to test communications between the host and server.
	The device will echo back the parameters supplied to this command.
	
	
	@param optionalArguments	An optional array of arguments, of which the device will echo back.
	
	@see com.bravelio.android.convenience.autogen.listeners.apiAndShell.HasPingResponseListener
		 HasPingResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void ping(short[] optionalArguments, byte page) {
                // page fills the second element of the pair. optionalArguments is handed to the
                // command as given, so the echoed values are exactly what the caller passed.
                _pingCommand.ping(optionalArguments, PrivateUtilities.nibblesToByte(new byte[]{1, page}));
	}
	
	/** 	Asynchronous request to play a compressed frame player animation.
	
	@param id	ID of the animation to play
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationResponseListener
		 HasPlayCompressedFramePlayerAnimationResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerAnimation(short id) {
                _playCompressedFramePlayerAnimationCommand.playCompressedFramePlayerAnimation(id, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to play a compressed frame player animation with optional loop mode.
	
	@param id	ID of the animation to play.
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener
		 HasPlayCompressedFramePlayerAnimationWithLoopOptionResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerAnimationWithLoopOption(short id, boolean loop) {
                // id and loop are passed through unchanged. Only the trailing byte is built here.
                _playCompressedFramePlayerAnimationWithLoopOptionCommand.playCompressedFramePlayerAnimationWithLoopOption(id, loop, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous request to instruct the Compressed Frame Player to display a compressed frame that resides in it's  frame table.
	
	@param id	ID le of the frame to play (0-46 or MACRO_IO_FRAME_CONF_BLK_INDEX_ALL)
	@see com.bravelio.android.convenience.autogen.listeners.io.HasPlayCompressedFramePlayerFrameResponseListener
		 HasPlayCompressedFramePlayerFrameResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void playCompressedFramePlayerFrame(int id) {
                // id is an int here and is passed through unchanged. This class does no range
                // check, so values outside the documented range reach the command as given.
                _playCompressedFramePlayerFrameCommand.playCompressedFramePlayerFrame(id, PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/** 	Asynchronous release LED Heart Beat request and user LED Control.
	
	@see com.bravelio.android.convenience.autogen.listeners.io.HasReleaseLedRequestsResponseListener
		 HasReleaseLedRequestsResponseListener Listener interface for this asynchronous method's response.*/
	@Override
	public void releaseLedRequests() {
                _releaseLedRequestsCommand.releaseLedRequests(PrivateUtilities.nibblesToByte(new byte[]{1, 0x01}));
	}
	
	/**
	 * Listener removal is forwarded to the command that owns the listener. This class keeps no
	 * listener list of its own.
	 */
	@Override
	public void removeAssignCompressedFramePlayerFramesToAnimationResponseListener(HasAssignCompressedFramePlayerFramesToAnimationResponseListener listener) {
		_assignCompressedFramePlayerFramesToAnimationCommand.removeAssignCompressedFramePlayerFramesToAnimationResponseListener(listener);
	}
	
	@Override
	public void removeBatteryVoltageStateChangeNotifyListener(HasBatteryVoltageStateChangeNotifyListener listener) {
		_batteryVoltageStateChangeNotifyCommand.removeBatteryVoltageStateChangeNotifyListener(listener);
	}
	
	@Override
	public void removeClearEventLogResponseListener(HasClearEventLogResponseListener listener) {
		_clearEventLogCommand.removeClearEventLogResponseListener(listener);
	}
	
	@Override
	public void removeClearPendingUpdateProcessorsResponseListener(HasClearPendingUpdateProcessorsResponseListener listener) {
		_clearPendingUpdateProcessorsCommand.removeClearPendingUpdateProcessorsResponseListener(listener);
	}
	
	@Override
	public void removeClearSosMessageResponseListener(HasClearSosMessageResponseListener listener) {
		_clearSosMessageCommand.removeClearSosMessageResponseListener(listener);
	}
	
	@Override
	public void removeClearStreamingServiceResponseListener(HasClearStreamingServiceResponseListener listener) {
		_clearStreamingServiceCommand.removeClearStreamingServiceResponseListener(listener);
	}
	
	@Override
	public void removeColorDetectionNotifyListener(HasColorDetectionNotifyListener listener) {
		_colorDetectionNotifyCommand.removeColorDetectionNotifyListener(listener);
	}
	
	@Override
	public void removeCompressedFramePlayerAnimationCompleteNotifyListener(HasCompressedFramePlayerAnimationCompleteNotifyListener listener) {
		_compressedFramePlayerAnimationCompleteNotifyCommand.removeCompressedFramePlayerAnimationCompleteNotifyListener(listener);
	}
	
	@Override
	public void removeConfigureSensitivityBasedCollisionDetectionResponseListener(HasConfigureSensitivityBasedCollisionDetectionResponseListener listener) {
		_configureSensitivityBasedCollisionDetectionCommand.removeConfigureSensitivityBasedCollisionDetectionResponseListener(listener);
	}
	
	@Override
	public void removeConfigureStreamingServiceResponseListener(HasConfigureStreamingServiceResponseListener listener) {
		_configureStreamingServiceCommand.removeConfigureStreamingServiceResponseListener(listener);
	}
	
	@Override
	public void removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(HasDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener listener) {
		_deleteAllCompressedFramePlayerAnimationsAndFramesCommand.removeDeleteAllCompressedFramePlayerAnimationsAndFramesResponseListener(listener);
	}
	
	@Override
	public void removeDidSleepNotifyListener(HasDidSleepNotifyListener listener) {
		_didSleepNotifyCommand.removeDidSleepNotifyListener(listener);
	}
	
	@Override
	public void removeDriveDistanceAtYawNormalizedResponseListener(HasDriveDistanceAtYawNormalizedResponseListener listener) {
		_driveDistanceAtYawNormalizedCommand.removeDriveDistanceAtYawNormalizedResponseListener(listener);
	}
	
	@Override
	public void removeDriveRcNormalizedResponseListener(HasDriveRcNormalizedResponseListener listener) {
		_driveRcNormalizedCommand.removeDriveRcNormalizedResponseListener(listener);
	}
	
	@Override
	public void removeDriveTankNormalizedResponseListener(HasDriveTankNormalizedResponseListener listener) {
		_driveTankNormalizedCommand.removeDriveTankNormalizedResponseListener(listener);
	}
	
	@Override
	public void removeDriveTimeAtYawNormalizedResponseListener(HasDriveTimeAtYawNormalizedResponseListener listener) {
		_driveTimeAtYawNormalizedCommand.removeDriveTimeAtYawNormalizedResponseListener(listener);
	}
	
}
