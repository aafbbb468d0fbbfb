/*
 * Describes one toy type as a single Java interface. It combines general toy capabilities (LED,
 * drive, animation, multi-LED, stats, streaming, sensor and firmware update) with a long set of
 * per-command capability interfaces, so any class implementing it must supply every abstract
 * method those parents declare. It also holds two nested enums, Processors and LEDs, each of which
 * wraps a fixed int index. Each enum fills a private static HashMap from its own constants when
 * the enum class initializes. Its static valueOf(int) overload reads that map to turn a raw index
 * back into a constant, and returns null when no constant carries that index. In the shown code
 * the two enums share no state with each other or with the inherited interfaces.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.HasToyStreamingControl;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasAnimationCompleteAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasClearDisplayCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableDisplayProtectionAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationIdCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetDisplayBackgroundColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetDisplayDrawStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetDisplayModeCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetDisplayProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetLiveSensorMaskCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasGetTextColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayLiveSensorDataCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayTextCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasRobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasI2CScanCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasReadGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasSetPinAsGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasSetPinAsGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasSetUnrestrictedModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasUnsetGpioInputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasUnsetGpioOutputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasWriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasCompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith64BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasClearStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStreamingServiceDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSwdLockingStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetUidCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasJumpToProcessorApplicationCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasWriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no methods of its own, so its whole contract is the union of the extended interfaces.
 * Code holding a HasBravelioBoltPlusToy reference can call a method from any of them without
 * casting. Adding a parent here changes what every implementing class must provide. Removing one
 * can break callers that reach that command through this type. Java rejects a direct
 * superinterface named twice, so each parent appears once.
 */
public interface HasBravelioBoltPlusToy extends HasToy,
		HasLed,
		HasToyFirmwareUpdateControl,
		HasToyDriveControl,
		HasToyAnimationControl,
		HasToyMultiLedControl,
		HasToyStatsControl,
		HasToyStreamingControl,
		HasToySensorControl,
		HasPingCommand,
		HasGetApiProtocolVersionCommand,
		HasSendCommandToShellCommand,
		HasSendStringToConsoleCommand,
		HasGetSupportedDidsCommand,
		HasGetSupportedCidsCommand,
		HasGetMainAppVersionCommand,
		HasGetBootloaderVersionCommand,
		HasGetBoardRevisionCommand,
		HasGetStatsIdCommand,
		HasGetProcessorNameCommand,
		HasGetBootReasonCommand,
		HasWriteConfigBlockCommand,
		HasGetConfigBlockCommand,
		HasSetConfigBlockCommand,
		HasEraseConfigBlockCommand,
		HasGetSwdLockingStatusCommand,
		HasGetManufacturingDateCommand,
		HasGetSkuCommand,
		HasGetCoreUpTimeInMillisecondsCommand,
		HasGetEventLogStatusCommand,
		HasGetEventLogDataCommand,
		HasClearEventLogCommand,
		HasGetUidCommand,
		HasJumpToProcessorApplicationCommand,
		HasSetPlayModeCommand,
		HasGetPlayModeCommand,
		HasEnterDeepSleepCommand,
		HasSleepCommand,
		HasForceBatteryRefreshCommand,
		HasWakeCommand,
		HasGetBatteryPercentageCommand,
		HasGetBatteryVoltageStateCommand,
		HasWillSleepNotifyCommand,
		HasDidSleepNotifyCommand,
		HasEnableBatteryVoltageStateChangeNotifyCommand,
		HasBatteryVoltageStateChangeNotifyCommand,
		HasGetChargerStateCommand,
		HasEnableChargerStateChangedNotifyCommand,
		HasChargerStateChangedNotifyCommand,
		HasGetBatteryAdcReadingCommand,
		HasSetBatteryCalibrationSlopeAndInterceptCommand,
		HasGetBatteryCalibrationSlopeAndInterceptCommand,
		HasGetBatteryVoltageInVoltsCommand,
		HasGetBatteryVoltageStateThresholdsCommand,
		HasGetDisplayModeCommand,
		HasSetDisplayColorCommand,
		HasSetDisplayTextCommand,
		HasGetAnimationIdCommand,
		HasGetDisplayDrawStatusCommand,
		HasClearDisplayCommand,
		HasGetTextColorCommand,
		HasGetDisplayBackgroundColorCommand,
		HasGetDisplayRotationCommand,
		HasSetDisplayRotationCommand,
		HasGetDisplayProtectionStatusCommand,
		HasEnableDisplayProtectionAsyncsCommand,
		HasDisplayProtectionChangedAsyncCommand,
		HasSetAnimationIdAndLoopingCommand,
		HasGetAnimationCompleteStatusCommand,
		HasEnableAnimationCompleteAsyncsCommand,
		HasAnimationCompleteAsyncCommand,
		HasSetDisplayLiveSensorDataCommand,
		HasGetLiveSensorMaskCommand,
		HasSetRawMotorsCommand,
		HasResetYawCommand,
		HasDriveWithHeadingCommand,
		HasGenericRawMotorCommand,
		HasSetDefaultControlSystemForTypeCommand,
		HasSetComponentParametersCommand,
		HasGetComponentParametersCommand,
		HasSetCustomControlSystemTimeoutCommand,
		HasDriveTankNormalizedCommand,
		HasDriveRcNormalizedCommand,
		HasRobotHasStoppedNotifyCommand,
		HasStopWithDefaultDecelerationCommand,
		HasGetActiveControlSystemIdCommand,
		HasDriveDistanceAtYawNormalizedCommand,
		HasDriveTimeAtYawNormalizedCommand,
		HasReachedEndDriveForTimeAsyncCommand,
		HasReachedEndDriveToDistanceAsyncCommand,
		HasStopWithCustomDecelerationAndStabilizationCommand,
		HasStopWithDefaultDecelerationAndStabilizationCommand,
		HasSetSensorStreamingMaskCommand,
		HasGetSensorStreamingMaskCommand,
		HasSensorStreamingDataNotifyCommand,
		HasSetExtendedSensorStreamingMaskCommand,
		HasGetExtendedSensorStreamingMaskCommand,
		HasEnableGyroMaxNotifyCommand,
		HasGyroMaxNotifyCommand,
		HasResetLocatorXAndYCommand,
		HasGetBotToBotInfraredReadingsCommand,
		HasStartRobotToRobotInfraredBroadcastingCommand,
		HasStartRobotToRobotInfraredFollowingCommand,
		HasStopRobotToRobotInfraredBroadcastingCommand,
		HasRobotToRobotInfraredMessageReceivedNotifyCommand,
		HasGetAmbientLightSensorValueCommand,
		HasStopRobotToRobotInfraredFollowingCommand,
		HasStartRobotToRobotInfraredEvadingCommand,
		HasStopRobotToRobotInfraredEvadingCommand,
		HasConfigureStreamingServiceCommand,
		HasStartStreamingServiceCommand,
		HasStopStreamingServiceCommand,
		HasClearStreamingServiceCommand,
		HasStreamingServiceDataNotifyCommand,
		HasEnableRobotInfraredMessageNotifyCommand,
		HasSendInfraredMessageCommand,
		HasConfigureSensitivityBasedCollisionDetectionCommand,
		HasEnableSensitivityBasedCollisionDetectionNotifyCommand,
		HasSensitivityBasedCollisionDetectedNotifyCommand,
		HasConfigureCollisionThresholdCommand,
		HasSetBluetoothNameCommand,
		HasGetBluetoothNameCommand,
		HasGetBluetoothAdvertisingNameCommand,
		HasForceBleDisconnectCommand,
		HasSetAllLedsWith16BitMaskCommand,
		HasSetAllLedsWith32BitMaskCommand,
		HasSetAllLedsWith64BitMaskCommand,
		HasSetAllLedsWith8BitMaskCommand,
		HasSetCompressedFramePlayerPixelCommand,
		HasSetCompressedFramePlayerCommand,
		HasSetCompressedFramePlayerOneColorCommand,
		HasSaveCompressedFramePlayer64BitFrameCommand,
		HasSaveCompressedFramePlayerAnimationCommand,
		HasPlayCompressedFramePlayerAnimationCommand,
		HasPlayCompressedFramePlayerFrameCommand,
		HasGetCompressedFramePlayerListOfFramesCommand,
		HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand,
		HasPauseCompressedFramePlayerAnimationCommand,
		HasResumeCompressedFramePlayerAnimationCommand,
		HasResetCompressedFramePlayerAnimationCommand,
		HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand,
		HasSetCompressedFramePlayerFrameRotationCommand,
		HasSetCompressedFramePlayerTextScrollingCommand,
		HasSetCompressedFramePlayerTextScrollingNotifyCommand,
		HasDrawCompressedFramePlayerLineCommand,
		HasDrawCompressedFramePlayerFillCommand,
		HasCompressedFramePlayerAnimationCompleteNotifyCommand,
		HasAssignCompressedFramePlayerFramesToAnimationCommand,
		HasSaveCompressedFramePlayerAnimationWithoutFramesCommand,
		HasSetCompressedFramePlayerSingleCharacterCommand,
		HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand,
		HasGetCompressedFramePlayerFrameInfoTypeCommand,
		HasSaveCompressedFramePlayer16BitFrameCommand,
		HasReleaseLedRequestsCommand,
		HasGetCurrentApplicationIdCommand,
		HasGetFactoryModeChallengeCommand,
		HasEnterFactoryModeCommand,
		HasExitFactoryModeCommand,
		HasEnableExtendedLifeTestCommand,
		HasGetFactoryModeStatusCommand,
		HasReadGpioInputCommand,
		HasWriteGpioOutputCommand,
		HasSetPinAsGpioInputCommand,
		HasSetPinAsGpioOutputCommand,
		HasUnsetGpioInputPinCommand,
		HasUnsetGpioOutputPinCommand,
		HasSetUnrestrictedModeCommand,
		HasI2CScanCommand{

	// Names processor targets, each with an int index that valueOf(int) reverses. As a member of
	// an interface it is implicitly public and static, so callers reach it as
	// HasBravelioBoltPlusToy.Processors.
	enum Processors
	{
		/**
		 * UNKNOWN carries index 0, so valueOf(0) yields UNKNOWN rather than null. Only 0 and 17
		 * decode to a constant, and every other int comes back as null.
		 */
		UNKNOWN(0),
		/**
		 * PRIMARY is what valueOf(17) returns. Changing this number changes which raw value
		 * decodes to PRIMARY, and what getIndex() hands out for it.
		 */
		PRIMARY(17);

		/**
		 * Lookup table from index to constant. It cannot be filled from the constructor, because
		 * enum constants are built before the enum's later static fields are initialized, so this
		 * field is still null while the constants run. It is therefore declared after the
		 * constants and filled by the static block below, which runs after this initializer in
		 * textual order.
		 */
		private static Map<Integer, Processors> map = new HashMap<Integer, Processors>();

		/**
		 * Runs once, when the enum class is initialized, after every constant exists and after map
		 * holds an empty HashMap. Each constant's int index is boxed to an Integer key.
		 */
		static
		{
			for(Processors proc : Processors.values())
			{
				// put replaces an existing entry, so if two constants ever shared an index, the
				// one declared later would win and the earlier one could no longer be found by
				// valueOf(int). With UNKNOWN(0) and PRIMARY(17) the map ends with exactly two
				// entries.
				map.put(proc.getIndex(), proc);
			}
		}

		/**
		 * Set once by the constructor and never reassigned; it is the key that valueOf(int)
		 * searches on.
		 */
		private final int index;

		/**
		 * Only the constant declarations above invoke an enum constructor. The index is stored as
		 * given with no range check, so a negative or repeated value would be accepted here.
		 */
		private Processors(int index)
		{
			this.index = index;
		}

		/**
		 * Overloads the compiler-supplied valueOf(String), which looks up by constant name; this
		 * one looks up by index. The int is boxed for the HashMap get, and an index with no entry
		 * returns null instead of throwing. For example, valueOf(17) gives PRIMARY while
		 * valueOf(5) gives null, so a caller that dereferences the result must check it first.
		 */
		public static Processors valueOf(int index)
		{
			return map.get(index);
		}

		/**
		 * Returns the number from the declaration, which is the inverse of valueOf(int):
		 * valueOf(p.getIndex()) returns p for each constant p while indexes stay distinct. It
		 * differs from ordinal(): PRIMARY has ordinal 1 but index 17.
		 */
		public int getIndex()
		{
			return index;
		}
	}

	// Names eighteen LED channels, three per light, with distinct indexes 0 through 17. Like
	// Processors, it is implicitly public and static and converts between constants and indexes
	// through its own map.
	enum LEDs
	{
		/**
		 * Indexes follow the position order rear left, rear center, rear right, front right, front
		 * center, front left, with red, green and blue inside each position. So index = position ×
		 * 3 + channel, where red is 0, green 1 and blue 2. For example, FRONT_CENTER_GREEN is
		 * position 4, channel 1: 4 × 3 + 1 = 13. The rear positions run left to right and the
		 * front ones right to left.
		 */
		REAR_LEFT_RED(0),
		REAR_LEFT_GREEN(1),
		REAR_LEFT_BLUE(2),
		REAR_CENTER_RED(3),
		REAR_CENTER_GREEN(4),
		REAR_CENTER_BLUE(5),
		REAR_RIGHT_RED(6),
		REAR_RIGHT_GREEN(7),
		REAR_RIGHT_BLUE(8),
		/**
		 * Front positions start at 9, right after REAR_RIGHT_BLUE at 8, so the numbering has no
		 * gaps from 0 to 17.
		 */
		FRONT_RIGHT_RED(9),
		FRONT_RIGHT_GREEN(10),
		FRONT_RIGHT_BLUE(11),
		FRONT_CENTER_RED(12),
		FRONT_CENTER_GREEN(13),
		FRONT_CENTER_BLUE(14),
		FRONT_LEFT_RED(15),
		FRONT_LEFT_GREEN(16),
		/**
		 * Highest index declared; valueOf(18) or any value outside 0..17 returns null.
		 */
		FRONT_LEFT_BLUE(17);

		/**
		 * Same constraint as Processors.map: the constructor cannot populate it, because static
		 * fields declared after the constants are still unset while the constants are built. After
		 * class initialization it holds eighteen entries, one per constant, since every index is
		 * distinct.
		 */
		private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

		/**
		 * Executes during class initialization. The first use of LEDs, including a call to
		 * valueOf(int), triggers it, so a lookup always sees the completed map.
		 */
		static
		{
			for(LEDs led : LEDs.values())
			{
				// A later constant with a repeated index would overwrite the earlier entry.
				// Keeping indexes unique preserves a one-to-one mapping between constants and
				// numbers.
				map.put(led.getIndex(), led);
			}
		}

		/**
		 * Immutable index, 0 to 17 for the declared constants, used as this constant's map key.
		 */
		private final int index;

		/**
		 * Stores the declared index unchanged with no validation. A new constant's number
		 * therefore has to be chosen outside the existing 0..17 to avoid shadowing another LED in
		 * valueOf(int).
		 */
		private LEDs(int index)
		{
			this.index = index;
		}

		/**
		 * Looks up by index rather than by name, unlike the built-in valueOf(String). valueOf(13)
		 * returns FRONT_CENTER_GREEN, while valueOf(18) or valueOf(-1) returns null, so callers
		 * decoding raw numbers must handle null.
		 */
		public static LEDs valueOf(int index)
		{
			return map.get(index);
		}

		/**
		 * Returns the declared index, 0 for REAR_LEFT_RED and 17 for FRONT_LEFT_BLUE. It currently
		 * equals ordinal() for every constant because they are declared in index order. The two
		 * are separate values, though: reordering the declarations would change ordinal() while
		 * getIndex() stays as written.
		 */
		public int getIndex()
		{
			return index;
		}
	}
}
