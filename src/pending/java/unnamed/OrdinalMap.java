/*
 * Fills one lookup table once at class load; slot 6 maps to 3, which pushes slots 2 to 5 to 4
 * through 7, and unassigned slots stay 0.
 */
package unnamed;

// maps constant ordinals to switch branch indices
public abstract class OrdinalMap {
    public static final int[] stepIndexMap;

    static {
        int[] ordinals = new int[SensorGroupSteps.allocate(8).length];
        ordinals[0] = 1;
        ordinals[1] = 2;
        ordinals[6] = 3;
        ordinals[2] = 4;
        ordinals[3] = 5;
        ordinals[4] = 6;
        ordinals[5] = 7;
        ordinals[7] = 8;
        stepIndexMap = ordinals;
    }
}
