/*
 * Binds the list_item_display_animation layout, a MaterialCardView root containing an ImageView
 * and a LottieAnimationView, with the root also exposed as cardImage. inflate produces the
 * detached card and calls bind. bind finds imgDisplay and then lottieView, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bravelio.sprk.R;


public final class ListItemDisplayAnimationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imgDisplay;

  @NonNull
  public final LottieAnimationView lottieView;

  private ListItemDisplayAnimationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imgDisplay,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgDisplay = imgDisplay;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDisplayAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card itself; attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_display_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDisplayAnimationBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root of another class fails with
      // ClassCastException instead of the missing-view message.
      MaterialCardView cardImage = (MaterialCardView) rootView;

      id = R.id.imgDisplay;
      ImageView imgDisplay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDisplay == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new ListItemDisplayAnimationBinding((MaterialCardView) rootView, cardImage, imgDisplay,
          lottieView);
    }
    // If imgDisplay is missing, lottieView is never looked up and the message names imgDisplay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
