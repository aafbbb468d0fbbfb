/*
 * Binds detail_row_bottom_spacer, a RelativeLayout root holding one FrameLayout with ID bg_frame.
 * inflate builds the root, and bind checks for that child and throws a NullPointerException naming
 * the ID if it is absent.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;


public final class DetailRowBottomSpacerBinding {
  private final RelativeLayout rootView;

  public final FrameLayout bgFrame;

  private DetailRowBottomSpacerBinding(RelativeLayout rootView, FrameLayout bgFrame) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
  }

  public View getRoot() {
    return rootView;
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static DetailRowBottomSpacerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach, so layout params come from parent; the root is added with addView
   * only when attachToParent is true, which then needs a non-null parent.
   */
  public static DetailRowBottomSpacerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_row_bottom_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowBottomSpacerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_frame;
      FrameLayout bgFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for a root of any other type.
      return new DetailRowBottomSpacerBinding((RelativeLayout) rootView, bgFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
