/*
 * Controls completion of a JavaScriptController reached through the owner's target. finish runs
 * its body once and skips delivery when the controller is already ready or stopped. Otherwise it
 * cancels any pending timeout on the controller's worker handler, clears lastError and posts a
 * DispatchTask2 carrying the value to the main thread. flushPending runs only when both enabled
 * and ready were true at construction. It sets finished, cancels the timeout and loads any stored
 * lastError string as a script.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedCallbackHandler {
    public boolean finished;
    public boolean scheduled;
    public final DelegateHolder owner;
    public boolean enabled;
    public boolean ready;

    public DelayedCallbackHandler(boolean isScheduled, DelegateHolder owner) {
        this.owner = owner;
        this.enabled = isScheduled;
        this.ready = isScheduled;
    }

    public final void finish(String value) {
        // Repeat calls return at once, so a value is posted at most once per handler; an earlier
        // flushPending also blocks delivery, because it sets finished.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.scheduled = true;
        JavaScriptController owner = (JavaScriptController)this.owner.target;
        // The controller's own ready flag is set before posting, so a second finish from any
        // handler sharing this controller is ignored.
        if (owner.ready || owner.stopped.get())
            return;
        owner.ready = true;
        Handler workerHandler = owner.workerHandler;
        if (workerHandler != null) {
            TimeoutTask timeoutTask = owner.timeoutTask;
            if (timeoutTask != null) {
                workerHandler.removeCallbacks(timeoutTask);
                owner.timeoutTask = null;
            }
        }
        owner.lastError = null;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new DispatchTask2(owner, value, (byte)19));
    }

    public final void flushPending() {
        if (!this.enabled || !this.ready) {
            return;
        }
        this.finished = true;
        JavaScriptController client = (JavaScriptController)this.owner.target;
        Handler handler = client.workerHandler;
        if (handler != null) {
            TimeoutTask timeoutTask = client.timeoutTask;
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
                client.timeoutTask = null;
            }
        }
        // The stored string is cleared before loading, so a later flushPending does not load it
        // again.
        String pendingJs = client.lastError;
        client.lastError = null;
        if (pendingJs != null) {
            client.loadScript(pendingJs);
        }
    }
}
