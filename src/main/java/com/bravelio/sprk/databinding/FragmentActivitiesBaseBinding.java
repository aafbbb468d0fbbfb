/*
 * Binds the fragment_activities_base layout with a CoordinatorLayout root, which also fills the
 * mainContent field. bind finds eight children by ID: an AppBarLayout, a LinearLayout with two
 * TextViews, a RecyclerView, a plain View, a DataManipulationView and a SwipeRefreshLayout.
 * inflate creates the tree detached, adds it to the parent when asked, then calls bind. bind
 * either resolves every view or throws, naming the first missing ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;


public final class FragmentActivitiesBaseBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout noContentContainer;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so search_overlay may be of any view class.
   */
  @NonNull
  public final View searchOverlay;

  @NonNull
  public final DataManipulationView sortAndFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Receives the root twice, as rootView and as mainContent; both are the same CoordinatorLayout.
   */
  private FragmentActivitiesBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout collapsingToolbar, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout noContentContainer, @NonNull TextView noContentMessage,
      @NonNull TextView noContentTitle, @NonNull RecyclerView recyclerView,
      @NonNull View searchOverlay, @NonNull DataManipulationView sortAndFilterView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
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

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root whether or not a parent
    // is given. Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activities_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar;
      AppBarLayout collapsingToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // mainContent is the root itself, taken by a cast rather than a lookup. A root of another
      // type fails here with a ClassCastException, after collapsing_toolbar was found and before
      // any later lookup runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.no_content_container;
      LinearLayout noContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noContentContainer == null) {
        break missingId;
      }

      id = R.id.no_content_message;
      TextView noContentMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      // No cast is needed because the field type is View; only absence can make this step fail.
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_view;
      DataManipulationView sortAndFilterView = (DataManipulationView) ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The same rootView also becomes the rootView field, so getRoot() and mainContent return one
      // object.
      return new FragmentActivitiesBaseBinding((CoordinatorLayout) rootView, collapsingToolbar,
          mainContent, noContentContainer, noContentMessage, noContentTitle, recyclerView,
          searchOverlay, sortAndFilterView, swipeRefresh);
    }
    // For example, with every view present except swipe_refresh, the seven earlier lookups
    // succeed, id holds R.id.swipe_refresh, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
