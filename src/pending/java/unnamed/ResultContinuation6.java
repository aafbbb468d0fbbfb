/*
 * Continuation for RemoteRefresher.refreshFromServer that keeps the resumed result and a label,
 * and re-enters that method when resumed.
 */
package unnamed;

public final class ResultContinuation6 extends SuspendContinuation {
    public boolean started;
    public Object result;
    public int label;
    public final RemoteRefresher owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the sign bit of label, then calls refreshFromServer
        // again with this continuation as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshFromServer(false, null, this);
    }

    public ResultContinuation6(RemoteRefresher owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
