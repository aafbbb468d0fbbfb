/*
 * Describes the full command surface of one toy type as a single interface that inherits a large
 * set of capability interfaces, from drive, power, sensor, LED and frame-player commands to
 * targeted system-info and factory-test commands, so one implementing object must provide all of
 * them. The interface adds no behavior of its own. Its only bodies are two nested enums that tie
 * each constant to an int code. Each enum builds a static HashMap from code to constant when the
 * enum class initializes, after all constants exist, and its valueOf(int) reads that map, so a
 * code can be turned back into a constant without scanning values().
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
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothAdvertisingNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasGetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasSetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasCompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetLedCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasListenForRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand;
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
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasEraseConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasSetConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasWriteConfigBlockWithTargetsCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no methods of its own; every operation comes from the extended interfaces, so an
 * implementing class must satisfy all of them. The nested enums are implicitly public and static
 * and are referenced as HasBravelioBoltToy.Processors and HasBravelioBoltToy.LEDs.
 */
public interface HasBravelioBoltToy extends HasToy, HasLed, HasToyFirmwareUpdateControl, HasToyDriveControl,
        HasToyAnimationControl, HasToyMultiLedControl, HasToyStatsControl, HasToySensorControl,
        HasPingWithTargetsCommand,
        HasGetApiProtocolVersionWithTargetsCommand,
        HasSendCommandToShellWithTargetsCommand,
        HasSendStringToConsoleWithTargetsCommand,
        HasGetSupportedDidsWithTargetsCommand,
        HasGetSupportedCidsWithTargetsCommand,
        HasGetMainAppVersionWithTargetsCommand,
        HasGetBootloaderVersionWithTargetsCommand,
        HasGetBoardRevisionCommand,
        HasGetMacAddressCommand,
        HasGetStatsIdCommand,
        HasGetProcessorNameWithTargetsCommand,
        HasGetBootReasonCommand,
        HasGetLastErrorInfoCommand,
        HasWriteConfigBlockWithTargetsCommand,
        HasGetConfigBlockWithTargetsCommand,
        HasSetConfigBlockWithTargetsCommand,
        HasEraseConfigBlockWithTargetsCommand,
        HasGetSwdLockingStatusWithTargetsCommand,
        HasGetManufacturingDateCommand,
        HasGetSkuCommand,
        HasSetPlayModeCommand,
        HasGetPlayModeCommand,
        HasEnterDeepSleepCommand,
        HasSleepCommand,
        HasGetBatteryVoltageCommand,
        HasWakeCommand,
        HasGetBatteryVoltageStateCommand,
        HasWillSleepNotifyCommand,
        HasDidSleepNotifyCommand,
        HasEnableBatteryVoltageStateChangeNotifyCommand,
        HasBatteryVoltageStateChangeNotifyCommand,
        HasGetChargerStateCommand,
        HasEnableChargerStateChangedNotifyCommand,
        HasChargerStateChangedNotifyCommand,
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
        HasSetLocatorFlagsCommand,
        HasGetBotToBotInfraredReadingsCommand,
        HasMagnetometerCalibrateToNorthCommand,
        HasMagnetometerNorthYawNotifyCommand,
        HasStartRobotToRobotInfraredBroadcastingCommand,
        HasStartRobotToRobotInfraredFollowingCommand,
        HasStopRobotToRobotInfraredBroadcastingCommand,
        HasSendRobotToRobotInfraredMessageCommand,
        HasListenForRobotToRobotInfraredMessageCommand,
        HasRobotToRobotInfraredMessageReceivedNotifyCommand,
        HasGetAmbientLightSensorValueCommand,
        HasStopRobotToRobotInfraredFollowingCommand,
        HasStartRobotToRobotInfraredEvadingCommand,
        HasStopRobotToRobotInfraredEvadingCommand,
        HasSetBluetoothNameCommand,
        HasGetBluetoothNameCommand,
        HasGetBluetoothAdvertisingNameCommand,
        HasSetLedCommand,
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
        HasGetPendingUpdateFlagsCommand,
        HasGetFactoryModeChallengeWithTargetsCommand,
        HasEnterFactoryModeWithTargetsCommand,
        HasExitFactoryModeWithTargetsCommand,
        HasEnableExtendedLifeTestCommand,
        HasGetFactoryModeStatusWithTargetsCommand {

    // Constants carry codes 0, 17 and 18, which are not their ordinal() positions: PRIMARY has
    // ordinal 1 but index 17. Any conversion to or from an int must therefore use getIndex() and
    // valueOf(int), never ordinal() or values()[i], or it will silently pick the wrong constant or
    // run past the array.
    enum Processors {
        UNKNOWN(0),
        /**
         * The jump from 0 to 17 leaves codes 1 through 16 unmapped. valueOf(int) returns null for
         * them rather than UNKNOWN, which only code 0 reaches.
         */
        PRIMARY(17),
        SECONDARY(18);

        /**
         * Fixed per constant by the constructor and never changed afterwards, which keeps the keys
         * stored in map by the static block in step with what getIndex() reports.
         */
        private final int index;
        /**
         * Shared by all constants and filled exactly once, by the static block below. Java does
         * not let an enum constructor reference a non-constant static field like this one, because
         * the constants are created before other static fields are initialized. Registration
         * therefore has to happen in the static initializer after construction, not in the
         * constructor.
         */
        private static Map<Integer,Processors> map = new HashMap<Integer,Processors>();
        static {
            // Registers every constant under its index. The three indices are distinct, so the map
            // ends with three entries. If two constants ever shared an index, put would keep only
            // the one declared later, and valueOf would never return the other.
            for (Processors s : Processors.values()) {
                // Keys are boxed Integers, and lookups box their int argument the same way.
                // HashMap matches keys with equals, so any code matches by value, not just small
                // cached Integer instances.
                map.put(s.index, s);
            }
        }
        /**
         * Runs once for each declared constant, before the static block, storing the code given in
         * the declaration. For example, PRIMARY(17) sets index to 17.
         */
        private Processors(int index) {
            this.index = index;
        }
        /**
         * Returns the code given in the declaration. For any constant p, valueOf(p.getIndex())
         * returns p again as long as indices stay unique.
         */
        public int getIndex() {
            return index;
        }
        /**
         * Overloads the compiler-generated valueOf(String), so an int argument picks this lookup
         * instead of a name lookup. The int is boxed for the HashMap get. valueOf(18) yields
         * SECONDARY, while an unmapped value such as 19 or -1 yields null with no exception, so
         * callers must check for null before dereferencing the result.
         */
        public static Processors valueOf(int index) {
            return map.get(index);
        }
    }

    // Indices run 0 to 5 in declaration order, so here they happen to equal ordinal(). Lookups
    // still go through the map, so reordering the constants would not change what valueOf(int)
    // returns for a given code.
    enum LEDs {
        /**
         * Front channels take codes 0 to 2, in red, green, blue order.
         */
        FRONT_RED(0),
        FRONT_GREEN(1),
        FRONT_BLUE(2),
        /**
         * Back channels repeat that color order at codes 3 to 5. A back channel's code is the
         * front code of the same color plus 3, e.g. FRONT_GREEN is 1 and BACK_GREEN is 4.
         */
        BACK_RED(3),
        BACK_GREEN(4),
        BACK_BLUE(5);

        /**
         * Set once per constant and doubles as the map key, like index in Processors.
         */
        private final int index;
        /**
         * Private and filled only by the static block, so callers reach it only through
         * valueOf(int). It is built during class initialization, after all six constants exist,
         * since an enum constructor cannot touch it.
         */
        private static Map<Integer,LEDs> map = new HashMap<Integer,LEDs>();
        static {
            // values() returns a fresh array in declaration order. With six distinct indices, the
            // map ends up holding six entries, one per constant.
            for (LEDs s : LEDs.values()) {
                map.put(s.index, s);
            }
        }
        /**
         * Called once per constant at class initialization. For example, BACK_BLUE(5) stores 5.
         */
        private LEDs(int index) {
            this.index = index;
        }
        /**
         * Returns the code the constant was declared with, the same number the map is keyed by, so
         * valueOf(getIndex()) gives back the same constant.
         */
        public int getIndex() {
            return index;
        }
        /**
         * Looks the code up in the map. valueOf(3) returns BACK_RED, and any code outside 0 to 5,
         * such as 6, returns null, since there is no fallback constant in this enum.
         */
        public static LEDs valueOf(int index) {
            return map.get(index);
        }
    }
}
