/*
 * Bundles three mutable points named start, control and end; the no-argument constructor gives
 * each field its own new PointF at the origin, so none is shared or null by default.
 */
package unnamed;

import android.graphics.PointF;

public final class PointTriple {
    public final PointF start;
    public final PointF control;
    public final PointF end;

    public PointTriple(PointF start, PointF control, PointF end) {
        this.start = start;
        this.control = control;
        this.end = end;
    }

    public PointTriple() {

        PointF start = new PointF();
        this.start = start;

        PointF control = new PointF();
        this.control = control;

        PointF end = new PointF();
        this.end = end;
    }
}
