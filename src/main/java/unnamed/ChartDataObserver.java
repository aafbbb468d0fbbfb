package unnamed;

import androidx.lifecycle.Observer;

import com.bravelio.sprk.account.model.SignedInResponse;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.landing.MainLandingFragment;
import com.bravelio.sprk.ui.landing.TeacherSigninFragment;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.widget.SplashActivity;
import com.bravelio.sprk.widget.SplashFragment;

/**
 * One LiveData observer for several screens; kind picks the screen and what a new value does.
 * Kind 4: SplashActivity hears whether someone is signed in (and as what), so the data part of the
 * start is ready. Kind 5: SplashFragment hears that the token refresh ended, so the splash can end.
 * Kinds 3 and 7: MainLandingFragment and TeacherSigninFragment hear their sign-in view model's busy flag and show
 * or drop the wait dialog (as the home and student sign-in screens do).
 */
public final class ChartDataObserver implements Observer {
    public final Object target;
    public final byte kind;

    public ChartDataObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 4: {
                SplashActivity activity = (SplashActivity) target;
                SignedInResponse response = (SignedInResponse) value;
                activity.setSignedIn(response.isSignedIn());
                activity.setInstructor(response.isInstructor());
                activity.isDataReady = true;
                activity.tryProceed();
                return;
            }
            case 5: {
                ((SplashFragment) target).proceedToNextScreen();
                return;
            }
            case 3: {
                MainLandingFragment fragment = (MainLandingFragment) target;
                if (fragment.pleaseWaitDialog != null) {
                    fragment.pleaseWaitDialog.dismiss();
                }
                fragment.pleaseWaitDialog = Boolean.TRUE.equals(value) ? ContextUtils.showPleaseWaitDialog(fragment.getChildFragmentManager()) : null;
                return;
            }
            case 7: {
                Object host = ((TeacherSigninFragment) target).getHost();
                if (host instanceof MainLandingActivity) {
                    if (Boolean.TRUE.equals(value)) {
                        ((MainLandingActivity) host).showProgressDialog();
                    } else {
                        ((MainLandingActivity) host).dismissProgressDialog();
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("ChartDataObserver kind " + kind);
        }
    }
}
