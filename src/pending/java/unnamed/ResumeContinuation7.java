package unnamed;

public final class ResumeContinuation7 extends ContinuationImpl {

    public final SystemHelper owner;
    public Object result;
    public int resumeLabel;
    public Object capturedArg;

    public ResumeContinuation7(SystemHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark the continuation as resumed
        this.resumeLabel |= 0x80000000;

        return owner.getInstallationId(null, this);
    }
}
