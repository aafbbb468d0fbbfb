/*
 * Binds the edit_row_description layout: a RelativeLayout root with an EditText, a TextView label
 * and a nested divider view. The divider is wrapped in its own DetailRowDividerBinding, so callers
 * reach its views through the divider field. Creation goes through bind, which checks the three
 * ids in order before calling the private constructor.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class EditRowDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final DetailRowDividerBinding divider;

  @NonNull
  public static EditRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, and attachment is done below. A
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.edit_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      EditText description = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is found as a plain View because it is wrapped in its own binding rather than
      // cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. Any
      // exception it throws is not caught here.
      DetailRowDividerBinding binding_divider = DetailRowDividerBinding.bind(divider);

      // The root is cast to RelativeLayout, and a root of another type throws ClassCastException.
      return new EditRowDescriptionBinding((RelativeLayout) rootView, description,
          descriptionLabel, binding_divider);
    }
    // id still holds the failing lookup, such as divider when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EditRowDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText description, @NonNull TextView descriptionLabel,
      @NonNull DetailRowDividerBinding divider) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
  }
}
