/*
 * Exposes the registry's default client key as a shared constant.
 */
package unnamed;

public abstract class DefaultKeys {
    public static final ClientKey DEFAULT_KEY = KeyRegistry.defaultKey;
}
