/*
 * Abstract base whose sized constructor discards the capacity and delegates.
 */
package unnamed;

public abstract class BaseContainer
extends ArgChecks {
    public BaseContainer() {
    }

    public BaseContainer(int initialCapacity) {
        this();
    }
}
