/*
 * Adapts one of three source shapes to a single iterator() call, selected by a kind byte.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceWrapper implements SequenceSource {
    public final byte kind;
    public final Object source;

    public SequenceWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        // Kind 0 asks an Iterable for a fresh iterator; kind 1 returns the stored Iterator itself,
        // which is consumed by its first pass; any other kind iterates a CharSequence with
        // LineIterator.
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return (Iterator) source;
            default:
                return new LineIterator((CharSequence) source);
        }
    }
}
