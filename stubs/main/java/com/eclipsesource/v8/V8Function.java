/*
 * Stand-in for J2V8's V8Function (com.eclipsesource.v8): a JavaScript function of a runtime, here a
 * Mozilla Rhino function. Only the members the app calls.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

public class V8Function extends V8Object {

    V8Function(V8 v8, Scriptable function) {
        super(v8, function);
    }

    @Override
    public V8Function twin() {
        return (V8Function) super.twin();
    }

    /** Calls the function with receiver as this (the global object when null). */
    public Object call(V8Object receiver, V8Array parameters) {
        return call((Function) object, receiver == null ? runtime().object : receiver.object, parameters);
    }
}
