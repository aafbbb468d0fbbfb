/*
 * Collection that can also report its distinct items as a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface UniqueItemCollection extends Collection {
   Set getUniqueItems();
}
