/*
 * Builds three lookup tables that map an enum ordinal to a fixed case number starting at 1, for
 * battery levels, robot types and firmware update paths. Indexing a table by a constant's ordinal
 * gives the same number however the enum orders its constants. Ordinals that are not listed stay
 * 0, which matches none of the numbers from 1 up. The tables are filled once, in the static
 * initializer.
 */
package unnamed;

import com.bravelio.android.convenience.enums.FirmwareUpdatePath;
import com.bravelio.sprk.robot.RobotType;

public abstract class EnumSwitchMaps2 {

    public static final int[] $SwitchMap$unnamed$BatteryLevel;
    public static final int[] $SwitchMap$unnamed$RobotType;
    public static final int[] $SwitchMap$com$bravelio$android$convenience$enums$FirmwareUpdatePath;

    static {
        // Sized from values() so every ordinal of the runtime enum is a valid index, including
        // constants that get no entry here.
        int[] batteryLevels = new int[BatteryLevel.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // and skips only its own entry instead of failing the whole class.
        try {
            batteryLevels[BatteryLevel.CHARGING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            batteryLevels[BatteryLevel.ONE_BAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            batteryLevels[BatteryLevel.TWO_BAR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            batteryLevels[BatteryLevel.THREE_BAR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            batteryLevels[BatteryLevel.FOUR_BAR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$BatteryLevel = batteryLevels;

        // Example: RVR always maps to 8 and BOLT_PLUS to 10, whatever ordinals they have.
        int[] robotTypes = new int[RobotType.values().length];
        try {
            robotTypes[RobotType.BB8.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.BB9E.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.BOLT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.MINI.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.OLLIE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.R2D2.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.R2Q5.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.RVR.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.BRAVELIO.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            robotTypes[RobotType.BOLT_PLUS.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$RobotType = robotTypes;

        // Only two update paths are numbered; any other FirmwareUpdatePath constant reads 0.
        int[] updatePaths = new int[FirmwareUpdatePath.values().length];
        try {
            updatePaths[FirmwareUpdatePath.ST_BIN_PATH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            updatePaths[FirmwareUpdatePath.NORDIC_BIN_PATH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$bravelio$android$convenience$enums$FirmwareUpdatePath = updatePaths;
    }
}
