/*
 * Holds a QueueCallback and a per-instance raw item list that starts empty; it has no behaviour of
 * its own.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemQueue {
    public final QueueCallback callback;
    public final ArrayList items = new ArrayList();

    public ItemQueue(QueueCallback callback) {
        this.callback = callback;
    }
}
