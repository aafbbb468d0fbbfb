/*
 * Binds the vertical slider-control layout, exposing the same four children as the horizontal
 * form: the high and low icons, the seek bar and a spacer. The layout is inflated straight into a
 * parent supplied by the caller, which the binding keeps as its root. bind fails with a
 * NullPointerException that names the first required child it cannot find.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetSliderControlVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView highIcon;

  @NonNull
  public final ImageView lowIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View spacer;

  private WidgetSliderControlVerticalBinding(@NonNull View rootView,
      @NonNull ImageView highIcon, @NonNull ImageView lowIcon, @NonNull SeekBar seekBar,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.highIcon = highIcon;
    this.lowIcon = lowIcon;
    this.seekBar = seekBar;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSliderControlVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here, with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_slider_control_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSliderControlVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView highIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.high_icon);
      if (highIcon == null) {
        id = R.id.high_icon;
        break missingId;
      }
      ImageView lowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.low_icon);
      if (lowIcon == null) {
        id = R.id.low_icon;
        break missingId;
      }
      // A child with this id that is not a SeekBar fails the cast with ClassCastException instead
      // of the missing-view error.
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seek_bar);
      if (seekBar == null) {
        id = R.id.seek_bar;
        break missingId;
      }
      View spacer = ViewBindings.findChildViewById(rootView, R.id.spacer);
      if (spacer == null) {
        id = R.id.spacer;
        break missingId;
      }
      return new WidgetSliderControlVerticalBinding(rootView, highIcon, lowIcon, seekBar, spacer);
    }
    // Reached only through a break, so id always holds the resource id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
