/*
 * Binds a gallery item card with a CardView root and four required children: an icon, a date, an
 * image and a name. Either inflate overload ends in bind. bind checks the children one by one and
 * throws on the first missing id; it calls the private constructor only after all four are found.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.ScalingImageView;


/**
 * Wraps card_item_gallery_item.xml.
 */
public final class CardItemGalleryItemBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root must be a CardView or binding throws
   * ClassCastException.
   */
  private final CardView rootView;

  public final ImageView canvasTypeIcon;

  public final TextView date;

  public final ScalingImageView image;

  public final TextView name;

  private CardItemGalleryItemBinding(@NonNull CardView rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull TextView date,
      @NonNull ScalingImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.date = date;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater and handled by addView instead.
    // With a null parent that branch must not be taken.
    View root = inflater.inflate(R.layout.card_item_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGalleryItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup alive past the labeled block for the error message.
    int id;
    missingId: {
      // The first null ends the block. For example, if date and image are both missing, id stops
      // at R.id.date and image is never searched.
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ScalingImageView image = (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CardItemGalleryItemBinding((CardView) rootView, canvasTypeIcon, date, image,
          name);
    }
    // The resource name of the failed id makes the exception point at the exact view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
