/*
 * Evaluates a float for the current keyframe and progress of a keyframe list. A set valueCallback
 * may supply the value; when it is absent or returns null, the keyframe's start and end floats are
 * unboxed once, cached on the keyframe, and passed with the progress to MathUtils2.lerp.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FloatKeyframeAnimation extends ListBackedBase {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float getFloatValue() {
        return floatValueAt(getCurrentKeyframe(), getCurrentProgress());
    }

    public final float floatValueAt(Keyframe2 keyframe, float progress) {
        Object startValue = keyframe.startValue;
        // Both end values are required; a keyframe missing either one ends in
        // Intrinsics.throwIllegalState.
        if (startValue != null && keyframe.endValue != null) {
            VerifyAgeBinding valueCallback = this.valueCallback;
            if (valueCallback != null) {
                // With a callback present, endFrame must be non-null, or this getClass() throws
                // NullPointerException.
                keyframe.endFrame.getClass();
                Float start = (Float) startValue;
                Float end = (Float) keyframe.endValue;
                getLinearCurrentKeyframeProgress();
                Float value = (Float) valueCallback.interpolate(start, end);
                if (value != null) {
                    return value;
                }
            }
            // -3.9876458E6f marks a cache entry that has not been filled yet
            float startValueCache = keyframe.startValueCache;
            if (startValueCache == -3.9876458E6f) {
                startValueCache = (Float) startValue;
                keyframe.startValueCache = startValueCache;
            }
            float endValueCache = keyframe.endValueCache;
            if (endValueCache == -3.9876458E6f) {
                endValueCache = (Float) keyframe.endValue;
                keyframe.endValueCache = endValueCache;
            }
            return MathUtils2.lerp(startValueCache, endValueCache, progress);
        }
        Intrinsics.throwIllegalState("Missing values for keyframe.");
        return 0.0F;
    }

    /**
     * Generic entry point from the base class; the float result is boxed.
     */
    @Override
    public final Object getValueAt(Keyframe2 keyframeWrapper, float f) {
        return floatValueAt(keyframeWrapper, f);
    }
}
