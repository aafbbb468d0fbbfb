/*
 * Inflates R.layout.fragment_exit_fast_class_dialog and binds a sign-out button plus a toolbar
 * that has its own binding class. bind first finds both views under the root, then wraps the
 * toolbar view with StudentDialogFragmentToolbarBinding.bind. Either missing view stops
 * construction with an exception that names its ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentExitFastClassDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button signOutButton;

  /**
   * A nested binding rather than a view. Its own fields give access to the views inside the
   * toolbar's sub-layout.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentExitFastClassDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button signOutButton, @NonNull StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.signOutButton = signOutButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitFastClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitFastClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exit_fast_class_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitFastClassDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_out_button;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any view missing inside the toolbar sub-layout makes this nested bind throw its own
      // exception. The id variable here still names R.id.toolbar, which was found.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentExitFastClassDialogBinding((RelativeLayout) rootView, signOutButton,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
