/*
 * Binds the editor layout, whose only field is the root RelativeLayout, also exposed as
 * mainLayout, so bind does no child lookups.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bravelio.sprk.R;

public final class ActivityEditorBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout mainLayout;

  private ActivityEditorBinding(final RelativeLayout rootView,
      final RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditorBinding bind(View rootView) {
    // The root is the only view this binding needs, so a null root is rejected at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    RelativeLayout mainLayout = (RelativeLayout) rootView;

    return new ActivityEditorBinding((RelativeLayout) rootView, mainLayout);
  }
}
