/*
 * Wraps a learning-standards header row that exposes no child views, only its LinearLayout root.
 * inflate creates the view, and bind checks for null before casting.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class DetailRowLearningStandardsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  private DetailRowLearningStandardsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DetailRowLearningStandardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowLearningStandardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view joins parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_row_learning_standards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowLearningStandardsHeaderBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message "rootView" here. Otherwise the cast
    // would let null through and produce a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DetailRowLearningStandardsHeaderBinding((LinearLayout) rootView);
  }
}
