/*
 * Binds the lesson_step_card layout, rooted at a RelativeLayout, to typed fields for its seven
 * child views, including a RecyclerView and an ExpandableLayout. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and pass the root to bind. bind
 * checks each id in turn, from card_content_recycler_view to step_title, and stops at the first
 * one it cannot find, throwing a NullPointerException with that id's resource name. A binding is
 * constructed only when all seven are present.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ExpandableLayout;


public final class LessonStepCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cardContentRecyclerView;

  @NonNull
  public final ImageView cardFoldButton;

  /**
   * Declared as the app's own ExpandableLayout widget; the cast in bind requires the view with
   * this id to be that class or a subclass of it.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final RelativeLayout stepHeader;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final FrameLayout stepNumberBg;

  @NonNull
  public final TextView stepTitle;

  private LessonStepCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cardContentRecyclerView, @NonNull ImageView cardFoldButton,
      @NonNull ExpandableLayout expandableLayout, @NonNull RelativeLayout stepHeader,
      @NonNull TextView stepNumber, @NonNull FrameLayout stepNumberBg,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.cardContentRecyclerView = cardContentRecyclerView;
    this.cardFoldButton = cardFoldButton;
    this.expandableLayout = expandableLayout;
    this.stepHeader = stepHeader;
    this.stepNumber = stepNumber;
    this.stepNumberBg = stepNumberBg;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonStepCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonStepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflater never attaches; the result is always
    // the card's root, which is what bind expects.
    View root = inflater.inflate(R.layout.lesson_step_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonStepCardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path with id still set.
    missingId: {
      id = R.id.card_content_recycler_view;
      RecyclerView cardContentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.card_fold_button;
      ImageView cardFoldButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardFoldButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.step_header;
      RelativeLayout stepHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_number_bg;
      FrameLayout stepNumberBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepNumberBg == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout fails here with
      // ClassCastException even though all children were found.
      return new LessonStepCardBinding((RelativeLayout) rootView, cardContentRecyclerView,
          cardFoldButton, expandableLayout, stepHeader, stepNumber, stepNumberBg, stepTitle);
    }
    // For example, if step_number is missing, the five earlier views were found and the exception
    // names step_number; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
