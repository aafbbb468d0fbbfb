/*
 * Binds the class code sign-in dialog layout to typed fields: a text entry, a close button, a
 * confirm button, an image, two text labels and a ConstraintLayout child found by its own id.
 * inflate creates the tree and hands it to bind, which resolves the seven children in order and
 * passes them with the root to the private constructor. Any missing child ends binding with a
 * NullPointerException naming its id. Several fields use AppCompat widget types, so the casts in
 * bind require the layout to produce those exact classes or subclasses of them.
 */
package com.bravelio.sprk.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogSignInClassCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText classCode;

  /**
   * bind casts to AppCompatTextView, so a plain TextView with this id would throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView classCodeDetails;

  /**
   * Cast to AppCompatImageView in bind; a plain ImageView with this id fails that cast.
   */
  @NonNull
  public final AppCompatImageView classCodeImage;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final AppCompatTextView enterClassCodeTitle;

  /**
   * Found by id lookup, unlike rootView, which bind takes by casting the view it is given.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatButton studentLandingClassCodeButton;

  /**
   * Private; only bind calls it, after checking every view for null.
   */
  @SuppressLint("ResourceType")
  private DialogSignInClassCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText classCode, @NonNull AppCompatTextView classCodeDetails,
      @NonNull AppCompatImageView classCodeImage, @NonNull ImageButton dialogClose,
      @NonNull AppCompatTextView enterClassCodeTitle, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatButton studentLandingClassCodeButton) {
    this.rootView = rootView;
    this.classCode = classCode;
    this.classCodeDetails = classCodeDetails;
    this.classCodeImage = classCodeImage;
    this.dialogClose = dialogClose;
    this.enterClassCodeTitle = enterClassCodeTitle;
    this.mainLayout = mainLayout;
    this.studentLandingClassCodeButton = studentLandingClassCodeButton;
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
  public static DialogSignInClassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DialogSignInClassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_class_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInClassCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup, so with dialog_close missing the break leaves id at
    // R.id.dialog_close and the remaining three lookups are skipped.
    missingId: {
      id = R.id.class_code;
      EditText classCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (classCode == null) {
        break missingId;
      }

      id = R.id.class_code_details;
      AppCompatTextView classCodeDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (classCodeDetails == null) {
        break missingId;
      }

      id = R.id.class_code_image;
      AppCompatImageView classCodeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (classCodeImage == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.enter_class_code_title;
      AppCompatTextView enterClassCodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterClassCodeTitle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.student_landing_class_code_button;
      AppCompatButton studentLandingClassCodeButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (studentLandingClassCodeButton == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // even though all children were found.
      return new DialogSignInClassCodeBinding((ConstraintLayout) rootView, classCode,
          classCodeDetails, classCodeImage, dialogClose, enterClassCodeTitle, mainLayout,
          studentLandingClassCodeButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
