/*
 * Callbacks for render state changes, retries with a dropped count, and progress updates.
 */
package unnamed;

public interface RenderListener {
    void onStateChanged(int newState);

    void onRetry(int dropped);

    void onProgress(int currentPositionMs, float avgFrameTime);
}
