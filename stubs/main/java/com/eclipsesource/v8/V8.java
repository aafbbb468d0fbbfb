/*
 * Stand-in for J2V8's V8 runtime (com.eclipsesource.v8), which ships no native library for Linux on
 * Arm. Only the members the app calls; the scripts run on Mozilla Rhino (org.mozilla:rhino).
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;

/** One JavaScript runtime: its global object. Use it on the thread that created it. */
public class V8 extends V8Object {
    private boolean runtimeReleased;

    private V8() {
        super(null, null);
        Context cx = enter();
        try {
            object = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static V8 createV8Runtime() {
        return new V8();
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.setOptimizationLevel(-1);
        return cx;
    }

    @Override
    V8 runtime() {
        return this;
    }

    public void executeVoidScript(String script) {
        executeVoidScript(script, "unknown", 0);
    }

    /** lineNumber is the offset of the script's first line (0: it is line 1). */
    public void executeVoidScript(String script, String scriptName, int lineNumber) {
        Context cx = enter();
        try {
            Script compiled;
            try {
                compiled = cx.compileString(script, scriptName, lineNumber + 1, null);
            } catch (RhinoException e) {
                throw new V8ScriptException(e);
            }
            compiled.exec(cx, object);
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e);
        } finally {
            Context.exit();
        }
    }

    @Override
    public boolean isReleased() {
        return runtimeReleased;
    }

    /** Handles are not counted here, so a release never finds any left open. */
    public void release(boolean reportMemoryLeaks) {
        runtimeReleased = true;
    }

    @Override
    public void release() {
        release(true);
    }
}
