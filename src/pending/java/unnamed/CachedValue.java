package unnamed;

public final class CachedValue {
   /**
    * Volatile so a value replaced on one thread is seen by readers on others.
    */
   public volatile PendingValue value;
   public final TaskDispatcher2 callbacks;

   public CachedValue(PendingValue value, TaskDispatcher2 callbacks) {
      this.value = value;
      this.callbacks = callbacks;
   }
}
