/*
 * Binds the list_item_spinner layout, whose root is a single AutofitTextView. bind performs no id
 * lookup: it rejects a null root, then casts it and uses the same view as both the root and
 * spinnerText.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravelio.sprk.R;

import me.grantland.widget.AutofitTextView;

public final class ListItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView spinnerText;

  private ListItemSpinnerBinding(@NonNull AutofitTextView rootView,
      @NonNull AutofitTextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_spinner, parent, false);
    // Runs only when attachToParent is true, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view class, since no
    // child search is done to find a matching view.
    AutofitTextView spinnerText = (AutofitTextView) rootView;

    return new ListItemSpinnerBinding((AutofitTextView) rootView, spinnerText);
  }
}
