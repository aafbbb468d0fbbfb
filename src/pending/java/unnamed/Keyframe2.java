/*
 * One keyframe of an animation: a start value and an end value, the frames they belong to, and up
 * to three interpolators. getStartProgress and getEndProgress convert frames into a fraction of
 * the composition's frame range, computing each value once and caching it. Without a composition,
 * the keyframe covers the whole range, from progress 0 to progress 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe2 {
    public Object endValue;
    public Float endFrame;
    public final Object startValue;
    public final float startFrame;
    public final AnimationComposition composition;
    /**
     * Float.MIN_VALUE here means the progress has not been computed yet.
     */
    public float startProgressCache = Float.MIN_VALUE;
    public float endProgressCache = Float.MIN_VALUE;
    public int startIntCache = 784923401;
    public int endIntCache = 784923401;
    public float startValueCache = -3987645.8f;
    public float endValueCache = -3987645.8f;
    public final Interpolator startInterpolator;
    public final Interpolator endInterpolator;
    public final Interpolator pathInterpolator;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Builds a constant keyframe. Both ends hold the same value, there is no composition and no
     * interpolator, and the frames run from Float.MIN_VALUE to Float.MAX_VALUE, so isStatic
     * returns true.
     */
    public Keyframe2(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.startInterpolator = null;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe2(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endInterpolator = null;
        this.pathInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * endFrame is left null here, so getEndProgress treats this keyframe as running to progress 1.
     */
    public Keyframe2(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator interpolator2, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = null;
        this.endInterpolator = interpolator;
        this.pathInterpolator = interpolator2;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe2(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startInterpolator = interpolator;
        this.endInterpolator = interpolator2;
        this.pathInterpolator = interpolator3;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgressCache == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgressCache = 1.0f;
            } else {
                // The end progress is the start progress plus this keyframe's frame span divided
                // by the composition's span. For example, with composition frames 0 to 100,
                // startFrame 25 and endFrame 75, the start progress is 0.25 and the end progress
                // is 0.25 + 50/100 = 0.75.
                this.endProgressCache = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.endProgressCache;
    }

    public final float getStartProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgressCache == Float.MIN_VALUE) {
            // The composition's endFrame must differ from its startFrame; equal frames make the
            // division produce an infinite value or NaN.
            this.startProgressCache = (this.startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return this.startProgressCache;
    }

    public final boolean isStatic() {
        // True only when all three interpolators are null.
        return this.startInterpolator == null && this.endInterpolator == null && this.pathInterpolator == null;
    }

    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + '}';
    }
}
