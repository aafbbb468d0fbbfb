package unnamed;

import androidx.lifecycle.Observer;

import com.bravelio.sprk.ui.landing.MainLandingActivity;

/**
 * Landing screen observers; kind 2 records a stored-credential restore attempt (true) or its end
 * (false) in the preferences that RecentRegistrationCheck reads.
 */
public final class LandingStateObserver implements Observer<Object> {
    public final MainLandingActivity activity;
    public final byte kind;

    public LandingStateObserver(MainLandingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        PrefsManager.setRestoreCredentialAttempt(activity, Boolean.TRUE.equals(value));
    }
}
