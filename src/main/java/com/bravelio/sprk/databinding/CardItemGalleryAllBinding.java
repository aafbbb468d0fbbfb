/*
 * Binds the gallery card layout whose root is a CardView. inflate loads the layout and passes the
 * root to bind. bind finds four required child views by id and builds the binding only when all of
 * them are present; otherwise it throws with the name of the first one missing.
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
 * Wraps card_item_gallery_all.xml.
 */
public final class CardItemGalleryAllBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so a root of another type throws ClassCastException during
   * binding rather than later in getRoot.
   */
  private final CardView rootView;

  public final ImageView canvasTypeIcon;

  public final TextView programDate;

  public final ScalingImageView programImage;

  public final TextView programName;

  private CardItemGalleryAllBinding(@NonNull CardView rootView,
      @NonNull ImageView canvasTypeIcon, @NonNull TextView programDate,
      @NonNull ScalingImageView programImage, @NonNull TextView programName) {
    this.rootView = rootView;
    this.canvasTypeIcon = canvasTypeIcon;
    this.programDate = programDate;
    this.programImage = programImage;
    this.programName = programName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGalleryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGalleryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.card_item_gallery_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGalleryAllBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the labeled block can name
    // it.
    int id;
    missingId: {
      // Checked in this order. With the icon and date present but the image absent, id is
      // R.id.program_image at the break, and that is the name in the exception.
      id = R.id.canvas_type_icon;
      ImageView canvasTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasTypeIcon == null) {
        break missingId;
      }

      id = R.id.program_date;
      TextView programDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programDate == null) {
        break missingId;
      }

      id = R.id.program_image;
      ScalingImageView programImage =
          (ScalingImageView) ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      return new CardItemGalleryAllBinding((CardView) rootView, canvasTypeIcon, programDate,
          programImage, programName);
    }
    // Only reached via a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
