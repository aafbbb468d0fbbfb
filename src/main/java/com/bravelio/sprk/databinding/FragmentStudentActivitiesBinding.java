/*
 * Binds the student activities screen's views to typed final fields under a ConstraintLayout root.
 * These are a section title, an empty-list text, a getting-started include, a RelativeLayout of
 * sections, a RecyclerView and a SwipeRefreshLayout. The inflate overloads load
 * fragment_student_activities and pass the root to bind, which requires all six views. If one is
 * missing, bind throws a NullPointerException naming the first missing id. The
 * getting_started_section include is wrapped in its own HomeCategoryItemWithIndicatorsBinding, so
 * its children are reached through gettingStartedSection.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentStudentActivitiesBinding {
    public final TextView activitiesSectionTitle;

    public final TextView emptyList;

    /**
     * A nested binding for the included section rather than a view, so its inner views are reached
     * through this object.
     */
    public final HomeCategoryItemWithIndicatorsBinding gettingStartedSection;

    public final RelativeLayout homeSections;

    public final RecyclerView list;

    public final SwipeRefreshLayout swipeRefresh;

    private final ConstraintLayout rootView;

    private FragmentStudentActivitiesBinding(ConstraintLayout rootView,
                                             TextView activitiesSectionTitle, TextView emptyList,
                                             HomeCategoryItemWithIndicatorsBinding gettingStartedSection,
                                             RelativeLayout homeSections, RecyclerView list,
                                             SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.activitiesSectionTitle = activitiesSectionTitle;
        this.emptyList = emptyList;
        this.gettingStartedSection = gettingStartedSection;
        this.homeSections = homeSections;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentStudentActivitiesBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentStudentActivitiesBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates unattached so the parent still supplies layout params, then adds the root by
        // hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_student_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStudentActivitiesBinding bind(View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        // id is set before every lookup, so after a break it names the failing view. For example,
        // if list is missing, the first four checks pass and the message names R.id.list.
        missingId: {
            id = R.id.activities_section_title;
            TextView activitiesSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (activitiesSectionTitle == null) {
                break missingId;
            }

            id = R.id.emptyList;
            TextView emptyList = ViewBindings.findChildViewById(rootView, id);
            if (emptyList == null) {
                break missingId;
            }

            id = R.id.getting_started_section;
            // Looked up as a plain View because it is the root of an included layout; the null
            // check covers the include before it is wrapped.
            View gettingStartedSection = ViewBindings.findChildViewById(rootView, id);
            if (gettingStartedSection == null) {
                break missingId;
            }
            // Binding the include here resolves its children in its own binding; the outer binding
            // keeps only this wrapper.
            HomeCategoryItemWithIndicatorsBinding binding_gettingStartedSection = HomeCategoryItemWithIndicatorsBinding.bind(gettingStartedSection);

            id = R.id.home_sections;
            RelativeLayout homeSections = ViewBindings.findChildViewById(rootView, id);
            if (homeSections == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentStudentActivitiesBinding((ConstraintLayout) rootView, activitiesSectionTitle, emptyList, binding_gettingStartedSection, homeSections, list, swipeRefresh);
        }
        // Runs only after a break; getResourceName gives the id's package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
