/*
 * Holds typed references to the twelve named child views of the fast_class_my_program_item layout
 * and to its ConstraintLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a view inflated elsewhere. It finds each child by ID,
 * casts it, and hands all of them to the private constructor. An instance exists only after every
 * lookup has succeeded, so each public field is non-null from construction on and is never
 * reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class FastClassMyProgramItemBinding {
  /**
   * Kept private and reached through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView canvasTypeIcon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardInnerLayout;

  @NonNull
  public final RelativeLayout imageView;

  @NonNull
  public final SquareImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final ImageView programShareImage;

  @NonNull
  public final FrameLayout selectionHighlight;

  @NonNull
  public final ImageView sharedWithClassmatesImage;

  @NonNull
  public final ImageView sharedWithTeacherImage;

  @NonNull
  public final RelativeLayout sharingIsCaringRibbon;

  @NonNull
  public final ImageView uploadingSpinner;

  /**
   * Private, so bind is the only way to get an instance; it stores the views as given and checks
   * nothing itself.
   */
  private FastClassMyProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull ConstraintLayout cardInnerLayout, @NonNull RelativeLayout imageView,
      @NonNull SquareImageView programImage, @NonNull TextView programName,
      @NonNull ImageView programShareImage, @NonNull FrameLayout selectionHighlight,
      @NonNull ImageView sharedWithClassmatesImage, @NonNull ImageView sharedWithTeacherImage,
      @NonNull RelativeLayout sharingIsCaringRibbon, @NonNull ImageView uploadingSpinner) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardInnerLayout = cardInnerLayout;
    this.imageView = imageView;
    this.programImage = programImage;
    this.programName = programName;
    this.programShareImage = programShareImage;
    this.selectionHighlight = selectionHighlight;
    this.sharedWithClassmatesImage = sharedWithClassmatesImage;
    this.sharedWithTeacherImage = sharedWithTeacherImage;
    this.sharingIsCaringRibbon = sharingIsCaringRibbon;
    this.uploadingSpinner = uploadingSpinner;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastClassMyProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastClassMyProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the step below, so this call returns the inflated root, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fast_class_my_program_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is cast to its declared type, so a view of another class under one of these IDs
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FastClassMyProgramItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it; only
    // the return inside the block skips that code.
    missingId: {
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_inner_layout;
      ConstraintLayout cardInnerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      RelativeLayout imageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.program_image;
      SquareImageView programImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.program_share_image;
      ImageView programShareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (programShareImage == null) {
        break missingId;
      }

      id = R.id.selection_highlight;
      FrameLayout selectionHighlight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectionHighlight == null) {
        break missingId;
      }

      id = R.id.shared_with_classmates_image;
      ImageView sharedWithClassmatesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharedWithClassmatesImage == null) {
        break missingId;
      }

      id = R.id.shared_with_teacher_image;
      ImageView sharedWithTeacherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharedWithTeacherImage == null) {
        break missingId;
      }

      id = R.id.sharing_is_caring_ribbon;
      RelativeLayout sharingIsCaringRibbon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharingIsCaringRibbon == null) {
        break missingId;
      }

      id = R.id.uploading_spinner;
      ImageView uploadingSpinner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (uploadingSpinner == null) {
        break missingId;
      }

      // rootView itself is cast here, so the layout's root must be a ConstraintLayout.
      return new FastClassMyProgramItemBinding((ConstraintLayout) rootView, canvasTypeIcon, card,
          cardInnerLayout, imageView, programImage, programName, programShareImage,
          selectionHighlight, sharedWithClassmatesImage, sharedWithTeacherImage,
          sharingIsCaringRibbon, uploadingSpinner);
    }
    // id still holds the ID of the first lookup that failed, because later lookups never run. For
    // example, if card_inner_layout is absent, canvas_type_icon and card have already been found,
    // and the message carries the package:type/entry name of card_inner_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
