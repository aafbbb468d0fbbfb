package unnamed;

import com.bravelio.sprk.ui.BaseActivity;
import com.bravelio.sprk.widget.SplashActivity;

/**
 * Holds the splash screen until a running robot firmware update ends, then goes on to the app.
 */
public final class FirmwareUpdateListener implements BaseActivity.FirmwareUpdateListener {
    public final SplashActivity activity;

    public FirmwareUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirmwareUpdateProgress(float progress) {
    }

    @Override
    public final void onFirmwareUpdateComplete() {
        this.activity.removeFirmwareUpdateListener(this);
        this.activity.launchTargetActivity();
    }

    @Override
    public final void onFirmwareUpdateFailed(byte code, String message) {
        this.activity.removeFirmwareUpdateListener(this);
        this.activity.launchTargetActivity();
    }
}
