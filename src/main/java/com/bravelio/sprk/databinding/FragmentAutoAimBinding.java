/*
 * Holds typed references to the eight required views of R.layout.fragment_auto_aim, including a
 * custom AnimatedCompassRose. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find. Otherwise it hands every reference to the private constructor, so instances
 * only exist fully populated and their fields never change afterwards.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.AnimatedCompassRose;


public final class FragmentAutoAimBinding {
  /**
   * Root of the layout, a RelativeLayout, exposed only through getRoot.
   */
  private final RelativeLayout rootView;

  public final AnimatedCompassRose animatedCompassRose;

  public final Button autoAimButton;

  public final TextView autoAimErrorMessage;

  public final TextView autoAimExplanation;

  public final ImageView backButton;

  /**
   * Left as a plain View because bind does not cast it, so a view of any type carrying this ID is
   * accepted.
   */
  public final View background;

  public final TextView boltAimInstructionsBottom;

  public final TextView boltAimInstructionsTop;

  public static FragmentAutoAimBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentAutoAimBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, happens in the check below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_aim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentAutoAimBinding(RelativeLayout rootView,
      AnimatedCompassRose animatedCompassRose, Button autoAimButton,
      TextView autoAimErrorMessage, TextView autoAimExplanation, ImageView backButton,
      View background, TextView boltAimInstructionsBottom, TextView boltAimInstructionsTop) {
    this.rootView = rootView;
    this.animatedCompassRose = animatedCompassRose;
    this.autoAimButton = autoAimButton;
    this.autoAimErrorMessage = autoAimErrorMessage;
    this.autoAimExplanation = autoAimExplanation;
    this.backButton = backButton;
    this.background = background;
    this.boltAimInstructionsBottom = boltAimInstructionsBottom;
    this.boltAimInstructionsTop = boltAimInstructionsTop;
  }

  public static FragmentAutoAimBinding bind(View view) {
    // id holds the view that was looked up last, so it names the missing one on failure.
    int id;
    // A break from any check jumps straight to the throw after this block. Lookups follow field
    // order, so with both back_button and background absent, the error names back_button.
    missingId: {
      id = R.id.animated_compass_rose;
      // Each cast like this one means a view with the right ID but the wrong type fails with
      // ClassCastException, not the missing-view error.
      AnimatedCompassRose animatedCompassRose = (AnimatedCompassRose) ViewBindings.findChildViewById(view, id);
      if (animatedCompassRose == null) {
        break missingId;
      }

      id = R.id.auto_aim_button;
      Button autoAimButton = (Button) ViewBindings.findChildViewById(view, id);
      if (autoAimButton == null) {
        break missingId;
      }

      id = R.id.auto_aim_error_message;
      TextView autoAimErrorMessage = (TextView) ViewBindings.findChildViewById(view, id);
      if (autoAimErrorMessage == null) {
        break missingId;
      }

      id = R.id.auto_aim_explanation;
      TextView autoAimExplanation = (TextView) ViewBindings.findChildViewById(view, id);
      if (autoAimExplanation == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(view, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bolt_aim_instructions_bottom;
      TextView boltAimInstructionsBottom = (TextView) ViewBindings.findChildViewById(view, id);
      if (boltAimInstructionsBottom == null) {
        break missingId;
      }

      id = R.id.bolt_aim_instructions_top;
      TextView boltAimInstructionsTop = (TextView) ViewBindings.findChildViewById(view, id);
      if (boltAimInstructionsTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, once every child has been found.
      return new FragmentAutoAimBinding((RelativeLayout) view, animatedCompassRose, autoAimButton,
          autoAimErrorMessage, autoAimExplanation, backButton, background,
          boltAimInstructionsBottom, boltAimInstructionsTop);
    }
    // Reached only through a break; the message carries the full resource name of the failing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
