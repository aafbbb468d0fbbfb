/*
 * One shared DispatcherBase instance, adding nothing of its own.
 */
package unnamed;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
}
