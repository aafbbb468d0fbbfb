/*
 * Binds the sensor_row_header layout, a LinearLayout that holds a duration TextView, an export
 * Button and a Space, and exposes them as final fields. inflate creates the view tree and passes
 * its root to bind. bind finds each child by ID in a fixed order and throws naming the first one
 * that is absent, so any binding it returns has every field non-null.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class SensorRowHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final Button exportButton;

  @NonNull
  public final Space spacer;

  private SensorRowHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView duration,
      @NonNull Button exportButton, @NonNull Space spacer) {
    this.rootView = rootView;
    this.duration = duration;
    this.exportButton = exportButton;
    this.spacer = spacer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only shapes the layout params here. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.sensor_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorRowHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If duration exists but export_button does not, id still holds R.id.export_button at the
    // break. The message then names export_button, and spacer is never looked up.
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.export_button;
      Button exportButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SensorRowHeaderBinding((LinearLayout) rootView, duration, exportButton, spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
