/*
 * Holds typed references to the views of the fragment_signup_learner_minor sign-up form so callers
 * need no repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id and calls the private constructor only when every
 * one is present. If a required view is absent, bind throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout, which getRoot returns.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bravelio.sprk.R;


/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * re-inflated view tree needs a new binding.
 */
public final class FragmentSignupLearnerMinorBinding {
    public final Button createAccountButton;

    public final TextView eduDataStorageWarning;

    public final EditText emailEt;

    public final TextInputLayout emailWrapper;

    public final EditText firstNameEt;

    public final TextInputLayout firstNameWrapper;

    /**
     * Holds the root view itself rather than a child, so this field and getRoot() return the same
     * RelativeLayout.
     */
    public final RelativeLayout mainLayout;

    public final EditText passwordEt;

    public final TextInputLayout passwordWrapper;

    public final TextView privacyPolicyWarning;

    public final EditText reenterPasswordEt;

    public final TextInputLayout reenterPasswordWrapper;

    public final EditText usernameEt;

    public final TextInputLayout usernameWrapper;

    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and only after every required lookup has succeeded, so no argument is
     * null here.
     */
    private FragmentSignupLearnerMinorBinding(RelativeLayout rootView, Button createAccountButton,
                                              TextView eduDataStorageWarning, EditText emailEt,
                                              TextInputLayout emailWrapper, EditText firstNameEt,
                                              TextInputLayout firstNameWrapper,
                                              RelativeLayout mainLayout, EditText passwordEt,
                                              TextInputLayout passwordWrapper,
                                              TextView privacyPolicyWarning,
                                              EditText reenterPasswordEt,
                                              TextInputLayout reenterPasswordWrapper,
                                              EditText usernameEt,
                                              TextInputLayout usernameWrapper) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.eduDataStorageWarning = eduDataStorageWarning;
        this.emailEt = emailEt;
        this.emailWrapper = emailWrapper;
        this.firstNameEt = firstNameEt;
        this.firstNameWrapper = firstNameWrapper;
        this.mainLayout = mainLayout;
        this.passwordEt = passwordEt;
        this.passwordWrapper = passwordWrapper;
        this.privacyPolicyWarning = privacyPolicyWarning;
        this.reenterPasswordEt = reenterPasswordEt;
        this.reenterPasswordWrapper = reenterPasswordWrapper;
        this.usernameEt = usernameEt;
        this.usernameWrapper = usernameWrapper;
    }

    public static FragmentSignupLearnerMinorBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    public static FragmentSignupLearnerMinorBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so the parent still
        // supplies layout params, then adds the root by hand; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_signup_learner_minor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSignupLearnerMinorBinding bind(View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        // Each required lookup assigns id before searching, so after a break id still holds the
        // view that failed. For example, if email_et is missing, the create_account_button and
        // edu_data_storage_warning checks pass and id is R.id.email_et when the exception is
        // built. The order of the checks decides which view is reported when several are missing.
        missingId: {
            id = R.id.create_account_button;
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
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

            // The root serves as mainLayout instead of a child lookup; the cast throws
            // ClassCastException if the inflated root is not a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.password_wrapper;
            TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
            if (passwordWrapper == null) {
                break missingId;
            }

            id = R.id.privacy_policy_warning;
            TextView privacyPolicyWarning = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyWarning == null) {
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

            // Reached only when all lookups succeeded; the same root object is passed both as
            // rootView and as mainLayout.
            return new FragmentSignupLearnerMinorBinding((RelativeLayout) rootView, createAccountButton, eduDataStorageWarning, emailEt, emailWrapper, firstNameEt, firstNameWrapper, mainLayout, passwordEt, passwordWrapper, privacyPolicyWarning, reenterPasswordEt, reenterPasswordWrapper, usernameEt, usernameWrapper);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the inflated root already typed as RelativeLayout, so callers need no cast.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
