/*
 * An ImageSpan that holds its drawable only through a weak reference, so the garbage collector can
 * reclaim it and getDrawable() reloads it when the reference is cleared. Both getSize and draw run
 * the same look-up-then-reload step on the shared drawableRef field. getSize reports the
 * drawable's bounds.right as the span width and gives the line the paint's own font metrics. draw
 * shifts the canvas so the image sits relative to the text ascent, descent and the line bottom.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakDrawableImageSpan extends ImageSpan {

    /**
     * Null until the first measure or draw; it can be cleared by the collector between calls, so
     * every use rechecks get().
     */
    public WeakReference drawableRef;

    public WeakDrawableImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Throws NullPointerException at once if canvas or paint is null.
        canvas.getClass();
        paint.getClass();
        Reference reference = this.drawableRef;
        Drawable drawable = reference == null ? null : (Drawable) reference.get();
        if (drawable == null) {
            // The cached drawable was collected or never loaded
            drawable = getDrawable();
            // If getDrawable() returns null, the stored reference holds null, so the next call
            // tries to load it again.
            this.drawableRef = new WeakReference(drawable);
        }
        // The save/restore pair keeps the translation below from shifting anything drawn after
        // this span.
        canvas.save();
        int intrinsicHeight = drawable == null ? 0 : drawable.getIntrinsicHeight();
        int ascent = paint.getFontMetricsInt().ascent;
        int descent = paint.getFontMetricsInt().descent;
        int boundsBottom = 0;
        if (drawable != null) {
            Rect bounds = drawable.getBounds();
            if (bounds != null) {
                boundsBottom = bounds.bottom;
            }
        }
        // The offset is ((intrinsicHeight - descent) + ascent) / 2 + (bottom - boundsBottom) in
        // int arithmetic; height 40, ascent -28, descent 8, line bottom 50 and bounds bottom 40
        // give (32 - 28) / 2 + 10 = 12.
        canvas.translate(x, (float) (((intrinsicHeight - descent) + ascent) / 2 + (bottom - boundsBottom)));
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        Reference reference = this.drawableRef;
        Drawable drawable = reference == null ? null : (Drawable) reference.get();
        if (drawable == null) {
            drawable = getDrawable();
            this.drawableRef = new WeakReference(drawable);
        }
        Rect bounds = drawable == null ? null : drawable.getBounds();
        // The line gets the text paint's metrics, not the image height, so a tall drawable does
        // not make the line taller.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            fontMetricsInt.ascent = paintMetrics == null ? 0 : paintMetrics.ascent;
            fontMetricsInt.descent = paintMetrics == null ? 0 : paintMetrics.descent;
            fontMetricsInt.top = paintMetrics == null ? 0 : paintMetrics.top;
            fontMetricsInt.bottom = paintMetrics == null ? 0 : paintMetrics.bottom;
        }
        // The width is the right edge of the bounds, not their width, and 0 when no drawable could
        // be loaded.
        return bounds == null ? 0 : bounds.right;
    }
}
