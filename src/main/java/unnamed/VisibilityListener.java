/*
 * Callback contract for visibility changes and for a reset.
 */
package unnamed;

public interface VisibilityListener {
    public void onReset();
    public void onVisibilityChanged(boolean isVisible);
}
