/*
 * Binds the fragment_robot_sensor_data layout to fields for its empty-state card, loading spinner,
 * recycler view and nested toolbar binding. Both inflate overloads end in bind, which finds each
 * child by id and throws if one is absent, so only complete bindings reach callers.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentRobotSensorDataBinding {
    public final CardView emptyStateCard;
    public final ProgressBar loadingSpinner;
    private final RelativeLayout rootView;
    public final RecyclerView sensorDataRecyclerView;
    public final StudentDialogFragmentToolbarBinding toolbar;

    public static FragmentRobotSensorDataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with attachment off so the returned view is the layout root that bind casts;
     * attaching through addView needs a non-null viewGroup.
     */
    public static FragmentRobotSensorDataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_robot_sensor_data, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    private FragmentRobotSensorDataBinding(RelativeLayout relativeLayout, CardView cardView, ProgressBar progressBar, RecyclerView recyclerView, StudentDialogFragmentToolbarBinding studentDialogFragmentToolbarBinding) {
        this.rootView = relativeLayout;
        this.emptyStateCard = cardView;
        this.loadingSpinner = progressBar;
        this.sensorDataRecyclerView = recyclerView;
        this.toolbar = studentDialogFragmentToolbarBinding;
    }

    /**
     * Checks empty_state_card, loading_spinner, sensor_data_recycler_view and then toolbar,
     * stopping at the first that is missing. id is updated before each search, so on failure it
     * identifies the child that was not found.
     */
    public static FragmentRobotSensorDataBinding bind(View view) {
        View findViewById;
        int id = R.id.empty_state_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.loading_spinner;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.sensor_data_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null && (findViewById = ViewBindings.findChildViewById(view, (id = R.id.toolbar))) != null) {
                    return new FragmentRobotSensorDataBinding((RelativeLayout) view, cardView, progressBar, recyclerView, StudentDialogFragmentToolbarBinding.bind(findViewById));
                }
            }
        }
        // If, say, loading_spinner is missing, the chain stops with id equal to
        // R.id.loading_spinner and the exception message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
