/*
 * Binds the "more" card layout, whose root is a RelativeLayout and which has six required
 * children: an inner LinearLayout, a description, an image, a title, a nested CardView and a
 * see-more title. Each inflate overload hands the inflated root to bind. bind resolves the
 * children in order and passes them to the private constructor. If any child is absent, no binding
 * is made and the first missing id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


/**
 * Wraps card_item_more.xml.
 */
public final class CardItemMoreBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind; a different root type throws ClassCastException before the
   * binding exists.
   */
  private final RelativeLayout rootView;

  /**
   * Like the other public views, set only after bind confirmed it is non-null.
   */
  public final LinearLayout cardInnerLayout;

  public final TextView moreItemDescription;

  public final ScalingImageView moreItemImage;

  public final TextView moreItemTitle;

  public final CardView moreItemsCard;

  public final TextView seeMoreTitle;

  private CardItemMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardInnerLayout, @NonNull TextView moreItemDescription,
      @NonNull ScalingImageView moreItemImage, @NonNull TextView moreItemTitle,
      @NonNull CardView moreItemsCard, @NonNull TextView seeMoreTitle) {
    this.rootView = rootView;
    this.cardInnerLayout = cardInnerLayout;
    this.moreItemDescription = moreItemDescription;
    this.moreItemImage = moreItemImage;
    this.moreItemTitle = moreItemTitle;
    this.moreItemsCard = moreItemsCard;
    this.seeMoreTitle = seeMoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; it is done by addView below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemMoreBinding bind(@NonNull View rootView) {
    // Stays assigned to the last attempted id when a break leaves the block.
    int id;
    missingId: {
      // Each step sets id before searching. For example, with the inner layout and description
      // present but more_item_image absent, id is R.id.more_item_image after the break and the
      // remaining three lookups are skipped.
      id = R.id.card_inner_layout;
      LinearLayout cardInnerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.id.more_item_description;
      TextView moreItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreItemDescription == null) {
        break missingId;
      }

      id = R.id.more_item_image;
      ScalingImageView moreItemImage =
          (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreItemImage == null) {
        break missingId;
      }

      id = R.id.more_item_title;
      TextView moreItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreItemTitle == null) {
        break missingId;
      }

      id = R.id.more_items_card;
      CardView moreItemsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (moreItemsCard == null) {
        break missingId;
      }

      id = R.id.see_more_title;
      TextView seeMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTitle == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups succeeded.
      return new CardItemMoreBinding((RelativeLayout) rootView, cardInnerLayout,
          moreItemDescription, moreItemImage, moreItemTitle, moreItemsCard, seeMoreTitle);
    }
    // The resource name rather than the raw integer goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
