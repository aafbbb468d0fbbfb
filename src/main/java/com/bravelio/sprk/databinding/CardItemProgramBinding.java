/*
 * Binds the card_item_program layout to final, typed references for its RelativeLayout root and
 * ten child views. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds. The first child not found ends the search with a NullPointerException naming its id,
 * so children after it are not checked. An instance holds only these view references and never
 * changes them.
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


public final class CardItemProgramBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed RelativeLayout because bind casts the inflated root
   * to that class.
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
  public final TextView programDate;

  @NonNull
  public final SquareImageView programImage;

  @NonNull
  public final TextView programName;

  @NonNull
  public final FrameLayout selectionHighlight;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final ImageView uploadingSpinner;

  @NonNull
  public final TextView verticalLine;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private CardItemProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull LinearLayout cardInnerLayout, @NonNull TextView programDate,
      @NonNull SquareImageView programImage, @NonNull TextView programName,
      @NonNull FrameLayout selectionHighlight, @NonNull TextView statusIndicator,
      @NonNull ImageView uploadingSpinner, @NonNull TextView verticalLine) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardInnerLayout = cardInnerLayout;
    this.programDate = programDate;
    this.programImage = programImage;
    this.programName = programName;
    this.selectionHighlight = selectionHighlight;
    this.statusIndicator = statusIndicator;
    this.uploadingSpinner = uploadingSpinner;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from a container and stays
   * detached.
   */
  @NonNull
  public static CardItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to inflate only to supply LayoutParams, and attaching is
   * done separately below. A true attachToParent with a null parent fails at parent.addView.
   */
  @NonNull
  public static CardItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemProgramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    // Leaving this labeled block by break leaves id set to the child that was not found; a full
    // pass returns from inside it.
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
      // Example: with canvas_type_icon and card found but no card_inner_layout, control breaks
      // here with id set to R.id.card_inner_layout, and the seven later lookups never run.
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.id.program_date;
      TextView programDate = ViewBindings.findChildViewById(rootView, id);
      if (programDate == null) {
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

      id = R.id.selection_highlight;
      FrameLayout selectionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectionHighlight == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      TextView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.uploading_spinner;
      ImageView uploadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSpinner == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      TextView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other class throws
      // ClassCastException here, after all ten children were found.
      return new CardItemProgramBinding((RelativeLayout) rootView, canvasTypeIcon, card,
          cardInnerLayout, programDate, programImage, programName, selectionHighlight,
          statusIndicator, uploadingSpinner, verticalLine);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
