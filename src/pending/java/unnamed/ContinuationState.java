/*
 * Holds the coroutine state for SensorMlSessionController.trainThresholds. invokeSuspend stores
 * the resumed value, sets the sign bit of offset and re-enters trainThresholds with this object,
 * so the suspended call can continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
  public Object lastArgument;
  public int offset;
  public final SensorMlSessionController owner;
  public long position;
  public ContinuationState3 result;
  public String type;
  public Object value;
  
  public ContinuationState(SensorMlSessionController controller, Continuation completion) { 
    super(completion);
    this.owner = controller;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.lastArgument = result;
    this.offset |= Integer.MIN_VALUE;
    return this.owner.trainThresholds(null, null, this);
  }
}
