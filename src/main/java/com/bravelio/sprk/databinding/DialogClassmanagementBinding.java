/*
 * Holds typed references to the views of the dialog_classmanagement layout: a LinearLayout root,
 * two FrameLayout containers, and three TextViews. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up every child by id and returns an instance only when all five are
 * found. bind can also be called directly on a tree that was inflated elsewhere.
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


public final class DialogClassmanagementBinding {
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
  public final TextView learnMoreButton;

  @NonNull
  public static DialogClassmanagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogClassmanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute the root's layout params. Attaching is
    // done separately below, so the view returned here is this layout's own root and not parent.
    @NonNull
    View root = inflater.inflate(R.layout.dialog_classmanagement, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private DialogClassmanagementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout buttonContent, @NonNull FrameLayout customContent,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle,
      @NonNull TextView learnMoreButton) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.customContent = customContent;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.learnMoreButton = learnMoreButton;
  }

  @NonNull
  public static DialogClassmanagementBinding bind(@NonNull View r) {
    @NonNull View root = r;
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the first
    // missing view. For example, if custom_content and dialog_title are both absent, only
    // custom_content is reported.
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

      id = R.id.learn_more_button;
      @Nullable TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(root, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; otherwise this cast throws ClassCastException even
      // after every id was found.
      return new DialogClassmanagementBinding((LinearLayout) root, buttonContent, customContent,
          dialogText, dialogTitle, learnMoreButton);
    }
    @NonNull String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
