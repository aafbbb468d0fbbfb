/*
 * A tree node that holds only a size. Slicing, union and both trims return the same node
 * unchanged, so these operations allocate nothing for such a node.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyNode extends TreeNode {
    public final int size;

    public EmptyNode(int size) {
        this.size = size;
    }

    @Override
    public final TreeNode slice(int start, int end) {
        return this;
    }

    @Override
    public final TreeNode union(Object value, Object version, Comparator comparator) {
        return this;
    }

    @Override
    public final TreeNode trimLeft(boolean preserveHead, boolean preserveVersion) {
        return this;
    }

    @Override
    public final TreeNode trimRight(boolean preserveHead, boolean preserveVersion) {
        return this;
    }

    /**
     * Reports the size fixed at construction; no method here changes it.
     */
    @Override
    public final int getSize() {
        return size;
    }
}
