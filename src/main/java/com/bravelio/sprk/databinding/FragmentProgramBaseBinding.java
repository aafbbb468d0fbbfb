/*
 * Holds typed references to the views of the program base layout, whose root is a
 * CoordinatorLayout. inflate creates the tree and passes its root to bind. bind looks up eight
 * views in a fixed order and constructs the binding only if all are found. The first missing view
 * ends the chain, and its resource name goes into a NullPointerException. mainContent is not
 * looked up: it is the root itself, so it and rootView are one object.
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


/**
 * A view binding class for the fragment_program_base.xml layout file.
 */
public final class FragmentProgramBaseBinding {
  /**
   * The same object as mainContent, because bind casts the root once for each field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind casts the view under R.id.collapsing_toolbar to AppBarLayout, so the layout must declare
   * that class or a subclass there.
   */
  @NonNull
  public final AppBarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * Assigned from the root rather than found by ID, so it needs no lookup and can never be the
   * missing view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout noContentContainer;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final TextView noContentTitle;

  /**
   * Typed only as View, so any view class under R.id.search_overlay passes bind.
   */
  @NonNull
  public final View searchOverlay;

  /**
   * The view under R.id.sort_and_filter_view must be a DataManipulationView, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DataManipulationView sortAndFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProgramBaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout collapsingToolbar, @NonNull RecyclerView list,
      @NonNull CoordinatorLayout mainContent, @NonNull LinearLayout noContentContainer,
      @NonNull TextView noContentMessage, @NonNull TextView noContentTitle,
      @NonNull View searchOverlay, @NonNull DataManipulationView sortAndFilterView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.mainContent = mainContent;
    this.noContentContainer = noContentContainer;
    this.noContentMessage = noContentMessage;
    this.noContentTitle = noContentTitle;
    this.searchOverlay = searchOverlay;
    this.sortAndFilterView = sortAndFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates FragmentProgramBaseBinding from the given LayoutInflater.
   */
  @NonNull
  public static FragmentProgramBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentProgramBaseBinding from the given LayoutInflater and attaches it to the
   * given parent view if attachToParent is set to true.
   */
  public static FragmentProgramBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_program_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view into an instance of FragmentProgramBaseBinding.
   */
  @NonNull
  public static FragmentProgramBaseBinding bind(@NonNull View root) {
      // Tracks the ID being looked up, so the error path can name the first missing view.
      int id;
      // Each step is nested inside the previous null check. A null result drops out of the block
      // to the throw, and only a full set of views reaches the return.
      missingId:
      {
          id = R.id.collapsing_toolbar;
          AppBarLayout collapsingToolbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
          if (collapsingToolbar != null) {
              id = R.id.list;
              RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
              if (list != null) {
                  // The root is cast to CoordinatorLayout without a lookup, which throws
                  // ClassCastException for any other root class. id still holds R.id.list at this
                  // point.
                  CoordinatorLayout mainContent = (CoordinatorLayout) root;
                  id = R.id.no_content_container;
                  LinearLayout noContentContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                  if (noContentContainer != null) {
                      id = R.id.no_content_message;
                      TextView noContentMessage = (TextView) ViewBindings.findChildViewById(root, id);
                      if (noContentMessage != null) {
                          id = R.id.no_content_title;
                          TextView noContentTitle = (TextView) ViewBindings.findChildViewById(root, id);
                          if (noContentTitle != null) {
                              id = R.id.search_overlay;
                              View searchOverlay = ViewBindings.findChildViewById(root, id);
                              if (searchOverlay != null) {
                                  id = R.id.sort_and_filter_view;
                                  DataManipulationView sortAndFilterView = (DataManipulationView) ViewBindings.findChildViewById(root, id);
                                  if (sortAndFilterView != null) {
                                      id = R.id.swipe_refresh;
                                      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                                      if (swipeRefresh != null) {
                                          // Reached only when all eight lookups succeeded. The
                                          // root is cast again for rootView.
                                          return new FragmentProgramBaseBinding((CoordinatorLayout) root, collapsingToolbar,
                                              list, mainContent, noContentContainer, noContentMessage,
                                              noContentTitle, searchOverlay, sortAndFilterView, swipeRefresh);
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
    // For example, if no_content_title is absent, the chain stops at that check with id equal to
    // R.id.no_content_title, and its full resource name is put into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
