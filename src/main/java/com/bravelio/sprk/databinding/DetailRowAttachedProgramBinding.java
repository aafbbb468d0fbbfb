/*
 * Binds the detail_row_attached_program layout, whose RelativeLayout root holds text views, three
 * buttons and two included sub-layouts. bind finds each child by ID in turn. For the program card
 * and the divider it wraps the found view in that sub-layout's own binding class, so callers reach
 * their children through attachedProgramCard and divider rather than through plain views. inflate
 * creates the root and passes it to bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class DetailRowAttachedProgramBinding {
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included program card, built from the view found under
   * attached_program_card.
   */
  public final CardItemProgramBinding attachedProgramCard;

  public final DetailRowDividerBinding divider;

  public final TextView header;

  public final Button replaceButton;

  public final Button resetButton;

  public final TextView subHeader;

  public final Button viewButton;

  private DetailRowAttachedProgramBinding(RelativeLayout rootView,
      CardItemProgramBinding attachedProgramCard, DetailRowDividerBinding divider, TextView header,
      Button replaceButton, Button resetButton, TextView subHeader, Button viewButton) {
    this.rootView = rootView;
    this.attachedProgramCard = attachedProgramCard;
    this.divider = divider;
    this.header = header;
    this.replaceButton = replaceButton;
    this.resetButton = resetButton;
    this.subHeader = subHeader;
    this.viewButton = viewButton;
  }

  public View getRoot() {
    return rootView;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static DetailRowAttachedProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailRowAttachedProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.detail_row_attached_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowAttachedProgramBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.attached_program_card;
      // Fetched as a plain View because the binding stores the nested binding built from it, not
      // the view.
      View attachedProgramCard = ViewBindings.findChildViewById(rootView, id);
      if (attachedProgramCard == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before any later lookup, so
      // anything it rejects is raised before the header and buttons are checked.
      CardItemProgramBinding binding_attachedProgramCard = CardItemProgramBinding.bind(attachedProgramCard);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped the same way, giving callers typed access to the divider layout's
      // own children.
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.replace_button;
      Button replaceButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (replaceButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.view_button;
      Button viewButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new DetailRowAttachedProgramBinding((RelativeLayout) rootView,
          binding_attachedProgramCard, binding_divider, header, replaceButton, resetButton,
          subHeader, viewButton);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
