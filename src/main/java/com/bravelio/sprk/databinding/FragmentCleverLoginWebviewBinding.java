/*
 * Gives typed access to the Clever login layout, whose root is a ConstraintLayout holding a
 * WebView. inflate() builds the tree and passes its root to bind(), which requires
 * clever_login_webview and throws with that id's name when it is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentCleverLoginWebviewBinding {
  private final ConstraintLayout rootView;

  public final WebView cleverLoginWebview;

  public final ConstraintLayout mainLayout;

  private FragmentCleverLoginWebviewBinding(ConstraintLayout rootView,
      WebView cleverLoginWebview, ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.cleverLoginWebview = cleverLoginWebview;
    this.mainLayout = mainLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCleverLoginWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCleverLoginWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clever_login_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCleverLoginWebviewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.clever_login_webview;
      WebView cleverLoginWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (cleverLoginWebview == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so mainLayout is never null and is the same object
      // getRoot() returns.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new FragmentCleverLoginWebviewBinding((ConstraintLayout) rootView, cleverLoginWebview,
          mainLayout);
    }
    // Only reached after the break, when the web view was not found, so the message always names
    // clever_login_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
