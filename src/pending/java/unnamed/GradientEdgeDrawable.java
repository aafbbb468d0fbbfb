/*
 * Draws a straight shadow strip along the line from a pivot to a start point, with a three-color
 * gradient across its thickness. draw fills the inherited renderMatrix and the painter's shared
 * colors and paint, then paints one rectangle in the rotated frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientEdgeDrawable extends ShadowDrawOperation {

    public final LineOperation start;

    public final float pivotX;

    public final float pivotY;

    public GradientEdgeDrawable(LineOperation startEdge, float x, float y) {
        super();
        start = startEdge;
        pivotX = x;
        pivotY = y;
    }

    @Override
    public final void draw(Matrix transformMatrix, ShadowPainter shadowRenderer, int shadowElevation, Canvas c) {

        // The strip length is the distance between the two points; a pivot at (0,0) and a start at
        // (3,4) give 5.
        final float edgeLength = (float) Math.hypot(start.y - pivotY, start.x - pivotX);
        final RectF bounds = new RectF(0f, 0f, edgeLength, 0f);
        final Matrix transform = renderMatrix;
        transform.set(transformMatrix);
        transform.preTranslate(pivotX, pivotY);
        // Pre-operations take effect in reverse order, so the rect is first rotated to the edge
        // angle, then moved to the pivot, then mapped by the caller's matrix.
        transform.preRotate(computeAngle());
        shadowRenderer.getClass();
        // The rect now covers y from -shadowElevation to 0, so the shadow lies on the negative-y
        // side of the edge.
        bounds.bottom += (float) shadowElevation;
        bounds.offset(0.0F, (float) (-shadowElevation));
        final int[] colors = ShadowPainter.EDGE_COLORS;
        colors[0] = shadowRenderer.endColor;
        colors[1] = shadowRenderer.middleColor;
        colors[2] = shadowRenderer.startColor;
        final Paint paint = shadowRenderer.paint;

        paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, colors,
                ShadowPainter.EDGE_POSITIONS, Shader.TileMode.CLAMP));

        c.save();
        c.concat(transform);
        final float rectLeft = bounds.left;
        final float rectTop = bounds.top;
        final float rectRight = bounds.right;
        final float rectBottom = bounds.bottom;
        c.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
        c.restore();
    }

    public final float computeAngle() {
        // atan of the slope gives an angle between -90 and 90 degrees; a vertical edge makes the
        // float slope infinite, which gives ±90.
        return (float) Math.toDegrees(Math.atan((start.y - pivotY) / (start.x - pivotX)));
    }
}
