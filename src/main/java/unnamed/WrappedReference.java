/*
 * Lets a Kotlin Function1 act as a LiveData Observer, with onChanged passing each value to the
 * wrapped delegate. It also implements FunctionAdapter, exposing that delegate through
 * getFunctionDelegate. equals and hashCode rely on that delegate, so two wrappers around the same
 * delegate are equal, and any lookup by equals treats them as one observer. For kinds 1, 3 and 4
 * the delegate is cast to SwitchInvoker, so a delegate of another type throws ClassCastException
 * on first use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class WrappedReference implements Observer, FunctionAdapter {
    public final byte kind;
    /**
     * Must be non-null, because hashCode calls it directly for every kind.
     */
    public final Function1 delegate;

    public WrappedReference(Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Function getFunctionDelegate() {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 1:
                // The cast returns the same reference, so equals always compares the original
                // delegate objects whatever the kind.
                return (SwitchInvoker) delegate;
            case 3:
                return (SwitchInvoker) delegate;
            case 4:
                return (SwitchInvoker) delegate;
            default:
                // Kind 5 and the rest: the delegate is itself the function (a Function1).
                return delegate;
        }
    }

    @Override
    public final void onChanged(Object value) {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 1:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            case 3:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            case 4:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            default:
                // Kind 5 and the rest hand the value to the delegate itself.
                delegate.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        boolean result;
        switch (kind) {
            case 1:
                // Equality is reference identity of delegates. For example, kind-1 and kind-3
                // wrappers of one SwitchInvoker are equal despite different kinds. An object that
                // is not both an Observer and a FunctionAdapter is never equal.
                result = other instanceof Observer
                        && (other instanceof FunctionAdapter
                        && delegate == ((FunctionAdapter) other).getFunctionDelegate());
                break;
            default:
                // Every kind compares the same way.
                result = other instanceof Observer
                        && (other instanceof FunctionAdapter
                        && delegate == ((FunctionAdapter) other).getFunctionDelegate());
                break;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        int result;
        switch (kind) {
            case 1:
                // Consistent with equals: equal wrappers share one delegate reference, so their
                // hashes agree.
                result = delegate.hashCode();
                break;
            case 3:
                result = delegate.hashCode();
                break;
            case 4:
                result = delegate.hashCode();
                break;
            case 5:
                result = delegate.hashCode();
                break;
            default:
                result = delegate.hashCode();
                break;
        }
        return result;
    }
}
