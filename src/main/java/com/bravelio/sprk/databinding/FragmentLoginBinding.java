/*
 * Binds the login layout to fields: two EditText fields, each with a separate TextInputLayout
 * wrapper, a sign-in button and an AutofitTextView, all under a RelativeLayout root. inflate
 * builds the tree and calls bind, which looks up the six children in alphabetical order of ID
 * name. bind throws a NullPointerException naming the first child that is absent. A returned
 * binding therefore has every field set, each pointing at a view in the inflated tree.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


import me.grantland.widget.AutofitTextView;

public final class FragmentLoginBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as an AutofitTextView, not a Button, so the view with this ID must be that class or the
   * cast in bind throws a ClassCastException.
   */
  @NonNull
  public final AutofitTextView forgotPasswordButton;

  @NonNull
  public final EditText passwordEt;

  /**
   * The wrapper and the EditText are separate references, each found by its own ID; neither is
   * derived from the other here.
   */
  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final TextInputLayout usernameWrapper;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AutofitTextView forgotPasswordButton, @NonNull EditText passwordEt,
      @NonNull TextInputLayout passwordWrapper, @NonNull Button signInButton,
      @NonNull EditText usernameEt, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordEt = passwordEt;
    this.passwordWrapper = passwordWrapper;
    this.signInButton = signInButton;
    this.usernameEt = usernameEt;
    this.usernameWrapper = usernameWrapper;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Order is forgot_password_button, password_et, password_wrapper, sign_in_button, username_et,
    // username_wrapper; if both password_et and username_et are absent, the error names
    // password_et.
    missingId: {
      id = R.id.forgot_password_button;
      AutofitTextView forgotPasswordButton = (AutofitTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.username_et;
      EditText usernameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (usernameEt == null) {
        break missingId;
      }

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six children were found, so a
      // wrong root type surfaces last.
      return new FragmentLoginBinding((RelativeLayout) rootView, forgotPasswordButton, passwordEt,
          passwordWrapper, signInButton, usernameEt, usernameWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
