package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.bravelio.sprk.ui.landing.HomeLandingFragment;
import com.bravelio.sprk.ui.landing.StudentSigninFragment;

/**
 * Enter in a sign-in screen's password field signs in; kind 1 the home landing, 2 the student sign-in.
 */
public final class SignInKeyListener implements View.OnKeyListener {
    public final Object fragment;
    public final byte kind;

    public SignInKeyListener(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (kind == 1) {
            ((HomeLandingFragment) fragment).validateAndSignIn();
        } else {
            ((StudentSigninFragment) fragment).trySignIn();
        }
        return true;
    }
}
