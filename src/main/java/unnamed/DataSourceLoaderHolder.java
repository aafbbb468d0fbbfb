/*
 * Wraps one DataSourceLoader in an immutable public field.
 */
package unnamed;

public final class DataSourceLoaderHolder {
    public DataSourceLoaderHolder(DataSourceLoader delegate) {
        this.delegate = delegate;
    }

    public final DataSourceLoader delegate;
}
