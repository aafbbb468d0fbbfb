/*
 * Binds a layout with no referenced child views. Both inflate overloads load the layout and pass
 * the root to bind. bind rejects a null root and casts the root to RelativeLayout, which is all
 * the binding stores.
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
 * Wraps card_item_gallery_upload.xml.
 */
public final class CardItemGalleryUploadBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private CardItemGalleryUploadBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemGalleryUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent throws
    // when addView is called.
    View root = inflater.inflate(R.layout.card_item_gallery_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemGalleryUploadBinding bind(@NonNull View rootView) {
    // Without any child lookups, this is the only guard against a null root; it throws
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new CardItemGalleryUploadBinding((RelativeLayout) rootView);
  }
}
