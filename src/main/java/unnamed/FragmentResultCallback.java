package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.bravelio.sprk.model.UserMode;
import com.bravelio.sprk.ui.landing.MainLandingActivity;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.PrefsManager;

/**
 * Fragment results for the landing screen; kind 12 is the no-data dialog's choice
 * ("NoDataUserDialogFragment.lockout_result"): when confirmed, the no-data mode is stored, the
 * community tab follows the choice, and the app continues without an account in MainActivity.
 */
public final class FragmentResultCallback implements FragmentResultListener {
    public final MainLandingActivity activity;
    public final byte kind;

    public FragmentResultCallback(MainLandingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        if (!result.getBoolean("NoDataUserDialogFragment.confirmed", false)
                || !result.getBoolean("NoDataUserDialogFragment.enable_no_user_data", false)) {
            return;
        }
        // As the no-user-data lockout does: the app continues as a home guest with the no-data flag set.
        PrefsManager.INSTANCE.setUserMode(activity, UserMode.GUEST_HOME);
        PrefsManager.INSTANCE.setNoDataUser(activity, true);
        PrefsManager.INSTANCE.setDisableCommunityTab(activity, result.getBoolean("NoDataUserDialogFragment.disable_community", false));
        // The same hand-over onResume makes for a no-data user.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
