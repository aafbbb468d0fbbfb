/*
 * Defines the capability type for one toy model by extending a long list of command and control
 * interfaces. Any class that implements it must supply every method those interfaces declare, and
 * a caller holding this type can reach all of them through one reference. The interface adds no
 * methods of its own. Its only members are two nested enums, one for processors and one for LED
 * channels, that translate between raw integer IDs and named constants. Each enum keeps a private
 * HashMap from ID to constant, filled once in a static initializer when the enum class loads. It
 * offers getIndex to go from constant to ID and an int valueOf to go from ID to constant, which
 * yields null for an ID with no constant.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedCidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetSupportedDidsCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveRcNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveToPositionNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasRobotHasStoppedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeStatusCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasPlayFrequencyCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasPlayFrequencySweepCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasPlayWhiteNoiseCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasClearPendingUpdateProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetAllUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetCurrentApplicationIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetVersionForUpdatableProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasResetWithParametersCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasSetPendingUpdateForProcessorsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetColorIdentificationReportCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasLoadColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasReleaseLedRequestsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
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
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetRgbcSensorValuesCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasClearEventLogCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasEraseConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetCoreUpTimeInMillisecondsCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogDataCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetEventLogStatusCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetUidCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasJumpToProcessorApplicationCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasSetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasWriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * An interface for an BravelioHugo object. <br />
 * <br />
 * This interface enables access to all of the command interfaces implemented by
 * the BravelioHugo.
 *
 */
public interface HasBravelioHugoToy extends HasToy,
        HasLed,
        HasToyFirmwareUpdateControl,
        HasToyDriveControl, HasToyMultiLedControl,
        HasToyStatsControl, HasPingCommand,
        HasGetApiProtocolVersionCommand, HasSendCommandToShellCommand,
        HasSendStringToConsoleCommand, HasGetSupportedDidsCommand,
        HasGetSupportedCidsCommand, HasGetMainAppVersionCommand,
        HasGetBootloaderVersionCommand, HasGetBoardRevisionCommand,
        HasGetStatsIdCommand, HasGetProcessorNameCommand,
        HasGetBootReasonCommand, HasGetLastErrorInfoCommand,
        HasWriteConfigBlockCommand, HasGetConfigBlockCommand,
        HasSetConfigBlockCommand, HasEraseConfigBlockCommand, HasGetSkuCommand,
        HasGetCoreUpTimeInMillisecondsCommand,
        HasGetEventLogStatusCommand, HasGetEventLogDataCommand,
        HasClearEventLogCommand, HasGetUidCommand,
        HasJumpToProcessorApplicationCommand, HasSetPlayModeCommand,
        HasGetPlayModeCommand, HasEnterDeepSleepCommand,
        HasForceBatteryRefreshCommand, HasGetBatteryPercentageCommand,
        HasGetBatteryVoltageStateCommand, HasWillSleepNotifyCommand,
        HasEnableBatteryVoltageStateChangeNotifyCommand,
        HasBatteryVoltageStateChangeNotifyCommand, HasGetChargerStateCommand,
        HasEnableChargerStateChangedNotifyCommand,
        HasGetBatteryAdcReadingCommand,
        HasSetBatteryCalibrationSlopeAndInterceptCommand,
        HasGetBatteryCalibrationSlopeAndInterceptCommand,
        HasGetBatteryVoltageInVoltsCommand,
        HasGetBatteryVoltageStateThresholdsCommand, HasSetRawMotorsCommand,
        HasResetYawCommand, HasDriveWithHeadingCommand,
        HasGenericRawMotorCommand, HasSetDefaultControlSystemForTypeCommand,
        HasSetComponentParametersCommand, HasGetComponentParametersCommand,
        HasSetCustomControlSystemTimeoutCommand,
        HasEnableMotorFaultNotifyCommand, HasGetMotorFaultStateCommand,
        HasDriveTankNormalizedCommand, HasDriveRcNormalizedCommand,
        HasDriveToPositionNormalizedCommand,
        HasStopWithCustomDecelerationCommand, HasRobotHasStoppedNotifyCommand,
        HasStopWithDefaultDecelerationCommand,
        HasGetActiveControlSystemIdCommand, HasGetRgbcSensorValuesCommand,
        HasEnableColorDetectionNotifyCommand,
        HasColorDetectionNotifyCommand, HasEnableColorDetectionCommand,
        HasGetBluetoothAdvertisingNameCommand, HasSetAudioVolumeCommand,
        HasGetAudioVolumeCommand, HasSetAllLedsWith16BitMaskCommand,
        HasGetActiveColorPaletteCommand, HasSetActiveColorPaletteCommand,
        HasGetColorIdentificationReportCommand,
        HasLoadColorPaletteCommand, HasSaveColorPaletteCommand,
        HasReleaseLedRequestsCommand, HasGetCurrentApplicationIdCommand,
        HasGetAllUpdatableProcessorsCommand,
        HasGetVersionForUpdatableProcessorsCommand,
        HasSetPendingUpdateForProcessorsCommand,
        HasGetPendingUpdateForProcessorsCommand,
        HasResetWithParametersCommand, HasClearPendingUpdateProcessorsCommand,
        HasGetFactoryModeChallengeCommand, HasEnterFactoryModeCommand,
        HasExitFactoryModeCommand, HasEnableExtendedLifeTestCommand,
        HasGetFactoryModeStatusCommand, HasPlayFrequencySweepCommand,
        HasPlayFrequencyCommand, HasPlayWhiteNoiseCommand {

    /**
     * IDs for BravelioHugo processors
     */
    public enum Processors {
        /**
         * Each constant carries the integer ID passed to its constructor, and that ID is not its
         * ordinal. PRIMARY has ordinal 1 but index 0x11, that is 17, so code that needs the ID
         * must call getIndex rather than ordinal().
         */
        UNKNOWN(0x00), PRIMARY(0x11);

        // lookup table for value/object mapping
        private static Map<Integer, Processors> map = new HashMap<Integer, Processors>();

        static {
            // The map is filled here rather than in the constructor because enum constants are
            // built before the class's other static fields are initialized, so map is still null
            // while the constructors run. By the time this block executes, the map field
            // initializer above has run and values() returns every constant in declaration order.
            for (Processors processor : Processors.values()) {
                // Each put keys on the constant's index, autoboxed to Integer. If two constants
                // shared an index, only the later one would be reachable, so the indexes must stay
                // distinct for valueOf and getIndex to round-trip.
                map.put(processor.index,
                        processor);
            }
        }

        /**
         * The raw ID for this constant, fixed at construction and used as its key in map.
         */
        private final int index;

        /**
         * Enum constructors are implicitly private, and this one only records the ID, so adding a
         * constant just needs a fresh, unused index in its declaration.
         */
        private Processors(int index) {
            this.index = index;
        }

        /**
         * Return a hugo processor corresponding to the given index.
         *
         * @param index
         *            The index of the processor
         */
        public static Processors valueOf(int index) {
            // Autoboxes the argument and looks it up in the map built at class load, returning
            // null for any ID with no constant. For example, valueOf(0x11) gives PRIMARY,
            // valueOf(0) gives UNKNOWN and valueOf(5) gives null, so callers must handle null.
            // This overloads the compiler-generated valueOf(String), which looks up by constant
            // name and throws when nothing matches, rather than replacing it.
            return map.get(index);
        }

        /**
         * Returns the raw ID, the inverse of valueOf(int): Processors.valueOf(p.getIndex())
         * returns p for each constant.
         */
        public int getIndex() {
            return index;
        }
    }

    /**
     * Valid values for hugo LEDs
     */
    public enum LEDs {
        /**
         * Thirteen channels with indexes 0x00 through 0x0c (0 to 12) in declaration order, so here
         * each constant's index equals its ordinal. That holds only while constants are added in
         * sequence, and getIndex remains the value to use. These constants are separate from the
         * LEDs enum in the sibling interface in this package, where the same index names a
         * different channel: 1 is RIGHT_EYE_GREEN here but BODY_RED there.
         */
        RIGHT_EYE_RED(0x00), RIGHT_EYE_GREEN(0x01), RIGHT_EYE_BLUE(
                0x02), LEFT_EYE_RED(0x03), LEFT_EYE_GREEN(
                0x04), LEFT_EYE_BLUE(0x05), TOP_RIGHT_RED(
                0x06), TOP_RIGHT_GREEN(0x07), TOP_RIGHT_BLUE(
                0x08), TOP_LEFT_RED(0x09), TOP_LEFT_GREEN(
                0x0a), TOP_LEFT_BLUE(0x0b), UNDERCARRIAGE_WHITE(
                0x0c);

        // lookup table for value/object mapping
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

        static {
            // The map is filled in a static block for the same reason as in Processors: the map
            // field is still null while the enum constructors run.
            for (LEDs led : LEDs.values()) {
                // Keys on index, so a duplicate index would overwrite the earlier entry and make
                // that constant unreachable through valueOf.
                map.put(led.index, led);
            }
        }

        /**
         * Raw channel number supplied in each constant's declaration and never changed afterward.
         */
        private final int index;

        /**
         * Only stores the number; the lookup map cannot be touched here because it does not exist
         * yet during constant construction.
         */
        private LEDs(int index) {
            this.index = index;
        }

        /**
         * Return an LED corresponding to the given index.
         *
         * @param index
         *            The index of the LED.
         */
        public static LEDs valueOf(int index) {
            // Returns null for indexes outside 0 to 12: valueOf(0x0c) gives UNDERCARRIAGE_WHITE,
            // while valueOf(13) or a negative number gives null. This int overload sits beside the
            // generated valueOf(String), so passing a name string selects the other method, which
            // throws on a miss instead of returning null.
            return map.get(index);
        }

        /**
         * Gives the raw channel number for a constant, the reverse of valueOf(int), so
         * LEDs.valueOf(x.getIndex()) returns x for every constant.
         */
        public int getIndex() {
            return index;
        }
    }
}
