/*
 * Continuation state for a suspend call on the owner. Each resume stores the result, sets the top
 * bit of label and calls the owner's resumeWith again with this object.
 */
package unnamed;

public final class ResumeContinuation4 extends BaseContinuation {
   public SuspendOwner capturedOwner;
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public ResumeContinuation4(SuspendOwner owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWith(this);
   }
}
