/*
 * Binds the terms-of-use dialog layout, whose root is a ScrollView, to nine typed fields. Inflate
 * creates the tree and passes it to bind. Bind finds each child by id and builds the instance
 * through the private constructor. A missing child stops the lookups and raises an exception
 * naming its resource.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bravelio.sprk.R;


public final class DialogTermsOfUseBinding {
  /**
   * Typed as ScrollView because bind casts the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dialogAgreeAndSubmit;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout legalPopupContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CheckBox privacyPolicyCheckbox;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with this id must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final AppCompatTextView termsOfUseText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogTermsOfUseBinding(@NonNull ScrollView rootView,
      @NonNull TextView dialogAgreeAndSubmit, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout legalPopupContainer,
      @NonNull LottieAnimationView lottieView, @NonNull CheckBox privacyPolicyCheckbox,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull CheckBox termsOfUseCheckbox,
      @NonNull AppCompatTextView termsOfUseText) {
    this.rootView = rootView;
    this.dialogAgreeAndSubmit = dialogAgreeAndSubmit;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.legalPopupContainer = legalPopupContainer;
    this.lottieView = lottieView;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.privacyPolicyText = privacyPolicyText;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseText = termsOfUseText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while attaching is left to
    // addView below so it happens only when asked.
    View root = inflater.inflate(R.layout.dialog_terms_of_use, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsOfUseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break exits this block with id still set to the lookup that failed, skipping the return
    // and reaching the throw below. For example, if lottie_view is missing, the four earlier
    // lookups succeed and the message names lottie_view.
    missingId: {
      id = R.id.dialog_agree_and_submit;
      TextView dialogAgreeAndSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreeAndSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.legal_popup_container;
      ConstraintLayout legalPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalPopupContainer == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than taking the missing-view path.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_checkbox;
      CheckBox privacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      AppCompatTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.terms_of_use_checkbox;
      CheckBox termsOfUseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      AppCompatTextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      // All nine views were found; the root must be a ScrollView or the cast fails.
      return new DialogTermsOfUseBinding((ScrollView) rootView, dialogAgreeAndSubmit, dialogText,
          dialogTitle, legalPopupContainer, lottieView, privacyPolicyCheckbox, privacyPolicyText,
          termsOfUseCheckbox, termsOfUseText);
    }
    // Resolves the failing id to its full resource name, only once a lookup has come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
