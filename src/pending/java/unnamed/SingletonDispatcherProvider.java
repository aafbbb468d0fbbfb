package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SingletonDispatcherProvider implements CoroutineScope {
    public static final SingletonDispatcherProvider INSTANCE = new SingletonDispatcherProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The scope carries an empty context, with no job and no dispatcher.
        return EmptyCoroutineContext.INSTANCE;
    }

}
