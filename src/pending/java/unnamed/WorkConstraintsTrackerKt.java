/*
 * Starts constraint tracking for one work spec by launching a coroutine in a new scope built on
 * the given dispatcher. It uses an empty extra context and the default start mode. The task
 * carries the receiver, the spec and the callback, and the launched handle is returned so the
 * caller keeps control of it.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class WorkConstraintsTrackerKt {

    public static final int DEFAULT_PRIORITY = 0;

    static {
        WorkManagerLogger.tagWithPrefix("WorkConstraintsTracker");
    }

    public static final SessionTarget launchConstraintsTracking(ViewCallbackAdapter $this$launchConstraintsTracking, WorkSpecRecord spec, DispatcherBase dispatcher, MlCallback callback) {
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(
                $this$launchConstraintsTracking, spec, callback, null, (byte) 25
        ));
    }

}
