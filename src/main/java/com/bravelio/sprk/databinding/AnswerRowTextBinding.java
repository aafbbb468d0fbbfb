/*
 * Binds the answer_row_text layout, looking up seven child views under a RelativeLayout root. Both
 * inflate overloads funnel into bind, which checks the children in declaration order and builds
 * the binding only when all of them exist. Callers then read the public final fields. The binding
 * holds no other state and does no work after construction.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class AnswerRowTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerSection;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView noAnswerSection;

  @NonNull
  public final TextView selectedAnswer;

  @NonNull
  public final TextView stepQuestion;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public static AnswerRowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AnswerRowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the freshly inflated root as the return value, so bind can search it.
    // The parent only shapes layout params until addView attaches the root. A true attachToParent
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.answer_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private AnswerRowTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerSection, @NonNull TextView correctAnswer, @NonNull View divider,
      @NonNull TextView noAnswerSection, @NonNull TextView selectedAnswer,
      @NonNull TextView stepQuestion, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.answerSection = answerSection;
    this.correctAnswer = correctAnswer;
    this.divider = divider;
    this.noAnswerSection = noAnswerSection;
    this.selectedAnswer = selectedAnswer;
    this.stepQuestion = stepQuestion;
    this.stepTitle = stepTitle;
  }

  /**
   * Each child is searched for beneath rootView, and a child is accepted only if it is found
   * there. Because the lookups run in this order, a layout missing both divider and step_title
   * reports only divider.
   */
  @NonNull
  public static AnswerRowTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With seven checks, id can end up as any of the seven ids. Example: answer_section and
    // correct_answer present but no_answer_section absent leaves id at R.id.no_answer_section.
    missingId: {
      id = R.id.answer_section;
      LinearLayout answerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerSection == null) {
        break missingId;
      }

      id = R.id.correct_answer;
      TextView correctAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (correctAnswer == null) {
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

      id = R.id.selected_answer;
      TextView selectedAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAnswer == null) {
        break missingId;
      }

      id = R.id.step_question;
      TextView stepQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepQuestion == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AnswerRowTextBinding((RelativeLayout) rootView, answerSection, correctAnswer,
          divider, noAnswerSection, selectedAnswer, stepQuestion, stepTitle);
    }
    // getResourceName returns text of the form package:type/entry, so the exception message ends
    // with something like id/no_answer_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
