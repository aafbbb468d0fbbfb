/*
 * Callback that, when run, completes its RequestContext when kind is 0 and cancels it for every
 * other kind.
 */
package unnamed;

public final class DispatchRunnable5 implements NoArgCallback {
    public final byte kind;
    public final RequestContext target;

    public DispatchRunnable5(RequestContext target, byte type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        RequestContext target = this.target;

        if (kind == 0) {
            target.complete();
        } else {
            target.cancel();
        }
    }
}
