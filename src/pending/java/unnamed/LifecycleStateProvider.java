/*
 * SessionProvider that also exposes a TaggedHolder through getStateHolder.
 */
package unnamed;

public interface LifecycleStateProvider extends SessionProvider {
   TaggedHolder getStateHolder();
}
