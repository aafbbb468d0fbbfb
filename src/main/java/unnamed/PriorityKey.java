/*
 * Sort key that orders by priority first and by sequence second; the label and description ride
 * along without affecting the order.
 */
package unnamed;

public final class PriorityKey implements Comparable {
    public final String description;
    public final String label;
    public final int priority;
    public final int sequence;

    public PriorityKey(int p, int s, String lab, String desc) {
        // getClass() throws NullPointerException on a null string, so both label and description
        // must be non-null.
        lab.getClass();
        desc.getClass();

        priority = p;
        sequence = s;
        this.label = lab;
        this.description = desc;
    }

    @Override
    public final int compareTo(Object other) {
        PriorityKey o = (PriorityKey) other;
        o.getClass();
        // The sign of the difference decides the order, e.g. priority 3 against 5 gives -2 so this
        // key sorts first; equal priorities fall through to the sequence difference.
        final var p = this.priority - o.priority;
        if (p == 0) {
            final var s = this.sequence;
            final var os = o.sequence;
            return s - os;
        }
        return p;
    }
}
