/*
 * Holds typed references to the nine required children of the dialog_edit_canvas_variable layout
 * and to its LinearLayout root. inflate builds the view tree from that layout and passes the root
 * to bind; bind can also take a root that was inflated elsewhere. bind fetches each child by id in
 * a fixed order. It either returns a fully filled object or throws a NullPointerException naming
 * the first id it could not find, so no field of a returned object is null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogEditCanvasVariableBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageButton renameButton;

  @NonNull
  public final EditText textField;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleSection;

  private DialogEditCanvasVariableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyText, @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ImageButton deleteButton, @NonNull TextView errorMessage,
      @NonNull ImageButton renameButton, @NonNull EditText textField, @NonNull TextView title,
      @NonNull RelativeLayout titleSection) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.errorMessage = errorMessage;
    this.renameButton = renameButton;
    this.textField = textField;
    this.title = title;
    this.titleSection = titleSection;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCanvasVariableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root neither gets container layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCanvasVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists. The parent still shapes the root's layout params,
    // and the call returns the inflated root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_edit_canvas_variable, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCanvasVariableBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.renameButton;
      ImageButton renameButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      id = R.id.textField;
      // The id must belong to an EditText or a subclass of it; otherwise the cast throws
      // ClassCastException.
      EditText textField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_section;
      RelativeLayout titleSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other type fails here even after
      // every child was found.
      return new DialogEditCanvasVariableBinding((LinearLayout) rootView, bodyText, cancelButton,
          confirmButton, deleteButton, errorMessage, renameButton, textField, title, titleSection);
    }
    // Reached only through a break. id then holds the failed lookup, which getResourceName turns
    // into a readable name such as package:id/textField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
