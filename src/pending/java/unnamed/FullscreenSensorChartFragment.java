/*
 * Shows one full-screen chart of recorded sensor data for a program session. The sensor type,
 * program id and session index come from the fragment arguments. onCreateView launches a load
 * coroutine in the view model's scope on the default dispatcher. It then picks one of five chart
 * widgets in the shared layout by type, hides the other four, sets the axis labels, and for every
 * type but LOCATION binds the axis toggle. chartData is observed from onCreate, and
 * updateChartDescription builds a title from the first sample's timestamp. The axis controller
 * comes from the host context and is dropped in onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.sensor.RobotSensorLineChart;
import com.bravelio.sprk.widget.AmbientChartWithAxisLabels;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.ColorChartWithAxisLabels;
import com.bravelio.sprk.widget.DistanceChartWithAxisLabels;
import com.bravelio.sprk.widget.LineChartWithAxisLabels;
import com.bravelio.sprk.widget.LocationChartWithAxisLabels;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FullscreenSensorChartFragment extends BaseFragment3 {

    /**
     * onCreate, onCreateView and updateChartDescription each read the same SensorChartViewModel
     * through this delegate.
     */
    public final LazyValue viewModel$delegate;
    /**
     * The inner chart of whichever labelled widget onCreateView chose. It is null until then, and
     * onViewCreated reassigns it for AMBIENT.
     */
    public ChartView chart;
    public ChartAxisToggleView axisToggle;
    /**
     * The root view inflated in onCreateView; every child lookup in this class goes through it.
     */
    public View container;
    public ProgressBar loadingIndicator;

    public final ChartHelper helper;
    /**
     * Set only when the host context implements the interface. Otherwise it stays null, and the
     * toggle is then given null.
     */
    public ChartAxisController chartAxisController;

    public FullscreenSensorChartFragment() {
        super();
        LazyInitializer lazyInitializer = new LazyInitializer(this, (byte) 23);
        this.viewModel$delegate = new LazyValue(lazyInitializer);
        helper = new ChartHelper((byte) 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other kind of context leaves the field as it was.
        if (context instanceof ChartAxisController) {
            chartAxisController = (ChartAxisController) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The observer is registered once per fragment instance, with the fragment itself as the
        // lifecycle owner, not the view.
        super.onCreate(savedInstanceState);
        ((SensorChartViewModel) viewModel$delegate.getValue()).chartData
                .observe(this, new ChartDataObserver(this, (byte) 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fullscreen_chart_page, group, false);

        ChartAxisToggleView toggleView;
        LoadChartDataCoroutine coroutine;
        String programId;
        long sessionIndex;
        SensorChartViewModel viewModel;

        this.container = view;

        // requireArguments throws IllegalStateException when no arguments were set, so once this
        // line passes, the getArguments null checks below always take their first branch. A
        // missing key gives a null type, and the switch below then throws NullPointerException.
        SensorType type = (SensorType) requireArguments().getSerializable("key-data-type");

        // A missing program id becomes the empty string, so the coroutine never receives null for
        // it.
        if (getArguments() != null) {
            programId = getArguments().getString("key-program-id");
            if (programId == null) {
                programId = "";
            }
        } else {
            programId = "";
        }

        // getLong returns 0 when the key is absent, the same value the null-arguments branch
        // gives.
        sessionIndex = getArguments() != null ? getArguments().getLong("key-session-index") : 0L;

        View axisToggleView = container.findViewById(R.id.axis_toggle);
        axisToggle = (ChartAxisToggleView) axisToggleView;

        View loadingIndicatorView = container.findViewById(R.id.loading_indicator);
        loadingIndicator = (ProgressBar) loadingIndicatorView;

        // Needed when the view is rebuilt: onDestroyView cleared the field, and onAttach does not
        // run again in that case.
        if (chartAxisController == null && getContext() instanceof ChartAxisController) {
            chartAxisController = (ChartAxisController) getContext();
        }
        toggleView = axisToggle;
        // Passes null here when no controller is available; the branches below pass it again only
        // if it is non-null.
        toggleView.setChartAxisController(chartAxisController);

        viewModel = (SensorChartViewModel) viewModel$delegate.getValue();
        // A new load starts on every onCreateView, so a rebuilt view triggers a fresh fetch for
        // the same program, session and type.
        coroutine = new LoadChartDataCoroutine(
                viewModel,
                programId,
                sessionIndex,
                type,
                null,
                (byte) 2
        );

        // The work belongs to the view model's scope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, coroutine);

        // Each branch finds the matching labelled widget, keeps its inner chart and sets the axis
        // labels. For every type except LOCATION it also sets the starting x range, shows the
        // toggle and binds it to the chart. Only the line and color cases set the data type.
        switch (type) {
            case ACCELEROMETER:
            case GYRO:
            case ORIENTATION:
            case VELOCITY: {
                View chartView = container.findViewById(R.id.line_chart);
                LineChartWithAxisLabels labelledChart = (LineChartWithAxisLabels) chartView;
                // The same inner object is later cast to RobotSensorLineChart, so it has to be
                // both types or a ClassCastException is thrown.
                chart = (ChartView) labelledChart.getChart();
                ((RobotSensorLineChart) chart).setDataType(type);
                // The starting visible x range comes from the large_chart_x_range integer resource
                // and is shared by the four charted branches.
                int endRange = getResources().getInteger(R.integer.large_chart_x_range);
                ((RobotSensorLineChart) chart).setStartingRangeForXAxis(endRange);
                this.applyAxisLabels((AxisLabelChart) labelledChart, type);
                // 0 is View.VISIBLE and 8 is View.GONE, both here and in the visibility switch
                // below.
                axisToggle.setVisibility(0);
                ChartAxisController controller = chartAxisController;
                if (controller != null) {
                    ChartAxisToggleView toggle = axisToggle;
                    toggle.setChartAxisController(controller);
                }
                toggleView = axisToggle;
                // Binding comes after the labels and the controller, so the toggle starts out with
                // this chart and this sensor type.
                toggleView.bindAxes(chart, type, true);
                break;
            }
            // Unlike the line and color branches, this one does not call setDataType; only the x
            // range and the labels are set.
            case AMBIENT: {
                View ambientView = container.findViewById(R.id.ambient_chart);
                AmbientChartWithAxisLabels ambientChart = (AmbientChartWithAxisLabels) ambientView;
                chart = (ChartView) ambientChart.getChart();
                int endRange = getResources().getInteger(R.integer.large_chart_x_range);
                ((RobotSensorLineChart) chart).setStartingRangeForXAxis(endRange);
                this.applyAxisLabels((AxisLabelChart) ambientChart, type);
                axisToggle.setVisibility(0);
                ChartAxisController controller = chartAxisController;
                if (controller != null) {
                    ChartAxisToggleView toggle = axisToggle;
                    toggle.setChartAxisController(controller);
                }
                toggleView = axisToggle;
                toggleView.bindAxes(chart, type, true);
                break;
            }
            case COLOR: {
                View colorView = container.findViewById(R.id.color_chart);
                ColorChartWithAxisLabels colorChart = (ColorChartWithAxisLabels) colorView;
                chart = (ChartView) colorChart.getChart();
                ((RobotSensorLineChart) chart).setDataType(type);
                int endRange = getResources().getInteger(R.integer.large_chart_x_range);
                ((RobotSensorLineChart) chart).setStartingRangeForXAxis(endRange);
                this.applyAxisLabels((AxisLabelChart) colorChart, type);
                axisToggle.setVisibility(0);
                ChartAxisController controller = chartAxisController;
                if (controller != null) {
                    ChartAxisToggleView toggle = axisToggle;
                    toggle.setChartAxisController(controller);
                }
                toggleView = axisToggle;
                toggleView.bindAxes(chart, type, true);
                break;
            }
            // Like AMBIENT, this branch sets no data type.
            case DISTANCE: {
                View distanceView = container.findViewById(R.id.distance_chart);
                DistanceChartWithAxisLabels distanceChart = (DistanceChartWithAxisLabels) distanceView;
                chart = (ChartView) distanceChart.getChart();
                int endRange = getResources().getInteger(R.integer.large_chart_x_range);
                ((RobotSensorLineChart) chart).setStartingRangeForXAxis(endRange);
                this.applyAxisLabels((AxisLabelChart) distanceChart, type);
                axisToggle.setVisibility(0);
                ChartAxisController controller = chartAxisController;
                if (controller != null) {
                    ChartAxisToggleView toggle = axisToggle;
                    toggle.setChartAxisController(controller);
                }
                toggleView = axisToggle;
                toggleView.bindAxes(chart, type, true);
                break;
            }
            case LOCATION: {
                View locationView = container.findViewById(R.id.location_chart);
                LocationChartWithAxisLabels locationChart = (LocationChartWithAxisLabels) locationView;
                chart = (ChartView) locationChart.getChart();
                // The location chart gets no toggle and no x-range setup; the toggle is hidden
                // with GONE.
                axisToggle.setVisibility(8);
                this.applyAxisLabels((AxisLabelChart) locationChart, type);
                break;
            }
            default:
                // Reached only for an enum constant that is not listed. A null type has already
                // failed when the switch began.
                throw new NoWhenBranchMatchedException();
        }

        View viewContainer = container;

        // Exactly one of the five widgets stays VISIBLE and the other four become GONE, matching
        // the chart kept above; for example, COLOR leaves only color_chart shown.
        switch (type) {
            case ACCELEROMETER:
            case GYRO:
            case ORIENTATION:
            case VELOCITY:
                viewContainer.findViewById(R.id.ambient_chart).setVisibility(8);
                viewContainer.findViewById(R.id.location_chart).setVisibility(8);
                viewContainer.findViewById(R.id.line_chart).setVisibility(0);
                viewContainer.findViewById(R.id.distance_chart).setVisibility(8);
                viewContainer.findViewById(R.id.color_chart).setVisibility(8);
                break;
            case AMBIENT:
                viewContainer.findViewById(R.id.ambient_chart).setVisibility(0);
                viewContainer.findViewById(R.id.location_chart).setVisibility(8);
                viewContainer.findViewById(R.id.line_chart).setVisibility(8);
                viewContainer.findViewById(R.id.distance_chart).setVisibility(8);
                viewContainer.findViewById(R.id.color_chart).setVisibility(8);
                break;
            case COLOR:
                viewContainer.findViewById(R.id.ambient_chart).setVisibility(8);
                viewContainer.findViewById(R.id.location_chart).setVisibility(8);
                viewContainer.findViewById(R.id.line_chart).setVisibility(8);
                viewContainer.findViewById(R.id.distance_chart).setVisibility(8);
                viewContainer.findViewById(R.id.color_chart).setVisibility(0);
                break;
            case DISTANCE:
                viewContainer.findViewById(R.id.ambient_chart).setVisibility(8);
                viewContainer.findViewById(R.id.location_chart).setVisibility(8);
                viewContainer.findViewById(R.id.line_chart).setVisibility(8);
                viewContainer.findViewById(R.id.distance_chart).setVisibility(0);
                viewContainer.findViewById(R.id.color_chart).setVisibility(8);
                break;
            case LOCATION:
                viewContainer.findViewById(R.id.ambient_chart).setVisibility(8);
                viewContainer.findViewById(R.id.location_chart).setVisibility(0);
                viewContainer.findViewById(R.id.line_chart).setVisibility(8);
                viewContainer.findViewById(R.id.distance_chart).setVisibility(8);
                viewContainer.findViewById(R.id.color_chart).setVisibility(8);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Shown on each view creation while the coroutine loads. The empty no-data text keeps the
        // chart blank meanwhile instead of showing a placeholder message.
        loadingIndicator.setVisibility(0);
        chart.setNoDataText("");

        return container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is dropped with the view, and onCreateView reads it again from the
        // context if the view is rebuilt.
        this.chartAxisController = null;
        ChartAxisToggleView toggle = this.axisToggle;
        toggle.setChartAxisController(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // For AMBIENT this repeats the lookup, x range, labels and toggle binding that
        // onCreateView already did, so both run for that type. Every other type returns without
        // changes.
        Serializable serializable = requireArguments().getSerializable("key-data-type");
        SensorType sensorType = (SensorType) serializable;

        if (sensorType == SensorType.AMBIENT) {
            View chartView = view.findViewById(R.id.ambient_chart);
            AmbientChartWithAxisLabels ambientChart = (AmbientChartWithAxisLabels) chartView;
            LineChart innerChart = ambientChart.getChart();
            this.chart = (ChartView) innerChart;
            ((RobotSensorLineChart) chart).setStartingRangeForXAxis(getResources().getInteger(R.integer.large_chart_x_range));
            this.applyAxisLabels((AxisLabelChart) ambientChart, sensorType);
            this.axisToggle.setVisibility(0);
            ChartAxisController controller = this.chartAxisController;
            if ((controller != null)) {
                this.axisToggle.setChartAxisController(controller);
            }
            this.axisToggle.bindAxes(this.chart, sensorType, true);
            return;
        }
    }

    @Override
    public String getSensorDescription() {
        String result = "";

        // Returns the empty string when there are no arguments, no data type key or no context.
        // Otherwise each type maps to one fixed lower-case string; for example, GYRO gives "sensor
        // gyroscope".
        if (getArguments() == null || !getArguments().containsKey("key-data-type") || getContext() == null) {
            return result;
        }

        SensorType sensorType = (SensorType) requireArguments().getSerializable("key-data-type");
        switch (sensorType) {
            case ACCELEROMETER: result = "sensor accelerometer"; break;
            case AMBIENT: result = "sensor ambient"; break;
            case COLOR: result = "sensor color"; break;
            case DISTANCE: result = "sensor distance"; break;
            case GYRO: result = "sensor gyroscope"; break;
            case LOCATION: result = "sensor location"; break;
            case ORIENTATION: result = "sensor orientation"; break;
            case VELOCITY: result = "sensor velocity"; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return m0;
    }

    /**
     * Does nothing until the view model holds a non-empty list. It needs chart to be set, so it
     * has to run after onCreateView, and it reads the type from the arguments.
     */
    public final void updateChartDescription(String programName) {
        List<TimedPlaybackData> chartData = (List<TimedPlaybackData>) ((SensorChartViewModel) viewModel$delegate.getValue()).chartData.getValue();
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable("key-data-type") : null;
        SensorType dataType = (SensorType) serializable;

        // A null or empty list leaves the existing description as it was.
        if ((chartData == null || chartData.isEmpty())) {
            return;
        }

        // Date reads the first element's timestamp as milliseconds since the epoch; that moment
        // stands for the whole session in the title.
        Date startDate = new Date(((TimedPlaybackData)chartData.get(0)).getTimestamp());
        Context ctx = getContext();
        // The date and time formats follow the device's locale and its 12/24-hour setting, both
        // taken through the context.
        String date = DateFormat.getMediumDateFormat(ctx).format(startDate);
        Context ctx2 = getContext();
        String time = DateFormat.getTimeFormat(ctx2).format(startDate);

        ChartView ch1 = chart;
        ChartDescription desc = ch1.getDescription();
        Context ctx3 = getContext();
        CharSequence displayName = dataType.getDisplayName(ctx3, false);

        // programName and the display name are joined directly, so "Run " and "Gyro" give "Run
        // Gyro - <date>, <time>". The list is turned into an Object array so that it fills the
        // four %s slots as varargs.
        String formatted = String.format(
                Locale.getDefault(),
                "%s%s - %s, %s",
                Arrays.asList(programName, displayName, date, time).toArray()
        );

        desc.setText(formatted);

        ch1 = chart;
        desc = ch1.getDescription();
        // The description is enabled only after its text is set, and invalidate redraws the chart
        // with the new title.
        desc.setEnabled(true);

        ch1 = chart;
        ch1.invalidate();

        // Posting queues a further step with the same start date and program name on the main
        // thread, to run after this method returns.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new TaskRunner2(startDate, this, programName, (byte) 10);

        handler.post(runnable);
    }

    /**
     * Both labels come from the sensor type using the current context. This is called for every
     * type in onCreateView and again for AMBIENT in onViewCreated.
     */
    public final void applyAxisLabels(AxisLabelChart chart, SensorType dataType) {
        Context ctx = getContext();
        String xLabel = dataType.getXAxisLabel(ctx);
        chart.setXAxisLabel(xLabel);
        ctx = getContext();
        String yLabel = dataType.getYAxisLabel(ctx);
        chart.setYAxisLabel(yLabel);
    }
}
