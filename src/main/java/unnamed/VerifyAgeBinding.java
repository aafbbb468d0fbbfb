package unnamed;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.GoogleSSOActivity;
import com.bravelio.sprk.base.GoogleSSOSignInListener;
import com.bravelio.sprk.databinding.FragmentHomeLandingBinding;
import com.bravelio.sprk.databinding.FragmentStudentSigninBinding;
import com.bravelio.sprk.ui.landing.HomeLandingFragment;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;
import com.bravelio.sprk.databinding.FragmentTeacherSigninBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

/**
 * Two roles under one name. Kinds 10, 25 and 27: the Google sign-in result of the home landing screen
 * (10), of the student sign-in screen (25) and of the teacher sign-in screen (27) (a signed-in account is logged in through the session
 * view model; a cancelled or failed sign-in enables the Google button again). Kind 3: the programs tab views (tab host, my-programs button,
 * Bravelio-programs button).
 */
public final class VerifyAgeBinding implements GoogleSSOSignInListener {
    public final GoogleSSOActivity activity;
    public final Fragment fragment;
    public final byte kind;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;

    public VerifyAgeBinding(GoogleSSOActivity activity, Fragment fragment, byte kind) {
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
        if (kind == 25) {
            ((StudentSigninFragment) fragment).getViewModel().launchUpload(idToken, false, email, displayName, givenName, familyName);
        } else if (kind == 27) {
            ((TeacherSigninFragment) fragment).getViewModel().launchUpload(idToken, true, email, displayName, givenName, familyName);
        } else {
            ((HomeLandingFragment) fragment).getViewModel().launchUpload(idToken, true, email, displayName, givenName, familyName);
        }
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
        if (kind == 25) {
            FragmentStudentSigninBinding binding = ((StudentSigninFragment) fragment).binding;
            if (binding != null) {
                binding.studentSigninGoogleSignIn.setEnabled(true);
            }
            return;
        }
        if (kind == 27) {
            FragmentTeacherSigninBinding binding = ((TeacherSigninFragment) fragment).viewBinding;
            if (binding != null) {
                binding.teacherSigninGoogleSignIn.setEnabled(true);
            }
            return;
        }
        FragmentHomeLandingBinding binding = ((HomeLandingFragment) fragment).binding;
        if (binding != null) {
            binding.homeLandingGoogleSignIn.setEnabled(true);
        }
    }
}
