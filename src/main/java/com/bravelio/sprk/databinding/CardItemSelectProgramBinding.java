/*
 * Binds the card_item_select_program layout, whose root is a CardView, to final, typed references
 * for that root and six child views. With the CardView as root, the child lookups include no card
 * id. inflate passes the new tree to bind, which checks the children by id in a fixed order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class CardItemSelectProgramBinding implements ViewBinding {
  /**
   * Typed CardView to match the cast in bind, so getRoot returns it without further casting by
   * callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView canvasTypeIcon;

  @NonNull
  public final LinearLayout cardInnerLayout;

  @NonNull
  public final SquareImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final FrameLayout selectionHighlight;

  @NonNull
  public final ImageView uploadingSpinner;

  private CardItemSelectProgramBinding(@NonNull CardView rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull LinearLayout cardInnerLayout,
      @NonNull SquareImageView programImage, @NonNull TextView programName,
      @NonNull FrameLayout selectionHighlight, @NonNull ImageView uploadingSpinner) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.cardInnerLayout = cardInnerLayout;
    this.programImage = programImage;
    this.programName = programName;
    this.selectionHighlight = selectionHighlight;
    this.uploadingSpinner = uploadingSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container LayoutParams are applied and the card is not attached.
   */
  @NonNull
  public static CardItemSelectProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_select_program, parent, false);
    // A true flag requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemSelectProgramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id behind for the message
    // after the block.
    missingId: {
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.card_inner_layout;
      LinearLayout cardInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.id.program_image;
      SquareImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      // Example: if program_name is found but selection_highlight is not, id is
      // R.id.selection_highlight when the break runs, and uploading_spinner is never looked up.
      id = R.id.selection_highlight;
      FrameLayout selectionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectionHighlight == null) {
        break missingId;
      }

      id = R.id.uploading_spinner;
      ImageView uploadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSpinner == null) {
        break missingId;
      }

      // Only this return exits normally; a root that is not a CardView throws ClassCastException
      // here.
      return new CardItemSelectProgramBinding((CardView) rootView, canvasTypeIcon, cardInnerLayout,
          programImage, programName, selectionHighlight, uploadingSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
