/*
 * Binds the ribbon-button-group layout, which requires a character text view and a linear layout
 * for sub-button labels. Its content is inflated directly into a parent supplied by the caller,
 * and that parent then serves as the binding's root. bind checks character first, then the label
 * layout, and throws on the first one that is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetRibbonButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final LinearLayout subButtonLabels;

  private WidgetRibbonButtonGroupBinding(@NonNull View rootView, @NonNull TextView character,
      @NonNull LinearLayout subButtonLabels) {
    this.rootView = rootView;
    this.character = character;
    this.subButtonLabels = subButtonLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRibbonButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the content to it, and the returned binding wraps
    // parent itself, so calling this twice on one parent adds the content twice.
    inflater.inflate(R.layout.widget_ribbon_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRibbonButtonGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView character = (TextView) ViewBindings.findChildViewById(rootView, R.id.character);
      if (character == null) {
        id = R.id.character;
        break missingId;
      }
      // Reached only once character is found. A view with this id that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout subButtonLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sub_button_labels);
      if (subButtonLabels == null) {
        id = R.id.sub_button_labels;
        break missingId;
      }
      return new WidgetRibbonButtonGroupBinding(rootView, character, subButtonLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
