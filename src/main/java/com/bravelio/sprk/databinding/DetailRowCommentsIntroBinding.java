/*
 * Binds the detail_row_comments_intro layout, a LinearLayout root with a header, a write-comment
 * button and an included divider. bind finds the divider view first and wraps it in
 * DetailRowDividerBinding, then finds the header and button. Any child it cannot find ends the
 * method with a NullPointerException naming that child's ID. inflate creates the root and passes
 * it to bind.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class DetailRowCommentsIntroBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the included divider, so callers reach its children through this object
   * rather than the bare view.
   */
  public final DetailRowDividerBinding divider;

  public final TextView header;

  public final Button writeCommentButton;

  private DetailRowCommentsIntroBinding(LinearLayout rootView, DetailRowDividerBinding divider,
      TextView header, Button writeCommentButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.writeCommentButton = writeCommentButton;
  }

  public View getRoot() {
    return rootView;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static DetailRowCommentsIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailRowCommentsIntroBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching; addView attaches it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_comments_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailRowCommentsIntroBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Fetched as a plain View, because only the nested binding made from it is stored.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Built before the header lookup, so anything the divider's bind rejects surfaces before the
      // header or button are checked.
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.write_comment_button;
      Button writeCommentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (writeCommentButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DetailRowCommentsIntroBinding((LinearLayout) rootView, binding_divider, header,
          writeCommentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
