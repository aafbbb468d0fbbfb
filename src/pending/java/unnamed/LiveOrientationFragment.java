/*
 * Feeds attitude readings to an OrientedBravelio view and three degree labels. Readings enter
 * through addPoint, which animates the view and refreshes the labels, and through setBaseTime,
 * which animates to the newest attitude in a batch. The chart hooks only log or null-check. V0
 * binds the four views these methods read, and resizeBravelio sizes the view when called.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.OrientedBravelio;

import java.util.ArrayList;
import java.util.Date;
import timber.log.Timber;
import com.bravelio.sprk.util.ContextUtils;

/**
 * Shows live attitude on a bravelio view and three angle labels instead of a chart.
 */
public final class LiveOrientationFragment extends LiveSensorChartFragment<LineChart> {
    /**
     * Bound in V0. It stays null until then, and animateOrientation does nothing while it is null.
     */
    public OrientedBravelio orientedBravelio;
    public TextView pitchText;
    public TextView rollText;
    public TextView yawText;

    @Override
    public final LineChart createChart() {
        // No chart is made; readings go to the bravelio and the labels.
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live_orientation;
    }

    /**
     * Inflates the layout and binds the bravelio view and the three labels. Each getClass call
     * throws NullPointerException if an id is missing from the layout, and a null inflation
     * returns null with nothing bound.
     */
    @Override
    public final View V0(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater.getClass();
        View inflate = layoutInflater.inflate(R.layout.fragment_live_orientation, container, false);
        if (inflate == null) {
            return null;
        }
        View findViewById = inflate.findViewById(R.id.orientation_bravelio);
        findViewById.getClass();
        this.orientedBravelio = (OrientedBravelio) findViewById;
        View findViewById2 = inflate.findViewById(R.id.pitch_instantaneous_angle);
        findViewById2.getClass();
        this.pitchText = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.yaw_instantaneous_angle);
        findViewById3.getClass();
        this.yawText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.roll_instantaneous_angle);
        findViewById4.getClass();
        this.rollText = (TextView) findViewById4;
        return inflate;
    }

    @Override
    public final void addPoint(TimedPlaybackData timedPlaybackData, long j) {
        // Non-attitude readings are ignored, and attitude readings are used only when N0() returns
        // true and e0 is false.
        if ((timedPlaybackData instanceof AttitudeSensorReading) && N0() && !this.e0) {
            animateOrientation((AttitudeSensorReading) timedPlaybackData);
            updateAxisLabels(timedPlaybackData);
        }
    }

    @Override
    public final void appendPoint(LineChart lineChart, TimedPlaybackData timedPlaybackData, long j) {
        lineChart.getClass();
        Timber.d("SensorMonitor LiveOrientation1 %s", timedPlaybackData);
    }

    @Override
    public final void populateChart(LineChart lineChart, ArrayList arrayList, long j) {
        lineChart.getClass();
        arrayList.getClass();
    }

    @Override
    public final void setBaseTime(ArrayList arrayList, long j) {
        arrayList.getClass();
        ArrayList arrayList2 = new ArrayList();
        // Only attitude readings are kept, and only the newest is animated to: for a batch [A1, X,
        // A2], the view moves straight to A2.
        for (Object next : arrayList) {
            if (next instanceof AttitudeSensorReading) {
                arrayList2.add(next);
            }
        }
        if (N0() && !this.e0 && !arrayList2.isEmpty()) {
            animateOrientation((AttitudeSensorReading) ListUtils2.last(arrayList2));
        }
    }

    @Override
    public final void updateAxisLabels(TimedPlaybackData timedPlaybackData) {
        if (timedPlaybackData instanceof AttitudeSensorReading) {
            // Labels change only when canUpdate() allows it. Each angle is truncated toward zero
            // by the int cast, so 12.9 shows 12 and -12.9 shows -12.
            if (canUpdate()) {
                Object[] objArr = new Object[1];
                Object[] objArr2 = new Object[1];
                Object[] objArr3 = new Object[1];
                AttitudeSensorReading attitudeSensorReading = (AttitudeSensorReading) timedPlaybackData;
                int i = (int) attitudeSensorReading.yaw;
                int i2 = (int) attitudeSensorReading.pitch;
                int i3 = (int) attitudeSensorReading.roll;
                TextView textView = this.pitchText;
                if (textView != null) {
                    objArr3[0] = Integer.valueOf(i2);
                    textView.setText(J0(R.string.degrees_value, objArr3));
                    TextView textView2 = this.yawText;
                    if (textView2 != null) {
                        objArr2[0] = Integer.valueOf(i);
                        textView2.setText(J0(R.string.degrees_value, objArr2));
                        TextView textView3 = this.rollText;
                        if (textView3 != null) {
                            objArr[0] = Integer.valueOf(i3);
                            textView3.setText(J0(R.string.degrees_value, objArr));
                            // Records the time of this update in epoch milliseconds.
                            this.lastUpdateTime = new Date().getTime();
                            return;
                        }
                        throw null;
                    }
                    throw null;
                }
                // Reached only if pitchText was never bound. It throws NullPointerException, as
                // the other throw null lines do for the yaw and roll labels.
                throw null;
            }
        }
    }

    /**
     * Cancels any running animation, then animates yaw, pitch and roll from the view's current
     * values to the reading over 100 ms using AngleArrayEvaluator. Only one animator runs at a
     * time.
     */
    public final void animateOrientation(AttitudeSensorReading attitudeSensorReading) {
        OrientedBravelio orientedBravelio2 = this.orientedBravelio;
        if (orientedBravelio2 != null) {
            float f = attitudeSensorReading.yaw;
            float f2 = attitudeSensorReading.pitch;
            float f3 = attitudeSensorReading.roll;
            Float[] fArr = {Float.valueOf(orientedBravelio2.yaw), Float.valueOf(orientedBravelio2.pitch), Float.valueOf(orientedBravelio2.roll)};
            Float[] fArr2 = {Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3)};
            ValueAnimator valueAnimator = orientedBravelio2.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            orientedBravelio2.animator = ValueAnimator.ofObject(new AngleArrayEvaluator(), fArr, fArr2);
            orientedBravelio2.animator.addUpdateListener(new AnimationUpdateListener(orientedBravelio2, (byte) 4));
            orientedBravelio2.animator.setDuration(100);
            orientedBravelio2.animator.start();
        }
    }

    /**
     * Resizes only when NetworkUtils.isLargeScreen returns true and ContextUtils.isLandscapeMode
     * returns false. The view becomes an i by i square with drawSize ten less, so 400 gives a
     * drawSize of 390.
     */
    public final void resizeBravelio(OrientedBravelio orientedBravelio2, int i) {
        if (NetworkUtils.isLargeScreen(C0()) && !ContextUtils.isLandscapeMode(C0())) {
            if (orientedBravelio2 != null) {
                ViewGroup.LayoutParams layoutParams = orientedBravelio2.getLayoutParams();
                layoutParams.height = i;
                layoutParams.width = i;
                orientedBravelio2.viewSize = i;
                orientedBravelio2.drawSize = i - 10;
                orientedBravelio2.requestLayout();
                orientedBravelio2.setLayoutParams(layoutParams);
            }
        }
    }
}
