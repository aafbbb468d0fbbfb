/*
 * A dispatcher whose isDispatchNeeded always reports true. It keeps one shared instance and holds
 * DefaultScheduler.INSTANCE as DEFAULT.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AcceptAllFilter extends DispatcherBase {
    public static final AcceptAllFilter INSTANCE;
    public static final CoroutineDispatcher DEFAULT;

    @Override
    public final boolean isDispatchNeeded(final Pipeline pipeline) {
        // Calling getClass works as a null check: a null pipeline throws NullPointerException.
        pipeline.getClass();
        DEFAULT.getClass();
        return !false;
    }

    static {
        INSTANCE = new AcceptAllFilter();
        DEFAULT = DefaultScheduler.INSTANCE;
    }
}
