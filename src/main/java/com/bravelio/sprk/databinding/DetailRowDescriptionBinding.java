/*
 * Wraps the description row layout: a LinearLayout root holding a header TextView and a body
 * TextViewAutoLink, each found by id. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up both children and throws if either is absent, so a returned binding always
 * holds non-null views.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.TextViewAutoLink;


public final class DetailRowDescriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewAutoLink body;

  @NonNull
  public final TextView header;

  /**
   * Private, so instances come only from bind, which has already found and checked each view.
   */
  private DetailRowDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewAutoLink body, @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
  }

  @NonNull
  public static DetailRowDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without attaching it. The view is attached below only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_row_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it looked for, so the message
    // names that view. For example, if body is found but header is not, the message names header.
    missingId: {
      id = R.id.body;
      TextViewAutoLink body = (TextViewAutoLink) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new DetailRowDescriptionBinding((LinearLayout) rootView, body, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
