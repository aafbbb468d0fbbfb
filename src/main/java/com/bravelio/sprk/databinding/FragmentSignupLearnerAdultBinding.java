/*
 * Exposes the views of the adult learner sign-up layout as typed final fields, built once from a
 * single view tree. The inflate methods inflate the layout and pass its root to bind; bind can
 * also be called on an existing tree. bind casts the root to ScrollView before any lookup, then
 * looks up each child by ID and throws a NullPointerException naming the first required view that
 * is absent. The root is exposed both through getRoot and as a public field, and the name, e-mail
 * and username fields are each looked up twice under one ID, so each such pair holds one result.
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
 * The constructor is private, so bind is the only way to obtain an instance, and the fields keep
 * the whole view tree reachable while the binding is held.
 */
public final class FragmentSignupLearnerAdultBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, because bind casts the root itself and passes it for both;
   * callers can reach the root ScrollView here without calling getRoot().
   */
  @NonNull
  public final ScrollView adultLearnerSignupFragmentScrollView;

  @Nullable
  public final Guideline centerGuideline;

  @NonNull
  public final Button continueSignupButton;

  @NonNull
  public final TextView eduDataStorageWarning;

  /**
   * bind does not check this field, so callers must test for null before reading the e-mail text.
   */
  @Nullable
  public final EditText emailEt;

  /**
   * Filled by a lookup with the same ID as emailEt, so the two fields hold the same view or are
   * both null; firstNameEt1 and usernameEt1 pair with their fields the same way.
   */
  @Nullable
  public final EditText emailEt1;

  @NonNull
  public final TextInputLayout emailWrapper;

  @Nullable
  public final EditText firstNameEt;

  @Nullable
  public final EditText firstNameEt1;

  @NonNull
  public final TextInputLayout firstNameWrapper;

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
   * Holds the binding built from the password_strong view, not the view itself, so that view's
   * children are reached through this object.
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
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final TextView termsOfUseText;

  @Nullable
  public final TextView titleSignUp;

  @Nullable
  public final EditText usernameEt;

  @Nullable
  public final EditText usernameEt1;

  @NonNull
  public final TextInputLayout usernameWrapper;

  private FragmentSignupLearnerAdultBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView adultLearnerSignupFragmentScrollView,
      @Nullable Guideline centerGuideline, @NonNull Button continueSignupButton,
      @NonNull TextView eduDataStorageWarning, @Nullable EditText emailEt,
      @Nullable EditText emailEt1, @NonNull TextInputLayout emailWrapper,
      @Nullable EditText firstNameEt, @Nullable EditText firstNameEt1,
      @NonNull TextInputLayout firstNameWrapper, @Nullable Guideline leftGuideline,
      @Nullable Guideline leftGuideline15, @Nullable Guideline leftGuideline25, @NonNull View line,
      @NonNull RelativeLayout mainLayout, @NonNull EditText passwordEt,
      @NonNull WidgetPasswordLengthBinding passwordStrong,
      @NonNull TextInputLayout passwordWrapper, @NonNull CheckBox privacyPolicyCheckbox,
      @NonNull TextView privacyPolicyText, @NonNull EditText reenterPasswordEt,
      @NonNull TextInputLayout reenterPasswordWrapper, @Nullable Guideline rightGuideline,
      @Nullable Guideline rightGuideline75, @Nullable Guideline rightGuideline85,
      @NonNull CheckBox termsOfUseCheckbox, @NonNull TextView termsOfUseText,
      @Nullable TextView titleSignUp, @Nullable EditText usernameEt, @Nullable EditText usernameEt1,
      @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.adultLearnerSignupFragmentScrollView = adultLearnerSignupFragmentScrollView;
    this.centerGuideline = centerGuideline;
    this.continueSignupButton = continueSignupButton;
    this.eduDataStorageWarning = eduDataStorageWarning;
    this.emailEt = emailEt;
    this.emailEt1 = emailEt1;
    this.emailWrapper = emailWrapper;
    this.firstNameEt = firstNameEt;
    this.firstNameEt1 = firstNameEt1;
    this.firstNameWrapper = firstNameWrapper;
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
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseText = termsOfUseText;
    this.titleSignUp = titleSignUp;
    this.usernameEt = usernameEt;
    this.usernameEt1 = usernameEt1;
    this.usernameWrapper = usernameWrapper;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupLearnerAdultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignupLearnerAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent, when given, only supplies layout params, and addView
    // below runs only on request, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_signup_learner_adult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView, since it is cast at the start of bind; a root of another type
   * throws ClassCastException before any child is looked up.
   */
  @NonNull
  public static FragmentSignupLearnerAdultBinding bind(@NonNull View rootView) {
    // Guidelines, the title and the name, e-mail and username fields are optional;
    // every other view is required.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id holding the ID that was last assigned.
    missingId: {
      ScrollView adultLearnerSignupFragmentScrollView = (ScrollView) rootView;

      id = R.id.center_guideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);

      id = R.id.continue_signup_button;
      Button continueSignupButton = (Button) ViewBindings.findChildViewById(rootView, id);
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

      // Repeats the email_et lookup with the same ID, and neither result is null-checked, so both
      // fields may be null without bind failing.
      id = R.id.email_et;
      EditText emailEt1 = (EditText) ViewBindings.findChildViewById(rootView, id);

      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      // The first-name field is optional, while first_name_wrapper below is required; a tree
      // containing the wrapper but no first_name_et still binds successfully.
      id = R.id.first_name_et;
      EditText firstNameEt = (EditText) ViewBindings.findChildViewById(rootView, id);

      id = R.id.first_name_et;
      EditText firstNameEt1 = (EditText) ViewBindings.findChildViewById(rootView, id);

      id = R.id.first_name_wrapper;
      TextInputLayout firstNameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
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
      // Found as a plain View because it is bound again below into its own binding object.
      View passwordStrong = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrong == null) {
        break missingId;
      }
      // The nested bind receives only the password_strong subtree, so its lookups run below that
      // view rather than below this root.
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

      // Required checks resume here after the optional guidelines; the first of these that is
      // missing, in this order, is the one named in the error.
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

      id = R.id.username_et;
      EditText usernameEt1 = (EditText) ViewBindings.findChildViewById(rootView, id);

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as
      // adultLearnerSignupFragmentScrollView, so both fields refer to one view.
      return new FragmentSignupLearnerAdultBinding((ScrollView) rootView,
          adultLearnerSignupFragmentScrollView, centerGuideline, continueSignupButton,
          eduDataStorageWarning, emailEt, emailEt1, emailWrapper, firstNameEt,
          firstNameEt1, firstNameWrapper, leftGuideline, leftGuideline15, leftGuideline25, line,
          mainLayout, passwordEt, binding_passwordStrong, passwordWrapper, privacyPolicyCheckbox,
          privacyPolicyText, reenterPasswordEt, reenterPasswordWrapper, rightGuideline,
          rightGuideline75, rightGuideline85, termsOfUseCheckbox, termsOfUseText, titleSignUp,
          usernameEt, usernameEt1, usernameWrapper);
    }
    // Converts the ID left in id to a resource name of the form package:id/entry; for example,
    // with terms_of_use_text missing, the name ends in id/terms_of_use_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
