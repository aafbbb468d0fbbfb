/*
 * Binds the password-length widget layout to typed fields, so callers can reach its four length
 * views, the row that holds them, the weak-password label and the root without looking up ids.
 * Either inflate overload builds the view tree and passes its root to bind. bind can also wrap a
 * tree that was inflated elsewhere. It looks up each required child by id, casts it to its widget
 * type and builds the binding. A missing child aborts with a NullPointerException that names its
 * resource id, so a returned binding never holds a null field.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class WidgetPasswordLengthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View length1;

  @NonNull
  public final View length2;

  @NonNull
  public final View length3;

  @NonNull
  public final View length4;

  @NonNull
  public final LinearLayout lnLengthPassword;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields, so the two
   * always refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout strongPassword;

  @NonNull
  public final TextView tvWeakPassword;

  private WidgetPasswordLengthBinding(@NonNull ConstraintLayout rootView, @NonNull View length1,
      @NonNull View length2, @NonNull View length3, @NonNull View length4,
      @NonNull LinearLayout lnLengthPassword, @NonNull ConstraintLayout strongPassword,
      @NonNull TextView tvWeakPassword) {
    this.rootView = rootView;
    this.length1 = length1;
    this.length2 = length2;
    this.length3 = length3;
    this.length4 = length4;
    this.lnLengthPassword = lnLengthPassword;
    this.strongPassword = strongPassword;
    this.tvWeakPassword = tvWeakPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPasswordLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the caller must add it
    // to a view group itself before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPasswordLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never lets the inflater attach. The
    // attach is done below, so the returned root is the layout's own root and not the parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_password_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPasswordLengthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    View length1;
    View length2;
    View length3;
    View length4;
    LinearLayout lnLengthPassword;
    int id;
    missingId: {
      length1 = ViewBindings.findChildViewById(rootView, R.id.length1);
      if (length1 == null) {
        id = R.id.length1;
        break missingId;
      }
      length2 = ViewBindings.findChildViewById(rootView, R.id.length2);
      if (length2 == null) {
        id = R.id.length2;
        break missingId;
      }
      length3 = ViewBindings.findChildViewById(rootView, R.id.length3);
      if (length3 == null) {
        id = R.id.length3;
        break missingId;
      }
      length4 = ViewBindings.findChildViewById(rootView, R.id.length4);
      if (length4 == null) {
        id = R.id.length4;
        break missingId;
      }
      lnLengthPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ln_length_password);
      if (lnLengthPassword == null) {
        id = R.id.ln_length_password;
        break missingId;
      }
      // The root plays this role itself and is cast rather than searched for, because the lookups
      // above only search beneath the root. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout strongPassword = (ConstraintLayout) rootView;

      TextView tvWeakPassword = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_weak_password);
      if (tvWeakPassword == null) {
        id = R.id.tv_weak_password;
        break missingId;
      }

      return new WidgetPasswordLengthBinding((ConstraintLayout) rootView, length1, length2, length3,
          length4, lnLengthPassword, strongPassword, tvWeakPassword);
    }
    // Turns the numeric id into its full resource name, for example package:id/length3 when only
    // length3 is absent, so the message names the view. When several views are missing, only the
    // first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
