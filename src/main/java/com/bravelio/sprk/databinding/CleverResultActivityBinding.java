/*
 * Binds the clever_result_activity layout, whose root FrameLayout is the only bound view, so
 * mainLayout and the root are one object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravelio.sprk.R;

public final class CleverResultActivityBinding {
  private final FrameLayout rootView;

  public final FrameLayout mainLayout;

  private CleverResultActivityBinding(FrameLayout rootView, FrameLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  public View getRoot() {
    return rootView;
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static CleverResultActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CleverResultActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.clever_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CleverResultActivityBinding bind(View rootView) {
    // bind does no child lookup here, so the only check it makes is that the root itself is not
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is exposed as mainLayout, so getRoot, getRootLayout and mainLayout all return the
    // same FrameLayout.
    FrameLayout mainLayout = (FrameLayout) rootView;

    return new CleverResultActivityBinding((FrameLayout) rootView, mainLayout);
  }
}
