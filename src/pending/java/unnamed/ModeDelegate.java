package unnamed;

/**
 * {@link kj5} whose subclasses supply a delegate through {@link #createDelegate()}.
 */
public abstract class ModeDelegate extends kj5 {

    /**
     * Creates the delegate.
     *
     * @return the delegate
     */
    public abstract kj5 createDelegate();
}
