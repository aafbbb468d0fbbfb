/*
 * Shows one session's sensor charts full screen, one data type per page of a NoSwipeViewPager,
 * with previous, next, share and close buttons. onCreateView builds a SessionPagerAdapter from the
 * program id, session id and color/ambient flags in the arguments, and wires the buttons through
 * ChartButtonListener. onStart moves to the page named by key-data-type. onPageSelected then
 * updates the title, the button states and that argument. While resumed, a phone is forced into
 * landscape and its earlier requested orientation is restored in onPause; a large-screen tablet
 * instead has the dialog window stretched to fill the screen.
 */
package com.bravelio.sprk.ui.dialogs;

import android.content.pm.ActivityInfo;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bravelio.sprk.widget.NoSwipeViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.SessionPagerAdapter;
import unnamed.ChartButtonListener;
import unnamed.NetworkUtils;
import com.bravelio.sprk.robot.sensor.RobotSensorDataType;
import unnamed.DialogFragmentBase;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.ContextUtils;

/**
 * UI for showing the robot sensor chart.
 */
public final class FullscreenRobotSensorChartDialogFragment extends DialogFragmentBase implements ViewPager.OnPageChangeListener {
    public NoSwipeViewPager chartPager;
    public SessionPagerAdapter chartAdapter;
    public TextView screenTitle;
    public ImageButton previousChartButton;
    public ImageButton nextChartButton;
    /**
     * Requested orientation captured in onResume and restored in onPause. The value 1 is kept when
     * no activity is attached.
     */
    public int savedOrientation = 1;
    /**
     * Cleared in onDetach, so the fragment drops the reference once it is detached.
     */
    public RobotSensorDataDialogFragment sensorDataDialog;

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(com.bravelio.sprk.R.layout.fragment_fullscreen_robot_sensor_chart, container, false);

        View closeButton = (ImageView) view.findViewById(com.bravelio.sprk.R.id.dialog_close);

        View chartPagerView = view.findViewById(com.bravelio.sprk.R.id.pager);
        chartPagerView.getClass();
        this.chartPager = (NoSwipeViewPager) chartPagerView;

        View screenTitleView = view.findViewById(com.bravelio.sprk.R.id.dialog_title);
        screenTitleView.getClass();
        this.screenTitle = (TextView) screenTitleView;

        View previousChartButtonView = view.findViewById(com.bravelio.sprk.R.id.previous_chart);
        previousChartButtonView.getClass();
        this.previousChartButton = (ImageButton) previousChartButtonView;

        View nextChartButtonView = view.findViewById(com.bravelio.sprk.R.id.next_chart);
        nextChartButtonView.getClass();
        this.nextChartButton = (ImageButton) nextChartButtonView;

        View shareButton = (ImageButton) view.findViewById(com.bravelio.sprk.R.id.share_button);
        Context context = this.requireContext();
        // A missing program id becomes an empty string, the session id defaults to 0, and both
        // data-type flags default to false.
        String programId = Objects.requireNonNull(this.requireArguments().getString("key-program-id", ""));
        long sessionId = this.requireArguments().getLong("key-session-id");
        boolean isColorEnabled = this.requireArguments().getBoolean("key-data-type-color", false);
        boolean isAmbientEnabled = this.requireArguments().getBoolean("key-data-type-ambient", false);
        this.chartAdapter = new SessionPagerAdapter(context, this.getChildFragmentManager(), programId, sessionId, isColorEnabled, isAmbientEnabled);
        ViewPager viewPager = this.chartPager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // The adapter is set here, before onStart looks up the starting page in adapter.pages.
        viewPager.setAdapter(this.chartAdapter);
        ViewPager pager = this.chartPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }
        // The fragment listens to its own pager's page changes. onDestroyView removes this
        // listener again.
        pager.addOnPageChangeListener(this);
        View previousButton = this.previousChartButton;
        if (previousButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
            throw null;
        }
        previousButton.setOnClickListener(new ChartButtonListener(this, (byte) 0));

        View nextButton = this.nextChartButton;
        if (nextButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
            throw null;
        }
        nextButton.setOnClickListener(new ChartButtonListener(this, (byte) 1));

        shareButton.setOnClickListener(new ChartButtonListener(this, (byte) 2));

        closeButton.setOnClickListener(new ChartButtonListener(this, (byte) 3));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        SessionPagerAdapter adapter = this.chartAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        // The starting chart comes from key-data-type. onPageSelected rewrites that argument on
        // every page change, so a recreated dialog reopens on the last chart shown.
        Serializable serializable = this.requireArguments().getSerializable("key-data-type");
        // A missing key-data-type argument throws here, because getClass is called on null.
        serializable.getClass();
        RobotSensorDataType initialDataType = (RobotSensorDataType) serializable;
        ArrayList pages = adapter.pages;

        int initialIndex = -1;
        // Pages are compared with ==, so the first page holding the same instance as the argument
        // is chosen.
        for (int index = 0; index < pages.size(); ++index) {
            if (initialDataType == pages.get(index)) {
                initialIndex = index;
                break;
            }
        }

        // When the type is not among the adapter's pages, the pager keeps its default page and
        // onPageSelected is not called here.
        if (initialIndex >= 0) {
            ViewPager pager = this.chartPager;
            if (pager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
                throw null;
            }

            // Passing false jumps without animation. onPageSelected is then called directly,
            // because the pager does not report a selection when it is already on that index.
            pager.setCurrentItem(initialIndex, false);
            this.onPageSelected(initialIndex);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // The orientation is restored only when it differs, so a tablet whose orientation was
        // never changed is left alone.
        if (this.getActivity() != null && this.requireActivity().getRequestedOrientation() != this.savedOrientation) {
            this.requireActivity().setRequestedOrientation(this.savedOrientation);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.sensorDataDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The orientation is read before any change below, so onPause can put it back.
        this.savedOrientation = this.getActivity() != null ? this.requireActivity().getRequestedOrientation() : 1;
        if (!ContextUtils.isTablet(this.requireContext())) {
            // Phones are locked to landscape while this dialog is in front.
            this.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (NetworkUtils.isLargeScreen(this.requireContext())) {
            Dialog dialog = this.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Both -1 values are MATCH_PARENT, so the dialog window covers the whole
                    // screen.
                    window.setLayout(-1, -1);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        ViewPager pager = this.chartPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewPager");
            throw null;
        }

        // Removing the listener stops the pager from calling back into this fragment after its
        // views are gone.
        pager.removeOnPageChangeListener(this);

        super.onDestroyView();
    }

    @Override
    public void onPageScrolled(int position, float speed, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Sets the title first, then the button states for the position, then writes the page's
        // data type back into the arguments.
        TextView title = this.screenTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mScreenTitle");
            throw null;
        }
        SessionPagerAdapter adapter = this.chartAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        title.setText(adapter.getPageTitle(this.requireContext(), position));

        // First page: previous is disabled and dimmed to half alpha, and next is enabled. Example
        // with three pages: position 0 dims previous, position 2 dims next, and position 1 enables
        // both.
        if (position == 0) {
            View previousButton = this.previousChartButton;
            if (previousButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                throw null;
            }
            previousButton.setEnabled(false);

            previousButton = this.previousChartButton;
            if (previousButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                throw null;
            }
            previousButton.setAlpha(0.5F);

            View nextButton = this.nextChartButton;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                throw null;
            }
            nextButton.setEnabled(true);

            nextButton = this.nextChartButton;
            if (nextButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                throw null;
            }
            nextButton.setAlpha(1.0F);
        } else {
            SessionPagerAdapter pagerAdapter = this.chartAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // lastIndex is pages.size() - 1. Any position that is neither first nor last enables
            // both buttons at full alpha.
            int lastIndex = pagerAdapter.pages.size() - 1;

            View previousButton;
            if (position == lastIndex) {
                previousButton = this.previousChartButton;
                if (previousButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                    throw null;
                }

                previousButton.setEnabled(true);
                previousButton = this.previousChartButton;
                if (previousButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                    throw null;
                }

                previousButton.setAlpha(1.0F);
                View nextButton = this.nextChartButton;
                if (nextButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                    throw null;
                }

                nextButton.setEnabled(false);
                nextButton = this.nextChartButton;
                if (nextButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                    throw null;
                }

                nextButton.setAlpha(0.5F);
            } else {
                previousButton = this.previousChartButton;
                if (previousButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                    throw null;
                }

                previousButton.setEnabled(true);
                previousButton = this.previousChartButton;
                if (previousButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviousChartButton");
                    throw null;
                }

                previousButton.setAlpha(1.0F);
                View nextButton = this.nextChartButton;
                if (nextButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                    throw null;
                }

                nextButton.setEnabled(true);
                nextButton = this.nextChartButton;
                if (nextButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNextChartButton");
                    throw null;
                }

                nextButton.setAlpha(1.0F);
            }
        }

        Bundle bundle = this.requireArguments();
        SessionPagerAdapter pagesAdapter = this.chartAdapter;
        if (pagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        ArrayList pages = pagesAdapter.pages;
        RobotSensorDataType type;
        // A position past the end of the list stores null under key-data-type.
        if (position <= pages.size() - 1) {
            type = (RobotSensorDataType) pages.get(position);
        } else {
            type = null;
        }

        bundle.putSerializable("key-data-type", type);
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

}
