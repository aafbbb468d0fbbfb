/*
 * Wraps the dialog_overlay layout, whose FrameLayout root must hold one FrameLayout child with the
 * id container. inflate builds the view tree and hands its root to bind, which returns the binding
 * or throws with the resource name of container when that child is absent.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravelio.sprk.R;


public final class DialogOverlayBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private DialogOverlayBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogOverlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, bind checks it directly instead of using a labelled block. The
   * root must itself be a FrameLayout for the final cast to succeed.
   */
  public static DialogOverlayBinding bind(View rootView) {
    int id = R.id.container;
    FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogOverlayBinding((FrameLayout) rootView, container);
  }
}
