/*
 * Abstract random-access list base that passes false to the BaseList constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableList2 extends BaseList implements TypedList, RandomAccess {

    protected ImmutableList2() {
        super(false);
    }
}
