/*
 * Stand-in for J2V8's V8Object (com.eclipsesource.v8): a JavaScript object of a runtime, here a
 * Mozilla Rhino object. Only the members the app calls.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class V8Object extends V8Value {

    public V8Object(V8 v8) {
        this(v8, null);
        Context cx = V8.enter();
        try {
            object = cx.newObject(v8.object);
        } finally {
            Context.exit();
        }
    }

    V8Object(V8 v8, Scriptable object) {
        super(v8, object);
    }

    @Override
    public V8Object twin() {
        return (V8Object) super.twin();
    }

    private V8Object put(String key, Object value) {
        ScriptableObject.putProperty(object, key, toJs(value));
        return this;
    }

    public V8Object add(String key, int value) {
        return put(key, value);
    }

    public V8Object add(String key, double value) {
        return put(key, value);
    }

    public V8Object add(String key, boolean value) {
        return put(key, value);
    }

    public V8Object add(String key, String value) {
        return put(key, value);
    }

    public V8Object add(String key, V8Value value) {
        return put(key, value);
    }

    public boolean contains(String key) {
        return ScriptableObject.hasProperty(object, key);
    }

    Object get(String key) {
        return toJava(runtime(), ScriptableObject.getProperty(object, key));
    }

    public V8Object getObject(String key) {
        Object value = get(key);
        return value instanceof V8Object ? (V8Object) value : new V8Object(runtime(), null);
    }

    public int getInteger(String key) {
        Object value = get(key);
        if (!(value instanceof Number)) {
            throw new UnsupportedOperationException(key + " is not a number");
        }
        return ((Number) value).intValue();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    Object call(Function function, Scriptable thisObject, V8Array parameters) {
        Context cx = V8.enter();
        try {
            Object[] args = parameters == null ? new Object[0] : parameters.jsValues();
            return toJava(runtime(), function.call(cx, runtime().object, thisObject, args));
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e);
        } finally {
            Context.exit();
        }
    }

    private Object executeFunction(String name, V8Array parameters) {
        Object function = ScriptableObject.getProperty(object, name);
        if (!(function instanceof Function)) {
            throw new V8ScriptExecutionException("TypeError: " + name + " is not a function");
        }
        return call((Function) function, object, parameters);
    }

    public void executeVoidFunction(String name, V8Array parameters) {
        executeFunction(name, parameters);
    }

    public V8Object executeObjectFunction(String name, V8Array parameters) {
        Object result = executeFunction(name, parameters);
        return result instanceof V8Object ? (V8Object) result : null;
    }

    /**
     * Makes the Java method (found by name and parameter types) callable from JavaScript as
     * jsFunctionName. Arguments are converted to the parameter types; a missing argument is null,
     * or zero/false for a primitive; a trailing varargs parameter takes the rest.
     */
    public V8Object registerJavaMethod(final Object receiver, String methodName, String jsFunctionName,
                                       final Class<?>[] parameterTypes) {
        final Method method;
        try {
            method = receiver.getClass().getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        ScriptableObject.putProperty(object, jsFunctionName, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                int count = parameterTypes.length;
                Object[] javaArgs = new Object[count];
                for (int i = 0; i < count; i++) {
                    if (method.isVarArgs() && i == count - 1) {
                        Object[] rest = new Object[Math.max(0, args.length - i)];
                        for (int j = 0; j < rest.length; j++) {
                            rest[j] = toJava(runtime(), args[i + j]);
                        }
                        javaArgs[i] = rest;
                    } else {
                        javaArgs[i] = convert(i < args.length ? toJava(runtime(), args[i]) : null, parameterTypes[i]);
                    }
                }
                try {
                    return toJs(method.invoke(receiver, javaArgs));
                } catch (InvocationTargetException e) {
                    throw Context.throwAsScriptRuntimeEx(e.getCause());
                } catch (IllegalAccessException e) {
                    throw Context.throwAsScriptRuntimeEx(e);
                }
            }
        });
        return this;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return value == null ? (type == boolean.class ? Boolean.FALSE : null) : (Object) Boolean.TRUE.equals(value);
        }
        if (type == String.class) {
            return value == null ? null : value.toString();
        }
        if (!type.isPrimitive() && !Number.class.isAssignableFrom(type) || type == Number.class) {
            return value;
        }
        if (!(value instanceof Number)) {
            if (!type.isPrimitive()) {
                return null;
            }
            value = 0;
        }
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        return n.doubleValue();
    }
}
