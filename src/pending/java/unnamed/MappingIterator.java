package unnamed;

import java.util.Iterator;

/**
 * Iterator that applies {@link #mapper} to each element of the wrapped iterator.
 */
public final class MappingIterator extends IteratorWrapper {
    public final Mapper mapper;

    /**
     * Whatever the wrapper yields for an element is mapper's result for it.
     */
    public MappingIterator(Iterator iterator, Mapper function) {
        super(iterator);
        this.mapper = function;
    }

    @Override
    public final Object map(Object obj) {
        return mapper.apply(obj);
    }
}
