/*
 * Declares the operation set of a Hugo toy handle by extending many single-purpose capability and
 * command interfaces. It adds no methods of its own, so an implementing class must supply every
 * abstract method those supertypes declare. It also nests two enums that turn integer codes into
 * named constants: LEDs for light channels and Processors for processor identifiers. Each enum
 * fills a static Integer-keyed map from values() once, when the enum class is initialized, and its
 * valueOf(int) reads that map. A lookup is one hash probe and returns null for any number with no
 * constant. Nested types of an interface are implicitly public and static.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetSupportedCidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetSupportedDidsCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.commands.drive.HasGenericRawMotorCommand;
import com.bravelio.android.convenience.commands.drive.HasGetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.commands.drive.HasSetComponentParametersCommand;
import com.bravelio.android.convenience.commands.drive.HasSetControlSystemTypeCommand;
import com.bravelio.android.convenience.commands.drive.HasSetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.commands.drive.HasSetPitchTorqueModificationValueCommand;
import com.bravelio.android.convenience.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasGetFactoryModeStatusCommand;
import com.bravelio.android.convenience.commands.firmware.HasClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.commands.firmware.HasResetWithParametersCommand;
import com.bravelio.android.convenience.commands.firmware.HasSetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasReleaseLedRequestsCommand;
import com.bravelio.android.convenience.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.HasForceBatteryRefreshCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryAdcReadingCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageInVoltsCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateThresholdsCommand;
import com.bravelio.android.convenience.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.commands.power.HasSetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasWriteConfigBlockCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Each supertype adds one capability or command, so this list fixes what code holding a
 * HasBravelioHugoToy can call. Factory-mode, config-block and firmware-update commands share the set
 * with everyday drive and LED ones. Removing a supertype removes that operation from every caller
 * typed against this interface.
 */
public interface HasBravelioHugoToy extends HasToy,
                                HasLed,
                                HasToyFirmwareUpdateControl,
                                HasToyDriveControl,
                                HasToyStatsControl,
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
                                HasGetLastErrorInfoCommand,
                                HasWriteConfigBlockCommand,
                                HasGetConfigBlockCommand,
                                HasSetConfigBlockCommand,
                                HasEraseConfigBlockCommand,
                                HasGetSkuCommand,
                                HasGetCoreUpTimeInMillisecondsCommand,
                                HasEnterDeepSleepCommand,
                                HasSleepCommand,
                                HasForceBatteryRefreshCommand,
                                HasWakeCommand,
                                HasGetBatteryPercentageCommand,
                                HasGetBatteryVoltageStateCommand,
                                HasWillSleepNotifyCommand,
                                HasEnableBatteryVoltageStateChangeNotifyCommand,
                                HasBatteryVoltageStateChangeNotifyCommand,
                                HasGetChargerStateCommand,
                                HasEnableChargerStateChangedNotifyCommand,
                                HasGetBatteryAdcReadingCommand,
                                HasSetBatteryCalibrationSlopeAndInterceptCommand,
                                HasGetBatteryCalibrationSlopeAndInterceptCommand,
                                HasGetBatteryVoltageInVoltsCommand,
                                HasGetBatteryVoltageStateThresholdsCommand,
                                HasSetRawMotorsCommand,
                                HasResetYawCommand,
                                HasDriveWithHeadingCommand,
                                HasGenericRawMotorCommand,
                                HasSetControlSystemTypeCommand,
                                HasSetPitchTorqueModificationValueCommand,
                                HasSetComponentParametersCommand,
                                HasGetComponentParametersCommand,
                                HasSetCustomControlSystemTimeoutCommand,
                                HasEnableMotorFaultNotifyCommand,
                                HasGetMotorFaultStateCommand,
                                HasGetRgbcSensorValuesCommand,
                                HasGetBluetoothAdvertisingNameCommand,
                                HasGetActiveColorPaletteCommand,
                                HasSetActiveColorPaletteCommand,
                                HasGetColorIdentificationReportCommand,
                                HasLoadColorPaletteCommand,
                                HasSaveColorPaletteCommand,
                                HasReleaseLedRequestsCommand,
                                HasGetCurrentApplicationIdCommand,
                                HasGetAllUpdatableProcessorsCommand,
                                HasGetVersionForUpdatableProcessorsCommand,
                                HasSetPendingUpdateForProcessorsCommand,
                                HasGetPendingUpdateForProcessorsCommand,
                                HasResetWithParametersCommand,
                                HasClearPendingUpdateProcessorsCommand,
                                HasGetFactoryModeChallengeCommand,
                                HasEnterFactoryModeCommand,
                                HasExitFactoryModeCommand,
                                HasGetFactoryModeStatusCommand {

    // Indices run 0–9 without gaps. Every lit area except the undercarriage takes three
    // consecutive indices in red, green, blue order, so a channel is its group's first index plus
    // 0, 1 or 2. For example, TOP_LEFT_GREEN is 6 + 1 = 7. These numbers belong to this toy only:
    // index 1 here is EYES_GREEN, but on HasBravelioMiniToy.LEDs it is BODY_RED.
    enum LEDs {
        /**
         * Each constant passes its channel number to the constructor, and getIndex() and
         * valueOf(int) use that number rather than the declaration position. The two agree here
         * (EYES_RED has ordinal 0 and index 0) only because the constants are listed in index
         * order.
         */
        EYES_RED(0),
        EYES_GREEN(1),
        EYES_BLUE(2),

        TOP_RIGHT_RED(3),
        TOP_RIGHT_GREEN(4),
        TOP_RIGHT_BLUE(5),

        TOP_LEFT_RED(6),
        TOP_LEFT_GREEN(7),
        TOP_LEFT_BLUE(8),

        /**
         * The semicolon after this last constant ends the constant list. A new channel must go
         * before it with an unused number, because a repeated number would leave only the later
         * constant in the map.
         */
        UNDERCARRIAGE_WHITE(9);

        /**
         * Java creates enum constants first, then runs the remaining static field initializers and
         * static blocks in textual order, so this map exists before the block below fills it. Keys
         * are the boxed index values. valueOf(int) reads whatever the map holds at call time.
         */
        static public Map<Integer, HasBravelioHugoToy.LEDs> map = new HashMap<Integer, HasBravelioHugoToy.LEDs>();
        static {
            for (HasBravelioHugoToy.LEDs LED : HasBravelioHugoToy.LEDs.values()) {
                // values() yields constants in declaration order, so if two constants shared an
                // index, put would overwrite and the later one would win. With the current 0–9
                // numbering the map ends with ten entries.
                map.put(LED.getIndex(), LED);
            }
        }

        /**
         * Public and final, so callers can read it directly or through getIndex(). It is set once
         * by the constructor and never changes afterwards.
         */
        public final int index;
        /**
         * Enum constructors are implicitly private, so the only indices that can exist are the
         * ones written in the constant list above.
         */
        LEDs(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * Overloads the implicit valueOf(String) rather than replacing it, so valueOf("EYES_RED")
         * still matches by name. valueOf(7) boxes 7 and returns TOP_LEFT_GREEN from the map. An
         * out-of-range number such as 10 or -1 gives null instead of throwing, so callers must
         * check the result before using it.
         */
        static public HasBravelioHugoToy.LEDs valueOf(int index) {
            return map.get(index);
        }
    }

    // Maps processor identifiers to constants the same way LEDs maps channels. The numbers are not
    // consecutive, so ordinal() cannot stand in for them: PRIMARY has ordinal 1 but index 17.
    enum Processors {
        /**
         * UNKNOWN is an ordinary constant with index 0. valueOf(int) returns it only for an input
         * of 0, not as a fallback for unrecognised numbers.
         */
        UNKNOWN(0),
        PRIMARY(17);

        /**
         * Ends up with two entries, 0 to UNKNOWN and 17 to PRIMARY, filled by the block below
         * under the same textual initialization order as LEDs.map.
         */
        static public Map<Integer, HasBravelioHugoToy.Processors> map = new HashMap<Integer, HasBravelioHugoToy.Processors>();
        static {
            // Same pattern as LEDs: one pass over values() at class initialization, with a later
            // duplicate index overwriting an earlier one.
            for (HasBravelioHugoToy.Processors processor : HasBravelioHugoToy.Processors.values()) {
                map.put(processor.getIndex(), processor);
            }
        }

        public final int index;
        Processors(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        /**
         * valueOf(17) returns PRIMARY and valueOf(0) returns UNKNOWN. Any other number, such as 1,
         * returns null, so a caller that needs a default must substitute UNKNOWN itself.
         */
        static public HasBravelioHugoToy.Processors valueOf(int index) {
            return map.get(index);
        }
    }
}
