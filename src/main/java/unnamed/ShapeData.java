/*
 * Holds a path shape as a start point, a list of curves and a closed flag; toString reports only
 * the curve count and the flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public boolean closed;
    public final ArrayList curves;
    public PointF initialPoint;

    public ShapeData() {
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + "}";
    }

    public ShapeData(PointF initialPoint, boolean closed, List curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the list, so later changes to the caller's list do not alter this shape.
        this.curves = new ArrayList(curves);
    }
}
