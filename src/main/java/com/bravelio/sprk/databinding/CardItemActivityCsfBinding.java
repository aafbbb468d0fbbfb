/*
 * Binds the card_item_activity_csf layout. It exposes the same five child ids and view types as
 * CardItemActivityBinding, so both layouts must keep matching ids. The root is inflated and passed
 * to bind, which looks up each child once, in a fixed order. The binding is built only when every
 * child is present, and otherwise bind throws with the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


public final class CardItemActivityCsfBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView csfStarImage;

  @NonNull
  public final FrameLayout lessonFrame;

  @NonNull
  public final ScalingImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public static CardItemActivityCsfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CardItemActivityCsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this call returns the new root. Attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_item_activity_csf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private CardItemActivityCsfBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView csfStarImage, @NonNull FrameLayout lessonFrame,
      @NonNull ScalingImageView programImage, @NonNull TextView programName) {
    this.rootView = rootView;
    this.card = card;
    this.csfStarImage = csfStarImage;
    this.lessonFrame = lessonFrame;
    this.programImage = programImage;
    this.programName = programName;
  }

  /**
   * The search covers views beneath rootView, in the order card, csf_star_image, lesson_frame,
   * program_image, program_name.
   */
  @NonNull
  public static CardItemActivityCsfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if only program_name is absent, the first four lookups succeed and id ends as
    // R.id.program_name.
    missingId: {
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.csf_star_image;
      ImageView csfStarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (csfStarImage == null) {
        break missingId;
      }

      id = R.id.lesson_frame;
      FrameLayout lessonFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonFrame == null) {
        break missingId;
      }

      // This view must be a ScalingImageView. A view of any other type with this id throws
      // ClassCastException here.
      id = R.id.program_image;
      ScalingImageView programImage = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CardItemActivityCsfBinding((RelativeLayout) rootView, card, csfStarImage,
          lessonFrame, programImage, programName);
    }
    // getResourceName yields the package:type/entry form, so the message ends with text such as
    // id/program_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
