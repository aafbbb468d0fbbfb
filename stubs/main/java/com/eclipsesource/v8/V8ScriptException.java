/*
 * Stand-in for J2V8's V8ScriptException (com.eclipsesource.v8): a script error with its place in the
 * script, built from a Mozilla Rhino error. Thrown as is for a script that does not compile.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.ScriptStackElement;

public class V8ScriptException extends RuntimeException {
    private final String fileName;
    private final int lineNumber;
    private final int startColumn;
    private final String jsMessage;
    private final String jsStackTrace;

    V8ScriptException(RhinoException e) {
        super(e.details(), e);
        fileName = e.sourceName() == null ? "" : e.sourceName();
        lineNumber = e.lineNumber();
        startColumn = Math.max(0, e.columnNumber() - 1);
        jsMessage = e.details();
        StringBuilder stack = new StringBuilder(jsMessage);
        for (ScriptStackElement frame : e.getScriptStack()) {
            stack.append("\n    at ").append(frame.functionName == null ? "<anonymous>" : frame.functionName)
                    .append(" (").append(frame.fileName).append(':').append(frame.lineNumber).append(":0)");
        }
        jsStackTrace = stack.toString();
    }

    V8ScriptException(String message) {
        super(message);
        fileName = "";
        lineNumber = 0;
        startColumn = 0;
        jsMessage = message;
        jsStackTrace = message;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getStartColumn() {
        return startColumn;
    }

    public String getJSMessage() {
        return jsMessage;
    }

    public String getJSStackTrace() {
        return jsStackTrace;
    }
}
