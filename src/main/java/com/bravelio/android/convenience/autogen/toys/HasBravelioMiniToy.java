/*
 * Defines the capability type for a second toy model, built the same way as its sibling in this
 * package. It extends a different set of command and control interfaces, including
 * HasToySensorControl, which the sibling does not extend. An implementing class must provide all
 * their methods, and the interface declares no methods itself. Its one nested type is an LED enum
 * that maps between raw channel numbers and named constants through a HashMap filled when the enum
 * class loads. getIndex goes from constant to number, and an int valueOf goes from number to
 * constant.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetModelNumberCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasEnableDesktoyModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * An interface for an BravelioMini object. <br />
 * <br />
 * This interface enables access to all of the command interfaces implemented by
 * the BravelioMini.
 *
 */
public interface HasBravelioMiniToy extends HasToy,
        HasLed,
        HasToyFirmwareUpdateControl,
        HasToyDriveControl, HasToyMultiLedControl,
        HasToyStatsControl, HasToySensorControl, HasPingCommand,
        HasGetApiProtocolVersionCommand, HasSendCommandToShellCommand,
        HasSendStringToConsoleCommand, HasGetMainAppVersionCommand,
        HasGetBootloaderVersionCommand, HasGetBoardRevisionCommand,
        HasGetMacAddressCommand, HasGetModelNumberCommand,
        HasGetStatsIdCommand, HasGetProcessorNameCommand,
        HasGetThreeCharacterSkuCommand, HasSetPlayModeCommand,
        HasGetPlayModeCommand, HasEnableDesktoyModeCommand,
        HasEnterDeepSleepCommand, HasSleepCommand,
        HasGetBatteryVoltageCommand, HasGetBatteryStateCommand,
        HasEnableBatteryStateChangedNotifyCommand,
        HasBatteryStateChangedNotifyCommand, HasWakeCommand,
        HasGetBatteryPercentageCommand, HasGetBatteryVoltageStateCommand,
        HasWillSleepNotifyCommand, HasDidSleepNotifyCommand,
        HasSetRawMotorsCommand, HasResetYawCommand, HasDriveWithHeadingCommand,
        HasSetStabilizationCommand, HasSetSensorStreamingMaskCommand,
        HasGetSensorStreamingMaskCommand,
        HasSensorStreamingDataNotifyCommand,
        HasSetExtendedSensorStreamingMaskCommand,
        HasGetExtendedSensorStreamingMaskCommand,
        HasEnableGyroMaxNotifyCommand, HasGyroMaxNotifyCommand,
        HasConfigureCollisionDetectionCommand,
        HasCollisionDetectedNotifyCommand, HasResetLocatorXAndYCommand,
        HasEnableCollisionDetectedNotifyCommand,
        HasSetLocatorFlagsCommand, HasSetBluetoothNameCommand,
        HasGetBluetoothNameCommand, HasSetAllLedsWith16BitMaskCommand,
        HasStartIdleLedAnimationCommand, HasGetPendingUpdateFlagsCommand,
        HasExitFactoryModeCommand, HasGetChassisIdCommand {

    /**
     * Valid values for mini LEDs
     */
    public enum LEDs {
        /**
         * Seven channels numbered 0x00 to 0x06 in declaration order, so index and ordinal coincide
         * for now, though callers should still read getIndex. This enum is distinct from the LEDs
         * enum nested in the sibling interface, where the same numbers map to other channels. A
         * constant from one cannot stand in for the other, and valueOf must be called on the enum
         * that matches the toy.
         */
        AIMING(0x00), BODY_RED(0x01), BODY_GREEN(0x02), BODY_BLUE(
                0x03), USER_BODY_RED(0x04), USER_BODY_GREEN(
                0x05), USER_BODY_BLUE(0x06);

        // lookup table for value/object mapping
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

        static {
            // The lookup is filled here, after every constant exists, because the map field is
            // still unassigned while the enum constructors run. values() yields the seven
            // constants in declaration order.
            for (LEDs led : LEDs.values()) {
                // Keys are the autoboxed indexes, and a repeated index would replace the earlier
                // entry, so new constants need unused numbers.
                map.put(led.index, led);
            }
        }

        /**
         * Raw channel number given in each constant's declaration and never changed afterward.
         */
        private final int index;

        /**
         * Only stores the number; the lookup map is not touched here since it is still null during
         * constant construction.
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
            // Returns the matching constant, or null when no constant has that number. For
            // example, valueOf(0) gives AIMING, valueOf(6) gives USER_BODY_BLUE, and valueOf(7) or
            // a negative number gives null. The valueOf(String) generated for every enum still
            // exists alongside this int overload and throws on a miss instead of returning null.
            return map.get(index);
        }

        /**
         * Inverse of valueOf(int), so LEDs.valueOf(x.getIndex()) returns x for every constant.
         */
        public int getIndex() {
            return index;
        }
    }
}
