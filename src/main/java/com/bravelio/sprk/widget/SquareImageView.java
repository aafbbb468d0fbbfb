/*
 * Image view that measures its height from the width spec's size, so it comes out square whenever
 * the width takes that size.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/*
 * An imageview whose height always equals its width
 */

public final class SquareImageView extends AppCompatImageView
{
    public SquareImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SquareImageView(Context context)
    {
        super(context);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec)
    {
        // 1073741824 is MeasureSpec.EXACTLY; for example, a width spec of 300 px makes the height
        // exactly 300 px.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthSpec), 1073741824));
    }
}
