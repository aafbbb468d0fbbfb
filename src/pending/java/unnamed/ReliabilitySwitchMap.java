/*
 * Lookup from each Reliability ordinal to a case number from 1 to 4. Ordinals outside these four
 * keep 0.
 */
package unnamed;

public abstract class ReliabilitySwitchMap {
    public static final int[] $SwitchMap$unnamed$Reliability;

    static {
        int[] map = new int[Reliability.values().length];
        // Each entry has its own catch. If a constant is missing at run time, only its slot stays
        // 0 and the rest are still filled.
        try {
            map[Reliability.UNRELIABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Reliability.LOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Reliability.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Reliability.HIGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Reliability = map;
    }
}
