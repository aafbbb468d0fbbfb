/*
 * A mutable holder with one public LoaderRegistry field.
 */
package unnamed;

public final class LoaderRegistryHolder {
    public LoaderRegistry state;
}
