/*
 * Holds typed references to the views of the fragment_choose_auth_option layout, so callers reach
 * the sign-in, account-creation and text views without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves all six child views by ID before it
 * builds the holder. If any one is absent, no holder is made and a NullPointerException names the
 * missing ID.
 */
package com.bravelio.sprk.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;


public final class FragmentChooseAuthOptionBinding {
    public final Button cleverSignInButton;

    public final Button createAccountButton;

    public final Button googleSignInButton;

    public final TextView or;

    public final TextView privacyPolicyWarning;

    public final TextView signInButton;

    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private FragmentChooseAuthOptionBinding(RelativeLayout rootView, Button cleverSignInButton,
            Button createAccountButton, Button googleSignInButton, TextView or, TextView privacyPolicyWarning,
            TextView signInButton) {
        this.rootView = rootView;
        this.cleverSignInButton = cleverSignInButton;
        this.createAccountButton = createAccountButton;
        this.googleSignInButton = googleSignInButton;
        this.or = or;
        this.privacyPolicyWarning = privacyPolicyWarning;
        this.signInButton = signInButton;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseAuthOptionBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    public static FragmentChooseAuthOptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because attaching through it would return the
        // parent instead of the inflated view that bind needs. An attachToParent of true with a
        // null parent makes addView throw.
        View view = inflater.inflate(R.layout.fragment_choose_auth_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentChooseAuthOptionBinding bind(View rootView) {
        int id;
        // Each step writes its ID into id before the lookup. A null result breaks out of this
        // labeled block, leaving id holding the ID that failed, and the later lookups are skipped.
        missingId: {
            id = R.id.clever_sign_in_button;
            Button cleverSignInButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (cleverSignInButton == null) {
                break missingId;
            }

            id = R.id.create_account_button;
            Button createAccountButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }

            id = R.id.google_sign_in_button;
            Button googleSignInButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (googleSignInButton == null) {
                break missingId;
            }

            id = R.id.or;
            TextView or = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (or == null) {
                break missingId;
            }

            id = R.id.privacy_policy_warning;
            TextView privacyPolicyWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyWarning == null) {
                break missingId;
            }

            id = R.id.sign_in_button;
            TextView signInButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException
            // after all six children were found.
            return new FragmentChooseAuthOptionBinding((RelativeLayout) rootView, cleverSignInButton,
                    createAccountButton, googleSignInButton, or, privacyPolicyWarning, signInButton
            );
        }
        // Example: if create_account_button is absent, the clever button check passes, id stays at
        // R.id.create_account_button, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
