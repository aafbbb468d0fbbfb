/*
 * Base for hub components that are initialized at most once. Construction counts the component on
 * the hub. initialize runs the onInitialize hook, counts the initialization on the hub, and marks
 * the component done. checkInitialized throws until that has happened.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(ServiceHub hub) {
        super(hub);
        serviceHub.componentCount++;
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        Intrinsics.throwIllegalState("Not initialized");
    }

    public boolean onInitialize() {
        return false;
    }

    public final void initialize() {
        if (!this.initialized) {
            // The hook's result is ignored. If the hook throws, initialized stays false and the
            // hub count is not raised, so initialize can be called again.
            this.onInitialize();
            serviceHub.initializedCount++;
            this.initialized = true;
        } else {
            // A second successful initialize throws instead of rerunning the hook.
            Intrinsics.throwIllegalState("Can't initialize twice");
        }
    }
}
