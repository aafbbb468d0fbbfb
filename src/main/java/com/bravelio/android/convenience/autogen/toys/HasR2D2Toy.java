/*
 * Declares a single interface type that bundles a long list of capability interfaces, together
 * with three nested enums that translate between symbolic names and the integer codes used for
 * LEDs, animations and audio clips. The three enums share one pattern: each constant stores an
 * explicit int code, a static initializer copies every constant into a private HashMap keyed by
 * that code, and a static valueOf(int) reads that map to turn a code back into its constant.
 * getIndex goes from constant to code and valueOf(int) goes from code to constant, so the two
 * round-trip for every declared code. Unknown codes come back as null rather than as an exception.
 */
package com.bravelio.android.convenience.autogen.toys;

import com.bravelio.android.convenience.HasLed;
import com.bravelio.android.convenience.HasToy;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyFirmwareUpdateControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.HasToyStatsControl;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableHeadResetToZeroNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableIdleAnimationsCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableLegActionNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasEnableTrophyModeCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasGetHeadPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasGetLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasGetLegPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasGetTrophyModeEnabledCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasHeadResetToZeroNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasLegActionCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasSetHeadPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasSetLegPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasStopAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasGetApiProtocolVersionCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.HasSendStringToConsoleCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGenericRawMotorCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnterFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasExitFactoryModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasGetFactoryModeChallengeCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStopAllAudioCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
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
import com.bravelio.android.convenience.autogen.commands.systemMode.HasGetPlayModeCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.HasSetPlayModeCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Any class implementing this interface must satisfy every interface listed after extends, so one
 * reference of this type can be passed wherever any of those capability types is expected. Apart
 * from what it inherits, the body declares only the three nested enums. Members of an interface
 * are implicitly public and static, so they are reached as HasR2D2Toy.LEDs, HasR2D2Toy.Animations
 * and HasR2D2Toy.Audio without needing an instance.
 */
public interface HasR2D2Toy
    extends
    HasToy,
    HasLed,
    HasToyFirmwareUpdateControl,
    HasToyDriveControl,
    HasToyMultiLedControl,
    HasToyStatsControl,
    HasToySensorControl,
    HasPingCommand,
    HasGetApiProtocolVersionCommand,
    HasSendCommandToShellCommand,
    HasSendStringToConsoleCommand,
    HasGetMainAppVersionCommand,
    HasGetBootloaderVersionCommand,
    HasGetBoardRevisionCommand,
    HasGetMacAddressCommand,
    HasGetStatsIdCommand,
    HasGetSecondaryMainAppVersionCommand,
    HasGetSecondaryMainAppVersionNotifyCommand,
    HasGetProcessorNameCommand,
    HasGetSecondaryMcuBootloaderVersionCommand,
    HasGetSecondaryMcuBootloaderVersionNotifyCommand,
    HasGetThreeCharacterSkuCommand,
    HasSetPlayModeCommand,
    HasGetPlayModeCommand,
    HasEnterDeepSleepCommand,
    HasSleepCommand,
    HasGetBatteryVoltageCommand,
    HasGetBatteryStateCommand,
    HasEnableBatteryStateChangedNotifyCommand,
    HasBatteryStateChangedNotifyCommand,
    HasWakeCommand,
    HasGetBatteryVoltageStateCommand,
    HasWillSleepNotifyCommand,
    HasDidSleepNotifyCommand,
    HasEnableBatteryVoltageStateChangeNotifyCommand,
    HasBatteryVoltageStateChangeNotifyCommand,
    HasSetRawMotorsCommand,
    HasResetYawCommand,
    HasDriveWithHeadingCommand,
    HasGenericRawMotorCommand,
    HasSetStabilizationCommand,
    HasPlayAnimationCommand,
    HasPerformLegActionCommand,
    HasSetHeadPositionCommand,
    HasPlayAnimationCompleteNotifyCommand,
    HasGetHeadPositionCommand,
    HasSetLegPositionCommand,
    HasGetLegPositionCommand,
    HasGetLegActionCommand,
    HasLegActionCompleteNotifyCommand,
    HasEnableLegActionNotifyCommand,
    HasStopAnimationCommand,
    HasEnableIdleAnimationsCommand,
    HasEnableTrophyModeCommand,
    HasGetTrophyModeEnabledCommand,
    HasEnableHeadResetToZeroNotifyCommand,
    HasHeadResetToZeroNotifyCommand,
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
    HasSetLocatorFlagsCommand,
    HasSetAccelerometerActivityThresholdCommand,
    HasEnableAccelerometerActivityNotifyCommand,
    HasAccelerometerActivityNotifyCommand,
    HasSetGyroActivityThresholdCommand,
    HasEnableGyroActivityNotifyCommand,
    HasGyroActivityNotifyCommand,
    HasSetBluetoothNameCommand,
    HasGetBluetoothNameCommand,
    HasPlayAudioFileCommand,
    HasSetAudioVolumeCommand,
    HasGetAudioVolumeCommand,
    HasStopAllAudioCommand,
    HasSetAllLedsWith16BitMaskCommand,
    HasStartIdleLedAnimationCommand,
    HasGetPendingUpdateFlagsCommand,
    HasGetFactoryModeChallengeCommand,
    HasEnterFactoryModeCommand,
    HasExitFactoryModeCommand
{

    // Eight constants, each paired with an int code from 0 to 7. The code is kept in its own field
    // rather than taken from ordinal(). Reordering the constants therefore leaves each constant's
    // code unchanged, as long as the constructor argument stays with its constant.
    public enum LEDs
    {
        /**
         * The constructor argument becomes the value stored in index and returned by getIndex. For
         * example, valueOf(0) looks up key 0 and yields FRONT_RED.
         */
        FRONT_RED(0),
        FRONT_GREEN(1),
        FRONT_BLUE(2),
        LOGIC_DISPLAYS(3),
        BACK_RED(4),
        BACK_GREEN(5),
        BACK_BLUE(6),
        /**
         * The codes run 0 to 7 with no gaps or repeats, so the map ends up with exactly eight
         * entries. valueOf(8) or valueOf(-1) find no entry and return null.
         */
        HOLO_PROJECTOR(7);

        /**
         * Reverse lookup from code to constant, written only in the static block below and read
         * only by valueOf(int). It must stay declared above that block. Java runs static
         * initializers in source order, and reading the field by simple name before its
         * declaration is an illegal forward reference.
         */
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();

        /**
         * The map is filled here rather than in the constructor because an enum constructor may
         * not read a non-constant static field of its own enum. By the time this block runs, all
         * constants have been constructed, so values() already holds every one of them.
         */
        static
        {
            // values() returns a new array in declaration order. Each pass of the loop adds one
            // constant.
            for (LEDs item : LEDs.values())
            {
                // The int code is autoboxed to an Integer key. HashMap.put replaces any earlier
                // entry with an equal key, so a repeated code would leave only the later constant
                // reachable through valueOf. The codes here are all distinct, so no entry is
                // overwritten.
                map.put(item.index, item);
            }
        }

        /**
         * Set once by the constructor and never changed, so each constant's code is fixed for the
         * life of the class.
         */
        private final int index;

        /**
         * Enum constructors are implicitly private. Each one runs exactly once per constant during
         * class initialization, before the static map exists.
         */
        LEDs(int index)
        {
            this.index = index;
        }

        /**
         * An overload of the compiler-generated valueOf(String), not a replacement for it:
         * valueOf("FRONT_RED") still looks up by name, while this method looks up by numeric code.
         * A code with no matching constant gives null instead of the IllegalArgumentException the
         * String version throws, so callers have to check the result for null.
         */
        public static LEDs valueOf(int animation)
        {
            // The int argument is autoboxed and the map is queried in constant average time. For
            // example, valueOf(7) finds HOLO_PROJECTOR.
            return map.get(animation);
        }

        /**
         * The inverse of valueOf(int). BACK_BLUE.getIndex() returns 6, and valueOf(6) returns
         * BACK_BLUE again.
         */
        public int getIndex()
        {
            return this.index;
        }
    }


    // Fifty-six constants whose codes run contiguously from 0x00 to 0x37, one step per constant in
    // declaration order. The lookup machinery below repeats the LEDs pattern with its own private
    // map.
    public enum Animations
    {
        /**
         * Hex literals are ordinary int values. For example, 0x0a equals 10, so valueOf(10)
         * returns EMOTE_CHATTY.
         */
        CHARGER_1(0x00),
        CHARGER_2(0x01),
        CHARGER_3(0x02),
        CHARGER_4(0x03),
        CHARGER_5(0x04),
        CHARGER_6(0x05),
        CHARGER_7(0x06),
        EMOTE_ALARM(0x07),
        EMOTE_ANGRY(0x08),
        EMOTE_ANNOYED(0x09),
        EMOTE_CHATTY(0x0a),
        EMOTE_DRIVE(0x0b),
        EMOTE_EXCITED(0x0c),
        EMOTE_HAPPY(0x0d),
        EMOTE_ION_BLAST(0x0e),
        EMOTE_LAUGH(0x0f),
        EMOTE_NO(0x10),
        EMOTE_SAD(0x11),
        EMOTE_SASSY(0x12),
        EMOTE_SCARED(0x13),
        EMOTE_SPIN(0x14),
        EMOTE_YES(0x15),
        EMOTE_SCAN(0x16),
        EMOTE_SLEEP(0x17),
        EMOTE_SURPRISED(0x18),
        IDLE_1(0x19),
        IDLE_2(0x1a),
        IDLE_3(0x1b),
        PATROL_ALARM(0x1c),
        PATROL_HIT(0x1d),
        PATROL_PATROLLING(0x1e),
        WWM_ANGRY(0x1f),
        WWM_ANXIOUS(0x20),
        WWM_BOW(0x21),
        WWM_CONCERN(0x22),
        WWM_CURIOUS(0x23),
        WWM_DOUBLE_TAKE(0x24),
        WWM_EXCITED(0x25),
        WWM_FIERY(0x26),
        WWM_FRUSTRATED(0x27),
        WWM_HAPPY(0x28),
        WWM_JITTERY(0x29),
        WWM_LAUGH(0x2a),
        WWM_LONG_SHAKE(0x2b),
        WWM_NO(0x2c),
        WWM_OMINOUS(0x2d),
        WWM_RELIEVED(0x2e),
        WWM_SAD(0x2f),
        WWM_SCARED(0x30),
        WWM_SHAKE(0x31),
        WWM_SURPRISED(0x32),
        WWM_TAUNTING(0x33),
        WWM_WHISPER(0x34),
        WWM_YELLING(0x35),
        WWM_YOOHOO(0x36),
        /**
         * 0x37 is 55, the highest code in this enum. valueOf(56) and anything larger find no entry
         * and return null.
         */
        MOTOR(0x37);

        /**
         * Each enum has its own private map of the same name, so a code from one enum is never
         * resolved against another. LEDs.valueOf(3) and Animations.valueOf(3) return different
         * constants.
         */
        private static Map<Integer, Animations> map = new HashMap<Integer, Animations>();

        /**
         * Runs after all Animations constants and the map field above have been initialized, for
         * the same reasons as in LEDs.
         */
        static
        {
            // Iterates all 56 constants in declaration order.
            for (Animations item : Animations.values())
            {
                // Every code is distinct, so each put adds a new key and the map ends with 56
                // entries.
                map.put(item.index, item);
            }
        }

        /**
         * Final code fixed at construction. Because codes are contiguous from zero, it happens to
         * match ordinal(), but only this field is read.
         */
        private final int index;

        /**
         * Called once per constant during class initialization. It stores the literal passed in
         * the constant's declaration.
         */
        Animations(int index)
        {
            this.index = index;
        }

        /**
         * Resolves a numeric code to its constant. Codes outside 0x00 to 0x37 give null, so a
         * caller passing a code read from elsewhere has to handle a missing match.
         */
        public static Animations valueOf(int animation)
        {
            // Average constant-time HashMap lookup on the boxed argument. For example,
            // valueOf(0x19), which is 25, returns IDLE_1.
            return map.get(animation);
        }

        /**
         * Round-trips with valueOf(int). MOTOR.getIndex() gives 0x37, and valueOf(0x37) gives
         * MOTOR.
         */
        public int getIndex()
        {
            return this.index;
        }
    }


    // Codes are int literals that rise strictly in declaration order, from 0x0001 up to 0x1589,
    // with uneven gaps between neighbours. Unlike in Animations, a constant's code cannot be
    // worked out from its position, so ordinal() and getIndex differ for most constants. For
    // example, TEST_200HZ is ordinal 1 but has code 0x0020, which is 32.
    public enum Audio
    {

        /**
         * The lowest code is 0x0001, not zero. No constant carries 0, so valueOf(0) returns null.
         */
        TEST_1497HZ(0x0001),
        TEST_200HZ(0x0020),
        TEST_2517HZ(0x003f),
        TEST_3581HZ(0x005e),
        TEST_431HZ(0x007d),
        TEST_6011HZ(0x009c),
        TEST_853HZ(0x00bb),
        BB8_ALARM_1(0x00da),
        BB8_ALARM_10(0x00eb),
        BB8_ALARM_11(0x00fe),
        BB8_ALARM_12(0x0102),
        BB8_ALARM_2(0x0108),
        BB8_ALARM_3(0x010c),
        BB8_ALARM_4(0x0110),
        BB8_ALARM_6(0x0117),
        BB8_ALARM_7(0x0120),
        BB8_ALARM_8(0x0128),
        BB8_ALARM_9(0x012d),
        BB8_BOOT_UP(0x0135),
        BB8_BOOR_UP_2(0x014a),
        BB8_CHATTY_1(0x0160),
        BB8_CHATTY_10(0x0164),
        BB8_CHATTY_11(0x0168),
        BB8_CHATTY_12(0x0170),
        BB8_CHATTY_13(0x0177),
        BB8_CHATTY_14(0x017d),
        BB8_CHATTY_15(0x0186),
        BB8_CHATTY_16(0x018d),
        BB8_CHATTY_17(0x0194),
        BB8_CHATTY_18(0x019a),
        BB8_CHATTY_19(0x01a1),
        BB8_CHATTY_2(0x01ae),
        BB8_CHATTY_20(0x01d0),
        BB8_CHATTY_22(0x01d7),
        BB8_CHATTY_23(0x01df),
        BB8_CHATTY_24(0x01ec),
        BB8_CHATTY_25(0x0206),
        BB8_CHATTY_26(0x020d),
        BB8_CHATTY_27(0x0219),
        BB8_CHATTY_3(0x0220),
        BB8_CHATTY_4(0x022d),
        BB8_CHATTY_5(0x023a),
        BB8_CHATTY_6(0x0241),
        BB8_CHATTY_7(0x0245),
        BB8_CHATTY_8(0x024b),
        BB8_CHATTY_9(0x0257),
        BB8_DONT_KNOW(0x025e),
        BB8_EXCITED_1(0x0264),
        BB8_EXCITED_2(0x026e),
        BB8_EXCITED_3(0x0276),
        BB8_EXCITED_4(0x0284),
        BB8_HEY_1(0x029f),
        BB8_HEY_10(0x02aa),
        BB8_HEY_11(0x02ae),
        BB8_HEY_12(0x02b2),
        BB8_HEY_13(0x02bc),
        BB8_HEY_2(0x02d4),
        BB8_HEY_3(0x02dc),
        BB8_HEY_4(0x02de),
        BB8_HEY_5(0x02e3),
        BB8_HEY_6(0x02e7),
        BB8_HEY_7(0x02eb),
        BB8_HEY_8(0x02f1),
        BB8_HEY_9(0x02f5),
        BB8_LAUGH_1(0x02f9),
        BB8_LAUGH_2(0x02fc),
        BB8_NEGATIVE_1(0x0313),
        BB8_NEGATIVE_10(0x0318),
        BB8_NEGATIVE_11(0x0322),
        BB8_NEGATIVE_12(0x032d),
        BB8_NEGATIVE_13(0x0339),
        BB8_NEGATIVE_14(0x033f),
        BB8_NEGATIVE_15(0x0344),
        BB8_NEGATIVE_16(0x035b),
        BB8_NEGATIVE_17(0x0363),
        BB8_NEGATIVE_18(0x036a),
        BB8_NEGATIVE_19(0x0378),
        BB8_NEGATIVE_2(0x0380),
        BB8_NEGATIVE_20(0x0386),
        BB8_NEGATIVE_21(0x0394),
        BB8_NEGATIVE_22(0x039f),
        BB8_NEGATIVE_23(0x03a7),
        BB8_NEGATIVE_24(0x03b2),
        BB8_NEGATIVE_25(0x03b9),
        BB8_NEGATIVE_26(0x03c3),
        BB8_NEGATIVE_27(0x03c9),
        BB8_NEGATIVE_28(0x03d7),
        BB8_NEGATIVE_29(0x03dc),
        BB8_NEGATIVE_3(0x03e6),
        BB8_NEGATIVE_30(0x03eb),
        BB8_NEGATIVE_4(0x03f2),
        BB8_NEGATIVE_5(0x03fc),
        BB8_NEGATIVE_6(0x0408),
        BB8_NEGATIVE_7(0x0410),
        BB8_NEGATIVE_8(0x041c),
        BB8_NEGATIVE_9(0x0428),
        BB8_POSITIVE_1(0x0435),
        BB8_POSITIVE_10(0x043a),
        BB8_POSITIVE_11(0x043f),
        BB8_POSITIVE_12(0x0444),
        BB8_POSITIVE_13(0x0448),
        BB8_POSITIVE_14(0x044e),
        BB8_POSITIVE_15(0x0455),
        BB8_POSITIVE_16(0x0459),
        BB8_POSITIVE_2(0x045e),
        BB8_POSITIVE_3(0x0463),
        BB8_POSITIVE_4(0x046a),
        BB8_POSITIVE_5(0x046f),
        BB8_POSITIVE_6(0x0472),
        BB8_POSITIVE_7(0x047b),
        BB8_POSITIVE_8(0x047e),
        BB8_POSITIVE_9(0x0485),
        BB8_SAD_1(0x048b),
        BB8_SAD_10(0x0492),
        BB8_SAD_11(0x049a),
        BB8_SAD_12(0x04a2),
        BB8_SAD_13(0x04a8),
        BB8_SAD_14(0x04af),
        BB8_SAD_15(0x04b5),
        BB8_SAD_16(0x04bd),
        BB8_SAD_17(0x04c4),
        BB8_SAD_18(0x04ce),
        BB8_SAD_2(0x04d4),
        BB8_SAD_3(0x04d8),
        BB8_SAD_4(0x04e2),
        BB8_SAD_5(0x04f4),
        BB8_SAD_6(0x04fb),
        BB8_SAD_7(0x0501),
        BB8_SAD_8(0x050f),
        BB8_SAD_9(0x0517),
        BB8_SHORTCUT(0x051c),
        BB8_WOW_1(0x052c),
        BB9E_ALARM_1(0x0531),
        BB9E_ALARM_2(0x0543),
        BB9E_ALARM_3(0x0553),
        BB9E_ALARM_4(0x055f),
        BB9E_ALARM_5(0x0568),
        BB9E_CHATTY_1(0x0572),
        BB9E_CHATTY_2(0x0580),
        BB9E_EXCITED_1(0x0598),
        BB9E_EXCITED_2(0x05a2),
        BB9E_EXCITED_3(0x05b7),
        BB9E_HEY_1(0x05c4),
        BB9E_HEY_2(0x05ce),
        BB9E_NEGATIVE_1(0x05d6),
        BB9E_NEGATIVE_2(0x05e1),
        BB9E_NEGATIVE_3(0x05ec),
        BB9E_NEGATIVE_4(0x05f3),
        BB9E_POSITIVE_1(0x05fb),
        BB9E_POSITIVE_2(0x060d),
        BB9E_POSITIVE_3(0x0616),
        BB9E_POSITIVE_4(0x0623),
        BB9E_POSITIVE_5(0x062f),
        BB9E_SAD_1(0x0638),
        BB9E_SAD_2(0x0640),
        R2_FALL(0x0649),
        R2_HIT_1(0x0657),
        R2_HIT_10(0x065c),
        R2_HIT_11(0x0663),
        R2_HIT_2(0x066a),
        R2_HIT_3(0x066f),
        R2_HIT_4(0x0675),
        R2_HIT_5(0x067b),
        R2_HIT_6(0x0680),
        R2_HIT_7(0x0685),
        R2_HIT_8(0x068c),
        R2_HIT_9(0x0694),
        R2_STEP_1(0x069a),
        R2_STEP_2(0x069d),
        R2_STEP_3(0x06a0),
        R2_STEP_4(0x06a2),
        R2_STEP_5(0x06a4),
        R2_STEP_6(0x06a6),
        R2_ACCESS_PANELS(0x06a8),
        R2_ALARM_1(0x06c9),
        R2_ALARM_10(0x06d3),
        R2_ALARM_12(0x06dc),
        R2_ALARM_13(0x06e3),
        R2_ALARM_14(0x06eb),
        R2_ALARM_15(0x06f8),
        R2_ALARM_16(0x06ff),
        R2_ALARM_2(0x0711),
        R2_ALARM_3(0x071d),
        R2_ALARM_4(0x0727),
        R2_ALARM_5(0x072b),
        R2_ALARM_6(0x0733),
        R2_ALARM_7(0x0742),
        R2_ALARM_8(0x074b),
        R2_ALARM_9(0x0765),
        R2_ANNOYED(0x0776),
        R2_BURNOUT(0x077b),
        R2_CHATTY_1(0x079e),
        R2_CHATTY_10(0x07a7),
        R2_CHATTY_11(0x07ae),
        R2_CHATTY_12(0x07b9),
        R2_CHATTY_13(0x07c3),
        R2_CHATTY_14(0x07d2),
        R2_CHATTY_15(0x07d7),
        R2_CHATTY_16(0x07da),
        R2_CHATTY_17(0x07e3),
        R2_CHATTY_18(0x07ec),
        R2_CHATTY_19(0x07f7),
        R2_CHATTY_2(0x080d),
        R2_CHATTY_20(0x0818),
        R2_CHATTY_21(0x0820),
        R2_CHATTY_22(0x0825),
        R2_CHATTY_23(0x082f),
        R2_CHATTY_24(0x0839),
        R2_CHATTY_25(0x0849),
        R2_CHATTY_26(0x0854),
        R2_CHATTY_27(0x085f),
        R2_CHATTY_28(0x086d),
        R2_CHATTY_29(0x087a),
        R2_CHATTY_3(0x087e),
        R2_CHATTY_30(0x0888),
        R2_CHATTY_31(0x088c),
        R2_CHATTY_32(0x0896),
        R2_CHATTY_33(0x089a),
        R2_CHATTY_34(0x08a3),
        R2_CHATTY_35(0x08ad),
        R2_CHATTY_36(0x08b8),
        R2_CHATTY_37(0x08c1),
        R2_CHATTY_38(0x08cd),
        R2_CHATTY_39(0x08d8),
        R2_CHATTY_4(0x08e4),
        R2_CHATTY_40(0x08ed),
        R2_CHATTY_41(0x08f4),
        R2_CHATTY_42(0x0903),
        R2_CHATTY_43(0x0912),
        R2_CHATTY_44(0x091c),
        R2_CHATTY_45(0x0928),
        R2_CHATTY_46(0x0935),
        R2_CHATTY_47(0x0940),
        R2_CHATTY_48(0x0949),
        R2_CHATTY_49(0x0953),
        R2_CHATTY_5(0x095f),
        R2_CHATTY_50(0x096d),
        R2_CHATTY_51(0x0978),
        R2_CHATTY_52(0x0987),
        R2_CHATTY_53(0x0994),
        R2_CHATTY_54(0x0999),
        R2_CHATTY_55(0x099f),
        R2_CHATTY_56(0x09aa),
        R2_CHATTY_57(0x09bc),
        R2_CHATTY_58(0x09cd),
        R2_CHATTY_59(0x09d7),
        R2_CHATTY_6(0x09dc),
        R2_CHATTY_60(0x09e7),
        R2_CHATTY_61(0x09ef),
        R2_CHATTY_62(0x09fa),
        R2_CHATTY_7(0x0a02),
        R2_CHATTY_8(0x0a0c),
        R2_CHATTY_9(0x0a13),
        R2_ENGAGE_HYPER_DRIVE(0x0a1a),
        R2_EXCITED_1(0x0a28),
        R2_EXCITED_10(0x0a37),
        R2_EXCITED_11(0x0a49),
        R2_EXCITED_12(0x0a54),
        R2_EXCITED_13(0x0a5e),
        R2_EXCITED_14(0x0a66),
        R2_EXCITED_15(0x0a78),
        R2_EXCITED_16(0x0a83),
        R2_EXCITED_2(0x0a94),
        R2_EXCITED_3(0x0aa6),
        R2_EXCITED_4(0x0aaa),
        R2_EXCITED_5(0x0ab0),
        R2_EXCITED_6(0x0ac1),
        R2_EXCITED_7(0x0acf),
        R2_EXCITED_8(0x0ad9),
        R2_EXCITED_9(0x0ae3),
        R2_HEAD_SPIN(0x0aed),
        R2_HEY_1(0x0afd),
        R2_HEY_10(0x0b08),
        R2_HEY_11(0x0b0c),
        R2_HEY_12(0x0b11),
        R2_HEY_2(0x0b19),
        R2_HEY_3(0x0b28),
        R2_HEY_4(0x0b2d),
        R2_HEY_5(0x0b42),
        R2_HEY_6(0x0b4d),
        R2_HEY_7(0x0b52),
        R2_HEY_8(0x0b58),
        R2_HEY_9(0x0b60),
        R2_LAUGH_1(0x0b67),
        R2_LAUGH_2(0x0b77),
        R2_LAUGH_3(0x0b86),
        R2_LAUGH_4(0x0b8b),
        R2_MOTOR(0x0b9a),
        R2_NEGATIVE_1(0x0c1d),
        R2_NEGATIVE_10(0x0c27),
        R2_NEGATIVE_11(0x0c2b),
        R2_NEGATIVE_12(0x0c31),
        R2_NEGATIVE_13(0x0c3c),
        R2_NEGATIVE_14(0x0c40),
        R2_NEGATIVE_15(0x0c4c),
        R2_NEGATIVE_16(0x0c50),
        R2_NEGATIVE_17(0x0c55),
        R2_NEGATIVE_18(0x0c5c),
        R2_NEGATIVE_19(0x0c5f),
        R2_NEGATIVE_2(0x0c64),
        R2_NEGATIVE_20(0x0c6a),
        R2_NEGATIVE_21(0x0c77),
        R2_NEGATIVE_22(0x0c80),
        R2_NEGATIVE_23(0x0c8d),
        R2_NEGATIVE_24(0x0c93),
        R2_NEGATIVE_25(0x0c9a),
        R2_NEGATIVE_26(0x0c9e),
        R2_NEGATIVE_27(0x0ca1),
        R2_NEGATIVE_28(0x0ca9),
        R2_NEGATIVE_3(0x0cb3),
        R2_NEGATIVE_4(0x0cba),
        R2_NEGATIVE_5(0x0cbf),
        R2_NEGATIVE_6(0x0cc4),
        R2_NEGATIVE_7(0x0cca),
        R2_NEGATIVE_8(0x0cd2),
        R2_NEGATIVE_9(0x0cdb),
        R2_POSITIVE_1(0x0ce6),
        R2_POSITIVE_10(0x0ced),
        R2_POSITIVE_11(0x0cf6),
        R2_POSITIVE_12(0x0cfe),
        R2_POSITIVE_13(0x0d0c),
        R2_POSITIVE_14(0x0d19),
        R2_POSITIVE_15(0x0d1e),
        R2_POSITIVE_16(0x0d24),
        R2_POSITIVE_17(0x0d29),
        R2_POSITIVE_18(0x0d2f),
        R2_POSITIVE_19(0x0d3c),
        R2_POSITIVE_2(0x0d42),
        R2_POSITIVE_20(0x0d4b),
        R2_POSITIVE_21(0x0d52),
        R2_POSITIVE_22(0x0d5e),
        R2_POSITIVE_23(0x0d6a),
        R2_POSITIVE_3(0x0d6f),
        R2_POSITIVE_4(0x0d76),
        R2_POSITIVE_5(0x0d79),
        R2_POSITIVE_6(0x0d7e),
        R2_POSITIVE_7(0x0d84),
        R2_POSITIVE_8(0x0d8f),
        R2_POSITIVE_9(0x0d96),
        R2_SAD_1(0x0d9c),
        R2_SAD_10(0x0da7),
        R2_SAD_11(0x0dbe),
        R2_SAD_12(0x0dc6),
        R2_SAD_13(0x0dd0),
        R2_SAD_14(0x0dd7),
        R2_SAD_15(0x0de1),
        R2_SAD_16(0x0de9),
        R2_SAD_17(0x0df2),
        R2_SAD_18(0x0e09),
        R2_SAD_19(0x0e10),
        R2_SAD_2(0x0e18),
        R2_SAD_20(0x0e1c),
        R2_SAD_21(0x0e23),
        R2_SAD_22(0x0e30),
        R2_SAD_23(0x0e37),
        R2_SAD_24(0x0e41),
        R2_SAD_25(0x0e4d),
        R2_SAD_3(0x0e66),
        R2_SAD_4(0x0e6d),
        R2_SAD_5(0x0e77),
        R2_SAD_6(0x0e9b),
        R2_SAD_7(0x0eab),
        R2_SAD_8(0x0ec6),
        R2_SAD_9(0x0ece),
        R2_SCREAM(0x0ed5),
        R2_SCREAM_2(0x0ee2),
        R2_SHORT_OUT(0x0ef1),
        R2Q5_ALARM_1(0x0f18),
        R2Q5_ALARM_2(0x0f1d),
        R2Q5_CHATTY_1(0x0f23),
        R2Q5_CHATTY_2(0x0f33),
        R2Q5_HEY_1(0x0f38),
        R2Q5_HEY_2(0x0f3d),
        R2Q5_NEGATIVE_1(0x0f43),
        R2Q5_POSITIVE_1(0x0f4a),
        R2Q5_POSITIVE_2(0x0f50),
        R2Q5_SAD_1(0x0f55),
        R2Q5_SHUTDOWN(0x0f59),
        BB9E_EXTRA_1(0x0f65),
        BB9E_EXTRA_2(0x0fb5),
        BB9E_EXTRA_3(0x1096),
        BB9E_EXTRA_4(0x11d8),
        BB9E_EXTRA_5(0x1341),
        BB9E_EXTRA_6(0x1424),
        BB9E_EXTRA_7(0x14c3),
        BB9E_HEAD_TURN_1(0x1541),
        BB9E_HEAD_TURN_2(0x156b),
        /**
         * 0x1589 is 5513, the largest code here. Every code in the enum stays within the range of
         * an unsigned 16-bit value.
         */
        BB9E_HEAD_TURN_3(0x1589);

        /**
         * Private reverse map for Audio, independent of the two maps in the other enums. It is
         * filled once by the static block below and afterwards only read.
         */
        private static Map<Integer, Audio> map = new HashMap<Integer, Audio>();

        /**
         * Runs once, after every Audio constant has been built. It fills the map before any
         * valueOf(int) call can reach it, since class initialization finishes before static
         * methods run.
         */
        static
        {
            // Walks the constants in declaration order, which for this enum is also ascending code
            // order.
            for (Audio item : Audio.values())
            {
                // Because the codes rise strictly, no two are equal, so every put adds a fresh key
                // and none replaces another. Adding a constant that reused an existing code would
                // make valueOf return only the one declared later.
                map.put(item.index, item);
            }
        }

        /**
         * Final per-constant code, set once in the constructor. This is the value getIndex
         * reports, and it can be far from ordinal().
         */
        private final int index;

        /**
         * Stores the literal given in the constant's declaration. It runs once per constant before
         * the static map exists, so it must not touch the map.
         */
        Audio(int index)
        {
            this.index = index;
        }

        /**
         * The int parameter keeps the name animation even in this enum. Any code that is not one
         * of the declared literals, including values falling in the gaps between neighbours such
         * as 0x0002, returns null.
         */
        public static Audio valueOf(int animation)
        {
            // Exact-key lookup only, with no rounding to a nearby code. For example,
            // valueOf(0x0020) returns TEST_200HZ, while valueOf(0x0021) returns null.
            return map.get(animation);
        }

        /**
         * Gives the code stored for the constant. TEST_1497HZ.getIndex() returns 1, and valueOf(1)
         * returns TEST_1497HZ again.
         */
        public int getIndex()
        {
            return this.index;
        }
    }

}
