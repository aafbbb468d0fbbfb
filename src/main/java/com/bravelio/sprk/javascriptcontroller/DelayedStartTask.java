package com.bravelio.sprk.javascriptcontroller;

/** The start posted after load (kind 0, the only one posted). */
final class DelayedStartTask implements Runnable {
    private final JavaScriptController$3 canvas;

    DelayedStartTask(JavaScriptController$3 canvas, int kind) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        JavaScriptController$3.startProgramIfActive(canvas);
    }
}
