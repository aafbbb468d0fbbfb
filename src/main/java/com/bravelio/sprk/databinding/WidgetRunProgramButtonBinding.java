/*
 * Binds the run-program button layout, giving typed access to its start/stop image and text views.
 * Its content is inflated directly into a parent supplied by the caller, and that parent becomes
 * the root. bind needs both children and checks the image before the text.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetRunProgramButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView startStopButtonImage;

  @NonNull
  public final TextView startStopButtonText;

  private WidgetRunProgramButtonBinding(@NonNull View rootView,
      @NonNull ImageView startStopButtonImage, @NonNull TextView startStopButtonText) {
    this.rootView = rootView;
    this.startStopButtonImage = startStopButtonImage;
    this.startStopButtonText = startStopButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRunProgramButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because without one the inflater would not attach the
    // content and bind would have no tree to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_run_program_button, parent);
    // getRoot later returns this parent, so the binding holds no separate root view for the button
    // itself.
    return bind(parent);
  }

  @NonNull
  public static WidgetRunProgramButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView startStopButtonImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.start_stop_button_image);
      // If the image is missing, the text is never looked up and the error names the image id.
      if (startStopButtonImage == null) {
        id = R.id.start_stop_button_image;
        break missingId;
      }
      TextView startStopButtonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.start_stop_button_text);
      if (startStopButtonText == null) {
        id = R.id.start_stop_button_text;
        break missingId;
      }
      return new WidgetRunProgramButtonBinding(rootView, startStopButtonImage, startStopButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
