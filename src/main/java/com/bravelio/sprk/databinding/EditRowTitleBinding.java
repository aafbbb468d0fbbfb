/*
 * Binds the edit_row_title layout, a RelativeLayout root with an EditText title and a TextView
 * label. Both inflate methods go through bind, which requires both children before building the
 * binding.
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


public final class EditRowTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public static EditRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only supplies layout parameters, and if
    // attachToParent is true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditRowTitleBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up before its label, and id keeps the last id tried, so a break reports
    // the first missing one.
    missingId: {
      id = R.id.title;
      EditText title = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Only reached with both views found. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new EditRowTitleBinding((RelativeLayout) rootView, title, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private EditRowTitleBinding(@NonNull RelativeLayout rootView, @NonNull EditText title,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.title = title;
    this.titleLabel = titleLabel;
  }
}
