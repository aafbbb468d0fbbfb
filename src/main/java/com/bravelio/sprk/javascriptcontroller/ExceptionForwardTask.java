package com.bravelio.sprk.javascriptcontroller;

/** Forwards a load result on the main thread: kind 0 an error, 1 a warning. */
final class ExceptionForwardTask implements Runnable {
    private final JavaScriptController$1 callback;
    private final int line;
    private final int column;
    private final String message;
    private final int kind;

    ExceptionForwardTask(JavaScriptController$1 callback, int line, int column, String message, int kind) {
        this.callback = callback;
        this.line = line;
        this.column = column;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            JavaScriptController$1.forwardException(callback, line, column, message);
        } else {
            JavaScriptController$1.forwardWarning(callback, line, column, message);
        }
    }
}
