package unnamed;

public final class SuspendedCall extends ContinuationImpl {
    public boolean started;
    public String tag;
    public boolean cancelled;
    public BooleanFlag scope;
    public int resultState;
    public Object result;
    public final SensorMlRepository owner;
    public SuspendedCall(SensorMlRepository owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks the call as resumed before the suspending function is re-entered
      resultState |= 0x80000000;
      return owner.runStagedImport(((String)(null)), false, this);
    }
  }
