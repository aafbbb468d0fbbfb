package unnamed;

/**
 * Continuation that resumes {@code ClassInfoRepository.connectAsync}.
 */
public final class ReceiverContinuation extends fj0 {

    public final ClassInfoRepository owner;

    public Object result;

    public ActiveRuntime waiter;

    public ModelSpec2 state;

    public Throwable error;

    public int label;

    public ReceiverContinuation(ClassInfoRepository owner, fj0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object task) {
        this.result = task;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // connectAsync is re-entered with null and this object, so it resumes from label and the
        // fields saved here.
        return owner.connectAsync(null, this);
    }
}
