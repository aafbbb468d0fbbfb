/*
 * Implements LifecycleEvents with destroy, pause and stop callbacks that do nothing.
 */
package unnamed;

public final class NoOpListener2 implements LifecycleEvents {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
