/*
 * Holds two shared static instances: a MainThreadExecutor and a Clock built with variant 5.
 */
package unnamed;

public abstract class Defaults2 {
    public static final MainThreadExecutor ROUTE_CACHE = new MainThreadExecutor();
    public static final Clock DEFAULT_OPTIONS = new Clock((byte) 5);
}
