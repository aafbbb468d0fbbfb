/*
 * Wraps an inflated fragment_connect_ollie tree in typed references to its connection images,
 * instruction label, help texts and toolbar. inflate builds the tree and passes it to bind. bind
 * checks seven ids in a fixed order, nests a StudentDialogFragmentToolbarBinding for the toolbar,
 * and throws NullPointerException naming the first id it cannot find. Unlike the Bravelio
 * bindings, it has no find-and-connect button.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


/**
 * Every view field is final and set once in the private constructor, which only bind calls after
 * all lookups pass. So a binding either holds every view or is never built.
 */
public final class FragmentConnectOllieBinding {
  private final RelativeLayout rootView;

  public final ImageView connectionImage;

  public final TextView connectionInstructionsLabel;

  public final TextView learnMoreButton;

  public final ImageView step2Image;

  /**
   * Only the portrait Ollie binding has this text; FragmentConnectOllieLandBinding has no such
   * field.
   */
  public final TextView stillHavingTrouble;

  public final ImageView stillHavingTroubleImage;

  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentConnectOllieBinding(RelativeLayout rootView,
      ImageView connectionImage, TextView connectionInstructionsLabel,
      TextView learnMoreButton, ImageView step2Image,
      TextView stillHavingTrouble, ImageView stillHavingTroubleImage,
      StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.connectionImage = connectionImage;
    this.connectionInstructionsLabel = connectionInstructionsLabel;
    this.learnMoreButton = learnMoreButton;
    this.step2Image = step2Image;
    this.stillHavingTrouble = stillHavingTrouble;
    this.stillHavingTroubleImage = stillHavingTroubleImage;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentConnectOllieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConnectOllieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the root comes back detached but still carries layout params
    // from parent if one was given. When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_connect_ollie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConnectOllieBinding bind(View rootView) {
    int id;
    missingId: {
      // The ids mix two naming styles, such as connectionImage and still_having_trouble. Each must
      // match the layout exactly, or bind breaks out with that id.
      id = R.id.connectionImage;
      ImageView connectionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.connectionInstructionsLabel;
      TextView connectionInstructionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.step2Image;
      ImageView step2Image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.still_having_trouble;
      TextView stillHavingTrouble = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stillHavingTrouble == null) {
        break missingId;
      }

      id = R.id.stillHavingTroubleImage;
      ImageView stillHavingTroubleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stillHavingTroubleImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs only after every lookup above has succeeded, so a missing outer view is reported
      // before the toolbar binding is built.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentConnectOllieBinding((RelativeLayout) rootView, connectionImage,
          connectionInstructionsLabel, learnMoreButton, step2Image, stillHavingTrouble,
          stillHavingTroubleImage, binding_toolbar);
    }
    // For example, a layout without step2Image gives a message ending in the full resource name of
    // step2Image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
