/*
 * Stand-in for J2V8's V8Array (com.eclipsesource.v8): a JavaScript array of a runtime, here a
 * Mozilla Rhino array. Only the members the app calls.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class V8Array extends V8Object {

    public V8Array(V8 v8) {
        super(v8, null);
        Context cx = V8.enter();
        try {
            object = cx.newArray(v8.object, 0);
        } finally {
            Context.exit();
        }
    }

    V8Array(V8 v8, Scriptable array) {
        super(v8, array);
    }

    public int length() {
        return (int) ((NativeArray) object).getLength();
    }

    Object[] jsValues() {
        Object[] values = new Object[length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ScriptableObject.getProperty(object, i);
        }
        return values;
    }

    public Object get(int index) {
        return toJava(runtime(), ScriptableObject.getProperty(object, index));
    }

    public int getInteger(int index) {
        Object value = get(index);
        if (!(value instanceof Number)) {
            throw new UnsupportedOperationException("element " + index + " is not a number");
        }
        return ((Number) value).intValue();
    }

    private V8Array append(Object jsValue) {
        ScriptableObject.putProperty(object, length(), jsValue);
        return this;
    }

    public V8Array push(int value) {
        return append(toJs(value));
    }

    public V8Array push(double value) {
        return append(toJs(value));
    }

    public V8Array push(boolean value) {
        return append(value);
    }

    public V8Array push(String value) {
        return append(value);
    }

    public V8Array push(V8Value value) {
        return append(toJs(value));
    }

    public V8Array pushUndefined() {
        return append(Undefined.instance);
    }
}
