/*
 * Takes the session's pending training job. Under the session's state lock, take increments
 * sessionId, reads trainingJob and clears it, so a following call gets null unless trainingJob is
 * set again. Both mode values run the same steps.
 */
package unnamed;

public final class TakeOnceSupplier implements Task {
    public final byte mode;
    public final TrainingSession source;

    public TakeOnceSupplier(TrainingSession source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object take() {
        byte mode = this.mode;
        TrainingSession session = this.source;
        switch (mode) {
        case 0: {
            TrainingJob job;
            synchronized (session.stateLock) {
                session.sessionId += 1L;
                job = session.trainingJob;
                session.trainingJob = null;
            }
            return job;
        }
        default: {
            TrainingJob job;
            synchronized (session.stateLock) {
                session.sessionId += 1L;
                job = session.trainingJob;
                session.trainingJob = null;
            }
            return job;
        }
        }
    }
}
