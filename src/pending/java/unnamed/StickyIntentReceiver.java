/*
 * ViewDelegate subclass that only passes a BitArray to its parent constructor.
 */
package unnamed;

public final class StickyIntentReceiver extends ViewDelegate {
   public StickyIntentReceiver(BitArray source) {
      super(source);
   }
}
