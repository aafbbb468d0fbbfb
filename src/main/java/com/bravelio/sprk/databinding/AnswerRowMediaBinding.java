/*
 * Keeps direct references to the views of the answer_row_media layout so callers can use them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * once, in a fixed order, and passes them to the private constructor, which is the only place the
 * final fields are set. getRoot and getRootView return the same RelativeLayout.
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


public final class AnswerRowMediaBinding {
  /**
   * The inflated or supplied root view. getRoot exposes it as a View and getRootView as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardSection;

  @NonNull
  public final View divider;

  @NonNull
  public final ScalingImageView image;

  @NonNull
  public final CardView mediaCard;

  @NonNull
  public final TextView noUploadLabel;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public static AnswerRowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AnswerRowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. Inflating with attach true would return the parent
    // rather than the new root that bind needs. parent still supplies layout params, and attaching
    // is done through addView. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.answer_row_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private AnswerRowMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardSection, @NonNull View divider, @NonNull ScalingImageView image,
      @NonNull CardView mediaCard, @NonNull TextView noUploadLabel, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.cardSection = cardSection;
    this.divider = divider;
    this.image = image;
    this.mediaCard = mediaCard;
    this.noUploadLabel = noUploadLabel;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public static AnswerRowMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if card_section is found but divider is not, id still equals R.id.divider when the
    // block is left, so divider is the id reported.
    missingId: {
      id = R.id.card_section;
      RelativeLayout cardSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ScalingImageView image = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_card;
      CardView mediaCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      id = R.id.no_upload_label;
      TextView noUploadLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noUploadLabel == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException. The child casts
      // above fail the same way when a view with a matching id has another type.
      return new AnswerRowMediaBinding((RelativeLayout) rootView, cardSection, divider, image,
          mediaCard, noUploadLabel, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
