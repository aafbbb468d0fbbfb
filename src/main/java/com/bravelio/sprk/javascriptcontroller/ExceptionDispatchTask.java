package com.bravelio.sprk.javascriptcontroller;

import com.eclipsesource.v8.V8ScriptException;

/** Hands a positioned script error to its handler (kind 0 or 1, as posted). */
final class ExceptionDispatchTask implements Runnable {
    private final ProgramExecutionExceptionHandler handler;
    private final int line;
    private final int column;
    private final V8ScriptException exception;
    private final int kind;

    ExceptionDispatchTask(ProgramExecutionExceptionHandler handler, int line, int column, V8ScriptException exception, int kind) {
        this.handler = handler;
        this.line = line;
        this.column = column;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            JavaScriptController.runDeliverProgramException(handler, line, column, exception);
        } else {
            JavaScriptController.runDeliverProgramExceptionDirect(handler, line, column, exception);
        }
    }
}
