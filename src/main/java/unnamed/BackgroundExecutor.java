/*
 * Executor that forwards each task to an underlying ExecutorService. The service is either
 * supplied by the caller or, for the shared instance from getInstance, a fixed pool of two
 * threads. getInstance uses double-checked locking on the volatile instance, so concurrent first
 * calls create only one pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    public static volatile BackgroundExecutor instance;
    // 0 runs tasks directly, any other value wraps them first.
    public final byte typeId;
    public final ExecutorService executor;

    public BackgroundExecutor(ExecutorService executorService) {
        this.typeId = (byte) 1;
        this.executor = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.typeId) {
            case 0:
                this.executor.execute(runnable);
                return;
            default:
                Runnable wrappedRunnable = runnable;
                this.executor.execute(wrappedRunnable);
                return;
        }
    }

    public BackgroundExecutor() {
        this.typeId = (byte) 0;
        // At most two tasks run at once; extra tasks wait in the pool's queue.
        this.executor = Executors.newFixedThreadPool(2, Executors.defaultThreadFactory());
    }

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops a thread that lost the race from replacing
        // an instance another thread just created.
        synchronized (BackgroundExecutor.class) {
            if (instance == null) {
                instance = new BackgroundExecutor();
            }
        }
        return instance;
    }
}
