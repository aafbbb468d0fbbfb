/*
 * Plots a location sample's total distance and its x and y components over time since the session
 * start. Magnitude, A and B carry total distance, x and y; the C series is never filled.
 * collectEntries builds the three lists from a batch, and addEntriesForSample appends the same
 * three values for one live sample.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor;

public class RobotDistanceLineChart extends RobotSensorLineChart {
    public RobotDistanceLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setDataType(RobotSensorDataType.DISTANCE);
    }

    public RobotDistanceLineChart(final Context context) {
        super(context);
        setDataType(RobotSensorDataType.DISTANCE);
    }

    @Override
    public final long collectEntries(
            final long robotSessionStartTime,
            final List<? extends ISensorData> dataList,
            final ArrayList<Entry> magnitudeDataSetVals,
            final ArrayList<Entry> dataSetAVals,
            final ArrayList<Entry> dataSetBVals,
            final ArrayList<Entry> dataSetCVals) {
        // lastTime keeps the largest x offset and starts at 0; e.g. start 1000 with dates 1400 and
        // 1900 returns 900.
        long lastTime = 0;

        for (final ISensorData baseData : dataList) {
            final long xVal = baseData.getDate() - robotSessionStartTime;
            float magnitude = 0;
            float x = 0;
            float y = 0;

            // A sample that is not a LocationSensor still produces entries with all three values
            // at 0, so the three lists always stay the same length.
            if (baseData instanceof LocationSensor) {
                final LocationSensor sample =
                        (LocationSensor) baseData;
                magnitude = sample.getTotalDistance();
                x = sample.getTotalDistanceX();
                y = sample.getTotalDistanceY();

            }

            magnitudeDataSetVals.add(
                    new Entry(
                            xVal,
                            magnitude,
                            robotSessionStartTime));

            dataSetAVals.add(
                    new Entry(
                            xVal,
                            x,
                            robotSessionStartTime));
            dataSetBVals.add(
                    new Entry(
                            xVal,
                            y,
                            robotSessionStartTime));

            lastTime = Math.max(lastTime, xVal);
        }

        return lastTime;
    }

    @Override
    public final void addEntriesForSample(
            final RobotSensorDataType sensorType,
            final long robotSessionStartTime,
            final long xVal,
            final ISensorData baseData) {
        float magnitude = 0;
        float x = 0;
        float y = 0;

        if (baseData instanceof LocationSensor) {
            final LocationSensor sample =
                    (LocationSensor) baseData;
            magnitude = sample.getTotalDistance();
            x = sample.getTotalDistanceX();
            y = sample.getTotalDistanceY();
        }

        // Dataset indices 0, 1 and 2 must hold magnitude, x and y in that order, so the chart's
        // data needs at least three datasets before this is called.
        getLineData().addEntry(
                new Entry(
                        xVal,
                        magnitude,
                        robotSessionStartTime),
                0);

        getLineData().addEntry(
                new Entry(
                        xVal,
                        x,
                        robotSessionStartTime),
                1);

        getLineData().addEntry(
                new Entry(
                        xVal,
                        y,
                        robotSessionStartTime),
                2);
    }
}
