/*
 * Callback interface whose one method receives an Exception to handle.
 */
package unnamed;

public interface ErrorCallback {
    void onError(final Exception p0);
}
