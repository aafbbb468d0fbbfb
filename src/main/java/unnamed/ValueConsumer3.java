package unnamed;

// Consumes a single value
public abstract class ValueConsumer3 {
    /**
     * Implementations receive an untyped value and must cast it themselves.
     */
    public abstract void accept(Object value);
}
