/*
 * Wraps a divider row whose layout has no child views looked up by id, so the binding holds only
 * its LinearLayout root.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class DetailRowDividerBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailRowDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DetailRowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached afterward only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a
    // LinearLayout fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailRowDividerBinding((LinearLayout) rootView);
  }
}
