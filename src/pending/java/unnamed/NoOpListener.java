/*
 * Listener base whose completion and error callbacks both do nothing.
 */
package unnamed;

public abstract class NoOpListener implements Listener {
    @Override
    public void onComplete() {}

    @Override
    public void onError() {}
}
