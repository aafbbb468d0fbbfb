/*
 * Holds typed references into the double_button_horizontal_destructive layout: a LinearLayout root
 * with negative and positive Buttons, each inside an AutofitLayout wrapper. It reads the same four
 * ids and field names as the double_button_horizontal binding, but inflates its own layout
 * resource. Creation always passes through bind, which checks every child before calling the
 * private constructor.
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

public final class DoubleButtonHorizontalDestructiveBinding implements ViewBinding {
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
  public static DoubleButtonHorizontalDestructiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout parameters are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleButtonHorizontalDestructiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attachToRoot is fixed to false. When attachToParent is true the view is added
    // by hand, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.double_button_horizontal_destructive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleButtonHorizontalDestructiveBinding bind(@NonNull View rootView) {
    int id;
    // Saving each id before its lookup lets the code after the block name the missing view. If
    // both positive_action and positive_action_wrapper are absent, positive_action is reported
    // because it is checked first.
    missingId: {
      id = R.id.negative_action;
      Button negativeAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.negative_action_wrapper;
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

      // A root that is not a LinearLayout throws ClassCastException here. All four children are
      // known to be non-null at this point.
      return new DoubleButtonHorizontalDestructiveBinding((LinearLayout) rootView,
          negativeAction, negativeActionWrapper, positiveAction, positiveActionWrapper);
    }
    // The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DoubleButtonHorizontalDestructiveBinding(@NonNull LinearLayout rootView,
      @NonNull Button negativeAction, @NonNull AutofitLayout negativeActionWrapper,
      @NonNull Button positiveAction, @NonNull AutofitLayout positiveActionWrapper) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.negativeActionWrapper = negativeActionWrapper;
    this.positiveAction = positiveAction;
    this.positiveActionWrapper = positiveActionWrapper;
  }
}
