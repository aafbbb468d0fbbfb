/*
 * Binds the warning dialog layout to typed fields: inflate creates the view tree, bind resolves
 * each child by id and the private constructor stores the results. Every lookup but one is
 * required; guideline1 may be absent and is kept as null, so it is the only field callers must
 * null-check. The root serves both as the layout returned by getRootLayout and as the rvrDialog
 * field. When a required id is missing, bind throws a NullPointerException carrying that id's
 * resource name instead of returning a partly filled binding.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogRvrWarningBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogText2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitle2;

  @NonNull
  public final Guideline guideline;

  /**
   * Null when the inflated layout has no view with this id; bind does not treat that as an error.
   */
  @Nullable
  public final Guideline guideline1;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final Button positiveAction;

  @NonNull
  public final ConstraintLayout rvrDialog;

  /**
   * Reached only from bind, after every argument except guideline1 has been checked for null.
   */
  @SuppressLint("ResourceType")
  private DialogRvrWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage, @NonNull TextView dialogText, @NonNull TextView dialogText2,
      @NonNull TextView dialogTitle, @NonNull TextView dialogTitle2, @NonNull Guideline guideline,
      @Nullable Guideline guideline1, @NonNull TextView learnMoreButton,
      @NonNull Button positiveAction, @NonNull ConstraintLayout rvrDialog) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogText = dialogText;
    this.dialogText2 = dialogText2;
    this.dialogTitle = dialogTitle;
    this.dialogTitle2 = dialogTitle2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.learnMoreButton = learnMoreButton;
    this.positiveAction = positiveAction;
    this.rvrDialog = rvrDialog;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogRvrWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogRvrWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the returned view is the layout's own
    // root and not the parent, which the casts in bind rely on.
    View root = inflater.inflate(R.layout.dialog_rvr_warning, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRvrWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each required lookup, so after a break it names the view that was not
    // found; with dialog_text2 missing, id is R.id.dialog_text2 and the later lookups never run.
    missingId: {
      id = R.id.dialog_image;
      ImageView dialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_text2;
      TextView dialogText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title2;
      TextView dialogTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline1);

      id = R.id.learn_more_button;
      TextView learnMoreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.positive_action;
      Button positiveAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      // Same object as rootView; a root of another type fails this cast with ClassCastException.
      ConstraintLayout rvrDialog = (ConstraintLayout) rootView;

      return new DialogRvrWarningBinding((ConstraintLayout) rootView, dialogImage, dialogText,
          dialogText2, dialogTitle, dialogTitle2, guideline, guideline1, learnMoreButton,
          positiveAction, rvrDialog);
    }
    // Only reached via break; when every required view is found the method has already returned
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
