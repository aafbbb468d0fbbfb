/*
 * State object through which task.execute suspends and resumes. invokeSuspend stores the result,
 * sets the sign bit of label to mark a resumed call, and calls execute again with this same
 * object.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationBase {
   public SuspendTask spilledTask;
   public boolean flag;
   public Object result;
   public int label;
   public final SuspendTask task;

   public ResumeContinuation5(SuspendTask task, ContinuationBase completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.task.execute(this);
   }
}
