/*
 * Contract for a cancellable result that can be iterated, read as a value, or awaited through an
 * AwaitAllCollector; EMPTY refers to the factory singleton.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableIterable extends CancellableIterableBase
{
    public static final CancellableIterableFactory EMPTY = CancellableIterableFactory.INSTANCE;

    void cancel(CancellationException cause);

    CancellableIterator iterator();
    
    Object getValue();
    
    Object await(AwaitAllCollector awaitAll);
}
