/*
 * Gives typed access to the views of the lesson details layout, including a nested binding for its
 * toolbar. inflate builds the tree and hands it to bind. bind looks up each id under the root,
 * stops at the first one that is absent, and otherwise passes all the views to the private
 * constructor. Every view here is required, so each field is non-null and a missing id ends in an
 * exception that names it. The root must be a RelativeLayout.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;
import com.bravelio.sprk.widget.SPRKSwipeRefreshLayout;


import me.grantland.widget.AutofitLayout;

public final class FragmentLessonDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button assignActivityButton;

  @NonNull
  public final AutofitLayout assignActivityButtonContainer;

  @NonNull
  public final LinearLayout buttonSection;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final View mask;

  @NonNull
  public final LinearLayout premiumLearnMoreSection;

  @NonNull
  public final PagingRecyclerView recyclerView;

  @NonNull
  public final SPRKSwipeRefreshLayout swipeRefresh;

  /**
   * Holds a binding object, not a view, so the toolbar's own views are reached through it. Its
   * root is the view found under R.id.toolbar.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final Button viewStepsButton;

  @NonNull
  public final AutofitLayout viewStepsSection;

  private FragmentLessonDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button assignActivityButton,
      @NonNull AutofitLayout assignActivityButtonContainer, @NonNull LinearLayout buttonSection,
      @NonNull TextView learnMoreButton, @NonNull View mask,
      @NonNull LinearLayout premiumLearnMoreSection, @NonNull PagingRecyclerView recyclerView,
      @NonNull SPRKSwipeRefreshLayout swipeRefresh,
      @NonNull StudentDialogFragmentToolbarBinding toolbar,
      @NonNull Button viewStepsButton, @NonNull AutofitLayout viewStepsSection) {
    this.rootView = rootView;
    this.assignActivityButton = assignActivityButton;
    this.assignActivityButtonContainer = assignActivityButtonContainer;
    this.buttonSection = buttonSection;
    this.learnMoreButton = learnMoreButton;
    this.mask = mask;
    this.premiumLearnMoreSection = premiumLearnMoreSection;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.viewStepsButton = viewStepsButton;
    this.viewStepsSection = viewStepsSection;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the inflated RelativeLayout itself.
    // Passing attachToParent as true requires a non-null parent, which is used for addView.
    View root = inflater.inflate(R.layout.fragment_lesson_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonDetailsBinding bind(@NonNull View rootView) {
    // id tracks the last id tried, so the error path after a break can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.assign_activity_button;
      Button assignActivityButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (assignActivityButton == null) {
        break missingId;
      }

      id = R.id.assign_activity_button_container;
      AutofitLayout assignActivityButtonContainer = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
      if (assignActivityButtonContainer == null) {
        break missingId;
      }

      id = R.id.button_section;
      LinearLayout buttonSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.premium_learn_more_section;
      LinearLayout premiumLearnMoreSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (premiumLearnMoreSection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      PagingRecyclerView recyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SPRKSwipeRefreshLayout swipeRefresh = (SPRKSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked for null before the nested bind runs, so that bind
      // is never handed null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by StudentDialogFragmentToolbarBinding.bind against
      // this view, not against rootView.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      id = R.id.view_steps_button;
      Button viewStepsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewStepsButton == null) {
        break missingId;
      }

      id = R.id.view_steps_section;
      AutofitLayout viewStepsSection = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewStepsSection == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups. A tree with the wrong
      // root type therefore throws ClassCastException only after every required view was found.
      return new FragmentLessonDetailsBinding((RelativeLayout) rootView, assignActivityButton,
          assignActivityButtonContainer, buttonSection, learnMoreButton, mask,
          premiumLearnMoreSection, recyclerView, swipeRefresh, binding_toolbar, viewStepsButton,
          viewStepsSection);
    }
    // Example: if only view_steps_section is absent, every earlier lookup succeeds, the break
    // leaves id at R.id.view_steps_section, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
