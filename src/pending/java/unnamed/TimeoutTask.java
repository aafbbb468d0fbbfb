/*
 * Task bound to a continuation and its context. When run, it cancels itself with a timeout
 * cancellation that names its duration: with timeMillis 500 the message is "Timed out waiting for
 * 500 ms", and describe appends "(timeMillis=500)".
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class TimeoutTask extends ScopedTask implements Runnable {
    public final long timeMillis;

    public TimeoutTask(long timeMillis, Continuation uCont) {
        super(uCont, uCont.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describe());
        sb.append("(timeMillis=");
        sb.append(this.timeMillis);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void run() {
        NetworkUtils.resolveDelay(this.context);
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out waiting for ");
        sb.append(this.timeMillis);
        sb.append(" ms");
        this.cancelWith(new TimeoutCancellation(sb.toString(), this));
    }
}
