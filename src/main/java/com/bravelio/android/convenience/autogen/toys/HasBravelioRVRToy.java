package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveForTimeAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasReachedEndDriveToDistanceAsyncCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasRobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetDriveTargetSlewParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasXyPositionDriveResultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasResetWithParametersCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasSetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasCompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorTemperatureCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasClearSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasEnableSosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSosMessageCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasSosMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasWriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasEnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetOutOfBoxStateCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetApiProtocolVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetSupportedCidsWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasGetSupportedDidsWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasPingWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasSendCommandToShellWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasSendStringToConsoleWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasEnterFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasExitFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetChassisIdWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.firmware.HasGetCurrentApplicationIdWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasClearStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasConfigureStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStartStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStopStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.sensor.HasStreamingServiceDataNotifyWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasClearEventLogWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetEventLogDataWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetEventLogStatusWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * The BravelioRVR toy
 * <p/>
 * This interface declares all commands supported by the BravelioRVR device. It is
 * an autogenerated file. Do not edit by hand.
 */
public interface HasBravelioRVRToy extends HasToy, HasLed, HasToyFirmwareUpdateControl, HasToyDriveControl,
        HasToyAnimationControl, HasToyMultiLedControl, HasToyStatsControl, HasToySensorControl, HasPingWithTargetsCommand,
        HasGetApiProtocolVersionWithTargetsCommand, HasSendCommandToShellWithTargetsCommand, HasSendStringToConsoleWithTargetsCommand,
        HasGetSupportedDidsWithTargetsCommand, HasGetSupportedCidsWithTargetsCommand, HasGetMainAppVersionWithTargetsCommand,
        HasGetBootloaderVersionWithTargetsCommand, HasGetBoardRevisionCommand, HasGetMacAddressCommand, HasGetStatsIdCommand,
        HasGetProcessorNameWithTargetsCommand, HasGetBootReasonCommand, HasGetLastErrorInfoCommand, HasWriteConfigBlockCommand,
        HasGetConfigBlockCommand, HasSetConfigBlockCommand, HasEraseConfigBlockCommand, HasGetSwdLockingStatusWithTargetsCommand,
        HasGetManufacturingDateCommand, HasGetSkuCommand, HasGetCoreUpTimeInMillisecondsCommand, HasGetEventLogStatusWithTargetsCommand,
        HasGetEventLogDataWithTargetsCommand, HasClearEventLogWithTargetsCommand, HasEnableSosMessageNotifyCommand,
        HasSosMessageNotifyCommand, HasGetSosMessageCommand, HasClearSosMessageCommand, HasSetPlayModeCommand,
        HasGetPlayModeCommand, HasGetOutOfBoxStateCommand, HasEnableOutOfBoxStateCommand, HasEnterDeepSleepCommand,
        HasSleepCommand, HasForceBatteryRefreshCommand, HasWakeCommand, HasGetBatteryPercentageCommand,
        HasGetBatteryVoltageStateCommand, HasWillSleepNotifyCommand, HasDidSleepNotifyCommand,
        HasEnableBatteryVoltageStateChangeNotifyCommand, HasBatteryVoltageStateChangeNotifyCommand,
        HasGetBatteryVoltageInVoltsCommand, HasGetBatteryVoltageStateThresholdsCommand, HasGetCurrentSenseAmplifierCurrentCommand,
        HasGetEfuseFaultStatusCommand, HasEfuseFaultOccurredNotifyCommand, HasEnableEfuseCommand, HasSetRawMotorsCommand,
        HasResetYawCommand, HasDriveWithHeadingCommand, HasSetDefaultControlSystemForTypeCommand, HasSetComponentParametersCommand,
        HasGetComponentParametersCommand, HasSetCustomControlSystemTimeoutCommand, HasEnableMotorStallNotifyCommand,
        HasMotorStallNotifyCommand, HasEnableMotorFaultNotifyCommand, HasMotorFaultNotifyCommand, HasGetMotorFaultStateCommand,
        HasDriveTankNormalizedCommand, HasDriveRcNormalizedCommand, HasDriveToPositionNormalizedCommand,
        HasXyPositionDriveResultNotifyCommand, HasSetDriveTargetSlewParametersCommand, HasGetDriveTargetSlewParametersCommand,
        HasStopWithCustomDecelerationCommand, HasRobotHasStoppedNotifyCommand, HasStopWithDefaultDecelerationCommand,
        HasGetActiveControlSystemIdCommand, HasDriveDistanceAtYawNormalizedCommand, HasDriveTimeAtYawNormalizedCommand,
        HasReachedEndDriveForTimeAsyncCommand, HasReachedEndDriveToDistanceAsyncCommand, HasEnableGyroMaxNotifyCommand,
        HasGyroMaxNotifyCommand, HasResetLocatorXAndYCommand, HasSetLocatorFlagsCommand, HasGetBotToBotInfraredReadingsCommand,
        HasGetRgbcSensorValuesCommand, HasMagnetometerCalibrateToNorthCommand, HasMagnetometerNorthYawNotifyCommand,
        HasStartRobotToRobotInfraredBroadcastingCommand, HasStartRobotToRobotInfraredFollowingCommand,
        HasStopRobotToRobotInfraredBroadcastingCommand, HasRobotToRobotInfraredMessageReceivedNotifyCommand,
        HasGetAmbientLightSensorValueCommand, HasStopRobotToRobotInfraredFollowingCommand,
        HasStartRobotToRobotInfraredEvadingCommand, HasStopRobotToRobotInfraredEvadingCommand,
        HasEnableColorDetectionNotifyCommand, HasColorDetectionNotifyCommand, HasGetCurrentDetectedColorReadingCommand,
        HasEnableColorDetectionCommand, HasConfigureStreamingServiceWithTargetsCommand,
        HasStartStreamingServiceWithTargetsCommand, HasStopStreamingServiceWithTargetsCommand,
        HasClearStreamingServiceWithTargetsCommand, HasStreamingServiceDataNotifyWithTargetsCommand,
        HasEnableRobotInfraredMessageNotifyCommand, HasSendInfraredMessageCommand, HasMotorCurrentNotifyCommand,
        HasEnableMotorCurrentNotifyCommand, HasGetMotorTemperatureCommand,
        HasConfigureSensitivityBasedCollisionDetectionCommand, HasEnableSensitivityBasedCollisionDetectionNotifyCommand,
        HasSensitivityBasedCollisionDetectedNotifyCommand, HasGetMotorThermalProtectionStatusCommand,
        HasEnableMotorThermalProtectionStatusNotifyCommand, HasMotorThermalProtectionStatusNotifyCommand,
        HasSetBluetoothNameCommand, HasGetBluetoothNameCommand, HasGetBluetoothAdvertisingNameCommand,
        HasSetAllLedsWith32BitMaskCommand, HasSetCompressedFramePlayerOneColorCommand,
        HasSaveCompressedFramePlayerAnimationCommand, HasPlayCompressedFramePlayerAnimationCommand,
        HasPlayCompressedFramePlayerFrameCommand, HasGetCompressedFramePlayerListOfFramesCommand,
        HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand, HasPauseCompressedFramePlayerAnimationCommand,
        HasResumeCompressedFramePlayerAnimationCommand, HasResetCompressedFramePlayerAnimationCommand,
        HasCompressedFramePlayerAnimationCompleteNotifyCommand, HasAssignCompressedFramePlayerFramesToAnimationCommand,
        HasSaveCompressedFramePlayerAnimationWithoutFramesCommand, HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand,
        HasGetActiveColorPaletteCommand, HasSetActiveColorPaletteCommand, HasGetColorIdentificationReportCommand,
        HasLoadColorPaletteCommand, HasSaveColorPaletteCommand, HasGetCompressedFramePlayerFrameInfoTypeCommand,
        HasSaveCompressedFramePlayer16BitFrameCommand, HasReleaseLedRequestsCommand, HasGetCurrentApplicationIdWithTargetsCommand,
        HasGetAllUpdatableProcessorsCommand, HasGetVersionForUpdatableProcessorsCommand, HasSetPendingUpdateForProcessorsCommand,
        HasGetPendingUpdateForProcessorsCommand, HasResetWithParametersCommand, HasClearPendingUpdateProcessorsCommand,
        HasGetFactoryModeChallengeWithTargetsCommand, HasEnterFactoryModeWithTargetsCommand,
        HasExitFactoryModeWithTargetsCommand, HasGetChassisIdWithTargetsCommand, HasEnableExtendedLifeTestCommand,
        HasGetFactoryModeStatusWithTargetsCommand {
    enum Processors {
        UNKNOWN(0x0),
        PRIMARY(0x11),
        SECONDARY(0x12);

        private final int index;
        private static Map<Integer, Processors> map = new HashMap<Integer, Processors>();

        Processors(int index) {
            this.index = index;
        }

        static {
            Processors[] allProcessors = Processors.values();
            for (Processors processor : allProcessors) {
                map.put(processor.index, processor);
            }
        }
        public static Processors valueOf(int targetIndex) {
            return map.get(targetIndex);
        }
        public int getIndex() {
            return index;
        }
    };

    enum LEDs {
        RIGHT_HEADLIGHT_RED(0x0),
        RIGHT_HEADLIGHT_GREEN(0x1),
        RIGHT_HEADLIGHT_BLUE(0x2),
        LEFT_HEADLIGHT_RED(0x3),
        LEFT_HEADLIGHT_GREEN(0x4),
        LEFT_HEADLIGHT_BLUE(0x5),
        LEFT_STATUS_INDICATION_RED(0x6),
        LEFT_STATUS_INDICATION_GREEN(0x7),
        LEFT_STATUS_INDICATION_BLUE(0x8),
        RIGHT_STATUS_INDICATION_RED(0x9),
        RIGHT_STATUS_INDICATION_GREEN(0xA),
        RIGHT_STATUS_INDICATION_BLUE(0xB),
        BATTERY_DOOR_REAR_RED(0xC),
        BATTERY_DOOR_REAR_GREEN(0xD),
        BATTERY_DOOR_REAR_BLUE(0xE),
        BATTERY_DOOR_FRONT_RED(0xF),
        BATTERY_DOOR_FRONT_GREEN(0x10),
        BATTERY_DOOR_FRONT_BLUE(0x11),
        POWER_BUTTON_FRONT_RED(0x12),
        POWER_BUTTON_FRONT_GREEN(0x13),
        POWER_BUTTON_FRONT_BLUE(0x14),
        POWER_BUTTON_REAR_RED(0x15),
        POWER_BUTTON_REAR_GREEN(0x16),
        POWER_BUTTON_REAR_BLUE(0x17),
        LEFT_BRAKELIGHT_RED(0x18),
        LEFT_BRAKELIGHT_GREEN(0x19),
        LEFT_BRAKELIGHT_BLUE(0x1A),
        RIGHT_BRAKELIGHT_RED(0x1B),
        RIGHT_BRAKELIGHT_GREEN(0x1C),
        RIGHT_BRAKELIGHT_BLUE(0x1D),
        UNDERCARRIAGE_WHITE(0x1E);

        private final int index;
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

        LEDs(int index) {
            this.index = index;
        }

        static {
            LEDs[] allLeds = LEDs.values();
            for (LEDs led : allLeds) {
                map.put(led.index, led);
            }
        }
        public static LEDs valueOf(int targetIndex) {
            return map.get(targetIndex);
        }
        public int getIndex() {
            return index;
        }
    };
}
