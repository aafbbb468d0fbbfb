/*
 * Binds the card_bottom_section layout, which needs no children, so the binding just wraps its
 * FrameLayout root. bind rejects a null view and casts the rest.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravelio.sprk.R;

public final class CardBottomSectionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static CardBottomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CardBottomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached for bind and is added to parent only if asked. That requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.card_bottom_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  private CardBottomSectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CardBottomSectionBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView, rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked. A non-FrameLayout root throws ClassCastException.
    return new CardBottomSectionBinding((FrameLayout) rootView);
  }
}
