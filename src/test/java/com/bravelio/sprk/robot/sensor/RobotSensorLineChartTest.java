package com.bravelio.sprk.robot.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Job 27: a recorded accelerometer session drawn by the app's sensor chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RobotSensorLineChartTest {
    private static final int WIDTH = 400;
    private static final int HEIGHT = 300;

    @Test
    public void drawsTheSamplesItWasGivenAndHidesASeriesOnToggle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RobotSensorLineChart chart = new RobotSensorLineChart(activity);
        chart.setDataType(RobotSensorDataType.ACCELEROMETER);
        chart.setDataSetBVisibility(false);
        chart.setDataSetCVisibility(false);
        chart.setDataSetMagnitudeVisibility(false);

        // x rises from 0 g to 5 g (the accelerometer chart's least y range) over one second of samples, 100 ms apart.
        long start = 1_700_000_000_000L;
        List<ISensorData> samples = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            samples.add(new AccelerationSensor(0L, start + i * 100L, "program-1", i / 2f, 0f, 0f, i / 2f));
        }
        chart.setData(samples, start);

        int seriesA = activity.getColor(R.color.data_set_a);
        int[] line = seriesExtent(draw(chart), seriesA);
        assertTrue("series A is drawn", line != null);
        // Its left end (first sample, 0 g) lies lower on screen than its right end (last sample, 5 g).
        assertTrue("the line rises from the first sample to the last", line[1] > line[3] + HEIGHT / 4);
        assertTrue("the samples span most of the width", line[2] - line[0] > WIDTH / 2);

        chart.setDataSetAVisibility(false);
        assertEquals(null, seriesExtent(draw(chart), seriesA));
    }

    private static Bitmap draw(View chart) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, WIDTH, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** {x, y} of the leftmost and the rightmost pixel in the colour (any alpha), or null when there is none. */
    private static int[] seriesExtent(Bitmap bitmap, int colour) {
        int[] found = null;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 64 && Math.abs(Color.red(p) - Color.red(colour)) < 24
                        && Math.abs(Color.green(p) - Color.green(colour)) < 24
                        && Math.abs(Color.blue(p) - Color.blue(colour)) < 24) {
                    if (found == null) {
                        found = new int[]{x, y, x, y};
                    }
                    found[2] = x;
                    found[3] = y;
                }
            }
        }
        return found;
    }
}
