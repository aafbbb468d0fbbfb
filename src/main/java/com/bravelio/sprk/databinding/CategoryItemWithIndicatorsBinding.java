/*
 * Binds the category_item_with_indicators layout and keeps typed references to its five named
 * child views, so callers skip repeated lookups. Either inflate overload creates the root view and
 * passes it to bind. bind finds each child by ID and builds the instance, and a caller that
 * already holds an inflated root can call bind directly. The references are set once in the
 * constructor, and the class holds no other state.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class CategoryItemWithIndicatorsBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView categoryItemWithIndicatorsClose;

  public final RecyclerView categoryItemWithIndicatorsRecyclerView;

  public final TextView categoryItemWithIndicatorsTitle;

  public final AppCompatImageView listLeftArrow;

  public final AppCompatImageView listRightArrow;

  private CategoryItemWithIndicatorsBinding(ConstraintLayout rootView,
      AppCompatImageView categoryItemWithIndicatorsClose,
      RecyclerView categoryItemWithIndicatorsRecyclerView,
      TextView categoryItemWithIndicatorsTitle, AppCompatImageView listLeftArrow,
      AppCompatImageView listRightArrow) {
    this.rootView = rootView;
    this.categoryItemWithIndicatorsClose = categoryItemWithIndicatorsClose;
    this.categoryItemWithIndicatorsRecyclerView = categoryItemWithIndicatorsRecyclerView;
    this.categoryItemWithIndicatorsTitle = categoryItemWithIndicatorsTitle;
    this.listLeftArrow = listLeftArrow;
    this.listRightArrow = listRightArrow;
  }

  /**
   * Returns the root as a plain View. getRootLayout returns the same object typed as
   * ConstraintLayout for calls that need that type.
   */
  public View getRoot() {
    return rootView;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, and nothing is attached.
   */
  public static CategoryItemWithIndicatorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CategoryItemWithIndicatorsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so here the parent only supplies layout
    // params and addView below does the attaching. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.category_item_with_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryItemWithIndicatorsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves id naming the first
    // missing view. For example, if the close icon and recycler view are found but the title is
    // not, the break at the title check leaves id equal to
    // R.id.category_item_with_indicators_title.
    missingId: {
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

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new CategoryItemWithIndicatorsBinding((ConstraintLayout) rootView,
          categoryItemWithIndicatorsClose, categoryItemWithIndicatorsRecyclerView,
          categoryItemWithIndicatorsTitle, listLeftArrow, listRightArrow);
    }
    // This is reached only through a break. The numeric ID is turned into its resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
