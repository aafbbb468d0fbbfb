/*
 * Wraps a Continuation with a separately supplied Pipeline: resumption is passed to the delegate,
 * while getContext returns the stored Pipeline, not the delegate's context.
 */
package unnamed;

public final class ContinuationWrapper implements Continuation, Copyable {
   public final Continuation delegate;
   public final Pipeline context;

   public ContinuationWrapper(Continuation delegate, Pipeline context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final Copyable copy() {
      // Returns the delegate itself when it is Copyable and null otherwise; no new object is
      // created.
      Continuation current = this.delegate;
      Copyable frame;
      if (current instanceof Copyable) {
         frame = (Copyable) current;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final Pipeline getContext() {
      return this.context;
   }
}
