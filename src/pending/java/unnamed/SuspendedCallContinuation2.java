/*
 * Suspended state for TextViewHelperBase.await: callback and result survive suspension, and
 * invokeSuspend re-enters await with this object after setting the sign bit of label.
 */
package unnamed;

public final class SuspendedCallContinuation2 extends ContinuationImpl {
  public Task callback;
  public Object result;
  public int label;

  public SuspendedCallContinuation2(Continuation completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return TextViewHelperBase.await(null, null, this);
  }
}
