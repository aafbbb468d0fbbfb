/*
 * Orders CountedEntry objects by ascending count, returning the difference of the two counts;
 * being Serializable lets collections that hold it be serialized.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class CountComparator implements Serializable, Comparator {
   public final int compare(Object first, Object second) {
      CountedEntry firstEntry = (CountedEntry)first;
      CountedEntry secondEntry = (CountedEntry)second;
      return firstEntry.count - secondEntry.count;
   }
}
