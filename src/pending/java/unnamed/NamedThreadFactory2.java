/*
 * Thread factory with two naming schemes chosen by the constructor. One appends a shared
 * AtomicLong count to a given prefix; the other numbers threads GAC_Executor[n] and builds them
 * through the default factory. Both schemes wrap the task before the thread is built.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory
{
    // 0: names threads from a prefix and an AtomicLong counter; otherwise GAC_Executor naming over the default factory
    public final byte kind;
    /**
     * prefix and delegate change type with kind; newThread casts them back to the types each
     * constructor stores.
     */
    public final Serializable prefix;
    public final Object delegate;

    public NamedThreadFactory2(final String prefix, final AtomicLong delegate)
    {
        this.kind = 0;
        this.prefix = prefix;
        this.delegate = delegate;
    }

    public NamedThreadFactory2()
    {
        this.kind = 1;
        this.prefix = new AtomicInteger();
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable runnable)
    {
        switch (this.kind)
        {
            case 0:
            {
                final Thread thread = Executors.defaultThreadFactory().newThread(
                        new RunnableWrapper(runnable));
                // getAndIncrement gives each thread a distinct number even when calls run
                // concurrently; the prefix io- yields io-0, then io-1.
                thread.setName(((String) prefix).concat(String.valueOf(((AtomicLong) delegate).getAndIncrement())));
                return thread;
            }
            default:
            {
                final Thread thread = ((ThreadFactory) delegate).newThread(
                        new TaskRunnable(runnable, (byte) 3));
                thread.setName("GAC_Executor[" + ((AtomicInteger) prefix).getAndIncrement() + "]");
                return thread;
            }
        }
    }
}
