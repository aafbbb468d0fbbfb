/*
 * Maps each RobotModel constant, indexed by its ordinal, to a fixed case number from 1 to 11, so
 * code that switches on these numbers does not depend on the enum's declaration order. The array
 * is sized from RobotModel.values(). A constant missing at runtime raises NoSuchFieldError, which
 * is caught, so its slot stays 0 and the remaining entries are still filled.
 */
package unnamed;

public abstract class RobotModelOrdinals {
    public static final int[] $SwitchMap$unnamed$RobotModel;

    static {
        int[] ordinals = new int[RobotModel.values().length];
        try {
            // Example: BB8 gets 3 regardless of its position in the enum.
            ordinals[RobotModel.BRAVELIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.OLLIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BB8.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.SPRK2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.R2D2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.R2Q5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BB9E.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.MINI.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BOLT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.BOLT_PLUS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RobotModel.RVR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RobotModel = ordinals;
    }
}
