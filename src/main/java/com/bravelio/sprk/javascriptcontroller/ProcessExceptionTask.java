package com.bravelio.sprk.javascriptcontroller;

import com.eclipsesource.v8.V8ScriptException;

/**
 * Receives the position of a script error in the user's source and posts the error to the main
 * thread: kind 0 for an error raised in the program itself, 1 for one found in its stack trace.
 */
final class ProcessExceptionTask implements JavaScriptTransformer.JSTransformOriginalLineCallback {
    private final ProgramExecutionExceptionHandler handler;
    private final V8ScriptException exception;
    private final int kind;

    ProcessExceptionTask(ProgramExecutionExceptionHandler handler, V8ScriptException exception, int kind) {
        this.handler = handler;
        this.exception = exception;
        this.kind = kind;
    }

    @Override
    public void onPositionResult(int line, int column) {
        if (kind == 0) {
            JavaScriptController.runPostExceptionToMain(handler, line, column, exception);
        } else {
            JavaScriptController.runPostExceptionToMainLine(handler, line, column, exception);
        }
    }
}
