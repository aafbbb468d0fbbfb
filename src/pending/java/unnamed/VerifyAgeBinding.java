package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.base.GoogleSSOSignInListener;
import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;
import com.bravelio.sprk.ui.landing.HomeLandingFragment;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Google sign-in result of the home landing screen (kind 10): a signed-in account is logged in
 * through the session view model; a cancelled or failed sign-in enables the Google button again.
 */
public final class VerifyAgeBinding implements GoogleSSOSignInListener {
    public final GoogleSSOActivity activity;
    public final HomeLandingFragment fragment;
    public final byte kind;

    public VerifyAgeBinding(GoogleSSOActivity activity, HomeLandingFragment fragment, byte kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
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
