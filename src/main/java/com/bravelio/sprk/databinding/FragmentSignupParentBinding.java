/*
 * Binds the views of the fragment_signup_parent form to typed final fields. The form has name,
 * email, username, password, signature and consent inputs inside a ScrollView root. The inflate
 * overloads inflate the layout and hand the root to bind, which resolves each child by id. bind
 * keeps the guidelines and titleSignUp as optional views that may be null, and wraps the
 * password_strong include in a WidgetPasswordLengthBinding. A missing required view makes bind
 * throw a NullPointerException naming the first absent id in lookup order. getRoot returns the
 * ScrollView root, and teacherSignupFragmentScrollView holds that same object.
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

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Only bind constructs this, and every field is final and fixed at bind time, so a re-inflated
 * view tree needs a new binding.
 */
public final class FragmentSignupParentBinding {
    /**
     * May be null, because bind looks it up without a check; the six other Guideline fields work
     * the same way, so callers must test each one before use.
     */
    public final Guideline centerGuideline;

    public final Button continueSignupButton;

    public final TextView eduDataStorageWarning;

    public final EditText emailEt;

    public final TextInputLayout emailWrapper;

    public final EditText firstNameEt;

    public final TextInputLayout firstNameWrapper;

    public final EditText lastNameEt;

    public final TextInputLayout lastNameWrapper;

    public final Guideline leftGuideline;

    public final Guideline leftGuideline15;

    public final Guideline leftGuideline25;

    /**
     * Typed only as View, so callers get just View methods unless they cast.
     */
    public final View line;

    /**
     * A child found by id, not the root; the root of this layout is the ScrollView.
     */
    public final RelativeLayout mainLayout;

    public final EditText passwordEt;

    /**
     * A nested binding for the password_strong include rather than a view, so the include's
     * children are reached through this object and its root through its own accessor.
     */
    public final WidgetPasswordLengthBinding passwordStrong;

    public final TextInputLayout passwordWrapper;

    public final CheckBox privacyPolicyCheckbox;

    public final TextView privacyPolicyText;

    public final EditText reenterPasswordEt;

    public final TextInputLayout reenterPasswordWrapper;

    public final Guideline rightGuideline;

    public final Guideline rightGuideline75;

    public final Guideline rightGuideline85;

    public final EditText signatureEt;

    public final TextInputLayout signatureWrapper;

    public final TextView bravelioConsentDes;

    public final CheckBox bravelioSoftwareConsent;

    /**
     * The same object as the private rootView, so this field and getRoot() return one ScrollView.
     */
    public final ScrollView teacherSignupFragmentScrollView;

    public final CheckBox termsOfUseCheckbox;

    public final TextView termsOfUseText;

    /**
     * Optional like the guidelines and may be null, so callers must check it before use.
     */
    public final TextView titleSignUp;

    public final EditText usernameEt;

    public final TextInputLayout usernameWrapper;

    private final ScrollView rootView;

    /**
     * Called only from bind; every required argument is non-null there, while the guideline and
     * title arguments may be null. The parameter order must match the argument order at the single
     * call site.
     */
    private FragmentSignupParentBinding(ScrollView rootView, Guideline centerGuideline,
                                        Button continueSignupButton,
                                        TextView eduDataStorageWarning, EditText emailEt,
                                        TextInputLayout emailWrapper, EditText firstNameEt,
                                        TextInputLayout firstNameWrapper, EditText lastNameEt,
                                        TextInputLayout lastNameWrapper, Guideline leftGuideline,
                                        Guideline leftGuideline15, Guideline leftGuideline25,
                                        View line, RelativeLayout mainLayout, EditText passwordEt,
                                        WidgetPasswordLengthBinding passwordStrong,
                                        TextInputLayout passwordWrapper,
                                        CheckBox privacyPolicyCheckbox, TextView privacyPolicyText,
                                        EditText reenterPasswordEt,
                                        TextInputLayout reenterPasswordWrapper,
                                        Guideline rightGuideline, Guideline rightGuideline75,
                                        Guideline rightGuideline85, EditText signatureEt,
                                        TextInputLayout signatureWrapper, TextView bravelioConsentDes,
                                        CheckBox bravelioSoftwareConsent,
                                        ScrollView teacherSignupFragmentScrollView,
                                        CheckBox termsOfUseCheckbox, TextView termsOfUseText,
                                        TextView titleSignUp, EditText usernameEt,
                                        TextInputLayout usernameWrapper) {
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
        this.signatureEt = signatureEt;
        this.signatureWrapper = signatureWrapper;
        this.bravelioConsentDes = bravelioConsentDes;
        this.bravelioSoftwareConsent = bravelioSoftwareConsent;
        this.teacherSignupFragmentScrollView = teacherSignupFragmentScrollView;
        this.termsOfUseCheckbox = termsOfUseCheckbox;
        this.termsOfUseText = termsOfUseText;
        this.titleSignUp = titleSignUp;
        this.usernameEt = usernameEt;
        this.usernameWrapper = usernameWrapper;
    }

    public static FragmentSignupParentBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentSignupParentBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent still supplies layout params, then adds the root by
        // hand; parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_signup_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignupParentBinding bind(View rootView) {
        // Leaves the block with the id of the first missing required view.
        // Guidelines and the title are optional and may be null.
        int id;
        // id is assigned before each required lookup, so after a break it names the view that
        // failed. For example, if last_name_et is missing, every earlier required check passes and
        // id is R.id.last_name_et when the message is built. When several views are missing, the
        // first one in this order is reported.
        missingId: {
            // Uses the id literal directly and leaves id unchanged, so a missing optional view
            // neither triggers the throw nor alters the id later reported.
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.center_guideline);

            id = R.id.continue_signup_button;
            Button continueSignupButton = ViewBindings.findChildViewById(rootView, id);
            if (continueSignupButton == null) {
                break missingId;
            }

            id = R.id.edu_data_storage_warning;
            TextView eduDataStorageWarning = ViewBindings.findChildViewById(rootView, id);
            if (eduDataStorageWarning == null) {
                break missingId;
            }

            id = R.id.email_et;
            EditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.email_wrapper;
            TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
            if (emailWrapper == null) {
                break missingId;
            }

            id = R.id.first_name_et;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }

            id = R.id.first_name_wrapper;
            TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (firstNameWrapper == null) {
                break missingId;
            }

            id = R.id.last_name_et;
            EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }

            id = R.id.last_name_wrapper;
            TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (lastNameWrapper == null) {
                break missingId;
            }

            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.left_guideline);

            Guideline leftGuideline15 = ViewBindings.findChildViewById(rootView, R.id.left_guideline15);

            Guideline leftGuideline25 = ViewBindings.findChildViewById(rootView, R.id.left_guideline25);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Searched among the root's children, because the root here is the ScrollView rather
            // than this RelativeLayout.
            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_strong;
            // Found as a plain View because it is the root of an included layout; the null check
            // covers the include itself before it is wrapped.
            View passwordStrong = ViewBindings.findChildViewById(rootView, id);
            if (passwordStrong == null) {
                break missingId;
            }
            // Wraps the include in its own binding so its inner views are resolved there; the
            // outer binding stores this wrapper, not the raw view.
            WidgetPasswordLengthBinding binding_passwordStrong = WidgetPasswordLengthBinding.bind(passwordStrong);

            id = R.id.password_wrapper;
            TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
            if (passwordWrapper == null) {
                break missingId;
            }

            id = R.id.privacy_policy_checkbox;
            CheckBox privacyPolicyCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyCheckbox == null) {
                break missingId;
            }

            id = R.id.privacy_policy_text;
            TextView privacyPolicyText= ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyText == null) {
                break missingId;
            }

            id = R.id.reenter_password_et;
            EditText reenterPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (reenterPasswordEt == null) {
                break missingId;
            }

            id = R.id.reenter_password_wrapper;
            TextInputLayout reenterPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
            if (reenterPasswordWrapper == null) {
                break missingId;
            }

            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

            Guideline rightGuideline75 = ViewBindings.findChildViewById(rootView, R.id.right_guideline75);

            Guideline rightGuideline85 = ViewBindings.findChildViewById(rootView, R.id.right_guideline85);

            id = R.id.signature_et;
            EditText signatureEt = ViewBindings.findChildViewById(rootView, id);
            if (signatureEt == null) {
                break missingId;
            }

            id = R.id.signature_wrapper;
            TextInputLayout signatureWrapper = ViewBindings.findChildViewById(rootView, id);
            if (signatureWrapper == null) {
                break missingId;
            }

            id = R.id.bravelio_consent_des;
            TextView bravelioConsentDes = ViewBindings.findChildViewById(rootView, id);
            if (bravelioConsentDes == null) {
                break missingId;
            }

            id = R.id.bravelio_software_consent;
            CheckBox bravelioSoftwareConsent = ViewBindings.findChildViewById(rootView, id);
            if (bravelioSoftwareConsent == null) {
                break missingId;
            }

            // The root fills this field; the cast throws ClassCastException if the layout's root
            // is not a ScrollView, before any later lookup runs.
            ScrollView teacherSignupFragmentScrollView = (ScrollView) rootView;

            id = R.id.terms_of_use_checkbox;
            CheckBox termsOfUseCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseCheckbox == null) {
                break missingId;
            }

            id = R.id.terms_of_use_text;
            TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
            if (termsOfUseText == null) {
                break missingId;
            }

            TextView titleSignUp = ViewBindings.findChildViewById(rootView, R.id.titleSignUp);

            id = R.id.username_et;
            EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
            if (usernameEt == null) {
                break missingId;
            }

            id = R.id.username_wrapper;
            TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
            if (usernameWrapper == null) {
                break missingId;
            }

            // Reached only when every required view was found; the root is passed twice, as
            // rootView and as teacherSignupFragmentScrollView, and the guideline and title
            // arguments may still be null.
            return new FragmentSignupParentBinding((ScrollView) rootView, centerGuideline,
                    continueSignupButton, eduDataStorageWarning, emailEt, emailWrapper, firstNameEt,
                    firstNameWrapper, lastNameEt, lastNameWrapper, leftGuideline, leftGuideline15,
                    leftGuideline25, line, mainLayout, passwordEt, binding_passwordStrong, passwordWrapper,
                    privacyPolicyCheckbox, privacyPolicyText, reenterPasswordEt, reenterPasswordWrapper,
                    rightGuideline, rightGuideline75, rightGuideline85, signatureEt, signatureWrapper,
                    bravelioConsentDes, bravelioSoftwareConsent, teacherSignupFragmentScrollView,
                    termsOfUseCheckbox, termsOfUseText, titleSignUp, usernameEt, usernameWrapper);
        }
        // Runs only after a break; getResourceName gives the package:type/entry form of the id, so
        // a missing signature field is reported by its id name, signature_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the inflated root already typed as ScrollView, so callers need no cast.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
