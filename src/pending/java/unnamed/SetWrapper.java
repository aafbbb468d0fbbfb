/*
 * Wraps an ArraySetWrapper as an ItemRecord, taking equality and hash code from the wrapped set.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SetWrapper implements ItemRecord {
    public final ArraySetWrapper set;

    static {
        final SparseBooleanArray set = new SparseBooleanArray();
        Preconditions.checkArgument(true);
        new ArraySetWrapper(set);
        int value = Handlers.defaultValue;
    }

    public SetWrapper(final ArraySetWrapper set) {
        this.set = set;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two wrappers are equal when they are the same object or wrap equal sets, which matches
        // hashCode.
        return this == o || (o instanceof SetWrapper && this.set.equals(((SetWrapper) o).set));
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }
}
