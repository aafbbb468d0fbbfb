/*
 * Gathers dozens of command, notify and control interfaces into one contract for a single toy
 * type, so one object can be handed to code that needs any of those abilities. Beyond what it
 * inherits, it adds only two nested enums, one naming LEDs and one naming animations, each tied to
 * an integer index. Each enum builds a private index-to-constant map once, during class
 * initialization, and then answers reverse lookups from it. Callers turn a constant into its
 * number with getIndex and a number back into a constant with valueOf(int), which yields null for
 * any number not in the table.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableIdleAnimationsCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableTrophyModeCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasGetTrophyModeEnabledCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasStopAnimationCommand;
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
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetChassisIdCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasAccelerometerActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableAccelerometerActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroActivityNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetAccelerometerActivityThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetGyroActivityThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetProcessorNameCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMcuBootloaderVersionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMcuBootloaderVersionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetThreeCharacterSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Interface for BB9EToy
 */

public interface HasBB9EToy extends HasToy, HasLed, HasToyFirmwareUpdateControl, HasToyDriveControl, HasToyMultiLedControl, HasToyStatsControl, HasToySensorControl, HasPingCommand, HasGetApiProtocolVersionCommand, HasSendCommandToShellCommand, HasSendStringToConsoleCommand, HasGetMainAppVersionCommand, HasGetBootloaderVersionCommand, HasGetBoardRevisionCommand, HasGetMacAddressCommand, HasGetStatsIdCommand, HasGetSecondaryMainAppVersionCommand, HasGetSecondaryMainAppVersionNotifyCommand, HasGetProcessorNameCommand, HasGetSecondaryMcuBootloaderVersionCommand, HasGetSecondaryMcuBootloaderVersionNotifyCommand, HasGetThreeCharacterSkuCommand, HasSetPlayModeCommand, HasEnterDeepSleepCommand, HasSleepCommand, HasGetBatteryVoltageCommand, HasGetBatteryStateCommand, HasEnableBatteryStateChangedNotifyCommand, HasBatteryStateChangedNotifyCommand, HasWakeCommand, HasWillSleepNotifyCommand, HasDidSleepNotifyCommand, HasEnableBatteryVoltageStateChangeNotifyCommand, HasBatteryVoltageStateChangeNotifyCommand, HasSetRawMotorsCommand, HasResetYawCommand, HasDriveWithHeadingCommand, HasSetStabilizationCommand, HasPlayAnimationCommand, HasPlayAnimationCompleteNotifyCommand, HasStopAnimationCommand, HasEnableIdleAnimationsCommand, HasEnableTrophyModeCommand, HasGetTrophyModeEnabledCommand, HasSetSensorStreamingMaskCommand, HasGetSensorStreamingMaskCommand, HasSensorStreamingDataNotifyCommand, HasSetExtendedSensorStreamingMaskCommand, HasGetExtendedSensorStreamingMaskCommand, HasEnableGyroMaxNotifyCommand, HasGyroMaxNotifyCommand, HasConfigureCollisionDetectionCommand, HasCollisionDetectedNotifyCommand, HasResetLocatorXAndYCommand, HasSetLocatorFlagsCommand, HasSetAccelerometerActivityThresholdCommand, HasEnableAccelerometerActivityNotifyCommand, HasAccelerometerActivityNotifyCommand, HasSetGyroActivityThresholdCommand, HasEnableGyroActivityNotifyCommand, HasGyroActivityNotifyCommand, HasSetBluetoothNameCommand, HasGetBluetoothNameCommand, HasPlayAudioFileCommand, HasSetAllLedsWith16BitMaskCommand, HasStartIdleLedAnimationCommand, HasGetPendingUpdateFlagsCommand, HasGetFactoryModeChallengeCommand, HasEnterFactoryModeCommand, HasGetChassisIdCommand {


    /**
     * A list of all the valid BB9EToy Leds available
     */
    public enum LEDs {
        /**
         * Indices here run 0 to 4 in declaration order, so ordinal() happens to match them;
         * lookups still go through the stored index, so reordering or renumbering stays correct as
         * long as getIndex is used rather than ordinal().
         */
        BODY_RED(0), BODY_GREEN(1), BODY_BLUE(2), AIMING(3), HEAD(4);
        /**
         * Fixed per constant; serves both as the value returned by getIndex and as the key in the
         * lookup map.
         */
        private final int index;

        LEDs(int index) {
            this.index = index;
        }

        /**
         * Filled in the static block and not in the constructor: enum constants are built before
         * other static fields get their values, so the map would still be null while the
         * constructors run.
         */
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

        static {
            // Every constant is put under its own index; two constants with the same index would
            // leave only the later one reachable, but the five indices here are distinct.
            for (LEDs LEDtype : LEDs.values()) {
                map.put(LEDtype.index, LEDtype);
            }
        }

        /**
         * Overloads the compiler-made valueOf(String) with an int lookup; the int is boxed to an
         * Integer key. For example, valueOf(4) returns HEAD, while valueOf(5) or a negative value
         * returns null instead of throwing.
         */
        public static LEDs valueOf(int db) {
            return map.get(db);
        }

        /**
         * The number that stands for this LED; valueOf(getIndex()) gives back the same constant.
         */
        public int getIndex() {
            return index;
        }
    }

    /**
     * A list of all the valid BB9EToy Animations available
     */
    public enum Animations {
        /**
         * The indices have gaps, since 13 and 21 are absent, so after EMOTE_NERVOUS ordinal() and
         * index differ; code must send getIndex(), never ordinal().
         */
        EMOTE_ALARM(0),
        EMOTE_NO(1),
        EMOTE_SCAN_SWEEP(2),
        EMOTE_SCARED(3),
        EMOTE_YES(4),
        EMOTE_AFFIRMATIVE(5),
        EMOTE_AGITATED(6),
        EMOTE_ANGRY(7),
        EMOTE_CONTENT(8),
        EMOTE_EXCITED(9),
        EMOTE_FIERY(10),
        EMOTE_GREETINGS(11),
        EMOTE_NERVOUS(12),
        /**
         * Index 14 but ordinal 13, the first place where the two numbers part ways.
         */
        EMOTE_SLEEP(14),
        EMOTE_SURPRISED(15),
        EMOTE_UNDERSTOOD(16),
        HIT(17),
        WWM_ANGRY(18),
        WWM_ANXIOUS(19),
        WWM_BOW(20),
        /**
         * Index 22 but ordinal 20, because both gaps now lie before it.
         */
        WWM_CURIOUS(22),
        WWM_DOUBLE_TAKE(23),
        WWM_EXCITED(24),
        WWM_FIERY(25),
        WWM_HAPPY(26),
        WWM_JITTERY(27),
        WWM_LAUGH(28),
        WWM_LONG_SHAKE(29),
        WWM_NO(30),
        WWM_OMINOUS(31),
        WWM_RELIEVED(32),
        WWM_SAD(33),
        WWM_SCARED(34),
        WWM_SHAKE(35),
        WWM_SURPRISED(36),
        WWM_TAUNTING(37),
        WWM_WHISPER(38),
        WWM_YELLING(39),
        WWM_YOOHOO(40),
        WWM_FRUSTRATED(41),
        IDLE_1(42),
        IDLE_2(43),
        IDLE_3(44),
        EYE_1(45),
        EYE_2(46),
        EYE_3(47),
        /**
         * Last of 47 constants: ordinal 46, index 48.
         */
        EYE_4(48);

        /**
         * Set once by the constructor; it is the lookup key and the value getIndex returns.
         */
        private final int index;

        Animations(int index) {
            this.index = index;
        }

        /**
         * As in LEDs, it is filled after every constant exists, since the constructors run before
         * this field is assigned.
         */
        private static Map<Integer, Animations> map = new HashMap<Integer, Animations>();

        static {
            // The loop variable keeps the name LEDtype even though it walks the animation
            // constants; each constant is stored under its index, and no index repeats.
            for (Animations LEDtype : Animations.values()) {
                map.put(LEDtype.index, LEDtype);
            }
        }

        /**
         * Returns null for any index not declared, including the gaps: valueOf(13) and valueOf(21)
         * are null, as is anything above 48, while valueOf(14) returns EMOTE_SLEEP.
         */
        public static Animations valueOf(int db) {
            return map.get(db);
        }

        /**
         * The number that stands for this animation, which can differ from ordinal(); for example,
         * WWM_BOW gives 20 while its ordinal is 19.
         */
        public int getIndex() {
            return index;
        }
    }

}
