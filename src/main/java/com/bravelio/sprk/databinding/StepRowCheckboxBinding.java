/*
 * Binds the step_row_checkbox layout, a RelativeLayout root holding a completion CheckBox and an
 * included divider. The divider is exposed as its own DetailRowDividerBinding. bind looks up the
 * checkbox, then the divider, and builds the nested binding from the divider view before
 * constructing this one.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowCheckboxBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox completionCheckbox;

  @NonNull
  public final DetailRowDividerBinding divider;

  private StepRowCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox completionCheckbox, @NonNull DetailRowDividerBinding divider) {
    this.rootView = rootView;
    this.completionCheckbox = completionCheckbox;
    this.divider = divider;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.step_row_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowCheckboxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.completion_checkbox;
      CheckBox completionCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (completionCheckbox == null) {
        break missingId;
      }

      // The divider is fetched as a plain View because its field holds a binding, not a widget.
      // After the null check, the view is handed to DetailRowDividerBinding.bind.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new StepRowCheckboxBinding((RelativeLayout) rootView, completionCheckbox,
          binding_divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
