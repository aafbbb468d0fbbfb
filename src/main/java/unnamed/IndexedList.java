/*
 * A List that is also RandomAccess and adds copyAt, which takes a capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList
extends List, RandomAccess {
    public IndexedList copyAt(int capacity);
}
