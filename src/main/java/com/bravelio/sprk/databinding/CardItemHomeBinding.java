/*
 * Binds the home card layout, whose root is a RelativeLayout. The binding has seven required
 * children, including a nested CardView, a detail frame and image, a name, two image views and an
 * indicators container. inflate delegates to bind, which searches for each id in a fixed order.
 * bind constructs the binding only when every view is found; otherwise it throws naming the first
 * id that came back null. The fields are final, so the binding is a fixed snapshot of the views
 * found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


/**
 * Wraps card_item_home.xml.
 */
public final class CardItemHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, so a layout root of another type
   * fails at binding.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view below comes from a bind lookup that rejects null, so all are non-null on any
   * constructed binding.
   */
  public final ImageView canvasTypeIcon;

  public final CardView card;

  public final FrameLayout cardDetailFrame;

  public final ScalingImageView cardDetailImage;

  public final TextView cardDetailName;

  public final ImageView csfStarImage;

  public final RelativeLayout detailIndicators;

  private CardItemHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull CardView card,
      @NonNull FrameLayout cardDetailFrame, @NonNull ScalingImageView cardDetailImage,
      @NonNull TextView cardDetailName, @NonNull ImageView csfStarImage,
      @NonNull RelativeLayout detailIndicators) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.card = card;
    this.cardDetailFrame = cardDetailFrame;
    this.cardDetailImage = cardDetailImage;
    this.cardDetailName = cardDetailName;
    this.csfStarImage = csfStarImage;
    this.detailIndicators = detailIndicators;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemHomeBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      // Order matters for the error message only. If canvas_type_icon and card both exist but
      // card_detail_frame does not, id is R.id.card_detail_frame when the block is left. Later
      // views are not checked. A view of the wrong type under any of these ids throws
      // ClassCastException at its cast.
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

      id = R.id.card_detail_frame;
      FrameLayout cardDetailFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailFrame == null) {
        break missingId;
      }

      id = R.id.card_detail_image;
      ScalingImageView cardDetailImage =
          (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailImage == null) {
        break missingId;
      }

      id = R.id.card_detail_name;
      TextView cardDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardDetailName == null) {
        break missingId;
      }

      id = R.id.csf_star_image;
      ImageView csfStarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (csfStarImage == null) {
        break missingId;
      }

      id = R.id.detail_indicators;
      RelativeLayout detailIndicators =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailIndicators == null) {
        break missingId;
      }

      // Only reached once all seven views were found.
      return new CardItemHomeBinding((RelativeLayout) rootView, canvasTypeIcon, card,
          cardDetailFrame, cardDetailImage, cardDetailName, csfStarImage, detailIndicators);
    }
    // Converts the failed numeric id to its resource name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
