/*
 * Stand-in for J2V8's V8Value (com.eclipsesource.v8): a Java handle to a JavaScript value of a
 * runtime, here a Mozilla Rhino object. Also converts values between Java and JavaScript.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public abstract class V8Value {
    final V8 v8;
    Scriptable object;
    private boolean released;

    V8Value(V8 v8, Scriptable object) {
        this.v8 = v8;
        this.object = object;
    }

    V8 runtime() {
        return v8;
    }

    public boolean isReleased() {
        return released || runtime().isReleased();
    }

    /** Whether this handle stands for JavaScript's undefined. */
    public boolean isUndefined() {
        return object == null;
    }

    public void release() {
        released = true;
    }

    public void close() {
        release();
    }

    /** The value as JavaScript's String() gives it. */
    @Override
    public String toString() {
        Context cx = V8.enter();
        try {
            return Context.toString(object);
        } finally {
            Context.exit();
        }
    }

    /** A second handle to the same value, released on its own. */
    public V8Value twin() {
        return (V8Value) toJava(runtime(), object);
    }

    /** Java to JavaScript: strings, numbers, booleans and handles; null stays null, anything else is undefined. */
    static Object toJs(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof V8Value) {
            return ((V8Value) value).object;
        }
        return Undefined.instance;
    }

    /** JavaScript to Java: whole numbers come as Integer, other numbers as Double, objects as handles. */
    static Object toJava(V8 v8, Object value) {
        if (value == null || Undefined.isUndefined(value) || value == Scriptable.NOT_FOUND) {
            return null;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == (int) d ? (Object) (int) d : (Object) d;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof NativeArray) {
            return new V8Array(v8, (Scriptable) value);
        }
        if (value instanceof Function) {
            return new V8Function(v8, (Scriptable) value);
        }
        if (value instanceof Scriptable) {
            return new V8Object(v8, (Scriptable) value);
        }
        return value;
    }
}
