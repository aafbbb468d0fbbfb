/*
 * Wraps a layout whose FrameLayout root is the only bound view, exposed both by getRoot and as
 * splashFrame.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class ActivitySplashBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashFrame;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout splashFrame) {
    this.rootView = rootView;
    this.splashFrame = splashFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, and a null cast succeeds,
    // so this check keeps bind from returning a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; a root of another type fails here with ClassCastException.
    FrameLayout splashFrame = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, splashFrame);
  }
}
