/*
 * Shows one sensor type's readings as a line chart inside a paged panel, with subclasses supplying
 * the chart and how points are drawn. onCreate reads the arguments (data type, base time, page
 * count and index, first and last flags). onViewCreated then builds the chart through createChart,
 * lays out pager dots and arrow buttons, and fills the chart from the samples SensorKeys holds for
 * that type. Collaborators found in onAttach get reveal callbacks between onResume and onPause.
 * Live samples arrive through addPoint, and every drawing path ends in the throttled
 * updateAxisLabels.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.RevealLayout;

import java.util.ArrayList;
import java.util.Date;
import com.bravelio.sprk.util.NumberUtils;
import timber.log.Timber;

public abstract class LiveSensorChartFragment<C extends LineChart> extends androidx.fragment.app.Fragment implements LiveChartListener {
    /**
     * Chosen in onCreate from the key-data-type argument, falling back to LOCATION. It selects the
     * stored samples, the description text and which axis labels updateAxisLabels fills.
     */
    public SensorType dataType;
    /**
     * Set in onAttach; onResume and onPause use it to join and leave the reveal layout's listener
     * list.
     */
    public RevealListener revealListener;
    public ChartListener chartListener;
    /**
     * Handed to axisToggleView in onViewCreated, and again in onAttach when the view already
     * exists.
     */
    public ChartAxisController axisController;
    public TextView descriptionView;
    public TextView minimizedLabel;
    /**
     * Built by the subclass in onViewCreated and set to null in onDestroyView, so addPoint and
     * clearChart do nothing while no view exists.
     */
    public LineChart chart;
    public ChartAxisToggleView axisToggleView;
    public FrameLayout chartContainer;
    public LinearLayout pagerDotsContainer;
    public long lastUpdateTime = 0;

    /**
     * Passed to populateChart as its time argument; it is restored from key-base-time so a
     * recreated fragment keeps it.
     */
    public long baseTime = 0;
    /**
     * numPages dots are drawn and the one at pageIndex is marked selected; on TV, isFirstPage and
     * isLastPage hide the previous and next arrows.
     */
    public int numPages = 0;
    public int pageIndex = 0;
    public boolean isFirstPage = false;
    public boolean isLastPage = false;

    /**
     * Writing into the arguments bundle as well as the field lets onCreate read the same base time
     * back if the fragment is recreated; with no arguments only the field changes.
     */
    public void setBaseTime(ArrayList<TimedPlaybackData> sensorDataList, long baseTimeMillis) {
        this.baseTime = baseTimeMillis;
        android.os.BaseBundle args = getArguments();
        if (args != null) {
            args.putLong("key-base-time", baseTimeMillis);
        }
    }

    public abstract LineChart createChart();

    /**
     * Called with the full stored sample list from onViewCreated, and with a one-sample list from
     * addPoint when no live data set exists; appendPoint is used when one does.
     */
    public abstract void populateChart(LineChart lineChart, ArrayList<TimedPlaybackData> arrayList, long j);

    public abstract void appendPoint(LineChart lineChart, TimedPlaybackData timedPlaybackData, long j);

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to a single LOCATION page that counts as both
        // first and last, so both arrows stay hidden on TV.
        android.os.BaseBundle args = getArguments();
        if (args == null) {
            Object[] objArr = new Object[0];
            Timber.d("LiveSensorDataFragment created without arguments - this should not happen", objArr);
            this.dataType = SensorType.LOCATION;
            this.baseTime = 0;
            this.numPages = 1;
            this.pageIndex = 0;
            this.isFirstPage = true;
            this.isLastPage = true;
            return;
        }
        String dataTypeName = args.getString("key-data-type");
        if (dataTypeName == null) {
            Object[] objArr = new Object[0];
            Timber.d("LiveSensorDataFragment created without data type - using LOCATION as fallback", objArr);
            this.dataType = SensorType.LOCATION;
        } else {
            // valueOf throws IllegalArgumentException when the stored name matches no SensorType
            // constant.
            this.dataType = SensorType.valueOf(dataTypeName);
        }
        // Missing keys read as 0 or false, the Bundle defaults.
        this.baseTime = args.getLong("key-base-time");
        this.numPages = args.getInt("key-num-pages");
        this.pageIndex = args.getInt("key-page-index");
        this.isFirstPage = args.getBoolean("key-is-first");
        this.isLastPage = args.getBoolean("key-is-last");
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * An override may supply another layout, but it must still contain the ids looked up in
     * onViewCreated, several of which are used without null checks.
     */
    public int getLayoutId() {
        return R.layout.fragment_live_sensor_data;
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        this.descriptionView = (TextView) view.findViewById(R.id.sensor_description);
        this.minimizedLabel = (TextView) view.findViewById(R.id.minimized_label);
        this.chart = createChart();
        LineChart lineChart = this.chart;
        if (lineChart != null) {
            // Touch and markers are switched off, so the chart only displays data.
            lineChart.setTouchEnabled(false);
            this.chart.setDrawMarkers(false);
        }
        this.chartContainer = (FrameLayout) view.findViewById(R.id.chart_container);
        android.widget.ImageButton nextButton = (android.widget.ImageButton) view.findViewById(R.id.next_chart);
        android.widget.ImageButton prevButton = (android.widget.ImageButton) view.findViewById(R.id.previous_chart);
        this.pagerDotsContainer = (LinearLayout) view.findViewById(R.id.pager_dots_container);
        this.axisToggleView = (ChartAxisToggleView) view.findViewById(R.id.axis_toggle);
        ChartAxisToggleView chartAxisToggleView = this.axisToggleView;
        if (chartAxisToggleView != null) {
            // axisController may still be null here if onAttach found none, in which case the
            // toggle view is given null.
            chartAxisToggleView.setChartAxisController(this.axisController);
        }
        TextView textView = (TextView) view.findViewById(R.id.sensor_description);
        Context context = C0();
        CharSequence description = this.dataType.getDisplayName(context, false);
        textView.setText(description);
        LineChart chartView = this.chart;
        if (chartView != null) {
            // A chart that is still attached elsewhere is added together with its parent
            if (chartView.getParent() != null) {
                android.view.ViewParent parent = this.chart.getParent();
                this.chartContainer.addView((android.view.View) parent, -1, -1);
            } else {
                // -1 for both sizes is MATCH_PARENT, so the chart fills chartContainer.
                this.chartContainer.addView(this.chart, -1, -1);
            }
        }
        // One dot per page. For numPages 3 and pageIndex 1 the row reads small, large, small, with
        // the middle dot getting the selected drawable and size.
        for (int i = 0; i < this.numPages; i++) {
            android.view.View indicator = new android.view.View(C0());
            int size;
            if (i == this.pageIndex) {
                indicator.setBackgroundResource(R.drawable.page_indicator_selected);
                size = G0().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_selected_size);
            } else {
                indicator.setBackgroundResource(R.drawable.page_indicator_unselected);
                size = G0().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_unselected_size);
            }
            this.pagerDotsContainer.addView(indicator, size, size);
            // Margins are set after addView because only then does the dot carry the
            // LinearLayout.LayoutParams that the container created for it.
            int margin = G0().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_margin);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);
            indicator.setLayoutParams(params);
        }
        // Byte 0 is given to the previous button's listener and byte 1 to the next button's.
        prevButton.setOnClickListener(new EditorClickListener(this, (byte) 0));
        nextButton.setOnClickListener(new EditorClickListener(this, (byte) 1));
        // On TV the root view takes focus, and the arrow at a matching end of the pages is
        // INVISIBLE (4), keeping its space, instead of VISIBLE (0). On other devices both arrows
        // are GONE (8).
        boolean isTv = CoroutineLauncher.isTv();
        if (isTv) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            if (this.isLastPage) {
                nextButton.setVisibility(4);
            } else {
                nextButton.setVisibility(0);
            }
            if (this.isFirstPage) {
                prevButton.setVisibility(4);
            } else {
                prevButton.setVisibility(0);
            }
        } else {
            nextButton.setVisibility(8);
            prevButton.setVisibility(8);
        }
        // Stored samples for this type are drawn with baseTime, then the labels are filled from
        // the sample returned by getFromEnd(1, ...); a null or empty list leaves the labels
        // untouched.
        ArrayList<TimedPlaybackData> sensorDataList = SensorKeys.getSamples(this.dataType);
        long base = this.baseTime;
        LineChart targetChart = this.chart;
        if (targetChart != null) {
            populateChart(targetChart, sensorDataList, base);
            if (sensorDataList != null && !sensorDataList.isEmpty()) {
                updateAxisLabels((TimedPlaybackData) SensorGroupSteps.getFromEnd(1, sensorDataList));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Removing the chart from chartContainer detaches it from this view tree, and nulling
        // chart makes addPoint and clearChart return early until the next onViewCreated.
        this.chartContainer.removeAllViews();
        this.chart = null;
        this.pagerDotsContainer.removeAllViews();
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // Registers for reveal progress only while resumed, paired with removal in onPause.
        // revealListener must be an EditorFragment, or the cast throws ClassCastException.
        RevealListener revealListener = this.revealListener;
        if (revealListener != null) {
            ((com.bravelio.sprk.ui.editors.EditorFragment) revealListener).revealLayout.listeners.add(this);
        }
        // Axes are bound only when the chart is a ChartView; other LineChart subclasses leave the
        // toggles unbound.
        if (this.axisToggleView != null && (this.chart instanceof ChartView)) {
            this.axisToggleView.bindAxes((ChartView) this.chart, this.dataType, false);
        }
    }

    @Override
    public final void onPause() {
        mCalled = true;
        RevealListener revealListener = this.revealListener;
        if (revealListener != null) {
            ((com.bravelio.sprk.ui.editors.EditorFragment) revealListener).revealLayout.listeners.remove(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Each of the three collaborators is looked up in the same order: the fragment in Z if it
        // implements the interface, then the host context, otherwise null.
        super.onAttach(context);
        androidx.fragment.app.Fragment parent = this.Z;
        if (parent instanceof ChartListener) {
            this.chartListener = (ChartListener) parent;
        } else if (context instanceof ChartListener) {
            this.chartListener = (ChartListener) context;
        } else {
            this.chartListener = null;
        }
        if (parent instanceof RevealListener) {
            this.revealListener = (RevealListener) parent;
        } else if (context instanceof RevealListener) {
            this.revealListener = (RevealListener) context;
        } else {
            this.revealListener = null;
        }
        if (parent instanceof ChartAxisController) {
            this.axisController = (ChartAxisController) parent;
        } else if (context instanceof ChartAxisController) {
            this.axisController = (ChartAxisController) context;
        } else {
            this.axisController = null;
        }
        // On a re-attach while a view still exists, the toggle gets the new controller here; on a
        // first attach the view is still null and onViewCreated does this instead.
        if (this.axisController != null && this.axisToggleView != null) {
            this.axisToggleView.setChartAxisController(this.axisController);
        }
    }

    @Override
    public final void onDetach() {
        mCalled = true;
        this.revealListener = null;
        this.axisController = null;
    }

    @Override
    public final void onRevealProgress(RevealLayout v, int revealPortionY) {
        // Both labels must exist. revealPortionY, on a 0 to 100 scale, is mapped onto alpha 1 to 0
        // for the minimized label and 0 to 1 for the description, so the two cross-fade as the
        // layout opens.
        if (this.minimizedLabel != null && this.descriptionView != null) {
            float minLabelAlpha = NumberUtils.convertBetweenRanges(revealPortionY, 0.0f, 100.0f, 1.0f, 0.0f);
            float descLabelAlpha = NumberUtils.convertBetweenRanges(revealPortionY, 0.0f, 100.0f, 0.0f, 1.0f);
            this.minimizedLabel.setAlpha(minLabelAlpha);
            this.descriptionView.setAlpha(descLabelAlpha);
        }
    }

    public void addPoint(TimedPlaybackData sensorData, long currentSessionTimeMs) {
        // Nothing is drawn when either fragment state check fails or the data type or chart is
        // missing.
        if (!N0() || e0 || this.dataType == null || this.chart == null) {
            return;
        }
        // When the chart holds no line data, or either of the following zero checks holds, the
        // sample goes to populateChart as a one-item list at currentSessionTimeMs.
        if (this.chart.getLineData() == null || this.chart.getLineData().f() == 0 || this.chart.getLineData().i.size() == 0) {
            ArrayList<TimedPlaybackData> sensorDataList = new ArrayList<>();
            sensorDataList.add(sensorData);
            populateChart(this.chart, sensorDataList, currentSessionTimeMs);
        } else {
            boolean hasDataSet = false;
            int i = 0;
            // Scans the data sets for one flagged live. Every data set is cast to ChartDataSet, so
            // the chart must hold only that type.
            while (true) {
                if (i < this.chart.getLineData().i.size()) {
                    ChartDataSet dataSet = (ChartDataSet) this.chart.getLineData().e(i);
                    if (dataSet.live) {
                        hasDataSet = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // A live data set gets the point appended; without one, populateChart receives a
            // one-sample list.
            if (hasDataSet) {
                appendPoint(this.chart, sensorData, currentSessionTimeMs);
            } else {
                ArrayList<TimedPlaybackData> singlePointList = new ArrayList<>();
                singlePointList.add(sensorData);
                populateChart(this.chart, singlePointList, currentSessionTimeMs);
            }
        }
        updateAxisLabels(sensorData);
    }

    // Label updates are throttled to one per 350 ms
    public final boolean canUpdate() {
        // The comparison is strict: after a refresh at 1000 ms, a call at 1350 returns false and
        // one at 1351 returns true.
        long now = new Date().getTime();
        long delayMs = (long) 350;
        return now > this.lastUpdateTime + delayMs;
    }

    public void updateAxisLabels(TimedPlaybackData sensorData) {
        // Labels are written only in instant-value mode, yet lastUpdateTime is reset in either
        // mode, so the throttle window restarts even when nothing was shown.
        if (canUpdate() && this.axisToggleView != null) {
            SensorType sType = this.dataType;
            ChartAxisToggleView toggleView = this.axisToggleView;
            if (toggleView.showInstantValues) {
                // Each enabled axis label shows the formatted value from the sample, or 0.0 when
                // sensorData is null, as clearChart passes it; shrinkTrailingText runs after each
                // label is set.
                if (sType.hasAxisA()) {
                    TextView aText = toggleView.aLabel;
                    if (sensorData != null) {
                        Context context = toggleView.getContext();
                        aText.setText(SensorKeys.formatValue(CoroutineLauncher.axisAValue(sensorData, sType), sType, context));
                    } else {
                        aText.setText(SensorKeys.formatValue(0.0d, sType, toggleView.getContext()));
                    }
                    toggleView.shrinkTrailingText(toggleView.aLabel);
                }
                if (sType.hasAxisB()) {
                    TextView bText = toggleView.bLabel;
                    if (sensorData != null) {
                        Context context = toggleView.getContext();
                        bText.setText(SensorKeys.formatValue(CoroutineLauncher.axisBValue(sensorData, sType), sType, context));
                    } else {
                        bText.setText(SensorKeys.formatValue(0.0d, sType, toggleView.getContext()));
                    }
                    toggleView.shrinkTrailingText(toggleView.bLabel);
                }
                float magnitudeValue = 0.0f;
                if (sType.hasAxisC()) {
                    TextView cText = toggleView.cLabel;
                    if (sensorData != null) {
                        Context context = toggleView.getContext();
                        // The C value is read from whichever of the four sample classes sensorData
                        // is; any other class shows 0.0.
                        cText.setText(SensorKeys.formatValue(sensorData instanceof ThreeAxisSample ? ((ThreeAxisSample) sensorData).cValue
                                : sensorData instanceof FourValueSample ? ((FourValueSample) sensorData).cValue
                                : sensorData instanceof FourValueReading ? ((FourValueReading) sensorData).cValue
                                : sensorData instanceof ThreeAxisReading ? ((ThreeAxisReading) sensorData).cValue : 0.0f, sType,
                                context));
                    } else {
                        cText.setText(SensorKeys.formatValue(0.0d, sType, toggleView.getContext()));
                    }
                    toggleView.shrinkTrailingText(toggleView.cLabel);
                }
                if (sType.hasMagnitude()) {
                    TextView magnitudeText = toggleView.magnitudeLabel;
                    if (sensorData != null) {
                        Context context = toggleView.getContext();
                        // Magnitude starts at 0.0. A LocationSample supplies its distance only for
                        // DISTANCE and other types keep 0.0, while the other three classes supply
                        // their magnitude.
                        if (sensorData instanceof LocationSample) {
                            switch (sType) {
                                case DISTANCE:
                                    magnitudeValue = ((LocationSample) sensorData).distance;
                                    break;
                                default:
                                    break;
                            }
                        } else if (sensorData instanceof MagnitudeSample) {
                            magnitudeValue = ((MagnitudeSample) sensorData).magnitude;
                        } else if (sensorData instanceof FourValueSample) {
                            magnitudeValue = ((FourValueSample) sensorData).magnitude;
                        } else if (sensorData instanceof FourValueReading) {
                            magnitudeValue = ((FourValueReading) sensorData).magnitude;
                        }
                        magnitudeText.setText(SensorKeys.formatValue(magnitudeValue, sType, context));
                    } else {
                        magnitudeText.setText(SensorKeys.formatValue(0.0d, sType, toggleView.getContext()));
                    }
                    toggleView.shrinkTrailingText(toggleView.magnitudeLabel);
                }
            }
            this.lastUpdateTime = new Date().getTime();
        }
    }

    public void clearChart() {
        // Acts only when a chart with line data exists. Passing null to updateAxisLabels writes
        // zero values if the throttle allows, and invalidate requests a redraw.
        if (this.chart != null && this.chart.getLineData() != null) {
            this.chart.getLineData().d();
            updateAxisLabels(null);
            this.chart.e();
            this.chart.invalidate();
        }
    }

    public static int getChartXRange(android.content.Context context) {
        // The visible x range is an integer resource, large or small depending on
        // NetworkUtils.isLargeScreen.
        if (NetworkUtils.isLargeScreen(context)) {
            return context.getResources().getInteger(R.integer.large_chart_x_range);
        }
        return context.getResources().getInteger(R.integer.small_chart_x_range);
    }
}
