/*
 * Keeps observers in a set backed by a WeakHashMap, so membership follows equals and hashCode and
 * an entry disappears once nothing else references it. Each of pauseAll, resumeAll and destroyAll
 * converts the set into a list and calls the matching method on every entry. The order of calls is
 * unspecified, since the underlying map defines none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class ObserverRegistry implements LifecycleHandler {
    /**
     * Callers add to this public set directly; because it holds no strong references, an observer
     * must be kept reachable elsewhere to keep receiving calls.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void pauseAll() {
        // Iterate over a copy of the weakly held set.
        ArrayList snapshot = BundleCompat2.toArrayList(observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            // Every entry must be a LifecycleClient; any other object in the set causes a
            // ClassCastException partway through the pass.
            LifecycleClient observer = (LifecycleClient) iterator.next();
            observer.pause();
        }
    }

    @Override
    public final void resumeAll() {
        ArrayList snapshot = BundleCompat2.toArrayList(observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            LifecycleClient observer = (LifecycleClient) iterator.next();
            observer.resume();
        }
    }

    @Override
    public final void destroyAll() {
        ArrayList snapshot = BundleCompat2.toArrayList(observers);
        Iterator iterator = snapshot.iterator();

        while (iterator.hasNext()) {
            LifecycleClient observer = (LifecycleClient) iterator.next();
            observer.destroy();
        }
    }
}
