/*
 * Single-method callback interface whose handler receives a ScopeOwner.
 */
package unnamed;

public interface EventCallback {

    void onEvent(ScopeOwner owner);
}
