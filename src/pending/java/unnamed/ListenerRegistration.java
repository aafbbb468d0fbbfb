/*
 * Handle for one callback registered with a group; its enabled state and group membership feed a
 * CallbackDispatcher, which is refreshed after each change.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistration {

    public final ListenerRegistry options;
    public Binarizer group;
    public final RegistrationCallback callback;
    public boolean enabled;

    public ListenerRegistration(ListenerRegistry options, RegistrationCallback callback) {
        // The initial enabled state is copied from the registry options at construction.
        boolean z = options.enabled;

        this.callback = callback;
        this.enabled = z;
        this.options = options;
    }

    public final void unregister() {
        Binarizer binarizer = this.group;
        // Does nothing when the handle is not attached or has already been removed, so repeated
        // calls are harmless.
        if (binarizer != null && ((LinkedHashSet) binarizer.registrations).remove(this)) {
            CallbackDispatcher dispatcher = (CallbackDispatcher) binarizer.dispatcher;
            // If this registration was the active one, the dispatcher's active state is cleared
            // before update runs.
            if (this == dispatcher.activeRegistration) {
                dispatcher.activeRegistration = null;
                dispatcher.activeFlags = 0;
                dispatcher.activeState = null;
            }
            dispatcher.registrations.remove(this);
            dispatcher.enabledRegistrations.remove(this);
            this.group = null;
            dispatcher.update();
        }
    }

    public final void setEnabled(boolean z) {
        // Only a real change triggers a dispatcher update, and only while the handle is attached
        // to a group.
        if (this.enabled != z) {
            this.enabled = z;
            Binarizer binarizer = this.group;
            if (binarizer != null) {
                ((CallbackDispatcher) binarizer.dispatcher).update();
            }
        }
    }
}
