/*
 * Holds a LinkedHashMap, created empty at construction, which keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStringMap extends CloseableViewModel {
    public final LinkedHashMap map;

    public OrderedStringMap() {
        this.map = new LinkedHashMap();
    }
}
