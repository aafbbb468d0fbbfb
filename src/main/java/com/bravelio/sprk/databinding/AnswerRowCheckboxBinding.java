/*
 * Binds a row layout made of a CheckBox, a divider view and two TextViews under a RelativeLayout
 * root. inflate builds the tree and delegates to bind, which looks each child up by id in order
 * and builds the binding only when all four exist; otherwise it throws naming the first absent id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class AnswerRowCheckboxBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so bind accepts any kind of view under the divider id with no cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView noAnswerSection;

  @NonNull
  public final TextView stepTitle;

  private AnswerRowCheckboxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View divider, @NonNull TextView noAnswerSection, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.noAnswerSection = noAnswerSection;
    this.stepTitle = stepTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater, so bind receives the root itself. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.answer_row_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRowCheckboxBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported in the exception below.
    int id;
    // For example, if checkbox and divider are found but no_answer_section is not, id still holds
    // no_answer_section when the block is left, and step_title is never looked up.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_answer_section;
      TextView noAnswerSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noAnswerSection == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; noAnswerSection and stepTitle are both
      // TextView, so swapping them would still compile.
      return new AnswerRowCheckboxBinding((RelativeLayout) rootView, checkbox, divider,
          noAnswerSection, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
