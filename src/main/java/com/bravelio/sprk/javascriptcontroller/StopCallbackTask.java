package com.bravelio.sprk.javascriptcontroller;

/** Stopping: 0 releases the runtime on the controller thread, 1 finishes on the main thread. */
final class StopCallbackTask implements Runnable {
    private final JavaScriptController controller;
    private final JavaScriptController.JSExecutionCompleteCallback callback;
    private final int kind;

    StopCallbackTask(JavaScriptController controller, JavaScriptController.JSExecutionCompleteCallback callback, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            JavaScriptController.runReleaseRuntime(controller, callback);
        } else {
            JavaScriptController.runFinishStopBody(controller, callback);
        }
    }
}
