/*
 * Binds the step_row_quiz_option layout, whose root view is itself the CheckBox. No child lookup
 * is needed, and rootView and quizOption both refer to that one object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class StepRowQuizOptionBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox quizOption;

  private StepRowQuizOptionBinding(@NonNull CheckBox rootView, @NonNull CheckBox quizOption) {
    this.rootView = rootView;
    this.quizOption = quizOption;
  }

  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.step_row_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowQuizOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CheckBox. The same
    // reference is then stored in both fields.
    CheckBox checkBox = (CheckBox) rootView;

    return new StepRowQuizOptionBinding((CheckBox) rootView, checkBox);
  }
}
