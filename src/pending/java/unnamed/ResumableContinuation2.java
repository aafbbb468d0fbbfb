/*
 * Continuation for a suspending call on owner: on resume it stores the result, sets the top bit of
 * label and calls owner.execute again with zero, null and itself, so execute can read label,
 * result and the saved fields.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
   public long savedValue;
   public AutoCloseable resource;
   public Object result;
   public int label;
   public final ResumableOwner owner;

   public ResumableContinuation2(ResumableOwner owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws Exception {
      this.result = result;
      // marks the continuation as resumed
      this.label |= 0x80000000;
      return this.owner.execute(0L, null, this);
   }
}
