/*
 * Gives typed access to the views of the fragment_classes layout: two tabs each with a button, a
 * Material TabLayout with a ViewPager, and the platform tab content and tab strip. bind performs
 * every lookup without a null check, so any field except leftNav may be null, and callers must
 * check before use. Both inflate overloads inflate the layout and then pass the root to bind,
 * which cannot fail because a view is missing.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.bravelio.sprk.R;


public final class FragmentClassesBinding {
    public final LinearLayout assignActivitiesTab;

    public final Button assignActivitiesTabButton;

    public final TabLayout classesTabLayout;

    public final ViewPager classesViewpager;

    /**
     * Not a child view: bind stores the root itself here, so this field always equals getRoot().
     */
    public final View leftNav;

    public final LinearLayout manageClassesTab;

    public final Button manageClassesTabButton;

    public final FrameLayout tabcontent;

    public final TabWidget tabs;

    /**
     * Typed as a plain View, so bind accepts a root of any view type without a cast.
     */
    private final View rootView;

    private FragmentClassesBinding(View rootView, LinearLayout assignActivitiesTab, Button assignActivitiesTabButton,
            TabLayout classesTabLayout, ViewPager classesViewpager, View leftNav, LinearLayout manageClassesTab,
            Button manageClassesTabButton, FrameLayout tabcontent, TabWidget tabs) {
        this.rootView = rootView;
        this.assignActivitiesTab = assignActivitiesTab;
        this.assignActivitiesTabButton = assignActivitiesTabButton;
        this.classesTabLayout = classesTabLayout;
        this.classesViewpager = classesViewpager;
        this.leftNav = leftNav;
        this.manageClassesTab = manageClassesTab;
        this.manageClassesTabButton = manageClassesTabButton;
        this.tabcontent = tabcontent;
        this.tabs = tabs;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentClassesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClassesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true needs a non-null parent, because addView is called on it
        // directly. The inflated view, not the parent, is what gets bound.
        View view = inflater.inflate(R.layout.fragment_classes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentClassesBinding bind(View rootView) {
        // These views are optional: they may be missing from some layout variants, so none is required.
        LinearLayout assignActivitiesTab =
                (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.assign_activities_tab);
        // Each cast matters only for a found view: a null result passes through the cast
        // unchanged, but a view of another type under this ID throws ClassCastException.
        Button assignActivitiesTabButton =
                (Button) ViewBindings.findChildViewById(rootView, R.id.assign_activities_tab_button);
        TabLayout classesTabLayout =
                (TabLayout) ViewBindings.findChildViewById(rootView, R.id.classes_tab_layout);
        ViewPager classesViewpager =
                (ViewPager) ViewBindings.findChildViewById(rootView, R.id.classes_viewpager);

        // The root cannot be absent, so leftNav needs neither a lookup nor a null check.
        View leftNav = rootView;

        LinearLayout manageClassesTab =
                (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.manage_classes_tab);
        Button manageClassesTabButton =
                (Button) ViewBindings.findChildViewById(rootView, R.id.manage_classes_tab_button);
        // These two IDs come from the platform's android.R.id, not R. They are the IDs
        // a TabHost looks for in its content and tab strip.
        FrameLayout tabcontent = (FrameLayout) ViewBindings.findChildViewById(rootView, android.R.id.tabcontent);
        TabWidget tabs = (TabWidget) ViewBindings.findChildViewById(rootView, android.R.id.tabs);

        // Missing children do not stop construction. For example, if classes_viewpager is absent,
        // classesViewpager is null in the returned holder, and the failure appears only when a
        // caller dereferences it.
        return new FragmentClassesBinding(rootView, assignActivitiesTab, assignActivitiesTabButton,
                classesTabLayout, classesViewpager, leftNav, manageClassesTab, manageClassesTabButton,
                tabcontent, tabs
        );
    }
}
