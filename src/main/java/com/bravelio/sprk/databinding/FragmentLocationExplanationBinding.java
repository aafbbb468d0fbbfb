/*
 * Binds the location explanation layout, made of a text view, a button and an included toolbar, to
 * fields. bind checks each child ID in turn. For the toolbar, bind hands the found view to
 * DialogFragmentToolbarBinding.bind, so the toolbar's own views are reached through a nested
 * binding rather than directly.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentLocationExplanationBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final Button settingsButton;

  /**
   * A nested binding built from the view with ID toolbar, not a view itself; reach the toolbar's
   * views through its fields.
   */
  @NonNull
  public final DialogFragmentToolbarBinding toolbar;

  private FragmentLocationExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explanation, @NonNull Button settingsButton,
      @NonNull DialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_location_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationExplanationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.explanation;
      TextView explanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.settings_button;
      Button settingsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; its contents are bound by
      // the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, and before the root is cast to RelativeLayout
      // below.
      DialogFragmentToolbarBinding binding_toolbar = DialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentLocationExplanationBinding((RelativeLayout) rootView, explanation,
          settingsButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
