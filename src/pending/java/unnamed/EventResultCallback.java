/*
 * Listener that receives a session provider together with a lifecycle event.
 */
package unnamed;

public interface EventResultCallback extends BaseResultListener {
    void onResult(SessionProvider sessionProvider, LifecycleEvent lifecycleEvent);
}
