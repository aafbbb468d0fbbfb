/*
 * Binds the dialog_display_animation layout to typed fields. inflate creates the view tree, bind
 * finds five required children under a ConstraintLayout root, and the private constructor stores
 * them. A missing child makes bind throw with that child's resource name. Otherwise every field
 * holds a live view from the one tree that getRoot returns.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogDisplayAnimationBinding {
  @NonNull
  public final ImageButton dialogClose;

  /**
   * loading is required like the rest, so bind throws if the layout no longer contains it.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * rcyImage and scrollAnimation are looked up independently; bind does not check whether one sits
   * inside the other.
   */
  @NonNull
  public final RecyclerView rcyImage;

  @NonNull
  public final NestedScrollView scrollAnimation;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  private final ConstraintLayout rootView;

  private DialogDisplayAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogClose, @NonNull ProgressBar loading,
      @NonNull RecyclerView rcyImage, @NonNull NestedScrollView scrollAnimation,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.loading = loading;
    this.rcyImage = rcyImage;
    this.scrollAnimation = scrollAnimation;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload's delegate target, attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_display_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayAnimationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rcyImage;
      RecyclerView rcyImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyImage == null) {
        break missingId;
      }

      id = R.id.scrollAnimation;
      // The view under R.id.scrollAnimation must be a NestedScrollView or a subclass, or this cast
      // throws ClassCastException.
      NestedScrollView scrollAnimation = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollAnimation == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast is the last step and throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new DialogDisplayAnimationBinding((ConstraintLayout) rootView, dialogClose, loading,
          rcyImage, scrollAnimation, titleLabel);
    }
    // For example, with dialog_close and loading found but rcyImage absent, id is R.id.rcyImage,
    // and the exception message ends with id/rcyImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
