/*
 * Captures a V8 function call: the function, a call id, a keep-alive flag and a private copy of
 * the argument list.
 */
package unnamed;

import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Value;

public final class V8Invocation {
    public final Object[] args;
    public final long callId;
    public final V8Function function;
    public final boolean keepAlive;

    /**
     * The values array must be non-null, because reading its length throws NullPointerException on
     * null. Arguments that are not V8 values are stored by reference.
     */
    public V8Invocation(V8Function function, long callId, boolean keepAlive, Object... values) {
        this.function = function;
        this.callId = callId;
        this.keepAlive = keepAlive;
        // An empty argument list gets a fresh zero-length array instead of the caller's array.
        if(values.length == 0) {
            this.args = new Object[0];
            return;
        }
        this.args = new Object[values.length];
        for(int i = 0; i < values.length; ++i) {
            Object value = values[i];
            // V8 handles are twinned so the invocation owns its own reference
            if(value instanceof V8Value) {
                this.args[i] = ((V8Value)value).twin();
            }
            else {
                this.args[i] = value;
            }
        }
    }
}
