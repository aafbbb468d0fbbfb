package unnamed;

import androidx.lifecycle.Observer;

import com.bravelio.sprk.account.model.SignedInResponse;
import com.bravelio.sprk.widget.SplashActivity;
import com.bravelio.sprk.widget.SplashFragment;

/**
 * One LiveData observer for several screens; kind picks the screen and what a new value does.
 * Kind 4: SplashActivity hears whether someone is signed in (and as what), so the data part of the
 * start is ready. Kind 5: SplashFragment hears that the token refresh ended, so the splash can end.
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
            default:
                throw new IllegalStateException("ChartDataObserver kind " + kind);
        }
    }
}
