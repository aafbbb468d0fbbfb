/*
 * Binds the list_item_class layout, a LinearLayout root holding one Button with id class_button.
 * inflate creates the root without attaching it and passes it to bind, which throws a
 * NullPointerException naming class_button if that view is absent.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class ListItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button classButton;

  private ListItemClassBinding(@NonNull LinearLayout rootView, @NonNull Button classButton) {
    this.rootView = rootView;
    this.classButton = classButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the LinearLayout itself; if attachToParent is true, it is
    // added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClassBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.class_button;
      Button classButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (classButton == null) {
        break missingId;
      }

      // Reached only when the button was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListItemClassBinding((LinearLayout) rootView, classButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
