// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a line chart view that
// takes the data sets and axis settings the app gives it and draws them in onDraw (axes, grid, labels, lines, points),
// shows a window of the x range, and reports taps to its gesture listener. Only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public class LineChart extends View {
    private static final int LABEL_COUNT = 5;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private String noDataText = "No chart data available.";
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;
    private final float[] visibleYRangeMinimum = new float[3];
    /** The left edge of the shown x window, kept inside the data. */
    private float lowestVisibleX = -Float.MAX_VALUE;
    private boolean touchEnabled = true;
    private boolean drawBorders;
    private int borderColor = 0xFF000000;
    private float borderWidth = 1f;
    private OnChartGestureListener gestureListener;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10f * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartDoubleTapped(e);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (gestureListener != null) {
                    gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** The data changed: keeps the shown window inside the new x range. */
    public void notifyDataSetChanged() {
        lowestVisibleX = clampLowestX(lowestVisibleX);
    }

    public float getYMax() {
        return data == null || data.getEntryCount() == 0 ? 0f : data.getYMax();
    }

    /** Shows at most this much of the x range at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        lowestVisibleX = clampLowestX(lowestVisibleX);
    }

    /** Shows at least this much of the x range, even when the data spans less. */
    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
        lowestVisibleX = clampLowestX(lowestVisibleX);
    }

    /** The y axis (1 left, 2 right) spans at least this much. */
    public void setVisibleYRangeMinimum(float range, int axis) {
        visibleYRangeMinimum[axis == 2 ? 2 : 1] = range;
    }

    /** Puts x at the left edge of the shown window, as far as the data allows. */
    public void moveViewToX(float x) {
        lowestVisibleX = clampLowestX(x);
        invalidate();
    }

    /** Shows the window from the start of the data. */
    public void resetZoom() {
        lowestVisibleX = clampLowestX(-Float.MAX_VALUE);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        // Values are never highlighted by this stand-in.
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        // Values are never highlighted by this stand-in.
    }

    public void setDrawMarkers(boolean enabled) {
        // No markers are drawn by this stand-in.
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (gestureListener != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.NONE);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private float visibleXRange() {
        float span = hasData() ? data.getXMax() - data.getXMin() + xAxis.spaceMax : 0f;
        float range = Math.max(Math.min(span, visibleXRangeMaximum), visibleXRangeMinimum);
        return range > 0f ? range : 1f;
    }

    private float clampLowestX(float x) {
        if (!hasData()) {
            return x;
        }
        float last = Math.max(data.getXMin(), data.getXMax() + xAxis.spaceMax - visibleXRange());
        return Math.max(data.getXMin(), Math.min(x, last));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = 8f * density;
        float textHeight = paint.getTextSize();
        boolean leftLabels = axisLeft.enabled && axisLeft.drawLabels;
        boolean xLabels = xAxis.enabled && xAxis.drawLabels;
        RectF content = new RectF(pad + (leftLabels ? 4f * textHeight : 0f),
                pad + (xLabels && xAxis.position != 2 ? 2f * textHeight : 0f),
                getWidth() - pad,
                getHeight() - pad - (xLabels && xAxis.position == 2 ? 2f * textHeight : 0f));
        if (content.width() <= 0f || content.height() <= 0f) {
            return;
        }

        float lowX = clampLowestX(lowestVisibleX);
        float rangeX = visibleXRange();
        float[] yBounds = yBounds(1);
        float lowY = yBounds[0];
        float rangeY = yBounds[1];

        // Grid and labels of the y axis.
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = lowY + rangeY * i / (LABEL_COUNT - 1);
            float py = content.bottom - content.height() * i / (LABEL_COUNT - 1);
            if (axisLeft.enabled && axisLeft.drawGridLines) {
                line(canvas, axisLeft.gridColor, axisLeft.gridLineWidth, content.left, py, content.right, py);
            }
            if (leftLabels) {
                text(canvas, axisLeft, label(axisLeft, value), content.left - axisLeft.xOffset, py + textHeight / 3f);
            }
        }
        if (axisLeft.enabled && axisLeft.drawZeroLine && lowY < 0f && lowY + rangeY > 0f) {
            float py = content.bottom - content.height() * (0f - lowY) / rangeY;
            line(canvas, axisLeft.axisLineColor, axisLeft.axisLineWidth, content.left, py, content.right, py);
        }

        // Grid and labels of the x axis.
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float fraction = xAxis.centerAxisLabels ? (i + 0.5f) / LABEL_COUNT : i / (float) (LABEL_COUNT - 1);
            float value = lowX + rangeX * fraction;
            float px = content.left + content.width() * fraction;
            if (xAxis.enabled && xAxis.drawGridLines) {
                line(canvas, xAxis.gridColor, xAxis.gridLineWidth, px, content.top, px, content.bottom);
            }
            if (xLabels) {
                float py = xAxis.position == 2 ? content.bottom + xAxis.yOffset + textHeight : content.top - xAxis.yOffset;
                text(canvas, xAxis, label(xAxis, value), px, py);
            }
        }

        if (axisLeft.enabled && axisLeft.drawAxisLine) {
            line(canvas, axisLeft.axisLineColor, axisLeft.axisLineWidth, content.left, content.top, content.left, content.bottom);
        }
        if (axisRight.enabled && axisRight.drawAxisLine) {
            line(canvas, axisRight.axisLineColor, axisRight.axisLineWidth, content.right, content.top, content.right, content.bottom);
        }
        if (xAxis.enabled && xAxis.drawAxisLine) {
            float py = xAxis.position == 2 ? content.bottom : content.top;
            line(canvas, xAxis.axisLineColor, xAxis.axisLineWidth, content.left, py, content.right, py);
        }

        // The lines, clipped to the shown window.
        canvas.save();
        canvas.clipRect(content);
        for (IDataSet item : data.dataSets) {
            if (!(item instanceof LineDataSet) || !item.isVisible() || item.getEntryCount() == 0) {
                continue;
            }
            LineDataSet set = (LineDataSet) item;
            float[] y = set.axisDependency == 2 ? yBounds(2) : yBounds;
            Path path = new Path();
            for (int i = 0; i < set.values.size(); i++) {
                Entry e = set.values.get(i);
                float px = content.left + (e.x - lowX) / rangeX * content.width();
                float py = content.bottom - (e.y - y[0]) / y[1] * content.height();
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.color);
            paint.setStrokeWidth(set.lineWidth > 0f ? set.lineWidth : density);
            canvas.drawPath(path, paint);
            if (set.drawCircles) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry e : set.values) {
                    float px = content.left + (e.x - lowX) / rangeX * content.width();
                    float py = content.bottom - (e.y - y[0]) / y[1] * content.height();
                    paint.setColor(set.circleColor);
                    canvas.drawCircle(px, py, 4f * density, paint);
                    if (set.drawCircleHole) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px, py, 2f * density, paint);
                    }
                }
            }
        }
        canvas.restore();

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            canvas.drawRect(content, paint);
        }
        if (description.enabled && description.text != null && !description.text.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            text(canvas, description, description.text, getWidth() - description.xOffset, getHeight() - description.yOffset);
        }
    }

    /**
     * The lowest value and the span of an axis (1 left, 2 right): every set on that axis, hidden ones too, with a
     * tenth of room above and below, and at least the visible y range minimum.
     */
    private float[] yBounds(int axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet item : data.dataSets) {
            int dependency = item instanceof LineDataSet ? ((LineDataSet) item).axisDependency : 1;
            for (int i = 0; dependency == axis && i < item.getEntryCount(); i++) {
                float v = item.getEntryForIndex(i).y;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            min = data.getYMin();
            max = data.getYMax();
        }
        float span = max - min;
        if (span < visibleYRangeMinimum[axis]) {
            span = visibleYRangeMinimum[axis];
            min = (max + min) / 2f - span / 2f;
        }
        if (span <= 0f) {
            span = Math.abs(min) > 0f ? Math.abs(min) : 1f;
            min -= span / 2f;
        }
        return new float[]{min - span * 0.1f, span * 1.2f};
    }

    private String label(AxisBase axis, float value) {
        if (axis.valueFormatter != null) {
            return axis.valueFormatter.getFormattedValue(value);
        }
        return Math.abs(value) >= 10f || value == Math.round(value)
                ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    private void line(Canvas canvas, int color, float width, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void text(Canvas canvas, ComponentBase component, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(component.textColor);
        paint.setTypeface(component.typeface);
        canvas.drawText(text, x, y, paint);
    }
}
