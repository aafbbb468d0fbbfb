/*
 * Binds the media details layout: a RelativeLayout root holding a PagingRecyclerView and an
 * included toolbar, which gets its own nested StudentDialogFragmentToolbarBinding. inflate creates
 * the tree and calls bind, which throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.PagingRecyclerView;


public final class FragmentMediaDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagingRecyclerView recyclerView;

  /**
   * A nested binding built from the included toolbar view, not a view itself, so toolbar children
   * are reached through its fields.
   */
  @NonNull
  public final StudentDialogFragmentToolbarBinding toolbar;

  private FragmentMediaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PagingRecyclerView recyclerView, @NonNull StudentDialogFragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's root rather than parent; attaching, when
    // asked for, follows with addView.
    View root = inflater.inflate(R.layout.fragment_media_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the missing view's id, skipping the return.
    missingId: {
      id = R.id.recycler_view;
      PagingRecyclerView recyclerView = (PagingRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the nested binding's bind takes a View and does its own
      // lookups.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, since the nested bind needs the toolbar view to exist.
      StudentDialogFragmentToolbarBinding binding_toolbar = StudentDialogFragmentToolbarBinding.bind(toolbar);

      return new FragmentMediaDetailsBinding((RelativeLayout) rootView, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
