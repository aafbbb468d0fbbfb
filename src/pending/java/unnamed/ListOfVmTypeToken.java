/*
 * An empty subclass whose only content is its parameterized superclass, which reflection can read
 * from the class.
 */
package unnamed;

import java.util.List;

public final class ListOfVmTypeToken extends ModelList<List<? extends ModelItem>> {
}
