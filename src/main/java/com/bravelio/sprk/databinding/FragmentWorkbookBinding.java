/*
 * Holds typed references to the workbook screen's views under a CoordinatorLayout root. These
 * cover a collapsing app bar, a swipe-to-refresh list, an empty-content panel, a signed-out card
 * with a sign-in button, a search overlay and a sort-and-filter control. inflate creates the tree
 * from fragment_workbook and passes it to bind. bind fetches thirteen children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. mainContent is not
 * looked up but is the root itself, so rootView and mainContent refer to the same object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bravelio.sprk.R;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;


public final class FragmentWorkbookBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Space centerPoint;

  @NonNull
  public final AppBarLayout collapsingToolbar;

  /**
   * Same object as rootView, exposed under its own name, so reading either gives the root
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout noContentContainer;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final TextView noContentTitle;

  @NonNull
  public final RelativeLayout notSignedInCard;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View searchOverlay;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInText;

  /**
   * A view class from this app's util package. bind casts the found view to it, so the layout must
   * declare that class or a subclass at sort_and_filter_view.
   */
  @NonNull
  public final DataManipulationView sortAndFilterView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public static FragmentWorkbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and the explicit addView below does the attaching.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentWorkbookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Space centerPoint, @NonNull AppBarLayout collapsingToolbar,
      @NonNull CoordinatorLayout mainContent, @NonNull RelativeLayout noContentContainer,
      @NonNull TextView noContentMessage, @NonNull TextView noContentTitle,
      @NonNull RelativeLayout notSignedInCard, @NonNull AppCompatImageView profileImage,
      @NonNull RecyclerView recyclerView, @NonNull View searchOverlay,
      @NonNull Button signInButton, @NonNull TextView signInText,
      @NonNull DataManipulationView sortAndFilterView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.noContentContainer = noContentContainer;
    this.noContentMessage = noContentMessage;
    this.noContentTitle = noContentTitle;
    this.notSignedInCard = notSignedInCard;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.searchOverlay = searchOverlay;
    this.signInButton = signInButton;
    this.signInText = signInText;
    this.sortAndFilterView = sortAndFilterView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentWorkbookBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run top to bottom in field order, so when several views are absent only the first,
    // starting from center_point, is reported.
    missingId: {
      id = R.id.center_point;
      Space centerPoint = (Space) ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      AppBarLayout collapsingToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Taken straight from rootView without a lookup, so id is not updated here and never names
      // this view in the error. A root of another type fails this cast with a ClassCastException
      // before any later lookup runs.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.no_content_container;
      RelativeLayout noContentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.not_signed_in_card;
      RelativeLayout notSignedInCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notSignedInCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_overlay;
      // No cast here, so the layout may use any View subclass for the overlay.
      View searchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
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

      return new FragmentWorkbookBinding((CoordinatorLayout) rootView, centerPoint,
          collapsingToolbar, mainContent, noContentContainer, noContentMessage, noContentTitle,
          notSignedInCard, profileImage, recyclerView, searchOverlay, signInButton, signInText,
          sortAndFilterView, swipeRefresh);
    }
    // id holds the last value assigned before the break, which in every path is the lookup that
    // returned null. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
