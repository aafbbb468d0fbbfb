/*
 * Wraps an inflated fragment_connect_bravelio tree in typed view references. inflate builds the
 * tree and passes it to bind. bind looks up each required child by id and wraps the toolbar in its
 * own binding. It throws NullPointerException naming the first id it cannot find.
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


/**
 * Holds the views of the fragment_connect_bravelio layout. Every final field is filled only by bind.
 */
public final class FragmentConnectBravelioBinding {
  /**
   * Both getRoot and getRootLayout return this same object. bind casts the root to RelativeLayout
   * only at the end, so a root of another type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Button findAndConnectButton;

  public final TextView learnMoreButton;

  public final ImageView tapToWakeImage;

  /**
   * This is a nested binding, not a View; callers reach the toolbar's own children through it.
   */
  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentConnectBravelioBinding(RelativeLayout rootView,
      Button findAndConnectButton, TextView learnMoreButton,
      ImageView tapToWakeImage, StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.findAndConnectButton = findAndConnectButton;
    this.learnMoreButton = learnMoreButton;
    this.tapToWakeImage = tapToWakeImage;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentConnectBravelioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConnectBravelioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_connect_bravelio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConnectBravelioBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view.
    // For example, a layout without learn_more_button ends here with id = R.id.learn_more_button.
    missingId: {
      id = R.id.find_and_connect_button;
      Button findAndConnectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (findAndConnectButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.tap_to_wake_image;
      ImageView tapToWakeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tapToWakeImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentConnectBravelioBinding((RelativeLayout) rootView, findAndConnectButton,
          learnMoreButton, tapToWakeImage, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
