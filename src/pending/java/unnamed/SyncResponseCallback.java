/*
 * Hands a sync result to a subscription's sink when the session still has the request pending and
 * the subscription's source is attached to the session registry. When the source is not attached,
 * the pending task for that request id, if any, goes back to the session with the tag. Results for
 * a request that is no longer pending are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncResponseCallback implements SyncCallback2 {
    public final LiveTestingSession sync;
    public final long requestId;
    public final LiveSubscription request;
    public final String tag;
    public final AtomicBoolean completed;

    public SyncResponseCallback(LiveTestingSession liveTestingSession, long j, LiveSubscription liveSubscription, String str, AtomicBoolean atomicBoolean) {
        this.sync = liveTestingSession;
        this.requestId = j;
        this.request = liveSubscription;
        this.tag = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(SyncResult obj) {
        LiveTestingSession liveTestingSession = this.sync;
        long j = this.requestId;
        if (liveTestingSession.isPending(j)) {
            if (liveTestingSession.registry.isAttached(this.request.source)) {
                // completed is set before the sink runs, so other holders of the same
                // AtomicBoolean see completion even if accept throws.
                this.completed.set(true);
                this.request.sink.accept(obj);
                return;
            }
            SyncTask task = liveTestingSession.findTask(j);
            if (task != null) {
                liveTestingSession.handleTask(task, this.tag);
            }
        }
    }
}
