/*
 * Draws the robot's x/y path on a line chart, with x plotted horizontally and y vertically instead
 * of against time. Each line dataset is kept in ascending x order, so the path is cut into
 * segments wherever x changes direction. drawDirection records whether the current segment grows
 * by appending or by prepending. lastX, lastY and lastTime hold the previous kept point, which is
 * copied into each new segment so the pieces join. setData rebuilds everything from a sample list,
 * while addDataPoint extends the path one live sample at a time. An invisible two-point dataset
 * marks the plotted bounds, and adjustAspectRatio reshapes it to the view whenever the data or the
 * size changes.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.data.Entry;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;

import com.bravelio.sprk.widget.MemorySafeLineChart;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.bravelio.sprk.account.AccountManager;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import unnamed.OperationTask;
import timber.log.Timber;

public class RobotLocationLineChart extends MemorySafeLineChart implements RobotSensorChart {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Extent of the sampled coordinates; it starts at 0, so it always includes the origin, and
     * after each update it is widened to at least -100..100.
     */
    public float minX = DEFAULT_FLAG;
    public float minY = DEFAULT_FLAG;
    public float maxX = DEFAULT_FLAG;
    public float maxY = DEFAULT_FLAG;

    /**
     * Corners of the invisible bounds dataset, tagged with the session start time;
     * adjustAspectRatio finds them by position and data and replaces them.
     */
    public Entry boundsMin;
    public Entry boundsMax;

    /**
     * Last point kept on the path; null before the first sample and after a clear, which the
     * getters below turn into 0.
     */
    public Float lastX;
    public Float lastY;
    public Long lastTime;
    /**
     * Null counts as true: the current segment grows with increasing x and new points are
     * appended. False means decreasing x, with points put at the front.
     */
    public Boolean drawDirection;

    /**
     * View size in pixels, null until onSizeChanged has run; adjustAspectRatio does nothing while
     * either is null.
     */
    public Float viewWidth;
    public Float viewHeight;

    private long getLastTime() {
        return lastTime == null ? DEFAULT_FLAG : lastTime;
    }

    private float getLastX() {
        return lastX == null ? DEFAULT_FLAG : lastX;
    }

    private float getLastY() {
        return lastY == null ? DEFAULT_FLAG : lastY;
    }

    public RobotLocationLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initContentDescription();
    }

    public RobotLocationLineChart(final Context context) {
        super(context);

        initContentDescription();
    }

    /**
     * In addDataPoint a live chart is trimmed to 1800 entries; in setData it gets border width 1
     * instead of 2 and no minimum zoom ranges.
     */
    public boolean isLiveChart;

    public void setIsLiveChart(final boolean isLiveChart) {
        this.isLiveChart = isLiveChart;
    }

    @Override
    public void setDataSetAVisibility(final boolean visible) {
        // Not supported: the path is made of several datasets, each a portion of the line drawn
        // in one direction
    }

    @Override
    public void setDataSetBVisibility(final boolean visible) {
        // Not supported: the path is made of several datasets, each a portion of the line drawn
        // in one direction
    }

    @Override
    public void setDataSetCVisibility(final boolean visible) {
        // Not supported: the path is made of several datasets, each a portion of the line drawn
        // in one direction
    }

    @Override
    public void setDataSetMagnitudeVisibility(final boolean visible) {
        // Not supported: the path is made of several datasets, each a portion of the line drawn
        // in one direction
    }

    /**
     * Styles one visible path segment: blue, 1.5 dp wide, with no circles and no value labels.
     */
    public static LineDataSet createLineDataSet(final Context context, final ArrayList<Entry> path) {
        final LineDataSet dataSet = new LineDataSet("", path);

        dataSet.drawCircles = false;
        dataSet.drawCircleHole = false;
        dataSet.setColor(context.getColor(R.color.sprk_blue));
        dataSet.lineWidth = Utils.convertDpToPixel(1.5f);
        dataSet.drawValues = false;
        dataSet.mode = 1;

        return dataSet;
    }

    /**
     * Drops the drawn path; the next sample starts a new one.
     */
    @Override
    public void clearData() {
        // Only the line values and the last point are reset; minX..maxY, the bounds corners and
        // drawDirection keep their values.
        if (getLineData() != null) {
            getLineData().clearValues();
        }
        lastX = null;
        lastY = null;
        lastTime = null;
        notifyDataSetChanged();
        invalidate();
    }

    public void setDrawDirection(final boolean drawDirection) {
        this.drawDirection = drawDirection;
    }

    public boolean getDrawDirection() {
        return drawDirection == null || drawDirection;
    }

    @Override
    public final void setData(final List<? extends ISensorData> dataList, final long robotSessionStartTime) {
        // The extent and last point are reset only when the chart already holds entries; otherwise
        // minX..maxY keep what they held and the new samples widen them.
        if (getLineData() != null && getLineData().getEntryCount() > 0) {
            getLineData().clearValues();
            lastX = null;
            lastY = null;
            lastTime = null;
            minX = DEFAULT_FLAG;
            maxX = DEFAULT_FLAG;
            minY = DEFAULT_FLAG;
            maxY = DEFAULT_FLAG;
            notifyDataSetChanged();
        }

        final List<IDataSet> dataSets = new ArrayList<>();

        ArrayList<Entry> path = new ArrayList<>();

        // The first pass only measures the extent; points are placed in the second pass.
        for (final ISensorData data : dataList) {
            float x = 0;
            float y = 0;

            if (data instanceof LocationSensor) {
                final LocationSensor sample =
                        (LocationSensor) data;
                x = sample.getX();
                y = sample.getY();
            }

            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
        }

        // Midpoints of the sampled range, taken before the ±100 floor; e.g. x from -40 to 60 gives
        // boundsX 10, and after the floor the corners land at x -90 and 110.
        final float boundsX = (maxX - minX) / 2 + minX;
        final float boundsY = (maxY - minY) / 2 + minY;

        // Keep at least -100..100 in view on both axes
        minX = Math.min(minX, -100f);
        maxX = Math.max(maxX, 100f);
        minY = Math.min(minY, -100f);
        maxY = Math.max(maxY, 100f);

        ArrayList<Entry> boundsVals = new ArrayList<>();

        boundsMin = new Entry(minX + boundsX, minY + boundsY);
        boundsMin.setData(robotSessionStartTime);

        boundsMax = new Entry(maxX + boundsX, maxY + boundsY);
        boundsMax.setData(robotSessionStartTime);

        boundsVals.add(boundsMin);
        boundsVals.add(boundsMax);

        // Added first, so the bounds set sits at index 0 ahead of every path segment; it is
        // invisible and only widens the chart's range.
        LineDataSet boundsDataSet = new LineDataSet("", boundsVals);
        boundsDataSet.mode = 1;
        boundsDataSet.visible = false;

        dataSets.add(boundsDataSet);

        for (final ISensorData data : dataList) {
            float x = 0;
            float y = 0;

            if (data instanceof LocationSensor) {
                final LocationSensor sample =
                        (LocationSensor) data;
                x = sample.getX();
                y = sample.getY();
            }

            // Before any point has been kept, getLastX returns 0, so the first sample's deltaX is
            // measured from the origin.
            final float deltaX = x - getLastX();
            final long timestamp = data.getDate();

            // A skipped repeat also leaves lastX, lastY and lastTime unchanged, so lastTime keeps
            // the earlier timestamp.
            if (isSameAsLast(x, y)) {
                // Skip data points which are precisely the same as the previous one
                continue;
            }

            final Entry entry = new Entry(x, y);
            entry.setData(timestamp);

            // A deltaX of 0 always takes this branch, so equal x never starts a new segment. The
            // point is appended while x grows and put at the front while it shrinks, keeping
            // ascending x.
            if (((deltaX >= 0 && getDrawDirection()) || (deltaX <= 0 && !getDrawDirection()))) {
                if (getDrawDirection()) {
                    path.add(entry);
                } else {
                    path.add(0, entry);
                }
            } else if ((deltaX > 0 && !getDrawDirection()) || (deltaX < 0 && getDrawDirection())) {
                // x has reversed, so the current segment is closed and a new one started; e.g.
                // heading right with last x 5 and new x 3, the direction flips and the new segment
                // holds 3 then 5, still ascending.
                dataSets.add(createLineDataSet(getContext(), path));
                path = new ArrayList<>();

                Entry prev = new Entry(getLastX(), getLastY());
                prev.setData(getLastTime());

                setDrawDirection(!getDrawDirection());
                // Copy last value to start the next entry for set of values drawing in opposite
                // direction
                if (getDrawDirection()) {
                    path.add(prev);
                    path.add(entry);
                } else {
                    path.add(0, prev);
                    path.add(0, entry);
                }
            }

            lastX = x;
            lastY = y;
            lastTime = timestamp;
        }

        // The open segment is always added, even when it is empty.
        dataSets.add(createLineDataSet(getContext(), path));

        final LineData lineData = new LineData(dataSets);

        final Legend legend = getLegend();
        legend.entries = new LegendEntry[0];
        legend.custom = true;
        legend.enabled = false;

        setData(lineData);
        getXAxis().position = 2;
        getXAxis().drawLabels = true;
        getAxisLeft().drawLabels = true;
        getAxisLeft().drawGridLines = true;
        getAxisLeft().axisLineWidth = Utils.convertDpToPixel(1f);
        getAxisLeft().axisLineColor = getContext().getColor(R.color.sprk_text_on_surface);
        getAxisRight().drawLabels = false;
        getAxisRight().drawZeroLine = false;

        getXAxis().xOffset = 10f;
        getXAxis().yOffset = 10f;
        getAxisLeft().xOffset = 10f;
        getAxisLeft().yOffset = 10f;
        getAxisRight().xOffset = 10f;
        getAxisRight().yOffset = 10f;
        setDrawBorders(true);
        setBorderColor(Color.GRAY);
        setBorderWidth(isLiveChart ? 1f : 2f);
        getAxisLeft().textColor = getContext().getColor(R.color.sprk_text_on_surface);
        getXAxis().textColor = getContext().getColor(R.color.sprk_text_on_surface);
        getLegend().textColor = getContext().getColor(R.color.sprk_text_on_surface);

        AccountManager.getUserIdentifier(getContext(),
                new OperationTask(
                        this,
                        dataList,
                        (byte) 5));

        final Typeface typeface = Typeface.createFromAsset(
                getContext().getAssets(),
                "fonts/Montserrat-Medium.ttf");

        getDescription().typeface = typeface;
        getDescription().yOffset = Utils.convertDpToPixel(8f);
        getDescription().xOffset = Utils.convertDpToPixel(8f);
        getDescription().enabled = false;

        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);

        // Only a non-live chart limits zooming in, to a span of 1 on x and on the y axes.
        if (!isLiveChart) {
            setVisibleXRangeMinimum(1);
            setVisibleYRangeMinimum(1, 1);
            setVisibleYRangeMinimum(1, 2);
        }

        // Runs after the new data is set so the bounds fit the current view; before the first
        // layout it returns early, and onSizeChanged applies it later.
        adjustAspectRatio();
        invalidate();
    }

    /**
     * Appends one live sample. Anything that is not a LocationSensor sample is ignored.
     */
    @Override
    public final void addDataPoint(
            final ISensorData data,
            final long robotSessionStartTime) {
        if (!(data instanceof LocationSensor)) {
            return;
        }

        LineDataSet dataSet = null;

        // The last dataset is the segment to extend; when there is none, an empty segment is
        // created, and it becomes the chart's only data if the chart has no data yet.
        if (getLineData() != null && getLineData().dataSets.size() > 0) {
            dataSet = (LineDataSet) getLineData().getDataSetByIndex(
                    getLineData().dataSets.size() - 1);
        }

        if (dataSet == null) {
            dataSet = createLineDataSet(getContext(), new ArrayList<>());
            if (getLineData() == null) {
                final List<IDataSet> newSets = new ArrayList<>();
                newSets.add(dataSet);
                setData(new LineData(newSets));
            } else {
                getLineData().dataSets.add(dataSet);
            }
        }

        final LocationSensor sample =
                (LocationSensor) data;
        final float y = sample.getY();
        final float x = sample.getX();
        final float deltaX = x - getLastX();
        final long timestamp = sample.getDate();

        LineDataSet targetDataSet = dataSet;

        // Same skip rule as setData: an exact repeat leaves the path and the last point unchanged
        // but still counts toward the extent below.
        if (isSameAsLast(x, y)) {
            // Skip data points which are precisely the same as the previous one
        } else {
            final Entry entry = new Entry(x, y);
            entry.setData(timestamp);

            // Same direction rule as setData: a deltaX of 0 never flips; addEntry takes the point
            // while x increases, insertEntry while it decreases.
            if ((deltaX >= 0 && getDrawDirection()) || (deltaX <= 0 && !getDrawDirection())) {
                if (getDrawDirection()) {
                    dataSet.addEntry(entry);
                } else {
                    dataSet.insertEntry(entry);
                }
            } else if ((deltaX > 0 && !getDrawDirection()) || (deltaX < 0 && getDrawDirection())) {
                // On a reversal the new segment starts with a copy of the last kept point, dated
                // with lastTime, so it joins the previous segment.
                targetDataSet = createLineDataSet(getContext(), new ArrayList<>());

                Entry prev = new Entry(getLastX(), getLastY());
                prev.setData(getLastTime());
                targetDataSet.insertEntry(prev);
                targetDataSet.insertEntry(entry);

                setDrawDirection(!getDrawDirection());
            }

            lastX = x;
            lastY = y;
            lastTime = timestamp;
        }

        // A new segment is attached only after its entries exist, with its min and max computed
        // first.
        if (targetDataSet != dataSet) {
            final LineData lineData = getLineData();
            lineData.calcMinMaxForDataSet(targetDataSet);
            lineData.dataSets.add(targetDataSet);
        }

        // A live chart drops its oldest points beyond 1800 entries
        while (isLiveChart && getLineData().getEntryCount() > 1800) {
            final LineData chartData = getLineData();

            LineDataSet visibleSet = null;
            int setIndex = 0;

            // The invisible bounds set is passed over, so trimming works on the earliest-added
            // visible segment.
            for (; setIndex < chartData.dataSets.size(); setIndex++) {
                final LineDataSet next = (LineDataSet) chartData.getDataSetByIndex(setIndex);
                if (!next.visible) {
                    continue;
                }

                visibleSet = next;
                break;
            }

            // With no visible set left, nothing can be trimmed and the loop ends.
            if (visibleSet == null) {
                break;
            }

            // A set with at most one entry is removed whole instead of trimmed, and the count is
            // checked again.
            if (visibleSet.values.size() <= 1) {
                final LineData lineData1 = getLineData();
                if (lineData1.dataSets.remove(visibleSet)) {
                    lineData1.calcMinMax();
                }
                continue;
            }

            // The entry with the smallest timestamp is removed. The scan is needed because a
            // segment drawn with decreasing x holds its oldest point at the end, not the front.
            Entry lowestEntry = visibleSet.getEntryForIndex(0);
            long lowestTime = (long) (visibleSet.getEntryForIndex(0).getData());

            for (int idx = 1; idx < visibleSet.values.size(); idx++) {
                Entry nextEntry = visibleSet.getEntryForIndex(idx);
                long nextTime = (long) nextEntry.getData();

                if (nextTime < lowestTime) {
                    lowestEntry = nextEntry;
                    lowestTime = nextTime;
                }
            }

            getLineData().removeEntry(lowestEntry, setIndex);
        }

        // The extent grows with every sample, including skipped repeats, and is floored at
        // -100..100; it does not shrink when old points are trimmed.
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);

        minX = Math.min(minX, -100f);
        maxX = Math.max(maxX, 100f);
        minY = Math.min(minY, -100f);
        maxY = Math.max(maxY, 100f);

        adjustAspectRatio();

        getLineData().calcMinMax();
        notifyDataSetChanged();
        invalidate();
    }

    /**
     * Exact float comparison against the last kept point; false before any point is kept.
     */
    public final boolean isSameAsLast(final float x, final float y) {
        return lastX != null && lastY != null && lastX == x && lastY == y;
    }

    @Override
    public final void onSizeChanged(
            final int width,
            final int height,
            final int oldWidth,
            final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // The size is stored so the bounds can be reshaped to the new width-to-height ratio.
        viewWidth = (float) width;
        viewHeight = (float) height;

        adjustAspectRatio();
        invalidate();
    }

    /**
     * Accessibility label made of the location and chart-type strings joined by a space.
     */
    public final void initContentDescription() {
        final Context context = getContext();
        final String chartContentDescription =
                context.getString(R.string.location) + " " +
                        context.getString(R.string.chart_type);

        setContentDescription(chartContentDescription);
    }

    public final void adjustAspectRatio() {
        // Needs chart data and a measured view with positive width and height; otherwise nothing
        // changes.
        if (getLineData() == null
                || viewWidth == null
                || viewHeight == null
                || viewWidth <= 0
                || viewHeight <= 0) {
            return;
        }

        final LineData lineData = getLineData();

        final Entry minEntry = boundsMin;
        LineDataSet minDataSet = null;

        // Finds the dataset holding boundsMin: the closest entry to its position must carry the
        // same data object and sit at the same coordinates, within Float.MIN_VALUE.
        if (minEntry != null) {
            final float minEntryLeft = minEntry.getX();

            setLoop:
            for (int setIdx = 0; setIdx < lineData.dataSets.size(); setIdx++) {
                final IDataSet dataSet = lineData.dataSets.get(setIdx);
                for (int idx = 0; idx < ((LineDataSet) dataSet).values.size(); idx++) {
                    final float minEntryBottom = minEntry.getY();
                    final Entry nextEntry = ((LineDataSet) dataSet).getClosestEntry(minEntryLeft, minEntryBottom, 3);

                    if (nextEntry != null && nextEntry.getData() == minEntry.getData()) {
                        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                        if (!(Math.abs(nextEntry.getX() - minEntryLeft) > Float.MIN_VALUE)
                                && !(Math.abs(nextEntry.getY() - minEntry.getY()) > Float.MIN_VALUE)) {
                            minDataSet = (LineDataSet) dataSet;
                            break setLoop;
                        }
                    }
                }
            }
        }

        // If boundsMin is in no dataset, for example after the values were cleared, the bounds are
        // left alone.
        if (minDataSet == null) {
            return;
        }

        final int index = lineData.dataSets.indexOf(minDataSet);

        if (index >= 0) {
            try {
                final Object minTime = boundsMin.getData();
                final Object maxTime = boundsMax.getData();
                if (minTime != null && maxTime != null) {
                    final Long minEpochTime = (Long) minTime;
                    final Long maxEpochTime = (Long) maxTime;

                    // The old corners come out first; new ones are built from the current
                    // minX..maxY and go back into the same dataset.
                    lineData.removeEntry(boundsMin, index);
                    lineData.removeEntry(boundsMax, index);

                    // The x span is padded when the view is wider than tall; e.g. a 400x200 view
                    // with x and y both -100..100 gives ratio 2 and widthDiff 200, so x runs
                    // -200..200 and the spans are 2:1 like the view.
                    final float requestedAspectRatio = viewWidth / viewHeight;

                    if (requestedAspectRatio > 1f) {
                        float widthDiff = requestedAspectRatio * (maxX - minX) - (maxX - minX);

                        boundsMin = new Entry(minX - widthDiff / 2, minY);
                        boundsMin.setData(minEpochTime);
                        boundsMax = new Entry(maxX + widthDiff / 2, maxY);
                        boundsMax.setData(maxEpochTime);
                    } else {
                        // Otherwise the y span is padded; e.g. a 200x400 view (ratio 0.5) with y
                        // -100..100 gives heightDiff 200, so y runs -200..200.
                        float heightDiff =
                                (maxY - minY) / requestedAspectRatio - (maxY - minY);

                        boundsMin = new Entry(minX, minY - (heightDiff / 2));
                        boundsMin.setData(minEpochTime);
                        boundsMax = new Entry(maxX, maxY + (heightDiff / 2));
                        boundsMax.setData(maxEpochTime);
                    }

                    ((LineDataSet) getLineData().getDataSetByIndex(index)).insertEntry(boundsMin);
                    ((LineDataSet) getLineData().getDataSetByIndex(index)).insertEntry(boundsMax);

                    // Min and max are recalculated so the chart's range follows the new corners.
                    getLineData().calcMinMax();
                    notifyDataSetChanged();
                }
            } catch (final Exception ex) {
                // Any exception while rebuilding the bounds is logged at debug level and
                // swallowed, so the chart keeps whatever bounds state was reached.
                Timber.d(ex.getLocalizedMessage(), new Object[0]);
            }
        }
    }
}
