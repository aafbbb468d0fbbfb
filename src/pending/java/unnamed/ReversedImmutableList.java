/*
 * A read-only view that presents another ImmutableList3 in reverse order without copying. Every
 * query maps index i to size-1-i on the wrapped list, and reversing it again returns the wrapped
 * list itself.
 */
package unnamed;

public final class ReversedImmutableList extends ImmutableList3 {

    public final transient ImmutableList3 original;

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int idx) {
        ImmutableList3 originalList = this.original;
        ViewFinder.checkElementIndex(idx, originalList.size());
        // For size 5, index 0 reads original 4 and index 4 reads original 0.
        return originalList.get((originalList.size() - 1) - idx);
    }

    @Override
    public final ImmutableList3 reverse() {
        return this.original;
    }

    @Override
    public final ImmutableList3 subList(int fromIndex, int toIndex) {
        ImmutableList3 originalList = this.original;
        ViewFinder.checkPositionIndexes(fromIndex, toIndex, originalList.size());
        // Reversed range [from, to) is original range [size-to, size-from) reversed. For example,
        // with size 5, subList(1, 3) takes original indices 2 and 3 and returns them as 3, 2.
        return originalList.subList(originalList.size() - toIndex, originalList.size() - fromIndex).reverse();
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableList3 originalList = this.original;
        // The first match in reversed order is the last match in the original, hence lastIndexOf;
        // indexOf below uses the mirror rule.
        int revIdx = originalList.lastIndexOf(obj);
        if (revIdx >= 0) {
            return (originalList.size() - 1) - revIdx;
        } else {
            return -1;
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableList3 originalList = this.original;
        int revIdx = originalList.indexOf(obj);
        if (revIdx >= 0) {
            return (originalList.size() - 1) - revIdx;
        } else {
            return -1;
        }
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    public ReversedImmutableList(ImmutableList3 forward) {
        this.original = forward;
    }
}
