/*
 * A Result subtype that holds one Throwable, set once in the constructor.
 */
package unnamed;

public final class FailedResult2 extends Result {
    public final Throwable error;

    public FailedResult2(Throwable th) {
        this.error = th;
    }
}
