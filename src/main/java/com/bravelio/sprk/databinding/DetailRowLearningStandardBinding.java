/*
 * Wraps the learning-standard row: a LinearLayout root with one TextView found by id. With only
 * one child to check, bind uses a plain if rather than a labeled block and throws with the
 * resource name of the missing id.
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


public final class DetailRowLearningStandardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView standardList;

  private DetailRowLearningStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView standardList) {
    this.rootView = rootView;
    this.standardList = standardList;
  }

  @NonNull
  public static DetailRowLearningStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowLearningStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false supplies layout params only. addView follows
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_row_learning_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowLearningStandardBinding bind(@NonNull View rootView) {
    int id = R.id.standard_list;
    TextView standardList = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (standardList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only after standardList was found. The root must be a LinearLayout or the cast
    // throws.
    return new DetailRowLearningStandardBinding((LinearLayout) rootView, standardList);
  }
}
