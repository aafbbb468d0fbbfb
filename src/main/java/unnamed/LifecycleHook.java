/*
 * Contract for objects that a caller can pause and resume.
 */
package unnamed;

public interface LifecycleHook {
    void pause();

    void resume();
}
