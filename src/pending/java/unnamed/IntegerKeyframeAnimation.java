/*
 * Produces an animated value for a keyframe at progress f, with the behavior fixed by
 * keyframeType. Types 0 and 1 go through interpolateValue, which first offers a non-null
 * valueCallback the start and end values and uses its result if that is non-null. Otherwise type 0
 * blends the two integers with GammaColorEvaluator at f clamped to 0..1, and type 1 interpolates
 * them linearly. Any other type returns the start value, or the end value when f is exactly 1.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntegerKeyframeAnimation extends ListBackedBase {
    // 0 blends colors, 1 interpolates integers, any other value picks a keyframe value.
    public final byte keyframeType;

    public IntegerKeyframeAnimation(List list, byte b) {
        super(list);
        this.keyframeType = b;
    }

    @Override
    public final Object getValue(Keyframe2 keyframe2, float f) {
        switch (this.keyframeType) {
            case 0:
                return interpolateValue(keyframe2, f);
            case 1:
                return interpolateValue(keyframe2, f);
            default:
                // Step behavior: only an f of exactly 1.0 with a non-null end returns the end
                // value, so an f of 0.99 still returns the start value.
                if (f == 1.0F) {
                    Object endValue = keyframe2.endValue;
                    if (endValue != null) {
                        return (FrameValue) endValue;
                    }
                }
                return (FrameValue) keyframe2.startValue;
        }
    }

    public final int interpolateValue(Keyframe2 keyframe2, float f) {
        int result = 0;
        switch (this.keyframeType) {
            case 0: {
                Object obj = keyframe2.startValue;
                // Both ends must be present; otherwise throwIllegalState reports missing values
                // for the keyframe.
                if (obj != null && keyframe2.endValue != null) {
                    VerifyAgeBinding verifyAgeBinding = this.valueCallback;
                    if (verifyAgeBinding != null) {
                        // getClass on endFrame throws NullPointerException when endFrame is null,
                        // before the callback is consulted.
                        keyframe2.endFrame.getClass();
                        Integer start = (Integer) obj;
                        Integer end = (Integer) keyframe2.endValue;
                        currentProgress();
                        Integer num = (Integer) verifyAgeBinding.computeValue(start, end);
                        if (num != null) {
                            return num;
                        }
                    }
                    // f is clamped here, so an f of 1.3 blends as 1.0, while the linear branch
                    // below uses f unclamped.
                    result = GammaColorEvaluator.evaluate(MathUtils2.clamp(f, 0.0F, 1.0F), (Integer) obj, (Integer) keyframe2.endValue);
                } else {
                    Intrinsics.throwIllegalState("Missing values for keyframe.");
                }
                return result;
            }
            default: {
                Object obj2 = keyframe2.startValue;
                if (obj2 != null && keyframe2.endValue != null) {
                    VerifyAgeBinding verifyAgeBinding2 = this.valueCallback;
                    if (verifyAgeBinding2 != null) {
                        keyframe2.endFrame.getClass();
                        Integer start2 = (Integer) obj2;
                        Integer end2 = (Integer) keyframe2.endValue;
                        currentProgress();
                        Integer num2 = (Integer) verifyAgeBinding2.computeValue(start2, end2);
                        if (num2 != null) {
                            return num2;
                        }
                    }
                    // 784923401 marks a cache slot that has not been filled yet.
                    int i8 = keyframe2.startIntCache;
                    // Start and end are unboxed once and cached on the keyframe, so later frames
                    // skip the cast.
                    if (i8 == 784923401) {
                        i8 = (Integer) obj2;
                        keyframe2.startIntCache = i8;
                    }
                    int i9 = keyframe2.endIntCache;
                    if (i9 == 784923401) {
                        i9 = (Integer) keyframe2.endValue;
                        keyframe2.endIntCache = i9;
                    }
                    PointF pointF2 = MathUtils2.tempPoint;
                    // Linear interpolation, truncated toward zero by the cast: start 10, end 30
                    // and f 0.25 give 0.25*20+10 = 15, and f 0.33 gives 16.6, stored as 16. f is
                    // not clamped, so f 1.5 gives 40.
                    result = (int) (f * (i9 - i8) + i8);
                } else {
                    Intrinsics.throwIllegalState("Missing values for keyframe.");
                }
                return result;
            }
        }
    }
}
