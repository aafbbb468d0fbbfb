/*
 * Builds a chart of up to four sensor series (magnitude and values A, B and C) from a list of
 * samples. setData hands the list to collectEntries, which fills one entry list per series and
 * returns the latest x offset. Each list is then wrapped in a styled LineDataSet, or in an
 * invisible one-point placeholder when it is empty. The sets always come out in the order
 * magnitude, A, B, C, then one hidden range point, so each series keeps a fixed index. Once the
 * data is set, setData configures axes, visible range, scroll position and legend, then redraws.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.bravelio.sprk.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.LineDataSet;
import com.bravelio.sprk.account.AccountManager;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.LineData;
import unnamed.OperationTask;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;

public class RobotColorSensorLineChart extends RobotSensorLineChart {
    public static final int DEFAULT_FLAG = 0;

    public RobotColorSensorLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RobotColorSensorLineChart(final Context context) {
        super(context);
    }

    @Override
    public final void setData(List<? extends ISensorData> dataList, final long robotSessionStartTime) {
        // An empty list returns before anything is cleared, so the chart keeps showing its
        // previous data.
        if (dataList.isEmpty()) {
            return;
        }
        // Old values are cleared before the new sets replace them; a chart that has never had data
        // returns null here.
        if (getLineData() != null) {
            getLineData().clearValues();
        }

        final ArrayList<Entry> magnitudeDataSetVals = new ArrayList<>();
        final ArrayList<Entry> dataSetAVals = new ArrayList<>();
        final ArrayList<Entry> dataSetBVals = new ArrayList<>();
        final ArrayList<Entry> dataSetCVals = new ArrayList<>();

        // collectEntries decides which of the four lists get entries; a type that fills only
        // magnitude, for example, ends up with three placeholders below.
        final long lastTime = collectEntries(
                robotSessionStartTime,
                dataList,
                magnitudeDataSetVals,
                dataSetAVals,
                dataSetBVals,
                dataSetCVals);

        final List<IDataSet> dataSets = new ArrayList<>();
        // Magnitude visibility comes from dataSetMagnitudeVisible as it is when the data is built;
        // the A, B and C sets below follow their own flags the same way.
        if (!magnitudeDataSetVals.isEmpty()) {
            final LineDataSet magnitudeDataSet =
                    new LineDataSet(dataType.getMagnitudeLabel(getContext()), magnitudeDataSetVals);
            magnitudeDataSet.setColor(getContext().getColor(R.color.data_set_magnitude));
            magnitudeDataSet.setCircleColor(getContext().getColor(R.color.sprk_blue));
            magnitudeDataSet.mode = 1;
            magnitudeDataSet.drawValues = false;
            magnitudeDataSet.drawCircleHole = false;
            magnitudeDataSet.drawCircles = false;
            magnitudeDataSet.visible = dataSetMagnitudeVisible;
            dataSets.add(magnitudeDataSet);
        } else {
            // Hidden placeholder dataset
            final List<Entry> placeholderValues = new ArrayList<>();
            // The placeholder holds one invisible entry at (0.25, 0.25) so the set is not empty
            // and the sets after it stay at indices 1 to 3.
            placeholderValues.add(new Entry(0.25f, 0.25f, robotSessionStartTime));
            final LineDataSet placeholderDataSet = new LineDataSet("", placeholderValues);
            placeholderDataSet.visible = false;
            placeholderDataSet.mode = 1;
            dataSets.add(placeholderDataSet);
        }
        if (!dataSetAVals.isEmpty()) {
            final LineDataSet dataSetA = new LineDataSet(dataType.getDataValueALabel(getContext()), dataSetAVals);
            dataSetA.setColor(getContext().getColor(R.color.sprk_red));
            dataSetA.setCircleColor(getContext().getColor(R.color.sprk_red));
            dataSetA.mode = 1;
            dataSetA.drawValues = false;
            dataSetA.drawCircleHole = false;
            dataSetA.drawCircles = false;
            dataSetA.visible = dataSetAVisible;
            dataSets.add(dataSetA);
        } else {
            // Hidden placeholder dataset
            final List<Entry> placeholderValues = new ArrayList<>();
            placeholderValues.add(new Entry(0.25f, 0.25f));
            final LineDataSet placeholderDataSet = new LineDataSet("", placeholderValues);
            placeholderDataSet.visible = false;
            placeholderDataSet.mode = 1;
            dataSets.add(placeholderDataSet);
        }
        if (!dataSetBVals.isEmpty()) {
            final LineDataSet dataSetB = new LineDataSet(dataType.getDataValueBLabel(getContext()), dataSetBVals);
            dataSetB.setColor(getContext().getColor(R.color.sprk_green));
            dataSetB.setCircleColor(getContext().getColor(R.color.sprk_green));
            dataSetB.mode = 1;
            dataSetB.drawValues = false;
            dataSetB.drawCircleHole = false;
            dataSetB.drawCircles = false;
            dataSetB.visible = dataSetBVisible;
            dataSets.add(dataSetB);
        } else {
            // Hidden placeholder dataset
            final List<Entry> placeholderValues = new ArrayList<>();
            placeholderValues.add(new Entry(0.25f, 0.25f, robotSessionStartTime));
            final LineDataSet placeholderDataSet = new LineDataSet("", placeholderValues);
            placeholderDataSet.visible = false;
            placeholderDataSet.mode = 1;
            dataSets.add(placeholderDataSet);
        }
        if (!dataSetCVals.isEmpty()) {
            final LineDataSet dataSetC = new LineDataSet(dataType.getDataValueCLabel(getContext()), dataSetCVals);
            dataSetC.setColor(getContext().getColor(R.color.sprk_blue));
            dataSetC.setCircleColor(getContext().getColor(R.color.sprk_blue));
            dataSetC.mode = 1;
            dataSetC.drawValues = false;
            dataSetC.drawCircleHole = false;
            dataSetC.drawCircles = false;
            dataSetC.visible = dataSetCVisible;
            dataSets.add(dataSetC);
        } else {
            // Hidden placeholder dataset
            final List<Entry> placeholderValues = new ArrayList<>();
            placeholderValues.add(new Entry(0.25f, 0.25f, robotSessionStartTime));
            final LineDataSet placeholderDataSet = new LineDataSet("", placeholderValues);
            placeholderDataSet.visible = false;
            placeholderDataSet.mode = 1;
            dataSets.add(placeholderDataSet);
        }

        // An invisible point at x 0, with the type's minimum y-axis range as y, is added last so
        // it counts toward the data bounds even when every series is hidden or empty.
        final List<Entry> hiddenEntryVals = new ArrayList<>();
        hiddenEntryVals.add(new Entry(0f, dataType.getMinimumYAxisRange(), robotSessionStartTime));
        final LineDataSet hiddenDataSet = new LineDataSet("", hiddenEntryVals);
        hiddenDataSet.visible = false;
        hiddenDataSet.mode = 1;
        dataSets.add(hiddenDataSet);

        final LineData lineData = new LineData(dataSets);
        setData(lineData);
        AccountManager.getUserIdentifier(getContext(),
                new OperationTask(
                        this,
                        dataList,
                        (byte) 4));

        configureAxes();
        // The visible x span is capped at startingRangeForXAxis; resetZoom runs only when the data
        // is shorter than that span, e.g. a range of 10000 with the last sample at 4000.
        setVisibleXRangeMaximum(startingRangeForXAxis);

        if (lastTime < startingRangeForXAxis) {
            resetZoom();
        }

        // A live chart scrolls to the newest sample's offset; any other chart scrolls to the
        // session start at 0.
        if (isLiveChart) {
            moveViewToX(lastTime);
        } else {
            moveViewToX(0);
        }

        setHighlightPerTapEnabled(false);
        setHighlightPerDragEnabled(false);

        // Marking the legend custom with an empty entry array leaves it nothing to list.
        Legend legend = getLegend();
        legend.entries = new LegendEntry[0];
        legend.custom = true;

        // notifyDataSetChanged makes the chart recompute from the new data before invalidate
        // redraws it.
        notifyDataSetChanged();
        invalidate();
    }
}
