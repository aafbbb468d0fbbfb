/*
 * Binds a layout that needs no child views. inflate loads the layout and bind only checks and
 * casts the root, so the binding holds nothing but the root RelativeLayout.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravelio.sprk.R;

/**
 * Wraps card_item_gallery_see_more.xml.
 */
public final class CardItemGallerySeeMoreBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private CardItemGallerySeeMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGallerySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGallerySeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_item_gallery_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGallerySeeMoreBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so null is checked directly and reported
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new CardItemGallerySeeMoreBinding((RelativeLayout) rootView);
  }
}
