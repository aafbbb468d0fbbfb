/*
 * Holds a name with its list of items in final public fields, and DEFAULT_VALUE is the constant 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItemList {
    public static final int DEFAULT_VALUE;
    public final String name;
    public final List items;

    public NamedItemList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}
