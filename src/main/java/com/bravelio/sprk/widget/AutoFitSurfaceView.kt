/*
 * Resizes a SurfaceView while it is measured so that it keeps a chosen aspect ratio, enlarging one
 * side so the view covers the space its parent offers.
 */
package com.bravelio.sprk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View
import kotlin.math.roundToInt
import timber.log.Timber

class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {
    /**
     * Zero means no ratio has been set, and onMeasure then keeps the spec sizes.
     */
    private var aspectRatio = 0f

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters.
     *
     * @param width Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height.toFloat()
        // The same numbers also fix the surface buffer size, so they act as pixel sizes as well as
        // a ratio. requestLayout makes onMeasure run again.
        this.holder.setFixedSize(width, height)
        this.requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        var height: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            // The ratio is inverted for portrait space. Example: setAspectRatio(4, 3) with a 1080
            // x 1920 spec gives 0.75; since 1080 < 1440, width becomes 1440, wider than the spec.
            val newAspectRatio =
                if (width > height) this.aspectRatio else 1f / this.aspectRatio
            if (width.toFloat() < height * newAspectRatio) {
                width = (height * newAspectRatio).roundToInt()
            } else {
                height = (width.toFloat() / newAspectRatio).roundToInt()
            }
            Timber.d("Measured dimensions set: $width x $height")
            setMeasuredDimension(width, height)
        }
    }

    companion object {
        private const val TAG = "AutoFitSurfaceView"
    }
}
