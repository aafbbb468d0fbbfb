/*
 * Keyframe animation whose value type is chosen by a type byte: 0 interpolates gradients, 1
 * points, and 2 scale factors. The constructor creates one result object that every interpolation
 * writes into and returns, so callers receive the same instance each time. A value callback, when
 * set, may supply the point or scale result instead of the lerp.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeKeyframeAnimation extends ListBackedBase {

    /**
     * Shared mutable result. Its class depends on type and must match the casts in
     * interpolateValue.
     */
    public final Object value;
    public final byte type;

    /**
     * Type 1 builds a PointF, type 2 a ScaleFactor, and any other type a GradientColor sized to
     * the first keyframe's colour count, or 0 when that start value is null. That branch reads
     * keyframes.get(0), so it needs a non-empty list. Only type 0 takes the gradient path in
     * interpolateValue, so only types 0, 1 and 2 interpolate without a cast failure.
     */
    public MultiTypeKeyframeAnimation(List keyframes, byte type) {
        super(keyframes);
        this.type = type;
        switch (this.type) {
            case 1: {
                this.value = new PointF();

                return;
            }
            case 2: {
                this.value = new ScaleFactor();

                return;
            }
            default: {
                GradientColor gradientColor = (GradientColor) ((Keyframe2) keyframes.get(0)).startValue;
                int length = gradientColor != null ? gradientColor.colors.length : 0;
                this.value = new GradientColor(new float[length], new int[length]);

                return;
            }
        }

    }

    @Override
    public final Object interpolateValue(final Keyframe2 keyframe, float keyframeProgress) {
        switch (this.type) {
            case 0: {
                GradientColor result = (GradientColor) this.value;
                GradientColor startColor = (GradientColor) keyframe.startValue;
                GradientColor endColor = (GradientColor) keyframe.endValue;
                int[] startColors = startColor.colors;
                int[] endColors = endColor.colors;
                // Gradients with different stop counts cannot be blended stop by stop, so this
                // throws IllegalStateException; the return after it is never reached.
                if (startColors.length != endColors.length) {
                    String length = "Cannot interpolate between gradients. Lengths vary (";
                    Intrinsics.throwIllegalState(SensorGroupSteps.appendLength(new StringBuilder(length).append(startColors.length).append(" vs "), endColors.length, ")"));
                    return null;
                }

                // Each stop's position and colour are interpolated independently into the shared
                // result. For example, positions 0.2 and 0.6 at progress 0.5 give 0.4.
                for (int i = 0; i < startColors.length; i++) {
                    result.positions[i] = MathUtils2.lerp(startColor.positions[i], endColor.positions[i], keyframeProgress);
                    result.colors[i] = ArgumentChecker.interpolateInt(keyframeProgress, startColors[i], endColors[i]);
                }
                return result;
            }
            case 1: {
                // The same progress drives both axes here, unlike interpolateValueAt.
                return interpolatePoint(keyframe, keyframeProgress, keyframeProgress);
            }
            default: {
                ScaleFactor result;
                result = (ScaleFactor) this.value;
                ScaleFactor startScale = (ScaleFactor) keyframe.startValue;
                ScaleFactor endScale = (ScaleFactor) keyframe.endValue;

                // Both ends must be present, or IllegalStateException is thrown.
                if (startScale == null || endScale == null) {
                    Intrinsics.throwIllegalState("Missing values for keyframe.");
                    return null;
                }
                // A non-null callback result takes precedence and is returned as is. A null result
                // falls through to the lerp.
                if (this.valueCallback != null) {
                    keyframe.endFrame.getClass();
                    super.notifyCallback();
                    ScaleFactor value2 = (ScaleFactor) this.valueCallback.compute(startScale, endScale);
                    if (value2 != null) {
                        return value2;
                    }
                }
                // Each axis is interpolated separately; scaleX 1 to 3 at progress 0.25 gives 1.5.
                float scaleX = MathUtils2.lerp(startScale.scaleX, endScale.scaleX, keyframeProgress);
                float scaleY = MathUtils2.lerp(startScale.scaleY, endScale.scaleY, keyframeProgress);
                result.scaleX = scaleX;
                result.scaleY = scaleY;
                return result;
            }
        }
    }

    @Override
    public final Object interpolateValueAt(final Keyframe2 keyframe, float a, float b, float c) {
        switch (this.type) {
            // For points, b and c become separate x and y progress values; every other type defers
            // to the base class.
            case 1: {
                return interpolatePoint(keyframe, b, c);
            }
            default: {
                return super.interpolateValueAt(keyframe, a, b, c);
            }
        }
    }

    /**
     * progress drives x and value drives y, and the result is written into the shared PointF.
     */
    public final PointF interpolatePoint(final Keyframe2 keyframe, float progress, float value) {
        PointF result;
        result = (PointF) this.value;
        PointF startPoint = (PointF) keyframe.startValue;
        PointF endPoint = (PointF) keyframe.endValue;

        if (startPoint == null || endPoint == null) {
            Intrinsics.throwIllegalState("Missing values for keyframe.");
            return null;
        }
        // The callback may replace the interpolated point, as in the scale path.
        if (this.valueCallback != null) {
            keyframe.endFrame.getClass();
            super.notifyCallback();
            PointF pointV = (PointF) this.valueCallback.compute(startPoint, endPoint);
            if (pointV != null) {
                return pointV;
            }
        }
        float x = CommonHelpers.lerp(endPoint.x, startPoint.x, progress, startPoint.x);
        float y = CommonHelpers.lerp(endPoint.y, startPoint.y, value, startPoint.y);
        result.set(x, y);
        return result;
    }
}
