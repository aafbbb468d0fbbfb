package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps one delegate. kind only decides how it is cast and called. equals and hashCode ignore kind
 * and depend on the delegate alone.
 */
public final class WrappedReference implements Observer, FunctionAdapter {
    public final byte kind;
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
            case 0:
                // getValue returns the delegate itself. A kind that does not match the delegate's
                // type throws ClassCastException.
                return (BluetoothConnectionHandler) delegate;
            case 1:
                return (SwitchInvoker) delegate;
            case 2:
                return (CredentialResultHandler) delegate;
            case 3:
                return (SwitchInvoker) delegate;
            case 4:
                return (SwitchInvoker) delegate;
            case 5:
                return (FirmwareResultCallback) delegate;
            case 6:
                return (ActionLambda) delegate;
            case 7:
                return (OperationTask) delegate;
            default:
                return (ModelIdCallback) delegate;
        }
    }

    @Override
    public final void onChanged(Object value) {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        switch (kind) {
            case 0:
                ((BluetoothConnectionHandler) delegate).handleEvent(value);
                break;
            case 1:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            case 2:
                ((CredentialResultHandler) delegate).setValue(value);
                break;
            case 3:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            case 4:
                ((SwitchInvoker) delegate).invoke(value);
                break;
            case 5:
                ((FirmwareResultCallback) delegate).setValue(value);
                break;
            case 6:
                ((ActionLambda) delegate).setValue(value);
                break;
            case 7:
                ((OperationTask) delegate).execute(value);
                break;
            default:
                ((ModelIdCallback) delegate).setValue(value);
                break;
        }
    }

    @Override
    public final boolean equals(final Object other) {
        byte kind = this.kind;
        Function1 delegate = this.delegate;
        boolean result;
        switch (kind) {
            case 0:
                // Every branch is the same. Equality needs another object that is both LoaderData
                // and Observer and returns this same delegate instance, compared by reference. Two
                // wrappers of one delegate are equal even with different kinds.
                result = other instanceof LoaderData
                        && (other instanceof Observer
                        && delegate == ((Observer) other).getValue());
                break;
            case 1:
                result = other instanceof Observer
                        && (other instanceof FunctionAdapter
                        && delegate == ((FunctionAdapter) other).getFunctionDelegate());
                break;
            case 5:
                result = other instanceof Observer
                        && (other instanceof FunctionAdapter
                        && delegate == ((FunctionAdapter) other).getFunctionDelegate());
                break;
            case 6:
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
            case 0:
                // The hash comes from the delegate only, matching equals for wrappers of the same
                // delegate. A null delegate throws NullPointerException here.
                result = delegate.hashCode();
                break;
            case 1:
                result = delegate.hashCode();
                break;
            case 2:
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
            case 6:
                result = delegate.hashCode();
                break;
            case 7:
                result = delegate.hashCode();
                break;
            default:
                result = delegate.hashCode();
                break;
        }
        return result;
    }
}
