/*
 * Holds typed references to a home screen category row under a ConstraintLayout root: a title, a
 * RecyclerView, a close image, left and right arrow images and a reload button. inflate creates
 * the row from home_category_item_with_indicators and passes it to bind. bind finds all six
 * children by id in order and throws a NullPointerException naming the first one not found.
 * Callers place the row with getRoot and reach each part through the public fields.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class HomeCategoryItemWithIndicatorsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView categoryItemWithIndicatorsClose;

  @NonNull
  public final RecyclerView categoryItemWithIndicatorsRecyclerView;

  @NonNull
  public final TextView categoryItemWithIndicatorsTitle;

  /**
   * The left and right arrows are plain image views, so any click or scroll behaviour comes from
   * whoever holds this binding, not from this class.
   */
  @NonNull
  public final AppCompatImageView listLeftArrow;

  @NonNull
  public final AppCompatImageView listRightArrow;

  /**
   * An ImageButton, whereas the arrows and the close control are AppCompatImageView. Changing any
   * of these types here must match the classes declared in the layout, or the casts in bind fail.
   */
  @NonNull
  public final ImageButton reloadView;

  @NonNull
  public static HomeCategoryItemWithIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemWithIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not attach the row. With attachToParent true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.home_category_item_with_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private HomeCategoryItemWithIndicatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView categoryItemWithIndicatorsClose,
      @NonNull RecyclerView categoryItemWithIndicatorsRecyclerView,
      @NonNull TextView categoryItemWithIndicatorsTitle,
      @NonNull AppCompatImageView listLeftArrow, @NonNull AppCompatImageView listRightArrow,
      @NonNull ImageButton reloadView) {
    this.rootView = rootView;
    this.categoryItemWithIndicatorsClose = categoryItemWithIndicatorsClose;
    this.categoryItemWithIndicatorsRecyclerView = categoryItemWithIndicatorsRecyclerView;
    this.categoryItemWithIndicatorsTitle = categoryItemWithIndicatorsTitle;
    this.listLeftArrow = listLeftArrow;
    this.listRightArrow = listRightArrow;
    this.reloadView = reloadView;
  }

  @NonNull
  public static HomeCategoryItemWithIndicatorsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so the error names only the earliest
      // missing view.
      id = R.id.category_item_with_indicators_close;
      AppCompatImageView categoryItemWithIndicatorsClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWithIndicatorsClose == null) {
        break missingId;
      }

      id = R.id.category_item_with_indicators_recycler_view;
      RecyclerView categoryItemWithIndicatorsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWithIndicatorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_item_with_indicators_title;
      TextView categoryItemWithIndicatorsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemWithIndicatorsTitle == null) {
        break missingId;
      }

      id = R.id.list_left_arrow;
      AppCompatImageView listLeftArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (listLeftArrow == null) {
        break missingId;
      }

      id = R.id.list_right_arrow;
      AppCompatImageView listRightArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (listRightArrow == null) {
        break missingId;
      }

      id = R.id.reload_view;
      ImageButton reloadView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast last, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing-view message.
      return new HomeCategoryItemWithIndicatorsBinding((ConstraintLayout) rootView,
          categoryItemWithIndicatorsClose, categoryItemWithIndicatorsRecyclerView,
          categoryItemWithIndicatorsTitle, listLeftArrow, listRightArrow, reloadView);
    }
    // id is the lookup that broke out of the block, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
