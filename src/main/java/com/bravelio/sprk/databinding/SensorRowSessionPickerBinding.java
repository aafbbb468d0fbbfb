/*
 * Binds the sensor_row_session_picker layout, a LinearLayout root with a drop-down caret ImageView
 * and a session Spinner, both exposed as final fields. Either inflate overload builds the views
 * and hands the root to bind. bind resolves the two children by ID and never returns a partial
 * binding.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class SensorRowSessionPickerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropDownCaret;

  @NonNull
  public final Spinner sessionPicker;

  private SensorRowSessionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropDownCaret, @NonNull Spinner sessionPicker) {
    this.rootView = rootView;
    this.dropDownCaret = dropDownCaret;
    this.sessionPicker = sessionPicker;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorRowSessionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorRowSessionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below is the only attach, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sensor_row_session_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorRowSessionPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Leaving the labeled block early skips construction and falls through to the throw, with id
    // set to the view that was not found. For example, id is R.id.session_picker when only the
    // caret exists.
    missingId: {
      id = R.id.drop_down_caret;
      ImageView dropDownCaret = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropDownCaret == null) {
        break missingId;
      }

      id = R.id.session_picker;
      Spinner sessionPicker = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (sessionPicker == null) {
        break missingId;
      }

      return new SensorRowSessionPickerBinding((LinearLayout) rootView, dropDownCaret,
          sessionPicker);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
