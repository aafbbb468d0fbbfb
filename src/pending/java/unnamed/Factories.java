/*
 * Holds two shared instances: a default factory and a fallback.
 */
package unnamed;

public abstract class Factories {
    public static final MainLooperExecutor DEFAULT_FACTORY = new MainLooperExecutor((byte) 0);
    public static final d41 FALLBACK_FACTORY = new d41((byte) 3);
}
