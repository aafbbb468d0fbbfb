/*
 * Binds the five child views of the fragment_update_firmware layout, rooted in a RelativeLayout,
 * to typed fields. inflate inflates the layout and calls bind, which requires all five and throws
 * a NullPointerException naming the first one missing in lookup order. No view is optional, so
 * every field is non-null on a returned instance.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.CircleProgress;
import com.bravelio.sprk.R;


public final class FragmentUpdateFirmwareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageBoltPlus;

  /**
   * CircleProgress comes from an external library; bind casts to it, so a view of another class
   * with this id throws ClassCastException.
   */
  @NonNull
  public final CircleProgress progressBar;

  @NonNull
  public final TextView progressText;

  private FragmentUpdateFirmwareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firmwareUpdateTitle, @NonNull TextView message,
      @NonNull TextView messageBoltPlus, @NonNull CircleProgress progressBar,
      @NonNull TextView progressText) {
    this.rootView = rootView;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.message = message;
    this.messageBoltPlus = messageBoltPlus;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the root, not the parent; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast at the return throws ClassCastException, which
   * happens only after all five lookups succeed.
   */
  @NonNull
  public static FragmentUpdateFirmwareBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.firmware_update_title;
      TextView firmwareUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Example: with message present but messageBoltPlus absent, id is R.id.messageBoltPlus at
      // the break, and progress_bar and progress_text are never searched.
      id = R.id.messageBoltPlus;
      TextView messageBoltPlus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageBoltPlus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgress progressBar = (CircleProgress) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new FragmentUpdateFirmwareBinding((RelativeLayout) rootView, firmwareUpdateTitle,
          message, messageBoltPlus, progressBar, progressText);
    }
    // getResourceName turns the id left by the failed check into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
