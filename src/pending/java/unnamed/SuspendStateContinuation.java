/*
 * Holds the values StateFlowImpl.collect keeps across suspensions; on resume it stores the result,
 * sets the label's sign bit and calls collect again with a null collector and itself.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationImpl {
   public StateFlowImpl scanner;
   public ValueCollector collector;
   public StateSlot slot;
   public CollectorJob job;
   public Object state;
   public Object result;
   public int label;
   public final StateFlowImpl owner;

   public SuspendStateContinuation(StateFlowImpl owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      // Always reports COROUTINE_SUSPENDED and ignores whatever collect returns.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
