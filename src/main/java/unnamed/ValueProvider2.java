package unnamed;

/**
 * Represents a provider of some object.
 */
public interface ValueProvider2 {

    /**
     * Gets an instance of some type.
     *
     * @return some instance of a type.
     */
    Object get();
}
