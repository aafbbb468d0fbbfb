/*
 * Draws a bitmap and covers part of it with a mask whose shape grows with percentFilled. init
 * loads the bitmap and the mask colour from XML attributes or defaults. setPercentFilled and
 * onSizeChanged rebuild the mask path through updatePath, and onDraw paints the bitmap and then
 * the path. The mask paint uses SRC_ATOP, so it only colours pixels the bitmap already covers. The
 * path depends on the measured size, so a value set before the first layout takes its real shape
 * only when onSizeChanged runs.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.NumberUtils;

public class AnimatedBravelio extends View {

    public Bitmap bravelioBitmap;
    public Paint bitmapPaint;
    public Paint maskPaint;
    public Path maskPath;
    /**
     * Chooses the mask shape in updatePath: up to 10 (negatives included) a wedge from the
     * top-left corner, 11 to 99 a circular sector, and 100 or more the whole view.
     */
    public int percentFilled;
    /**
     * Last value given to setMaskAlpha; until that is called it stays 0, while the paint keeps the
     * alpha of the mask colour.
     */
    public int maskAlpha;

    public AnimatedBravelio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedBravelio(Context context) {
        super(context);
        init(context, null);
    }

    public final void init(Context context, AttributeSet attrs) {
        int maskColor = Color.BLACK;

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedBravelio, 0, 0);
            try {
                // Index 0 of the styleable is the bitmap resource and index 1 the mask colour; a
                // missing bitmap attribute falls back to the built-in default drawable.
                int resId = ta.getResourceId(0, 2131232070);
                bravelioBitmap = BitmapFactory.decodeResource(getResources(), resId);
                maskColor = ta.getColor(1, Color.BLACK);
            } finally {
                // Recycled in finally so the TypedArray is returned even if decoding throws.
                ta.recycle();
            }
        }
        else {
            bravelioBitmap = BitmapFactory.decodeResource(getResources(), 2131232070);
        }
        bitmapPaint = new Paint();
        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(maskColor);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        maskPath = new Path();

        setLayerType(View.LAYER_TYPE_HARDWARE, bitmapPaint);
        setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);

    }

    /**
     * Replaces the old path through reset but does not redraw, so callers invalidate afterwards;
     * with no measurement yet, width and height are 0.
     */
    public final void updatePath() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        maskPath.reset();
        // Quadrilateral from the top-left corner along the top edge, in toward the centre, and
        // back to 5% down the left edge (row 10 in a 200-pixel-high view); the first three offsets
        // come from convertBetweenRanges over the input range 0 to 10.
        if (percentFilled <= 10) {
            Point start = new Point(0,0); // top left
            Point outer = new Point((int)(NumberUtils.convertBetweenRanges(percentFilled,0,10,0,width*0.45f)),
                    0);
            Point inner = new Point((int)(NumberUtils.convertBetweenRanges(percentFilled,0,10,0,width*0.5f)),
                    (int)(NumberUtils.convertBetweenRanges(percentFilled,0,10,0,height*0.5f)));
            maskPath.moveTo(start.x, start.y);
            maskPath.lineTo(outer.x, outer.y);
            maskPath.lineTo(inner.x, inner.y);
            maskPath.lineTo(0,height*0.05f);
            maskPath.close();
        }
        else if (percentFilled <= 99) {
            Point center = new Point((int)(width*0.5f),(int)(height*0.5f));
            // The sweep is that share of a full turn, truncated: 25 gives 90 degrees and 99 gives
            // 356.
            int angle = (int)((percentFilled/100f)*360f);
            // The oval extends one full view size beyond each edge, so the arc lies outside the
            // view and the filled wedge reaches every edge it sweeps across.
            RectF rectangle = new RectF(-width,-height, width*2,height*2);
            maskPath.moveTo(center.x, center.y);
            // The arc starts at 220 degrees, measured clockwise from the positive x axis; arcTo
            // joins the centre to the arc start with a line, and the fill closes the shape back to
            // the centre, giving a pie slice.
            maskPath.arcTo(rectangle, 220, angle);
        }
        else {
            Point center = new Point((int)(width*0.5f),(int)(height*0.5f));
            // A circle of radius twice the width around the centre spans the whole view, so the
            // mask covers all of the bitmap.
            maskPath.addCircle(center.x, center.y, 2 * width, Path.Direction.CW);
        }
    }

    public int getMaskAlpha() {
        return maskAlpha;
    }

    public int getPercentFilled() {
        return percentFilled;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // decodeResource returns null when the resource cannot be decoded, and then nothing is
        // drawn.
        if (bravelioBitmap == null)
            return;
        canvas.drawBitmap(bravelioBitmap, 0, 0, bitmapPaint);
        // The path is drawn after the bitmap so that SRC_ATOP has destination pixels to draw over.
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view asks for the larger of the suggested minimum and
        // the bitmap's size, even if the parent offers less.
        int smallestWidth = Math.max(getSuggestedMinimumWidth(), bravelioBitmap == null ? 0 : bravelioBitmap.getWidth());
        int smallestHeight = Math.max(getSuggestedMinimumHeight(), bravelioBitmap == null ? 0 : bravelioBitmap.getHeight());
        setMeasuredDimension(smallestWidth, smallestHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
        // setAlpha replaces only the alpha channel of the mask colour and keeps its RGB.
        maskPaint.setAlpha(maskAlpha);
        invalidate();
    }

    /**
     * Any int is stored without a range check and is reflected in the mask right away.
     */
    public void setPercentFilled(int st) {
        this.percentFilled = st;
        updatePath();
        invalidate();
    }
}
