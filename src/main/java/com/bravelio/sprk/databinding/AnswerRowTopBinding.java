/*
 * Binds the answer_row_top layout, whose FrameLayout root is the only view this class keeps. bind
 * reads no children, so it succeeds for any non-null FrameLayout.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class AnswerRowTopBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static AnswerRowTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static AnswerRowTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so that bind receives it rather than the
    // parent.
    View root = inflater.inflate(R.layout.answer_row_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  private AnswerRowTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static AnswerRowTopBinding bind(@NonNull View rootView) {
    // This check gives a clear exception naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new AnswerRowTopBinding((FrameLayout) rootView);
  }
}
