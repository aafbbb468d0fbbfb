/*
 * Keeps an image view at its drawable's aspect ratio: when a drawable and layout params exist,
 * measuring fixes one side from the other using the intrinsic width-to-height ratio, then passes
 * the adjusted specs to the parent class.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class ScalingImageView extends AppCompatImageView {

    public ScalingImageView(Context context) {
        this(context, null, 6);
    }

    public ScalingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of defStyle marks the attribute set as omitted
    public ScalingImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && getLayoutParams() != null) {
            float scaleFactor = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
            // A layout width of 0 makes width follow height, e.g. height 200 with a 300x150
            // drawable (ratio 2.0) gives an exact width of 400; any other width makes height
            // follow width, e.g. width 300 gives height 150.
            if (getLayoutParams().width == 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                      (int) (MeasureSpec.getSize(heightMeasureSpec) * scaleFactor),
                      MeasureSpec.EXACTLY);
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                      (int) (MeasureSpec.getSize(widthMeasureSpec) / scaleFactor),
                      MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
