/*
 * Thread factory with two naming modes. Mode 0 numbers its threads from an AtomicInteger. Mode 1
 * gives every thread one fixed name and sets its daemon flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * threadNamePrefix holds the counter in mode 0 and the name in mode 1; wmPrefix picks the name
     * prefix in mode 0 and is the daemon flag in mode 1.
     */
    public final byte mode;
    public final Serializable threadNamePrefix;
    public final boolean wmPrefix;

    public NamedThreadFactory(String threadNamePrefix, boolean daemon) {
        this.mode = 1;
        this.threadNamePrefix = threadNamePrefix;
        this.wmPrefix = daemon;
    }

    public NamedThreadFactory(boolean wmPrefix) {
        this.mode = 0;
        this.wmPrefix = wmPrefix;
        this.threadNamePrefix = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (mode) {
            case 0:
                String prefix = wmPrefix ? "WM.task-" : "androidx.work-";

                // The counter starts at 0 and is incremented before use, so names run WM.task-1,
                // WM.task-2 or androidx.work-1, and so on; the daemon flag is not set, so it is
                // inherited from the creating thread.
                return new Thread(runnable, new StringBuilder(prefix).append(((AtomicInteger) threadNamePrefix).incrementAndGet()).toString());


            default: {
                thread = new Thread(runnable, (String) threadNamePrefix);
                thread.setDaemon(wmPrefix);
                return thread;

            }
        }

    }

}
