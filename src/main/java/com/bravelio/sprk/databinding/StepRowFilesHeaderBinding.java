/*
 * Wraps the RelativeLayout root of the step_row_files_header layout. With no child views to
 * expose, bind just rejects a null root and casts it. The two inflate overloads differ only in
 * whether a parent is used.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class StepRowFilesHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  private StepRowFilesHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRowFilesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepRowFilesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.step_row_files_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepRowFilesHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StepRowFilesHeaderBinding((RelativeLayout) rootView);
  }
}
