/*
 * Binds the base_dialog layout: a LinearLayout root with two FrameLayout containers and two
 * TextViews for the dialog title and text. Creation goes inflate, then bind, then the private
 * constructor. bind returns a binding only when all four children are present. The fields are
 * final, so one binding always refers to the same views.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class BaseDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final FrameLayout customContent;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the root itself. When attachToParent is true,
    // the root is added afterwards, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private BaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonContent, @NonNull FrameLayout customContent,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.customContent = customContent;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  /**
   * Children are looked up under rootView in the order button_content, custom_content,
   * dialog_text, dialog_title. The first one absent ends the search.
   */
  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if button_content and custom_content exist but dialog_text does not, id is
    // R.id.dialog_text on leaving the block, and dialog_title is never checked.
    missingId: {
      id = R.id.button_content;
      FrameLayout buttonContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.custom_content;
      FrameLayout customContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayout. A RelativeLayout or other root throws
      // ClassCastException here, as do the FrameLayout and TextView casts above on a type
      // mismatch.
      return new BaseDialogBinding((LinearLayout) rootView, buttonContent, customContent,
          dialogText, dialogTitle);
    }
    // The message carries the resource name, not the raw integer, so it can be read without
    // looking up the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
