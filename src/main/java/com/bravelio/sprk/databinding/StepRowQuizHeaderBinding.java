/*
 * Binds the step_row_quiz_header layout, a RelativeLayout root with header and question TextViews
 * and an included divider wrapped as a DetailRowDividerBinding. bind resolves the divider first
 * and builds its nested binding before looking up the two text views. It constructs this binding
 * only if all three were found.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class StepRowQuizHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailRowDividerBinding divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView question;

  private StepRowQuizHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailRowDividerBinding divider, @NonNull TextView header,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.question = question;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowQuizHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowQuizHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.step_row_quiz_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowQuizHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is searched as a plain View. A null result breaks out with id still
      // R.id.divider, so header and question are not looked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is built before the header lookup, so it is created even if a later
      // lookup fails and the method then throws.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new StepRowQuizHeaderBinding((RelativeLayout) rootView, binding_divider, header,
          question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
