/*
 * Provides the base fragment for one page of a live sensor chart pager. newInstance picks a
 * concrete subclass by data type and stores the existing samples, base time, page count and page
 * index in the argument bundle. onCreateView reads those arguments, gets the chart from the
 * subclass, builds the pager dots and arrow buttons, then hands the stored samples to
 * populateData. The host then pushes single samples through addDataPoint or replaces the samples
 * with setData, and both paths refresh the axis toggle's live labels no more than once per
 * interval. A host that implements RevealHolder or ChartAxisController is picked up in onAttach
 * and released in onDetach.
 */
package com.bravelio.sprk.robot.sensor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.bravelio.sprk.R;
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.util.NumberUtils;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.widget.ChartAxisToggleView;
import com.bravelio.sprk.widget.RevealLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class LiveSensorDataFragment<C extends LineChart> extends Fragment implements RevealLayout.RevealListener {
    /**
     * Minimum gap in wall-clock milliseconds between two label refreshes, checked by
     * shouldUpdateLabel.
     */
    private static final int LABEL_UPDATE_INTERVAL = 350; //ms
    private static final String KEY_EXISTING_DATA = "key-existing-data";
    private static final String KEY_BASE_TIME = "key-base-time";
    private static final String KEY_DATA_TYPE = "key-data-type";
    private static final String KEY_NUM_PAGES = "key-num-pages";
    private static final String KEY_PAGE_INDEX = "key-page-index";

    private C mChart;
    private FrameLayout mChartContainer;
    private ImageButton mPreviousChart;
    private ImageButton mNextChart;
    private ChartAxisToggleView mAxisToggle;
    private ChartAxisToggleView.ChartAxisController mChartAxisController;
    LinearLayout mPagerDotsContainer;
    private TextView mSensorDescription;
    private TextView mMinimizedLabel;
    private RevealHolder mRevealHolder;
    private LiveSensorDataPagerListener listener;
    /**
     * Starting at 0 means the first label update always passes the throttle, because the current
     * time is far above 0 + 350.
     */
    private long mLastLabelUpdateTime = 0;
    /**
     * isFirst and isLast are set only by newInstance and are not stored in the arguments, so they
     * stay false on an instance built any other way.
     */
    private boolean isFirst = false;
    private boolean isLast = false;

    /**
     * A data type missing from the switch leaves page null, so setArguments then throws a
     * NullPointerException. existingData must be non-null because it is converted to an array.
     */
    public static LiveSensorDataFragment newInstance(RobotSensorDataType dataType, List<ISensorData> existingData, long baseTime, int numPages, int pageIndex, boolean isFirst, boolean isLast, LiveSensorDataPagerListener listener) {
        LiveSensorDataFragment page = null;
        switch (dataType) {
            case ACCELEROMETER:
                page = new LiveAccelerometerFragment();
                break;
            case ORIENTATION:
                page = new LiveOrientationFragment();
                break;
            case COLOR:
                page = new LiveColorFragment();
                break;
            case DISTANCE:
                page = new LiveDistanceFragment();
                break;
            case GYRO:
                page = new LiveGyroscopeFragment();
                break;
            case VELOCITY:
                page = new LiveVelocityFragment();
                break;
            case LOCATION:
                page = new LiveLocationFragment();
                break;
            case AMBIENT:
                page = new LiveAmbientLightFragment();
                break;
        }

        Bundle args = new Bundle();
        // The samples are stored as an Object[], and onCreateView relies on that when it casts the
        // value back before wrapping it in a list.
        args.putSerializable(KEY_EXISTING_DATA, existingData.toArray());
        args.putLong(KEY_BASE_TIME, baseTime);
        args.putSerializable(KEY_DATA_TYPE, dataType);
        args.putInt(KEY_NUM_PAGES, numPages);
        args.putInt(KEY_PAGE_INDEX, pageIndex);
        page.setArguments(args);
        page.setListener(listener);
        page.isFirst = isFirst;
        page.isLast = isLast;
        return page;
    }

    public void setListener(LiveSensorDataPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof RevealHolder) {
            mRevealHolder = ((RevealHolder)context);
        }

        // If the view already exists, the controller is pushed to the toggle right away. Otherwise
        // onCreateView passes it along when it finds the toggle.
        if (context instanceof ChartAxisToggleView.ChartAxisController) {
            mChartAxisController = (ChartAxisToggleView.ChartAxisController) context;
            if (mAxisToggle != null) {
                mAxisToggle.setChartAxisController(mChartAxisController);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On Chromebook the root view takes focus so that it receives key events.
        if(Util.isChromebook()) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host references are dropped so that no reveal or axis callbacks reach a detached
        // host.
        mRevealHolder = null;
        mChartAxisController = null;
    }

    public interface RevealHolder {
        RevealLayout getRevealLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is registered in onResume and removed in onPause, so reveal events arrive
        // only while the page is resumed.
        if (mRevealHolder != null) {
            mRevealHolder.getRevealLayout().addRevealListener(this);
        }

        // The toggle is bound to the chart again on every resume, but only when the subclass chart
        // is a RobotSensorChart.
        if (mAxisToggle != null && mChart instanceof RobotSensorChart) {
            RobotSensorChart robotChart = ((RobotSensorChart)mChart);
            mAxisToggle.setChart(robotChart, getDataType(), false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mRevealHolder != null) {
            mRevealHolder.getRevealLayout().removeRevealListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // Copies the stored array into a mutable ArrayList so that subclasses can change the list.
        List<ISensorData> existingData = new ArrayList(Arrays.asList((Object[]) getArguments().getSerializable(KEY_EXISTING_DATA)));
        long baseTime = getArguments().getLong(KEY_BASE_TIME, 0);

        mSensorDescription = (TextView) rootView.findViewById(R.id.sensor_description);
        mMinimizedLabel = (TextView) rootView.findViewById(R.id.minimized_label);
        // A subclass may return null. Every later chart step checks for that, so populateDataInt
        // and addDataPoint then do nothing.
        mChart = instantiateChart();
        if (mChart != null) {
            mChart.setTouchEnabled(false);
            mChart.setDrawMarkers(false);
        }
        mChartContainer = (FrameLayout) rootView.findViewById(R.id.chart_container);
        mNextChart = (ImageButton) rootView.findViewById(R.id.next_chart);
        mPreviousChart = (ImageButton) rootView.findViewById(R.id.previous_chart);
        mPagerDotsContainer = (LinearLayout) rootView.findViewById(R.id.pager_dots_container);
        mAxisToggle = (ChartAxisToggleView) rootView.findViewById(R.id.axis_toggle);
        if (mAxisToggle != null) {
            mAxisToggle.setChartAxisController(mChartAxisController);
        }

        ((TextView) rootView.findViewById(R.id.sensor_description)).setText(getDataType().getSensorDescription(getContext()));

        if (mChart != null) {
            // If the chart already sits inside a wrapper view, the wrapper is added instead.
            // Adding a view that already has a parent would throw IllegalStateException.
            if (mChart.getParent() != null) {
                mChartContainer.addView((View)mChart.getParent(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                mChartContainer.addView(mChart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        // Adds one dot per page, and the dot at the page index gets the selected drawable and
        // size. For example, 3 pages at index 1 give unselected, selected, unselected.
        for (int i = 0; i < getArguments().getInt(KEY_NUM_PAGES); i++) {
            View dot = new View(getContext());

            int size;
            if (i == getArguments().getInt(KEY_PAGE_INDEX)) {
                dot.setBackgroundResource(R.drawable.page_indicator_selected);
                size = getResources().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_selected_size);
            } else {
                dot.setBackgroundResource(R.drawable.page_indicator_unselected);
                size = getResources().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_unselected_size);
            }
            mPagerDotsContainer.addView(dot, size, size);

            int margin = getResources().getDimensionPixelSize(R.dimen.live_sensor_pager_dot_margin);
            // addView on a LinearLayout with a width and height creates LinearLayout.LayoutParams,
            // which makes this cast valid before the margins are set.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.setMargins(margin, margin, margin, margin);

            dot.setLayoutParams(params);
        }

        // Clicks are ignored when no listener was set.
        mPreviousChart.setOnClickListener(v -> {
            if (listener != null) {
                listener.previousPage();
            }
        });

        mNextChart.setOnClickListener(v -> {
            if (listener != null) {
                listener.nextPage();
            }
        });

        boolean isChromebook = Util.isChromebook();
        // On Chromebook the first page hides Previous and the last page hides Next. INVISIBLE
        // keeps their space in the layout, while on other devices both arrows are GONE.
        if(isChromebook) {
            if(isLast) {
                mNextChart.setVisibility(View.INVISIBLE);
            } else {
                mNextChart.setVisibility(View.VISIBLE);
            }

            if(isFirst) {
                mPreviousChart.setVisibility(View.INVISIBLE);
            } else {
                mPreviousChart.setVisibility(View.VISIBLE);
            }
        }
        else {
            mNextChart.setVisibility(View.GONE);
            mPreviousChart.setVisibility(View.GONE);
        }

        // Runs last, so that the axis toggle already exists when the newest sample's label is
        // shown.
        populateDataInt(existingData, baseTime);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With mChart null, addDataPoint, clearData and populateDataInt do nothing until the view
        // is created again.
        mChartContainer.removeAllViews();
        mChart = null;
        mPagerDotsContainer.removeAllViews();
    }

    @Override
    public void onReveal(RevealLayout revealLayout, int percent) {
        // Reveal events can arrive before the view is created, and the method then returns without
        // doing anything.
        if (mMinimizedLabel == null || mSensorDescription == null) {
            return;
        }
        // The same percent is mapped from 0–100 onto 1→0 for the minimized label and onto 0→1 for
        // the description, so the two labels cross-fade.
        float minimizedAlpha = NumberUtils.convertBetweenRanges((float) percent, 0f, 100f, 1.0f, 0.0f);
        float maximizedAlpha = NumberUtils.convertBetweenRanges((float) percent, 0f, 100f, 0f, 1.0f);

        mMinimizedLabel.setAlpha(minimizedAlpha);
        mSensorDescription.setAlpha(maximizedAlpha);
    }

    /**
     * Subclasses append one sample to a chart that already has visible data.
     */
    public abstract void addDataPoint(C chart, ISensorData sensorData, long baseTimestamp);

    /**
     * Subclasses draw a whole list of samples. This is also used for a single first sample when
     * the chart shows no visible data.
     */
    public abstract void populateData(C chart, List<ISensorData> existingData, long baseTimestamp);

    public abstract C instantiateChart();

    public C getChart() {
        return mChart;
    }

    public ChartAxisToggleView getChartAxisToggleView() {
        return mAxisToggle;
    }

    /**
     * Reads the type from the arguments on each call, so it requires arguments set through
     * newInstance.
     */
    public RobotSensorDataType getDataType() {
        return ((RobotSensorDataType) getArguments().getSerializable(KEY_DATA_TYPE));
    }

    /**
     * Subclasses may override this, but the layout must still contain every view id that
     * onCreateView looks up.
     */
    public int getLayoutResId() {
        return R.layout.fragment_live_sensor_data;
    }

    /**
     * Works only while the fragment is added and has a chart. When every data set is empty or
     * hidden, the sample goes through populateData as a one-element list instead of being
     * appended. The label update afterwards is throttled.
     */
    public void addDataPoint(ISensorData sensorData, long baseTimestamp) {
        if (isAdded() && !isDetached() && getDataType() != null && mChart != null) {
            if (chartHasVisibleData()) {
                addDataPoint(mChart, sensorData, baseTimestamp);
            } else {
                List<ISensorData> rawData = new ArrayList<>();
                rawData.add(sensorData);
                populateData(mChart, rawData, baseTimestamp);
            }

            updateInstantaneousValue(sensorData);
        }
    }

    /**
     * Writing the data into the arguments means a view created later starts from this data. It is
     * also drawn right away if a chart exists.
     */
    public void setData(List<ISensorData> existingData, long baseTimestamp) {
        getArguments().putSerializable(KEY_EXISTING_DATA, existingData.toArray());
        getArguments().putLong(KEY_BASE_TIME, baseTimestamp);

        populateDataInt(existingData, baseTimestamp);
    }

    public int getWidthChartView(){
        // On Chromebook the reported width is the container width plus 96 dp converted to pixels.
        if(Util.isChromebook()) {
            int chartWidth = mChartContainer.getWidth();
            int extraSize = NumberUtils.dpToPx(getContext(), 96);
            return chartWidth + extraSize;
        } else {
            return mChartContainer.getWidth();
        }
    }

    /**
     * Returns true only when the chart has entries and at least one data set is visible. If all
     * sets are hidden, the chart counts as empty.
     */
    public boolean chartHasVisibleData() {
        if (mChart != null && mChart.getLineData() != null && mChart.getLineData().getEntryCount() != 0 && mChart.getLineData().getDataSetCount() != 0) {
            for (int i = 0; i < mChart.getLineData().getDataSetCount(); i++) {
                if (mChart.getLineData().getDataSetByIndex(i).isVisible()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static int getChartXRange(Context context) {
        // Tablets use the larger x range from resources.
        if (ContextUtils.isTablet(context)) {
            return context.getResources().getInteger(R.integer.large_chart_x_range);
        } else {
            return context.getResources().getInteger(R.integer.small_chart_x_range);
        }
    }

    public void clearData() {
        if (mChart != null && mChart.getLineData() != null) {
            mChart.getLineData().clearValues();
            // Resetting the timestamp lets the following updateInstantaneousValue(null) pass the
            // throttle, so the labels receive null at once.
            mLastLabelUpdateTime = 0;
            updateInstantaneousValue(null);
            mChart.notifyDataSetChanged();
            mChart.invalidate();
        }
    }

    public boolean shouldUpdateLabel() {
        // The check is strictly greater than. For example, with the last update at 1000, a time of
        // 1350 returns false and 1351 returns true.
        return new Date().getTime() > mLastLabelUpdateTime + LABEL_UPDATE_INTERVAL;
    }

    public void onLabelUpdated() {
        mLastLabelUpdateTime = new Date().getTime();
    }

    private void populateDataInt(List<ISensorData> existingData, long baseTimestamp) {
        if (mChart != null) {
            populateData(mChart, existingData, baseTimestamp);

            // An empty or null list still goes to populateData, but then no label is updated.
            if (existingData != null && !existingData.isEmpty()) {
                // show the most recent sample
                updateInstantaneousValue(existingData.get(existingData.size() - 1));
            }
        }
    }

    public void updateInstantaneousValue(ISensorData sensorData) {
        // When the throttle blocks the update or no toggle exists, the sample is dropped and the
        // timestamp is left unchanged.
        if (shouldUpdateLabel() && mAxisToggle != null) {
            mAxisToggle.updateInstantaneousLabels(sensorData, getDataType());
            onLabelUpdated();
        }
    }
}
