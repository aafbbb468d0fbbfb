/*
 * Binds the dialog_delete_account layout to typed fields. inflate builds the tree, and bind
 * resolves eight children by id under a ConstraintLayout root before calling the private
 * constructor. The root itself also fills lnOptionalDelete, so rootView and lnOptionalDelete refer
 * to one object. Any absent child makes bind throw an exception naming its id, so a returned
 * binding has every field set.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


public final class DialogDeleteAccountBinding {
  /**
   * A Guideline is a ConstraintLayout helper view. It is still a required lookup, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextInputLayout inputPasswordWrapper;

  /**
   * lnOptionalDelete is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout lnOptionalDelete;

  @NonNull
  public final Button optionalCancel;

  @NonNull
  public final Button optionalOk;

  /**
   * password is a TextInputEditText looked up by its own id rather than through
   * inputPasswordWrapper, so both ids must exist.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  private final ConstraintLayout rootView;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull TextInputLayout inputPasswordWrapper,
      @NonNull ConstraintLayout lnOptionalDelete, @NonNull Button optionalCancel,
      @NonNull Button optionalOk, @NonNull TextInputEditText password, @NonNull TextView titleLabel,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.inputPasswordWrapper = inputPasswordWrapper;
    this.lnOptionalDelete = lnOptionalDelete;
    this.optionalCancel = optionalCancel;
    this.optionalOk = optionalOk;
    this.password = password;
    this.titleLabel = titleLabel;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvLearnMore = tvLearnMore;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never handed to the inflater for attaching; it only shapes LayoutParams.
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break leaves the id of the absent view in id and skips straight to the throw.
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.input_password_wrapper;
      TextInputLayout inputPasswordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordWrapper == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, since findChildViewById searches
      // only below rootView. This cast and the one in the return both throw ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout lnOptionalDelete = (ConstraintLayout) rootView;

      id = R.id.optionalCancel;
      Button optionalCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalCancel == null) {
        break missingId;
      }

      id = R.id.optionalOk;
      Button optionalOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (optionalOk == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView is passed twice, as the root and as
      // lnOptionalDelete.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, glCenter,
          inputPasswordWrapper, lnOptionalDelete, optionalCancel, optionalOk, password, titleLabel,
          tvDeleteAccount, tvLearnMore);
    }
    // id names the first absent child in lookup order. lnOptionalDelete can never be the one
    // named, because it has no id lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
