/*
 * Callback contract for program warnings and errors with line and column positions.
 */
package com.bravelio.sprk.javascriptcontroller;

public interface ProgramExecutionExceptionHandler
{
    void onProgramExecutionWarning(int lineNumber, int columnNumber, String message);
    void onProgramExecutionException(int lineNumber, int columnNumber, String message);
}
