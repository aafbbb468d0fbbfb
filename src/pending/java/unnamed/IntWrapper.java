package unnamed;

/**
 * Adds nothing to IntValue; it only fixes the concrete type.
 */
public final class IntWrapper extends IntValue {
    public IntWrapper(int i) {
        super(i);
    }
}
