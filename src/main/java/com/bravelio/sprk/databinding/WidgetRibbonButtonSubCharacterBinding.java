/*
 * Binds the ribbon-button sub-character layout, whose root is a FrameLayout holding a required
 * sub-character text view. Unlike the widgets that inflate into a parent, these inflate overloads
 * create a standalone root that the caller may attach or not, then pass it to bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetRibbonButtonSubCharacterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subCharacter;

  private WidgetRibbonButtonSubCharacterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subCharacter) {
    this.rootView = rootView;
    this.subCharacter = subCharacter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRibbonButtonSubCharacterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRibbonButtonSubCharacterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. When attachToParent is
    // true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ribbon_button_sub_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRibbonButtonSubCharacterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView subCharacter = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_character);
      if (subCharacter == null) {
        id = R.id.sub_character;
        break missingId;
      }
      // The cast requires the bound root to be a FrameLayout, so binding any other view that
      // contains a sub_character child throws ClassCastException.
      return new WidgetRibbonButtonSubCharacterBinding((FrameLayout) rootView, subCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
