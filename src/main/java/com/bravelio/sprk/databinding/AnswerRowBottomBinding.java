/*
 * Binds a layout with a RelativeLayout root and one required FrameLayout child, bgFrame. bind
 * returns a binding only when that child exists, and inflate builds the tree before calling bind.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class AnswerRowBottomBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgFrame;

  private AnswerRowBottomBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgFrame) {
    this.rootView = rootView;
    this.bgFrame = bgFrame;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerRowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerRowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView so bind gets the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.answer_row_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerRowBottomBinding bind(@NonNull View rootView) {
    // The id of the missing required view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bg_frame;
      // A null result here means bg_frame is absent; a view of another class under that id fails
      // the cast with ClassCastException instead.
      FrameLayout bgFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgFrame == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a RelativeLayout.
      return new AnswerRowBottomBinding((RelativeLayout) rootView, bgFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
