/*
 * Draws robot sensor readings as a line chart of up to four series, a magnitude and three
 * component values, plotted against time elapsed since a starting timestamp. setData rebuilds the
 * whole chart from a list of readings through collectEntries. It always produces five data sets in
 * a fixed order: magnitude, A, B, C, then a hidden sizing set, with invisible one-point
 * placeholders standing in for any series the current data type lacks. addDataPoint appends single
 * readings to those same indexes through addEntriesForSample and trims old points, falling back to
 * setData until the five-set layout exists. The public flags and the window width read by
 * readAttributes steer axis styling, scrolling and per-series visibility.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;

import com.bravelio.sprk.account.AccountManager;
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor;
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor;
import com.bravelio.sprk.widget.MemorySafeLineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Utils;
import unnamed.OperationTask;
import unnamed.PendingRemoval;
import unnamed.SensorValues;
import unnamed.TimeAxisFormatter;

/**
 * Data set indexes are positional: 0 is the magnitude, 1 to 3 are A, B and C, and 4 is the sizing
 * set. The trimming loop, addEntriesForSample and the visibility setters all depend on this order.
 */
public class RobotSensorLineChart extends MemorySafeLineChart implements RobotSensorChart {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Width of the visible x window, in the same units as differences between reading timestamps;
     * readAttributes defaults it to 3000. It also sets the trimming horizon in addDataPoint, where
     * points older than this width plus 1000 behind the newest are dropped.
     */
    public float startingRangeForXAxis;
    /**
     * Chooses which series collectEntries and addEntriesForSample fill, and supplies the labels
     * and the minimum y range. Changing it affects only later data, not entries already plotted.
     */
    public RobotSensorDataType dataType = RobotSensorDataType.GYRO;
    /**
     * When true, the view follows the newest point and uses the live axis styling; otherwise the
     * view stays at x 0.
     */
    public boolean isLiveChart;

    /**
     * Remembered per-series visibility, copied onto each newly built data set in setData so that a
     * rebuild keeps the user's choices.
     */
    public boolean dataSetAVisible = true;
    public boolean dataSetBVisible = true;
    public boolean dataSetCVisible = true;
    public boolean dataSetMagnitudeVisible = true;

    public RobotSensorLineChart(Context context) {
        super(context);
        // With no attribute set, readAttributes falls back to a playback chart with a 3000-wide
        // window.
        readAttributes(context, null);
    }

    public RobotSensorLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    @Override
    public void setData(List<? extends ISensorData> timedPlaybackData, long initialTime) {

        // An empty list leaves the chart untouched, so the old data stays on screen because
        // nothing is cleared.
        if (timedPlaybackData.isEmpty()) {
            return;
        }

        if (getLineData() != null) {
            // Clear out all the values for the dataset since we'll be re-adding them all
            getLineData().clearValues();
        }


        ArrayList<Entry> magnitudeDataSet = new ArrayList<>();
        ArrayList<Entry> dataSetA = new ArrayList<>();
        ArrayList<Entry> dataSetB = new ArrayList<>();
        ArrayList<Entry> dataSetC = new ArrayList<>();
        // The x values become offsets from initialTime. For example, initialTime 1000 with
        // readings dated 1000, 1500 and 2200 gives x values of 0, 500 and 1200, and a maxTime of
        // 1200.
        long maxTime = collectEntries(initialTime, timedPlaybackData, magnitudeDataSet, dataSetA, dataSetB, dataSetC);

        ArrayList<LineDataSet> dataSets = new ArrayList<>();

        if (!magnitudeDataSet.isEmpty()) {
            // Add the data, optional if the magnitude needs to be showed
            LineDataSet magnitudeDataSetResult = new LineDataSet(dataType.getMagnitudeLabel(getContext()), magnitudeDataSet);
            magnitudeDataSetResult.setColor(getContext().getColor(R.color.data_set_magnitude));
            magnitudeDataSetResult.setCircleColor(getContext().getColor(R.color.sprk_blue));
            magnitudeDataSetResult.mode = 1;
            magnitudeDataSetResult.drawValues = false;
            magnitudeDataSetResult.drawFilled = false;
            magnitudeDataSetResult.drawCircles = false;
            magnitudeDataSetResult.visible = dataSetMagnitudeVisible;
            dataSets.add(magnitudeDataSetResult);
        } else {
            // If there is no magnitude specified we need to add an empty data set to help with the formatting
            ArrayList<Entry> emptyDataSet = new ArrayList<>();
            // The placeholder keeps index 0 occupied so the later series stay at indexes 1 to 3.
            // It is invisible and has an empty label, so its single point at (0.25, 0.25) only
            // feeds the axis bounds.
            emptyDataSet.add(new Entry(0.25f, 0.25f, initialTime));
            LineDataSet layoutDataSet = new LineDataSet("", emptyDataSet);
            layoutDataSet.visible = false;
            layoutDataSet.mode = 1;
            dataSets.add(layoutDataSet);
        }

        if (!dataSetA.isEmpty()) {
            // Add the data, optional if the first chart entry type needs to be showed
            LineDataSet dataSetAResult = new LineDataSet(dataType.getDataValueALabel(getContext()), dataSetA);
            dataSetAResult.setColor(getContext().getColor(R.color.data_set_a));
            dataSetAResult.setCircleColor(getContext().getColor(R.color.sprk_green));
            dataSetAResult.mode = 1;
            dataSetAResult.drawValues = false;
            dataSetAResult.drawFilled = false;
            dataSetAResult.drawCircles = false;
            dataSetAResult.visible = dataSetAVisible;
            dataSets.add(dataSetAResult);
        } else {
            // If there is no dataSetA specified we need to add an empty data set to help with the formatting
            ArrayList<Entry> emptyDataSet = new ArrayList<>();
            emptyDataSet.add(new Entry(0.25f, 0.25f));
            LineDataSet layoutDataSet = new LineDataSet("", emptyDataSet);
            layoutDataSet.visible = false;
            layoutDataSet.mode = 1;
            dataSets.add(layoutDataSet);
        }

        if (!dataSetB.isEmpty()) {
            // Add the data, optional if the second chart entry type needs to be showed
            LineDataSet dataSetBResult = new LineDataSet(dataType.getDataValueBLabel(getContext()), dataSetB);
            dataSetBResult.setColor(getContext().getColor(R.color.data_set_b));
            dataSetBResult.setCircleColor(getContext().getColor(R.color.sprk_purple));
            dataSetBResult.mode = 1;
            dataSetBResult.drawValues = false;
            dataSetBResult.drawFilled = false;
            dataSetBResult.drawCircles = false;
            dataSetBResult.visible = dataSetBVisible;
            dataSets.add(dataSetBResult);
        } else {
            // If there is no dataSetB specified we need to add an empty data set to help with the formatting
            ArrayList<Entry> emptyDataSet = new ArrayList<>();
            emptyDataSet.add(new Entry(0.25f, 0.25f,initialTime));
            LineDataSet layoutDataSet = new LineDataSet("", emptyDataSet);
            layoutDataSet.visible = false;
            layoutDataSet.mode = 1;
            dataSets.add(layoutDataSet);
        }

        if (!dataSetC.isEmpty()) {
            // Add the data, optional if the third chart entry type needs to be showed
            LineDataSet dataSetCResult = new LineDataSet(dataType.getDataValueCLabel(getContext()), dataSetC);
            dataSetCResult.setColor(getContext().getColor(R.color.data_set_c));
            dataSetCResult.setCircleColor(getContext().getColor(R.color.sprk_yellow));
            dataSetCResult.mode = 1;
            dataSetCResult.drawValues = false;
            dataSetCResult.drawFilled = false;
            dataSetCResult.drawCircles = false;
            dataSetCResult.visible = dataSetCVisible;
            dataSets.add(dataSetCResult);
        } else {
            // If there is no dataSetC specified we need to add an empty data set to help with the formatting
            ArrayList<Entry> emptyDataSet = new ArrayList<>();
            emptyDataSet.add(new Entry(0.25f, 0.25f,initialTime));
            LineDataSet layoutDataSet = new LineDataSet("", emptyDataSet);
            layoutDataSet.visible = false;
            layoutDataSet.mode = 1;
            dataSets.add(layoutDataSet);
        }

        // Add a core dataset so the graph will be sized properly
        ArrayList<Entry> coreDataSet = new ArrayList<>();
        // This hidden point at x 0, set at the data type's minimum y range, is always added as
        // index 4. It stretches the y bounds to include that value even when all readings are
        // small, and it brings the set count to five, which addDataPoint checks.
        Entry sampleEntry = new Entry(0f, dataType.getMinimumYAxisRange(), initialTime);
        coreDataSet.add(sampleEntry);
        LineDataSet layoutDataSet = new LineDataSet("", coreDataSet);
        layoutDataSet.visible = false;
        layoutDataSet.mode = 1;
        dataSets.add(layoutDataSet);


        LineData coreData = new LineData(dataSets);
        // The data must be installed before configureAxes runs, because the playback branch there
        // reads getYMax, which comes from these sets.
        setData(coreData);

        Context context = getContext();
        // Passes this chart and the same reading list, with a byte flag, to an OperationTask
        // handed to AccountManager.getUserIdentifier. The call runs after the new data is
        // installed.
        AccountManager.getUserIdentifier(context, new OperationTask(this, timedPlaybackData, (byte) 6));

        configureAxes();

        // A maxTime below the window, such as 1200 against 3000, means all the data fits, so the
        // zoom is reset rather than keeping a previous zoomed view.
        setVisibleXRangeMaximum(startingRangeForXAxis);
        if (maxTime < startingRangeForXAxis) {
            resetZoom();
        }
        // A live chart scrolls so the latest offset is in view, while a playback chart starts from
        // the beginning.
        if (isLiveChart) {
            moveViewToX(maxTime);
        } else {
            moveViewToX(0f);
        }

        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);

        Legend legend = getLegend();
        // An empty custom entry array keeps the legend from listing data sets, including the
        // unlabeled placeholders.
        legend.entries = new LegendEntry[0];
        legend.custom = true;

        notifyDataSetChanged();
        invalidate();
    }

    /**
     * Fills the four passed lists in place, adding one entry per reading for each series the data
     * type has, and returns the largest offset seen. maxTime starts at 0, so readings dated before
     * initialTime give negative x values but never push the result below 0. Each entry carries
     * initialTime as its data object.
     */
    public long collectEntries(long initialTime, List<? extends ISensorData> timedPlaybackDataSet, ArrayList<Entry> magnitudeDataSet, ArrayList<Entry> dataSetA, ArrayList<Entry> dataSetB, ArrayList<Entry> dataSetC) {
        long maxTime = 0L;

        for (ISensorData datum : timedPlaybackDataSet) {
            // Reset for each reading, so a reading with no C component plots 0 rather than the
            // previous reading's value.
            float dataSetCValue = 0f;
            long time;
            if (dataType.hasMagnitude()) {
                time = datum.getDate() - initialTime;
                maxTime = Math.max(time, maxTime);
                float magnitude;
                // Readings of other classes, and location readings on non-distance charts, plot a
                // magnitude of 0 instead of being skipped, so the magnitude series keeps one point
                // per reading.
                if (datum instanceof LocationSensor) {
                    // Distance readings only carry a magnitude for the distance chart
                    if (dataType == RobotSensorDataType.DISTANCE) {
                        magnitude = ((LocationSensor) datum).getTotalDistance();
                    } else {
                        magnitude = 0f;
                    }
                } else if (datum instanceof VelocitySensor) {
                    magnitude = ((VelocitySensor) datum).getMagnitude();
                } else if (datum instanceof AccelerationSensor) {
                    magnitude = ((AccelerationSensor) datum).getMagnitude();
                } else if (datum instanceof GyroscopeSensor) {
                    magnitude = ((GyroscopeSensor) datum).getMagnitude();
                } else {
                    magnitude = 0f;
                }
                magnitudeDataSet.add(new Entry((float) time, magnitude, initialTime));
            }

            if (dataType.hasDataValueA()) {
                time = datum.getDate() - initialTime;
                maxTime = Math.max(time, maxTime);
                dataSetA.add(new Entry((float) time, SensorValues.getDataSetAValue(datum, dataType), initialTime));
            }

            if (dataType.hasDataValueB()) {
                time = datum.getDate() - initialTime;
                maxTime = Math.max(time, maxTime);
                dataSetB.add(new Entry((float) time, SensorValues.getDataSetBValue(datum, dataType), initialTime));
            }

            if (dataType.hasDataValueC()) {
                time = datum.getDate() - initialTime;
                maxTime = Math.max(time, maxTime);
                // Only these four reading classes supply a C value; any other class plots 0.
                if (datum instanceof AttitudeSensor) {
                    dataSetCValue = ((AttitudeSensor) datum).getYaw();
                } else if (datum instanceof AccelerationSensor) {
                    dataSetCValue = ((AccelerationSensor) datum).getZ();
                } else if (datum instanceof GyroscopeSensor) {
                    dataSetCValue = ((GyroscopeSensor) datum).getZ();
                } else if (datum instanceof ColorSensor) {
                    dataSetCValue = ((ColorSensor) datum).getBlue();
                }
                dataSetC.add(new Entry((float) time, dataSetCValue, initialTime));
            }
        }

        return maxTime;
    }

    @Override
    public final void addDataPoint(ISensorData timedPlaybackDatum, long initialTime) {
        // Fewer than five sets, or no entries at all, means the fixed layout from setData is
        // missing. The reading is then plotted through a full rebuild from a one-item list, which
        // also creates the placeholder and sizing sets.
        if (getLineData() == null || getLineData().dataSets.size() < 5 || getLineData().getEntryCount() == 0) {
            List<ISensorData> newData = new ArrayList<>();
            newData.add(timedPlaybackDatum);
            setData(newData, initialTime);

        } else {
            long time = timedPlaybackDatum.getDate() - initialTime;

            // Appends to the fixed indexes 0 to 3, which works only because the branch above
            // guaranteed the five-set layout.
            addEntriesForSample(dataType, initialTime, time, timedPlaybackDatum);

            ArrayList<PendingRemoval> removeEntries = new ArrayList<>();

            // Only the four data series are trimmed; index 4, the sizing set, is left alone.
            // Starting j at 1 keeps each set's first point, so a placeholder's single point is
            // never removed. Example: a window of 3000 and a time of 10000 give a cutoff of 6000,
            // so every later point with x below 6000 is removed.
            for(int i = 0; i < 4; ++i) {
                if (getLineData().getDataSetByIndex(i) != null) {
                    for(int j = 1; j < ((LineDataSet)getLineData().getDataSetByIndex(i)).values.size(); ++j) {
                        if (((LineDataSet)getLineData().getDataSetByIndex(i)).getEntryForIndex(j).getX() < (float)time - (this.startingRangeForXAxis + 1000.0f)) {
                            removeEntries.add(new PendingRemoval(((LineDataSet)getLineData().getDataSetByIndex(i)).getEntryForIndex(j), i));
                        }
                    }
                }
            }

            // Removals are gathered first and applied afterwards, so no set's value list changes
            // while it is being walked by index.
            for (PendingRemoval entryForRemoval : removeEntries) {
                getLineData().removeEntry(entryForRemoval.entry, entryForRemoval.dataSetIndex);
            }

            setVisibleXRangeMaximum(startingRangeForXAxis);
            if (time < startingRangeForXAxis) {
                resetZoom();
            }
            // Bounds are recomputed after the removals so the axes stop covering the trimmed
            // range.
            getLineData().calcMinMax();

            notifyDataSetChanged();
            if (isLiveChart) {
                moveViewToX(time);
            } else {
                moveViewToX(0f);
            }
        }
    }

    /**
     * Appends one point per enabled series to sets 0 to 3 of the current data, with x equal to
     * time. The has-series checks use the dataType parameter, while the distance check and the A
     * and B values use the field. Unlike collectEntries, these entries carry no data object and no
     * maximum time is tracked. It needs getLineData to be non-null with at least four sets.
     */
    public void addEntriesForSample(RobotSensorDataType dataType, long initialTime, long time, ISensorData timedPlaybackDatum) {
        float dataSetCValue = 0f;
        if (dataType.hasMagnitude()) {
            float magnitude;
            if (timedPlaybackDatum instanceof LocationSensor) {
                // Distance readings only carry a magnitude for the distance chart
                if (this.dataType == RobotSensorDataType.DISTANCE) {
                    magnitude = ((LocationSensor) timedPlaybackDatum).getTotalDistance();
                } else {
                    magnitude = 0f;
                }
            } else if (timedPlaybackDatum instanceof VelocitySensor) {
                magnitude = ((VelocitySensor) timedPlaybackDatum).getMagnitude();
            } else if (timedPlaybackDatum instanceof AccelerationSensor) {
                magnitude = ((AccelerationSensor) timedPlaybackDatum).getMagnitude();
            } else if (timedPlaybackDatum instanceof GyroscopeSensor) {
                magnitude = ((GyroscopeSensor) timedPlaybackDatum).getMagnitude();
            } else {
                magnitude = 0f;
            }
            getLineData().addEntry(new Entry((float) time, magnitude), 0);
        }

        if (dataType.hasDataValueA()) {
            getLineData().addEntry(new Entry((float) time, SensorValues.getDataSetAValue(timedPlaybackDatum, this.dataType)), 1);
        }

        if (dataType.hasDataValueB()) {
            getLineData().addEntry(new Entry((float) time, SensorValues.getDataSetBValue(timedPlaybackDatum, this.dataType)), 2);
        }

        if (dataType.hasDataValueC()) {
            if (timedPlaybackDatum instanceof AttitudeSensor) {
                dataSetCValue = ((AttitudeSensor) timedPlaybackDatum).getYaw();
            } else if (timedPlaybackDatum instanceof AccelerationSensor) {
                dataSetCValue = ((AccelerationSensor) timedPlaybackDatum).getZ();
            } else if (timedPlaybackDatum instanceof GyroscopeSensor) {
                dataSetCValue = ((GyroscopeSensor) timedPlaybackDatum).getZ();
            } else if (timedPlaybackDatum instanceof ColorSensor) {
                dataSetCValue = ((ColorSensor) timedPlaybackDatum).getBlue();
            }
            getLineData().addEntry(new Entry((float) time, dataSetCValue), 3);
        }

    }

    /**
     * Empties the chart's values and appends one hidden point at x 0 with the data type's minimum
     * y range, so the empty chart keeps a sensible y scale. That point's set is added only when
     * chart data already exists; otherwise the call just redraws.
     */
    @Override
    public final void clearData() {
        if (getLineData() != null) {
            // Clear out all the values for the dataset since we'll be re-adding them all
            getLineData().clearValues();
        }
        ArrayList<Entry> emptyDataSet = new ArrayList<>();
        Entry emptyEntry = new Entry(dataType.getMinimumYAxisRange());
        emptyEntry.setX(0f);
        emptyDataSet.add(emptyEntry);
        LineDataSet layoutDataSet = new LineDataSet("", emptyDataSet);
        layoutDataSet.visible = false;
        layoutDataSet.mode = 1;

        if (getLineData() != null) {
            LineData lineData = getLineData();
            // Bounds are folded in by hand because the set goes straight into the list rather than
            // through an adding method.
            lineData.calcMinMaxForDataSet(layoutDataSet);
            lineData.dataSets.add(layoutDataSet);
        }

        notifyDataSetChanged();
        invalidate();
    }


    /**
     * Reads the live flag from styleable index 0 (default false) and the window width from index 1
     * (default 3000), the same defaults as the branch with no attributes.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RobotSensorLineChart, 0, 0);
            try {
                isLiveChart = a.getBoolean(0, false);
                startingRangeForXAxis = a.getFloat(1, 3000f);
            } finally {
                a.recycle(); // Always recycle
            }
        } else {
            isLiveChart = false;
            startingRangeForXAxis = 3000f;
        }

        // Playback charts get a minimum visible x span of 500 and minimum y spans of 1, which
        // limits how far the view can be zoomed in.
        if (!isLiveChart) {
            setVisibleXRangeMinimum(500f);
            setVisibleYRangeMinimum(1f, 1);
            setVisibleYRangeMinimum(1f, 2);
        }
    }

    /**
     * Styles the axes, legend and description for the current mode. setData calls it on each
     * rebuild, so a change to isLiveChart takes effect at the next setData. Both branches hide the
     * legend and the right axis and use the same time formatter. The playback branch adds 2 dp
     * axis lines and a minimum y span of half the current maximum; for example, a getYMax of 8
     * gives 4.
     */
    public final void configureAxes() {
        if (isLiveChart) {
            getLegend().enabled = false;

            getXAxis().enabled = false;
            getXAxis().position = 2;
            getXAxis().enabled = true;
            getXAxis().drawGridLines = false;
            getXAxis().drawAxisLine = false;
            getXAxis().spaceMax = 100f;
            getXAxis().centerAxisLabels = true;
            getXAxis().valueFormatter = new TimeAxisFormatter((byte) 1);

            getAxisLeft().enabled = false;
            getAxisLeft().drawLabels = true;
            getAxisLeft().gridLineWidth = Utils.convertDpToPixel(1f);
            getAxisLeft().gridColor = getContext().getColor(R.color.sprk_text_on_surface);
            getAxisLeft().drawAxisLine = false;
            getAxisLeft().enabled = true;

            getAxisRight().enabled = false;
            getAxisRight().drawGridLines = false;
            getAxisRight().drawLabels = false;
            getAxisRight().drawAxisLine = false;

            getDescription().enabled = false;
        } else {
            getLegend().enabled = false;

            getXAxis().enabled = false;
            getXAxis().position = 2;
            getXAxis().axisLineWidth = Utils.convertDpToPixel(2f);
            getXAxis().enabled = true;
            getXAxis().spaceMax = 100f;
            getXAxis().centerAxisLabels = true;
            getXAxis().valueFormatter = new TimeAxisFormatter((byte) 1);

            getAxisLeft().enabled = false;
            getAxisLeft().axisLineWidth = Utils.convertDpToPixel(2f);
            getAxisLeft().drawLabels = true;
            getAxisLeft().gridLineWidth = Utils.convertDpToPixel(1f);
            getAxisLeft().gridColor = getContext().getColor(R.color.sprk_text_on_surface);
            getAxisLeft().enabled = true;

            getAxisRight().enabled = false;
            getAxisRight().drawGridLines = false;
            getAxisRight().drawLabels = false;
            getAxisRight().drawAxisLine = false;

            getDescription().enabled = false;

            setVisibleXRangeMinimum(500f);
            setVisibleYRangeMinimum((this.getYMax() / 2f), 1);
        }

        getAxisLeft().textColor = getContext().getColor(R.color.sprk_text_on_surface);
        getXAxis().textColor = getContext().getColor(R.color.sprk_text_on_surface);
        getLegend().textColor = getContext().getColor(R.color.sprk_text_on_surface);

        // Use the Montserrat medium font for the description
        Typeface newTypeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/Montserrat-Medium.ttf");
        getDescription().typeface = newTypeface;
        getDescription().xOffset = Utils.convertDpToPixel(8f);
        getDescription().yOffset = Utils.convertDpToPixel(8f);
    }

    /**
     * Builds the content description from the data type's sensor description, a space, and the
     * chart type string. setDataType calls it so screen readers follow type changes.
     */
    public void setChartAccessibilityName(RobotSensorDataType dataType) {
        StringBuilder chartAccessibilityName = new StringBuilder(dataType.getSensorDescription(getContext(), true));
        chartAccessibilityName.append(" ");
        chartAccessibilityName.append(getContext().getString(R.string.chart_type));

        setContentDescription(chartAccessibilityName.toString());
    }

    /**
     * The flag is always stored, so the next addEntries applies it. The live series at index 1 is
     * updated only when there are more than 1 data sets, so that set exists.
     */
    @Override
    public void setDataSetAVisibility(boolean dataSetAVisible) {
        this.dataSetAVisible = dataSetAVisible;
        // Update the data set visibility
        if (getLineData() != null && getLineData().getDataSetCount() > 1) {
            ((LineDataSet)getLineData().getDataSetByIndex(1)).visible = this.dataSetAVisible;
            invalidate();
        }
    }

    /**
     * The flag is always stored. The live series at index 2 is updated only when there are more
     * than 2 data sets.
     */
    @Override
    public void setDataSetBVisibility(boolean dataSetBVisible) {
        this.dataSetBVisible = dataSetBVisible;
        // Update the data set visibility
        if (getLineData() != null && getLineData().getDataSetCount() > 2) {
            ((LineDataSet)getLineData().getDataSetByIndex(2)).visible = this.dataSetBVisible;
            invalidate();
        }
    }

    /**
     * The flag is always stored. The live series at index 3 is updated only when there are more
     * than 3 data sets.
     */
    @Override
    public void setDataSetCVisibility(boolean dataSetCVisible) {
        this.dataSetCVisible = dataSetCVisible;
        // Update the data set visibility
        if (getLineData() != null && getLineData().getDataSetCount() > 3) {
            ((LineDataSet)getLineData().getDataSetByIndex(3)).visible = this.dataSetCVisible;
            invalidate();
        }
    }

    @Override
    public void setDataSetMagnitudeVisibility(boolean dataSetMagnitudeVisible) {
        // Unlike the other three setters, this one checks for any entry rather than for the set
        // count before touching index 0.
        this.dataSetMagnitudeVisible = dataSetMagnitudeVisible;
        // Update the data set visibility
        if (getLineData() != null && getLineData().getEntryCount() > 0) {
            ((LineDataSet)getLineData().getDataSetByIndex(0)).visible = this.dataSetMagnitudeVisible;
            invalidate();
        }
    }

    /**
     * Only relabels the chart right away; the plotted series change at the next setData or
     * addDataPoint.
     */
    public void setDataType(RobotSensorDataType dataType) {
        this.dataType = dataType;
        setChartAccessibilityName(this.dataType);
    }

    public void setIsLiveChart(boolean isLiveChart) {
        // The flag is only stored. The playback range minimums from readAttributes are not
        // reapplied here, and the axis styling follows at the next setData.
        this.isLiveChart = isLiveChart;
    }

    public void setStartingRangeForXAxis(int startingRangeForXAxis) {
        // The int is widened to float and takes effect at the next setData or addDataPoint call.
        this.startingRangeForXAxis = startingRangeForXAxis;
    }
}
