package unnamed;

/**
 * Continuation that resumes {@code TrainingSession.withSessionLock}.
 */
public final class SuspendingContinuation3 extends fj0 {

    public final TrainingSession owner;

    public Disposable job;

    public Object value;

    public Task context;

    public int label;

    public SuspendingContinuation3(TrainingSession owner,
            fj0 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object u(Object task) {
        this.value = task;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // withSessionLock is re-entered with null and this object, so it resumes from label and
        // the fields saved here.
        return owner.withSessionLock(null, this);
    }
}
