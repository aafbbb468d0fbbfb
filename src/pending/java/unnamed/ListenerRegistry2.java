/*
 * Stores observer-to-handler pairs in maps keyed by class, changing the outer map only while
 * holding this object's lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry2 implements EventSubscriber, EventPublisher {
    public final HashMap<Class<?>, ConcurrentHashMap<ComponentB, d41>> ruleToMatchingNodes;
    public ArrayDeque matches;

    public ListenerRegistry2() {
        this.ruleToMatchingNodes = new HashMap<Class<?>, ConcurrentHashMap<ComponentB, d41>>();
        this.matches = new ArrayDeque();
    }

    public final void addListener(d41 handler, ComponentB observer) {
        synchronized (this) {
            // The key is always ContinuationHelper's class, whatever handler is passed, so every
            // listener goes into one inner map.
            Class<ContinuationHelper> class1 = ContinuationHelper.class;
            // The inner map is created on first use.
            if (!this.ruleToMatchingNodes.containsKey(class1)) {
                this.ruleToMatchingNodes.put(class1, new ConcurrentHashMap<ComponentB, d41>());
            }
            // The inner map is keyed by observer, so registering an observer again replaces its
            // earlier handler.
            this.ruleToMatchingNodes.get(class1).put(observer, handler);
        }
    }
}
