/*
 * Binds the detail_row_delete_challenge layout, a LinearLayout root holding a background frame, a
 * delete button and an included divider. bind finds the frame and button first, then the divider,
 * which it wraps in DetailRowDividerBinding. A missing child ends bind with a NullPointerException
 * naming its ID. inflate builds the root and passes it to bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravelio.sprk.R;


public final class DetailRowDeleteChallengeBinding {
  private final LinearLayout rootView;

  public final FrameLayout bgFrame;

  public final Button deleteButton;

  /**
   * Nested binding for the divider. It is found last, so a missing divider is reported only after
   * bg_frame and delete_button have been found.
   */
  public final DetailRowDividerBinding divider;

  private DetailRowDeleteChallengeBinding(LinearLayout rootView, FrameLayout bgFrame,
      Button deleteButton, DetailRowDividerBinding divider) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
    this.deleteButton = deleteButton;
    this.divider = divider;
  }

  public View getRoot() {
    return rootView;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static DetailRowDeleteChallengeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailRowDeleteChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // No attach during inflation; addView attaches the root when attachToParent is true, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_delete_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowDeleteChallengeBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the failing ID survives the break. If delete_button is
      // absent, the message names delete_button and the divider is never looked up.
      id = R.id.bg_frame;
      FrameLayout bgFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs only after the divider view was found, since findChildViewById
      // returning null breaks out first.
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      // Casting the root throws ClassCastException for a view that is not a LinearLayout.
      return new DetailRowDeleteChallengeBinding((LinearLayout) rootView, bgFrame, deleteButton,
          binding_divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
