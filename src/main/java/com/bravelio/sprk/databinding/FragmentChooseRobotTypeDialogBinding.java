/*
 * Binds the fragment_choose_robot_type_dialog layout to typed fields for a scanning state, a
 * no-robots-found state with cancel and retry buttons, a recycler list and a nested toolbar
 * binding. Both inflate overloads end in bind, which checks fourteen child IDs in a fixed order.
 * It stops at the first one missing and throws a NullPointerException naming it, so every view
 * field of a returned holder is non-null. The root ConstraintLayout is stored twice, as rootView
 * for getRoot and as the public relativeLayout2. The toolbar's own children are resolved by
 * StudentDialogFragmentToolbarBinding.bind on the found toolbar view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentChooseRobotTypeDialogBinding {
    public final Button cancelCompanionScan;

    public final RecyclerView chooseRobotTypeRecyclerView;

    public final TextView lookingForRobotsTitle;

    public final TextView needHelp;

    public final LinearLayout noRobotsFound;

    public final Button noRobotsFoundCancel;

    public final TextView noRobotsFoundDescription;

    public final Button noRobotsFoundRetry;

    public final TextView noRobotsFoundTitle;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    public final ConstraintLayout relativeLayout2;

    public final ProgressBar scanRobotProgress;

    public final TextView scanRobotTitle;

    public final LinearLayout scanningForRobots;

    public final TextView showMore;

    /**
     * A nested holder for the toolbar's views rather than a plain view, so those views are reached
     * through this field.
     */
    public final StudentDialogFragmentToolbarBinding toolbar;

    private final ConstraintLayout rootView;

    private FragmentChooseRobotTypeDialogBinding(ConstraintLayout rootView, Button cancelCompanionScan,
            RecyclerView chooseRobotTypeRecyclerView, TextView lookingForRobotsTitle, TextView needHelp,
            LinearLayout noRobotsFound, Button noRobotsFoundCancel, TextView noRobotsFoundDescription,
            Button noRobotsFoundRetry, TextView noRobotsFoundTitle, ConstraintLayout relativeLayout2,
            ProgressBar scanRobotProgress, TextView scanRobotTitle, LinearLayout scanningForRobots, TextView showMore,
            StudentDialogFragmentToolbarBinding toolbar) {
        this.rootView = rootView;
        this.cancelCompanionScan = cancelCompanionScan;
        this.chooseRobotTypeRecyclerView = chooseRobotTypeRecyclerView;
        this.lookingForRobotsTitle = lookingForRobotsTitle;
        this.needHelp = needHelp;
        this.noRobotsFound = noRobotsFound;
        this.noRobotsFoundCancel = noRobotsFoundCancel;
        this.noRobotsFoundDescription = noRobotsFoundDescription;
        this.noRobotsFoundRetry = noRobotsFoundRetry;
        this.noRobotsFoundTitle = noRobotsFoundTitle;
        this.relativeLayout2 = relativeLayout2;
        this.scanRobotProgress = scanRobotProgress;
        this.scanRobotTitle = scanRobotTitle;
        this.scanningForRobots = scanningForRobots;
        this.showMore = showMore;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseRobotTypeDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChooseRobotTypeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params and is never attached by the inflater.
        // Attaching separately keeps the inflated root as the view handed to bind. An
        // attachToParent of true with a null parent makes addView throw.
        View view = inflater.inflate(R.layout.fragment_choose_robot_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChooseRobotTypeDialogBinding bind(View rootView) {
        int id;
        // Every lookup first writes its ID into id. Breaking out of this labeled block therefore
        // leaves id naming the view that was not found, and all later lookups are skipped.
        missingId: {
            id = R.id.cancel_companion_scan;
            Button cancelCompanionScan = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cancelCompanionScan == null) {
                break missingId;
            }

            id = R.id.choose_robot_type_recycler_view;
            RecyclerView chooseRobotTypeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chooseRobotTypeRecyclerView == null) {
                break missingId;
            }

            id = R.id.looking_for_robots_title;
            TextView lookingForRobotsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lookingForRobotsTitle == null) {
                break missingId;
            }

            id = R.id.need_help;
            TextView needHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (needHelp == null) {
                break missingId;
            }

            id = R.id.no_robots_found;
            LinearLayout noRobotsFound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noRobotsFound == null) {
                break missingId;
            }

            id = R.id.no_robots_found_cancel;
            Button noRobotsFoundCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (noRobotsFoundCancel == null) {
                break missingId;
            }

            id = R.id.no_robots_found_description;
            TextView noRobotsFoundDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noRobotsFoundDescription == null) {
                break missingId;
            }

            id = R.id.no_robots_found_retry;
            Button noRobotsFoundRetry = (Button) ViewBindings.findChildViewById(rootView, id);
            if (noRobotsFoundRetry == null) {
                break missingId;
            }

            id = R.id.no_robots_found_title;
            TextView noRobotsFoundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noRobotsFoundTitle == null) {
                break missingId;
            }

            // The root is cast with no lookup and no null check, so this entry can never be the
            // missing one. A root that is not a ConstraintLayout throws ClassCastException here,
            // before the remaining lookups run.
            ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

            id = R.id.scan_robot_progress;
            ProgressBar scanRobotProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (scanRobotProgress == null) {
                break missingId;
            }

            id = R.id.scan_robot_title;
            TextView scanRobotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scanRobotTitle == null) {
                break missingId;
            }

            id = R.id.scanning_for_robots;
            LinearLayout scanningForRobots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scanningForRobots == null) {
                break missingId;
            }

            id = R.id.showMore;
            TextView showMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showMore == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View because it is handed to the nested binding, which resolves the
            // toolbar's children itself. Any exception thrown by that call propagates out of this
            // bind.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

            // The root is cast a second time here; it is the same object already held as
            // relativeLayout2.
            return new FragmentChooseRobotTypeDialogBinding((ConstraintLayout) rootView,
                    cancelCompanionScan, chooseRobotTypeRecyclerView, lookingForRobotsTitle,
                    needHelp, noRobotsFound, noRobotsFoundCancel, noRobotsFoundDescription,
                    noRobotsFoundRetry, noRobotsFoundTitle, relativeLayout2, scanRobotProgress,
                    scanRobotTitle, scanningForRobots, showMore, binding_toolbar);
        }
        // Worked case: if only showMore is missing, the twelve lookups before it succeed and id is
        // R.id.showMore when the block breaks. getResourceName then turns that ID into the
        // resource name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
