/*
 * Draws a circular showcase highlight onto a bitmap: an inner circle at alpha 140, then an outer
 * circle at alpha 0, with both radii read from dimension resources. The reported width and height
 * both equal the inner diameter. A point counts as outside when it lies farther than the outer
 * radius. When an overlay is given, it is invalidated after each radius is set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bravelio.sprk.R;

public final class ShowcaseCircleTarget extends ShowcaseShape {
    public final ShowcaseOverlay view;
    public final int innerSize;
    public final int size;
    public float innerRadius;
    public float outerRadius;

    public ShowcaseCircleTarget(Resources resources, Resources.Theme theme, ShowcaseOverlay overlay) {
        super(resources, theme);
        this.view = overlay;
        this.innerRadius = resources.getDimension(R.dimen.showcase_radius_inner);
        // The size is the inner diameter cut down to an int; for example, a radius of 10.6 gives
        // 21.
        int dimension = (int) (this.innerRadius * ((float) 2));
        this.size = dimension;
        this.innerSize = dimension;
        if (overlay != null) {
            overlay.invalidate();
        }
        this.outerRadius = resources.getDimension(R.dimen.showcase_radius_outer);
        if (overlay != null) {
            overlay.invalidate();
        }
    }

    @Override
    public final int getShowcaseHeight() {
        return this.size;
    }

    @Override
    public final void setShowcaseColor(int i) {
        paint.setColor(i);
    }

    @Override
    public final int getShowcaseWidth() {
        return this.innerSize;
    }

    @Override
    public final boolean isOutsideShowcase(float f, float f2, float f3, float f4) {
        // Compares the straight-line distance between (f, f2) and (f3, f4) with the outer radius,
        // so a point exactly on the outer circle counts as inside.
        return Math.sqrt(Math.pow((double) Math.abs(f3 - f), (double) 2) + Math.pow((double) Math.abs(f4 - f2), (double) 2)) > ((double) this.outerRadius);
    }

    @Override
    public final void drawShowcase(Bitmap bitmap, float f, float f2) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = this.paint;
        // Both circles use the same paint, which is left at alpha 0 after drawing.
        paint.setAlpha(140);
        canvas.drawCircle(f, f2, this.innerRadius, paint);
        paint.setAlpha(0);
        canvas.drawCircle(f, f2, this.outerRadius, paint);
    }

}
