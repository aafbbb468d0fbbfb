/*
 * Plots ambient light readings as one series over time since the robot session start. The batch
 * path, collectEntries, and the per-sample path, addEntriesForSample, each turn a sample into one
 * entry. That entry's x is the sample date minus the session start, its y is the ambient light
 * value, and it is tagged with the session start time.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;

public class RobotAmbientLightLineChart extends RobotSensorLineChart {
    public RobotAmbientLightLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setDataType(RobotSensorDataType.AMBIENT);
    }

    public RobotAmbientLightLineChart(final Context context) {
        super(context);
        setDataType(RobotSensorDataType.AMBIENT);
    }

    @Override
    public final long collectEntries(
            final long robotSessionStartTime,
            final List<? extends ISensorData> dataList,
            final ArrayList<Entry> magnitudeDataSetVals,
            final ArrayList<Entry> dataSetAVals,
            final ArrayList<Entry> dataSetBVals,
            final ArrayList<Entry> dataSetCVals) {
        // lastTime starts at 0 and keeps the largest offset, so samples dated before the session
        // start cannot make it negative; e.g. start 1000 with dates 1500 and 1200 returns 500.
        long lastTime = 0;
        for (final ISensorData baseData : dataList) {
            final long xVal = baseData.getDate() - robotSessionStartTime;
            // A sample that is not an AmbientLightSensor plots at 0 instead of being skipped, so
            // every sample yields one entry.
            final float yVal = baseData instanceof AmbientLightSensor
                    ? ((AmbientLightSensor) baseData).getAmbientLight()
                    : 0f;
            // Only the magnitude list is filled; the A, B and C lists come back as they were
            // passed in.
            magnitudeDataSetVals.add(
                    new Entry(
                            xVal,
                            yVal,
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
        final float yVal = baseData instanceof AmbientLightSensor
                ? ((AmbientLightSensor) baseData).getAmbientLight()
                : 0f;

        // The entry goes to dataset 0, so the chart's data must already hold a dataset at that
        // index.
        getLineData().addEntry(
                new Entry(
                        xVal,
                        yVal,
                        robotSessionStartTime),
                0);
    }
}
