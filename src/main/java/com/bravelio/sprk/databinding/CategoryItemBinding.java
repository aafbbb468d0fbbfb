/*
 * Binds the category_item layout to final, typed references for its ConstraintLayout root, a
 * RecyclerView, a title TextView and two ImageButtons. inflate builds the tree and hands it to
 * bind, which finds the four children by id in order and constructs the binding only when all are
 * present. The first missing child ends bind with a NullPointerException naming that id.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class CategoryItemBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryItemRecyclerView;

  @NonNull
  public final TextView categoryItemTitle;

  @NonNull
  public final ImageButton reloadPage;

  @NonNull
  public final ImageButton scannerImage;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryItemRecyclerView, @NonNull TextView categoryItemTitle,
      @NonNull ImageButton reloadPage, @NonNull ImageButton scannerImage) {
    this.rootView = rootView;
    this.categoryItemRecyclerView = categoryItemRecyclerView;
    this.categoryItemTitle = categoryItemTitle;
    this.reloadPage = reloadPage;
    this.scannerImage = scannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by inflate only for LayoutParams; when attachToParent is true it must be
   * non-null, since addView is called on it below.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported by name below.
    int id;
    // A break leaves id on the missing child and falls through to the error below; a full pass
    // returns inside the block.
    missingId: {
      id = R.id.category_item_recycler_view;
      RecyclerView categoryItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_item_title;
      TextView categoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemTitle == null) {
        break missingId;
      }

      id = R.id.reload_page;
      ImageButton reloadPage = ViewBindings.findChildViewById(rootView, id);
      // Example: if reload_page is absent after the recycler view and title were found, id is
      // R.id.reload_page and scanner_image is not looked up.
      if (reloadPage == null) {
        break missingId;
      }

      id = R.id.scanner_image;
      ImageButton scannerImage = ViewBindings.findChildViewById(rootView, id);
      if (scannerImage == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new CategoryItemBinding((ConstraintLayout) rootView, categoryItemRecyclerView,
          categoryItemTitle, reloadPage, scannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
