/*
 * Holds a fixed value with overridable reset and transform hooks that default to doing nothing.
 */
package unnamed;

public abstract class TriggerBehaviour<T> {
    public final T value;

    public TriggerBehaviour(T t) {
        this.value = t;
    }

    public void reset() {
    }

    public T transform(T t) {
        return t;
    }
}
