/*
 * Maps MeasurementType ordinals to case numbers: DISTANCE gets 1, and every other constant keeps
 * 0.
 */
package unnamed;

public abstract class DistanceSwitchMap {
    public static final int[] $SwitchMap$unnamed$MeasurementType;

    static {
        int[] iArr = new int[MeasurementType.values().length];
        try {
            iArr[MeasurementType.DISTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$MeasurementType = iArr;
    }
}
