/*
 * Represents a script null value: it converts to false, 0.0 and the string "null", has UNDEFINED
 * as its prototype, and throws IllegalStateException on any method call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsNullValue implements JsValue {
    @Override // unnamed.JsValue
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override // unnamed.JsValue
    public final Iterator keys() {
        // Returns null rather than an empty iterator, so callers asking for keys get no iterator
        // at all.
        return null;
    }

    @Override // unnamed.JsValue
    public final String asString() {
        return "null";
    }

    @Override // unnamed.JsValue
    public final JsValue getPrototype() {
        return JsValue.UNDEFINED;
    }

    @Override // unnamed.JsValue
    public final JsValue call(String str, Interpreter interpreter, ArrayList arrayList) {
        // The message names the requested function, e.g. "null has no function foo".
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override // unnamed.JsValue
    public final Double toNumber() {
        return Double.valueOf(0.0d);
    }

    /**
     * All instances are equal and share hash 1, which keeps equals and hashCode consistent.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof JsNullValue;
    }
}
