package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.models.IPlayServicesResult;

/**
 * Google Play services check of a sign-in screen (kind 16 the student's, 25 the teacher's): the
 * Google sign-in button shows only when the services can be used, as on the home landing screen.
 */
public final class SignInPlayServicesResult implements IPlayServicesResult {
    public final Fragment fragment;
    public final byte kind;

    public SignInPlayServicesResult(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private void showButton(boolean show) {
        View root = fragment.getView();
        View button = root != null ? root.findViewById(kind == 16 ? R.id.student_signin_google_sign_in : R.id.teacher_signin_google_sign_in) : null;
        if (button != null) {
            button.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onPlayServicesNotSupported() {
        showButton(false);
    }

    @Override
    public final void onPlayServicesUpToDate() {
        showButton(true);
    }

    @Override
    public final void onPlayServicesUpdateAvailable(Dialog dialog) {
        showButton(true);
    }
}
