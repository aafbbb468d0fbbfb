/*
 * Binds the dialog_upload_your_work layout, a LinearLayout root holding three Buttons: cancel,
 * upload media and upload program. Callers reach it through inflate, which creates the views, or
 * through bind, which wraps an existing tree. Either way bind checks that every button exists
 * before building the object, so no field of a returned binding is null.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DialogUploadYourWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button uploadMediaButton;

  @NonNull
  public final Button uploadProgramButton;

  @NonNull
  public static DialogUploadYourWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadYourWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the view itself. The
    // parent only shapes the root's layout parameters. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_upload_your_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadYourWorkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for any failed lookup. Because id is assigned
    // before each search, it holds the id that was not found, such as upload_program_button when
    // only that button is absent.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.upload_media_button;
      Button uploadMediaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaButton == null) {
        break missingId;
      }

      id = R.id.upload_program_button;
      Button uploadProgramButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgramButton == null) {
        break missingId;
      }

      return new DialogUploadYourWorkBinding((LinearLayout) rootView, cancelButton,
          uploadMediaButton, uploadProgramButton);
    }
    // Resolves the failing id to its resource name, then reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private DialogUploadYourWorkBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button uploadMediaButton,
      @NonNull Button uploadProgramButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.uploadMediaButton = uploadMediaButton;
    this.uploadProgramButton = uploadProgramButton;
  }
}
