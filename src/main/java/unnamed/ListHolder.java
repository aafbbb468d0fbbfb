/*
 * Immutable wrapper around a single raw List, stored exactly as given.
 */
package unnamed;

import java.util.List;

public final class ListHolder {

    public final List items;

    public ListHolder(List items) {
        this.items = items;
    }

}
