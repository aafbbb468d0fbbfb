/*
 * Binds the dialog_acknowledgements layout, a RelativeLayout root holding a WebView and a toolbar.
 * The toolbar is itself wrapped in a StudentDialogFragmentToolbarBinding. inflate creates the view
 * tree and hands it to bind. bind finds the toolbar, binds it, and then finds the web view before
 * building the object.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


/**
 * View binding for the dialog_acknowledgements layout.
 */
public final class DialogAcknowledgementsBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so the toolbar's own views are reached through this field rather than
   * through this class.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private DialogAcknowledgementsBinding(@NonNull RelativeLayout rootView,
      @NonNull StudentDialogFragmentToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcknowledgementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_acknowledgements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcknowledgementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.bravelio.sprk.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check and receives the toolbar view, not rootView.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      id = com.bravelio.sprk.R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogAcknowledgementsBinding((RelativeLayout) rootView, binding_toolbar, webView);
    }
    // If web_view is missing, the toolbar has already been bound and that binding is discarded.
    // The message names web_view because id was reassigned before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
