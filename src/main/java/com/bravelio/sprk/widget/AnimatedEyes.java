/*
 * Draws a bitmap and paints a mask rectangle over part of its visible content, from the top of
 * that content down to a row computed from percent and the [minValue, maxValue] range.
 * computeBounds scans the bitmap for the box around its non-zero pixels. updatePath turns percent
 * into a rectangle inside that box, and onDraw paints the bitmap and then the rectangle with
 * SRC_ATOP, so only the bitmap's own pixels are tinted. The scan needs a measured size, so the
 * call in init returns early, and the effective scan happens in onSizeChanged, which then rebuilds
 * the path.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.util.NumberUtils;

public class AnimatedEyes extends View {

    public Paint bitmapPaint;
    public Paint maskPaint;
    public Path maskPath;
    public Bitmap eyeBitmap;
    /**
     * Inclusive pixel box: right and bottom are the last content column and row. It stays null
     * until a scan runs over a non-empty measured area.
     */
    public Rect contentBounds;
    public int maskAlpha;
    public int percent;
    /**
     * Input range that percent is mapped from; percent itself is not clamped to it.
     */
    public int maxValue;
    public int minValue;

    public AnimatedEyes(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimatedEyes(Context context) {
        super(context);
        init(context, null);
    }

    // scans the bitmap for the bounds of its non-transparent pixels
    public final void computeBounds() {
        if (eyeBitmap == null) {
            return;
        }
        // Only the area that is both measured and inside the bitmap is scanned, so getPixel never
        // reads past the bitmap edge; the cost is one getPixel per pixel, e.g. 40,000 calls for
        // 200x200.
        int width = Math.min(getMeasuredWidth(), eyeBitmap.getWidth());
        int height = Math.min(getMeasuredHeight(), eyeBitmap.getHeight());

        if ((width == 0) || (height == 0))
            return; // at least one dimension is zero

        int top = -1;
        int left = -1;
        int bottom = -1;
        int right = -1;

        // Columns run in the outer loop, so the first hit already fixes left, while top must keep
        // taking the minimum over later columns.
        for (int i=0; i<width; i++) {
            for (int j=0; j<height; j++) {
                int pixel = eyeBitmap.getPixel(i, j);
                // Any non-zero ARGB value counts as content, including a pixel with alpha 0 but
                // non-zero colour bits.
                if (pixel != 0x0) {
                    if (top == -1)
                        top = j;
                    else
                        top = Math.min(top, j);

                    if (left == -1)
                        left = i; // first non-zero pixel will be the leftmost
                    else
                        left = Math.min(left, i);

                    right = Math.max(right, i);
                    bottom = Math.max(bottom, j);
                }
            }
        }
        // If every scanned pixel is 0, all four edges stay -1 and the box is (-1, -1, -1, -1).
        contentBounds = new Rect(left, top, right, bottom);
    }

    public final void init(Context context, AttributeSet attrs) {
        int maskColor = Color.BLACK;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnimatedEyes, 0, 0);
            try {
                int resId = ta.getResourceId(0, 2131232069);
                eyeBitmap = BitmapFactory.decodeResource(getResources(), resId);
                maskColor = ta.getColor(1, Color.BLACK);
                // Index 3 holds the minimum and index 2 the maximum, with defaults 0 and 100.
                minValue = ta.getInteger(3, 0);
                maxValue = ta.getInteger(2, 100);
            } finally {
                ta.recycle();
            }
        }
        else {
            eyeBitmap = BitmapFactory.decodeResource(getResources(), 2131232069);
            minValue = 0;
            maxValue = 100;
        }
        bitmapPaint = new Paint();
        maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(maskColor);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        maskPath = new Path();

        setLayerType(View.LAYER_TYPE_HARDWARE, bitmapPaint);
        setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);

        // Full opacity is set here, overriding any alpha carried by the mask colour.
        setMaskAlpha(255);

        computeBounds();
    }

    public final void updatePath() {
        maskPath.reset();
        // With no bounds yet, the path stays empty and nothing is masked.
        if (contentBounds != null) {
            // The lower edge of the mask comes from percent passed through convertBetweenRanges
            // with the value range and the content's row span; that span ends at bottom + 1
            // because bottom is the last content row itself.
            int pixelTop = NumberUtils.convertBetweenRanges(percent,
                    minValue, maxValue,
                    contentBounds.top, contentBounds.bottom + 1);
            // right is the last content column, so the rectangle reaches one past it to cover that
            // column.
            maskPath.addRect(
                    contentBounds.left,
                    contentBounds.top,
                    contentBounds.right + 1,
                    pixelTop, Path.Direction.CW);
        }
    }

    public int getMaskAlpha() {
        return maskAlpha;
    }

    public int getPercent() {
        return percent;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (eyeBitmap == null)
            return;
        canvas.drawBitmap(eyeBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(maskPath, maskPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view asks for the larger of the suggested minimum and
        // the bitmap's size.
        int smallestWidth = Math.max(getSuggestedMinimumWidth(), eyeBitmap == null ? 0 : eyeBitmap.getWidth());
        int smallestHeight = Math.max(getSuggestedMinimumHeight(), eyeBitmap == null ? 0 : eyeBitmap.getHeight());
        setMeasuredDimension(smallestWidth, smallestHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The order matters: updatePath reads contentBounds, so the scan must run first.
        computeBounds();
        updatePath();
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
        maskPaint.setAlpha(maskAlpha);
        invalidate();
    }

    /**
     * Rebuilds the rectangle at once; before the first size change contentBounds is null and the
     * path stays empty.
     */
    public void setPercent(int st) {
        this.percent = st;
        updatePath();
        invalidate();
    }
}
