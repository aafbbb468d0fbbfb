package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravelio.sprk.R;
import com.bravelio.sprk.base.dialogs.LandingHelpDialog;
import com.bravelio.sprk.ui.dialogs.NoDataUserDialogFragment;
import com.bravelio.sprk.ui.landing.MainLandingActivity;

import kotlin.Unit;

/**
 * The landing toolbar's buttons; kind selects the button: 0 back, 1 enter an activity code, 2 help,
 * 3 the no-data mode image, which opens the no-data dialog after three taps in a row.
 */
public final class LandingClickListener implements View.OnClickListener {
    public final MainLandingActivity activity;
    public final byte kind;

    public LandingClickListener(MainLandingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainLandingActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                com.bravelio.sprk.ui.dialogs.CreateCodeActivitiesDialogFragment.show(activity.getSupportFragmentManager(), (found, code) -> Unit.INSTANCE);
                break;
            case 2:
                activity.dialog = new LandingHelpDialog.Builder()
                        .setTitleText(activity.getString(R.string.need_help))
                        .setPositiveActionListener(dialog -> {
                            dialog.dismiss();
                            return Unit.INSTANCE;
                        })
                        .show(activity.getSupportFragmentManager());
                break;
            default:
                // As in settings: three taps within 3 s open the dialog; its choice comes back as the
                // "NoDataUserDialogFragment.lockout_result" fragment result the activity listens for.
                if (++activity.pendingCount >= 3) {
                    activity.pendingCount = 0;
                    NoDataUserDialogFragment.show(activity.getSupportFragmentManager(), (confirmed, activitiesTabEnabled) -> {
                        Bundle result = new Bundle();
                        result.putBoolean("NoDataUserDialogFragment.confirmed", confirmed);
                        result.putBoolean("NoDataUserDialogFragment.enable_no_user_data", confirmed);
                        result.putBoolean("NoDataUserDialogFragment.disable_community", !activitiesTabEnabled);
                        activity.getSupportFragmentManager().setFragmentResult("NoDataUserDialogFragment.lockout_result", result);
                        return Unit.INSTANCE;
                    });
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> activity.pendingCount = 0, 3000L);
                }
                break;
        }
    }
}
