/*
 * Ignores every transformed input and returns the fixed second constructor value; reset does
 * nothing because no state changes.
 */
package unnamed;

public final class ConstantSource extends TriggerBehaviour {

    public final Object value2;

    @Override
    public final void reset() {}

    @Override
    public final Object transform(Object value) {
        return value2;
    }

    public ConstantSource(Object value, Object value2) {
        super(value);
        this.value2 = value2;
    }
}
