/*
 * Binds the dialog_compass_calibration_success layout, whose root is itself a single TextView.
 * bind does no child lookups. It casts the given view and stores that same object both as rootView
 * and as body, so getRoot() and body refer to one view.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class DialogCompassCalibrationSuccessBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public static DialogCompassCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogCompassCalibrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.dialog_compass_calibration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public TextView getRootView() {
    return rootView;
  }

  private DialogCompassCalibrationSuccessBinding(@NonNull TextView rootView,
      @NonNull TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @NonNull
  public static DialogCompassCalibrationSuccessBinding bind(@NonNull View r) {
    // This null check stands in for the per-id checks that the other bindings make, and it reports
    // the argument as rootView.
    if (r == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException.
    @NonNull TextView body = (TextView) r;
    return new DialogCompassCalibrationSuccessBinding((TextView) r, body);
  }
}
