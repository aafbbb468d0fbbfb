/*
 * Live chart fragment that plots robot location samples on a RobotLocationLineChart and shows the
 * total distance in a text view. createChart builds the chart with centimetre axis labels, and
 * onCreateView finds the distance view. populateChart and setBaseTime take lists of mixed playback
 * entries and keep only the ChallengeWriteRequest location samples. appendPoint adds single live
 * samples only under its guard conditions. updateAxisLabels refreshes the distance text when
 * canUpdate allows it. clearChart resets the chart to a hidden data set that spans -100 to 100 on
 * both axes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotLocationLineChart;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class LiveLocationFragment extends LiveSensorChartFragment<RobotLocationLineChart> {
    public TextView totalDistanceView;

    @Override
    public final LineChart createChart() {
        // The wrapper carries the x and y axis titles, and only its inner chart, marked as live,
        // is returned to the caller.
        final AxisLabelChart locationChartWithAxisLabels = new LocationChartWithAxisLabels(this.getContext());
        ((RobotLocationLineChart) locationChartWithAxisLabels.getChart()).setIsLiveChart(true);
        locationChartWithAxisLabels.setXAxisLabel(this.getString(R.string.position_x_cm));
        locationChartWithAxisLabels.setYAxisLabel(this.getString(R.string.position_y_cm));
        return (RobotLocationLineChart) locationChartWithAxisLabels.getChart();
    }

    @Override
    public final void populateChart(final LineChart lineChart, final ArrayList list, final long n) {
        final RobotLocationLineChart robotLocationLineChart = (RobotLocationLineChart) lineChart;
        final Iterator iterator = list.iterator();
        final Collection destination = new ArrayList();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (next instanceof ChallengeWriteRequest) {
                destination.add(next);
            }
        }
        robotLocationLineChart.addEntries(n, (List) destination);
    }

    @Override
    public final void setBaseTime(final ArrayList list, final long n) {
        super.setBaseTime(list, n);
        // Nothing is written until onCreateView has assigned the distance view.
        if (this.totalDistanceView != null) {
            final Iterator iterator = list.iterator();
            final Collection destination = new ArrayList();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                if (next instanceof ChallengeWriteRequest) {
                    destination.add(next);
                }
            }
            final List list2 = (List) destination;
            float totalDistance;
            if (!list2.isEmpty()) {
                totalDistance = ((ChallengeWriteRequest) ListUtils2.getLast((List<Object>) list2)).totalDistance;
            } else {
                totalDistance = 0.0f;
            }
            final TextView totalDistanceView = this.totalDistanceView;
            if (totalDistanceView != null) {
                totalDistanceView.setText((CharSequence) String.format("%s: %s", Arrays.copyOf(new Object[]{this.getString(R.string.total_distance), this.getString(R.string.x_cm, totalDistance)}, 2)));
            }
        }
    }

    @Override
    public final void updateAxisLabels(final TimedPlaybackData placeholder) {
        if (placeholder instanceof ChallengeWriteRequest) {
            final float totalDistance = ((ChallengeWriteRequest) placeholder).totalDistance;
            // When text is written, lastUpdateTime is set to the current time; when canUpdate
            // returns false, neither the text nor the timestamp changes.
            if (this.totalDistanceView != null && this.canUpdate()) {
                final TextView totalDistanceView = this.totalDistanceView;
                if (totalDistanceView != null) {
                    totalDistanceView.setText((CharSequence) String.format("%s: %s", Arrays.copyOf(new Object[]{this.getString(R.string.total_distance), this.getString(R.string.x_cm, totalDistance)}, 2)));
                }
                this.lastUpdateTime = new Date().getTime();
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The view is not attached to the container (attachToRoot is false); the fragment returns
        // it and the host adds it.
        final View view = layoutInflater.inflate(R.layout.fragment_live_location, viewGroup, false);
        TextView totalDistanceView;
        if (view != null) {
            totalDistanceView = (TextView) view.findViewById(R.id.instantaneous_value);
        } else {
            totalDistanceView = null;
        }
        this.totalDistanceView = totalDistanceView;
        return view;
    }

    @Override
    public final void appendPoint(final LineChart lineChart, final TimedPlaybackData timedPlaybackData, final long n) {
        final RobotLocationLineChart robotLocationLineChart = (RobotLocationLineChart) lineChart;
        // A sample is added only while the first page is shown, playback is not paused and a data
        // type is set. Samples whose x or y is NaN are skipped so they never become chart points.
        if (this.isFirstPage() && !this.isPaused && this.dataType != null && timedPlaybackData instanceof ChallengeWriteRequest) {
            final ChallengeWriteRequest locationPosition = (ChallengeWriteRequest) timedPlaybackData;
            if (!Float.isNaN(locationPosition.x) && !Float.isNaN(locationPosition.y)) {
                robotLocationLineChart.addSample(timedPlaybackData, n);
            }
        }
    }

    @Override
    public final void clearChart() {
        // After the parent clears the chart, the last position and time are reset to null. The
        // chart then gets one data set with enabled set to false, holding two corners at
        // (-100,-100) and (100,100). Each corner is stamped with the current time, so an emptied
        // chart still has data spanning that square.
        super.clearChart();
        final RobotLocationLineChart robotLocationLineChart = (RobotLocationLineChart) this.chart;
        if (robotLocationLineChart != null) {
            final LineData lineData = robotLocationLineChart.getLineData();
            if (lineData != null) {
                lineData.d();
            }
            robotLocationLineChart.lastX = null;
            robotLocationLineChart.lastY = null;
            robotLocationLineChart.lastTime = null;
            final ArrayList values = new ArrayList();
            robotLocationLineChart.boundsMin = new Entry(-100.0f, -100.0f);
            robotLocationLineChart.boundsMin.E = new Date().getTime();
            robotLocationLineChart.boundsMax = new Entry(100.0f, 100.0f);
            robotLocationLineChart.boundsMax.E = new Date().getTime();
            values.add(robotLocationLineChart.boundsMin);
            values.add(robotLocationLineChart.boundsMax);
            final LocationDataSet set = new LocationDataSet("", values);
            set.mode = 1;
            set.enabled = false;
            // The bounds set is attached only when line data exists, but the chart is still
            // redrawn through invalidate either way.
            if (lineData != null) {
                lineData.c(set);
                lineData.i.add(set);
            }
            robotLocationLineChart.e();
            robotLocationLineChart.invalidate();
        }
    }

    @Override
    public final int getLayoutId() {
        // Returns the same layout that onCreateView inflates by id directly, so the two must be
        // changed together.
        return R.layout.fragment_live_location;
    }
}
