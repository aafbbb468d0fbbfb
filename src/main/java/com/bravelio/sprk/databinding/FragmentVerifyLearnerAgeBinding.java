/*
 * Holds typed references to the views of the fragment_verify_learner_age layout under a
 * ConstraintLayout root: a button, a date picker, a nested constraint layout and a text view.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order, then either builds the holder through the private constructor or throws naming the first
 * id it cannot find. Callers place the tree with getRoot and reach its parts through the public
 * fields.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentVerifyLearnerAgeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public static FragmentVerifyLearnerAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyLearnerAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_verify_learner_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentVerifyLearnerAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull DatePicker datePicker,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.datePicker = datePicker;
    this.mainLayout = mainLayout;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentVerifyLearnerAgeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names
    // continue_button first, then date_picker, and so on. A root that is not a ConstraintLayout
    // fails with a ClassCastException at the final cast, which runs only after all four lookups
    // succeed.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentVerifyLearnerAgeBinding((ConstraintLayout) rootView, continueButton,
          datePicker, mainLayout, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
