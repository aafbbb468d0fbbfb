package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.base.GoogleSSOSignInListener;
import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;
import com.bravelio.sprk.ui.landing.HomeLandingFragment;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Two roles under one name. Kind 10: the Google sign-in result of the home landing screen (a
 * signed-in account is logged in through the session view model; a cancelled or failed sign-in
 * enables the Google button again). Kind 3: the programs tab views (tab host, my-programs button,
 * Bravelio-programs button).
 */
public final class VerifyAgeBinding implements GoogleSSOSignInListener {
    public final GoogleSSOActivity activity;
    public final HomeLandingFragment fragment;
    public final byte kind;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    public VerifyAgeBinding(GoogleSSOActivity activity, HomeLandingFragment fragment, byte kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
        this.firstView = null;
        this.secondView = null;
        this.thirdView = null;
    }

    public VerifyAgeBinding(Object firstView, Object secondView, Object thirdView, byte kind) {
        this.activity = null;
        this.fragment = null;
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final void onGoogleSSOSignedInSuccessfully(String email, String displayName, String givenName, String familyName, String idToken) {
        fragment.getViewModel().launchUpload(idToken, true, email, displayName, givenName, familyName);
    }

    @Override
    public final void onGoogleSSOSignInCancelled() {
        enableGoogleButton();
    }

    @Override
    public final void onGoogleSSOSignInFailed(String errorMessage) {
        enableGoogleButton();
        DialogBuilder dialog = new DialogBuilder(activity);
        dialog.setTitleResource(R.string.error);
        dialog.body = errorMessage != null ? errorMessage : activity.getString(R.string.error_generic);
        dialog.show(activity.getSupportFragmentManager());
    }

    private void enableGoogleButton() {
        FragmentHomeLandingBinding binding = fragment.binding;
        if (binding != null) {
            ((AppCompatButton) binding.homeLandingGoogleSignIn).setEnabled(true);
        }
    }
}
