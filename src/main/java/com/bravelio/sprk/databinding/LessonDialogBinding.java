/*
 * Wraps the lesson_dialog layout, rooted at a ScrollView, so callers reach its views as typed
 * fields. Both inflate overloads build the view tree and end in bind, which can also be called on
 * an already inflated tree. bind looks up five children by id in a fixed order. It builds the
 * binding only once all five are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class LessonDialogBinding implements ViewBinding {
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
  public final ConstraintLayout linearLayout3;

  private LessonDialogBinding(@NonNull ScrollView rootView, @NonNull FrameLayout buttonContent,
      @NonNull FrameLayout customContent, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout linearLayout3) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.customContent = customContent;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be taken from it, but attaching is always deferred,
    // so root is the layout's own root view.
    View root = inflater.inflate(R.layout.lesson_dialog, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must not be null then; the one-argument
      // overload passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDialogBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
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

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, and only after every child
      // lookup has succeeded.
      return new LessonDialogBinding((ScrollView) rootView, buttonContent, customContent,
          dialogText, dialogTitle, linearLayout3);
    }
    // id holds the last value set before the break: if dialog_text is absent, the message names
    // dialog_text, not the two ids found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
