/*
 * Binds the detail_row_title layout, whose LinearLayout root holds a single required text view,
 * detail_title. inflate creates the layout and calls bind, which either returns a binding holding
 * both views or throws naming the missing ID.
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
 * View binding for the detail_row_title layout.
 */
public final class DetailRowTitleBinding {

  @NonNull
  public final TextView detailTitle;

  @NonNull
  private final LinearLayout rootView;

  private DetailRowTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.detailTitle = detailTitle;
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
  public static DetailRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and is built without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out of this block other than the return is a missing
    // detail_title, so the message always names that ID.
    missingId: {
      id = com.bravelio.sprk.R.id.detail_title;
      TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      return new DetailRowTitleBinding((LinearLayout) rootView, detailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
