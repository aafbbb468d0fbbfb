/*
 * A delayed check on a BackgroundExecutor2, chosen by the variant byte. Variant 0 verifies the
 * executor's state and, if it is still connected, logs the inactivity and disconnects from the
 * service. Any other variant only logs a warning that tasks have been queued for a long time.
 */
package unnamed;

public final /* synthetic */ class ServiceHealthTask extends DelayedRunnable {
    public final /* synthetic */ BackgroundExecutor2 executor;
    public final /* synthetic */ byte variant;

    public /* synthetic */ ServiceHealthTask(BackgroundExecutor2 backgroundExecutor2, AppComponents components, byte b) {
        super(components);
        this.variant = b;
        this.executor = backgroundExecutor2;
    }

    @Override
    public final void execute() {
        byte b = this.variant;
        BackgroundExecutor2 backgroundExecutor2 = this.executor;
        switch (b) {
            case 0:
                backgroundExecutor2.verifyState();
                // If the executor is already disconnected, the task does nothing further.
                if (backgroundExecutor2.isConnected()) {
                    backgroundExecutor2.getLogger().verbose.log("Inactivity, disconnecting from the service");
                    backgroundExecutor2.disconnect();
                    return;
                }
                return;
            default:
                backgroundExecutor2.getLogger().warn.log("Tasks have been queued for a long time");
                return;
        }
    }
}
