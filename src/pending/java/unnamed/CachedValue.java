/*
 * Pairs a PendingValue, kept volatile so updates are seen across threads, with a dispatcher.
 */
package unnamed;

public final class CachedValue {
   public volatile PendingValue value;
   public final TwoInputTaskDispatcher callbacks;

   public CachedValue(PendingValue value, TwoInputTaskDispatcher callbacks) {
      this.value = value;
      this.callbacks = callbacks;
   }
}
