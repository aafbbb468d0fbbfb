/*
 * Holds two objects by passing both to the ViewDelegate constructor and adds no behavior of its
 * own.
 */
package unnamed;

public final class BroadcastFilterPair extends ViewDelegate {

    public BroadcastFilterPair(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
