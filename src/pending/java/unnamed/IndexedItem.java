/*
 * Pairs a Payload2 with an int priority and orders items by priority, lowest first.
 */
package unnamed;

public final class IndexedItem implements Comparable {
    public final int priority;
    public final Payload2 item;

    @Override
    public final int compareTo(Object other) {
        IndexedItem it = (IndexedItem) other;
        // Integer.compare gives the sign without the overflow a subtraction could hit with extreme
        // values.
        return Integer.compare(this.priority, it.priority);
    }

    public IndexedItem(int priority, Payload2 item) {
        this.priority = priority;
        this.item = item;
    }
}
