/*
 * Binds one sensor's chart row inside a robot sensor data dialog. The byte sensorType picks a
 * RobotSensorDataType in the constructor, and bind then uses the same byte to show one chart
 * container, hide the rest, and set up that chart: axis labels, axis controller, data type,
 * starting x range, sample entries and a gesture listener. Samples come from dataSource on each
 * bind. getLineChart and getColorChart fetch the typed chart out of a container, throwing when the
 * container has no chart.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotColorSensorLineChart;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;
import com.bravelio.sprk.ui.dialogs.RobotSensorDataDialogFragment;

import java.util.ArrayList;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;

/**
 * Binds the chart row of one sensor type to a {@link Result} view holder.
 */
public final class SensorChartBinder extends SensorRowBase implements ResultListener {
    /**
     * Queried on every bind for the samples of sensorKind; unlike the two dialog fragments, it is
     * not null-checked.
     */
    public final ItemGroup dataSource;
    public final RobotSensorDataDialogFragment dialogFragment;
    /**
     * Handed to the axis toggle view on each bind, so every binder built with the same controller
     * shares axis state through it.
     */
    public final RobotSensorDataDialogFragment axisController;
    /**
     * Selects sensorKind in the constructor, the visibility branch in bind, and the container that
     * getLineChart reads.
     */
    public final byte sensorType;
    /**
     * Fixed at construction; used for the row title, the chart's data type, axis binding and the
     * sample lookup.
     */
    public final RobotSensorDataType sensorKind;

    /**
     * Constructor.
     *
     * @param dataSource     The source of the sensor samples.
     * @param dialogFragment The dialog fragment that this data binder is bound to.
     * @param axisController The controller that manages the state of the chart's axes.
     */
    public SensorChartBinder(ItemGroup dataSource,
                             RobotSensorDataDialogFragment dialogFragment,
                             RobotSensorDataDialogFragment axisController,
                             byte sensorType) {
        super();
        this.sensorType = sensorType;
        // Both calls throw a NullPointerException at once if either fragment is null, before any
        // field is set.
        dialogFragment.getClass();
        axisController.getClass();

        // Each branch sets the same three fields and differs only in the kind: 0 accelerometer, 1
        // ambient, 2 color, 3 distance, 4 gyro, 5 orientation, 6 velocity.
        switch (sensorType) {
            case 0x00:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.ACCELEROMETER;
                break;
            case 0x01:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.AMBIENT;
                break;
            case 0x02:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.COLOR;
                break;
            case 0x03:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.DISTANCE;
                break;
            case 0x04:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.GYRO;
                break;
            case 0x05:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.ORIENTATION;
                break;
            case 0x06:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.VELOCITY;
                break;
            // Any byte outside 0 to 6 also maps to accelerometer, while bind and getLineChart send
            // such a value to their default branches.
            default:
                this.dataSource = dataSource;
                this.dialogFragment = dialogFragment;
                this.axisController = axisController;
                this.sensorKind = RobotSensorDataType.ACCELEROMETER;
                break;
        }
    }

    /**
     * Binds the chart of this binder's sensor type to the view holder.
     *
     * @param viewHolder The view holder.
     */
    @Override
    public final void bind(@NonNull final Result viewHolder) {
        final View rootView = viewHolder.rootView;

        // In every branch exactly one chart container is visible, hiddenChart is always GONE and
        // the axis toggle is always VISIBLE; the x axis is labelled in seconds and the y label is
        // cleared.
        switch (sensorType) {
            // Accelerometer uses the general lineChart container, which getLineChart also returns
            // for type 0, so setup targets the visible chart.
            case 0x00:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.VISIBLE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.GONE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.lineChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.lineChart.setYAxisLabel(null);
                // The controller is attached before bindAxes connects the toggle to this chart.
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                // Starting x range comes from the small_chart_x_range integer resource, the same
                // value for every sensor type.
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                ArrayList accelerometerSamples = this.dataSource.getSamples(sensorKind);
                // The first sample's timestamp goes in as the start value, or 0 for an empty list;
                // the isEmpty check avoids get(0) throwing on an empty list.
                this.getLineChart(viewHolder).addEntries(accelerometerSamples.isEmpty() ? 0L :
                        ((TimedPlaybackData) accelerometerSamples.get(0x00)).getTimestamp(),
                        accelerometerSamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new ProgramErrorHandler(this, (byte) 0x0C));
                break;
            // Ambient shows its own container; getLineChart maps type 1 to ambientChart, so the
            // calls below reach the visible chart and not lineChart.
            case 0x01:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.GONE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.ambientChart.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.GONE);

                viewHolder.ambientChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.ambientChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                // Samples are fetched fresh on each bind, so a rebound holder is given the current
                // contents of dataSource.
                ArrayList ambientSamples = this.dataSource.getSamples(sensorKind);
                this.getLineChart(viewHolder).addEntries(ambientSamples.isEmpty() ? 0L :
                                ((TimedPlaybackData) ambientSamples.get(0x00)).getTimestamp(),
                        ambientSamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new TaggedAdapter(this, (byte) 0x0C));
                break;
            // Color uses the static getColorChart, which returns a RobotColorSensorLineChart;
            // getLineChart would give lineChart's chart for type 2, a container hidden in this
            // branch.
            case 0x02:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.GONE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.VISIBLE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.colorChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.colorChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getColorChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getColorChart(viewHolder), this.sensorKind, false);
                this.getColorChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                // Same start-timestamp rule as the other branches: 0 when no color samples exist
                // yet.
                ArrayList colorSamples = this.dataSource.getSamples(sensorKind);
                this.getColorChart(viewHolder).addEntries(colorSamples.isEmpty() ? 0L :
                        ((TimedPlaybackData) colorSamples.get(0x00)).getTimestamp(),
                        colorSamples);
                this.getColorChart(viewHolder).setOnChartGestureListener(new ChartHelper(this, (byte) 0x09));
                break;
            // Distance shows its own container, and getLineChart maps type 3 to distanceChart so
            // the setup lands on it.
            case 0x03:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.GONE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.VISIBLE);
                viewHolder.colorChart.setVisibility(View.GONE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.distanceChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.distanceChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                ArrayList distanceSamples = this.dataSource.getSamples(sensorKind);
                // Example: samples stamped 1200 then 1300 pass 1200 as the start value together
                // with the whole list.
                this.getLineChart(viewHolder).addEntries(distanceSamples.isEmpty() ? 0L :
                                ((TimedPlaybackData) distanceSamples.get(0x00)).getTimestamp(),
                        distanceSamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new TaggedAdapter(this, (byte) 0x0A));
                break;
            // Gyro shares the general lineChart container with accelerometer and orientation, each
            // with its own sensorKind.
            case 0x04:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.VISIBLE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.GONE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.lineChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.lineChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                ArrayList gyroSamples = this.dataSource.getSamples(sensorKind);
                this.getLineChart(viewHolder).addEntries(gyroSamples.isEmpty() ? 0L :
                                ((TimedPlaybackData) gyroSamples.get(0x00)).getTimestamp(),
                        gyroSamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new ProgramErrorHandler(this, (byte) 0x0D));
                break;
            // Orientation is set up exactly like gyro, apart from the kind and the gesture
            // listener object.
            case 0x05:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.VISIBLE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.GONE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.lineChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.lineChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);
                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));

                ArrayList orientationSamples = this.dataSource.getSamples(sensorKind);
                this.getLineChart(viewHolder).addEntries(orientationSamples
                        .isEmpty() ? 0L : ((TimedPlaybackData) orientationSamples.get(0x00)).getTimestamp(),
                        orientationSamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new ChartHelper(this, (byte) 0x0A));
                break;
            // Covers type 6, velocity, and any byte outside 0 to 6, whose kind was set to
            // accelerometer in the constructor.
            default:
                viewHolder.titleView.setText(this.sensorKind.getTitle(rootView.getContext(), false));
                viewHolder.lineChart.setVisibility(View.VISIBLE);
                viewHolder.hiddenChart.setVisibility(View.GONE);
                viewHolder.axisToggleView.setVisibility(View.VISIBLE);
                viewHolder.distanceChart.setVisibility(View.GONE);
                viewHolder.colorChart.setVisibility(View.GONE);
                viewHolder.ambientChart.setVisibility(View.GONE);
                viewHolder.lineChart
                        .setXAxisLabel(rootView.getContext().getString(R.string.time_seconds));
                viewHolder.lineChart.setYAxisLabel(null);
                viewHolder.axisToggleView.setChartAxisController(this.axisController);
                this.getLineChart(viewHolder).setDataType(sensorKind);

                viewHolder.axisToggleView.bindAxes(this.getLineChart(viewHolder), this.sensorKind, false);
                this.getLineChart(viewHolder).setStartingRangeForXAxis(rootView.getResources()
                        .getInteger(R.integer.small_chart_x_range));
                // The local name aside, these are the samples of whatever sensorKind reached this
                // branch.
                ArrayList velocitySamples = this.dataSource.getSamples(sensorKind);
                this.getLineChart(viewHolder).addEntries(velocitySamples
                        .isEmpty() ? 0L : ((TimedPlaybackData) velocitySamples.get(0x00)).getTimestamp(),
                        velocitySamples);
                this.getLineChart(viewHolder).setOnChartGestureListener(new TaggedAdapter(this, (byte) 0x0B));
                break;
        }
    }

    /**
     * Maps sensorType to the container whose chart is returned and cast to RobotSensorLineChart;
     * the cast throws a ClassCastException if the container holds another chart class.
     */
    public final RobotSensorLineChart getLineChart(Result viewHolder) {
        switch (sensorType) {
            // Accelerometer, gyro, orientation and velocity all read the general lineChart
            // container.
            case 0x00, 0x04, 0x05, 0x06: {
                LineChart chart = viewHolder.lineChart.getChart();
                // getClass throws a NullPointerException when the container has no chart yet.
                chart.getClass();
                return (RobotSensorLineChart) chart;
            }
            case 0x01: {
                LineChart chart = viewHolder.ambientChart.getChart();
                chart.getClass();
                return (RobotSensorLineChart) chart;
            }
            case 0x03: {
                LineChart chart = viewHolder.distanceChart.getChart();
                chart.getClass();
                return (RobotSensorLineChart) chart;
            }
            // Type 2 (color) and any unlisted byte land here and get lineChart's chart; bind's
            // color branch calls getColorChart instead.
            default: {
                LineChart chart = viewHolder.lineChart.getChart();
                chart.getClass();
                return (RobotSensorLineChart) chart;
            }
        }
    }

    /**
     * Static because it reads only the holder's color container; the cast throws if that chart is
     * not a RobotColorSensorLineChart.
     */
    public static RobotColorSensorLineChart getColorChart(Result viewHolder) {
        LineChart chart = viewHolder.colorChart.getChart();
        chart.getClass();
        return (RobotColorSensorLineChart) chart;
    }

}
