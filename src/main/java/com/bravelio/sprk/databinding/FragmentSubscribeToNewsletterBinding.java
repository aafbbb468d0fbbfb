/*
 * Binds the fragment_subscribe_to_newsletter layout, whose root is a RelativeLayout, to typed view
 * fields. The inflate methods inflate the layout and pass its root to bind, which finds each
 * required view by ID under that root and hands them to the private constructor. Every field is
 * required: if a view is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.bravelio.sprk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.bravelio.sprk.R;


public final class FragmentSubscribeToNewsletterBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button continueSignupButton;

    @NonNull
    public final TextView eduDataStorageWarning;

    /**
     * Not looked up; bind assigns the root itself here, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView privacyPolicyWarning;

    @NonNull
    public static FragmentSubscribeToNewsletterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static FragmentSubscribeToNewsletterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens below, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_subscribe_to_newsletter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    private FragmentSubscribeToNewsletterBinding(@NonNull RelativeLayout rootView,
            @NonNull Button continueSignupButton, @NonNull TextView eduDataStorageWarning,
            @NonNull RelativeLayout mainLayout, @NonNull TextView privacyPolicyWarning) {
        this.rootView = rootView;
        this.continueSignupButton = continueSignupButton;
        this.eduDataStorageWarning = eduDataStorageWarning;
        this.mainLayout = mainLayout;
        this.privacyPolicyWarning = privacyPolicyWarning;
    }

    @NonNull
    public static FragmentSubscribeToNewsletterBinding bind(@NonNull View rootView) {
        // A missing required view ends in an exception naming its ID.
        int id;
        // Each failed required lookup breaks out of this block with id still holding that view's
        // ID, which the code after the block turns into a resource name for the exception.
        missingId: {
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

            // Throws ClassCastException if the root is not a RelativeLayout; this runs only after
            // the first two views were found.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.privacy_policy_warning;
            TextView privacyPolicyWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyWarning == null) {
                break missingId;
            }

            return new FragmentSubscribeToNewsletterBinding((RelativeLayout) rootView,
                    continueSignupButton, eduDataStorageWarning, mainLayout, privacyPolicyWarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
