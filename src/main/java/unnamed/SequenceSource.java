package unnamed;

import java.util.Iterator;

/**
 * Provides its values in the form of an iterator.
 */
public interface SequenceSource {
  /**
   * Returns a raw Iterator, so callers cast each element themselves.
   */
  Iterator iterator();
}
