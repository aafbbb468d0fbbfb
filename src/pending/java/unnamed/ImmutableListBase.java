/*
 * Base for immutable lists that offer indexed access and declare fast random access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements IndexedList, RandomAccess {

    protected ImmutableListBase() {
        super();
    }
}
