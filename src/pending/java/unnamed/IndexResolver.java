package unnamed;

/** Resolves an index for an item. */
public interface IndexResolver extends EncoderFactory2 {
  /**
   * Returns the period index for the given item.
   */
  int getPeriodIndex(IndexedItem item);
}
