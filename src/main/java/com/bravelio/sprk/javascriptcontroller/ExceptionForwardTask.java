package com.bravelio.sprk.javascriptcontroller;

/** Forwards a load result on the main thread: kind 0 an error, 1 a warning. */
final class ExceptionForwardTask implements Runnable {
    private final UserProgramLoadCallback callback;
    private final int line;
    private final int column;
    private final String message;
    private final int kind;

    ExceptionForwardTask(UserProgramLoadCallback callback, int line, int column, String message, int kind) {
        this.callback = callback;
        this.line = line;
        this.column = column;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            UserProgramLoadCallback.forwardException(callback, line, column, message);
        } else {
            UserProgramLoadCallback.forwardWarning(callback, line, column, message);
        }
    }
}
