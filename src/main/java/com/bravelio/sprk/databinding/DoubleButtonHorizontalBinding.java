/*
 * Wraps the double_button_horizontal layout: a LinearLayout root with a negative and a positive
 * Button, each with its own AutofitLayout wrapper. Both inflate methods inflate the layout and
 * pass the root to bind. bind looks up the four children by id, fails on the first one absent, and
 * otherwise hands all of them to the private constructor. Every field is final and non-null once a
 * binding exists.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


import me.grantland.widget.AutofitLayout;

public final class DoubleButtonHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button negativeAction;

  @NonNull
  public final AutofitLayout negativeActionWrapper;

  @NonNull
  public final Button positiveAction;

  @NonNull
  public final AutofitLayout positiveActionWrapper;

  @NonNull
  public static DoubleButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters, and attachment is decided by the
    // flag below. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.double_button_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up after its id is saved in id, so breaking out reports the view that
    // failed. The order is negative button, negative wrapper, positive button, positive wrapper,
    // and the first absent one in that order is named.
    missingId: {
      id = R.id.negative_action;
      Button negativeAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.negative_action_wrapper;
      // The cast expects an AutofitLayout. A view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      AutofitLayout negativeActionWrapper = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
      if (negativeActionWrapper == null) {
        break missingId;
      }

      id = R.id.positive_action;
      Button positiveAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.positive_action_wrapper;
      AutofitLayout positiveActionWrapper = (AutofitLayout) ViewBindings.findChildViewById(rootView, id);
      if (positiveActionWrapper == null) {
        break missingId;
      }

      // Only reached when none of the four lookups broke out, so the constructor never receives
      // null.
      return new DoubleButtonHorizontalBinding((LinearLayout) rootView, negativeAction,
          negativeActionWrapper, positiveAction, positiveActionWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DoubleButtonHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeAction, @NonNull AutofitLayout negativeActionWrapper,
      @NonNull Button positiveAction, @NonNull AutofitLayout positiveActionWrapper) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.negativeActionWrapper = negativeActionWrapper;
    this.positiveAction = positiveAction;
    this.positiveActionWrapper = positiveActionWrapper;
  }
}
