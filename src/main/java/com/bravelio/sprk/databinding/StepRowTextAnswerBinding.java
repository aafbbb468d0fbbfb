/*
 * Binds the step_row_text_answer layout: a RelativeLayout root with an answer EditText, header and
 * question TextViews, a submit Button and an included divider held as a DetailRowDividerBinding.
 * inflate builds the views and calls bind, which finds the five children in a fixed order. bind
 * builds the divider's nested binding as soon as that view is found, and throws naming the first
 * missing ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowTextAnswerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final DetailRowDividerBinding divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView question;

  @NonNull
  public final Button submitButton;

  private StepRowTextAnswerBinding(@NonNull RelativeLayout rootView, @NonNull EditText answer,
      @NonNull DetailRowDividerBinding divider, @NonNull TextView header,
      @NonNull TextView question, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.answer = answer;
    this.divider = divider;
    this.header = header;
    this.question = question;
    this.submitButton = submitButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowTextAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowTextAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.step_row_text_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowTextAnswerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookup order is answer, divider, header, question, submit_button. If header is missing, id
    // holds R.id.header at the break and the message names it, while question and submit_button go
    // unchecked.
    missingId: {
      id = R.id.answer;
      EditText answer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View because the field holds a binding rather than the view itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // Button must match the layout's view class here. A different type throws ClassCastException
      // rather than taking the break.
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new StepRowTextAnswerBinding((RelativeLayout) rootView, answer, binding_divider,
          header, question, submitButton);
    }
    // Reached only through a break. getResourceName gives the readable name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
