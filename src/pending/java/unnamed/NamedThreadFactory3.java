/*
 * Creates threads from the platform default factory, wrapping each Runnable in a DispatchTask2
 * that also receives this factory, and names each thread with the prefix and a running number. The
 * AtomicLong counter gives concurrent newThread calls distinct numbers starting at 0, e.g. "io
 * Thread #0", then "io Thread #1".
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {

    public static final ThreadFactory defaultFactory;
    public final AtomicLong threadCount;
    public final String namePrefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    static {
        defaultFactory = Executors.defaultThreadFactory();
    }

    public NamedThreadFactory3(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        threadCount = new AtomicLong();
        this.namePrefix = namePrefix;
        // The cast to byte keeps only the low 8 bits, so values above 127 wrap to negative.
        this.priority = (byte) priority;
        this.threadPolicy = threadPolicy;
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {
        final DispatchTask2 dispatchTask = new DispatchTask2(this, runnable, (byte) 1);
        final Thread thread = defaultFactory.newThread(dispatchTask);
        final Locale root = Locale.ROOT;
        final long andIncrement = threadCount.getAndIncrement();
        thread.setName(new StringBuilder(namePrefix).append(" Thread #").append(andIncrement).toString());
        return thread;
    }
}
