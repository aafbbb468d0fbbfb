/*
 * Binds the assignment_answers_no_content layout, exposing its two TextViews, body and title_text,
 * under a RelativeLayout root. inflate creates and optionally attaches the root, then hands it to
 * bind. bind resolves both children or throws, naming the first one it could not find.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class AssignmentAnswersNoContentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static AssignmentAnswersNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AssignmentAnswersNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because the inflate call must return the new root for
    // bind to search. An attachToParent value of true requires a non-null parent.
    View root = inflater.inflate(R.layout.assignment_answers_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private AssignmentAnswersNoContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.body = body;
    this.titleText = titleText;
  }

  /**
   * Lookups run body first, then title_text. If both are missing, only body appears in the
   * exception.
   */
  @NonNull
  public static AssignmentAnswersNoContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // This point is reached only after body was found, so a failure here reports title_text.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout, and otherwise throws
      // ClassCastException.
      return new AssignmentAnswersNoContentBinding((RelativeLayout) rootView, body, titleText);
    }
    // The resource name turns the numeric id into readable text, for example ending in
    // id/title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
