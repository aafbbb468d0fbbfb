/*
 * Binds the card_item_students_program layout to final, typed references for its RelativeLayout
 * root and nine child views. It includes a program_user text view that the other program cards do
 * not look up, and it has no uploading spinner. Either inflate overload creates the tree and
 * delegates to bind, which searches for each child by id in declaration order and builds the
 * binding only when all nine are present. The first absent child aborts with a
 * NullPointerException whose message holds that id's resource name, so one failure hides any later
 * ones.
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


public final class CardItemStudentsProgramBinding implements ViewBinding {
  /**
   * Private root, typed RelativeLayout because bind casts the inflated view to that class before
   * storing it.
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
  public final TextView programUser;

  @NonNull
  public final FrameLayout selectionHighlight;

  @NonNull
  public final TextView verticalLine;

  /**
   * Takes views already checked by bind; it is private so no caller can build a binding with null
   * children.
   */
  private CardItemStudentsProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull LinearLayout cardInnerLayout, @NonNull TextView programDate,
      @NonNull SquareImageView programImage, @NonNull TextView programName,
      @NonNull TextView programUser, @NonNull FrameLayout selectionHighlight,
      @NonNull TextView verticalLine) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardInnerLayout = cardInnerLayout;
    this.programDate = programDate;
    this.programImage = programImage;
    this.programName = programName;
    this.programUser = programUser;
    this.selectionHighlight = selectionHighlight;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the row is created detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static CardItemStudentsProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to inflate for LayoutParams only, and attaching happens below so bind always
   * gets the inflated root. A true flag needs a non-null parent.
   */
  @NonNull
  public static CardItemStudentsProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_item_students_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemStudentsProgramBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    // Breaking out of this block skips the return, so control reaches the error path with id
    // naming the missing child.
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

      id = R.id.program_user;
      TextView programUser = ViewBindings.findChildViewById(rootView, id);
      // Example: with the first six children present but no program_user, id becomes
      // R.id.program_user and the break fires here, so selection_highlight and vertical_line are
      // not searched.
      if (programUser == null) {
        break missingId;
      }

      id = R.id.selection_highlight;
      FrameLayout selectionHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectionHighlight == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      TextView verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // ClassCastException arises here if the layout root is not a RelativeLayout, even with all
      // nine children found.
      return new CardItemStudentsProgramBinding((RelativeLayout) rootView, canvasTypeIcon, card,
          cardInnerLayout, programDate, programImage, programName, programUser, selectionHighlight,
          verticalLine);
    }
    // Resolves the int id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
