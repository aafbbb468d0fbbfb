/*
 * Binds the dialog_compass_calibration layout, whose root is a FrameLayout holding two FrameLayout
 * containers plus a title and a text view. The inflate overloads create the tree and pass it to
 * bind. bind either returns a fully populated instance or throws naming the first id it could not
 * find.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogCompassCalibrationBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final FrameLayout customContent;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public static DialogCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, which leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root. When attachToParent is
    // true, parent must not be null for the addView below.
    @NonNull
    View root = inflater.inflate(R.layout.dialog_compass_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  private DialogCompassCalibrationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonContent, @NonNull FrameLayout customContent,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.customContent = customContent;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogCompassCalibrationBinding bind(@NonNull View r) {
    @NonNull View root = r;
    int id;
    // The lookups run in the order shown and stop at the first miss. The id variable carries that
    // miss out of the labeled block, so if dialog_text alone is absent, the message names
    // dialog_text.
    missingId: {
      id = R.id.button_content;
      @Nullable FrameLayout buttonContent = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.custom_content;
      @Nullable FrameLayout customContent = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      @Nullable TextView dialogText = (TextView) ViewBindings.findChildViewById(root, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      @Nullable TextView dialogTitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root view passed in must be a FrameLayout, or this cast fails.
      return new DialogCompassCalibrationBinding((FrameLayout) root, buttonContent, customContent,
          dialogText, dialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry.
    @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
