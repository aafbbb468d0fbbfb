/*
 * Draws a crop frame: the area outside a centred rectangle is filled with fillPaint, and four
 * corner brackets are stroked with strokePaint. onLayout recomputes cropRect from the view size,
 * aspectWidth/aspectHeight and sizeRatio; onDraw only reads it. Changes to those fields therefore
 * take effect at the next layout or direct updateCropRect call. Nothing is drawn until a layout
 * with a positive size has happened.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class CropOverlayView extends View {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path path;
    public CropBounds cropRect;
    public int cornerLength = 0;
    public int cornerRadius = 0;
    public float aspectWidth = 1.0f;
    public float aspectHeight = 1.0f;
    public float sizeRatio = 0.75f;

    public CropOverlayView(Context context) {
        super(context);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved corners and edges.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(1);
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        Path path = new Path();
        // Even-odd filling makes the crop rectangle, added as a sub-path inside the full-view
        // rectangle, cut a hole, so only the surrounding area is filled.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.path = path;
    }

    public final void updateCropRect(int width, int height) {
        // A zero or negative size keeps the previous cropRect, which stays null until a valid size
        // arrives.
        if (width > 0 && height > 0) {
            float aspectRatio = this.aspectWidth / this.aspectHeight;
            float scale = this.sizeRatio;
            int rectWidth;
            int rectHeight;
            // The tighter side decides. If the view is no wider than the target ratio, the width
            // is scaled and the height derived from it; otherwise the reverse. E.g. a 1000x500
            // view with ratio 1 and scale 0.75: 2 > 1, so height 375, width 375, left (1000-375)/2
            // = 312, top 62.
            if (width / (float)height <= aspectRatio) {
                rectWidth = Math.round(scale * width);
                rectHeight = Math.round(rectWidth / aspectRatio);
            }
            else {
                rectHeight = Math.round(scale * height);
                rectWidth = Math.round(rectHeight * aspectRatio);
            }
            int left = (width - rectWidth) / 2;
            int top = (height - rectHeight) / 2;
            cropRect = new CropBounds(left, top, rectWidth + left, rectHeight + top);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CropBounds cropRect = this.cropRect;
        if (cropRect == null) {
            return;
        }
        float viewWidth = (float)this.getWidth();
        float viewHeight = (float)this.getHeight();
        float top = cropRect.top;
        float left = cropRect.left;
        float right = cropRect.right;
        float bottom = cropRect.bottom;
        float length = (float)this.cornerLength;
        float radius = (float)this.cornerRadius;
        Paint strokePaint = this.strokePaint;
        Paint fillPaint = this.fillPaint;
        Path path = this.path;
        if (radius > 0.0f) {
            // The curve is capped at length - 1 so each rounded corner ends before its bracket
            // does; e.g. radius 20 and length 12 give 11, and length 0 gives 0.
            float curve = Math.min(radius, Math.max(length - 1.0f, 0.0f));
            path.reset();
            path.moveTo(left, top + curve);
            path.quadTo(left, top, left + curve, top);
            path.lineTo(right - curve, top);
            path.quadTo(right, top, right, top + curve);
            path.lineTo(right, bottom - curve);
            path.quadTo(right, bottom, right - curve, bottom);
            path.lineTo(left + curve, bottom);
            path.quadTo(left, bottom, left, bottom - curve);
            path.lineTo(left, top + curve);
            path.moveTo(0.0f, 0.0f);
            path.lineTo(viewWidth, 0.0f);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0.0f, viewHeight);
            path.lineTo(0.0f, 0.0f);
            canvas.drawPath(path, fillPaint);
            // The same path is cleared and rebuilt for the brackets. Each bracket starts with
            // moveTo, so the four corners are drawn as separate open strokes.
            path.reset();
            path.moveTo(left, top + length);
            path.lineTo(left, top + curve);
            path.quadTo(left, top, left + curve, top);
            path.lineTo(left + length, top);
            path.moveTo(right - length, top);
            path.lineTo(right - curve, top);
            path.quadTo(right, top, right, top + curve);
            path.lineTo(right, top + length);
            path.moveTo(right, bottom - length);
            path.lineTo(right, bottom - curve);
            path.quadTo(right, bottom, right - curve, bottom);
            path.lineTo(right - length, bottom);
            path.moveTo(left + length, bottom);
            path.lineTo(left + curve, bottom);
            path.quadTo(left, bottom, left, bottom - curve);
            path.lineTo(left, bottom - length);
        }
        else {
            path.reset();
            path.moveTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left, bottom);
            path.lineTo(left, top);
            path.moveTo(0.0f, 0.0f);
            path.lineTo(viewWidth, 0.0f);
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0.0f, viewHeight);
            path.lineTo(0.0f, 0.0f);
            canvas.drawPath(path, fillPaint);
            path.reset();
            path.moveTo(left, top + length);
            path.lineTo(left, top);
            path.lineTo(left + length, top);
            path.moveTo(right - length, top);
            path.lineTo(right, top);
            path.lineTo(right, top + length);
            path.moveTo(right, bottom - length);
            path.lineTo(right, bottom);
            path.lineTo(right - length, bottom);
            path.moveTo(left + length, bottom);
            path.lineTo(left, bottom);
            path.lineTo(left, bottom - length);
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // Passes the view's own width and height, since left, top, right and bottom are given in
        // the parent's coordinates.
        this.updateCropRect(right - left, bottom - top);
    }
}
