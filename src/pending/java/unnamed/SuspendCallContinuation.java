/*
 * Continuation that carries state for owner.runSuspendCall: on resume it stores the result, sets
 * the label's sign bit and calls runSuspendCall again, passing itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CleverAuthUtils owner;

   public SuspendCallContinuation(CleverAuthUtils owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspendCall(null, null, null, null, this);
   }
}
