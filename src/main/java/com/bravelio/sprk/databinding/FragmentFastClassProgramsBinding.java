/*
 * Inflates R.layout.fragment_fast_class_programs and binds eight child views around a
 * ConstraintLayout root. These are a RecyclerView, an empty-list text, a floating create button, a
 * swipe-refresh container, a multi-select toolbar with its container, and a title row. inflate
 * builds the tree and hands its root to bind. bind fetches the children one by one and throws on
 * the first absent ID, so a returned binding always holds all eight views.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravelio.sprk.R;


public final class FragmentFastClassProgramsBinding {
  /**
   * Unlike the other bindings, the root here is a ConstraintLayout, so getRoot returns that type,
   * and bind requires the inflated root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar multiSelectToolbar;

  @NonNull
  public final LinearLayout multiSelectToolbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  private FragmentFastClassProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyList, @NonNull FloatingActionButton fabCreate,
      @NonNull RecyclerView list, @NonNull Toolbar multiSelectToolbar,
      @NonNull LinearLayout multiSelectToolbarContainer, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.fabCreate = fabCreate;
    this.list = list;
    this.multiSelectToolbar = multiSelectToolbar;
    this.multiSelectToolbarContainer = multiSelectToolbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastClassProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastClassProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind then casts
    // and searches. When a parent is given, LayoutParams are still taken from it.
    View root = inflater.inflate(R.layout.fragment_fast_class_programs, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastClassProgramsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some IDs in this layout use camelCase resource names and others use snake_case, and bind
      // looks each one up exactly as it is declared in R.id. Renaming an ID in the layout
      // therefore means changing the matching line here.
      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.list;
      // The RecyclerView is returned as found; bind attaches no adapter or layout manager, so the
      // caller must set both before items can appear.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.multi_select_toolbar;
      Toolbar multiSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectToolbar == null) {
        break missingId;
      }

      id = R.id.multi_select_toolbar_container;
      LinearLayout multiSelectToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectToolbarContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. This
      // check happens only after all eight lookups have succeeded.
      return new FragmentFastClassProgramsBinding((ConstraintLayout) rootView, emptyList, fabCreate,
          list, multiSelectToolbar, multiSelectToolbarContainer, swipeRefresh, titleContainer,
          titleText);
    }
    // Resolves the first missing ID to its package:id/entry name, so the exception shows which of
    // the eight views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
