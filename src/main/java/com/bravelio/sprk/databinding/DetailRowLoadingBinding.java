/*
 * Wraps the loading row: a RelativeLayout root holding a single progress spinner found by id. bind
 * fails fast if the spinner is absent, so loadingSpinner is always set on a returned binding.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DetailRowLoadingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  private DetailRowLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static DetailRowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params. The view is attached below on request, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.detail_row_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.loading_spinner;
    ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    // The resource name of loading_spinner goes straight into the exception message, so the
    // failure identifies which view the layout lacked.
    if (loadingSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, unlike the LinearLayout rows, or this cast throws.
    return new DetailRowLoadingBinding((RelativeLayout) rootView, loadingSpinner);
  }
}
