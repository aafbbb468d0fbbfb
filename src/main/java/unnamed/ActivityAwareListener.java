package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.bravelio.sprk.robot.RobotManager;

/**
 * Back is swallowed while a robot firmware update runs; otherwise it goes on to the next handler.
 */
public final class ActivityAwareListener extends OnBackPressedCallback {
    public final BaseActivity activity;
    public final byte kind;

    public ActivityAwareListener(BaseActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (RobotManager.INSTANCE.isUpdatingFirmware()) {
            return;
        }
        setEnabled(false);
        this.activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
