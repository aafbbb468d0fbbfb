package unnamed;

/**
 * Once Bluetooth is ready, reconnects the last robot when enabled.
 */
public final class ReconnectTask extends BluetoothReadyCallback {
    public final BaseActivity activity;
    public final boolean enabled;

    public ReconnectTask(BaseActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void perform() {
        if (this.enabled) {
            this.activity.restoreRobotSelection();
        }
    }
}
