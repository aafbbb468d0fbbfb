/*
 * Binds the dialog_device_compass_calibration layout, whose LinearLayout root must contain a
 * TextView with id compass_accuracy_label. inflate builds the tree and passes it to bind, which
 * either returns the binding or throws naming the missing id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogDeviceCompassCalibrationBinding {
  /**
   * Typed as LinearLayout, so bind's final cast throws ClassCastException if the inflated root is
   * another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compassAccuracyLabel;

  private DialogDeviceCompassCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compassAccuracyLabel) {
    this.rootView = rootView;
    this.compassAccuracyLabel = compassAccuracyLabel;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_compass_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceCompassCalibrationBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.compass_accuracy_label;
      TextView compassAccuracyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compassAccuracyLabel == null) {
        break missingId;
      }

      // The lookup succeeded, so the only remaining check is the LinearLayout cast on rootView.
      return new DialogDeviceCompassCalibrationBinding((LinearLayout) rootView,
          compassAccuracyLabel);
    }
    // There is only one lookup, so id here is R.id.compass_accuracy_label whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
