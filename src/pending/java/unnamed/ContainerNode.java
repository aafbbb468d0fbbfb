/*
 * A tree node holding a start time and two child lists, one of leaves and one of nested
 * containers, each searched by the integer flags value inherited from TaggedFlags. Lookups scan in
 * insertion order and return the first child whose flags match, or null when none does. toString
 * prints the node's flags through toFourCc, followed by both child lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerNode extends TaggedFlags {
    public final long startTime;
    public final ArrayList leaves;
    public final ArrayList containers;

    public ContainerNode(int type, long time) {
        super(type, (byte) 0);
        this.startTime = time;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * Only direct children are checked; deeper containers are not searched.
     */
    public final ContainerNode findContainer(int flags) {
        ArrayList list = this.containers;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ContainerNode child = (ContainerNode) list.get(index);
            if (child.flags == flags) {
                return child;
            }
        }
        return null;
    }

    public final LeafNode findLeaf(int flags) {
        ArrayList list = this.leaves;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            LeafNode leaf = (LeafNode) list.get(index);
            if (leaf.flags == flags) {
                return leaf;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Arrays.toString calls each child's toString, so nested containers print recursively.
        Object[] leafArray = this.leaves.toArray();
        String leafStr = Arrays.toString(leafArray);
        Object[] containerArray = this.containers.toArray();
        String containerStr = Arrays.toString(containerArray);
        StringBuilder sb = new StringBuilder();
        sb.append(TaggedFlags.toFourCc(this.flags));
        sb.append(" leaves: ");
        sb.append(leafStr);
        sb.append(" containers: ");
        sb.append(containerStr);
        return sb.toString();
    }
}
