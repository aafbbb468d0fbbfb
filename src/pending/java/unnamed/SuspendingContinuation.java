/*
 * Continuation that stores the result it resumes with, sets the sign bit of suspendFlags, and
 * calls owner.collect(null, this) again so collect continues with this state.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object savedState;
   public Object result;
   public int suspendFlags;
   public final EditMediaHolder owner;

   public SuspendingContinuation(EditMediaHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.owner.collect((Object)null, this);
   }
}
