package unnamed;

/**
 * Holds one DataSourceLoader, fixed at construction.
 */
public final class DelegateHolder2 {
    public DelegateHolder2(DataSourceLoader delegate) {
        this.delegate = delegate;
    }

    public final DataSourceLoader delegate;
}
