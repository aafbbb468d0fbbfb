/*
 * Runnable that replays a captured call with a line, a column and a payload, choosing the call
 * from the kind byte.
 */
package unnamed;

import com.eclipsesource.v8.V8ScriptException;

public final class DeferredCallbackRunner implements Runnable {
    public final byte kind;
    public final Object target;
    public final int line;
    public final int column;
    public final Object payload;

    public DeferredCallbackRunner(Object target, int line, int column, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.line = line;
        this.column = column;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte mode = this.kind;
        Object payload = this.payload;
        int column = this.column;
        int line = this.line;
        Object target = this.target;

        // Kinds 0 and 1 both cast target to ErrorPresenter and payload to V8ScriptException, then
        // show its JavaScript message at the stored position. Any other kind hands the payload,
        // cast to MainThreadPoster, to a ResultDispatcher. A target or payload of the wrong type
        // fails the cast only when the task runs.
        switch (mode) {
            case 0:
                ((ErrorPresenter) target).showError(line, column, ((V8ScriptException) payload).getJSMessage());
                break;

            case 1:
                ((ErrorPresenter) target).showError(line, column, ((V8ScriptException) payload).getJSMessage());
                break;

            default:
                ((ResultDispatcher) target).dispatch(line, column, (MainThreadPoster) payload);
        }

    }
}
