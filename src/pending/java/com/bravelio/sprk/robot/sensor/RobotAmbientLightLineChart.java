package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmbientLightEvent;
import unnamed.SensorType;
import unnamed.TimedPlaybackData;

/**
 * Chart for ambient light readings; only the magnitude series gets values.
 */
public class RobotAmbientLightLineChart extends RobotSensorLineChart {
    public RobotAmbientLightLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setDataType(SensorType.AMBIENT);
    }

    public RobotAmbientLightLineChart(final Context context) {
        super(context);
        setDataType(SensorType.AMBIENT);
    }

    @Override
    public final long collectEntries(
            final long robotSessionStartTime,
            final List<TimedPlaybackData> dataList,
            final ArrayList<Entry> magnitudeDataSetVals,
            final ArrayList<Entry> dataSetAVals,
            final ArrayList<Entry> dataSetBVals,
            final ArrayList<Entry> dataSetCVals) {
        long lastTime = 0;
        // Samples that are not AmbientLightEvent plot at 0 instead of being dropped, so every
        // sample keeps its time slot.
        for (final TimedPlaybackData baseData : dataList) {
            // X is the offset from session start, in the timestamps' own units.
            final long xVal = baseData.getTimestamp() - robotSessionStartTime;
            final float yVal = baseData instanceof AmbientLightEvent
                    ? ((AmbientLightEvent) baseData).intensity
                    : 0f;
            magnitudeDataSetVals.add(
                    new Entry(
                            xVal,
                            yVal,
                            robotSessionStartTime));
            lastTime = Math.max(lastTime, xVal);
        }

        // This is the largest offset seen, or 0 for an empty list.
        return lastTime;
    }

    @Override
    public final void addEntriesForSample(
            final SensorType sensorType,
            final long robotSessionStartTime,
            final long xVal,
            final TimedPlaybackData baseData) {
        final float yVal = baseData instanceof AmbientLightEvent
                ? ((AmbientLightEvent) baseData).intensity
                : 0f;

        // The value goes to dataset 0, the magnitude series. sensorType is not read.
        getLineData().addEntry(
                new Entry(
                        xVal,
                        yVal,
                        robotSessionStartTime),
                0);
    }
}
