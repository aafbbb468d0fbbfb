/*
 * Inflates R.layout.fragment_enter_parent_email and exposes its email field, its wrapper, a
 * continue button and two notice text views. The root also appears as mainLayout. It follows the
 * same inflate-then-bind path as the other bindings: bind fetches each child in turn and throws,
 * naming the first absent ID, before any object is built.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


public final class FragmentEnterParentEmailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView eduDataStorageWarning;

  /**
   * The same instance as rootView. bind takes it from a cast of the root, not from a child search.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText parentEmailEt;

  @NonNull
  public final TextInputLayout parentEmailWrapper;

  @NonNull
  public final TextView privacyPolicyWarning;

  private FragmentEnterParentEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull TextView eduDataStorageWarning,
      @NonNull RelativeLayout mainLayout, @NonNull EditText parentEmailEt,
      @NonNull TextInputLayout parentEmailWrapper, @NonNull TextView privacyPolicyWarning) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.eduDataStorageWarning = eduDataStorageWarning;
    this.mainLayout = mainLayout;
    this.parentEmailEt = parentEmailEt;
    this.parentEmailWrapper = parentEmailWrapper;
    this.privacyPolicyWarning = privacyPolicyWarning;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterParentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterParentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // parent, which is what bind expects. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_enter_parent_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterParentEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edu_data_storage_warning;
      TextView eduDataStorageWarning = ViewBindings.findChildViewById(rootView, id);
      if (eduDataStorageWarning == null) {
        break missingId;
      }

      // Placed between two lookups, but it only casts the root and cannot trigger the missing-ID
      // path. It fails with ClassCastException instead if the root is another view type.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.parent_email_et;
      EditText parentEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (parentEmailEt == null) {
        break missingId;
      }

      id = R.id.parent_email_wrapper;
      TextInputLayout parentEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (parentEmailWrapper == null) {
        break missingId;
      }

      id = R.id.privacy_policy_warning;
      TextView privacyPolicyWarning = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyWarning == null) {
        break missingId;
      }

      // Runs only after all five child lookups have returned non-null, so every final field
      // receives a real view.
      return new FragmentEnterParentEmailBinding((RelativeLayout) rootView, continueButton,
          eduDataStorageWarning, mainLayout, parentEmailEt, parentEmailWrapper,
          privacyPolicyWarning);
    }
    // The ID left in id is the first missing one, resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
