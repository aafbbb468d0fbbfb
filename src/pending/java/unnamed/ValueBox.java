package unnamed;

import java.io.Serializable;

public final class ValueBox implements LazyValue, Serializable {

    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(getValue());
    }
}
