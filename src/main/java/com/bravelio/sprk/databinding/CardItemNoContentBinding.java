/*
 * Binds the no-content card layout, whose root is a ConstraintLayout. The binding has five
 * required children: a CardView, an inner ConstraintLayout, an arrow view and two text views. Both
 * inflate overloads end in bind, which finds each child by id in order and constructs the binding
 * only when all five are present. Otherwise bind throws NullPointerException naming the first
 * missing id. Unlike the other children, the arrow is stored as a plain View.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * Wraps card_item_no_content.xml.
 */
public final class CardItemNoContentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this layout's root must be one or binding throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final CardView addProgramCard;

  public final ConstraintLayout addProgramInnerLayout;

  /**
   * Typed as View, so it accepts whatever view type the layout uses under this id.
   */
  public final View noContentArrow;

  public final TextView noContentMessage;

  public final TextView noContentTitle;

  private CardItemNoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addProgramCard, @NonNull ConstraintLayout addProgramInnerLayout,
      @NonNull View noContentArrow, @NonNull TextView noContentMessage,
      @NonNull TextView noContentTitle) {
    this.rootView = rootView;
    this.addProgramCard = addProgramCard;
    this.addProgramInnerLayout = addProgramInnerLayout;
    this.noContentArrow = noContentArrow;
    this.noContentMessage = noContentMessage;
    this.noContentTitle = noContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs on it when attachToParent is true, so a
    // null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.card_item_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemNoContentBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup for the failure path after the block.
    int id;
    missingId: {
      // Stops at the first null. If add_program_card is found but add_program_inner_layout is not,
      // id is R.id.add_program_inner_layout at the break.
      id = R.id.add_program_card;
      CardView addProgramCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addProgramCard == null) {
        break missingId;
      }

      id = R.id.add_program_inner_layout;
      ConstraintLayout addProgramInnerLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addProgramInnerLayout == null) {
        break missingId;
      }

      id = R.id.no_content_arrow;
      // No cast, so only a missing id can fail here, never a type mismatch.
      View noContentArrow = ViewBindings.findChildViewById(rootView, id);
      if (noContentArrow == null) {
        break missingId;
      }

      id = R.id.no_content_message;
      TextView noContentMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.no_content_title;
      TextView noContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentTitle == null) {
        break missingId;
      }

      // All five children were found by this point.
      return new CardItemNoContentBinding((ConstraintLayout) rootView, addProgramCard,
          addProgramInnerLayout, noContentArrow, noContentMessage, noContentTitle);
    }
    // Names the missing view by resource name so the exception identifies it without decoding an
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
