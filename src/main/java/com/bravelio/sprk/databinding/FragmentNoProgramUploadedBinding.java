/*
 * Binds the layout shown when no program has been uploaded: an approve button, title and body
 * text, and an included toolbar wrapped in a DialogFragmentToolbarBinding. Callers inflate the
 * layout or pass an existing root to bind, which checks the four required ids in turn and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentNoProgramUploadedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar, created inside bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final DialogFragmentToolbarBinding toolbar;

  private FragmentNoProgramUploadedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button approveButton, @NonNull TextView body, @NonNull TextView title,
      @NonNull DialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.body = body;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoProgramUploadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoProgramUploadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching to parent, if
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.fragment_no_program_uploaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoProgramUploadedBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run in a fixed order: approve_button, body, title, toolbar. When several are absent,
    // the message names only the first of them in that order.
    missingId: {
      id = R.id.approve_button;
      Button approveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      DialogFragmentToolbarBinding binding_toolbar = DialogFragmentToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after every lookup has passed, so a root of
      // another type fails with ClassCastException rather than a missing-view error.
      return new FragmentNoProgramUploadedBinding((RelativeLayout) rootView, approveButton, body,
          title, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
