/*
 * Declares one interface for a robot toy that gathers many capability interfaces: connection,
 * drive, power, sensor, infrared, LED, frame-player animation, firmware, system-info and
 * factory-test commands. Code that holds this type can reach all of those members through a single
 * reference. Two nested enums map integer channel or processor values to constants and back. Each
 * enum builds a static HashMap from its constants when the class is initialised, and its
 * int-taking valueOf looks values up in that map.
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
import com.bravelio.android.convenience.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.commands.drive.HasSetPitchTorqueModificationValueCommand;
import com.bravelio.android.convenience.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.commands.factoryTest.HasEnableExtendedLifeTestCommand;
import com.bravelio.android.convenience.commands.firmware.HasGetPendingUpdateFlagsCommand;
import com.bravelio.android.convenience.commands.io.HasAssignCompressedFramePlayerFramesToAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasCompressedFramePlayerAnimationCompleteNotifyCommand;
import com.bravelio.android.convenience.commands.io.HasDeleteAllCompressedFramePlayerAnimationsAndFramesCommand;
import com.bravelio.android.convenience.commands.io.HasDrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.commands.io.HasDrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.commands.io.HasGetCompressedFramePlayerListOfFramesCommand;
import com.bravelio.android.convenience.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.commands.io.HasPlayCompressedFramePlayerFrameCommand;
import com.bravelio.android.convenience.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayer64BitFrameCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.commands.io.HasSaveCompressedFramePlayerAnimationWithoutFramesCommand;
import com.bravelio.android.convenience.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.commands.io.HasSetCompressedFramePlayerTextScrollingNotifyCommand;
import com.bravelio.android.convenience.commands.io.HasSetLedCommand;
import com.bravelio.android.convenience.commands.power.HasBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasDidSleepNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableBatteryVoltageStateChangeNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnableChargerStateChangedNotifyCommand;
import com.bravelio.android.convenience.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.commands.power.HasSleepCommand;
import com.bravelio.android.convenience.commands.power.HasWakeCommand;
import com.bravelio.android.convenience.commands.power.HasWillSleepNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasCollisionDetectedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.commands.sensor.HasEnableGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetAmbientLightSensorValueCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetBotToBotInfraredReadingsCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasGetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasGyroMaxNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasListenForRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.commands.sensor.HasMagnetometerNorthYawNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.commands.sensor.HasRobotToRobotInfraredMessageReceivedNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasSendRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.commands.sensor.HasSensorStreamingDataNotifyCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.commands.sensor.HasSetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetBootReasonCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetLastErrorInfoCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetMacAddressCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetSkuCommand;
import com.bravelio.android.convenience.commands.systemInfo.HasGetStatsIdCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetApiProtocolVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedCidsWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasGetSupportedDidsWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasPingWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendCommandToShellWithTargetsCommand;
import com.bravelio.android.convenience.targets.apiAndShell.HasSendStringToConsoleWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasEnterFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasExitFactoryModeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeChallengeWithTargetsCommand;
import com.bravelio.android.convenience.targets.factoryTest.HasGetFactoryModeStatusWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasEraseConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBoardRevisionWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetBootloaderVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetManufacturingDateWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetProcessorNameWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasGetSwdLockingStatusWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasSetConfigBlockWithTargetsCommand;
import com.bravelio.android.convenience.targets.systemInfo.HasWriteConfigBlockWithTargetsCommand;

import java.util.HashMap;
import java.util.Map;

/**
 * Control over all BOLT specific features.
 * <p/>
 * Provides an interface for BOLT specific commands of the Bravelio Bolt robot.
 */
public interface HasBravelioBoltToy extends
        HasToy,
        HasLed,
        HasToySensorControl,
        HasToyFirmwareUpdateControl,
        HasToyAnimationControl,
        HasToyDriveControl,
        HasToyStatsControl,
        HasToyMultiLedControl,
        HasPingWithTargetsCommand,
        HasGetApiProtocolVersionWithTargetsCommand,
        HasSendCommandToShellWithTargetsCommand,
        HasSendStringToConsoleWithTargetsCommand,
        HasGetSupportedDidsWithTargetsCommand,
        HasGetSupportedCidsWithTargetsCommand,
        HasGetMainAppVersionWithTargetsCommand,
        HasGetBootloaderVersionWithTargetsCommand,
        HasGetBoardRevisionWithTargetsCommand,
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
        HasGetManufacturingDateWithTargetsCommand,
        HasGetSkuCommand,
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
        HasSetPitchTorqueModificationValueCommand,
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


    // Names the six LED colour channels. Each channel is tied to an integer index, and
    // valueOf(int) turns an index back into its constant.
    enum LEDs {
        /**
         * The indices run from 0 to 5 with no gaps: the front channels take 0 to 2 and the back
         * channels 3 to 5, each side in red, green, blue order. An index is therefore the side
         * offset (0 or 3) plus the colour offset (0, 1 or 2), so BACK_GREEN is 3 + 1 = 4.
         */
        FRONT_RED (0),
        FRONT_GREEN (1),
        FRONT_BLUE (2),
        BACK_RED (3),
        BACK_GREEN (4),
        BACK_BLUE (5);

        /**
         * Holds the index-to-constant lookup used by valueOf(int). The static block below fills it
         * once, and nothing else in this enum writes to it. Keys are boxed Integers, so callers
         * that pass an int are autoboxed on lookup.
         */
        public static Map<Integer, LEDs> map = new HashMap<>();
        /**
         * Set once by the constructor and never changed afterwards. The lookup map keys on this
         * value and getIndex returns it.
         */
        public final int index;

        static {
            // The map is filled here, not in the constructor, because Java builds enum constants
            // before the enum's other static fields are initialised. A put in the constructor
            // would see map still null. By the time this block runs, every constant exists and map
            // has been created, since its initialiser comes earlier in the source. values() yields
            // the constants in declaration order. If two constants ever shared an index, the later
            // put would replace the earlier one and valueOf would return only the later constant.
            for (LEDs channel : LEDs.values()) {
                // Each of the six indices here is distinct, so the map ends up with exactly six
                // entries, one per constant.
                map.put(channel.index, channel);
            }
        }

        /**
         * Enum constructors run only for the constants listed above, so the set of indices is
         * fixed at compile time.
         */
        LEDs(int index) {
            this.index = index;
        }

        /**
         * Returns the same value as the public index field, for callers that use a getter.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Overloads the compiler-generated valueOf(String), which looks up constants by name, with
         * a lookup by integer index. For example, valueOf(2) returns FRONT_BLUE. Any int outside 0
         * to 5, such as 6 or -1, has no entry and yields null instead of an exception, so callers
         * must check for null.
         */
        public static LEDs valueOf(int channel) {
            // HashMap.get returns null for a missing key, and that null is passed straight back to
            // the caller.
            return map.get(channel);
        }
    }

    /**
     * Valid processor indices.
     */
    enum Processors {
        /**
         * UNKNOWN is reached only through the exact value 0x00; it is not a fallback for other
         * values. PRIMARY and SECONDARY use the values 0x11 and 0x12, so the indices are not
         * contiguous and cannot be used as array positions.
         */
        UNKNOWN (0x00),
        PRIMARY (0x11),
        SECONDARY (0x12);

        /**
         * Built the same way as the LEDs map: created empty here, then filled by the static block
         * below once all three constants exist. Lookups autobox the int argument to an Integer
         * key.
         */
        public static Map<Integer, Processors> map = new HashMap<>();
        /**
         * The processor value given in each constant's declaration, fixed at construction. It is
         * the key that valueOf(int) searches on.
         */
        public final int index;

        static {
            // The same Java ordering rule applies as in LEDs: the constants are constructed first,
            // then this block runs with the map already created. The three values are distinct, so
            // the map holds three entries and no put overwrites another.
            for (Processors channel : Processors.values()) {
                map.put(channel.index, channel);
            }
        }

        /**
         * Only the three declared constants are ever constructed, so the map's contents are fixed
         * once class initialisation finishes.
         */
        Processors(int index) {
            this.index = index;
        }

        /**
         * Returns the same int as the public index field.
         */
        public int getIndex() {
            return index;
        }

        /**
         * Translates a raw processor value into its constant by map lookup. For example,
         * valueOf(0x12) returns SECONDARY and valueOf(0x00) returns UNKNOWN. A value not in the
         * map, such as 0x13, returns null rather than UNKNOWN, so callers that want UNKNOWN for
         * unrecognised input must map null to it themselves.
         */
        public static Processors valueOf(int channel) {
            // A missing key makes HashMap.get return null, which is returned unchanged.
            return map.get(channel);
        }
    }
}
