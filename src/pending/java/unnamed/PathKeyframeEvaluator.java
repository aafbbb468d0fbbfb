/*
 * Converts a keyframe's progress into a point on its path by measuring the path and sampling at
 * the matching distance. The PathMeasure is reset only when the segment changes. The result is the
 * shared reusablePoint, which the next call overwrites, so callers that keep it must copy it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends ListBackedBase {
    public final PointF reusablePoint = new PointF();
    public final float[] posTan = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public CurvedPathSegment lastSegment;

    public PathKeyframeEvaluator(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe2 keyframe, float keyframeProgress) {
        CurvedPathSegment pathKeyframe = (CurvedPathSegment) keyframe;
        Path path = pathKeyframe.path;
        // A keyframe without a path returns its start value unchanged.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        KeyList valueCallback = this.valueCallback;

        // A value callback that returns non-null overrides the path result; on null, path sampling
        // continues.
        if (valueCallback != null) {
            // Throws NullPointerException when endFrame is null.
            pathKeyframe.endFrame.getClass();
            PointF startValue = (PointF) pathKeyframe.startValue;
            PointF endValue = (PointF) pathKeyframe.endValue;

            refresh();

            PointF value = (PointF) valueCallback.evaluate(startValue, endValue);
            if (value != null) {
                return value;
            }
        }

        if (pathKeyframe != this.lastSegment) {
            this.pathMeasure.setPath(path, false);
            this.lastSegment = pathKeyframe;
        }

        float length = this.pathMeasure.getLength();
        // Progress scales the total length: 0.25 of a 200-unit path samples at distance 50.
        float distance = keyframeProgress * length;
        float[] posTan = this.posTan;
        this.pathMeasure.getPosTan(distance, posTan, null);

        PointF point = this.reusablePoint;
        point.set(posTan[0], posTan[1]);
        return point;
    }
}
