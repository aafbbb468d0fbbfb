/*
 * Gives typed access to the views of the fragment_programs_mine layout, so callers need not look
 * them up by id. inflate builds the view tree from that layout and hands its root to bind, which
 * finds each child by id in a fixed order. bind returns a binding only when every child is
 * present; otherwise it throws a NullPointerException naming the first id it could not find. The
 * root must itself be a CoordinatorLayout, and it is exposed both through getRoot and as
 * mainContent. All fields are final, so one binding stays tied to one inflated tree for its whole
 * life.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;


/**
 * Instances come only from bind, because the constructor is private, so every non-null field below
 * has already been checked before a caller sees it.
 */
public final class FragmentProgramsMineBinding implements ViewBinding {
  /**
   * This is the same object as mainContent; getRoot returns it typed as CoordinatorLayout rather
   * than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final RecyclerView list;

  /**
   * This field is not found by id: bind fills it with the cast root, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar multiSelectToolbar;

  @NonNull
  public final LinearLayout multiSelectToolbarContainer;

  @NonNull
  public final View searchOverlay;

  @NonNull
  public final DataManipulationView sortAndFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor only stores its arguments; every null and type check has already been made by
   * bind.
   */
  private FragmentProgramsMineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout collapsingToolbar, @NonNull FloatingActionButton fabCreate,
      @NonNull RecyclerView list, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar multiSelectToolbar, @NonNull LinearLayout multiSelectToolbarContainer,
      @NonNull View searchOverlay, @NonNull DataManipulationView sortAndFilterView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreate = fabCreate;
    this.list = list;
    this.mainContent = mainContent;
    this.multiSelectToolbar = multiSelectToolbar;
    this.multiSelectToolbarContainer = multiSelectToolbarContainer;
    this.searchOverlay = searchOverlay;
    this.sortAndFilterView = sortAndFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, and no layout params from a
    // parent are applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand afterwards, so root is
    // the layout's own root and never parent, which is what bind expects. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_programs_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw, with id
    // still holding the last id tried. For example, if list is missing, id equals R.id.list when
    // control leaves, so the message names list, and the collapsing_toolbar and fabCreate views
    // already found are discarded.
    missingId: {
      id = R.id.collapsing_toolbar;
      AppBarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because findChildViewById searches the root's children
      // rather than the root itself. A root of any other type throws ClassCastException here
      // instead of the missing-view exception.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.multi_select_toolbar;
      Toolbar multiSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectToolbar == null) {
        break missingId;
      }

      id = R.id.multi_select_toolbar_container;
      LinearLayout multiSelectToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectToolbarContainer == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.sort_and_filter_view;
      DataManipulationView sortAndFilterView = ViewBindings.findChildViewById(rootView, id);
      if (sortAndFilterView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentProgramsMineBinding((CoordinatorLayout) rootView, collapsingToolbar,
          fabCreate, list, mainContent, multiSelectToolbar, multiSelectToolbarContainer,
          searchOverlay, sortAndFilterView, swipeRefresh);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message is
    // readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
