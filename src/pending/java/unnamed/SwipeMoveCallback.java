/*
 * A touch callback whose move handler defers to the base class when useDefaultMove is set.
 * Otherwise it marks the source holder dirty, also marks the target when it is a different holder,
 * and reports false.
 */
package unnamed;

public final class SwipeMoveCallback extends TouchCallbackBase {
    @Override
    public final boolean onMove(RecyclerViewHolderBase source, RecyclerViewHolderBase target, int from, int to, int fromPos, int toPos) {
        if (useDefaultMove) {
            return super.onMove(source, target, from, to, fromPos, toPos);
        }

        // When source equals target, the holder is marked once rather than twice.
        if (source.equals(target)) {
            markDirty(source);
        } else {
            markDirty(source);
            markDirty(target);
        }
        return false;
    }
}
