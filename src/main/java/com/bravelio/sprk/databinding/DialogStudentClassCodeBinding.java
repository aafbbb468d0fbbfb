/*
 * Binds the student class-code dialog layout to typed fields. Either inflate overload builds the
 * view tree and passes it to bind. Bind looks up eleven required children by id and hands them,
 * with the root, to the private constructor. Callers then use these final fields instead of
 * searching the hierarchy again. Any failed lookup ends in an exception, never in a partly filled
 * object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogStudentClassCodeBinding {
  /**
   * Kept private and typed as the layout's outer ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button classCodeEnterButton;

  @NonNull
  public final ConstraintLayout classCodeLayout;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final EditText initialEt;

  @NonNull
  public final LinearLayout lnInput;

  @NonNull
  public final RelativeLayout lnOr;

  @NonNull
  public final ScrollView scrollClass;

  @NonNull
  public final Spinner studentsSpinner;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogStudentClassCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button classCodeEnterButton, @NonNull ConstraintLayout classCodeLayout,
      @NonNull TextView className, @NonNull ImageButton dialogClose,
      @NonNull EditText firstNameEt, @NonNull EditText initialEt, @NonNull LinearLayout lnInput,
      @NonNull RelativeLayout lnOr, @NonNull ScrollView scrollClass,
      @NonNull Spinner studentsSpinner, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.classCodeEnterButton = classCodeEnterButton;
    this.classCodeLayout = classCodeLayout;
    this.className = className;
    this.dialogClose = dialogClose;
    this.firstNameEt = firstNameEt;
    this.initialEt = initialEt;
    this.lnInput = lnInput;
    this.lnOr = lnOr;
    this.scrollClass = scrollClass;
    this.studentsSpinner = studentsSpinner;
    this.tvText = tvText;
  }

  /**
   * Returns the view given to bind; when inflating with attachToParent false, the caller must
   * still add this view somewhere for it to appear.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root is
   * left unattached for the caller to place.
   */
  @NonNull
  public static DialogStudentClassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudentClassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // stays false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dialog_student_class_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent; a null parent
      // fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudentClassCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so after a break id still holds the id that was not
    // found. For example, if class_name is absent, the two earlier lookups succeed, id is
    // R.id.class_name, and the message below names that view.
    missingId: {
      id = R.id.class_code_enter_button;
      Button classCodeEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (classCodeEnterButton == null) {
        break missingId;
      }

      id = R.id.class_code_layout;
      ConstraintLayout classCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (classCodeLayout == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.initial_et;
      EditText initialEt = ViewBindings.findChildViewById(rootView, id);
      if (initialEt == null) {
        break missingId;
      }

      id = R.id.lnInput;
      LinearLayout lnInput = ViewBindings.findChildViewById(rootView, id);
      if (lnInput == null) {
        break missingId;
      }

      id = R.id.lnOr;
      RelativeLayout lnOr = ViewBindings.findChildViewById(rootView, id);
      if (lnOr == null) {
        break missingId;
      }

      id = R.id.scrollClass;
      ScrollView scrollClass = ViewBindings.findChildViewById(rootView, id);
      if (scrollClass == null) {
        break missingId;
      }

      id = R.id.students_spinner;
      Spinner studentsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (studentsSpinner == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new DialogStudentClassCodeBinding((ConstraintLayout) rootView, classCodeEnterButton,
          classCodeLayout, className, dialogClose, firstNameEt, initialEt, lnInput, lnOr,
          scrollClass, studentsSpinner, tvText);
    }
    // getResourceName gives the full name, in the form package:id/entry, so the message says which
    // view is missing; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
