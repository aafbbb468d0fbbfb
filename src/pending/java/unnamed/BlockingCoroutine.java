/*
 * Coroutine wrapper tied to the thread waiting on its result. On completion it unparks that
 * thread, unless completion runs on that same thread, where no wake-up is needed.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine extends BaseWrapper {


    public final Thread thread;

    public final EventLoopBase continuation;

    public BlockingCoroutine(ParentContext context, Thread thread, EventLoopBase continuation) {
        super(context, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void onCompleted(Object o) {
        // Wake the blocked thread when completion happens on another thread
        Thread current = Thread.currentThread();
        if (!ObjectChecks.areEqual(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
