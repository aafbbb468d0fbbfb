/*
 * Job state wrapping a finished Deferred. Equality compares results by reference, while hashing
 * delegates to the result, so hashCode needs a non-null result.
 */
package unnamed;

public final class Completed implements JobState {
    public final Deferred result;

    public Completed(Deferred result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof Completed)) return false;

        Completed completed = (Completed) o;
        if (this.result != completed.result) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(result=" + this.result + ")";
    }
}
