/*
 * Binds the upload-select-program dialog layout, which has a RelativeLayout root, to seven typed
 * fields. These include the custom PagingRecyclerView, a progress bar and two buttons. Inflate
 * creates the tree and passes it to bind. Bind looks up each child in order and either builds the
 * instance through the private constructor or throws with the name of the first missing id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;


public final class DialogUploadSelectProgramBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FrameLayout cardSection;

  @NonNull
  public final TextView privateProgramWarning;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the custom PagingRecyclerView, so the layout must declare that class, or a subclass,
   * under this id.
   */
  @NonNull
  public final PagingRecyclerView selectProgramRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadButton;

  /**
   * Only bind constructs instances, after confirming that all seven views exist.
   */
  private DialogUploadSelectProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull FrameLayout cardSection,
      @NonNull TextView privateProgramWarning, @NonNull ProgressBar progressBar,
      @NonNull PagingRecyclerView selectProgramRecyclerview, @NonNull TextView title,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardSection = cardSection;
    this.privateProgramWarning = privateProgramWarning;
    this.progressBar = progressBar;
    this.selectProgramRecyclerview = selectProgramRecyclerview;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadSelectProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, so it happens
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_upload_select_program, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadSelectProgramBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step records its id first, so a break exits with the failing id kept. For example, if
    // progress_bar is missing, the first three lookups succeed, id is R.id.progress_bar, and that
    // name appears in the message.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_section;
      FrameLayout cardSection = ViewBindings.findChildViewById(rootView, id);
      if (cardSection == null) {
        break missingId;
      }

      id = R.id.private_program_warning;
      TextView privateProgramWarning = ViewBindings.findChildViewById(rootView, id);
      if (privateProgramWarning == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_program_recyclerview;
      // The generic lookup casts to PagingRecyclerView, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-view error.
      PagingRecyclerView selectProgramRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectProgramRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the layout's root to be a RelativeLayout.
      return new DialogUploadSelectProgramBinding((RelativeLayout) rootView, cancelButton,
          cardSection, privateProgramWarning, progressBar, selectProgramRecyclerview, title,
          uploadButton);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
