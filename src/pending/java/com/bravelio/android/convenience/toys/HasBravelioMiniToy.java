/*
 * Declares the operation set of a Mini toy handle by extending many single-purpose capability,
 * command and notification interfaces. It adds no methods of its own, so an implementing class
 * must supply every abstract method those supertypes declare. Its one nested type, LEDs, turns an
 * integer channel number into a named constant. A static Integer-keyed map is filled from values()
 * when the enum is first initialized, and valueOf(int) reads that map, returning null for numbers
 * with no constant. The nested enum is implicitly public and static, so code outside the package
 * reaches it as HasBravelioMiniToy.LEDs.
 */
package com.bravelio.android.convenience.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasGetChassisIdCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.commands.io.HasStartIdleLedAnimationCommand;
import com.bravelio.android.convenience.commands.power.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetModelNumberCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.commands.systemMode.HasEnableDesktoyModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Each supertype adds one capability, command or notification, so this list fixes what code
 * holding a HasBravelioMiniToy can call. This set includes sensor streaming, collision detection and
 * locator commands, plus Bluetooth naming and the 16-bit LED mask command. Removing a supertype
 * removes that operation from every caller typed against this interface.
 */
public interface HasBravelioMiniToy extends   HasToy,
                                HasLed,
                                HasToySensorControl,
                                HasToyFirmwareUpdateControl,
                                HasToyDriveControl,
                                HasToyStatsControl,
                                HasToyMultiLedControl,
                                HasPingCommand,
                                HasGetApiProtocolVersionCommand,
                                HasSendCommandToShellCommand,
                                HasSendStringToConsoleCommand,
                                HasGetMainAppVersionCommand,
                                HasGetBootloaderVersionCommand,
                                HasGetBoardRevisionCommand,
                                HasGetMacAddressCommand,
                                HasGetModelNumberCommand,
                                HasGetStatsIdCommand,
                                HasGetProcessorNameCommand,
                                HasGetThreeCharacterSkuCommand,
                                HasEnableDesktoyModeCommand,
                                HasEnterDeepSleepCommand,
                                HasSleepCommand,
                                HasGetBatteryVoltageCommand,
                                HasGetBatteryStateCommand,
                                HasEnableBatteryStateChangedNotifyCommand,
                                HasBatteryStateChangedNotifyCommand,
                                HasWakeCommand,
                                HasGetBatteryPercentageCommand,
                                HasGetBatteryVoltageStateCommand,
                                HasWillSleepNotifyCommand,
                                HasDidSleepNotifyCommand,
                                HasSetRawMotorsCommand,
                                HasResetYawCommand,
                                HasDriveWithHeadingCommand,
                                HasSetStabilizationCommand,
                                HasSetSensorStreamingMaskCommand,
                                HasGetSensorStreamingMaskCommand,
                                HasSensorStreamingDataNotifyCommand,
                                HasSetExtendedSensorStreamingMaskCommand,
                                HasGetExtendedSensorStreamingMaskCommand,
                                HasEnableGyroMaxNotifyCommand,
                                HasGyroMaxNotifyCommand,
                                HasConfigureCollisionDetectionCommand,
                                HasCollisionDetectedNotifyCommand,
                                HasResetLocatorXAndYCommand,
                                HasEnableCollisionDetectedNotifyCommand,
                                HasSetLocatorFlagsCommand,
                                HasSetBluetoothNameCommand,
                                HasGetBluetoothNameCommand,
                                HasSetAllLedsWith16BitMaskCommand,
                                HasStartIdleLedAnimationCommand,
                                HasGetPendingUpdateFlagsCommand,
                                HasExitFactoryModeCommand,
                                HasGetChassisIdCommand
{

    // Indices run 0–6 without gaps. AIMING is a single channel at 0. It is followed by two colour
    // groups in red, green, blue order: body at 1–3 and user body at 4–6. A channel is its group's
    // first index plus 0, 1 or 2, so USER_BODY_GREEN is 4 + 1 = 5. These numbers belong to this
    // toy only: index 1 here is BODY_RED, but on HasBravelioHugoToy.LEDs it is EYES_GREEN.
    enum LEDs {
        /**
         * getIndex() and valueOf(int) use each constant's number rather than its ordinal. Here the
         * two are equal only because the constants are declared in index order. Reordering the
         * list would change ordinal() but keep the number lookups correct.
         */
        AIMING(0),
        BODY_RED(1),
        BODY_GREEN(2),
        BODY_BLUE(3),
        USER_BODY_RED(4),
        USER_BODY_GREEN(5),
        /**
         * The semicolon ends the constant list. A new channel goes before it and needs an unused
         * number, since the map keeps only the last constant seen for a repeated number.
         */
        USER_BODY_BLUE(6);

        /**
         * The simple name LEDs means HasBravelioMiniToy.LEDs inside this interface. Enum constants
         * are created before this field and the block below run, and those two run in textual
         * order, so the block finds an empty map ready to fill. Moving the block above this
         * declaration would break that order.
         */
        static public Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();
        static {
            // Iterates values() in declaration order and adds seven entries, keys 0 through 6,
            // each key being the boxed index of its constant.
            for (LEDs LED : LEDs.values()) {
                map.put(LED.getIndex(), LED);
            }
        }

        /**
         * Fixed at construction and readable directly because it is public final. getIndex()
         * returns the same value.
         */
        public final int index;
        /**
         * Implicitly private like every enum constructor, so the seven numbers in the constant
         * list are the only ones that can exist.
         */
        LEDs(int index) {
            this.index = index;
        }

        /**
         * The static block uses this value to build map keys. It is the number given in the
         * constant list, not ordinal().
         */
        public int getIndex() {
            return index;
        }

        /**
         * Adds an int overload beside the implicit valueOf(String): valueOf(5) returns
         * USER_BODY_GREEN and valueOf(0) returns AIMING. Any number outside 0–6, such as 7 or -1,
         * returns null rather than throwing. A caller holding a channel number meant for the Hugo
         * enum gets null for 7–9, but gets a different light for 0–6, so callers must check for
         * null and use the enum that matches the toy.
         */
        static public LEDs valueOf(int index) {
            return map.get(index);
        }
    }
}
