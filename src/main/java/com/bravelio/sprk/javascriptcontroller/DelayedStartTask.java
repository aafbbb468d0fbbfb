package com.bravelio.sprk.javascriptcontroller;

/** The start posted after load (kind 0, the only one posted). */
final class DelayedStartTask implements Runnable {
    private final CanvasBridge canvas;

    DelayedStartTask(CanvasBridge canvas, int kind) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        CanvasBridge.startProgramIfActive(canvas);
    }
}
