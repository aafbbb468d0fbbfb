/*
 * Continuation frame for the suspending checkModelExists. It keeps the state-machine label and the
 * last result, and on resumption it calls checkModelExists again with itself so the call continues
 * where it paused.
 */
package unnamed;

public final class SensorModelViewModel2 extends CoroutineFrame {
   public SensorModelViewModel3 state;
   public Object result;
   public int label;
   public final SensorModelViewModel viewModel;

   public SensorModelViewModel2(SensorModelViewModel viewModel, CoroutineFrame completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entering.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkModelExists(null, null, this);
   }
}
