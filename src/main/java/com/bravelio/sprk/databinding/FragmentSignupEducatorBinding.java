/*
 * Exposes the views of the educator sign-up layout as typed final fields, so callers need no
 * repeated findViewById calls. Callers get an instance from an inflate method, which inflates the
 * layout resource and hands its root to bind, or they call bind on a view tree they already hold.
 * bind looks up every child by ID and fails fast with a NullPointerException naming the first
 * required view it cannot find. Only after all required views are found does it call the private
 * constructor, so a returned binding has every non-null field set. The fields are assigned once
 * and stay tied to that one view tree.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Instances come only from bind, since the constructor is private; each field keeps its view, and
 * with it the whole tree, reachable for as long as the binding is held.
 */
public final class FragmentSignupEducatorBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to ScrollView, so the layout
   * root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nullable like the other Guideline fields and titleSignUp: bind stores whatever the lookup
   * returns without checking, so null means the tree has no view with this ID and callers must
   * test before use.
   */
  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final Button continueSignupButton;

  @NonNull
  public final TextView eduDataStorageWarning;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @Nullable
  public final Guideline leftGuideline;

  @Nullable
  public final Guideline leftGuideline15;

  @Nullable
  public final Guideline leftGuideline25;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText passwordEt;

  /**
   * Holds the binding object built from the view with ID password_strong rather than the view
   * itself, so that view's own children are reached through this object's fields.
   */
  @NonNull
  public final WidgetPasswordLengthBinding passwordStrong;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final CheckBox privacyPolicyCheckbox;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final EditText reenterPasswordEt;

  @NonNull
  public final TextInputLayout reenterPasswordWrapper;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final Guideline rightGuideline75;

  @Nullable
  public final Guideline rightGuideline85;

  @NonNull
  public final EditText schoolNameEt;

  @NonNull
  public final TextInputLayout schoolNameWrapper;

  @NonNull
  public final EditText signatureEt;

  @NonNull
  public final TextInputLayout signatureWrapper;

  @NonNull
  public final TextView bravelioConsentDes;

  @NonNull
  public final CheckBox bravelioSoftwareConsent;

  @NonNull
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final TextView termsOfUseText;

  /**
   * Optional, so code that sets or reads the title text must null-check it first.
   */
  @Nullable
  public final TextView titleSignUp;

  @NonNull
  public final EditText usernameEt;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Only stores references; every check on which views are present happens in bind before this
   * runs.
   */
  private FragmentSignupEducatorBinding(@NonNull ScrollView rootView,
      @Nullable Guideline centerGuideline, @NonNull Button continueSignupButton,
      @NonNull TextView eduDataStorageWarning, @NonNull EditText emailEt,
      @NonNull TextInputLayout emailWrapper, @NonNull EditText firstNameEt,
      @NonNull TextInputLayout firstNameWrapper, @NonNull EditText lastNameEt,
      @NonNull TextInputLayout lastNameWrapper, @Nullable Guideline leftGuideline,
      @Nullable Guideline leftGuideline15, @Nullable Guideline leftGuideline25, @NonNull View line,
      @NonNull RelativeLayout mainLayout, @NonNull EditText passwordEt,
      @NonNull WidgetPasswordLengthBinding passwordStrong,
      @NonNull TextInputLayout passwordWrapper, @NonNull CheckBox privacyPolicyCheckbox,
      @NonNull TextView privacyPolicyText, @NonNull EditText reenterPasswordEt,
      @NonNull TextInputLayout reenterPasswordWrapper, @Nullable Guideline rightGuideline,
      @Nullable Guideline rightGuideline75, @Nullable Guideline rightGuideline85,
      @NonNull EditText schoolNameEt, @NonNull TextInputLayout schoolNameWrapper,
      @NonNull EditText signatureEt, @NonNull TextInputLayout signatureWrapper,
      @NonNull TextView bravelioConsentDes, @NonNull CheckBox bravelioSoftwareConsent,
      @NonNull CheckBox termsOfUseCheckbox, @NonNull TextView termsOfUseText,
      @Nullable TextView titleSignUp, @NonNull EditText usernameEt,
      @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.continueSignupButton = continueSignupButton;
    this.eduDataStorageWarning = eduDataStorageWarning;
    this.emailEt = emailEt;
    this.emailWrapper = emailWrapper;
    this.firstNameEt = firstNameEt;
    this.firstNameWrapper = firstNameWrapper;
    this.lastNameEt = lastNameEt;
    this.lastNameWrapper = lastNameWrapper;
    this.leftGuideline = leftGuideline;
    this.leftGuideline15 = leftGuideline15;
    this.leftGuideline25 = leftGuideline25;
    this.line = line;
    this.mainLayout = mainLayout;
    this.passwordEt = passwordEt;
    this.passwordStrong = passwordStrong;
    this.passwordWrapper = passwordWrapper;
    this.privacyPolicyCheckbox = privacyPolicyCheckbox;
    this.privacyPolicyText = privacyPolicyText;
    this.reenterPasswordEt = reenterPasswordEt;
    this.reenterPasswordWrapper = reenterPasswordWrapper;
    this.rightGuideline = rightGuideline;
    this.rightGuideline75 = rightGuideline75;
    this.rightGuideline85 = rightGuideline85;
    this.schoolNameEt = schoolNameEt;
    this.schoolNameWrapper = schoolNameWrapper;
    this.signatureEt = signatureEt;
    this.signatureWrapper = signatureWrapper;
    this.bravelioConsentDes = bravelioConsentDes;
    this.bravelioSoftwareConsent = bravelioSoftwareConsent;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseText = termsOfUseText;
    this.titleSignUp = titleSignUp;
    this.usernameEt = usernameEt;
    this.usernameWrapper = usernameWrapper;
  }

  /**
   * Returns the same ScrollView that bind was given, the view to hand back as the fragment's
   * content or add to a container.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignupEducatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and passing a parent still lets the inflater build
   * layout params for the root from it. When attachToParent is true the root is added through
   * addView, so parent must be non-null in that case; pass false when the view is attached later
   * by other code.
   */
  @NonNull
  public static FragmentSignupEducatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup_educator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView containing these IDs; a root of another type
   * throws ClassCastException at the final constructor call, after all lookups have run.
   */
  @NonNull
  public static FragmentSignupEducatorBinding bind(@NonNull View rootView) {
    // Guidelines and the title are optional; every other view is required.
    int id;
    // The labeled block lets each required-view check jump straight to the error path below it;
    // reaching the return at its end means every required view was found.
    missingId: {
      // Each lookup first stores its ID in id, so after a break, id still names the view that was
      // missing.
      id = R.id.center_guideline;
      // findChildViewById searches the views below the root, so a match at any depth is found; the
      // cast assumes the view under that ID has the expected class, and a mismatch throws
      // ClassCastException rather than the missing-view error.
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.continue_signup_button;
      Button continueSignupButton = (Button) ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order written, so only the first missing required view is reported; with
      // both email_et and username_et absent, the error names email_et and username_et is never
      // looked up.
      if (continueSignupButton == null) {
        break missingId;
      }

      id = R.id.edu_data_storage_warning;
      TextView eduDataStorageWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eduDataStorageWarning == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_wrapper;
      TextInputLayout firstNameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_wrapper;
      TextInputLayout lastNameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_guideline15;
      Guideline leftGuideline15 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.left_guideline25;
      Guideline leftGuideline25 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_strong;
      View passwordStrong = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrong == null) {
        break missingId;
      }
      // The found view is passed to WidgetPasswordLengthBinding.bind, and the resulting binding,
      // not the raw view, goes to the constructor.
      WidgetPasswordLengthBinding binding_passwordStrong = WidgetPasswordLengthBinding.bind(passwordStrong);

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.privacy_policy_checkbox;
      CheckBox privacyPolicyCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.reenter_password_et;
      EditText reenterPasswordEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordEt == null) {
        break missingId;
      }

      id = R.id.reenter_password_wrapper;
      TextInputLayout reenterPasswordWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (reenterPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_guideline75;
      Guideline rightGuideline75 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_guideline85;
      Guideline rightGuideline85 = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.school_name_et;
      EditText schoolNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (schoolNameEt == null) {
        break missingId;
      }

      id = R.id.school_name_wrapper;
      TextInputLayout schoolNameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (schoolNameWrapper == null) {
        break missingId;
      }

      id = R.id.signature_et;
      EditText signatureEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (signatureEt == null) {
        break missingId;
      }

      id = R.id.signature_wrapper;
      TextInputLayout signatureWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (signatureWrapper == null) {
        break missingId;
      }

      id = R.id.bravelio_consent_des;
      TextView bravelioConsentDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bravelioConsentDes == null) {
        break missingId;
      }

      id = R.id.bravelio_software_consent;
      CheckBox bravelioSoftwareConsent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (bravelioSoftwareConsent == null) {
        break missingId;
      }

      id = R.id.terms_of_use_checkbox;
      CheckBox termsOfUseCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      TextView termsOfUseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.titleSignUp;
      TextView titleSignUp = (TextView) ViewBindings.findChildViewById(rootView, id);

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

      // rootView is cast only here, so a wrong root type surfaces only after every required view
      // has been found.
      return new FragmentSignupEducatorBinding((ScrollView) rootView, centerGuideline,
          continueSignupButton, eduDataStorageWarning, emailEt, emailWrapper, firstNameEt,
          firstNameWrapper, lastNameEt, lastNameWrapper, leftGuideline, leftGuideline15,
          leftGuideline25, line, mainLayout, passwordEt, binding_passwordStrong, passwordWrapper,
          privacyPolicyCheckbox, privacyPolicyText, reenterPasswordEt, reenterPasswordWrapper,
          rightGuideline, rightGuideline75, rightGuideline85, schoolNameEt, schoolNameWrapper,
          signatureEt, signatureWrapper, bravelioConsentDes, bravelioSoftwareConsent,
          termsOfUseCheckbox, termsOfUseText, titleSignUp, usernameEt, usernameWrapper);
    }
    // Turns the numeric ID left in id into its resource name, of the form package:id/entry; for
    // example, when signature_wrapper is missing, the name ends in id/signature_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
