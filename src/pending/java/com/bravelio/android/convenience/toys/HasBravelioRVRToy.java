/*
 * Declares the full capability contract for one robot type by combining a long list of command,
 * notification and control interfaces into a single interface. An implementing class must provide
 * all of them, and a caller that holds this type can issue any of them through one reference. The
 * interface adds no methods of its own. Its body holds two nested enums that translate between
 * integer codes and named values: Processors maps a code to a processor target, and LEDs maps an
 * index to one colour channel of one light. Each enum builds a static lookup map once, when the
 * enum class initializes, and its int valueOf method reads that map.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.HasEnableMotorStallNotifyCommand;
import com.bravelio.android.convenience.commands.drive.HasGetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.commands.drive.HasMotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.HasMotorStallNotifyCommand;
import com.bravelio.android.convenience.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.commands.drive.HasSetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.HasSetControlSystemTypeCommand;
import com.bravelio.android.convenience.commands.drive.HasSetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.firmware.HasClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasResetWithParametersCommand;
import com.bravelio.android.convenience.commands.firmware.HasSetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasCompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.HasGetCompressedFramePlayerFrameInfoTypeCommand;
import com.bravelio.android.convenience.commands.io.HasGetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.commands.io.HasReleaseLedRequestsCommand;
import com.bravelio.android.convenience.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayer16BitFrameCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEfuseFaultOccurredNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableEfuseCommand;
import com.bravelio.android.convenience.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.commands.power.HasGetCurrentSenseAmplifierCurrentCommand;
import com.bravelio.android.convenience.commands.power.HasGetEfuseFaultStatusCommand;
import com.bravelio.android.convenience.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasColorDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetCurrentDetectedColorReadingCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetMotorTemperatureCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetMotorThermalProtectionStatusCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasMotorCurrentNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasSendInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.HasSensitivityBasedCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasClearSosMessageCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasEnableSosMessageNotifyCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSosMessageCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasSosMessageNotifyCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasWriteConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemMode.HasEnableOutOfBoxStateCommand;
import com.bravelio.android.convenience.commands.systemMode.HasGetOutOfBoxStateCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetApiProtocolVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedCidsWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedDidsWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasPingWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendCommandToShellWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendStringToConsoleWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasEnterFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasExitFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasGetChassisIdWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;
import com.bravelio.android.convenience.targets.firmware.HasGetCurrentApplicationIdWithTargetsCommand;
import com.bravelio.android.convenience.targets.sensor.HasClearStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.targets.sensor.HasConfigureStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.targets.sensor.HasStartStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.targets.sensor.HasStopStreamingServiceWithTargetsCommand;
import com.bravelio.android.convenience.targets.sensor.HasStreamingServiceDataNotifyWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasClearEventLogWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetEventLogDataWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetEventLogStatusWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines all senses, motions and commands of a Bravelio RVR toy.
 * Provides interfaces for communicating with toy.
 * Provides commands to direct the toy's movement and LEDs.
 */
public interface HasBravelioRVRToy extends HasToy,
        HasLed, HasToyFirmwareUpdateControl, HasToyAnimationControl, HasToyDriveControl, HasToyStatsControl,
        HasToyMultiLedControl, HasToySensorControl,

        // API and Shell
        HasPingWithTargetsCommand, HasGetApiProtocolVersionWithTargetsCommand, HasSendCommandToShellWithTargetsCommand,
        HasSendStringToConsoleWithTargetsCommand, HasGetSupportedDidsWithTargetsCommand, HasGetSupportedCidsWithTargetsCommand,

        // SystemInfo
        HasGetMainAppVersionWithTargetsCommand,
        HasGetBootloaderVersionWithTargetsCommand, HasGetBoardRevisionCommand, HasGetMacAddressCommand,
        HasGetStatsIdCommand, HasGetProcessorNameWithTargetsCommand, HasGetBootReasonCommand, HasGetLastErrorInfoCommand, HasWriteConfigBlockCommand,
        HasGetConfigBlockCommand, HasSetConfigBlockCommand, HasEraseConfigBlockCommand, HasGetSwdLockingStatusWithTargetsCommand, HasGetManufacturingDateCommand,
        HasGetSkuCommand, HasGetCoreUpTimeInMillisecondsCommand,
        HasGetEventLogStatusWithTargetsCommand, HasGetEventLogDataWithTargetsCommand, HasClearEventLogWithTargetsCommand,
        HasEnableSosMessageNotifyCommand, HasSosMessageNotifyCommand, HasGetSosMessageCommand, HasClearSosMessageCommand,

        // SystemMode
        HasGetOutOfBoxStateCommand, HasEnableOutOfBoxStateCommand,

        // Power
        HasEnterDeepSleepCommand, HasSleepCommand, HasForceBatteryRefreshCommand, HasWakeCommand, HasGetBatteryPercentageCommand,
        HasGetBatteryVoltageStateCommand, HasWillSleepNotifyCommand,
        HasDidSleepNotifyCommand, HasEnableBatteryVoltageStateChangeNotifyCommand, HasBatteryVoltageStateChangeNotifyCommand,
        HasGetBatteryVoltageInVoltsCommand, HasGetBatteryVoltageStateThresholdsCommand, HasGetCurrentSenseAmplifierCurrentCommand,
        HasGetEfuseFaultStatusCommand, HasEfuseFaultOccurredNotifyCommand, HasEnableEfuseCommand,

        // Drive
        HasSetRawMotorsCommand, HasResetYawCommand,HasDriveWithHeadingCommand, HasSetControlSystemTypeCommand,
        HasSetComponentParametersCommand, HasGetComponentParametersCommand, HasSetCustomControlSystemTimeoutCommand,
        HasEnableMotorStallNotifyCommand, HasMotorStallNotifyCommand, HasEnableMotorFaultNotifyCommand,
        HasMotorFaultNotifyCommand, HasGetMotorFaultStateCommand,

        // Sensor
        HasEnableGyroMaxNotifyCommand, HasGyroMaxNotifyCommand, HasResetLocatorXAndYCommand, HasSetLocatorFlagsCommand,
        HasGetBotToBotInfraredReadingsCommand, HasGetRgbcSensorValuesCommand, HasMagnetometerCalibrateToNorthCommand,
        HasMagnetometerNorthYawNotifyCommand, HasStartRobotToRobotInfraredBroadcastingCommand,
        HasStartRobotToRobotInfraredFollowingCommand, HasStopRobotToRobotInfraredBroadcastingCommand,
        HasRobotToRobotInfraredMessageReceivedNotifyCommand, HasGetAmbientLightSensorValueCommand,
        HasStopRobotToRobotInfraredFollowingCommand, HasStartRobotToRobotInfraredEvadingCommand,
        HasStopRobotToRobotInfraredEvadingCommand, HasEnableColorDetectionNotifyCommand, HasColorDetectionNotifyCommand,
        HasGetCurrentDetectedColorReadingCommand, HasEnableColorDetectionCommand,

        HasConfigureStreamingServiceWithTargetsCommand, HasStartStreamingServiceWithTargetsCommand, HasStopStreamingServiceWithTargetsCommand,
        HasClearStreamingServiceWithTargetsCommand, HasStreamingServiceDataNotifyWithTargetsCommand,

        HasEnableRobotInfraredMessageNotifyCommand, HasSendInfraredMessageCommand,
        HasMotorCurrentNotifyCommand, HasEnableMotorCurrentNotifyCommand, HasGetMotorTemperatureCommand,
        HasConfigureSensitivityBasedCollisionDetectionCommand, HasEnableSensitivityBasedCollisionDetectionNotifyCommand,
        HasSensitivityBasedCollisionDetectedNotifyCommand, HasGetMotorThermalProtectionStatusCommand, HasEnableMotorThermalProtectionStatusNotifyCommand,
        HasMotorThermalProtectionStatusNotifyCommand,

        // connection
        HasSetBluetoothNameCommand, HasGetBluetoothNameCommand, HasGetBluetoothAdvertisingNameCommand,

        // io
        HasSetAllLedsWith32BitMaskCommand, HasSetCompressedFramePlayerOneColorCommand, HasSaveCompressedFramePlayerAnimationCommand,
        HasPlayCompressedFramePlayerAnimationCommand, HasPlayCompressedFramePlayerFrameCommand, HasGetCompressedFramePlayerListOfFramesCommand,
        HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand, HasPauseCompressedFramePlayerAnimationCommand,
        HasResumeCompressedFramePlayerAnimationCommand, HasResetCompressedFramePlayerAnimationCommand, HasCompressedFramePlayerAnimationCompleteNotifyCommand,
        HasAssignCompressedFramePlayerFramesToAnimationCommand,
        HasSaveCompressedFramePlayerAnimationWithoutFramesCommand, HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand,
        HasGetActiveColorPaletteCommand, HasSetActiveColorPaletteCommand, HasGetColorIdentificationReportCommand, HasLoadColorPaletteCommand,
        HasSaveColorPaletteCommand, HasGetCompressedFramePlayerFrameInfoTypeCommand, HasSaveCompressedFramePlayer16BitFrameCommand,
        HasReleaseLedRequestsCommand,

        // firmware
        HasGetCurrentApplicationIdWithTargetsCommand, HasGetAllUpdatableProcessorsCommand, HasGetVersionForUpdatableProcessorsCommand,
        HasSetPendingUpdateForProcessorsCommand, HasGetPendingUpdateForProcessorsCommand, HasResetWithParametersCommand,
        HasClearPendingUpdateProcessorsCommand,

        // factoryTest
        HasGetFactoryModeChallengeWithTargetsCommand, HasEnterFactoryModeWithTargetsCommand, HasExitFactoryModeWithTargetsCommand,
        HasGetChassisIdWithTargetsCommand, HasEnableExtendedLifeTestCommand, HasGetFactoryModeStatusWithTargetsCommand
         {

    /** Defines the processors of a Bravelio RVR toy. */
    enum Processors {
        /**
         * UNKNOWN holds code 0x00, so valueOf(0) returns this constant rather than null. Only a
         * code with no matching constant produces null.
         */
        UNKNOWN(0x00),
        /**
         * Each code must be distinct because the static block puts them all into one map keyed by
         * index. If two constants shared a code, the later put would overwrite the earlier one,
         * and valueOf could never return the first constant.
         */
        PRIMARY(0x11),
        SECONDARY(0x12);

        /**
         * Keyed by the boxed index. Integer keys compare by value, so any int passed to valueOf
         * finds its constant however the Integer was created. This field is declared before the
         * static block, so Java runs its initializer first and the map already exists when the
         * block fills it. In this code only that block writes to it.
         */
        public static Map<Integer, Processors> map = new HashMap<>();

        /**
         * Registration happens here rather than in the constructor. Enum constants are constructed
         * before the enum's other static fields are initialized, and Java rejects a constructor
         * that reads a non-constant static field. By the time this block runs, every constant
         * exists and the map has been created.
         */
        static
        {
            // values() returns the constants in declaration order: UNKNOWN, PRIMARY, SECONDARY.
            // After the loop the map holds three entries, keyed 0x00, 0x11 and 0x12.
            for (Processors processor : Processors.values()) {
                // The int index is autoboxed to an Integer key. The constant itself is stored as
                // the value, so a lookup hands back the same singleton instance that declared the
                // code.
                map.put(processor.index, processor);
            }
        }
        /**
         * Holds the code given in the constant's declaration. It is public and final, so it can be
         * read directly or through getIndex, and it is fixed once the constructor assigns it.
         */
        public final int index;

        /**
         * Runs once per constant during class initialization, in declaration order, before the
         * static block. Its only job is to store the code.
         */
        Processors(int newIndex) {
            index = newIndex;
        }

        /**
         * Returns the same value as the public index field. For example, PRIMARY.getIndex()
         * returns 0x11 and UNKNOWN.getIndex() returns 0x00.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Overloads the compiler-generated valueOf(String), so the argument type decides which one
         * runs. valueOf("PRIMARY") matches by constant name and throws IllegalArgumentException
         * for an unknown name, while valueOf(0x11) matches by numeric code through the map.
         */
        public static Processors valueOf(int processor) {
            // For example, valueOf(0x12) boxes the argument, finds the key and returns SECONDARY.
            // valueOf(0x13) finds no key, and HashMap.get returns null, so callers must check the
            // result before dereferencing it.
            return map.get(processor);
        }

    }

    /** Defines all LEDs for a Bravelio RVR toy. */
    enum LEDs {
        /** The LED red color in right headlight. */
        RIGHT_HEADLIGHT_RED (0),

        /** The LED green color in right headlight. */
        RIGHT_HEADLIGHT_GREEN (1),

        /** The LED blue color in right headlight. */
        RIGHT_HEADLIGHT_BLUE (2),

        /** The LED red color in left headlight. */
        LEFT_HEADLIGHT_RED (3),

        /** The LED green color in left headlight. */
        LEFT_HEADLIGHT_GREEN (4),

        /** The LED blue color in left headlight. */
        LEFT_HEADLIGHT_BLUE (5),

        /** The LED red color in left status indication. */
        LEFT_STATUS_INDICATION_RED (6),

        /** The LED green color in left status indication. */
        LEFT_STATUS_INDICATION_GREEN (7),

        /** The LED blue color in left status indication. */
        LEFT_STATUS_INDICATION_BLUE (8),

        /** The LED red color in right status indication. */
        RIGHT_STATUS_INDICATION_RED (9),

        /** The LED green color in right status indication. */
        RIGHT_STATUS_INDICATION_GREEN (10),

        /** The LED blue color in right status indication. */
        RIGHT_STATUS_INDICATION_BLUE (11),

        /** The LED red color in battery door rear. */
        BATTERY_DOOR_REAR_RED (12),

        /** The LED green color in battery door rear. */
        BATTERY_DOOR_REAR_GREEN (13),

        /** The LED blue color in battery door rear. */
        BATTERY_DOOR_REAR_BLUE (14),

        /** The LED red color in battery door front. */
        BATTERY_DOOR_FRONT_RED (15),

        /** The LED green color in battery door front. */
        BATTERY_DOOR_FRONT_GREEN (16),

        /** The LED blue color in battery door front. */
        BATTERY_DOOR_FRONT_BLUE (17),

        /** The LED red color in power button front. */
        POWER_BUTTON_FRONT_RED (18),

        /** The LED green color in power button front. */
        POWER_BUTTON_FRONT_GREEN (19),

        /** The LED blue color in power button front. */
        POWER_BUTTON_FRONT_BLUE (20),

        /** The LED red color in power button rear. */
        POWER_BUTTON_REAR_RED (21),

        /** The LED green color in power button rear. */
        POWER_BUTTON_REAR_GREEN (22),

        /** The LED blue color in power button rear. */
        POWER_BUTTON_REAR_BLUE (23),

        /** The LED red color in left brake light. */
        LEFT_BRAKELIGHT_RED (24),

        /** The LED green color in left brake light. */
        LEFT_BRAKELIGHT_GREEN (25),

        /** The LED blue color in left brake light. */
        LEFT_BRAKELIGHT_BLUE (26),

        /** The LED red color in right brake light. */
        RIGHT_BRAKELIGHT_RED (27),

        /** The LED green color in right brake light. */
        RIGHT_BRAKELIGHT_GREEN (28),

        /** The LED blue color in right brake light. */
        RIGHT_BRAKELIGHT_BLUE (29),

        /** The LED white color in under carriage. */
        UNDERCARRIAGE_WHITE (30);

        /**
         * Follows the same lookup pattern as Processors.map, keyed by LED index. Its initializer
         * runs after all thirty-one constants are constructed and before the static block below
         * fills it.
         */
        public static Map<Integer, LEDs> map = new HashMap<>();

        /**
         * As with Processors, entries are added here and not in the constructor, because the
         * constructor may not touch this non-constant static field. When the block runs, every
         * constant exists and the map has already been created.
         */
        static
        {
            // values() yields the constants in declaration order, which is also ascending index
            // order from 0 to 30. The result would be the same in any order, because each entry is
            // keyed by its own index.
            for (LEDs led : LEDs.values())
            {
                // After the loop the map holds thirty-one entries. For example, key 0 maps to
                // RIGHT_HEADLIGHT_RED and key 30 maps to UNDERCARRIAGE_WHITE. A repeated index
                // would let the later constant replace the earlier one.
                map.put(led.index, led);
            }
        }
        /**
         * Indices run contiguously from 0 to 30 in declaration order. They are grouped in red,
         * green, blue triples for each of ten lights, with a single white channel last. In the
         * current list each index equals ordinal(), but valueOf goes through the map, so adding a
         * gap or reordering constants would not break lookup by index.
         */
        public final int index;

        /**
         * Runs once per constant during class initialization and only stores the index given in
         * the declaration.
         */
        LEDs(int newIndex) { index = newIndex; }

        /**
         * Returns the same value as the public index field, for callers that prefer a method to
         * field access.
         */
        public int getIndex()
        {
            // For example, LEFT_BRAKELIGHT_BLUE.getIndex() returns 26 and
            // POWER_BUTTON_FRONT_RED.getIndex() returns 18.
            return index;
        }

        /**
         * Overloads the compiler-generated valueOf(String). Passing an int selects this numeric
         * lookup, while passing a String still matches by constant name.
         */
        public static LEDs valueOf(int led)
        {
            // valueOf(14) returns BATTERY_DOOR_REAR_BLUE and valueOf(0) returns
            // RIGHT_HEADLIGHT_RED. valueOf(31) and any negative argument find no key, so
            // HashMap.get returns null and the caller receives null instead of an exception.
            return map.get(led);
        }

    }
}
