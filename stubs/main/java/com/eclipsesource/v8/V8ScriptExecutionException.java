/*
 * Stand-in for J2V8's V8ScriptExecutionException (com.eclipsesource.v8): an error thrown while a
 * script or function runs (on Mozilla Rhino), including one thrown by a Java method it called.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.RhinoException;

public class V8ScriptExecutionException extends V8ScriptException {

    V8ScriptExecutionException(RhinoException e) {
        super(e);
    }

    V8ScriptExecutionException(String message) {
        super(message);
    }
}
