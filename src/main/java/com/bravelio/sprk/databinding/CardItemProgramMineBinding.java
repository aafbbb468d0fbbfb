/*
 * Binds the card_item_program_mine layout to final, typed references for its RelativeLayout root
 * and seven child views; unlike the program card, it looks up no date, status or vertical line
 * views. inflate builds the tree and hands it to bind, which checks each child by id in order. The
 * binding is built only when all children are present. A missing child ends bind with a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class CardItemProgramMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type matches the cast bind applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView canvasTypeIcon;

  @NonNull
  public final CardView card;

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

  /**
   * Reached only from bind, once every child reference has been checked against null.
   */
  private CardItemProgramMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull LinearLayout cardInnerLayout, @NonNull SquareImageView programImage,
      @NonNull TextView programName, @NonNull FrameLayout selectionHighlight,
      @NonNull ImageView uploadingSpinner) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardInnerLayout = cardInnerLayout;
    this.programImage = programImage;
    this.programName = programName;
    this.selectionHighlight = selectionHighlight;
    this.uploadingSpinner = uploadingSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, which leaves the caller to place the
   * root.
   */
  @NonNull
  public static CardItemProgramMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemProgramMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_program_mine, parent, false);
    // Attaches here rather than through inflate's own flag, which would return the parent, so bind
    // always receives the inflated root itself. parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemProgramMineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    missingId: {
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_inner_layout;
      LinearLayout cardInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      // Example: if program_image is absent, the three lookups above have already passed and id
      // becomes R.id.program_image. The break then skips the last three lookups and the
      // constructor.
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

      return new CardItemProgramMineBinding((RelativeLayout) rootView, canvasTypeIcon, card,
          cardInnerLayout, programImage, programName, selectionHighlight, uploadingSpinner);
    }
    // Reached only by a break, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
