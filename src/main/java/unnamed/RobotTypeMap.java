/*
 * Builds a table from RobotType ordinals to case numbers: BOLT 1, BOLT_PLUS 2, RVR 3, and any
 * other constant 0.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotType;

public abstract class RobotTypeMap {
    public static final int[] $SwitchMap$unnamed$RobotType;

    static {
        int[] is = new int[RobotType.values().length];
        // A NoSuchFieldError for a missing constant leaves its slot at 0.
        try {
            is[RobotType.BOLT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RobotType.BOLT_PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RobotType.RVR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RobotType = is;
    }
}
