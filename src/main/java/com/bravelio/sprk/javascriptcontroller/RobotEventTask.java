package com.bravelio.sprk.javascriptcontroller;

/**
 * Runs on the controller thread: kind 0 calls a _Canvas function with the given parameters, kind 1
 * dispatches a robot event with its parameter.
 */
final class RobotEventTask implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object parameter;
    private final String event;

    RobotEventTask(Object owner, int kind, Object parameter, String event) {
        this.owner = owner;
        this.kind = kind;
        this.parameter = parameter;
        this.event = event;
    }

    @Override
    public void run() {
        if (kind == 0) {
            CanvasBridge.invokeCanvasFunction((CanvasBridge) owner, (Object[]) parameter, event);
        } else {
            JavaScriptController.runDispatchEvent((JavaScriptController) owner, parameter, event);
        }
    }
}
