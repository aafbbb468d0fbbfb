/*
 * Holds tables mapping AimState and QualityLevel ordinals to the case numbers that switch
 * statements use, so those switches keep working if the constants are reordered. Constants that
 * are not listed map to 0.
 */
package unnamed;

public abstract class SwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$AimState;
    public static final int[] $SwitchMap$unnamed$QualityLevel;

    static {
        int[] aimStates = new int[AimState.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing at runtime leaves its slot at
            // 0 instead of failing class initialisation.
            aimStates[AimState.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            aimStates[AimState.AIMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AimState = aimStates;
        int[] levels = new int[QualityLevel.values().length];
        try {
            levels[QualityLevel.MEDIUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[QualityLevel.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$QualityLevel = levels;
    }
}
