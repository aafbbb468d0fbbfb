/*
 * Draws four L-shaped corner marks, in the app's blue, around a centered square view finder. Each
 * onDraw sizes the square from the view's current width in landscape or its height in portrait. If
 * that size overflows the view, it is clamped, and the square is then inset on every side by a
 * fixed offset. Each corner is stroked with two arms of fixed length. Calling clear only schedules
 * a redraw through postInvalidate, so it can be called from a non-UI thread.
 */
package com.bravelio.sprk.camera

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bravelio.sprk.R

/**
 * A view which draws the corner markers of a square view finder.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val mLock = Any()
    /**
     * Pixel inset applied to every side of the computed square before the corners are drawn.
     */
    private val mViewFinderOffset = 100
    /**
     * Pixel length of each corner arm, and also the margin subtracted when the square would be
     * wider or taller than the view.
     */
    private val mBorderLineLength = 50

    private val mRectPaint: Paint

    init {
        mRectPaint = Paint()
        mRectPaint.color = ContextCompat.getColor(context, R.color.sprk_blue)
        mRectPaint.style = Paint.Style.STROKE
        mRectPaint.strokeWidth = 8.0f
    }


    /**
     * Requests a redraw of the overlay.
     */
    fun clear() {
        postInvalidate()
    }

    /**
     * Draws the four corner markers of the view finder.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        synchronized(mLock) {
            val windowSize = Point(width, height)
            val orientation = resources.configuration.orientation
            // The base size is 62.5% of the width in landscape or the height in portrait. For a
            // 1080x1920 portrait view, it is 1920 * 0.625 = 1200.
            val qrCodeRectSize = (if (orientation == Configuration.ORIENTATION_LANDSCAPE
            )
                windowSize.x
            else
                windowSize.y) * 0.625f
            val width = qrCodeRectSize.toInt()
            val height = qrCodeRectSize.toInt()
            // With 1200 in a 1080-wide view, rectWidth is clamped to 1080 - 50 = 1030, while
            // rectHeight stays 1200 because it fits within 1920.
            val rectWidth = if (width > windowSize.x)
                windowSize.x - mBorderLineLength
            else
                width
            val rectHeight = if (height > windowSize.y)
                windowSize.y - mBorderLineLength
            else
                height
            // Portrait uses rectWidth and landscape uses rectHeight. The 1080x1920 example gives
            // side 1030, left (1080 - 1030) / 2 = 25, and top (1920 - 1030) / 2 = 445.
            val side = if (orientation == Configuration.ORIENTATION_LANDSCAPE) rectHeight else rectWidth
            val left = (windowSize.x - side) / 2
            val top = (windowSize.y - side) / 2

            val rect: Rect
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape 1920x1080 gives side 1030, left 445 and top 25, producing the square
                // (545, 125, 1375, 955).
                rect = Rect(left + mViewFinderOffset,
                        top + mViewFinderOffset,
                        left + rectHeight - mViewFinderOffset,
                        top + rectHeight - mViewFinderOffset)
            } else {
                // The portrait example yields the 830-pixel square (125, 545, 955, 1375).
                rect = Rect(
                        left + mViewFinderOffset,
                        top + mViewFinderOffset,
                        left + rectWidth - mViewFinderOffset,
                        top + rectWidth - mViewFinderOffset);
            }

            val path = Path()

            // top left
            path.moveTo(rect.left.toFloat(), (rect.top + mBorderLineLength).toFloat())
            path.lineTo(rect.left.toFloat(), rect.top.toFloat())
            path.lineTo((rect.left + mBorderLineLength).toFloat(), rect.top.toFloat())
            // Each corner starts with moveTo, so its two arms do not connect to the previous
            // corner. Each corner runs one arm length along one edge, through the corner point,
            // then one arm length along the other edge.
            canvas.drawPath(path, mRectPaint)

            // top right
            path.moveTo(rect.right.toFloat(), (rect.top + mBorderLineLength).toFloat())
            path.lineTo(rect.right.toFloat(), rect.top.toFloat())
            path.lineTo((rect.right - mBorderLineLength).toFloat(), rect.top.toFloat())
            canvas.drawPath(path, mRectPaint)

            // bottom right
            path.moveTo(rect.right.toFloat(), (rect.bottom - mBorderLineLength).toFloat())
            path.lineTo(rect.right.toFloat(), rect.bottom.toFloat())
            path.lineTo((rect.right - mBorderLineLength).toFloat(), rect.bottom.toFloat())
            canvas.drawPath(path, mRectPaint)

            // bottom left
            path.moveTo(rect.left.toFloat(), (rect.bottom - mBorderLineLength).toFloat())
            path.lineTo(rect.left.toFloat(), rect.bottom.toFloat())
            path.lineTo((rect.left + mBorderLineLength).toFloat(), rect.bottom.toFloat())
            canvas.drawPath(path, mRectPaint)

        }

    }
}
