/*
 * Two shared instances distinguished by kind. Kind 0, COMPLETED, throws IllegalStateException from
 * both o() and e() and returns the completion message from toString; any nonzero kind, such as
 * EMPTY_CONTEXT, returns eg1.D from o(), ignores values passed to e() and uses Object's toString.
 */
package unnamed;

public final class CompletedContinuation
implements dj0 {
    public static final CompletedContinuation COMPLETED;
    public static final CompletedContinuation EMPTY_CONTEXT;
    public final byte kind;

    static {
        COMPLETED = new CompletedContinuation((byte) 0);
        EMPTY_CONTEXT = new CompletedContinuation((byte) 1);
    }

    public CompletedContinuation(byte kind) {
        this.kind = kind;
    }

    private final void ignoreResult(Object object) {
    }

    @Override
    public final Pipeline o() {
        if (this.kind != 0) {
            return eg1.D;
        }
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public final void e(Object object) {
        block0: {
            // Nonzero kinds return without using the value.
            if (this.kind == 0) break block0;
            return;
        }
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public final String toString() {
        int n = this.kind;
        if (n != 0) {
            return super.toString();
        }
        return "This continuation is already complete";
    }
}
