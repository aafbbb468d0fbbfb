/*
 * Dispatches back presses through a ModelHolder registry whose listener is a TaggedCallback
 * pointing back to this dispatcher. The constructor builds that registry with a queue and two
 * insertion-ordered entry sets, then registers a NoOpSwitchListener. addCallback ties a
 * ListenerRegistry to a lifecycle store, and clearCallbacks clears the initial holder.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class OnBackPressedDispatcher {
    public final NoOpSwitchListener callbackHolder;
    public final Runnable onBackPressedCallback;
    public final ModelHolder registry;

    public OnBackPressedDispatcher(Runnable runnable) {
        this.onBackPressedCallback = runnable;
        TaggedCallback taggedCallback = new TaggedCallback(this, (byte) 15);
        ModelHolder modelHolder = new ModelHolder();
        modelHolder.listener = taggedCallback;
        modelHolder.queue = new CallbackQueue();
        modelHolder.activeEntries = new LinkedHashSet<>();
        modelHolder.pendingEntries = new LinkedHashSet<>();
        // The registry is fully wired, with listener, queue and both sets, before anything is
        // registered into it.
        this.registry = modelHolder;
        this.callbackHolder = new NoOpSwitchListener();
        this.registry.register(this.callbackHolder);
    }

    public final void addCallback(ListenerRegistry listenerRegistry, SessionProvider sessionProvider) {
        LifecycleStore store = sessionProvider.getStore();
        // A destroyed lifecycle adds no entry and no observer.
        if (store.state == LifecycleState.DESTROYED) {
            return;
        }
        BackEntry backEntry = new BackEntry(listenerRegistry, sessionProvider);
        CallbackEntry callbackEntry = new CallbackEntry(listenerRegistry, backEntry);
        listenerRegistry.listeners.add(callbackEntry);
        // The entry is added to the caller's listeners and set inactive before it is attached to
        // the registry.
        callbackEntry.setActive(false);
        ModelHolder.attach(this.registry, callbackEntry);
        ListenerRegistration listenerRegistration = new ListenerRegistration(callbackEntry, listenerRegistry, this, store);
        // The registration is added as an observer of the store and also recorded in the caller's
        // asyncListeners.
        store.addObserver(listenerRegistration);
        listenerRegistry.asyncListeners.add(listenerRegistration);
    }

    public final void clearCallbacks() {
        this.callbackHolder.clear();
    }
}
