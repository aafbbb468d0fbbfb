/*
 * Layout that wraps a LineChart subclass with an optional rotated y-axis label and an x-axis
 * label. Subclasses name the layout to inflate, which must contain views with the ids chart,
 * y_axis_rotate_layout, y_axis_label and x_axis_label. init runs from every constructor: it reads
 * two margin attributes, inflates that layout and applies the margins to the labels. The label
 * setters hide a label when given null or empty text.
 */
package com.bravelio.sprk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;

public abstract class ChartWithAxisLabels<C extends LineChart> extends RelativeLayout {
    /**
     * Typed by C so getChart returns the subclass's chart without a cast. The view found under the
     * chart id is taken to be a C.
     */
    private C mChart;
    private RotateLayout mYAxisRotateLayout;
    private TextView mYAxisLabel;
    private TextView mXAxisLabel;

    //**********************************************************************************************
    // Constructors
    //**********************************************************************************************
    public ChartWithAxisLabels(Context context) {
        super(context);
        init(context, null);
    }

    public ChartWithAxisLabels(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ChartWithAxisLabels(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    //**********************************************************************************************
    // Getters
    //**********************************************************************************************
    public C getChart() {
        return mChart;
    }

    /**
     * Called from the constructor through init, before the subclass's own field initializers have
     * run, so an implementation can only rely on state that exists at that point.
     */
    public abstract Integer getChartWidgetLayoutResId();

    //**********************************************************************************************
    // Setters
    //**********************************************************************************************
    public void setXAxisLabel(String axisLabel) {
        if (TextUtils.isEmpty(axisLabel)) {
            mXAxisLabel.setVisibility(GONE);
        } else {
            mXAxisLabel.setVisibility(VISIBLE);
            mXAxisLabel.setText(axisLabel);
        }
    }

    public void setYAxisLabel(String axisLabel) {
        if (TextUtils.isEmpty(axisLabel)) {
            // The whole rotate layout is hidden, not only the text, so the y label takes no space.
            mYAxisRotateLayout.setVisibility(GONE);
        } else {
            mYAxisRotateLayout.setVisibility(VISIBLE);
            mYAxisLabel.setText(axisLabel);
        }
    }

    //**********************************************************************************************
    // Private Methods
    //**********************************************************************************************
    private void init(Context context, AttributeSet attributeSet) {
        // Both margins stay 0 when no attribute set is given or when an attribute is absent.
        int yAxisLabelStartMargin = 0;
        int xAxisLabelBottomMargin = 0;

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ChartWithAxisLabels, 0, 0);

            try {
                yAxisLabelStartMargin = typedArray.getDimensionPixelSize(R.styleable.ChartWithAxisLabels_y_axis_label_start_margin, 0);
                xAxisLabelBottomMargin = typedArray.getDimensionPixelSize(R.styleable.ChartWithAxisLabels_x_axis_label_bottom_margin, 0);
            } finally {
                // Calling recycle in finally releases the TypedArray even if reading throws.
                typedArray.recycle();
            }
        }

        LayoutInflater.from(context)
                .inflate(getChartWidgetLayoutResId(), this, true);

        mYAxisRotateLayout = findViewById(R.id.y_axis_rotate_layout);
        mYAxisLabel = findViewById(R.id.y_axis_label);
        mXAxisLabel = findViewById(R.id.x_axis_label);
        mChart = findViewById(R.id.chart);

        // These casts assume both label views sit directly in this RelativeLayout; otherwise they
        // throw ClassCastException.
        RelativeLayout.LayoutParams yAxisLabelLayoutParams = (LayoutParams) mYAxisRotateLayout.getLayoutParams();
        // setMarginStart puts the margin on the left in left-to-right layouts and on the right in
        // right-to-left ones.
        yAxisLabelLayoutParams.setMarginStart(yAxisLabelStartMargin);
        mYAxisRotateLayout.setLayoutParams(yAxisLabelLayoutParams);

        RelativeLayout.LayoutParams xAxisLabelLayoutParams = (LayoutParams) mXAxisLabel.getLayoutParams();
        xAxisLabelLayoutParams.bottomMargin = xAxisLabelBottomMargin;
        mXAxisLabel.setLayoutParams(xAxisLabelLayoutParams);
    }
}
