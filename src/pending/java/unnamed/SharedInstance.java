/*
 * Exposes one shared instance of a CoroutineScopeFactory subclass through INSTANCE.
 */
package unnamed;

public final class SharedInstance extends CoroutineScopeFactory {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
