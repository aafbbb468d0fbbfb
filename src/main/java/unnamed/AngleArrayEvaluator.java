package unnamed;

import android.animation.TypeEvaluator;

public final class AngleArrayEvaluator implements TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        Float[] fArr = (Float[]) obj;
        Float[] fArr2 = (Float[]) obj2;
        Float[] fArr3 = new Float[fArr.length];
        for (int i = 0; i < fArr.length; i++) {
            float floatValue = fArr2[i].floatValue() - fArr[i].floatValue();
            // Wraps each difference into (-180, 180] so the shorter way round is taken. From 350
            // to 10, -340 becomes 20, and f = 0.5 gives 360.
            float floatValue2 = floatValue - (((float) Math.floor(floatValue / 360.0f)) * 360.0f);
            if (floatValue2 > 180.0f) {
                floatValue2 -= 360.0f;
            }
            fArr3[i] = Float.valueOf((floatValue2 * f) + fArr[i].floatValue());
        }
        return fArr3;
    }
}
