/*
 * Binds the main home layout, whose root is a SwipeRefreshLayout, to fields. bind finds five
 * included category sections and a no-content section by ID, and wraps each in its own nested
 * binding through that binding's bind. The homeSections RelativeLayout is kept as a plain view,
 * and the root itself is reused as swipeRefresh. Lookups stop at the first missing ID and throw a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentMainHomeBinding {
  /**
   * Same object as swipeRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Five fields share this nested binding type, and each wraps the view found under a different
   * ID, so working through one section leaves the others untouched.
   */
  @NonNull
  public final HomeCategoryItemWithIndicatorsBinding homeFeaturedActivities;

  @NonNull
  public final HomeCategoryItemWithIndicatorsBinding homeFeaturedPrograms;

  @NonNull
  public final HomeCategoryItemWithIndicatorsBinding homeGettingStarted;

  @NonNull
  public final HomeCategoryItemWithIndicatorsBinding homeRecentActivities;

  @NonNull
  public final HomeCategoryItemWithIndicatorsBinding homeRecentPrograms;

  @NonNull
  public final RelativeLayout homeSections;

  /**
   * Nested binding for the view with ID paging_no_content.
   */
  @NonNull
  public final PagingNoContentBinding pagingNoContent;

  /**
   * Not looked up by ID: it is the root view cast to SwipeRefreshLayout, so it and getRoot refer
   * to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMainHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull HomeCategoryItemWithIndicatorsBinding homeFeaturedActivities,
      @NonNull HomeCategoryItemWithIndicatorsBinding homeFeaturedPrograms,
      @NonNull HomeCategoryItemWithIndicatorsBinding homeGettingStarted,
      @NonNull HomeCategoryItemWithIndicatorsBinding homeRecentActivities,
      @NonNull HomeCategoryItemWithIndicatorsBinding homeRecentPrograms,
      @NonNull RelativeLayout homeSections, @NonNull PagingNoContentBinding pagingNoContent,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.homeFeaturedActivities = homeFeaturedActivities;
    this.homeFeaturedPrograms = homeFeaturedPrograms;
    this.homeGettingStarted = homeGettingStarted;
    this.homeRecentActivities = homeRecentActivities;
    this.homeRecentPrograms = homeRecentPrograms;
    this.homeSections = homeSections;
    this.pagingNoContent = pagingNoContent;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.home_featured_activities;
      // Each included section is checked for presence first and bound second, so a missing section
      // gives this method's missing-ID error before its nested bind is ever called.
      View homeFeaturedActivities = ViewBindings.findChildViewById(rootView, id);
      if (homeFeaturedActivities == null) {
        break missingId;
      }
      // Runs before the next lookup, so any exception thrown by this nested bind surfaces before
      // later IDs are checked.
      HomeCategoryItemWithIndicatorsBinding binding_homeFeaturedActivities = HomeCategoryItemWithIndicatorsBinding.bind(homeFeaturedActivities);

      id = R.id.home_featured_programs;
      View homeFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
      if (homeFeaturedPrograms == null) {
        break missingId;
      }
      HomeCategoryItemWithIndicatorsBinding binding_homeFeaturedPrograms = HomeCategoryItemWithIndicatorsBinding.bind(homeFeaturedPrograms);

      id = R.id.home_getting_started;
      View homeGettingStarted = ViewBindings.findChildViewById(rootView, id);
      if (homeGettingStarted == null) {
        break missingId;
      }
      HomeCategoryItemWithIndicatorsBinding binding_homeGettingStarted = HomeCategoryItemWithIndicatorsBinding.bind(homeGettingStarted);

      id = R.id.home_recent_activities;
      View homeRecentActivities = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentActivities == null) {
        break missingId;
      }
      HomeCategoryItemWithIndicatorsBinding binding_homeRecentActivities = HomeCategoryItemWithIndicatorsBinding.bind(homeRecentActivities);

      id = R.id.home_recent_programs;
      View homeRecentPrograms = ViewBindings.findChildViewById(rootView, id);
      if (homeRecentPrograms == null) {
        break missingId;
      }
      HomeCategoryItemWithIndicatorsBinding binding_homeRecentPrograms = HomeCategoryItemWithIndicatorsBinding.bind(homeRecentPrograms);

      id = R.id.home_sections;
      // The one section kept as a plain view; a ClassCastException results if the view with this
      // ID is not a RelativeLayout.
      RelativeLayout homeSections = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSections == null) {
        break missingId;
      }

      id = R.id.paging_no_content;
      View pagingNoContent = ViewBindings.findChildViewById(rootView, id);
      if (pagingNoContent == null) {
        break missingId;
      }
      PagingNoContentBinding binding_pagingNoContent = PagingNoContentBinding.bind(pagingNoContent);

      // findChildViewById searches the root's children, not the root itself, so the root is taken
      // here by casting; a root that is not a SwipeRefreshLayout throws a ClassCastException at
      // this line.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The root is cast a second time here; both casts yield the same object, stored in both
      // rootView and swipeRefresh.
      return new FragmentMainHomeBinding((SwipeRefreshLayout) rootView, binding_homeFeaturedActivities,
          binding_homeFeaturedPrograms, binding_homeGettingStarted, binding_homeRecentActivities,
          binding_homeRecentPrograms, homeSections, binding_pagingNoContent, swipeRefresh);
    }
    // If home_sections is absent, all five category sections have already been found and bound, id
    // is R.id.home_sections, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
