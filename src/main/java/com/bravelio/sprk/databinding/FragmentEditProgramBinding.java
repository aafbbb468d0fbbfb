/*
 * Wraps an inflated fragment_edit_program tree, exposing its RecyclerView and a nested toolbar
 * binding. inflate builds the tree and passes it to bind, which checks recycler_view and then
 * toolbar. It throws NullPointerException naming whichever of the two is missing first.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentEditProgramBinding {
  private final RelativeLayout rootView;

  /**
   * bind sets no adapter or layout manager, so callers must supply both before the list shows any
   * items.
   */
  public final RecyclerView recyclerView;

  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentEditProgramBinding(RelativeLayout rootView,
      RecyclerView recyclerView, StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static FragmentEditProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditProgramBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below attaches the root when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditProgramBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      // This is reached only when both lookups found a view. The root is cast to RelativeLayout
      // here, so a root of another type fails with ClassCastException.
      return new FragmentEditProgramBinding((RelativeLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
