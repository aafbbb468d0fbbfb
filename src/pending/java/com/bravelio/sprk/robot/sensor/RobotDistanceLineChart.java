package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChallengeWriteRequest;
import unnamed.SensorType;
import unnamed.TimedPlaybackData;

/**
 * Chart for distance samples. It plots magnitude, distanceX as series A and distanceY as series B.
 * Series C is left empty.
 */
public class RobotDistanceLineChart extends RobotSensorLineChart {
    public RobotDistanceLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setDataType(SensorType.DISTANCE);
    }

    public RobotDistanceLineChart(final Context context) {
        super(context);
        setDataType(SensorType.DISTANCE);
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

        for (final TimedPlaybackData baseData : dataList) {
            // X is the offset from session start.
            final long xVal = baseData.getTimestamp() - robotSessionStartTime;
            float magnitude = 0;
            float x = 0;
            float y = 0;

            // Samples of any other type contribute zeros to all three series, so the series stay
            // the same length and in step.
            if (baseData instanceof ChallengeWriteRequest) {
                final ChallengeWriteRequest sample =
                        (ChallengeWriteRequest) baseData;
                magnitude = sample.distanceMagnitude;
                x = sample.distanceX;
                y = sample.distanceY;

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

        // This is the largest offset seen, or 0 when the list is empty.
        return lastTime;
    }

    @Override
    public final void addEntriesForSample(
            final SensorType sensorType,
            final long robotSessionStartTime,
            final long xVal,
            final TimedPlaybackData baseData) {
        float magnitude = 0;
        float x = 0;
        float y = 0;

        if (baseData instanceof ChallengeWriteRequest) {
            final ChallengeWriteRequest sample =
                    (ChallengeWriteRequest) baseData;
            magnitude = sample.distanceMagnitude;
            x = sample.distanceX;
            y = sample.distanceY;
        }

        // Dataset indexes 0, 1 and 2 must match the order the series were built in: magnitude, A,
        // B. sensorType is not read.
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
