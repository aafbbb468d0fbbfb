/*
 * Resumes a suspended SensorMlRepository.useResource call: invokeSuspend stores the result, sets
 * the sign bit of labelBits and re-enters useResource with null arguments and this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends BaseContinuation {
  public String spilledString;
  public AutoCloseable spilledCloseable;
  public Object result;
  public int labelBits;
  public final SensorMlRepository owner;
  public SuspendLambdaContinuation(SensorMlRepository owner, SuspendContinuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return this.owner.useResource(null, null, this);
  }
}
