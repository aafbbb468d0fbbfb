/*
 * Interpolates arrays of angles in degrees element by element, moving each angle along the shorter
 * arc from its start value to its end value as fraction goes from 0 to 1.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class AngleArrayEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float[] startAngles = (Float[]) startValue;
        Float[] endAngles = (Float[]) endValue;
        // The output takes the start array's length, so the end array must be at least that long.
        // The result is not wrapped back into 0 to 360.
        Float[] angles = new Float[startAngles.length];
        for (int i = 0; i < startAngles.length; i++) {
            float floatValue = endAngles[i].floatValue() - startAngles[i].floatValue();
            // Wraps each difference into (-180, 180] so the shorter way round is taken. From 350
            // to 10, -340 becomes 20, and fraction = 0.5 gives 360.
            float floatValue2 = floatValue - (((float) Math.floor(floatValue / 360.0f)) * 360.0f);
            if (floatValue2 > 180.0f) {
                floatValue2 -= 360.0f;
            }
            angles[i] = Float.valueOf((floatValue2 * fraction) + startAngles[i].floatValue());
        }
        return angles;
    }
}
