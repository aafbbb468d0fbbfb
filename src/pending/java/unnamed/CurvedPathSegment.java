/*
 * Wraps a keyframe whose values are points and precomputes an android Path from its start value to
 * its end value. The path is a cubic curve when the source keyframe has tangent points and a
 * straight line otherwise. Construction copies the source's values, interpolators and frames to
 * the superclass, then builds the path at once.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class CurvedPathSegment extends AnimationKeyframe {
   public Path path;
   public final AnimationKeyframe source;

   public CurvedPathSegment(AnimationComposition composition, AnimationKeyframe source) {
      super(composition, (PointF) source.startValue, (PointF) source.endValue, source.startInterpolator, source.endInterpolator, source.pathInterpolator, source.startFrame, source.endFrame);
      this.source = source;
      this.buildPath();
   }

   public final void buildPath() {
      // samePoint marks a zero-length segment; in that case, or when either value is null, no path
      // is built and path keeps its prior value, which is null on the first build.
      boolean samePoint;
      label44: {
         if (super.endValue != null && super.startValue != null) {
            PointF start = (PointF)super.startValue;
            PointF end = (PointF)super.endValue;
            if (start.equals(end.x, end.y)) {
               samePoint = true;
               break label44;
            }
         }

         samePoint = false;
      }

      if (super.startValue != null && super.endValue != null && !samePoint) {
         PointF start = (PointF)super.startValue;
         PointF end = (PointF)super.endValue;
         AnimationKeyframe keyframe = this.source;
         PointF startPoint = keyframe.startPoint;
         PointF endPoint = keyframe.endPoint;
         Interpolator interpolator = PathInterpolators.defaultInterpolator;
         Path newPath = new Path();
         newPath.moveTo(start.x, start.y);
         // Falls back to a straight line when either tangent is missing or both have zero length.
         if (startPoint != null && endPoint != null && (startPoint.length() != 0.0F || endPoint.length() != 0.0F)) {
            // control points are relative to the segment's end points
            float startX = start.x;
            float startControlX = startPoint.x;
            float startY = start.y;
            float startControlY = startPoint.y;
            float endX = end.x;
            float endControlX = endPoint.x;
            float endY = end.y;
            float endControlY = endPoint.y;
            // E.g. start (0,0) with start tangent (10,0) and end (100,0) with end tangent (-10,0)
            // gives control points (10,0) and (90,0).
            newPath.cubicTo(startControlX + startX, startControlY + startY, endX + endControlX, endY + endControlY, end.x, end.y);
         } else {
            newPath.lineTo(end.x, end.y);
         }

         this.path = newPath;
      }
   }
}
