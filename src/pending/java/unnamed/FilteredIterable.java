/*
 * Wraps a SequenceSource with a predicate and a keepMatches flag. Each iterator() call hands this
 * object, and so all three fields, to a new FilteredIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteredIterable implements SequenceSource {
    public final SequenceSource source;
    public final boolean keepMatches;
    public final Function1 predicate;

    public FilteredIterable(SequenceSource sequence, boolean keepMatches, Function1 predicate) {
        this.source = sequence;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
