/*
 * Wraps the gallery row layout: a LinearLayout root holding a header, a sub-header and a
 * RecyclerView, each found by id. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an existing view, and then read the public fields. bind rejects a tree that
 * lacks any of the three views.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class DetailRowGalleryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subHeader;

  private DetailRowGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull RecyclerView recyclerView, @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.subHeader = subHeader;
  }

  @NonNull
  public static DetailRowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. addView
    // then runs only on request, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.detail_row_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailRowGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, then recycler_view, then sub_header, and the first null jumps past the
    // return. If recycler_view is missing, it is the one reported, even when sub_header is missing
    // too.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new DetailRowGalleryBinding((LinearLayout) rootView, header, recyclerView, subHeader);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
