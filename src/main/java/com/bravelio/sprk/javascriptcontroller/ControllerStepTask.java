package com.bravelio.sprk.javascriptcontroller;

/**
 * One step of the controller: 0 stops the global interface, 1 clears it, 2 reports a failed start,
 * 3 starts the program unless stopped, 4 reports success.
 */
final class ControllerStepTask implements Runnable {
    private final JavaScriptController controller;
    private final int step;

    ControllerStepTask(JavaScriptController controller, int step) {
        this.controller = controller;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 0:
                JavaScriptController.runStopGlobal(controller);
                break;
            case 1:
                JavaScriptController.runClearGlobal(controller);
                break;
            case 2:
                JavaScriptController.runNotifyInitialError(controller);
                break;
            case 3:
                JavaScriptController.runStartUnlessStopped(controller);
                break;
            default:
                JavaScriptController.runCallSuccess(controller);
        }
    }
}
