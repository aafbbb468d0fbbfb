/*
 * Appends an elliptical arc, bounded by a fixed rectangle, to a path that lives in a transformed
 * space. The path is mapped back through the inverse of the given matrix, the arc is added in that
 * space, and the path is mapped forward again. The bounds are fixed at construction, while the
 * start and sweep angles can change between calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape
extends PathShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;
    /**
     * One rectangle is shared by every instance and overwritten on each call; it only needs to
     * live until arcTo returns.
     */
    public static final RectF scratchRect = new RectF();

    public ArcPathShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix tmpInverseMatrix = this.inverseMatrix;
        matrix.invert(tmpInverseMatrix);
        path.transform(tmpInverseMatrix);
        float right2 = this.right;
        float bottom2 = this.bottom;
        RectF rect = scratchRect;
        rect.set(this.left, this.top, right2, bottom2);
        // forceMoveTo is false, so the arc's start is joined to the path's current point by a line
        // instead of starting a new contour.
        path.arcTo(rect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
