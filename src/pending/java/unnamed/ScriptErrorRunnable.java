/*
 * Runnable that reports a V8 script error to the JavaScriptController reached through the owner's
 * dispatcher, passing that controller's errorSink.
 */
package unnamed;

import com.eclipsesource.v8.V8ScriptException;

public final class ScriptErrorRunnable implements Runnable {
    public final byte kind;
    public final JsTimerController owner;
    public final V8ScriptException error;

    public ScriptErrorRunnable(JsTimerController javaScriptController, V8ScriptException scriptException, byte kind) {
        this.kind = kind;
        this.owner = javaScriptController;
        this.error = scriptException;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Casts dispatcher.owner to JavaScriptController, so any other owner type throws
                // ClassCastException when run.
                JavaScriptController.reportScriptError(this.error, ((JavaScriptController) this.owner.dispatcher.owner).errorSink);
                return;
            }
            // Makes the same call as kind 0, so kind does not change behaviour.
            default: {
                JsTimerController javaScriptController2 = this.owner;
                JavaScriptController.reportScriptError(this.error, ((JavaScriptController) javaScriptController2.dispatcher.owner).errorSink);
                return;
            }
        }
    }
}
