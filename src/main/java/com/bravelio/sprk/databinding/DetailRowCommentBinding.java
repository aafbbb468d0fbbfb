/*
 * Binds the detail_row_comment layout, a LinearLayout root with three text views, a flag image and
 * a circular profile image. inflate builds the root and calls bind. bind looks up each child by
 * ID, stops at the first absent one and throws a NullPointerException naming it; if all are
 * present, it stores them in the constructor. The binding holds only these references.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bravelio.sprk.R;


public final class DetailRowCommentBinding {
  private final LinearLayout rootView;

  public final TextView body;

  public final TextView date;

  public final ImageView flagButton;

  public final TextView name;

  /**
   * Typed as CircularImageView from the com.mikhaellopez library, so the view in the layout must
   * be of that class for the cast in bind to succeed.
   */
  public final CircularImageView profileImage;

  private DetailRowCommentBinding(LinearLayout rootView, TextView body, TextView date,
      ImageView flagButton, TextView name, CircularImageView profileImage) {
    this.rootView = rootView;
    this.body = body;
    this.date = date;
    this.flagButton = flagButton;
    this.name = name;
    this.profileImage = profileImage;
  }

  public View getRoot() {
    return rootView;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static DetailRowCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailRowCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, and addView then attaches
    // only when asked. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.detail_row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowCommentBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups go body, date, flag_button, name, profile_image, and id is set before each one. If
      // only name is missing, the first three are found, the break follows the name check, and the
      // message names R.id.name.
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flag_button;
      ImageView flagButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // A view with this ID that is not a CircularImageView throws ClassCastException here instead
      // of being reported as missing.
      CircularImageView profileImage = (CircularImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new DetailRowCommentBinding((LinearLayout) rootView, body, date, flagButton, name,
          profileImage);
    }
    // The break leaves id at the failing lookup, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
