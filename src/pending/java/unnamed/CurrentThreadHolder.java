/*
 * Gives each thread its own ThreadLoop: the first call on a thread creates a BlockingThreadLoop
 * bound to that thread, and later calls return the same one.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadLoop getCurrent() {
        ThreadLoop loop;
        ThreadLocal local = threadLocal;
        ThreadLoop current = (ThreadLoop) local.get();

        if (current == null) {
            loop = new BlockingThreadLoop(Thread.currentThread());
            local.set(loop);
        } else {
            loop = current;
        }

        return loop;
    }
}
