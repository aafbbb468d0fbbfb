/*
 * A JobBase whose onChildCancelled returns false for every cause.
 */
package unnamed;

public final class NoRetryHandler extends JobBase {
    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return false;
    }

    public NoRetryHandler(CancellableJob cancellableJob) {
        super(cancellableJob);
    }
}
