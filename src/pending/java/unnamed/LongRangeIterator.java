/*
 * Steps a long cursor through the inclusive range from min to max, one call to next at a time.
 */
package unnamed;

public abstract class LongRangeIterator implements RangeIterator {
   public final long min;
   public final long max;
   public long current;

   public LongRangeIterator(long min, long max) {
      this.min = min;
      this.max = max;
      // Starting one below min makes the first next land on min. With min 3 and max 5, next
      // returns true at 3, 4 and 5, then false at 6.
      this.current = min - 1L;
   }

   /**
    * Fails before the first next and after next has returned false.
    */
   public final void checkInBounds() {
      long current = this.current;
      if (current < this.min || current > this.max) {
         Unreachable.fail();
      }

   }

   @Override
   public final boolean next() {
      ++this.current;
      return !(this.current > this.max);
   }
}
