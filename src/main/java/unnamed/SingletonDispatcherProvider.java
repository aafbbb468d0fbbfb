/*
 * A single shared coroutine scope whose context is the empty coroutine context, so it carries no
 * dispatcher, job or other elements.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SingletonDispatcherProvider implements CoroutineScope {
    public static final SingletonDispatcherProvider INSTANCE = new SingletonDispatcherProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

}
