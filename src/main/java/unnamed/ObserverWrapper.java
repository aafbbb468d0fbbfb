package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function. The kind only tells the call sites apart.
 */
public final class ObserverWrapper implements Observer {
    public final Object function;
    public final byte kind;

    public ObserverWrapper(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.function).invoke(value);
    }
}
