/*
 * Wraps the fragment_robot_scanning layout in an object whose final fields hold its buttons,
 * labels, progress bar, empty-state containers, recycler view and nested toolbar binding. Both
 * inflate overloads end in bind, and callers can also call bind directly with a root that is
 * already inflated. bind looks up each required child by id and passes them to the private
 * constructor, or throws if one is absent, so callers never get a partly filled binding.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentRobotScanningBinding {
    public final LinearLayout btDisabledLabel;
    public final RecyclerView chooseRobotRecyclerView;
    public final RelativeLayout classicEmptyView;
    public final Button enableBtButton;
    public final ProgressBar enableBtSpinner;
    public final Button findAndConnectButton;
    public final LinearLayout leEmptyView;
    public final TextView noClassicRobotsLabel;
    public final TextView noRobotsLabel;
    public final Button reScanDevice;
    private final RelativeLayout rootView;
    public final TextView scanRobotTitle;
    public final StudentDialogFragmentToolbarBinding toolbar;

    /**
     * Inflates with no parent, so the result is detached and gets no layout params from a
     * container.
     */
    public static FragmentRobotScanningBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The inflater is told not to attach, so it returns the layout's own root that bind casts,
     * while a non-null viewGroup still supplies layout params. Attaching is then done by addView,
     * so viewGroup must be non-null whenever attachToParent is true.
     */
    public static FragmentRobotScanningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_robot_scanning, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only caller, and it passes only children it has already checked for
     * null.
     */
    private FragmentRobotScanningBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2, Button button, ProgressBar progressBar, Button button2, LinearLayout linearLayout2, TextView textView, TextView textView2, Button button3, TextView textView3, StudentDialogFragmentToolbarBinding studentDialogFragmentToolbarBinding) {
        this.rootView = relativeLayout;
        this.btDisabledLabel = linearLayout;
        this.chooseRobotRecyclerView = recyclerView;
        this.classicEmptyView = relativeLayout2;
        this.enableBtButton = button;
        this.enableBtSpinner = progressBar;
        this.findAndConnectButton = button2;
        this.leEmptyView = linearLayout2;
        this.noClassicRobotsLabel = textView;
        this.noRobotsLabel = textView2;
        this.reScanDevice = button3;
        this.scanRobotTitle = textView3;
        this.toolbar = studentDialogFragmentToolbarBinding;
    }

    /**
     * Looks up the required children in a fixed order, with each later lookup nested inside the
     * null check of the one before. id is set before every search, so when the chain stops it
     * names the first missing child. The root is cast to RelativeLayout only at construction, so a
     * root of another type fails with ClassCastException.
     */
    public static FragmentRobotScanningBinding bind(View view) {
        View findViewById;
        int id = R.id.bt_disabled_label;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.choose_robot_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.classic_empty_view;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.enable_bt_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        id = R.id.enable_bt_spinner;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.find_and_connect_button;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                            if (button2 != null) {
                                id = R.id.le_empty_view;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.no_classic_robots_label;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.no_robots_label;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.reScanDevice;
                                            Button button3 = (Button) ViewBindings.findChildViewById(view, id);
                                            if (button3 != null) {
                                                id = R.id.scan_robot_title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                // The toolbar id is assigned after the &&, so the
                                                // toolbar is searched only once scan_robot_title is
                                                // found; otherwise id stays R.id.scan_robot_title.
                                                // The found toolbar view is wrapped by
                                                // StudentDialogFragmentToolbarBinding.bind rather
                                                // than stored directly.
                                                if (textView3 != null && (findViewById = ViewBindings.findChildViewById(view, (id = R.id.toolbar))) != null) {
                                                    return new FragmentRobotScanningBinding((RelativeLayout) view, linearLayout, recyclerView, relativeLayout, button, progressBar, button2, linearLayout2, textView, textView2, button3, textView3, StudentDialogFragmentToolbarBinding.bind(findViewById));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if no_robots_label is absent, the chain stops at that check with id still
        // R.id.no_robots_label, and the message ends with that id's resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
