package unnamed;

/**
 * Represents a provider of some object.
 */
public interface ObjectProvider {

    /**
     * Gets an instance of some type.
     *
     * @return some instance of a type.
     */
    Object get();
}
