/*
 * Holds typed references to the views of R.layout.fragment_activities_csf so callers can skip
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by ID, stops at the first one it cannot find and throws. Otherwise it
 * fills the unchanging holder through the private constructor. The root must be a
 * CoordinatorLayout, and it is kept twice: as the private root returned by getRoot and as the
 * public mainContent field.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;


public final class FragmentActivitiesCsfBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; it is the same object as
   * mainContent.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout collapsingToolbar;

  public final CoordinatorLayout mainContent;

  public final LinearLayout noContentContainer;

  public final TextView noContentMessage;

  public final TextView noContentTitle;

  public final RecyclerView recyclerView;

  public final View searchOverlay;

  public final DataManipulationView sortAndFilterView;

  public final SwipeRefreshLayout swipeRefresh;

  public static FragmentActivitiesCsfBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentActivitiesCsfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the check below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activities_csf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view still throws even though its
    // root has already been added to the parent.
    return bind(root);
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentActivitiesCsfBinding(CoordinatorLayout rootView,
      AppBarLayout collapsingToolbar, CoordinatorLayout mainContent,
      LinearLayout noContentContainer, TextView noContentMessage, TextView noContentTitle,
      RecyclerView recyclerView, View searchOverlay, DataManipulationView sortAndFilterView,
      SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.noContentContainer = noContentContainer;
    this.noContentMessage = noContentMessage;
    this.noContentTitle = noContentTitle;
    this.recyclerView = recyclerView;
    this.searchOverlay = searchOverlay;
    this.sortAndFilterView = sortAndFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  public static FragmentActivitiesCsfBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    // Any failed check breaks out of this labeled block, skipping the return and landing on the
    // throw. Checks run in field order, so the first missing view wins: with both recycler_view
    // and swipe_refresh absent, the message names recycler_view.
    missingId: {
      id = R.id.collapsing_toolbar;
      AppBarLayout collapsingToolbar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root doubles as mainContent; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) view;

      id = R.id.no_content_container;
      LinearLayout noContentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_message;
      TextView noContentMessage = (TextView) ViewBindings.findChildViewById(view, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(view, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_view;
      DataManipulationView sortAndFilterView = (DataManipulationView) ViewBindings.findChildViewById(view, id);
      if (sortAndFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentActivitiesCsfBinding((CoordinatorLayout) view, collapsingToolbar,
          mainContent, noContentContainer, noContentMessage, noContentTitle, recyclerView,
          searchOverlay, sortAndFilterView, swipeRefresh);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full
    // package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
