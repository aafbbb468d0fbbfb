/*
 * Binds the ribbon-button layout, whose single required child is the character text view, after
 * its content is inflated straight into a parent supplied by the caller.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetRibbonButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView character;

  private WidgetRibbonButtonBinding(@NonNull View rootView, @NonNull TextView character) {
    this.rootView = rootView;
    this.character = character;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRibbonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated content to parent and binds against parent, so getRoot returns the
    // caller's parent rather than a new view, and the character lookup covers all of parent's
    // descendants.
    inflater.inflate(R.layout.widget_ribbon_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRibbonButtonBinding bind(@NonNull View rootView) {
    TextView character = (TextView) ViewBindings.findChildViewById(rootView, R.id.character);
    // A missing character view ends binding with a NullPointerException that carries its resource
    // name.
    if (character == null) {
      String missingId =
              rootView.getResources().getResourceName(R.id.character);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetRibbonButtonBinding(rootView, character);
  }
}
