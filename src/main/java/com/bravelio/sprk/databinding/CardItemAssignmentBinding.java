/*
 * Binds the card_item_assignment layout: a CardView, two TextViews and a ScalingImageView under a
 * RelativeLayout root. inflate hands the new root to bind. bind checks the four children in a
 * fixed order and builds the binding only when all are found. The fields are final and set once,
 * through the private constructor.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


public final class CardItemAssignmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView classCount;

  @NonNull
  public final ScalingImageView lessonImage;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public static CardItemAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CardItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call yields the new root for bind. Attaching, when requested, is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.card_item_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private CardItemAssignmentBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull TextView classCount, @NonNull ScalingImageView lessonImage,
      @NonNull TextView lessonName) {
    this.rootView = rootView;
    this.card = card;
    this.classCount = classCount;
    this.lessonImage = lessonImage;
    this.lessonName = lessonName;
  }

  /**
   * Children are searched beneath rootView in the order card, class_count, lesson_image,
   * lesson_name, and the first absent one ends the search.
   */
  @NonNull
  public static CardItemAssignmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: card and class_count found, lesson_image missing. id is R.id.lesson_image when the
    // block is left, and lesson_name is never checked.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.class_count;
      TextView classCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classCount == null) {
        break missingId;
      }

      id = R.id.lesson_image;
      ScalingImageView lessonImage = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (lessonImage == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new CardItemAssignmentBinding((RelativeLayout) rootView, card, classCount, lessonImage,
          lessonName);
    }
    // The resource name lets the message show which id was missing, for example one ending in
    // id/lesson_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
