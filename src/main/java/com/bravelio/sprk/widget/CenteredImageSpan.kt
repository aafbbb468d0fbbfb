/*
 * Draws an image span shifted vertically against the paint's font metrics, giving the span the
 * text's line height and the drawable's width.
 */
package com.bravelio.sprk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CenteredImageSpan(val context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {
    /**
     * Held weakly, so the drawable can be reclaimed and is then fetched again through getDrawable
     * on the next use.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null
    private val cachedDrawable: Drawable?
        get() {
            var drawable: Drawable? = mDrawableRef?.get()
            if (drawable == null) {
                drawable = getDrawable()
                mDrawableRef = WeakReference(drawable)
            }
            return drawable
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = cachedDrawable
        canvas.save()
        // Example: bottom 100, bounds.bottom 40, intrinsicHeight 40, descent 10 and ascent -30
        // give 100 - 40 + (40 - 10 - 30) / 2 = 60.
        val transY: Int = bottom -
                (drawable?.bounds?.bottom ?: 0) + ((drawable?.intrinsicHeight ?: 0) -
                paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2
        canvas.translate(x, transY.toFloat())
        drawable?.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = cachedDrawable
        val rect: Rect? = drawable?.bounds
        // Copying the paint's metrics into fm keeps the line height set by the text instead of
        // growing it to the drawable's height.
        if (fm != null) {
            fm.ascent = paint.fontMetricsInt?.ascent ?: 0
            fm.descent = paint.fontMetricsInt?.descent ?: 0
            fm.top = paint.fontMetricsInt?.top ?: 0
            fm.bottom = paint.fontMetricsInt?.bottom ?: 0
        }
        // The span's width is the drawable's right bound, or 0 when there is no drawable.
        return rect?.right ?: 0
    }
}
