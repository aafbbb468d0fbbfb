/*
 * LineChart that catches any exception thrown while drawing, logs it through Timber and draws a
 * localized error message in the middle of the view instead of the chart. init, called from every
 * constructor, prepares the paint and loads the message once, so onDraw does no resource lookups.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;

import timber.log.Timber;

public class MemorySafeLineChart extends LineChart {
    Paint mErrorPaint;
    String mLocalizedError;

    //**********************************************************************************************
    // Constructors
    //**********************************************************************************************
    public MemorySafeLineChart(Context context) {
        super(context);
        init(context);
    }

    public MemorySafeLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemorySafeLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    //**********************************************************************************************
    // Private Methods
    //**********************************************************************************************
    private void init(Context context) {
        mErrorPaint = new Paint();
        mErrorPaint.setColor(ContextCompat.getColor(context, R.color.sprk_black));
        // The text size comes from a dimension resource already converted to whole pixels.
        mErrorPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.pt_24));
        // Center alignment makes the x passed to drawText the middle of the text, so width / 2
        // centers the message horizontally.
        mErrorPaint.setTextAlign(Paint.Align.CENTER);

        mLocalizedError = context.getString(R.string.unknown_error_try_again);
    }

    //**********************************************************************************************
    // Overridden LineChart Methods
    //**********************************************************************************************
    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Timber.e(e, "Error while drawing chart");
            // The y passed is the text baseline, so the message sits just above the vertical
            // middle.
            canvas.drawText(mLocalizedError, getWidth() / 2f, getHeight() / 2f, mErrorPaint);
        }
    }
}
