/*
 * Delivers an error message to a JavaScriptController in one of three ways, chosen by the kind
 * byte. Kind 0 hands the message straight to the controller's error listener. Any kind other than
 * 0 or 1 re-posts the task as kind 1 on the controller's worker handler, unless the controller is
 * stopped. Kind 1 then either reports the error or stores it as lastError, depending on the state
 * of the controller's error reporter.
 */
package unnamed;

import android.os.Handler;

import com.eclipsesource.v8.V8Value;

public final class ErrorReportTask implements Runnable {
    public final byte kind;
    public final ErrorReporter2 reporter;
    public final String message;

    public ErrorReportTask(ErrorReporter2 errorReporter, String str, byte b) {
        this.kind = b;
        this.reporter = errorReporter;
        this.message = str;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        String str = this.message;
        ErrorReporter2 errorReporter = this.reporter;
        switch (b) {
            case 0:
                JavaScriptController controller = (JavaScriptController) errorReporter.host;
                controller.errorListener.onError(str);
                return;
            case 1:
                JavaScriptController javaScriptController = (JavaScriptController) errorReporter.host;
                V8Value v8Value = javaScriptController.v8Runtime;
                if (v8Value != null) {
                    // The message is acted on only if the V8 runtime exists and is not released,
                    // and the controller is neither stopped nor ready; in every other case it is
                    // dropped.
                    if (!v8Value.isReleased() && !javaScriptController.stopped.get() && !javaScriptController.ready) {
                        DelayedCallbackHandler lazyCallbackHandler = javaScriptController.errorReporter;
                        // While the reporter is cancelled, unbound or not started, the message is
                        // stored in lastError instead of being reported, and a later message
                        // overwrites an earlier one.
                        if (lazyCallbackHandler.cancelled || !lazyCallbackHandler.bound || !lazyCallbackHandler.started) {
                            javaScriptController.lastError = str;
                            return;
                        }
                        javaScriptController.reportError(str);
                        return;
                    }
                }
                return;
            default:
                JavaScriptController javaScriptController2 = (JavaScriptController) errorReporter.host;
                if (!javaScriptController2.stopped.get()) {
                    Handler handler = javaScriptController2.workerHandler;
                    // If there is no worker handler, the message is dropped.
                    if (handler != null) {
                        handler.post(new ErrorReportTask(errorReporter, str, (byte) 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
