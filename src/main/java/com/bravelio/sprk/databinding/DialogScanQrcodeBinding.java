/*
 * Binds the scan dialog layout, whose root is a ScrollView, to typed fields. inflate creates the
 * tree and passes it to bind; bind finds eight required children by id, one after another, and
 * hands them with the root to the private constructor. Since lookups stop at the first miss, only
 * one missing id is reported even when several are absent. Every field is final and set once, so a
 * binding reflects the tree as it was when bound.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogScanQrcodeBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout buttonContent;

  @NonNull
  public final FrameLayout customContent;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * bind casts this child to ConstraintLayout, so a view of another type with this id fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView scanDialogImage;

  @SuppressLint("ResourceType")
  private DialogScanQrcodeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout buttonContent, @NonNull FrameLayout customContent,
      @NonNull TextView dialogText, @NonNull TextView dialogTitle, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout linearLayout3, @NonNull Guideline rightGuideline,
      @NonNull ImageView scanDialogImage) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.customContent = customContent;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.leftGuideline = leftGuideline;
    this.linearLayout3 = linearLayout3;
    this.rightGuideline = rightGuideline;
    this.scanDialogImage = scanDialogImage;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ScrollView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's own root; attaching, if asked for,
    // happens through addView with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress; if left_guideline is absent, the break leaves id at
    // R.id.left_guideline and linearLayout3 and the rest are never searched.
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

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scan_dialog_image;
      ImageView scanDialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanDialogImage == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all children are found, so a wrong root
      // type surfaces only once the child checks pass.
      return new DialogScanQrcodeBinding((ScrollView) rootView, buttonContent, customContent,
          dialogText, dialogTitle, leftGuideline, linearLayout3, rightGuideline, scanDialogImage);
    }
    // Converts the failing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
