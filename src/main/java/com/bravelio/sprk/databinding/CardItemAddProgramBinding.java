/*
 * Binds the card_item_add_program layout: a CardView, a SquareImageView, a TextView and a
 * LinearLayout under a RelativeLayout root. The inflate overloads build the root and pass it to
 * bind. bind finds the four children in order and builds the binding only if all exist, otherwise
 * throwing with the first missing id. The public fields stay fixed for the life of the binding.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SquareImageView;


public final class CardItemAddProgramBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView addProgramCard;

  @NonNull
  public final SquareImageView addProgramImage;

  @NonNull
  public final TextView addProgramName;

  @NonNull
  public final LinearLayout cardInnerLayout;

  @NonNull
  public static CardItemAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CardItemAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is inflated without attaching so that it, not the parent, reaches bind.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_item_add_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private CardItemAddProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView addProgramCard, @NonNull SquareImageView addProgramImage,
      @NonNull TextView addProgramName, @NonNull LinearLayout cardInnerLayout) {
    this.rootView = rootView;
    this.addProgramCard = addProgramCard;
    this.addProgramImage = addProgramImage;
    this.addProgramName = addProgramName;
    this.cardInnerLayout = cardInnerLayout;
  }

  /**
   * Lookups go add_program_card, add_program_image, add_program_name, card_inner_layout. A null
   * result stops the search at that id.
   */
  @NonNull
  public static CardItemAddProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: a layout lacking add_program_image and card_inner_layout reports only
    // add_program_image, since the search stops there.
    missingId: {
      id = R.id.add_program_card;
      CardView addProgramCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addProgramCard == null) {
        break missingId;
      }

      // Cast to SquareImageView, so a view with this id but another type throws ClassCastException
      // rather than being reported as missing.
      id = R.id.add_program_image;
      SquareImageView addProgramImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (addProgramImage == null) {
        break missingId;
      }

      id = R.id.add_program_name;
      TextView addProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addProgramName == null) {
        break missingId;
      }

      id = R.id.card_inner_layout;
      LinearLayout cardInnerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CardItemAddProgramBinding((RelativeLayout) rootView, addProgramCard,
          addProgramImage, addProgramName, cardInnerLayout);
    }
    // The readable resource name, such as one ending in id/add_program_image, is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
