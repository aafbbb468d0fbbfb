/*
 * Five lifecycle states; their ordinals run from 0 for DESTROYED to 4 for RESUMED.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
