/*
 * Gives typed access to the three text views of the detail_row_supplies layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up body, header
 * and sub_header in that order and constructs the binding only when all three exist. A caller
 * holding an already inflated row can call bind directly.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * View binding for the detail_row_supplies layout.
 */
public final class DetailRowSuppliesBinding {

  @NonNull
  public final TextView body;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subHeader;

  /**
   * Private, so every instance comes from bind with all three views already confirmed.
   */
  private DetailRowSuppliesBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView header, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.subHeader = subHeader;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DetailRowSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater; a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowSuppliesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the ID just tried. For example, a missing
    // sub_header leaves id at R.id.sub_header after body and header succeed.
    missingId: {
      id = com.bravelio.sprk.R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.bravelio.sprk.R.id.sub_header;
      TextView subHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException,
      // not with the missing-view message.
      return new DetailRowSuppliesBinding((LinearLayout) rootView, body, header, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
