/*
 * Adapts RobotLifecycle.suspendSave to the SuspendFetcher interface by binding a
 * ContinuationState3 ahead of time, so that fetch needs only the coroutine continuation.
 */
package unnamed;

public final /* synthetic */ class DelegatingConverter implements SuspendFetcher {
    public final /* synthetic */ byte variant;
    public final /* synthetic */ RobotLifecycle lifecycle;
    public final /* synthetic */ ContinuationState3 state;

    public /* synthetic */ DelegatingConverter(RobotLifecycle robotLifecycle, ContinuationState3 continuationState3, byte b) {
        this.variant = b;
        this.lifecycle = robotLifecycle;
        this.state = continuationState3;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        byte b = this.variant;
        ContinuationState3 continuationState3 = this.state;
        RobotLifecycle robotLifecycle = this.lifecycle;
        // Both branches make the same call, so the variant byte does not change the behavior, and
        // the result of suspendSave is returned as is.
        switch (b) {
            case 0:
                return robotLifecycle.suspendSave(continuationState3, continuation);
            default:
                return robotLifecycle.suspendSave(continuationState3, continuation);
        }
    }
}
