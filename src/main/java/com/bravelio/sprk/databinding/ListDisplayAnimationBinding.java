/*
 * Binds the list_display_animation layout so callers get its RecyclerView and title TextView as
 * fields. inflate produces the detached root and hands it to bind, which requires both children
 * and throws a NullPointerException naming the first missing id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ListDisplayAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot; the root itself is exposed under
   * this name.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RecyclerView rcyItem;

  @NonNull
  public final TextView titleLabel;

  private ListDisplayAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull RecyclerView rcyItem,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.rcyItem = rcyItem;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and only
    // on request, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_display_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDisplayAnimationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.rcyItem;
      RecyclerView rcyItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyItem == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ListDisplayAnimationBinding((ConstraintLayout) rootView, contentView, rcyItem,
          titleLabel);
    }
    // If rcyItem is missing, the title is never looked up, so the message names rcyItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
