/*
 * Fills an array once, at class load, indexed by ToggleSetting ordinal: 1 for ON, 2 for OFF, 3 for
 * DEFAULT, and 0 for any other constant.
 */
package unnamed;

// Maps ToggleSetting constants to the case numbers used in switch statements
public abstract class ToggleSettingSwitchMapping {
    public static final int[] $SwitchMap$unnamed$ToggleSetting;

    static {
        int[] mapping = new int[ToggleSetting.values().length];
        // Each entry is set in its own try block, so a constant missing at run time leaves only
        // its own slot at 0.
        try {
            mapping[ToggleSetting.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToggleSetting.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ToggleSetting.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleSetting = mapping;
    }
}
