/*
 * Allows the wrapped sequence to be iterated only once: iterator atomically takes the source and
 * clears the reference, so at most one caller, even across threads, gets the source's iterator.
 * Later calls log an error and return null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceSource {
    public final AtomicReference sourceRef;

    public OnceSequence(SequenceSource source) {
        this.sourceRef = new AtomicReference(source);
    }

    @Override
    public final Iterator iterator() {
        SequenceSource source = (SequenceSource) this.sourceRef.getAndSet(null);
        if (source != null) {
            return source.iterator();
        } else {
            CoroutineErrors.logError("This sequence can be consumed only once.");
            return null;
        }
    }
}
