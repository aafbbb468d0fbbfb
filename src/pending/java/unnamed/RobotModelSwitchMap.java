/*
 * Lookup table that turns a RobotModel ordinal into a fixed case number from 1 to 10, so a switch
 * over those numbers stays correct if the enum's order changes. Ordinals of unlisted models keep
 * the value 0.
 */
package unnamed;

public abstract class RobotModelSwitchMap {
    // switch case labels indexed by RobotModel ordinal
    public static final int[] $SwitchMap$unnamed$RobotModel;

    static {
        int[] ordinals = new int[RobotModel.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves
            // its slot at 0 instead of failing class initialization.
            ordinals[RobotModel.BB8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BB9E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BOLT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.MINI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.OLLIE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.R2D2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.R2Q5.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.RVR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BRAVELIO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BOLT_PLUS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RobotModel = ordinals;
    }
}
