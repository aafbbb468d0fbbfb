/*
 * Gathers a toy's full set of capabilities into one interface type by extending the generic toy,
 * LED, drive, firmware, stats and sensor interfaces plus one interface per protocol command, and
 * adds three nested enums that name LED slots, animations and audio clips by integer index. The
 * interface declares no abstract methods of its own, so an implementing class must supply whatever
 * abstract methods the extended interfaces declare. Each enum keeps its index in a final field,
 * returns it through getIndex(), and turns an int back into a constant through a static HashMap
 * that a static block fills once when the enum class is initialized. An int with no matching
 * constant comes back from valueOf(int) as null rather than as an exception.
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
 * Silences the IDE spell-check inspection on the constant names and the unused-member warning;
 * annotations of this kind change no runtime behaviour.
 */
@SuppressWarnings({"SpellCheckingInspection", "unused"})
public interface HasR2Q5Toy extends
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
        HasExitFactoryModeCommand {

    // Names eight LED slots with indices 0 through 7; being nested in an interface, the enum is
    // implicitly static, so it is used as HasR2Q5Toy.LEDs without any toy instance.
    public enum LEDs {
        /**
         * Indices run contiguously from FRONT_RED at 0 to HOLO_PROJECTOR at 7 and match each
         * constant's declaration position, so getIndex() equals ordinal() here; any code relying
         * on that must be rechecked if a constant is inserted or reordered.
         */
        FRONT_RED (0),
        FRONT_GREEN (1),
        FRONT_BLUE (2),
        LOGIC_DISPLAYS (3),
        BACK_RED (4),
        BACK_GREEN (5),
        BACK_BLUE (6),
        HOLO_PROJECTOR(7);


        /**
         * Set once by the constructor and never reassigned, so a constant's index is fixed for the
         * life of the process.
         */
        private final int _index;
        /**
         * Enum constructors run once per constant during class initialization, before the static
         * map field below has been assigned, which is why registration into the map happens in the
         * static block and not here.
         */
        private LEDs(int index) {
            this._index = index;
        }
        /**
         * Overloads the compiler-generated valueOf(String); passing an int selects this one. The
         * int is boxed to Integer for the lookup, so valueOf(2) returns FRONT_BLUE, while
         * valueOf(8) or valueOf(-1) returns null because HashMap.get finds no key.
         */
        public static LEDs valueOf(int pageIndex) {
            return map.get(pageIndex);
        }
        /**
         * Returns the number given to the constructor, which is also the key the constant is
         * stored under in the map.
         */
        public int getIndex() {
            return this._index;
        }

        /**
         * Declared after the constants, so under Java's textual initialization order it is created
         * after all eight constants exist and before the static block that fills it runs.
         */
        private static Map<Integer, LEDs> map = new HashMap<Integer, LEDs>();
        static {
            // values() yields every constant in declaration order; each is stored under its own
            // index, and since the eight indices are distinct every put adds a new entry rather
            // than replacing one.
            for (LEDs page : LEDs.values()) {
                map.put(page.getIndex(), page);
            }
        }
    }

    // Charger          CHARGER_1 = 0-6
    // Emotes           EMOTE_ALARM = 7-24
    // Idle             IDLE_1 = 25-27
    // WhyWontMove      WWM_ANGRY = 31-54

    public enum Animations{
        /**
         * Seven charger animations take indices 0 through 6, in declaration order.
         */
        CHARGER_1(0),
        CHARGER_2(1),
        CHARGER_3(2),
        CHARGER_4(3),
        CHARGER_5(4),
        CHARGER_6(5),
        CHARGER_7(6),

        /**
         * The emote indices are not contiguous: 7 through 19 are taken, then 21, 22 and 24, so
         * valueOf(20) and valueOf(23) find no entry and return null.
         */
        EMOTE_ALARM(7),
        EMOTE_ANGRY(8),
        EMOTE_ATTENTION(9),
        EMOTE_FRUSTRATED(10),
        EMOTE_DRIVE(11),
        EMOTE_EXCITED(12),
        EMOTE_SEARCH(13),
        EMOTE_SHORT_CIRCUIT(14),
        EMOTE_LAUGH(15),
        EMOTE_NO(16),
        EMOTE_RETREAT(17),
        EMOTE_FIERY(18),
        EMOTE_UNDERSTOOD(19),
        EMOTE_YES(21),
        EMOTE_SCAN(22),
        EMOTE_SURPRISED(24),

        /**
         * Idle animations take 25 through 27; no constant uses 28, 29 or 30, so those ints also
         * map to null.
         */
        IDLE_1(25),
        IDLE_2(26),
        IDLE_3(27),

        /**
         * This block runs contiguously from 31 to 54, twenty-four constants, so every int in that
         * span resolves to a constant.
         */
        WWM_ANGRY(31),
        WWM_ANXIOUS(32),
        WWM_BOW(33),
        WWM_CONCERN(34),
        WWM_CURIOUS(35),
        WWM_DOUBLE_TAKE(36),
        WWM_EXCITED(37),
        WWM_FIERY(38),
        /**
         * valueOf(String) recognizes the constant at index 39 only under the spelling
         * WMM_FRUSTRATED, while valueOf(39) returns it regardless of name.
         */
        WMM_FRUSTRATED(39),
        WWM_HAPPY(40),
        WWM_JITTERY(41),
        WWM_LAUGH(42),
        WWM_LONG_SHAKE(43),
        WWM_NO(44),
        WWM_OMINOUS(45),
        WWM_RELIEVED(46),
        WWM_SAD(47),
        WWM_SCARED(48),
        WWM_SHAKE(49),
        WWM_SURPRISED(50),
        WWM_TAUNTING(51),
        WWM_WHISPER(52),
        WWM_YELLING(53),
        WWM_YOOHOO(54);

        /**
         * Unlike LEDs, ordinal() and this index diverge after EMOTE_UNDERSTOOD: EMOTE_YES has
         * ordinal 20 but index 21, and WWM_YOOHOO has ordinal 49 but index 54, so the two must not
         * be used interchangeably.
         */
        private final int index;

        /**
         * Called once per constant during class initialization; like the LEDs constructor, it runs
         * while the map field is still null, so it must not touch the map.
         */
        private Animations(int index) {
            this.index = index;
        }

        /**
         * Reverse lookup by index: valueOf(25) returns IDLE_1, while an index in a gap such as 20
         * or 28, or any index above 54 or below 0, returns null, so callers need a null check
         * before dereferencing the result.
         */
        public static Animations valueOf(int index) {
            return map.get(index);
        }

        /**
         * Returns the declared index used as the map key, not the ordinal.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Still null while the constants are being constructed, then assigned a new empty map and
         * filled by the static block immediately below.
         */
        private static Map<Integer, Animations> map = new HashMap<Integer, Animations>();
        static {
            // Each constant is put under its own index; since the indices listed are distinct, the
            // map ends with one entry per constant, fifty in all (7 charger, 16 emote, 3 idle, 24
            // in the last block).
            for (Animations tone : Animations.values()) {
                map.put(tone.getIndex(), tone);
            }
        }
    }




    // Names audio clips by index; the indices are sparse and large, from 1 up to 5513, so only the
    // map lookup, not ordinal(), recovers a constant from a number.
    public enum Audio {
        // Test Tones
        TEST_1497HZ (1),
        /**
         * The seven test tones and the first clip after them are spaced exactly 31 apart: 1, 32,
         * 63, 94, 125, 156, 187, then 218 for BB8_ALARM_1.
         */
        TEST_200HZ (32),
        TEST_2517HZ (63),
        TEST_3581HZ (94),
        TEST_431HZ (125),
        TEST_6011HZ (156),
        TEST_853HZ (187),

        /**
         * Within each prefix group the constants are in string-sorted name order, which puts
         * BB8_ALARM_10 (235), BB8_ALARM_11 (254) and BB8_ALARM_12 (258) between BB8_ALARM_1 (218)
         * and BB8_ALARM_2 (264); indices rise along that order, not along the trailing number.
         */
        BB8_ALARM_1 (218),
        BB8_ALARM_10 (235),
        BB8_ALARM_11 (254),
        BB8_ALARM_12 (258),
        BB8_ALARM_2 (264),
        BB8_ALARM_3 (268),
        BB8_ALARM_4 (272),
        BB8_ALARM_6 (279),
        BB8_ALARM_7 (288),
        BB8_ALARM_8 (296),
        BB8_ALARM_9 (301),
        BB8_BOOT_UP (309),
        /**
         * Referenced in code only by the exact name BB8_BOOR_UP_2; valueOf(330) returns it.
         */
        BB8_BOOR_UP_2 (330),
        BB8_CHATTY_1 (352),
        BB8_CHATTY_10 (356),
        BB8_CHATTY_11 (360),
        BB8_CHATTY_12 (368),
        BB8_CHATTY_13 (375),
        BB8_CHATTY_14 (381),
        BB8_CHATTY_15 (390),
        BB8_CHATTY_16 (397),
        BB8_CHATTY_17 (404),
        BB8_CHATTY_18 (410),
        BB8_CHATTY_19 (417),
        BB8_CHATTY_2 (430),
        BB8_CHATTY_20 (464),
        BB8_CHATTY_22 (471),
        BB8_CHATTY_23 (479),
        BB8_CHATTY_24 (492),
        BB8_CHATTY_25 (518),
        BB8_CHATTY_26 (525),
        BB8_CHATTY_27 (537),
        BB8_CHATTY_3 (544),
        BB8_CHATTY_4 (557),
        BB8_CHATTY_5 (570),
        BB8_CHATTY_6 (577),
        BB8_CHATTY_7 (581),
        BB8_CHATTY_8 (587),
        BB8_CHATTY_9 (599),
        BB8_DONT_KNOW (606),
        BB8_EXCITED_1 (612),
        BB8_EXCITED_2 (622),
        BB8_EXCITED_3 (630),
        BB8_EXCITED_4 (644),
        BB8_HEY_1 (671),
        BB8_HEY_10 (682),
        BB8_HEY_11 (686),
        BB8_HEY_12 (690),
        BB8_HEY_13 (700),
        BB8_HEY_2 (724),
        BB8_HEY_3 (732),
        BB8_HEY_4 (734),
        BB8_HEY_5 (739),
        BB8_HEY_6 (743),
        BB8_HEY_7 (747),
        BB8_HEY_8 (753),
        BB8_HEY_9 (757),
        BB8_LAUGH_1 (761),
        BB8_LAUGH_2 (764),
        BB8_NEGATIVE_1 (787),
        BB8_NEGATIVE_10 (792),
        BB8_NEGATIVE_11 (802),
        BB8_NEGATIVE_12 (813),
        BB8_NEGATIVE_13 (825),
        BB8_NEGATIVE_14 (831),
        BB8_NEGATIVE_15 (836),
        BB8_NEGATIVE_16 (859),
        BB8_NEGATIVE_17 (867),
        BB8_NEGATIVE_18 (874),
        BB8_NEGATIVE_19 (888),
        BB8_NEGATIVE_2 (896),
        BB8_NEGATIVE_20 (902),
        BB8_NEGATIVE_21 (916),
        BB8_NEGATIVE_22 (927),
        BB8_NEGATIVE_23 (935),
        BB8_NEGATIVE_24 (946),
        BB8_NEGATIVE_25 (953),
        BB8_NEGATIVE_26 (963),
        BB8_NEGATIVE_27 (969),
        BB8_NEGATIVE_28 (983),
        BB8_NEGATIVE_29 (988),
        BB8_NEGATIVE_3 (998),
        BB8_NEGATIVE_30 (1003),
        BB8_NEGATIVE_4 (1010),
        BB8_NEGATIVE_5 (1020),
        BB8_NEGATIVE_6 (1032),
        BB8_NEGATIVE_7 (1040),
        BB8_NEGATIVE_8 (1052),
        BB8_NEGATIVE_9 (1064),
        BB8_POSITIVE_1 (1077),
        BB8_POSITIVE_10 (1082),
        BB8_POSITIVE_11 (1087),
        BB8_POSITIVE_12 (1092),
        BB8_POSITIVE_13 (1096),
        BB8_POSITIVE_14 (1102),
        BB8_POSITIVE_15 (1109),
        BB8_POSITIVE_16 (1113),
        BB8_POSITIVE_2 (1118),
        BB8_POSITIVE_3 (1123),
        BB8_POSITIVE_4 (1130),
        BB8_POSITIVE_5 (1135),
        BB8_POSITIVE_6 (1138),
        BB8_POSITIVE_7 (1147),
        BB8_POSITIVE_8 (1150),
        BB8_POSITIVE_9 (1157),
        BB8_SAD_1 (1163),
        BB8_SAD_10 (1170),
        BB8_SAD_11 (1178),
        BB8_SAD_12 (1186),
        BB8_SAD_13 (1192),
        BB8_SAD_14 (1199),
        BB8_SAD_15 (1205),
        BB8_SAD_16 (1213),
        BB8_SAD_17 (1220),
        BB8_SAD_18 (1230),
        BB8_SAD_2 (1236),
        BB8_SAD_3 (1240),
        BB8_SAD_4 (1250),
        BB8_SAD_5 (1268),
        BB8_SAD_6 (1275),
        BB8_SAD_7 (1281),
        BB8_SAD_8 (1295),
        BB8_SAD_9 (1303),
        BB8_SHORTCUT (1308),
        BB8_WOW_1 (1324),

        /**
         * Indices keep rising across group boundaries, here from BB8_WOW_1 at 1324 to BB9E_ALARM_1
         * at 1329, and the whole list is in ascending index order, so no two constants share an
         * index.
         */
        BB9E_ALARM_1 (1329),
        BB9E_ALARM_2 (1347),
        BB9E_ALARM_3 (1363),
        BB9E_ALARM_4 (1375),
        BB9E_ALARM_5 (1384),
        BB9E_CHATTY_1 (1394),
        BB9E_CHATTY_2 (1408),
        BB9E_EXCITED_1 (1432),
        BB9E_EXCITED_2 (1442),
        BB9E_EXCITED_3 (1463),
        BB9E_HEY_1 (1476),
        BB9E_HEY_2 (1486),
        BB9E_NEGATIVE_1 (1494),
        BB9E_NEGATIVE_2 (1505),
        BB9E_NEGATIVE_3 (1516),
        BB9E_NEGATIVE_4 (1523),
        BB9E_POSITIVE_1 (1531),
        BB9E_POSITIVE_2 (1549),
        BB9E_POSITIVE_3 (1558),
        BB9E_POSITIVE_4 (1571),
        BB9E_POSITIVE_5 (1583),
        BB9E_SAD_1 (1592),
        BB9E_SAD_2 (1600),

        /**
         * The R2 clips come in three runs, fall and hit sounds, step sounds, then the long run
         * starting at R2_ACCESS_PANELS; each run is name-sorted on its own, which is why R2_STEP_6
         * (1702) precedes R2_ACCESS_PANELS (1704).
         */
        R2_FALL (1609),
        R2_HIT_1 (1623),
        R2_HIT_10 (1628),
        R2_HIT_11 (1635),
        R2_HIT_2 (1642),
        R2_HIT_3 (1647),
        R2_HIT_4  (1653),
        R2_HIT_5 (1659),
        R2_HIT_6 (1664),
        R2_HIT_7 (1669),
        R2_HIT_8 (1676),
        R2_HIT_9 (1684),

        /**
         * Step clips sit close together, with gaps of 3, 3, 2, 2 and 2 from 1690 to 1702.
         */
        R2_STEP_1 (1690),
        R2_STEP_2 (1693),
        R2_STEP_3 (1696),
        R2_STEP_4 (1698),
        R2_STEP_5 (1700),
        R2_STEP_6 (1702),

        /**
         * R2_ACCESS_PANELS through R2_SHORT_OUT form one name-sorted sequence, so for example
         * R2_CHATTY_19 (2039) is followed by R2_CHATTY_2 (2061) and R2_CHATTY_20 (2072).
         */
        R2_ACCESS_PANELS (1704),
        R2_ALARM_1 (1737),
        R2_ALARM_10 (1747),
        R2_ALARM_12 (1756),
        R2_ALARM_13(1763),
        R2_ALARM_14 (1771),
        R2_ALARM_15 (1784),
        R2_ALARM_16 (1791),
        R2_ALARM_2 (1809),
        R2_ALARM_3 (1821),
        R2_ALARM_4 (1831),
        R2_ALARM_5 (1835),
        R2_ALARM_6 (1843),
        R2_ALARM_7 (1858),
        R2_ALARM_8 (1867),
        R2_ALARM_9 (1893),
        R2_ANNOYED (1910),
        R2_BURNOUT (1915),
        R2_CHATTY_1 (1950),
        R2_CHATTY_10 (1959),
        R2_CHATTY_11 (1966),
        R2_CHATTY_12 (1977),
        R2_CHATTY_13 (1987),
        R2_CHATTY_14 (2002),
        R2_CHATTY_15 (2007),
        R2_CHATTY_16 (2010),
        R2_CHATTY_17 (2019),
        R2_CHATTY_18 (2028),
        R2_CHATTY_19 (2039),
        R2_CHATTY_2 (2061),
        R2_CHATTY_20 (2072),
        R2_CHATTY_21 (2080),
        R2_CHATTY_22 (2085),
        R2_CHATTY_23 (2095),
        R2_CHATTY_24 (2105),
        R2_CHATTY_25 (2121),
        R2_CHATTY_26 (2132),
        R2_CHATTY_27 (2143),
        R2_CHATTY_28 (2157),
        R2_CHATTY_29 (2170),
        R2_CHATTY_3 (2174),
        R2_CHATTY_30 (2184),
        R2_CHATTY_31 (2188),
        R2_CHATTY_32 (2198),
        R2_CHATTY_33 (2202),
        R2_CHATTY_34 (2211),
        R2_CHATTY_35 (2221),
        R2_CHATTY_36 (2232),
        R2_CHATTY_37 (2241),
        R2_CHATTY_38 (2253),
        R2_CHATTY_39 (2264),
        R2_CHATTY_4 (2276),
        R2_CHATTY_40 (2285),
        R2_CHATTY_41 (2292),
        R2_CHATTY_42 (2307),
        R2_CHATTY_43 (2322),
        R2_CHATTY_44 (2332),
        R2_CHATTY_45 (2344),
        R2_CHATTY_46 (2357),
        R2_CHATTY_47 (2368),
        R2_CHATTY_48 (2377),
        R2_CHATTY_49 (2387),
        R2_CHATTY_5 (2399),
        R2_CHATTY_50 (2413),
        R2_CHATTY_51 (2424),
        R2_CHATTY_52 (2439),
        R2_CHATTY_53 (2452),
        R2_CHATTY_54 (2457),
        R2_CHATTY_55 (2463),
        R2_CHATTY_56 (2474),
        R2_CHATTY_57 (2492),
        R2_CHATTY_58 (2509),
        R2_CHATTY_59 (2519),
        R2_CHATTY_6 (2524),
        R2_CHATTY_60 (2535),
        R2_CHATTY_61 (2543),
        R2_CHATTY_62 (2554),
        R2_CHATTY_7 (2562),
        R2_CHATTY_8 (2572),
        R2_CHATTY_9 (2579),
        R2_ENGAGE_HYPER_DRIVE (2586),
        R2_EXCITED_1  (2600),
        R2_EXCITED_10 (2615),
        R2_EXCITED_11 (2633),
        R2_EXCITED_12 (2644),
        R2_EXCITED_13 (2654),
        R2_EXCITED_14 (2662),
        R2_EXCITED_15 (2680),
        R2_EXCITED_16 (2691),
        R2_EXCITED_2 (2708),
        R2_EXCITED_3 (2726),
        R2_EXCITED_4 (2730),
        R2_EXCITED_5 (2736),
        R2_EXCITED_6 (2753),
        R2_EXCITED_7 (2767),
        R2_EXCITED_8 (2777),
        R2_EXCITED_9 (2787),
        R2_HEAD_SPIN (2797),
        R2_HEY_1 (2813),
        R2_HEY_10 (2824),
        R2_HEY_11 (2828),
        R2_HEY_12 (2833),
        R2_HEY_2 (2841),
        R2_HEY_3 (2856),
        R2_HEY_4 (2861),
        R2_HEY_5 (2882),
        R2_HEY_6 (2893),
        R2_HEY_7 (2898),
        R2_HEY_8 (2904),
        R2_HEY_9 (2912),
        R2_LAUGH_1 (2919),
        R2_LAUGH_2 (2935),
        R2_LAUGH_3 (2950),
        R2_LAUGH_4 (2955),
        R2_MOTOR (2970),
        /**
         * The step from R2_MOTOR (2970) to R2_NEGATIVE_1 (3101) is 131, so valueOf of any int from
         * 2971 to 3100 returns null.
         */
        R2_NEGATIVE_1 (3101),
        R2_NEGATIVE_10 (3111),
        R2_NEGATIVE_11 (3115),
        R2_NEGATIVE_12 (3121),
        R2_NEGATIVE_13 (3132),
        R2_NEGATIVE_14 (3136),
        R2_NEGATIVE_15 (3148),
        R2_NEGATIVE_16 (3152),
        R2_NEGATIVE_17 (3157),
        R2_NEGATIVE_18 (3164),
        R2_NEGATIVE_19 (3167),
        R2_NEGATIVE_2 (3172),
        R2_NEGATIVE_20 (3178),
        R2_NEGATIVE_21 (3191),
        R2_NEGATIVE_22 (3200),
        R2_NEGATIVE_23 (3213),
        R2_NEGATIVE_24 (3219),
        R2_NEGATIVE_25 (3226),
        R2_NEGATIVE_26 (3230),
        R2_NEGATIVE_27 (3233),
        R2_NEGATIVE_28 (3241),
        R2_NEGATIVE_3 (3251),
        R2_NEGATIVE_4 (3258),
        R2_NEGATIVE_5 (3263),
        R2_NEGATIVE_6 (3268),
        R2_NEGATIVE_7 (3274),
        R2_NEGATIVE_8 (3282),
        R2_NEGATIVE_9 (3291),
        R2_POSITIVE_1 (3302),
        R2_POSITIVE_10 (3309),
        R2_POSITIVE_11 (3318),
        R2_POSITIVE_12 (3326),
        R2_POSITIVE_13 (3340),
        R2_POSITIVE_14 (3353),
        R2_POSITIVE_15 (3358),
        R2_POSITIVE_16 (3364),
        R2_POSITIVE_17 (3369),
        R2_POSITIVE_18 (3375),
        R2_POSITIVE_19 (3388),
        R2_POSITIVE_2 (3394),
        R2_POSITIVE_20 (3403),
        R2_POSITIVE_21 (3410),
        R2_POSITIVE_22 (3422),
        R2_POSITIVE_23 (3434),
        R2_POSITIVE_3 (3439),
        R2_POSITIVE_4  (3446),
        R2_POSITIVE_5 (3449),
        R2_POSITIVE_6 (3454),
        R2_POSITIVE_7 (3460),
        R2_POSITIVE_8 (3471),
        R2_POSITIVE_9 (3478),
        R2_SAD_1 (3484),
        R2_SAD_10 (3495),
        R2_SAD_11 (3518),
        R2_SAD_12 (3526),
        R2_SAD_13 (3536),
        R2_SAD_14 (3543),
        R2_SAD_15 (3553),
        R2_SAD_16 (3561),
        R2_SAD_17 (3570),
        R2_SAD_18 (3593),
        R2_SAD_19  (3600),
        R2_SAD_2 (3608),
        R2_SAD_20 (3612),
        R2_SAD_21 (3619),
        R2_SAD_22 (3632),
        R2_SAD_23 (3639),
        R2_SAD_24 (3649),
        R2_SAD_25 (3661),

        /**
         * The blank line above does not start a new group: R2_SAD_3 at 3686 continues the same
         * name-sorted run after R2_SAD_25 at 3661, since the name R2_SAD_25 sorts before R2_SAD_3.
         */
        R2_SAD_3 (3686),
        R2_SAD_4 (3693),
        R2_SAD_5 (3703),
        R2_SAD_6 (3739),
        R2_SAD_7 (3755),
        R2_SAD_8 (3782),
        R2_SAD_9 (3790),
        R2_SCREAM (3797),
        R2_SCREAM_2 (3810),

        /**
         * R2_SHORT_OUT at 3825 closes the long name-sorted R2 run; the next constant starts at
         * 3864.
         */
        R2_SHORT_OUT (3825),

        /**
         * The R2Q5 clips take 3864 through 3929, again in name order within their group.
         */
        R2Q5_ALARM_1 (3864),
        R2Q5_ALARM_2 (3869),
        R2Q5_CHATTY_1 (3875),
        R2Q5_CHATTY_2 (3891),
        R2Q5_HEY_1 (3896),
        R2Q5_HEY_2 (3901),
        R2Q5_NEGATIVE_1 (3907),
        R2Q5_POSITIVE_1 (3914),
        R2Q5_POSITIVE_2 (3920),
        R2Q5_SAD_1 (3925),
        R2Q5_SHUTDOWN (3929),

        /**
         * The extra clips are spread widely, for instance 3941, then 4021, then 4246, so most ints
         * between 3941 and 5315 map to null.
         */
        BB9E_EXTRA_1 (3941),
        BB9E_EXTRA_2 (4021),
        BB9E_EXTRA_3 (4246),
        BB9E_EXTRA_4 (4568),
        BB9E_EXTRA_5 (4929),
        BB9E_EXTRA_6 (5156),
        BB9E_EXTRA_7 (5315),

        /**
         * These three end the list; 5513 is the highest index any Audio constant uses, so valueOf
         * of any larger int returns null.
         */
        BB9E_HEAD_TURN_1 (5441),
        BB9E_HEAD_TURN_2 (5483),
        BB9E_HEAD_TURN_3 (5513);


        /**
         * Holds the sparse clip number from the constructor; TEST_1497HZ already has ordinal 0 but
         * index 1, so ordinal() and getIndex() differ from the first constant on.
         */
        private final int index;

        /**
         * Runs once per constant at class initialization, before the map field below is assigned,
         * so it must not register the constant itself.
         */
        private Audio(int index) {
            this.index = index;
        }


        /**
         * Resolves only exact declared indices: valueOf(1609) returns R2_FALL, while valueOf(1610)
         * returns null because no constant carries that number.
         */
        public static Audio valueOf(int index) {
            return map.get(index);
        }

        /**
         * Gives back the number the constant was declared with, for example 3929 for
         * R2Q5_SHUTDOWN.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Because this initializer follows the constant list, it is a fresh empty map when the
         * static block starts, and it holds one entry per Audio constant once that block
         * completes.
         */
        private static Map<Integer, Audio> map = new HashMap<Integer, Audio>();
        static {
            // Iterates in declaration order, which here is also ascending index order; if two
            // constants were ever given the same index, the later one would replace the earlier in
            // the map and valueOf(int) would return only the later one.
            for (Audio tone : Audio.values()) {
                map.put(tone.getIndex(), tone);
            }
        }

    }


}
